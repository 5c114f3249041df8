/*
 * Car search screen: hot keywords come from SearchPresenter and past keywords from
 * SearchHistoryManager, and both appear as tag rows in two FlowLayouts. Submitting the keyboard
 * search action, or tapping a row's deleteIc view, closes the screen, saves the keyword to history
 * and posts a ChooseCarEvent on the default EventBus, carrying the keyword as the remark of a
 * brand filter. The "type" extra decides whether the event also asks for new cars. Clearing
 * history empties the store and rebuilds the history rows.
 */
package com.sytetec.llp.view.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.data.SearchHistoryManager;
import com.sytetec.llp.presenter.SearchPresenter;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.FlowLayout;
import com.sytetec.llp.view.contract.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchView {
    FlowLayout hotFlowLayout;
    FlowLayout historyFlowLayout;
    EditText searchInput;
    List<String> hotList = new ArrayList<>();
    List<String> historyList = new ArrayList<>();
    ImageView clearHistoryButton;
    View historyContainer;
    SearchPresenter presenter;
    TextView cancelButton;
    /**
     * Read from the "type" extra; when it equals "首页", each search sets carType to "new_car".
     */
    String fromType = "";
    /**
     * Created in onCreate before getHistory, which reads it at once.
     */
    private SearchHistoryManager historyManager;
    /**
     * One payload object shared by every search path and posted each time; nothing in this class
     * clears carType once it is set.
     */
    BottomIndexEvent searchParams = new BottomIndexEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initViews();
        fromType = getIntent().getStringExtra("type");
        historyManager = new SearchHistoryManager(this);
        // Hot words load through the presenter and arrive later in getDataSuccess, while history
        // is read at once.
        gethotconfig();
        getHistory();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SearchPresenter(this, mContext);
        addPresenter(presenter);
    }

    private void initViews() {
        hotFlowLayout = findViewById(R.id.hotFlowLayout);
        historyFlowLayout = findViewById(R.id.history_flowlayout);
        historyContainer = findViewById(R.id.history_container);
        clearHistoryButton = findViewById(R.id.clear_history);
        cancelButton = findViewById(R.id.cancel);
        clearHistoryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchInput = findViewById(R.id.searchInput);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions skip straight to returning false, which leaves the default
                // editor handling in place; the trimmed-length check rejects blank input such as "
                // ".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchInput.getText().toString().trim().length() < 1) {
                        Toast.makeText(mContext, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // finish() only schedules the close, so the rest of this handler still
                        // runs and saves the untrimmed text before posting the event.
                        finish();
                        saveHistory(searchInput.getText().toString());
                        if ("首页".equals(fromType)) {
                            searchParams.carType = "new_car";
                        }
                        CarChooseModelTypeBean bean = new CarChooseModelTypeBean();
                        bean.remark = searchInput.getText().toString();
                        // For input "abc", the event carries filterName "品牌" and bean.remark
                        // "abc".
                        searchParams.filterName = "品牌";
                        searchParams.filterBean = bean;
                        EventBus.getDefault().post(new ChooseCarEvent(searchParams));
                    }

                }
                return false;
            }
        });
    }

    @Override
    public void getDataSuccess(List<String> data) {
        // Takes over the presenter's list reference; showHotWords then rebuilds every hot row.
        hotList = data;
        showHotWords();
    }

    /**
     * Reloads the whole history from the manager, so it can run again after clearing; both history
     * views hide when the list is empty.
     */
    public void getHistory() {
        historyList.clear();
        historyList.addAll(historyManager.getHistory());
        historyFlowLayout.removeAllViews();
        if (historyList.size() > 0) {
            historyContainer.setVisibility(View.VISIBLE);
            historyFlowLayout.setVisibility(View.VISIBLE);
        } else {
            historyContainer.setVisibility(View.GONE);
            historyFlowLayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < historyList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ft_searched, null);
            TextView labelName = inflate.findViewById(R.id.keyword);
            labelName.setText(historyList.get(i));
            View deleteIc = inflate.findViewById(R.id.deleteIc);
            // Tapping deleteIc searches with this row's keyword: it closes the screen, posts the
            // same event as the keyboard path, then saves the keyword again.
            deleteIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    CarChooseModelTypeBean bean = new CarChooseModelTypeBean();
                    bean.remark = labelName.getText().toString();
                    if ("首页".equals(fromType)) {
                        searchParams.carType = "new_car";
                    }
                    searchParams.filterName = "品牌";
                    searchParams.filterBean = bean;
                    EventBus.getDefault().post(new ChooseCarEvent(searchParams));
                    saveHistory(labelName.getText().toString());
                }
            });
            historyFlowLayout.addView(inflate);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_history:
                historyManager.clearHistory();
                // Rebuilds from the now empty store, which hides both history views.
                getHistory();
                break;
        }
    }

    private void saveHistory(String val) {
        historyManager.saveHistory(val);
    }

    public void gethotconfig() {
        presenter.getHotConfig();
    }

    /**
     * Builds the same row layout and tap behaviour as the history rows, but for hot keywords;
     * clearing first makes a repeated callback replace the rows instead of appending.
     */
    private void showHotWords() {
        hotFlowLayout.removeAllViews();
        for (int i = 0; i < hotList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ft_searched, null);
            TextView labelName = inflate.findViewById(R.id.keyword);
            View deleteIc = inflate.findViewById(R.id.deleteIc);
            labelName.setText(hotList.get(i));
            deleteIc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    CarChooseModelTypeBean bean = new CarChooseModelTypeBean();
                    bean.remark = labelName.getText().toString();
                    if ("首页".equals(fromType)) {
                        searchParams.carType = "new_car";
                    }
                    searchParams.filterName = "品牌";
                    searchParams.filterBean = bean;
                    EventBus.getDefault().post(new ChooseCarEvent(searchParams));
                    saveHistory(labelName.getText().toString());
                }
            });
            hotFlowLayout.addView(inflate);
        }
    }

}
