package com.huawei.mw.plugin.share.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ShareCache;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.share.model.ItemModel;

import java.util.List;

/**
 * Full-screen viewer of the images offered for sharing. It opens at the image whose index the
 * caller passes as "currentUriIndex" and pages through all of them.
 */
public class ImageDescriptionActivity extends HiLinkBaseActivity {
    private ViewPager imagePager;

    private List<ItemModel> images;

    private int maxImageSide;

    @Override
    public void initView() {
        images = ShareCache.getUploadItems();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxImageSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        imagePager = new ViewPager(this);
        imagePager.setBackgroundColor(Color.BLACK);
        setContentView(imagePager);
        imagePager.setAdapter(new ImagePagerAdapter());
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        int index = intent == null ? 0 : intent.getIntExtra("currentUriIndex", 0);
        if (index >= 0 && index < images.size()) {
            imagePager.setCurrentItem(index, false);
        }
    }

    /**
     * Decodes one image off the UI thread, scaled down to about the screen size, and shows it.
     */
    final class ImageLoadTask implements Runnable {
        final String path;

        final ImageView imageView;

        ImageLoadTask(String path, ImageView imageView) {
            this.path = path;
            this.imageView = imageView;
        }

        @Override
        public final void run() {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= maxImageSide
                || options.outHeight / (sampleSize * 2) >= maxImageSide) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null && !isFinishing()) {
                runOnUiThread(new ImageViewUpdater(this, imageView, bitmap));
            }
        }
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageDescriptionActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
            ItemModel item = images.get(position);
            if (item != null && item.getPath() != null) {
                ThreadPoolHelper.getInstance().execute(new ImageLoadTask(item.getPath(), imageView));
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
