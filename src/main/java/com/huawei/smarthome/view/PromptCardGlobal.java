/*
 * Shows a two-page prompt card with a left and a right tab, a title and a description. init loads
 * up to three prompt texts from resources, shows the first on both pages, builds two image pages
 * and wires up the pager. Tab clicks move the pager and set mCurrentPosition directly. Swipes
 * update mCurrentPosition through the page listener, and the tab highlight and text refresh
 * through setTabChecked only when scrolling goes idle. setPromptType swaps which prompt both pages
 * show.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class PromptCardGlobal extends FrameLayout {
    private static final String TAG = PromptCardGlobal.class.getSimpleName();
    private View mView;
    private Context mContext;
    private CustomViewPager viewPager;
    /**
     * Last known page, 0 or 1; setPromptType uses it to pick which page's text to show.
     */
    int mCurrentPosition = 0;
    /**
     * The first three prompt texts from resources; setPromptType chooses among them by index.
     */
    private String[] promptTitles;
    private String[] promptDescriptions;
    private TextView titleView;
    private TextView detailView;
    private CheckedTextView leftTab;
    private CheckedTextView rightTab;

    private int[] pageImages;
    /**
     * One entry per page; when set, both entries hold the same prompt.
     */
    private String[] pageTitles;
    private String[] pageDescriptions;
    private List<View> pageViews;

    public PromptCardGlobal(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        mView = LayoutInflater.from(mContext).inflate(R.layout.sst_global_prompt_card_layout, null);
        this.addView(mView);
        titleView = mView.findViewById(R.id.pager_title);
        detailView = mView.findViewById(R.id.page_detail);
        viewPager = mView.findViewById(R.id.view_pager);
        leftTab = mView.findViewById(R.id.id_myhome_tab_left_router);
        rightTab = mView.findViewById(R.id.id_myhome_tab_right_tool);
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab state is not set here; it follows when the pager reports the scroll as
                // idle.
                viewPager.setCurrentItem(0, true);
                mCurrentPosition = 0;
            }
        });
        rightTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1, true);
                mCurrentPosition = 1;
            }
        });
        pageViews = new ArrayList<View>(2);
        // Both pages use the same image, so the pages differ only by tab.
        pageImages = new int[]{
            R.drawable.yy_drawable_global_image_operation_1,
            R.drawable.yy_drawable_global_image_operation_1};
        promptTitles = mContext.getResources().getStringArray(R.array.global_home_prompt_page_title);
        promptDescriptions = mContext.getResources().getStringArray(R.array.global_home_prompt_page_description);
        // With three or more entries, only the first three are kept and both pages start on entry
        // 0. initPages reads pageTitles and pageDescriptions for each image, so it expects them to
        // be filled here.
        if (promptTitles.length > 2) {
            promptTitles = new String[]{promptTitles[0], promptTitles[1], promptTitles[2]};
            pageTitles = new String[]{promptTitles[0], promptTitles[0]};
        }
        if (promptDescriptions.length > 2) {
            promptDescriptions = new String[]{promptDescriptions[0], promptDescriptions[1],promptDescriptions[2]};
            pageDescriptions = new String[]{promptDescriptions[0], promptDescriptions[0]};
        }
        initPages();
    }

    public PromptCardGlobal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PromptCardGlobal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only positions 0 and 1 change tab state. The text arrays have two entries, so any other
     * position shows empty text.
     */
    final void setTabChecked(int position) {
        if (position == 0) {
            leftTab.setSelected(true);
            rightTab.setSelected(false);
        } else if (position == 1) {
            rightTab.setSelected(true);
            leftTab.setSelected(false);
        }
        titleView.setText(position < pageTitles.length ? pageTitles[position] : "");
        detailView.setText(position < pageDescriptions.length ? pageDescriptions[position] : "");
    }

    private void initViewPager() {
        viewPager.setViewCountOnEachPage(1);
        viewPager.addViews(pageViews);
        viewPager.setAdapter();
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Follows the position during a scroll; the settled value is used once the state
                // goes idle.
                mCurrentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Tab highlight and text change only after the scroll settles, not at each
                // intermediate position.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    setTabChecked(mCurrentPosition);
                }
            }
        });
        // Initial state: left tab selected with the page 0 text.
        setTabChecked(0);
    }

    private void initPages() {
        // 380 dp tall; the width wraps the image.
        int height = ScreenLayoutUtils.dipToPx(mContext, 380);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, height);
        for (int i = 0; i < pageImages.length; i++) {
            ImageView view = new ImageView(mContext);
            view.setLayoutParams(params);
            AppInitializer.setImageResId(view, pageImages[i]);
            StringBuffer contentDescription = new StringBuffer(2);
            contentDescription.append(pageTitles[i]).append(pageDescriptions[i]);
            view.setContentDescription(contentDescription.toString());
            pageViews.add(view);
        }

        initViewPager();
    }

    /**
     * 设置提示类型
     *
     * @param tipType 提示类型
     */
    public void setPromptType(int tipType) {
        if (promptTitles == null) {
            return;
        }
        if (promptDescriptions == null) {
            return;
        }
        // An out-of-range or negative tipType leaves the prompts unchanged.
        boolean isParamWrong = promptTitles.length <= tipType || promptDescriptions.length <= tipType;
        if (isParamWrong || tipType < 0) {
            return;
        }
        // Example: tipType 2 puts the third prompt on both pages. The visible text updates at once
        // for the current page, while the tabs keep their state.
        pageTitles = new String[]{promptTitles[tipType], promptTitles[tipType]};
        pageDescriptions = new String[]{promptDescriptions[tipType], promptDescriptions[tipType]};
        if (mCurrentPosition >= 0 && mCurrentPosition < 2) {
            titleView.setText(pageTitles[mCurrentPosition]);
            detailView.setText(pageDescriptions[mCurrentPosition]);
        }
    }

    /**
     * 设置页面内容
     *
     * @param list 视图集合
     */
    public void setData(List<View> list) {
        // A null or empty list keeps the current pages; the pager is set up again either way, back
        // on item 0.
        if (list != null && list.size() > 0) {
            pageViews = list;
        }

        initViewPager();
    }

}
