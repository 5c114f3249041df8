/*
 * Configures and shows an in-app update dialog through the update.UpdateAppUtils builder, with a
 * custom layout and an update config that can be forced. The tvContent field links two callbacks:
 * bindUpdateView stores it when the library initialises the dialog view, and the download listener
 * later rewrites its text. Text changes therefore appear only after that init callback has run. A
 * cancel tap is forwarded to the listener given to setOnCancelClickListener, which must be set
 * before the tap to be heard.
 */
package app.util;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;

public class AppUpdateHelper {

    /**
     * Kept between calls, so after one dialog it still points at that dialog's view until the next
     * init callback replaces it.
     */
    private TextView tvContent;

    public interface CancelListener {
        void onCancel();
    }

    private CancelListener cancelListener;


    private model.UiConfig buildUiConfig(){
        final model.UiConfig uiConfig = new model.UiConfig();
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(2131493122);
        return uiConfig;
    }

    private model.UpdateConfig buildUpdateConfig(boolean isForceUpdate){
        final model.UpdateConfig updateConfig = new model.UpdateConfig();
        updateConfig.setDownloadBy(constant.DownLoadBy.APP);
        // The name is com.blankj.utilcode.util.AppUtils.getAppName() + "_V" + at most six version characters. For example, version
        // "1.10.25" gives "..._V1.10.2".
        updateConfig.setApkSaveName(com.blankj.utilcode.util.AppUtils.getAppName() + "_V" + AppUtils.getSystemVersionPrefix());
        updateConfig.o(true);
        updateConfig.t(true);
        updateConfig.q(true);
        updateConfig.setForce(isForceUpdate);
        return updateConfig;
    }


    /**
     * The listener is optional; false goes back to the library whether or not one is set.
     */
    private boolean onCancelUpdate(){
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        return false;
    }

    private void bindUpdateView(View view, model.UpdateConfig updateConfig, model.UiConfig uiConfig){
        // A null view leaves tvContent unchanged, so the download callbacks either skip their text
        // updates or write into the previous view.
        if (view != null){

            tvContent = view.findViewById(R.id.tvContent);
            TextView tvUpdateInfo = view.findViewById(R.id.tvUpdateInfo);
            // Makes the update text scroll by touch inside its TextView.
            tvUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

    }

    public void showUpdateDialog(String url, String oldVersion, String newVersion, boolean isForceUpdate){

        update.UpdateAppUtils.getInstance()
                .apkUrl(url)
                .updateTitle(oldVersion)
                .updateContent(newVersion)
                .uiConfig(buildUiConfig())
                .setCancelBtnClickListener(() -> onCancelUpdate())
                .updateConfig(buildUpdateConfig(isForceUpdate))
                .setOnInitUiListener((view, updateConfig, uiConfig) -> bindUpdateView(view,updateConfig,uiConfig))
                .setUpdateDownloadListener(new listener.UpdateDownloadListener() {

                    @Override
                    public void onStart() {
                        // 下载开始
                    }

                    @Override
                    public void onDownload(int percent) {
                        // Runs on every progress report above zero, so the label is rewritten with
                        // the same text again and again while downloading.
                        if((percent > 0) && (tvContent != null)){
                            tvContent.setText("后台更新");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(tvContent != null){
                            tvContent.setText("取消");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 下载出错
                    }
                })
                .update();
    }


    /**
     * 设置点击取消事件
     *
     * @param cancelListener 回调接口
     */
    public void setOnCancelClickListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
