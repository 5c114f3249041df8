/*
 * Shows a feedback form with six category options in a grid and a free-text box, and posts the
 * choice, the text and the user's token through FeedbackPresenter. ButterKnife binds the views,
 * and initView builds one LevelListBean per category with exactly one marked chosen. Each tap
 * updates both the flags and feedbackType. Submit validates the text and calls getFeedBack, and
 * getFeedBackSuccess closes the screen and shows the returned message.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytetec.llp.R;
import com.sytetec.llp.adapter.OptionAdapter;
import com.sytetec.llp.net.netOld.bean.LevelListBean;
import com.sytetec.llp.presenter.FeedbackPresenter;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.FeedbackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestionActivity extends BaseActivity implements FeedbackView {

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.grid_view)
    GridView mGridView;
    List<LevelListBean> options = new ArrayList<>();
    OptionAdapter adapter;
    /**
     * Display labels for the categories; their order defines the numeric type, with position 0
     * being type 1.
     */
    String[] feedbackTypes = new String[]{"车况反馈", "费用反馈", "过户反馈", "服务反馈", "APP功能反馈 ", "其他问题"};
    LevelListBean lastBean;

    FeedbackPresenter presenter;
    /**
     * One-based category code sent as "type"; it starts at 1 to match the first option, which
     * initView marks chosen.
     */
    int feedbackType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Binding must come before initView, which reads mTextTitle and mGridView.
        ButterKnife.bind(this);
        initView();
        StatusBarUtils.setLightStatusBar(this);
    }

    private void initView() {
        mTextTitle.setText("意见反馈");
        for (int i = 0; i < feedbackTypes.length; i++) {
            LevelListBean ringtime = new LevelListBean();
            lastBean = ringtime;
            ringtime.Level = feedbackTypes[i];
            if (i == 0) {
                ringtime.choose = true;
            } else {
                ringtime.choose = false;
            }
            options.add(ringtime);
        }

        adapter = new OptionAdapter(mContext, options);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell and clears every other one, so exactly one stays chosen;
                // tapping the third cell (position 2) sets feedbackType to 3. notifyDataSetChanged
                // then redraws the grid with the new flags.
                for (int i = 0; i < options.size(); i++) {
                    if (i == position) {
                        options.get(i).choose = true;
                        feedbackType = position + 1;
                    } else {
                        options.get(i).choose = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    public void getFeedBack(Map<String, String> params) {
        presenter.submitFeedback(params);
    }

    @Override
    public void getFeedBackSuccess(String msg) {
        finish();
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new FeedbackPresenter(this, mContext);
        addPresenter(presenter);
    }

    @OnClick({R.id.tv_submit, R.id.back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                String case_remark = mEditContent.getText().toString();
                // Only an empty box is rejected; whitespace-only text is sent as is.
                if (case_remark.length() <= 0) {
                    Toast.makeText(mContext, "请输入你要反馈的内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Request fields are the logged-in user's token, the type as a decimal string and
                // the raw text.
                params.put("token", UserManager.getInstance().getUser().U_Token);
                params.put("type", feedbackType + "");
                params.put("msg", case_remark);
                getFeedBack(params);
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
