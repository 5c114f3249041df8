/*
 * Turns an inflated view into its generated data binding object for the data binding runtime, and
 * turns a root tag back into a layout id. A static SparseIntArray maps each R.layout id to a small
 * local id. getDataBinder looks that local id up, requires the view to carry a tag, and then picks
 * one binding class by local id and exact tag string, building it from the given component and
 * view. Local ids 1 to 50 are switched on directly; higher ids are routed by range tests, whose
 * order matters, to private group helpers. getLayoutId uses a separate tag map that is built
 * lazily, and collectDependencies names two library mappers.
 */
package com.sytetec.llp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ListRefreshLayoutBinding;
import app.databinding.ProfileLayoutBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.InfoItemBinding;
import app.databinding.CountItemBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.PersonalCenterBindingImpl;
import app.databinding.WebPageBindingImpl;
import app.databinding.ScanResultBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.RefreshListBindingImpl;
import databinding.CarListItemBinding;
import databinding.PayByMonthBinding;
import databinding.GuideBinding;
import databinding.OrderQueryDetailBinding;
import databinding.CustomerServiceCenterBinding;
import databinding.CarPicItemBinding;
import databinding.PayWayNewBinding;
import databinding.LoginView;
import databinding.IdCardVerificationBinding;
import databinding.PointsForAttentionBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemMenuBinding;
import app.databinding.EditFormBinding;
import app.databinding.WebPageContentBinding;
import app.databinding.RefreshListContentBinding;
import app.databinding.HomeContentBinding;
import app.databinding.StatsContentBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RefreshListHeaderBinding;
import app.databinding.ImagePairLayoutBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.IndicatorPagerLayoutBinding;
import app.databinding.StatsLayoutBinding;
import app.databinding.SingleTextLayoutBinding;
import app.databinding.HomeLayoutBinding;
import app.databinding.TabBarLayoutBinding;
import app.databinding.FlowSearchBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.LinearTextBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ListPageBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.IncludeBinding;
import app.databinding.ScrollBinding;
import app.databinding.RefreshBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.CartItemBinding;
import app.databinding.EditFormBinding2;
import app.databinding.HomeListBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemRowBinding;
import app.databinding.FrameListBinding;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.ImageTextBindingImpl;
import app.databinding.DetailInfoBindingImpl;
import app.databinding.TextGridBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.IndexListBindingImpl;
import app.databinding.HomeDetailBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.TitleBarBindingImpl;
import app.databinding.ItemRecordBindingImpl;
import app.databinding.ItemGridBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.PageLayoutBindingImpl;
import app.databinding.TabTitleLayoutBindingImpl;
import app.databinding.ItemTextLayoutBindingImpl;
import app.databinding.TitleValueLayoutBindingImpl;
import app.databinding.ProfileLayoutBindingImpl;
import app.databinding.RefreshListLayoutBindingImpl;
import app.databinding.MineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Both lookup tables are static and filled once by class initialisers, so
 * every instance shares them and getDataBinder only reads them. Local ids never leave this class;
 * they serve only as switch keys and range-test inputs. Renumbering one therefore means changing
 * its constant, its put in the static block, and making sure the range test that routes it still
 * covers the new value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 1 to 50 have their cases in the switch at the top of getDataBinder. Every local id
   * must be positive, because SparseIntArray.get returns 0 for a layout id that was never put, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPLYRECORD = 1;

  private static final int LAYOUT_ACTIVITYBASEBINDING = 2;

  private static final int LAYOUT_ACTIVITYBILLHISTORY = 3;

  private static final int LAYOUT_ACTIVITYBILLRIGHTS = 4;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 5;

  private static final int LAYOUT_ACTIVITYCARINQUIRY = 6;

  private static final int LAYOUT_ACTIVITYCARDMANAGERGETNEW = 7;

  private static final int LAYOUT_ACTIVITYCARDMANAGERNEW = 8;

  private static final int LAYOUT_ACTIVITYCARDTICKETCHOICE = 9;

  private static final int LAYOUT_ACTIVITYCHOSECAR = 10;

  private static final int LAYOUT_ACTIVITYCHOSECITY = 11;

  private static final int LAYOUT_ACTIVITYCHOSEDAYRENTTIME = 12;

  private static final int LAYOUT_ACTIVITYCONTRACTINQUIRY = 13;

  private static final int LAYOUT_ACTIVITYDAYORDERCONFIRMNEW = 14;

  private static final int LAYOUT_ACTIVITYDAYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYGOTOPAY = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYIDCARDVERIFICATION = 18;

  private static final int LAYOUT_ACTIVITYLKLWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYLOAD = 20;

  private static final int LAYOUT_ACTIVITYLOGOUT = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMERCHANTENTRY = 23;

  private static final int LAYOUT_ACTIVITYMONTHBILL = 24;

  private static final int LAYOUT_ACTIVITYMONTHORDERCONFIRM = 25;

  private static final int LAYOUT_ACTIVITYMONTHORDERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYMONTHPAY = 27;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYORDERQUERY = 29;

  private static final int LAYOUT_ACTIVITYORDERQUERYDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPOINTSFORATTENTION = 31;

  private static final int LAYOUT_ACTIVITYQUERYCONTRACT = 32;

  private static final int LAYOUT_ACTIVITYREPAYMENTPLAN = 33;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 34;

  private static final int LAYOUT_ACTIVITYSELECTPAYWAY = 35;

  private static final int LAYOUT_ACTIVITYSELECTPAYWAYNEW = 36;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 37;

  private static final int LAYOUT_ACTIVITYVERIFYOLDNUMBER = 38;

  private static final int LAYOUT_ACTIVITYWALLETBALANCE = 39;

  private static final int LAYOUT_ADAPTERCONTRACTINQUIRY = 40;

  private static final int LAYOUT_FRAGMENTBASE = 41;

  private static final int LAYOUT_FRAGMENTCHOSECAR = 42;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICECENTER = 43;

  private static final int LAYOUT_FRAGMENTDAYRENT = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTINDEXORDER = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTMONTHRENT = 48;

  private static final int LAYOUT_FRAGMENTQUERYORDER = 49;

  /**
   * 50 is the highest id with a case in the top-level switch. Ids from 51 up find no case there,
   * leave the switch without returning, and continue to the range tests that follow it.
   */
  private static final int LAYOUT_LAYOUTBILLHEADER = 50;

  /**
   * 51 opens the second group. With integer division, (51 - 1) / 50 is 1, and that is the test
   * getDataBinder uses to send ids 51 to 100 to createSecondGroupBinding.
   */
  private static final int LAYOUT_LAYOUTCALENDERDAYFEEITEM = 51;

  private static final int LAYOUT_LAYOUTCANCELPRAVCYITEM = 52;

  private static final int LAYOUT_LAYOUTCANCELPRAVCYITEMA = 53;

  private static final int LAYOUT_LAYOUTCANCELRULEITEM = 54;

  private static final int LAYOUT_LAYOUTCARLISTITEM = 55;

  private static final int LAYOUT_LAYOUTCARPICITEM = 56;

  private static final int LAYOUT_LAYOUTCARTAGMSGITEM = 57;

  private static final int LAYOUT_LAYOUTCHOSEMONTHNEW = 58;

  private static final int LAYOUT_LAYOUTCOUPONITEM = 59;

  private static final int LAYOUT_LAYOUTCOUPONUSERULEITEM = 60;

  private static final int LAYOUT_LAYOUTDAYORMONTHORDERITEM = 61;

  private static final int LAYOUT_LAYOUTHOMENAVIGATIONITEM = 62;

  private static final int LAYOUT_LAYOUTMONTHDIVIDEFEEDETAILITEM = 63;

  private static final int LAYOUT_LAYOUTORDERDETAILFEEDETAILITEM = 64;

  private static final int LAYOUT_LAYOUTORDERDETAILFEEDISCOUNTITEM = 65;

  private static final int LAYOUT_LAYOUTORDERPAYDETAILITEM = 66;

  private static final int LAYOUT_LAYOUTORDERQUERYITEM = 67;

  private static final int LAYOUT_LAYOUTPAYBYMONTH = 68;

  private static final int LAYOUT_LAYOUTPAYWAYNEW = 69;

  private static final int LAYOUT_LAYOUTPHONEINSIDEITEM = 70;

  private static final int LAYOUT_LAYOUTPHONEITEM = 71;

  private static final int LAYOUT_LAYOUTREASONITEM = 72;

  private static final int LAYOUT_LAYOUTRLTABITEM = 73;

  private static final int LAYOUT_LAYOUTSEARCHADDRESSITEM = 74;

  private static final int LAYOUT_LAYOUTTRAVELPICITEM = 75;

  private static final int LAYOUT_ORDERDETAILPAYBILLITEM = 76;

  private static final int LAYOUT_TABBOTTOM = 77;

  private static final int LAYOUT_VOUCHERUSEITEM = 78;

  /**
   * 79 lies inside the second group's 51 to 100 band, so the splash layout is resolved by
   * createSecondGroupBinding, even though its constant comes after the 1 to 78 run.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 79;

  /**
   * 90 and 91 are also in 51 to 100, since (90 - 1) / 50 = 1 and (91 - 1) / 50 = 1. The home and
   * mine layouts are therefore built by createSecondGroupBinding, not by a group of their own.
   */
  private static final int LAYOUT_HOME = 90;
  private static final int LAYOUT_MINE = 91;

  // the city list (ChoseCityActivity)
  private static final int LAYOUT_INDEXLIST = 96;
  // the ID-card check (IDCardVerificationActivity)
  private static final int LAYOUT_IDCARDVERIFICATION = 97;

  // the old personal-centre screens, a third group (101 and up) of their own
  private static final int LAYOUT_REPAYMENTPLAN = 101;
  /**
   * These reach createPersonalGroupBinding only because they are below 120. getDataBinder tries
   * the open-ended >= 120 test before the (id - 1) / 50 == 2 test. For this constant, (102 - 1) /
   * 50 = 2, so 102 lands in the personal group.
   */
  private static final int LAYOUT_MYBILLRIGHTS = 102;
  private static final int LAYOUT_SELECTPAYWAY = 103;
  private static final int LAYOUT_SCHEMEINFONEW = 104;
  private static final int LAYOUT_ACTIVITYORDERMONTHPAY = 105;
  private static final int LAYOUT_PERSONMESSAGEINFO = 106;
  private static final int LAYOUT_CAROIL = 107;
  private static final int LAYOUT_CARMAINTAINCOUPON = 108;
  private static final int LAYOUT_BUYCONTRACT = 109;
  private static final int LAYOUT_VERIFYOLDPHONENUMBER = 110;
  private static final int LAYOUT_LOGOUT = 111;
  private static final int LAYOUT_CONFIRMORDER = 112;
  private static final int LAYOUT_FILLPERSONINFORMATION = 113;
  private static final int LAYOUT_CONTRACTINQUIRY = 114;
  private static final int LAYOUT_PAYRESULT = 115;
  /**
   * 116 is the top of the personal run. An id from 117 to 119 would still reach the personal
   * helper. An id from 120 up would be taken by the new-car or bill-screens test before the
   * personal test ever saw it.
   */
  private static final int LAYOUT_ORDERPAYDETAIL = 116;

  // the personal centre's bill screens (com.sytetec.llp.mine), 120 and up
  private static final int LAYOUT_LIST = 120;
  /**
   * 121 and 122, like 120, match none of the bounded ranges in getDataBinder. They reach
   * createBillScreensGroupBinding through the open-ended >= 120 test that runs after all the
   * bounded ones.
   */
  private static final int LAYOUT_APPLYRECORD = 121;
  private static final int LAYOUT_ABSTRACTSWIPELIST = 122;
  // the vehicle detail screen and its plan choice (130 and up)
  private static final int LAYOUT_ACTIVITYVEHICLEDETAIL = 130;
  /**
   * The vehicle screens use 130 to 138. getDataBinder runs the 150 to 159 test before the 130 to
   * 150 test, so only ids below 150 can reach createNewCarGroupBinding.
   */
  private static final int LAYOUT_VEHICLEHEADER = 131;
  private static final int LAYOUT_VEHICLEINFO = 132;
  private static final int LAYOUT_ITEMVEHICLEDESCRIBEIMAGE = 133;
  private static final int LAYOUT_ITEMVEHICLEDETAILIMAGE = 134;
  private static final int LAYOUT_ITEMVEHICLEDETAILINFO = 135;
  private static final int LAYOUT_ITEMVEHICLERIGHTSINFO = 136;
  private static final int LAYOUT_PLANDETAILPAC = 137;
  private static final int LAYOUT_PLANDETAILITEM = 138;
  // the order query tabs and their rows (170 to 179)
  private static final int LAYOUT_ABSTRACTREFRESHLIST = 170;
  /**
   * 170 to 173 fall inside the 170 to 179 test for createOrderQueryGroupBinding. That test runs
   * before the >= 120 catch-all, which would otherwise take them and find no case for them.
   */
  private static final int LAYOUT_BASECOUNTITEM = 171;
  private static final int LAYOUT_ORDERMONTHPAY = 172;
  private static final int LAYOUT_BILLTOTALHEADER = 173;
  // the old list adapters' data-bound rows (230 to 249)
  private static final int LAYOUT_ITEMADAPTERPAYBILL = 230;
  /**
   * 230 to 240 route through the 230 to 249 test to createAdaptersGroupBinding. This id and 230
   * build the same PayBillItemBindingImpl class, but each under its own tag.
   */
  private static final int LAYOUT_ROUTERITEM3 = 231;
  private static final int LAYOUT_ROUTERITEM2 = 232;
  private static final int LAYOUT_ITEMDRIVINGSCHOOLDETAILFEE = 233;
  private static final int LAYOUT_LAYOUTDETAILBANNERIMG = 234;
  private static final int LAYOUT_ITEMCARRENTCARWITHPRICE = 235;
  private static final int LAYOUT_ITEMSHOPLISTCATEGORY = 236;
  private static final int LAYOUT_ITEMSHOPFILTERITEM = 237;
  private static final int LAYOUT_ITEMSHOPLISTITEM = 238;
  private static final int LAYOUT_HEADERSHOPITEMLIST = 239;
  private static final int LAYOUT_ITEMSHOPCATEGORYHEAD = 240;
  // the pay screens' rows (180 to 189)
  private static final int LAYOUT_ITEMPAYWAYNEW = 180;
  // the day order confirm screen (150 and up)
  private static final int LAYOUT_DAYORDERCONFIRM = 150;
  // the old main's screens (com.sytetec.llp.view, 280 to 299)
  private static final int LAYOUT_FINISHRENTCAR = 280;
  /**
   * These ids, with 280, reach createOldMainScreensGroupBinding through the 280 to 299 test. That
   * test sits ahead of the 260 to 279 test and the >= 120 catch-all.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 281;
  private static final int LAYOUT_ACTIVITYSHOPMALLMAIN = 282;
  private static final int LAYOUT_ACTIVITYMYSALECAR = 283;
  private static final int LAYOUT_TOPCAR = 284;
  private static final int LAYOUT_ACTIVITYSALECARINFO = 285;
  private static final int LAYOUT_ACTIVITYSALECARSCHEDULE = 286;
  /**
   * 287 is the local id for three layouts at once. The lookup maps activity_chose_rent_car,
   * fragment_rent_car and fragment_rent_order all to it, and its case in the old main screens
   * helper picks the binding by which of the three tags the view carries.
   */
  private static final int LAYOUT_ACTIVITYCHOSERENTCAR = 287;
  private static final int LAYOUT_ACTIVITYCHOSERENTTIME = 288;
  private static final int LAYOUT_MONTHRENTCONFIRM = 289;
  private static final int LAYOUT_RENTCARCONFIRM = 290;
  private static final int LAYOUT_DAYORDERRENEWAL = 291;
  private static final int LAYOUT_DAYRENTORDERDETAIL = 292;
  private static final int LAYOUT_CARRENTALGOTOPAY = 293;
  private static final int LAYOUT_MONTHORDERRENEWAL = 294;
  private static final int LAYOUT_LAYOUTMONTHRENTORDERDETAIL = 295;
  private static final int LAYOUT_ACTIVITYDAYRENEWDATESELECT = 296;
  private static final int LAYOUT_DRIVINGLICENSE = 297;
  private static final int LAYOUT_IDCARDVERIFICATIONNEW = 298;
  /**
   * 299 also stands for three layouts: order_driving_school_detail,
   * activity_confirm_driving_school and activity_drive_school_detail. Its case tells them apart by
   * tag alone.
   */
  private static final int LAYOUT_ORDERDRIVINGSCHOOLDETAIL = 299;
  // the shop-mall screens (320 to 329)
  private static final int LAYOUT_SM_ACTIVITYSHOPMALLCATEGORY = 320;
  /**
   * 320 to 322 go through the 320 to 329 test to createShopmallGroupBinding.
   */
  private static final int LAYOUT_SM_ACTIVITYSHOPMALLITEMDETAIL = 321;
  private static final int LAYOUT_SM_ACTIVITYSHOPMALLSEARCH = 322;
  // the web page fragment (300 to 319)
  private static final int LAYOUT_FRAGMENTWEBVIEW = 300;
  // the old identity and rent renew screens (310 to 314)
  private static final int LAYOUT_IDAUTH = 310;
  /**
   * 310 to 314 share the 300 to 319 test with LAYOUT_FRAGMENTWEBVIEW at 300. One helper,
   * createWebAuthAndRenewGroupBinding, resolves all six.
   */
  private static final int LAYOUT_DRIVINGLICENCEAUTH = 311;
  private static final int LAYOUT_PAYCONFIRM = 312;
  private static final int LAYOUT_DAYRENTRENEW = 313;
  private static final int LAYOUT_MONTHRENTRENEW = 314;
  // the old personal-centre screens (260 to 279)
  private static final int LAYOUT_ACTIVITYMYWALLET = 260;
  /**
   * 260 to 277 reach createOldPersonalCentreGroupBinding by the 260 to 279 test, which runs before
   * the >= 120 catch-all.
   */
  private static final int LAYOUT_BILLHISTORY = 261;
  private static final int LAYOUT_MONTHBILL = 262;
  private static final int LAYOUT_ACTIVITYORDERINQUIRY = 263;
  private static final int LAYOUT_BILLAPPLYRECORD = 264;
  private static final int LAYOUT_CLAIMANTAPPLYDETAIL = 265;
  private static final int LAYOUT_CLAIMANTAPPLYINFO = 266;
  private static final int LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTO = 267;
  private static final int LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTOWITHLIST = 268;
  private static final int LAYOUT_ACTIVITYMYCLAIMANT = 269;
  private static final int LAYOUT_ACTIVITYMYINSURANCE = 270;
  private static final int LAYOUT_MYVIOLATION = 271;
  private static final int LAYOUT_ACTIVITYMYREVIEW = 272;
  private static final int LAYOUT_MERCHANTENTRY = 273;
  private static final int LAYOUT_CARDMANAGERNEW = 274;
  private static final int LAYOUT_CARDMANAGER = 275;
  private static final int LAYOUT_CARDTICKETCHOICE = 276;
  private static final int LAYOUT_CARLIFECHOICE = 277;
  // the car-rental and driving-school screens (330 to 349)
  private static final int LAYOUT_ACTIVITYRENTALCAR = 330;
  /**
   * The car-rental and driving-school ids are 330 to 335 at the bottom of the band and 348 to 349
   * at its top. All eight pass one 330 to 349 test to the same helper, so the order of declaration
   * here has no effect.
   */
  private static final int LAYOUT_ACTIVITYDRIVINGSCHOOL = 331;
  private static final int LAYOUT_FRAGMENTDRIVELEARN = 348;
  private static final int LAYOUT_FRAGMENTDRIVEORDER = 349;
  private static final int LAYOUT_RENTCARORDERITEM = 332;
  private static final int LAYOUT_MONTHRENTCARORDERITEM = 333;
  private static final int LAYOUT_DRIVINGSCHOOLITEM = 334;
  private static final int LAYOUT_DRIVINGSCHOOLORDERITEM = 335;

  /**
   * Maps each R.layout id to its local id. 78 is only an initial capacity; SparseIntArray grows as
   * the puts below exceed it. get on a layout id that was never put returns 0, which getDataBinder
   * treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Keys are R.layout ids, so a second put for the same layout would replace the first. Values
    // may repeat, as they do at 287 and 299, where three layouts share one local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_record, LAYOUT_ACTIVITYAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_binding, LAYOUT_ACTIVITYBASEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_history, LAYOUT_ACTIVITYBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_rights, LAYOUT_ACTIVITYBILLRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_inquiry, LAYOUT_ACTIVITYCARINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_manager_get_new, LAYOUT_ACTIVITYCARDMANAGERGETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_manager_new, LAYOUT_ACTIVITYCARDMANAGERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_ticket_choice, LAYOUT_ACTIVITYCARDTICKETCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_car, LAYOUT_ACTIVITYCHOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_city, LAYOUT_ACTIVITYCHOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_day_rent_time, LAYOUT_ACTIVITYCHOSEDAYRENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_inquiry, LAYOUT_ACTIVITYCONTRACTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_order_confirm_new, LAYOUT_ACTIVITYDAYORDERCONFIRMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_order_detail, LAYOUT_ACTIVITYDAYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_to_pay, LAYOUT_ACTIVITYGOTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_verification, LAYOUT_ACTIVITYIDCARDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lkl_webview, LAYOUT_ACTIVITYLKLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load, LAYOUT_ACTIVITYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_entry, LAYOUT_ACTIVITYMERCHANTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_bill, LAYOUT_ACTIVITYMONTHBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_order_confirm, LAYOUT_ACTIVITYMONTHORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_order_detail, LAYOUT_ACTIVITYMONTHORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_pay, LAYOUT_ACTIVITYMONTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_web_view, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_query, LAYOUT_ACTIVITYORDERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_query_detail, LAYOUT_ACTIVITYORDERQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_for_attention, LAYOUT_ACTIVITYPOINTSFORATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_contract, LAYOUT_ACTIVITYQUERYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_plan, LAYOUT_ACTIVITYREPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pay_way, LAYOUT_ACTIVITYSELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pay_way_new, LAYOUT_ACTIVITYSELECTPAYWAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_oldnumber, LAYOUT_ACTIVITYVERIFYOLDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_balance, LAYOUT_ACTIVITYWALLETBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contract_inquiry, LAYOUT_ADAPTERCONTRACTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chose_car, LAYOUT_FRAGMENTCHOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service_center, LAYOUT_FRAGMENTCUSTOMERSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_rent, LAYOUT_FRAGMENTDAYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_order, LAYOUT_FRAGMENTINDEXORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_rent, LAYOUT_FRAGMENTMONTHRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_query_order, LAYOUT_FRAGMENTQUERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_header, LAYOUT_LAYOUTBILLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calender_day_fee_item, LAYOUT_LAYOUTCALENDERDAYFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_pravcy_item, LAYOUT_LAYOUTCANCELPRAVCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_pravcy_item_a, LAYOUT_LAYOUTCANCELPRAVCYITEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_rule_item, LAYOUT_LAYOUTCANCELRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_list_item, LAYOUT_LAYOUTCARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_pic_item, LAYOUT_LAYOUTCARPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_tag_msg_item, LAYOUT_LAYOUTCARTAGMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chose_month_new, LAYOUT_LAYOUTCHOSEMONTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_item, LAYOUT_LAYOUTCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_use_rule_item, LAYOUT_LAYOUTCOUPONUSERULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_or_month_order_item, LAYOUT_LAYOUTDAYORMONTHORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_navigation_item, LAYOUT_LAYOUTHOMENAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_divide_fee_detail_item, LAYOUT_LAYOUTMONTHDIVIDEFEEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_fee_detail_item, LAYOUT_LAYOUTORDERDETAILFEEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_fee_discount_item, LAYOUT_LAYOUTORDERDETAILFEEDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_pay_detail_item, LAYOUT_LAYOUTORDERPAYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_query_item, LAYOUT_LAYOUTORDERQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_by_month, LAYOUT_LAYOUTPAYBYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_way_new, LAYOUT_LAYOUTPAYWAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_inside_item, LAYOUT_LAYOUTPHONEINSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_item, LAYOUT_LAYOUTPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reason_item, LAYOUT_LAYOUTREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rl_tab_item, LAYOUT_LAYOUTRLTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_address_item, LAYOUT_LAYOUTSEARCHADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_pic_item, LAYOUT_LAYOUTTRAVELPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_pay_bill_item, LAYOUT_ORDERDETAILPAYBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bottom, LAYOUT_TABBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_use_item, LAYOUT_VOUCHERUSEITEM);
    // activity_splash takes 79, inside the second group's band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // home and mine take 90 and 91, and the next two take 96 and 97. All four are in the second
    // group, since (id - 1) / 50 is 1 for each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine, LAYOUT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_list, LAYOUT_INDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idcard_verification, LAYOUT_IDCARDVERIFICATION);
    // repayment_plan through order_pay_detail take 101 to 116. Those ids reach the personal helper
    // only through the (id - 1) / 50 == 2 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repayment_plan, LAYOUT_REPAYMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bill_rights, LAYOUT_MYBILLRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_pay_way, LAYOUT_SELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_info_new, LAYOUT_SCHEMEINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_month_pay, LAYOUT_ACTIVITYORDERMONTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_message_info, LAYOUT_PERSONMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_oil, LAYOUT_CAROIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_maintain_coupon, LAYOUT_CARMAINTAINCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_contract, LAYOUT_BUYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_old_phone_number, LAYOUT_VERIFYOLDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_out, LAYOUT_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order, LAYOUT_CONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fill_person_information, LAYOUT_FILLPERSONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_inquiry, LAYOUT_CONTRACTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result, LAYOUT_PAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_detail, LAYOUT_ORDERPAYDETAIL);
    // the personal centre's bill screens
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list, LAYOUT_LIST);
    // apply_record and abstract_swipe_list take 121 and 122, next to list at 120. All three fall
    // to the >= 120 catch-all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_record, LAYOUT_APPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_swipe_list, LAYOUT_ABSTRACTSWIPELIST);
    // the new-car screens
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_detail, LAYOUT_ACTIVITYVEHICLEDETAIL);
    // The vehicle detail screen and its pieces take 130 to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_header, LAYOUT_VEHICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_info, LAYOUT_VEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_describe_image, LAYOUT_ITEMVEHICLEDESCRIBEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_detail_image, LAYOUT_ITEMVEHICLEDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_detail_info, LAYOUT_ITEMVEHICLEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_rights_info, LAYOUT_ITEMVEHICLERIGHTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_detail_pac, LAYOUT_PLANDETAILPAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_detail_item, LAYOUT_PLANDETAILITEM);
    // These four take 170 to 173 and are built by createOrderQueryGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_refresh_list, LAYOUT_ABSTRACTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_count_item, LAYOUT_BASECOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_month_pay, LAYOUT_ORDERMONTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_total_header, LAYOUT_BILLTOTALHEADER);
    // the old list adapters' rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_pay_bill, LAYOUT_ITEMADAPTERPAYBILL);
    // router_item3 and item_adapter_pay_bill are separate layouts with separate local ids, 231 and
    // 230, even though both cases build PayBillItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_item3, LAYOUT_ROUTERITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.router_item2, LAYOUT_ROUTERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driving_school_detail_fee, LAYOUT_ITEMDRIVINGSCHOOLDETAILFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_banner_img, LAYOUT_LAYOUTDETAILBANNERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_rent_car_with_price, LAYOUT_ITEMCARRENTCARWITHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list_category, LAYOUT_ITEMSHOPLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_filter_item, LAYOUT_ITEMSHOPFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list_item, LAYOUT_ITEMSHOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_shop_item_list, LAYOUT_HEADERSHOPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_category_head, LAYOUT_ITEMSHOPCATEGORYHEAD);
    // the pay screens' rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_way_new, LAYOUT_ITEMPAYWAYNEW);
    // the day order confirm screen and the old main's screens
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_order_confirm, LAYOUT_DAYORDERCONFIRM);
    // finish_rent_car through order_driving_school_detail take 280 to 299, the old main screens
    // band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_rent_car, LAYOUT_FINISHRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mall_main, LAYOUT_ACTIVITYSHOPMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sale_car, LAYOUT_ACTIVITYMYSALECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_car, LAYOUT_TOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_car_info, LAYOUT_ACTIVITYSALECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_car_schedule, LAYOUT_ACTIVITYSALECARSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_rent_car, LAYOUT_ACTIVITYCHOSERENTCAR);
    // fragment_rent_car and the line below reuse local 287 instead of taking ids of their own.
    // They reach the same switch case as activity_chose_rent_car and are separated there by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_car, LAYOUT_ACTIVITYCHOSERENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_order, LAYOUT_ACTIVITYCHOSERENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_rent_time, LAYOUT_ACTIVITYCHOSERENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_rent_confirm, LAYOUT_MONTHRENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_confirm, LAYOUT_RENTCARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_order_renewal, LAYOUT_DAYORDERRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_rent_order_detail, LAYOUT_DAYRENTORDERDETAIL);
    // activity_gotopay is a different layout from activity_go_to_pay at 16. This one takes 293 and
    // builds GoToPayBindingImpl; the other builds OrderItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gotopay, LAYOUT_CARRENTALGOTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_order_renewal, LAYOUT_MONTHORDERRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_rent_order_detail, LAYOUT_LAYOUTMONTHRENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_renew_date_select, LAYOUT_ACTIVITYDAYRENEWDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driving_license, LAYOUT_DRIVINGLICENSE);
    // id_card_verification at 298 is a separate layout from activity_id_card_verification (18) and
    // idcard_verification (97). Each has its own id, case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_card_verification, LAYOUT_IDCARDVERIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_driving_school_detail, LAYOUT_ORDERDRIVINGSCHOOLDETAIL);
    // This layout and the next share 299 with order_driving_school_detail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_driving_school, LAYOUT_ORDERDRIVINGSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_school_detail, LAYOUT_ORDERDRIVINGSCHOOLDETAIL);
    // The shop-mall screens take 320 to 322.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mall_category, LAYOUT_SM_ACTIVITYSHOPMALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mall_item_detail, LAYOUT_SM_ACTIVITYSHOPMALLITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_mall_search, LAYOUT_SM_ACTIVITYSHOPMALLSEARCH);
    // the web page fragment, the ID and licence auth, pay confirm and renewal screens
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // i_d_auth through month_rent_renew take 310 to 314, in the same 300 to 319 band as
    // fragment_webview.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_d_auth, LAYOUT_IDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driving_licence_auth, LAYOUT_DRIVINGLICENCEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_confirm, LAYOUT_PAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_rent_renew, LAYOUT_DAYRENTRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_rent_renew, LAYOUT_MONTHRENTRENEW);
    // activity_my_wallet through car_life_choice take 260 to 277.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_history, LAYOUT_BILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_bill, LAYOUT_MONTHBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_inquiry, LAYOUT_ACTIVITYORDERINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_apply_record, LAYOUT_BILLAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claimant_apply_detail, LAYOUT_CLAIMANTAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claimant_apply_info, LAYOUT_CLAIMANTAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claimant_apply_photo, LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claimant_apply_photo_with_list, LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTOWITHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_claimant, LAYOUT_ACTIVITYMYCLAIMANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_insurance, LAYOUT_ACTIVITYMYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_violation, LAYOUT_MYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review, LAYOUT_ACTIVITYMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_entry, LAYOUT_MERCHANTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_manager_new, LAYOUT_CARDMANAGERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_manager, LAYOUT_CARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ticket_choice, LAYOUT_CARDTICKETCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_life_choice, LAYOUT_CARLIFECHOICE);
    // The car-rental and driving-school layouts take 330, 331, 348, 349 and 332 to 335.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_car, LAYOUT_ACTIVITYRENTALCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_school, LAYOUT_ACTIVITYDRIVINGSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_learn, LAYOUT_FRAGMENTDRIVELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_order, LAYOUT_FRAGMENTDRIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_car_order_item, LAYOUT_RENTCARORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_rent_car_order_item, LAYOUT_MONTHRENTCARORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driving_school_item, LAYOUT_DRIVINGSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driving_school_order_item, LAYOUT_DRIVINGSCHOOLORDERITEM);
  }

  /**
   * Receives the layout id a view was inflated from. It resolves in two steps: first layout id to
   * local id, then local id plus the view's tag to one binding class. A layout missing from the
   * table yields null; a known layout with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id absent from the table gives 0 here, so everything below is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a value above 0 means the layout is in the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding class. It fails at
      // once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 1 to 50 have cases here. Every case either returns or throws, so control leaves
      // this switch only for ids of 51 and up, which go on to the range tests.
      switch(localizedLayoutId) {
        // Each case compares with equals called on the literal. That is false for a tag of any
        // other type, so a non-String tag also ends in the IllegalArgumentException. Local 1,
        // activity_apply_record, builds RecyclerRefreshBinding.
        case  LAYOUT_ACTIVITYAPPLYRECORD: {
          if ("layout/activity_apply_record_0".equals(tag)) {
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_record is invalid. Received: " + tag);
        }
        // Local 2. Most cases in this switch build classes from app.databinding. A few, such as
        // locals 3 and 4 below, build classes from the databinding package.
        case  LAYOUT_ACTIVITYBASEBINDING: {
          if ("layout/activity_base_binding_0".equals(tag)) {
            return new ScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_binding is invalid. Received: " + tag);
        }
        // Local 3 builds databinding.BillHistoryBinding, named in full. The bill_history layout at
        // 261 builds a different class, com.sytetec.llp.databinding.BillHistoryBindingImpl.
        case  LAYOUT_ACTIVITYBILLHISTORY: {
          if ("layout/activity_bill_history_0".equals(tag)) {
            return new databinding.BillHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_history is invalid. Received: " + tag);
        }
        // Local 4: activity_bill_rights builds LoginView, one of the databinding package classes
        // imported above. my_bill_rights at 102 is a separate layout with its own class.
        case  LAYOUT_ACTIVITYBILLRIGHTS: {
          if ("layout/activity_bill_rights_0".equals(tag)) {
            return new LoginView(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_rights is invalid. Received: " + tag);
        }
        // Local 5. EditFormBinding here and EditFormBinding2 at local 23 are separate imported
        // classes, and each case builds only its own.
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new EditFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        // Local 6, activity_car_inquiry, builds RefreshListHeaderBinding.
        case  LAYOUT_ACTIVITYCARINQUIRY: {
          if ("layout/activity_car_inquiry_0".equals(tag)) {
            return new RefreshListHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_inquiry is invalid. Received: " + tag);
        }
        // Local 7. activity_card_manager_get_new and activity_card_manager_new (8) are separate
        // layouts, each checked against its own tag.
        case  LAYOUT_ACTIVITYCARDMANAGERGETNEW: {
          if ("layout/activity_card_manager_get_new_0".equals(tag)) {
            return new HomeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_manager_get_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDMANAGERNEW: {
          if ("layout/activity_card_manager_new_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_manager_new is invalid. Received: " + tag);
        }
        // Local 9. activity_card_ticket_choice is separate from card_ticket_choice at 276, which
        // builds CardTicketChoiceBindingImpl in the old personal-centre helper.
        case  LAYOUT_ACTIVITYCARDTICKETCHOICE: {
          if ("layout/activity_card_ticket_choice_0".equals(tag)) {
            return new TabLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_ticket_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSECAR: {
          if ("layout/activity_chose_car_0".equals(tag)) {
            return new FrameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_car is invalid. Received: " + tag);
        }
        // Local 11 builds IndexListBindingImpl. This is the same app.databinding class that the
        // index_list case at 96 names in full, so two layouts share one binding class.
        case  LAYOUT_ACTIVITYCHOSECITY: {
          if ("layout/activity_chose_city_0".equals(tag)) {
            return new IndexListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_city is invalid. Received: " + tag);
        }
        // Local 12, activity_chose_day_rent_time, builds CalendarBindingImpl.
        case  LAYOUT_ACTIVITYCHOSEDAYRENTTIME: {
          if ("layout/activity_chose_day_rent_time_0".equals(tag)) {
            return new CalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_day_rent_time is invalid. Received: " + tag);
        }
        // Local 13. activity_contract_inquiry, adapter_contract_inquiry (40) and contract_inquiry
        // (114) are three layouts with three ids and three binding classes.
        case  LAYOUT_ACTIVITYCONTRACTINQUIRY: {
          if ("layout/activity_contract_inquiry_0".equals(tag)) {
            return new RefreshListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_inquiry is invalid. Received: " + tag);
        }
        // Local 14. activity_day_order_confirm_new is separate from day_order_confirm at 150,
        // which builds app.databinding.DayOrderConfirmBindingImpl in its own helper.
        case  LAYOUT_ACTIVITYDAYORDERCONFIRMNEW: {
          if ("layout/activity_day_order_confirm_new_0".equals(tag)) {
            return new ProfileLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_order_confirm_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYORDERDETAIL: {
          if ("layout/activity_day_order_detail_0".equals(tag)) {
            return new PersonalCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_order_detail is invalid. Received: " + tag);
        }
        // Local 16, activity_go_to_pay, builds OrderItemBindingImpl. Compare activity_gotopay at
        // 293.
        case  LAYOUT_ACTIVITYGOTOPAY: {
          if ("layout/activity_go_to_pay_0".equals(tag)) {
            return new OrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Local 18 builds the imported databinding.IdCardVerificationBinding. The other two
        // ID-card layouts, at 97 and 298, build classes of their own.
        case  LAYOUT_ACTIVITYIDCARDVERIFICATION: {
          if ("layout/activity_id_card_verification_0".equals(tag)) {
            return new IdCardVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_verification is invalid. Received: " + tag);
        }
        // Local 19. activity_lkl_webview builds WebPageContentBinding; activity_my_web_view at 28
        // and fragment_webview at 300 build two other classes.
        case  LAYOUT_ACTIVITYLKLWEBVIEW: {
          if ("layout/activity_lkl_webview_0".equals(tag)) {
            return new WebPageContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lkl_webview is invalid. Received: " + tag);
        }
        // Local 20. activity_load builds ImagePairLayoutBinding, the same class local 79's
        // activity_splash builds, each from its own tag.
        case  LAYOUT_ACTIVITYLOAD: {
          if ("layout/activity_load_0".equals(tag)) {
            return new ImagePairLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_log_out_0".equals(tag)) {
            return new TabBarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        // Local 22, activity_main, builds IncludeBinding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new IncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local 23. activity_merchant_entry builds EditFormBinding2; the merchant_entry layout at
        // 273 builds MerchantEntryBindingImpl.
        case  LAYOUT_ACTIVITYMERCHANTENTRY: {
          if ("layout/activity_merchant_entry_0".equals(tag)) {
            return new EditFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_entry is invalid. Received: " + tag);
        }
        // Local 24 builds RefreshListBindingImpl2 and local 42 builds RefreshListBindingImpl.
        // These are separate classes, each reached only through its own id and tag.
        case  LAYOUT_ACTIVITYMONTHBILL: {
          if ("layout/activity_month_bill_0".equals(tag)) {
            return new RefreshListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHORDERCONFIRM: {
          if ("layout/activity_month_order_confirm_0".equals(tag)) {
            return new HomeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHORDERDETAIL: {
          if ("layout/activity_month_order_detail_0".equals(tag)) {
            return new PageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_order_detail is invalid. Received: " + tag);
        }
        // Local 27, activity_month_pay, builds ListRefreshLayoutBinding.
        case  LAYOUT_ACTIVITYMONTHPAY: {
          if ("layout/activity_month_pay_0".equals(tag)) {
            return new ListRefreshLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_web_view_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_web_view is invalid. Received: " + tag);
        }
        // Local 29. activity_order_query builds TabPagerBindingImpl; local 30 is its detail
        // screen.
        case  LAYOUT_ACTIVITYORDERQUERY: {
          if ("layout/activity_order_query_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERQUERYDETAIL: {
          if ("layout/activity_order_query_detail_0".equals(tag)) {
            return new OrderQueryDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_query_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSFORATTENTION: {
          if ("layout/activity_points_for_attention_0".equals(tag)) {
            return new PointsForAttentionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_for_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYCONTRACT: {
          if ("layout/activity_query_contract_0".equals(tag)) {
            return new RefreshListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_contract is invalid. Received: " + tag);
        }
        // Local 33, activity_repayment_plan. repayment_plan is a separate layout at 101 and builds
        // RepaymentPlanBindingImpl in the personal helper.
        case  LAYOUT_ACTIVITYREPAYMENTPLAN: {
          if ("layout/activity_repayment_plan_0".equals(tag)) {
            return new RefreshListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new FlowSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        // Local 35. Five pay-way layouts each have their own id and class: activity_select_pay_way
        // (35), activity_select_pay_way_new (36), layout_pay_way_new (69), select_pay_way (103)
        // and item_pay_way_new (180).
        case  LAYOUT_ACTIVITYSELECTPAYWAY: {
          if ("layout/activity_select_pay_way_0".equals(tag)) {
            return new ScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAYWAYNEW: {
          if ("layout/activity_select_pay_way_new_0".equals(tag)) {
            return new HomeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pay_way_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        // Local 38. activity_verify_oldnumber builds FormBindingImpl; verify_old_phone_number at
        // 110 is a separate layout.
        case  LAYOUT_ACTIVITYVERIFYOLDNUMBER: {
          if ("layout/activity_verify_oldnumber_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_oldnumber is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBALANCE: {
          if ("layout/activity_wallet_balance_0".equals(tag)) {
            return new TabTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_balance is invalid. Received: " + tag);
        }
        // Local 40, adapter_contract_inquiry, builds SettingsItemBinding.
        case  LAYOUT_ADAPTERCONTRACTINQUIRY: {
          if ("layout/adapter_contract_inquiry_0".equals(tag)) {
            return new SettingsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contract_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new ScanResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSECAR: {
          if ("layout/fragment_chose_car_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chose_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICECENTER: {
          if ("layout/fragment_customer_service_center_0".equals(tag)) {
            return new CustomerServiceCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service_center is invalid. Received: " + tag);
        }
        // Local 44. fragment_day_rent builds TabLayoutBinding and fragment_month_rent at 48 builds
        // RefreshBinding.
        case  LAYOUT_FRAGMENTDAYRENT: {
          if ("layout/fragment_day_rent_0".equals(tag)) {
            return new TabLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_rent is invalid. Received: " + tag);
        }
        // Local 45. fragment_home builds HomeContentBinding; the home layout at 90 builds
        // app.databinding.HomeBinding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXORDER: {
          if ("layout/fragment_index_order_0".equals(tag)) {
            return new IndicatorPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_order is invalid. Received: " + tag);
        }
        // Local 47. fragment_mine builds HomeFragmentBinding, separate from the mine layout at 91
        // and its MineBindingImpl.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHRENT: {
          if ("layout/fragment_month_rent_0".equals(tag)) {
            return new RefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERYORDER: {
          if ("layout/fragment_query_order_0".equals(tag)) {
            return new RefreshListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_query_order is invalid. Received: " + tag);
        }
        // Local 50 is this switch's last case. The switch has no default, so ids of 51 and up
        // leave it silently and reach the range tests.
        case  LAYOUT_LAYOUTBILLHEADER: {
          if ("layout/layout_bill_header_0".equals(tag)) {
            return new DetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_header is invalid. Received: " + tag);
        }
      }
      // Layout ids 51 to 100 belong to the second group
      if((localizedLayoutId - 1) / 50 == 1) {
        // (id - 1) / 50 uses integer division. 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1,
        // while 50 gives 0 and 101 gives 2, so exactly 51 to 100 pass. The ids in use in this band
        // are 51 to 79, 90, 91, 96 and 97.
        return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 170 to 179: the order query screens
      if(localizedLayoutId >= 170 && localizedLayoutId <= 179) {
        // Every bounded range above 120 must be tested before the open-ended >= 120 check further
        // down. Otherwise 172 would be handed to the bill-screens helper, whose switch has no case
        // for it and would return null.
        return createOrderQueryGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 230 to 249: the old list adapters' rows
      if(localizedLayoutId >= 230 && localizedLayoutId <= 249) {
        // Returns the helper's result directly. A wrong tag therefore surfaces as that helper's
        // IllegalArgumentException, not as null.
        return createAdaptersGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // layout ids 280 to 299: the old main's screens
      if(localizedLayoutId >= 280 && localizedLayoutId <= 299) {
        // The 280 to 299 constants run without a gap, so this test covers every one of them.
        return createOldMainScreensGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // layout ids 320 to 329: the shop-mall screens
      if(localizedLayoutId >= 320 && localizedLayoutId <= 329) {
        // 320 to 322 use this range.
        return createShopmallGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 180 to 189: the pay screens' rows
      if(localizedLayoutId >= 180 && localizedLayoutId <= 189) {
        // Only 180 uses this range.
        return createPaywayGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 300 to 319: the web page fragment, the ID and licence auth, pay confirm and renewal screens
      if(localizedLayoutId >= 300 && localizedLayoutId <= 319) {
        // 300 and 310 to 314 share this band and are all resolved by one helper.
        return createWebAuthAndRenewGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 150 to 159: the day order confirm screen
      if(localizedLayoutId >= 150 && localizedLayoutId <= 159) {
        // This test must come before the 130 to 150 test below. 150 belongs to both bands, and
        // this order makes the day order confirm group win it. Reversing the two tests would send
        // 150 to the new-car helper, which has no 150 case and would return null.
        return createDayOrderConfirmGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 330 to 349: the car-rental and driving-school tab screens
      if(localizedLayoutId >= 330 && localizedLayoutId <= 349) {
        // Covers 330 to 335 and 348 to 349 alike.
        return createCarRentalAndDrivingSchoolGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 260 to 279: the old personal-centre screens
      if(localizedLayoutId >= 260 && localizedLayoutId <= 279) {
        // 260 to 277 are in use. Like every bounded range above 120, this test has to precede the
        // >= 120 check.
        return createOldPersonalCentreGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 130 to 150: the new-car screens
      if(localizedLayoutId >= 130 && localizedLayoutId <= 150) {
        // Only 130 to 149 can arrive here, since 150 was claimed two tests up. 130 to 138 have
        // cases.
        return createNewCarGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 120 to 150: the personal centre's bill screens
      if(localizedLayoutId >= 120) {
        // Open-ended, so it must stay after every bounded range above 120. It catches whatever is
        // left at 120 or more, which in the table is 120 to 122. Its helper returns null for any
        // other value.
        return createBillScreensGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Layout ids 101 to 150: the personal screens
      if((localizedLayoutId - 1) / 50 == 2) {
        // Only ids below 120 can get here. (id - 1) / 50 == 2 admits 101 to 150, but 120 to 150
        // were taken above, so this serves 101 to 119, with 101 to 116 in use.
        return createPersonalGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is absent from the lookup (get returned 0). Null here means this
    // mapper does not know the layout.
    return null;
  }

  /**
   * The overload for layouts whose inflation yields several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form; 0 again means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layout or not, and whatever the tag, this method ends with null. Apart from the
    // null-tag exception above, it never produces a binding for a views array.
    return null;
  }

  /**
   * Works in the reverse direction, from a root tag such as "layout/home_0" to R.layout.home. An
   * unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without referring to LayoutTagMap. On a first call
    // this also means the map is not initialised.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that was never put. The first reference to LayoutTagMap
    // here is what triggers building the map.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxes a hit. A miss becomes 0 instead of a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a fresh two-element list on every call. It names the androidx base adapters mapper and
   * the mapper from com.chad.library, so the layouts those libraries own can be resolved by their
   * own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /** The personal screens' layouts (local ids 101 and up); tag already null-checked. */
  private ViewDataBinding createPersonalGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Called by getDataBinder only for ids below 120 that pass the (id - 1) / 50 == 2 test. Each
    // case returns a binding on an exact tag match and throws otherwise, so the trailing null
    // covers ids 117 to 119, which have no case.
    switch(localizedLayoutId) {
      // Local 101. repayment_plan builds RepaymentPlanBindingImpl; activity_repayment_plan at 33
      // is a separate layout.
      case  LAYOUT_REPAYMENTPLAN: {
        if ("layout/repayment_plan_0".equals(tag)) {
          return new com.sytetec.llp.databinding.RepaymentPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for repayment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBILLRIGHTS: {
        if ("layout/my_bill_rights_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MyBillRightsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_bill_rights is invalid. Received: " + tag);
      }
      // Local 103. select_pay_way builds SelectPayWayBinding2Impl, which is unrelated to the
      // ScrollBinding that activity_select_pay_way builds at 35.
      case  LAYOUT_SELECTPAYWAY: {
        if ("layout/select_pay_way_0".equals(tag)) {
          return new com.sytetec.llp.databinding.SelectPayWayBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMEINFONEW: {
        if ("layout/scheme_info_new_0".equals(tag)) {
          return new com.sytetec.llp.databinding.SchemeInfoNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scheme_info_new is invalid. Received: " + tag);
      }
      // Local 105. activity_order_month_pay builds ActivityOrderMonthPayBindingImpl;
      // order_month_pay at 172 builds RefreshListBinding2Impl.
      case  LAYOUT_ACTIVITYORDERMONTHPAY: {
        if ("layout/activity_order_month_pay_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityOrderMonthPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_month_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONMESSAGEINFO: {
        if ("layout/person_message_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PersonMessageInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for person_message_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROIL: {
        if ("layout/car_oil_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CarOilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_oil is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMAINTAINCOUPON: {
        if ("layout/car_maintain_coupon_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CarMaintainCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_maintain_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYCONTRACT: {
        if ("layout/buy_contract_0".equals(tag)) {
          return new com.sytetec.llp.databinding.BuyContractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYOLDPHONENUMBER: {
        if ("layout/verify_old_phone_number_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VerifyOldPhoneNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_old_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUT: {
        if ("layout/log_out_0".equals(tag)) {
          return new com.sytetec.llp.databinding.LogOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMORDER: {
        if ("layout/confirm_order_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order is invalid. Received: " + tag);
      }
      // Local 113. fill_person_information builds ActivityFillPersonInformationBindingImpl, whose
      // name starts with Activity although the layout's does not.
      case  LAYOUT_FILLPERSONINFORMATION: {
        if ("layout/fill_person_information_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityFillPersonInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fill_person_information is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTINQUIRY: {
        if ("layout/contract_inquiry_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ContractInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contract_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYRESULT: {
        if ("layout/pay_result_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
      }
      // Local 116. order_pay_detail is the one case in this helper that builds a class from the
      // databinding package rather than com.sytetec.llp.databinding.
      case  LAYOUT_ORDERPAYDETAIL: {
        if ("layout/order_pay_detail_0".equals(tag)) {
          return new databinding.OrderPayDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_detail is invalid. Received: " + tag);
      }
    }
    // Reached for 117 to 119, the ids in the personal band with no case.
    return null;
  }

  /** The adapters layouts (local ids 230 to 249); tag already null-checked. */
  private ViewDataBinding createAdaptersGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 230 to 249. Every case either returns or throws, so only ids without a case get
    // the final null.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMADAPTERPAYBILL: {
        if ("layout/item_adapter_pay_bill_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayBillItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_pay_bill is invalid. Received: " + tag);
      }
      // router_item3 builds PayBillItemBindingImpl, the class item_adapter_pay_bill builds above.
      // The tags still differ, so each view must carry its own layout's tag.
      case  LAYOUT_ROUTERITEM3: {
        if ("layout/router_item3_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayBillItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for router_item3 is invalid. Received: " + tag);
      }
      // router_item2 builds PayByMonthItemBindingImpl, a different class from its neighbour
      // router_item3.
      case  LAYOUT_ROUTERITEM2: {
        if ("layout/router_item2_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayByMonthItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for router_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVINGSCHOOLDETAILFEE: {
        if ("layout/item_driving_school_detail_fee_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingSchoolFeeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_driving_school_detail_fee is invalid. Received: " + tag);
      }
      // layout_detail_banner_img builds DrivingSchoolPicItemBindingImpl.
      case  LAYOUT_LAYOUTDETAILBANNERIMG: {
        if ("layout/layout_detail_banner_img_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingSchoolPicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_banner_img is invalid. Received: " + tag);
      }
      // item_car_rent_car_with_price builds ChoseRentCarBindingImpl; the activity_chose_rent_car
      // layout at 287 builds ActivityChoseRentCarBindingImpl.
      case  LAYOUT_ITEMCARRENTCARWITHPRICE: {
        if ("layout/item_car_rent_car_with_price_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ChoseRentCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_rent_car_with_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLISTCATEGORY: {
        if ("layout/item_shop_list_category_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ShopCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPFILTERITEM: {
        if ("layout/item_shop_filter_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ShopFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLISTITEM: {
        if ("layout/item_shop_list_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ShopSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list_item is invalid. Received: " + tag);
      }
      // header_shop_item_list builds ShopCategoryItemBindingImpl, while item_shop_category_head
      // below builds ShopCategoryHeadBindingImpl.
      case  LAYOUT_HEADERSHOPITEMLIST: {
        if ("layout/header_shop_item_list_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ShopCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_shop_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCATEGORYHEAD: {
        if ("layout/item_shop_category_head_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ShopCategoryHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_category_head is invalid. Received: " + tag);
      }
    }
    // Null here means an id in 230 to 249 with no case.
    return null;
  }

  /** The payway layouts (local ids 180 to 189); tag already null-checked. */
  private ViewDataBinding createPaywayGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // A single case. Any other id in 180 to 189 falls through to null.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMPAYWAYNEW: {
        if ("layout/item_pay_way_new_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayWayNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_way_new is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /** The old personal-centre layouts (local ids 260 to 279); tag already null-checked. */
  private ViewDataBinding createOldPersonalCentreGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 260 to 279. 260 to 277 have cases; every case returns or throws.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityMyWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      // Local 261. bill_history is a separate layout from activity_bill_history at 3, which builds
      // databinding.BillHistoryBinding.
      case  LAYOUT_BILLHISTORY: {
        if ("layout/bill_history_0".equals(tag)) {
          return new com.sytetec.llp.databinding.BillHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHBILL: {
        if ("layout/month_bill_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MonthBillBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINQUIRY: {
        if ("layout/activity_order_inquiry_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityOrderInquiryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_inquiry is invalid. Received: " + tag);
      }
      // Local 264. bill_apply_record builds ApplyRecordBindingImpl, the same class apply_record
      // builds at 121 in the bill-screens helper.
      case  LAYOUT_BILLAPPLYRECORD: {
        if ("layout/bill_apply_record_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ApplyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_apply_record is invalid. Received: " + tag);
      }
      // claimant_apply_detail and claimant_apply_info build ActivityClaimantApply… classes, with
      // the Activity prefix the layout names lack.
      case  LAYOUT_CLAIMANTAPPLYDETAIL: {
        if ("layout/claimant_apply_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityClaimantApplyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for claimant_apply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CLAIMANTAPPLYINFO: {
        if ("layout/claimant_apply_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityClaimantApplyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for claimant_apply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTO: {
        if ("layout/activity_claimant_apply_photo_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityClaimantApplyPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claimant_apply_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMANTAPPLYPHOTOWITHLIST: {
        if ("layout/activity_claimant_apply_photo_with_list_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityClaimantApplyPhotoWithListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claimant_apply_photo_with_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLAIMANT: {
        if ("layout/activity_my_claimant_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityMyClaimantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_claimant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINSURANCE: {
        if ("layout/activity_my_insurance_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityMyInsuranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_MYVIOLATION: {
        if ("layout/my_violation_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MyViolationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREVIEW: {
        if ("layout/activity_my_review_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityMyReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_review is invalid. Received: " + tag);
      }
      // Local 273. merchant_entry builds MerchantEntryBindingImpl; activity_merchant_entry at 23
      // is separate.
      case  LAYOUT_MERCHANTENTRY: {
        if ("layout/merchant_entry_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MerchantEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for merchant_entry is invalid. Received: " + tag);
      }
      // card_manager_new (274) and card_manager (275) are separate layouts with separate classes;
      // activity_card_manager_new at 8 is a third.
      case  LAYOUT_CARDMANAGERNEW: {
        if ("layout/card_manager_new_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CardManagerNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_manager_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMANAGER: {
        if ("layout/card_manager_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CardManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTICKETCHOICE: {
        if ("layout/card_ticket_choice_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CardTicketChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_ticket_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_CARLIFECHOICE: {
        if ("layout/car_life_choice_0".equals(tag)) {
          return new com.sytetec.llp.databinding.CarLifeChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for car_life_choice is invalid. Received: " + tag);
      }
    }
    // Null here means an id in 260 to 279 with no case: 278 and 279.
    return null;
  }

  /** The car-rental and driving-school layouts (local ids 330 to 349); tag already null-checked. */
  private ViewDataBinding createCarRentalAndDrivingSchoolGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Both ends of the 330 to 349 band are used, 330 to 335 and 348 to 349. Their case order
    // follows the constants' declaration order, not their values.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYRENTALCAR: {
        if ("layout/activity_rental_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityRentalCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVINGSCHOOL: {
        if ("layout/activity_driving_school_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityDrivingSchoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_school is invalid. Received: " + tag);
      }
      // Local 348. fragment_drive_learn and fragment_drive_order (349) take the top two ids of the
      // band.
      case  LAYOUT_FRAGMENTDRIVELEARN: {
        if ("layout/fragment_drive_learn_0".equals(tag)) {
          return new com.sytetec.llp.databinding.FragmentDriveLearnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drive_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVEORDER: {
        if ("layout/fragment_drive_order_0".equals(tag)) {
          return new com.sytetec.llp.databinding.FragmentDriveOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drive_order is invalid. Received: " + tag);
      }
      // Local 332. rent_car_order_item and month_rent_car_order_item (333) each build their own
      // item class.
      case  LAYOUT_RENTCARORDERITEM: {
        if ("layout/rent_car_order_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.RentCarOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rent_car_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHRENTCARORDERITEM: {
        if ("layout/month_rent_car_order_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MonthRentCarOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_rent_car_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVINGSCHOOLITEM: {
        if ("layout/driving_school_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingSchoolItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for driving_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVINGSCHOOLORDERITEM: {
        if ("layout/driving_school_order_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingSchoolOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for driving_school_order_item is invalid. Received: " + tag);
      }
    }
    // Null here means an id in the band with no case: 336 to 347.
    return null;
  }

  /** The personal centre's bill screens' layouts (local ids 120 and up); tag already null-checked. */
  private ViewDataBinding createBillScreensGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Receives every id of 120 and above that no earlier range test claimed. Only 120 to 122 have
    // cases; anything else returns null.
    switch(localizedLayoutId) {
      case  LAYOUT_LIST: {
        if ("layout/list_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list is invalid. Received: " + tag);
      }
      // Local 121 builds the same class as bill_apply_record at 264.
      case  LAYOUT_APPLYRECORD: {
        if ("layout/apply_record_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ApplyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apply_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ABSTRACTSWIPELIST: {
        if ("layout/abstract_swipe_list_0".equals(tag)) {
          return new com.sytetec.llp.databinding.AbstractSwipeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for abstract_swipe_list is invalid. Received: " + tag);
      }
    }
    // Null for any id of 120 or more that reaches this helper without a case.
    return null;
  }

  /** The order query layouts (local ids 170 to 179); tag already null-checked. */
  private ViewDataBinding createOrderQueryGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 170 to 179; 170 to 173 have cases.
    switch(localizedLayoutId) {
      case  LAYOUT_ABSTRACTREFRESHLIST: {
        if ("layout/abstract_refresh_list_0".equals(tag)) {
          return new com.sytetec.llp.databinding.AbstractRefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for abstract_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOUNTITEM: {
        if ("layout/base_count_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.BaseCountItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_count_item is invalid. Received: " + tag);
      }
      // Local 172. order_month_pay builds RefreshListBinding2Impl, while activity_order_month_pay
      // at 105 builds ActivityOrderMonthPayBindingImpl.
      case  LAYOUT_ORDERMONTHPAY: {
        if ("layout/order_month_pay_0".equals(tag)) {
          return new com.sytetec.llp.databinding.RefreshListBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_month_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLTOTALHEADER: {
        if ("layout/bill_total_header_0".equals(tag)) {
          return new com.sytetec.llp.databinding.BillTotalHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_total_header is invalid. Received: " + tag);
      }
    }
    // Null for 174 to 179.
    return null;
  }

  /** The web page fragment's, ID and licence auth, pay confirm and renewal layouts (local ids 300 to 319); tag already null-checked. */
  private ViewDataBinding createWebAuthAndRenewGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 300 to 319. 300 and 310 to 314 have cases, so 301 to 309 and 315 to 319 fall to
    // the final null.
    switch(localizedLayoutId) {
      // fragment_webview is the one class in this helper from app.databinding; the other five
      // cases build com.sytetec.llp.databinding classes.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new app.databinding.FragmentWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_IDAUTH: {
        if ("layout/i_d_auth_0".equals(tag)) {
          return new com.sytetec.llp.databinding.IDAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for i_d_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVINGLICENCEAUTH: {
        if ("layout/driving_licence_auth_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingLicenceAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for driving_licence_auth is invalid. Received: " + tag);
      }
      // Local 312, pay_confirm, builds PayConfirmBindingImpl.
      case  LAYOUT_PAYCONFIRM: {
        if ("layout/pay_confirm_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PayConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pay_confirm is invalid. Received: " + tag);
      }
      // day_rent_renew (313) and month_rent_renew (314) build separate classes. day_order_renewal
      // (291) and month_order_renewal (294) are two further layouts in the old main screens band.
      case  LAYOUT_DAYRENTRENEW: {
        if ("layout/day_rent_renew_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DayRentRenewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_rent_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHRENTRENEW: {
        if ("layout/month_rent_renew_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MonthRentRenewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_rent_renew is invalid. Received: " + tag);
      }
    }
    // Null for ids in the band with no case.
    return null;
  }

  /** The day order confirm screen's layout (local ids 150 to 159); tag already null-checked. */
  private ViewDataBinding createDayOrderConfirmGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 150 to 159. 150 arrives here, not at the new-car helper, because of the order of
    // the range tests.
    switch(localizedLayoutId) {
      case  LAYOUT_DAYORDERCONFIRM: {
        if ("layout/day_order_confirm_0".equals(tag)) {
          return new app.databinding.DayOrderConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_order_confirm is invalid. Received: " + tag);
      }
    }
    // Null for 151 to 159.
    return null;
  }

  /** The new-car screens' layouts (local ids 130 to 150); tag already null-checked. */
  private ViewDataBinding createNewCarGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 130 to 149; 130 to 138 have cases.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYVEHICLEDETAIL: {
        if ("layout/activity_vehicle_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityVehicleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEHEADER: {
        if ("layout/vehicle_header_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEINFO: {
        if ("layout/vehicle_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEDESCRIBEIMAGE: {
        if ("layout/item_vehicle_describe_image_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleDescribeImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_describe_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEDETAILIMAGE: {
        if ("layout/item_vehicle_detail_image_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleDetailImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEDETAILINFO: {
        if ("layout/item_vehicle_detail_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLERIGHTSINFO: {
        if ("layout/item_vehicle_rights_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.VehicleRightsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_rights_info is invalid. Received: " + tag);
      }
      // Local 137. plan_detail_pac builds PlanDetailBinding2Impl and plan_detail_item (138) builds
      // PlanDetailItemBindingImpl.
      case  LAYOUT_PLANDETAILPAC: {
        if ("layout/plan_detail_pac_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PlanDetailBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_detail_pac is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANDETAILITEM: {
        if ("layout/plan_detail_item_0".equals(tag)) {
          return new com.sytetec.llp.databinding.PlanDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for plan_detail_item is invalid. Received: " + tag);
      }
    }
    // Null for 139 to 149.
    return null;
  }













  // the old main's screens' layouts (com.sytetec.llp.view, local ids 280 to 299); tag already null-checked.
  private ViewDataBinding createOldMainScreensGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 280 to 299. Every id in that range has a case, and two of the cases accept three
    // tags each.
    switch(localizedLayoutId) {
      case  LAYOUT_FINISHRENTCAR: {
        if ("layout/finish_rent_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.FinishRentCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for finish_rent_car is invalid. Received: " + tag);
      }
      // Local 281. activity_message_detail builds MessageInfoDetailBindingImpl.
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MessageInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMALLMAIN: {
        if ("layout/activity_shop_mall_main_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityShopMallMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_mall_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSALECAR: {
        if ("layout/activity_my_sale_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MySaleCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sale_car is invalid. Received: " + tag);
      }
      // Local 284, top_car, builds TopCarBindingImpl.
      case  LAYOUT_TOPCAR: {
        if ("layout/top_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.TopCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALECARINFO: {
        if ("layout/activity_sale_car_info_0".equals(tag)) {
          return new com.sytetec.llp.databinding.SaleCarInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALECARSCHEDULE: {
        if ("layout/activity_sale_car_schedule_0".equals(tag)) {
          return new com.sytetec.llp.databinding.SaleCarScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_car_schedule is invalid. Received: " + tag);
      }
      // Local 287 serves three layouts, so this case tests three tags in turn and throws only if
      // none match. The order of the tests does not matter, because the tags differ.
      case  LAYOUT_ACTIVITYCHOSERENTCAR: {
        if ("layout/activity_chose_rent_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityChoseRentCarBindingImpl(bindingComponent, view);
        }
        // fragment_rent_car arrives with the same local id as activity_chose_rent_car; only this
        // tag test tells them apart.
        if ("layout/fragment_rent_car_0".equals(tag)) {
          return new com.sytetec.llp.databinding.FragmentRentCarBindingImpl(bindingComponent, view);
        }
        // fragment_rent_order is the third layout sharing 287.
        if ("layout/fragment_rent_order_0".equals(tag)) {
          return new com.sytetec.llp.databinding.FragmentRentOrderBindingImpl(bindingComponent, view);
        }
        // The message lists all three layout names, because a view of any of them could have led
        // here.
        throw new IllegalArgumentException("The tag for activity_chose_rent_car/fragment_rent_car/fragment_rent_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOSERENTTIME: {
        if ("layout/activity_chose_rent_time_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityChoseRentTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_rent_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHRENTCONFIRM: {
        if ("layout/month_rent_confirm_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MonthRentConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_rent_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTCARCONFIRM: {
        if ("layout/rent_car_confirm_0".equals(tag)) {
          return new com.sytetec.llp.databinding.RentCarConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rent_car_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYORDERRENEWAL: {
        if ("layout/day_order_renewal_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DayOrderRenewalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_order_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYRENTORDERDETAIL: {
        if ("layout/day_rent_order_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DayRentOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_rent_order_detail is invalid. Received: " + tag);
      }
      // Local 293. activity_gotopay builds GoToPayBindingImpl; activity_go_to_pay at 16 builds
      // OrderItemBindingImpl.
      case  LAYOUT_CARRENTALGOTOPAY: {
        if ("layout/activity_gotopay_0".equals(tag)) {
          return new com.sytetec.llp.databinding.GoToPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gotopay is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHORDERRENEWAL: {
        if ("layout/month_order_renewal_0".equals(tag)) {
          return new com.sytetec.llp.databinding.MonthOrderRenewalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_order_renewal is invalid. Received: " + tag);
      }
      // Local 295. layout_month_rent_order_detail builds ActivityMonthRentOrderDetailBindingImpl.
      case  LAYOUT_LAYOUTMONTHRENTORDERDETAIL: {
        if ("layout/layout_month_rent_order_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityMonthRentOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_rent_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYRENEWDATESELECT: {
        if ("layout/activity_day_renew_date_select_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityDayRenewDateSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_renew_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVINGLICENSE: {
        if ("layout/driving_license_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for driving_license is invalid. Received: " + tag);
      }
      // Local 298. id_card_verification builds
      // com.sytetec.llp.databinding.IdCardVerificationBindingImpl, not the
      // databinding.IdCardVerificationBinding built at 18.
      case  LAYOUT_IDCARDVERIFICATIONNEW: {
        if ("layout/id_card_verification_0".equals(tag)) {
          return new com.sytetec.llp.databinding.IdCardVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for id_card_verification is invalid. Received: " + tag);
      }
      // Local 299 accepts three tags, as 287 does.
      case  LAYOUT_ORDERDRIVINGSCHOOLDETAIL: {
        if ("layout/order_driving_school_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.OrderDrivingSchoolDetailBindingImpl(bindingComponent, view);
        }
        if ("layout/activity_confirm_driving_school_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityConfirmDrivingSchoolBindingImpl(bindingComponent, view);
        }
        if ("layout/activity_drive_school_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.DrivingSchoolDetailBindingImpl(bindingComponent, view);
        }
        // The message names all three layouts that share 299.
        throw new IllegalArgumentException("The tag for order_driving_school_detail/activity_confirm_driving_school/activity_drive_school_detail is invalid. Received: " + tag);
      }
    }
    // No id from 280 to 299 lacks a case, so this null is reached only if the helper is called
    // with another value.
    return null;
  }
  // the shop-mall screens' layouts (local ids 320 to 329); tag already null-checked.
  private ViewDataBinding createShopmallGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Reached for 320 to 329; 320 to 322 have cases.
    switch(localizedLayoutId) {
      case  LAYOUT_SM_ACTIVITYSHOPMALLCATEGORY: {
        if ("layout/activity_shop_mall_category_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityShopMallCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_mall_category is invalid. Received: " + tag);
      }
      case  LAYOUT_SM_ACTIVITYSHOPMALLITEMDETAIL: {
        if ("layout/activity_shop_mall_item_detail_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityShopMallItemDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_mall_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SM_ACTIVITYSHOPMALLSEARCH: {
        if ("layout/activity_shop_mall_search_0".equals(tag)) {
          return new com.sytetec.llp.databinding.ActivityShopMallSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_mall_search is invalid. Received: " + tag);
      }
    }
    // Null for 323 to 329.
    return null;
  }

  /**
   * Handles 51 to 100 for getDataBinder after the tag has been null-checked. Each case returns on
   * an exact match and throws otherwise. The switch covers 51 to 79, 90, 91, 96 and 97, and
   * returns null for any other value.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 51. layout_calender_day_fee_item builds TitleBarBindingImpl.
      case  LAYOUT_LAYOUTCALENDERDAYFEEITEM: {
        if ("layout/layout_calender_day_fee_item_0".equals(tag)) {
          return new TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calender_day_fee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANCELPRAVCYITEM: {
        if ("layout/layout_cancel_pravcy_item_0".equals(tag)) {
          return new InfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_pravcy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANCELPRAVCYITEMA: {
        if ("layout/layout_cancel_pravcy_item_a_0".equals(tag)) {
          return new ItemTextLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_pravcy_item_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANCELRULEITEM: {
        if ("layout/layout_cancel_rule_item_0".equals(tag)) {
          return new ItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_rule_item is invalid. Received: " + tag);
      }
      // Local 55. layout_car_list_item and layout_car_pic_item (56) build classes from the
      // databinding package.
      case  LAYOUT_LAYOUTCARLISTITEM: {
        if ("layout/layout_car_list_item_0".equals(tag)) {
          return new CarListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARPICITEM: {
        if ("layout/layout_car_pic_item_0".equals(tag)) {
          return new CarPicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_pic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTAGMSGITEM: {
        if ("layout/layout_car_tag_msg_item_0".equals(tag)) {
          return new ItemImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_car_tag_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOSEMONTHNEW: {
        if ("layout/layout_chose_month_new_0".equals(tag)) {
          return new StatsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chose_month_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONITEM: {
        if ("layout/layout_coupon_item_0".equals(tag)) {
          return new StatsLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONUSERULEITEM: {
        if ("layout/layout_coupon_use_rule_item_0".equals(tag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_use_rule_item is invalid. Received: " + tag);
      }
      // Local 61. layout_day_or_month_order_item builds OrderDetailBinding.
      case  LAYOUT_LAYOUTDAYORMONTHORDERITEM: {
        if ("layout/layout_day_or_month_order_item_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_or_month_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMENAVIGATIONITEM: {
        if ("layout/layout_home_navigation_item_0".equals(tag)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHDIVIDEFEEDETAILITEM: {
        if ("layout/layout_month_divide_fee_detail_item_0".equals(tag)) {
          return new TextGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_divide_fee_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILFEEDETAILITEM: {
        if ("layout/layout_order_detail_fee_detail_item_0".equals(tag)) {
          return new ItemRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_fee_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILFEEDISCOUNTITEM: {
        if ("layout/layout_order_detail_fee_discount_item_0".equals(tag)) {
          return new TitleValueLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_fee_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPAYDETAILITEM: {
        if ("layout/layout_order_pay_detail_item_0".equals(tag)) {
          return new CountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_pay_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERQUERYITEM: {
        if ("layout/layout_order_query_item_0".equals(tag)) {
          return new ItemInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_query_item is invalid. Received: " + tag);
      }
      // Local 68. layout_pay_by_month and layout_pay_way_new (69) also build databinding package
      // classes.
      case  LAYOUT_LAYOUTPAYBYMONTH: {
        if ("layout/layout_pay_by_month_0".equals(tag)) {
          return new PayByMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_by_month is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYWAYNEW: {
        if ("layout/layout_pay_way_new_0".equals(tag)) {
          return new PayWayNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_way_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONEINSIDEITEM: {
        if ("layout/layout_phone_inside_item_0".equals(tag)) {
          return new ItemMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_inside_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONEITEM: {
        if ("layout/layout_phone_item_0".equals(tag)) {
          return new RecyclerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREASONITEM: {
        if ("layout/layout_reason_item_0".equals(tag)) {
          return new SingleTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRLTABITEM: {
        if ("layout/layout_rl_tab_item_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rl_tab_item is invalid. Received: " + tag);
      }
      // Local 74. layout_search_address_item builds CartItemBinding.
      case  LAYOUT_LAYOUTSEARCHADDRESSITEM: {
        if ("layout/layout_search_address_item_0".equals(tag)) {
          return new CartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELPICITEM: {
        if ("layout/layout_travel_pic_item_0".equals(tag)) {
          return new ItemRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_pic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILPAYBILLITEM: {
        if ("layout/order_detail_pay_bill_item_0".equals(tag)) {
          return new ItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_pay_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABBOTTOM: {
        if ("layout/tab_bottom_0".equals(tag)) {
          return new ItemGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_bottom is invalid. Received: " + tag);
      }
      // Local 78. voucher_use_item builds ProfileLayoutBindingImpl, which is not the
      // ProfileLayoutBinding that local 14 builds.
      case  LAYOUT_VOUCHERUSEITEM: {
        if ("layout/voucher_use_item_0".equals(tag)) {
          return new ProfileLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voucher_use_item is invalid. Received: " + tag);
      }
      // Local 79. activity_splash builds ImagePairLayoutBinding, the class activity_load builds at
      // local 20.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ImagePairLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Local 90. home builds app.databinding.HomeBinding, named in full.
      case  LAYOUT_HOME: {
        if ("layout/home_0".equals(tag)) {
          return new app.databinding.HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      // Local 91. mine builds MineBindingImpl.
      case  LAYOUT_MINE: {
        if ("layout/mine_0".equals(tag)) {
          return new MineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine is invalid. Received: " + tag);
      }
      // Local 96. index_list builds the same IndexListBindingImpl that activity_chose_city builds
      // at 11.
      case  LAYOUT_INDEXLIST: {
        if ("layout/index_list_0".equals(tag)) {
          return new app.databinding.IndexListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_list is invalid. Received: " + tag);
      }
      // Local 97. idcard_verification builds app.databinding.IDCardVerificationBindingImpl, a
      // different class from those built for activity_id_card_verification (18) and
      // id_card_verification (298).
      case  LAYOUT_IDCARDVERIFICATION: {
        if ("layout/idcard_verification_0".equals(tag)) {
          return new app.databinding.IDCardVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for idcard_verification is invalid. Received: " + tag);
      }
    }
    // Null for ids in 51 to 100 with no case: 80 to 89, 92 to 95 and 98 to 100.
    return null;
  }

  /**
   * Kept in a nested class so the tag map is built only when first referenced, which only
   * getLayoutId does. getDataBinder never loads it, because it compares tags against literals
   * rather than reading this map.
   */
  private static class LayoutTagMap {

    /**
     * 78 is an initial capacity; the HashMap resizes as the puts below exceed its load factor.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(78);

    static {
      // Keys are root tags, "layout/" plus the layout name plus "_0", and values are the matching
      // R.layout ids. These are the same strings getDataBinder compares against.
      tagToLayoutId.put("layout/activity_apply_record_0", R.layout.activity_apply_record);
      tagToLayoutId.put("layout/activity_base_binding_0", R.layout.activity_base_binding);
      tagToLayoutId.put("layout/activity_bill_history_0", R.layout.activity_bill_history);
      tagToLayoutId.put("layout/activity_bill_rights_0", R.layout.activity_bill_rights);
      tagToLayoutId.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      tagToLayoutId.put("layout/activity_car_inquiry_0", R.layout.activity_car_inquiry);
      tagToLayoutId.put("layout/activity_card_manager_get_new_0", R.layout.activity_card_manager_get_new);
      tagToLayoutId.put("layout/activity_card_manager_new_0", R.layout.activity_card_manager_new);
      tagToLayoutId.put("layout/activity_card_ticket_choice_0", R.layout.activity_card_ticket_choice);
      tagToLayoutId.put("layout/activity_chose_car_0", R.layout.activity_chose_car);
      tagToLayoutId.put("layout/activity_chose_city_0", R.layout.activity_chose_city);
      tagToLayoutId.put("layout/activity_chose_day_rent_time_0", R.layout.activity_chose_day_rent_time);
      tagToLayoutId.put("layout/activity_contract_inquiry_0", R.layout.activity_contract_inquiry);
      tagToLayoutId.put("layout/activity_day_order_confirm_new_0", R.layout.activity_day_order_confirm_new);
      tagToLayoutId.put("layout/activity_day_order_detail_0", R.layout.activity_day_order_detail);
      tagToLayoutId.put("layout/activity_go_to_pay_0", R.layout.activity_go_to_pay);
      tagToLayoutId.put("layout/activity_guide_0", R.layout.activity_guide);
      tagToLayoutId.put("layout/activity_id_card_verification_0", R.layout.activity_id_card_verification);
      tagToLayoutId.put("layout/activity_lkl_webview_0", R.layout.activity_lkl_webview);
      tagToLayoutId.put("layout/activity_load_0", R.layout.activity_load);
      tagToLayoutId.put("layout/activity_log_out_0", R.layout.activity_log_out);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_merchant_entry_0", R.layout.activity_merchant_entry);
      tagToLayoutId.put("layout/activity_month_bill_0", R.layout.activity_month_bill);
      tagToLayoutId.put("layout/activity_month_order_confirm_0", R.layout.activity_month_order_confirm);
      tagToLayoutId.put("layout/activity_month_order_detail_0", R.layout.activity_month_order_detail);
      tagToLayoutId.put("layout/activity_month_pay_0", R.layout.activity_month_pay);
      tagToLayoutId.put("layout/activity_my_web_view_0", R.layout.activity_my_web_view);
      tagToLayoutId.put("layout/activity_order_query_0", R.layout.activity_order_query);
      tagToLayoutId.put("layout/activity_order_query_detail_0", R.layout.activity_order_query_detail);
      tagToLayoutId.put("layout/activity_points_for_attention_0", R.layout.activity_points_for_attention);
      tagToLayoutId.put("layout/activity_query_contract_0", R.layout.activity_query_contract);
      tagToLayoutId.put("layout/activity_repayment_plan_0", R.layout.activity_repayment_plan);
      tagToLayoutId.put("layout/activity_search_address_0", R.layout.activity_search_address);
      tagToLayoutId.put("layout/activity_select_pay_way_0", R.layout.activity_select_pay_way);
      tagToLayoutId.put("layout/activity_select_pay_way_new_0", R.layout.activity_select_pay_way_new);
      tagToLayoutId.put("layout/activity_select_store_0", R.layout.activity_select_store);
      tagToLayoutId.put("layout/activity_verify_oldnumber_0", R.layout.activity_verify_oldnumber);
      tagToLayoutId.put("layout/activity_wallet_balance_0", R.layout.activity_wallet_balance);
      tagToLayoutId.put("layout/adapter_contract_inquiry_0", R.layout.adapter_contract_inquiry);
      tagToLayoutId.put("layout/fragment_base_0", R.layout.fragment_base);
      tagToLayoutId.put("layout/fragment_chose_car_0", R.layout.fragment_chose_car);
      tagToLayoutId.put("layout/fragment_customer_service_center_0", R.layout.fragment_customer_service_center);
      tagToLayoutId.put("layout/fragment_day_rent_0", R.layout.fragment_day_rent);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_index_order_0", R.layout.fragment_index_order);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_month_rent_0", R.layout.fragment_month_rent);
      tagToLayoutId.put("layout/fragment_query_order_0", R.layout.fragment_query_order);
      tagToLayoutId.put("layout/layout_bill_header_0", R.layout.layout_bill_header);
      tagToLayoutId.put("layout/layout_calender_day_fee_item_0", R.layout.layout_calender_day_fee_item);
      tagToLayoutId.put("layout/layout_cancel_pravcy_item_0", R.layout.layout_cancel_pravcy_item);
      tagToLayoutId.put("layout/layout_cancel_pravcy_item_a_0", R.layout.layout_cancel_pravcy_item_a);
      tagToLayoutId.put("layout/layout_cancel_rule_item_0", R.layout.layout_cancel_rule_item);
      tagToLayoutId.put("layout/layout_car_list_item_0", R.layout.layout_car_list_item);
      tagToLayoutId.put("layout/layout_car_pic_item_0", R.layout.layout_car_pic_item);
      tagToLayoutId.put("layout/layout_car_tag_msg_item_0", R.layout.layout_car_tag_msg_item);
      tagToLayoutId.put("layout/layout_chose_month_new_0", R.layout.layout_chose_month_new);
      tagToLayoutId.put("layout/layout_coupon_item_0", R.layout.layout_coupon_item);
      tagToLayoutId.put("layout/layout_coupon_use_rule_item_0", R.layout.layout_coupon_use_rule_item);
      tagToLayoutId.put("layout/layout_day_or_month_order_item_0", R.layout.layout_day_or_month_order_item);
      tagToLayoutId.put("layout/layout_home_navigation_item_0", R.layout.layout_home_navigation_item);
      tagToLayoutId.put("layout/layout_month_divide_fee_detail_item_0", R.layout.layout_month_divide_fee_detail_item);
      tagToLayoutId.put("layout/layout_order_detail_fee_detail_item_0", R.layout.layout_order_detail_fee_detail_item);
      tagToLayoutId.put("layout/layout_order_detail_fee_discount_item_0", R.layout.layout_order_detail_fee_discount_item);
      tagToLayoutId.put("layout/layout_order_pay_detail_item_0", R.layout.layout_order_pay_detail_item);
      tagToLayoutId.put("layout/layout_order_query_item_0", R.layout.layout_order_query_item);
      tagToLayoutId.put("layout/layout_pay_by_month_0", R.layout.layout_pay_by_month);
      tagToLayoutId.put("layout/layout_pay_way_new_0", R.layout.layout_pay_way_new);
      tagToLayoutId.put("layout/layout_phone_inside_item_0", R.layout.layout_phone_inside_item);
      tagToLayoutId.put("layout/layout_phone_item_0", R.layout.layout_phone_item);
      tagToLayoutId.put("layout/layout_reason_item_0", R.layout.layout_reason_item);
      tagToLayoutId.put("layout/layout_rl_tab_item_0", R.layout.layout_rl_tab_item);
      tagToLayoutId.put("layout/layout_search_address_item_0", R.layout.layout_search_address_item);
      tagToLayoutId.put("layout/layout_travel_pic_item_0", R.layout.layout_travel_pic_item);
      tagToLayoutId.put("layout/order_detail_pay_bill_item_0", R.layout.order_detail_pay_bill_item);
      tagToLayoutId.put("layout/tab_bottom_0", R.layout.tab_bottom);
      tagToLayoutId.put("layout/voucher_use_item_0", R.layout.voucher_use_item);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      // home_0 and mine_0 map back to R.layout.home and R.layout.mine, whose local ids are 90 and
      // 91.
      tagToLayoutId.put("layout/home_0", R.layout.home);
      tagToLayoutId.put("layout/mine_0", R.layout.mine);
      tagToLayoutId.put("layout/index_list_0", R.layout.index_list);
      tagToLayoutId.put("layout/idcard_verification_0", R.layout.idcard_verification);
      tagToLayoutId.put("layout/repayment_plan_0", R.layout.repayment_plan);
      tagToLayoutId.put("layout/my_bill_rights_0", R.layout.my_bill_rights);
      tagToLayoutId.put("layout/select_pay_way_0", R.layout.select_pay_way);
      tagToLayoutId.put("layout/scheme_info_new_0", R.layout.scheme_info_new);
      tagToLayoutId.put("layout/activity_order_month_pay_0", R.layout.activity_order_month_pay);
      tagToLayoutId.put("layout/person_message_info_0", R.layout.person_message_info);
      tagToLayoutId.put("layout/car_oil_0", R.layout.car_oil);
      tagToLayoutId.put("layout/car_maintain_coupon_0", R.layout.car_maintain_coupon);
      tagToLayoutId.put("layout/buy_contract_0", R.layout.buy_contract);
      tagToLayoutId.put("layout/verify_old_phone_number_0", R.layout.verify_old_phone_number);
      tagToLayoutId.put("layout/log_out_0", R.layout.log_out);
      tagToLayoutId.put("layout/confirm_order_0", R.layout.confirm_order);
      tagToLayoutId.put("layout/fill_person_information_0", R.layout.fill_person_information);
      tagToLayoutId.put("layout/contract_inquiry_0", R.layout.contract_inquiry);
      tagToLayoutId.put("layout/pay_result_0", R.layout.pay_result);
      tagToLayoutId.put("layout/order_pay_detail_0", R.layout.order_pay_detail);
      // the personal centre's bill screens
      tagToLayoutId.put("layout/list_0", R.layout.list);
      tagToLayoutId.put("layout/apply_record_0", R.layout.apply_record);
      tagToLayoutId.put("layout/abstract_swipe_list_0", R.layout.abstract_swipe_list);
      // the new-car screens
      tagToLayoutId.put("layout/activity_vehicle_detail_0", R.layout.activity_vehicle_detail);
      tagToLayoutId.put("layout/vehicle_header_0", R.layout.vehicle_header);
      tagToLayoutId.put("layout/vehicle_info_0", R.layout.vehicle_info);
      tagToLayoutId.put("layout/item_vehicle_describe_image_0", R.layout.item_vehicle_describe_image);
      tagToLayoutId.put("layout/item_vehicle_detail_image_0", R.layout.item_vehicle_detail_image);
      tagToLayoutId.put("layout/item_vehicle_detail_info_0", R.layout.item_vehicle_detail_info);
      tagToLayoutId.put("layout/item_vehicle_rights_info_0", R.layout.item_vehicle_rights_info);
      tagToLayoutId.put("layout/plan_detail_pac_0", R.layout.plan_detail_pac);
      tagToLayoutId.put("layout/plan_detail_item_0", R.layout.plan_detail_item);
      tagToLayoutId.put("layout/abstract_refresh_list_0", R.layout.abstract_refresh_list);
      tagToLayoutId.put("layout/base_count_item_0", R.layout.base_count_item);
      tagToLayoutId.put("layout/order_month_pay_0", R.layout.order_month_pay);
      tagToLayoutId.put("layout/bill_total_header_0", R.layout.bill_total_header);
      // the old list adapters' rows
      tagToLayoutId.put("layout/item_adapter_pay_bill_0", R.layout.item_adapter_pay_bill);
      tagToLayoutId.put("layout/router_item3_0", R.layout.router_item3);
      tagToLayoutId.put("layout/router_item2_0", R.layout.router_item2);
      tagToLayoutId.put("layout/item_driving_school_detail_fee_0", R.layout.item_driving_school_detail_fee);
      tagToLayoutId.put("layout/layout_detail_banner_img_0", R.layout.layout_detail_banner_img);
      tagToLayoutId.put("layout/item_car_rent_car_with_price_0", R.layout.item_car_rent_car_with_price);
      tagToLayoutId.put("layout/item_shop_list_category_0", R.layout.item_shop_list_category);
      tagToLayoutId.put("layout/item_shop_filter_item_0", R.layout.item_shop_filter_item);
      tagToLayoutId.put("layout/item_shop_list_item_0", R.layout.item_shop_list_item);
      tagToLayoutId.put("layout/header_shop_item_list_0", R.layout.header_shop_item_list);
      tagToLayoutId.put("layout/item_shop_category_head_0", R.layout.item_shop_category_head);
      // the pay screens' rows
      tagToLayoutId.put("layout/item_pay_way_new_0", R.layout.item_pay_way_new);
      // the day order confirm screen and the old main's screens
      tagToLayoutId.put("layout/day_order_confirm_0", R.layout.day_order_confirm);
      tagToLayoutId.put("layout/finish_rent_car_0", R.layout.finish_rent_car);
      tagToLayoutId.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      tagToLayoutId.put("layout/activity_shop_mall_main_0", R.layout.activity_shop_mall_main);
      tagToLayoutId.put("layout/activity_my_sale_car_0", R.layout.activity_my_sale_car);
      tagToLayoutId.put("layout/top_car_0", R.layout.top_car);
      tagToLayoutId.put("layout/activity_sale_car_info_0", R.layout.activity_sale_car_info);
      tagToLayoutId.put("layout/activity_sale_car_schedule_0", R.layout.activity_sale_car_schedule);
      // The three tags that share local 287 still map back to three different R.layout ids here,
      // because this map goes by tag, not by local id.
      tagToLayoutId.put("layout/activity_chose_rent_car_0", R.layout.activity_chose_rent_car);
      tagToLayoutId.put("layout/fragment_rent_car_0", R.layout.fragment_rent_car);
      tagToLayoutId.put("layout/fragment_rent_order_0", R.layout.fragment_rent_order);
      tagToLayoutId.put("layout/activity_chose_rent_time_0", R.layout.activity_chose_rent_time);
      tagToLayoutId.put("layout/month_rent_confirm_0", R.layout.month_rent_confirm);
      tagToLayoutId.put("layout/rent_car_confirm_0", R.layout.rent_car_confirm);
      tagToLayoutId.put("layout/day_order_renewal_0", R.layout.day_order_renewal);
      tagToLayoutId.put("layout/day_rent_order_detail_0", R.layout.day_rent_order_detail);
      tagToLayoutId.put("layout/activity_gotopay_0", R.layout.activity_gotopay);
      tagToLayoutId.put("layout/month_order_renewal_0", R.layout.month_order_renewal);
      tagToLayoutId.put("layout/layout_month_rent_order_detail_0", R.layout.layout_month_rent_order_detail);
      tagToLayoutId.put("layout/activity_day_renew_date_select_0", R.layout.activity_day_renew_date_select);
      tagToLayoutId.put("layout/driving_license_0", R.layout.driving_license);
      // id_card_verification_0, activity_id_card_verification_0 and idcard_verification_0 are
      // three keys, so getLayoutId keeps the three layouts apart.
      tagToLayoutId.put("layout/id_card_verification_0", R.layout.id_card_verification);
      tagToLayoutId.put("layout/order_driving_school_detail_0", R.layout.order_driving_school_detail);
      // These two and order_driving_school_detail_0 share local 299 but keep separate layout ids
      // here.
      tagToLayoutId.put("layout/activity_confirm_driving_school_0", R.layout.activity_confirm_driving_school);
      tagToLayoutId.put("layout/activity_drive_school_detail_0", R.layout.activity_drive_school_detail);
      tagToLayoutId.put("layout/activity_shop_mall_category_0", R.layout.activity_shop_mall_category);
      tagToLayoutId.put("layout/activity_shop_mall_item_detail_0", R.layout.activity_shop_mall_item_detail);
      tagToLayoutId.put("layout/activity_shop_mall_search_0", R.layout.activity_shop_mall_search);
      // the web page fragment, the ID and licence auth, pay confirm and renewal screens
      tagToLayoutId.put("layout/fragment_webview_0", R.layout.fragment_webview);
      tagToLayoutId.put("layout/i_d_auth_0", R.layout.i_d_auth);
      tagToLayoutId.put("layout/driving_licence_auth_0", R.layout.driving_licence_auth);
      tagToLayoutId.put("layout/pay_confirm_0", R.layout.pay_confirm);
      tagToLayoutId.put("layout/day_rent_renew_0", R.layout.day_rent_renew);
      tagToLayoutId.put("layout/month_rent_renew_0", R.layout.month_rent_renew);
      tagToLayoutId.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      tagToLayoutId.put("layout/bill_history_0", R.layout.bill_history);
      tagToLayoutId.put("layout/month_bill_0", R.layout.month_bill);
      tagToLayoutId.put("layout/activity_order_inquiry_0", R.layout.activity_order_inquiry);
      tagToLayoutId.put("layout/bill_apply_record_0", R.layout.bill_apply_record);
      tagToLayoutId.put("layout/claimant_apply_detail_0", R.layout.claimant_apply_detail);
      tagToLayoutId.put("layout/claimant_apply_info_0", R.layout.claimant_apply_info);
      tagToLayoutId.put("layout/activity_claimant_apply_photo_0", R.layout.activity_claimant_apply_photo);
      tagToLayoutId.put("layout/activity_claimant_apply_photo_with_list_0", R.layout.activity_claimant_apply_photo_with_list);
      tagToLayoutId.put("layout/activity_my_claimant_0", R.layout.activity_my_claimant);
      tagToLayoutId.put("layout/activity_my_insurance_0", R.layout.activity_my_insurance);
      tagToLayoutId.put("layout/my_violation_0", R.layout.my_violation);
      tagToLayoutId.put("layout/activity_my_review_0", R.layout.activity_my_review);
      tagToLayoutId.put("layout/merchant_entry_0", R.layout.merchant_entry);
      tagToLayoutId.put("layout/card_manager_new_0", R.layout.card_manager_new);
      tagToLayoutId.put("layout/card_manager_0", R.layout.card_manager);
      tagToLayoutId.put("layout/card_ticket_choice_0", R.layout.card_ticket_choice);
      tagToLayoutId.put("layout/car_life_choice_0", R.layout.car_life_choice);
      tagToLayoutId.put("layout/activity_rental_car_0", R.layout.activity_rental_car);
      tagToLayoutId.put("layout/activity_driving_school_0", R.layout.activity_driving_school);
      tagToLayoutId.put("layout/fragment_drive_learn_0", R.layout.fragment_drive_learn);
      tagToLayoutId.put("layout/fragment_drive_order_0", R.layout.fragment_drive_order);
      tagToLayoutId.put("layout/rent_car_order_item_0", R.layout.rent_car_order_item);
      tagToLayoutId.put("layout/month_rent_car_order_item_0", R.layout.month_rent_car_order_item);
      tagToLayoutId.put("layout/driving_school_item_0", R.layout.driving_school_item);
      // Last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag here, or
      // getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/driving_school_order_item_0", R.layout.driving_school_order_item);
    }
  }
}
