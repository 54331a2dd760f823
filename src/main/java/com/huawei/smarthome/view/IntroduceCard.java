/*
 * Shows an auto-advancing, looping introduction carousel. It has five image pages, and the first
 * and last pages repeat the real last and first pages. A title, a description and a row of dots
 * track the current page. Construction inflates a region-dependent layout, reorders the string
 * arrays to match the page order and builds the image pages. It then wires up the pager, the dots
 * and the first timed page switch. A page listener keeps mCurrentPosition, the dots and the text
 * in step and reschedules the timer through PageSwitchHandler. When scrolling settles on an end
 * copy, the listener jumps without animation to the matching real page, so swiping appears
 * endless.
 */
package com.huawei.smarthome.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.CustomViewPager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

public class IntroduceCard extends FrameLayout {
    private static final String TAG = IntroduceCard.class.getSimpleName();
    private View mView;
    private Context mContext;
    /**
     * Optional outside listener; the inner listener forwards every scroll, selection and state
     * event to it when it is not null.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Kept so initViewPager can detach the previous inner listener before adding a new one, so
     * repeated setData calls leave one such listener on the pager.
     */
    private ViewPager.OnPageChangeListener innerPageListener;
    CustomViewPager viewPager;
    /**
     * Cleared once page 3 is selected; after that, selections no longer schedule a timed switch.
     */
    boolean autoScrollEnabled = true;
    /**
     * Starts at 1 because the pager opens on the first real page, not on the end copy at 0.
     */
    int mCurrentPosition = 1;
    private View mEmptyView;
    private View topLineView;
    private PageSwitchHandler handler;
    /**
     * Performs the timed page switches: a message with what 1 carries the target page in arg1, and
     * the pager handed to handleMessage is moved there with animation. Other messages and a null
     * pager are ignored.
     */
    static final class PageSwitchHandler extends WeakRefHandler<ViewPager> {
        private PageSwitchHandler(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public final void handleMessage(ViewPager viewPager, Message msg) {
            if (msg == null || msg.what != 1) {
                return;
            }
            int nextItem = msg.arg1;
            if (viewPager != null) {
                viewPager.setCurrentItem(nextItem, true);
            }
        }
    }

    /**
     * Queues one switch to the next page 3000 ms from now. A pending switch is removed first, so a
     * manual swipe restarts the delay instead of stacking timers. The target wraps with modulo:
     * with five pages, position 4 gives (4 + 1) % 5 = 0.
     */
    final void scheduleAutoScroll() {
        if (pageViews.size() <= 1) {
            return;
        }

        handler.removeMessages(1);
        //自动计算下一页的position
        int nextItem = (mCurrentPosition + 1) % pageViews.size();
        Message msg = handler.obtainMessage(1);
        msg.arg1 = nextItem;
        handler.sendMessageDelayed(msg, 3000);
    }

    /**
     * Binds pageViews to the pager, rebuilds the dots and starts the timer. It is called once from
     * initPages and again on every setData, and each call resets the pager to item 1.
     */
    private void initViewPager() {
        viewPager.setViewCountOnEachPage(1);
        viewPager.addViews(pageViews);
        viewPager.setAdapter();
        viewPager.setCurrentItem(1);
        if (innerPageListener != null) {
            viewPager.removeOnPageChangeListener(innerPageListener);
        }
        innerPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the dot update and the scheduling, since scheduleAutoScroll
                // computes the next page from it.
                mCurrentPosition = position;
                setSelectPosition(mCurrentPosition);
                if (autoScrollEnabled) {
                    scheduleAutoScroll();
                }
                // The flag is cleared after scheduling, so the switch from 3 to 4 is still queued.
                // Trace from the start: 1 to 2 to 3 to 4, then the idle jump from 4 back to 1, and
                // nothing more is scheduled.
                if (position == 3) {
                    autoScrollEnabled = false;
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }

                // The jump to the twin page waits for SCROLL_STATE_IDLE so it happens after the
                // animation ends. With five pages, idle at 4 jumps to 1 and idle at 0 jumps to 3.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //当前滑动到最后一页-->跳到第二页
                    if (mCurrentPosition == viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    } else if (mCurrentPosition == 0) {
                        //当前滑动到第一页-->跳到倒数第二页
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                    }
                }

            }
        };
        viewPager.addOnPageChangeListener(innerPageListener);
        // Each dot gets 3 dp of margin on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = ScreenLayoutUtils.dipToPx(mContext, 3);
        params.setMargins(margin, margin, margin, margin);
        // Cleared first so a repeated call does not append a second row of dots.
        dotsContainer.removeAllViews();
        //生成导航点
        for (int i = 0; i < pageViews.size() - 2; i++) {
            // One dot per real page: the two end copies are excluded, so five pages give three
            // dots.
            ImageView dot = new ImageView(mContext);
            //设置选择器图片，选中与未选中背景的切换
            dot.setImageResource(R.drawable.selector_dot_6);
            dot.setLayoutParams(params);
            dotsContainer.addView(dot);
        }
        //默认选中第一个点
        setSelectPosition(1);
        // This first timed switch is queued regardless of autoScrollEnabled; later ones depend on
        // the flag in onPageSelected.
        scheduleAutoScroll();
    }



    /**
     * 设置选中的点
     *
     * @param position 点的位置
     */
    final void setSelectPosition(int position) {
        //判断是否为最后一页(若为最后一页，则原点设置在首个位置)
        if (position == viewPager.getAdapter().getCount() - 1) {
            updateDots(0);
        } else {
            if (position == 0) {
                //判断是否为第一页（若为第一页，则原点设置到最后一个位置）
                updateDots(2);
            } else {
                //position减1即为页面对应原点的位置
                updateDots(position - 1);
            }
        }
        // Text comes from the five-entry arrays built in init and is indexed by page position, not
        // by dot. A position past the array's end shows empty text instead of throwing.
        titleView.setText(position < pageTitles.length ? pageTitles[position] : "");
        detailView.setText(position < pageDescriptions.length ? pageDescriptions[position] : "");
    }

    private TextView titleView;
    private TextView detailView;
    private TextView cardTitleView;
    /**
     * Holds the dot ImageViews; updateDots addresses them by child index, so dot 2 is the last of
     * the three dots that five pages produce.
     */
    private LinearLayout dotsContainer;
    /**
     * Image resources by page position; the first and last entries repeat the real last and first
     * images.
     */
    private int[] pageImages;
    private String[] pageTitles;
    private String[] pageDescriptions;
    /**
     * Pages handed to the pager; built from pageImages in initPages or replaced by setData.
     */
    private List<View> pageViews;

    /**
     * Index of the dot currently activated; updateDots deactivates this one before moving to a new
     * index.
     */
    private int selectedDotIndex = 0;
    /**
     * Animates a dot from 1.5 times back to normal size over 200 ms; scaleUpDot runs the reverse.
     */
    private static void scaleDownDot(View dot) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(dot,scaleX,scaleY).setDuration(200).start();
    }

    private static void scaleUpDot(View dot) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f);
        ObjectAnimator.ofPropertyValuesHolder(dot,scaleX,scaleY).setDuration(200).start();
    }

    /**
     * 替换小圆点
     * @param position 目标position
     */
    private void updateDots(int position) {
        //初始第一个便是选中状态
        if (position == 0 && this.selectedDotIndex == 0) {
            // Handles the first call: with both indexes at 0 the branch below does nothing, so the
            // initial dot is activated here.
            scaleUpDot(dotsContainer.getChildAt(position));
            dotsContainer.getChildAt(position).setActivated(true);
        }
        if (position != this.selectedDotIndex) {
            // Moving from dot 0 to dot 1 enlarges and activates dot 1, then shrinks and
            // deactivates dot 0. The new index is stored below for the next call.
            scaleUpDot(dotsContainer.getChildAt(position));
            dotsContainer.getChildAt(position).setActivated(true);
            scaleDownDot(dotsContainer.getChildAt(this.selectedDotIndex));
            dotsContainer.getChildAt(this.selectedDotIndex).setActivated(false);
        }
        this.selectedDotIndex = position;
    }

    public IntroduceCard(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters: the views and string arrays must exist before initPages runs, because it
     * reads a title and description for each page and ends by starting the pager and the timer.
     */
    private void init(Context context) {
        this.mContext = context;

        // The region check picks between the local and global card layouts; initPages uses the
        // same check to pick the page height.
        if (!CustCommUtil.isGlobalRegion()) {
            // Inflated without a parent and then added, so the layout root becomes a child of this
            // card.
            mView = LayoutInflater.from(mContext).inflate(R.layout.sst_local_introduce_card_layout, null);
        } else {
            mView = LayoutInflater.from(mContext).inflate(R.layout.sst_global_introduce_card_layout, null);
        }
        this.addView(mView);
        titleView = mView.findViewById(R.id.pager_title);
        detailView = mView.findViewById(R.id.page_detail);
        cardTitleView = mView.findViewById(R.id.card_title);
        viewPager = mView.findViewById(R.id.view_pager);
        dotsContainer = mView.findViewById(R.id.dots_container);
        mEmptyView = mView.findViewById(R.id.empty_view);
        topLineView = mView.findViewById(R.id.viewTopline);
        pageViews = new ArrayList<View>(5);
        pageImages = new int[]{
            R.drawable.yy_drawable_global_introduce_3,
            R.drawable.yy_drawable_global_introduce_1,
            R.drawable.yy_drawable_global_introduce_2,
            R.drawable.yy_drawable_global_introduce_3,
            R.drawable.yy_drawable_global_introduce_1
        };
        pageTitles = mContext.getResources().getStringArray(R.array.global_guide_page_title);
        pageDescriptions = mContext.getResources().getStringArray(R.array.global_guide_page_description);
        // With at least three entries, the array is reordered to the five page positions as
        // entries 2, 0, 1, 2, 0, matching the image order above. initPages reads one entry per
        // image, so it expects five entries here.
        if (pageTitles.length > 2) {
            pageTitles = new String[]{pageTitles[2], pageTitles[0], pageTitles[1],pageTitles[2], pageTitles[0]};
        }
        if (pageDescriptions.length > 2) {
            pageDescriptions = new String[]{
                pageDescriptions[2], pageDescriptions[0], pageDescriptions[1],pageDescriptions[2], pageDescriptions[0]};
        }
        // Created before initPages because initViewPager calls scheduleAutoScroll, which posts to
        // this handler.
        handler = new PageSwitchHandler(viewPager);
        initPages();
    }

    public IntroduceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntroduceCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initPages() {
        int height;
        // 154 dp for the local layout, 280 dp for the global one.
        if (!CustCommUtil.isGlobalRegion()) {
            height = ScreenLayoutUtils.dipToPx(mContext, 154);
        } else {
            height = ScreenLayoutUtils.dipToPx(mContext, 280);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, height);
        for (int i = 0; i < pageImages.length; i++) {
            ImageView view = new ImageView(mContext);
            view.setLayoutParams(params);
            AppInitializer.setImageResId(view,pageImages[i]);
            StringBuffer contentDescription = new StringBuffer(2);
            // Accessibility text is the title and the description joined with no separator.
            contentDescription.append(pageTitles[i]).append(pageDescriptions[i]);
            view.setContentDescription(contentDescription.toString());
            pageViews.add(view);
        }
        initViewPager();
    }

    /**
     * 设置页面内容
     *
     * @param list 视图集合
     */
    public void setData(List<View> list) {
        // A null or empty list keeps the current pages; the pager and dots are rebuilt in either
        // case.
        if (list != null && list.size() > 0) {
            pageViews = list;
        }

        initViewPager();
    }

    /**
     * 设置ViewPager滑动监听
     *
     * @param l 滑动监听的实现类
     */
    public void setViewPagerChangeListener(ViewPager.OnPageChangeListener l) {
        // Read at each pager event, so it can be set, replaced or cleared with null at any time.
        pageChangeListener = l;
    }
}
