package com.sytetec.llp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetec.llp.R;
import com.sytetec.llp.splash.activity.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide has four pages; a tap on the last one opens the main screen and the guide is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() throws Exception {
        StartBindings.ensure();
    }

    @Test
    public void theLastPageLeadsToTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(4, adapter.getCount());

        FrameLayout container = new FrameLayout(guide);
        ((View) adapter.instantiateItem(container, 0)).performClick();
        assertEquals(null, shadowOf(guide).getNextStartedActivity());

        ((View) adapter.instantiateItem(container, 3)).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("com.sytetec.llp.view.MainActivity", next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertFalse(guide.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getBoolean("is_first_in", true));
    }
}
