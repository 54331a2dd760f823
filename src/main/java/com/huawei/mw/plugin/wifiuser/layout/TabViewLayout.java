/*
 * Builds a row of tabs from one inflated tab_item layout and keeps the Fragments in a container in
 * step with the selected tab. setPagerLimit checks its input, copies the fragments, binds the
 * title, icon and divider of each child group to a TabItem, adds every fragment hidden, then
 * selects tab 0. selectTab restyles all titles and dividers, hides the tab's icon, passes the
 * fragment switch to setFragmentState, notifies the listener and only then records curIndex. That
 * order matters because setFragmentState reads the old curIndex to find the fragment to hide.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mw.plugin.wifiuser.R;

/**
 * TabViewLayout
 *
 */
public class TabViewLayout extends LinearLayout {
    private FragmentManager mFragmentManager;
    private Context mContext;
    /**
     * These arrays run parallel to the TabItem array and are indexed by tab position.
     */
    private TextView[] titleViews;
    private ImageView[] iconViews;
    private View[] dividerViews;
    private Fragment[] mFragments;
    private OnTabSelectListener mOnTabClickListener;
    private int mSize;
    private int mContainerId;

    /**
     * -1 means no tab is selected, so any valid index counts as a change.
     */
    private int curIndex = -1;

    /**
     * 构造方法
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public TabViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * 设置标签页及对应的Fragment
     *
     * @param fm FragmentManager
     * @param items TabItem[]
     * @param fragments Fragment[]
     * @param listener OnTabSelectListener
     * @param containerId int
     */
    public void setPagerLimit(FragmentManager fm, TabItem[] items,
                              Fragment[] fragments, OnTabSelectListener listener, int containerId) {
        // Invalid input returns before removeAllViews, leaving any existing tabs in place; the
        // fragment count must equal the tab count.
        if (fm == null) {
            return;
        }
        if (items == null || items.length <= 0) {
            return;
        }
        if (fragments == null || fragments.length != items.length) {
            return;
        }
        this.mFragmentManager = fm;
        this.mOnTabClickListener = listener;
        mFragments = new Fragment[fragments.length];
        // Copying keeps later changes to the caller's array out of this layout.
        System.arraycopy(fragments, 0, mFragments, 0, fragments.length);
        mContainerId = containerId;

        removeAllViews();
        mSize = items.length;
        titleViews = new TextView[mSize];
        iconViews = new ImageView[mSize];
        dividerViews = new View[mSize];

        // With no parent, the root is a plain container whose first mSize children must be tab
        // groups; if there are fewer, the method returns with no tabs added.
        ViewGroup containerView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        if (containerView.getChildCount() < mSize) {
            return;
        }

        for (int i = 0; i < mSize; ++i) {
            int index = i;
            TabItem item = items[i];
            View child = containerView.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewGroup tabItemView = (ViewGroup) child;
                // Each group is expected to hold its title, icon and divider in child positions 0,
                // 1 and 2.
                if (tabItemView.getChildCount() >= 3) {
                    // 标题栏文字
                    TextView title = (TextView) tabItemView.getChildAt(0);
                    title.setText(item.title);
                    // 图标
                    ImageView icon = (ImageView) tabItemView.getChildAt(1);
                    // 小横线
                    View divider = tabItemView.getChildAt(2);
                    iconViews[i] = icon;
                    titleViews[i] = title;
                    dividerViews[i] = divider;
                    // The underline is sized to the measured width of the title text, so it spans
                    // just the words.
                    divider.getLayoutParams().width = (int) title.getPaint().measureText(item.title);
                    icon.setVisibility(item.visible ? VISIBLE : GONE);
                    // index is an effectively final copy of i that the click lambda can capture.
                    tabItemView.setOnClickListener(view -> selectTab(index, item));
                }
            }

            // Each fragment is added hidden under its simple class name.
            // executePendingTransactions makes isAdded true at once, so setFragmentState shows it
            // rather than adding it again.
            if (mFragments[i] != null) {
                mFragmentManager.beginTransaction().add(
                        containerId, mFragments[i], mFragments[i].getClass().getSimpleName())
                        .hide(mFragments[i])
                        .commit();
                mFragmentManager.executePendingTransactions();
            }
        }

        addView(containerView);
        // curIndex is reset to -1, so this first selection is not skipped as a repeat.
        curIndex = -1;
        selectTab(0, items[0]);
    }

    final void selectTab(int index, TabItem item) {
        // Clicking the tab that is already selected does nothing.
        if (index == curIndex) {
            return;
        }
        if (index < 0 || index >= mSize) {
            return;
        }
        // Clearing visible only matters when the same TabItem is passed to setPagerLimit again,
        // since setup is the one place that reads it.
        item.visible = false;
        for (int i = 0; i < mSize; ++i) {
            // Only the selected title is drawn with fake bold.
            titleViews[i].getPaint().setFakeBoldText((index == i));
            if (index == i) {
                // The clicked item's colours are applied to every tab, not each tab's own.
                titleViews[i].setTextColor(item.selectedColor);
                dividerViews[i].setVisibility(VISIBLE);
            } else {
                titleViews[i].setTextColor(item.unselectedColor);
                dividerViews[i].setVisibility(GONE);
            }
        }
        iconViews[index].setVisibility(GONE);
        setFragmentState(index);
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabSelected(index);
        }
        curIndex = index;
    }

    /**
     * Shows the chosen fragment and hides the old one in a single transaction, or adds the chosen
     * one to the container if it is not attached yet. It also writes fixed title colours,
     * overriding the colours selectTab has just applied.
     */
    private void setFragmentState(int id) {
        if (id < 0 || id >= mSize) {
            return;
        }
        Fragment currentFragment = null;
        if (curIndex >= 0 && curIndex < mSize) {
            currentFragment = mFragments[curIndex];
            titleViews[curIndex].setTextColor(Color.parseColor("#90FFFFFF"));
            dividerViews[curIndex].setVisibility(GONE);
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragments[id];
        if (fragment.isAdded()) {
            transaction.show(fragment);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.commit();
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(mContainerId, fragment);
            transaction.commit();
        }
        titleViews[id].setTextColor(Color.parseColor("#FFFFFF"));
        dividerViews[id].setVisibility(VISIBLE);
    }

    /**
     * TabItem
     *
     */
    public static class TabItem {

        // tab title
        String title;

        // tab icon visible
        boolean visible;

        // tab selected color
        int selectedColor;

        // tab unselected color
        int unselectedColor;

        /**
         * 构造方法
         *
         * @param title String
         * @param visible boolean
         */
        public TabItem(String title, boolean visible) {
            // Because the four-argument constructor is private, every item created outside this
            // class uses these default colours.
            this(title, visible, Color.parseColor("#FFFFFF"), Color.parseColor("#90FFFFFF"));
        }

        /**
         * 构造方法
         *
         * @param title String
         * @param visible boolean
         * @param selectedColor int
         * @param unselectedColor int
         */
        private TabItem(String title, boolean visible, int selectedColor, int unselectedColor) {
            this.title = title;
            this.visible = visible;
            this.selectedColor = selectedColor;
            this.unselectedColor = unselectedColor;
        }
    }

    /**
     * 标签选中回调的监听器
     *
     */
    public interface OnTabSelectListener {
        /**
         * 当某一界面被选中时回调
         *
         * @param position int
         */
        void onTabSelected(int position);
    }
}
