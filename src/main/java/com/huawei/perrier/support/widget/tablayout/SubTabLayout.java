package com.huawei.perrier.support.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs; exactly one is selected. Tapping a tab selects it and tells the listener.
 */
public class SubTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF007DFF;

    private static final int NORMAL_COLOR = 0x99000000;

    private final List<SubTab> mTabs = new ArrayList<>(4);

    private int mSelectedIndex = -1;

    private OnTabSelectedListener mListener;

    /**
     * Told when the user or the code selects a tab.
     */
    public interface OnTabSelectedListener {
        /**
         * @param index position of the selected tab
         */
        void onTabSelected(int index);
    }

    /**
     * One tab, shown as its text.
     */
    public class SubTab {
        final TextView mView;

        public SubTab(CharSequence text) {
            mView = new TextView(getContext());
            mView.setText(text);
            mView.setGravity(Gravity.CENTER);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            mView.setPadding(padding, padding, padding, padding);
        }
    }

    public SubTabLayout(Context context) {
        this(context, null);
    }

    public SubTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Adds the tab at the end.
     *
     * @param tab      the tab
     * @param selected whether it becomes the selected tab
     */
    public void addTab(SubTab tab, boolean selected) {
        final int index = mTabs.size();
        mTabs.add(tab);
        addView(tab.mView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tab.mView.setOnClickListener(v -> selectTab(index));
        tab.mView.setTextColor(NORMAL_COLOR);
        if (selected) {
            selectTab(index);
        }
    }

    /**
     * Marks the tab at index selected and tells the listener if it changed.
     *
     * @param index tab position
     */
    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size() || index == mSelectedIndex) {
            return;
        }
        mSelectedIndex = index;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).mView.setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (mListener != null) {
            mListener.onTabSelected(index);
        }
    }
}
