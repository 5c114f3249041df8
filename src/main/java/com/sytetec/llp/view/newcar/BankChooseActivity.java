/*
 * Shows the list of banks for the user to pick one and hands the choice back to the caller. On
 * creation it asks the bank-data presenter for the list through loadBankList, and
 * getBankDataSuccess fills a RecyclerView with the result. Tapping a row returns that bank's dName
 * as the "dName" extra with RESULT_OK and closes the screen; BankCardActivity reads it for request
 * code 101.
 */
package com.sytetec.llp.view.newcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.BankListAdapter;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BankDataPresenter;
import com.sytetec.llp.net.netOld.bean.BankBean;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.DividerItemDecoration;
import com.sytetec.llp.view.callbacks.BankListView;

import java.util.ArrayList;

public class BankChooseActivity extends BaseActivity implements BankListView {

    private TextView titleText;
    private RecyclerView bankRecyclerView;
    private ArrayList<BankBean> bankList = new ArrayList<>();
    private BankDataPresenter bankPresenter;
    private LoadingDialog2 loadingDialog;

    @Override
    public void getBankDataSuccess(ArrayList<BankBean> bankBeans) {
        loadingDialog.dismissLoading();
        // Replaces the list field so the click handler below reads the same list the adapter
        // shows.
        bankList = bankBeans;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        BankListAdapter adapter = new BankListAdapter(this, bankList);
        bankRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.recycler_item_bg)));
        bankRecyclerView.setAdapter(adapter);
        bankRecyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new BankListAdapter.BankItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked position indexes bankList, which is the list handed to the adapter.
                finishWithBankName(bankList.get(i).dName);
            }
        });
    }

    private void finishWithBankName(String dName) {
        Intent intent = new Intent();
        intent.putExtra("dName", dName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setBankDataSuccess(boolean isSuccess, String msg, boolean isSendCode) {
        // Only closes the loading; this screen doesn't use the bank-check result.
        loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        bankPresenter = new BankDataPresenter(this, mContext);
        addPresenter(bankPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_choose);
        initViews();
        // initViews must run first, because it creates the loading dialog that getBank uses.
        initData();
    }

    private void initData() {
        titleText.setText("选择开户银行");
        getBank("", false);
    }

    private void initViews() {
        loadingDialog = new LoadingDialog2(this);
        bankRecyclerView = findViewById(R.id.bank_recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText = findViewById(R.id.tv_photo_type);
    }

    /**
     * Both arguments are ignored; it always loads the full list through loadBankList.
     */
    public void getBank(String key, boolean newCar) {
        loadingDialog.showLoading();
        bankPresenter.loadBankList();
    }
}
