/*
 * Shows one name/value row of a device detail page. The layout is inflated into this
 * RelativeLayout, and the starting texts come from XML attributes. The left block's margin is
 * adjusted at construction and again after each configuration change. The setters turn null into
 * an empty string.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * Device Detail page item view
 *
 */
public class DeviceDetailItemView extends RelativeLayout {
    private static final String TAG = DeviceDetailItemView.class.getSimpleName();

    private TextView nameText;

    private TextView valueText;

    private RelativeLayout leftContent;

    public DeviceDetailItemView(Context context) {
        this(context, null);
    }

    public DeviceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search its new children.
        View itemView = LayoutInflater.from(context).inflate(R.layout.device_detail_item_layout, this);
        nameText = itemView.findViewById(R.id.device_detail_item_name);
        valueText = itemView.findViewById(R.id.device_detail_item_value);
        leftContent = itemView.findViewById(R.id.device_item_left_content);
        ScreenLayoutUtils.updateViewMarginByOffset(leftContent, 16);
        // When attrs is null, as from the one-argument constructor, no XML values exist and both
        // strings come back null.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DeviceDetailItemView);
        try {
            String name = arr.getString(R.styleable.DeviceDetailItemView_detailame);
            String value = arr.getString(R.styleable.DeviceDetailItemView_detailValue);

            nameText.setText(name);
            valueText.setText(value);

        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute threw.
            arr.recycle();
        }
    }

    /**
     * Get Item name
     *
     * @return String
     */
    public String getItemName() {
        return nameText.getText().toString();
    }

    /**
     * Set Item Name
     *
     * @param name name will be set
     */
    public void setItemName(String name) {
        // Null becomes an empty string, so getItemName afterwards returns "".
        if (name == null)
            nameText.setText("");
        else
            nameText.setText(name);
    }

    /**
     * Get Item Value
     *
     * @return String
     */
    public String getItemValue() {
        return valueText.getText().toString();
    }

    /**
     * Set Item Value
     *
     * @param value value will be set
     */
    public void setItemValue(String value) {
        if (value == null)
            valueText.setText("");
        else
            valueText.setText(value);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The margin offset is applied again after every configuration change, such as a rotation,
        // just as in the constructor.
        ScreenLayoutUtils.updateViewMarginByOffset(leftContent, 16);
    }
}
