/*
 * Lists stored speed test results in a RecyclerView, one row per WifiTestResultModel. Each row
 * shows the internet download rate, upload rate, delay and test time. A second block of phone
 * values is shown only when at least one of them differs from the text "- -". The given context
 * inflates rows, and the result list is read by reference on every count and bind.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.db.WifiTestResultModel;
import com.huawei.smarthome.hilink.R;

import java.util.List;

public class WifiTestHistoryAdapter extends RecyclerView.Adapter {
    private List<WifiTestResultModel> results;
    private Context context;

    public WifiTestHistoryAdapter(List<WifiTestResultModel> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and the count is its current size.
        return results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.wifi_test_history_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Positions outside the list leave the row untouched instead of throwing.
        if (position < 0 || position >= this.results.size()) {
            return;
        }
        WifiTestResultModel result = this.results.get(position);
        if (result != null) {
            viewHolder.wanDownRate.setText(result.getInternetDownRate());
            viewHolder.wanUpRate.setText(result.getInternetUpRate());
            viewHolder.wanJitter.setText(result.getInternetDelay());
            viewHolder.resultDate.setText(result.getTestTime());
            // The block is hidden only when all three phone values equal "- -". For example, down
            // "- -", up "12" and delay "- -" still show the block, because the up rate differs.
            boolean isLanSpeedEnable = result != null
                && (!"- -".equals(result.getPhoneDownRate()) || !"- -".equals(result.getPhoneUpRate())
                || !"- -".equals(result.getPhoneDelay()));
            if (!isLanSpeedEnable) {
                // Both branches set visibility because a recycled row may still hold the state of
                // an earlier result.
                viewHolder.mobileRouterLayout.setVisibility(View.GONE);
            } else {
                viewHolder.mobileRouterLayout.setVisibility(View.VISIBLE);
                viewHolder.lanDownRate.setText(result.getPhoneDownRate());
                viewHolder.lanUpRate.setText(result.getPhoneUpRate());
                viewHolder.lanJitter.setText(result.getPhoneDelay());
            }
        }
    }

    /**
     * Holds the row's views, which are looked up once when the row is inflated. The visibility of
     * mobileRouterLayout decides whether the lan values are seen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lanDownRate;
        TextView lanUpRate;
        TextView lanJitter;
        TextView wanDownRate;
        TextView wanUpRate;
        TextView wanJitter;
        TextView resultDate;
        LinearLayout mobileRouterLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            lanDownRate = itemView.findViewById(R.id.lan_down_rate);
            lanUpRate = itemView.findViewById(R.id.lan_up_rate);
            lanJitter = itemView.findViewById(R.id.lan_jitter);

            wanDownRate = itemView.findViewById(R.id.wan_down_rate);
            wanUpRate = itemView.findViewById(R.id.wan_up_rate);
            wanJitter = itemView.findViewById(R.id.wan_jitter);

            resultDate = itemView.findViewById(R.id.result_date);
            mobileRouterLayout = itemView.findViewById(R.id.mobile_router);
        }
    }
}
