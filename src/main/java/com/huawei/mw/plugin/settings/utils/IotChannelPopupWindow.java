/*
 * Builds a full-width popup from popup_layout_iotchannel whose height follows its content and that
 * closes when the user taps outside it or anywhere on the popup_window_iot_layout view.
 */
package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.settings.R;

/**
 * iot渠道管理授权的弹窗popwindow
 *
 */
public class IotChannelPopupWindow extends PopupWindow {
    private Context context;
    /**
     * Public, so callers can reach views inside the inflated layout.
     */
    public View contentView;
    public IotChannelPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent non-null background is set together with focus and outside touch, so taps
        // outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));

        contentView = LayoutInflater.from(this.context)
                .inflate(R.layout.popup_layout_iotchannel, null);
        //  点击布局关闭
        contentView.findViewById(R.id.popup_window_iot_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(contentView);

    }
}
