/*
 * Exercises MainActivity's tab switching: each test builds and resumes a new MainActivity, taps
 * bottom tabs or posts a ChooseCarEvent on the default EventBus, then asks shownFragment which tab
 * fragment is visible. Every action is followed by idling the main looper, so fragment
 * transactions and posted work have run before anything is checked. The activity is paused,
 * stopped and destroyed after each test.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.mine.ui.PersonCenterFragment;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.view.carlife.CarLifeFragment;
import com.sytetec.llp.view.newcar.NewCarFragment;

import fragment.HomeFragment;
import llpserver.LlpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen (view/MainActivity) as the app joins it: its four bottom tabs, a tab chosen
 * through ChooseCarEvent, back from a tab to home, double back on home to leave; the tabs' data comes
 * from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set up anew in startMainScreen before each test; stop checks it for null so a failed setup
     * is not hidden by the teardown.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @BeforeClass
    public static void server() throws Exception {
        LlpServer.shared();
    }

    @Before
    public void startMainScreen() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Idles once so the home fragment's first transaction has run before a test reads the
        // shown tab.
        idle();
    }

    @After
    public void stop() {
        // Takes the activity through pause, stop and destroy in that order, as the lifecycle
        // requires.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void eachTabShowsItsFragment() {
        assertEquals(HomeFragment.class, shownFragment());
        tap(R.id.view_bottom_new_car);
        assertEquals(NewCarFragment.class, shownFragment());
        tap(R.id.view_bottom_car_life);
        assertEquals(CarLifeFragment.class, shownFragment());
        tap(R.id.view_bottom_about_me);
        assertEquals(PersonCenterFragment.class, shownFragment());
        tap(R.id.view_bottom_home);
        assertEquals(HomeFragment.class, shownFragment());
    }

    @Test
    public void aBrandChosenElsewhereOpensTheNewCarTabWithIt() {
        // As CarModelChooseActivity posts a brand picked from home.
        BottomIndexEvent choice = new BottomIndexEvent();
        // The test expects category "new_car" to select the new-car tab and the brand bean's
        // remark to appear in txt_new_car_brand.
        choice.category = "new_car";
        choice.title = "品牌";
        CarChooseModelTypeBean brand = new CarChooseModelTypeBean();
        brand.remark = "Brand A";
        brand.MaxValue = "7";
        choice.data = brand;
        EventBus.getDefault().post(new ChooseCarEvent(choice));
        // The event's delivery and the tab change are let run by idling before the check.
        idle();
        assertEquals(NewCarFragment.class, shownFragment());
        assertEquals("Brand A", ((TextView) main.findViewById(R.id.txt_new_car_brand)).getText().toString());
    }

    @Test
    public void backOnAnotherTabGoesHome() {
        tap(R.id.view_bottom_car_life);
        // onBackPressed is called directly; the test expects it to switch back to home and keep
        // the activity open.
        main.onBackPressed();
        idle();
        assertEquals(HomeFragment.class, shownFragment());
        assertFalse(main.isFinishing());
    }

    @Test
    public void doubleBackOnHomeLeaves() {
        // The screen counts home as the current tab once a tab event has chosen it.
        tap(R.id.view_bottom_new_car);
        tap(R.id.view_bottom_home);
        // The first back on home only shows the exit toast and keeps the activity.
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        assertEquals("再按一下返回键退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        // No idle is needed here: finish() sets isFinishing at once.
        assertTrue(main.isFinishing());
    }

    private void tap(int tabId) {
        main.findViewById(tabId).performClick();
        idle();
    }

    /** The one tab fragment in the content frame that is not hidden. */
    private Class<?> shownFragment() {
        Class<?> shown = null;
        // Only fragments placed in layout_fragment that are added and not hidden count; the
        // assertion fails if two are visible at once, and the result is null when none is.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_fragment && f.isAdded() && !f.isHidden()) {
                assertEquals("one tab shown at a time", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
