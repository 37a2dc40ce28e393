/*
 * Opens each media item kind by designLayoutId through the home activity and checks what it
 * starts. This covers the PDF download and viewer, both custom video players with their download
 * dialog, and the downloaded-video list. It also covers the web, link, audio, phone, image, banner
 * gallery and RSS items, and the offline refusals. waitFor joins main-looper time with short real
 * sleeps so background answers can arrive. Dynamic_New.PDF_PASSWORD is a static that the test
 * setting it resets to "" at its end.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import LorsaTo.SlidingImage_Adapter;
import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * The media jobs: each item is opened through DesignLayoutIdCall.PageCall_New from the signed-in
 * home screen, as a tapped item is; what the system would run (a started service or activity, the
 * download manager's transfer) is run by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Base of the backend's file URLs; the items opened and the values expected are built from it.
     */
    private static final String FILES = "http://127.0.0.1:8089/files/";

    @BeforeClass
    public static void startBackend() {
        backend.Backend.start();
    }

    // Runs the main looper, giving the background calls time to answer, until done or 10 s.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep; with done always false
        // it runs all 100, 10 s of looper time and about 2 s of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Looper time runs delayed posts and progress updates; the real sleep lets background
            // threads answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    // Home, signed in with the settings Sub_Splash_Screen stores.
    private static MainActivity_Dynamic_Home home() throws InterruptedException {
        // Only set up so the splash stores its settings; its next intent is not used and home is
        // built with no extras.
        Robolectric.buildActivity(Sub_Splash_Screen.class).setup();
        ApplicationPreferences.setValue("login", "yes", RuntimeEnvironment.getApplication());
        ApplicationPreferences.setValue("User_id", "1", RuntimeEnvironment.getApplication());
        MainActivity_Dynamic_Home home = Robolectric.buildActivity(MainActivity_Dynamic_Home.class).setup().get();
        // All 100 rounds, letting home finish its start-up requests.
        waitFor(() -> false);
        // Clears the activities started during start-up, so later reads begin with what the item
        // itself opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    private static void open(MainActivity_Dynamic_Home home, String designLayoutId, String... subCats) {
        // Every item opens with the same fixed arguments apart from designLayoutId and subCats,
        // which carry what each test passes: a file URL, a video id with start and end times, or a
        // phone number.
        DesignLayoutIdCall.PageCall_New(home, designLayoutId, "5", "2", "", "Item", "Appsara", false, "", subCats);
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // Takes the next pending started intent and fails unless it targets type; building from it
        // gives the activity its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Runs the DownloadService the PDF item started, then lets its progress broadcasts arrive.
    private static void runDownload(MainActivity_Dynamic_Home home) throws InterruptedException {
        // The PDF item starts DownloadService instead of fetching itself, and shows a progress
        // dialog meanwhile.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Runs the intent service on this thread with the started intent; startCommand(0, 1) gives
        // flags 0 and start id 1.
        Robolectric.buildIntentService(DownloadService.class, service).create().startCommand(0, 1);
        // The dialog closes once the progress broadcasts reach home, or the waitFor limit ends.
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void pdfIsDownloadedOnceThenViewedWithItsPagesAndContents() throws Exception {
        MainActivity_Dynamic_Home home = home();
        open(home, "14", FILES + "sample.pdf");
        runDownload(home);
        // Saved in home's private files as sample.pdf; over 1000 bytes shows content arrived.
        assertTrue(home.getFileStreamPath("sample.pdf").length() > 1000);
        PdfView_Activity pdf = next(home, PdfView_Activity.class);
        // The title ends with "1 / 2", page one of two, once the document has loaded.
        waitFor(() -> pdf.getTitle().toString().endsWith("1 / 2"));
        assertTrue(pdf.getTitle().toString().endsWith("1 / 2"));
        List<String> contents = new ArrayList<>();
        // The viewer logs the outline under its class name as tag: each chapter with its page
        // counted from 0.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PdfView_Activity")) {
            contents.add(item.msg);
        }
        assertEquals(Arrays.asList("- Chapter 1, p 0", "- Chapter 2, p 1"), contents);
        // Sharing is hidden on this first open.
        assertEquals(View.GONE, pdf.findViewById(R.id.img_btn_share_share).getVisibility());

        // Opened again (from a row whose password is "nopassword"): no second download, and sharing is offered.
        Dynamic_New.PDF_PASSWORD = "nopassword";
        open(home, "14", FILES + "sample.pdf");
        // Null because runDownload already took the first service intent and the file from that
        // download is reused.
        assertNull(shadowOf(home).getNextStartedService());
        assertEquals(View.VISIBLE, next(home, PdfView_Activity.class).findViewById(R.id.img_btn_share_share).getVisibility());
        // Reset by hand because the field is static and outlives this test.
        Dynamic_New.PDF_PASSWORD = "";
    }

    @Test
    public void failedPdfDownloadAsksToDownloadAgain() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // missing.pdf is not served, so the download fails and no file is kept.
        open(home, "14", FILES + "missing.pdf");
        runDownload(home);
        assertFalse(home.getFileStreamPath("missing.pdf").exists());
        // The viewer still opens and reports the missing file with a toast.
        next(home, PdfView_Activity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please Re-download pdf.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPlaysInItsWindowAndDownloadsTheChosenQuality() throws Exception {
        // Registers a 60000 ms duration for sample.mp4 before the player reads the file's
        // metadata.
        ShadowMediaMetadataRetriever.addMetadata(FILES + "sample.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        MainActivity_Dynamic_Home home = home();
        // Start time 0:0:5 and end time 0:0:20 show on the play clock as 00:00:05 and 00:00:20.
        open(home, "29", "vid001", "0:0:5", "0:0:20");
        CustomPlayerControlActivity player = next(home, CustomPlayerControlActivity.class);
        TextView time = player.findViewById(R.id.play_time);
        // compareTo on the fixed-width HH:mm:ss text is a time comparison.
        waitFor(() -> time.getText().toString().compareTo("00:00:05") >= 0);
        assertTrue(player.findViewById(R.id.play_video).isEnabled());
        // Twenty more seconds runs past the end time; the clock stops at 00:00:20 and play is
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("00:00:20", time.getText().toString());
        assertFalse(player.findViewById(R.id.play_video).isEnabled());

        // The download button fetches the video's qualities; the dialog's rows appear once they
        // arrive.
        player.findViewById(R.id.img_download_vdo).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.response_lin) != null);
        LinearLayout qualities = ShadowDialog.getLatestDialog().findViewById(R.id.response_lin);
        assertEquals(2, qualities.getChildCount());
        assertEquals("360p", ((TextView) qualities.getChildAt(0)).getText().toString());
        assertEquals("720p", ((TextView) qualities.getChildAt(1)).getText().toString());
        // Choosing 720p queues one DownloadManager request, titled from the video and saved under
        // DatabaseHelper.DB_PATH.
        qualities.getChildAt(1).performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
        // Marks the queued transfer as finished, as the system would report it.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(1, manager.getRequestCount());
        assertEquals(FILES + "sample.mp4", request.getUri().toString());
        assertEquals("Introduction", request.getTitle().toString());
        assertTrue(request.getDestination().getPath().endsWith(DatabaseHelper.DB_PATH + "Introduction.mp4"));
        // Progress is shown as soon as the request is queued.
        assertEquals(View.VISIBLE, player.findViewById(R.id.fr_prg).getVisibility());
        // Once the download has ended the button is back for another one.
        waitFor(() -> player.findViewById(R.id.fr_prg).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, player.findViewById(R.id.img_download_vdo).getVisibility());
    }

    @Test
    public void fullScreenVideoReturnsToItsPlayerAndThePlainPlayerGetsTheId() throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(FILES + "sample.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        MainActivity_Dynamic_Home home = home();
        open(home, "30", "vid001");
        FullCustomPlayerControlActivity full = next(home, FullCustomPlayerControlActivity.class);
        waitFor(() -> false);
        // Play is pressed after a full waitFor; 2.5 s of looper time shows as 00:00:02, whole
        // seconds only.
        full.findViewById(R.id.play_video1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:00:02", ((TextView) full.findViewById(R.id.play_time1)).getText().toString());
        // Back starts the windowed player with the same video id and the time reached in ms, at
        // least 2000 after 2 s of play.
        full.onBackPressed();
        Intent back = shadowOf(full).getNextStartedActivity();
        assertEquals(CustomPlayerControlActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("vid001", back.getStringExtra("video_id"));
        assertTrue(back.getIntExtra("time_back", 0) >= 2000);

        open(home, "15", "vid001");
        // designLayoutId 15 passes the same id under the extra "id".
        assertEquals("vid001", next(home, YouTubePlayerFragmentActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void downloadedVideosAreListedAndPlayed() throws Exception {
        MainActivity_Dynamic_Home home = home();
        open(home, "29", "vid001", "0:0:5", "0:0:20");
        CustomPlayerControlActivity player = next(home, CustomPlayerControlActivity.class);
        player.findViewById(R.id.img_download_vdo).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.response_lin) != null);
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.response_lin)).getChildAt(0).performClick();
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(
                (DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        // The system's download service writes the file where the app's request points.
        File video = new File(request.getDestination().getPath());
        // An empty file is enough; the list shows it by its file name.
        video.createNewFile();
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Opens the downloaded-video list inside home.
        home.findViewById(R.id.txt_video_list).performClick();
        waitFor(() -> false);
        RecyclerView list = home.findViewById(R.id.recycler_video_list);
        View row = list.getChildAt(0);
        assertEquals("Introduction.mp4", ((TextView) row.findViewById(R.id.title_video_list)).getText().toString());
        long now = SystemClock.uptimeMillis();
        // A down and an up on row 0 at x 10, 5 px below its top, tap it through the list's touch
        // handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, row.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        VideoView playback = home.findViewById(R.id.video_view);
        // Tapping plays the local file, whose absolute path becomes the video view's URI.
        assertEquals(video.getAbsolutePath(), shadowOf(playback).getVideoURIString());
    }

    @Test
    public void webPageLinkAudioAndPhoneItemsOpen() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // designLayoutId 6 loads the URL in home's web view and sets the toolbar title to the item
        // title.
        open(home, "6", FILES + "about.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FILES + "about.html", shadowOf((WebView) home.findViewById(R.id.webview_contact_us)).getLastLoadedUrl());
        assertEquals("Item", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());

        // Given without a scheme, the link comes back as the full http URL in a VIEW intent.
        open(home, "17", "127.0.0.1:8089/files/about.html");
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(FILES + "about.html", link.getDataString());
        // designLayoutId 16 hands the audio URL to another app with type audio/mp3.
        open(home, "16", FILES + "sample.mp4");
        Intent audio = shadowOf(home).getNextStartedActivity();
        assertEquals(FILES + "sample.mp4", audio.getDataString());
        assertEquals("audio/mp3", audio.getType());
        // designLayoutId 12 starts ACTION_CALL with a tel: URI built from the number.
        open(home, "12", "5550001234");
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550001234", call.getDataString());
    }

    @Test
    public void imageItemShowsItsPostImageZoomable() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // No subCats: the image comes from the item's post and loads into the zoomable view inside
        // home.
        open(home, "21");
        shadowOf(Looper.getMainLooper()).idle();
        SubsamplingScaleImageView image = home.findViewById(R.id.imageview_m);
        waitFor(image::hasImage);
        assertTrue(image.hasImage());
    }

    @Test
    public void zoomableBannerOpensTheGallery() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // Built by hand: each page holds its image URL under "images", and the meta row's zoom
        // "yes" makes a tap open the gallery.
        ArrayList<HashMap<String, String>> pages = new ArrayList<>();
        List<Dynamic_New_Get_Set> items = new ArrayList<>();
        for (String name : new String[]{"banner1.png", "banner2.png"}) {
            HashMap<String, String> page = new HashMap<>();
            page.put("images", FILES + name);
            pages.add(page);
            Dynamic_New_Get_Set item = new Dynamic_New_Get_Set();
            item.setImage_url(FILES + name);
            items.add(item);
        }
        Dynamic_New_Get_Set meta = new Dynamic_New_Get_Set();
        meta.setZoom("yes");
        ViewPager banner = new ViewPager(home);
        banner.setAdapter(new SlidingImage_Adapter(home, pages, items, Arrays.asList(meta)));
        ((ViewGroup) home.findViewById(R.id.main_fragment)).addView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        banner.findViewById(R.id.image).performClick();

        GalleryActivity gallery = next(home, GalleryActivity.class);
        // The gallery receives every banner URL in order, not only the one tapped.
        assertEquals(Arrays.asList(FILES + "banner1.png", FILES + "banner2.png"), gallery.getIntent().getStringArrayListExtra("images"));
        ViewPager pager = gallery.findViewById(R.id.pager_gallery);
        assertEquals(2, pager.getAdapter().getCount());
        SubsamplingScaleImageView first = (SubsamplingScaleImageView) pager.getChildAt(0);
        waitFor(first::hasImage);
        assertTrue(first.hasImage());
    }

    @Test
    public void rssFeedListsItsItemsAndOpensOne() throws Exception {
        MainActivity_Dynamic_Home home = home();
        open(home, "32", FILES + "feed.xml");
        RSSFeedActivity rss = next(home, RSSFeedActivity.class);
        ListView list = rss.findViewById(R.id.list_rss);
        waitFor(() -> list.getAdapter() != null);
        // Three items are parsed from feed.xml.
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Term exams announced", ((TextView) list.getChildAt(0).findViewById(R.id.txt_rss_title)).getText().toString());
        // Tapping item 0 opens its link in a VIEW intent.
        shadowOf(list).performItemClick(0);
        assertEquals(FILES + "about.html", shadowOf(rss).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheItemsSayNoInternetAndOpenNothing() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // A null active network is the offline state for the app's connection check.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String designLayoutId : new String[]{"14", "29", "30", "15", "17", "32"}) {
            // Reset each round so the toast checked belongs to this item alone.
            ShadowToast.reset();
            // The same values are passed to every kind; offline, none of them is used.
            open(home, designLayoutId, FILES + "offline.pdf", "0", "0");
            assertEquals(home.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
        }
        // Across all six attempts nothing was started.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedService());
    }
}
