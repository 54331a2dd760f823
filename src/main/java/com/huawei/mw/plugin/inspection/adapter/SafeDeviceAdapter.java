/*
 * Shows safe box devices in a RecyclerView, each with an icon, a name, a location and a normal or
 * abnormal status dot. Tapping a row plays a short press animation and reports the tap to the
 * listener. The constructor reads the active host information from EntityCache once.
 * onBindViewHolder uses that information as a fallback source for device icons when a device
 * carries no product id, brand or icon type of its own. The caller assigns deviceList and supplies
 * the listener and context through the constructor, and the context is passed on to the icon
 * helper.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;

/**
 * 安全设备列表适配器 Safe device list adapter
 *
 */
public class SafeDeviceAdapter extends RecyclerView.Adapter {
    /**
     * List of target information
     */
    public List<SafeBoxDeviceInfoModel> deviceList;

    /**
     * OnItemClickListener
     */
    OnItemClickListener listener;

    /**
     * 设备信息
     */
    private WlanHostInfoIoEntityModel hostInfo;

    /**
     * Context
     */
    private Context context;

    /**
     * Creates the adapter and loads the cached active host information.
     *
     * @param listener OnItemClickListener Listener upon clicking
     * @param mContext android.content.Context
     */
    public SafeDeviceAdapter(OnItemClickListener listener, Context mContext) {
        this.listener = listener;
        this.context = mContext;
        // The cache is read only here, so host data that changes later is not seen until a new
        // adapter is created. Any cached entity that is not a WlanHostInfoIoEntityModel leaves
        // hostInfo null.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("host_info_active");
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            hostInfo = (WlanHostInfoIoEntityModel) baseEntityModel;
        }
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_manage_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceViewHolder mViewHolder = (DeviceViewHolder) holder;
        if (mViewHolder != null) {
            final SafeBoxDeviceInfoModel listEntityModel = CommonExtendUtil.getListChild(deviceList, position);
            if (listEntityModel == null) {
                return;
            }
            ImageView deviceIcon = mViewHolder.deviceImage;
            TextView deviceName = mViewHolder.deviceName;
            //设备图标
            if (TextUtils.isEmpty(listEntityModel.getProductId()) && TextUtils.isEmpty(
                listEntityModel.getBrand()) && TextUtils.isEmpty(
                listEntityModel.getIconType())) {
                // The icon comes from the cached host entry, looked up by MAC, only when all three
                // identity fields are empty. If no host information was cached, the icon view is
                // not updated for this row.
                if (hostInfo != null) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel = hostInfo.getDeviceHostInfo(
                        listEntityModel.getDeviceMac());
                    GreenChannelImageUtils.updateDeviceIcon(context, hostInfoModel, deviceIcon);
                }
            } else {
                // Otherwise a temporary host model is built from the device's own product id,
                // brand and icon type, so the same icon helper serves both sources.
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                hostInfoModel.setProdId(listEntityModel.getProductId());
                hostInfoModel.setDevBrands(listEntityModel.getBrand());
                hostInfoModel.setIconType(listEntityModel.getIconType());
                GreenChannelImageUtils.updateDeviceIcon(context, hostInfoModel, deviceIcon);
            }
            deviceName.setText(listEntityModel.getDeviceName());
            mViewHolder.location.setText(listEntityModel.getLocation());
            // The status dot switches between the abnormal and normal images based on the
            // exception flag. Both branches set it, so a recycled row is always corrected.
            if (listEntityModel.isHasException()) {
                mViewHolder.abnormalIcon.setImageResource(R.drawable.smart_box_abnormal_point);
            } else {
                mViewHolder.abnormalIcon.setImageResource(R.drawable.smart_box_normal_point);
            }
            if (listener != null) {
                mViewHolder.rootLayout.setOnClickListener(view -> {
                    // The tapped row shrinks to 90% on both axes and springs back over 500 ms,
                    // with the two animators playing together in one set. The listener is called
                    // right after start, not when the animation ends.
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.9f, 1.0f);
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.9f, 1.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(scaleY).with(scaleX);
                    animatorSet.setDuration(500);
                    animatorSet.start();
                    listener.onItemClick(view, position, listEntityModel);
                });
            }
        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;
        private ImageView deviceImage;
        private ImageView abnormalIcon;
        private TextView deviceName;
        private TextView location;

        private DeviceViewHolder(View itemView) {
            super(itemView);
            // A null itemView leaves every cached view null.
            if (itemView != null) {
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.manage_root_layout);
                deviceImage = (ImageView) itemView.findViewById(R.id.device_image);
                abnormalIcon = (ImageView) itemView.findViewById(R.id.smart_abnormal_info);
                deviceName = (TextView) itemView.findViewById(R.id.device_name_tv);
                location = (TextView) itemView.findViewById(R.id.device_place);
            }
        }
    }

}
