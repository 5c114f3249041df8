package app.util;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;

/**
 * Shows the update dialog and relabels tvContent as download events arrive. tvContent is set only
 * once the custom view is bound, so every callback checks it for null.
 */
public class AppUpdateHelper {

    private TextView tvContent;

    public interface CancelListener {
        void onCancel();
    }

    private CancelListener cancelListener;


    private ib.a_2 buildUiConfig(){
        final ib.a_2 uiConfig = new ib.a_2();
        uiConfig.v("CUSTOM");
        uiConfig.u(2131493122);
        return uiConfig;
    }

    private ib.b_2 buildUpdateConfig(boolean isForceUpdate){
        final ib.b_2 updateConfig = new ib.b_2();
        updateConfig.r(a7.a_2.b);
        // The name is com.blankj.utilcode.util.AppUtils.getAppName() + "_V" + at most six version characters. For example, version
        // "1.10.25" gives "..._V1.10.2".
        updateConfig.p(com.blankj.utilcode.util.AppUtils.getAppName() + "_V" + AppUtils.getSystemVersionPrefix());
        updateConfig.o(true);
        updateConfig.t(true);
        updateConfig.q(true);
        updateConfig.s(isForceUpdate);
        return updateConfig;
    }


    /**
     * Notifies the optional listener, then always returns false.
     */
    private boolean onCancelUpdate(){
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        return false;
    }

    private void bindUpdateView(View view, ib.b_2 updateConfig, ib.a_2 uiConfig){
        if (view != null){

            // Kept in a field so the download callbacks below can change its text. updateConfig
            // and uiConfig are not used here.
            tvContent = view.findViewById(R.id.tvContent);
            TextView tvUpdateInfo = view.findViewById(R.id.tvUpdateInfo);
            // Lets long release notes scroll inside the dialog.
            tvUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

    }

    public void showUpdateDialog(String url, String oldVersion, String newVersion, boolean isForceUpdate){

        update.d_2.c()
                .a(url)
                .q(oldVersion)
                .p(newVersion)
                .m(buildUiConfig())
                .j(() -> onCancelUpdate())
                .o(buildUpdateConfig(isForceUpdate))
                .k((view, updateConfig, uiConfig) -> bindUpdateView(view,updateConfig,uiConfig))
                .l(new hb.d_2() {

                    @Override
                    public void onStart() {
                        // 下载开始
                    }

                    @Override
                    public void b(int percent) {
                        // Only a positive percent switches the label, so a 0% report leaves it
                        // unchanged.
                        if((percent > 0) && (tvContent != null)){
                            tvContent.setText("后台更新");
                        }
                    }

                    @Override
                    public void a() {
                        if(tvContent != null){
                            tvContent.setText("取消");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 下载出错
                    }
                })
                .n();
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
