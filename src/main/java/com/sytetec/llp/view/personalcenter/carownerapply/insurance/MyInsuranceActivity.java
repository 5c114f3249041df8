/*
 * Lists the insurance policies for one of the user's car plates, with a header row and
 * pull-to-refresh. onCreate builds the views and then calls initData. A signed-in user gets a
 * loading dialog while CarPlatePresenter fetches the plates; a signed-out user gets the empty
 * view. When plates arrive, the first one becomes current and is shown in the title bar, and a
 * refresh asks InsuranceListPresenter for that plate's policies. With more than one plate, the
 * title text opens a picker, and choosing a plate stores it and refreshes again; currentCarPlate
 * is the state every refresh reads.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.insurance;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.InsuranceAdapter;
import com.sytetec.llp.databinding.ActivityMyInsuranceBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.InsuranceListPresenter;
import com.sytetec.llp.presenter.CarPlatePresenter;
import com.sytetec.llp.net.netOld.bean.InsuranceBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.InsuranceView;
import com.sytetec.llp.view.callbacks.CarPlateView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class MyInsuranceActivity extends BaseActivity<ActivityMyInsuranceBinding>
        implements View.OnClickListener, CarPlateView, InsuranceView {

    /**
     * Created once; holds the header view from initRecyclerView and the empty view from
     * showEmptyView.
     */
    private InsuranceAdapter insuranceAdapter;
    private InsuranceListPresenter insurancePresenter;
    private CarPlatePresenter carPlatePresenter;
    /**
     * Assigned only in showPlateText, so it stays null until a plate list has arrived.
     */
    private TextView tvCarPlate;
    /**
     * Created lazily in initData and used by both plate callbacks to close the dialog.
     */
    private LoadingDialog2 loadingDialog2;
    /**
     * Plate sent with each insurance request; null until getCarPlateListSuccess stores the first
     * plate.
     */
    private String currentCarPlate;
    /**
     * Picker options, filled from the plate list before the title text becomes clickable.
     */
    private String[] carPlateList;

    /**
     * Without a plate there is nothing to request, so the spinner just closes after 500 ms and the
     * list keeps its state.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        if (ObjectUtils.isNotEmpty(currentCarPlate)) {
            loadInsuranceList();
        } else {
            bindingView.refreshLayout.finishRefresh(500);
        }
    }

    /**
     * Reached only from the picker, which can open only after showPlateText has set tvCarPlate.
     * The plate is stored before autoRefresh so that onRefresh sends it.
     */
    private void onPlateSelected(String selectedCarPlate) {
        tvCarPlate.setText(selectedCarPlate);
        currentCarPlate = selectedCarPlate;
        bindingView.refreshLayout.autoRefresh();
    }

    /**
     * Inflates a new copy of the shared empty layout and replaces its tip text, so this screen
     * shows its own no-insurance message.
     */
    private void showEmptyView() {
        insuranceAdapter.setNewData(null);
        View emptyView = View.inflate(this, R.layout.layout_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvIntroTip);
        tvEmpty.setText(R.string.no_insurance_info);
        insuranceAdapter.setEmptyView(emptyView);
    }

    private void loadInsuranceList() {
        insurancePresenter.requestInsuranceList(currentCarPlate);
    }

    private void initData() {
        // Signed-out users get the empty view at once and no plate request is sent.
        if (ObjectUtils.isEmpty(UserManager.getInstance().getUser().U_Token)) {
            showEmptyView();
        } else {
            if (loadingDialog2 == null) {
                loadingDialog2 = new LoadingDialog2(this);
            }
            loadingDialog2.showLoading();
            carPlatePresenter.requestCarPlateList();
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.rlBack).setOnClickListener(this);
        bindingView.customerServiceView.setOnClickListener(this);
    }

    private void initRecyclerView() {
        if (insuranceAdapter == null) {
            insuranceAdapter = new InsuranceAdapter(R.layout.item_my_insurance);
        }
        // The header is inflated with no parent and handed to the adapter, which places it above
        // the policy rows.
        View headerView = View.inflate(this, R.layout.header_my_insurance, null);
        insuranceAdapter.setHeaderView(headerView);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(insuranceAdapter);
        bindingView.recyclerView.setAdapter(insuranceAdapter);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
    }

    public void showSelectPop(String[] list) {
        // plate picker: full screen width, 145dp high, first item preselected
        OptionPicker areaPicker = new OptionPicker(this, list);
        areaPicker.setSize(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(145f));
        areaPicker.setTitleText("车牌");
        areaPicker.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        areaPicker.setCancelTextColor(ContextCompat.getColor(this, R.color.main_color));
        areaPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.white));
        areaPicker.setTextSize(20);
        areaPicker.setOffset(2);
        areaPicker.setSelectedIndex(0);
        areaPicker.setOnOptionPickListener(it -> onPlateSelected(it));
        areaPicker.show();
    }

    /**
     * Reuses the title-bar text view tvPage to show the plate. The triangle icon and click
     * listener are added only when showRight is true, so a single plate cannot open the picker.
     */
    private void showPlateText(String plate, boolean showRight) {
        tvCarPlate = findViewById(R.id.tvPage);
        tvCarPlate.setVisibility(View.VISIBLE);
        tvCarPlate.setTextSize(14f);
        tvCarPlate.setText(plate);
        if (showRight) {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.icotriangle);
            if (rightDrawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here.
                // Left and top are 4, so a drawable with a 24 by 24 minimum size draws in a 20 by
                // 20 area.
                rightDrawable.setBounds(4, 4, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            }
            // If the drawable could not be loaded, null is passed and no icon appears.
            tvCarPlate.setCompoundDrawables(null, null, rightDrawable, null);
            tvCarPlate.setOnClickListener(this);
        }
    }

    private void initViews() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.my_insurance);
        bindClickListeners();
        initRecyclerView();
    }

    @Override
    public void getCarPlateFail() {
        // The dialog exists here because initData created it before requesting plates.
        loadingDialog2.dismissLoading();
        i_2.e("未获取到车牌号");
        showEmptyView();
    }

    @Override
    public void getCarPlateListSuccess(List<String> list) {
        loadingDialog2.dismissLoading();
        if (ObjectUtils.isNotEmpty(list)) {
            // toArray fills the sized array, which becomes the picker's options.
            String[] ids = new String[list.size()];
            carPlateList = list.toArray(ids);
            // The first plate is the default: with three plates, the first is loaded and the other
            // two are reachable through the picker.
            currentCarPlate = list.get(0);
            if (list.size() == 1) {
                showPlateText(currentCarPlate, false);
            } else {
                showPlateText(currentCarPlate, true);
            }
            // autoRefresh runs onRefresh, which now finds currentCarPlate set and requests that
            // plate's policies.
            bindingView.refreshLayout.autoRefresh();
        } else {
            i_2.e("未获取到车牌号");
            showEmptyView();
        }
    }

    @Override
    public void getInsuranceFail(String errStr) {
        // false marks the refresh as failed and keeps the current rows.
        bindingView.refreshLayout.finishRefresh(false);
        i_2.e(errStr);
    }

    @Override
    public void getInsuranceListSuccess(List<InsuranceBean> list) {
        // The spinner closes after 500 ms either way; a null or empty list shows the no-insurance
        // empty view.
        bindingView.refreshLayout.finishRefresh(500);
        if (ObjectUtils.isEmpty(list)) {
            showEmptyView();
        } else {
            insuranceAdapter.setNewData(list);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        carPlatePresenter = new CarPlatePresenter(this, mContext);
        insurancePresenter = new InsuranceListPresenter(this, mContext);
        this.addPresenter(carPlatePresenter);
        this.addPresenter(insurancePresenter);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tvPage:
                // Only reachable when more than one plate exists, so carPlateList is already
                // filled.
                showSelectPop(carPlateList);
                break;
            case R.id.flCustom:
                // The chat page address is the configured server base with h5/chat appended,
                // opened through IntentUtils.openWebPage with a page title.
                String chatUrl = com.sytetec.llp.config.AppConfig.SERVER + "h5/chat";
                IntentUtils.openWebPage(this, chatUrl, "星程客服");
                break;
            case R.id.rlBack:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance, false);
        initViews();
        // initViews must run first, because initData may call showEmptyView, which needs the
        // adapter.
        initData();
    }
}
