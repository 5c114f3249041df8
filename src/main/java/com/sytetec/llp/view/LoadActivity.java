/*
 * Launch screen. onCreate reads the stored user's token, keeps the FIRST_APP_KEY extra, starts a
 * background NTP clock-offset query and shows the splash layout. If the agreement was accepted
 * earlier it runs initSdks; otherwise it shows a dialog whose accept runs initSdks and whose
 * cancel finishes the activity. initSdks uploads device identifiers, picks the next screen (guide
 * after a version increase, otherwise main after three seconds), sets up crash reporting and runs
 * the one-time application init. Subscriptions go through addDisposable so BaseActivity.onDestroy
 * cancels them.
 */
package com.sytetec.llp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.dialog.AgreementDialog;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.DeviceInfo;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.NtpPacket;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.ApiRecorder;
import com.sytetec.llp.view.callbacks.Recordable;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class LoadActivity extends BaseActivity implements Recordable {
    int savedVersion;
    int currentVersion;
    /**
     * Passed as the third argument of initCrashReport and not reassigned in this class.
     */
    boolean isFirstRun = true;
    private boolean isAgreed = false;
    private AgreementDialog agreementDialog;

    private void goToMain() {
        Intent it = new Intent(mContext, MainActivity.class);
        // Clearing the task means Back from the main screen does not return to this splash.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }

    private void checkVersionAndNavigate() {
        // Zero when no version was stored yet. For example, stored 5 and current 6 sends the user
        // to the guide, while stored 6 and current 6 goes to main; the guide stores the current
        // code, so it shows once per upgrade.
        savedVersion = SPUtils.getInstance("version").getInt("Version", 0);
        currentVersion = AppUtils.getAppVersionCode();

        Map<String, String> params = new HashMap<>();
        // Sent with empty params before the branch, so it goes out on every launch; errors are
        // only printed.
        addDisposable(record(params).subscribe((o) -> {

        }, (Throwable::printStackTrace)));

        if (currentVersion > savedVersion) {
            // A version increase clears the stored user, so the upgraded app starts logged out.
            UserManager.getInstance().clearUserInfo();
            Intent intent = new Intent(mContext, GuideNewActivity.class);
            intent.putExtra("first_mode", true);
            startActivity(intent);
            finish();
            ((Activity) LoadActivity.this.mContext).overridePendingTransition(0, 0);
        } else {
            b.i.f_2.i();
            if (UserManager.getInstance().isLogin()) {
                String phone = UserManager.getInstance().getUserInfo().U_Mobile;
                LoginUtils.onLogin(mContext, phone);
                // The second record call carries land=0 and the phone; params is the same map the
                // first call received.
                params.put("land", "0");
                PersonCenterInfo infoBean = UserManager.getInstance().getUserInfo();
                if (infoBean != null) {
                    params.put("phone", infoBean.U_Mobile);
                }
                addDisposable(record(params).subscribe((o) -> {

                }, (Throwable::printStackTrace)));

            }
            // The handler is created on the main thread, so goToMain runs there after 3000 ms.
            new Handler().postDelayed(() -> {
                goToMain();
            }, 3000L);
        }
    }

    private void initSdks() {
        // Both calls run before crash reporting is set up below.
        uploadPhoneInfo();
        checkVersionAndNavigate();
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
// 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
// 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process named like the package uploads reports; a null name from a failed /proc
        // read also counts as that process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
// 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isFirstRun, strategy);
        // shouldInit gates the application-wide init.
        if (MyApplication.getInstance().shouldInit()) {
            MyApplication.getInstance().init();
        }
    }

    private void onAgreementAccepted() {
        initSdks();
    }

    private void exitApp() {
        finish();
    }

    /**
     * Runs on its own thread and returns nothing; the only result is AppConfig.timeOffset, and
     * callers do not wait for it.
     */
    public void getNtpTime(final String hostname, final int timeout) {
        Thread thread = new Thread(() -> {
            DatagramSocket socket = null;

            //端口123是NTP的标准端口。
            final int port = 123;
            final int times = 2;

            // NTP 时间从1900年起算，此为1900年到1970年的秒数
            double ntpBase = 2208988800L;

            //轮询
            int state = -1;
            try {
                InetAddress address = InetAddress.getByName(hostname);

                socket = new DatagramSocket();
                // receive blocks at most timeout milliseconds, then throws and ends in the catch
                // below, leaving timeOffset unchanged.
                socket.setSoTimeout(timeout);

                // i runs 0 to 2, but state becomes 1 after the first handled reply, and any
                // exception leaves the loop through the catch.
                for (int i = 0; i <= times && state != 1; i++) {
                    byte[] buff = new NtpPacket().toBytes();

                    DatagramPacket request = new DatagramPacket(buff, buff.length, address, port);
                    long out = System.currentTimeMillis();
                    socket.send(request);
                    // The reply is read into the same buffer that held the request, overwriting
                    // it.
                    DatagramPacket response = new DatagramPacket(buff, buff.length);
                    socket.receive(response);
                    long delay = System.currentTimeMillis() - out;

                    // Local clock in NTP seconds: a Unix time of 1700000000 s becomes 3908988800.
                    double ntp = (double) System.currentTimeMillis() / 1000.0 + ntpBase;
                    NtpPacket pack = new NtpPacket(response.getData());

                    // Standard offset ((T2-T1)+(T3-T4))/2: with T1=100.0, T2=100.6, T3=100.6 and
                    // T4=100.2, the offset is (0.6+0.4)/2 = 0.5 s.
                    double offset = ((pack.receiveTimestamp - pack.originateTimestamp) + (pack.transmitTimestamp - ntp)) / 2;
                    System.out.println("poll: valid NTP request received the local clock offset is " + offset + ", responseTime= " + delay + "ms");
                    // Seconds are converted to ms. For example, 0.4 s gives 400.
                    AppConfig.timeOffset = (long) (offset * 1000);
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    state = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The socket is closed on success and on failure.
                if (socket != null) {
                    socket.close();
                }
            }
        });

        thread.start();
    }

    /**
     * Uses the token field, which onCreate assigns before initSdks can call this.
     */
    private void uploadPhoneInfo() {
        String imei = DeviceInfo.getImei();

        String androidid = DeviceInfo.getAndroidId();
        String mac = DeviceInfo.getMacAddress();
        String serial = DeviceInfo.getSerial();
        String ip = DeviceInfo.getIpAddress();
        ApiManager.getInstence().getDataService().upLoadPhoneInfo(token, imei, androidid, mac, serial, ip).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription lets BaseActivity.onDestroy cancel a pending
                // upload.
                addDisposable(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is decoded with the platform default charset and only logged.
                    String respose = new String(responseBody.bytes());
                    Log.e("手机信息-----", respose);
                } catch (Exception e) {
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


    /**
     * /proc/<pid>/cmdline holds the process name; trim also removes the trailing NUL characters,
     * since they sort below a space. Any failure yields null.
     */
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Filled from the stored user in onCreate and sent with the device-info upload.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonCenterInfo userinfo = UserManager.getInstance().getUserInfo();
        token = userinfo.U_Token;
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // With no extras the previous firstAppKey is kept; with extras but no such key it becomes
        // null.
        if (bundle != null) {
            AppConfig.firstAppKey = bundle.getString("FIRST_APP_KEY");
        }
        Window window = getWindow();
        // Started before the layout is set and runs alongside the agreement check, with a 5000 ms
        // receive timeout.
        getNtpTime(AppConfig.NTP_HOST, 5000);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_load);
        // GuideNewActivity writes this flag, so the dialog appears only until the guide has been
        // shown once.
        isAgreed = SPUtils.getInstance("aggracy").getBoolean("isAgreed", false);
        if (isAgreed) {
            initSdks();
        } else {
            agreementDialog = new AgreementDialog(this);
            agreementDialog.showDialog();
            // Accepting runs the same initSdks path as an earlier agreement; cancelling only
            // finishes this activity.
            agreementDialog.setOnSureClickListener(() -> {
                onAgreementAccepted();
            });
            agreementDialog.setOnCancelClickListener(() -> {
                exitApp();
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResponseBody> record(Map<String, String> params) {
        // Delegates to ApiRecorder with this activity; nothing is sent until a caller subscribes
        // to the returned Observable.
        return ApiRecorder.record(this, params);
    }

}
