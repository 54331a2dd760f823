/*
 * Binds a list of time-frame models into rows that show a time range, the selected weekdays and an
 * enable switch. It forwards switch toggles and row clicks to an optional listener. Callers fill
 * or replace frameModels and set listener directly. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder rewrites that row's views from the model at the given position. The
 * divider is hidden only on the last entry, so after adding or removing items the list must be
 * refreshed for the divider to follow the new end.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppListUtil;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Child main time frame adapter
 */
public class MbbChildMainTimeFrameAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read on every bind; it is public so callers can refill or replace it, and
     * getItemCount treats null as empty.
     */
    public List<ChildFrameModel> frameModels = new ArrayList<>(16);

    /**
     * Optional receiver for row events; each callback checks it for null when the event fires, so
     * it may be set after rows are bound.
     */
    public TimeFrameListener listener;

    private Context mContext;

    public MbbChildMainTimeFrameAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   父View
     * @param viewType View类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.mbb_layout_child_time_frame_recycler_item_adapter, parent, false);
        return new TimeFrameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeFrameViewHolder childHolder = (TimeFrameViewHolder) holder;
        if (childHolder == null) {
            return;
        }
        // If no model comes back for this position, the row's views are left as they were.
        final ChildFrameModel frameModel = ChildAppListUtil.getListItem(frameModels, position);
        if (frameModel == null) {
            return;
        }

        // 设置时间段
        childHolder.titleView.setText(ChildAppListUtil.formatNamePairs(frameModel.getTimeFrom(),
                frameModel.getTimeTo()));

        // 设置天数
        TextView weekView = childHolder.weekView;
        StringBuilder strBuilder = new StringBuilder(7);
        // The model's own every-day flag takes precedence. Otherwise each weekday whose flag
        // equals 1 is appended, Monday to Sunday, with a trailing space: Monday and Friday give
        // "<monday> <friday> ", and no set day gives an empty string.
        if (frameModel.isEveryDay()) {
            strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_time_model_everyday));
        } else {
            if (frameModel.getMonday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_monday));
                strBuilder.append(" ");
            }
            if (frameModel.getTuesday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_tuesday));
                strBuilder.append(" ");
            }
            if (frameModel.getWednesday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_wednesday));
                strBuilder.append(" ");
            }
            if (frameModel.getThursday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_thuesday));
                strBuilder.append(" ");
            }
            if (frameModel.getFriday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_friday));
                strBuilder.append(" ");
            }
            if (frameModel.getSaturday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_saturday));
                strBuilder.append(" ");
            }
            if (frameModel.getSunday() == 1) {
                strBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_sunday));
                strBuilder.append(" ");
            }
        }
        weekView.setText(strBuilder.toString());

        // Only an enable value of exactly 1 shows the switch as on; any other value shows it off.
        childHolder.switchView.setChecked(frameModel.getEnable() == 1);

        // 设置分隔线显示隐藏
        if (position == frameModels.size() - 1) {
            childHolder.lineView.setVisibility(View.GONE);
        } else {
            childHolder.lineView.setVisibility(View.VISIBLE);
        }

        // 开关监听
        childHolder.switchView.setOnChangedListener(checkState -> {
            // Listeners are replaced on each bind and the lambda captures this bind's position, so
            // onSwitchChanged reports the index into frameModels from when the row was last bound.
            if (listener != null) {
                listener.onSwitchChanged(position, checkState);
            }
        });

        // item监听
        childHolder.itemView.setOnClickListener(v -> {
            // Row taps carry no position, so the listener learns only that some row was clicked.
            if (listener != null) {
                listener.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (frameModels == null) {
            return 0;
        }
        return frameModels.size();
    }

    /**
     * 自定义ViewHolder
     */
    protected class TimeFrameViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView weekView;
        private SlipButtonView switchView;
        private View lineView;

        /**
         * Looks up the four row views once per inflated row, so each bind only updates them.
         */
        private TimeFrameViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.time_frame_title);
            weekView = itemView.findViewById(R.id.time_frame_week);
            switchView = itemView.findViewById(R.id.time_frame_switch);
            lineView = itemView.findViewById(R.id.child_time_frame_item_line);
        }
    }

    /**
     * Implemented by the host: onSwitchChanged receives the row index and the new switch state,
     * and onItemClick fires for a tap on any row.
     */
    public interface TimeFrameListener {
        /**
         * 开关状态改变监听
         *
         * @param position 位置
         * @param checked  开关状态
         */
        void onSwitchChanged(int position, boolean checked);

        /**
         * item点击监听
         */
        void onItemClick();
    }
}
