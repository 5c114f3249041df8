/*
 * Lists a vehicle's business packages, each row holding its own nested list of detail options.
 * Every bind creates an inner PlanDetailItemAdapter and records it under its package. When an
 * inner list reports a click, every other recorded list clears its selection, so getCheckedData
 * can then search them for the chosen option.
 */
package com.sytetec.llp.adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytetec.llp.databinding.PlanDetailBinding2;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.util.HashMap;

public class PlanDetailAdapter extends BaseQuickDataBindingAdapter<VehicleDetail.BusinessPacBean, PlanDetailBinding2>
        implements PlanDetailItemAdapter.DispatchListener {
    /**
     * The inner adapter last bound for each package, used to clear and search selections across the lists.
     */
    private HashMap<VehicleDetail.BusinessPacBean, PlanDetailItemAdapter> adapters = new HashMap<>();

    public PlanDetailAdapter(int layoutResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<PlanDetailBinding2> helper, final VehicleDetail.BusinessPacBean item) {
        // A fresh inner adapter on each bind replaces the package's earlier entry in adapters, so
        // later clearing and searching reach the latest list for that package.
        PlanDetailItemAdapter adapter = new PlanDetailItemAdapter(lifecycleOwner, this);
        helper.dataBinding.titleText.setText(item.bpdTypeTxt);
        helper.dataBinding.detailRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        helper.dataBinding.detailRecycler.setAdapter(adapter);
        adapter.setNewData(item.details);
        adapters.put(item, adapter);
    }

    @Override
    public void dispatchClick(PlanDetailItemAdapter adapter) {
        for (PlanDetailItemAdapter item : adapters.values()) {
            if (item != adapter) {
                item.clearChecked();
            }
        }
    }

    /**
     * HashMap iteration order is unspecified, so the first non-null checkedBean found wins; this
     * is only a definite answer while a single inner list holds a selection. Returns null when
     * none does.
     */
    public VehicleDetail.DetailsBean getCheckedData() {
        for (PlanDetailItemAdapter item : adapters.values()) {
            if (item.checkedBean != null) {
                return item.checkedBean;
            }
        }
        return null;
    }
}
