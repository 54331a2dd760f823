/*
 * Supplies a ViewPager with one full-size, clickable image page per ad record, loading each
 * picture from its local cache path. Each page view is its own key, so instantiateItem adds the
 * view to the container and destroyItem removes it again. Page 0 also drives two outside objects.
 * Once its image load ends, whether it succeeds or fails, the hint text is shown. The countdown
 * timer is started for page 0 unless its file is a GIF.
 */
package com.huawei.smarthome.login.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.CountdownTimer;
import cafebabe.FirstScreenAdCache;
import cafebabe.ImageLoadCallback;
import cafebabe.Logger;
import cafebabe.AppInitializer;

import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;
import com.huawei.smarthome.common.ui.imageview.MyImageView;

import java.util.List;

public class AdImageViewAdapter extends PagerAdapter {
    private static final String TAG = AdImageViewAdapter.class.getSimpleName();
    /**
     * May be null, in which case the pager shows no pages.
     */
    private List<FirstScreenTable> mList;
    private View.OnClickListener clickListener;
    private TextView firstPageHint;
    private CountdownTimer autoScroller;

    public AdImageViewAdapter(List<FirstScreenTable> list, View.OnClickListener listener,
        TextView view, CountdownTimer countdownTimer) {
        mList = list;
        clickListener = listener;
        firstPageHint = view;
        autoScroller = countdownTimer;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A missing list or container, an out-of-range position or a null record yields null
        // instead of a page.
        if (mList == null || container == null || position < 0 || position >= mList.size()) {
            return null;
        }
        FirstScreenTable firstScreenInfo = mList.get(position);
        if (firstScreenInfo == null) {
            return null;
        }
        String originUrl = FirstScreenAdCache.getAdCachePath(firstScreenInfo.getPictureUrl());
        String url = "file://".concat(String.valueOf(originUrl));
        Context context = container.getContext();
        MyImageView mImageView = new MyImageView(context);
        mImageView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The shared click listener can read the ad's link back from the view tag.
        mImageView.setTag(firstScreenInfo.getPictureLink());
        mImageView.setOnClickListener(clickListener);
        container.addView(mImageView);
        // gif图片不支持加载，打印日志提示
        boolean gifIcon = originUrl != null && originUrl.endsWith(".gif");
        // Only the cached file's extension decides this. GIF pages stay blank, and on page 0 the
        // timer is not started.
        if (gifIcon) {
            Logger.printLog(true, TAG, "unsupported gif picture ");
        } else {
            AppInitializer.loadImageWithCallback(mImageView, url, new ImageLoadCallback() {
                @Override
                public void onFailure() {
                    if (position == 0 && firstPageHint != null) {
                        firstPageHint.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess() {
                    if (position == 0 && firstPageHint != null) {
                        firstPageHint.setVisibility(View.VISIBLE);
                    }
                }
            });
            // 开始定时任务
            if (position == 0 && autoScroller != null) {
                autoScroller.start();
            }
        }
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object objects) {
        if (container == null) {
            return;
        }
        if (objects instanceof View) {
            container.removeView((View) objects);
        }
    }
}
