/*
 * Shows every item of a BaseAdapter as a direct child of this LinearLayout, rebuilding all
 * children each time bindLinearLayout runs. Each child gets the click listener stored by
 * setOnClickListener.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.Logger3;

/**
 * 创建自定义控件，实现LinearLayout绑定BaseAdapter
 */
public class LinearLayoutBindScorllView extends LinearLayout {
    private BaseAdapter mBaseAdapter;
    private OnClickListener mOnClickListener;

    public LinearLayoutBindScorllView(Context context) {
        super(context);
    }

    public LinearLayoutBindScorllView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutBindScorllView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 公开方法，绑定BaseAdapter
     *
     * @param baseAdapter 传入的BaseAdapter
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        mBaseAdapter = baseAdapter;
        bindLinearLayout();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public final void bindLinearLayout() {
        if (mBaseAdapter == null) {
            return;
        }
        int count = mBaseAdapter.getCount();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            // Items are built with no recycled view and no parent, so each bind creates new views
            // for all count positions.
            View view = mBaseAdapter.getView(i, null, null);
            if (view != null) {
                view.setOnClickListener(mOnClickListener);
            }
            addView(view, i);
        }
        postInvalidate();
        Logger3.writeLog(Log.INFO, "LinearLayoutBindScorllView count:", Logger3.joinArgs(count));
    }
}
