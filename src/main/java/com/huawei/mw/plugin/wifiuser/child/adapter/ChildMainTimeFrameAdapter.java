/*
 * Shows the parent control time templates, one row per ChildFrameModel in frames. Each row shows
 * the time range, a day text and an on/off switch. The day text is either the everyday string or
 * the names of each weekday whose flag is 1. The public enabled flag, set by the caller before
 * binding, turns each row's switch and click on or off. Switch changes report the bound position
 * and the new state through OnTimeFrameListener, and row clicks report with no position.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * 主机家长智控时间模板
 *
 */
public class ChildMainTimeFrameAdapter extends RecyclerView.Adapter {
    /**
     * Public and set by the caller; null gives zero rows.
     */
    public List<ChildFrameModel> frames;

    /**
     * Read at bind time only, so a change shows after the rows are bound again.
     */
    public boolean enabled;

    public OnTimeFrameListener listener;

    private Context context;

    public interface OnTimeFrameListener {
        /**
         * 时间模板开关点击事件
         *
         * @param position 点击位置
         * @param status   开关状态
         */
        void onSwitchChanged(int position, boolean status);

        /**
         * 条目点击事件
         */
        void onItemClick();
    }

    public ChildMainTimeFrameAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_time_frame_recycler_item, parent, false);
        return new TimeFrameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TimeFrameViewHolder viewHolder = (TimeFrameViewHolder) holder;
        if (viewHolder != null) {
            final ChildFrameModel frame = ChildAppUtil.getItemAt(frames, position);
            if (frame != null) {
                // The title is the formatted pair of the frame's start and end times.
                viewHolder.titleView.setText(ChildAppUtil.formatPairs(frame.getTimeFrom(), frame.getTimeTo()));
                TextView weekView = viewHolder.weekView;
                StringBuilder weekText = new StringBuilder(7);
                // The everyday flag takes priority, and the single day flags are then not read.
                if (frame.isEveryDay()) {
                    weekText.append(context.getString(R.string.IDS_plugin_parent_control_time_model_everyday));
                } else {
                    // Each day whose flag is exactly 1 adds its name and one space, in Monday to
                    // Sunday order. Example: Monday and Friday set give "<Monday> <Friday> " with
                    // a trailing space, and no flags set give an empty text.
                    if (frame.getMonday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_monday)).append(" ");
                    }
                    if (frame.getTuesday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_tuesday)).append(" ");
                    }
                    if (frame.getWednesday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_wednesday)).append(" ");
                    }
                    if (frame.getThursday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_thuesday)).append(" ");
                    }
                    if (frame.getFriday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_friday)).append(" ");
                    }
                    if (frame.getSaturday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_saturday)).append(" ");
                    }
                    if (frame.getSunday() == 1) {
                        weekText.append(context.getString(R.string.IDS_plugin_parent_control_sunday)).append(" ");
                    }
                }
                weekView.setText(weekText.toString());
                // Any enable value other than 1 shows the switch as off.
                viewHolder.enableSwitch.setChecked(frame.getEnable() == 1);
                // The last row hides its divider so the list does not end with a line.
                if (position == frames.size() - 1) {
                    viewHolder.line.setVisibility(View.GONE);
                } else {
                    viewHolder.line.setVisibility(View.VISIBLE);
                }
                viewHolder.enableSwitch.setEnabled(enabled);
                viewHolder.itemView.setEnabled(enabled);
                // A new listener is set on each bind, so a recycled switch reports the position
                // captured at its latest bind.
                viewHolder.enableSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                    @Override
                    public void onChanged(boolean checkState) {
                        if (listener != null) {
                            listener.onSwitchChanged(position, checkState);
                        }
                    }
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The callback gets no position, so the listener cannot tell which row
                            // was tapped.
                            listener.onItemClick();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return frames == null ? 0 : frames.size();
    }

    protected class TimeFrameViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView weekView;

        private SlipButtonView enableSwitch;

        private View line;

        private TimeFrameViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.time_frame_title);
            weekView = view.findViewById(R.id.time_frame_week);
            enableSwitch = view.findViewById(R.id.time_frame_switch);
            line = view.findViewById(R.id.child_time_frame_item_line);
        }
    }
}
