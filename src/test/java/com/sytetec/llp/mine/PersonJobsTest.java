package com.sytetec.llp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.mine.ui.PersonCenterFragment;
import app.util.UserSession;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.PersonSettingActivity;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre's screens as its entries open them, for a user logged in on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    private static PersonCenterFragment meTab(FragmentActivity host) {
        PersonCenterFragment tab = PersonCenterFragment.Companion.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void loggingOutInTheSettingsClearsTheSessionAndTheMeTabShowsLoggedOut() throws Exception {
        LogIn.as("13912340005");
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        PersonCenterFragment tab = meTab(host);
        LogIn.await(() -> tab.binding.firstText.getText().toString().startsWith("139"));
        tab.binding.imageView7.performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonSettingActivity.class.getName(), settings.getComponent().getClassName());

        PersonSettingActivity screen = Robolectric.buildActivity(PersonSettingActivity.class, settings).setup().get();
        screen.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llp_dialog_button2).performClick();
        LogIn.await(() -> false == UserSession.getInstance().isUserLoggedIn());
        assertTrue(screen.isFinishing());
        assertFalse(UserSession.getInstance().isUserLoggedIn());
        assertEquals("未登录", tab.binding.firstText.getText().toString());
    }
}
