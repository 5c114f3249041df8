/*
 * Acts as the shop home screen and only routes clicks: onViewClick opens the category, search or
 * item detail screen for three view ids. loadData and initData do nothing.
 */
package com.sytetec.llp.view.shopmall;

import android.view.View;

import com.sytetec.llp.R;
import com.sytetec.llp.base.StandardActivity;
import com.sytetec.llp.databinding.ActivityShopMallMainBinding;
import com.sytetec.llp.utils.IntentUtils;

/**
 * 商铺主页
 */

public class ShopMallMainActivity extends StandardActivity<ActivityShopMallMainBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_mall_main;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClick(int resId, View v) {

        // An id outside these three branches is ignored.
        if(resId == R.id.btn_s_2){//分类
            IntentUtils.startActivity(this, ShopMallCategoryActivity.class);
        }else if(resId == R.id.btn_s_3){//搜索
            IntentUtils.startActivity(this, ShopMallSearchActivity.class);
        }else if(resId == R.id.r_1){//跳转详情
            IntentUtils.startActivity(this, ShopMallItemDetailActivity.class);
        }
    }

    @Override
    protected void initData() {

    }
}
