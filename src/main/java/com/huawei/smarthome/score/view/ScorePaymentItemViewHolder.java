/*
 * Holds one row of a points record list. The name and time views are public so the adapter fills
 * them directly, while the amount view is private and is written only through updateDelta.
 */
package com.huawei.smarthome.score.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 积分收支记录适配器Item
 *
 */
public class ScorePaymentItemViewHolder extends RecyclerView.ViewHolder {
    public TextView taskNameTv;
    public TextView timeTv;
    private TextView deltaTv;

    public ScorePaymentItemViewHolder(@NonNull View itemView) {
        super(itemView);
        taskNameTv = itemView.findViewById(R.id.task_name_tv);
        timeTv = itemView.findViewById(R.id.time_tv);
        deltaTv = itemView.findViewById(R.id.delta_tv);
    }

    /**
     * colorId goes straight to setTextColor, so it must be a resolved color value, not a resource
     * id. For example, a delta of 5 shows "+5", 0 shows "+0" and -3 shows "-3".
     */
    public final void updateDelta(int delta, int colorId) {
        if (deltaTv == null) {
            return;
        }
        String deltaStr = delta >= 0 ? "+" + delta : Integer.toString(delta);
        deltaTv.setText(deltaStr);
        deltaTv.setTextColor(colorId);
    }
}
