/*
 * Provides a shop search screen with a result list filtered as the user types, plus a bottom
 * filter popup. initData builds the popup and its inner filter list, sets up the result list and
 * the refresh layout with refresh off and load-more on, and swaps the global ClassicsFooter
 * no-more-data text. It also wires the search box's focus, editor-action and text listeners.
 * loadData asks the presenter for filters and results, which arrive through onFilterListBack and
 * onSearchListBack. Each load-more attempt ends at once with no more data, so the swapped footer
 * text appears, and onDestroy puts the saved text back.
 */
package com.sytetec.llp.view.shopmall;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.ShopFilterAdapter;
import com.sytetec.llp.adapter.ShopSearchListAdapter;
import com.sytetec.llp.base.StandardActivity;
import com.sytetec.llp.databinding.ActivityShopMallSearchBinding;
import com.sytetec.llp.presenter.ShopMallSearchPresenter;
import com.sytetec.llp.net.netOld.bean.FilterItem;
import com.sytetec.llp.model.beanSpecial.ShopSearchItem;
import com.sytetec.llp.view.callbacks.ShopMallSearchView;
import com.sytetec.llp.view.shopmall.decoration.ShopMallItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import razerdp.basepopup.QuickPopupConfig;

public class ShopMallSearchActivity extends StandardActivity<ActivityShopMallSearchBinding> implements ShopMallSearchView, OnLoadMoreListener {

    private ShopFilterAdapter filterAdapter = new ShopFilterAdapter(R.layout.item_shop_filter_item, this);
    private ShopSearchListAdapter searchAdapter = new ShopSearchListAdapter(R.layout.item_shop_list_item, this);
    private razerdp.widget.QuickPopup popup;
    private ShopMallSearchPresenter presenter = new ShopMallSearchPresenter(this);
    private EditText searchInput;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the static footer text as it was before this screen replaced it, for restoring in
     * onDestroy.
     */
    private String savedFooterText;

    @Override
    protected void initData() {
        layoutManager = new LinearLayoutManager(this);

        razerdp.basepopup.QuickPopupBuilder r1 = razerdp.basepopup.QuickPopupBuilder.with(this);
        r1.contentView(R.layout.pop_shop_filter);
        QuickPopupConfig s1 = new QuickPopupConfig();
        s1.gravity(Gravity.BOTTOM);
        s1.backgroundColor(0);
        r1.config(s1);
        popup = r1.build();
        // Rotates the arrow by +180 degrees on dismiss, undoing the -180 applied when the popup
        // opens, so one open-and-close pair leaves it where it started.
        popup.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.filterArrow.animate().rotationBy(180f).setDuration(350).start();
            }
        });

        binding.searchList.setLayoutManager(layoutManager);
        binding.searchList.setAdapter(searchAdapter);

        binding.searchList.addItemDecoration(
                new ShopMallItemDecoration(this, 1,
                        2131099649));

        // The filter list can be found inside the popup because its content view was set before
        // build().
        RecyclerView view = (RecyclerView) popup.getContentView().findViewById(R.id.recycler_view);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(filterAdapter);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so the refresh layout only ever triggers load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        // ClassicsFooter.REFRESH_FOOTER_NOTHING is static, so this text reaches every ClassicsFooter in the app until
        // it is restored at destroy.
        savedFooterText = ClassicsFooter.REFRESH_FOOTER_NOTHING;
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "更多宝贝在路上";

        // 搜索框
        searchInput = binding.getRoot().findViewById(R.id.search_bar);
        // Focus swaps the back button for the close button, and losing focus swaps them back.
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            onSearchFocusChanged(v,hasFocus);
        });

        searchInput.setOnEditorActionListener((v,actionId,event) -> {
            // Returning true marks the search key as handled, while every other action returns
            // false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                return true;
            }
            return false;
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text returns early, so clearing the box leaves the list
                // filtered by the last non-blank input.
                if (s == null || s.toString().trim().equals("")) {
                    return;
                }
                String inputText = s.toString();
                // The untrimmed text is passed on, so leading or trailing spaces reach the
                // adapter's filter.
                searchAdapter.screenInput(inputText);
            }
        });

        // The activity itself is the listener, so a tap on the close button is handled in
        // onViewClick's close_btn branch.
        binding.getRoot().findViewById(R.id.close_btn).setOnClickListener(this);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.getRoot().findViewById(R.id.btn_left).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().findViewById(R.id.btn_left).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.close_btn).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewClick(int resId, View v) {
        if (resId == R.id.pop_btn_2) {
            popup.showPopupWindow(binding.filterAnchor);
            // Opens the popup and turns the arrow -180 degrees; the dismiss listener turns it
            // back.
            binding.filterArrow.animate().rotationBy(-180f).setDuration(350).start();
        } else if (resId == R.id.close_btn) {
            // Clearing focus fires the focus listener, which brings the back button back. The
            // empty text set next triggers afterTextChanged, which returns early without touching
            // the list.
            searchInput.clearFocus();
            searchInput.setText("");
            searchInput.setHint(R.string.hint_btn_shop_mall_1);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_mall_search;
    }

    @Override
    protected void loadData() {
        presenter.loadFilters();
        presenter.loadSearchResults();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No further pages are ever fetched; the footer shows the no-more-data text.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onFilterListBack(List<FilterItem> list) {
        filterAdapter.setNewData(list);
    }

    @Override
    public void onSearchListBack(List<ShopSearchItem> list) {
        searchAdapter.setNewData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the static footer text so ClassicsFooter instances elsewhere go back to the
        // text saved in initData.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = savedFooterText;
    }
}
