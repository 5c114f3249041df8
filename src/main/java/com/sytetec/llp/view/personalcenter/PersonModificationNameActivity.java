/*
 * Lets the user change their nickname. The field is filled in from UserManager's user info. Save
 * trims the input, rejects an empty result, and sends the name with the user's token through
 * ChangePwdPresenter.updateName. The screen closes when the presenter calls getPersonSuccess; the
 * other ChangePwdView callbacks and helper methods are empty.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.presenter.ChangePwdPresenter;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ChangePwdView;

public class PersonModificationNameActivity extends BaseActivity implements ChangePwdView {

    private EditText nameEdit;

    private ChangePwdPresenter namePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_modification_name);
        initViews();
        showCurrentName();
    }

    private void showCurrentName() {
        nameEdit.setText(UserManager.getInstance().getUserInfo().U_ShowName);
    }

    private void initViews() {
        nameEdit = findViewById(R.id.name_edit);
        findViewById(R.id.tvBb7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so a name of only spaces shows the toast, and " Tom
                // " is sent as "Tom".
                String nickName = nameEdit.getText().toString().trim();
                if (nickName.length() == 0) {
                    Toast.makeText(mContext, "昵称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // 保存昵称
                    changeNickName(nickName, UserManager.getInstance().getUserInfo().U_Token);
                }
            }
        });
        findViewById(R.id.tvBb4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        namePresenter = new ChangePwdPresenter(this, mContext);
        addPresenter(namePresenter);
    }

    @Override
    public void getPersonSuccess(PersonCenterInfo info) {
        // The only path that closes this screen after a save is the presenter reporting the
        // updated person info.
        finish();
    }

    @Override
    public void changePwdSuccess() {

    }

    public void saveHeadImage(String name, String token, String DefaultIcon) {

    }

    public void changeNickName(String nickName, String token) {
        // The token comes from the stored user info at the moment Save is tapped.
        namePresenter.updateName(nickName, token);
    }

    public void changePwd(String newPassword, String oldPassword, String pwd) {

    }
}
