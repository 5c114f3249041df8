/*
 * Holds sixteen views of the driving-school order detail screen as public final fields: the list,
 * labels, icons and two LinearLayout containers. A subclass constructor receives them already
 * located under _root and assigns each one once. The fields cannot be reassigned afterwards, so a
 * view replaced at runtime is not reflected here.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout order_driving_school_detail (view.drivingschool.OrderDrivingSchoolDetailActivity): the views the screen reaches through bindingView.
 */
public abstract class OrderDrivingSchoolDetailBinding extends ViewDataBinding {
    /**
     * The parameter order must match the order in which the subclass passes views. If two
     * parameters of the same type were swapped, such as the TextViews call and coupon, the code
     * would still compile but each field would hold the other's view.
     */
    protected OrderDrivingSchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView call
        , android.widget.TextView coupon
        , android.widget.LinearLayout packageContainer
        , android.widget.TextView name
        , android.widget.ImageView orderStatusIcon
        , android.widget.TextView orderStatusTv
        , android.widget.TextView customer
        , android.widget.TextView date
        , android.widget.TextView schoolName
        , android.widget.ImageView teacherPic
        , android.widget.ImageView sanshengTeacher
        , android.widget.TextView sanshengCustomer
        , android.widget.ImageView examCourse
        , android.widget.TextView examCustomer
        , android.widget.LinearLayout labelContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.call = call;
        this.coupon = coupon;
        this.packageContainer = packageContainer;
        this.name = name;
        this.orderStatusIcon = orderStatusIcon;
        this.orderStatusTv = orderStatusTv;
        this.customer = customer;
        this.date = date;
        this.schoolName = schoolName;
        this.teacherPic = teacherPic;
        this.sanshengTeacher = sanshengTeacher;
        this.sanshengCustomer = sanshengCustomer;
        this.examCourse = examCourse;
        this.examCustomer = examCustomer;
        this.labelContainer = labelContainer;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView call;
    public final android.widget.TextView coupon;
    /**
     * packageContainer and labelContainer are the LinearLayout containers among these fields.
     * Children added to them get no fields in this binding.
     */
    public final android.widget.LinearLayout packageContainer;
    public final android.widget.TextView name;
    public final android.widget.ImageView orderStatusIcon;
    public final android.widget.TextView orderStatusTv;
    public final android.widget.TextView customer;
    public final android.widget.TextView date;
    public final android.widget.TextView schoolName;
    public final android.widget.ImageView teacherPic;
    /**
     * sanshengTeacher and examCourse are ImageViews, while sanshengCustomer and examCustomer are
     * TextViews, so code reading them must use these types.
     */
    public final android.widget.ImageView sanshengTeacher;
    public final android.widget.TextView sanshengCustomer;
    public final android.widget.ImageView examCourse;
    public final android.widget.TextView examCustomer;
    public final android.widget.LinearLayout labelContainer;
}
