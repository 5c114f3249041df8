/*
 * Shows the user's benefit usage for a chosen month: three summary figures (oil amount, car-wash
 * count and maintenance count) above a paged list of records. year and month hold the selected
 * period; they start at the current month and change through a year-month picker. refreshData
 * resets pageNo and asks BillPresenter for the totals and for page 1 of the list. Totals return
 * through getMyRights or onErrorRightEnd, and list pages through getRightsList or onErrorListEnd.
 * Later pages are requested by the adapter's load-more module, and each request increments pageNo.
 * When no user is logged in, nothing is requested and dashes plus an empty view are shown.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.BillRightsAdapter;
import com.sytetec.llp.databinding.MyBillRightsBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.net.netOld.bean.RightBean;
import com.sytetec.llp.net.netOld.bean.TotalRightsBean;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.MyRightsView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyBillRightsActivity extends BaseActivity<MyBillRightsBinding> implements View.OnClickListener, MyRightsView {
    private TextView oilAmountView;
    /**
     * The last page requested; 0 means none yet, because requestPage increments before sending.
     */
    private int pageNo;
    private TextView carWashView;
    private TextView maintainCountView;
    /**
     * The selected period as strings: year in "yyyy" form and month always two digits, such as
     * "03".
     */
    private String year, month;
    /**
     * Bound to the looper of the thread that constructs the activity; used to delay the reload
     * after a date is picked.
     */
    private Handler handler = new Handler();
    private BillRightsAdapter rightsAdapter;
    private BillPresenter presenter;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);

    /**
     * 日历时间选择器
     */
    private void showDatePicker() {
        // The picker range runs from 1 January ten years before the current year to 1 January ten
        // years after it.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startCalendar.get(Calendar.YEAR) - 10, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endCalendar.get(Calendar.YEAR) + 10, 0, 1);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // calendar keeps the picked date so the picker reopens on it; year and month are
                // reformatted as "yyyy" and "MM".
                calendar.setTime(date);
                year = TimeUtils.date2String(date, "yyyy");
                month = TimeUtils.date2String(date, "MM");
                bindingView.tvDate.setText(year + "年" + month + "月");
                // The reload runs 300 ms later on the handler instead of inside the picker
                // callback.
                handler.postDelayed(() -> refreshAfterPick(), 300);
            }

            private void refreshAfterPick() {
                refreshData();
            }

        });
        // Only the year and month wheels are shown; the day, hour, minute and second wheels are
        // hidden.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});// 是否显示年月日时分秒
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确认");
        timePickerBuilder.setSubCalSize(16);
        timePickerBuilder.setContentTextSize(22);
        timePickerBuilder.setTitleSize(16);
        timePickerBuilder.setTitleText("");
        // Depends on calendar having been set in initView before the picker can be opened.
        timePickerBuilder.setDate(calendar);
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCenterLabel(true);
        timePickerBuilder.setTitleColor(0xFF000000);
        timePickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.greyTitle));// 确定按钮文字颜色
        timePickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.greyTitle));// 取消按钮文字颜色
        timePickerBuilder.setTitleBgColor(ContextCompat.getColor(this, R.color.colorWhite));
        timePickerBuilder.setBgColor(0xFFFFFFFF);
        timePickerBuilder.setRangDate(startCalendar, endCalendar);// 起始终止年月日设定
        timePickerBuilder.setLineSpacingMultiplier(1.8f);
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        timePickerBuilder.isCyclic(false);

        timePickerBuilder.build().show();
    }

    private void refreshData() {
        if (LoginUtils.isLogin()) {
            // Reset to 0 so that requestPage's pre-increment asks for page 1; getRightsList then
            // sees pageNo == 1 and replaces the list instead of appending.
            pageNo = 0;
            loadingDialog.showLoading();
            // Totals and the first list page are requested back to back; each callback hides the
            // dialog as it arrives, without waiting for the other.
            presenter.loadMyRights();
            requestPage();
        } else {
            // When logged out, load-more is switched off, the three figures go back to dashes and
            // the list shows the empty view.
            rightsAdapter.getLoadMoreModule().setEnableLoadMore(false);
            if (loadingDialog.isShowingLoading()) {
                loadingDialog.hideLoading();
            }
            oilAmountView.setText("-");
            carWashView.setText("-");
            maintainCountView.setText("-");
            EmptyViewUtils.setEmptyView(rightsAdapter, MyBillRightsActivity.this, 2131624114, "当前暂无记录！");
        }
    }

    private void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        bindingView.tvDate.setOnClickListener(this);
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightsAdapter = new BillRightsAdapter();
        bindingView.recyclerView.setAdapter(rightsAdapter);
        bindingView.recyclerView.setAdapter(rightsAdapter);
        // Load-more requests go straight to requestPage, which moves pageNo forward.
        rightsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestPage);
    }

    private void initView() {
        // initListeners later replaces this listener with the activity's onClick; both paths end
        // in finish().
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.billRights);
        calendar = Calendar.getInstance();
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, hence the +1. Months below 10 get a leading zero (3
        // becomes "03"), matching the picker's "MM" format.
        int curMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (curMonth < 10) {
            month = "0" + curMonth;
        } else {
            month = String.valueOf(curMonth);
        }
        bindingView.tvDate.setText(year + "年" + month + "月");
        oilAmountView = ((TextView) findViewById(R.id.tv_oil_amount));
        carWashView = ((TextView) findViewById(R.id.tv_car_wash));
        maintainCountView = ((TextView) findViewById(R.id.tv_maintain_count));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Declared here but set in initView and updated by the picker; showDatePicker reads it.
     */
    private Calendar calendar; // 选择器当前选中的日期

    private void requestPage() {
        // The period is sent as year and month joined by a hyphen, in yyyy-MM form.
        String startDate = year + "-" + month;
        presenter.loadRightsList(startDate, ++pageNo);
    }


    @Override
    public void getMyRights(TotalRightsBean totalRightsBean) {
        // Null or empty totals show dashes. An empty single field falls back to "0.00" or "0次",
        // and counts get the 次 suffix.
        if (ObjectUtils.isEmpty(totalRightsBean)) {
            oilAmountView.setText("-");
            carWashView.setText("-");
            maintainCountView.setText("-");
        } else {
            oilAmountView.setText(ObjectUtils.isEmpty(totalRightsBean.getOilAmt()) ? "0.00" : totalRightsBean.getOilAmt());
            carWashView.setText(ObjectUtils.isEmpty(totalRightsBean.getCarWashCount())?"0次":totalRightsBean.getCarWashCount() + "次");
            maintainCountView.setText(ObjectUtils.isEmpty(totalRightsBean.getCarMaintainCount())?"0次":totalRightsBean.getCarMaintainCount() + "次");
        }
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
    }

    @Override
    public void getRightsList(List<RightBean> rightBeanList, int num) {
        // Page 1 replaces the list; later pages are appended and close the loading-more state.
        if (pageNo == 1) {
            if (ObjectUtils.isEmpty(rightBeanList)) {
                EmptyViewUtils.setEmptyView(rightsAdapter, MyBillRightsActivity.this, 2131624114, "当前暂无记录！");
            } else {
                rightsAdapter.setNewData(rightBeanList);
            }
            // num is treated as the total record count, so load-more is allowed when the first
            // page holds fewer than num. Example: with num 25 and a first page of 10, load-more is
            // switched on.
            if (rightBeanList != null && rightBeanList.size() < num) {
                rightsAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                rightsAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        } else {
            rightsAdapter.addData(rightBeanList);
            rightsAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Once the loaded rows reach num, the module shows its end state. For example, pages of
        // 10, 10 and 5 with num 25 stop after the third page.
        if (rightsAdapter.getData().size() >= num) {
            rightsAdapter.getLoadMoreModule().loadMoreEnd();
        }
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.tv_date: // 日期
                showDatePicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bill_rights, false);
        // Views and the adapter must exist before refreshData, which writes to the summary
        // TextViews and the adapter.
        initView();
        initListeners();
        initRecyclerView();
        refreshData();
    }

    @Override
    public void onErrorListEnd() {
        // Runs for any failed page: it shows the empty view and closes a pending load-more so the
        // module can be used again.
        EmptyViewUtils.setEmptyView(rightsAdapter, MyBillRightsActivity.this, 2131624114, "当前暂无记录！");
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
        if (rightsAdapter.getLoadMoreModule().isLoading()) {
            rightsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onErrorRightEnd() {
        // Failed totals fall back to dashes, the same as the logged-out state.
        oilAmountView.setText("-");
        carWashView.setText("-");
        maintainCountView.setText("-");
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
    }
}
