/*
 * Shows a car owner's traffic violations in two tabs, unprocessed and processed, each backed by a
 * ViolationListFragment. On create it builds the tabs and, if the user has a token, asks
 * CarPlatePresenter for the bound plates. The first plate becomes selectedPlate and triggers a
 * violation load through ViolationPresenter. The presenters answer through the CarPlateView and
 * CarPlateViolationView callbacks, which close loadingDialog, fill each fragment and rewrite the
 * tab titles with counts. Picking another plate in the picker, or an EventBus refresh message,
 * reloads the lists for selectedPlate.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.violation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import b.e.a.i_2;

import cn.qqtheme.framework.picker.OptionPicker;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.MyViolationBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.CarPlatePresenter;
import com.sytetec.llp.presenter.ViolationPresenter;
import com.sytetec.llp.model.beanSpecial.ViolationListBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarPlateViolationView;
import com.sytetec.llp.view.callbacks.CarPlateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyViolationActivity extends BaseActivity<MyViolationBinding> implements View.OnClickListener, CarPlateView, CarPlateViolationView {

    private ViolationListFragment doneFragment;      //已处理的违章列表
    private ViolationListFragment undoneFragment;    //未处理的违章列表
    private String[] statusTitles = new String[]{"未处理", "已处理"};//上面选项卡的标题
    private ArrayList<Fragment> fragments = new ArrayList<>();   //违章列表页面集合
    private String selectedPlate;                          //已选择的车牌号
    private String[] carPlates;                            //存储车牌所有号
    private TextView plateText;
    private CarPlatePresenter carPlatePresenter;
    private ViolationPresenter violationPresenter;
    private LoadingDialog2 loadingDialog;

    /**
     * Clears both tabs together; it runs when no plate is known, when the plate request fails or
     * is empty, and when a violation request fails.
     */
    private void showEmptyLists() {
        doneFragment.showEmpty();
        undoneFragment.showEmpty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The layout must be set before initViews and setupTabs, because both read views from it
        // through findViewById and bindingView.
        setContentView(R.layout.my_violation, false);
        initViews();
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        carPlatePresenter = new CarPlatePresenter(this, mContext);
        violationPresenter = new ViolationPresenter(this,mContext);
        addPresenter(carPlatePresenter);
        addPresenter(violationPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> message) {
        // With no selected plate there is nothing to query, so any refresh message only empties
        // both lists. Otherwise violationDataRefreshUndone reloads status 0,
        // violationDataRefreshDone reloads status 1, and other keys are ignored.
        if (ObjectUtils.isEmpty(selectedPlate)) {
            showEmptyLists();
        } else if("violationDataRefreshUndone".equals(message.key)){
            violationPresenter.getViolationList(selectedPlate,0);
        }else if("violationDataRefreshDone".equals(message.key)){
            violationPresenter.getViolationList(selectedPlate,1);
        }
    }

    /**
     * Tab 0 is the unprocessed tab and any other index is the processed one. A positive count is
     * appended in brackets, so count 3 on tab 0 gives "未处理(3)", while 0 or a negative value leaves
     * the bare title.
     */
    private void updateTabCount(int count, int tabIndex) {
         TextView textView = bindingView.tabLayout.getTitleView(tabIndex);
        if (tabIndex == 0) {
            if (count > 0) {
                textView.setText("未处理(" + count + ")");
            } else {
                textView.setText("未处理");
            }
        } else {
            if (count > 0) {
                textView.setText("已处理(" + count + ")");
            } else {
                textView.setText("已处理");
            }
        }
    }

    private void loadViolations() {
        loadingDialog.showLoading();
        // Passes -1 here, unlike the 0 and 1 sent by the refresh events in onMoonEvent; whichever
        // result callback arrives closes the dialog.
        violationPresenter.getViolationList(selectedPlate,-1);  //加载违章列表
    }

    //初始化左右滑动选项卡
    private void setupTabs() {
        //未处理的违章列表
        undoneFragment = new ViolationListFragment(0);
        //已处理的违章列表
        doneFragment = new ViolationListFragment(1);
        // The add order sets the tab positions: the undone fragment is index 0 and the done
        // fragment is index 1. This matches statusTitles and the indices used by updateTabCount.
        fragments.add(undoneFragment);
        fragments.add(doneFragment);
        bindingView.tabLayout.setViewPager(bindingView.viewPager, statusTitles, this, fragments);
        // The dialog is created before the token check, so later callbacks that call
        // dismissLoading have an instance even when no plate request was sent.
        if(loadingDialog == null)  loadingDialog = new LoadingDialog2(this);
        // Without a login token no plate request is made, so the tabs stay empty and selectedPlate
        // stays null.
        if(ObjectUtils.isEmpty(UserManager.getInstance().getUser().U_Token)) return;
        loadingDialog.showLoading();
        carPlatePresenter.getCarPlateList();
    }

    private void bindClickListeners() {
        findViewById(R.id.top_back).setOnClickListener(this);
        bindingView.layoutCustomerService.setOnClickListener(this);
    }

    private void showPlateNumber(String text, boolean drawable) {
        // plateText is assigned only here. selectPlate writes to it, so that relies on a plate
        // list having been shown first; the picker that calls selectPlate can only be opened by
        // tapping this view.
        plateText = (TextView)findViewById(R.id.item_car_plate);
        plateText.setVisibility(View.VISIBLE);
        plateText.setTextSize(14f);
        plateText.setText(text);
        // The arrow and the click listener are added only when drawable is true, which
        // getCarPlateListSuccess passes for more than one plate. With a single plate the text
        // cannot be tapped.
        if (drawable) {
            Drawable right = ContextCompat.getDrawable(this, R.drawable.item_arrow_two_row);
            if (right != null) {
                // setCompoundDrawables draws with the bounds already set on the drawable, so the
                // bounds are set before it is attached.
                right.setBounds(4, 4, right.getMinimumWidth(), right.getMinimumHeight());
            }
            plateText.setCompoundDrawables(null, null, right, null);
            plateText.setOnClickListener(this);
        }
    }

    private void initViews() {
        TextView titleView = findViewById(R.id.top_title);
        titleView.setText(R.string.my_violation);
        bindClickListeners();
    }

    public void showSelectPop(final String[] plates) {
        //车牌数据选择器
        OptionPicker picker = new OptionPicker(this, plates);
        picker.setSize(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(145));
        picker.setTitleText("车牌");
        picker.setTitleTextColor(ContextCompat.getColor(this, R.color.colorRed));
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.colorHint));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.text_main));
        picker.setTextSize(20);
        picker.setOffset(2);
        // The picker opens on index 0, the first plate, whatever selectedPlate currently is.
        picker.setSelectedIndex(0);
        picker.setOnOptionPickListener(plate -> selectPlate(plate));
        picker.show();
    }

    private void selectPlate(String plate) {//用户选择的车牌号
        plateText.setText(plate);
        selectedPlate = plate;
        loadViolations();
    }

    @Override
    public void getCarPlateFail() {
        loadingDialog.dismissLoading();
        i_2.e("未获取到车牌号");
        showEmptyLists();
    }

    //获取车牌列表成功
    @Override
    public void getCarPlateListSuccess(List<String> list) {
        if (ObjectUtils.isNotEmpty(list)) {//如果用户绑定的车牌大于0
            // The plates are copied into carPlates so that onClick can hand the same array to
            // showSelectPop; the first entry becomes the default selection.
            carPlates = new String[list.size()]; //把用户绑定的车牌存入carPlates中
            list.toArray(carPlates);
            selectedPlate = list.get(0);
            if (list.size() == 1) {
                showPlateNumber(selectedPlate, false);
            } else {
                showPlateNumber(selectedPlate, true);
            }
            loadViolations();  //加载车辆的违规行为
        } else {
            loadingDialog.dismissLoading();
            i_2.e("未获取到车牌号");
            showEmptyLists();
        }
    }

    @Override
    public void getViolationDoneList(List<ViolationListBean.ViolationBean> dataList,int status) {
        loadingDialog.dismissLoading();
        // The status argument serves as the count in the processed tab title, and a value of 0
        // clears the fragment instead of passing dataList. For example, status 2 shows "已处理(2)"
        // and hands dataList to doneFragment.
        updateTabCount(status, 1);
        doneFragment.setUserVisibleHint(true);
        if (status == 0) {
            doneFragment.setData(null);
        } else {
            doneFragment.setData(dataList);
        }
    }

    @Override
    public void getViolationFail(String error) {
        loadingDialog.dismissLoading();
        showEmptyLists();
        i_2.e(error);
    }

    @Override
    public void getViolationUnDoneList(List<ViolationListBean.ViolationBean> dataList,int status) {
        loadingDialog.dismissLoading();
        // Works like getViolationDoneList, but for tab 0 and undoneFragment.
        updateTabCount(status, 0);
        undoneFragment.setUserVisibleHint(true);
        if (status == 0) {
            undoneFragment.setData(null);
        } else {
            undoneFragment.setData(dataList);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick reports for this view id are ignored before any action
        // runs.
        if (ClickUtils.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.item_car_plate:
                showSelectPop(carPlates);
                break;
            case R.id.layout_customer_service:
                // Opens a web page at AppConfig.SERVER joined with the h5/chat path, titled with
                // the customer service label.
                IntentUtils.openWebPage(this, com.sytetec.llp.config.AppConfig.SERVER + "h5/chat", "畅达客服");
                break;
        }
    }


}
