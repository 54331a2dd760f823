/*
 * Footer row for the log list: it shows a progress bar with a loading hint or a no-more-data hint,
 * and hides itself when a load completes. It inflates its layout into itself once and caches the
 * three hint strings, which setFooterViewState switches between by state code.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * footer view
 */
public class LoadingMoreFooterView extends LinearLayout {
    private ProgressBar progressBar;

    private TextView mTextView;

    private String loadingHint;

    private String noMoreDataHint;

    private String completedHint;

    /**
     * LoadingMoreFooterView
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public LoadingMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * LoadingMoreFooterView
     *
     * @param context Context
     */
    public LoadingMoreFooterView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The inflated layout is added as the only child, and the three hints are read once so
        // state changes only swap text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_ifttt_listview_footer, null);
        addView(view);
        progressBar = view.findViewById(R.id.list_view_footer);
        mTextView = view.findViewById(R.id.list_view_footer_text);
        loadingHint = getContext().getResources().getString(R.string.pull_listview_footer_hint_loading);
        noMoreDataHint = getContext().getResources().getString(R.string.pull_listview_footer_hint_no_more_data);
        completedHint = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
    }

    /**
     * set footer view state
     *
     * @param state (int)
     */
    public void setFooterViewState(int state) {
        // Nothing happens if either child was not found in the layout.
        if (progressBar != null && mTextView != null) {
            switch (state) {
                case 0:
                    progressBar.setVisibility(VISIBLE);
                    mTextView.setText(loadingHint);
                    setVisibility(VISIBLE);
                    break;
                case 1:
                    // The completed text is set but the footer is hidden, and the progress bar's
                    // visibility is left as it was.
                    mTextView.setText(completedHint);
                    setVisibility(GONE);
                    break;
                case 2:
                    mTextView.setText(noMoreDataHint);
                    progressBar.setVisibility(GONE);
                    setVisibility(VISIBLE);
                    break;
                // Unknown state codes are ignored.
                default:
                    break;
            }
        }
    }
}
