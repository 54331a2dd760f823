/*
 * A full-screen guide made of paged views, a row of indicator dots and two title lines. setData
 * loads the pages into the BannerCustomViewPager, one view per page, builds one dot per view and
 * selects a starting dot. After that, a BannerPageListener calls setSelectPosition on each page
 * change, which enlarges the current dot, shrinks the previous one and picks titles and buttons by
 * index. The skip and begin-use buttons both report through OnGuideCloseListener, while
 * disappearPosition and mCurrentPosition are written by BannerPageListener.
 */
package com.huawei.app.devicecontrol.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.BannerCustomViewPager;
import com.huawei.smarthome.common.ui.view.CustomViewGroup;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner引导页
 *
 */
public class GuideBannerView extends FrameLayout {
    /**
     * 日志TAG
     */
    private static final String TAG = GuideBannerView.class.getSimpleName();

    /**
     * 跳过
     */
    private TextView skipText;

    /**
     * 立即使用
     */
    private TextView beginUseText;
    private BannerCustomViewPager viewPager;
    private LinearLayout dotsContainer;
    /**
     * setData replaces the contents of this list when it is given a non-empty list.
     */
    private List<View> mViewList = new ArrayList<View>(4);
    private BannerPageListener mPageListener;
    private TextView firstTitleText;
    private TextView secondTitleText;
    private Context mContext;
    /**
     * Overwritten with the selected index by BannerPageListener.
     */
    int mCurrentPosition = 1;
    /**
     * Index of the dot enlarged last, so the next selection can shrink it.
     */
    private int lastSelectPosition = 0;
    private OnGuideCloseListener closeGuideListener;

    /**
     * 消失位置
     */
    int disappearPosition = -1;

    public GuideBannerView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Inflated without a parent and then added, so this view holds the whole guide layout as
        // its single child.
        View cur = LayoutInflater.from(mContext).inflate(R.layout.guide_activity, null);
        firstTitleText = cur.findViewById(R.id.tv_guide_top_first);
        secondTitleText = cur.findViewById(R.id.tv_guide_top_second);
        skipText = cur.findViewById(R.id.tv_jump);

        beginUseText = cur.findViewById(R.id.tv_begin_use);
        addView(cur);
        viewPager = cur.findViewById(R.id.banner_view_pager);
        dotsContainer = cur.findViewById(R.id.banner_dots_container);
        // Both buttons end the guide the same way; clicks made before setCloseGuide is called do
        // nothing.
        skipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeGuideListener != null) {
                    closeGuideListener.onCloseGuide();
                }
            }
        });
        beginUseText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeGuideListener != null) {
                    closeGuideListener.onCloseGuide();
                }
            }
        });
    }

    public GuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewGroup.LayoutParams getBeginUseLayoutParam() {
        return beginUseText.getLayoutParams();
    }

    public void setCloseGuide(OnGuideCloseListener guideCloseListener) {
        closeGuideListener = guideCloseListener;
    }

    public BannerCustomViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 设置数据
     *
     * @param viewList view列表
     */
    public void setData(List<View> viewList) {
        // A null or empty list keeps the views from the previous call, and the pager is rebuilt
        // from that old content.
        if (viewList != null && !viewList.isEmpty()) {
            mViewList.clear();
            mViewList.addAll(viewList);
        }
        viewPager.setViewCountOnEachPage(1);
        BannerCustomViewPager pager = viewPager;
        if (mViewList != null) {
            pager.viewCount = mViewList.size();
            // The old page groups are emptied first because a view can belong to only one parent,
            // and the same views are added to new groups below.
            for (ViewGroup group : pager.viewGroups) {
                if (group != null) {
                    group.removeAllViews();
                }
            }
            pager.viewGroups.clear();
            pager.mViewList = mViewList;
            // 按每页的view数量将view分组到各页
            if (pager.viewCountOnEachPage > 0) {
                // Ceiling division: 4 views at 3 per page gives 4/3+1 = 2, and 4 % 3 is 1, so it
                // stays 2 pages; 3 views give 3/3+1 = 2, then 3 % 3 is 0, so 1 page.
                pager.pageCount = pager.viewCount / pager.viewCountOnEachPage + 1;
                if (pager.viewCount % pager.viewCountOnEachPage == 0) {
                    pager.pageCount--;
                }
                for (int page = 0; page < pager.pageCount; page++) {
                    CustomViewGroup group = new CustomViewGroup(pager.getContext());
                    group.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    group.setColumn(pager.viewCountOnEachPage);
                    group.setAlignLeft(pager.alignLeft);
                    if (pager.mViewList == null) {
                        pager.viewGroups.add(group);
                    } else {
                        int size = pager.mViewList.size();
                        for (int column = 0; column < pager.viewCountOnEachPage; column++) {
                            // Page p holds indices p*n to p*n+n-1 for n views per page; indices
                            // past the end of the list and null entries are skipped, so the last
                            // page can be short.
                            int index = pager.viewCountOnEachPage * page + column;
                            if (index < size && pager.mViewList.get(index) != null) {
                                group.addView(pager.mViewList.get(index));
                            }
                        }
                        pager.viewGroups.add(group);
                    }
                }
            }
        }
        viewPager.setAdapter();
        // The pager restarts at the first page, while the dot selected below may be a different
        // one.
        viewPager.setCurrentItem(0);
        // The listener is registered once and kept for later calls.
        if (mPageListener == null) {
            mPageListener = new BannerPageListener(this);
            viewPager.addOnPageChangeListener(mPageListener);
        }
        // A single view gets no dots. With more views, the selected dot comes from
        // disappearPosition: -1 selects dot 0, a value equal to the view count selects the last
        // dot, smaller values select that dot, and larger ones are only logged. For example, 4
        // views with disappearPosition 2 select dot 2.
        if (!mViewList.isEmpty()) {
            int viewSize = mViewList.size();
            if (viewSize == 1) {
                dotsContainer.removeAllViews();
            } else {
                addDots();
                if (disappearPosition == -1) {
                    setSelectPosition(0);
                } else if (disappearPosition == viewSize) {
                    setSelectPosition(viewSize - 1);
                } else if (disappearPosition < viewSize) {
                    setSelectPosition(disappearPosition);
                } else {
                    Logger.printLog(true, TAG, "mDisappearPosition is not in range");
                }
            }
        }
    }

    /**
     * 设置选择的位置
     *
     * @param position 当前页位置
     */
    final void setSelectPosition(int position) {
        // getChildAt returns null for an index that has no dot, as with a single page; the dot
        // animation is then skipped, but the titles below still change.
        View cur = dotsContainer.getChildAt(position);
        if (cur != null) {
            // The new dot grows from 1 to 1.5 times its size over 200 ms and is marked activated.
            ObjectAnimator.ofPropertyValuesHolder(cur, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f)).setDuration(200).start();
            cur.setActivated(true);
            View last = dotsContainer.getChildAt(lastSelectPosition);
            if (position != lastSelectPosition && last != null) {
                ObjectAnimator.ofPropertyValuesHolder(last, PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)).setDuration(200).start();
                // While disappearPosition equals the page count, the previous dot stays activated,
                // though it still shrinks back to normal size.
                if (disappearPosition != mViewList.size()) {
                    last.setActivated(false);
                }
            }
            lastSelectPosition = position;
        }
        // The titles depend only on the index: 0 to 2 show their own texts with skip visible, and
        // any other index shows the fourth texts with begin-use visible in place of skip.
        if (position == 0) {
            firstTitleText.setText(getResources().getString(R.string.guide_top_first));
            skipText.setVisibility(VISIBLE);
            beginUseText.setVisibility(INVISIBLE);
            secondTitleText.setText(getResources().getString(R.string.guide_top_first_other));
        } else if (position == 1) {
            firstTitleText.setText(getResources().getString(R.string.guide_top_second));
            skipText.setVisibility(VISIBLE);
            beginUseText.setVisibility(INVISIBLE);
            secondTitleText.setText(getResources().getString(R.string.guide_top_second_other));
        } else if (position == 2) {
            skipText.setVisibility(VISIBLE);
            firstTitleText.setText(getResources().getString(R.string.guide_top_third));
            secondTitleText.setText(getResources().getString(R.string.guide_top_third_other));
            beginUseText.setVisibility(INVISIBLE);
        } else {
            skipText.setVisibility(INVISIBLE);
            firstTitleText.setText(getResources().getString(R.string.guide_top_fourth));
            secondTitleText.setText(getResources().getString(R.string.guide_top_fourth_other));
            beginUseText.setVisibility(VISIBLE);
        }
    }

    /**
     * 为每个页面创建指示点
     */
    private void addDots() {
        // One params object is shared by every dot, giving each dot a 6 dp margin on all sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = ScreenLayoutUtils.dipToPx(mContext, 6);
        params.setMargins(margin, margin, margin, margin);
        // The old dots are removed first so that repeated setData calls leave exactly one dot per
        // view.
        dotsContainer.removeAllViews();
        for (int i = 0; i < mViewList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.banner_selector_dot_6);
            imageView.setLayoutParams(params);
            dotsContainer.addView(imageView);
        }
    }

    /**
     * 引导页关闭回调
     */
    public interface OnGuideCloseListener {
        void onCloseGuide();
    }
}
