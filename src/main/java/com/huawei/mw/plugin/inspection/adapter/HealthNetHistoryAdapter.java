/*
 * Binds a list of green internet interception records to the rows of a RecyclerView. Each row
 * shows a formatted blocked-website message, an optional display time and a divider. The caller
 * assigns attackInfoEntityModels directly, and getItemCount reports its size, treating null as
 * empty. onCreateViewHolder inflates a row, and GreenInternetHistoryHolder caches its three views.
 * onBindViewHolder then fills those views for each position, using the list and the context given
 * to the constructor.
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Locale;

/**
 * 绿色上网拦截记录适配器 Green internet interception history adapter
 *
 */
public class HealthNetHistoryAdapter extends RecyclerView.Adapter {
    /**
     * This list is public and set by the caller. Reassigning it does not refresh the RecyclerView
     * by itself, so the caller must notify the adapter after changing it.
     */
    public List<HealthyEntityModel.AttackInfo> attackInfoEntityModels;
    private Context context;

    public HealthNetHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return attackInfoEntityModels == null ? 0 : attackInfoEntityModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_history_layout, parent, false);
        return new GreenInternetHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GreenInternetHistoryHolder mViewHolder = (GreenInternetHistoryHolder) holder;
        if (mViewHolder != null) {
            final HealthyEntityModel.AttackInfo infoEntityModel = CommonExtendUtil.getListChild(
                attackInfoEntityModels, position);
            // A missing record or context is not bound at all, so none of this row's views are set.
            if (infoEntityModel == null || context == null) {
                return;
            }
            // Each branch writes the message explicitly because holders are reused. Without that,
            // a recycled row would keep the text of the record it showed before.
            if (!TextUtils.isEmpty(infoEntityModel.getWebsite())) {
                mViewHolder.messageView.setText(String.format(Locale.ROOT,
                    context.getString(R.string.green_successful_interception), infoEntityModel.getWebsite()));
            } else {
                mViewHolder.messageView.setText("");
            }
            final String timeInfo = CommonExtendUtil.getDisplayTime(infoEntityModel.getTime());
            // An empty formatted time hides the time view. A non-empty one sets it visible again,
            // in case a recycled row had hidden it.
            if (TextUtils.isEmpty(timeInfo)) {
                mViewHolder.timeView.setVisibility(View.GONE);
            } else {
                mViewHolder.timeView.setVisibility(View.VISIBLE);
                mViewHolder.timeView.setText(timeInfo);
            }
            // Only the final row hides its divider. With three records, position 2 gets GONE, and
            // positions 0 and 1 get VISIBLE.
            if (position == attackInfoEntityModels.size() - 1) {
                mViewHolder.divideLine.setVisibility(View.GONE);
            } else {
                mViewHolder.divideLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public class GreenInternetHistoryHolder extends RecyclerView.ViewHolder {
        private TextView messageView;

        private TextView timeView;

        private View divideLine;

        private GreenInternetHistoryHolder(View itemView) {
            super(itemView);
            // Views are looked up once here so that binding never searches the row again. A null
            // itemView leaves all three fields null.
            if (itemView != null) {
                messageView = (TextView) itemView.findViewById(R.id.green_message);
                timeView = (TextView) itemView.findViewById(R.id.green_time);
                divideLine = itemView.findViewById(R.id.green_divide_line);
            }

        }
    }

}
