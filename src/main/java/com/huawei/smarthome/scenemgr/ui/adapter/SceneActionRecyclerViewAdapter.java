/*
 * Shows a scene's actions as a RecyclerView list built from a private copy of the given display
 * entities. getItemViewType turns each entity's type string into a view type: 0 for DELAY, 1 for
 * DEVICE_CMD, and 2 for any other type. onCreateViewHolder inflates the delay layout for 0 and the
 * device layout for every other value, and onBindViewHolder fills the holder by checking the
 * entity type again. Taps on a device row or its arrow go to the public listener with the row's
 * position, and the arrow's visibility on device rows follows arrowVisible.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ConditionActionUtils;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中设备的适配器
 *
 *
 */
public class SceneActionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SceneActionRecyclerViewAdapter.class.getSimpleName();

    /***
     * 上下文
     */
    private Context mContext;

    /**
     *  选中结果列表
     */
    public List<ConditionActionDisplayEntity> mDataList = new ArrayList<>(8);
    /**
     * Read only when binding DEVICE_CMD rows: true shows the arrow, and false hides it but keeps
     * its space (INVISIBLE, not GONE). Nothing in this class assigns it after initialization.
     */
    private boolean arrowVisible = true;

    /**
     * 设备点击监听事件
     */
    public OnItemActionListener listener;

    /**
     * 构造函数
     *
     * @param context           上下文
     * @param conditionActionList 选中结果列表
     */
    public SceneActionRecyclerViewAdapter(@NonNull Context context,
            @NonNull List<ConditionActionDisplayEntity> conditionActionList) {
        this.mContext = context;
        // Copies the element references into the adapter's own list, so later adds or removes on
        // the caller's list are not seen here; the list field itself is public and can still be
        // edited directly.
        mDataList.addAll(conditionActionList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is set only by the constructor; without it no layout can be inflated, so no
        // holder is built.
        if (mContext == null) {
            return null;
        }
        // 根据type选择不同的布局
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_delay_action_item, parent, false);
            return new DelayActionViewHolder(view);
        } else {
            // View type 1 (DEVICE_CMD) and type 2 (any other type) share the device layout, so
            // TERMINAL_PUSH rows also get a DeviceActionViewHolder.
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_device_action_item, parent, false);
            return new DeviceActionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mDataList == null) {
            return;
        }
        // Skips positions that do not match the current list. For example, position 3 with only 3
        // entries (indices 0 to 2) returns without binding.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        ConditionActionDisplayEntity caDisplayEntity = mDataList.get(position);
        if (caDisplayEntity == null) {
            return;
        }
        // 根据type区分数据
        if (TextUtils.equals(caDisplayEntity.getEntityType(), "DELAY")) {
            // The holder class must match the entity type; if the two disagree the row is left as
            // inflated.
            if (holder instanceof DelayActionViewHolder) {
                DelayActionViewHolder delayActionHolder = (DelayActionViewHolder) holder;
                // The delay text is built from the row position as well as the entity.
                String delayDescription = ConditionActionUtils.getDelayDescription(position, caDisplayEntity);
                delayActionHolder.nameView.setText(delayDescription);
            }
        } else if (TextUtils.equals(caDisplayEntity.getEntityType(), "DEVICE_CMD")) {
            if (holder instanceof DeviceActionViewHolder) {
                DeviceActionViewHolder childHolder = (DeviceActionViewHolder) holder;
                RuleDisplayUtils.setDeviceIcon(childHolder.iconView, caDisplayEntity.getProductId(),
                        caDisplayEntity.getDeviceId());
                if (arrowVisible) {
                    childHolder.arrowView.setVisibility(View.VISIBLE);
                } else {
                    childHolder.arrowView.setVisibility(View.INVISIBLE);
                }
                childHolder.nameView.setText(caDisplayEntity.getItemName());
                childHolder.actionView.setText(ConditionActionUtils.getActionDescription(caDisplayEntity));

                // position is captured when the row is bound, so the listener receives the index
                // the row had at its last bind.
                childHolder.arrowView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onArrowClick(position);
                    }
                });
                // Only DEVICE_CMD rows make the whole row clickable; TERMINAL_PUSH rows set only
                // the arrow listener.
                holder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
            }
        } else if (TextUtils.equals(caDisplayEntity.getEntityType(), "TERMINAL_PUSH")) {
            if (holder instanceof DeviceActionViewHolder) {
                DeviceActionViewHolder childHolder = (DeviceActionViewHolder) holder;
                // Push-message rows hide the device icon but keep its space, and show a separate
                // icon container with a fixed push-message image at 50% alpha.
                childHolder.iconView.setVisibility(View.INVISIBLE);
                childHolder.notDeviceLayout.setVisibility(View.VISIBLE);
                childHolder.notDeviceIcon.setImageResource(R.drawable.ic_scene_push_msg);
                childHolder.notDeviceIcon.setAlpha(0.50f);
                childHolder.nameView.setText(caDisplayEntity.getItemName());
                String actionDisplayText = RuleDisplayUtils.getActionDisplayText(caDisplayEntity);
                childHolder.actionView.setText(actionDisplayText);
                childHolder.arrowView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onArrowClick(position);
                    }
                });
            }
        } else {
            // Entities whose type is none of the three known strings get no binding, only a log
            // line.
            Logger.printLog(true, TAG, "Unknown type.");
        }
    }

    /**
     * Maps the entity at a position to the view type used by onCreateViewHolder: DELAY gives 0,
     * DEVICE_CMD gives 1, and any other type gives 2. A null list, an out-of-range position or a
     * null entity falls back to 0, the delay layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList == null) {
            return 0;
        }
        if (position < 0 || position >= mDataList.size()) {
            return 0;
        }
        ConditionActionDisplayEntity caDisplayEntity = mDataList.get(position);
        if (caDisplayEntity == null) {
            return 0;
        }
        if (TextUtils.equals(caDisplayEntity.getEntityType(), "DELAY")) {
            return 0;
        } else if (TextUtils.equals(caDisplayEntity.getEntityType(), "DEVICE_CMD")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size; the null case can only arise if
        // outside code sets the public field to null.
        return (mDataList == null || mDataList.isEmpty()) ? 0 : mDataList.size();
    }

    /**
     * 设备点击监听事件
     *
     */
    public interface OnItemActionListener {
        /**
         * 条目点击
         *
         * @param position 序列号
         */
        void onItemClick(int position);

        /**
         * 箭头点击
         *
         * @param position 序列号
         */
        void onArrowClick(int position);
    }

    /**
     * Holder for the delay layout; it carries only the name text.
     */
    final class DelayActionViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        DelayActionViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }

    /**
     * Holder for the device layout, used for DEVICE_CMD and every other non-DELAY type;
     * notDeviceLayout and notDeviceIcon are touched only for TERMINAL_PUSH rows.
     */
    final class DeviceActionViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;
        TextView actionView;
        ImageView arrowView;
        RelativeLayout notDeviceLayout;
        ImageView notDeviceIcon;

        DeviceActionViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_item_icon);
            actionView = (TextView) itemView.findViewById(R.id.tv_item_action);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_item_arrow);
            notDeviceLayout = (RelativeLayout) itemView.findViewById(R.id.not_device_item_layout);
            notDeviceIcon = (ImageView) itemView.findViewById(R.id.item_icon_not_device);
        }
    }
}
