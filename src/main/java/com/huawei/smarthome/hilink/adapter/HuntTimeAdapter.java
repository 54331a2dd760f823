/*
 * Shows four fixed time units as RecyclerView rows: days, hours, minutes and seconds. The row
 * count comes from the size of a list filled in the constructor. Each row's label comes from a
 * switch on its position, so the list and the switch must stay in step.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;

/**
 * 时间列表适配器
 */
public class HuntTimeAdapter extends RecyclerView.Adapter
{
    /**
     * Only the size of this list is read: its four strings set the row count and are never
     * displayed.
     */
    private ArrayList<String> timeUnits = new ArrayList<String>(10);

    private Context context;

    public HuntTimeAdapter(Context context)
    {
        this.context = context;
        timeUnits.add("day");
        timeUnits.add("hour");
        timeUnits.add("minute");
        timeUnits.add("second");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.hunt_time_mode_item, parent, false);

        return new TimeUnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        TimeUnitViewHolder timeUnitViewHolder = (TimeUnitViewHolder) holder;

        // Positions map in list order: 0 is day, 1 is hour, 2 is minute and 3 is second. A
        // position outside 0 to 3 has no case and leaves the text untouched, so adding a unit to
        // the list needs a matching case here.
        switch (position)
        {
            case 0:
                timeUnitViewHolder.unitText.setText(R.string.IDS_plugin_settings_day_numbers);
                break;
            case 1:
                timeUnitViewHolder.unitText.setText(R.string.device_control_hour);
                break;
            case 2:
                timeUnitViewHolder.unitText.setText(R.string.IDS_plugin_settings_minute_numbers);
                break;
            case 3:
                timeUnitViewHolder.unitText.setText(R.string.IDS_plugin_settings_second_numbers);
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        return timeUnits.size();
    }

    final class TimeUnitViewHolder extends RecyclerView.ViewHolder
    {
        TextView unitText;

        TimeUnitViewHolder(@NonNull View itemView)
        {
            super(itemView);
            unitText = itemView.findViewById(R.id.item_time_unit);
        }
    }
}
