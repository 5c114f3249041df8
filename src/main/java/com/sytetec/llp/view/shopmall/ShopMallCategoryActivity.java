/*
 * Shows a shop category browser: a vertical category list beside a three-column grid of items. The
 * adapters and presenter are built as field initializers. initData sets the title, layout
 * managers, adapters and click listeners. loadData asks the presenter for categories and then
 * items, and the results arrive through shopCategoryBack and shopItemBack, which replace each
 * adapter's data. Tapping a category only moves the category adapter's selection; nothing in this
 * class reloads the item grid afterwards.
 */
package com.sytetec.llp.view.shopmall;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.ShopCategoryItemListAdapter;
import com.sytetec.llp.adapter.ShopCategoryListAdapter;
import com.sytetec.llp.base.StandardActivity;
import com.sytetec.llp.databinding.ActivityShopMallCategoryBinding;
import com.sytetec.llp.presenter.ShopMallCategoryPresenter;
import com.sytetec.llp.model.beanSpecial.ShopCategory;
import com.sytetec.llp.model.beanSpecial.ShopCategoryItem;
import com.sytetec.llp.view.callbacks.ShopMallCategoryView;

import java.util.List;

public class ShopMallCategoryActivity extends StandardActivity<ActivityShopMallCategoryBinding> implements ShopMallCategoryView {

    /**
     * Each adapter receives this activity along with its item layout.
     */
    private ShopCategoryListAdapter categoryAdapter = new ShopCategoryListAdapter(R.layout.item_shop_list_category,this);
    /**
     * The item adapter takes a header layout as well as an item layout.
     */
    private ShopCategoryItemListAdapter itemAdapter = new ShopCategoryItemListAdapter(R.layout.header_shop_item_list,
            R.layout.item_shop_category_head,this);
    private ShopMallCategoryPresenter presenter = new ShopMallCategoryPresenter(this);

    @Override
    protected void initData() {

        setTitleText("商品分类");

        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        // The item grid uses three columns per row.
        binding.itemGrid.setLayoutManager(new GridLayoutManager(this, 3));
        binding.categoryList.setAdapter(categoryAdapter);
        binding.itemGrid.setAdapter(itemAdapter);

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCategoryClick(adapter, view, position);
        });
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        // Only moves the highlight to the tapped row; the grid contents are unchanged.
        categoryAdapter.select(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_mall_category;
    }

    @Override
    protected void onViewClick(int resId, View v) {

    }

    @Override
    protected void loadData() {
        // The categories are requested before the items, but each result is applied on its own
        // callback, whatever order they arrive in.
        presenter.loadCategories();
        presenter.loadItems();
    }

    @Override
    public void shopCategoryBack(List<ShopCategory> list) {
        categoryAdapter.setNewData(list);
        // Highlights the first category whenever a fresh list arrives.
        categoryAdapter.select(0);
    }

    @Override
    public void shopItemBack(List<ShopCategoryItem> list) {
        itemAdapter.setNewData(list);
    }
}
