/*
 * Backs a reorderable list of delayed actions, where each row pairs a delay with the action it
 * precedes. The constructor splits a flat list of alternating delay and action entries into two
 * parallel lists, displayEntities and actionEntities, which share indexes. Binding fills each row
 * from its pair, and tapping the delay text opens a duration dialog that replaces the delay at
 * that index. Drags arrive through ProgressListener4: onProgress swaps rows in both lists while
 * ViewHolder.onUpdate enlarges the dragged row. A later onError with code 0 ends the drag, shrinks
 * the row and, after a real move, refreshes the whole list.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionCallback3;
import cafebabe.CommonUtils3;
import cafebabe.ConditionActionUtils;
import cafebabe.DurationListener;
import cafebabe.ProgressListener4;
import cafebabe.RuleDisplayUtils;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 智能助手延时执行动作列表adapter
 *
 */
public class SceneDelayActionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ProgressListener4 {
    private static final String TAG = SceneDelayActionRecyclerViewAdapter.class.getSimpleName();

    /**
     * 展示实体集合
     */
    public List<ConditionActionDisplayEntity> displayEntities = new ArrayList<>(10);

    /**
     * 实际执行动作实体集合
     */
    public List<ConditionActionDisplayEntity> actionEntities = new ArrayList<>(10);

    /**
     * 集合是否发生了变化
     */
    public boolean dataChanged = false;

    /**
     * Set only when the constructor gets a non-null list. It supplies the delay label string used
     * to split entries and is needed for inflation, so it is null after a null list or a null
     * context.
     */
    Context mContext;

    /**
     * recycler view 绑定监听器
     */
    public OnItemBoundListener itemBoundListener;

    /**
     * Drag start hook SceneHighPriorEditActivity sets (ItemTouchHelper.startDrag); rows are also
     * dragged by a long press (SimpleItemTouchHelperCallback.isLongPressDragEnabled).
     */
    public OnStartDragListener dragListener;

    /**
     * True when the latest onProgress call moved a row to a different index; onError reads it to
     * decide whether the drag end needs a full refresh.
     */
    private boolean pendingRefresh = false;

    /**
     * Row enlarged by ViewHolder.onUpdate during a drag, kept so onError can undo its scale
     * animation; null when no drag feedback is showing.
     */
    private View draggedView;

    /**
     * A null list leaves both lists empty. Otherwise the given list is consumed, since
     * populateEntities removes every entry it reads; the caller gets it back emptied, or holding
     * whatever followed the point where pairing stopped.
     */
    public SceneDelayActionRecyclerViewAdapter(Context context, List<ConditionActionDisplayEntity> entities) {
        // 将展示列表 拆分为展示列表和动作列表
        if (entities == null) {
            return;
        }
        mContext = context;
        populateEntities(entities);
    }

    /**
     * 拆分计时延迟列表
     *
     * @param entities 计时延迟列表
     */
    private void populateEntities(List<ConditionActionDisplayEntity> entities) {
        displayEntities.clear();
        actionEntities.clear();
        // Each pass reads one delay and its action from the head of the list. For example, [delay
        // 5 s, lamp on, push message] yields (5 s, lamp on) and then (new zero delay, push
        // message), because the push entry is not labelled as a delay.
        while (!entities.isEmpty()) {
            // 延迟展示实体必定放第一个位置
            ConditionActionDisplayEntity displayEntity = !entities.isEmpty() ? CommonUtils3
                .getItem(entities, 0) : null;
            entities.remove(0);
            if (displayEntity == null) {
                break;
            }

            // 延迟动作实体必定放第二个位置，非界面异常则不应该再有动作实体；
            ConditionActionDisplayEntity actionEntity = null;

            // An entry counts as a delay only when its item name equals the device_delay_time
            // string. Any other entry, or every entry when there is no context, becomes the action
            // and gets a new zero-time delay as its display entry.
            if (mContext == null
                || !TextUtils.equals(displayEntity.getItemName(), mContext.getString(R.string.device_delay_time))) {
                // 如果异常，新建动作实体，这个场景下，必定不是界面
                ActionDelayEntity actionDelayEntity = new ActionDelayEntity();
                actionDelayEntity.setType("DELAY");
                actionDelayEntity.setTime(0);

                actionEntity = displayEntity;
                displayEntity = RuleDisplayUtils.toActionDisplayEntity(actionDelayEntity, mContext);
            } else {
                // Takes entries until one is neither null nor another delay, discarding the
                // skipped ones, so [delay A, delay B, lamp] yields only (A, lamp). Running out
                // leaves actionEntity null and ends the split.
                do {
                    if (entities.isEmpty()) {
                        actionEntity = null;
                        break;
                    }
                    actionEntity = CommonUtils3.getItem(entities, 0);
                    entities.remove(0);
                } while (actionEntity == null
                    || TextUtils.equals(actionEntity.getItemName(),
                    mContext != null ? mContext.getString(R.string.device_delay_time) : ""));
            }

            // Stops at a delay with no action, or when the display conversion gave null, so the
            // two lists always grow to the same length.
            if (displayEntity == null || actionEntity == null) {
                break;
            }

            displayEntities.add(displayEntity);
            actionEntities.add(actionEntity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.scene_high_prior_edit_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders of another type and positions outside either list are left unbound.
        if (!(holder instanceof ViewHolder) || actionEntities == null || displayEntities == null
            || position < 0 || position >= displayEntities.size()
            || position >= actionEntities.size()) {
            return;
        }
        // 先从动作列表根据位置获取动作实体,然后再从展示列表获取展示实体
        ConditionActionDisplayEntity actionEntity = actionEntities.get(position);
        ConditionActionDisplayEntity displayEntity = displayEntities.get(position);
        if (actionEntity == null || displayEntity == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        // This handler keeps the position from this bind. notifyItemMoved in onProgress does not
        // rebind, so the full refresh in onError is what brings this position up to date after a
        // drag.
        viewHolder.delayTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's delay is the first action of its display entry and must be an
                // ActionDelayEntity; any other shape ignores the tap.
                if (!(mContext instanceof FragmentActivity) || position < 0
                    || position >= displayEntities.size()) {
                    return;
                }
                ConditionActionDisplayEntity displayEntity = CommonUtils3.getItem(displayEntities, position);
                if (displayEntity == null) {
                    return;
                }
                ArrayList<BaseActionEntity> actionEntityList = displayEntity.getActionEntityList();
                if (actionEntityList == null || actionEntityList.isEmpty()) {
                    return;
                }
                BaseActionEntity baseActionEntity = CommonUtils3.getItem(actionEntityList, 0);
                if (!(baseActionEntity instanceof ActionDelayEntity)) {
                    return;
                }

                FragmentActivity activity = (FragmentActivity) mContext;
                ActionDelayEntity delayEntity = (ActionDelayEntity) baseActionEntity;
                // The list passed to countActionEntities holds every action entry but only the
                // display entries with a nonzero delay, so zero delays are left out. While this
                // row's delay is still zero and that count is 64 or more, the tap shows the limit
                // toast instead of the dialog.
                if (delayEntity.getTime() == 0) {
                    List<ConditionActionDisplayEntity> actionDisplayEntities = new ArrayList<>(10);
                    actionDisplayEntities.addAll(actionEntities);
                    actionDisplayEntities.addAll(filterTimedDelayEntities(displayEntities));
                    if (RuleDisplayUtils.countActionEntities(actionDisplayEntities) >= 64) {
                        ToastUtil.showShortToast(activity,
                            String.format(Locale.ROOT,
                                activity.getResources().getQuantityString(R.plurals.hw_max_action_count_toast_tip,
                                    64), 64));
                        return;
                    }
                }

                // The dialog opens at the current delay. A confirmed duration replaces only the
                // display entry at this position, keeps the paired action, and marks the data
                // changed.
                ToastDialogHelper.showDelayTimeDialog(activity, delayEntity.getTime(), new DurationListener() {
                    @Override
                    public void onDelay(long time) {
                        ActionDelayEntity entity = new ActionDelayEntity();
                        entity.setType("DELAY");
                        entity.setTime(time);

                        ConditionActionDisplayEntity displayEntity = RuleDisplayUtils.toActionDisplayEntity(entity,
                            mContext);
                        displayEntities.set(position, displayEntity);
                        notifyItemChanged(position);
                        dataChanged = true;
                    }
                });
            }
        });
        viewHolder.delayTimeText.setText(ConditionActionUtils.getDelayDescription(position, displayEntity));
        String actionEntityType = actionEntity.getEntityType();
        // The icon depends on the action type: devices use the device icon view, while scenes and
        // push messages use the dimmed non-device icon. Scene icons fall back to the default when
        // the lookup returns -1.
        if (TextUtils.equals(actionEntityType, "DEVICE_CMD")) {
            // 如果动作实体类型是设备
            updateItemVisibility(false, viewHolder);
            RuleDisplayUtils.setDeviceIcon(viewHolder.itemIcon,
                actionEntity.getProductId(), actionEntity.getDeviceId());
        } else if (TextUtils.equals(actionEntityType, "RULE")) {
            // 如果动作实体类型是场景
            updateItemVisibility(true, viewHolder);
            int iconId = RuleDisplayUtils.getSceneIconByName(actionEntity.getItemName(), actionEntity.getRuleType());
            if (iconId != -1) {
                viewHolder.notDeviceIcon.setImageResource(iconId);
            } else {
                viewHolder.notDeviceIcon.setImageResource(R.drawable.icon_auto_default);
            }
        } else if (TextUtils.equals(actionEntityType, "TERMINAL_PUSH")) {
            // 如果动作实体类型是推送消息
            updateItemVisibility(true, viewHolder);
            viewHolder.notDeviceIcon.setImageResource(R.drawable.ic_scene_push_msg);
        }
        // ui显示场景名称
        viewHolder.itemNameText.setText(actionEntity.getItemName());
        // ui显示场景动作
        String actionDisplay = RuleDisplayUtils.getActionDisplayText(actionEntity);
        viewHolder.itemActionText.setText(actionDisplay);

        // Called after each complete bind, so the owner sees every freshly bound holder.
        if (itemBoundListener != null) {
            itemBoundListener.onItemBound(viewHolder);
        }
    }

    /**
     * Returns the entries whose first action is a delay with a nonzero time, skipping null
     * entries, entries without actions and zero delays. For rows with delays 0 and 30, only the 30
     * entry comes back. A null input yields an empty list.
     */
    private static List<ConditionActionDisplayEntity> filterTimedDelayEntities(
        List<ConditionActionDisplayEntity> entities) {
        List<ConditionActionDisplayEntity> displayEntities = new ArrayList<>(10);
        if (entities == null) {
            return displayEntities;
        }
        for (ConditionActionDisplayEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            ArrayList<BaseActionEntity> actionEntityList = entity.getActionEntityList();
            if (actionEntityList == null || actionEntityList.isEmpty()) {
                continue;
            }

            BaseActionEntity baseActionEntity = CommonUtils3.getItem(actionEntityList, 0);
            if (!(baseActionEntity instanceof ActionDelayEntity) || ((ActionDelayEntity) baseActionEntity).getTime()
                == 0) {
                continue;
            }

            displayEntities.add(entity);
        }
        return displayEntities;
    }

    @Override
    public int getItemCount() {
        // The row count comes from displayEntities alone; populateEntities and onProgress keep
        // actionEntities the same length.
        return displayEntities.size();
    }

    /**
     * Switches a row between the device icon and the non-device layout. Recycled holders need
     * this, because each bind may show a different action type.
     */
    private static void updateItemVisibility(boolean isNotDevice, ViewHolder viewHolder) {
        if (isNotDevice) {
            viewHolder.itemIcon.setVisibility(View.GONE);
            viewHolder.notDeviceItemLayout.setVisibility(View.VISIBLE);
            viewHolder.notDeviceIcon.setAlpha(0.5f);// 这里的数值表示图标透明度
        } else {
            viewHolder.itemIcon.setVisibility(View.VISIBLE);
            viewHolder.notDeviceItemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Drag start and stop need no work; drag state lives in onProgress, ViewHolder.onUpdate and
     * onError.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * The enlarged row is restored before any refresh, so the refresh rebinds it at normal size.
     */
    @Override
    public final void onError(int code) {
        // The drag has ended, so the row dragged in onUpdate goes back to its normal size.
        if (code == 0 && draggedView != null) {
            draggedView.clearAnimation();
            draggedView = null;
        }
        // 状态为0且位置有变化时刷新整个列表
        if (code != 0 || !pendingRefresh) {
            return;
        }
        // A full refresh rebinds the visible rows, so their delay click handlers pick up the
        // positions the rows reached during the drag.
        notifyDataSetChanged();
    }

    @Override
    public final void onProgress(int fromPosition, int toPosition) {
        if (fromPosition < 0) {
            return;
        }
        // 交换两项位置，目标位置不超过最后一项
        if (toPosition >= getItemCount() - 1) {
            // A target at or past the last row is pinned to it; with 3 rows, toPosition 5 becomes
            // 2.
            toPosition = displayEntities.size() - 1;
        }
        // Swapping both lists the same way keeps each delay paired with its action.
        Collections.swap(displayEntities, fromPosition, toPosition);
        Collections.swap(actionEntities, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        dataChanged = true;
        // Only this latest call sets the flag, so a drag whose final step lands on its own index
        // leaves no refresh pending.
        if (fromPosition == toPosition) {
            pendingRefresh = false;
        } else {
            pendingRefresh = true;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ActionCallback3 {
        private ImageView itemIcon;
        private TextView delayTimeText;
        private TextView itemNameText;
        private TextView itemActionText;
        private LinearLayout notDeviceItemLayout;
        private ImageView notDeviceIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            delayTimeText = itemView.findViewById(R.id.tv_delay_time);
            itemNameText = itemView.findViewById(R.id.tv_item_name);
            itemIcon = itemView.findViewById(R.id.iv_item_icon);
            itemActionText = itemView.findViewById(R.id.tv_item_action);

            notDeviceItemLayout = itemView.findViewById(R.id.not_device_item_layout);
            notDeviceIcon = itemView.findViewById(R.id.item_icon_not_device);
        }

        @Override
        public final void onUpdate() {
            // Grows the row by 5 percent around its centre. The 10 ms duration makes the change
            // nearly instant, and fill-after keeps the row enlarged until onError clears the
            // animation.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.05F,
                1.0F, 1.05F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnimation.setDuration(10L);
            scaleAnimation.setFillAfter(true);
            itemView.startAnimation(scaleAnimation);
            // As an inner class, the holder records itself on the adapter so the drag end can find
            // the enlarged row.
            draggedView = itemView;
        }
    }

    /**
     * Drag start of a row.
     */
    public interface OnStartDragListener {
        /**
         * Starts dragging the row (SceneHighPriorEditActivity: itemTouchHelper.startDrag).
         *
         * @param viewHolder viewHolder
         */
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * item绑定监听
     *
     */
    public interface OnItemBoundListener {
        /**
         * item绑定
         *
         * @param viewHolder viewHolder
         */
        void onItemBound(RecyclerView.ViewHolder viewHolder);
    }
}
