/*
 * Shows the user's saved vehicles as a paged list with pull-to-refresh, load-more and an edit mode
 * for deleting several items at once. Both loading a page (direct "o") and deleting (direct "d")
 * go through getCollect to the presenter, and every reply comes back to getCollectSuccess. There,
 * the isDeleting flag decides whether to reload from page one or to parse the JSON page. pageIndex
 * and isRefreshing decide whether a parsed page replaces or extends the adapter data. getTotal
 * recomputes both the comma-joined selection and the select-all state from each item's click flag,
 * and the edit button's label decides what an item tap does.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.CollectAdapter;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.presenter.CollectPresenter;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.model.bean.CarCollectModels;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.BottomIndexEvent;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CollectView;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener, CollectView {
    /**
     * True when the next parsed page must replace the adapter data; false when it is appended.
     * refreshList sets it and loadMore clears it.
     */
    boolean isRefreshing;
    CollectAdapter adapter;
    LoadingDialog loadingDialog;
    CollectPresenter presenter;
    RecyclerView recyclerView;
    /**
     * One-based page number sent as pIndex. refreshList resets it to 1 and loadMore advances it
     * before each request.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Starts as the adapter's backing list, but getCollectSuccess reassigns it to each parsed
     * page, so afterwards it holds only the latest page, not everything shown.
     */
    List<CarCollectModels> collectList = new ArrayList();
    boolean allSelected = false;
    /**
     * Copied into every newly loaded item's isShow, so pages loaded while editing show their check
     * controls.
     */
    boolean editMode = false;
    /**
     * Set by the delete click and cleared by requestCollectList; it tells getCollectSuccess that
     * the reply belongs to a delete rather than a page.
     */
    boolean isDeleting = false;
    SwipeRefreshLayout swipeRefreshLayout;


    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 执行刷新逻辑
                refreshList();
            }
        });
    }

    private void initViews() {
        // 初始化 SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        // 初始化 RecyclerView
        recyclerView = findViewById(R.id.recyclerView);

        bottom_fragment = findViewById(R.id.bottom_fragment);
        edit_btn = (TextView) findViewById(R.id.edit_btn);
        selectAllIcon = (ImageView) findViewById(R.id.selectAllIcon);

        findViewById(R.id.delete_btn).setOnClickListener(this);
        edit_btn.setOnClickListener(this);
        findViewById(R.id.selectAllLayout).setOnClickListener(this);


        emptyView = findViewById(R.id.emptyView);

        edit_bar = findViewById(R.id.edit_bar);
        findViewById(R.id.collect_empty_btn).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    TextView edit_btn;
    ImageView selectAllIcon;
    View bottom_fragment;
    View emptyView;
    View edit_bar;

    /**
     * Switches to append mode and moves to the next page before requesting it.
     */
    private void loadMore() {
        isRefreshing = false;
        pageIndex++;
        requestCollectList();
    }

    /**
     * Starts over from page one. Load-more is re-enabled because a short earlier page may have
     * ended it, and the spinner stops at once rather than when the reply arrives.
     */
    private void refreshList() {
        pageIndex = 1;
        isRefreshing = true;
        requestCollectList();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // 停止刷新动画
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * On refresh the data is replaced even by an empty page; on load-more only non-empty pages are
     * appended. Calling updateSelectState afterwards means that while select-all is on, newly
     * appended items get checked as well.
     */
    private void updateList(boolean isRefresh, List collection) {
        int size = collection == null ? 0 : collection.size();
        if (isRefresh) {
            adapter.setNewData(collection);
        } else if (size > 0) {
            adapter.addData(collection);
        }
        // Only a full page keeps load-more open. For example, 10 items lead to loadMoreComplete so
        // the next scroll asks for page 2, while 7 items lead to loadMoreEnd and no further page
        // is requested.
        if (collection.size() == 10) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
        updateSelectState(allSelected);

    }

    /**
     * Clearing isDeleting here makes the coming reply be parsed as a list page. A delete also ends
     * up here through refreshList after its reply.
     */
    private void requestCollectList() {
        isDeleting = false;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("type", "1");
        params.put("pIndex", "" + pageIndex);
        params.put("pSize", "" + pageSize);
        params.put("direct", "o");
        getCollect(params);
    }

    /**
     * getTotal yields the checked items' fvid values joined by commas, for example "12,15". An
     * empty result shows a toast and sends no request.
     */
    private void deleteSelected() {
        if (TextUtils.isEmpty(getTotal())) {
            Toast.makeText(mContext, "请选择删除的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("fvid", getTotal());
        params.put("direct", "d");
        getCollect(params);
    }

    /**
     * When the given value is true, checks every item; otherwise per-item choices are kept. With no
     * items, the edit controls and bottom bar hide, the empty view shows, and select-all resets.
     */
    private void updateSelectState(boolean isAllSelected) {
        if (adapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
            edit_bar.setVisibility(View.VISIBLE);
            edit_btn.setVisibility(View.VISIBLE);
            if (isAllSelected) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).click = true;
                }
            }
        } else {
            edit_bar.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            edit_btn.setVisibility(View.GONE);
            bottom_fragment.setVisibility(View.GONE);
            allSelected = false;
            selectAllIcon.setImageResource(R.mipmap.icon_airport_select_no);

        }
        // After the redraw, getTotal re-derives allSelected and the select-all icon from the
        // items' click flags.
        adapter.notifyDataSetChanged();
        getTotal();
    }

    /**
     * The loading dialog shown here is dismissed in getCollectSuccess. The first refreshList call
     * below issues the initial page request.
     */
    private void initRecyclerView() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show("");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CollectAdapter(collectList, mContext);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);

        setupRefreshListener();

        // 手动触发一次刷新
        refreshList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarCollectModels entitys = (CarCollectModels) MyCollectActivity.this.adapter.getData().get(position);
                // The label doubles as the mode flag: "编辑" means the list is not in edit mode, so
                // a tap opens the vehicle detail page. Otherwise the tap toggles that item's
                // check.
                if (edit_btn.getText().toString().equals("编辑")) {
                    Intent intent = new Intent(mContext, VehicleDetailActivity.class);
                    intent.putExtra("id", entitys.cmID);
                    intent.putExtra("bpid", entitys.bpid);
                    intent.putExtra("bpType", entitys.bpType);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    if (entitys.click) {
                        entitys.click = false;
                    } else {
                        entitys.click = true;
                    }
                    adapter.notifyDataSetChanged();
                    // Recomputed so the select-all icon follows single-item changes, for example
                    // checking the last unchecked item turns it on.
                    getTotal();
                }
            }
        });

    }

    /**
     * Single entry point for both list and delete requests; the result arrives through
     * getCollectSuccess.
     */
    public void getCollect(Map<String, String> params) {
        presenter.requestCollect(params);
    }

    @Override
    public void getCollectSuccess(String collection) {
        loadingDialog.dismiss();
        // A delete reply's body is ignored; the list is reloaded from page one so removed items
        // disappear.
        if (isDeleting) {
            refreshList();
        } else {
            Type listType = new TypeToken<List<CarCollectModels>>() {
            }.getType();
            collectList = new Gson().fromJson(collection, listType);

            for (int i = 0; i < collectList.size(); i++) {
                // Items arrive without the edit-mode display flag, so the current mode is stamped
                // on each one.
                collectList.get(i).isShow = editMode;
            }

            updateList(isRefreshing, collectList);
        }
    }

    /**
     * Besides returning the selection, this sets allSelected and the select-all icon. For example,
     * with items whose fvid values are 3, 5 and 8 and with 3 and 8 checked, it builds "3,8," and
     * then trims it to "3,8", while allSelected becomes false.
     */
    public String getTotal() {
        String total = "";
        int isAll = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).click) {
                total += adapter.getData().get(i).fvid + ",";
                isAll++;
            }
        }
        // Equal counts mean every item is checked; with no items both counts are 0, so this branch
        // is taken too.
        if (adapter.getData().size() == isAll) {
            allSelected = true;
            selectAllIcon.setImageResource(R.mipmap.icon_airport_select);
        } else {
            allSelected = false;
            selectAllIcon.setImageResource(R.mipmap.icon_airport_select_no);
        }
        // Strips the trailing comma left by the loop; an empty selection stays "".
        if (total.length() > 0) {
            LogUtils.log(total.substring(0, total.length() - 1));
            total = total.substring(0, total.length() - 1);
        }
        return total;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter used by getCollect is created here and registered with the base activity.
        presenter = new CollectPresenter(this, mContext);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_btn:
                // Toggling is ignored while the list is empty. Either direction clears every
                // item's check and sets its isShow to the new mode.
                if (adapter.getData().size() > 0) {
                    List<CarCollectModels> collectionList = new ArrayList();
                    collectionList.clear();
                    if (edit_btn.getText().toString().equals("完成")) {
                        edit_btn.setText("编辑");
                        editMode = false;
                        bottom_fragment.setVisibility(View.GONE);
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            CarCollectModels entity = adapter.getData().get(i);
                            entity.isShow = editMode;
                            entity.click = false;
                            collectionList.add(entity);
                        }

                    } else {
                        // Entering edit mode starts with nothing selected, so the select-all flag
                        // and icon are reset to match.
                        edit_btn.setText("完成");
                        allSelected = false;
                        selectAllIcon.setImageResource(R.mipmap.icon_airport_select_no);
                        editMode = true;
                        bottom_fragment.setVisibility(View.VISIBLE);
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            CarCollectModels entity = adapter.getData().get(i);
                            entity.isShow = editMode;
                            entity.click = false;
                            collectionList.add(entity);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                return;
            case R.id.delete_btn:
                // Set before deleteSelected so the reply is routed to a refresh. If nothing is
                // selected, it stays set until the next requestCollectList.
                isDeleting = true;
                deleteSelected();
                return;
            case R.id.collect_empty_btn:

                // Posts a ChooseCarEvent carrying type "new_car" with a blank remark and blank
                // content, then closes this screen.
                BottomIndexEvent bottomIndex = new BottomIndexEvent();
                CarChooseModelTypeBean carType = new CarChooseModelTypeBean();
                carType.remark = "";
                bottomIndex.bean = carType;
                bottomIndex.type = "new_car";
                bottomIndex.content = "";
                EventBus.getDefault().post(new ChooseCarEvent(bottomIndex));

                // 选择新车
                finish();
                return;
            // Flips the flag and checks or clears every item.
            case R.id.selectAllLayout:
                if (allSelected) {
                    allSelected = false;
                    selectAllIcon.setImageResource(R.mipmap.icon_airport_select_no);
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).click = false;
                    }
                } else {
                    allSelected = true;
                    selectAllIcon.setImageResource(R.mipmap.icon_airport_select);
                }
                // When the flag is now true, updateSelectState checks every item; when false, the
                // loop above has already cleared them.
                updateSelectState(allSelected);

                return;
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);

        // The views must be looked up before initRecyclerView, because its refresh and listeners
        // use them.
        initViews();
        initRecyclerView();

        StatusBarUtils.setTransparentStatusBar(this, false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one each time the screen comes back to the front, for example after
        // returning from a vehicle detail page.
        refreshList();
    }
}
