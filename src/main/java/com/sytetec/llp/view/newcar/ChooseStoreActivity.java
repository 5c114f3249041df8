/*
 * Lets the user pick a city from a letter-indexed list built from a car's shops, with a keyword
 * search. onCreate reads the car id, location and plate extras, builds the IndexableLayout and
 * search box, then loads through searchShops. ShopListPresenter answers in getShopListDataSuccess
 * or getShopListFail. A chosen city is posted as a ShopSelectedEvent: directly when it matches the
 * current location, or after a confirmation dialog when it does not.
 */
package com.sytetec.llp.view.newcar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.CompanyIndexAdapter;
import com.sytetec.llp.dialog.ConfirmLocationDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.ShopListPresenter;
import com.sytetec.llp.net.netOld.bean.StoreItemBean;
import com.sytetec.llp.model.beanSpecial.CompanyEntity;
import com.sytetec.llp.model.beanSpecial.VehicleShopMall;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.ShopSelectedEvent;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ChooseStoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

public class ChooseStoreActivity extends BaseActivity implements ChooseStoreView {
    private ShopListPresenter presenter;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);
    private CompanyIndexAdapter storeAdapter;
    private EditText searchEditText;
    private String keyword = "";
    private List<CompanyEntity> companyList = new ArrayList<>();
    /**
     * Missing location, carNumberLocation and carNumber extras become empty strings, while carId
     * stays null if its extra is absent.
     */
    private String location, carNumberLocation, carNumber, carId;
    private ConfirmLocationDialog locationDialog;
    /**
     * When true, rows get no click listener, so the list is view-only.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_store);
        carId = getIntent().getStringExtra("id");
        location = getIntent().getStringExtra("location") == null ? "" : getIntent().getStringExtra("location");
        carNumberLocation = getIntent().getStringExtra("carNumberLocation") == null ? "" : getIntent().getStringExtra("carNumberLocation");
        carNumber = getIntent().getStringExtra("carNumber") == null ? "" : getIntent().getStringExtra("carNumber");
        isShow = getIntent().getBooleanExtra("isShow", false);
        initViews();
        initData();
    }

    private void initData() {
        // The first load runs with no company-name filter.
        searchShops(null);
        if (!isShow) {
            storeAdapter.setOnItemContentClickListener(
                    (view, section, position, entity) -> onItemClick(view, section, position, entity)
            );
        }

    }

    private void initViews() {
        IndexableLayout indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(2);


        // 设置adapter
        storeAdapter = new CompanyIndexAdapter(this);
        indexableLayout.setAdapter(storeAdapter);


        searchEditText = findViewById(R.id.et_search_car_type);
        searchEditText.setOnEditorActionListener(
                (view, actionId, event) -> onSearchAction(view, actionId, event)
        );
        findViewById(R.id.iv_back).setOnClickListener(
                view -> onBackClick(view)
        );
        findViewById(R.id.iv_search_clear).setOnClickListener(
                view -> onClearClick(view)
        );
    }

    /**
     * Wraps the city, used for both fields, in a StoreItemBean. With a known location, a city it
     * contains is accepted at once: for location "Shenzhen, Guangdong" and city "Shenzhen" the
     * event is posted and the screen closes. Any other city asks for confirmation first. Without a
     * location, every pick is accepted.
     */
    private void onItemClick(View view, int section, int position, CompanyEntity entity) {
        StoreItemBean bean = new StoreItemBean(entity.getCity(), entity.getCity());
        // 如果位置不为空定位城市一致时，才点击确认，如果不相等，弹框并显示提示信息
        if (ObjectUtils.isNotEmpty(location)) {
            if (location.contains(entity.getCity()) || entity.getCity().equals(location)) {
                EventBus.getDefault().post(new ShopSelectedEvent(bean));
                finish();
            } else {
                // The dialog is created once and reused. Its confirm listener is set again on
                // every mismatch, so it posts the bean of the latest click.
                if (locationDialog == null) {
                    locationDialog = new ConfirmLocationDialog(mContext);
                }
                locationDialog.show();
                locationDialog.setInfo(carNumber, carNumberLocation, location);
                locationDialog.setOnConfirmListener(() -> {
                    confirmSelection(bean);
                });
            }
        } else {
            // 位置为空，不进行判断
            EventBus.getDefault().post(new ShopSelectedEvent(bean));
            finish();
        }
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a query and consumes the event; other actions
        // return false and get the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = searchEditText.getText().toString().trim();
            searchShops(keyword);

            InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            // Hides the soft keyboard using the window token of the currently focused view.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Shows the loading dialog and always sends cmId. companyName is added only for a non-empty
     * keyword, so null loads unfiltered. The presenter callbacks hide the dialog.
     */
    void searchShops(String key) {
        loadingDialog.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("cmId", carId);

        if (ObjectUtils.isNotEmpty(key)) {
            map.put("companyName", key);
        }
        getShopList(map);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        // Clears both the stored keyword and the box, then reloads unfiltered.
        keyword = "";
        searchEditText.setText("");
        searchShops(null);
    }

    private void confirmSelection(StoreItemBean bean) {
        EventBus.getDefault().post(new ShopSelectedEvent(bean));
        finish();
    }


    /**
     * Flattens each mall's city list into one entity per city, tagged with that mall's letter; two
     * malls with 3 and 2 cities give 5 entities. It appends, so the caller clears companyList
     * first.
     */
    private void addCompanyEntities(List<VehicleShopMall> malls) {
        for (VehicleShopMall vehicleShop : malls) {
            for (int i = 0; i < vehicleShop.getCity().size(); i++) {
                CompanyEntity entity = new CompanyEntity((String) vehicleShop.getCity().get(i), vehicleShop.getLetter());
                companyList.add(entity);
            }
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new ShopListPresenter(this, mContext);
        addPresenter(presenter);
    }

    public void getShopList(Map<String, String> map) {
        presenter.getShopList(map);
    }

    @Override
    public void getShopListDataSuccess(List<VehicleShopMall> data) {
        loadingDialog.hideLoading();
        // A null response leaves the current list untouched; any other response rebuilds the list
        // from scratch.
        if (data != null) {
            companyList.clear();

            if (data.isEmpty()) {
                // An empty result shows a single placeholder entry, passed to the adapter with the
                // flag true.
                companyList.add(new CompanyEntity("未查询到结果", ""));
                storeAdapter.setCompanyList(companyList, true);
            } else {
                addCompanyEntities(data);
                storeAdapter.setCompanyList(companyList, false);
            }

        }
    }

    @Override
    public void getShopListFail(String msg) {
        // A failure only hides the loader and logs, so the previous list stays on screen.
        loadingDialog.hideLoading();
        LogUtil.log("[getCompanyList]:" + msg);
    }
}
