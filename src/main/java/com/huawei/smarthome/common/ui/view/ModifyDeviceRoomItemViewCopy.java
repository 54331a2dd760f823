/*
 * A room row for the device room picker that implements Checkable, so a list in choice mode can
 * check and uncheck it. The checked flag is mirrored to the image's selected state and to its
 * accessibility description. setRoomName and getRoomName read and write the inflated name label,
 * with empty text as the fallback.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.R;

/**
 * Checkable room item used when modifying a device's room
 *
 */
public class ModifyDeviceRoomItemViewCopy extends RelativeLayout implements Checkable {
    private TextView roomNameView;

    private ImageView mView;

    private boolean checked;

    public ModifyDeviceRoomItemViewCopy(Context context) {
        this(context, null);
    }

    public ModifyDeviceRoomItemViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates directly into this layout, which becomes the parent of the row's views.
        inflater.inflate(R.layout.layout_modify_location_room_item, this);
        roomNameView = findViewById(R.id.modify_device_room_name);
        mView = findViewById(R.id.rb_selected_location);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The selected state lets a state-list drawable on the image show the check mark.
        mView.setSelected(checked);
        if (checked) {
            // Updates the spoken description so screen readers announce the selection state.
            mView.setContentDescription(getResources().getString(R.string.has_select));
        } else {
            mView.setContentDescription(getResources().getString(R.string.has_no_select));
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!checked);
    }

    public void setRoomName(String mRoomName) {
        if (roomNameView == null) {
            return;
        }
        if (!TextUtils.isEmpty(mRoomName)) {
            roomNameView.setText(mRoomName);
        } else {
            // A null or empty name clears the label instead of keeping the previous room's text.
            roomNameView.setText("");
        }
    }

    public void setRoomName(int res) {
        if (roomNameView != null) {
            roomNameView.setText(res);
        }
    }

    public String getRoomName() {
        if (roomNameView != null && roomNameView.getText() != null) {
            // Returns the label trimmed of surrounding whitespace, or an empty string when there
            // is no label or text.
            return roomNameView.getText().toString().trim();
        } else {
            return "";
        }
    }
}
