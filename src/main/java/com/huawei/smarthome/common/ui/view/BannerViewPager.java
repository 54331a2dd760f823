/*
 * Banner carousel that appears to loop endlessly: BannerAdapter reports a fixed count of 65536
 * pages and maps each position onto its data list by modulo. The pager keeps a selected index that
 * is updated by page selection, setCurrentItem and autoScroll, and mirrors it to an optional
 * IndicatorLayout. autoScroll is meant to be called repeatedly from outside; each call shows the
 * stored index and then advances it by one, but does nothing while a touch is in progress. Height
 * follows the width divided by a ratio (2.3333 by default), both in onMeasure and in
 * updateLayoutSize, which sizes the pager from the screen layout mode.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告页面切换控件
 *
 */
public class BannerViewPager extends ViewPager {
    private static final String TAG = BannerViewPager.class.getSimpleName();

    private IndicatorLayout indicatorLayout;
    /**
     * Cleared on touch down or move and set again on up or cancel, so autoScroll pauses while a
     * finger is on the banner.
     */
    private boolean autoScrollEnabled = true;
    private float widthHeightScale = 2.3333333F;
    /**
     * Only set when a LoopPagerAdapter is installed; autoScroll needs it to read the data count.
     */
    private LoopPagerAdapter loopAdapter;

    /**
     * After autoScroll this holds the next page to show; after a selection or setCurrentItem it
     * holds the current page.
     */
    private int mSelectedIndex = 0;

    private final OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The raw pager position, up to 65535, is passed to the indicator rather than the data
            // index.
            mSelectedIndex = position;
            setIndicatorCurrentIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(mOnPageChangeListener);
    }

    public void setIndicatorLayout(IndicatorLayout indicatorLayout) {
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Other adapter types are accepted by the pager but are not remembered, so they do not
        // enable autoScroll.
        if ((adapter instanceof LoopPagerAdapter)) {
            this.loopAdapter = (LoopPagerAdapter) adapter;
        } else {
            return;
        }
    }

    /**
     * Example: with the index at 5, page 5 is shown and 6 is stored for the next call; once the
     * index reaches 65536 it restarts at 0. Storing index + 1 last overrides the position the page
     * listener has just written.
     */
    public final void autoScroll() {
        if (loopAdapter == null) {
            return;
        }
        if (autoScrollEnabled && loopAdapter.getDataCount() > 0) {
            int index = mSelectedIndex < 65536 ? mSelectedIndex : 0;
            super.setCurrentItem(index);
            setIndicatorCurrentIndex(index);
            mSelectedIndex = index + 1;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        mSelectedIndex = item;
        setIndicatorCurrentIndex(item);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    private void setIndicatorCurrentIndex(int index) {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.setSelectedIndex(index);
    }

    public void setIndicatorDotNumber(int dotNumber) {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.setIndicatorDotNumber(dotNumber);
    }

    /**
     * Non-positive ratios are ignored because the ratio is used as a divisor for heights.
     */
    public void setBannerWidthHeightScale(float scale) {
        if (scale <= 0) {
            return;
        }
        widthHeightScale = scale;
        requestLayout();
    }

    /**
     * 轮播适配器
     *
     */
    public abstract static class BannerAdapter<T> extends LoopPagerAdapter {
        /**
         * The adapter keeps its own copy; a null list is ignored, and an empty list clears the
         * data.
         */
        private List<T> dataList = new ArrayList<>(10);
        public int dataCount = 0;
        public OnItemClickListener<T> listener;

        public final void setData(List<T> data) {
            if (data == null) {
                return;
            }
            dataList.clear();
            dataList.addAll(data);
            dataCount = dataList.size();
            notifyDataSetChanged();
        }

        @Override
        public final int getDataCount() {
            return dataCount;
        }

        @Override
        public int getCount() {
            // A fixed large count lets the pager keep moving forward; real items repeat through
            // the modulo in instantiateItem.
            return 65536;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int dataSize = dataList.size();
            // With no data, no view is created for any position.
            if (dataSize <= 0) {
                return null;
            }
            // Example: with 5 items, position 12 maps to item 2.
            int dataIndex = position % dataSize;
            if (dataIndex >= dataSize) {
                return null;
            }
            T item = dataList.get(dataIndex);
            View view = createView(item);
            if (view != null && container != null) {
                // The listener is read at click time, so it can be set or changed after pages
                // exist.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener == null) {
                            return;
                        }
                        listener.onItemClick(item);
                    }
                });
                // The view is returned even when the container is null, in which case it is not
                // added.
                container.addView(view);
            }
            return view;
        }

        /**
         * 创建页面视图
         *
         * @param data 元素
         * @return view元素
         */
        public abstract View createView(T data);
    }

    /**
     * 轮播适配器
     *
     */
    abstract static class LoopPagerAdapter extends PagerAdapter {
        /**
         * autoScroll only moves pages when this returns more than zero.
         */
        public abstract int getDataCount();

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The destroyed view is removed from the container by identity, which matches the view
            // returned by instantiateItem.
            if (object instanceof View && container != null) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * 广告被点击接口
     */
    public interface OnItemClickListener<T> {
        /**
         * onItemClick
         *
         * @param data data
         */
        void onItemClick(T data);
    }

    /**
     * The layout must already have layout params. In the pad modes, the width is half the
     * available width minus a margin (48 dp in the landscape case checked here, otherwise 32 dp)
     * plus 6 dp. Example at density 2: a 1600 px width gives 800 - 64 + 12 = 748 px and a height
     * of 748 / 2.3333 = 320 px. Other modes subtract one margin resource from the full width,
     * margin_l for "normal" and margin_xl otherwise.
     */
    public final void updateLayoutSize() {
        Context context = getContext();
        String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(context);
        if (TextUtils.equals(layoutMode, "pad_land")
                || TextUtils.equals(layoutMode, "pad_port")) {
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_m);

            int margin;
            if (ScreenLayoutUtils.isMateXLandscape(context)) {
                margin = ScreenLayoutUtils.dipToPxAppContext(48.0F);
            } else {
                margin = ScreenLayoutUtils.dipToPxAppContext(32.0F);
            }
            int width = ScreenLayoutUtils.getAvailableWidth(context) / 2 - margin + ScreenLayoutUtils
                    .dipToPxAppContext(6.0F);
            int height = (int) (width / widthHeightScale);

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            if (layoutParams instanceof MarginLayoutParams) {
                // 设置四个边距
                ((MarginLayoutParams) (layoutParams)).setMargins(0, bottomMargin, 0, bottomMargin);
                requestLayout();
            }
            this.setLayoutParams(layoutParams);
        } else {
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_m);

            int margin;
            if (TextUtils.equals(layoutMode, "normal")) {
                margin = context.getResources().getDimensionPixelSize(R.dimen.margin_l);
            } else {
                margin = context.getResources().getDimensionPixelSize(R.dimen.margin_xl);
            }
            int width = ScreenLayoutUtils.getAvailableWidth(context) - margin;
            int height = (int) (width / widthHeightScale);

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            if (layoutParams instanceof MarginLayoutParams) {
                // 设置四个边距
                ((MarginLayoutParams) (layoutParams)).setMargins(0, bottomMargin, 0, bottomMargin);
                requestLayout();
            }
            this.setLayoutParams(layoutParams);
        }

    }

    /**
     * 图片根据比例显示
     *
     * @param widthMeasureSpec 控件宽度测量值
     * @param heightMeasureSpec 控件高度测量值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is measured with the incoming width spec and an unspecified height; its
        // height is used when non-zero, otherwise a height is derived from imageWidth and the
        // ratio. The pager itself is then measured with that exact height.
        int childCount = getChildCount();
        int measuredHeight = 0;
        int imageWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        if (childCount > 0) {
            View child = getChildAt(0);
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredHeight();
            if (childWidth != 0) {
                measuredHeight = child.getMeasuredHeight();
            }
        }

        if (measuredHeight == 0) {
            measuredHeight = Math.round(imageWidth / widthHeightScale);
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        // A null event is reported as unhandled without touching the auto-scroll flag.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                autoScrollEnabled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                autoScrollEnabled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                autoScrollEnabled = true;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
