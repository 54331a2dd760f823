/*
 * A list footer that switches a progress bar and a text line between four states: 0 loading, 1
 * completed, -1 error and 2 hidden. The three strings are read once in initView, and
 * setFooterViewState only swaps them in and toggles visibility and enabled state. Any other state
 * value is ignored.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.base.R;

public class LoadingMoreFooterView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView mTextView;
    private String loadingText;
    private String completedText;
    private String errorText;

    public LoadingMoreFooterView(Context context) {
        super(context);
        initView();
    }

    public LoadingMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with a null root means the layout's own root parameters are not applied;
        // addView gives the child default LinearLayout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_listview_footer, null);
        this.addView(view);
        progressBar = view.findViewById(R.id.list_view_footer);
        mTextView = view.findViewById(R.id.list_view_footer_text);
        loadingText = getContext().getResources().getString(R.string.IDS_common_loading_label);
        completedText = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
        errorText = getContext().getResources().getString(R.string.score_payment_loading_error);
    }

    /**
     * 设置View状态
     *
     * @param state 状态
     */
    public void setFooterViewState(int state) {
        // Does nothing if the inflated layout lacks either child view.
        if (progressBar == null || mTextView == null) {
            return;
        }
        switch (state) {
            // States 1 and 2 hide both children but leave the footer's own visibility unchanged;
            // only states 0 and -1 force it visible.
            case 1:
                mTextView.setText(completedText);
                progressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                mTextView.setEnabled(false);
                break;
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText(loadingText);
                mTextView.setEnabled(false);
                setVisibility(View.VISIBLE);
                break;
            case -1:
                progressBar.setVisibility(View.GONE);
                mTextView.setText(errorText);
                mTextView.setVisibility(View.VISIBLE);
                // The error text is the only state in which the text is enabled.
                mTextView.setEnabled(true);
                setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.GONE);
                mTextView.setEnabled(false);
                break;
            default:
                break;
        }
    }
}
