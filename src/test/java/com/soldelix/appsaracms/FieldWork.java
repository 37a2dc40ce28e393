package com.soldelix.appsaracms;

import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the device and the user give these tests: a signed-in user, a position, a photo, a sound. */
public final class FieldWork {

    public static final String DB = "appsara_1001";

    /**
     * Created once per test JVM, so every test shares this root and files written earlier in the
     * run stay in it.
     */
    private static final Path EXTERNAL;

    static {
        try {
            // A failure here fails class initialisation, so every test touching FieldWork fails
            // with this cause attached.
            EXTERNAL = Files.createTempDirectory("external");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private FieldWork() {
    }

    public static void signIn(String user) {
        Application app = RuntimeEnvironment.getApplication();
        // The DB name stored here is the same one records() puts in its URL, so records() reads
        // back what this user posted.
        ApplicationPreferences.setValue("db_name", DB, app);
        ApplicationPreferences.setValue("User_id", user, app);
        ApplicationPreferences.setValue("AppColor", "#1565C0", app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One external storage root for the whole run, as on a device: Robolectric gives each test
        // new folders and keeps the public ones apart, while FileProvider keeps the first root it saw.
        ShadowEnvironment.setExternalStorageDirectory(EXTERNAL);
        ShadowEnvironment.setExternalStoragePublicDirectory(EXTERNAL);
        // The scan sound (R.raw.qr) plays as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** StartTour.settle, for the other packages' tests. */
    public static void settle() throws InterruptedException {
        StartTour.settle();
    }

    /** The last known position, as the network and GPS providers report it. */
    public static void placeDevice(double lat, double lng) {
        ShadowLocationManager lm = shadowOf((LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // Both providers get the same fix, so the position is found whichever provider is asked.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            lm.setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            // Stamped with the current time, as a fresh fix would be.
            l.setTime(System.currentTimeMillis());
            lm.setLastKnownLocation(provider, l);
        }
    }

    /** Answers the camera request the activity just made: writes a JPEG to its EXTRA_OUTPUT. */
    public static void takePhoto(Activity a) throws Exception {
        // Takes the pending camera request off the queue; call it once per request, after the
        // activity has asked for a photo, or this is null.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider address "external_files/<path>" (xml/provider_paths) names that file.
        File file = new File(EXTERNAL.toFile(), out.getPath().substring("/external_files/".length()));
        // The provider path may name subfolders that the temp root does not have yet.
        file.getParentFile().mkdirs();
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF336699);
        try (OutputStream os = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // No result data: the photo reaches the activity through the file, not the returned
        // intent.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The user's stored submissions of a form, as the stand-in lists them (13/{formId}). */
    public static JSONArray records(String formId, String user) throws Exception {
        // For example, form "7" and user "7331" give .../13/7/appsara_1001/7331 after api_url and
        // app_method.
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_url)
                + Sub_Splash_Screen.app_method + "13/" + formId + "/" + DB + "/" + user).openStream()) {
            // "\\A" makes the whole body one token; an empty body makes next() throw
            // NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Form");
        }
    }
}
