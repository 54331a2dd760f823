/*
 * Builds a small popup holding a single delete control that callers reach through deleteView. The
 * constructor computes a fixed width from two grid spans plus 8 dp and a height of 48 dp. It
 * stores both in its own fields, and the overridden getters return those stored sizes.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.operation.R;

/**
 * 消息列表自定义popupWindow
 */
public class MessageListPopupWindow extends PopupWindow {

    /**
     * 删除消息的控件
     */
    public View deleteView;

    private View mRootView;

    public MessageListPopupWindow(@NonNull Context context) {
        super(context);
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_message_list_pop_window, null);
        deleteView = mRootView.findViewById(R.id.message_list_item_delete);
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The two-column span width and the 8 dp are added in dp first, then converted to pixels
        // once.
        mWidth = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(context,
                2, 0) + 8.0F);
        setWidth(mWidth);
        // 48 dp is converted with this context's display metrics and rounded to whole pixels.
        mHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48.0F, displayMetrics));
        setHeight(mHeight);
        setContentView(mRootView);
    }

    private int mWidth;

    private int mHeight;

    /**
     * Returns the size computed in the constructor, not PopupWindow's own stored value.
     */
    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }
}
