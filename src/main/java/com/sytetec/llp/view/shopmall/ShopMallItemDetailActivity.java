/*
 * Builds a product detail screen with a two-tab pager and a popup. initData creates a QuickPopup
 * from pop_shop_mall_level with top gravity and background colour 0. It also attaches two
 * FirstOrderFragment instances to the tab layout, titled for product details and after-sales. The
 * popup is shown at popupAnchor only when onViewClick receives the pop_s_1 id.
 */
package com.sytetec.llp.view.shopmall;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytetec.llp.R;
import com.sytetec.llp.base.StandardActivity;
import com.sytetec.llp.databinding.ActivityShopMallItemDetailBinding;
import com.sytetec.llp.view.shopmall.neworder.FirstOrderFragment;

import java.util.ArrayList;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ShopMallItemDetailActivity extends StandardActivity<ActivityShopMallItemDetailBinding> {

    private razerdp.widget.QuickPopup popup;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        setTitleText("商品详情");

        QuickPopupBuilder r1 = QuickPopupBuilder.with(this);
        r1.width(Color.WHITE);
        QuickPopupConfig s1 = new QuickPopupConfig();
        s1.gravity(Gravity.TOP);
        s1.backgroundColor(0);
        r1.config(s1);
        r1.contentView(R.layout.pop_shop_mall_level);
        // The popup is built once here and reused on every later show.
        popup = r1.build();

        ArrayList<Fragment> list = new ArrayList<>();
        FirstOrderFragment fs = new FirstOrderFragment();
        FirstOrderFragment fs2 = new FirstOrderFragment();
        list.add(fs);
        list.add(fs2);
        // The titles array pairs with the fragment list by index, so each tab gets its own
        // fragment instance.
        binding.tabLayout.setViewPager(binding.viewPager,
                new String[]{"商品详情","商品售后"},
                this,
                list);
    }

    @Override
    protected void onViewClick(int resId, View v) {
        if(resId == R.id.pop_s_1){
            popup.showPopupWindow(binding.popupAnchor);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_mall_item_detail;
    }

    @Override
    protected void loadData() {

    }
}
