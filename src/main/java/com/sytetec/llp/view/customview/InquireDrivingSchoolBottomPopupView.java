/*
 * Bottom popup that collects a name and a city and passes both to a listener. onCreate finds the
 * fields, prefills the city and wires a debounced submit button. That button checks both fields
 * before calling the listener. The popup closes only through the close icon.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import b.e.a.i_2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.utils.UserManager;
import com.lxj.xpopup.core.BottomPopupView;

public class InquireDrivingSchoolBottomPopupView extends BottomPopupView {

    /**
     * Optional; when unset, a valid submit has no effect.
     */
    private OnChoseCityListener choseCityListener;
    private EditText nameEdit;

    private EditText cityEdit;


    public InquireDrivingSchoolBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493278;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView colse = findViewById(R.id.close_iv);
        LinearLayout submit = findViewById(R.id.submit_ll);
        // Kept in fields because the submit handler reads them again on each click.
        nameEdit = findViewById(R.id.name_edit);
        cityEdit = findViewById(R.id.city_edit);

        // The city is prefilled only for a logged-in user when ObjectUtils.isNotEmpty(defaultCity) holds. The cursor
        // is then placed at the end.
        if (UserManager.getInstance().isLogin()) {
            String defaultCity = UserManager.getInstance().getCity();
            if (ObjectUtils.isNotEmpty(defaultCity)) {
                cityEdit.setText(defaultCity);
                cityEdit.setSelection(defaultCity.length());
            }
        }
        // Debouncing ignores clicks that follow too closely, so one quick double tap does not call
        // the listener twice.
        submit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Both values are trimmed before the check, so input of only spaces counts as
                // empty and goes to i_2.e; the listener receives the trimmed values.
                if (ObjectUtils.isEmpty(nameEdit.getText().toString().trim()) || ObjectUtils.isEmpty(cityEdit.getText().toString().trim())) {
                    i_2.e("请填写完整信息");
                } else {
                    if (choseCityListener != null) {
                        // Submitting does not call dismiss(); only the close icon does.
                        choseCityListener.onChoseCity(nameEdit.getText().toString().trim(), cityEdit.getText().toString().trim());
                    }
                }
            }
        });

        colse.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Fraction of ScreenUtils.getScreenHeight(), truncated toward zero; e.g. 2000 gives 1500.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }


    public void setOnChoseCityListener(OnChoseCityListener listener) {
        choseCityListener = listener;
    }

    public interface OnChoseCityListener {
        void onChoseCity(String name,String city);
    }
}
