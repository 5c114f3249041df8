package com.github.gzuliyujiang.wheelpicker.b;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

/** Minified name (package b = wheelpicker.contract) of OnOptionSelectedListener: a = onOptionSelected. */
public interface h_2 extends OnOptionSelectedListener {
    void a(int position, Object item);

    @Override
    default void onOptionSelected(int position, Object item) { a(position, item); }
}
