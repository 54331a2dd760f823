/*
 * Shows the images of the current storage file list as swipeable pages and downloads each page's
 * picture over HTTP from the device's sdcard URL. initView reads the start index from the intent,
 * installs a static pager adapter, and builds the base URL and image loader. Each time a page is
 * built, the adapter reads StorageActivity's file list and current path, joins them to the base
 * URL, and hands an ImageLoadTask to a thread pool. The task's listener dismisses the loading
 * dialog and sets either the image or a default picture. Because the adapter is static,
 * refreshAdapter can redraw the pages from elsewhere, and clearImageCache detaches it.
 */
package com.huawei.mw.plugin.storage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AsyncImageLoader2;
import cafebabe.ImageLoadTask;
import cafebabe.ThreadPoolUtils2;
import cafebabe.FileLogger;
import cafebabe.BaseUrlProvider;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;

import java.lang.ref.SoftReference;

/**
 * Shows the images of the storage file list in a pager.
 */
public class ImageOpenActivity extends HiLinkBaseActivity {
    private static ImagePagerAdapter sPagerAdapter;

    private String mBaseUrl = "";

    private AsyncImageLoader2 mImageLoader;

    @Override
    public void initView() {
        setContentView(R.layout.storage_image_description);
        // Page 0 is used when there is no intent or no "open_storage_index" extra.
        int currIndex = 0;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            currIndex = safeIntent.getIntExtra("open_storage_index", 0);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.image_description_pager);
        sPagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(sPagerAdapter);
        viewPager.setCurrentItem(currIndex);
        // Keeps three pages on each side of the current one alive, so up to seven images can be
        // loaded at once.
        viewPager.setOffscreenPageLimit(3);

        //get ip
        String ip = "http://" + BaseUrlProvider.getHostAddress();
        ip = FileUtil.checkProtocolIp(ip);
        mBaseUrl = ip + "/sdcard";

        mImageLoader = new AsyncImageLoader2();
    }

    /**
     * 刷新Adapter
     */
    protected static void refreshAdapter() {
        // The adapter is null before the first initView and after clearImageCache, and then the
        // refresh is skipped.
        if (sPagerAdapter != null) {
            sPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the static pager adapter; refreshAdapter does nothing until the next initView.
     */
    static void clearImageCache() {
        sPagerAdapter = null;
    }

    @Override
    public void initComplete() {

    }

    final static class ImagePagerAdapter extends PagerAdapter {
        private SoftReference<ImageOpenActivity> mActivityRef;

        private String mImagePath;

        ImagePagerAdapter(ImageOpenActivity activity) throws IllegalArgumentException {
            mActivityRef = new SoftReference<>(activity);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // The activity is held only softly, so a cleared reference or a missing container
            // yields no page.
            if (mActivityRef == null || mActivityRef.get() == null || container == null) {
                return null;
            }
            final ImageOpenActivity activity = mActivityRef.get();
            // Every page shows the loading dialog, and both listener callbacks below dismiss it.
            activity.showLoadingDialog();
            if (position >= 0 && position < StorageActivity.getFileList().size()) {
                SdCardFileListResponseEntityModel.FileListModel fileItemModel = StorageActivity
                        .getFileList().get(position);
                String filePath = StorageActivity.getCurrentPathWithSlash();
                // The URL is the base, then the slash-terminated current folder, then the file
                // name. For example, ".../sdcard" + "/Photos/" + "a.jpg" gives
                // ".../sdcard/Photos/a.jpg". A null list entry leaves only the folder path.
                mImagePath = activity.mBaseUrl + filePath
                        + (fileItemModel == null ? "" : fileItemModel.getName());
            }
            CommonLibUtils.formatStringByStar(mImagePath);
            LayoutInflater inflater = LayoutInflater.from(App.getApplication());
            // The layout is inflated with no parent because the view is attached by hand with
            // container.addView below.
            view = inflater.inflate(R.layout.storage_image_des_for_pager, null);
            final ImageView imageView = view.findViewById(R.id.image_pager);
            AsyncImageLoader2.ImageLoadListener listener = new AsyncImageLoader2.ImageLoadListener() {
                @Override
                public void onImageLoaded(Drawable drawable) {
                    activity.dismissLoadingDialog();
                    if (imageView != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }

                @Override
                public void onImageLoadFailed() {
                    activity.dismissLoadingDialog();
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_picture_default);
                    }

                    // The page position is captured in the log line so the failing image can be
                    // identified.
                    FileLogger.writeLog(Log.ERROR, "ImageOpenActivity",
                            FileLogger.joinArgs("Image Loader error ", position));
                }
            };
            // Every page shares the activity's single loader, and the position goes with the task
            // along with the URL and listener.
            ImageLoadTask imageLoadTask = new ImageLoadTask(activity.mImageLoader, position,
                    mImagePath, listener);
            ThreadPoolUtils2.execute(imageLoadTask);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The count follows StorageActivity's list as it currently stands, so
            // notifyDataSetChanged picks up a new size.
            return StorageActivity.getFileList().size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every live
            // page, so refreshAdapter reloads all visible images.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View && container != null) {
                View view = (View) object;
                // Removes the same view that instantiateItem added and returned as the page key.
                container.removeView(view);
            }
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page key is the page view itself.
            return arg0 == arg1;
        }
    }
}
