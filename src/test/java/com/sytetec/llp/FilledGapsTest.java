/*
 * Robolectric tests that run real screens against the shared local server and log in with a
 * different phone number in each test, so server-side state from one test never feeds another.
 * takeLostPhoto answers the camera with a photo path that is a directory, so the upload fails and
 * the screen must show a toast and close its loading dialog. The renewal test runs both renewal
 * screens in turn with an unknown order number. The quick-fix test goes from the confirm screen
 * through the pay-way list to a canned Alipay answer, then checks the server's record. After each
 * test, LogIn.closeAll destroys every screen the test opened.
 */
package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.net.netOld.bean.CarLifeQuickFixDetailEntity;
import com.sytetec.llp.view.carrental.DayOrderRenewalActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.quickfix.ConfirmOrderActivity;
import com.sytetec.llp.view.carrental.MonthOrderRenewalActivity;
import com.sytetec.llp.view.personalcenter.PersonDrivingActivity;

import java.nio.file.Files;

import llpserver.LlpServer;
import storage.ImageFileProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Where a job ends in a callback: a failed photo upload, a renewal of an order the server can't find; a paid quick-fix order reaching its confirm screen. */
@RunWith(RobolectricTestRunner.class)
public class FilledGapsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Calling shared() here starts the server before the first screen sends a request; all
        // tests in the class use it.
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Runs after every test, so a late answer to one of this test's screens cannot reach the
        // next test's fresh session.
        LogIn.closeAll();
    }

    /** Taps a photo slot and answers the camera with a photo that can't be read (a folder where the file should be), so its upload fails. */
    private static void takeLostPhoto(Activity screen, View slot, String contentType) throws Exception {
        LogIn.tap(slot);
        // The tap's handler starts the camera intent; this waits until the shadow has queued it
        // before taking it off the queue.
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        java.nio.file.Path photo = ImageFileProvider.getSaveFile(RuntimeEnvironment.getApplication()).toPath();
        // deleteIfExists comes before createDirectory, because a readable file left at the save
        // path would let the upload succeed.
        Files.deleteIfExists(photo);
        Files.createDirectory(photo);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
        // The toast shows that the upload's callback has run; only then is the directory removed,
        // so later tests can save a photo at that path.
        LogIn.await(() -> ShadowToast.getLatestToast() != null);
        Files.delete(photo);
        // the broken upload leaves its half-sent connection in the shared client's pool: the next tests get a new client
        java.lang.reflect.Field client = app.net.OldRetrofitClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    @Test
    public void aPhotoThatCantBeUploadedEndsTheLoadingAndSaysSo() throws Exception {
        LogIn.as("13910250001");
        PersonDrivingActivity licence = LogIn.start(PersonDrivingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDrivingActivity.class).putExtra("isUpdate", true));
        // The contentType extra rides in the result intent as given; the slot tapped is the one
        // with id iv_back2.
        takeLostPhoto(licence, licence.findViewById(R.id.iv_back2), "general");
        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());

    }

    @Test
    public void aRenewalOfAnOrderTheServerCantFindSaysSoAndEndsTheLoading() throws Exception {
        LogIn.as("13910250002");
        for (Class<? extends Activity> renewal : java.util.List.of(DayOrderRenewalActivity.class, MonthOrderRenewalActivity.class)) {
            // Each screen sends its request when it starts. Without this reset, the day screen's
            // toast would end the month screen's wait at once.
            ShadowToast.reset();
            LogIn.start(renewal, new Intent(RuntimeEnvironment.getApplication(), renewal)
                    .putExtra("rent_order_no", "NO-SUCH-ORDER").putExtra("rent_order_from", "list"));
            LogIn.await(() -> ShadowToast.getLatestToast() != null);
            // The screen's simple name is the assertion message, so a failure names which renewal
            // screen broke.
            assertEquals(renewal.getSimpleName(), "订单不存在", ShadowToast.getTextOfLatestToast());
            assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aQuickFixOrderPaidWithAlipayIsCreated() throws Exception {
        LogIn.as("13910260002");
        // The entity is built by hand with a name, price and sid, and goes in through the
        // quick_fix_info extra.
        CarLifeQuickFixDetailEntity item = new CarLifeQuickFixDetailEntity();
        item.setFixItemName("补胎");
        item.setFixItemPrice("50.00");
        item.setFixItemSid("QF02");
        // as CarLifeChoiceActivity opens it for the chosen item
        ConfirmOrderActivity confirm = LogIn.start(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("quick_fix_info", item));
        TextView number = confirm.findViewById(R.id.tvOrderNo);
        // The order number arrives from the server after start; the final check looks that same
        // number up on the server.
        LogIn.await(() -> number.length() > 0);
        confirm.findViewById(R.id.txt_edit).performClick(); // 编辑: the contact fields open
        ((TextView) confirm.findViewById(R.id.etName)).setText("张三");
        ((TextView) confirm.findViewById(R.id.etPhone)).setText("13910260002");
        ((TextView) confirm.findViewById(R.id.etAddress)).setText("中山路1号");
        confirm.findViewById(R.id.txt_edit).performClick(); // 完成
        // LogIn.tap clears the double-tap guards, so this tap is not dropped as a repeat of the
        // two edit clicks just before it.
        LogIn.tap(confirm.findViewById(R.id.confirm_order));
        // The confirm screen only starts the pay screen; the test then starts SelectPayWayActivity
        // itself with that same intent.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // PayTask gets a canned answer whose resultStatus is 9000, Alipay's success status, so no
        // SDK call is made.
        com.alipay.sdk.app.PayTask.setResultForTests(java.util.Map.of("resultStatus", "9000", "result", "", "memo", ""));
        // The finally block clears the canned answer even when an assertion fails, so no later
        // test gets a stale payment result.
        try {
            // Clears the guards so the row's performClick below counts, even though the confirm
            // tap happened just before.
            FreshSession.rearmTaps();
            SelectPayWayActivity ways = LogIn.start(SelectPayWayActivity.class, pay);
            androidx.recyclerview.widget.RecyclerView list = ways.findViewById(R.id.rv_pay_way);
            LogIn.await(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick(); // 支付宝支付
            // Waits for a dialog that holds tv_confirm, not just any dialog, because the button
            // exists only once the payment dialog is built.
            LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // the order is made under the screen's number: the server has spent it
            java.lang.reflect.Field numbers = LlpServer.class.getDeclaredField("quickFixNumbers");
            // quickFixNumbers is a private field of the server, read by reflection. Its set holds
            // numbers handed out but not yet used, so the screen's number leaving it shows that an
            // order was made.
            numbers.setAccessible(true);
            java.util.Set<?> unused = (java.util.Set<?>) numbers.get(LlpServer.shared());
            // Polls for up to 5 s; the assertion after it turns a timeout into a failure with a
            // message.
            LogIn.await(() -> !unused.contains(number.getText().toString()));
            assertFalse("the order was created", unused.contains(number.getText().toString()));
        } finally {
            // A null result removes the canned answer.
            com.alipay.sdk.app.PayTask.setResultForTests(null);
            FreshSession.rearmTaps(); // the next test's clock starts over
        }
    }
}
