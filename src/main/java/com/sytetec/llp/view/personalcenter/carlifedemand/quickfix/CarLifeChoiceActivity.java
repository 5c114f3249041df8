/*
 * Lets the user pick one quick-fix item from a list loaded through CarLifeChoicePresenter, then
 * carries that pick to ConfirmOrderActivity. onCreate shows the loading dialog, asks the presenter
 * for products and sets up the list. The presenter answers through getProviderProductsSuccess,
 * which appends the rows, or getProviderProductsFailed; both dismiss the dialog. Tapping a row
 * stores it in currentChoice, marks it as the single chosen row and shows its price. The confirm
 * button copies the name, price and sid of currentChoice into a CarLifeQuickFixDetailEntity sent
 * under "quick_fix_info".
 */
package com.sytetec.llp.view.personalcenter.carlifedemand.quickfix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.toast.util.ToastUtils2;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.CarLifeChoiceAdapter;
import com.sytetec.llp.adapterSpecial.OnItemClickListener;
import com.sytetec.llp.databinding.CarLifeChoiceBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.model.bean.CarLifeChoiceBean;
import com.sytetec.llp.net.netOld.bean.CarLifeQuickFixDetailEntity;
import com.sytetec.llp.presenter.CarLifeChoicePresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarLifeChoiceView;

import java.util.List;

public class CarLifeChoiceActivity extends BaseActivity<CarLifeChoiceBinding>
        implements CarLifeChoiceView {
    private CarLifeChoiceAdapter adapter;

    private LoadingDialog loadingDialog;
    private CarLifeChoicePresenter presenter;

    /**
     * On later calls the existing adapter is cleared and reused instead of being replaced, so the
     * success callback keeps adding rows to the adapter attached here.
     */
    public void initRcyleViewAdapter() {
        if (adapter == null) {
            adapter = new CarLifeChoiceAdapter(this);
        } else {
            adapter.clear();
        }
        bindingView.recyclerView.setPullRefreshEnabled(false);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.refresh();
        // Keeps a single selection: the tapped index is marked chosen and any other chosen row is
        // cleared. For example, tapping row 2 while row 0 was chosen leaves only row 2 marked, and
        // notifyDataSetChanged redraws both rows.
        adapter.setOnItemClickListener(new OnItemClickListener<CarLifeChoiceBean>() {
            @Override
            public void onItemClick(CarLifeChoiceBean data, int pos) {
                currentChoice = data;
                List<CarLifeChoiceBean> listChoice = adapter.getData();
                if (listChoice != null) {
                    for (int i = 0; i < listChoice.size(); i++) {
                        CarLifeChoiceBean bean = listChoice.get(i);
                        if (i == pos) {
                            bean.setChoice(true);
                        } else {
                            if (bean.isChoice()) {
                                bean.setChoice(false);
                            }
                        }
                    }
                }
                bindingView.tvMoney.setText(data.getMoney());
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_life_choice, false);



        // The dialog must exist before hideLoading, which shows it. hideLoading also calls
        // presenter, so initPresenter must already have set that field.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(CarLifeChoiceActivity.this);
        }
        hideLoading();
        initRcyleViewAdapter();
        bindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils2.isFastClick()) return;
                finish();
            }
        });
        bindingView.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a row is tapped, currentChoice stays null and only a prompt toast appears.
                // The fast-click guard is checked only once a choice exists.
                if (currentChoice == null)
                    ToastUtils2.show(getResources().getString(R.string.select_choice_prompt));
                else {
                    if (ClickUtils2.isFastClick()) return;
                    CarLifeQuickFixDetailEntity entity = new CarLifeQuickFixDetailEntity();
                    entity.setFixItemName(currentChoice.getName());
                    entity.setFixItemPrice(currentChoice.getMoney());
                    entity.setFixItemSid(currentChoice.getSid());
                    Intent intent = new Intent(CarLifeChoiceActivity.this, ConfirmOrderActivity.class);
                    // ConfirmOrderActivity.initQuickFixDetail reads this entity back under the
                    // same key.
                    intent.putExtra("quick_fix_info", entity);
                    startActivity(intent);
                }
            }
        });
    }


    // Shows the loading dialog and requests the product list
    private void hideLoading() {
        loadingDialog.showLoading();
        presenter.getProviderProducts();
    }

    /**
     * Holds the last tapped row and is read by the confirm button; it is not reset when the list
     * is cleared.
     */
    private CarLifeChoiceBean currentChoice;

    @Override
    public void getProviderProductsSuccess(List<CarLifeChoiceBean> listChoice) {
        // Appends the received rows to whatever the adapter already holds, then redraws the whole
        // list.
        loadingDialog.dismissLoading();
        adapter.addAll(listChoice);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getProviderProductsFailed() {
        loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Created here rather than in onCreate, and hideLoading depends on this field being set.
        presenter = new CarLifeChoicePresenter(this, mContext);
        addPresenter(presenter);
    }
}
