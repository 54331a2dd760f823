/*
 * Shows an endlessly repeating list of award lines, each built from two string resources plus an
 * account id and an award name. Callers fill the public list directly. The adapter reports a huge
 * item count and maps each position back into that list by remainder.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WinnersNameModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class WinnerNameAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind, so changes appear once the RecyclerView rebinds its rows.
     */
    public List<WinnersNameModel.AwardRecordInfoBean> list = new ArrayList<>(10);

    private Context context;

    public WinnerNameAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.winner_name_item, parent, false);
        return new WinnerViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerViewHolder viewHolder = (WinnerViewHolder) holder;
        // An empty list leaves the row as it is, because position % 0 would throw.
        if (position < 0 || this.list.isEmpty()) {
            return;
        }
        // Example: with 3 entries, position 7 binds entry 7 % 3 = 1.
        WinnersNameModel.AwardRecordInfoBean winnersNameModel = this.list.get(position % this.list.size());
        if (winnersNameModel != null) {
            StringBuilder builder = new StringBuilder(128);
            // Text order is the IDS_hunt_congra string, the account id, the IDS_hunt_has_get
            // string, then the award name.
            builder.append(App.getAppContext().getString(R.string.IDS_hunt_congra)).append(winnersNameModel.getAccountId());
            builder.append(App.getAppContext().getString(R.string.IDS_hunt_has_get)).append(winnersNameModel.getAwardName());
            viewHolder.textView.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE so the list never runs out. Positions at or past list.size()
        // wrap around in onBindViewHolder so the entries repeat.
        return Integer.MAX_VALUE;
    }

    final class WinnerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        WinnerViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.winner_item);
        }
    }
}
