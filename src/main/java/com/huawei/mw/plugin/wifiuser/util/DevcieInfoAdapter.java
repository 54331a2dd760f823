/*
 * Binds a list of plain strings into rows that each show a text, a check mark and a divider, with
 * one row marked as chosen. Two markers decide the check: mCurrentItem marks a row before any tap,
 * and selectedPosition records the row last tapped. A tap sets selectedPosition, clears
 * mCurrentItem and rebinds every row so that only one check stays on. The row text is filled only
 * when filterType is "type" or "brand".
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public class DevcieInfoAdapter extends RecyclerView.Adapter {
    /**
     * Row strings; when null or empty, binding skips text and divider and only the check mark is
     * updated.
     */
    private List<String> mData;

    /**
     * 当前数据所处位置
     */
    int selectedPosition = -1;

    /**
     * Row checked before any tap; as an int field it starts at 0, so the first row shows as chosen
     * until a tap sets this to -1.
     */
    int mCurrentItem;

    OnItemSelectListener selectListener;

    /**
     * Compared with TextUtils.equals, so null matches neither "type" nor "brand" and the row text
     * is then left unchanged.
     */
    private String filterType;

    /**
     * set onItemclick listener
     */
    public interface OnItemSelectListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceInfoHolder deviceHolder = (DeviceInfoHolder) holder;
        if (deviceHolder == null) {
            return;
        }

        if (mData != null && mData.size() > 0) {
            // The last row hides its divider so the list ends without a trailing line.
            if (position == mData.size() - 1) {
                deviceHolder.lineView.setVisibility(View.GONE);
            } else {
                deviceHolder.lineView.setVisibility(View.VISIBLE);
            }

            String dataInfo = mData.get(position);
            if (TextUtils.equals(filterType, "type")) {
                deviceHolder.deviceInfoText.setText(dataInfo);
            } else if (TextUtils.equals(filterType, "brand")) {
                deviceHolder.deviceInfoText.setText(dataInfo);
            }
        }

        deviceHolder.itemView.setOnClickListener(v -> {
            // Reads the holder's current layout position instead of the captured position, so the
            // tap still hits the right row after items move.
            selectedPosition = deviceHolder.getLayoutPosition();
            mCurrentItem = -1;
            // A full rebind is needed because the row that was checked before must be redrawn with
            // selector_off.
            notifyDataSetChanged();
        });
        if (selectedPosition == position) {
            deviceHolder.checkImage.setImageResource(R.drawable.selector_on);
        } else {
            deviceHolder.checkImage.setImageResource(R.drawable.selector_off);
        }
        // Checked after selectedPosition, so this marker can turn a row on but never off.
        if (mCurrentItem == position) {
            deviceHolder.checkImage.setImageResource(R.drawable.selector_on);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.adapter_device_info_modify, parent, false);
        return new DeviceInfoHolder(view);
    }

    /**
     * Device information data
     */
    public class DeviceInfoHolder extends RecyclerView.ViewHolder {
        /**
         * Item main View
         */
        public View itemView;

        /**
         * Device type or brand text
         */
        public TextView deviceInfoText;

        /**
         * Select image
         */
        public ImageView checkImage;

        /**
         * Line view
         */
        public View lineView;

        /**
         * This public itemView field hides the inherited one. When the view is null, the widget
         * fields stay null and binding would fail on them.
         */
        public DeviceInfoHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }

            deviceInfoText = itemView.findViewById(R.id.device_info_item_text);
            checkImage = itemView.findViewById(R.id.device_info_item_check);
            lineView = itemView.findViewById(R.id.device_info_item_line);
            this.itemView = itemView;
        }
    }
}
