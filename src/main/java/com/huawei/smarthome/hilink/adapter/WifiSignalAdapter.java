/*
 * Shows a RecyclerView list of CommonDataItem entries, each row with a name, an info line, a
 * divider and a tappable selection area. onCreateViewHolder inflates the row layout, and the
 * holder looks up its four views once. onBindViewHolder fills those views for a position and sends
 * taps to the ClickListener given at construction. The list is held by reference, so changes to it
 * appear only after the caller notifies the adapter.
 */
package com.huawei.smarthome.hilink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

public class WifiSignalAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case taps are ignored.
     */
    ClickListener listener;
    private List<CommonDataItem> items;

    public interface ClickListener {
        void onClick(int position);
    }

    public WifiSignalAdapter(List<CommonDataItem> list, ClickListener listener) {
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_signal_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry leaves the recycled row as it was and skips the divider, visibility and
        // click setup below.
        CommonDataItem item = CommonExtendUtil.getListChild(items, position);
        if (item == null) {
            return;
        }

        viewHolder.nameView.setText(item.getName());
        viewHolder.infoView.setText(item.getInfo());

        if (items == null) {
            return;
        }

        // Only the last row hides its divider: with three items, positions 0 and 1 show it and
        // position 2 does not. The VISIBLE branch is needed because a recycled row may have been
        // hidden earlier.
        if (position == items.size() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        // Home devices hide the info text when the country check fails
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !App.isChinaCountry()) {
            viewHolder.infoView.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the callback gets that value even if items
        // move later without a rebind.
        viewHolder.selectFlagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView infoView;
        RelativeLayout selectFlagLayout;
        View dividerView;

        private ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.wifi_signal_mode_name);
            infoView = itemView.findViewById(R.id.wifi_signal_mode_info);
            selectFlagLayout = itemView.findViewById(R.id.ll_wifi_signal_item_select_flag);
            dividerView = itemView.findViewById(R.id.view_signal_horizontal_line);
        }
    }
}
