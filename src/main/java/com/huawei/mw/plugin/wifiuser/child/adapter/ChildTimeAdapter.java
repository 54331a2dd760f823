/*
 * Binds time ranges to rows that each show start and end labels and a two-thumb seek bar,
 * converting between "HH:MM" strings and half-hour slot numbers. timeToSlot turns model times into
 * seek bar values on bind, and slotToTime turns dragged values back into labels as the thumbs
 * move. A slot n stands for n / 2 hours, plus 30 minutes when n is odd.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.ui.view.TwoSlideSeekBar;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ChildTimeModel;

import java.util.ArrayList;

/**
 * 设置一天中任意时间段内时间Adapter
 *
 */

public class ChildTimeAdapter extends RecyclerView.Adapter
{
    ChildTimeChangeListener changeListener;

    /**
     * Never null as initialised; getItemCount reads its size directly.
     */
    private ArrayList<ChildTimeModel> timeModels = new ArrayList<>(10);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_setting_layout, parent, false);
        return new TimeSetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position)
    {
        final TimeSetViewHolder viewHolder = (TimeSetViewHolder)recyclerHolder;
        ChildTimeModel item = ChildAppUtil.getItemAt(timeModels, position);
        if (item == null || viewHolder == null)
        {
            return;
        }
        viewHolder.startTimeText.setText(item.getStartTime());
        viewHolder.endTimeText.setText(item.getEndTime());
        // Example: "08:30" and "12:00" set the thumbs to slots 17 and 24.
        viewHolder.rangeSeekBar.setTwoSeekBarValues(timeToSlot(item.getStartTime()), timeToSlot(item.getEndTime()));
        viewHolder.rangeSeekBar.setOnRangeListener(new TwoSlideSeekBar.OnRangeListener()
        {
            @Override
            public void onRange(float minValue, float maxValue)
            {
                // The int cast truncates the float thumb values, so 17.9 becomes slot 17 and
                // "08:30". Only the labels change; the ChildTimeModel is not modified.
                viewHolder.startTimeText.setText(slotToTime((int)minValue));
                viewHolder.endTimeText.setText(slotToTime((int)maxValue));
                if (changeListener != null)
                {
                    slotToTime((int)minValue);
                    slotToTime((int)maxValue);
                }
            }

            @Override
            public void onActionEvent(boolean isDown)
            {
                if (changeListener != null)
                {
                    // 监听接口没有回调方法
                }
            }
        });

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (changeListener != null)
                {
                    // 监听接口没有回调方法
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return timeModels.size();
    }

    private static String slotToTime(int slot)
    {
        // Slots at or below 0 clamp to "00:00", and slots at 144 or more clamp to "24:00".
        if (slot <= 0)
        {
            return "00:00";
        }
        if (slot >= 144)
        {
            return "24:00"; // 24 hours one day
        }
        else
        {
            // Example: slot 17 gives hours 8, padded to "08", and remainder 1 gives "30", so
            // "08:30"; slot 48 gives "24:00".
            int hours = slot / 2;
            String h = hours < 10 ? "0" + hours : String.valueOf(hours);
            String m = slot % 2 > 0 ? "30" : "00";
            StringBuilder sb = new StringBuilder();
            sb.append(h);
            sb.append(":");
            sb.append(m);
            return sb.toString();
        }
    }

    private static int timeToSlot(String time)
    {
        // Needs text on both sides of a colon; "8", "8:" or an empty string split into one part
        // and map to slot 0.
        String[] hour = time.split(":");
        if (hour.length <= 1)
        {
            return 0;
        }
        // Any minute text other than exactly "00" counts as a half hour, so "08:30" and "08:45"
        // both give 8 * 2 + 1 = 17.
        return NumberParser2.parseStringNum(hour[0]) * 2 + (TextUtils.equals("00", hour[1]) ? 0 : 1);
    }

    /**
     * 内部类，用于创建时间段的内容
     *
     */
    public class TimeSetViewHolder extends RecyclerView.ViewHolder
    {
        TextView startTimeText;

        TextView endTimeText;

        private ImageView deleteButton;

        private TwoSlideSeekBar rangeSeekBar;

        public TimeSetViewHolder(View view)
        {
            super(view);
            startTimeText = view.findViewById(R.id.tv_start_time_value);
            endTimeText = view.findViewById(R.id.tv_end_time_value);
            deleteButton = view.findViewById(R.id.iv_time_delete);
            rangeSeekBar = view.findViewById(R.id.double_slide_with_rule_item);
        }
    }

    public interface ChildTimeChangeListener
    {
    }
}
