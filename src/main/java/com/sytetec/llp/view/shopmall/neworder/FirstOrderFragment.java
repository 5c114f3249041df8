/*
 * The Fragment(int) constructor has the framework inflate the layout, so no onCreateView is
 * needed.
 */
package com.sytetec.llp.view.shopmall.neworder;

import androidx.fragment.app.Fragment;

import com.sytetec.llp.R;

/** One tab page of the shop item detail screen (ShopMallItemDetailActivity makes one per tab). */
public class FirstOrderFragment extends Fragment {
    public FirstOrderFragment() {
        super(R.layout.fragment_first_order);
    }
}
