/*
 * Shows the bank list supplied by BankListPresenter and returns the tapped bank to the caller.
 * onCreate sets up the views and asks the presenter for the list. getBankDataSuccess fills the
 * RecyclerView, and an item tap finishes the activity with that bank's dName as the result.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.BankListPresenter;
import app.callback.BankDataListener;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.BankListAdapter;
import com.sytetec.llp.net.netOld.bean.BankBean;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.RvDivider;

import java.util.ArrayList;

/**
 * 选择开户银行
 */
public class BankChooseActivity extends BaseActivity implements BankDataListener {
    private RecyclerView bankList;
    private TextView titleView;
    private LoadingDialog loadingDialog;

    private ArrayList<BankBean> banks;
    private BankListPresenter presenter;

    public BankChooseActivity() {
        this.banks = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_choose_bank);
        this.initView();
        this.initData();
    }

    /**
     * -1 is Activity.RESULT_OK; the caller reads the chosen bank name from the dName extra.
     */
    private void finishWithResult(String bankName) {
        Intent intent = new Intent();
        intent.putExtra("dName", bankName);
        this.setResult(-1, intent);
        this.finish();
    }

    private void initData() {
        this.titleView.setText("选择开户银行");
        this.getBank("", false);
    }

    private void initView() {
        this.loadingDialog = new LoadingDialog(this);
        this.bankList = this.findViewById(R.id.id_banklist);
        this.findViewById(R.id.title_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.titleView = this.findViewById(R.id.id_title);
    }

    /**
     * Relies on presenter having been created in initPresenter before onCreate reaches initData;
     * the two arguments do not change the request.
     */
    public void getBank(String o, boolean loadingshow) {
        this.loadingDialog.Show();
        this.presenter.requestBankList();
    }

    @Override
    public void getBankDataSuccess(ArrayList<BankBean> list) {
        this.loadingDialog.dismiss();
        // The received list replaces banks, so tap positions index the same list the adapter
        // shows.
        this.banks = list;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        BankListAdapter bankListAdapter = new BankListAdapter(this, this.banks);
        this.bankList.addItemDecoration(new RvDivider(this, 0, 1, this.getResources().getColor(R.color.color_2)));
        this.bankList.setAdapter(bankListAdapter);
        this.bankList.setLayoutManager(linearLayoutManager);
        bankListAdapter.setOnItemClickListener(new BankListAdapter.BankItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into banks, which holds the list passed to this
                // adapter.
                BankChooseActivity.this.finishWithResult(((BankBean) BankChooseActivity.this.banks.get(position)).dName);
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter reports back through this activity's BankDataListener methods.
        this.presenter = new BankListPresenter(this, this.mContext);
        this.addPresenter(this.presenter);
    }

    @Override
    public void setBankDataSuccess(boolean result, String msg, boolean isDefault) {
        // Only closes the loading dialog; nothing else on this screen reacts to this callback.
        this.loadingDialog.dismiss();
    }
}
