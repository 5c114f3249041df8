/*
 * A centered popup that shows the consent text with three clickable links and disagree/agree
 * buttons. onCreate builds the text as spans on the content TextView. The first two links open the
 * agreement and privacy URLs from AppConfig, and the third opens a page under AppConfig.SERVER.
 * Every link is drawn in one fixed color with no underline. Both buttons first report the choice
 * to MobSDK through submitPolicyResult. Disagreeing then exits the app, while agreeing notifies
 * the listener, if one was set, and dismisses the popup.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.utils.IntentUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mob.MobSDK;

public class PrivacyCenterPopupView extends CenterPopupView {
    /**
     * Constructor context, used to resolve colors and to open the link pages.
     */
    private Context context;

    public PrivacyCenterPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_privacy_center_popup;
    }

    private void onDisagreeClick(View v) {
        submitPolicyResult(false);
        // Exits the whole app, so on this path the listener is never called and dismiss is never
        // reached.
        com.blankj.utilcode.util.AppUtils.exitApp();
    }

    private void onAgreeClick(View v) {
        submitPolicyResult(true);
        // The listener is optional; the popup is dismissed whether or not one was set.
        if (privacyListener != null) {
            privacyListener.onAgree();
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTips = findViewById(R.id.content_tv);
        SpanUtils spanUtils = SpanUtils.with(tvTips);
        spanUtils.append("请您务必阅读、充分理解“畅享出行用户协议”和“隐私政策”各条款，包括为您提供在线客服、内容分享等服务，我们需要获取您的设备信息、日志等个人信息。您可以在设置或授权时依据个人情况选择。对此，您可以阅读");
        spanUtils.append("《畅享出行用户协议》");
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Each setForegroundColor and setClickSpan call styles the segment appended just before
        // it, so every link must be appended before its span is set.
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.openUrl(context, AppConfig.agreementUrl,true);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with a fixed color and no underline. The same
                // override is repeated for all three links.
                ds.setColor(Color.argb(255, 255, 93, 34));
                ds.setUnderlineText(false);
            }
        });
        spanUtils.append("和");
        spanUtils.append("《隐私政策》");
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.openUrl(context, AppConfig.privacyUrl,true);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.argb(255, 255, 93, 34));
                ds.setUnderlineText(false);
            }
        });
        spanUtils.append("。此外，为了实现分享功能，我们使用了第三方产品，您可以阅读");
        spanUtils.append("《MobTech隐私政策》");
        // Unlike the first two links, this segment gets no setForegroundColor call, so its color
        // comes only from updateDrawState.
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.openUrl(context, AppConfig.SERVER + "h5/mobPolicy",true);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.argb(255, 255, 93, 34));
                ds.setUnderlineText(false);
            }
        });
        spanUtils.append("了解详情。如您同意，请点击“同意”开始接受我们的服务。");
        // Applies all appended segments and their spans to tvTips.
        spanUtils.create();

        findViewById(R.id.disagree_btn).setOnClickListener(this::onDisagreeClick);
        findViewById(R.id.agree_btn).setOnClickListener(this::onAgreeClick);
    }

    private void submitPolicyResult(boolean value) {
        // Runs before exitApp or dismiss on both paths, so the choice is reported whichever button
        // is pressed.
        MobSDK.submitPolicyGrantResult(value, null);
    }

    /**
     * Optional callback. It is read only by onAgreeClick.
     */
    private PrivacyListener privacyListener;

    public void setPrivacyListener(PrivacyListener listener) {
        privacyListener = listener;
    }

    public interface PrivacyListener {
        void onAgree();
    }
}
