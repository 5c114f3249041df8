/*
 * Robolectric tests that drive real screens against the local LlpServer, each logged in as its own
 * test mobile and waiting on the UI through LogIn helpers. One claims a voucher that is already
 * taken and expects the failure dialog. One opens the voucher tabs and counts the first tab's
 * rows. One picks a head photo through a faked gallery result and checks the image the server
 * stored, and one picks from the marriage list.
 */
package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserSession;

import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.view.newcar.AuthHeadImgActivity;
import com.sytetec.llp.view.personalcenter.CardManagerNewActivity;
import com.sytetec.llp.view.personalcenter.PersonInformationActivity;
import com.sytetec.llp.wigdet.GetCardFailedDialog;

import java.time.Duration;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dialogs and screens reached from their places: a failed voucher claim, the head photo's sheet, the personal data's choice list. */
@RunWith(RobolectricTestRunner.class)
public class ReachedScreensTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Gets the shared local server before any test runs.
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Closes the screens each test opened, so the next test starts without them.
        LogIn.closeAll();
    }

    /** The card centre's claim of a voucher already gone shows the get-card-failed dialog. */
    @Test
    public void aVoucherNoLongerToReceiveShowsTheGetCardFailedDialog() throws Exception {
        LogIn.as("13910240001");
        CardManagerNewActivity centre = LogIn.start(CardManagerNewActivity.class, null);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // Advances the main looper by one second of fake time; without this the list request is
        // not sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's refresh animation starts the request
        // Waits until child 1 exists, since that is the row tapped below.
        LogIn.await(() -> list.getChildCount() > 1);
        // Claims V001 directly through the API with the user's token, so the tap below asks for a
        // voucher already taken.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/card/ticketCollection?voucherNo=V001")
                .header("token", UserSession.getInstance().getToken()).post(RequestBody.create(null, new byte[0])).build()).execute().close();
        LogIn.tap(list.getChildAt(1).findViewById(R.id.itemParkCard_llExchange));
        LogIn.await(() -> ShadowDialog.getLatestDialog() instanceof GetCardFailedDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof GetCardFailedDialog && shown.isShowing());
        // The message text is the first child of the confirm button's parent.
        assertEquals("领取失败，请稍后再试", ((TextView) ((ViewGroup) shown.findViewById(R.id.tv_confirm).getParent()).getChildAt(0)).getText().toString());
    }

    /** The card centre's 我的券 opens the voucher tabs; the first, 待发放, lists the vouchers still to be issued. */
    @Test
    public void theVoucherTabsFirstTabListsTheVouchersStillToBeIssued() throws Exception {
        LogIn.as("13910240004");
        CardManagerNewActivity centre = LogIn.start(CardManagerNewActivity.class, null);
        centre.findViewById(R.id.my_coupon).performClick();
        // Robolectric only records the started intent, so it is launched here as a real activity.
        com.sytetec.llp.view.personalcenter.CardTicketChoiceActivity tabs = LogIn.start(com.sytetec.llp.view.personalcenter.CardTicketChoiceActivity.class, shadowOf(centre).getNextStartedActivity());
        com.google.android.material.tabs.TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        assertEquals("待发放", tabLayout.getTabAt(0).getText().toString());
        androidx.viewpager.widget.ViewPager pages = tabs.findViewById(R.id.viewPager);
        // The first page's root holds the RecyclerView among other children, hence the search.
        ViewGroup first = (ViewGroup) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        RecyclerView list = null;
        for (int i = 0; i < first.getChildCount(); i++) if (first.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) first.getChildAt(i);
        RecyclerView.Adapter<?> rows = list.getAdapter();
        // Waits for the first page of vouchers to arrive.
        LogIn.await(() -> rows.getItemCount() > 0);
        assertEquals(2, rows.getItemCount()); // V001 and V002 of the data file
    }

    /** The head photo screen's picture area opens its camera / gallery sheet (UpLoadHeadDialog); a picture picked is uploaded and sent as the user's head image. */
    @Test
    public void aHeadPhotoPickedOnItsScreenIsTheUsersHeadImage() throws Exception {
        LogIn.as("13910240003");
        // as the auth hub's head photo row opens it
        AuthHeadImgActivity head = LogIn.start(AuthHeadImgActivity.class, new Intent().putExtra("type", "修改"));
        head.findViewById(R.id.star_ji_image_upload).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("从相册选择", ((TextView) sheet.findViewById(R.id.btn_modify)).getText().toString());
        LogIn.tap(sheet.findViewById(R.id.btn_modify));
        // the gallery answers with a picture picked
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(head).getNextStartedActivityForResult();
        // A three-byte file is enough for the upload, since its content is not checked.
        java.io.File picture = java.nio.file.Files.write(java.nio.file.Files.createTempFile("face", ".jpg"), new byte[]{1, 2, 3}).toFile();
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(picture.getPath());
        picked.setSandboxPath(picture.getPath());
        // Answers with the single picked item as the picture library's result list.
        shadowOf(head).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, new java.util.ArrayList<>(java.util.List.of(picked))));
        TextView status = head.findViewById(R.id.star_ji_status_tx);
        LogIn.await(() -> "上传成功".contentEquals(status.getText()));
        assertEquals("上传成功", status.getText().toString());
        LogIn.tap(head.findViewById(R.id.clickStarjiSubmit));
        LogIn.await(head::isFinishing);
        assertTrue("identified: the screen closes", head.isFinishing());
        // Reads the user back from the server to confirm the stored head image is an uploaded file
        // under files/.
        String img = LogIn.answer("api/user/getUserInfoByToken?token=" + UserSession.getInstance().getToken(), "").getAsJsonObject("data").get("U_Img").getAsString();
        assertTrue("the server's head image is the upload: " + img, img.startsWith(AppConfig.BASE_URL + "files/"));
    }

    /** The personal information's marriage row opens its bottom list (ChooseDialog); a choice fills the row. */
    @Test
    public void theMarriageRowPicksFromTheBottomList() throws Exception {
        LogIn.as("13910240002");
        PersonInformationActivity info = LogIn.start(PersonInformationActivity.class, null);
        info.findViewById(R.id.rl_marriage).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertEquals("选择婚姻状况", ((TextView) list.findViewById(R.id.tvName)).getText().toString());
        ListView options = list.findViewById(R.id.list_name);
        // Option position 1 is 已婚, the text the row must show.
        options.performItemClick(null, 1, 1);
        assertEquals("已婚", ((TextView) info.findViewById(R.id.editText_marriage)).getText().toString());
        assertTrue(!list.isShowing());
    }
}
