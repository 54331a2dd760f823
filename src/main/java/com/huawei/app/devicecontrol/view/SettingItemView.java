/*
 * Builds a settings row from an inflated layout holding a name, a value, a trailing arrow, a red
 * tip icon and a divider line. The constructor used for XML inflation reads the name, the value
 * and the arrow visibility from the SettingItemView attributes, showing the arrow unless showArrow
 * is false. Padding and the divider margin are set through ScreenLayoutUtils at creation and again
 * on each configuration change. The other methods pass values straight through to the child views.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrolh5.R;

public class SettingItemView extends RelativeLayout {

    private ImageView arrowView;

    private TextView nameText;

    private TextView valueText;

    private ImageView redTipView;

    private View lineView;

    private RelativeLayout itemLayout;

    public SettingItemView(Context context) {
        super(context);
        // This constructor reads no attributes, so the name, value and arrow keep whatever the
        // inflated layout gives them.
        initView(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes are read after initView so the child views they fill already exist; the
        // TypedArray is recycled once the values are taken.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.SettingItemView);
        String itemName = attributes.getString(R.styleable.SettingItemView_itemName);
        String itemValue = attributes.getString(R.styleable.SettingItemView_itemValue);
        // The arrow is shown when the attribute is absent; it is hidden only when showArrow is
        // explicitly false.
        boolean isShowArrow = attributes.getBoolean(R.styleable.SettingItemView_showArrow, true);
        if (isShowArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
        nameText.setText(itemName);
        valueText.setText(itemValue);
        attributes.recycle();
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.setting_item_layout, this);
        nameText = view.findViewById(R.id.setting_item_name);
        valueText = view.findViewById(R.id.setting_item_value);
        arrowView = view.findViewById(R.id.setting_item_arrow);
        redTipView = view.findViewById(R.id.devices_iv_red_tip);
        lineView = view.findViewById(R.id.setting_item_line);
        itemLayout = view.findViewById(R.id.setting_item);
        // The same padding and margin calls run in onConfigurationChanged, so the row is laid out
        // again when the screen configuration changes.
        ScreenLayoutUtils.setViewPaddingByScreen(itemLayout, 48,
                48, 16,
                16);
        ScreenLayoutUtils.updateViewMarginByOffset(lineView, 0);
    }

    /**
     * Repeats the padding and margin setup from initView for the new configuration.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewPaddingByScreen(itemLayout, 48,
                48, 16,
                16);
        ScreenLayoutUtils.updateViewMarginByOffset(lineView, 0);
    }

    public String getItemName() {
        return nameText.getText().toString();
    }

    public void setItemNameColor(int color) {
        nameText.setTextColor(color);
    }

    public void setItemName(String itemName) {
        nameText.setText(itemName);
    }

    public void setItemName(int id) {
        nameText.setText(id);
    }

    public String getItemValue() {
        // The value is trimmed, while getItemName returns the name untrimmed.
        return valueText.getText().toString().trim();
    }

    public void setItemValue(String itemValue) {
        // A null value is ignored and the previous text stays; pass an empty string to clear it.
        if (itemValue != null) {
            valueText.setText(itemValue);
        }
    }

    public void setItemValue(int id) {
        valueText.setText(id);
    }

    /**
     * The hint shows only while the value text is empty.
     */
    public void setItemHintValue(int id) {
        valueText.setHint(id);
    }

    public void setArrowImageViewVisibility(int visible) {
        // These setters check for null so they do nothing if the layout lacks the matching view.
        if (arrowView != null) {
            arrowView.setVisibility(visible);
        }
    }

    public void setRedTipVisible() {
        if (redTipView != null) {
            redTipView.setVisibility(VISIBLE);
        }
    }

    public void setRedTipInVisible() {
        if (redTipView != null) {
            // INVISIBLE keeps the tip's space in the layout, so the row does not shift when the
            // tip is hidden.
            redTipView.setVisibility(INVISIBLE);
        }
    }

    public void setSettingItemLineVisible(int visible) {
        if (lineView != null) {
            lineView.setVisibility(visible);
        }
    }
}
