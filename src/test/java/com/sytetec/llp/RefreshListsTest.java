/*
 * Checks two lists that fill only once their refresh layout starts loading, both against the
 * shared LlpServer. The first test builds a store and rent span the way the rent tab would and
 * opens the car choice screen directly. The second opens My Claims first. It then walks the claim
 * photo step until every required photo row has a picture, submits, and reads the new row from the
 * list that is already open. Idling the main looper for a second lets the header's refresh start
 * the request, and LogIn.await polls until rows appear.
 */
package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.model.beanSpecial.UploadClaimBean;
import com.sytetec.llp.net.netOld.bean.ClaimEventBean;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.carrental.ChoseRentCarActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.claim.ClaimantApplyPhotoWithListActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.claim.MyClaimantActivity;

import java.time.Duration;
import java.util.Calendar;

import llpserver.LlpServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list that loads only through its refresh layout's autoRefresh() shows the server's rows (the rent tab's cars, a claim just made). */
@RunWith(RobolectricTestRunner.class)
public class RefreshListsTest {
    /**
     * Called once before any test, so the server the lists load from is in place first.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes every screen after each test, so My Claims or the car list cannot linger into the
     * next one.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theRentTabsCarChoiceListsTheStoresCars() throws Exception {
        FreshSession.start();
        // The span starts five days ahead and ends two days after that; the end is built on a
        // clone so that moving it does not also move the start.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 5);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        RentTotalTimeBean span = new RentTotalTimeBean();
        span.setStartCalender(new RentCalenderBean(from));
        span.setEndCalender(new RentCalenderBean(to));
        // as the rent tab (RentCarFragment) opens it for the server's first store (S001) and a two-day span
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), ChoseRentCarActivity.class)
                .putExtra("rent_type", 0).putExtra("rent_store_id", 1).putExtra("rent_data", span);
        ChoseRentCarActivity screen = LogIn.start(ChoseRentCarActivity.class, choose);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's refresh animation starts the request
        // The wait is for any rows at all, so a wrong count fails the exact check of three below
        // instead of timing out.
        LogIn.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first laid-out child carries the store's first car, and its name text is compared
        // with the server's data.
        assertEquals("丰田 卡罗拉", ((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
    }

    @Test
    public void aClaimMadeOnTheClaimFormIsListedInMyClaims() throws Exception {
        LogIn.as("13910260001"); // holds the contract of car 粤B26001 (data.json)
        // My Claims is opened before the claim form so it is still open when the claim is
        // submitted; the test relies on this open list reloading to show the new claim.
        MyClaimantActivity claims = LogIn.start(MyClaimantActivity.class, null);
        RecyclerView list = claims.findViewById(R.id.recyclerView);
        // the claim as the info step (ClaimantApplyInfoActivity) hands it to the photo step
        UploadClaimBean claim = new UploadClaimBean();
        // The plate and phone match the logged-in user's contract, and the amount 1200 is what the
        // listed row must later show as its price.
        claim.setCustName("李四"); claim.setCarNo("粤B26001"); claim.setMobile("13910260001"); claim.setAmount("1200");
        claim.setTarget("个人"); claim.setBankCustName("李四"); claim.setBankName("招商银行"); claim.setBankAcount("6225880000000001");
        ClaimantApplyPhotoWithListActivity photos = LogIn.start(ClaimantApplyPhotoWithListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimantApplyPhotoWithListActivity.class).putExtra("UploadClaimBean", claim));
        // The picture goes into the app's cache directory; its three bytes only need to exist as a
        // file to upload.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "claim.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // the required photos (a person's claim): each row's slot tapped (the adapter names the row) and a picture picked
        java.util.List<com.sytetec.llp.adapterSpecial.ClaimPhotoItem> rows =
                ((com.sytetec.llp.adapterSpecial.ClaimPhotoAdapter) ((RecyclerView) photos.findViewById(R.id.rv_claim_photos)).getAdapter()).getData();
        // Rows 1 to 4 are the required ones for a personal claim, and row 3 appears twice so it
        // gets two photos. For each row, the row's event is posted first so the screen knows which
        // row the next upload belongs to. Then upLoad is called, and the wait lasts until that
        // row's photo count grows past the count taken before.
        for (int row : new int[]{1, 2, 3, 3, 4}) {
            int before = rows.get(row).getPhotos().size();
            EventBus.getDefault().post(new EventMessage<>("UploadClaimBean", new ClaimEventBean(row, false)));
            photos.upLoad(picture.getPath()); // what the picker's result hands on
            LogIn.await(() -> rows.get(row).getPhotos().size() > before);
        }
        // Submitted only after the loop has waited for every upload to land.
        photos.findViewById(R.id.bnt_submit_claimant).performClick();
        LogIn.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_brand) != null); // the empty view gives way to the row
        android.view.View row = list.getChildAt(0);
        assertEquals("粤B26001", ((TextView) row.findViewById(R.id.tv_brand)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("个人", ((TextView) row.findViewById(R.id.payType)).getText().toString());
        assertEquals("理赔中...", ((TextView) row.findViewById(R.id.claim_status)).getText().toString());
        // The expected price goes through the app's own formatPrice, so the check follows its
        // formatting of 1200 rather than a fixed string.
        assertEquals(com.sytetec.llp.utils.ClickUtils2.formatPrice(1200.0), ((TextView) row.findViewById(R.id.itemParkCard_tvCardPrice)).getText().toString());
    }
}
