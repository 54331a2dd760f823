/*
 * A footer row for a pull-up list that shows a text hint and a spinner for the current loading
 * state. It inflates its layout once and keeps handles to the text, the spinner and the content
 * container. setLoadState switches which of them is visible and which hint is shown. The
 * bottom-margin getter and setter read and write the content's layout params, so a caller can grow
 * or shrink the footer while the user drags.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 上拉加载更多布局
 *
 */
public class IftttCustomExpandableListViewFooter extends LinearLayout {
    RelativeLayout footerContent;

    private TextView footerText;

    private ProgressBar progressBar;

    /**
     * Captured once in initView and changed in place by setBottomMargin, so getBottomMargin reads
     * back the last value that was set.
     */
    ViewGroup.LayoutParams layoutParams;

    public IftttCustomExpandableListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent and then added with this LinearLayout's default params; the
        // findViewById lookups below search only this inflated tree.
        View view = layoutInflater.inflate(R.layout.activity_ifttt_listview_footer, null);
        addView(view);
        progressBar = view.findViewById(R.id.list_view_footer);
        footerContent = view.findViewById(R.id.list_view_footer_content);
        footerText = view.findViewById(R.id.list_view_footer_text);
        // Both margin methods act only when the content's parent in the inflated layout gives it
        // RelativeLayout params; otherwise the getter returns 0 and the setter does nothing.
        layoutParams = footerContent.getLayoutParams();
    }

    /**
     * 获取底部Margin
     *
     * @return int
     */
    public int getBottomMargin() {
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            return ((RelativeLayout.LayoutParams) layoutParams).bottomMargin;
        }
        return 0;
    }

    /**
     * 加载时状态变化
     *
     * @param state 状态
     */
    public void setLoadState(int state) {
        // Both views are hidden first, so each case turns on only what it shows; state 3 and any
        // unknown state leave the footer blank.
        footerText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // 1:可加载 2:加载中 3:正常 4:加载失败 5:没有更多数据
        switch (state) {
            case 1:
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(R.string.pull_listview_footer_hint_ready);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(R.string.pull_listview_footer_hint_loading);
                break;
            case 3:
                progressBar.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
                break;
            case 4:
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(R.string.pull_listview_footer_hint_failre);
                break;
            case 5:
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(R.string.seven_no_more_data);
                break;
            default:
                break;
        }
    }

    /**
     * 设置FootView 底部边距
     *
     * @param height 距离底部的距离(px)
     */
    public void setBottomMargin(int height) {
        // A negative height is ignored and the previous margin stays; zero is allowed and removes
        // the margin.
        if (height < 0) {
            return;
        }
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.bottomMargin = height;
            // Setting the params again requests a new layout, so the changed margin is applied on
            // screen.
            footerContent.setLayoutParams(params);
        }
    }
}
