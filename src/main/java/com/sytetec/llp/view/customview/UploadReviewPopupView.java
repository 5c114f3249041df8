/*
 * Centred dialog for attaching a picture to a review. Tapping the image slot opens a chooser
 * between camera and album, and the caller shows the picked image through setImage. Confirm
 * announces the upload with a sticky EventBus message and leaves the dialog open; close and cancel
 * only dismiss. Rapid repeat taps on the same control are ignored.
 */
package com.sytetec.llp.view.customview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.wigdet.ModifyUserPortraitDialog;
import com.sytetec.llp.utils.CameraGalleryHelper;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EventMessage;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class UploadReviewPopupView extends CenterPopupView implements View.OnClickListener {

    private ImageView imageView;

    private Activity activity;

    /**
     * Created on first use and kept, so later taps reuse the same chooser dialog.
     */
    private ModifyUserPortraitDialog pictureDialog;

    public UploadReviewPopupView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.centerpopup_upload_review;
    }

    private void showPictureDialog() {
        // A new helper is created on every call, and the chooser's callback is replaced each time
        // so that it points to the new helper.
        CameraGalleryHelper helper = new CameraGalleryHelper(activity);
        if (pictureDialog == null)
            pictureDialog = new ModifyUserPortraitDialog(activity);
        pictureDialog.setItemSelectInteface(integer -> {
            // The chooser reports its choice as an integer: 19 opens the camera, 20 opens the
            // album, and any other value does nothing.
            if (integer == 19) {
                helper.openCamera();
            } else if (integer == 20) {
                helper.openAlbum();
            }
        });
        pictureDialog.ShowDialog();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.complaint_add_pic);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Posted as sticky, so a subscriber that registers after this post still receives
                // the latest uploadReviewPic message.
                EventBus.getDefault().postSticky(new EventMessage<>("uploadReviewPic"));
                break;
            case R.id.complaint_add_pic:
                showPictureDialog();
                break;
        }
    }

    public void setImage(String path) {
        // imageView is assigned in onCreate, so this must be called only after the dialog has been
        // created. Glide loads the path asynchronously, tied to the activity's lifecycle.
        Glide.with(activity).load(path).into(imageView);
    }

}
