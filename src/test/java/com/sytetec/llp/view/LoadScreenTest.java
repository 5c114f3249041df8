/*
 * Checks that the launch activity starts MainActivity after its delay and finishes itself, once
 * its stored agreement flag and guide version mark both as seen. The two SPUtils values are
 * written before the activity is built, so they are in place when it starts.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The old launch screen (view/LoadActivity) leads to the same main screen: with the agreement
 * accepted and this version's guide seen, it opens view/MainActivity 3 s after it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadScreenTest {
    @BeforeClass
    public static void server() throws Exception {
        LlpServer.shared();
    }

    @Test
    public void agreedAndGuideSeenOpensTheMainScreen() throws Exception {
        // The agreement flag goes in the "aggracy" store under "isAgreed", the names the launch
        // screen reads.
        SPUtils.getInstance("aggracy").put("isAgreed", true);
        // Storing the running app's own version code marks this version's guide as seen.
        SPUtils.getInstance("version").put("Version", AppUtils.getAppVersionCode());

        ActivityController<LoadActivity> controller = Robolectric.buildActivity(LoadActivity.class).setup();
        // setup() brings the activity to resumed; idling the main looper for 3000 ms then runs the
        // delayed move to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
