package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.CarChooseModelTypeBean;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.utils.ChooseCarEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen (view/MainActivity) as the app joins it: its four bottom tabs, a tab chosen
 * through ChooseCarEvent, back from a tab to home, double back on home to leave. The classes are reached by name, so while the main
 * screen is not in the build yet (out-of-build.txt) these tests are skipped, not failed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<? extends Activity> controller;
    private FragmentActivity main;

    @Before
    @SuppressWarnings("unchecked")
    public void startMainScreen() {
        Class<? extends Activity> mainClass;
        try {
            mainClass = (Class<? extends Activity>) Class.forName("com.sytetec.llp.view.MainActivity");
        } catch (ClassNotFoundException e) {
            mainClass = null;
        }
        Assume.assumeTrue("view/MainActivity is not in the build yet", mainClass != null);
        controller = Robolectric.buildActivity(mainClass).setup();
        main = (FragmentActivity) controller.get();
        idle();
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void eachTabShowsItsFragment() {
        assertEquals("fragment.HomeFragment", shownFragment());
        tap(R.id.view_bottom_new_car);
        assertEquals("com.sytetec.llp.view.newcar.NewCarFragment", shownFragment());
        tap(R.id.view_bottom_car_life);
        assertEquals("com.sytetec.llp.view.carlife.CarLifeFragment", shownFragment());
        tap(R.id.view_bottom_about_me);
        assertEquals("app.mine.ui.PersonCenterFragment", shownFragment());
        tap(R.id.view_bottom_home);
        assertEquals("fragment.HomeFragment", shownFragment());
    }

    @Test
    public void aBrandChosenElsewhereOpensTheNewCarTabWithIt() {
        // As CarModelChooseActivity posts a brand picked from home.
        BottomIndexEvent choice = new BottomIndexEvent();
        choice.category = "new_car";
        choice.title = "品牌";
        CarChooseModelTypeBean brand = new CarChooseModelTypeBean();
        brand.remark = "Brand A";
        brand.MaxValue = "7";
        choice.data = brand;
        EventBus.getDefault().post(new ChooseCarEvent(choice));
        idle();
        assertEquals("com.sytetec.llp.view.newcar.NewCarFragment", shownFragment());
        assertEquals("Brand A", ((TextView) main.findViewById(R.id.txt_new_car_brand)).getText().toString());
    }

    @Test
    public void backOnAnotherTabGoesHome() {
        tap(R.id.view_bottom_car_life);
        main.onBackPressed();
        idle();
        assertEquals("fragment.HomeFragment", shownFragment());
        assertFalse(main.isFinishing());
    }

    @Test
    public void doubleBackOnHomeLeaves() {
        // The screen counts home as the current tab once a tab event has chosen it.
        tap(R.id.view_bottom_new_car);
        tap(R.id.view_bottom_home);
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        assertEquals("再按一下返回键退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private void tap(int tabId) {
        main.findViewById(tabId).performClick();
        idle();
    }

    /** The one tab fragment in the content frame that is not hidden. */
    private String shownFragment() {
        String shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_fragment && f.isAdded() && !f.isHidden()) {
                assertEquals("one tab shown at a time", null, shown);
                shown = f.getClass().getName();
            }
        }
        return shown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
