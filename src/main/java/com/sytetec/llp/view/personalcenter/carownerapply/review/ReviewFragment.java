package com.sytetec.llp.view.personalcenter.carownerapply.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.ReviewEventBean;
import com.sytetec.llp.net.netOld.bean.ReviewListBean;
import com.sytetec.llp.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

/**
 * One tab of the annual review (MyReviewActivity), named by its title. It shows the car's review record
 * (setReviewData: order, address, phone); on the vehicle-office tab the user asks for a review by visit with an
 * address and a phone, which goes to the screen as the event "submitReview".
 */
public class ReviewFragment extends Fragment {
    private ReviewListBean data;
    private TextView recordView;

    /** For the system, when it re-creates the tab: the title comes back with the arguments. */
    public ReviewFragment() {
    }

    public ReviewFragment(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String title = requireArguments().getString("title");
        ((TextView) view.findViewById(R.id.txt_review_title)).setText(title);
        recordView = view.findViewById(R.id.txt_review_record);
        view.findViewById(R.id.layout_review_visit).setVisibility("网上年审".equals(title) ? View.GONE : View.VISIBLE);
        EditText address = view.findViewById(R.id.edit_review_address);
        EditText phone = view.findViewById(R.id.edit_review_phone);
        view.findViewById(R.id.btn_review_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(address.getText()) || TextUtils.isEmpty(phone.getText())) {
                ToastUtils.show(getString(R.string.review_fill_in_carowner));
                return;
            }
            EventBus.getDefault().post(new EventMessage<>("submitReview",
                    new ReviewEventBean(address.getText().toString(), phone.getText().toString())));
        });
        show();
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
            recordView.setText(getString(R.string.review_record_carowner, data.getOrderNo(), data.getAddress(), data.getMobile()));
        }
    }
}
