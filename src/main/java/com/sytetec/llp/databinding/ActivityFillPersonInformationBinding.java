/*
 * Holds the views of the personal information form: a back image, edit texts named for name,
 * phone, detail address and car type, text views for city and time, and a submit text view. The
 * subclass resolves each view from the layout and passes it in once. All fields are final, so the
 * form changes only what these views show, never which views they are.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fill_person_information (FillPersonInformationActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityFillPersonInformationBinding extends ViewDataBinding {
    /**
     * Each argument after _localFieldCount is a view of fixed type in a fixed position. The
     * subclass must pass them in exactly this order, or views land in the wrong fields.
     */
    protected ActivityFillPersonInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.TextView tvCity
        , android.widget.EditText etDetailAddress
        , android.widget.EditText etCarType
        , android.widget.TextView tvTime
        , android.widget.TextView btnSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvCity = tvCity;
        this.etDetailAddress = etDetailAddress;
        this.etCarType = etCarType;
        this.tvTime = tvTime;
        this.btnSubmit = btnSubmit;
    }

    public final android.widget.ImageView ivBack;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView tvCity;
    public final android.widget.EditText etDetailAddress;
    public final android.widget.EditText etCarType;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView btnSubmit;
}
