/*
 * Binds a list of WLAN host records into rows of the white_list_item layout, one record per row.
 * Callers fill the public devices list and must notify the adapter themselves. Each row shows an
 * icon, a display name, the MAC in upper case and an optional access time. The row whose MAC
 * matches localMac is labelled as the user's own device and has no delete button. A delete tap
 * reports the row position and MAC to the listener passed in at construction.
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

import cafebabe.FileLogger;
import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.settings.activity.RouterInfoActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhiteListInfoAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "WhiteListInfoAdapter";
    /**
     * Public and filled by callers. getItemCount still treats a null list as empty, but
     * onBindViewHolder reads its size without a null check.
     */
    public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> devices;
    private Context context;
    /**
     * Compared ignoring case against each row's MAC, so "AA:BB" and "aa:bb" both mark the local
     * device.
     */
    private String localMac;
    /**
     * Called with the tapped view, the bound position and the row's MAC string.
     */
    OnItemClickListener deleteListener;

    public WhiteListInfoAdapter(Context context, OnItemClickListener listener, String localMac) {
        this.context = context;
        this.deleteListener = listener;
        this.localMac = localMac;
        // Starts empty, so a new adapter shows no rows until devices is filled.
        devices = new ArrayList<>(16);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.white_list_item, parent, false);
        return new ModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        ModeViewHolder viewHolder = (ModeViewHolder) holder;
        // A position outside the list returns without binding, so the recycled row keeps whatever
        // its previous binding set.
        if (viewHolder == null || listPosition < 0 || listPosition >= devices.size()) {
            return;
        }

        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device = devices.get(listPosition);
        // A null entry or a null context also leaves the recycled row's views untouched.
        if (device == null || context == null) {
            return;
        }

        GreenChannelImageUtils.updateDeviceIcon(context, device, viewHolder.deviceIcon);

        // Show the name of the device. [actualName -> hostName -> mac.
        String deviceName = "";
        // Empty and null both count as missing here. For example, an empty actual name, a host
        // name "tv" and a MAC "aa:bb" give "tv". If all three are empty, the name stays "".
        if (!TextUtils.isEmpty(device.getActualName())) {
            deviceName = device.getActualName();
        } else if (!TextUtils.isEmpty(device.getHostName())) {
            deviceName = device.getHostName();
        } else if (!TextUtils.isEmpty(device.getMacAddress())) {
            deviceName = device.getMacAddress();
        }

        // The localized label is prepended to the chosen name. Both branches set visibility
        // because recycled rows may carry either state.
        if (CommonExtendUtil.equalsIgnoreCase(localMac, device.getMacAddress())) {
            deviceName = context.getString(R.string.IDS_plugin_setting_my_device) + deviceName;
            viewHolder.deleteButton.setVisibility(View.GONE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        viewHolder.deviceName.setText(deviceName);

        // Show the mac address of the device.
        String mac = device.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // The MAC is upper-cased with Locale.ROOT so casing does not depend on the device
            // language. It is then inserted into the resource format string.
            viewHolder.deviceMac.setText(String.format(Locale.ROOT,
                context.getString(R.string.home_firewall_whitelist_mac), mac.toUpperCase(Locale.ROOT)));
        } else {
            viewHolder.deviceMac.setText("");
        }

        // Show the connect time of the device.
        TextView connectTime = viewHolder.connectTime;
        String accessRecord = device.getAccessRecord();
        if (TextUtils.isEmpty(accessRecord)) {
            connectTime.setVisibility(View.GONE);
        } else {
            connectTime.setVisibility(View.VISIBLE);
            // Built for each bind. A record that does not match the pattern throws ParseException
            // and the time row is hidden rather than left blank. Locale.ENGLISH keeps the parse
            // independent of the user's locale.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                connectTime.setText(RouterInfoActivity.convertTimeFormat(dateFormat.parse(accessRecord)));
            } catch (ParseException exception) {
                FileLogger.logError(LOG_TAG, "setDeviceTime ParseException");
                connectTime.setVisibility(View.GONE);
            }
        }
        // Only the last row hides its divider. For example, with 3 devices, position 2 hides it
        // and positions 0 and 1 show it.
        if (listPosition == getItemCount() - 1) {
            viewHolder.bottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so it reports the position and device captured
        // at this bind.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                deleteListener.onItemClick(view, listPosition, device.getMacAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.devices == null ? 0 : this.devices.size();
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById.
     */
    public class ModeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Dynamic device icon
         */
        private ImageView deviceIcon;

        /**
         * Dynamic device name
         */
        private TextView deviceName;

        /**
         * Dynamic device mac
         */
        private TextView deviceMac;

        /**
         * Dynamic device connect time
         */
        private TextView connectTime;

        private Button deleteButton;
        private View bottomLine;

        private ModeViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // All IDs come from the white_list_item layout inflated in onCreateViewHolder.
            deviceIcon = itemView.findViewById(R.id.white_device_image);
            deviceName = itemView.findViewById(R.id.white_device_name);
            deviceMac = itemView.findViewById(R.id.white_device_mac);
            connectTime = itemView.findViewById(R.id.white_connect_time);
            deleteButton = itemView.findViewById(R.id.white_list_delete);
            bottomLine = itemView.findViewById(R.id.white_list_bottom_line);
        }
    }
}
