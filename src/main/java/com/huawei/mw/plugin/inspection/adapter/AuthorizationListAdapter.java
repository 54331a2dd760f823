/*
 * A RecyclerView adapter for devices that request network access. Each row shows the device's
 * icon, name and request time, plus either action buttons or a result label, depending on the
 * device's handling state. Before forwarding a click, a row button writes an action code into the
 * clicked view's tag. It then passes the view, position and model to the OnItemClickListener,
 * which reads the tag to decide what to do. The local MAC given at construction identifies the
 * user's own device, which gets a name prefix and no delete button.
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
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.model.NetControlDeviceModel;
import com.huawei.mw.plugin.settings.activity.RouterInfoActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 授权和禁止adapter
 */
public class AuthorizationListAdapter extends RecyclerView.Adapter {
    /**
     * controlDevicelist
     */
    public List<NetControlDeviceModel> deviceList;
    /**
     * Compared, ignoring case, with each device's MAC to find the user's own device.
     */
    private String localMac;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * One scratch model is reused on every bind to carry product id, icon type and brand into the
     * icon lookup. Its values are overwritten for each row.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel;


    public AuthorizationListAdapter(Context activityContext, OnItemClickListener onItemClickListener, String localDeviceMac) {
        deviceList = new ArrayList<>(5);
        context = activityContext;
        itemClickListener = onItemClickListener;
        localMac = localDeviceMac;
        hostInfoModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
    }

    @Override
    public int getItemCount() {
        // Checks for null because the list is public and may be set to null.
        return deviceList == null ? 0 : deviceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_item, parent, false);
        return new ModeViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModeViewHolder viewHolder = (ModeViewHolder) holder;

        if (viewHolder == null || position < 0 || position >= deviceList.size()) {
            return;
        }

        final NetControlDeviceModel model = deviceList.get(position);
        // A row with a null model, or with no context, is left unbound.
        if (model == null || context == null) {
            return;
        }
        ImageView imageView = viewHolder.icon;
        hostInfoModel.setProdId(model.getProductId());
        hostInfoModel.setIconType(model.getDeviceIconType());
        hostInfoModel.setDevBrands(model.getDeviceBrand());
        DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(context, hostInfoModel);
        GreenChannelImageUtils.setDeviceImage(imageModel.getIconCloudUrl(), imageModel.getIconDrawable(), imageView);
        viewHolder.nameView.setText(model.getDeViceName());
        // The request time is optional; setDeviceTime hides the time view when the string is empty
        // or unparseable.
        setDeviceTime(viewHolder, model.getRequestTime());
        // Handle results: 0 pending, 1 allowed, 2 ignored, 5 deletable
        int handleResult = model.getHandleResult();
        // In the pending state both buttons show. The allow button sends action 1 and the
        // not-allow button sends 2.
        if (handleResult == 0) {
            viewHolder.handleResultView.setVisibility(View.GONE);
            viewHolder.allowButton.setVisibility(View.VISIBLE);
            viewHolder.notAllowButton.setVisibility(View.VISIBLE);
            viewHolder.allowButton.setText(R.string.permission_allow);
            bindButtonListeners(viewHolder, 1, position, model);
        } else if (handleResult == 2) {
            viewHolder.allowButton.setVisibility(View.GONE);
            viewHolder.notAllowButton.setVisibility(View.GONE);
            viewHolder.handleResultView.setVisibility(View.VISIBLE);
            viewHolder.handleResultView.setText(R.string.access_network_ignore);
        } else if (handleResult == 1) {
            viewHolder.allowButton.setVisibility(View.GONE);
            viewHolder.notAllowButton.setVisibility(View.GONE);
            viewHolder.handleResultView.setVisibility(View.VISIBLE);
            viewHolder.handleResultView.setText(R.string.access_network_success);
        } else if (handleResult == 5) {
            if (CommonExtendUtil.equalsIgnoreCase(localMac, model.getDeviceMac())) {
                viewHolder.allowButton.setVisibility(View.GONE);
                viewHolder.nameView.setText(context.getString(R.string.IDS_plugin_setting_my_device) + model.getDeViceName());
            } else {
                viewHolder.allowButton.setVisibility(View.VISIBLE);
            }
            viewHolder.handleResultView.setVisibility(View.GONE);
            viewHolder.notAllowButton.setVisibility(View.GONE);
            viewHolder.allowButton.setText(R.string.IDS_common_btn_delete);
            bindButtonListeners(viewHolder, 5, position, model);
        }

        // Only the last row hides its bottom divider.
        if (position == getItemCount() - 1) {
            viewHolder.bottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds both buttons for one row. If there is no listener, the buttons keep whatever listeners
     * they already had.
     */
    private void bindButtonListeners(final ModeViewHolder viewHolder, final int actionType,
        final int position, final NetControlDeviceModel model) {
        if (itemClickListener == null) {
            return;
        }
        viewHolder.allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view != null) {
                    // The tag is written just before the callback, so the receiver reads this
                    // button's action code from the view it is given.
                    view.setTag(actionType);
                    itemClickListener.onItemClick(view, position, model);
                }
            }
        });
        viewHolder.notAllowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view != null) {
                    // The not-allow button always sends action 2, whatever the row's state.
                    view.setTag(2);
                    itemClickListener.onItemClick(view, position, model);
                }
            }
        });
    }

    /**
     * Hides the time view for an empty string. Otherwise it parses the string as yyyy-MM-dd
     * HH:mm:ss in the default locale and shows RouterInfoActivity's formatting of the parsed time.
     */
    private void setDeviceTime(final ModeViewHolder viewHolder, final String timeString) {
        TextView timeView = viewHolder.timeView;
        if (TextUtils.isEmpty(timeString)) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.VISIBLE);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                timeView.setText(RouterInfoActivity.convertTimeFormat(formatter.parse(timeString)));
            } catch (ParseException e) {
                // 在catch时显示为空
                timeView.setVisibility(View.GONE);
                FileLogger.logError("AuthorizationListAdapter", "setDeviceTime ParseException");
            }
        }
    }

    /**
     * ModeViewHolder
     */
    public class ModeViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameView;
        private TextView timeView;
        private View bottomLine;
        private Button notAllowButton;
        private Button allowButton;
        private Button handleResultView;

        private ModeViewHolder(View itemView) {
            super(itemView);
            // If the item view is null, every field stays null.
            if (itemView != null) {
                icon = (ImageView) itemView.findViewById(R.id.device_image);
                nameView = (TextView) itemView.findViewById(R.id.device_name_tv);
                timeView = (TextView) itemView.findViewById(R.id.connect_time_tv);
                notAllowButton = (Button) itemView.findViewById(R.id.not_allow_btn);
                allowButton = (Button) itemView.findViewById(R.id.allow_btn);
                handleResultView = (Button) itemView.findViewById(R.id.handle_result);
                bottomLine = itemView.findViewById(R.id.permission_adapter_bottom_line);
            }
        }
    }
}
