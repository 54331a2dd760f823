package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * Keeps the indicator dots and the info text in step with the selected page.
 */
final class MbbChildGuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final MbbChildGuideActivity activity;

    MbbChildGuidePageChangeListener(MbbChildGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        //根据选中页更新所有指示点
        for (int ind = 0; ind < activity.indicatorLayout.getChildCount(); ind++) {
            // Children that are not ImageViews are skipped; only the dots added in initComplete
            // are resized.
            ImageView imagView = null;
            View button = activity.indicatorLayout.getChildAt(ind);
            if (button instanceof ImageView) {
                imagView = (ImageView) button;
            }
            if (imagView != null) {
                ViewGroup.LayoutParams layoutParams = imagView.getLayoutParams();
                // The selected dot is 6 dp and uses the filled image; every other dot is 4 dp and
                // uses the hollow image. Both are rounded with +0.5.
                if (ind == position) {
                    imagView.setImageResource(R.drawable.diot_select);
                    //当前页对应的指示点
                    layoutParams.width = (int)
                            (MbbChildGuideActivity.THRESHOLD_IMAGE_WIDTH_AND_HEIGHT * activity.mContext.getResources()
                                    .getDisplayMetrics().density + MbbChildGuideActivity.THRESHOLD_POINT_FIVE_FLOAT);
                    layoutParams.height = (int)
                            (MbbChildGuideActivity.THRESHOLD_IMAGE_WIDTH_AND_HEIGHT * activity.mContext.getResources()
                                    .getDisplayMetrics().density + MbbChildGuideActivity.THRESHOLD_POINT_FIVE_FLOAT);
                } else {
                    imagView.setImageResource(R.drawable.diot_not_select);
                    //其它页对应的指示点
                    layoutParams.width = (int)
                            (MbbChildGuideActivity.THRESHOLD_HOLLOW_IMAGE_WIDTH_AND_HEIGHT * activity.mContext
                                    .getResources().getDisplayMetrics().density
                                    + MbbChildGuideActivity.THRESHOLD_POINT_FIVE_FLOAT);
                    layoutParams.height = (int)
                            (MbbChildGuideActivity.THRESHOLD_HOLLOW_IMAGE_WIDTH_AND_HEIGHT * activity.mContext
                                    .getResources().getDisplayMetrics().density
                                    + MbbChildGuideActivity.THRESHOLD_POINT_FIVE_FLOAT);
                }
                // The params are set back on the view so the size change takes effect.
                imagView.setLayoutParams(layoutParams);
            }
        }
        // The text animation waits TIMER_DELAY_TIME (200 ms) after the dots update.
        activity.mHandler.postDelayed(new MbbChildGuidePageShowTask(this, position),
                MbbChildGuideActivity.TIMER_DELAY_TIME);
    }

    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(final int arg0) {

    }
}
