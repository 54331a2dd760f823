/*
 * Shows a list of CommonDataItem entries as rows of name and info text, with a horizontal line
 * under every row except the last. A null dataList counts as an empty list. Each bind attaches a
 * fresh click listener to the row's select area, and that listener reads itemListener only when
 * tapped.
 */
package com.huawei.smarthome.hilink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 智能路由Adapter
 *
 */
public class RouterCfgWifiSignalAdapter extends RecyclerView.Adapter
{
    private List<CommonDataItem> dataList;

    /**
     * WifiSignalItemListener监听
     */
    WifiSignalItemListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder holderItem = (ViewHolder) holder;
        // Guards against a null holder before any of its fields are touched.
        if (holderItem == null)
        {
            return;
        }

        CommonDataItem modeDataItem = dataList.get(position);
        holderItem.modeName.setText(modeDataItem.getName());
        holderItem.modeInfo.setText(modeDataItem.getInfo());
        // Only the last row hides its bottom line. For a list of 3, positions 0 and 1 show it and
        // position 2 hides it.
        if (position + 1 == dataList.size())
        {
            holderItem.horizontalLine.setVisibility(View.GONE);
        }
        else
        {
            holderItem.horizontalLine.setVisibility(View.VISIBLE);
        }
        holderItem.selectFlag.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (itemListener != null)
                {
                    WifiSignalItemListener wifiSignalItemListener = itemListener;
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        if (dataList == null)
        {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // With no parent, a bare View built on the application context is wrapped, so the method
        // still returns a non-null holder.
        if (null == parent)
        {
            return new ViewHolder(new View(App.getApplication()));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_signal_item_layout, parent, false);
        // If inflation returns null, the case is logged and replaced with an empty view on the
        // parent's context.
        if (view == null)
        {
            FileLogger.logWarn("RouterCfgWifiSignalAdapter", "illegalArgumentException itemview may be null");
            view = new View(parent.getContext());
        }
        return new ViewHolder(view);
    }

    /**
     * ViewHolder.
     *
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView modeName;
        TextView modeInfo;
        RelativeLayout selectFlag;
        View horizontalLine;

        private ViewHolder(View itemView)
        {
            super(itemView);
            modeName = itemView.findViewById(R.id.wifi_signal_mode_name);
            modeInfo = itemView.findViewById(R.id.wifi_signal_mode_info);
            selectFlag = itemView.findViewById(R.id.ll_wifi_signal_item_select_flag);
            horizontalLine = itemView.findViewById(R.id.view_signal_horizontal_line);
        }
    }

    /**
     * WifiSignalItemListener
     *
     */
    public interface WifiSignalItemListener
    {
    }
}
