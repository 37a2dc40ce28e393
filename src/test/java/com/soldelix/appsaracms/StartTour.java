/*
 * Follows the app from Sub_Splash_Screen through at most ten screens. Each screen is built from
 * the intent the previous one started and is settled first. Its visible texts are then printed and
 * its window is drawn to a PNG named by its place in the tour. The tour stops early once a screen
 * starts nothing. settle is also used by the other test classes in this package; it runs the main
 * looper in short steps with real pauses between them.
 */
package com.soldelix.appsaracms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the backend stand-in, launches Sub_Splash_Screen, then each
 * activity that the app starts in turn; prints each screen's activity and texts and saves a PNG of
 * it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        backend.Backend.start();
        File dir = new File("target/screens");
        // mkdirs leaves an existing directory as it is, so PNGs with the same names from an
        // earlier run are overwritten.
        dir.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.soldelix.appsaracms",
                Sub_Splash_Screen.class.getName());
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The class comes from the started intent's component name, and asSubclass fails at
            // once if it is not an Activity.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + activity.getClass().getName());
            System.out.println("  texts: " + texts);
            File png = new File(dir, screen + "_" + activity.getClass().getSimpleName() + ".png");
            // createBitmap rejects a zero width or height, so a view that has not been laid out
            // still gets a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            // The class's native graphics mode is what lets draw produce real pixels for the PNG.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved: " + png.getAbsolutePath());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    // Runs the main looper, with time for the background calls to the backend to answer.
    static void settle() throws InterruptedException {
        // Thirty rounds of 200 ms give the main looper 6 s of simulated time, while the 50 ms
        // sleeps give other threads about 1.5 s of real time to answer.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped. The rest is walked depth first, with each
        // parent's text before its children's.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
