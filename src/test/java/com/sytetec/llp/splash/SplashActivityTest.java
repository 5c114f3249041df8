/*
 * Checks the launcher's first-start agreement. agreement() returns the latest dialog and asserts
 * that it exists and is showing. afterWait advances the main looper by the splash's 3 s and
 * returns the intent the splash started, or null. Agreeing leads to the guide and finishes the
 * splash. Refusing dismisses the dialog, finishes the splash and starts nothing. A second launch
 * in the same test shows no dialog, and still goes to the guide because the guide was never
 * finished.
 */
package com.sytetec.llp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.sytetec.llp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: the agreement on the first start, then the guide; refusing closes; a second start asks no more. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both screens are named by class name strings, compared with the components of the intents
     * the app sends.
     */
    static final String SPLASH = "com.sytetec.llp.splash.activity.SplashActivity";
    static final String GUIDE = "com.sytetec.llp.splash.activity.GuideActivity";

    private static Dialog agreement() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement is asked", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Past the launch screen's 3 s wait: the screen it opened. */
    static Intent afterWait(Activity splash) {
        // Advancing the main looper clock by 3 s lets the splash's delayed start run. If nothing
        // was started, getNextStartedActivity returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeOnTheFirstRunOpensTheGuide() throws Exception {
        Intent launcher = Start.launcherIntent();
        assertEquals(SPLASH, launcher.getComponent().getClassName());
        Activity splash = Start.launch(launcher);
        agreement().findViewById(R.id.tv_agreement_agree).performClick();

        assertEquals(GUIDE, afterWait(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refuseClosesTheApp() throws Exception {
        Activity splash = Start.launch(Start.launcherIntent());
        Dialog dialog = agreement();
        dialog.findViewById(R.id.tv_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(afterWait(splash));
    }

    @Test
    public void aSecondStartSkipsTheAgreement() throws Exception {
        Activity first = Start.launch(Start.launcherIntent());
        agreement().findViewById(R.id.tv_agreement_agree).performClick();
        afterWait(first);
        // Clearing ShadowDialog's record makes the null check below see only dialogs from the
        // second launch.
        ShadowDialog.reset();

        Activity again = Start.launch(Start.launcherIntent());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GUIDE, afterWait(again).getComponent().getClassName());
    }
}
