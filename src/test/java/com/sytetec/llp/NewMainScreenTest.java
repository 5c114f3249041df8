/*
 * Each test reaches the main screen through fromTheLauncher. It follows the launch intent through
 * SplashActivity, the agreement dialog and, when it appears, the guide, then starts MainActivity
 * with the intent that path produced. Server-side state is set up first through LogIn (log in,
 * certify, place a day order), so the screens load it from the shared server. The update dialog
 * and ad popup appear after asynchronous checks, so dialogs are found by scanning ShadowDialog's
 * shown list. fromTheLauncher resets ShadowDialog before the main screen starts, so only the main
 * screen's dialogs are seen.
 */
package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.webview.WebViewFragment;

import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.order.activity.CancelOrderActivity;
import com.sytetec.llp.order.activity.DayOrderDetailActivity;
import com.sytetec.llp.splash.activity.GuideActivity;
import com.sytetec.llp.splash.activity.SplashActivity;

import java.time.Duration;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new main screen as the launcher opens it (agreement, guide, main): the orders tab lists a logged-in user's
 * day order and opens its detail, whose back (as the pay page opens it) returns to the orders tab's day page
 * through SwitchTabEvent; the customer-service tab's page; the start path's update dialog and ad popup; the
 * unread messages' notice on the me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMainScreenTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared server before any test's screen sends a request.
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theOrdersTabListsTheUsersDayOrderItsDetailCancelAndBackToTheDayPage() throws Exception {
        LogIn.as("13910090001");
        // dayOrder is made for a certified user, so certify comes first.
        LogIn.certify("周一", "110101199003071217");
        // The order is five days ahead. Its apply number is what the orders row and the detail's
        // extra must carry.
        String applyNo = LogIn.dayOrder(5);
        MainActivity main = fromTheLauncher();

        View ordersTab = main.findViewById(R.id.view_bottom_new_car);
        assertEquals("订单", ((TextView) ordersTab.findViewById(R.id.item_main_bottom_text)).getText().toString());
        ordersTab.performClick();
        // The list sits inside a tab's fragment, so rows searches the whole window. The
        // one-element array lets the lambda hand the found list out.
        RecyclerView[] list = {null};
        LogIn.await(() -> (list[0] = LogIn.rows(main.getWindow().getDecorView())) != null);
        // This user has one order, so it is the first row.
        View row = list[0].getChildAt(0);
        assertEquals(applyNo, ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("待确认", ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString());
        row.performClick();
        // The row click only starts the detail; the test starts it itself from that intent with
        // fromPage added.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DayOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(applyNo, opened.getStringExtra("orderNo"));

        // The detail as the pay page opens it once paid (fromPage): its back switches the main screen to the orders
        // tab's day page.
        DayOrderDetailActivity detail = LogIn.start(DayOrderDetailActivity.class, opened.putExtra("fromPage", "GoToPay"));
        // textThirteen stays empty until the detail's request answers.
        LogIn.await(() -> detail.getMBinding().textThirteen.getText().length() > 0);
        assertEquals("待确认", detail.getMBinding().textThirteen.getText().toString());
        detail.getMBinding().textTwo.performClick();
        assertEquals(CancelOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        ViewPager pages = main.findViewById(R.id.vp);
        // The pager is moved to page 1 and then hidden by the home tab. Only the back's
        // SwitchTabEvent can then show it again at page 0.
        pages.setCurrentItem(1, false);
        main.findViewById(R.id.view_bottom_home).performClick();
        assertEquals(View.GONE, pages.getVisibility());
        // onKeyDown is called as a back press would call it. The detail starts MainActivity, and
        // the running main screen switches tabs.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void theCustomerServiceTabShowsItsPage() throws Exception {
        FreshSession.start();
        MainActivity main = fromTheLauncher();
        View serviceTab = main.findViewById(R.id.view_bottom_car_life);
        assertEquals("客服", ((TextView) serviceTab.findViewById(R.id.item_main_bottom_text)).getText().toString());
        serviceTab.performClick();
        // The tab's fragment is added through the fragment manager; idling runs the pending
        // transaction before the search.
        idle();
        WebViewFragment page = null;
        // If more than one visible WebViewFragment exists, the last one found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WebViewFragment && f.isVisible()) page = (WebViewFragment) f;
        assertNotNull("the customer-service page is shown", page);
        assertEquals(AppConfig.HELPURL, page.binding.webView.getUrl());
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialogAndPuttingItOffShowsTheAd() throws Exception {
        FreshSession.start();
        fromTheLauncher();
        // The version check answers asynchronously, so the test waits until an AlertDialog shows.
        LogIn.await(() -> updateDialog() != null);
        AlertDialog update = updateDialog();
        assertNotNull("the update dialog", update);
        assertEquals("发现新版本 2.1.0", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The ad is held back while the update dialog shows.
        assertNull(adPopup());
        // The negative button puts the update off, and only after that does the ad appear.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        LogIn.await(() -> adPopup() != null);
        assertNotNull("the ad shows once the update is put off", adPopup());
    }

    @Test
    public void withNoUpdateTheAdShowsAndItsTapOpensTheAdPage() throws Exception {
        LogIn.as("13910090002");
        Context app = RuntimeEnvironment.getApplication();
        // Both versionCode and the long version code are set to 2 in the package manager, so the
        // check finds nothing newer and the ad shows first.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 2;
        installed.setLongVersionCode(2);
        MainActivity main = fromTheLauncher();
        LogIn.await(() -> adPopup() != null);
        assertNull("no update dialog", updateDialog());
        adPopup().performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.webview.MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        // startsWith leaves any query after the path open; the full URL is the failure message.
        assertTrue(page.getStringExtra("web_url"), page.getStringExtra("web_url").startsWith(AppConfig.BASE_URL + "h5/rentGuide"));
    }

    @Test
    public void aLoggedInUsersUnreadMessagesShowOnTheMeTab() throws Exception {
        LogIn.as("13910090003");
        MainActivity main = fromTheLauncher();
        TextView me = main.findViewById(R.id.view_bottom_about_me).findViewById(R.id.item_main_bottom_text);
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the drawable to
        // the right of the me tab's text.
        LogIn.await(() -> me.getCompoundDrawables()[2] != null);
        assertNotNull("the unread notice", me.getCompoundDrawables()[2]);
    }

    /** The launcher's path on a first start: the agreement agreed, the guide's last page tapped, the main screen it opens. */
    private static MainActivity fromTheLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A launcher entry that no longer names SplashActivity fails here, before any screen
        // starts.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = LogIn.start(SplashActivity.class, launcher);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The agreement dialog shows only when the agreement has not been accepted yet; agreeing
        // lets the splash go on.
        if (agreement != null && agreement.isShowing()) agreement.findViewById(R.id.tv_agreement_agree).performClick();
        // Three seconds of looper time run the splash's delayed start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Depending on the start, the splash opens either the guide or the main screen directly.
        if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            GuideActivity guide = LogIn.start(GuideActivity.class, next);
            PagerAdapter pages = ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter();
            ((View) pages.instantiateItem(new FrameLayout(guide), pages.getCount() - 1)).performClick();
            next = shadowOf(guide).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Clears the splash's dialogs, so updateDialog and adPopup see only the main screen's.
        ShadowDialog.reset();
        MainActivity main = LogIn.start(MainActivity.class, next);
        idle();
        return main;
    }

    /** The ad popup's picture (AdCenterPopupView), when it shows; else null. */
    private static View adPopup() {
        for (Dialog shown : ShadowDialog.getShownDialogs())
            if (shown.isShowing() && shown.findViewById(R.id.iv_ad_content) != null) return shown.findViewById(R.id.iv_ad_content);
        return null;
    }

    /** The update dialog (UpdateDialog), when it shows; else null. */
    private static AlertDialog updateDialog() {
        for (Dialog shown : ShadowDialog.getShownDialogs())
            if (shown.isShowing() && shown instanceof AlertDialog) return (AlertDialog) shown;
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFaultReportedFromAnOrderRowDialsTheServiceNumber() throws Exception {
        LogIn.as("13918180004");
        LogIn.certify("郑八", "110101199003071088");
        LogIn.dayOrder(5);
        MainActivity main = fromTheLauncher();
        main.findViewById(R.id.view_bottom_new_car).performClick(); // 订单
        RecyclerView[] list = {null};
        // The same window-wide search as the first test, waiting until the orders list has rows.
        LogIn.await(() -> (list[0] = LogIn.rows(main.getWindow().getDecorView())) != null);
        LogIn.tap(LogIn.text(list[0].getChildAt(0), "故障上报"));
        Dialog[] popup = {null};
        // The array hands the dialog out of the lambda; the wait ends once a shown dialog holds
        // tv_confirm.
        LogIn.await(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing() && popup[0].findViewById(R.id.tv_confirm) != null);
        LogIn.tap(popup[0].findViewById(R.id.tv_confirm));
        // The dial intent is started on the application, so it is read from the application's
        // shadow, not the main screen's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("the service number the other call buttons dial", "tel:" + main.getString(R.string.llp_call_tel), dial.getDataString());
    }
}
