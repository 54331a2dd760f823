/*
 * Backs the device group list, which shows devices outside the group and devices in it under
 * section headers (type 0) and room titles (type 1), with placeholder rows (type 4) at the end.
 * Each device row shows a lamp icon from its state, plus either an add button (type 3) or a detail
 * entry (type 2). Tapping add marks the item as in the group. refreshGroupData then rebuilds the
 * whole list from the device rows alone, and the adapter redraws everything. Headers, room titles
 * and placeholders are recreated on every rebuild rather than kept.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.CommonUtils;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.app.devicecontrol.devicegroup.comparator.RoomNameComparator;
import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupListHolder;
import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupTitleHolder;
import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = DeviceGroupListAdapter.class.getSimpleName();

    /**
     * Replaced wholesale by refreshGroupData: until the first rebuild it is the caller's list, and
     * afterwards it is a new list the caller does not hold.
     */
    public ArrayList<ItemDataInfo> items;

    private Context mContext;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param itemsList 列表数据
     */
    public DeviceGroupListAdapter(Context context, ArrayList<ItemDataInfo> itemsList) {
        this.mContext = context;
        this.items = itemsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 share the title layout and differ only in the styling applied while
        // binding; every other type, including -1 for an invalid position, uses the device row
        // layout.
        RecyclerView.ViewHolder mDeviceGroupTitleHolder;
        // 0: 分组标题，1: 房间标题
        if ((viewType == 1) || (viewType == 0)) {
            View viewTitile = LayoutInflater.from(this.mContext).inflate(R.layout.group_device_list_title_item, null);
            mDeviceGroupTitleHolder = new DeviceGroupTitleHolder(viewTitile);
        } else {
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.group_device_list_item, null);
            mDeviceGroupTitleHolder = new DeviceGroupListHolder(view);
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
        // The type is read once here and drives both branches below.
        int viewType = mItemDataInfo.getViewType();
        if (holder instanceof DeviceGroupTitleHolder) {
            DeviceGroupTitleHolder holder2 = (DeviceGroupTitleHolder) holder;
            if (holder2.headerView != null) {
                holder2.headerView.setBackgroundResource(R.color.water_bg_color);
            }
            // Horizontal padding becomes 16dp on both sides while top and bottom keep the layout's
            // own values.
            int padding = Math.round(BaseUtil.getDimension(R.dimen.cs_16_dp));
            if (holder2.headerView != null) {
                View titleLayout = holder2.headerView;
                titleLayout.setPadding(padding, titleLayout.getPaddingTop(), padding,
                    holder2.headerView.getPaddingBottom());
            }
            String titleName = mItemDataInfo.getName();
            if (holder2.titleText != null) {
                holder2.titleText.setText(titleName);
            }
            // Only section headers get the larger 18sp text in the primary color; no size or color
            // is set here for room titles.
            if (viewType == 0) {
                final float sizeInPixels = BaseUtil.getDimensionPixelSize(R.dimen.cs_text_size_18sp);
                if (holder2.titleText != null) {
                    holder2.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPixels);
                }
                int colorResId = BaseUtil.getColor(R.color.emui_color_primary);
                if (holder2.titleText != null) {
                    holder2.titleText.setTextColor(colorResId);
                }
            }
        } else if (holder instanceof DeviceGroupListHolder) {
            DeviceGroupListHolder mHolder = (DeviceGroupListHolder) holder;
            // 4: 占位行，不显示
            if (viewType == 4) {
                // Placeholder rows keep their height but hide their content, so no name, icon or
                // listeners are set.
                if (mHolder.deviceItemView != null) {
                    mHolder.deviceItemView.setVisibility(View.INVISIBLE);
                }
                return;
            }

            String deviceName = mItemDataInfo.getName();
            if (mHolder.mDeviceNameText != null) {
                mHolder.mDeviceNameText.setText(deviceName);
            }

            String deviceState = mItemDataInfo.getDeviceState();
            if (mHolder.switchImage != null) {
                // TextUtils.equals accepts a null state, which falls to the off icon like any
                // value other than "on".
                if (TextUtils.equals(deviceState, "on")) {
                    mHolder.switchImage.setImageResource(R.drawable.ic_lamp_on);
                } else {
                    mHolder.switchImage.setImageResource(R.drawable.ic_lamp_off);
                }
            }
            // For a device row, add is visible only for type 3 and detail only for type 2, so any
            // other type hides both.
            boolean anyMatch = viewType == 3;
            if (mHolder.addLayout != null) {
                mHolder.addLayout.setVisibility(anyMatch ? View.VISIBLE : View.GONE);
            }

            boolean anyMatchDetail = viewType == 2;
            if (mHolder.detailLayout != null) {
                mHolder.detailLayout.setVisibility(anyMatchDetail ? View.VISIBLE : View.GONE);
            }

            View itemView = mHolder.rootView;
            // The listeners below capture this item, which stays fixed until the row is bound
            // again.
            if (itemView != null && this.items != null && position >= 0 && position < this.items.size()) {
                ItemDataInfo info = this.items.get(position);
                if (info != null) {
                    View switchLayout = mHolder.switchLayout;
                    View addLayout = mHolder.addLayout;
                    View detailLayout = mHolder.detailLayout;
                    if (switchLayout != null) {
                        switchLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // 暂无处理
                            }
                        });
                    }
                    if (addLayout != null) {
                        addLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Marks the captured item as in the group and rebuilds the list so
                                // it moves into the in-group section. Everything is redrawn
                                // because every position after the item may shift.
                                info.setViewType(2);
                                refreshGroupData();
                                notifyDataSetChanged();
                            }
                        });
                    }
                    if (detailLayout != null) {
                        detailLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // 暂无处理
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 刷新分组数据
     */
    public final void refreshGroupData() {
        // A null list is left null, so getItemCount stays 0.
        if (this.items == null) {
            return;
        }
        ArrayList<ItemDataInfo> sorteditems = new ArrayList<>(this.items.size());
        ArrayList<ItemDataInfo> notInGroupList = new ArrayList<>(this.items.size());
        ArrayList<ItemDataInfo> inGroupList = new ArrayList<>(this.items.size());

        // 根据 viewType 属性将 items 整理成两组，然后拼接列表
        for (ItemDataInfo mItemDataInfo : this.items) {
            // Null entries are dropped silently, and only types 3 and 2 are kept. Old headers,
            // room titles and placeholders are logged and dropped, so each rebuild starts without
            // duplicating them.
            if (mItemDataInfo == null) {
                continue;
            }
            int viewType = mItemDataInfo.getViewType();
            if (viewType == 3) {
                notInGroupList.add(mItemDataInfo);
            } else if (viewType == 2) {
                inGroupList.add(mItemDataInfo);
            } else {
                Logger.info(TAG, "refreshGroupData not device viewType=", viewType);
            }
        }
        // 如果指定状态的 items 不为空，
        if (!notInGroupList.isEmpty()) {
            // 添加标题条目
            sorteditems.add(createHeaderItem(3));
            // The sort runs before grouping because addRoomGroupedItems emits a room title only at
            // the first item of each room name. A room's items therefore sit together under one
            // title only if the sort has placed them next to each other.
            Collections.sort(notInGroupList, new RoomNameComparator());
            addRoomGroupedItems(sorteditems, notInGroupList);
        }

        if (!inGroupList.isEmpty()) {
            // 除了首行以外设置 header
            if (!notInGroupList.isEmpty()) {
                // With no not-in-group devices, the in-group section starts the list without a
                // header. Example: two in-group devices in one room give room title, device,
                // device, placeholder, placeholder.
                sorteditems.add(createHeaderItem(2));
            }
            Collections.sort(inGroupList, new RoomNameComparator());
            addRoomGroupedItems(sorteditems, inGroupList);
        }

        // 添加缺省行来补充空白位置
        ItemDataInfo filler = new ItemDataInfo();
        // Example: A and C outside the group in room X and B in the group in room Y give header,
        // X, A, C, header, Y, B, placeholder, placeholder, which is nine rows. An empty input
        // yields just the two placeholders.
        filler.setViewType(4);
        // The same placeholder object fills both trailing rows; binding reads only its type before
        // returning.
        sorteditems.add(filler);
        sorteditems.add(filler);

        // The new list replaces the old one, and the caller must then notify the adapter, as the
        // add handler does.
        this.items = sorteditems;
    }

    /**
     * 定义一个创建标题Item的助手方法
     *
     * @param viewtype 分组状态
     * @return 标题Item
     */
    private static ItemDataInfo createHeaderItem(int viewtype) {
        // Both known groups get a type-0 header with their own string; any other value is logged
        // and returns an item with neither type nor name set here.
        ItemDataInfo headerItem = new ItemDataInfo();
        if (viewtype == 3) {
            headerItem.setViewType(0);
            headerItem.setName(BaseUtil.getString(R.string.devices_list_not_in_group));
        } else if (viewtype == 2) {
            headerItem.setViewType(0);
            headerItem.setName(BaseUtil.getString(R.string.devices_list_in_group));
        } else {
            Logger.printLog(true, TAG, "not group type viewType=", viewtype);
        }
        return headerItem;
    }

    /**
     * 添加房间分组标题Item的助手方法
     *
     * @param target 目标
     * @param source 资源
     */
    private static void addRoomGroupedItems(List<ItemDataInfo> target, List<ItemDataInfo> source) {
        // A null or empty source adds nothing to the target.
        if (StringUtils.isListEmpty(source)) {
            return;
        }
        // Holds the rooms already given a title in this call and starts empty for each source, so
        // a room present in both sections gets a title in each.
        List<String> currentRoomList = CommonUtils.newEmptyArrayList();
        for (ItemDataInfo item : source) {
            if (item == null) {
                continue;
            }
            String currentRoom = item.getRoomName();
            // 如果当前房间名称不在已处理的房间列表中，则添加标题Item
            if (!currentRoomList.contains(currentRoom)) {
                ItemDataInfo titleItem = new ItemDataInfo();
                titleItem.setViewType(1);
                titleItem.setName(currentRoom);
                currentRoomList.add(currentRoom); // 标记该房间已处理
                target.add(titleItem);
            }
            // 添加设备Item
            target.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row, including headers, room titles and both placeholders.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for a position outside the list or a null entry; otherwise it returns the
        // stored type, which onCreateViewHolder uses to pick the layout.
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
