package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.layout.CustomShiningRelativeLayout;
import com.huawei.mw.plugin.wifiuser.layout.WipeStartRunnable;

final class ChildSafeIndicatorPageListener implements ViewPager.OnPageChangeListener
{
    final MbbChildSafeNetworkMainActivity activity;
    
    ChildSafeIndicatorPageListener(final MbbChildSafeNetworkMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int position) {
        // Highlight the indicator dot of the selected page
        for (int i = 0; i < activity.indicatorLayout.getChildCount(); ++i) {
            // Only ImageView children are restyled; any other child of indicatorLayout is left as
            // is.
            final View child = activity.indicatorLayout.getChildAt(i);
            if (child instanceof ImageView) {
                final ImageView imageView = (ImageView)child;
                final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The selected dot is 6dp square and the rest are 4dp. At density 2.0, dipToPx
                // gives 12px and 8px.
                if (i == position) {
                    imageView.setImageResource(R.drawable.diot_select);
                    layoutParams.width = DensityUtils.dipToPx(activity.mContext, 6.0f);
                    layoutParams.height = DensityUtils.dipToPx(activity.mContext, 6.0f);
                }
                else {
                    imageView.setImageResource(R.drawable.diot_not_select);
                    layoutParams.width = DensityUtils.dipToPx(activity.mContext, 4.0f);
                    layoutParams.height = DensityUtils.dipToPx(activity.mContext, 4.0f);
                }
                // The params are set again so the new size takes effect.
                imageView.setLayoutParams(layoutParams);
            }
        }
        activity.refreshIndicator();
        if (activity.childViewPager != null) {
            // The pager's child is looked up by the page position. A null child skips the shine
            // step.
            final View childAt = activity.childViewPager.getChildAt(position);
            if (childAt != null) {
                activity.shiningLayout = (CustomShiningRelativeLayout)childAt.findViewById(R.id.rl_shining);
                // The shine starts only when not already running. shining is set before the 150 ms
                // post, so a quick reselect does not post twice.
                if (!activity.shiningLayout.shining && !activity.shiningLayout.shining) {
                    activity.shiningLayout.shining = true;
                    activity.shiningLayout.postDelayed(new WipeStartRunnable(activity.shiningLayout), 150L);
                }
            }
        }
    }
}
