/*
 * App-wide helpers built on the application context from Utils.getApp(): closing this app's tasks,
 * reading string resources, conditionally logging errors and toggling view visibility.
 */
package app

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import update.UpdateManager
import com.blankj.utilcode.util.Utils

/**
 * @Description 关闭所有历史任务栈
 */
fun finishAllTasks() {
    // Throws NullPointerException when no application context is available.
    val context = getAppContext()!!
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (task in manager.appTasks) {
        task.finishAndRemoveTask()
    }
}

/**
 * @Description 获取 APPLICATION CONTEXT
 */
fun getAppContext(): Context? {
    return Utils.getApp()
}

/**
 * @Description 错误信息展示
 */
fun showError(msg: String?): Boolean? {
    val updateConfig = UpdateManager.UpdateConfig.getInstance()
    val config = updateConfig.getConfig()
    // The update config's isForceUpdate flag decides whether to log, and its value, possibly null,
    // is what gets returned.
    val isDebug = config.isForceUpdate
    if (isDebug == true) {
        Log.e("[UpdateAppUtils]", msg?:"")
    }
    return isDebug
}

/**
 * @Description 通过资源 id 获取字符串
 */
fun getStringRes(@StringRes id:Int): String {
    // Empty string when no context is available.
    return getAppContext()?.getString(id) ?: ""
}

fun View.setViewVisible(visible:Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}
