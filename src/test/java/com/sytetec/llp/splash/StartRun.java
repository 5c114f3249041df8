/*
 * launch wraps Start.launch and returns null, with a printed line, when the screen's class cannot
 * be loaded. next takes the intent the current screen recorded and launches it, or returns null
 * when there is none. Each null ends the walk quietly instead of failing. png idles the main
 * looper, then draws a root view at 720×1280 into a PNG file named by the step. The walk follows a
 * fixed order: the launcher, the agreement if it shows, the 3 s wait, the guide pages if there is
 * a pager, then the main screen and its tabs.
 */
package com.sytetec.llp.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetec.llp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test: surefire leaves it out unless -Dtest=StartRun names it).
 * With the replacement server running and the app pointed at it, Robolectric creates the Application
 * and the launcher as the manifest declares them; the run goes through what a user sees on the first
 * start (agreement, the guide's pages, the new main screen and its tabs: home, orders, customer service, me)
 * and writes a PNG of each screen into target/start/. Each next screen is the one the app's own intent names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {
    @BeforeClass
    public static void server() throws Exception {
        LlpServer.shared();
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch(Start.launcherIntent());
        // When the launcher's class is missing, the run ends without failing.
        if (splash == null) return;
        png(splash.getWindow().getDecorView(), "1-launcher");
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The agreement is captured and accepted only if a dialog is showing; on a start where it
        // was already accepted, this step is skipped.
        if (agreement != null && agreement.isShowing()) {
            png(agreement.getWindow().getDecorView(), "2-agreement");
            agreement.findViewById(R.id.tv_agreement_agree).performClick();
        }
        // Three seconds of looper time let the splash's delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = next(splash);

        // Only a screen holding a ViewPager with that id is treated as the guide. findViewById
        // gives null otherwise, and instanceof is false for null.
        if (screen != null && screen.findViewById(R.id.viewPager) instanceof ViewPager) {
            ViewPager pager = screen.findViewById(R.id.viewPager);
            PagerAdapter pages = pager.getAdapter();
            for (int i = 0; i < pages.getCount(); i++) {
                // Paging without smooth scrolling shows each page at once, so the capture shows
                // that page.
                pager.setCurrentItem(i, false);
                png(screen.getWindow().getDecorView(), "3-guide-page-" + (i + 1));
            }
            ((View) pages.instantiateItem(new FrameLayout(screen), pages.getCount() - 1)).performClick();
            screen = next(screen);
        }
        if (screen == null) return;
        png(screen.getWindow().getDecorView(), "4-main");
        // Tab ids and file names pair by index. Home comes last, so the run ends on it. A missing
        // tab stops the loop.
        int[] tabs = {R.id.view_bottom_new_car, R.id.view_bottom_car_life, R.id.view_bottom_about_me, R.id.view_bottom_home};
        String[] names = {"5-tab-orders", "6-tab-customer-service", "7-tab-me", "8-tab-home"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = screen.findViewById(tabs[i]);
            if (tab == null) break;
            tab.performClick();
            png(screen.getWindow().getDecorView(), names[i]);
        }
    }

    /** The screen the app started from this one, created as the system would; null when none or not built. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            System.out.println("start: " + from.getClass().getName() + " opened no further screen");
            return null;
        }
        return launch(intent);
    }

    private static Activity launch(Intent intent) throws Exception {
        try {
            return Start.launch(intent);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            System.out.println("start: " + intent.getComponent().getClassName() + " is not in the build yet (out-of-build.txt): " + e);
            return null;
        }
    }

    private static void png(View root, String name) throws Exception {
        // Idling first runs pending posted work, so the view holds its latest content before it is
        // measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // 720×1280 px is 360×640 dp at xhdpi's density of 2, matching the @Config qualifiers.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/" + name + ".png");
        // mkdirs creates target/start on the first capture; files from an earlier run are
        // overwritten.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("start: " + out);
    }
}
