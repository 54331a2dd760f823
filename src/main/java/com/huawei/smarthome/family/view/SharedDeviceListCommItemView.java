/*
 * A row in the shared-device list, inflated from a layout straight into this RelativeLayout; it
 * shows a device icon and name, a selection checkbox and a divider. Callers fill and style the row
 * only through the setters, and each setter does nothing when its child view was not found.
 */
package com.huawei.smarthome.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.family.R;

public class SharedDeviceListCommItemView extends RelativeLayout
{
    private static final String TAG = SharedDeviceListCommItemView.class.getSimpleName();
    private Context mContext;

    private View mRootView = null;
    private View deviceNameItem = null;
    private TextView deviceNameTextView = null;
    private ImageView deviceIconView = null;
    private CheckBox selectCheckBox = null;
    private View dividerView = null;

    public SharedDeviceListCommItemView(Context context)
    {
        this(context, null);
    }

    public SharedDeviceListCommItemView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SharedDeviceListCommItemView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        mContext = context;

        // Passing this as the root attaches the inflated children to this layout, so the returned
        // view is this view itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.share_device_list_item, this);

        deviceNameItem = mRootView.findViewById(R.id.device_name_item);
        // Title and icon are looked up inside the name item rather than the root, so these ids
        // only need to be unique within that item.
        deviceNameTextView = deviceNameItem.findViewById(R.id.hwlistpattern_title);
        deviceIconView = deviceNameItem.findViewById(R.id.hwlistpattern_icon);

        selectCheckBox = mRootView.findViewById(R.id.device_checkbox_item);
        // Taps on the checkbox do nothing; its checked state changes only through setSelectStatus.
        selectCheckBox.setClickable(false);

        dividerView = mRootView.findViewById(R.id.list_divider);
    }

    public void setNameText(int resId)
    {
        if (deviceNameTextView == null)
        {
            return;
        }
        deviceNameTextView.setText(resId);
    }

    public void setNameText(String deviceName)
    {
        // A null name is ignored, and the text shown before stays.
        if (deviceNameTextView == null || deviceName == null)
        {
            return;
        }
        deviceNameTextView.setText(deviceName);
    }

    /**
     * Exposes the icon view so callers can load images into it directly; it is null if the layout
     * lacks the id.
     */
    public ImageView getDeviceIcon()
    {
        return deviceIconView;
    }

    public void setIcon(int resId)
    {
        if (deviceIconView == null)
        {
            return;
        }
        deviceIconView.setImageResource(resId);
    }

    public void setSelectStatus(boolean isChecked)
    {
        if (selectCheckBox == null)
        {
            return;
        }
        selectCheckBox.setChecked(isChecked);
    }

    public void setImageAlpha(float alpha)
    {
        if (deviceIconView == null)
        {
            return;
        }

        deviceIconView.setAlpha(alpha);
    }

    public void setDeviceNameAlpha(float alpha)
    {
        if (deviceNameTextView == null)
        {
            return;
        }

        deviceNameTextView.setAlpha(alpha);
    }

    public void setDividerVisibility(boolean isShow)
    {
        if (dividerView == null)
        {
            return;
        }
        // Unlike INVISIBLE, GONE also removes the divider's space from the layout.
        dividerView.setVisibility(isShow ? VISIBLE : GONE);
    }
}
