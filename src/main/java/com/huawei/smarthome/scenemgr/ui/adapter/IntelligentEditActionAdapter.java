/*
 * Shows the actions of a rule being edited in a RecyclerView and lets the user delete them.
 * getItemViewType turns each entry's entity type string into a view type. onCreateViewHolder
 * inflates the delay layout for type 0 and the action layout for every other type.
 * onBindViewHolder then fills the row by entity type: DELAY, TERMINAL_PUSH, RULE, or anything else
 * shown as a device. The adapter keeps the caller's list itself rather than a copy, so a deletion
 * through a row's arrow icon also changes the caller's list; the whole list is then rebound and
 * the ActionListener is told. Taps on rule and device rows are passed on to the listener with the
 * row position.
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

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ConditionActionUtils;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 施行adapter
 */
public class IntelligentEditActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = IntelligentEditActionAdapter.class.getSimpleName();

    /**
     * 跳转到规则详情和删除item
     */
    public interface ActionListener {
        /**
         * 跳转到规则详情
         *
         * @param position item的位置
         */
        void onRuleItemClick(int position);

        /**
         * 删除施行
         */
        void onItemRemoved();

        /**
         * 当前item的位置
         *
         * @param position item的位置
         */
        void onDeviceItemClick(int position);
    }

    /**
     * 施行列表内容
     */
    public List<ConditionActionDisplayEntity> mDataList = new ArrayList<>(10);

    /**
     * 上下文，用于inflate布局
     */
    private Context mContext;

    /**
     * 点击事件监听
     */
    public ActionListener listener;

    /**
     * IntelligentEditActionAdapter 的构造函数
     *
     * @param context       页面上下文
     * @param actionEntities 施行实体列表
     */
    public IntelligentEditActionAdapter(Context context, List<ConditionActionDisplayEntity> actionEntities) {
        // A null list is ignored, so mDataList keeps its empty default and size() can always be
        // called on it.
        if (actionEntities != null) {
            this.mDataList = actionEntities;
        }
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Nothing can be inflated without a context, so no holder is built in that case.
        if (mContext == null) {
            return null;
        }
        // Only type 0 (DELAY) gets the delay layout. Every other value from getItemViewType,
        // including 2, 3 and the -1 used for missing entries, gets the action layout and an
        // ActionViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_delay_action_item, parent, false);
            return new DelayViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_device_action_item, parent, false);
            return new ActionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (mContext == null) {
            return;
        }
        // Skips a position that no longer exists in the list, and leaves the row untouched when
        // the entry is null.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        ConditionActionDisplayEntity displayEntity = mDataList.get(position);
        if (displayEntity == null) {
            return;
        }
        // The holder class picks the branch here, not the entity type. The delay text comes from
        // the shared helper, which also receives the position.
        if (viewHolder instanceof DelayViewHolder) {
            ((DelayViewHolder) viewHolder).titleView.setText(ConditionActionUtils.getDelayDescription(position, displayEntity));
        } else if (viewHolder instanceof ActionViewHolder) {
            final ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
            // A push to the phone has no device. The device icon is made INVISIBLE, so its space
            // stays, and the non-device frame shows a phone drawable as its background. The
            // message text takes the place of the name and action lines. No row click is set here,
            // so only the delete arrow responds.
            if (TextUtils.equals(displayEntity.getEntityType(), "TERMINAL_PUSH")) {
                actionViewHolder.iconView.setVisibility(View.INVISIBLE);
                actionViewHolder.notDeviceLayout.setVisibility(View.VISIBLE);
                actionViewHolder.notDeviceLayout.setBackgroundResource(R.drawable.ic_phone);
                actionViewHolder.notDeviceIcon.setVisibility(View.GONE);
                actionViewHolder.pushMessageView.setVisibility(View.VISIBLE);
                actionViewHolder.pushMessageView.setText(displayEntity.getItemName());
                actionViewHolder.nameView.setVisibility(View.GONE);
                actionViewHolder.actionView.setVisibility(View.GONE);
                // The arrow deletes the row. The position was captured when the row was bound, so
                // it is checked against the current size before anything is removed.
                actionViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        mDataList.remove(position);
                        // After the removal, the entry that came just before the deleted one sits
                        // at position - 1. If it is a DELAY, it goes as well. Example: in [DELAY,
                        // DEVICE, DELAY, PUSH], deleting index 3 gives [DELAY, DEVICE, DELAY];
                        // index 2 is a DELAY, so the result is [DELAY, DEVICE].
                        int delayPos = position - 1;
                        if (delayPos >= 0 && delayPos < mDataList.size()) {
                            ConditionActionDisplayEntity delayDisplayEntity = mDataList.get(delayPos);
                            if (delayDisplayEntity != null
                                    && TextUtils.equals(delayDisplayEntity.getEntityType(),
                                    "DELAY")) {
                                mDataList.remove(delayPos);
                            }
                        }
                        // Rebinds every row so the positions captured by the click listeners match
                        // the shorter list, and only then tells the listener that an item was
                        // removed.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemRemoved();
                        }
                    }
                });
            } else if (TextUtils.equals(displayEntity.getEntityType(), "RULE")) {
                if (displayEntity != null) {
                    actionViewHolder.notDeviceIcon.setVisibility(View.VISIBLE);
                    actionViewHolder.iconView.setVisibility(View.INVISIBLE);
                    actionViewHolder.notDeviceLayout.setVisibility(View.VISIBLE);
                    // Rule rows use a scene icon looked up from the rule's name and rule type,
                    // shown in notDeviceIcon inside the visible non-device frame.
                    int icon = RuleDisplayUtils.getSceneIconByName(displayEntity.getItemName(), displayEntity.getRuleType());
                    // A result of -1 means no icon was found, and the default icon_auto_default
                    // drawable is used instead.
                    if (icon != -1) {
                        actionViewHolder.notDeviceIcon.setImageResource(icon);
                    } else {
                        actionViewHolder.notDeviceIcon.setImageResource(R.drawable.icon_auto_default);
                    }
                    actionViewHolder.nameView.setText(displayEntity.getItemName());
                    actionViewHolder.actionView.setText(RuleDisplayUtils.getActionDisplayText(displayEntity));
                    actionViewHolder.pushMessageView.setVisibility(View.GONE);
                    // Same deletion as for push rows, including removal of a DELAY entry directly
                    // before the deleted one.
                    actionViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (position < 0 || position >= mDataList.size()) {
                                return;
                            }
                            mDataList.remove(position);
                            int delayPos = position - 1;
                            if (delayPos >= 0 && delayPos < mDataList.size()) {
                                ConditionActionDisplayEntity delayDisplayEntity = mDataList.get(delayPos);
                                if (delayDisplayEntity != null
                                        && TextUtils.equals(delayDisplayEntity.getEntityType(),
                                        "DELAY")) {
                                    mDataList.remove(delayPos);
                                }
                            }
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onItemRemoved();
                            }
                        }
                    });
                    // A tap on the row passes the position captured at bind time to
                    // onRuleItemClick.
                    actionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onRuleItemClick(position);
                            }
                        }
                    });
                }
            } else {
                // Any other entity type is shown as a device. The icon is loaded into iconView
                // from the product and device ids, and the non-device frame is hidden.
                actionViewHolder.notDeviceIcon.setVisibility(View.VISIBLE);
                actionViewHolder.notDeviceLayout.setVisibility(View.GONE);
                RuleDisplayUtils.setDeviceIcon(actionViewHolder.iconView,
                        displayEntity.getProductId(),
                        displayEntity.getDeviceId());
                actionViewHolder.nameView.setText(displayEntity.getItemName());
                actionViewHolder.actionView.setText(ConditionActionUtils.getActionDescription(displayEntity));
                actionViewHolder.pushMessageView.setVisibility(View.GONE);
                // Same deletion as for the other rows: the row goes, and so does a DELAY entry
                // directly before it.
                actionViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        mDataList.remove(position);
                        int delayPos = position - 1;
                        if (delayPos >= 0 && delayPos < mDataList.size()) {
                            ConditionActionDisplayEntity delayDisplayEntity = mDataList.get(delayPos);
                            if (delayDisplayEntity != null
                                    && TextUtils.equals(delayDisplayEntity.getEntityType(),
                                    "DELAY")) {
                                mDataList.remove(delayPos);
                            }
                        }
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemRemoved();
                        }
                    }
                });
                actionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The device row checks the captured position against the current size
                        // before calling onDeviceItemClick.
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        if (listener != null) {
                            listener.onDeviceItemClick(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps entries to view types: DELAY is 0, RULE is 2, TERMINAL_PUSH is 3, a null or
        // out-of-range entry is -1, and anything else is 1.
        if (position < 0 || position >= mDataList.size()) {
            return -1;
        }
        ConditionActionDisplayEntity displayEntity = mDataList.get(position);
        if (displayEntity == null) {
            Logger.error(true, TAG, "getItemViewType(): displayEntity is null");
            return -1;
        } else if (TextUtils.equals(displayEntity.getEntityType(), "DELAY")) {
            return 0;
        } else if (TextUtils.equals(displayEntity.getEntityType(), "RULE")) {
            return 2;
        } else if (TextUtils.equals(displayEntity.getEntityType(), "TERMINAL_PUSH")) {
            return 3;
        } else {
            return 1;
        }
    }

    // 控制类型施行item
    final class ActionViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        private ImageView iconView;

        private TextView actionView;

        private ImageView arrowView;

        /**
         * Frame holding notDeviceIcon. It is shown for push and rule rows and hidden for device
         * rows.
         */
        private RelativeLayout notDeviceLayout;

        private ImageView notDeviceIcon;

        private TextView pushMessageView;

        /**
         * Looks up every child view once, so binding only sets text, images, visibility and
         * listeners.
         */
        ActionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            iconView = itemView.findViewById(R.id.iv_item_icon);
            actionView = itemView.findViewById(R.id.tv_item_action);
            arrowView = itemView.findViewById(R.id.iv_item_arrow);
            notDeviceLayout = itemView.findViewById(R.id.not_device_item_layout);
            notDeviceIcon = itemView.findViewById(R.id.item_icon_not_device);
            pushMessageView = itemView.findViewById(R.id.push_message);
        }
    }

    // 延时类型施行item
    final class DelayViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        DelayViewHolder(View itemView) {
            super(itemView);
            // The delay layout uses the tv_item_name id for its single line of text.
            this.titleView = itemView.findViewById(R.id.tv_item_name);
        }
    }
}
