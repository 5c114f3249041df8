package com.github.gzuliyujiang.wheelpicker.b;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

/** Minified name (package b = wheelpicker.contract) of OnOptionPickedListener: a = onOptionPicked. */
public interface g_2 extends OnOptionPickedListener {
    void a(int position, Object item);

    @Override
    default void onOptionPicked(int position, Object item) { a(position, item); }
}
