/*
 * Holds the footer row of a list. It looks up the loading container, progress bar and loading text
 * once, so the adapter can show or hide them through the public fields.
 */
package com.huawei.smarthome.score.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 积分收支记录适配器FooterViewHolder
 *
 */
public class ScorePaymentFooterViewHolder extends RecyclerView.ViewHolder {
    public View loadingLayout;
    public HwProgressBar loadProgress;
    public TextView loadingText;

    public ScorePaymentFooterViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each lookup gives null if the inflated layout has no view with that id, so callers check
        // the field before using it.
        loadingLayout = itemView.findViewById(R.id.loading_layout);
        loadProgress = itemView.findViewById(R.id.load_progress);
        loadingText = itemView.findViewById(R.id.loading_tv);
    }
}
