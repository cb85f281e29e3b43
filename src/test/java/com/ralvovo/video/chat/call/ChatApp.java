/*
 * Starts the app's launcher activity in a Robolectric test and saves a 480 by 800 picture of its
 * window, even when starting it throws. The activity class is taken from the launch intent that
 * the package manager resolves, so the test follows the manifest rather than a fixed class. Setup
 * failures are printed, not rethrown, so drawing always runs on whatever state the activity
 * reached.
 */
package com.ralvovo.video.chat.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host does: the launcher activity, by its MAIN/LAUNCHER intent, then saves
 * what the screen shows to target/chat-screen.png. Run it with `mvn -B test -Dtest=ChatApp`; its
 * name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This intent is null when no activity in the manifest answers MAIN/LAUNCHER, and then the
        // next line throws before anything is drawn.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity, so the
        // builder below gets a typed class.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launcher);
        try {
            // setup drives create, start, post-create, resume and visible in order; an exception
            // in any step lands in the catch below.
            controller.setup();
            System.out.println("ChatApp: " + screen.getSimpleName() + " is showing");
        } catch (RuntimeException e) {
            System.out.println("ChatApp: " + screen.getSimpleName() + " stopped while starting:");
            e.printStackTrace(System.out);
        }

        // controller.get() returns the same activity instance even when setup stopped early, so
        // its decor view can still be laid out.
        View window = controller.get().getWindow().getDecorView();
        // Measuring with EXACTLY fixes the view at the bitmap's size, so layout and drawing fill
        // the 480 by 800 bitmap exactly.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target directory does not exist there.
        File file = new File("target/chat-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("ChatApp: the screen as it stands is saved to " + file.getAbsolutePath());
    }
}
