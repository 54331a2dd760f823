/*
 * Shows the installation steps as swipeable pages, one page per entry in the image array. Each
 * page inflates one layout and fills its image, step text and tip from the same index of three
 * parallel arrays. The constructor copies the arrays, and the view returned by instantiateItem is
 * also the key object that destroyItem removes. In right-to-left languages the index is mirrored,
 * so the first step appears at the far end.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 安装指导页面
 *
 */
public class MbbGuideInstallPageAdapter extends PagerAdapter {
    /**
     * Drawable resource IDs, one per page; this array alone decides the page count.
     */
    private Integer[] mInstallStepImageViews;

    /**
     * String resource IDs for each step's main text, matched to the image array by index.
     */
    private Integer[] mInstallStepTexts;

    private String[] mInstallStepTips;

    private Context mContext;

    /**
     * Copies each non-null array so later changes to the caller's arrays don't change the pages; a
     * null argument leaves that field null, and those views stay empty.
     */
    public MbbGuideInstallPageAdapter(@NonNull Context context, Integer[] installImageViews, Integer[] installTexts,
        String[] installTips) {
        mContext = context;
        if (installImageViews != null) {
            mInstallStepImageViews = new Integer[installImageViews.length];
            System.arraycopy(installImageViews, 0, mInstallStepImageViews, 0, installImageViews.length);
        }
        if (installTexts != null) {
            mInstallStepTexts = new Integer[installTexts.length];
            System.arraycopy(installTexts, 0, mInstallStepTexts, 0, installTexts.length);
        }
        if (installTips != null) {
            mInstallStepTips = new String[installTips.length];
            System.arraycopy(installTips, 0, mInstallStepTips, 0, installTips.length);
        }
    }

    @Override
    public int getCount() {
        // The text and tip arrays may be shorter or longer; pages past their ends just leave those
        // views unfilled.
        return mInstallStepImageViews != null ? mInstallStepImageViews.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        if (mContext == null) {
            return null;
        }
        // RTL 语言下倒序显示页面
        if (CommonLibUtils.isRTLLanguage()) {
            // Mirrors the position, e.g. with 4 pages position 0 shows step 3 and position 3 shows
            // step 0.
            pos = mInstallStepImageViews.length - 1 - pos;
        }
        View view = View.inflate(mContext, R.layout.mbb_layout_install_mode_page, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_install_step);
        // Each array is bounds-checked on its own because the three lengths are not required to
        // match, and null entries are skipped.
        if (mInstallStepImageViews != null && pos >= 0 && pos < mInstallStepImageViews.length
                && mInstallStepImageViews[pos] != null) {
            imageView.setImageResource(mInstallStepImageViews[pos]);
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_install_step);
        if (mInstallStepTexts != null && pos >= 0 && pos < mInstallStepTexts.length && mInstallStepTexts[pos] != null) {
            textView.setText(mInstallStepTexts[pos]);
        }
        TextView textViewTip = view.findViewById(R.id.txt_install_step_tips);
        if (mInstallStepTips != null && pos >= 0 && pos < mInstallStepTips.length && mInstallStepTips[pos] != null) {
            textViewTip.setText(mInstallStepTips[pos]);
        }
        if (container != null) {
            // The page must be added to the container here; the pager only receives the returned
            // key object.
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        if (container != null && object instanceof View) {
            // Removes the same view object that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
