/*
 * Drives a cold start under Robolectric with native graphics. XwServer is started first.
 * SplashActivity is built and shows its consent dialog, and a click inside that dialog makes the
 * splash ask for its next screen. That recorded Intent is then replayed into a real MainActivity.
 * The main looper is idled after each step so posted work and fragment transactions have run
 * before the next lookup. The server is stopped in finally even when a step throws.
 */
package com.yf.xw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.XwServer;

/**
 * Starts the app as a phone would: the manifest's application (AppContext) and launcher
 * (SplashActivity), the server stand-in on a free port of this machine, consent given, then MainActivity; saves
 * the screen to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        XwServer server = StandInServer.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The consent dialog is looked up by the tag "dialog" after idling; if it has not been
            // shown by then, consent is null and the next line throws.
            DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dialog");
            consent.getDialog().findViewById(R.id.textView2).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity hands back the Intent the splash asked for without launching
            // it; building MainActivity from it keeps whatever extras the splash put on it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            View root = main.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so this relies on setup() having laid
            // the window out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // The mkdirs result is ignored; if the directory cannot be made, the FileOutputStream
            // below throws instead.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
                // PNG is lossless, so the encoder ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }
}
