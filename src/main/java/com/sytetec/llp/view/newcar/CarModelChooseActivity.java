/*
 * Shows a car-brand picker: a list with a hot-brand grid header and an "any brand" row above a
 * pinyin-sorted brand list, with sticky letter titles and a side letter bar. onCreate wires the
 * views, then setupBrandList builds the adapters and decorations and asks CarBrandPresenter for
 * brands. getDataSuccess fills the hot grid, the list, the index bar and the decoration, then
 * shows the content. Every click first records selectedBrandName. It then either posts a
 * ChooseCarEvent (when the launching type is 首页) or returns brandName and brandId as the activity
 * result, and finishes.
 */
package com.sytetec.llp.view.newcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.CarBrandAdapter;
import com.sytetec.llp.adapter.MultiTypeAdapter;
import com.sytetec.llp.adapter.SimpleItemAdapter;
import com.sytetec.llp.presenter.CarBrandPresenter;
import com.sytetec.llp.net.netOld.bean.CarBrandBean;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.net.netOld.bean.CarChooseSortBean;
import com.sytetec.llp.net.netOld.bean.CarInfoModels;
import com.sytetec.llp.net.netOld.bean.MeituanHeaderBean;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.utils.DividerItemDecoration;
import com.sytetec.llp.utils.OnItemClickListener;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarModelView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CarModelChooseActivity extends BaseActivity implements CarModelView {
    private TextView overlayView;
    private IndexBar indexBar;
    private RecyclerView recyclerView;
    private MultiTypeAdapter multiAdapter;
    private CarBrandAdapter brandAdapter;
    /**
     * getDataSuccess replaces this list with the server list, and the list-row click handler reads
     * it by adapter position, so it must stay the same list that is handed to brandAdapter.
     */
    private List<CarBrandBean> brandList = new ArrayList<>();
    private com.mcxtzhang.indexlib.suspension.SuspensionDecoration indexDecoration;
    /**
     * Shared data for the index bar and the sticky decoration: the two header beans come first,
     * and the sorted brands are appended after them.
     */
    private List<com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean> indexItems;
    private List<MeituanHeaderBean> headerList;
    /**
     * A single payload object reused by every click; its category, title and data are overwritten
     * before each post.
     */
    BottomIndexEvent chooseResult = new BottomIndexEvent();
    private LinearLayoutManager layoutManager;
    private CarBrandPresenter presenter;
    View contentView;
    /**
     * Each click handler sets this before calling returnBrandResult, which reads it for the
     * brandName extra.
     */
    String selectedBrandName = "";
    /**
     * Launch mode from the "type" extra. Only 首页 selects the EventBus path; a missing extra (null)
     * falls to the activity-result path, because the comparisons call equals on the literal.
     */
    String type = "";

    /**
     * Builds the header beans, both adapters, click handling, decorations and index bar, then
     * requests brand data. It needs recyclerView and layoutManager from initViews, and presenter
     * from initPresenter, to exist already.
     */
    private void setupBrandList(String[] allBrands) {


        indexItems = new ArrayList<>();
        headerList = new ArrayList<>();
        List<CarBrandBean> hotCities = new ArrayList<>();

        // Header 0 hosts the hot-brand grid; it starts with an empty list, which getDataSuccess
        // replaces through setCityList.
        MeituanHeaderBean header1 = new MeituanHeaderBean(hotCities, "热门品牌", "热");
        headerList.add(header1);

        hotCities = new ArrayList<>();
        // A second, star-titled header bean with its own empty list. It joins indexItems and so
        // takes an index entry, but only header 0 is registered as a header view below.
        MeituanHeaderBean header11 = new MeituanHeaderBean(hotCities, "★", "*");
        headerList.add(header11);
        indexItems.addAll(headerList);

        brandAdapter = new CarBrandAdapter(this, R.layout.item_car_brand, brandList);
        multiAdapter = new MultiTypeAdapter(brandAdapter) {
            @Override
            protected void convert(com.sytetec.llp.utils.ViewHolder holder, final int position, int viewType, Object
                    listData) {
                // Branches on the same layout ids that are registered with setHeaderView below.
                switch (viewType) {
                    case R.layout.item_main_metiuan_header_rv: {
                        MeituanHeaderBean headerBean = (MeituanHeaderBean) listData;
                        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_city_list);
                        // Binds the hot-brand grid: each cell shows the brand name and its logo,
                        // loaded with Glide from image. A click runs the same two-way selection as
                        // the list rows.
                        rv.setAdapter(new SimpleItemAdapter<CarBrandBean>(CarModelChooseActivity.this.mContext, R.layout.item_store_layout, headerBean.getCityList()) {
                            @Override
                            public void convert(com.sytetec.llp.utils.ViewHolder holder, final CarBrandBean o) {
                                holder.setText(R.id.tv_address, o.name);
                                ImageView ivTag = (ImageView) holder.getConvertView().findViewById(R.id.iv_brand_tag);
                                com.bumptech.glide.Glide.with(this.context).load(o.image).into(ivTag);
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedBrandName = o.name;
                                        // Home-page mode reports the brand through EventBus
                                        // instead of an activity result, with remark holding the
                                        // name and MaxValue holding brandId.
                                        if ("首页".equals(type)) {
                                            chooseResult.category = "new_car";
                                            CarChooseModelTypeBean carChoose = new CarChooseModelTypeBean();
                                            carChoose.remark = o.name;
                                            carChoose.MaxValue = o.brandId;
                                            chooseResult.title = "品牌";
                                            chooseResult.data = carChoose;
                                            EventBus.getDefault().post(new ChooseCarEvent(chooseResult));
                                            finish();
                                        } else {
                                            returnBrandResult(o.brandId);
                                        }
                                    }
                                });
                            }
                        });
                        // Five hot brands per grid row.
                        rv.setLayoutManager(new GridLayoutManager(CarModelChooseActivity.this.mContext, 5));
                        break;
                    }
                    // The 不限品牌 row, whose click sends brandId "0".
                    case R.layout.common_select_type_item_layout:
                        CarBrandBean itemData = (CarBrandBean) listData;
                        holder.setText(R.id.tv_choose_type, itemData.name);

                        holder.setOnClickListener(R.id.tv_choose_type, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedBrandName = itemData.name;
                                if ("首页".equals(type)) {
                                    chooseResult.category = "new_car";
                                    CarChooseModelTypeBean carChoose = new CarChooseModelTypeBean();
                                    carChoose.remark = itemData.name;
                                    carChoose.MaxValue = itemData.brandId;
                                    chooseResult.title = "品牌";
                                    chooseResult.data = carChoose;
                                    EventBus.getDefault().post(new ChooseCarEvent(chooseResult));
                                    finish();
                                } else {
                                    returnBrandResult(itemData.brandId);
                                }

                            }
                        });
                        break;
                }
            }
        };

        // Clicks on ordinary brand rows. position indexes brandList, which getDataSuccess also
        // hands to brandAdapter, so both follow the same sorted order.
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                selectedBrandName = brandList.get(position).name;
                if ("首页".equals(type)) {
                    chooseResult.category = "new_car";
                    CarChooseModelTypeBean carChoose = new CarChooseModelTypeBean();
                    carChoose.remark = brandList.get(position).name;
                    carChoose.MaxValue = brandList.get(position).brandId;
                    chooseResult.title = "品牌";
                    chooseResult.data = carChoose;
                    EventBus.getDefault().post(new ChooseCarEvent(chooseResult));
                    finish();
                } else {
                    returnBrandResult(brandList.get(position).brandId);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        CarBrandBean item1 = new CarBrandBean();
        item1.name = "不限品牌";
        item1.brandId = "0";

        // Header 0 is the hot-brand grid and header 1 is the any-brand row; both sit above the
        // brand rows.
        multiAdapter.setHeaderView(0, R.layout.item_main_metiuan_header_rv, headerList.get(0));
        multiAdapter.setHeaderView(1, R.layout.common_select_type_item_layout, item1);

        recyclerView.setAdapter(multiAdapter);
        RecyclerView recyclerView = this.recyclerView;

        com.mcxtzhang.indexlib.suspension.SuspensionDecoration ItemDecoration = new com.mcxtzhang.indexlib.suspension.SuspensionDecoration(this, indexItems);
        // Converts a 35dp title height to pixels; at a display density of 3.0 that gives 105 px.
        ItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, this.getResources().getDisplayMetrics()));
        ItemDecoration.setColorTitleBg(0xffefefef);
        ItemDecoration.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, this
                .getResources().getDisplayMetrics()));
        ItemDecoration.setColorTitleFont(this.mContext.getResources().getColor(android.R.color.black));
        // The header beans are subtracted because they already sit in indexItems with their own
        // entries. The index bar gets the same offset below, so letter positions line up with the
        // rows.
        ItemDecoration.setHeaderViewCount(multiAdapter.getHeaderViewCount() - headerList.size());
        indexDecoration = ItemDecoration;
        recyclerView.addItemDecoration(ItemDecoration);
        recyclerView = this.recyclerView;
        recyclerView.addItemDecoration(new DividerItemDecoration(this.mContext, 1));

        //indexBar
        overlayView = (TextView) findViewById(R.id.tv_overlay);
        indexBar = (IndexBar) findViewById(R.id.indexBar);
        // While a letter is pressed, the bar shows it in the overlay text view.
        indexBar.setmPressedShowTextView(overlayView);
        indexBar.setNeedRealIndex(true);
        // The bar moves the list through this layout manager, so initViews must have created it
        // first.
        indexBar.setmLayoutManager(layoutManager);

        indexBar.setHeaderViewCount(multiAdapter.getHeaderViewCount() - headerList.size()); //设置 HeaderView的个数，为了使indexbar的y坐标和实际index对应
        // Requests brands with an empty keyword; the result arrives in getDataSuccess.
        getCarBrandList("");
    }

    /**
     * Gives the list the LinearLayoutManager that the index bar later reuses. contentView is the
     * root that getDataSuccess makes visible.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.choosetype_rv);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        contentView = findViewById(R.id.root);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    // 返回品牌选择结果
    private void returnBrandResult(String brandId) {
        // Hands the choice back as RESULT_OK, taking brandName from selectedBrandName and brandId
        // from the argument, then closes.
        Intent intent = new Intent();
        intent.putExtra("brandName", selectedBrandName);
        intent.putExtra("brandId", brandId);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void getConfig() {

    }

    public void getChooseDataSuccess(List<CarChooseModelTypeBean> categoryData, List<CarChooseModelTypeBean> makeData, List<CarChooseSortBean> sortData, List<String> recommendData) {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cartype);
        initViews();
        // Read after initViews and before setupBrandList, whose click handlers compare against it.
        type = getIntent().getStringExtra("type");
        // 只调用分组方法
        String[] allBrands = getResources().getStringArray(R.array.car_category_list);
        setupBrandList(allBrands);
    }

    public void getCarBrandList(String keyWord) {
        // presenter is assigned in initPresenter; if it were still null here, this call would
        // throw a NullPointerException.
        presenter.getCarBrandList(keyWord);
    }

    public void getCarModelList(Map<String, String> map) {
    }

    public void getCarModelSuccess(List<CarInfoModels> datas, int page, int pageCount) {
    }

    public void getCarModelSuccessFail() {
    }



    @Override
    public void getDataSuccess(List<CarBrandBean> datas, List<CarBrandBean> hotCarIds) {
        // From here on the click handler reads this server list through the field.
        brandList = datas;
        headerList.get(0).setCityList(hotCarIds);
        // Rebinds only row 0, the hot-brand grid header, so it picks up the new hot list.
        multiAdapter.notifyItemRangeChanged(0, 1);
        // Sorts by pinyin before the adapter and the index data receive the list, so row order,
        // sticky titles and index letters agree.
        indexBar.getDataHelper().sortSourceDatas(brandList);
        brandAdapter.setData(brandList);
        // Appended after the two header beans already in indexItems.
        indexItems.addAll(brandList);
        indexBar.setmSourceDatas(indexItems);
        indexBar.invalidate();
        indexDecoration.setmDatas(indexItems);
        // Shows the content once the data is in place.
        contentView.setVisibility(View.VISIBLE);
    }
    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new CarBrandPresenter(this, mContext);
        addPresenter(presenter);
    }
}
