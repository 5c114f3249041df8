/*
 * Holds one int constant per view identifier. Each value is a compile-time constant, so code that
 * reads these fields keeps the number itself rather than a link to the field. Fields are listed in
 * ASCII name order, and their values rise by exactly one per field, from 0x7f090000 to 0x7f09065d.
 * That makes 1630 distinct values. There is no state, no method and no required order of use: the
 * class only supplies names for fixed numbers.
 */
package com.sytetec.llp;

/**
 * Being final, the class cannot be extended, and every member is a static constant. Because each
 * initializer is a constant expression, any field can be used as a case label in a switch over an
 * id. For the same reason, Java copies the number into every class that reads the field at compile
 * time. If a value here is changed, each class that reads it must be recompiled, or it keeps using
 * the old number.
 */
public final class R$id {

  /**
   * The constructor is private and has no body, so no instance can be made from outside the class.
   * The fields are reached only through the class name.
   */
  private R$id() {};

  /**
   * This is the first and lowest value, at offset 0 from 0x7f090000. Each later field's value is
   * this base plus its position in the list. For example, BOTTOM_END at position 1 is 0x7f090001.
   */
  public static final int ALT = 0x7f090000;

  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * Java names are case-sensitive, so CENTER and center are separate fields with different values:
   * 0x7f090007 here, 0x7f0900b7 for center. Passing one where the other is expected selects a
   * different id.
   */
  public static final int CENTER = 0x7f090007;

  public static final int CTRL = 0x7f090008;

  public static final int FUNCTION = 0x7f090009;

  public static final int FixedBehind = 0x7f09000a;

  public static final int FixedFront = 0x7f09000b;

  /**
   * LEFT is not the same field as the lowercase left further down. LEFT is 0x7f09000c and left is
   * 0x7f090272, so the two never compare equal.
   */
  public static final int LEFT = 0x7f09000c;

  public static final int META = 0x7f09000d;

  public static final int MatchLayout = 0x7f09000e;

  public static final int NO_DEBUG = 0x7f09000f;

  /**
   * RIGHT is 0x7f090010, while the lowercase right is 0x7f09036b. They are two unrelated values,
   * even though the names differ only in case.
   */
  public static final int RIGHT = 0x7f090010;

  public static final int SHIFT = 0x7f090011;

  public static final int SHOW_ALL = 0x7f090012;

  public static final int SHOW_PATH = 0x7f090013;

  public static final int SHOW_PROGRESS = 0x7f090014;

  public static final int SYM = 0x7f090015;

  /**
   * Scale here is 0x7f090016, and scale later on is 0x7f0903bf. The sort puts every name that
   * starts with an uppercase letter before any lowercase one, because uppercase letters come first
   * in ASCII.
   */
  public static final int Scale = 0x7f090016;

  public static final int TOP_END = 0x7f090017;

  public static final int TOP_START = 0x7f090018;

  public static final int Translate = 0x7f090019;

  /**
   * This is the first name that starts with a lowercase letter. Its value is 0x7f09001a, which is
   * offset 26. So exactly 26 uppercase-initial fields, from ALT to Translate, come before it.
   */
  public static final int accelerate = 0x7f09001a;

  public static final int accessibility_action_clickable_span = 0x7f09001b;

  /**
   * The numbered accessibility_custom_action fields run from 0 to 31 in string order, not numeric
   * order. So _1 is followed by _10 to _19, then _2, then _20 to _29, then _3, _30, _31 and _4 to
   * _9. The suffix cannot be added to the value of _0 to find another entry. For example, _0 is
   * 0x7f09001c, but _2 is 0x7f090028, which is 12 higher, not 2.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001c;

  public static final int accessibility_custom_action_1 = 0x7f09001d;

  public static final int accessibility_custom_action_10 = 0x7f09001e;

  public static final int accessibility_custom_action_11 = 0x7f09001f;

  public static final int accessibility_custom_action_12 = 0x7f090020;

  public static final int accessibility_custom_action_13 = 0x7f090021;

  public static final int accessibility_custom_action_14 = 0x7f090022;

  public static final int accessibility_custom_action_15 = 0x7f090023;

  public static final int accessibility_custom_action_16 = 0x7f090024;

  public static final int accessibility_custom_action_17 = 0x7f090025;

  public static final int accessibility_custom_action_18 = 0x7f090026;

  public static final int accessibility_custom_action_19 = 0x7f090027;

  /**
   * Because of the string ordering, _2 sits after _19 and takes the next value, 0x7f090028. Code
   * that needs the id for suffix n must name the field directly, or map n through its own table.
   */
  public static final int accessibility_custom_action_2 = 0x7f090028;

  public static final int accessibility_custom_action_20 = 0x7f090029;

  public static final int accessibility_custom_action_21 = 0x7f09002a;

  public static final int accessibility_custom_action_22 = 0x7f09002b;

  public static final int accessibility_custom_action_23 = 0x7f09002c;

  public static final int accessibility_custom_action_24 = 0x7f09002d;

  public static final int accessibility_custom_action_25 = 0x7f09002e;

  public static final int accessibility_custom_action_26 = 0x7f09002f;

  public static final int accessibility_custom_action_27 = 0x7f090030;

  public static final int accessibility_custom_action_28 = 0x7f090031;

  public static final int accessibility_custom_action_29 = 0x7f090032;

  /**
   * _3 follows _29 in the list, so its value is 0x7f090033, not 0x7f09001f. The same rule governs
   * _4 through _9 below, which come after _31.
   */
  public static final int accessibility_custom_action_3 = 0x7f090033;

  public static final int accessibility_custom_action_30 = 0x7f090034;

  public static final int accessibility_custom_action_31 = 0x7f090035;

  public static final int accessibility_custom_action_4 = 0x7f090036;

  public static final int accessibility_custom_action_5 = 0x7f090037;

  public static final int accessibility_custom_action_6 = 0x7f090038;

  public static final int accessibility_custom_action_7 = 0x7f090039;

  public static final int accessibility_custom_action_8 = 0x7f09003a;

  public static final int accessibility_custom_action_9 = 0x7f09003b;

  public static final int account_all = 0x7f09003c;

  public static final int action0 = 0x7f09003d;

  public static final int actionDown = 0x7f09003e;

  public static final int actionDownUp = 0x7f09003f;

  public static final int actionUp = 0x7f090040;

  public static final int action_bar = 0x7f090041;

  public static final int action_bar_activity_content = 0x7f090042;

  public static final int action_bar_back = 0x7f090043;

  public static final int action_bar_container = 0x7f090044;

  public static final int action_bar_root = 0x7f090045;

  public static final int action_bar_spinner = 0x7f090046;

  public static final int action_bar_subtitle = 0x7f090047;

  public static final int action_bar_title = 0x7f090048;

  public static final int action_container = 0x7f090049;

  public static final int action_context_bar = 0x7f09004a;

  public static final int action_divider = 0x7f09004b;

  public static final int action_image = 0x7f09004c;

  public static final int action_menu_divider = 0x7f09004d;

  public static final int action_menu_presenter = 0x7f09004e;

  public static final int action_mode_bar = 0x7f09004f;

  public static final int action_mode_bar_stub = 0x7f090050;

  public static final int action_mode_close_button = 0x7f090051;

  public static final int action_text = 0x7f090052;

  public static final int actions = 0x7f090053;

  public static final int activity_chooser_view_content = 0x7f090054;

  public static final int add = 0x7f090055;

  public static final int add_bank_front = 0x7f090056;

  public static final int add_iv = 0x7f090057;

  public static final int address = 0x7f090058;

  public static final int afterText = 0x7f090059;

  public static final int albumIv = 0x7f09005a;

  public static final int albumLayout = 0x7f09005b;

  public static final int album_button = 0x7f09005c;

  public static final int alertTitle = 0x7f09005d;

  public static final int aligned = 0x7f09005e;

  public static final int all = 0x7f09005f;

  public static final int allStates = 0x7f090060;

  public static final int already_work_city = 0x7f090061;

  public static final int always = 0x7f090062;

  public static final int animateToEnd = 0x7f090063;

  public static final int animateToStart = 0x7f090064;

  public static final int antiClockwise = 0x7f090065;

  public static final int anticipate = 0x7f090066;

  public static final int area = 0x7f090067;

  public static final int asConfigured = 0x7f090068;

  public static final int async = 0x7f090069;

  public static final int attachPopupContainer = 0x7f09006a;

  public static final int auto = 0x7f09006b;

  public static final int autoComplete = 0x7f09006c;

  public static final int autoCompleteToEnd = 0x7f09006d;

  public static final int autoCompleteToStart = 0x7f09006e;

  public static final int auto_focus = 0x7f09006f;

  public static final int backIv = 0x7f090070;

  public static final int bank_card_number = 0x7f090071;

  public static final int bank_name = 0x7f090072;

  public static final int bank_name1 = 0x7f090073;

  public static final int bank_name_ll = 0x7f090074;

  public static final int bank_type = 0x7f090075;

  public static final int banner = 0x7f090076;

  public static final int banner_bottom = 0x7f090077;

  public static final int banner_data_key = 0x7f090078;

  public static final int banner_pos_key = 0x7f090079;

  public static final int banner_top = 0x7f09007a;

  public static final int barrier = 0x7f09007b;

  public static final int base_popup_content_root = 0x7f09007c;

  public static final int base_title = 0x7f09007d;

  public static final int baseline = 0x7f09007e;

  public static final int basic_fee = 0x7f09007f;

  public static final int beforeText = 0x7f090080;

  public static final int beginOnFirstDraw = 0x7f090081;

  public static final int beginning = 0x7f090082;

  public static final int bestChoice = 0x7f090083;

  public static final int bezierBannerView = 0x7f090084;

  public static final int bill_fee = 0x7f090085;

  public static final int bill_header = 0x7f090086;

  public static final int blocking = 0x7f090087;

  public static final int bottom = 0x7f090088;

  public static final int bottomLayout = 0x7f090089;

  public static final int bottomPopupContainer = 0x7f09008a;

  public static final int bottomToTop = 0x7f09008b;

  public static final int bottom_line = 0x7f09008c;

  public static final int bottom_nar_bar = 0x7f09008d;

  public static final int bounce = 0x7f09008e;

  public static final int bounceBoth = 0x7f09008f;

  public static final int bounceEnd = 0x7f090090;

  public static final int bounceStart = 0x7f090091;

  public static final int btNumber = 0x7f090092;

  public static final int bt_text_default = 0x7f090093;

  public static final int bt_text_unused = 0x7f090094;

  public static final int btnCancel = 0x7f090095;

  public static final int btnCheck = 0x7f090096;

  public static final int btnOk = 0x7f090097;

  public static final int btnSubmit = 0x7f090098;

  public static final int btnVideo = 0x7f090099;

  public static final int btn_addCard = 0x7f09009a;

  public static final int btn_cancel = 0x7f09009b;

  public static final int btn_commit = 0x7f09009c;

  public static final int btn_commit_pay = 0x7f09009d;

  public static final int btn_confirm_pay = 0x7f09009e;

  public static final int btn_login = 0x7f09009f;

  public static final int btn_next = 0x7f0900a0;

  public static final int btn_pay = 0x7f0900a1;

  public static final int btn_submit = 0x7f0900a2;

  public static final int btn_sure = 0x7f0900a3;

  public static final int btn_update_cancel = 0x7f0900a4;

  public static final int btn_update_sure = 0x7f0900a5;

  public static final int buttonPanel = 0x7f0900a6;

  public static final int cache_measures = 0x7f0900a7;

  public static final int calendar_body_content = 0x7f0900a8;

  public static final int calendar_body_week = 0x7f0900a9;

  public static final int calender_view = 0x7f0900aa;

  public static final int callMeasure = 0x7f0900ab;

  public static final int camera_view = 0x7f0900ac;

  public static final int cancel_action = 0x7f0900ad;

  public static final int cancel_button = 0x7f0900ae;

  public static final int cancel_rule = 0x7f0900af;

  public static final int car_type = 0x7f0900b0;

  public static final int card_back = 0x7f0900b1;

  public static final int card_number = 0x7f0900b2;

  public static final int card_tv = 0x7f0900b3;

  public static final int carryVelocity = 0x7f0900b4;

  public static final int cb_agree = 0x7f0900b5;

  public static final int cb_original = 0x7f0900b6;

  public static final int center = 0x7f0900b7;

  public static final int centerPopupContainer = 0x7f0900b8;

  public static final int center_horizontal = 0x7f0900b9;

  public static final int center_vertical = 0x7f0900ba;

  public static final int chain = 0x7f0900bb;

  public static final int chain2 = 0x7f0900bc;

  public static final int chains = 0x7f0900bd;

  public static final int check_view = 0x7f0900be;

  public static final int checkbox = 0x7f0900bf;

  public static final int checked = 0x7f0900c0;

  public static final int chip = 0x7f0900c1;

  public static final int chip1 = 0x7f0900c2;

  public static final int chip2 = 0x7f0900c3;

  public static final int chip3 = 0x7f0900c4;

  public static final int chip_group = 0x7f0900c5;

  public static final int chronometer = 0x7f0900c6;

  public static final int cl = 0x7f0900c7;

  public static final int cl_account = 0x7f0900c8;

  public static final int cl_address = 0x7f0900c9;

  public static final int cl_apply_num = 0x7f0900ca;

  public static final int cl_basic_fee = 0x7f0900cb;

  public static final int cl_bg = 0x7f0900cc;

  public static final int cl_bill_fee = 0x7f0900cd;

  public static final int cl_book_car = 0x7f0900ce;

  public static final int cl_bottom = 0x7f0900cf;

  public static final int cl_bottom_pay = 0x7f0900d0;

  public static final int cl_cancel_rule = 0x7f0900d1;

  public static final int cl_car_data = 0x7f0900d2;

  public static final int cl_card_num = 0x7f0900d3;

  public static final int cl_cash_pay_pledge = 0x7f0900d4;

  public static final int cl_content = 0x7f0900d5;

  public static final int cl_coupon = 0x7f0900d6;

  public static final int cl_day_month = 0x7f0900d7;

  public static final int cl_day_or_month = 0x7f0900d8;

  public static final int cl_day_time = 0x7f0900d9;

  public static final int cl_ddcx = 0x7f0900da;

  public static final int cl_deposite = 0x7f0900db;

  public static final int cl_divide_pay = 0x7f0900dc;

  public static final int cl_empty_bill = 0x7f0900dd;

  public static final int cl_empty_text = 0x7f0900de;

  public static final int cl_environments = 0x7f0900df;

  public static final int cl_fee = 0x7f0900e0;

  public static final int cl_fee_details = 0x7f0900e1;

  public static final int cl_go_to_pay = 0x7f0900e2;

  public static final int cl_header = 0x7f0900e3;

  public static final int cl_hot = 0x7f0900e4;

  public static final int cl_htcx = 0x7f0900e5;

  public static final int cl_installment_fee = 0x7f0900e6;

  public static final int cl_jlzs = 0x7f0900e7;

  public static final int cl_kb = 0x7f0900e8;

  public static final int cl_line = 0x7f0900e9;

  public static final int cl_login = 0x7f0900ea;

  public static final int cl_material = 0x7f0900eb;

  public static final int cl_month_date = 0x7f0900ec;

  public static final int cl_month_time = 0x7f0900ed;

  public static final int cl_more = 0x7f0900ee;

  public static final int cl_more_month = 0x7f0900ef;

  public static final int cl_nav = 0x7f0900f0;

  public static final int cl_no_data = 0x7f0900f1;

  public static final int cl_out = 0x7f0900f2;

  public static final int cl_pick_city = 0x7f0900f3;

  public static final int cl_renewal_fee = 0x7f0900f4;

  public static final int cl_rent = 0x7f0900f5;

  public static final int cl_rent_new_car = 0x7f0900f6;

  public static final int cl_rental_cars = 0x7f0900f7;

  public static final int cl_search = 0x7f0900f8;

  public static final int cl_sesame_credit = 0x7f0900f9;

  public static final int cl_set_loc = 0x7f0900fa;

  public static final int cl_shzs = 0x7f0900fb;

  public static final int cl_sit = 0x7f0900fc;

  public static final int cl_sxb = 0x7f0900fd;

  public static final int cl_sxzzb = 0x7f0900fe;

  public static final int cl_time = 0x7f0900ff;

  public static final int cl_title = 0x7f090100;

  public static final int cl_top = 0x7f090101;

  public static final int cl_travel_guarantee = 0x7f090102;

  public static final int cl_uat = 0x7f090103;

  public static final int cl_wdqy = 0x7f090104;

  public static final int cl_wdzd = 0x7f090105;

  public static final int cl_yqhy = 0x7f090106;

  public static final int cl_zqyc = 0x7f090107;

  public static final int clear_text = 0x7f090108;

  public static final int clip_horizontal = 0x7f090109;

  public static final int clip_vertical = 0x7f09010a;

  public static final int clockwise = 0x7f09010b;

  public static final int close_one = 0x7f09010c;

  public static final int close_two = 0x7f09010d;

  public static final int closest = 0x7f09010e;

  public static final int collapseActionView = 0x7f09010f;

  public static final int confirm_button = 0x7f090110;

  public static final int confirm_result_container = 0x7f090111;

  public static final int constraint = 0x7f090112;

  public static final int constraint_jcfw = 0x7f090113;

  public static final int container = 0x7f090114;

  public static final int content = 0x7f090115;

  public static final int contentPanel = 0x7f090116;

  public static final int content_container = 0x7f090117;

  public static final int continuousVelocity = 0x7f090118;

  public static final int controls_shadow = 0x7f090119;

  public static final int controls_wrapper = 0x7f09011a;

  public static final int coordinator = 0x7f09011b;

  public static final int cos = 0x7f09011c;

  public static final int cou_btn_use = 0x7f09011d;

  public static final int coupon = 0x7f09011e;

  public static final int crop_container = 0x7f09011f;

  public static final int crop_mask_view = 0x7f090120;

  public static final int crop_view = 0x7f090121;

  public static final int crop_view_container = 0x7f090122;

  public static final int currentState = 0x7f090123;

  public static final int custom = 0x7f090124;

  public static final int customPanel = 0x7f090125;

  public static final int cut = 0x7f090126;

  public static final int cut_line = 0x7f090127;

  public static final int dataBinding = 0x7f090128;

  public static final int date_picker_actions = 0x7f090129;

  public static final int day = 0x7f09012a;

  public static final int day_rent_fee = 0x7f09012b;

  public static final int day_view_adapter_class = 0x7f09012c;

  public static final int decelerate = 0x7f09012d;

  public static final int decelerateAndComplete = 0x7f09012e;

  public static final int decode = 0x7f09012f;

  public static final int decode_failed = 0x7f090130;

  public static final int decode_succeeded = 0x7f090131;

  public static final int decor_content_parent = 0x7f090132;

  public static final int default_activity_button = 0x7f090133;

  public static final int delivery_car = 0x7f090134;

  public static final int deltaRelative = 0x7f090135;

  public static final int dependency_ordering = 0x7f090136;

  public static final int deposite_fee = 0x7f090137;

  public static final int design_bottom_sheet = 0x7f090138;

  public static final int design_menu_item_action_area = 0x7f090139;

  public static final int design_menu_item_action_area_stub = 0x7f09013a;

  public static final int design_menu_item_text = 0x7f09013b;

  public static final int design_navigation_view = 0x7f09013c;

  public static final int dialog_btn1 = 0x7f09013d;

  public static final int dialog_btn2 = 0x7f09013e;

  public static final int dialog_button = 0x7f09013f;

  public static final int dialog_content = 0x7f090140;

  public static final int dialog_line = 0x7f090141;

  public static final int dialog_loading_view = 0x7f090142;

  public static final int dialog_modal_cancel = 0x7f090143;

  public static final int dialog_modal_ok = 0x7f090144;

  public static final int dialog_modal_title = 0x7f090145;

  public static final int dialog_title = 0x7f090146;

  public static final int dimensions = 0x7f090147;

  public static final int direct = 0x7f090148;

  public static final int disableHome = 0x7f090149;

  public static final int disableIntraAutoTransition = 0x7f09014a;

  public static final int disablePostScroll = 0x7f09014b;

  public static final int disableScroll = 0x7f09014c;

  public static final int discount = 0x7f09014d;

  public static final int display_image_view = 0x7f09014e;

  public static final int down = 0x7f09014f;

  public static final int dragAnticlockwise = 0x7f090150;

  public static final int dragClockwise = 0x7f090151;

  public static final int dragDown = 0x7f090152;

  public static final int dragEnd = 0x7f090153;

  public static final int dragLeft = 0x7f090154;

  public static final int dragRight = 0x7f090155;

  public static final int dragStart = 0x7f090156;

  public static final int dragUp = 0x7f090157;

  public static final int drawerContentContainer = 0x7f090158;

  public static final int drawerLayout = 0x7f090159;

  public static final int dropdown_menu = 0x7f09015a;

  public static final int easeIn = 0x7f09015b;

  public static final int easeInOut = 0x7f09015c;

  public static final int easeOut = 0x7f09015d;

  public static final int east = 0x7f09015e;

  public static final int edit_bank_card_number = 0x7f09015f;

  public static final int edit_code = 0x7f090160;

  public static final int edit_company_address = 0x7f090161;

  public static final int edit_company_name = 0x7f090162;

  public static final int edit_company_phone = 0x7f090163;

  public static final int edit_content = 0x7f090164;

  public static final int edit_gender = 0x7f090165;

  public static final int edit_name = 0x7f090166;

  public static final int edit_now_address = 0x7f090167;

  public static final int edit_phone = 0x7f090168;

  public static final int edit_pwd = 0x7f090169;

  public static final int edit_pwd1 = 0x7f09016a;

  public static final int edit_pwd2 = 0x7f09016b;

  public static final int edit_pwd_new = 0x7f09016c;

  public static final int edit_pwd_new_again = 0x7f09016d;

  public static final int edit_query = 0x7f09016e;

  public static final int edt_address = 0x7f09016f;

  public static final int edt_address_name = 0x7f090170;

  public static final int edt_idcard_num = 0x7f090171;

  public static final int edt_idcard_true_name = 0x7f090172;

  public static final int edt_masterID = 0x7f090173;

  public static final int edt_masterName = 0x7f090174;

  public static final int edt_masterTel = 0x7f090175;

  public static final int edt_merchant_name = 0x7f090176;

  public static final int edt_merchant_phone = 0x7f090177;

  public static final int edt_reason = 0x7f090178;

  public static final int edt_verify_code = 0x7f090179;

  public static final int encode_failed = 0x7f09017a;

  public static final int encode_succeeded = 0x7f09017b;

  public static final int end = 0x7f09017c;

  public static final int end_padder = 0x7f09017d;

  public static final int end_time = 0x7f09017e;

  public static final int enterAlways = 0x7f09017f;

  public static final int enterAlwaysCollapsed = 0x7f090180;

  public static final int er_code = 0x7f090181;

  public static final int et_cardNo = 0x7f090182;

  public static final int et_card_expdate = 0x7f090183;

  public static final int et_content = 0x7f090184;

  public static final int et_cvn2 = 0x7f090185;

  public static final int et_input = 0x7f090186;

  public static final int et_msgCode = 0x7f090187;

  public static final int et_userName = 0x7f090188;

  public static final int exitUntilCollapsed = 0x7f090189;

  public static final int expand_activities_button = 0x7f09018a;

  public static final int expanded_menu = 0x7f09018b;

  public static final int fade = 0x7f09018c;

  public static final int fill = 0x7f09018d;

  public static final int fill_horizontal = 0x7f09018e;

  public static final int fill_vertical = 0x7f09018f;

  public static final int filled = 0x7f090190;

  public static final int first_image = 0x7f090191;

  public static final int fitCenter = 0x7f090192;

  public static final int fitToContents = 0x7f090193;

  public static final int fitXY = 0x7f090194;

  public static final int fixed = 0x7f090195;

  public static final int fl = 0x7f090196;

  public static final int fl_address = 0x7f090197;

  public static final int fl_default = 0x7f090198;

  public static final int fl_tv_item = 0x7f090199;

  public static final int flashLightIv = 0x7f09019a;

  public static final int flashLightLayout = 0x7f09019b;

  public static final int flashLightTv = 0x7f09019c;

  public static final int flip = 0x7f09019d;

  public static final int floating = 0x7f09019e;

  public static final int flowlayout = 0x7f09019f;

  public static final int folder_list = 0x7f0901a0;

  public static final int forever = 0x7f0901a1;

  public static final int fragment_container = 0x7f0901a2;

  public static final int fragment_container_view_tag = 0x7f0901a3;

  public static final int free_fee = 0x7f0901a4;

  public static final int frost = 0x7f0901a5;

  public static final int fullPopupContainer = 0x7f0901a6;

  public static final int get_verification_code_rl = 0x7f0901a7;

  public static final int get_verification_code_tv = 0x7f0901a8;

  public static final int ghost_view = 0x7f0901a9;

  public static final int ghost_view_holder = 0x7f0901aa;

  public static final int glide_custom_view_target_tag = 0x7f0901ab;

  public static final int gone = 0x7f0901ac;

  public static final int gpVideo = 0x7f0901ad;

  public static final int graph = 0x7f0901ae;

  public static final int graph_wrap = 0x7f0901af;

  /**
   * gridView and the next field, gridview, differ only in the case of one letter. They are
   * distinct ids, 0x7f0901b0 and 0x7f0901b1, so a lookup with the wrong one does not find the
   * other's view.
   */
  public static final int gridView = 0x7f0901b0;

  public static final int gridview = 0x7f0901b1;

  public static final int group_divider = 0x7f0901b2;

  public static final int grouping = 0x7f0901b3;

  public static final int groups = 0x7f0901b4;

  public static final int gv_pass = 0x7f0901b5;

  public static final int headerLayout = 0x7f0901b6;

  public static final int hideable = 0x7f0901b7;

  public static final int home = 0x7f0901b8;

  public static final int homeAsUp = 0x7f0901b9;

  public static final int honorRequest = 0x7f0901ba;

  public static final int horizontal = 0x7f0901bb;

  public static final int horizontal_only = 0x7f0901bc;

  public static final int hour = 0x7f0901bd;

  public static final int hour_12_has_second = 0x7f0901be;

  public static final int hour_12_no_second = 0x7f0901bf;

  public static final int hour_24_has_second = 0x7f0901c0;

  public static final int hour_24_no_second = 0x7f0901c1;

  public static final int icon = 0x7f0901c2;

  public static final int icon_group = 0x7f0901c3;

  public static final int ifRoom = 0x7f0901c4;

  public static final int ignore = 0x7f0901c5;

  public static final int ignoreRequest = 0x7f0901c6;

  public static final int image = 0x7f0901c7;

  public static final int imageView1 = 0x7f0901c8;

  public static final int image_change_head = 0x7f0901c9;

  public static final int image_only_pic = 0x7f0901ca;

  public static final int image_view_crop = 0x7f0901cb;

  public static final int image_view_logo = 0x7f0901cc;

  public static final int image_view_state_aspect_ratio = 0x7f0901cd;

  public static final int image_view_state_rotate = 0x7f0901ce;

  public static final int image_view_state_scale = 0x7f0901cf;

  public static final int img = 0x7f0901d0;

  public static final int img_address = 0x7f0901d1;

  public static final int img_address_logo = 0x7f0901d2;

  public static final int img_agreement = 0x7f0901d3;

  public static final int img_area = 0x7f0901d4;

  public static final int img_arrow = 0x7f0901d5;

  public static final int img_attestation = 0x7f0901d6;

  public static final int img_back = 0x7f0901d7;

  public static final int img_bank = 0x7f0901d8;

  public static final int img_bg = 0x7f0901d9;

  public static final int img_cancel = 0x7f0901da;

  public static final int img_cancel1 = 0x7f0901db;

  public static final int img_cancel2 = 0x7f0901dc;

  public static final int img_car_pic = 0x7f0901dd;

  public static final int img_city_arrow = 0x7f0901de;

  public static final int img_clear = 0x7f0901df;

  public static final int img_coupon_right = 0x7f0901e0;

  public static final int img_day = 0x7f0901e1;

  public static final int img_day_bottom_pic = 0x7f0901e2;

  public static final int img_ddcx = 0x7f0901e3;

  public static final int img_dialog_head_preview_preview = 0x7f0901e4;

  public static final int img_discount = 0x7f0901e5;

  public static final int img_divide_more = 0x7f0901e6;

  public static final int img_down_arrow = 0x7f0901e7;

  public static final int img_driver = 0x7f0901e8;

  public static final int img_err = 0x7f0901e9;

  public static final int img_fee_detail_about = 0x7f0901ea;

  public static final int img_fee_detail_icon = 0x7f0901eb;

  public static final int img_feed_back = 0x7f0901ec;

  public static final int img_finish = 0x7f0901ed;

  public static final int img_head = 0x7f0901ee;

  public static final int img_header = 0x7f0901ef;

  public static final int img_hot_tag_icon = 0x7f0901f0;

  public static final int img_htcx = 0x7f0901f1;

  public static final int img_id_card = 0x7f0901f2;

  public static final int img_idcard_auth_back = 0x7f0901f3;

  public static final int img_is_coupon_selected = 0x7f0901f4;

  public static final int img_jf = 0x7f0901f5;

  public static final int img_jlzs = 0x7f0901f6;

  public static final int img_kb = 0x7f0901f7;

  public static final int img_left_icon = 0x7f0901f8;

  public static final int img_loading_dialog_img = 0x7f0901f9;

  public static final int img_loc = 0x7f0901fa;

  public static final int img_logo = 0x7f0901fb;

  public static final int img_main_bottom_view = 0x7f0901fc;

  public static final int img_material = 0x7f0901fd;

  public static final int img_merchant_type = 0x7f0901fe;

  public static final int img_month = 0x7f0901ff;

  public static final int img_month_bottom_pic = 0x7f090200;

  public static final int img_msg_switch = 0x7f090201;

  public static final int img_no_data = 0x7f090202;

  public static final int img_order_logo = 0x7f090203;

  public static final int img_pay_by_month = 0x7f090204;

  public static final int img_pay_by_once = 0x7f090205;

  public static final int img_phone = 0x7f090206;

  public static final int img_pic = 0x7f090207;

  public static final int img_pic_no_data = 0x7f090208;

  public static final int img_pick_address = 0x7f090209;

  public static final int img_progress = 0x7f09020a;

  public static final int img_register = 0x7f09020b;

  public static final int img_relocation = 0x7f09020c;

  public static final int img_rent_car = 0x7f09020d;

  public static final int img_rent_fee_detail = 0x7f09020e;

  public static final int img_rental_cars = 0x7f09020f;

  public static final int img_return_address = 0x7f090210;

  public static final int img_right_arrow = 0x7f090211;

  public static final int img_safety = 0x7f090212;

  public static final int img_scan = 0x7f090213;

  public static final int img_search = 0x7f090214;

  public static final int img_select = 0x7f090215;

  public static final int img_setting = 0x7f090216;

  public static final int img_share = 0x7f090217;

  public static final int img_share_dialog_qq = 0x7f090218;

  public static final int img_share_dialog_wechat = 0x7f090219;

  public static final int img_share_dialog_wechat_moments = 0x7f09021a;

  public static final int img_share_dialog_weibo = 0x7f09021b;

  public static final int img_shzs = 0x7f09021c;

  public static final int img_sit = 0x7f09021d;

  public static final int img_switch = 0x7f09021e;

  public static final int img_sxb = 0x7f09021f;

  public static final int img_title = 0x7f090220;

  public static final int img_travel_guarantee = 0x7f090221;

  public static final int img_trip_security_about = 0x7f090222;

  public static final int img_uat = 0x7f090223;

  public static final int img_upload_back_idcard = 0x7f090224;

  public static final int img_upload_front_idcard = 0x7f090225;

  public static final int img_video = 0x7f090226;

  public static final int img_wdqy = 0x7f090227;

  public static final int img_wdzd = 0x7f090228;

  public static final int img_yqhy = 0x7f090229;

  public static final int img_zzsxb = 0x7f09022a;

  public static final int immediateStop = 0x7f09022b;

  public static final int included = 0x7f09022c;

  public static final int indicator = 0x7f09022d;

  public static final int indicator_container = 0x7f09022e;

  public static final int info = 0x7f09022f;

  public static final int invisible = 0x7f090230;

  public static final int italic = 0x7f090231;

  public static final int item_image_key = 0x7f090232;

  public static final int item_left = 0x7f090233;

  public static final int item_right = 0x7f090234;

  public static final int item_touch_helper_previous_elevation = 0x7f090235;

  public static final int ivEditor = 0x7f090236;

  public static final int ivImage = 0x7f090237;

  public static final int ivPicture = 0x7f090238;

  public static final int ivPlay = 0x7f090239;

  public static final int iv_2 = 0x7f09023a;

  public static final int iv_back = 0x7f09023b;

  public static final int iv_bankLogo = 0x7f09023c;

  public static final int iv_cancel = 0x7f09023d;

  public static final int iv_cash_pay = 0x7f09023e;

  public static final int iv_cash_pay_select = 0x7f09023f;

  public static final int iv_check = 0x7f090240;

  public static final int iv_circle = 0x7f090241;

  public static final int iv_circle1 = 0x7f090242;

  public static final int iv_circle2 = 0x7f090243;

  public static final int iv_circle3 = 0x7f090244;

  public static final int iv_close = 0x7f090245;

  public static final int iv_coupon_more = 0x7f090246;

  public static final int iv_delete = 0x7f090247;

  public static final int iv_dismiss = 0x7f090248;

  public static final int iv_fee_detail = 0x7f090249;

  public static final int iv_image = 0x7f09024a;

  public static final int iv_left_arrow = 0x7f09024b;

  public static final int iv_location = 0x7f09024c;

  public static final int iv_logo = 0x7f09024d;

  public static final int iv_maitain_image = 0x7f09024e;

  public static final int iv_no_bank_card = 0x7f09024f;

  public static final int iv_not_use_coupon = 0x7f090250;

  public static final int iv_oil = 0x7f090251;

  public static final int iv_oil_image = 0x7f090252;

  public static final int iv_pay_img = 0x7f090253;

  public static final int iv_photo = 0x7f090254;

  public static final int iv_pic = 0x7f090255;

  public static final int iv_play_back = 0x7f090256;

  public static final int iv_play_fast = 0x7f090257;

  public static final int iv_play_video = 0x7f090258;

  public static final int iv_pwd_see = 0x7f090259;

  public static final int iv_question = 0x7f09025a;

  public static final int iv_right = 0x7f09025b;

  public static final int iv_sesame_credit = 0x7f09025c;

  public static final int iv_sesame_credit_select = 0x7f09025d;

  public static final int iv_sinopec = 0x7f09025e;

  public static final int iv_success = 0x7f09025f;

  public static final int iv_top = 0x7f090260;

  public static final int iv_update_logo = 0x7f090261;

  public static final int iv_update_title = 0x7f090262;

  public static final int iv_warn = 0x7f090263;

  public static final int iv_wash = 0x7f090264;

  public static final int iv_wash_image = 0x7f090265;

  public static final int iv_xinghao = 0x7f090266;

  public static final int jumpToEnd = 0x7f090267;

  public static final int jumpToStart = 0x7f090268;

  public static final int key = 0x7f090269;

  public static final int labeled = 0x7f09026a;

  public static final int largeLabel = 0x7f09026b;

  public static final int launch_product_query = 0x7f09026c;

  public static final int layout = 0x7f09026d;

  public static final int layout_aspect_ratio = 0x7f09026e;

  public static final int layout_chose = 0x7f09026f;

  public static final int layout_rotate_wheel = 0x7f090270;

  public static final int layout_scale_wheel = 0x7f090271;

  public static final int left = 0x7f090272;

  public static final int leftBottom = 0x7f090273;

  public static final int leftToRight = 0x7f090274;

  public static final int leftTop = 0x7f090275;

  public static final int left_back_arrow = 0x7f090276;

  public static final int legacy = 0x7f090277;

  public static final int license_plate_no = 0x7f090278;

  public static final int light_button = 0x7f090279;

  public static final int lin_pass = 0x7f09027a;

  public static final int lin_pay_way = 0x7f09027b;

  public static final int line = 0x7f09027c;

  public static final int line1 = 0x7f09027d;

  public static final int line2 = 0x7f09027e;

  public static final int line3 = 0x7f09027f;

  public static final int line4 = 0x7f090280;

  public static final int line5 = 0x7f090281;

  public static final int line6 = 0x7f090282;

  public static final int line_blue = 0x7f090283;

  public static final int line_book = 0x7f090284;

  public static final int line_car_expire = 0x7f090285;

  public static final int line_month = 0x7f090286;

  public static final int line_no_data = 0x7f090287;

  public static final int line_quan = 0x7f090288;

  public static final int line_time = 0x7f090289;

  public static final int linear = 0x7f09028a;

  public static final int listMode = 0x7f09028b;

  public static final int listView = 0x7f09028c;

  public static final int list_item = 0x7f09028d;

  public static final int ll = 0x7f09028e;

  public static final int ll_card_id = 0x7f09028f;

  public static final int ll_coupon = 0x7f090290;

  public static final int ll_coupon_use_rules = 0x7f090291;

  public static final int ll_credit = 0x7f090292;

  public static final int ll_discount = 0x7f090293;

  public static final int ll_error_refresh = 0x7f090294;

  public static final int ll_home = 0x7f090295;

  public static final int ll_hot_tag_item = 0x7f090296;

  public static final int ll_info_1 = 0x7f090297;

  public static final int ll_info_2 = 0x7f090298;

  public static final int ll_info_3 = 0x7f090299;

  public static final int ll_left = 0x7f09029a;

  public static final int ll_left_a = 0x7f09029b;

  public static final int ll_left_back_arrow = 0x7f09029c;

  public static final int ll_mine = 0x7f09029d;

  public static final int ll_money = 0x7f09029e;

  public static final int ll_one = 0x7f09029f;

  public static final int ll_order = 0x7f0902a0;

  public static final int ll_pay = 0x7f0902a1;

  public static final int ll_pay_by_month = 0x7f0902a2;

  public static final int ll_pay_by_once = 0x7f0902a3;

  public static final int ll_play_menu = 0x7f0902a4;

  public static final int ll_progress_bar = 0x7f0902a5;

  public static final int ll_root = 0x7f0902a6;

  public static final int ll_service = 0x7f0902a7;

  public static final int ll_strategy = 0x7f0902a8;

  public static final int ll_three = 0x7f0902a9;

  public static final int ll_time = 0x7f0902aa;

  public static final int ll_title = 0x7f0902ab;

  public static final int ll_top_title = 0x7f0902ac;

  public static final int ll_total_zl_fee = 0x7f0902ad;

  public static final int ll_two = 0x7f0902ae;

  public static final int ll_use_detail = 0x7f0902af;

  public static final int ll_wheel = 0x7f0902b0;

  public static final int lly_login = 0x7f0902b1;

  public static final int lly_main = 0x7f0902b2;

  public static final int load_more_load_complete_view = 0x7f0902b3;

  public static final int load_more_load_end_view = 0x7f0902b4;

  public static final int load_more_load_fail_view = 0x7f0902b5;

  public static final int load_more_loading_view = 0x7f0902b6;

  public static final int loading = 0x7f0902b7;

  public static final int loading_progress = 0x7f0902b8;

  public static final int loading_text = 0x7f0902b9;

  public static final int ltAddDot = 0x7f0902ba;

  public static final int lv_bank = 0x7f0902bb;

  public static final int lv_payWay = 0x7f0902bc;

  public static final int ly = 0x7f0902bd;

  public static final int ly_Agreement = 0x7f0902be;

  public static final int mWebView = 0x7f0902bf;

  public static final int magical = 0x7f0902c0;

  public static final int main_tab = 0x7f0902c1;

  public static final int masked = 0x7f0902c2;

  public static final int match_constraint = 0x7f0902c3;

  public static final int match_parent = 0x7f0902c4;

  public static final int material = 0x7f0902c5;

  public static final int media_actions = 0x7f0902c6;

  public static final int menu_crop = 0x7f0902c7;

  public static final int menu_loader = 0x7f0902c8;

  public static final int merchant_name = 0x7f0902c9;

  public static final int merchant_phone = 0x7f0902ca;

  public static final int merchant_type = 0x7f0902cb;

  public static final int message = 0x7f0902cc;

  public static final int middle = 0x7f0902cd;

  public static final int min = 0x7f0902ce;

  public static final int mini = 0x7f0902cf;

  public static final int mobcommon_authorize_dialog_accept_tv = 0x7f0902d0;

  public static final int mobcommon_authorize_dialog_content_tv = 0x7f0902d1;

  public static final int mobcommon_authorize_dialog_reject_tv = 0x7f0902d2;

  public static final int mobcommon_authorize_dialog_title_tv = 0x7f0902d3;

  public static final int money = 0x7f0902d4;

  public static final int money_symbol = 0x7f0902d5;

  public static final int month = 0x7f0902d6;

  public static final int month_day = 0x7f0902d7;

  public static final int month_grid = 0x7f0902d8;

  public static final int month_navigation_bar = 0x7f0902d9;

  public static final int month_navigation_fragment_toggle = 0x7f0902da;

  public static final int month_navigation_next = 0x7f0902db;

  public static final int month_navigation_previous = 0x7f0902dc;

  public static final int month_pick_date = 0x7f0902dd;

  public static final int month_rent_time = 0x7f0902de;

  public static final int month_title = 0x7f0902df;

  public static final int more_content = 0x7f0902e0;

  public static final int motion_base = 0x7f0902e1;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0902e2;

  public static final int mtrl_calendar_days_of_week = 0x7f0902e3;

  public static final int mtrl_calendar_frame = 0x7f0902e4;

  public static final int mtrl_calendar_main_pane = 0x7f0902e5;

  public static final int mtrl_calendar_months = 0x7f0902e6;

  public static final int mtrl_calendar_selection_frame = 0x7f0902e7;

  public static final int mtrl_calendar_text_input_frame = 0x7f0902e8;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0902e9;

  public static final int mtrl_card_checked_layer_id = 0x7f0902ea;

  public static final int mtrl_child_content_container = 0x7f0902eb;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0902ec;

  public static final int mtrl_motion_snapshot_view = 0x7f0902ed;

  public static final int mtrl_picker_fullscreen = 0x7f0902ee;

  public static final int mtrl_picker_header = 0x7f0902ef;

  public static final int mtrl_picker_header_selection_text = 0x7f0902f0;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0902f1;

  public static final int mtrl_picker_header_toggle = 0x7f0902f2;

  public static final int mtrl_picker_text_input_date = 0x7f0902f3;

  public static final int mtrl_picker_text_input_range_end = 0x7f0902f4;

  public static final int mtrl_picker_text_input_range_start = 0x7f0902f5;

  public static final int mtrl_picker_title_text = 0x7f0902f6;

  public static final int multiply = 0x7f0902f7;

  public static final int music_seek_bar = 0x7f0902f8;

  public static final int my_attend_lecture_tablayout = 0x7f0902f9;

  public static final int my_attend_lecture_viewpager = 0x7f0902fa;

  public static final int navigation_header_container = 0x7f0902fb;

  public static final int never = 0x7f0902fc;

  public static final int neverCompleteToEnd = 0x7f0902fd;

  public static final int neverCompleteToStart = 0x7f0902fe;

  public static final int next_step_tv = 0x7f0902ff;

  public static final int night_return_car_fee = 0x7f090300;

  public static final int night_send_car_fee = 0x7f090301;

  public static final int noScroll = 0x7f090302;

  public static final int noState = 0x7f090303;

  public static final int none = 0x7f090304;

  public static final int normal = 0x7f090305;

  public static final int north = 0x7f090306;

  public static final int notification_background = 0x7f090307;

  public static final int notification_main_column = 0x7f090308;

  public static final int notification_main_column_container = 0x7f090309;

  public static final int nsv = 0x7f09030a;

  public static final int numberPassword = 0x7f09030b;

  public static final int off = 0x7f09030c;

  public static final int on = 0x7f09030d;

  public static final int onAttachStateChangeListener = 0x7f09030e;

  public static final int onDateChanged = 0x7f09030f;

  public static final int onInterceptTouchReturnSwipe = 0x7f090310;

  public static final int options1 = 0x7f090311;

  public static final int options2 = 0x7f090312;

  public static final int options3 = 0x7f090313;

  public static final int optionspicker = 0x7f090314;

  public static final int order_fee = 0x7f090315;

  public static final int order_no = 0x7f090316;

  public static final int order_num = 0x7f090317;

  public static final int order_price = 0x7f090318;

  public static final int order_time = 0x7f090319;

  public static final int outline = 0x7f09031a;

  public static final int outmost_container = 0x7f09031b;

  public static final int oval = 0x7f09031c;

  public static final int overlay_view = 0x7f09031d;

  public static final int overshoot = 0x7f09031e;

  public static final int packed = 0x7f09031f;

  public static final int pager = 0x7f090320;

  public static final int parallax = 0x7f090321;

  public static final int parent = 0x7f090322;

  public static final int parentPanel = 0x7f090323;

  public static final int parentRelative = 0x7f090324;

  public static final int parent_matrix = 0x7f090325;

  public static final int password_toggle = 0x7f090326;

  public static final int path = 0x7f090327;

  public static final int pathRelative = 0x7f090328;

  public static final int pay_View = 0x7f090329;

  public static final int pay_by_month = 0x7f09032a;

  public static final int pay_psw_confirm = 0x7f09032b;

  public static final int pay_psw_next = 0x7f09032c;

  public static final int peekHeight = 0x7f09032d;

  public static final int percent = 0x7f09032e;

  public static final int photoView = 0x7f09032f;

  public static final int photoViewContainer = 0x7f090330;

  public static final int pick_address = 0x7f090331;

  public static final int pick_city = 0x7f090332;

  public static final int pin = 0x7f090333;

  public static final int placeholderView = 0x7f090334;

  public static final int plz_verification_old_code_tv = 0x7f090335;

  public static final int position = 0x7f090336;

  public static final int postLayout = 0x7f090337;

  public static final int preview_image = 0x7f090338;

  public static final int preview_view = 0x7f090339;

  public static final int progress = 0x7f09033a;

  public static final int progressBar1 = 0x7f09033b;

  public static final int progress_circular = 0x7f09033c;

  public static final int progress_horizontal = 0x7f09033d;

  public static final int progress_indicator = 0x7f09033e;

  public static final int ps_complete_select = 0x7f09033f;

  public static final int ps_iv_arrow = 0x7f090340;

  public static final int ps_iv_delete = 0x7f090341;

  public static final int ps_iv_left_back = 0x7f090342;

  public static final int ps_rl_album_bg = 0x7f090343;

  public static final int ps_rl_album_click = 0x7f090344;

  public static final int ps_tv_cancel = 0x7f090345;

  public static final int ps_tv_complete = 0x7f090346;

  public static final int ps_tv_editor = 0x7f090347;

  public static final int ps_tv_photo = 0x7f090348;

  public static final int ps_tv_preview = 0x7f090349;

  public static final int ps_tv_select_num = 0x7f09034a;

  public static final int ps_tv_selected = 0x7f09034b;

  public static final int ps_tv_selected_word = 0x7f09034c;

  public static final int ps_tv_title = 0x7f09034d;

  public static final int ps_tv_video = 0x7f09034e;

  public static final int quit = 0x7f09034f;

  public static final int radio = 0x7f090350;

  public static final int ratio = 0x7f090351;

  public static final int rb_next = 0x7f090352;

  public static final int re_pay_detail = 0x7f090353;

  public static final int re_pay_way = 0x7f090354;

  public static final int rect = 0x7f090355;

  public static final int rectangles = 0x7f090356;

  /**
   * recycler (0x7f090357) and recyclerView (0x7f090358) are separate constants whose values differ
   * by one. They are distinct ids, so neither stands in for the other.
   */
  public static final int recycler = 0x7f090357;

  public static final int recyclerView = 0x7f090358;

  public static final int recycler_gallery = 0x7f090359;

  public static final int recycler_view_holder = 0x7f09035a;

  public static final int refresh = 0x7f09035b;

  public static final int rel_1 = 0x7f09035c;

  public static final int rela_select_discount = 0x7f09035d;

  public static final int relroot = 0x7f09035e;

  public static final int renewal_fee = 0x7f09035f;

  public static final int rent_detail = 0x7f090360;

  public static final int rent_fee = 0x7f090361;

  public static final int rent_time_view = 0x7f090362;

  public static final int rental_cars = 0x7f090363;

  public static final int report_fault = 0x7f090364;

  public static final int reset_next = 0x7f090365;

  public static final int restart_preview = 0x7f090366;

  public static final int return_address = 0x7f090367;

  public static final int return_car_fee = 0x7f090368;

  public static final int return_scan_result = 0x7f090369;

  public static final int reverseSawtooth = 0x7f09036a;

  public static final int right = 0x7f09036b;

  public static final int rightBottom = 0x7f09036c;

  public static final int rightToLeft = 0x7f09036d;

  public static final int rightTop = 0x7f09036e;

  public static final int right_icon = 0x7f09036f;

  public static final int right_side = 0x7f090370;

  public static final int rl = 0x7f090371;

  public static final int rl_add_bank_card = 0x7f090372;

  public static final int rl_add_one_step = 0x7f090373;

  public static final int rl_address = 0x7f090374;

  public static final int rl_agreement = 0x7f090375;

  public static final int rl_bg_bank_card = 0x7f090376;

  public static final int rl_bottom = 0x7f090377;

  public static final int rl_btn = 0x7f090378;

  public static final int rl_car_life = 0x7f090379;

  public static final int rl_content_part = 0x7f09037a;

  public static final int rl_coupon_use_rule = 0x7f09037b;

  public static final int rl_exchange = 0x7f09037c;

  public static final int rl_hour_fee = 0x7f09037d;

  public static final int rl_large = 0x7f09037e;

  public static final int rl_little = 0x7f09037f;

  public static final int rl_logout = 0x7f090380;

  public static final int rl_my_card = 0x7f090381;

  public static final int rl_no_bank_card = 0x7f090382;

  public static final int rl_not_use_coupon = 0x7f090383;

  public static final int rl_oil = 0x7f090384;

  public static final int rl_pay_way = 0x7f090385;

  public static final int rl_pic = 0x7f090386;

  public static final int rl_preferential = 0x7f090387;

  public static final int rl_privacy = 0x7f090388;

  public static final int rl_root_root = 0x7f090389;

  public static final int rl_rv_title = 0x7f09038a;

  public static final int rl_service = 0x7f09038b;

  public static final int rl_sinopec = 0x7f09038c;

  public static final int rl_tab = 0x7f09038d;

  public static final int rl_title = 0x7f09038e;

  public static final int rl_title_bar = 0x7f09038f;

  public static final int rl_top = 0x7f090390;

  public static final int rl_wash = 0x7f090391;

  public static final int rly_bankNo = 0x7f090392;

  public static final int rly_mercCnm = 0x7f090393;

  public static final int rly_payType = 0x7f090394;

  public static final int rootView = 0x7f090395;

  public static final int rootViewBg = 0x7f090396;

  public static final int rotate_button = 0x7f090397;

  public static final int rotate_scroll_wheel = 0x7f090398;

  public static final int round_group = 0x7f090399;

  public static final int rounded = 0x7f09039a;

  public static final int row_index_key = 0x7f09039b;

  public static final int rv = 0x7f09039c;

  public static final int rv_all = 0x7f09039d;

  public static final int rv_bank_list = 0x7f09039e;

  public static final int rv_basic_fee = 0x7f09039f;

  public static final int rv_bill = 0x7f0903a0;

  public static final int rv_bill_history = 0x7f0903a1;

  public static final int rv_bill_record = 0x7f0903a2;

  public static final int rv_bill_rights = 0x7f0903a3;

  public static final int rv_cancel_rule = 0x7f0903a4;

  public static final int rv_cancel_title = 0x7f0903a5;

  public static final int rv_car_inquiry = 0x7f0903a6;

  public static final int rv_car_list = 0x7f0903a7;

  public static final int rv_car_msg = 0x7f0903a8;

  public static final int rv_card_manager = 0x7f0903a9;

  public static final int rv_contract_inquiry = 0x7f0903aa;

  public static final int rv_coupon = 0x7f0903ab;

  public static final int rv_discount = 0x7f0903ac;

  public static final int rv_divide = 0x7f0903ad;

  public static final int rv_fee = 0x7f0903ae;

  public static final int rv_month_bill = 0x7f0903af;

  public static final int rv_navigation = 0x7f0903b0;

  public static final int rv_pay_way = 0x7f0903b1;

  public static final int rv_phone = 0x7f0903b2;

  public static final int rv_pravcy = 0x7f0903b3;

  public static final int rv_reason = 0x7f0903b4;

  public static final int rv_renewal = 0x7f0903b5;

  public static final int rv_rent_fee = 0x7f0903b6;

  public static final int rv_repayment_plan = 0x7f0903b7;

  public static final int rv_sub = 0x7f0903b8;

  public static final int rv_topbar = 0x7f0903b9;

  public static final int rv_use_detail = 0x7f0903ba;

  public static final int sale_phone = 0x7f0903bb;

  public static final int save_non_transition_alpha = 0x7f0903bc;

  public static final int save_overlay_view = 0x7f0903bd;

  public static final int sawtooth = 0x7f0903be;

  public static final int scale = 0x7f0903bf;

  public static final int scale_scroll_wheel = 0x7f0903c0;

  public static final int screen = 0x7f0903c1;

  public static final int scroll = 0x7f0903c2;

  public static final int scrollIndicatorDown = 0x7f0903c3;

  public static final int scrollIndicatorUp = 0x7f0903c4;

  /**
   * scrollView, scrollView2, scroll_view and scrollview are four separate fields, with values
   * 0x7f0903c5, 0x7f0903c6, 0x7f0903c7 and 0x7f0903c9. The unrelated scrollable takes 0x7f0903c8
   * between the last two, because '_' (0x5F) sorts before 'a' and 'v'.
   */
  public static final int scrollView = 0x7f0903c5;

  public static final int scrollView2 = 0x7f0903c6;

  public static final int scroll_view = 0x7f0903c7;

  public static final int scrollable = 0x7f0903c8;

  public static final int scrollview = 0x7f0903c9;

  public static final int search_badge = 0x7f0903ca;

  public static final int search_bar = 0x7f0903cb;

  public static final int search_book_contents_failed = 0x7f0903cc;

  public static final int search_book_contents_succeeded = 0x7f0903cd;

  public static final int search_button = 0x7f0903ce;

  public static final int search_close_btn = 0x7f0903cf;

  public static final int search_edit_frame = 0x7f0903d0;

  public static final int search_go_btn = 0x7f0903d1;

  public static final int search_mag_icon = 0x7f0903d2;

  public static final int search_plate = 0x7f0903d3;

  public static final int search_src_text = 0x7f0903d4;

  public static final int search_voice_btn = 0x7f0903d5;

  public static final int second = 0x7f0903d6;

  public static final int select_click_area = 0x7f0903d7;

  public static final int select_dialog_listview = 0x7f0903d8;

  public static final int selected = 0x7f0903d9;

  public static final int send_car_fee = 0x7f0903da;

  public static final int shao_miao_card = 0x7f0903db;

  public static final int sharedValueSet = 0x7f0903dc;

  public static final int sharedValueUnset = 0x7f0903dd;

  public static final int sharesdk_agreement_dialog_accept_tv = 0x7f0903de;

  public static final int sharesdk_agreement_dialog_reject_tv = 0x7f0903df;

  public static final int shortcut = 0x7f0903e0;

  public static final int showCustom = 0x7f0903e1;

  public static final int showHome = 0x7f0903e2;

  public static final int showTitle = 0x7f0903e3;

  public static final int side_index_bar = 0x7f0903e4;

  public static final int sin = 0x7f0903e5;

  public static final int skipCollapsed = 0x7f0903e6;

  public static final int skipped = 0x7f0903e7;

  public static final int slide = 0x7f0903e8;

  public static final int smallLabel = 0x7f0903e9;

  public static final int snackbar_action = 0x7f0903ea;

  public static final int snackbar_text = 0x7f0903eb;

  public static final int snap = 0x7f0903ec;

  public static final int snapMargins = 0x7f0903ed;

  public static final int south = 0x7f0903ee;

  public static final int spacer = 0x7f0903ef;

  public static final int special_effects_controller_view_tag = 0x7f0903f0;

  public static final int spline = 0x7f0903f1;

  public static final int split_action_bar = 0x7f0903f2;

  public static final int spread = 0x7f0903f3;

  public static final int spread_inside = 0x7f0903f4;

  public static final int spring = 0x7f0903f5;

  public static final int square = 0x7f0903f6;

  public static final int src_atop = 0x7f0903f7;

  public static final int src_in = 0x7f0903f8;

  public static final int src_over = 0x7f0903f9;

  public static final int srl = 0x7f0903fa;

  public static final int srl_bill_record = 0x7f0903fb;

  public static final int srl_car_inquiry = 0x7f0903fc;

  public static final int srl_classics_arrow = 0x7f0903fd;

  public static final int srl_classics_center = 0x7f0903fe;

  public static final int srl_classics_progress = 0x7f0903ff;

  public static final int srl_classics_title = 0x7f090400;

  public static final int srl_classics_update = 0x7f090401;

  public static final int srl_contract_inquiry = 0x7f090402;

  public static final int srl_month_bill = 0x7f090403;

  public static final int srl_repayment_plan = 0x7f090404;

  public static final int srl_tag = 0x7f090405;

  public static final int ssdk_sina_web_title_id = 0x7f090406;

  public static final int ssdk_sms_id_clCountry = 0x7f090407;

  public static final int ssdk_sms_id_et_put_identify = 0x7f090408;

  public static final int ssdk_sms_id_ivSearch = 0x7f090409;

  public static final int ssdk_sms_id_iv_clear = 0x7f09040a;

  public static final int ssdk_sms_id_llSearch = 0x7f09040b;

  public static final int ssdk_sms_id_llTitle = 0x7f09040c;

  public static final int ssdk_sms_id_ll_back = 0x7f09040d;

  public static final int ssdk_sms_id_tv_title = 0x7f09040e;

  public static final int standard = 0x7f09040f;

  public static final int start = 0x7f090410;

  public static final int startHorizontal = 0x7f090411;

  public static final int startVertical = 0x7f090412;

  public static final int start_time = 0x7f090413;

  public static final int state_aspect_ratio = 0x7f090414;

  public static final int state_rotate = 0x7f090415;

  public static final int state_scale = 0x7f090416;

  public static final int staticLayout = 0x7f090417;

  public static final int staticPostLayout = 0x7f090418;

  public static final int status_bar_latest_event_content = 0x7f090419;

  public static final int stop = 0x7f09041a;

  public static final int stretch = 0x7f09041b;

  public static final int stv_money = 0x7f09041c;

  public static final int stv_pay = 0x7f09041d;

  public static final int stv_repayment_plan = 0x7f09041e;

  public static final int stv_term = 0x7f09041f;

  public static final int submenuarrow = 0x7f090420;

  public static final int submit_area = 0x7f090421;

  public static final int supportScrollUp = 0x7f090422;

  public static final int support_container = 0x7f090423;

  public static final int sv = 0x7f090424;

  public static final int sxb_fee = 0x7f090425;

  public static final int sxzzb_fee = 0x7f090426;

  public static final int tabMode = 0x7f090427;

  public static final int tab_title = 0x7f090428;

  public static final int tab_title_view = 0x7f090429;

  public static final int tag_accessibility_actions = 0x7f09042a;

  public static final int tag_accessibility_clickable_spans = 0x7f09042b;

  public static final int tag_accessibility_heading = 0x7f09042c;

  public static final int tag_accessibility_pane_title = 0x7f09042d;

  public static final int tag_on_apply_window_listener = 0x7f09042e;

  public static final int tag_on_receive_content_listener = 0x7f09042f;

  public static final int tag_on_receive_content_mime_types = 0x7f090430;

  public static final int tag_parent_pos = 0x7f090431;

  public static final int tag_pos = 0x7f090432;

  public static final int tag_screen_reader_focusable = 0x7f090433;

  public static final int tag_state_description = 0x7f090434;

  public static final int tag_transition_group = 0x7f090435;

  public static final int tag_unhandled_key_event_manager = 0x7f090436;

  public static final int tag_unhandled_key_listeners = 0x7f090437;

  public static final int tag_window_insets_animation_callback = 0x7f090438;

  public static final int take_photo_button = 0x7f090439;

  public static final int take_picture_container = 0x7f09043a;

  public static final int test_checkbox_android_button_tint = 0x7f09043b;

  public static final int test_checkbox_app_button_tint = 0x7f09043c;

  public static final int test_radiobutton_android_button_tint = 0x7f09043d;

  public static final int test_radiobutton_app_button_tint = 0x7f09043e;

  public static final int text = 0x7f09043f;

  public static final int text2 = 0x7f090440;

  public static final int textEnd = 0x7f090441;

  public static final int textPassword = 0x7f090442;

  public static final int textSpacerNoButtons = 0x7f090443;

  public static final int textSpacerNoTitle = 0x7f090444;

  public static final int textStart = 0x7f090445;

  public static final int textView1 = 0x7f090446;

  public static final int textVisiblePassword = 0x7f090447;

  public static final int textWatcher = 0x7f090448;

  public static final int textWebPassword = 0x7f090449;

  public static final int text_agreement = 0x7f09044a;

  public static final int text_agreement2 = 0x7f09044b;

  public static final int text_bank = 0x7f09044c;

  public static final int text_brand = 0x7f09044d;

  public static final int text_cache = 0x7f09044e;

  public static final int text_call = 0x7f09044f;

  public static final int text_cancel = 0x7f090450;

  public static final int text_car_name = 0x7f090451;

  public static final int text_code = 0x7f090452;

  public static final int text_code_next = 0x7f090453;

  public static final int text_content = 0x7f090454;

  public static final int text_default_bank_card = 0x7f090455;

  public static final int text_dialog_head_preview_cancel = 0x7f090456;

  public static final int text_dialog_head_preview_ok = 0x7f090457;

  public static final int text_driver = 0x7f090458;

  public static final int text_education = 0x7f090459;

  public static final int text_finish = 0x7f09045a;

  public static final int text_forget_pwd = 0x7f09045b;

  public static final int text_id_card = 0x7f09045c;

  public static final int text_input_end_icon = 0x7f09045d;

  public static final int text_input_start_icon = 0x7f09045e;

  public static final int text_item1 = 0x7f09045f;

  public static final int text_item2 = 0x7f090460;

  public static final int text_item3 = 0x7f090461;

  public static final int text_item4 = 0x7f090462;

  public static final int text_item5 = 0x7f090463;

  public static final int text_item7 = 0x7f090464;

  public static final int text_loading_dialog_text = 0x7f090465;

  public static final int text_login = 0x7f090466;

  public static final int text_login_out = 0x7f090467;

  public static final int text_main_bottom_view = 0x7f090468;

  public static final int text_marriage = 0x7f090469;

  public static final int text_modify_head_camera = 0x7f09046a;

  public static final int text_modify_head_cancel = 0x7f09046b;

  public static final int text_modify_head_photo = 0x7f09046c;

  public static final int text_name = 0x7f09046d;

  public static final int text_new = 0x7f09046e;

  public static final int text_no_data = 0x7f09046f;

  public static final int text_ok = 0x7f090470;

  public static final int text_order_no = 0x7f090471;

  public static final int text_pay_password = 0x7f090472;

  public static final int text_phone = 0x7f090473;

  public static final int text_post = 0x7f090474;

  public static final int text_price = 0x7f090475;

  public static final int text_price_a = 0x7f090476;

  public static final int text_price_voucher = 0x7f090477;

  public static final int text_privacy_policy = 0x7f090478;

  public static final int text_pwd_login = 0x7f090479;

  public static final int text_pwd_name = 0x7f09047a;

  public static final int text_remove_bind_cancel = 0x7f09047b;

  public static final int text_remove_bind_card = 0x7f09047c;

  public static final int text_school = 0x7f09047d;

  public static final int text_send = 0x7f09047e;

  public static final int text_send_code = 0x7f09047f;

  public static final int text_share_dialog_cancel = 0x7f090480;

  public static final int text_signed = 0x7f090481;

  public static final int text_status = 0x7f090482;

  public static final int text_time = 0x7f090483;

  public static final int text_title = 0x7f090484;

  public static final int text_title2 = 0x7f090485;

  public static final int text_version = 0x7f090486;

  public static final int text_view_crop = 0x7f090487;

  public static final int text_view_rotate = 0x7f090488;

  public static final int text_view_scale = 0x7f090489;

  public static final int text_wait = 0x7f09048a;

  public static final int text_yuan = 0x7f09048b;

  public static final int text_yuan_voucher = 0x7f09048c;

  public static final int textinput_counter = 0x7f09048d;

  public static final int textinput_error = 0x7f09048e;

  public static final int textinput_helper_text = 0x7f09048f;

  public static final int textinput_placeholder = 0x7f090490;

  public static final int textinput_prefix_text = 0x7f090491;

  public static final int textinput_suffix_text = 0x7f090492;

  public static final int time = 0x7f090493;

  public static final int timepicker = 0x7f090494;

  public static final int tipTextView = 0x7f090495;

  public static final int title = 0x7f090496;

  public static final int titleDividerNoCustom = 0x7f090497;

  public static final int title_bar = 0x7f090498;

  public static final int title_bar_line = 0x7f090499;

  public static final int title_container = 0x7f09049a;

  public static final int title_content = 0x7f09049b;

  public static final int title_name = 0x7f09049c;

  public static final int title_name_second = 0x7f09049d;

  public static final int title_right = 0x7f09049e;

  public static final int title_template = 0x7f09049f;

  public static final int title_view = 0x7f0904a0;

  public static final int tl_top = 0x7f0904a1;

  public static final int toggle = 0x7f0904a2;

  public static final int toolbar = 0x7f0904a3;

  public static final int toolbar_title = 0x7f0904a4;

  public static final int top = 0x7f0904a5;

  public static final int topPanel = 0x7f0904a6;

  public static final int topToBottom = 0x7f0904a7;

  public static final int top_line = 0x7f0904a8;

  public static final int top_status_bar = 0x7f0904a9;

  public static final int touch_outside = 0x7f0904aa;

  public static final int transitionToEnd = 0x7f0904ab;

  public static final int transitionToStart = 0x7f0904ac;

  public static final int transition_current_scene = 0x7f0904ad;

  public static final int transition_layout_save = 0x7f0904ae;

  public static final int transition_position = 0x7f0904af;

  public static final int transition_scene_layoutid_cache = 0x7f0904b0;

  public static final int transition_transform = 0x7f0904b1;

  public static final int travel_guarantee = 0x7f0904b2;

  public static final int triangle = 0x7f0904b3;

  public static final int tvCamera = 0x7f0904b4;

  public static final int tvCheck = 0x7f0904b5;

  public static final int tvCity = 0x7f0904b6;

  public static final int tvTitle = 0x7f0904b7;

  public static final int tv_account = 0x7f0904b8;

  public static final int tv_activity = 0x7f0904b9;

  public static final int tv_activity_fee = 0x7f0904ba;

  public static final int tv_address = 0x7f0904bb;

  public static final int tv_address_detail = 0x7f0904bc;

  public static final int tv_agreement_agree = 0x7f0904bd;

  public static final int tv_agreement_content = 0x7f0904be;

  public static final int tv_apply_num = 0x7f0904bf;

  public static final int tv_area = 0x7f0904c0;

  public static final int tv_audio_name = 0x7f0904c1;

  public static final int tv_back = 0x7f0904c2;

  public static final int tv_bankName = 0x7f0904c3;

  public static final int tv_bankNo_left = 0x7f0904c4;

  public static final int tv_bankPhoneNo = 0x7f0904c5;

  public static final int tv_bankProtocol = 0x7f0904c6;

  public static final int tv_bank_card = 0x7f0904c7;

  public static final int tv_bank_name = 0x7f0904c8;

  public static final int tv_basic_fee = 0x7f0904c9;

  public static final int tv_bill_fee = 0x7f0904ca;

  public static final int tv_bill_overdue = 0x7f0904cb;

  public static final int tv_bottom_time = 0x7f0904cc;

  public static final int tv_brand = 0x7f0904cd;

  public static final int tv_call = 0x7f0904ce;

  public static final int tv_cancel = 0x7f0904cf;

  public static final int tv_cancel_order = 0x7f0904d0;

  public static final int tv_cancel_pravcy = 0x7f0904d1;

  public static final int tv_cancel_time = 0x7f0904d2;

  public static final int tv_cancel_type = 0x7f0904d3;

  public static final int tv_car_config = 0x7f0904d4;

  public static final int tv_car_detail = 0x7f0904d5;

  public static final int tv_car_flag = 0x7f0904d6;

  public static final int tv_car_life = 0x7f0904d7;

  public static final int tv_car_name = 0x7f0904d8;

  public static final int tv_car_one_day_rent_fee = 0x7f0904d9;

  public static final int tv_car_rent_fee = 0x7f0904da;

  public static final int tv_car_type = 0x7f0904db;

  public static final int tv_cardLimit = 0x7f0904dc;

  public static final int tv_cardType = 0x7f0904dd;

  public static final int tv_card_num = 0x7f0904de;

  public static final int tv_card_type = 0x7f0904df;

  public static final int tv_chose_money = 0x7f0904e0;

  public static final int tv_chose_name = 0x7f0904e1;

  public static final int tv_circle = 0x7f0904e2;

  public static final int tv_city = 0x7f0904e3;

  public static final int tv_clear = 0x7f0904e4;

  public static final int tv_code = 0x7f0904e5;

  public static final int tv_company = 0x7f0904e6;

  public static final int tv_confirm = 0x7f0904e7;

  public static final int tv_content = 0x7f0904e8;

  public static final int tv_content_1 = 0x7f0904e9;

  public static final int tv_content_2 = 0x7f0904ea;

  public static final int tv_content_3 = 0x7f0904eb;

  public static final int tv_content_4 = 0x7f0904ec;

  public static final int tv_content_5 = 0x7f0904ed;

  public static final int tv_copy = 0x7f0904ee;

  public static final int tv_coupon = 0x7f0904ef;

  public static final int tv_coupon_fee_value = 0x7f0904f0;

  public static final int tv_coupon_label = 0x7f0904f1;

  public static final int tv_coupon_left_dw = 0x7f0904f2;

  public static final int tv_coupon_name = 0x7f0904f3;

  public static final int tv_coupon_out_of_date = 0x7f0904f4;

  public static final int tv_coupon_pourse = 0x7f0904f5;

  public static final int tv_coupon_right_dw = 0x7f0904f6;

  public static final int tv_coupon_txt = 0x7f0904f7;

  public static final int tv_coupon_value = 0x7f0904f8;

  public static final int tv_current_data_time = 0x7f0904f9;

  public static final int tv_current_term = 0x7f0904fa;

  public static final int tv_current_time = 0x7f0904fb;

  public static final int tv_daily_rent = 0x7f0904fc;

  public static final int tv_data_empty = 0x7f0904fd;

  public static final int tv_date = 0x7f0904fe;

  public static final int tv_day_rent_fee = 0x7f0904ff;

  public static final int tv_default = 0x7f090500;

  public static final int tv_deposite = 0x7f090501;

  public static final int tv_deposite_fee = 0x7f090502;

  public static final int tv_deposite_pay = 0x7f090503;

  public static final int tv_deposite_tip = 0x7f090504;

  public static final int tv_deposite_top_fee = 0x7f090505;

  public static final int tv_discount = 0x7f090506;

  public static final int tv_discount_name = 0x7f090507;

  public static final int tv_discount_value = 0x7f090508;

  public static final int tv_discuss_name = 0x7f090509;

  public static final int tv_drawback_tip = 0x7f09050a;

  public static final int tv_duration = 0x7f09050b;

  public static final int tv_end_date = 0x7f09050c;

  public static final int tv_end_time = 0x7f09050d;

  public static final int tv_end_week = 0x7f09050e;

  public static final int tv_er_code = 0x7f09050f;

  public static final int tv_exchange = 0x7f090510;

  public static final int tv_expire = 0x7f090511;

  public static final int tv_failReason = 0x7f090512;

  public static final int tv_fee = 0x7f090513;

  public static final int tv_fee_detail_pop = 0x7f090514;

  public static final int tv_fee_detail_switch = 0x7f090515;

  public static final int tv_fee_details = 0x7f090516;

  public static final int tv_folder_name = 0x7f090517;

  public static final int tv_forget = 0x7f090518;

  public static final int tv_free_fee = 0x7f090519;

  public static final int tv_fwf_txt = 0x7f09051a;

  public static final int tv_getCode = 0x7f09051b;

  public static final int tv_get_card = 0x7f09051c;

  public static final int tv_go_to_pay = 0x7f09051d;

  public static final int tv_hint = 0x7f09051e;

  public static final int tv_hot_area = 0x7f09051f;

  public static final int tv_hot_tag = 0x7f090520;

  public static final int tv_hour_fee = 0x7f090521;

  public static final int tv_jcfw_txt = 0x7f090522;

  public static final int tv_kf = 0x7f090523;

  public static final int tv_kfbz = 0x7f090524;

  public static final int tv_lastBankNo = 0x7f090525;

  public static final int tv_letter = 0x7f090526;

  public static final int tv_license_plate_no = 0x7f090527;

  public static final int tv_lklProtocol = 0x7f090528;

  public static final int tv_loading_dialog_hint = 0x7f090529;

  public static final int tv_location_address = 0x7f09052a;

  public static final int tv_location_city = 0x7f09052b;

  public static final int tv_location_detail_address = 0x7f09052c;

  public static final int tv_location_tip = 0x7f09052d;

  public static final int tv_login = 0x7f09052e;

  public static final int tv_login_btn = 0x7f09052f;

  public static final int tv_maitain_content = 0x7f090530;

  public static final int tv_maitain_name = 0x7f090531;

  public static final int tv_media_tag = 0x7f090532;

  public static final int tv_mercCnm = 0x7f090533;

  public static final int tv_mercName = 0x7f090534;

  public static final int tv_merchant_type = 0x7f090535;

  public static final int tv_money = 0x7f090536;

  public static final int tv_month = 0x7f090537;

  public static final int tv_month_and_month_fee = 0x7f090538;

  public static final int tv_month_date = 0x7f090539;

  public static final int tv_month_pay_num = 0x7f09053a;

  public static final int tv_month_rent = 0x7f09053b;

  public static final int tv_month_time = 0x7f09053c;

  public static final int tv_month_week = 0x7f09053d;

  public static final int tv_my_card_title = 0x7f09053e;

  public static final int tv_my_get_card_title = 0x7f09053f;

  public static final int tv_my_get_card_title_2 = 0x7f090540;

  public static final int tv_name = 0x7f090541;

  public static final int tv_name1 = 0x7f090542;

  public static final int tv_name2 = 0x7f090543;

  public static final int tv_name3 = 0x7f090544;

  public static final int tv_need_pay = 0x7f090545;

  public static final int tv_new_rent_car = 0x7f090546;

  public static final int tv_night_return_car_fee = 0x7f090547;

  public static final int tv_night_send_car_fee = 0x7f090548;

  public static final int tv_no_data_tip = 0x7f090549;

  public static final int tv_no_divide_rent_fee = 0x7f09054a;

  public static final int tv_null = 0x7f09054b;

  public static final int tv_num = 0x7f09054c;

  public static final int tv_obtain_verify_code = 0x7f09054d;

  public static final int tv_oil_content = 0x7f09054e;

  public static final int tv_oil_name = 0x7f09054f;

  public static final int tv_ok = 0x7f090550;

  public static final int tv_one_day = 0x7f090551;

  public static final int tv_orderNum = 0x7f090552;

  public static final int tv_order_car = 0x7f090553;

  public static final int tv_order_fee = 0x7f090554;

  public static final int tv_order_info = 0x7f090555;

  public static final int tv_order_no = 0x7f090556;

  public static final int tv_order_num = 0x7f090557;

  public static final int tv_order_price = 0x7f090558;

  public static final int tv_order_renewal_cancel = 0x7f090559;

  public static final int tv_order_renewal_confirm = 0x7f09055a;

  public static final int tv_order_state = 0x7f09055b;

  public static final int tv_order_status = 0x7f09055c;

  public static final int tv_order_tag = 0x7f09055d;

  public static final int tv_order_time = 0x7f09055e;

  public static final int tv_order_txt = 0x7f09055f;

  public static final int tv_origin_fee = 0x7f090560;

  public static final int tv_other = 0x7f090561;

  public static final int tv_out_of_use = 0x7f090562;

  public static final int tv_pager_indicator = 0x7f090563;

  public static final int tv_pass1 = 0x7f090564;

  public static final int tv_pass2 = 0x7f090565;

  public static final int tv_pass3 = 0x7f090566;

  public static final int tv_pass4 = 0x7f090567;

  public static final int tv_pass5 = 0x7f090568;

  public static final int tv_pass6 = 0x7f090569;

  public static final int tv_passText = 0x7f09056a;

  public static final int tv_passText1 = 0x7f09056b;

  public static final int tv_pay = 0x7f09056c;

  public static final int tv_payMoney = 0x7f09056d;

  public static final int tv_payType = 0x7f09056e;

  public static final int tv_pay_deposite_money = 0x7f09056f;

  public static final int tv_pay_month_fee = 0x7f090570;

  public static final int tv_pay_status = 0x7f090571;

  public static final int tv_pay_tip = 0x7f090572;

  public static final int tv_pay_tip_txt = 0x7f090573;

  public static final int tv_pay_way = 0x7f090574;

  public static final int tv_phone = 0x7f090575;

  public static final int tv_phone_msg = 0x7f090576;

  public static final int tv_phone_msg_tip = 0x7f090577;

  public static final int tv_phone_num = 0x7f090578;

  public static final int tv_pic_tip = 0x7f090579;

  public static final int tv_pick_address = 0x7f09057a;

  public static final int tv_plate = 0x7f09057b;

  public static final int tv_preferential = 0x7f09057c;

  public static final int tv_price = 0x7f09057d;

  public static final int tv_price_symbol = 0x7f09057e;

  public static final int tv_prompt = 0x7f09057f;

  public static final int tv_reason = 0x7f090580;

  public static final int tv_refresh = 0x7f090581;

  public static final int tv_reload_btn = 0x7f090582;

  public static final int tv_relocation = 0x7f090583;

  public static final int tv_renewal = 0x7f090584;

  public static final int tv_rent = 0x7f090585;

  public static final int tv_rent_car = 0x7f090586;

  public static final int tv_rent_fee = 0x7f090587;

  public static final int tv_rent_fee_total_label = 0x7f090588;

  public static final int tv_rent_title = 0x7f090589;

  public static final int tv_result = 0x7f09058a;

  public static final int tv_return_address = 0x7f09058b;

  public static final int tv_return_car_fee = 0x7f09058c;

  public static final int tv_right_txt = 0x7f09058d;

  public static final int tv_rule = 0x7f09058e;

  public static final int tv_rv_title = 0x7f09058f;

  public static final int tv_sale_phone = 0x7f090590;

  public static final int tv_save = 0x7f090591;

  public static final int tv_scuess = 0x7f090592;

  public static final int tv_select_tag = 0x7f090593;

  public static final int tv_send_car_fee = 0x7f090594;

  public static final int tv_server_title = 0x7f090595;

  public static final int tv_service_fee = 0x7f090596;

  public static final int tv_sesame_score = 0x7f090597;

  public static final int tv_set_loc = 0x7f090598;

  public static final int tv_start_date = 0x7f090599;

  public static final int tv_start_time = 0x7f09059a;

  public static final int tv_start_week = 0x7f09059b;

  public static final int tv_status = 0x7f09059c;

  public static final int tv_store_name = 0x7f09059d;

  public static final int tv_sub_maitain_name = 0x7f09059e;

  public static final int tv_sub_name = 0x7f09059f;

  public static final int tv_sub_oil_name = 0x7f0905a0;

  public static final int tv_sub_wash_name = 0x7f0905a1;

  public static final int tv_subtitle = 0x7f0905a2;

  public static final int tv_sure = 0x7f0905a3;

  public static final int tv_switch_environments = 0x7f0905a4;

  public static final int tv_sxb = 0x7f0905a5;

  public static final int tv_sxb_fee = 0x7f0905a6;

  public static final int tv_sxb_txt = 0x7f0905a7;

  public static final int tv_sxzzb_fee = 0x7f0905a8;

  public static final int tv_sxzzb_txt = 0x7f0905a9;

  public static final int tv_symbol = 0x7f0905aa;

  public static final int tv_tag = 0x7f0905ab;

  public static final int tv_text = 0x7f0905ac;

  public static final int tv_time = 0x7f0905ad;

  public static final int tv_time_name = 0x7f0905ae;

  public static final int tv_tip = 0x7f0905af;

  public static final int tv_tip_content = 0x7f0905b0;

  public static final int tv_title = 0x7f0905b1;

  public static final int tv_title_name = 0x7f0905b2;

  public static final int tv_toLogin = 0x7f0905b3;

  public static final int tv_total_duration = 0x7f0905b4;

  public static final int tv_total_fee = 0x7f0905b5;

  public static final int tv_total_price = 0x7f0905b6;

  public static final int tv_total_rent_fee = 0x7f0905b7;

  public static final int tv_total_term = 0x7f0905b8;

  public static final int tv_trip_security_fee = 0x7f0905b9;

  public static final int tv_trip_security_label = 0x7f0905ba;

  public static final int tv_type = 0x7f0905bb;

  public static final int tv_unReceiveCode = 0x7f0905bc;

  public static final int tv_unregister = 0x7f0905bd;

  public static final int tv_update_content = 0x7f0905be;

  public static final int tv_update_content_title = 0x7f0905bf;

  public static final int tv_update_title = 0x7f0905c0;

  public static final int tv_use = 0x7f0905c1;

  public static final int tv_use_detail = 0x7f0905c2;

  public static final int tv_voucher = 0x7f0905c3;

  public static final int tv_wash_content = 0x7f0905c4;

  public static final int tv_wash_name = 0x7f0905c5;

  public static final int tv_watch_more = 0x7f0905c6;

  public static final int tv_why = 0x7f0905c7;

  public static final int tv_wyj_money = 0x7f0905c8;

  public static final int tv_year = 0x7f0905c9;

  public static final int tv_zqyc = 0x7f0905ca;

  public static final int ucrop = 0x7f0905cb;

  public static final int ucrop_frame = 0x7f0905cc;

  public static final int ucrop_multiple = 0x7f0905cd;

  public static final int ucrop_photobox = 0x7f0905ce;

  public static final int unchecked = 0x7f0905cf;

  public static final int uniform = 0x7f0905d0;

  public static final int unlabeled = 0x7f0905d1;

  public static final int unused_btn = 0x7f0905d2;

  public static final int up = 0x7f0905d3;

  public static final int useLogo = 0x7f0905d4;

  public static final int utvBottomIconView = 0x7f0905d5;

  public static final int utvLeftIconView = 0x7f0905d6;

  public static final int utvRightIconView = 0x7f0905d7;

  public static final int utvTopIconView = 0x7f0905d8;

  public static final int value = 0x7f0905d9;

  public static final int verificationCodeEditText = 0x7f0905da;

  public static final int verification_code_et = 0x7f0905db;

  public static final int verify_code = 0x7f0905dc;

  public static final int vertical = 0x7f0905dd;

  public static final int vertical_only = 0x7f0905de;

  public static final int video_line = 0x7f0905df;

  public static final int view = 0x7f0905e0;

  public static final int viewBorder = 0x7f0905e1;

  public static final int viewPager = 0x7f0905e2;

  public static final int viewPager_guide = 0x7f0905e3;

  public static final int view_about = 0x7f0905e4;

  public static final int view_account_safe = 0x7f0905e5;

  public static final int view_address = 0x7f0905e6;

  public static final int view_agreement = 0x7f0905e7;

  public static final int view_ali = 0x7f0905e8;

  public static final int view_back = 0x7f0905e9;

  public static final int view_bank = 0x7f0905ea;

  public static final int view_bg = 0x7f0905eb;

  public static final int view_bottom1 = 0x7f0905ec;

  public static final int view_bottom2 = 0x7f0905ed;

  public static final int view_brand = 0x7f0905ee;

  public static final int view_cache = 0x7f0905ef;

  public static final int view_check = 0x7f0905f0;

  public static final int view_coupon_no_data = 0x7f0905f1;

  public static final int view_current_select = 0x7f0905f2;

  public static final int view_driver = 0x7f0905f3;

  public static final int view_driver2 = 0x7f0905f4;

  public static final int view_education = 0x7f0905f5;

  public static final int view_gray = 0x7f0905f6;

  public static final int view_head = 0x7f0905f7;

  public static final int view_id_card = 0x7f0905f8;

  public static final int view_id_card2 = 0x7f0905f9;

  public static final int view_item1 = 0x7f0905fa;

  public static final int view_item2 = 0x7f0905fb;

  public static final int view_left_line = 0x7f0905fc;

  public static final int view_line = 0x7f0905fd;

  public static final int view_line_1 = 0x7f0905fe;

  public static final int view_line_bottom = 0x7f0905ff;

  public static final int view_line_top = 0x7f090600;

  public static final int view_link_man = 0x7f090601;

  public static final int view_login_set = 0x7f090602;

  public static final int view_marriage = 0x7f090603;

  public static final int view_nam = 0x7f090604;

  public static final int view_offset_helper = 0x7f090605;

  public static final int view_origin_line = 0x7f090606;

  public static final int view_overlay = 0x7f090607;

  public static final int view_pay_set = 0x7f090608;

  public static final int view_personset = 0x7f090609;

  public static final int view_phone_set = 0x7f09060a;

  public static final int view_pwd = 0x7f09060b;

  public static final int view_pwd1 = 0x7f09060c;

  public static final int view_questions = 0x7f09060d;

  public static final int view_register = 0x7f09060e;

  public static final int view_share = 0x7f09060f;

  public static final int view_title = 0x7f090610;

  public static final int view_top_line = 0x7f090611;

  public static final int view_transition = 0x7f090612;

  public static final int view_tree_lifecycle_owner = 0x7f090613;

  public static final int view_tree_saved_state_registry_owner = 0x7f090614;

  public static final int view_tree_view_model_store_owner = 0x7f090615;

  public static final int view_user = 0x7f090616;

  public static final int view_user1 = 0x7f090617;

  public static final int view_user_again_pwd = 0x7f090618;

  public static final int view_user_code = 0x7f090619;

  public static final int view_user_pwd = 0x7f09061a;

  public static final int view_wx = 0x7f09061b;

  public static final int viewfinder_view = 0x7f09061c;

  public static final int visible = 0x7f09061d;

  public static final int visible_removing_fragment_view_tag = 0x7f09061e;

  public static final int vp = 0x7f09061f;

  /**
   * webView, webView_web_view and webview hold 0x7f090620, 0x7f090621 and 0x7f090622. These three
   * differently spelled names map to three different ids.
   */
  public static final int webView = 0x7f090620;

  public static final int webView_web_view = 0x7f090621;

  public static final int webview = 0x7f090622;

  public static final int west = 0x7f090623;

  public static final int wheel_date = 0x7f090624;

  public static final int wheel_end = 0x7f090625;

  public static final int wheel_month = 0x7f090626;

  public static final int wheel_picker_date_day_label = 0x7f090627;

  public static final int wheel_picker_date_day_wheel = 0x7f090628;

  public static final int wheel_picker_date_month_label = 0x7f090629;

  public static final int wheel_picker_date_month_wheel = 0x7f09062a;

  public static final int wheel_picker_date_wheel = 0x7f09062b;

  public static final int wheel_picker_date_year_label = 0x7f09062c;

  public static final int wheel_picker_date_year_wheel = 0x7f09062d;

  public static final int wheel_picker_linkage_first_label = 0x7f09062e;

  public static final int wheel_picker_linkage_first_wheel = 0x7f09062f;

  public static final int wheel_picker_linkage_loading = 0x7f090630;

  public static final int wheel_picker_linkage_second_label = 0x7f090631;

  public static final int wheel_picker_linkage_second_wheel = 0x7f090632;

  public static final int wheel_picker_linkage_third_label = 0x7f090633;

  public static final int wheel_picker_linkage_third_wheel = 0x7f090634;

  public static final int wheel_picker_number_label = 0x7f090635;

  public static final int wheel_picker_number_wheel = 0x7f090636;

  public static final int wheel_picker_option_label = 0x7f090637;

  public static final int wheel_picker_option_wheel = 0x7f090638;

  public static final int wheel_picker_time_hour_label = 0x7f090639;

  public static final int wheel_picker_time_hour_wheel = 0x7f09063a;

  public static final int wheel_picker_time_meridiem_wheel = 0x7f09063b;

  public static final int wheel_picker_time_minute_label = 0x7f09063c;

  public static final int wheel_picker_time_minute_wheel = 0x7f09063d;

  public static final int wheel_picker_time_second_label = 0x7f09063e;

  public static final int wheel_picker_time_second_wheel = 0x7f09063f;

  public static final int wheel_picker_time_wheel = 0x7f090640;

  public static final int wheel_start = 0x7f090641;

  public static final int wheel_time = 0x7f090642;

  public static final int wheel_year = 0x7f090643;

  public static final int withText = 0x7f090644;

  public static final int withinBounds = 0x7f090645;

  public static final int wrap = 0x7f090646;

  public static final int wrap_content = 0x7f090647;

  public static final int wrap_content_constrained = 0x7f090648;

  public static final int wrapper_controls = 0x7f090649;

  public static final int wrapper_reset_rotate = 0x7f09064a;

  public static final int wrapper_rotate_by_angle = 0x7f09064b;

  public static final int wrapper_states = 0x7f09064c;

  public static final int x_address = 0x7f09064d;

  public static final int x_area = 0x7f09064e;

  public static final int x_er_code = 0x7f09064f;

  public static final int x_left = 0x7f090650;

  public static final int x_merchant_name = 0x7f090651;

  public static final int x_merchant_phone = 0x7f090652;

  public static final int x_merchant_type = 0x7f090653;

  public static final int x_right = 0x7f090654;

  public static final int x_sale_phone = 0x7f090655;

  public static final int x_verify_code = 0x7f090656;

  public static final int xpopup_divider = 0x7f090657;

  public static final int xpopup_divider1 = 0x7f090658;

  public static final int xpopup_divider2 = 0x7f090659;

  public static final int year = 0x7f09065a;

  public static final int year_month = 0x7f09065b;

  public static final int year_month_day = 0x7f09065c;

  /**
   * This is the last and highest value, 0x7f09065d, which is offset 1629 from the base. Together
   * with ALT at offset 0, that gives 1630 constants with no gaps and no repeated value.
   */
  public static final int zero_corner_chip = 0x7f09065d;
}
