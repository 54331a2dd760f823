/*
 * Lays out every item of a BaseAdapter as a direct child of a LinearLayout, so a list can sit
 * inside a ScrollView without scrolling on its own. Each setAdapter call rebuilds all children,
 * and each built view gets the click listener held at that moment.
 */
package com.huawei.hilinkcomp.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cafebabe.FileLogger;

/**
 * LinearLayout bind BaseAdapter with ScrollView
 *
 */
public class LinearLayoutBindScrollView extends LinearLayout {
    private static final String TAG = "LinearLayoutBindScorllView";

    private BaseAdapter mBaseAdapter;

    private OnClickListener mOnClickListener;

    public LinearLayoutBindScrollView(Context context) {
        super(context);
    }

    public LinearLayoutBindScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutBindScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * set Adapter
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        mBaseAdapter = baseAdapter;
        bindLinearLayout();
    }

    /**
     * set OnClickListener
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The listener goes to the item views rather than to this layout, and it only takes effect
        // at the next setAdapter call.
        mOnClickListener = onClickListener;
    }

    private void bindLinearLayout() {
        if (mBaseAdapter == null) {
            return;
        }
        int count = mBaseAdapter.getCount();
        this.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Views are created with no convertView and no parent, so nothing is reused and each
            // rebuild creates fresh items. Later changes to the adapter's data are not observed.
            View view = mBaseAdapter.getView(i, null, null);
            if (view != null) {
                view.setOnClickListener(mOnClickListener);
            }
            this.addView(view, i);
        }
        postInvalidate();
        FileLogger.log(4, "LinearLayoutBindScrollView count:", FileLogger.joinArgs(count));
    }
}
