/*
 * Builds the popup shown above the message list, holding two option rows that callers wire up
 * through the public fields. The width is set to the screen content width plus 12 dp. The height
 * wraps the inflated layout.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.operation.R;

/**
 * 消息列表顶部的popupWindow展示
 */
public class MessageCenterPopupWindow extends PopupWindow {
    private View mRootView;

    public LinearLayout clearAllLayout;

    public LinearLayout readAllLayout;

    public MessageCenterPopupWindow(@NonNull Context context) {
        super(context);
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_pop_window, null);
        clearAllLayout = mRootView.findViewById(R.id.ll_clear_all_data);
        readAllLayout = mRootView.findViewById(R.id.ll_read_all_data);
        // The 12 dp is converted to pixels before being added to the content width in pixels.
        setWidth(ScreenLayoutUtils.getContentWidth(context) + ScreenLayoutUtils.dipToPxAppContext(12.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mRootView);
    }
}
