/*
 * Shows a small popup menu with a single delete entry and passes taps on it to an
 * OnDeleteClickListener. Both constructors set the label and then call initView, which sets up the
 * window, inflates the layout and wires the click. The listener is a public field read at tap
 * time, so it may be set after construction.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.wifiuser.R;

public class ConnectPopupWindow extends PopupWindow {
    /**
     * 删除设备
     */
    public OnDeleteClickListener listener;
    private View contentView;
    private TextView deleteView;
    private String deleteText;

    /**
     * ConnectPopupWindow
     *
     * @param context context
     */
    public ConnectPopupWindow(@NonNull Context context) {
        super(context);
        // The default label comes from the delete-device string resource.
        deleteText = context.getString(R.string.IDS_main_delete_device);
        initView(context);
    }

    /**
     * ConnectPopupWindow
     *
     * @param context context
     */
    public ConnectPopupWindow(@NonNull Context context, String deleteText) {
        super(context);
        // A null or empty label keeps whatever text the layout defines.
        this.deleteText = deleteText;
        initView(context);
    }

    private void initView(Context context) {
        // A focusable window that accepts outside touches, on a transparent background, closes
        // when the user taps outside it.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popupWindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Inflated with no parent because the popup window hosts the view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.connect_device_popwindow, null);
        setContentView(contentView);
        deleteView = contentView.findViewById(R.id.delete_device);
        if (!TextUtils.isEmpty(deleteText)) {
            deleteView.setText(deleteText);
        }
        // Does nothing while no listener is set; the popup is not dismissed here.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
    }

    public interface OnDeleteClickListener {
        /**
         * 删除设备
         */
        void onDeleteClick();
    }
}
