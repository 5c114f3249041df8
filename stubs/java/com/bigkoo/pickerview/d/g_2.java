package com.bigkoo.pickerview.d;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/** Minified name (view/** build, package com.bigkoo.pickerview.d = .listener) of Android-PickerView's OnTimeSelectListener: a = onTimeSelect. */
public interface g_2 extends OnTimeSelectListener {
    void a(Date date, View v);

    @Override
    default void onTimeSelect(Date date, View v) { a(date, v); }
}
