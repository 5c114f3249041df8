/*
 * Reads the packages from the Intent, gives that same list to PlanDetailAdapter, and on confirm
 * asks the adapter for the checked detail. With nothing checked it stays open; with a detail it
 * answers RESULT_OK and finishes. Back finishes with no result set.
 */
package com.sytetec.llp.view.newcar;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.PlanDetailAdapter;
import com.sytetec.llp.model.beanSpecial.VehicleDetail;
import com.sytetec.llp.view.BaseActivity;

import java.util.ArrayList;

/**
 * Lets the user pick one plan detail among the car's business packages ("businessPac"); confirming returns
 * it as "DetailsBean", with the packages (their checked flags as left) as "businessPac".
 */
public class PlanDetailActivity extends BaseActivity {
    private PlanDetailAdapter adapter;
    private ArrayList<VehicleDetail.BusinessPacBean> packages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail);
        // A missing extra becomes an empty list, so neither the adapter nor the returned result
        // ever sees null.
        packages = getIntent().getParcelableArrayListExtra("businessPac");
        if (packages == null) packages = new ArrayList<>();
        RecyclerView list = findViewById(R.id.rv_plan_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanDetailAdapter(R.layout.plan_detail_pac, this);
        list.setAdapter(adapter);
        adapter.setNewData(packages);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_plan_confirm).setOnClickListener(v -> {
            VehicleDetail.DetailsBean checked = adapter.getCheckedData();
            if (checked == null) {
                // The tip string goes to b.e.a.i_2.e, and the screen stays open with no result
                // set.
                b.e.a.i_2.e(getString(R.string.plan_choose_tip_newcar));
                return;
            }
            // packages is the same list the adapter was given, so the caller gets it back as the
            // adapter holds it.
            setResult(RESULT_OK, new Intent().putExtra("DetailsBean", checked).putParcelableArrayListExtra("businessPac", packages));
            finish();
        });
    }
}
