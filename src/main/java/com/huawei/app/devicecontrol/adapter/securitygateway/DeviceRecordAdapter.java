/*
 * Shows device records in a RecyclerView. Each row has the record text as its title, the device
 * name as its detail and a device image loaded by product id. setData replaces the whole contents
 * of the internal list and refreshes the view. Only the last row hides its divider line, and a row
 * tap hands the record at that position to the public listener.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceRuleHelper;

import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备-记录列表 适配器
 */
public class DeviceRecordAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list are not
     * seen here.
     */
    final List<SevenDeviceRecord> records = new ArrayList<>();

    private Context mContext;

    /**
     * listener
     */
    public RecordClickListener listener;

    public DeviceRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * 重置数据
     *
     * @param data List<SevenDeviceRecord>
     */
    public final void setData(@NonNull List<SevenDeviceRecord> data) {
        // Clearing first makes setData a full replacement, and a null or empty argument leaves the
        // adapter with no rows.
        records.clear();
        if (data != null && !data.isEmpty()) {
            records.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取布局
        View itemView = LayoutInflater.from(mContext).inflate(
            R.layout.device_record_item, parent, false);
        // 返回ViewHolder
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // Out-of-range positions and null records return before binding, leaving the recycled
        // row's previous content.
        if (position < 0 || position >= records.size()) {
            return;
        }

        if (records.get(position) == null) {
            return;
        }

        // 添加数据，图标，标题，内容
        viewHolder.mTitleView.setText(records.get(position).getRecordText());

        viewHolder.detailView.setText(records.get(position).getDeviceName());

        DeviceRuleHelper.loadDeviceImage(viewHolder.mImageView, records.get(position).getProductId());

        // Only the final row hides the divider. A recycled holder may have hidden it earlier, so
        // the else branch makes it visible again.
        if (position == records.size() - 1) {
            viewHolder.mLineView.setVisibility(View.GONE);
        } else {
            viewHolder.mLineView.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(v -> {
            // The size check stops a tap from reading past the end after the list has shrunk;
            // position is the value captured at bind time.
            if (listener != null && records.size() > position) {
                listener.onRecordClick(records.get(position));
            }
        });
    }


    /**
     * 记录点击
     */
    public interface RecordClickListener {
        /**
         * 点击事件
         *
         * @param item 点击的SevenDeviceRecord
         */
        void onRecordClick(SevenDeviceRecord item);
    }

    /**
     * ViewHolder
     */
    final class RecordViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTitleView;
        private TextView detailView;
        private View mLineView;

        /**
         * RecordViewHolder
         *
         * @param itemView itemView
         */
        RecordViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_record_icon);
            mTitleView = (TextView) itemView.findViewById(R.id.tv_record_title);
            detailView = (TextView) itemView.findViewById(R.id.tv_record_detail);
            mLineView = itemView.findViewById(R.id.v_line);
        }
    }
}
