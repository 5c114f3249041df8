/*
 * Binds search-result goods into data-binding rows and lets the shown list be filtered by text.
 * setNewData keeps its own copy of each list it receives, and screenInput rebuilds the shown data
 * from that copy, so one filter never narrows the result of an earlier one. Each row's image is
 * looked up in an in-memory map keyed by the item's img value, with a bundled image used when the
 * map has no entry.
 */
package com.sytetec.llp.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.ShopSearchItemBinding;
import com.sytetec.llp.model.beanSpecial.ShopSearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @des 搜索列表适配器
 */
public class ShopSearchListAdapter extends BaseQuickDataBindingAdapter<ShopSearchItem, ShopSearchItemBinding> {


    private HashMap<String, String> recycleImageUrlPool = new HashMap<>();

    /** Every good of the last list given; screenInput shows those whose content holds the input. */
    private List<ShopSearchItem> allItems = new ArrayList<>();


    public ShopSearchListAdapter(int layoutResId, @Nullable LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);

    }

    public void slideLoadImage(int loadPosition) {
        if (loadPosition < 0 || loadPosition > getData().size() - 1) {
            return;
        }
        ShopSearchItem item = getData().get(loadPosition);

    }

    @Override
    protected void mConvert(DataBindingViewHolder<ShopSearchItemBinding> helper, ShopSearchItem item) {
        ShopSearchItemBinding dataBinding = helper.dataBinding;
        dataBinding.setItem(item);

        // When the map has no entry for item.img, the bundled car_approve image is shown instead
        // of a URL.
        String url = recycleImageUrlPool.get(item.img);
        if (url == null) {
            Glide.with(getContext()).load(R.mipmap.car_approve).into(helper.dataBinding.imageView);
        } else {
            Glide.with(getContext()).load(url).into(helper.dataBinding.imageView);
        }
    }

    @Override
    public void setNewData(@Nullable List<ShopSearchItem> data) {
        // A separate list is kept as the filter source; a null list becomes an empty one, so
        // screenInput then shows nothing.
        allItems = data == null ? new ArrayList<>() : new ArrayList<>(data);
        super.setNewData(data);
    }

    public void screenInput(String inputString) {
        List<ShopSearchItem> matched = new ArrayList<>();
        for (ShopSearchItem item : allItems) {
            // The input is trimmed on each pass, so " ab " matches content "cab"; input that trims
            // to empty matches every item with non-null content.
            if (item.content != null && item.content.contains(inputString.trim())) matched.add(item);
        }
        // Calls the base method directly, skipping the override above, so allItems keeps the full
        // list.
        super.setNewData(matched);
    }
}
