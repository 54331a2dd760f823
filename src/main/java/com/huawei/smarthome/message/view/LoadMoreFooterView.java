/*
 * Shows a footer row for a paged list: a progress bar plus a text label that change with a numeric
 * load state. Both constructors run initView. initView inflates the layout and caches the two
 * child views and three resource strings. setFooterViewState then only changes the visibility,
 * text and enabled flag of those cached views, and sometimes of the footer itself.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.operation.R;

/**
 * 上拉加载更多自定义View
 */
public class LoadMoreFooterView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView mTextView;
    private String loadingText;
    private String completedText;
    private String errorText;

    public LoadMoreFooterView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a null root, the root's layout_* attributes are not applied, so addView gives the
        // inflated view this LinearLayout's default params.
        View view = inflater.inflate(R.layout.activity_msg_detail_recycle_view_footer, null);
        addView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.list_view_footer);
        mTextView = (TextView) view.findViewById(R.id.list_view_footer_text);
        // The three strings are resolved once, here. Later state changes reuse them and do not
        // read resources again.
        loadingText = getContext().getResources().getString(R.string.IDS_common_loading_label);
        completedText = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
        errorText = getContext().getResources().getString(R.string.score_payment_loading_error);
    }

    /**
     * 设置状态
     *
     * @param state 状态：0加载中，1加载完成，2隐藏，-1加载失败
     */
    public void setFooterViewState(int state) {
        // Returns early if either child view is missing, so a layout without these ids turns every
        // call into a no-op.
        if (progressBar == null || mTextView == null) {
            return;
        }
        // Any value other than 0, 1, 2 or -1 changes nothing. Only states 0 and -1 make the footer
        // view itself visible.
        if (state == 0) {
            progressBar.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(loadingText);
            mTextView.setEnabled(false);
            this.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            // States 1 and 2 hide both children but leave the footer's own visibility as it was.
            // State 1 also stores the completed text in the hidden label.
            mTextView.setText(completedText);
            progressBar.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mTextView.setEnabled(false);
        } else if (state == 2) {
            progressBar.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
            mTextView.setEnabled(false);
        } else if (state == -1) {
            progressBar.setVisibility(View.GONE);
            // The error state is the only one that leaves the label enabled.
            mTextView.setEnabled(true);
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(errorText);
            this.setVisibility(View.VISIBLE);
        }
    }
}
