/*
 * A RecyclerView adapter that shows host entries as rows, each with an icon, a display name and a
 * MAC address. A tap on a row is forwarded to the supplied OnItemClickListener along with the row
 * position and its model. Callers fill the public deviceInfoList directly; the adapter only
 * creates it empty and reads from it.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 白名单添加adapter
 */
public class AddDeviceAdapter extends RecyclerView.Adapter {
    /**
     * 白名单添加设备数据
     */
    public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> deviceInfoList;
    /**
     * Used for icon loading. The inflater takes its context from the parent view instead.
     */
    private Context context;
    OnItemClickListener itemClickListener;

    public AddDeviceAdapter(OnItemClickListener onItemClickListener, Context contex) {
        itemClickListener = onItemClickListener;
        context = contex;
        // Starts empty with capacity 16, so getItemCount is 0 until a caller adds entries.
        deviceInfoList = new ArrayList<>(16);
    }

    @Override
    public int getItemCount() {
        // Checks for null because the list is public and a caller may set it to null.
        return deviceInfoList == null ? 0 : deviceInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
            R.layout.add_device_info_item, viewGroup, false);
        return new AddDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AddDeviceHolder deviceHolder = (AddDeviceHolder) viewHolder;
        // For a position outside the list, the recycled row keeps its old content.
        if (deviceHolder == null || position < 0 || position >= deviceInfoList.size()) {
            return;
        }
        final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = deviceInfoList.get(position);
        if (model != null) {
            GreenChannelImageUtils.updateDeviceIcon(context, model, deviceHolder.icon);
            // The name falls back from actual name to host name to MAC address. For example, an
            // empty actual name with host name "phone" shows "phone".
            deviceHolder.nameView.setText(!TextUtils.isEmpty(model.getActualName()) ? model.getActualName()
                : (!TextUtils.isEmpty(model.getHostName()) ? model.getHostName() : model.getMacAddress()));
            deviceHolder.macView.setText(model.getMacAddress());
        }
        // Only the last row hides its bottom divider.
        if (position == deviceInfoList.size() - 1) {
            deviceHolder.bottomLine.setVisibility(View.GONE);
        } else {
            deviceHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // The listener is set even when the model is null, in which case a tap passes a null model
        // to the listener.
        deviceHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                itemClickListener.onItemClick(view, position, model);
            }
        });
    }

    /**
     * 显示添加设备数据
     */
    public class AddDeviceHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameView;
        private RelativeLayout rootLayout;
        private TextView macView;
        private View bottomLine;

        private AddDeviceHolder(View view) {
            super(view);
            // If the view is null, every field stays null.
            if (view != null) {
                icon = (ImageView) view.findViewById(R.id.white_device_add_image);
                nameView = (TextView) view.findViewById(R.id.white_device_add_name);
                rootLayout = (RelativeLayout) view.findViewById(R.id.white_device_add_layout);
                macView = (TextView) view.findViewById(R.id.white_device_add_mac);
                bottomLine = view.findViewById(R.id.white_device_add_bottom);
            }
        }
    }
}
