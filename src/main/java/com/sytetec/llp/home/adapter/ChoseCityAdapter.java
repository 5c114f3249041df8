/*
 * Builds a city-picker list with two row kinds: a location row that shows the current city and
 * offers a relocate action, and letter-section rows that each hold a flow of city tags. Each row's
 * type comes from the DefaultCityBean, and the two type constants select the layout. A side letter
 * bar calls scrollToSection, which needs setLayoutManager to have been called first. Taps go out
 * through three optional listeners; any listener left unset makes its tap do nothing.
 */
package com.sytetec.llp.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.DefaultCityBean;
import com.sytetec.llp.wigdet.flowlayout.FlowTagLayout;

import java.util.List;

public class ChoseCityAdapter extends BaseMultiItemQuickAdapter<DefaultCityBean, BaseViewHolder> {

    /**
     * These must equal the type values the DefaultCityBean items report, since the constructor
     * registers a layout for each of them and convert checks the type.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_DEFAULT = 2;


    public ChoseCityAdapter(List<DefaultCityBean> data) {
        super(data);
        addItemType(TYPE_LOCATION, R.layout.item_chose_city);
        addItemType(TYPE_DEFAULT, R.layout.item_city);


    }

    /**
     * Finds the first row whose letter starts with the same first character as sideBarLetter and
     * puts that row at the top of the list. For example, "B" matching row 3 calls
     * scrollToPositionWithOffset(3, 0). Every row's letter must be non-empty, or substring(0, 1)
     * throws.
     */
    public void scrollToSection(String sideBarLetter) {
        if (getData() == null || getData().isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(sideBarLetter)) {
            return;
        }

        int count = getData().size();
        for (int i = 0; i < count; i++) {

            if (TextUtils.equals(sideBarLetter.substring(0, 1), getData().get(i).getLetter().substring(0, 1))) {
                // Without a layout manager nothing scrolls, but the loop still stops at the first
                // match.
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }

    }

    /**
     * Has to be the manager of the RecyclerView that shows this adapter, or scrollToSection moves
     * some other list.
     */
    private LinearLayoutManager mLayoutManager;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    private OnTagClickListener onTagClickListener;


    public interface OnTagClickListener {
        void onTagClick(CityBean bean);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private OnRelocationClickListener onRelocationClickListener;

    public interface OnRelocationClickListener {
        void onRelocationClick();
    }

    public void setOnRelocationClickListener(OnRelocationClickListener onRelocationClickListener) {
        this.onRelocationClickListener = onRelocationClickListener;
    }

    private OnLocationClickListener onLocationClickListener;

    public interface OnLocationClickListener {
        void onLocationClick(String cityName);
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, DefaultCityBean item) {
        if (item.getType() == TYPE_LOCATION) {
            TextView tv_location_city_name = helper.getView(R.id.tv_location_city_name);
            TextView tv_relocation = helper.getView(R.id.tv_relocation);
            // Only the first bean of the location row is shown; if the list is empty, the text set
            // elsewhere stays in place.
            if(item.getBeanList()!=null&&item.getBeanList().size()>0) {
                tv_location_city_name.setText(item.getBeanList().get(0).getCityName()+"");
            }

            tv_relocation.setOnClickListener(v -> {
                if (onRelocationClickListener != null) {
                    onRelocationClickListener.onRelocationClick();
                }
            });
            tv_location_city_name.setOnClickListener(v -> {
                // A tap counts only when the row has a city and the label shows neither the
                // locating nor the failed status text, so a status message is never passed on as a
                // city name.
                if (item.getBeanList() != null && item.getBeanList().size() > 0 && !tv_location_city_name.getText().toString().equals("定位中...") && !tv_location_city_name.getText().toString().equals("定位失败")) {
                    if (onLocationClickListener != null) {
                        onLocationClickListener.onLocationClick(item.getBeanList().get(0).getCityName()+"");
                    }
                }
            });
        } else {

            TextView tag_city_name = helper.getView(R.id.tag_city_name);
            FlowTagLayout mFlowTagLayout = helper.getView(R.id.first_flow_city_layout);
            tag_city_name.setText(item.getLetter()+"");
            // Each bind makes a new tag adapter and fills it from this section's beans, so a
            // recycled row never shows the previous section's cities.
            CityTagAdapter tagAdapter = new CityTagAdapter(getContext());
            mFlowTagLayout.setAdapter(tagAdapter);
            tagAdapter.replaceCities(item.getBeanList());
            mFlowTagLayout.setOnTagClickListener((parent, view, position) -> {
                if (onTagClickListener != null) {
                    // The tag position maps straight into getBeanList(), because the tag adapter
                    // was filled from that same list in the same order.
                    onTagClickListener.onTagClick(item.getBeanList().get(position));
                }
            });

            TextView tagLine = helper.getView(R.id.tag_line);
            // The divider is shown only under the last section; getItemPosition looks the item up
            // in the current data.
            if (getItemPosition(item) == getData().size() - 1) {
                tagLine.setVisibility(View.VISIBLE);
            }else {
                tagLine.setVisibility(View.GONE);
            }


        }

    }
}
