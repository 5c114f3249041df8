/*
 * Shows a purchase contract image passed in the launching intent and, when the user buys, hands
 * the contract parameters on to the payment-method screen. onCreate reads the extras first: the
 * "map" extra is stored in contractParams and the "contract_image" URL is loaded through Glide,
 * and only then are the buttons wired. The Glide callback passes the bitmap to showStitchedBitmap,
 * which redraws it slice by slice into a new bitmap shown in the contract image view. gotoOrder
 * later copies each entry of contractParams into the outgoing intent and finishes this screen.
 */
package com.sytetec.llp.view.personalcenter.carlifedemand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.BuyContractBinding;
import com.sytetec.llp.model.bean.SerializableMap;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyContractActivity extends BaseActivity<BuyContractBinding> implements View.OnClickListener {

    /**
     * Set only from the "map" extra and left null when that extra is absent; gotoOrder iterates it
     * directly.
     */
    private Map<String, String> contractParams;

    private void loadContractData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String imageUrl = extras.getString("contract_image");

            // Senders store a SerializableMap under "map" with putSerializable, and the cast
            // assumes that type.
            SerializableMap serializableMap = (SerializableMap) extras.get("map");
            if (serializableMap != null) {
                contractParams = serializableMap.getMap();
            }

            RequestBuilder<Bitmap> glide = Glide.with(this).asBitmap();
            glide.load(imageUrl);
            // The bitmap arrives later in onResourceReady, after onCreate has already bound the
            // click listeners.
            glide.into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    showStitchedBitmap(bitmap);
                }
            });
        }
    }

    private void bindClickListeners() {
        this.bindingView.buyButton.setOnClickListener(this);
        this.bindingView.closeButton.setOnClickListener(this);
        this.bindingView.backButton.setOnClickListener(this);
    }

    private void showStitchedBitmap(Bitmap sourceBitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 把bitmap压缩到byteArrayOutputStrea，类型为 PNG ，质量为 100%
            sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // BitmapRegionDecoder works on an encoded stream rather than a Bitmap, which is why
            // the bitmap is first written out as PNG bytes; the true flag marks the input as
            // shareable with the decoder.
            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), true);
            int imageWidth = bitmapRegionDecoder.getWidth();
            int imageHeight = bitmapRegionDecoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Count of full 3000px slices. For example, a 7200px-tall image gives 2 full slices
            // and a remainder of 1200px, so three chunks in all. Below 3000px the count is 0.
            int stitchedHeight = imageHeight / 3000;
            int remainder = imageHeight % 3000;

            // Tall images are decoded in 3000px slices and drawn back onto one bitmap
            List<Bitmap> bitmapChunks = new ArrayList<>();
            // Images shorter than 3000px skip region decoding, and the source bitmap itself
            // becomes the only chunk.
            if (stitchedHeight == 0) {
                bitmapChunks.add(sourceBitmap);
            } else {
                Rect slicingRect = new Rect();
                for (int i = 0; i < stitchedHeight; i++) {
                    // Slice i spans rows i*3000 up to (i+1)*3000 across the full width; one Rect
                    // is reused for every decode.
                    slicingRect.set(0, i * 3000, imageWidth, (i + 1) * 3000);
                    Bitmap chunkBitmap = bitmapRegionDecoder.decodeRegion(slicingRect, options);
                    bitmapChunks.add(chunkBitmap);
                }
                if (remainder > 0) {
                    // The final partial slice runs from the end of the last full slice to the
                    // bottom of the image.
                    slicingRect.set(0, stitchedHeight * 3000, imageWidth, imageHeight);
                    Bitmap remainderBitmap = bitmapRegionDecoder.decodeRegion(slicingRect, options);
                    bitmapChunks.add(remainderBitmap);
                }
            }

            // The target has the full decoded width and height, so chunks drawn top to bottom fill
            // it exactly.
            Bitmap finalBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            Paint paint = new Paint();
            int currentHeight = 0;
            for (int i = 0; i < bitmapChunks.size(); i++) {
                Bitmap chunkBitmap = bitmapChunks.get(i);
                canvas.drawBitmap(chunkBitmap, 0, currentHeight, paint);
                // The next chunk starts where this one ends, e.g. at 0, 3000 and 6000 in the
                // 7200px case.
                currentHeight += chunkBitmap.getHeight();
                // Each decoded chunk is recycled after it is drawn. When there is only one chunk,
                // that chunk is sourceBitmap itself, which Glide owns, so it is left alone.
                if (chunkBitmap != sourceBitmap) {
                    chunkBitmap.recycle();
                }
            }

            this.bindingView.contractImage.setImageBitmap(finalBitmap);
        } catch (IOException e) {
            // If decoding fails, the image view is not updated.
            e.printStackTrace();
        }
    }

    /**
     * When the login check fails, nothing is sent and this screen stays open.
     */
    public void gotoOrder() {
        if (!LoginUtils.checkLogin(this)) {
            return;
        }
        Intent intent = new Intent();
        // Each contract parameter becomes a string extra under the same key.
        for (String s : contractParams.keySet()) {
            intent.putExtra(s, contractParams.get(s));
        }
        IntentUtils.startActivity(this, SelectPayWayActivity.class, intent);
        // Finishing takes the contract screen off the back stack once the payment screen is
        // started.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_contract, false);
        loadContractData();
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_contract:
            case R.id.back_button:
                finish();
                break;
            case R.id.go_buy:
                gotoOrder();
                break;
        }
    }
}
