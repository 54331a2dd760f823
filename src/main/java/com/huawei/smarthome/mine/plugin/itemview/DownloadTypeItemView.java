/*
 * Checkable list row that inflates a title, a description, a radio button and a divider into
 * itself. Checked state lives in a field and is mirrored on the radio button, so a ListView can
 * drive it through Checkable. The text setters make their view visible and blank it when given
 * empty input.
 */
package com.huawei.smarthome.mine.plugin.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.R;

/**
 * 插件下载方式选择item视图
 *
 */
public class DownloadTypeItemView extends RelativeLayout implements Checkable {

    /**
     * Inner root of the inflated layout, returned by getRootView.
     */
    private View mRootView;

    private TextView titleView;

    private TextView descriptionView;

    private RadioButton mRadioButton;

    /**
     * Only changes when the radio button was found, so isChecked and toggle read this value.
     */
    private boolean checked;

    private View dividerView;

    public DownloadTypeItemView(@NonNull Context context) {
        this(context, null);
    }

    public DownloadTypeItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as parent attaches the inflated layout inside this RelativeLayout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_plugin_download_type_select, this);
        mRootView = rootView.findViewById(R.id.plugin_download_type_root);
        titleView = rootView.findViewById(R.id.download_type);
        descriptionView = rootView.findViewById(R.id.download_type_description);
        mRadioButton = rootView.findViewById(R.id.download_type_item_selector);
        dividerView = rootView.findViewById(R.id.download_type_item_divider);
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Without a radio button the call is ignored and the stored state keeps its old value.
        if (mRadioButton == null) {
            return;
        }
        this.checked = checked;
        mRadioButton.setChecked(checked);
    }

    @Override
    public void toggle() {
        // Flips the stored state through setChecked, so the same radio button guard applies.
        setChecked(!checked);
    }

    /**
     * set download type name
     *
     * @param downloadTypeName downloadTypeName
     */
    public void setDownloadTypeName(String downloadTypeName) {
        if (titleView == null) {
            return;
        }
        // Made visible on every call, even when the text is empty.
        titleView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(downloadTypeName)) {
            titleView.setText(downloadTypeName);
        } else {
            // Null or empty input sets "", clearing any earlier title.
            titleView.setText("");
        }
    }

    /**
     * set download type description
     *
     * @param downloadTypeDescription downloadTypeDescription
     */
    public void setDownloadTypeDescription(String downloadTypeDescription) {
        if (descriptionView == null) {
            return;
        }
        descriptionView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(downloadTypeDescription)) {
            descriptionView.setText(downloadTypeDescription);
        } else {
            // Null or empty input clears any earlier description.
            descriptionView.setText("");
        }
    }

    /**
     * 设置是否显示分割线
     *
     * @param isShow 是否显示
     */
    public void setDividerVisible(boolean isShow) {
        if (dividerView == null) {
            return;
        }
        // GONE also removes the divider's space from the layout.
        dividerView.setVisibility(isShow ? VISIBLE : GONE);
    }
}
