/*
 * Stand-in for zxinglibrary's CaptureActivity (yuzhiqiang1993, not served): a camera preview whose frames are
 * decoded by zxing core (served); without full-screen scan only the framed centre square is read. The "相册"
 * button (or a camera that can't be opened) picks an image to decode instead. A decoded text comes back as
 * RESULT_OK with extra "codedContent".
 */
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int PICK_IMAGE = 1;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Camera camera;
    private ZxingConfig config;
    private boolean noCamera;
    private volatile boolean busy, done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) config = new ZxingConfig();
        FrameLayout root = new FrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        surface.getHolder().addCallback(this);
        root.addView(surface);
        if (!config.isFullScreenScan()) {
            View frame = new View(this);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(4, Color.GREEN);
            frame.setBackground(border);
            int side = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.7);
            root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        }
        // The album button is always added here; the library's ZxingConfig also has switches for
        // the album button, flashlight, beep and vibration, and this stub's config has none of
        // them.
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(v -> pickImage());
        root.addView(album, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    private void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            noCamera = true;
            pickImage();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { releaseCamera(); }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (busy || done) return;
        busy = true;
        Camera.Size size = cam.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        int side = config.isFullScreenScan() ? 0 : (int) (Math.min(w, h) * 0.7);
        worker.execute(() -> {
            String text = decode(side == 0 ? new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false)
                    : new PlanarYUVLuminanceSource(data, w, h, (w - side) / 2, (h - side) / 2, side, side, false));
            runOnUiThread(() -> {
                busy = false;
                if (text != null) finishWith(text);
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        Uri uri = data == null ? null : data.getData();
        String text = uri == null ? null : decodeImage(uri);
        if (text != null) {
            finishWith(text);
        } else {
            if (uri != null) Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            if (noCamera) finish();
        }
    }

    private String decodeImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) { BitmapFactory.decodeStream(in, null, options); }
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) { bitmap = BitmapFactory.decodeStream(in, null, options); }
            if (bitmap == null) return null;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        } catch (Exception e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void finishWith(String text) {
        done = true;
        setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        finish();
    }

    private void releaseCamera() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        worker.shutdownNow();
        super.onDestroy();
    }
}
