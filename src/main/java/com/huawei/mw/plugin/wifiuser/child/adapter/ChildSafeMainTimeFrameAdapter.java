/*
 * Shows a row of numbered time frames, each item sized to a third of the screen width minus side
 * padding so three fit across. onBindViewHolder writes a "from-to" label when both ends are set
 * and a one-based number label. It also resets text colours and hides the details text on every
 * bind. The leading spacer is hidden on the first item and the trailing spacer on the last, so
 * gaps appear only between items.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 管家首页 时间段 adapter
 *
 */

public class ChildSafeMainTimeFrameAdapter extends RecyclerView.Adapter
{
    private Context context;

    /**
     * Public and replaceable by callers; getItemCount treats null as an empty list.
     */
    public List<ChildFrameModel> frames = new ArrayList<>(3);

    public ChildSafeMainTimeFrameAdapter(@NonNull Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        if (frames == null)
        {
            return 0;
        }
        return frames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View inflate =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.child_safe_main_time_frame_item, parent,
            false);
        return new ChildTimeRuleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position)
    {
        ChildSafeMainTimeFrameAdapter.ChildTimeRuleViewHolder holder =
            (ChildSafeMainTimeFrameAdapter.ChildTimeRuleViewHolder)recyclerHolder;
        ChildFrameModel item = ChildAppUtil.getItemAt(frames, position);
        if (item == null || holder == null)
        {
            return;
        }
        String formatTime = "";
        // Both ends must be non-empty, so "08:00" and "12:00" give "08:00-12:00"; otherwise the
        // time text is hidden.
        if (!TextUtils.isEmpty(item.getTimeFrom()) && !TextUtils.isEmpty(item.getTimeTo()))
        {
            StringBuilder builder = new StringBuilder();
            builder.append(item.getTimeFrom()).append("-").append(item.getTimeTo());
            formatTime = builder.toString();
            holder.timeText.setText(formatTime);
            holder.timeText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.timeText.setVisibility(View.GONE);
        }
        // The number label is one-based: position 0 is passed as "1" into the format string
        // resource.
        formatTime =
            String.format(Locale.ROOT, context.getString(R.string.home_child_time_frame_number),
                String.valueOf(position + 1));
        holder.numberText.setText(formatTime);
        // 详情文字默认隐藏
        holder.detailsText.setVisibility(View.GONE);
        // 设置文字颜色
        holder.timeText.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Colours and visibility are set on each bind so recycled holders do not keep the state of
        // an earlier row.
        holder.numberText.setTextColor(ContextCompat.getColor(context, R.color.black_60alpha));

        if (position == 0)
        {
            holder.startEmpty.setVisibility(View.GONE);
        }
        else
        {
            holder.startEmpty.setVisibility(View.VISIBLE);
        }
        // A single frame is both first and last, so both of its spacers are hidden.
        if (position == frames.size() - 1)
        {
            holder.endEmpty.setVisibility(View.GONE);
        }
        else
        {
            holder.endEmpty.setVisibility(View.VISIBLE);
        }
    }

    protected class ChildTimeRuleViewHolder extends RecyclerView.ViewHolder
    {
        // 时间段详情
        private TextView detailsText;

        // 绑定时间段item
        private TextView timeText;

        // 绑定时间段编号
        private TextView numberText;

        // 起始空白
        private View startEmpty;

        // 结束空白
        private View endEmpty;

        private ChildTimeRuleViewHolder(View itemView)
        {
            super(itemView);
            // 设置每个条目的宽度，一屏显示三个
            int scrollViewPadding =
                context.getResources().getDimensionPixelSize(R.dimen.cs_40_dp) * 2;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: on a 1080 px wide screen with cs_40_dp resolving to 120 px, the padding is
            // 240 and each item is (1080 - 240) / 3 = 280 px wide; integer division drops any
            // remainder.
            int viewWidth = (metrics.widthPixels - scrollViewPadding) / 3;
            LinearLayout.LayoutParams layRule = new LinearLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These params replace those set during inflation, fixing the item width while the
            // height follows the content.
            itemView.setLayoutParams(layRule);

            this.detailsText = itemView.findViewById(R.id.tv_frames_details);
            this.timeText = itemView.findViewById(R.id.tv_frames_time);
            this.numberText = itemView.findViewById(R.id.tv_frames_number);
            this.startEmpty = itemView.findViewById(R.id.start_empty);
            this.endEmpty = itemView.findViewById(R.id.end_empty);
        }
    }
}
