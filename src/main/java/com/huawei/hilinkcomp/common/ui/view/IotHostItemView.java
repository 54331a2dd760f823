/*
 * A checkable list row that inflates a name label and a selection icon, and mirrors the checked
 * state onto the icon's selected state.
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

public class IotHostItemView extends RelativeLayout implements Checkable {
    private ImageView imageView;

    private TextView nameText;

    private boolean isCheckable;

    public IotHostItemView(Context context) {
        this(context, null);
    }

    public IotHostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_modify_location_room_item_hilink, this);
        nameText = (TextView)findViewById(R.id.modify_device_room_name);
        imageView = (ImageView)findViewById(R.id.rb_selected_location);
    }

    @Override
    public void setChecked(boolean checked) {
        // The checked state lives only in this field; the icon's selected flag follows it on every
        // set.
        isCheckable = checked;
        imageView.setSelected(isCheckable);
    }

    @Override
    public boolean isChecked() {
        return isCheckable;
    }

    @Override
    public void toggle() {
        setChecked(!isCheckable);
    }

    public void setItemName(String name) {
        // A null or empty name clears the label rather than leaving the previous text.
        if (!TextUtils.isEmpty(name)) {
            nameText.setText(name);
        } else {
            nameText.setText("");
            return;
        }
    }

    public void setItemName(int id) {
        nameText.setText(id);
    }

    public String getItemName() {
        // Returns the label text trimmed of surrounding whitespace, whether it was set from a
        // string or a resource id.
        return nameText.getText().toString().trim();
    }
}
