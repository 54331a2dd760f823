/*
 * A checkable list row that inflates a name label and a selection icon. setChecked mirrors the
 * state onto the icon and gives the icon a spoken description of whether it is selected.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 修改设备的房间列表的项布局
 *
 */
public class ModifyDeviceRoomItemViewCopy extends RelativeLayout implements Checkable {
    private ImageView imageView;

    private TextView nameText;

    private boolean isCheckable;

    public ModifyDeviceRoomItemViewCopy(Context context) {
        this(context, null);
    }

    public ModifyDeviceRoomItemViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view before the two children are looked up, so the
        // lookups depend on that layout's ids.
        LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item_hilink, this);
        nameText = (TextView)findViewById(R.id.modify_device_room_name);
        imageView = (ImageView)findViewById(R.id.rb_selected_location);
    }

    @Override
    public void setChecked(boolean checked) {
        isCheckable = checked;
        imageView.setSelected(isCheckable);
        // The content description changes with the checked state so screen readers announce the
        // current selection.
        if (isCheckable) {
            imageView.setContentDescription(getResources().getString(R.string.has_select));
        } else {
            imageView.setContentDescription(getResources().getString(R.string.has_no_select));
        }
    }

    @Override
    public boolean isChecked() {
        return isCheckable;
    }

    @Override
    public void toggle() {
        setChecked(!isCheckable);
    }

    public void setRoomName(String name) {
        // Only a non-empty name recolours the label; clearing it, or setting it by resource id,
        // leaves the colour as it was.
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
            nameText.setTextColor(getResources().getColor(R.color.router_small_text_color));
        } else {
            nameText.setText("");
            return;
        }
    }

    public void setRoomName(int id) {
        nameText.setText(id);
    }

    public String getRoomName() {
        // Trims surrounding whitespace from the label's current text.
        return nameText.getText().toString().trim();
    }
}
