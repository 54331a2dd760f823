/*
 * Shows a child's internet time periods as RecyclerView rows. Each row has a time-range title, a
 * weekday summary and an enable switch. Rows come from the public frameList field, which the
 * caller assigns. Switch changes, clicks and long clicks go to the public listener field, tagged
 * with the row position. The row text is built from each ChildFrameModel by two formatters: one
 * pairs start and end times by index, the other joins the enabled weekdays or shows an every-day
 * label.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.Arrays;
import java.util.List;

/**
 * 孩子上网时段列表
 *
 */
public class ChildTimeRuleAdapter extends RecyclerView.Adapter
{
    /**
     * Used only to resolve the weekday string resources in parseWeekTime.
     */
    private Context context;

    /**
     * Set by the caller; getItemCount treats null as an empty list.
     */
    public List<ChildFrameModel> frameList;

    /**
     * May stay null; every callback checks it first, so the rows then ignore input.
     */
    public TimeRuleListener listener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ChildTimeRuleAdapter(@NonNull Context context)
    {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.child_time_rule_list_item, parent, false);
        return new ChildTimeRuleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ChildTimeRuleViewHolder viewHolder = (ChildTimeRuleViewHolder) holder;
        // A null item from ChildAppUtil.getItemAt leaves the recycled row with whatever it showed
        // before.
        final ChildFrameModel frame = ChildAppUtil.getItemAt(frameList, position);
        if (viewHolder == null || frame == null)
        {
            return;
        }
        viewHolder.titleView.setText(parseTimeFormat(frame));
        viewHolder.dayInfoView.setText(parseWeekTime(frame));
        // Only an enable value of exactly 1 counts as on; any other value shows the switch off.
        viewHolder.switchButton.setChecked(frame.getEnable() == 1);

        // The divider is hidden on the last row only, so a list of 3 hides it at position 2.
        if ((position) == frameList.size() - 1)
        {
            viewHolder.line.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        // The listeners are rebuilt on each bind, so a recycled holder reports the position it was
        // last bound to.
        viewHolder.switchButton.setOnChangedListener(new SlipButtonView.OnChangedListener()
        {
            @Override
            public void onChanged(boolean isChecked)
            {
                if (listener != null)
                {
                    listener.onSwitchChanged(position);
                }
            }
        });

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (listener != null)
                {
                    listener.onItemClick(position);
                }
            }
        });

        viewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                if (listener != null)
                {
                    listener.onItemLongClick(view, position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount()
    {
        if (frameList == null)
        {
            return 0;
        }
        return frameList.size();
    }

    //解析上网时段
    private String parseTimeFormat(ChildFrameModel frame)
    {
        // Returns an empty string when either time list is empty.
        StringBuilder builder = new StringBuilder(10);
        if (!TextUtils.isEmpty(frame.getTimeFrom()) && !TextUtils.isEmpty(frame.getTimeTo()))
        {
            // Both fields are comma-separated lists matched by index; start entries with no
            // matching end entry are dropped.
            List<String> fromList = Arrays.asList(frame.getTimeFrom().split(","));
            List<String> toList = Arrays.asList(frame.getTimeTo().split(","));
            for (int i = 0; i < fromList.size(); i++)
            {
                if (toList.size() > i)
                {
                    // For from "08:00,14:00" and to "10:00,16:00" this yields "08:00 - 10:00
                    // 14:00 - 16:00  ".
                    builder.append(fromList.get(i)).append(" - ")
                        .append(toList.get(i)).append("  ");
                }
            }
            if (builder.length() >= 2)
            {
                // Removes one of the two trailing separator characters, so the example ends with a
                // single space.
                builder.delete(builder.length() - 1, builder.length());
            }
            return builder.toString();
        }
        return builder.toString();
    }

    //解析星期
    private String parseWeekTime(ChildFrameModel frame)
    {
        // Only Monday can set the flag, and any day that is off later clears it, so the every-day
        // label needs all seven flags to be 1.
        boolean isEveryDay = false;
        // Enabled days are joined in Monday-to-Sunday order, each followed by a space.
        StringBuilder builder = new StringBuilder(10);
        if (frame.getMonday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_monday)).append(" ");
            isEveryDay = true;
        }
        if (frame.getTuesday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_tuesday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        if (frame.getWednesday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_wednesday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        if (frame.getThursday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_thuesday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        if (frame.getFriday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_friday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        if (frame.getSaturday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_saturday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        if (frame.getSunday() == 1)
        {
            builder.append(context.getString(R.string.IDS_plugin_parent_control_sunday)).append(" ");
        }
        else
        {
            isEveryDay = false;
        }

        // When the every-day label applies, it replaces the joined day names.
        if (isEveryDay)
        {
            FileLogger.logWarn("ChildTimeRuleAdapter", "parseWeekTime isEveryDay");
            return context.getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }

        return builder.toString();
    }

    /**
     * 时间对象ViewHolder类
     *
     */
    protected class ChildTimeRuleViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Filled once in the constructor and reused on each bind.
         */
        private TextView titleView;
        private RelativeLayout itemLayout;
        private TextView dayInfoView;
        private SlipButtonView switchButton;
        private View line;

        /**
         * Looks up the row's child views by ID once, so binding does not search the layout again.
         */
        private ChildTimeRuleViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_rule_title);
            itemLayout = itemView.findViewById(R.id.rl_child_rule_item);
            dayInfoView = itemView.findViewById(R.id.tv_rule_day_info);
            switchButton = itemView.findViewById(R.id.daily_time_switch);
            line = itemView.findViewById(R.id.child_rule_bottom_line);
        }
    }

    /**
     * 时间对象Item点击监听接口
     *
     */
    public interface TimeRuleListener
    {

        /**
         * 当上网时段item被点击调用此方法
         *
         * @param position 当前索引位置
         */
        void onItemClick(int position);

        /**
         * 当前启用按键状态变化调用此方法
         *
         * @param position 当前索引位置
         */
        void onSwitchChanged(int position);

        /**
         * 当前上网时段长按调用此方法
         *
         * @param view 当前View
         * @param position 当前索引位置
         */
        void onItemLongClick(View view, int position);
    }
}
