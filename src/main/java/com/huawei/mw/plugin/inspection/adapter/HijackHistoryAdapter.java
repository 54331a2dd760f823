/*
 * Binds hijack interception records to RecyclerView rows, reusing the row layout and view ids of
 * the green internet history list. The caller assigns attackInfoList, and getItemCount treats null
 * as empty. onBindViewHolder fills each HijackRecordHolder with a message built from the attacking
 * MAC address and an optional display time.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HijackEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Locale;

/**
 * 劫持拦截记录适配器 Hijack interception history adapter
 * 
 */
public class HijackHistoryAdapter extends RecyclerView.Adapter {
    public List<HijackEntityModel.AttackInfo> attackInfoList;
    private Context context;

    public HijackHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return attackInfoList == null ? 0 : attackInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_history_layout, parent, false);
        return new HijackRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HijackRecordHolder mViewHolder = (HijackRecordHolder) holder;
        if (mViewHolder != null) {
            final HijackEntityModel.AttackInfo infoEntityModel = CommonExtendUtil.getListChild(
                attackInfoList, position);
            // A record is still bound when its MAC and time are empty.
            if (infoEntityModel == null || context == null) {
                return;
            }
            String attackMac = infoEntityModel.getAttackMac();
            // The MAC is upper-cased with Locale.ROOT so the result does not depend on the device
            // language. For example, aa:bb:cc becomes AA:BB:CC before it goes into the
            // interception string. An empty MAC clears the message instead, so a recycled row
            // shows no earlier attacker.
            if (!TextUtils.isEmpty(attackMac)) {
                mViewHolder.messageView.setText(String.format(Locale.ROOT,
                    context.getString(R.string.defense_successful_interception), attackMac.toUpperCase(Locale.ROOT)));
            } else {
                mViewHolder.messageView.setText("");
            }
            final String timeInfo = CommonExtendUtil.getDisplayTime(infoEntityModel.getAttackTime());
            // An empty formatted time hides the time view entirely rather than leaving a blank
            // line. The visible branch restores the view for a recycled row that was hidden
            // before.
            if (TextUtils.isEmpty(timeInfo)) {
                mViewHolder.timeView.setVisibility(View.GONE);
            } else {
                mViewHolder.timeView.setVisibility(View.VISIBLE);
                mViewHolder.timeView.setText(timeInfo);
            }
        }
    }

    public class HijackRecordHolder extends RecyclerView.ViewHolder {
        private TextView messageView;

        private TextView timeView;

        private HijackRecordHolder(View itemView) {
            super(itemView);
            // Only the message and time views are cached, so binding never changes any other view
            // of the shared layout.
            if (itemView != null) {
                messageView = (TextView) itemView.findViewById(R.id.green_message);
                timeView = (TextView) itemView.findViewById(R.id.green_time);
            }
        }
    }

}
