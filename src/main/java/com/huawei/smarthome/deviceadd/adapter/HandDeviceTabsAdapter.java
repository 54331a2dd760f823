/*
 * Drives a horizontal strip of device category tabs, one row per entry in the caller-supplied tabs
 * list. A tab is drawn in the selected colour with fake bold text when its position equals
 * mCheckedPosition, and in the default colour otherwise. Clicks only report the tapped position to
 * tabClickListener; the caller must then call setCheckedPosition, which redraws just the old and
 * new tabs.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;

import java.util.List;

/**
 * 设备分类Tab adapter
 */
public class HandDeviceTabsAdapter extends RecyclerView.Adapter {
    public List<HandDevicesManager.DeviceCategory> tabs;
    public TabClickListener tabClickListener;
    /**
     * Starts at 0, matching the initial mCheckedPosition, so tab 0 is drawn selected before any
     * call to setCheckedPosition.
     */
    public int lastCheckedPosition = 0;
    private int mDefaultColor;
    private int selectedColor;
    private int mCheckedPosition;

    public HandDeviceTabsAdapter(Context context) {
        // Both colours are resolved once from the constructing context and reused for every bind.
        mDefaultColor = ContextCompat.getColor(context, R.color.emui_color_text_primary);
        selectedColor = ContextCompat.getColor(context, R.color.emui_functional_blue);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        RecyclerView.ViewHolder viewHolder;
        View tabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hand_tab_item, parent, false);
        viewHolder = new TabViewHolder(tabView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TabViewHolder tabHolder = (TabViewHolder) holder;
        if (tabHolder != null) {
            HandDevicesManager.DeviceCategory category = tabs.get(position);
            tabHolder.titleView.setText(category.mName);
            if (mCheckedPosition == position) {
                tabHolder.titleView.setTextColor(selectedColor);
                tabHolder.titleView.getPaint().setFakeBoldText(true);
            } else {
                tabHolder.titleView.setTextColor(mDefaultColor);
                tabHolder.titleView.getPaint().setFakeBoldText(false);
            }
            tabHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        // Reports the position captured at bind time; the selection itself does
                        // not change here.
                        tabClickListener.onTabClick(position);
                    }
                }
            });
        }
    }

    /**
     * 设置选中的Tab位置
     * @param position Tab位置
     */
    public final void setCheckedPosition(int position) {
        mCheckedPosition = position;
        // Re-selecting the current tab redraws nothing. Example: with last at 0,
        // setCheckedPosition(3) refreshes tabs 0 and 3, then stores 3 as last.
        if (lastCheckedPosition != mCheckedPosition) {
            // The payload is not read by this adapter; each refresh ends in the full two-argument
            // bind, which restyles the tab from mCheckedPosition.
            notifyItemChanged(lastCheckedPosition, Integer.valueOf(1));
            notifyItemChanged(mCheckedPosition, Integer.valueOf(1));
            lastCheckedPosition = mCheckedPosition;
        }
    }

    @Override
    public int getItemCount() {
        if (tabs == null) {
            return 0;
        } else {
            return tabs.size();
        }
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }

    final class TabViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TabViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_title);
        }
    }
}
