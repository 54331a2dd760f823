/*
 * Shows chosen apps as removable items in a scrolling list, each with a name, an icon and a delete
 * area. Removal is left to deleteListener: the adapter only reports the row position, so a row
 * stays until the owner changes dataList and notifies the adapter.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;

import java.util.List;

/**
 * app列表水平scrollView Adapter
 *
 */
public class SmartQosAppSelectRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Public and kept by reference, so the owner edits this same list when removing an app.
     */
    public List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> dataList;
    public OnAppDeleteListener deleteListener;

    public SmartQosAppSelectRecyclerAdapter(List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_app_select_horizontal_scroll_view_item , parent , false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder , int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // dataList is not null-checked here because getItemCount returns 0 for null, so no row is
        // bound.
        SmartQosSceneDetailRecyclerItem.AppRecordInfo item = dataList.get(position);
        if (item == null) {
            return;
        }
        holder.mTextView.setText(item.getAppName());
        holder.deviceImageView.setImageResource(item.getImageId());
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // earlier removals are accounted for; RecyclerView reports NO_POSITION (-1)
                    // for a holder that no longer has a valid position.
                    deleteListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView deviceImageView;
        RelativeLayout deleteLayout;

        ViewHolder(View itemView) {
            super(itemView);

            mTextView = itemView.findViewById(R.id.app_select_device_name);
            deviceImageView = itemView.findViewById(R.id.app_select_device_image);
            deleteLayout = itemView.findViewById(R.id.app_select_delete_layout);
        }
    }

    /**
     * Called with the clicked row's current adapter position.
     */
    public interface OnAppDeleteListener {
        /**
         * 删除app事件
         *
         * @param position 应用所在位置
         */
        void onDelete(int position);
    }
}
