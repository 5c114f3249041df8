package com.sytetec.llp.view.personalcenter.carownerapply.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sytetec.llp.net.netOld.bean.ReviewEventBean;
import com.sytetec.llp.net.netOld.bean.ReviewListBean;
import com.sytetec.llp.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

/**
 * Written from its caller (MyReviewActivity): one tab of the annual review, named by its title. It shows the car's
 * review record (setReviewData: order, address, phone); on the vehicle-office tab the user asks for a review by
 * visit with an address and a phone, which goes to the screen as the event "submitReview".
 */
public class ReviewFragment extends Fragment {
    private final String title;
    private ReviewListBean data;
    private TextView recordView;

    public ReviewFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(title);
        recordView = new TextView(inflater.getContext());
        root.addView(titleView);
        root.addView(recordView);
        if (!"网上年审".equals(title)) {
            EditText address = new EditText(inflater.getContext());
            address.setHint("年审地址");
            EditText phone = new EditText(inflater.getContext());
            phone.setHint("联系电话");
            Button submit = new Button(inflater.getContext());
            submit.setText("预约年审");
            submit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(address.getText()) || TextUtils.isEmpty(phone.getText())) {
                    ToastUtils.show("请填写地址和电话");
                    return;
                }
                EventBus.getDefault().post(new EventMessage<>("submitReview",
                        new ReviewEventBean(address.getText().toString(), phone.getText().toString())));
            });
            root.addView(address);
            root.addView(phone);
            root.addView(submit);
        }
        show();
        return root;
    }

    public void setReviewData(ReviewListBean bean) {
        data = bean;
        show();
    }

    private void show() {
        if (recordView == null) return;
        if (data == null || data.getOrderNo() == null) {
            recordView.setText("");
        } else {
            recordView.setText("订单号：" + data.getOrderNo() + "\n地址：" + data.getAddress() + "\n电话：" + data.getMobile());
        }
    }
}
