/*
 * Walks the guide that the first start opens. The test launches the splash, agrees to the
 * agreement and follows the started intent to the guide. The guide's pager must have four pages. A
 * tap on the first page starts nothing, while a tap on the last starts the main screen and
 * finishes the guide. A second launch within the same test must then go straight to the main
 * screen after the splash's wait. It uses Start to launch and SplashActivityTest.afterWait to pass
 * the wait.
 */
package com.sytetec.llp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetec.llp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The guide the first start opens has four pages; a tap on the last opens the main screen, and the next start goes there directly. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * The main screen is named by its class name string and compared with intents' component
     * names.
     */
    static final String MAIN = "com.sytetec.llp.MainActivity";

    @Test
    public void theLastPageLeadsToTheMainScreen() throws Exception {
        Activity splash = Start.launch(Start.launcherIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_agree).performClick();
        Activity guide = Start.launch(SplashActivityTest.afterWait(splash));

        PagerAdapter adapter = ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(4, adapter.getCount());
        // A throwaway FrameLayout serves as the container for instantiateItem, so single pages can
        // be built and tapped without the pager showing them.
        FrameLayout pages = new FrameLayout(guide);
        ((View) adapter.instantiateItem(pages, 0)).performClick();
        assertNull(shadowOf(guide).getNextStartedActivity());

        ((View) adapter.instantiateItem(pages, 3)).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // This launch runs after the guide was finished within the same test, so the splash must
        // now lead to the main screen, not to the guide.
        Activity again = Start.launch(Start.launcherIntent());
        assertEquals(MAIN, SplashActivityTest.afterWait(again).getComponent().getClassName());
    }
}
