/*
 * Shows each online gateway entity from a caller-supplied list as a single text row and passes a
 * tap on a row's name to the public listener. The adapter keeps the list reference it was built
 * with, and both getItemCount and onBindViewHolder read it; a null list gives zero rows.
 * onCreateViewHolder inflates the row and caches its text view in OnlineBridgeViewHolder, and
 * onBindViewHolder fills it per position. The click handler calls the listener field directly, so
 * the field needs to be assigned before any name is tapped.
 */
package com.huawei.smarthome.deviceadd.subdevice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 在线网关设备列表适配器
 *
 */
public class OnlineBridgeListAdapter extends RecyclerView.Adapter {
    private static final String TAG = OnlineBridgeListAdapter.class.getSimpleName();
    /**
     * Stored by reference as passed in, so the adapter reads the caller's current list contents
     * whenever it counts or binds.
     */
    private List<HiLinkDeviceEntity> onlineBridgeList;
    public  OnDeviceClickListener listener;

    public OnlineBridgeListAdapter(List<HiLinkDeviceEntity> onlineBridgeList) {
        this.onlineBridgeList = onlineBridgeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Logger.printError(true, TAG, "parent is null");
            // With no parent there is no context to inflate from, so the error is logged and no
            // holder is returned.
            return null;
        }
        // Inflating with attachToRoot false leaves the row unattached, because RecyclerView adds
        // item views to the parent itself.
        return new OnlineBridgeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_online_bridge_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return onlineBridgeList == null ? 0 : onlineBridgeList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        OnlineBridgeViewHolder onlineBridgeHolder = (OnlineBridgeViewHolder) holder;
        if (onlineBridgeHolder == null) {
            Logger.printError(true, TAG, "holder is null");
            return;
        } else if (position < 0 || position >= getItemCount()) {
            Logger.printError(true, TAG, "position out of range");
            return;
        } else if (onlineBridgeList == null || onlineBridgeList.isEmpty()) {
            Logger.printError(true, TAG, "mOnlineBridgeList is null");
            return;
        } else {
            final HiLinkDeviceEntity entity = onlineBridgeList.get(position);
            // A null entry is skipped, so a recycled row keeps the text and click handler from its
            // previous binding.
            if (entity == null) {
                return;
            }
            onlineBridgeHolder.deviceNameView.setText(entity.getDeviceName());
            // A new handler is set on every bind so that a recycled row reports the entity at its
            // current position, captured in the final local.
            onlineBridgeHolder.deviceNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeviceClick(entity);
                }
            });
        }

    }

    /**
     * Looks up the name view once per inflated row so that binding does not repeat findViewById.
     */
    final class OnlineBridgeViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceNameView;
        OnlineBridgeViewHolder(View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.item_online_bridge_text);
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(HiLinkDeviceEntity deviceEntity);
    }
}
