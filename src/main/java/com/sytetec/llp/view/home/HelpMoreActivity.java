/*
 * Shows a list of common questions. onCreate prepares the list and back button, then initTitle
 * sets the title and asks HelpMorePresenter for the explain config. The result arrives in
 * getExplainConfigSuccess and becomes a new HelpMoreAdapter on the list.
 */
package com.sytetec.llp.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.HelpMoreAdapter;
import com.sytetec.llp.presenter.HelpMorePresenter;
import com.sytetec.llp.model.bean.MianBannerBean;
import com.sytetec.llp.model.bean.NotificationBean;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.contract.HelpMoreView;

import java.util.List;

public class HelpMoreActivity extends BaseActivity implements HelpMoreView {
    private HelpMorePresenter presenter;
    private TextView titleView;
    private HelpMoreAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Creates the presenter that initTitle calls, so it must exist before onCreate reaches
     * initTitle.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new HelpMorePresenter(this, mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_more);
        initViews();
        // Runs after initViews because it writes to titleView, and the callback it triggers uses
        // recyclerView.
        initTitle();
        StatusBarUtils.setLightStatusBar(this);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        titleView = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getDataSuccess(List<MianBannerBean> data) {
    }

    public void getBanner() {

    }

    private void initTitle() {
        getExplainConfig();
        titleView.setText("常见问题");
    }


    public void getExplainConfig() {
        presenter.getExplainConfig();
    }

    /**
     * Each success builds a new adapter, so the list shows only the latest data.
     */
    @Override
    public void getExplainConfigSuccess(List<NotificationBean> data) {
        adapter = new HelpMoreAdapter(data);
        recyclerView.setAdapter(adapter);
    }
}
