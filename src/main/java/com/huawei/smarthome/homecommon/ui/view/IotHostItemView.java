/*
 * A checkable row view with two display modes, built from one layout: a single name line, or a
 * two-line block with a title and a secondary line. setItemName(String) and setLastItemText each
 * show one mode and hide the other. The checked flag is copied onto an image's selected state so
 * that image can show the choice.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * 选择位置的自定义布局.
 *
 */
public class IotHostItemView extends RelativeLayout implements Checkable {
    /**
     * Holds the Checkable state; mView's selected state is only a visual copy, updated in
     * setChecked.
     */
    private boolean checked;
    private ImageView mView;

    private TextView itemNameView;
    private RelativeLayout lastItemLayout;
    private TextView lastItemNameView;
    private TextView lastSubItemNameView;

    public IotHostItemView(@NonNull Context context) {
        this(context, null);
    }

    public IotHostItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this view itself, as root, must happen before the findViewById calls
        // below, because they look up children of that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item, this);

        itemNameView = findViewById(R.id.modify_device_room_name);
        lastItemLayout = findViewById(R.id.last_item_rl);
        lastItemNameView = findViewById(R.id.last_item_name);
        lastSubItemNameView = findViewById(R.id.last_sub_item_name);
        mView = findViewById(R.id.rb_selected_location);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        mView.setSelected(checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * 显示item 名称，只显示单个textview.
     *
     * @param resId 字符索引
     */
    public void setItemName(int resId) {
        // Unlike the String overload, this changes only the text and leaves the visibility of both
        // modes as it was.
        itemNameView.setText(resId);
    }

    /**
     * 显示item 名称，只显示单个textview .
     *
     * @param name 名称
     */
    public void setItemName(String name) {
        lastItemLayout.setVisibility(View.GONE);
        itemNameView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(name)) {
            itemNameView.setText("");
        } else {
            itemNameView.setText(name);
        }
    }

    /**
     * 返回item 名称信息
     *
     * @return String
     */
    public String getItemName() {
        String itemName = "";
        // Reads the single-line view even while the two-line mode is shown, so in that mode it
        // returns the trimmed single-line text that was last set.
        CharSequence text = itemNameView.getText();
        if (text != null) {
            itemName = text.toString().trim();
        }
        return itemName;
    }

    /**
     * 设置显示两个textview 的item，第一个是标题列，第二个是次级列
     *
     * @param itemName    标题列
     * @param subItemName 次级列
     */
    public void setLastItemText(String itemName, String subItemName) {
        itemNameView.setVisibility(View.GONE);
        lastItemLayout.setVisibility(View.VISIBLE);
        lastItemNameView.setText(itemName);
        lastSubItemNameView.setText(subItemName);
    }
}
