/*
 * Holds final references to 22 views of a school detail screen: several linear layouts, one
 * ViewPager2, one HorizontalScrollView, image views and text views. The fields carry single-letter
 * names. Which view each one holds follows only from the slot the generated subclass gives it, so
 * the parameter order here is the sole link between the names and the layout ids.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_drive_school_detail (view.drivingschool.DrivingSchoolDetailActivity): the views the screen reaches through bindingView.
 */
public abstract class DrivingSchoolDetailBinding extends ViewDataBinding {
    protected DrivingSchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout x
        , androidx.viewpager2.widget.ViewPager2 V
        , android.widget.TextView L
        , android.widget.TextView S
        , android.widget.TextView M
        , android.widget.TextView B
        , android.widget.TextView N
        , android.widget.TextView K
        , android.widget.TextView T
        , android.widget.LinearLayout G
        , android.widget.HorizontalScrollView J
        , android.widget.LinearLayout A
        , android.widget.TextView U
        , android.widget.LinearLayout F
        , android.widget.LinearLayout y
        , android.widget.ImageView D
        , android.widget.LinearLayout z
        , android.widget.ImageView E
        , android.widget.LinearLayout w
        , android.widget.ImageView C
        , android.widget.TextView H
        , android.widget.TextView I
    ) {
        // The base constructor must run first; each field is then assigned exactly once and, being
        // final, cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.x = x;
        this.V = V;
        this.L = L;
        this.S = S;
        this.M = M;
        this.B = B;
        this.N = N;
        this.K = K;
        this.T = T;
        this.G = G;
        this.J = J;
        this.A = A;
        this.U = U;
        this.F = F;
        this.y = y;
        this.D = D;
        this.z = z;
        this.E = E;
        this.w = w;
        this.C = C;
        this.H = H;
        this.I = I;
    }

    /**
     * The declaration order of the fields is independent of the constructor; only the assignments
     * above decide what each field holds.
     */
    public final android.widget.LinearLayout x;
    public final androidx.viewpager2.widget.ViewPager2 V;
    public final android.widget.TextView L;
    public final android.widget.TextView S;
    public final android.widget.TextView M;
    public final android.widget.TextView B;
    public final android.widget.TextView N;
    public final android.widget.TextView K;
    public final android.widget.TextView T;
    public final android.widget.LinearLayout G;
    public final android.widget.HorizontalScrollView J;
    public final android.widget.LinearLayout A;
    public final android.widget.TextView U;
    public final android.widget.LinearLayout F;
    public final android.widget.LinearLayout y;
    public final android.widget.ImageView D;
    public final android.widget.LinearLayout z;
    public final android.widget.ImageView E;
    public final android.widget.LinearLayout w;
    public final android.widget.ImageView C;
    public final android.widget.TextView H;
    public final android.widget.TextView I;
}
