/*
 * Adapts a list of the user's FAQ devices into grid or list cells, each showing a device name and
 * an icon loaded from a URL. setDevices copies the caller's list into an internal list, dropping
 * null entries and, outside the global region, entries of device type "061". getCount, getItem and
 * getView all read that internal list and treat it as empty until setDevices has run. getView
 * picks one of two layouts through getItemViewType, which depends on whether the screen is spread,
 * and caches the looked-up views in a DeviceViewHolder stored as the view's tag.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的产品列表适配器
 *
 */
public class FaqMyDeviceAdapter extends BaseAdapter {
    private static final String TAG = FaqMyDeviceAdapter.class.getSimpleName();

    /**
     * Null until the first setDevices call. After that the same list instance is kept, and each
     * later call clears and refills it.
     */
    private List<FaqMyDevicesResponse.FaqMyDevice> devices;
    private Context mContext;

    public FaqMyDeviceAdapter(Context context) {
        mContext = context;
    }

    /**
     * sets device list
     *
     * @param listDevice listDevice
     */
    public final void setDevices(List<FaqMyDevicesResponse.FaqMyDevice> listDevice) {
        // The entries are copied rather than the caller's list being kept, so later changes to
        // that list do not reach the adapter until setDevices is called again.
        if (this.devices == null) {
            this.devices = new ArrayList<>();
        } else {
            devices.clear();
        }

        // A null or empty argument leaves the adapter with an empty list, not the previous
        // contents, because the clear has already happened.
        if (listDevice == null || listDevice.isEmpty()) {
            return;
        }

        for (FaqMyDevicesResponse.FaqMyDevice device : listDevice) {
            if (device == null) {
                continue;
            }

            // Entries of device type "061" are kept only in the global region. Elsewhere they are
            // skipped.
            if (TextUtils.equals(device.getDeviceType(), "061")
                && !CustCommUtil.isGlobalRegion()) {
                continue;
            }

            devices.add(device);
        }
    }

    @Override
    public int getCount() {
        if (devices == null) {
            return 0;
        }

        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked here. With 3 devices, position 3 returns null and
        // position 2 returns the last device.
        if (devices == null || position >= devices.size()) {
            return null;
        }

        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View iconView, ViewGroup parent) {
        DeviceViewHolder deviceViewHolder;
        final LayoutInflater inflater = LayoutInflater.from(this.mContext);

        if (iconView == null) {
            // The layout is chosen when the cell is first inflated. A recycled cell keeps the
            // layout it was inflated with.
            int type = getItemViewType(position);
            if (type == 1) {
                iconView = inflater.inflate(R.layout.faq_adapter_main, null);
            } else {
                iconView = inflater.inflate(R.layout.faq_adapter_main_large, null);
            }

            deviceViewHolder = new DeviceViewHolder();
            deviceViewHolder.icon = iconView.findViewById(R.id.iv_faq_main_icon);
            deviceViewHolder.name = iconView.findViewById(R.id.tv_faq_main_name);

            iconView.setTag(deviceViewHolder);
        } else {
            if (iconView.getTag() instanceof DeviceViewHolder) {
                deviceViewHolder = (DeviceViewHolder) iconView.getTag();
            } else {
                deviceViewHolder = new DeviceViewHolder();
                Logger.printLog(true, TAG, "getTag exception");
            }
        }

        // 字体放大时，限制最多显示3行
        if (LanguageUtils.getFontScale() > 1.0f && deviceViewHolder.name != null) {
            deviceViewHolder.name.setMaxLines(3);
        }

        if (position < 0) {
            Logger.printLog(true, TAG, "position is invalid");
            return iconView;
        }

        // The cell is returned unfilled when the data is missing, the position is past the end, or
        // the layout lacks either view.
        if (devices == null || devices.size() <= position || deviceViewHolder.name  == null
            || deviceViewHolder.icon == null) {
            Logger.printLog(true, TAG, "collections is null");
            return iconView;
        }

        FaqMyDevicesResponse.FaqMyDevice faqMyDevice = devices.get(position);
        if (faqMyDevice == null) {
            return iconView;
        }

        deviceViewHolder.name.setText(faqMyDevice.getDeviceName());

        // The loading drawable is shown until the icon from the URL has loaded.
        int resId = R.drawable.faq_device_icon_loading;
        String deviceIconUrl = faqMyDevice.getDeviceIconUrl();

        // 加载设备图标，加载完成前显示占位图
        AppInitializer.setImageWithPlaceholder(deviceViewHolder.icon, deviceIconUrl, resId);
        return iconView;
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position. All rows share one type at any moment, decided
        // by the current screen state.
        int viewType;
        // 屏幕展开时使用大布局(2)，否则使用普通布局(1)
        if (ScreenLayoutUtils.isScreenSpreaded(this.mContext)) {
            viewType = 2;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    static final class DeviceViewHolder {
        ImageView icon;
        HwTextView name;
    }
}
