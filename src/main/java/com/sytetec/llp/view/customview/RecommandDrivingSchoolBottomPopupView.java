/*
 * A bottom popup form that collects a city, a name and a phone number and hands them to a
 * SchoolSubmitListener. onCreate registers the popup on the default EventBus, prefills the phone
 * from UserManager when logged in, and shows the stored city or a placeholder. Tapping the city
 * row opens CityPickerActivity, while onMoonEvent updates the city whenever an EventMessage with
 * the matching key arrives. The submit row checks that name, phone and city are all present before
 * calling the listener, and it does not dismiss the popup. onDestroy unregisters the EventBus
 * registration made in onCreate.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.personalcenter.citypicker.CityPickerActivity;
import com.lxj.xpopup.core.BottomPopupView;

import b.e.a.i_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommandDrivingSchoolBottomPopupView extends BottomPopupView {
    private Context context;
    private EditText nameEdit, phoneEdit;
    private TextView cityTextView;
    /**
     * An empty string means no usable city; submit refuses to proceed until one is set.
     */
    private String city;
    private SchoolSubmitListener listener;

    public RecommandDrivingSchoolBottomPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_recommand_driving_school;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height, for example 1500 px on a 2000 px
        // screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration lasts from here until onDestroy so that onMoonEvent can receive city
        // choices while the form is open.
        EventBus.getDefault().register(this);
        city = UserManager.getInstance().getCity();
        ImageView close_iv = findViewById(R.id.close_iv);
        LinearLayout choose_city_layout = findViewById(R.id.choose_city_layout);
        LinearLayout submit_layout = findViewById(R.id.submit_layout);
        nameEdit = findViewById(R.id.name);
        phoneEdit = findViewById(R.id.phone);
        if (UserManager.getInstance().isLogin()) {
            String phone = UserManager.getInstance().getPhone();
            if (ObjectUtils.isNotEmpty(phone)) {
                phoneEdit.setText(phone);
                phoneEdit.setSelection(phone.length());
            }
        }
        cityTextView = findViewById(R.id.cityTextView);

        // Null, empty, and the two location placeholder texts all count as no city. The field is
        // cleared so submit asks for a city, and the label shows the unknown text.
        if (city == null || city.equals("") || city.equals("定位中") || city.equals("定位失败")) {
            city = "";
            cityTextView.setText("未知");
        } else {
            cityTextView.setText(city);
        }
        // Debounced, so rapid repeat taps do not open the picker again within the debounce window.
        choose_city_layout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                IntentUtils.openActivity(context, CityPickerActivity.class);
            }
        });
        submit_layout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Both fields are trimmed for the check and again when passed on, so input made
                // only of spaces counts as empty.
                if (ObjectUtils.isEmpty(nameEdit.getText().toString().trim()) || ObjectUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    i_2.e("请填写完整信息");
                } else if (ObjectUtils.isEmpty(city)) {
                    i_2.e("请选择城市");
                } else {
                    // With no listener set, a valid submit has no effect.
                    if (listener != null) {
                        listener.onSubmit(city, nameEdit.getText().toString().trim(), phoneEdit.getText().toString().trim());
                    }
                }
            }
        });
        // The close icon dismisses without submitting anything.
        close_iv.setOnClickListener(this::onSubmitClick);
    }


    private void onSubmitClick(View v) {
        dismiss();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        // Any other key is ignored. A matching value replaces both the label and the stored city
        // as received.
        if ("drive_event_chose_city".equals(event.key)) {
            cityTextView.setText(event.value);
            city = event.value;
        }
    }

    public interface SchoolSubmitListener {
        void onSubmit(String city, String name, String phone);
    }

    public void setOnChoseCityListener(SchoolSubmitListener listener) {
        this.listener = listener;
    }

}
