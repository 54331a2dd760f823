/*
 * Checkable list row that inflates a room-name layout into itself and mirrors its checked state
 * onto the selection image, so containers that check Checkable children drive the indicator
 * through setChecked.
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

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.base.R;

public class IotHostItemView extends RelativeLayout implements Checkable {
    private ImageView mView;
    private TextView roomNameView;
    private boolean mIsChecked;

    public IotHostItemView(@NonNull Context context) {
        this(context, null);
    }

    public IotHostItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item, this);
        roomNameView = (TextView) findViewById(R.id.modify_device_room_name);
        mView = (ImageView) findViewById(R.id.rb_selected_location);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mIsChecked = checked;
        // Only the image's selected state changes, so the visible check depends on that view
        // reacting to selection.
        mView.setSelected(checked);
    }

    @Override
    public void toggle() {
        setChecked(!mIsChecked);

    }

    /**
     * set item name
     *
     * @param name name
     */
    public void setItemName(String name) {
        // Null or empty names show an empty label instead of passing null to setText.
        if (!TextUtils.isEmpty(name)) {
            roomNameView.setText(name);
        } else {
            roomNameView.setText("");
        }
    }

    /**
     * This overload takes a string resource id, which setText(int) resolves.
     */
    public void setItemName(int name) {
        roomNameView.setText(name);
    }

    /**
     * get item name
     *
     * @return item name
     */
    public String getItemName() {
        String name = roomNameView.getText().toString();
        // The label is returned trimmed, so it may differ from the text given to setItemName by
        // surrounding whitespace.
        return name.trim();
    }
}
