/*
 * Shows a centered image popup for an ad. Tapping the image is forwarded to an optional listener,
 * and the close icon dismisses the popup. The constructor only stores the URL and context, and
 * onCreate wires the views once the popup content exists, so the listener can be set any time
 * before the image is tapped.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered ad popup that loads one image from imageUrl and shows a close icon one second after onCreate()
 * sets it up.
 */
public class AdCenterPopupView extends CenterPopupView {

    private String imageUrl;
    private Context context;
    private OnPicClickListener listener;

    public AdCenterPopupView(@androidx.annotation.NonNull Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popup_ad;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView picClose = (ImageView) findViewById(R.id.iv_close);

        ImageView picAd = (ImageView) findViewById(R.id.iv_ad_content);

        // Glide loads the image asynchronously, so the popup can appear before the picture
        // arrives.
        Glide.with(context).load(imageUrl).into(picAd);

        // This Handler binds to the Looper of the thread running onCreate and reveals the close
        // icon 1000 ms later.
        new Handler().postDelayed(() -> picClose.setVisibility(View.VISIBLE),1000);

        picClose.setOnClickListener(view -> onCloseClick(view));

        picAd.setOnClickListener(view -> onPicClick(view));

    }

    private void onPicClick(View view){
        if(listener != null){
            listener.onPicClicked();
        }
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup be as wide as the screen.
        return ScreenUtils.getScreenWidth();
    }

    public void setOnPicClickListener(OnPicClickListener listener){
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onPicClicked();
    }
}
