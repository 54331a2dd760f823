/*
 * Lists sub-devices in a RecyclerView from a copied list of SubDeviceItem rows. Each row shows the
 * device name, a status text, a new badge and an image. The constructor reads the offline status
 * text and the dark-mode flag once. onBindViewHolder dims the name when the status equals that
 * offline text, dims the image in dark mode, and writes the new-badge decision back into the
 * item's mIsNew. A tap reports the bound position to the public listener.
 */
package com.huawei.app.devicecontrol.adapter.securitygateway;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DarkModeUtils;
import cafebabe.AppInitializer;
import cafebabe.SequenceManager;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 子设备列表 适配器
 */
public class SevenSubDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Filled by copying the constructor's list; it is public, so later changes are made on this
     * list directly.
     */
    public final ArrayList<SubDeviceItem> items = new ArrayList<>(4);

    private boolean darkMode;
    private Context mContext;
    private String offlineText;

    public SevenSubDeviceAdapter(Context context, ArrayList<SubDeviceItem> data) {
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        mContext = context;
        // Status strings are compared with this exact localized text, and only an identical status
        // dims the name.
        offlineText = mContext.getString(R.string.IDS_plugin_devicelist_remote_state_outline);
        // Read once here, so a theme change after construction is not seen by this adapter.
        darkMode = DarkModeUtils.isDarkMode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取布局
        View itemView = LayoutInflater.from(mContext).inflate(
            R.layout.device_bind_item, null);
        // 返回ViewHolder
        return new SubDeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubDeviceViewHolder viewHolder = (SubDeviceViewHolder) holder;

        // Out-of-range positions and null items return early, leaving the row as previously bound.
        if (position >= items.size() || position < 0) {
            return;
        }
        SubDeviceItem item = items.get(position);
        if (item == null) {
            return;
        }

        // Without a device, the name view keeps whatever text a recycled holder last showed.
        if (item.device != null) {
            // 添加设备名称
            viewHolder.nameView.setText(item.device.getDeviceName());
        }

        // 设置记录
        viewHolder.recordView.setText(item.status);
        // Offline rows get a name at alpha 0.5, and all others are reset to 1.0, because holders
        // are reused between rows.
        if (TextUtils.equals(offlineText, item.status)) {
            viewHolder.nameView.setAlpha(0.5f);
        } else {
            viewHolder.nameView.setAlpha(1.0f);
        }

        // The result of SequenceManager.isDeviceNew is written into mIsNew on every bind, so the
        // item reflects the state when the row was last drawn.
        if (SequenceManager.isDeviceNew(item.device)) {
            item.mIsNew = true;
            viewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            item.mIsNew = false;
            viewHolder.newBadge.setVisibility(View.GONE);
        }

        // 设置设备图片URL
        if (!TextUtils.isEmpty(item.imageUrl)) {
            AppInitializer.setImageWithDefault(viewHolder.mImageView, item.imageUrl);
        }

        // Dark mode draws the image at 0.7 alpha; otherwise it is reset to full opacity for reused
        // holders.
        if (darkMode) {
            viewHolder.mImageView.setAlpha(0.7f);
        } else {
            viewHolder.mImageView.setAlpha(1.0f);
        }

        // The listener receives the position captured at this bind, not one re-read when the tap
        // happens.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position);
            }
        });
    }

    /**
     * 子设备列表的点击回调
     */
    public interface ItemClickListener {
        /**
         * 子设备点击
         *
         * @param position 点击位置
         */
        void onClick(int position);
    }

    /**
     * ItemClickListener
     */
    public ItemClickListener listener;

    /**
     * SubDeviceViewHolder
     */
    final class SubDeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView nameView;
        private TextView recordView;
        private TextView newBadge;

        /**
         * SubDeviceViewHolder
         *
         * @param itemView itemView
         */
        SubDeviceViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
            recordView = (TextView) itemView.findViewById(R.id.record);
            newBadge = itemView.findViewById(R.id.item_new);
        }
    }


    /**
     * 子设备项
     */
    public static final class SubDeviceItem {
        /**
         * status
         */
        public String status;

        /**
         * device
         */
        public HiLinkDeviceEntity device;

        /**
         * mIsNew
         */
        public boolean mIsNew;

        /**
         * 设备图片URl
         */
        public String imageUrl;
    }
}
