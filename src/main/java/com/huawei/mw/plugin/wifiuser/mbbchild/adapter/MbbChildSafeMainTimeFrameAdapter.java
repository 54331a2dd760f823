/*
 * Lays out numbered time-frame cards side by side. Each card is one third of the screen width
 * minus two side margins and shows a "from-to" range and a "frame N" label. Each bind reads the
 * model at the position, hides the details view and resets the text colours. It also toggles the
 * leading and trailing spacer views, so the first card has no start gap and the last has no end
 * gap. The public list may be replaced by callers, and null counts as empty.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MbbChildSafeMainTimeFrameAdapter extends RecyclerView.Adapter {

    public List<ChildFrameModel> frameModels = new ArrayList<>(3);

    private Context mContext;

    public MbbChildSafeMainTimeFrameAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if (frameModels == null) {
            return 0;
        }

        return frameModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.mbb_layout_child_safe_main_time_frame_item, parent, false);
        return new ChildTimeRuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildTimeRuleViewHolder viewHolder = (ChildTimeRuleViewHolder) holder;
        if (viewHolder == null) {
            return;
        }
        // If no model comes back for this position, the holder is left as it was.
        final ChildFrameModel frameModel = ChildAppUtil.getItemAt(frameModels, position);
        if (frameModel == null) {
            return;
        }

        String tempFrames = "";
        // Both ends must be non-empty: "08:00" and "10:00" give "08:00-10:00", while a missing end
        // hides the time view instead of showing a partial range.
        if (!TextUtils.isEmpty(frameModel.getTimeFrom()) && !TextUtils.isEmpty(frameModel.getTimeTo())) {
            tempFrames = frameModel.getTimeFrom() + "-" + frameModel.getTimeTo();
            viewHolder.timeView.setText(tempFrames);
            viewHolder.timeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.timeView.setVisibility(View.GONE);
        }

        // The label is 1-based, so position 0 shows number 1; Locale.ROOT keeps the formatting
        // independent of the device locale.
        viewHolder.numberView.setText(
            String.format(Locale.ROOT, mContext.getString(R.string.home_child_time_frame_number),
                String.valueOf(position + 1)));

        // Visibility and colours are set on every bind, so recycled holders always start from the
        // same look.
        viewHolder.detailsView.setVisibility(View.GONE);
        viewHolder.timeView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.numberView.setTextColor(ContextCompat.getColor(mContext, R.color.black_60alpha));
        // Position 0 drops the start spacer; every later card keeps it as the gap before it.
        if (position == 0) {
            viewHolder.mStartView.setVisibility(View.GONE);
        } else {
            viewHolder.mStartView.setVisibility(View.VISIBLE);
        }
        // Only the last card drops its end spacer; with one item, both spacers are hidden.
        if (position == frameModels.size() - 1) {
            viewHolder.endEmptyView.setVisibility(View.GONE);
        } else {
            viewHolder.endEmptyView.setVisibility(View.VISIBLE);
        }
    }

    protected class ChildTimeRuleViewHolder extends RecyclerView.ViewHolder {
        private TextView detailsView;
        private TextView timeView;
        private TextView numberView;
        private View mStartView;
        private View endEmptyView;

        private ChildTimeRuleViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // 每项宽度为屏幕宽度减去两倍cs_40_dp后的三分之一
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.cs_40_dp) * 2;
            // Example: widthPixels 1080 and cs_40_dp at 120 px give a padding of 240 and a width
            // of (1080 - 240) / 3 = 280 px; integer division drops any remainder.
            itemView.setLayoutParams(
                new LinearLayout.LayoutParams((mContext.getResources().getDisplayMetrics().widthPixels - padding) / 3,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            detailsView = itemView.findViewById(R.id.tv_frames_details);
            timeView = itemView.findViewById(R.id.tv_frames_time);
            numberView = itemView.findViewById(R.id.tv_frames_number);
            mStartView = itemView.findViewById(R.id.start_empty);
            endEmptyView = itemView.findViewById(R.id.end_empty);
        }
    }
}
