/*
 * Full-screen image viewer. initView reads the image URL from the click_file_url intent extra,
 * shows a loading dialog and loads the picture asynchronously. Either callback dismisses the
 * dialog, then shows the loaded image or, on error, a default picture.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.ui.utils.AsyncImageLoader;

/**
 * 扫描查看图片Activity
 */
public class ImageScanActivity extends HiLinkBaseActivity {
    private static final String TAG = "ImageScanActivity";

    private String clickFileUrl = "";

    private ImageView scanImage;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_image_scan);
        scanImage = findViewById(R.id.scan_image);
        Intent intent = getIntent();
        // Without an intent, the URL stays empty and the loader is still called with it.
        if (intent != null) {
            clickFileUrl = intent.getStringExtra("click_file_url");
        }
        showLoadingDialog();
        AsyncImageLoader loader = new AsyncImageLoader();
        loader.loadDrawable(clickFileUrl, new AsyncImageLoader.ImageCallback() {
            @Override
            public void onImageLoad(Drawable drawable) {
                dismissLoadingDialog();
                scanImage.setImageDrawable(drawable);
            }

            @Override
            public void onError() {
                dismissLoadingDialog();
                scanImage.setImageDrawable(ContextCompat.getDrawable(ImageScanActivity.this,
                        R.drawable.ic_picture_default));
            }
        });
    }

    @Override
    protected void initComplete() {}

    @Override
    protected String getSupportRegion() {
        // Through BaseActivity.checkRegion, the page stays open only when the country code is
        // found within "ZH"; otherwise onCreate finishes it.
        return "ZH";
    }
}
