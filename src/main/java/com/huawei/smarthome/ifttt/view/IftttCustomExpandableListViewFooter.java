/*
 * Footer row for the pull-to-load list, which inflates one layout and keeps its spinner, hint text
 * and content block. The list uses two controls on it: setLoadState chooses which of the spinner
 * and hint show and with what text, and the content block's bottom margin is read and written to
 * stretch the footer as the user drags up and to animate it back.
 */
package com.huawei.smarthome.ifttt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.R;

public class IftttCustomExpandableListViewFooter extends LinearLayout {
    private ProgressBar progressBar;
    private TextView hintText;
    RelativeLayout contentLayout;

    public IftttCustomExpandableListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent and added without params, so the row takes this LinearLayout's
        // default layout parameters.
        View footerView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_footer, null);
        addView(footerView);
        progressBar = footerView.findViewById(R.id.list_view_footer);
        contentLayout = footerView.findViewById(R.id.list_view_footer_content);
        hintText = footerView.findViewById(R.id.list_view_footer_text);
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the content block must sit directly in a
     * RelativeLayout in the inflated layout, or this throws ClassCastException.
     */
    protected int getBottomMargin() {
        return ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).bottomMargin;
    }

    /**
     * Both views are hidden first so each case only turns on what it needs: 1 shows the ready
     * hint, 2 the spinner with the loading hint, 4 the failure hint and 5 the no-more-data hint. 0
     * or any other value leaves both hidden.
     */
    public void setLoadState(int state) {
        hintText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        switch (state) {
            case 1:
                hintText.setVisibility(VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_ready);
                break;
            case 2:
                progressBar.setVisibility(VISIBLE);
                hintText.setVisibility(VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_loading);
                break;
            case 4:
                hintText.setVisibility(VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_failre);
                break;
            case 5:
                hintText.setVisibility(VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_no_more_data);
                break;
            default:
                hintText.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                break;
        }
    }

    /**
     * A negative height is ignored rather than clamped, so the margin keeps its previous value,
     * while 0 removes the stretch.
     */
    public void setBottomMargin(int height) {
        if (height < 0) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentLayout
                .getLayoutParams();
        lp.bottomMargin = height;
        contentLayout.setLayoutParams(lp);
    }
}
