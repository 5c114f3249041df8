/*
 * Holds app-wide state on the Application instance. onCreate publishes the static instance, starts
 * the utility library and counts started activities so that a return from the background posts an
 * event. initApp runs only once and opens the user session and OCR; shouldInit tells a launch
 * screen whether this is the main process and it is still uninitialised. exit() finishes every
 * screen in the two activity lists together, and the remaining fields are plain holders.
 */
package com.sytetec.llp.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;

/**
 * The app's one Application class (declared in the manifest). The newer screens call it
 * MyApplication, the older ones LlpAPP: both names' callers use this class.
 * onCreate only makes the instance reachable; the session and the rest start in initApp/init, which
 * the launch screens call once the user has agreed to the privacy terms.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so it is null before that point.
     */
    public static MyApplication instance;

    // login/registration screens (addActivity) and identity-check screens (addActivity2): exit() closes them
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Entries leave both lists only through exit(); destroyed activities are not removed on their
     * own.
     */
    private final List<Activity> activities2 = new ArrayList<>();
    /**
     * Null until a caller sets it; the list is held as given.
     */
    private List<CityBean> cityBeanList;
    private boolean quickFix;
    private String huaweiPushToken;
    /**
     * Set by the first initApp call; shouldInit also reads it.
     */
    private boolean initialized;
    // activities started and not stopped; when it is 0 the app is in the background
    private int startedActivities;
    /**
     * Becomes true only when the last started activity stops for a reason other than a
     * configuration change.
     */
    private boolean inBackground;

    // Every SmartRefreshLayout gets the classic header and footer unless its screen sets its own: the lists that
    // load only through autoRefresh() need a header to refresh.
    static {
        // This runs at class load, before onCreate, so every refresh layout created later finds
        // these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The utility library needs the application context before any screen uses it.
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old count: the first activity to start after
                // backgrounding moves the count from 0 to 1 and posts. At first launch
                // inBackground is still false, so nothing is posted.
                if (startedActivities++ == 0 && inBackground) {
                    inBackground = false;
                    // 回到前台: the pay screens then ask for the pay result, each in the event form it reads
                    EventBus.getDefault().post("onAppForegrounded");
                    // The same signal is posted twice, once as a plain String and once as an
                    // EventMessage, because EventBus delivers each only to subscribers of its own
                    // type.
                    EventBus.getDefault().post(new EventMessage<String>("onAppForegrounded"));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // During a rotation the count briefly reaches 0, but the flag stays false, so the
                // restarted activity posts nothing.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    inBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Runs once, after the agreement: opens the user session the network clients and screens read, and the OCR. */
    public void initApp() {
        // Second and later calls return at once, so the session and OCR start only once.
        if (initialized) {
            return;
        }
        initialized = true;
        // The call is made for its side effect of creating the session.
        UserSession.getInstance();
        app.util.OcrHelper.init(this); // the photo steps' OCR (ID card, driving licence, bank card)
    }

    /** The older launch screen's name for initApp. */
    public void init() {
        // Shares initApp's guard, so calling both names does no double work.
        initApp();
    }

    /** True in the app's main process while initApp has not run yet. */
    public boolean shouldInit() {
        if (initialized) {
            return false;
        }
        // If the manager or the process list is unavailable, the method assumes the main process.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the entry with this process's pid matters; a secondary process, whose name
            // differs from the package name, gets false.
            if (info.pid == Process.myPid()) {
                return getPackageName().equals(info.processName);
            }
        }
        // If this pid is not listed, the method also returns true.
        return true;
    }

    /**
     * Duplicates are not checked here; an activity added twice is finished once, because exit()
     * skips activities that are already finishing.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void addActivity2(Activity activity) {
        activities2.add(activity);
    }

    /** Finishes every activity that addActivity/addActivity2 registered. */
    public void exit() {
        // The lists are copied and cleared before any finish call, so callbacks fired while
        // finishing cannot change the list being iterated.
        List<Activity> all = new ArrayList<>(activities);
        all.addAll(activities2);
        activities.clear();
        activities2.clear();
        for (Activity activity : all) {
            // Activities that are already closing, or were listed twice, are not finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public List<CityBean> getCityBeanList() {
        return cityBeanList;
    }

    public void setCityBeanList(List<CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    public void setQuickFix(boolean quickFix) {
        this.quickFix = quickFix;
    }

    public void setHuaweiPushToken(String huaweiPushToken) {
        this.huaweiPushToken = huaweiPushToken;
    }
}
