/*
 * Changes the logged-in user's password from an old/new/confirm form. onClick checks the lengths
 * and that the two new entries match, then passes the old and new password with the stored token
 * to ChangePwdPresenter. When the presenter reports success through changePwdSuccess, stored user
 * and login data are cleared, a logout LoginEvent is posted and the screen closes.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.presenter.ChangePwdPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ChangePwdView;

import org.greenrobot.eventbus.EventBus;

public class PersonChangePwdActivity extends BaseActivity implements View.OnClickListener, ChangePwdView {

    TextView mBtnSubmit;
    EditText mEditOldPwd;
    EditText mEditNewPwd;
    EditText mEditConfirmPwd;

    TextView mTextTitle;
    /**
     * Created in initPresenter, a BaseActivity hook. changePwd assumes that hook has already run.
     */
    ChangePwdPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_change_pwd);

        initView();
        initTitle();
    }

    private void initTitle() {
        mTextTitle.setText("修改密码");
    }

    private void initView() {
        mBtnSubmit = findViewById(R.id.text_submit);
        mEditOldPwd = findViewById(R.id.edit_old_pwd);
        mEditNewPwd = findViewById(R.id.edit_pwd);
        mEditConfirmPwd = findViewById(R.id.edit_pwd_confirm);
        mTextTitle = findViewById(R.id.text_title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnSubmit.setOnClickListener(this);
        // The forgot-password text also sends clicks to onClick, but onClick acts only on the
        // submit id, so those taps do nothing.
        findViewById(R.id.text_forget_pwd).setOnClickListener(this);

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = new ChangePwdPresenter(this, mContext);
        addPresenter(mPresenter);
    }

    public void changePwd(String password, String pwd, String token) {
        mPresenter.changePwd(password, pwd, token);
    }

    @Override
    public void getPersonSuccess(PersonCenterInfo response) {

    }

    @Override
    public void changePwdSuccess() {

        // Stored data is cleared before the event is posted, so any subscriber reacting to
        // "loginout" already finds no user or login info.
        UserManager.getInstance().clearUserInfo();
        UserManager.getInstance().clearLoginInfo();
        LoginEvent loginEvent = new LoginEvent("loginout");
        EventBus.getDefault().post(loginEvent);
        finish();
    }

    public void changeNickName(String info, String type) {

    }

    public void saveHeadImage(String filePath, String token, String uid) {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.text_submit) {
            String oldPwd = mEditOldPwd.getText().toString();
            String newPwd = mEditNewPwd.getText().toString();
            String confirmPwd = mEditConfirmPwd.getText().toString();
            // Each field needs at least 6 characters, and there is no upper bound. For example, an
            // old password "12345" stops here with a toast.
            if (oldPwd.length() < 6) {
                Toast.makeText(mContext,"请输入正确密码",Toast.LENGTH_SHORT).show();

                return;
            }
            if (newPwd.length() < 6) {
                Toast.makeText(mContext,"请输入正确密码",Toast.LENGTH_SHORT).show();

                return;
            }
            if (confirmPwd.length() < 6) {
                Toast.makeText(mContext,"请输入正确密码",Toast.LENGTH_SHORT).show();

                return;
            }
            // The match check runs only after all three length checks pass.
            if (!confirmPwd.equals(newPwd)) {
                Toast.makeText(mContext,"2次密码不一致",Toast.LENGTH_SHORT).show();

                return;
            }

            // Stored user info must exist, because the token is read from it directly.
            changePwd(oldPwd, newPwd, UserManager.getInstance().getUserInfo().U_Token);
        }
    }
}
