/*
 * Shows one checkable row, inflated from memory_switch_item_layout, with a radio image and a
 * title. The checked state is kept in mIsChecked and copied onto the radio image's selected state,
 * so the layout can draw it.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

public class MemorySwitchItemView extends RelativeLayout implements Checkable {
    private ImageView mRadioView;
    private boolean mIsChecked;
    private TextView mTitle;

    public MemorySwitchItemView(Context context) {
        // the two-argument constructor already inflates the layout
        this(context, null);
    }

    public MemorySwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views as children of this view, so
        // the lookups below search them.
        View itemView = inflater.inflate(R.layout.memory_switch_item_layout, this);
        mRadioView = (ImageView) itemView.findViewById(R.id.user_item_radio);
        mTitle = (TextView) itemView.findViewById(R.id.user_name);
    }

    @Override
    public void setChecked(boolean checked) {
        mIsChecked = checked;
        // Only the image's selected flag changes, so a selector on that image is what shows the
        // state.
        mRadioView.setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mIsChecked);
    }

    public void setTitle(String title) {
        // A null title is ignored and the previous text stays.
        if (title != null) {
            mTitle.setText(title);
        }
    }
}
