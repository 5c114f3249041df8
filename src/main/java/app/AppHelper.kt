/*
 * Context extensions that read the app's display label, hand an APK file to the system installer
 * through a FileProvider content URI, and report whether the active network is Wi-Fi; they share
 * no state.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.FileProvider
import java.io.File

/**
 * Application/System Tools
 */

/**
 * 获取应用名称
 */
fun Context.getAppName(): String {
    return packageManager.getPackageInfo(packageName, 0)?.applicationInfo?.loadLabel(packageManager)
        .toString()
}


/**
 * 安装apk文件
 */
fun Context.installApk(apkPath: String?) {
    if (apkPath.isNullOrEmpty()) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)
    val apkFile = File(apkPath)
    //授权读取
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for that provider authority.
    intent.setDataAndType(
        FileProvider.getUriForFile(
           this@installApk,
            packageName + ".fileprovider", apkFile
        ), "application/vnd.android.package-archive"
    )
    // Needed when the receiver is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

/**
 * 是否wifi环境
 */
@SuppressLint("MissingPermission")
fun Context.isWifi(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false
    // No active network gives null, hence false.
    return  connectivityManager.activeNetworkInfo?.type == (ConnectivityManager.TYPE_WIFI)
}
