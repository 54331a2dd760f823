/*
 * Lists SafeBoxDeviceInfoModel rows, each with an icon, a name, a location that is hidden when
 * empty, and one button. setDevices copies the caller's list into a private one, records whether
 * the button means remove or add, and refreshes every row. The icon comes from the device's own
 * product id, brand and icon type when any is set. Otherwise it comes from host info read once
 * from EntityCache at construction and looked up by the device MAC. A tap tags the button with
 * viewTag, then passes the position and model to the listener, so one listener can tell several
 * adapters apart.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理列表适配器
 *
 */
public class DeviceManageAdapter extends RecyclerView.Adapter {
    /**
     * 点击时设置到视图上的标记
     */
    int viewTag;

    /**
     * 点击监听
     */
    OnItemClickListener clickListener;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 移除或添加模式
     */
    private boolean removeMode;

    /**
     * 设备列表
     */
    private List<SafeBoxDeviceInfoModel> deviceList;

    /**
     * 主机设备IO数据
     */
    private WlanHostInfoIoEntityModel hostInfo;

    /**
     * 构造方法
     *
     * @param listener 点击监听
     * @param tag      点击时设置到视图上的标记
     * @param context  上下文
     */
    public DeviceManageAdapter(OnItemClickListener listener, int tag, Context context) {
        super();
        clickListener = listener;
        this.context = context;
        // The adapter keeps its own list, so adding to or removing from the caller's list later
        // does not change the rows until setDevices is called again.
        deviceList = new ArrayList<>(16);
        // Host info is read once here, so later cache updates are not seen. If the cached entity
        // is missing or of another type, hostInfo stays null and devices without their own icon
        // data get no icon update.
        BaseEntityModel baseEntityModel = EntityCache.get("host_info_active");
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            hostInfo = (WlanHostInfoIoEntityModel) baseEntityModel;
        }
        viewTag = tag;
    }

    /**
     * 设置设备列表
     *
     * @param list       设置的列表
     * @param removeMode 是否为已添加设备
     */
    public final void setDevices(List<SafeBoxDeviceInfoModel> list, boolean removeMode) {
        // A null list is ignored entirely, so the rows and removeMode keep their previous values.
        // An empty list clears all rows.
        if (list == null) {
            return;
        }
        this.removeMode = removeMode;
        deviceList.clear();
        deviceList.addAll(list);
        // Rebinds every row, not only the changed ones, because removeMode changes the label on
        // every button.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.safe_box_manage_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        if (viewHolder == null || position < 0 || position >= deviceList.size()) {
            return;
        }
        final SafeBoxDeviceInfoModel model = deviceList.get(position);
        if (model == null) {
            return;
        }
        ImageView iconView = viewHolder.iconView;
        TextView nameView = viewHolder.nameView;
        // The cached host info is used only when all three of the device's icon fields are empty.
        if (TextUtils.isEmpty(model.getProductId()) && TextUtils.isEmpty(model.getBrand()) &&
            TextUtils.isEmpty(model.getIconType())) {
            if (hostInfo != null) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel =
                    hostInfo.getDeviceHostInfo(model.getDeviceMac());
                GreenChannelImageUtils.updateDeviceIcon(context, hostModel, iconView);
            }
        } else {
            // If any icon field is set, a temporary host model is built from those fields so the
            // same icon helper can draw it. For example, a device with only a brand set still
            // takes this branch.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            hostModel.setProdId(model.getProductId());
            hostModel.setDevBrands(model.getBrand());
            hostModel.setIconType(model.getIconType());
            GreenChannelImageUtils.updateDeviceIcon(context, hostModel, iconView);
        }
        nameView.setText(model.getDeviceName());

        if (TextUtils.isEmpty(model.getLocation())) {
            viewHolder.locationView.setVisibility(View.GONE);
        } else {
            viewHolder.locationView.setVisibility(View.VISIBLE);
            viewHolder.locationView.setText(model.getLocation());
        }
        // In remove mode the button reads as removing from the list; otherwise it reads as adding.
        if (removeMode) {
            viewHolder.handleButton.setText(R.string.remove_from_list);
        } else {
            viewHolder.handleButton.setText(R.string.IDS_plugin_setting_hilink_add_label);
        }
        // Only the last row hides its bottom line. Both states are set because holders are reused.
        if (position == deviceList.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        if (clickListener != null) {
            viewHolder.handleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is set on the button at tap time, so the listener can read getTag to
                    // learn which adapter the tap came from.
                    view.setTag(viewTag);
                    clickListener.onItemClick(view, position, model);
                }
            });
        }

    }


    /**
     * 内部 holder 类
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView locationView;
        private Button handleButton;
        private View bottomLine;

        private DeviceViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // Looks up the five views of the safe_box_manage_item layout.
            iconView = itemView.findViewById(R.id.safe_box_device_image);
            nameView = itemView.findViewById(R.id.safe_box_device_name);
            locationView = itemView.findViewById(R.id.safe_box_location);
            handleButton = itemView.findViewById(R.id.safe_box_handle);
            bottomLine = itemView.findViewById(R.id.safe_box_bottom_line);
        }
    }
}
