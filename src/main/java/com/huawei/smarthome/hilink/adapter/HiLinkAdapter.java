/*
 * Binds a list of device models into RecyclerView rows, each showing the device icon, its name and
 * a divider line. onCreateViewHolder inflates each row and onBindViewHolder fills it. The public
 * listener field is read only when a row is tapped, and it receives the row view and the MAC
 * address captured for that row when it was bound.
 */
package com.huawei.smarthome.hilink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.mw.plugin.wifiuser.model.DeviceInfoModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkActivity;

import java.util.List;

public class HiLinkAdapter extends RecyclerView.Adapter
{
    private List<DeviceInfoModel> mList;

    /**
     * Set by the owner at any time. It is read inside the click handler rather than at bind time,
     * so assigning it after rows are bound still takes effect. A null value makes taps do nothing.
     */
    public HiLinkActivity.OnItemClickListener mListener;

    public HiLinkAdapter(List<DeviceInfoModel> list)
    {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.hilink_online_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i)
    {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // If the helper yields no model, the method returns before touching the views or the click
        // listener.
        DeviceInfoModel model = CommonExtendUtil.getListChild(mList, i);
        if (model == null)
        {
            return;
        }
        GreenChannelImageUtils.setDeviceImage(model.getIconUrl(), model.getIconDrawable(), holder.icon);
        holder.title.setText(model.getDeviceName());
        // The divider is hidden only under the last row: with five devices, row 4 hides it and
        // rows 0 to 3 show it. The else branch is needed because a reused holder may still carry
        // the hidden state from an earlier last row.
        if (i == mList.size() - 1)
        {
            holder.bottomLine.setVisibility(View.GONE);
        }
        else
        {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // Captured at each bind, so a tap reports the MAC of the device most recently bound to
        // this holder.
        final String macAddress = model.getMacAddress();
        holder.itemLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mListener != null)
                {
                    mListener.onItemClick(viewHolder.itemView, macAddress);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so RecyclerView never asks to bind a row.
        if (mList == null)
        {
            return 0;
        }
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private View bottomLine;

        private LinearLayout itemLayout;

        private ImageView icon;

        private TextView title;

        private ViewHolder(View view)
        {
            super(view);
            if (view == null)
            {
                return;
            }
            itemLayout = (LinearLayout) view.findViewById(R.id.online_device_item_layout);
            icon = (ImageView) view.findViewById(R.id.iv_check_item_icon);
            title = (TextView) view.findViewById(R.id.tv_check_item_content);
            bottomLine = view.findViewById(R.id.line);
        }
    }
}
