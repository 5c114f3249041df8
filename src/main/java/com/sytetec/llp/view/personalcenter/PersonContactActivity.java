/*
 * Shows the user's emergency contacts. initData asks ContactPresenter for user data of type "6"
 * using the stored token. getUserDataSuccess parses the returned JSON string into a list of
 * UserContactBean and attaches a new PersonContactAdapter. The divider and layout manager are set
 * right after the request is issued; the adapter arrives only with the result.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.PersonContactAdapter;
import com.sytetec.llp.presenter.ContactPresenter;
import com.sytetec.llp.net.netOld.bean.UserContactBean;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.DividerItemDecoration;
import com.sytetec.llp.view.callbacks.BankVerifyView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonContactActivity extends BaseActivity implements View.OnClickListener, BankVerifyView2 {

    TextView mTextTitle;
    RecyclerView mRecyclerView;
    PersonContactAdapter mAdapter;
    ContactPresenter mPresenter;

    /**
     * Replaced as a whole on each success, never merged with earlier data.
     */
    List<UserContactBean> mContacts = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_contact);

        initView();
        initData();
    }

    private void initData() {
        mTextTitle.setText("紧急联系人");
        Map<String, String> map = new HashMap<>();
        map.put("action", "GetUserData");
        // Stored user info must exist, because the token is read from it directly.
        map.put("token", UserManager.getInstance().getUserInfo().U_Token);
        map.put("type", "6");
        getUserData(map);

        // The list appearance is set up here, but nothing is shown until getUserDataSuccess
        // attaches an adapter.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.black_40)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initView() {
        mTextTitle = findViewById(R.id.text_title);
        mRecyclerView = findViewById(R.id.recycler);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = new ContactPresenter(this, mContext);
        addPresenter(mPresenter);
    }

    public void getUserData(Map<String, String> map) {
        mPresenter.getUserData(map);
    }

    public void updateUserData(Map<String, String> map) {
        mPresenter.updateUserData(map);
    }

    @Override
    public void getUserDataSuccess(String result) {
        // The TypeToken lets Gson build a generic List; a JSON array such as [] gives an empty
        // list and an empty screen.
        mContacts = new Gson().fromJson(result, new TypeToken<List<UserContactBean>>() {}.getType());
        // A new adapter is built for each result rather than updating the existing one.
        mAdapter = new PersonContactAdapter(mContacts, mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void updateUserDataSuccess(String result) {

    }


}
