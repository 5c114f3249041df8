/*
 * Renders claim photo upload rows and handles their add, preview and delete taps. Maintenance
 * items have two slots, laid out by getState(); other types have one slot, laid out by whether the
 * photo list is empty. Adding or replacing posts a sticky UploadClaimBean event with the row
 * position and a replace flag, then opens a camera/gallery choice dialog. Deleting removes the
 * photo from the item's list, posts a sticky deleteClaimPhoto event and redraws that row. Previews
 * open an image viewer popup on the tapped view.
 */
package com.sytetec.llp.adapterSpecial;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.wigdet.ModifyUserPortraitDialog;
import com.sytetec.llp.net.netOld.bean.ClaimEventBean;
import com.sytetec.llp.utils.CameraGalleryHelper;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 理赔上传汽车图片的布局适配
 */
public class ClaimPhotoAdapter extends BaseQuickAdapter<ClaimPhotoItem, BaseViewHolder> {
    /**
     * Host for the image viewer popup, the CameraGalleryHelper and the picker dialog.
     */
    private Activity mActivity;
    /**
     * Created on the first picker request and reused afterwards; its selection callback is
     * replaced on every request.
     */
    private ModifyUserPortraitDialog mModifyUserPortraitDialog;
    /**
     * Built once with only the deleteClaimPhoto key, and reused for every deletion in any row.
     */
    private EventMessage<String> deleteEvent = new EventMessage<>("deleteClaimPhoto");

    public ClaimPhotoAdapter(Activity activity, int layoutResId, @Nullable List<ClaimPhotoItem> data) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClaimPhotoItem item) {
        // Captured at bind time; every click lambda below keeps this value, so it is the row's
        // position as of its last bind.
        int position = helper.getLayoutPosition();
        // Delete handlers remove entries from this list and then rebind the row, which reads it
        // again here.
        List<String> photos = item.getPhotos();
        helper.setText(R.id.tv_name, item.getTitle());
        if (item.isHideTitleTag()) {
            helper.setGone(R.id.mustTag, true);
        } else {
            helper.setGone(R.id.mustTag, false);
        }
        if (item.isHideRemark()) {
            helper.setGone(R.id.uploadRangeText, true);
        } else {
            helper.setGone(R.id.uploadRangeText, false);
        }

        ImageView photo1, photo2;
        ImageView delete1, delete2;
        photo1 = helper.getView(R.id.photo1);
        photo2 = helper.getView(R.id.photo2);
        delete1 = helper.getView(R.id.delete1);
        delete2 = helper.getView(R.id.delete2);
        // The branch is chosen by state, not by photos.size(), so state 1 needs at least one photo
        // and any other non-zero state needs two, or photos.get throws.
        if ("Maintenance".equals(item.getType())) {
            if (item.getState() == 0) {//尚未上传图片
                helper.setGone(R.id.addPhotoText1, true);
                helper.setGone(R.id.addPhotoText2, false);
                helper.setGone(R.id.delete1, false);
                helper.setGone(R.id.delete2, false);
                Glide.with(getContext()).load(R.mipmap.default_image).into(photo1);
                Glide.with(getContext()).load(R.mipmap.default_image).into(photo2);

                // Tapping the empty first slot opens the picker in add mode (replace false).
                photo1.setOnClickListener(view -> {
                    onAddPhotoClick(position, view);
                });
                //已上传第一张
            } else if (item.getState() == 1) {
                helper.setGone(R.id.addPhotoText1, true);
                helper.setGone(R.id.addPhotoText2, true);
                helper.setGone(R.id.delete1, true);
                helper.setGone(R.id.delete2, false);
                Glide.with(getContext()).load(photos.get(0)).into(photo1);
                Glide.with(getContext()).load(R.mipmap.default_image).into(photo2);
                photo1.setOnClickListener(view -> {
                    previewFirstPhoto(photos, photo1, view);
                });
                // The empty second slot opens the picker with replace true; the flag only travels
                // in the posted event for a subscriber to act on.
                photo2.setOnClickListener(view -> {
                    onReplacePhotoClick(position, view);
                });
                // Removes index 0, leaving the list empty when it held one photo.
                delete1.setOnClickListener(view -> {
                    deleteOnlyPhoto(photos, position, view);
                });

            } else {  //已上传两张
                helper.setGone(R.id.addPhotoText1, true);
                helper.setGone(R.id.addPhotoText2, true);
                helper.setGone(R.id.delete1, true);
                helper.setGone(R.id.delete2, true);
                Glide.with(getContext()).load(photos.get(0)).into(photo1);
                Glide.with(getContext()).load(photos.get(1)).into(photo2);
                photo1.setOnClickListener(view -> {
                    previewFirstPhotoOfPair(photos, photo1, view);
                });
                photo2.setOnClickListener(view -> {
                    previewSecondPhoto(photos, photo2, view);
                });
                // Removing index 0 of [a, b] leaves [b], so the former second photo moves into the
                // first slot on redraw.
                delete1.setOnClickListener(view -> {
                    deleteFirstPhotoInSet(photos, position, view);
                });
                // Removing index 1 of [a, b] leaves [a].
                delete2.setOnClickListener(view -> {
                    deleteSecondPhoto(photos, position, view);
                });
            }

        } else {
            // The other types have a single slot. When ObjectUtils.isEmpty accepts photos, the placeholder is
            // shown and a tap opens the picker.
            if (ObjectUtils.isEmpty(photos)) {
                helper.setGone(R.id.addPhotoText1, true);
                helper.setGone(R.id.addPhotoText2, false);
                helper.setGone(R.id.delete1, false);
                Glide.with(getContext()).load(R.mipmap.default_image).into(photo1);
                helper.setGone(R.id.delete1, false);
                // The single-slot add also posts replace false.
                photo1.setOnClickListener(view -> {
                    onAddSinglePhotoClick(position, view);
                });

            } else {
                helper.setGone(R.id.addPhotoText1, true);
                helper.setGone(R.id.addPhotoText2, false);
                helper.setGone(R.id.delete1, true);
                Glide.with(getContext()).load(photos.get(0)).into(photo1);
                photo1.setOnClickListener(view -> {
                    previewOnlyPhoto(photos, photo1, view);
                });
                // Removes the single photo at index 0 and redraws the row.
                delete1.setOnClickListener(view -> {
                    deletePrimaryPhoto(photos, position, view);
                });
            }
        }
    }

    /**
     * Removes the first photo, posts the shared sticky delete event, then redraws the row at the
     * position captured in convert.
     */
    private void deletePrimaryPhoto(List<String> photos, int position, View view) {
        photos.remove(0);
        EventBus.getDefault().postSticky(deleteEvent);
        notifyItemChanged(position);
    }

    private void previewOnlyPhoto(List<String> photos, ImageView photo1, View view) {
        scaleImage(photos.get(0), photo1);
    }

    private void onAddSinglePhotoClick(int position, View view) {
        chosePicDialog(false, position);

    }

    /**
     * Needs at least two photos, since it removes index 1.
     */
    private void deleteSecondPhoto(List<String> photos, int position, View view) {
        photos.remove(1);
        EventBus.getDefault().postSticky(deleteEvent);
        notifyItemChanged(position);
    }

    /**
     * Removes index 0, so a two-photo list keeps only its former second entry.
     */
    private void deleteFirstPhotoInSet(List<String> photos, int position, View view) {
        photos.remove(0);
        EventBus.getDefault().postSticky(deleteEvent);
        notifyItemChanged(position);
    }

    private void previewSecondPhoto(List<String> photos, ImageView photo2, View view) {
        scaleImage(photos.get(1), photo2);
    }

    /**
     * Previews index 0 from the two-photo layout; the tapped view anchors the popup.
     */
    private void previewFirstPhotoOfPair(List<String> photos, ImageView photo1, View view) {
        scaleImage(photos.get(0), photo1);
    }

    private void deleteOnlyPhoto(List<String> photos, int position, View view) {
        photos.remove(0);
        EventBus.getDefault().postSticky(deleteEvent);
        notifyItemChanged(position);
    }

    /**
     * The replace flag is the only difference from the add handlers.
     */
    private void onReplacePhotoClick(int position, View view) {
        chosePicDialog(true, position);
    }

    private void previewFirstPhoto(List<String> photos, ImageView photo1, View view) {
        scaleImage(photos.get(0), photo1);
    }

    private void onAddPhotoClick(int position, View view) {
        chosePicDialog(false, position);
    }


    /**
     * Each call builds a new XPopup image viewer anchored on the given ImageView, using the
     * project ImageLoader, hides its save button and shows it.
     */
    private void scaleImage(String url, ImageView photo1) {
        ImageViewerPopupView imageViewerPopupView = new XPopup.Builder(mActivity).asImageViewer(photo1, url, new ImageLoader());
        imageViewerPopupView.isShowSaveButton(false);
        imageViewerPopupView.show();
    }

    /**
     * The sticky event is posted before the dialog appears, so the row position and replace flag
     * are already available to any subscriber, including one that registers later. A new
     * CameraGalleryHelper is made on each call and captured by the callback: selection 19 opens
     * the camera, 20 opens the gallery, and other values do nothing.
     */
    private void chosePicDialog(boolean replace, int position) {
        EventBus.getDefault().postSticky(new EventMessage<ClaimEventBean>("UploadClaimBean", new ClaimEventBean(position, replace)));
        CameraGalleryHelper cameraGalleryHelper = new CameraGalleryHelper(mActivity);
        // The dialog is built once per adapter; later calls only swap its callback to the newest
        // helper.
        if (null == mModifyUserPortraitDialog) {
            mModifyUserPortraitDialog = new ModifyUserPortraitDialog(mActivity);
        }
        mModifyUserPortraitDialog.setItemSelectInteface(selected -> {
            if (selected == 19) {
                cameraGalleryHelper.openCamera();
            } else if (selected == 20) {
                cameraGalleryHelper.openGallery();
            }
        });
        mModifyUserPortraitDialog.ShowDialog();
    }

}
