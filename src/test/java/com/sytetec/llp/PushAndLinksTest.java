package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sytetec.llp.service.jpush.PushMessageReceiver;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.applink.AppLinkActivity;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;

import cn.jpush.android.api.NotificationMessage;
import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ways into the app from outside: a push notice tapped, a link opened in another app. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aPushTappedByALoggedInUserOpensTheMessageCentre() throws Exception {
        LogIn.as("13910100001");
        // JPush hands the tap to the receiver with the application's context
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), new NotificationMessage());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonMessageInfoActivity.class.getName(), next.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aCarDetailLinkOpensTheCarsDetail() throws Exception {
        FreshSession.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("llp://app/car_detail?cmId=12&bpId=3&provider=jlc"));
        // Resolving through the package manager checks the manifest's intent filter, not just that
        // the class exists.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(AppLinkActivity.class.getName(), handler.activityInfo.name);

        AppLinkActivity linkScreen = LogIn.start(AppLinkActivity.class, link);
        Intent main = shadowOf(linkScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The controller reports window focus before the check, so the detail start that the main
        // screen makes for the forwarded link is queued by then.
        MainActivity mainScreen = LogIn.open(MainActivity.class, main).windowFocusChanged(true).get();
        Intent detail = shadowOf(mainScreen).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("cmId"));
        // cmId and bpId arrive as strings taken from the link's query; provider is not checked
        // here.
        assertEquals("3", detail.getStringExtra("bpId"));
    }
}
