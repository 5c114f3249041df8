/*
 * Exposes the driving-school confirmation screen's views as public final fields. These cover the
 * fee list, the submit and agreement controls, the name, ID-card and phone inputs, the package,
 * coupon and school details, and the course and user-info rows. The protected constructor stores,
 * once each, the sixteen views a subclass found in the inflated layout.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_confirm_driving_school (view.drivingschool.ConfirmDrivingSchoolActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityConfirmDrivingSchoolBinding extends ViewDataBinding {
    /**
     * Sixteen arguments matched by position to the subclass's slots 1 to 16. Several share a type,
     * such as the three EditTexts and the four LinearLayouts, so a reordering compiles but binds
     * the wrong view.
     */
    protected ActivityConfirmDrivingSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFeeDetail
        , android.widget.TextView tvSubmit
        , android.widget.ImageView ivAgree
        , android.widget.TextView tvAgreement
        , android.widget.EditText etName
        , android.widget.EditText etIdCard
        , android.widget.EditText etPhone
        , android.widget.TextView tvPackageLabel
        , android.widget.LinearLayout llEquity
        , android.widget.TextView tvCouponPrice
        , android.widget.TextView tvSchoolName
        , android.widget.ImageView ivSchool
        , android.widget.LinearLayout llLabels
        , android.widget.LinearLayout llCourse
        , android.widget.ImageView ivCourse
        , android.widget.LinearLayout llUserInfoTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFeeDetail = rvFeeDetail;
        this.tvSubmit = tvSubmit;
        this.ivAgree = ivAgree;
        this.tvAgreement = tvAgreement;
        this.etName = etName;
        this.etIdCard = etIdCard;
        this.etPhone = etPhone;
        this.tvPackageLabel = tvPackageLabel;
        this.llEquity = llEquity;
        this.tvCouponPrice = tvCouponPrice;
        this.tvSchoolName = tvSchoolName;
        this.ivSchool = ivSchool;
        this.llLabels = llLabels;
        this.llCourse = llCourse;
        this.ivCourse = ivCourse;
        this.llUserInfoTip = llUserInfoTip;
    }

    /**
     * Every field is final and set only in the constructor; it is null when the layout has no view
     * with its id.
     */
    public final androidx.recyclerview.widget.RecyclerView rvFeeDetail;
    public final android.widget.TextView tvSubmit;
    /**
     * Declared as ImageView, so the layout's iv_agree must be an ImageView or the subclass's cast
     * throws.
     */
    public final android.widget.ImageView ivAgree;
    public final android.widget.TextView tvAgreement;
    public final android.widget.EditText etName;
    public final android.widget.EditText etIdCard;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView tvPackageLabel;
    public final android.widget.LinearLayout llEquity;
    public final android.widget.TextView tvCouponPrice;
    public final android.widget.TextView tvSchoolName;
    public final android.widget.ImageView ivSchool;
    public final android.widget.LinearLayout llLabels;
    public final android.widget.LinearLayout llCourse;
    public final android.widget.ImageView ivCourse;
    public final android.widget.LinearLayout llUserInfoTip;
}
