/*
 * Wraps an inflated ViewPager in a RelativeLayout that shows neighboring pages shrunk so the
 * middle one stands out. Styled attributes give the pager's margins, the gap between pages, and
 * scaleRate, the size of off-center pages. Touches anywhere on the layout are passed to the pager,
 * so swipes in its margins still move pages. PageChangeListener reads page views from the
 * adapter's positionViews through getItemView, scaling them during a scroll and setting alpha on
 * selection. Until setAdapter is called, both callbacks skip that work.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义Gallery选择控件 通过缩放产生title效果
 *
 */

public class CustomGallery extends RelativeLayout {
    private static final String TAG = CustomGallery.class.getSimpleName();

    /**
     * Shared with PageChangeListener; it is null until setAdapter, and both callbacks check for
     * that.
     */
    GalleryPagerAdapter<Integer> adapter;

    /**
     * Scale of a page that is not centered; 0.8 unless the attribute sets it.
     */
    float scaleRate;

    private ViewPager viewPager;

    private int pageMargin;

    private int paddingLeft;

    private int paddingRight;

    private int paddingTop;

    private int paddingBottom;

    private OnPageSelectedListener pageSelectedListener;

    public CustomGallery(Context context) {
        this(context, null);
    }

    public CustomGallery(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGallery(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Missing attributes default to 0 px and a 0.8 scale; the array is recycled in finally.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGallery);
        try {
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_left, 0);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_right, 0);
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_top, 0);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_bottom, 0);
            pageMargin = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_view_pager_margin, 0);
            scaleRate = typedArray.getFloat(R.styleable.CustomGallery_gallery_scale_rate, 0.8f);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }

        // Inflated into this layout, so the pager can be found by id right after.
        LayoutInflater.from(context).inflate(R.layout.custom_gallery_layout, this, true);

        viewPager = findViewById(R.id.custom_gallery_view_pager);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Events go straight to the pager, so it swipes even from touches that land
                // outside its margins.
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });
        viewPager.addOnPageChangeListener(new PageChangeListener());

        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Margins are applied only when the pager's layout params support them.
        if (layoutParams instanceof MarginLayoutParams) {
            ((MarginLayoutParams) layoutParams).setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        viewPager.setPageMargin(pageMargin);
        // ViewPager keeps up to four pages on each side of the current one, so nearby views stay
        // alive to be scaled.
        viewPager.setOffscreenPageLimit(4);
    }

    public void setAdapter(GalleryPagerAdapter<Integer> adapter) {
        this.viewPager.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    public void setCurrentSelectedPage(int position) {
        // Goes through the pager, so PageChangeListener runs for this change just as for a swipe.
        this.viewPager.setCurrentItem(position);
    }

    // 取适配器中对应位置的视图，越界时返回null
    private View getItemView(int position) {
        // The position must be from 0 to the adapter's count minus one; the view at that index
        // comes from positionViews.
        if (position < adapter.getCount() && position >= 0) {
            return adapter.positionViews.get(position);
        }
        return null;
    }

    /**
     * Page change response
     *
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * arg0 is the left page of the pair on screen, and arg1 is how far, from 0 to 1, the next
         * page has come in. The settled values 0 and 1 are skipped.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Sliding process: 0~0.5: item1, 0.5~1: item2
            if (arg1 != 0 && arg1 != 1f && adapter != null) {
                // Slide to show Item2， Item1 narrow
                if (arg1 < 0.5f) {
                    // Before halfway, the right page is held at scaleRate while the left one
                    // shrinks from full size. With scaleRate 0.8 and arg1 0.25, changeScale is 0.5
                    // and the left page is at 0.9.
                    float changeScale = (0.5f - arg1) / 0.5f; // 1 --> 0
                    View previousView = getItemView(arg0 + 1);
                    if (previousView != null) {
                        previousView.setScaleY(scaleRate);
                    }
                    previousView = getItemView(arg0 + 1);
                    if (previousView != null) {
                        previousView.setScaleX(scaleRate);
                    }
                    View currentView = getItemView(arg0);
                    if (currentView != null) {
                        currentView.setScaleY(scaleRate + changeScale * (1 - scaleRate));
                    }
                    View nextView = getItemView(arg0);
                    if (nextView != null) {
                        nextView.setScaleX(scaleRate + changeScale * (1 - scaleRate));
                    }
                } else {
                    // Slide to show Item2， Item1 narrow
                    View previousView = getItemView(arg0);
                    if (previousView != null) {
                        previousView.setScaleY(scaleRate);
                    }
                    previousView = getItemView(arg0);
                    if (previousView != null) {
                        previousView.setScaleX(scaleRate);
                    }
                    // Item2 starts to zoom in. Arg1 starts from 0.5 to 1, changeScale starts from 0 to 1
                    float changeScale = (arg1 - 0.5f) / 0.5f;

                    // Past halfway, the left page stays at scaleRate and the right one grows. arg1
                    // 0.75 gives changeScale 0.5 and scale 0.9, approaching 1 as arg1 nears 1.
                    View currentView = getItemView(arg0 + 1);
                    if (currentView != null) {
                        currentView.setScaleY(scaleRate + changeScale * (1 - scaleRate));
                    }
                    View nextView = getItemView(arg0 + 1);
                    if (nextView != null) {
                        nextView.setScaleX(scaleRate + changeScale * (1 - scaleRate));
                    }
                }
            }
            // Redraws the layout on every scroll callback, even when no scaling was applied.
            CustomGallery.this.invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // The alpha changes sit inside the listener check, so they run only when a listener is
            // registered. The selected page gets full alpha and its two neighbors 0.8.
            if (pageSelectedListener != null) {
                pageSelectedListener.onPageSelected(position);

                if (adapter != null) {
                    View previousView = getItemView(position - 1);
                    View currentView = getItemView(position);
                    View nextView = getItemView(position + 1);
                    if (previousView != null) {
                        previousView.setAlpha(0.8f);
                    }
                    if (currentView != null) {
                        currentView.setAlpha(1f);
                    }
                    if (nextView != null) {
                        nextView.setAlpha(0.8f);
                    }
                }
            }
        }

        /**
         * Scroll state changes are not used.
         */
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 页面切换回调
     *
     */
    public interface OnPageSelectedListener {
        /**
         * onPageSelected
         * <p>
         * @param position position
         */
        void onPageSelected(int position);
    }
}
