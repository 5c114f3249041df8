/*
 * Feedback form: a grid offers six feedback categories, and its tap handler keeps one marked as
 * chosen and records that category's 1-based index as feedbackType. A tap on text_ok sends the
 * token, the type and the message text through FeedbackPresenter. A success callback closes the
 * screen and shows the returned message in a toast.
 */
package com.sytetec.llp.customerServiceCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import app.feedback.FeedbackListener;
import app.feedback.FeedbackPresenter;
import app.util.StatusBarUtils;
import app.util.UserSession;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.LevelListBean;

import adapter.LevelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestionActivity extends BaseActivity implements FeedbackListener, View.OnClickListener {


    GridView levelGrid;

    EditText feedbackInput;
    TextView titleView;

    List<LevelListBean> levels = new ArrayList<>();
    /**
     * Order matters, because each name's index plus one is the type sent: the second entry, index
     * 1, goes out as type 2.
     */
    String[] levelNames = {"车况反馈", "费用反馈", "过户反馈", "服务反馈", "APP功能反馈 ", "其他问题"};
    /**
     * Starts at 1 to match the first category, which initData marks as chosen.
     */
    int feedbackType=1;

    LevelAdapter levelAdapter;
    FeedbackPresenter feedbackPresenter;
    LevelListBean selectedLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate calls initPresenter before the layout below is set, so
        // feedbackPresenter already exists, built with an assigned mContext, when the views are
        // looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        StatusBarUtils.setLightStatusBar(this);
        levelGrid=(GridView)findViewById(R.id.level_grid);
        titleView=(TextView)findViewById(R.id.suggestion_title);
        feedbackInput=(EditText)findViewById(R.id.feedback_edit);
        initData();


    }

    private void initData() {
        titleView.setText("意见反馈");
        for (int i = 0; i <levelNames.length ; i++) {
            LevelListBean levelListBean=new LevelListBean();
            selectedLevel=levelListBean;
            levelListBean.Level=levelNames[i];
            if (i==0){
                levelListBean.choose=true;
            }else{
                levelListBean.choose=false;
            }
            levels.add(levelListBean);
        }
        levelAdapter=new LevelAdapter(mContext,levels);
        levelGrid.setAdapter(levelAdapter);
        levelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clears every other entry so only the tapped one stays chosen; a tap at position
                // 4 sets feedbackType to 5.
                for (int i = 0; i < levels.size(); i++) {
                    if (i == position) {
                        levels.get(i).choose = true;
                        feedbackType=position+1;
                    } else {
                        levels.get(i).choose =false;
                    }
                }
                //刷新选中状态
                levelAdapter.notifyDataSetChanged();
            }
        });

    }

    public void getFeedBack(Map<String, String> map) {
        feedbackPresenter.submitFeedback(map);
    }

    @Override
    public void getFeedBackSuccess(String msg) {
        finish();
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // Registering the presenter lets BaseActivity destroy it in onDestroy.
        feedbackPresenter = new FeedbackPresenter(this, mContext);
        addPresenter(feedbackPresenter);
    }
    @Override
    public void onClick(View view) {

        // The back view closes the screen, and text_ok checks the input before submitting it.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_ok:
                    String contentStr = feedbackInput.getText().toString();
                    // Empty text is not sent; the user gets a prompt toast instead.
                    if (contentStr.length() > 0) {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", UserSession.getInstance().getUserInfo().U_Token);
                        params.put("type", feedbackType + "");
                        params.put("msg", contentStr);
                        getFeedBack(params);
                    } else {
                        Toast.makeText(mContext, "请输入你要反馈的内容", Toast.LENGTH_SHORT).show();
                    }
                break;
        }
    }

}
