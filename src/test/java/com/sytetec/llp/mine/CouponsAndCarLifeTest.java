/*
 * Walks the coupon lists and the car-life packages through their screens for a logged-in user,
 * each test with its own phone whose coupons the server holds. The me tab's coupon entry leads to
 * the login package's coupon list, which meTabCoupons opens for several tests; the
 * view.personalcenter list, which has the same class name, is started directly with its fromType
 * extra. For car life, firstPackage hosts the tab, opens an entry's package list and taps its
 * first package, then hands the detail screen's intent back, so each test follows it on to the
 * contract and the amount passed toward payment.
 */
package com.sytetec.llp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.ui.PersonCenterFragment;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.ContractInquiryActivity;
import com.sytetec.llp.login.activity.PersonCouponActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.model.bean.SerializableMap;
import com.sytetec.llp.view.carlife.CarLifeFragment;
import com.sytetec.llp.view.personalcenter.carlifedemand.BuyContractActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarMaintainCouponActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarOilActivity;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.WashCarActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre's coupons and the car-life tab's packages, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class CouponsAndCarLifeTest {
    /**
     * Runs once before the tests here, so LlpServer.shared() is obtained before any login.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes each test's screens before the next test starts.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aCouponUsedFromTheMeTabOpensTheContracts() throws Exception {
        LogIn.as("13910140004");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        PersonCenterFragment tab = PersonCentreJobsTest.meTab(host);
        // itemLayout3 is the me tab's coupon entry, which meTabCoupons uses as well.
        tab.binding.itemLayout3.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonCouponActivity.class.getName(), next.getComponent().getClassName());
        PersonCouponActivity coupons = LogIn.start(PersonCouponActivity.class, next);
        RecyclerView list = coupons.findViewById(R.id.couponList);
        LogIn.await(() -> list.getChildCount() > 0);
        assertEquals("the user's one coupon", 1, list.getAdapter().getItemCount());
        assertEquals("日租", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("60", ((TextView) list.getChildAt(0).findViewById(R.id.tv_du)).getText().toString());
        assertEquals("满1天可用", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        // Using the coupon goes to the contract inquiry and finishes the coupon list; both are
        // checked right after the click, without waiting.
        list.getChildAt(0).findViewById(R.id.tv_useCoupon).performClick();
        assertEquals(ContractInquiryActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        assertTrue(coupons.isFinishing());
    }

    /** The first package the car-life tab's entry lists, opened. */
    private static Intent firstPackage(int entry, String name) throws Exception {
        // A bare FragmentActivity hosts the tab; commitNow attaches it at once, so its view exists
        // for the entry click two lines down.
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        CarLifeFragment tab = new CarLifeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.requireView().findViewById(entry).performClick();
        // Both the wash and the oil entries lead into the same package list class, and the host's
        // next intent is started directly as that class.
        CarMaintainCouponActivity packages = LogIn.start(CarMaintainCouponActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = packages.findViewById(R.id.recycler_view);
        LogIn.await(() -> list.getChildCount() > 1); // the header, then the packages
        assertEquals(name, ((TextView) list.getChildAt(1).findViewById(R.id.car_coupon_name)).getText().toString());
        // Tapping row 1, the first package, starts its detail screen; the intent is returned
        // unstarted so that the caller can check its class.
        list.getChildAt(1).performClick();
        return shadowOf(packages).getNextStartedActivity();
    }

    @Test
    public void aCarWashPackageIsBoughtAtItsPrice() throws Exception {
        LogIn.as("13910140005");
        Intent detail = firstPackage(R.id.rl_wash, "精致洗车10次卡");
        assertEquals(WashCarActivity.class.getName(), detail.getComponent().getClassName());
        WashCarActivity wash = LogIn.start(WashCarActivity.class, detail);
        // tv_call on the detail starts the buy contract screen, and go_buy there starts the
        // pay-way screen.
        wash.findViewById(R.id.tv_call).performClick();
        BuyContractActivity contract = LogIn.start(BuyContractActivity.class, shadowOf(wash).getNextStartedActivity());
        contract.findViewById(R.id.go_buy).performClick();
        Intent pay = shadowOf(contract).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The amount handed to the pay-way screen is the package's price, 199.00.
        assertEquals("199.00", pay.getStringExtra("CurrOutBal"));
    }

    @Test
    public void theOilQuantityStartsAtOneAndThreeUnitsArePricedAsThree() throws Exception {
        LogIn.as("13910140006");
        Intent detail = firstPackage(R.id.rl_oil, "加油卡100元");
        assertEquals(CarOilActivity.class.getName(), detail.getComponent().getClassName());
        CarOilActivity oil = LogIn.start(CarOilActivity.class, detail);
        assertEquals("the quantity starts at one", "1", ((TextView) oil.findViewById(R.id.quantityText)).getText().toString());
        // Two taps take the quantity from 1 to 3.
        oil.findViewById(R.id.add_quantity).performClick();
        oil.findViewById(R.id.add_quantity).performClick();
        oil.findViewById(R.id.tv_call).performClick();
        // The contract intent is read, not started: its amount sits in a SerializableMap extra
        // under map rather than in a plain string extra.
        Intent contract = shadowOf(oil).getNextStartedActivity();
        assertEquals(BuyContractActivity.class.getName(), contract.getComponent().getClassName());
        // 285.00 for three units is 95.00 each, so the amount follows the quantity instead of
        // staying at the price of one unit.
        assertEquals("285.00", ((SerializableMap) contract.getSerializableExtra("map")).getMap().get("CurrOutBal"));
    }

    /** The me tab's coupon list (login PersonCouponActivity) with the user's coupons loaded. */
    private static RecyclerView meTabCoupons() throws Exception {
        // Opens the list from the me tab's coupon entry and returns once one row is laid out, so
        // callers may read row 0 but shouldn't count on further rows.
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        PersonCentreJobsTest.meTab(host).binding.itemLayout3.performClick();
        PersonCouponActivity coupons = LogIn.start(PersonCouponActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = coupons.findViewById(R.id.couponList);
        LogIn.await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void aCouponsUseRuleOpensItsUseDetails() throws Exception {
        LogIn.as("13918120009"); // holds a 40元 coupon of no business type (data.json)
        RecyclerView list = meTabCoupons();
        // tv_use_type is the coupon's use-rule link; its dialog shows the server's use details for
        // the coupon.
        LogIn.tap(list.getChildAt(0).findViewById(R.id.tv_use_type));
        // Waits until a dialog is actually showing, since it may not be up right after the tap.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the server's use details of the coupon", LogIn.shows(details, "最高抵扣40元"));
        assertTrue(LogIn.shows(details, "租期满2天可用"));
    }

    @Test
    public void aDrivingSchoolCouponNamesItsSchoolOnBothListsAndInItsReview() throws Exception {
        LogIn.as("13918120012"); // holds a LearnDrive coupon of 鹏城驾校 (data.json)
        RecyclerView list = meTabCoupons();
        // name_tv, which holds the use condition for the day coupon in the first test, holds the
        // school's name here.
        assertEquals("鹏城驾校", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        LogIn.tap(list.getChildAt(0).findViewById(R.id.tv_expiredRule)); // 评价
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(LogIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅限鹏城驾校使用"));

        // The view.personalcenter list has the same simple name as the imported login one, so it
        // is written out in full; fromType 0 is passed, as in the last test.
        com.sytetec.llp.view.personalcenter.PersonCouponActivity old = LogIn.start(com.sytetec.llp.view.personalcenter.PersonCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.personalcenter.PersonCouponActivity.class).putExtra("fromType", 0));
        RecyclerView oldList = old.findViewById(R.id.recycler_view);
        LogIn.await(() -> oldList.getChildCount() > 0);
        // On the old list the school name shows in text_youxiao.
        assertEquals("鹏城驾校", ((TextView) oldList.getChildAt(0).findViewById(R.id.text_youxiao)).getText().toString());
    }

    @Test
    public void anExpiredCouponReadsUnavailable() throws Exception {
        LogIn.as("13918120010"); // holds an unused day coupon that expired on 2025-06-30 (data.json)
        RecyclerView list = meTabCoupons();
        // right_text_tv of an unused coupon past its end date reads unavailable.
        assertEquals("不可用", ((TextView) list.getChildAt(0).findViewById(R.id.right_text_tv)).getText().toString());
    }

    @Test
    public void theOldCouponListShowsTheRulesOfEachCouponTapped() throws Exception {
        LogIn.as("13918120011"); // holds a day coupon and a month coupon (data.json)
        // no screen of the app starts the old list (its callers start the login one): opened as they would open it
        com.sytetec.llp.view.personalcenter.PersonCouponActivity coupons = LogIn.start(com.sytetec.llp.view.personalcenter.PersonCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.personalcenter.PersonCouponActivity.class).putExtra("fromType", 0));
        RecyclerView list = coupons.findViewById(R.id.recycler_view);
        LogIn.await(() -> list.getChildCount() > 0);
        // tv_use on the old list opens the coupon's rule dialog, and the latest dialog is read
        // right after the tap.
        LogIn.tap(list.getChildAt(0).findViewById(R.id.tv_use));
        Dialog day = ShadowDialog.getLatestDialog();
        assertTrue(LogIn.shows(day.getWindow().getDecorView(), "日租券"));
        // tvConfirm closes the day coupon's dialog, so the dialog read below is the month
        // coupon's.
        LogIn.tap(day.findViewById(R.id.tvConfirm));
        list.scrollToPosition(1); // the next coupon, scrolled to
        // findViewHolderForAdapterPosition gives null until position 1 is laid out, which is why
        // the test waits after scrolling.
        LogIn.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        LogIn.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_use));
        assertTrue("the month coupon's rules", LogIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "月租券"));
    }
}
