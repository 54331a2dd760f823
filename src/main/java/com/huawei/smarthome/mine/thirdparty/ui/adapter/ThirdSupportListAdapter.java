/*
 * Shows a flat list of DeviceListItem entries in a RecyclerView as either group headers or device
 * rows. getItemViewType turns each item's itemType into an enum ordinal, onCreateViewHolder
 * inflates the layout for that ordinal, and onBindViewHolder fills the holder from the item at the
 * same index. Header rows show the group name with a plural count. Device rows show icon, name,
 * divider and detail area, and pass clicks to clickListener. The adapter keeps the caller's list
 * object itself, so later changes to that list are seen by the next count or bind.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppInitializer;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback3;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 第三方设备列表adapter
 */
public class ThirdSupportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = ThirdSupportListAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * May be null. getItemCount then reports 0, and the bind and view-type lookups check for null
     * before indexing.
     */
    List<DeviceListItem> mDataList;
    /**
     * Read only when a device row is bound, so set it before rows bind. A row bound while it was
     * null gets no click handler. It is called with 0, an empty string and the clicked item.
     */
    public ResultCallback<DeviceListItem> clickListener;

    /**
     * 列表条目类型
     */
    public enum ItemType {
        ITEM_TYPE_DEVICE_HEADER,
        ITEM_TYPE_DEVICE,
        ITEM_TYPE_NULL
    }

    /**
     * 构造器
     *
     * @param context  context
     * @param dataList 数据源
     */
    public ThirdSupportListAdapter(Context context, List<DeviceListItem> dataList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // View types are compared by enum ordinal, the same value getItemViewType returns. Only
        // device and header types get a holder; for any other type, such as ITEM_TYPE_NULL, the
        // method returns null.
        if (viewType == ItemType.ITEM_TYPE_DEVICE.ordinal()) {
            view = mLayoutInflater.inflate(R.layout.third_support_device_list_item, parent, false);
            DeviceItemHolder deviceItemHolder = new DeviceItemHolder(view);
            deviceItemHolder.mType = viewType;
            return deviceItemHolder;
        }
        if (viewType == ItemType.ITEM_TYPE_DEVICE_HEADER.ordinal()) {
            view = mLayoutInflater.inflate(R.layout.item_upgrade_header, parent, false);
            HeaderItemHolder headerItemHolder = new HeaderItemHolder(view);
            headerItemHolder.mType = viewType;
            viewHolder = headerItemHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position outside the list, or a missing list, leaves the holder as it was.
        if (position < 0 || mDataList == null || position >= mDataList.size()) {
            return;
        }
        DeviceListItem deviceListItem = mDataList.get(position);
        if (deviceListItem == null) {
            return;
        }

        if (holder instanceof DeviceItemHolder) {
            DeviceItemHolder deviceHolder = (DeviceItemHolder) holder;
            ScreenLayoutUtils.setViewPaddingDefault(deviceHolder.itemView);
            View view = deviceHolder.itemView;
            // The handler captures the position from bind time and checks it against the list
            // again at click time, since the list may have shrunk. It reports whatever item sits
            // at that index when the click happens.
            if (this.clickListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (position < 0 || ThirdSupportListAdapter.this.mDataList == null
                            || position >= ThirdSupportListAdapter.this.mDataList.size()) {
                            return;
                        }
                        ThirdSupportListAdapter.this.clickListener.onResult(0, "", ThirdSupportListAdapter.this.mDataList.get(position));
                    }
                });
            }
            AppInitializer.setImageWithDefault(deviceHolder.deviceIconView, deviceListItem.mIcon);
            // The divider is hidden on the item flagged mIsFirst and shown on every other device
            // row.
            deviceHolder.dividerView.setVisibility(deviceListItem.mIsFirst ? View.GONE : View.VISIBLE);
            deviceHolder.deviceModelView.setText(deviceListItem.mModel);
            // The model text is filled in, but this line always hides the view.
            deviceHolder.deviceModelView.setVisibility(View.GONE);
            deviceHolder.deviceNameView.setText(deviceListItem.mName);
            deviceHolder.detailLayout.setVisibility(deviceListItem.showDetail ? View.VISIBLE : View.GONE);
        } else if (holder instanceof HeaderItemHolder) {
            HeaderItemHolder headerHolder = (HeaderItemHolder) holder;
            ScreenLayoutUtils.setViewPaddingDefault(headerHolder.itemView);
            int count = deviceListItem.mCount;
            // getQuantityString picks the plural form from count and also uses count as the format
            // argument. For example, name "Lights" with mCount 3 gives "Lights (" + the plural
            // text for 3 + ")".
            String itemNumber = mContext.getResources().getQuantityString(R.plurals.smarthome_smarthome_device_groupbean_status_normal, count, count);
            String header = deviceListItem.mName + " (" + itemNumber + ")";
            headerHolder.mTextView.setText(header);
        }
    }

    @Override
    public int getItemCount() {
        return this.mDataList != null ? this.mDataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a position at or past its size maps to ITEM_TYPE_NULL.
        if (mDataList != null && mDataList.size() > position) {
            return mDataList.get(position).itemType.ordinal();
        }
        return ItemType.ITEM_TYPE_NULL.ordinal();
    }

    /**
     * 设备信息实体类
     */
    public static final class DeviceListItem {
        /**
         * Read only for header rows, as the number shown in the plural text.
         */
        int mCount;
        public String mIcon;
        public boolean mIsFirst;
        public ItemType itemType;
        public String mModel;
        public String mName;
        public String mProId;
        /**
         * Controls whether the detail layout of a device row is visible.
         */
        public boolean showDetail;
    }

    /**
     * 设备holder
     */
    public static class DeviceItemHolder extends RecyclerView.ViewHolder {
        private TextView deviceNameView;
        private TextView deviceModelView;
        private ImageView deviceIconView;
        private ImageView dividerView;
        private LinearLayout detailLayout;
        int mType;

        private DeviceItemHolder(View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.tv_device_name);
            deviceModelView = itemView.findViewById(R.id.tv_device_model);
            deviceIconView = itemView.findViewById(R.id.iv_device_avatar);
            dividerView = itemView.findViewById(R.id.iv_divide_line);
            detailLayout = itemView.findViewById(R.id.ll_detail_info);
        }
    }

    /**
     * 标题holder
     */
    static final class HeaderItemHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        int mType;

        private HeaderItemHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text_header);
        }
    }
}
