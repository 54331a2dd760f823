/*
 * Lists the devices that can serve as scene actions, with sub-header rows in front of them, and
 * opens a per-device action screen when a device row is tapped. Positions hold the titleList
 * entries first and then the deviceList entries, so a device's index is its position minus the
 * number of titles. getItemViewType, onCreateViewHolder and onBindViewHolder all depend on that
 * order. When deviceList is empty, every position gets the dimmed no-action layout. The caller
 * fills the public fields, and they are read at bind time and at click time.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.CommonUtils3;
import cafebabe.ConditionActionUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceActionActivity;
import com.huawei.smarthome.scenemgr.ui.bean.TitleEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntelligentSceneActionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three values are the view types returned by getItemViewType and dispatched on in
     * onCreateViewHolder.
     */
    static final int TYPE_NO_ACTION_LAYOUT = 0;
    static final int TYPE_SUB_HEADER_LAYOUT = 1;
    static final int TYPE_DEVICE_ACTION_ITEM = 2;

    public static final String TAG = IntelligentSceneActionListAdapter.class.getSimpleName();

    public FragmentActivity activity;
    /**
     * Devices are shown after the titles. An empty list switches every position to
     * TYPE_NO_ACTION_LAYOUT.
     */
    public List<HiLinkDeviceEntity> deviceList = new ArrayList<>(10);
    /**
     * This is forwarded unchanged as an intent extra when a device row is tapped.
     */
    public int actionsTotalCount;

    public List<HiLinkDeviceEntity> deviceEntityCache = new ArrayList<HiLinkDeviceEntity>(10);
    /**
     * This is passed as a Serializable extra to SceneDeviceActionActivity, and is read when the
     * click happens, not when the row is bound.
     */
    public Serializable conditionEntityList;
    public ActionClickListener actionClickListener;

    /**
     * Titles take positions 0 to titleList.size() - 1, ahead of all devices.
     */
    public List<TitleEntity> titleList = new ArrayList<>(10);

    /**
     * 构造
     *
     * @param activity      上下文
     */
    public IntelligentSceneActionListAdapter(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the right-hand filter text of a sub-header row is tapped.
     */
    public interface ActionClickListener {
        /**
         * 点击事件
         */
        void onFilterClick();
    }

    /**
     * 获取 holder
     *
     * @param viewGroup 布局
     * @param viewType  类型
     * @return viewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Returns null when there is no activity or parent. An unknown view type also falls
        // through to null after a log line.
        if (this.activity == null || viewGroup == null) {
            return null;
        }
        if (viewType == TYPE_NO_ACTION_LAYOUT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_scene_no_action, viewGroup, false);
            // The no-action placeholder is drawn at 38% opacity.
            view.setAlpha(0.38F);
            return new NoActionHolder(view);
        } else if (viewType == TYPE_SUB_HEADER_LAYOUT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_scene_action_sub_header_title, viewGroup, false);
            return new SubHeaderHolder(view);
        } else if (viewType == TYPE_DEVICE_ACTION_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_scene_action, viewGroup, false);
            return new ActionHolder(view);
        } else {
            Logger.printLog(true, TAG, "Unknown view holder");
        }
        return null;
    }

    /**
     * 绑定 数据
     *
     * @param viewHolder 布局
     * @param position   位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (activity == null) {
            return;
        }
        // This branch handles device rows. The inner check returns when the device list is empty
        // or the position falls inside the title range, so a NoActionHolder is left as inflated.
        if (deviceList.size() == 0 || position < 0 || position >= titleList.size()) {
            if (deviceList.size() == 0 || position < titleList.size()) {
                Logger.printLog(true, TAG, "Unknown action");
                return;
            }
            // Example: with 2 titles and 3 devices, position 3 maps to deviceIndex 1, and position
            // 4 maps to the last device.
            final int deviceIndex = position - titleList.size();
            if (viewHolder instanceof ActionHolder) {
                ActionHolder actionHolder = (ActionHolder) viewHolder;
                // If no entity comes back for this index, binding ends before any view is touched.
                final HiLinkDeviceEntity entity = CommonUtils3.getItem(deviceList, deviceIndex);
                if (entity == null) {
                    return;
                }

                RuleDisplayUtils.setDeviceIcon(actionHolder.iconView, entity.getProdId(), entity.getDeviceId());
                if (actionHolder.deviceNameView != null) {
                    actionHolder.deviceNameView.setText(entity.getDeviceName());
                }
                setViewAlphaAndEnable(entity, actionHolder);

                LayoutDirectionHelper.getInstance().fixRtlLayout(actionHolder.detailView);

                // The divider is first reset to visible because holders are reused. It is hidden
                // again below only for the last device.
                actionHolder.dividerView.setVisibility(View.VISIBLE);

                actionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Object[] objs = new Object[]{"onDeviceItemViewClick(), device sub page, index = ", deviceIndex};
                        Logger.writeLog(TAG, Logger.joinLogParts(objs, "|"));
                        Logger.writeLogFile(TAG, objs);
                        // 点击切换到设备子页面
                        Intent intent = new Intent(activity, SceneDeviceActionActivity.class);
                        // The entity travels as a fastjson string passed through
                        // AesCryptUtils.aesEncrypt, not as the object itself. The condition list
                        // and the total count go along as plain extras.
                        intent.putExtra("key_transfer_hilink_device_entity", AesCryptUtils.aesEncrypt(JSON.toJSONString(entity)));
                        intent.putExtra("key_transfer_condition_entity_list", conditionEntityList);
                        intent.putExtra("key_transfer_actions_total_count", actionsTotalCount);
                        // Request code 0, so the result is delivered to the hosting activity's
                        // onActivityResult.
                        activity.startActivityForResult(intent, 0);
                    }
                });
                if (deviceList != null && !deviceList.isEmpty() && deviceIndex == deviceList.size() - 1) {
                    actionHolder.dividerView.setVisibility(View.GONE);
                }
            }
            return;
        }
        // Title rows bind the left and right title text, and route taps on the right text to
        // actionClickListener.
        if (viewHolder instanceof SubHeaderHolder && position >= 0 && position < titleList.size()) {
            SubHeaderHolder subHeaderHolder = (SubHeaderHolder) viewHolder;
            TitleEntity item = titleList.get(position);
            if (item == null) {
                return;
            }
            subHeaderHolder.titleView.setText(item.getLeftTitle());
            subHeaderHolder.filterView.setText(item.getRightTitle());
            subHeaderHolder.filterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so it may be assigned after the
                    // rows are bound.
                    if (actionClickListener != null) {
                        actionClickListener.onFilterClick();
                    }
                }
            });
        }
    }

    /**
     * Builds the detail line from the room name, falling back to the default-room string when the
     * name is empty. When the status is exactly "offline", the product's offline text is put in
     * front. Example: an offline device with no room shows "<offline text> <default room>". The
     * arrow, enabled state and full alpha are reset here because holders are reused. A null entity
     * returns with nothing changed.
     */
    private void setViewAlphaAndEnable(HiLinkDeviceEntity deviceEntity, ActionHolder actionHolder) {
        if (!(deviceEntity instanceof HiLinkDeviceEntity)) {
            return;
        }
        String offlineTip = "";
        if (TextUtils.equals("offline", deviceEntity.getStatus())) {
            offlineTip = ConditionActionUtils.getOfflineText(deviceEntity.getProdId());
        }
        String itemRoomName = deviceEntity.getRoomName();
        if (TextUtils.isEmpty(itemRoomName)) {
            String context = AppContextHolder.getAppContext().getResources().getString(R.string.scenemgr_ui_sdk_device_default_room);
            itemRoomName = context;
        }
        actionHolder.arrowView.setVisibility(View.VISIBLE);
        actionHolder.itemView.setEnabled(true);
        actionHolder.itemView.setAlpha(1F);
        if (!TextUtils.isEmpty(offlineTip)) {
            itemRoomName = offlineTip + " " + itemRoomName;
        }
        actionHolder.detailView.setText(itemRoomName);
    }

    /**
     * 获得列表长度
     */
    @Override
    public int getItemCount() {
        // Titles plus devices. With no devices this equals the number of titles, and each of those
        // positions then renders as the no-action layout.
        return titleList.size() + deviceList.size();
    }

    /**
     * 判断 holder 类型所属
     *
     * @param position 位置
     * @return 类型
     */
    @Override
    public int getItemViewType(int position) {
        // Example: 1 title and 0 devices gives one row of TYPE_NO_ACTION_LAYOUT. With 1 title and
        // 2 devices, position 0 is a sub-header and positions 1 and 2 are device rows.
        if (deviceList.size() == 0) {
            return TYPE_NO_ACTION_LAYOUT;
        } else if (deviceList.size() != 0 && (position >= 0 && position < titleList.size())) {
            return TYPE_SUB_HEADER_LAYOUT;
        } else {
            return TYPE_DEVICE_ACTION_ITEM;
        }
    }

    /**
     * Caches the views of a device row: icon, name, room or offline detail, divider and arrow.
     */
    final class ActionHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView deviceNameView;
        private TextView detailView;
        private View dividerView;
        private ImageView arrowView;

        ActionHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.hwlistpattern_icon);

            deviceNameView = (TextView) itemView.findViewById(R.id.hwlistpattern_text1);
            detailView = (TextView) itemView.findViewById(R.id.hwlistpattern_text2);
            dividerView = itemView.findViewById(R.id.scene_device_condition_action_divider);
            arrowView = (ImageView) itemView.findViewById(R.id.execute_scene_right_arrow);
        }
    }

    /**
     * Caches a sub-header's left title and its tappable right-hand filter text.
     */
    final class SubHeaderHolder extends RecyclerView.ViewHolder {
        private HwTextView titleView;
        private HwTextView filterView;

        SubHeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.sub_header_title);
            filterView = itemView.findViewById(R.id.sub_header_filter);
        }
    }

    final class NoActionHolder extends RecyclerView.ViewHolder {
        NoActionHolder(View itemView) {
            super(itemView);
        }
    }
}
