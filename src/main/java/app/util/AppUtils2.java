/*
 * Static helpers that read the app's own manifest metadata, check whether a package is installed,
 * and open an app store detail page; the methods are independent and share no state.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppUtils2 {
    /***
     * 获取渠道
     * @param context
     * @return
     */
    public static String getChannel(Context context) {
        // "0" is returned only when the package lookup throws NameNotFoundException; otherwise the
        // result is the "UMENG_CHANNEL" metadata value or its "yyb" fallback.
        String channel = "0";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL", "yyb");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /***
     * 判断应用是否安装
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Every installed package is fetched and scanned, so the cost grows with the number of
        // packages on the device.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // Exact, case-sensitive match against the collected package names.
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /***
     * 打开应用市场
     * @param context
     * @param appId
     * @param packagName
     */
    public static void openAppMarket(Context context, String appId, String packagName) {
        try {
            // A null or empty appId returns before any intent is built, so nothing opens.
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no store package given, the system chooses among all apps that handle market
            // URIs.
            if (!TextUtils.isEmpty(packagName)) {
                // 指定应用商店打开详情页
                intent.setPackage(packagName);
            }
            // NEW_TASK lets a non-Activity context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
