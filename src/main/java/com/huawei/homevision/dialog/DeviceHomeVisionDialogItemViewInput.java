/*
 * A list row for the room or mode dialog that shows a name, an icon, a radio-style indicator and
 * an optional current-mode label. It implements Checkable so a ListView with a choice mode can
 * check and uncheck the row. Each change is copied onto the indicator's selected state and its
 * accessibility description.
 */
package com.huawei.homevision.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.homevision.R;

/**
 * Room/Mode DialogItem
 *
 */
public class DeviceHomeVisionDialogItemViewInput extends RelativeLayout implements Checkable {
    private TextView nameView;

    /**
     * Indicator whose selected state follows the checked flag.
     */
    private ImageView mView;

    private ImageView mImageView;

    private boolean checked = false;

    private TextView mCurrentMode;

    public DeviceHomeVisionDialogItemViewInput(Context context) {
        this(context, null);
    }

    public DeviceHomeVisionDialogItemViewInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_vision_dialog_item, this);
        nameView = findViewById(R.id.modify_device_room_name);
        mView = findViewById(R.id.rb_selected_location);
        mImageView = findViewById(R.id.modify_device_room_image);
        mCurrentMode = findViewById(R.id.tv_current_mode);

        // The selector drawable changes appearance with the selected state that setChecked sets;
        // alpha 1 keeps it fully opaque.
        mView.setImageResource(R.drawable.homevision_radio_btn_location_selector);
        mView.setAlpha(1);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        // Flag and indicator are updated together so isChecked and the visuals match, and the
        // matching spoken description is chosen.
        this.checked = checked;
        mView.setSelected(checked);
        if (!checked) {
            mView.setContentDescription(getResources().getString(R.string.has_no_select));
        } else {
            mView.setContentDescription(getResources().getString(R.string.has_select));
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    /**
     * Initialization Data
     *
     * @param dialogItemName DialogItemName
     * @param res drawaleId
     */
    public void setAllDialogName(String dialogItemName, int res) {
        // Null or empty names clear the text rather than leaving an earlier name in place.
        if (!TextUtils.isEmpty(dialogItemName)) {
            nameView.setText(dialogItemName);
        } else {
            nameView.setText("");
        }

        mImageView.setImageResource(res);
    }

    /**
     * set Current Mode
     *
     * @param bool on or off
     */
    public void setCurrentModeVisible(boolean bool) {
        if (bool) {
            mCurrentMode.setVisibility(View.VISIBLE);
        } else {
            mCurrentMode.setVisibility(View.GONE);
        }
    }
}
