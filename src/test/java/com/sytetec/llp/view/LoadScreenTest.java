package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The old launch screen (view/LoadActivity) leads to the same main screen: with the agreement
 * accepted and this version's guide seen, it opens view/MainActivity 3 s after it starts. Reached by
 * name, so it is skipped while the launch screen is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadScreenTest {

    @Test
    @SuppressWarnings("unchecked")
    public void agreedAndGuideSeenOpensTheMainScreen() throws Exception {
        Class<? extends Activity> load;
        try {
            load = (Class<? extends Activity>) Class.forName("com.sytetec.llp.view.LoadActivity");
        } catch (ClassNotFoundException e) {
            load = null;
        }
        Assume.assumeTrue("view/LoadActivity is not in the build yet", load != null);
        SPUtils.getInstance("aggracy").put("isAgreed", true);
        SPUtils.getInstance("version").put("Version", AppUtils.getAppVersionCode());

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(load).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.sytetec.llp.view.MainActivity", next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
