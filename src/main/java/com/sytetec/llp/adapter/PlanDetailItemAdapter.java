/*
 * Shows one package's detail options and tracks a single checked option in checkedBean, mirrored
 * on each bean's isChecked flag. A click first asks the DispatchListener to clear the other lists,
 * then moves the check to the clicked item and redraws both changed rows. clearChecked lets the
 * owner drop the selection from outside.
 */
package com.sytetec.llp.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.PlanDetailItemBinding;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;

public class PlanDetailItemAdapter extends BaseQuickDataBindingAdapter<VehicleDetail.DetailsBean, PlanDetailItemBinding> {
    /**
     * Set while binding, from any bean whose isChecked is true, and on clicks; null means nothing
     * is checked.
     */
    public VehicleDetail.DetailsBean checkedBean;
    private PlanDetailItemAdapter.DispatchListener listener;

    public PlanDetailItemAdapter(LifecycleOwner lifecycleOwner, PlanDetailItemAdapter.DispatchListener listener) {
        this(R.layout.plan_detail_item, lifecycleOwner);
        this.listener = listener;
    }

    private PlanDetailItemAdapter(int layoutResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId, lifecycleOwner);
    }

    @Override
    protected void mConvert(DataBindingViewHolder<PlanDetailItemBinding> helper, VehicleDetail.DetailsBean item) {
        helper.dataBinding.setItem(item);
        helper.dataBinding.itemContainer.setOnClickListener(view -> onItemClick(item, view));
        if (item.isChecked) {
            checkedBean = item;
            helper.dataBinding.itemContainer.setBackgroundResource(R.drawable.plan_detail_item_checked_container_bg);
        } else {
            helper.dataBinding.itemContainer.setBackgroundResource(R.drawable.plan_detail_item_container_bg);
        }
    }

    private void onItemClick(VehicleDetail.DetailsBean item, View view) {
        // Runs before the early return, so clicking the option that is already checked still
        // clears the other lists.
        listener.dispatchClick(this);
        if (checkedBean == item) {
            return;
        }
        // Example: A is checked at index 0 and B at index 1 is clicked. B becomes true, A flips to
        // false, rows 0 and 1 redraw, and checkedBean becomes B.
        item.isChecked = !item.isChecked;
        if (checkedBean != null) {
            checkedBean.isChecked = !checkedBean.isChecked;
            int preChangeIndex = getData().indexOf(checkedBean);
            notifyItemChanged(preChangeIndex);
        }
        int changeIndex = getData().indexOf(item);
        notifyItemChanged(changeIndex);
        checkedBean = item;
    }

    public void clearChecked() {
        if (checkedBean != null) {
            // The flip assumes the checked bean's flag is true, so it ends false before its row
            // redraws.
            checkedBean.isChecked = !checkedBean.isChecked;
            int index = getData().indexOf(checkedBean);
            notifyItemChanged(index);
            checkedBean = null;
        }
    }


    public interface DispatchListener {
        void dispatchClick(PlanDetailItemAdapter adapter);
    }
}
