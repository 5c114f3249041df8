/*
 * Shows the personal authentication screen: six item rows marked done or not done from a
 * user-ident response, plus a header that switches between a pending panel and a completed panel.
 * Each onResume asks the presenter for the ident data when the user is logged in. The presenter
 * answers through getUserIdentSuccess, which stores the bean, refreshes the header and sets each
 * row's state and visibility. Taps open the matching editing screen, passing the stored completion
 * flag. The submit button starts ID-card verification and uploads device details, and EventBus
 * events registered in onCreate can close the screen or hide the head-image row.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.presenter.UserIdentPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.utils.DeviceInfo;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.LoginEvent;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.PersonAuthenticationView;
import app.account.UserIdentView;
import com.sytetec.llp.view.newcar.AuthHeadImgActivity;
import com.sytetec.llp.view.newcar.IDCardVerificationActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMyAuthenticationActivity extends BaseActivity implements View.OnClickListener,UserIdentView {
    /**
     * Alternative panels: refreshStateViews shows one and hides the other, depending on the cached
     * user's mperfected value.
     */
    View pendingStateView,completedStateView;
    TextView submitButton;

    /**
     * Index order is fixed: 0 ID card, 1 driving, 2 bank, 3 contact, 4 information, 5 head image.
     * getUserIdentSuccess and the index-5 visibility rule rely on it, so change them together.
     */
    PersonAuthenticationView[] authItemViews = new PersonAuthenticationView[6];
    UserIdentPresenter userIdentPresenter;
    /**
     * Null until the first successful ident response. onClick checks it for most rows, so taps on
     * those rows do nothing before data arrives; the information row and submit button are not
     * guarded.
     */
    UserIdentBean userIdent;
    /**
     * "0" or "1" shows the completed panel and "2" shows the pending one. Any other value,
     * including null, leaves both visibilities as they were; the literal-first equals keeps null
     * from throwing.
     */
    private void refreshStateViews(){
        String perfected = UserManager.getInstance().getUserInfo().mperfected;
        if ("0".equals(perfected) || "1".equals(perfected)){
            pendingStateView.setVisibility(View.GONE);
            completedStateView.setVisibility(View.VISIBLE);
        }else if ("2".equals(perfected)){
            pendingStateView.setVisibility(View.VISIBLE);
            completedStateView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView. Every row and the submit button get this activity as
     * listener, so onClick dispatches purely by view id.
     */
    private void initViews() {
        pendingStateView = findViewById(R.id.pendingStateView);
        completedStateView = findViewById(R.id.completedStateView);
        submitButton = (TextView) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        authItemViews[0] = (PersonAuthenticationView) findViewById(R.id.rlID);
        authItemViews[1] = (PersonAuthenticationView) findViewById(R.id.rlDriving);
        authItemViews[2] = (PersonAuthenticationView) findViewById(R.id.rlBank);
        authItemViews[3] = (PersonAuthenticationView) findViewById(R.id.rlContact);
        authItemViews[4] = (PersonAuthenticationView) findViewById(R.id.rlInformation);
        authItemViews[5] = (PersonAuthenticationView) findViewById(R.id.rlHeadImg);
        for (int i = 0;i<authItemViews.length;i++){
            authItemViews[i].setOnClickListener(this);
        }
        findViewById(R.id.tvBack).setOnClickListener(this);
    }

    /**
     * Reads the login token and device fields and sends them in one request. The response body is
     * only logged, and errors and completion are ignored. The subscription is handed to
     * addDisposable so the base activity holds it.
     */
    private void uploadPhoneInfo(){
        String token = UserManager.getInstance().getUserInfo().U_Token;
        Log.e("phoneBrand",DeviceInfo.getBrand());
        Log.e("phoneEdition",DeviceInfo.getSystemVersion());
        Log.e("phoneManufacturer",DeviceInfo.getManufacturer());
        Log.e("phoneModel",DeviceInfo.getModel());
        Log.e("productName",DeviceInfo.getProductName());
        String phoneBrand = DeviceInfo.getBrand();
        String phoneEdition = DeviceInfo.getSystemVersion();
        String phoneModel = DeviceInfo.getModel();
        String productName = DeviceInfo.getProductName();
        // Arguments go in the order token, model, brand, product name, system version, not the
        // order the locals are declared in.
        ApiManager.getInstence().getDataService().upLoadAuthPhoneInfo(token,phoneModel,phoneBrand,productName,phoneEdition)
                .compose(RxSchedulers.<ResponseBody>schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try{
                            // bytes() reads the whole body and can throw an IOException; the catch
                            // only prints it.
                            Log.e("手机认证信息-----",new String(body.bytes()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getUserIdent(String userId) {
        // onResume passes the login token here as the user id.
        userIdentPresenter.getUserIdent(userId);
    }

    @Override
    public void getUserIdentSuccess(UserIdentBean userIdent) {
        // Header state is refreshed from the cached user info first; the rows then take their done
        // flags from the new bean.
        refreshStateViews();
        this.userIdent = userIdent;
        authItemViews[0].setBoolean(userIdent.idCard);
        authItemViews[1].setBoolean(this.userIdent.driverLicense);
        authItemViews[2].setBoolean(this.userIdent.bankCard);
        authItemViews[3].setBoolean(this.userIdent.userUrgent);
        authItemViews[4].setBoolean(this.userIdent.userInfo);
        authItemViews[5].setBoolean(this.userIdent.userImageStatus);
        // Rows 0 to 4 are always made visible, while row 5 follows userImageStatus. For example,
        // if userImageStatus is false, the head-image row is GONE even though its other fields are
        // set.
        for (int i = 0; i < authItemViews.length; i++) {
            // the head image item is only shown once its status is set
            if (i == 5) {
                if (this.userIdent.userImageStatus) {
                    authItemViews[i].setVisibility(View.VISIBLE);

                } else {
                    authItemViews[i].setVisibility(View.GONE);
                }


            } else {

                authItemViews[i].setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its view callback; addPresenter registers it with
        // the base activity.
        userIdentPresenter = new UserIdentPresenter(this,mContext);
        addPresenter(userIdentPresenter);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within the ClickUtils interval are dropped.
        if (ClickUtils.isFastClick(v.getId())) return;

        switch (v.getId()) {
            case R.id.rlID:
                if (userIdent != null) {
                    // The "isUpdate" extra carries this item's current completion flag to the
                    // target screen.
                    startActivity(new Intent(mContext, PersonIDCardActivity.class).putExtra("isUpdate", userIdent.idCard));
                }
                break;
            case R.id.rlDriving:
                if (userIdent != null) {
                    startActivity(new Intent(mContext, PersonDrivingActivity.class).putExtra("isUpdate", userIdent.driverLicense));

                }
                break;
            case R.id.rlBank:
                if (userIdent != null) {
                    startActivity(new Intent(mContext, PersonBankActivity.class).putExtra("isUpdate", userIdent.bankCard));

                }
                break;
            case R.id.rlContact:
                if (userIdent != null) {
                    if (userIdent.userUrgent) {
                        startActivity(new Intent(mContext, PersonContactActivity.class));
                    } else {
                        startActivity(new Intent(mContext, PersonContactActivity.class));
                    }
                }
                break;
            case R.id.rlInformation:
                // Opens without any bean check and always sends false as "isUpdate".
                startActivity(new Intent(mContext, PersonInformationActivity.class).putExtra("isUpdate",false));
               break;
            case R.id.rlHeadImg:
                if (userIdent != null) {
                    startActivity(new Intent(mContext, AuthHeadImgActivity.class).putExtra("type", "修改"));

                }
                break;
            case R.id.submitButton:


               // The auth source is stored in UserManager before verification starts. The
               // device-info upload then runs without waiting for that screen.
               UserManager.getInstance().setAuthSource("个人中心认证");
               mContext.startActivity(new Intent(mContext, IDCardVerificationActivity.class));
               // 上传手机信息
               uploadPhoneInfo();
                 break;
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_my_auth_new1);
        // initViews needs the inflated layout, so it runs after setContentView.
        initViews();

        // Sets the header from cached user info before the network result arrives.
        refreshStateViews();

        // Paired with the unregister in onDestroy; both must stay so the subscriber is not left
        // registered.
        EventBus.getDefault().register(this);
        StatusBarUtils.setLightStatusBar(this);
    }

    public void updateUserData(Map<String, String> data) {

    }

    public void updateUserDataSuccess(String data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent loginEvent) {
        if ("refreshOrder".equals(loginEvent.type)) {
            finish();
        } else if ("image_identify_success".equals(loginEvent.type)) {
            authItemViews[5].setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin()) {
            // Re-queried every time the screen returns to the foreground, so changes made in child
            // screens appear. When logged out, the rows keep their last state.
            getUserIdent(UserManager.getInstance().getUserInfo().U_Token);

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
