/*
 * Robolectric tests that drive the car-owner, new-car and shop-mall screens against the in-process
 * server that LlpServer.shared() starts. Each test either logs in as a phone or starts a fresh
 * session, starts a screen through LogIn, and then checks views, started intents and, for the
 * claim, the server's own answer. Robolectric only records the intents that taps start, so the
 * tests read each intent with getNextStartedActivity, check its target class and start that screen
 * with it. firstNewCar is shared by the two new-car tests and walks from the main screen's new-car
 * tab to the first car's detail.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserSession;

import com.google.gson.JsonParser;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.ShopSearchListAdapter;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.model.beanSpecial.ShopSearchItem;
import com.sytetec.llp.view.customview.EditTextHelper;
import com.sytetec.llp.view.customview.UploadReviewPopupView;
import com.sytetec.llp.view.newcar.ChooseStoreActivity;
import com.sytetec.llp.view.newcar.SchemeInfoNewActivity;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.claim.ClaimantApplyInfoActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.claim.ClaimantApplyPhotoWithListActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.insurance.MyInsuranceActivity;
import com.sytetec.llp.view.personalcenter.carownerapply.review.MyReviewActivity;
import com.sytetec.llp.view.shopmall.ShopMallMainActivity;
import com.sytetec.llp.view.shopmall.ShopMallSearchActivity;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Car-owner services, new car and shop mall: a car's annual review offers its sticker upload, its insurance list shows
 * the policy dates, a store city chosen for a new car lands on its detail, a plan term chosen on the plan screen, the
 * shop search filtered by the word typed.
 */
@RunWith(RobolectricTestRunner.class)
public class CarServicesJobsTest {
    /**
     * shared() starts the server on a free port the first time and sets the llp.server and
     * llp.rsa.publicKey settings. Later calls, here or in other test classes of the same class
     * loader, get that same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** The first car of the main screen's new-car tab, its detail screen loaded. */
    private static VehicleDetailActivity firstNewCar() throws Exception {
        FreshSession.start();
        MainActivity main = LogIn.start(MainActivity.class, null);
        // The await checks rv_new_car for null as well as for rows, because the list may not be in
        // the view tree until the tab's content is shown.
        main.findViewById(R.id.view_bottom_new_car).performClick();
        LogIn.await(() -> main.findViewById(R.id.rv_new_car) != null && ((RecyclerView) main.findViewById(R.id.rv_new_car)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.rv_new_car)).getChildAt(0).performClick();
        // The tap is only recorded; getNextStartedActivity takes its intent off the queue, and
        // LogIn.start then starts the detail screen with the extras the tap put there.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), next.getComponent().getClassName());
        VehicleDetailActivity car = LogIn.start(VehicleDetailActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen loads after its placeholder's 100 ms
        LogIn.await(() -> car.findViewById(R.id.choose_store) != null);
        FreshSession.rearmTaps(); // the screen takes one tap a second (ClickThrottle)
        return car;
    }

    @Test
    public void aNotYetReviewedCarsReviewScreenOpensTheStickerUpload() throws Exception {
        LogIn.as("13910150001"); // the server holds a month-rent contract of this phone's car
        MyReviewActivity review = LogIn.start(MyReviewActivity.class, null);
        View upload = review.findViewById(R.id.upload_layout);
        // For a car that has never been reviewed, the server's reviews() answers one record with
        // isTrialOfYear "0", due on the next anniversary of its contract's start. The test expects
        // that record to make the upload row visible.
        LogIn.await(upload::isShown);
        assertTrue("the not yet reviewed car's upload row", upload.isShown());
        review.findViewById(R.id.flReview).performClick();
        // getLatestDialog gives the most recently created dialog. The check below requires that
        // its content's first child is the upload popup, so any other dialog fails.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0) instanceof UploadReviewPopupView);
    }

    @Test
    public void theReviewAndViolationTabsComeBackWhenTheirScreenIsRecreated() throws Exception {
        LogIn.as("13910150001");
        // open gives the ActivityController rather than the activity, because recreate() is only
        // on the controller. get() then returns the new instance, which is why views are looked up
        // after recreate.
        org.robolectric.android.controller.ActivityController<MyReviewActivity> review = LogIn.open(MyReviewActivity.class, null);
        review.recreate(); // as after a rotation: the system re-creates the tabs
        TextView title = review.get().findViewById(R.id.txt_review_title);
        assertEquals("网上年审", title.getText().toString());
        org.robolectric.android.controller.ActivityController<com.sytetec.llp.view.personalcenter.carownerapply.violation.MyViolationActivity> violations =
                LogIn.open(com.sytetec.llp.view.personalcenter.carownerapply.violation.MyViolationActivity.class, null);
        violations.recreate();
        assertTrue(violations.get().findViewById(R.id.rv_violation_list) != null);
    }

    @Test
    public void theCarsInsuranceListShowsItsPolicyDates() throws Exception {
        LogIn.as("13910220001"); // the server holds a month-rent contract of this phone's car, insured
        MyInsuranceActivity screen = LogIn.start(MyInsuranceActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        LogIn.await(() -> list.getChildCount() > 1); // the plate header, then the car's policy
        // Row 1 is the policy. The server answers insurances only when the car number is one of
        // the user's contracts' cars (ownsCar), filtered by carNo. The end date is read from the
        // view whose id is parkAddress.
        assertEquals("2025-09-01", ((TextView) list.getChildAt(1).findViewById(R.id.tv_start_date)).getText().toString());
        assertEquals("2026-08-31", ((TextView) list.getChildAt(1).findViewById(R.id.parkAddress)).getText().toString());
    }

    @Test
    public void aStoreCityChosenForANewCarLandsOnItsDetail() throws Exception {
        VehicleDetailActivity car = firstNewCar();
        car.findViewById(R.id.choose_store).performClick();
        Intent next = shadowOf(car).getNextStartedActivity();
        assertEquals(ChooseStoreActivity.class.getName(), next.getComponent().getClassName());
        ChooseStoreActivity stores = LogIn.start(ChooseStoreActivity.class, next);
        // The server's getCompanyList fills this list: the cities of the active stores whose ids
        // are in the car's storeIds, each city once, grouped by letter.
        View list = stores.findViewById(R.id.indexableLayout);
        LogIn.await(() -> LogIn.text(list, "深圳市") != null); // the car's stores' cities, by the car id sent
        // One tap must both finish the store screen and write back into the detail screen still
        // held here. The detail screen's choose_store text and getShopId must then both be the
        // city name, not a store id.
        LogIn.text(list, "深圳市").performClick();
        assertTrue(stores.isFinishing());
        assertEquals("深圳市", ((TextView) car.findViewById(R.id.choose_store)).getText().toString());
        assertEquals("深圳市", car.getShopId());
    }

    @Test
    public void aPlanTermChosenOnThePlanScreenIsTheCarsPlan() throws Exception {
        VehicleDetailActivity car = firstNewCar();
        car.findViewById(R.id.use_car_plan).performClick();
        Intent next = shadowOf(car).getNextStartedActivity();
        assertEquals(SchemeInfoNewActivity.class.getName(), next.getComponent().getClassName());
        // the intent as the system hands it on: its extras copied (a chosen map is not the detail screen's own)
        android.os.Parcel parcel = android.os.Parcel.obtain();
        next.writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, which after writing is the end, so the
        // parcel is rewound first.
        parcel.setDataPosition(0);
        SchemeInfoNewActivity plans = LogIn.start(SchemeInfoNewActivity.class, Intent.CREATOR.createFromParcel(parcel));
        RecyclerView terms = plans.findViewById(R.id.contentLayout).findViewById(R.id.schemeMaxRv);
        LogIn.await(() -> terms.getChildCount() > 1);
        // The server's vehicle() builds one detail per term of the car's newCarPlans entry, so the
        // list must hold exactly as many rows as the data has terms.
        assertEquals("the server's two lease terms of the car", 2, terms.getAdapter().getItemCount());
        terms.getChildAt(1).performClick();
        // Row 1 is the second term. The server numbers each term's bpdId as cmId * 100 + months,
        // so car 1's 24-month term is 1 * 100 + 24 = 124. Confirming must carry that id back to
        // the detail screen, which is what getBpdId reads.
        plans.findViewById(R.id.commonConfirmTv).performClick();
        assertEquals("124", car.getBpdId()); // the 24-month term of car 1
    }

    @Test
    public void theShopSearchListsOnlyTheGoodsWithTheWordTyped() throws Exception {
        FreshSession.start();
        ShopMallMainActivity mall = LogIn.start(ShopMallMainActivity.class, null);
        mall.findViewById(R.id.btn_s_3).performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(ShopMallSearchActivity.class.getName(), next.getComponent().getClassName());
        ShopMallSearchActivity search = LogIn.start(ShopMallSearchActivity.class, next);
        ShopSearchListAdapter goods = (ShopSearchListAdapter) ((RecyclerView) search.findViewById(R.id.search_list)).getAdapter();
        LogIn.await(() -> goods.getItemCount() > 0);
        // The count before typing. The filtered list must be non-empty and strictly shorter than
        // this, so a filter that drops nothing fails, and so does one that drops everything.
        int all = goods.getData().size();
        ((EditText) search.findViewById(R.id.search_bar)).setText("洗车");
        assertTrue(goods.getData().size() > 0 && goods.getData().size() < all);
        for (ShopSearchItem item : goods.getData()) assertTrue(item.content, item.content.contains("洗车"));
    }

    @Test
    public void aClaimIsNotSubmittedBeforeItsPhotos() throws Exception {
        LogIn.as("13918120008"); // the server holds a month-rent contract of this phone's car 粤B18008
        LogIn.certify("王五", "110101199001018008");
        ClaimantApplyInfoActivity info = LogIn.start(ClaimantApplyInfoActivity.class, null);
        // The car number field is filled in for this user's contract; the other fields are typed
        // only after it shows the plate.
        LogIn.await(() -> "粤B18008".equals(((EditTextHelper) info.findViewById(R.id.car_no_field)).getEditString()));
        ((EditTextHelper) info.findViewById(R.id.mobile_field)).setEditString("13918120008");
        ((EditTextHelper) info.findViewById(R.id.amount_field)).setEditString("800");
        ((EditTextHelper) info.findViewById(R.id.target_field)).setEditString("个人"); // as its picker writes the choice
        ((EditTextHelper) info.findViewById(R.id.bank_cust_name_field)).setEditString("王五");
        ((EditTextHelper) info.findViewById(R.id.bank_name_field)).setEditString("招商银行");
        ((EditTextHelper) info.findViewById(R.id.bank_account_field)).setEditString("6225880000018008");
        LogIn.tap(info.findViewById(R.id.submitButton));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ClaimantApplyPhotoWithListActivity.class.getName(), next.getComponent().getClassName());
        ClaimantApplyPhotoWithListActivity photos = LogIn.start(ClaimantApplyPhotoWithListActivity.class, next);
        TextView submit = photos.findViewById(R.id.bnt_submit_claimant);
        assertFalse("确认提交 before any photo", submit.isEnabled());
        // The screen takes one tap a second, and the submit tap on the info screen came just
        // before; resetting the throttle keeps this tap from being dropped for that reason.
        FreshSession.rearmTaps();
        long t = SystemClock.uptimeMillis(); // a finger's tap on it
        // A real down and up pair is sent instead of performClick. performClick would call the
        // click listener even on a disabled view, whereas a touch on a disabled view does not
        // click.
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        submit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // a sent claim's loading dialog until its answer
        assertEquals("确认提交", submit.getText().toString());
        // The check is made on the server directly, outside the app. queryClaimList answers the
        // claims that claimSettlement stored for the token's user, so 0 means no claim reached the
        // server.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(AppConfig.BASE_URL + "api/settlementClaims/queryClaimList?token=" + UserSession.getInstance().getToken()).build()).execute()) {
            assertEquals("the user's claims on the server", 0, JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data").size());
        }
    }
}
