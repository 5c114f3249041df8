/*
 * A bottom sheet that shows city names in a four-column grid and reports one choice back. The
 * constructor stores the list and the preselected name. onCreate builds a CityChoseStokeAdapter
 * from both. The confirm view asks that adapter for its current choice, passes it to the listener
 * if one is set, then dismisses. The close view only dismisses, so no callback fires, and height
 * is capped at half the screen.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.citychoiceapter.CityChoseStokeAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class CityChoseBottomPopupView extends BottomPopupView {

    /**
     * Held only until onCreate passes it to the adapter; this class never reads or changes its
     * contents.
     */
    private List<String> cityList;
    private String selectedCity;
    private Context context;

    private ChoseCityListener listener;

    public CityChoseBottomPopupView(@NonNull Context context, List<String> cityList, String selectedCity) {
        super(context);
        this.cityList = cityList;
        this.selectedCity = selectedCity;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView closeIb = (TextView) findViewById(R.id.textView5);
        TextView btnConfirm = (TextView) findViewById(R.id.tv_to_xufei);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cityRecyclerView);
        //GridLayoutManager一行有多少列
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // The adapter gets the same list and initial selection and tracks the user's pick itself;
        // this popup reads that pick back only through getChosedCity on confirm.
        CityChoseStokeAdapter adapter = new CityChoseStokeAdapter(2131493051, cityList, selectedCity);
        recyclerView.setAdapter(adapter);

        closeIb.setOnClickListener(this::onCloseClick);
        // The choice is read at tap time, so it reflects whatever the adapter holds at that
        // moment, including the initial selection if nothing was tapped.
        btnConfirm.setOnClickListener(v -> {
            // The listener is optional: with none registered, confirm still dismisses and the
            // choice is dropped.
            if (listener != null)
                listener.onCitySelected(adapter.getChosedCity());
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493274;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public interface ChoseCityListener {
        void onCitySelected(String chosedCity);
    }

    /**
     * Can be called before or after the popup is shown, since the confirm handler reads the field
     * only when tapped.
     */
    public void setOnChoseCityListener(ChoseCityListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is half of ScreenUtils.getScreenHeight(), truncated to an int. For example, 1921 gives 960.
        return (int) (ScreenUtils.getScreenHeight() * 0.5);
    }
}
