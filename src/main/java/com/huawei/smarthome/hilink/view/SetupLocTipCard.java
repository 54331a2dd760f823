/*
 * Shows a paged card of router placement tips that moves to the next page by itself, with a row of
 * indicator dots. Either constructor inflates its own layout, fills cardViews with one view per
 * page, creates pagerHandler and then calls initPager. initPager loads the pages into the
 * CustomViewPager, builds the dots and posts the first delayed scroll. Each page change runs
 * setSelectPosition and scheduleNextPage, and each scroll message moves the pager, so the chain
 * repeats every three seconds. With the accessType constructor, reaching the last page calls
 * ResetListener.resetView and stops further automatic scrolling; the other constructor keeps no
 * listener, so its pages loop.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.WeakRefHandler;
import cafebabe.FileLogger;
import cafebabe.MeshRouterUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.view.CustomViewPager;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.RouterResetDefaultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装位置tip卡片
 */
public class SetupLocTipCard extends FrameLayout {
    /**
     * Message code for an automatic page move; PagerHandler acts only on messages with this what,
     * and scheduleNextPage removes pending ones before it posts a new one.
     */
    private static final int PAGE_SCROLL = 1;
    /**
     * Delay in milliseconds between a page being selected and the next automatic move.
     */
    private static final long PAGE_SCROLL_PERIOD = 3000L;
    private static final String TAG = "SetupLocTipCard";
    /**
     * Posts delayed PAGE_SCROLL messages to the pager; it must exist before initPager runs,
     * because initPager ends by calling scheduleNextPage.
     */
    public PagerHandler pagerHandler;
    private ResetListener resetListener;
    private LinearLayout recoverLayout;
    private LinearLayout pageDetailLayout;
    private CustomViewPager viewPager;
    private LinearLayout dotsContainer;
    private TextView recoverButton;
    private TextView titleText;
    private Context mContext;
    /**
     * One view per page, in page order; the dots and the pager are both built from this list, and
     * setData may replace it.
     */
    private List<View> cardViews = new ArrayList<>(16);
    /**
     * Index of the page last passed to setSelectPosition; it decides which dot shrinks on the next
     * change and where the next automatic move goes.
     */
    private int currentPosition;
    /**
     * Set once the last page is selected while a ResetListener is present; together with autoPlay
     * it stops scheduleNextPage from posting more moves.
     */
    private boolean reachedLastPage;
    /**
     * True only in the accessType constructor; the other constructor leaves it false, so reaching
     * the last page never halts its looping.
     */
    private boolean autoPlay;
    private int[] titleResIds;
    private boolean recoverMode;
    private boolean twoPageMode;
    private String[] descriptions;
    private View mView;
    private String mAccessType = "";
    /**
     * Number of pages the code expects; the next-page index wraps by it and the last-page check
     * compares with it, so it has to match the pages added.
     */
    private int pageCount = 3;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param accessType 接入类型
     * @param resetListener 重置回调
     * @throws NullPointerException 空指针异常
     */
    public SetupLocTipCard(@NonNull Context context, String accessType, ResetListener resetListener) throws NullPointerException {
        super(context);
        currentPosition = 0;
        reachedLastPage = false;
        titleResIds = new int[]{R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1,
                R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2,
                R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3
        };

        mContext = context;
        autoPlay = true;
        mAccessType = accessType;
        this.resetListener = resetListener;

        // The three-page branch of the second constructor reads entries 0 to 2 of this array, so
        // the resource needs at least that many entries for that mode.
        descriptions = mContext.getResources().getStringArray(R.array.introduce_page_description_1);
        mView = LayoutInflater.from(mContext).inflate(R.layout.smart_router_guide_layout, null);
        addView(mView);
        viewPager = (CustomViewPager) mView.findViewById(R.id.view_pager);
        dotsContainer = (LinearLayout) mView.findViewById(R.id.dots_container);
        // A null access type keeps the default of 3 pages. For example "plc" in any letter case
        // gives 1 page, "A|B" gives 3 and "A" gives 2.
        if (mAccessType != null) {
            if ("PLC".equalsIgnoreCase(mAccessType)) {
                pageCount = 1;
            } else if (mAccessType.contains("|")) {
                pageCount = 3;
            } else {
                pageCount = 2;
            }
        }

        // Created before addGuideCards because that method ends in initPager, which schedules the
        // first move through this handler.
        pagerHandler = new PagerHandler(viewPager);
        addGuideCards();
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param recoverMode 恢复模式
     * @param twoPageMode 两个界面
     * @throws NullPointerException 空指针异常
     */
    public SetupLocTipCard(@NonNull Context context, boolean recoverMode, boolean twoPageMode) throws NullPointerException {
        super(context);
        currentPosition = 0;
        reachedLastPage = false;
        titleResIds = new int[]{R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1,
                R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2,
                R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3
        };

        mContext = context;
        this.recoverMode = recoverMode;
        this.twoPageMode = twoPageMode;
        descriptions = mContext.getResources().getStringArray(R.array.introduce_page_description_1);
        // Besides the pager and dots, this layout supplies the title, the two detail sections and
        // the recover button that the accessType constructor never looks up.
        mView = LayoutInflater.from(mContext).inflate(R.layout.diagnose_setup_loc_card_layout, null);
        addView(mView);
        titleText = (TextView) mView.findViewById(R.id.pager_title);
        viewPager = (CustomViewPager) mView.findViewById(R.id.view_pager);
        dotsContainer = (LinearLayout) mView.findViewById(R.id.dots_container);
        pageDetailLayout = (LinearLayout) mView.findViewById(R.id.page_detail_layout1);
        recoverLayout = (LinearLayout) mView.findViewById(R.id.page_detail_layout1_recover);
        recoverButton = (TextView) mView.findViewById(R.id.page_detail_tv1_recover_bt);

        // Two-page mode replaces the title list so that title indexes line up with its two pages,
        // and hides both detail sections.
        if (this.twoPageMode) {
            pageCount = 2;
            titleResIds = new int[]{R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2,
                    R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3
            };
            // Each tip card gets its title plus description as its content description; the order
            // of these calls fixes the page order, distance before wall.
            addTipCard(new StringBuilder().append(mContext.getString(titleResIds[0])).append(descriptions[0]).toString(), R.layout.tip_card_distance_layout);
            addTipCard(new StringBuilder().append(mContext.getString(titleResIds[1])).append(descriptions[1]).toString(), R.layout.tip_card_wall_layout);
            recoverLayout.setVisibility(View.GONE);
            pageDetailLayout.setVisibility(View.GONE);
        } else {
            pageCount = 3;
            titleResIds = new int[]{R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1,
                    R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2,
                    R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title3
            };
            // Page 0 is a plain image, so its accessibility text is set directly on the ImageView
            // rather than through addTipCard.
            String accessibilityString = new StringBuilder().append(mContext.getString(titleResIds[0])).append(descriptions[0]).toString();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ImageView photoView = new ImageView(mContext);
            photoView.setLayoutParams(params);
            ImageLoader.setImageResource(photoView, R.drawable.diagnose_hilink_scan_loc_tip1);
            photoView.setScaleType(ImageView.ScaleType.FIT_XY);
            photoView.setContentDescription(accessibilityString);
            cardViews.add(photoView);
            addTipCard(new StringBuilder().append(mContext.getString(titleResIds[1])).append(descriptions[1]).toString(), R.layout.tip_card_distance_layout);
            addTipCard(new StringBuilder().append(mContext.getString(titleResIds[2])).append(descriptions[2]).toString(), R.layout.tip_card_wall_layout);
            // Recover mode shows the section that holds the reset button in place of the detail
            // section.
            if (this.recoverMode) {
                recoverLayout.setVisibility(View.VISIBLE);
                pageDetailLayout.setVisibility(View.GONE);
            } else {
                recoverLayout.setVisibility(View.GONE);
                pageDetailLayout.setVisibility(View.VISIBLE);
            }
        }

        recoverButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击事件
             * @param view 视图
             */
            @Override
            public void onClick(View view) {
                Intent resetIntent = new Intent(mContext, RouterResetDefaultActivity.class);
                mContext.startActivity(resetIntent);
            }
        });
        // Must come before initPager for the same reason as in the other constructor.
        pagerHandler = new PagerHandler(viewPager);
        initPager();
    }

    /**
     * 增加引导卡
     */
    private void addGuideCards() {
        // Builds pageCount pages from the same item layout and turns on only the section each page
        // needs. With 3 pages they are the plc_layout page, the wall page and the distance page;
        // with 2 pages only the wall and distance pages; with 1 page only the plc_layout page.
        for (int index = 0; index < pageCount; index++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.smart_router_guide_bad_layout, null);
            TextView tvSecondTips = (TextView) itemView.findViewById(R.id.tv_second_tips);
            TextView tvThirdTips = (TextView) itemView.findViewById(R.id.tv_third_tips);
            View plcLayout = itemView.findViewById(R.id.plc_layout);
            ImageView routerImg = (ImageView) plcLayout.findViewById(R.id.router_img);
            // In single-page mode the loop runs once, so index is always 0 here.
            if (pageCount == 1) {
                if (index == 0) {
                    tvSecondTips.setText(R.string.IDS_smart_network_optimize_wall_socket);
                    tvThirdTips.setText(R.string.IDS_smart_network_optimize_avoid_electrical);
                }
                plcLayout.setVisibility(View.VISIBLE);
                MeshRouterUtils.setRouterImage(routerImg);
            } else if (pageCount == 2) {
                if (index == 0) {
                    tvSecondTips.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip4);
                    itemView.findViewById(R.id.wall_layout).setVisibility(View.VISIBLE);
                    View wallLayout = itemView.findViewById(R.id.wall_layout);
                    // Fills the router images and the distance label inside the section just made
                    // visible.
                    setRouterImage(wallLayout);
                } else if (index == 1) {
                    tvSecondTips.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip3);
                    itemView.findViewById(R.id.distance_layout).setVisibility(View.VISIBLE);
                    View distanceLayout = itemView.findViewById(R.id.distance_layout);
                    setRouterImage(distanceLayout);
                }
            } else if (pageCount == 3) {
                if (index == 0) {
                    tvSecondTips.setText(R.string.IDS_smart_network_optimize_wall_socket);
                    tvThirdTips.setText(R.string.IDS_smart_network_optimize_avoid_electrical);
                    plcLayout.setVisibility(View.VISIBLE);
                    MeshRouterUtils.setRouterImage(routerImg);
                } else if (index == 1) {
                    tvSecondTips.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip4);
                    itemView.findViewById(R.id.wall_layout).setVisibility(View.VISIBLE);
                    View wallLayout = itemView.findViewById(R.id.wall_layout);
                    setRouterImage(wallLayout);
                } else if (index == 2) {
                    tvSecondTips.setText(R.string.IDS_plugin_dignose_hilink_scan_fail_tip3);
                    itemView.findViewById(R.id.distance_layout).setVisibility(View.VISIBLE);
                    View distanceLayout = itemView.findViewById(R.id.distance_layout);
                    setRouterImage(distanceLayout);
                }
            } else {
                // Logged for each page; the page is still added, showing only the item layout's
                // own content.
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"setSmartRouterData() length not find"}));
            }
            cardViews.add(itemView);
        }

        // Called once after all pages exist, so the pager and dots see the full list.
        initPager();
    }

    /**
     * 设置下一个页面刷新
     */
    public final void scheduleNextPage() {
        // With one page or none there is nothing to rotate to and no dots to update.
        if (cardViews.size() <= 1) {
            return;
        }
        // Clearing any pending move first keeps a single scroll queued, even when the user swipes
        // while one is waiting.
        pagerHandler.removeMessages(PAGE_SCROLL);
        if (autoPlay && reachedLastPage) {
            // 自动播放并已达到最后一页，不调度下一页
            return;
        }
        // Example: pageCount 3 and currentPosition 2 give next item 0, so the card wraps to the
        // start.
        int nextItem = (currentPosition + 1) % pageCount;
        Message msg = pagerHandler.obtainMessage(PAGE_SCROLL);
        msg.arg1 = nextItem;
        pagerHandler.sendMessageDelayed(msg, PAGE_SCROLL_PERIOD);
    }

    /**
     * Also run from setData, so it reapplies the list, adapter, page listener and dots each time,
     * then selects the first page and posts the first move.
     */
    private void initPager() {
        viewPager.setViewCountOnEachPage(1);
        viewPager.addViews(cardViews);
        viewPager.setAdapter();
        viewPager.setCurrentItem(0);
        // onPageSelected fires for swipes and for handler moves alike, so every selection updates
        // the dots and title and queues the next move again.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            // 切换位置
            public final void onPageSelected(int position) {
                setSelectPosition(position);
                scheduleNextPage();
            }

            @Override
            // 页面滚动空实现
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            // 页面空实现
            public final void onPageScrollStateChanged(int state) {
            }
        });
        // The dots must exist before setSelectPosition(0), which animates dot 0.
        configTipCardDots();
        setSelectPosition(0);
        scheduleNextPage();
    }

    /**
     * 设置当前activated显示效果
     *
     * @param currIndex 当前下标
     */
    final void setSelectPosition(int currIndex) {
        // The dot row is filled only when there are two or more pages, so this check also skips
        // dot updates for single-page cards and for indexes past the last dot.
        if (null != dotsContainer && dotsContainer.getChildCount() > currIndex) {
            View currentView = dotsContainer.getChildAt(currIndex);
            // 起始页动画效果
            if (currIndex == 0 && currentPosition == 0) {
                // On the first page at startup no page was active before, so dot 0 is grown and
                // activated without shrinking another dot.
                animateScale(currentView, 1.0f, 1.5f);
                if (currentView != null) {
                    currentView.setActivated(true);
                }
            }

            // 非起始页动画效果
            if (currIndex != currentPosition) {
                // Grows the new dot from 1.0 to 1.5 and shrinks the previous one back; selecting
                // the same nonzero page again changes no dot.
                animateScale(currentView, 1.0f, 1.5f);
                if (currentView != null) {
                    currentView.setActivated(true);
                }
                if (dotsContainer.getChildCount() > currentPosition) {
                    View unActiveView = dotsContainer.getChildAt(currentPosition);
                    animateScale(unActiveView, 1.5f, 1.0f);
                    if (dotsContainer.getChildAt(currentPosition) != null) {
                        dotsContainer.getChildAt(currentPosition).setActivated(false);
                    }
                }
            }
        }

        // Updated only after the dot work, because the block above needs the old index to find the
        // dot to shrink.
        currentPosition = currIndex;

        // titleText exists only in the second constructor's layout; the length check guards pages
        // that have no title entry.
        if (titleText != null && currIndex < titleResIds.length) {
            titleText.setText(mContext.getResources().getString(titleResIds[currIndex]));
        }
        // Runs each time the last index is selected, not just the first time; only a card with a
        // listener sets reachedLastPage.
        if (currIndex == pageCount - 1 && resetListener != null) {
            resetListener.resetView();
            reachedLastPage = true;
        }
    }

    /**
     * 配置dots视图
     */
    private void configTipCardDots() {
        // Removing the old dots first lets setData rebuild the row without doubling it; every dot
        // uses the same selector drawable, whose look follows setActivated.
        int page = cardViews.size();
        if (page > 1) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 3.0 is converted to pixels by CommonLibUtil and used as the margin on every side of
            // each dot.
            int padding = CommonLibUtil.parseResolutionToPixel(mContext, 3.0f);
            lp.setMargins(padding, padding, padding, padding);
            if (dotsContainer == null) {
                FileLogger.logError(TAG, "configDots() mDotsContainer is null");
                return;
            }
            dotsContainer.removeAllViews();
            for (int index = 0; index < page; index++) {
                ImageView dot = new ImageView(mContext);
                dot.setImageResource(R.drawable.selector_dot_6);
                dot.setLayoutParams(lp);
                dotsContainer.addView(dot);
            }
        }
    }

    /**
     * 设置路由器图片
     *
     * @param layoutView 视图
     */
    private void setRouterImage(View layoutView) {
        // A null section is ignored; the label text is set only when the section has a
        // distance_txt view.
        if (layoutView == null) {
            return;
        }
        ImageView imageView = (ImageView) layoutView.findViewById(R.id.left_router_img);
        ImageView distanceImageView = (ImageView) layoutView.findViewById(R.id.right_router_img);
        MeshRouterUtils.setRouterImage(imageView);
        MeshRouterUtils.setRouterImage(distanceImageView);
        TextView distanceText = (TextView) layoutView.findViewById(R.id.distance_txt);
        if (distanceText != null) {
            distanceText.setText(R.string.smart_sub_router_distance);
        }
    }

    /**
     * 重绘对象
     *
     * @param target 绘制对象
     * @param begin 开始尺寸
     * @param end 结束尺寸
     */
    private static void animateScale(View target, float begin, float end) {
        // Animates scaleX and scaleY together from begin to end over 200 ms; callers use 1.0 to
        // 1.5 to highlight a dot and 1.5 to 1.0 to release it.
        PropertyValuesHolder scalex = PropertyValuesHolder.ofFloat("scaleX", begin, end);
        PropertyValuesHolder scaley = PropertyValuesHolder.ofFloat("scaleY", begin, end);
        final int animatorScaleDuration = 200;
        ObjectAnimator.ofPropertyValuesHolder(target, scalex, scaley).setDuration(animatorScaleDuration).start();
    }

    /**
     * Inflates the given tip layout, fills both router images, sets strText as its accessibility
     * description and appends it as the next page.
     */
    private void addTipCard(String strText, int correctDistanceLayout) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View layoutInTips = mInflater.inflate(correctDistanceLayout, null);
        ImageView correctLeftRouter = (ImageView) layoutInTips.findViewById(R.id.left_router_img);
        ImageView correctRightRouter = (ImageView) layoutInTips.findViewById(R.id.right_router_img);
        layoutInTips.setContentDescription(strText);
        MeshRouterUtils.setRouterImage(correctLeftRouter);
        MeshRouterUtils.setRouterImage(correctRightRouter);
        cardViews.add(layoutInTips);
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<View> data) {
        // A null or empty list keeps the current pages, but the pager and dots are rebuilt either
        // way. pageCount is not changed here, so wrap-around and last-page detection still use the
        // count set by the constructor.
        if (data != null && !data.isEmpty()) {
            cardViews = data;
        }
        initPager();
    }

    /**
     * 重置回调
     */
    public interface ResetListener {
        /**
         * 重置视图
         */
        void resetView();
    }

    /**
     * 静态内部类，viewPager控制类
     */
    public static final class PagerHandler extends WeakRefHandler {
        /**
         * Being a static nested class, the handler holds no reference to the card; the ViewPager
         * is handed to the WeakRefHandler constructor.
         */
        PagerHandler(ViewPager view) {
            super(view);
        }

        /**
         * 控制页面切换
         *
         * @param view  ViewPager 页面
         * @param msg 消息
         */
        @Override
        public final void handleMessage(Object view, Message msg) {
            // A null pager or message is logged and dropped. A PAGE_SCROLL message moves the pager
            // to the index in arg1, which fires onPageSelected and so schedules the next move.
            ViewPager viewPager = (ViewPager) view;
            if (viewPager == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"handleMessage() viewPager is null"}));
                return;
            }
            if (msg == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"handleMessage() msg is null"}));
                return;
            }
            if (msg.what == PAGE_SCROLL) {
                viewPager.setCurrentItem(msg.arg1);
            }
        }
    }
}
