package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sytetec.llp.view.carrental.DayOrderRenewalActivity;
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

/** The callbacks the first commit left empty where a job ends: a failed photo upload, a renewal of an order the server can't find. */
@RunWith(RobolectricTestRunner.class)
public class FilledGapsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** Taps a photo slot and answers the camera with a photo that can't be read (a folder where the file should be), so its upload fails. */
    private static void takeLostPhoto(Activity screen, View slot, String contentType) throws Exception {
        for (Class<?> c : new Class<?>[]{app.util.AppUtils.class, app.util.ClickThrottle.class}) {
            java.lang.reflect.Field last = c.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        slot.performClick();
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        java.nio.file.Path photo = ImageFileProvider.getSaveFile(RuntimeEnvironment.getApplication()).toPath();
        Files.deleteIfExists(photo);
        Files.createDirectory(photo);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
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
        takeLostPhoto(licence, licence.findViewById(R.id.iv_back2), "general");
        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());

    }

    @Test
    public void aRenewalOfAnOrderTheServerCantFindSaysSoAndEndsTheLoading() throws Exception {
        LogIn.as("13910250002");
        for (Class<? extends Activity> renewal : java.util.List.of(DayOrderRenewalActivity.class, MonthOrderRenewalActivity.class)) {
            ShadowToast.reset();
            LogIn.start(renewal, new Intent(RuntimeEnvironment.getApplication(), renewal)
                    .putExtra("rent_order_no", "NO-SUCH-ORDER").putExtra("rent_order_from", "list"));
            LogIn.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(renewal.getSimpleName(), "订单不存在", ShadowToast.getTextOfLatestToast());
            assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
