/*
 * Binding for the driving school layout that exposes no views. It only passes the binding
 * component, the root and the tracked field count to ViewDataBinding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_driving_school (view.drivingschool.DrivingSchoolActivity: its views are looked up by id).
 */
public abstract class ActivityDrivingSchoolBinding extends ViewDataBinding {

    protected ActivityDrivingSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
