/*
 * Backs the editable device-group list, whose rows are room titles (type 1), devices in the group
 * (2), devices outside it (3) and placeholders (4). The constructor counts the selectable and
 * selected rows. Each bind wires a click that flips a device between 2 and 3 on the shared item
 * object, redraws that row and refreshes the toolbar through updateSelectionState. selectedCount
 * is the running count those clicks keep, and it is compared against mTotalCount from the
 * constructor. finishWithResult hands the whole edited list back to the calling activity.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupListEditHolder;
import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupTitleHolder;
import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;

public class DeviceGroupEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = DeviceGroupEditAdapter.class.getSimpleName();

    /**
     * 子控件
     */
    public HwTextView subtitleText;

    /**
     * 记录选中的设备数
     */
    public int selectedCount = 0;

    /**
     * Number of rows of type 2 or 3 counted in the constructor, excluding titles, placeholders and
     * null entries; it is the denominator shown in the subtitle.
     */
    public int mTotalCount = 0;

    /**
     * 子控件
     */
    public HwTextView selectAllText;

    /**
     * Never assigned in this adapter, so whoever owns the toolbar must set it together with
     * subtitleText and selectAllText; updateSelectionState returns early while any of the three is
     * null.
     */
    public ImageView selectAllIcon;

    /**
     * Kept by reference, not copied, so toggling a row changes the caller's ItemDataInfo objects,
     * and this same list is what finishWithResult returns.
     */
    public ArrayList<ItemDataInfo> items;

    public Context mContext;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param viewData 视图数据
     */
    public DeviceGroupEditAdapter(Context context, ArrayList<ItemDataInfo> viewData) {
        this.mContext = context;
        this.items = viewData;
        // Example: [title(1), A(2), B(3), C(3), placeholder(4)] gives selectedCount 1 and
        // mTotalCount 3, while a null or empty list leaves both at zero.
        if (!StringUtils.isListEmpty(this.items)) {
            for (ItemDataInfo mItemDataInfo : this.items) {
                if (mItemDataInfo != null) {
                    // 2: 在分组中，3: 不在分组中
                    if (mItemDataInfo.getViewType() == 2) {
                        selectedCount++;
                        mTotalCount++;
                    }
                    if (mItemDataInfo.getViewType() == 3) {
                        mTotalCount++;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the edit row holder, including placeholders (4) and the -1
        // that getItemViewType returns for a bad position or a null item.
        RecyclerView.ViewHolder mDeviceGroupTitleHolder;
        // 1: 房间标题
        if (viewType == 1) {
            View viewTitle = LayoutInflater.from(this.mContext).inflate(R.layout.group_device_list_title_item, null);
            mDeviceGroupTitleHolder = new DeviceGroupTitleHolder(viewTitle);
        } else {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.group_device_list_item_edit, null);
            mDeviceGroupTitleHolder = new DeviceGroupListEditHolder(view);
        }
        return mDeviceGroupTitleHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips positions outside the current list, which would otherwise make get throw.
        if (holder == null || this.items == null || position < 0 || position >= this.items.size()) {
            return;
        }
        ItemDataInfo mItemDataInfo = this.items.get(position);
        if (mItemDataInfo == null) {
            return;
        }
        if (holder instanceof DeviceGroupTitleHolder) {
            DeviceGroupTitleHolder titleHolder = (DeviceGroupTitleHolder) holder;
            if (titleHolder.headerView != null) {
                titleHolder.headerView.setBackgroundResource(R.color.water_bg_color);
            }
            String titleName = mItemDataInfo.getName();
            if (titleHolder.titleText != null) {
                titleHolder.titleText.setText(titleName);
            }
            // Horizontal padding becomes 16dp on both sides while top and bottom keep the layout's
            // own values.
            int padding = Math.round(BaseUtil.getDimension(R.dimen.cs_16_dp));
            if (titleHolder.headerView != null) {
                View titleLayout = titleHolder.headerView;
                titleLayout.setPadding(padding, titleLayout.getPaddingTop(), padding,
                    titleHolder.headerView.getPaddingBottom());
            }
            return;
        }
        if (holder instanceof DeviceGroupListEditHolder) {
            DeviceGroupListEditHolder mHolder = (DeviceGroupListEditHolder) holder;
            int viewType = mItemDataInfo.getViewType();
            // 4: 占位行，不显示
            if (viewType == 4) {
                // Placeholder rows keep their height but hide their content, so no name, checkbox
                // or click listener is set for them.
                if (mHolder.deviceItemView != null) {
                    mHolder.deviceItemView.setVisibility(View.INVISIBLE);
                }
                return;
            }

            String deviceName = mItemDataInfo.getName();
            if (mHolder.mDeviceNameText != null) {
                mHolder.mDeviceNameText.setText(deviceName);
            }

            // The checkbox mirrors the type: it is checked only for 2, so a type-3 row shows
            // unchecked.
            boolean checked = viewType == 2;
            if (mHolder.checkBox != null) {
                mHolder.checkBox.setChecked(checked);
            }

            View itemView = mHolder.rootView;
            // The listener captures this item and this position, and both stay fixed until the row
            // is bound again.
            if (itemView != null && this.items != null && position >= 0 && position < this.items.size()) {
                ItemDataInfo info = this.items.get(position);
                if (info != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Example: clicking a type-2 row with 3 of 5 selected makes it type 3
                            // and drops the count to 2, so the subtitle then shows 2 of 5; any
                            // other type changes nothing but still triggers the redraw.
                            int viewTypeNew = info.getViewType();
                            if (viewTypeNew == 2) {
                                info.setViewType(3);
                                selectedCount--;
                            } else if (viewTypeNew == 3) {
                                info.setViewType(2);
                                selectedCount++;
                            } else {
                                // 其他类型不切换选中状态
                            }
                            // Redrawing rebinds the row, which updates the checkbox from the new
                            // type.
                            notifyItemChanged(position);
                            updateSelectionState(selectedCount);
                        }
                    });
                }
            }
        } else {
            // Writes the message to both the runtime log and the log file.
            Object[] logParts = {"invalid ViewHolder type"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
    }

    /**
     * 动态的修改子标题样式
     *
     * @param selectedCount 选中的设备数
     */
    public final void updateSelectionState(int selectedCount) {
        // Returns silently until all three toolbar views are attached, so earlier calls leave the
        // toolbar untouched.
        if (subtitleText == null || selectAllIcon == null || selectAllText == null) {
            return;
        }
        // 设置子标题已选中设备数量
        subtitleText.setText(BaseUtil.getString(R.string.toolbar_subname_selected_device,
            selectedCount, mTotalCount));
        // The all-selected state needs an exact match: 3 of 3 shows the filled icon and select-all
        // text, 2 of 3 shows the empty ones, and 0 of 0 also counts as all selected.
        selectAllIcon.setImageResource(
            selectedCount == mTotalCount ? R.drawable.ic_select_all_filled : R.drawable.ic_select_none);
        selectAllText.setText(
            selectedCount == mTotalCount ? R.string.toolbar_name_select_all_device :
                R.string.toolbar_name_select_none_device);
    }

    /**
     * 设置结果并关闭页面
     *
     * @param activity activity
     */
    public final void finishWithResult(FragmentActivity activity) {
        // A null activity skips both setting the result and finishing.
        if (activity == null) {
            return;
        }

        Intent resultIntent = new Intent();
        // The extra carries every row, titles and placeholders included, and each device's current
        // type is the outcome of the edit.
        resultIntent.putExtra("group_edit_result", this.items);
        // setResult must come before finish for the caller to receive this intent.
        activity.setResult(100, resultIntent);
        activity.finish();
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a position outside the list or a null entry, and onCreateViewHolder then
        // builds an edit row for it.
        if (items == null || position < 0 || position >= items.size()) {
            return -1;
        }
        ItemDataInfo mItemDataInfo = items.get(position);
        if (mItemDataInfo == null) {
            return -1;
        }
        return mItemDataInfo.getViewType();
    }
}
