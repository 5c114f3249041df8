/*
 * Hosts two fragments, car rental and rental orders, in one container and switches between them
 * from a two-button bottom bar. onCreate reads the "extra_type" extra and sets up the title and
 * bottom buttons, then builds the fragments. changeTab hides the visible fragment and adds or
 * shows the chosen one, while bottomViewClick updates the button highlight, so callers invoke both
 * together. The order tab needs a login check, and an EventBus message about refreshed order lists
 * also jumps to that tab.
 */
package com.sytetec.llp.view.carrental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.MainDriveBottomView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarRentalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index 0 is the rent button and index 1 the orders button, matching the fragment positions
     * used by changeTab.
     */
    private MainDriveBottomView[] bottomViews = new MainDriveBottomView[2];
    private ArrayList<Fragment> fragments;
    /**
     * Remembers the visible fragment so the next changeTab can hide it before showing another.
     */
    private Fragment currentFragment;
    private TextView titleView;
    private String extraType;

    private void initFragments() {
        fragments = new ArrayList<>(2);
        Fragment rentCarFragment = new RentCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_type", extraType);
        rentCarFragment.setArguments(bundle);
        fragments.add(rentCarFragment);
        fragments.add(new RentOrderFragment());

        // Add the order tab first, then switch back to the rent tab
        changeTab(1);
        changeTab(0);
    }

    private void initViews() {

        Intent intent = this.getIntent();
        extraType = intent.getStringExtra("extra_type");

        findViewById(R.id.activity_back_img).setOnClickListener(view -> {
            onBackClick(view);
        });


        titleView = findViewById(R.id.activity_rent_more_note_item);
        titleView.setText("租车");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initBottomViews() {
        bottomViews[0] = findViewById(R.id.activity_drive_bt_btn);
        bottomViews[1] = findViewById(R.id.activity_drive_bt_map);
        bottomViews[0].setOnClickListener(this);
        bottomViews[1].setOnClickListener(this);
        bottomViewClick(0);
    }

    /**
     * Marks only the button at position as selected and every other one as unselected; the loop
     * bound of 2 matches the bottomViews array.
     */
    public void bottomViewClick(int position) {
        for (int i = 0; i < 2; i++) {
            if (i == position) {
                bottomViews[i].updateState(true, i);
            } else {
                bottomViews[i].updateState(false, i);
            }
        }
    }

    public void changeTab(int position) {
        String title;
        if (position == 0) {
            title = "租车";
        } else {
            title = "租车订单";
        }
        titleView.setText(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each fragment is tagged with its class name when added, so after the activity is
        // recreated the fragment manager's existing instance is found and reused instead of adding
        // a second copy.
        Fragment tab = getSupportFragmentManager().findFragmentByTag(fragments.get(position).getClass().getName());
        if (tab == null) {
            tab = fragments.get(position);
        }
        currentFragment = tab;
        try {
            if (!tab.isAdded()) {
                transaction.add(R.id.activity_drive_flt, tab, tab.getClass().getName());
            } else {
                transaction.show(tab);
            }
            // Committing with allowed state loss lets a tab switch go through even if the activity
            // state has already been saved, for example when an event arrives late; failures are
            // only logged.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.d("fragment Add exception!");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_drive_bt_btn:
                changeTab(0);
                bottomViewClick(0);
                break;
            case R.id.activity_drive_bt_map:
                // Without a login the orders tab and the bottom highlight are both left unchanged.
                if (LoginUtils.checkLogin(this)) {
                    changeTab(1);
                    bottomViewClick(1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_car, false);
        EventBus.getDefault().register(this);
        // The order matters: initViews reads extraType and finds titleView, and initBottomViews
        // fills bottomViews, and initFragments needs all of them because changeTab sets the title
        // and passes extraType to the rent fragment.
        initViews();
        initBottomViews();
        initFragments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        String message = event.data;
        // Either order-list refresh event switches to the orders tab, as if the second bottom
        // button had been tapped.
        if ("rent_event_refresh_day_rent_order_list".equals(message) || "rent_event_refresh_month_rent_order_list".equals(message)) {
            changeTab(1);
            bottomViewClick(1);
        }
    }
}
