/*
 * A started service that checks, on each onStart, whether any of up to 100 running tasks has both
 * its top and base activity in the package com.sytetec.llp. If none does, it launches MainActivity
 * in a new task with a type extra. It offers no binding.
 */
package com.sytetec.llp.service.jpush;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sytetec.llp.view.MainActivity;

import java.util.List;

@SuppressWarnings("deprecation")
public class JpushService extends Service {

    private boolean isAppOnTop(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            // Both checks must match, so a task rooted in another app that merely shows this
            // package on top does not count as the app being on top.
            if (taskInfo.topActivity.getPackageName().equals(packageName) && taskInfo.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (!isAppOnTop(getApplicationContext(), "com.sytetec.llp")) {
            Intent broadcastIntent = new Intent(this, MainActivity.class);
            // A Service context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            broadcastIntent.putExtra("type", "消息");
            startActivity(broadcastIntent);
        }
    }
}
