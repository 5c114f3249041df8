package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for JPush's JCommonService (not served by any registry): a service with no binding. */
public class JCommonService extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }
}
