/*
 * Renders a list of report entries. Each row shows a formatted time plus a title and a
 * description, and each of the two is shown or hidden depending on whether it is non-empty. The
 * list is passed in through the constructor and stays a public field, so callers can replace it
 * and notify the adapter; a null list counts as empty. Each holder also keeps the title and
 * description it last bound, and gets default screen margins once, when it is created.
 */
package com.huawei.smarthome.mine.securityguard.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.DateUtils3;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.mine.securityguard.model.HlcReportDetailInfoBean;

import java.util.List;

/**
 * 报告详情列表适配器
 */
public class HlcReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HlcReportDetailAdapter.class.getSimpleName();
    /**
     * May be null; getItemCount then reports zero and onBindViewHolder returns without binding.
     */
    public List<HlcReportDetailInfoBean> reportDetails;
    private Activity mActivity = null;

    public HlcReportDetailAdapter(Activity activity, List<HlcReportDetailInfoBean> msgCenterDetailEntities) {
        Logger.printLog(true, TAG, "HlcReportDetailAdapter is executed");
        mActivity = activity;
        reportDetails = msgCenterDetailEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        Logger.printLog(true, TAG, "onCreateViewHolder is executed");
        // Inflating against the parent without attaching lets the root take the parent's layout
        // params, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.view_holder_hlc_report_detail, parent, false);
        return new ReportDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Logger.printLog(true, TAG, "onBindViewHolder is executed");
        if (holder == null) {
            Logger.printLog(true, TAG, "holder is null");
            return;
        }
        if (!(holder instanceof ReportDetailViewHolder)) {
            return;
        }

        if (reportDetails == null || reportDetails.isEmpty()) {
            Logger.printLog(true, TAG, "mMsgCenterDetailList is empty");
            return;
        }

        if (position < 0 || position >= reportDetails.size()) {
            Logger.printLog(true, TAG, "position is error");
            return;
        }

        HlcReportDetailInfoBean msgCenterDetailEntity = reportDetails.get(position);
        if (msgCenterDetailEntity == null) {
            Logger.printLog(true, TAG, "msgCenterDetailEntity is null");
            return;
        }

        ReportDetailViewHolder detailItemViewHolder = (ReportDetailViewHolder) holder;
        Logger.printLog(true, TAG, "onBindTimeTextHolder is executed");
        detailItemViewHolder.timeText.setVisibility(View.VISIBLE);
        // The time is shown on every bound row regardless of title and description, formatted from
        // the entry's timestamp with the application context.
        detailItemViewHolder.timeText.setText(DateUtils3.formatMessageTime(msgCenterDetailEntity.getTime(),
            BaseUtil2.getAppContext()));

        detailItemViewHolder.mTitle = msgCenterDetailEntity.getTitle();
        detailItemViewHolder.mDescription = msgCenterDetailEntity.getDescription();
        // Four cases: both present shows both; only a description hides the title; only a title
        // hides the description; neither hides both, leaving just the time. Each branch sets
        // visibility on both views, which matters because holders are reused for rows that fall
        // into other cases.
        if (!TextUtils.isEmpty(detailItemViewHolder.mTitle)
            && !TextUtils.isEmpty(detailItemViewHolder.mDescription)) {
            detailItemViewHolder.titleText.setVisibility(View.VISIBLE);
            detailItemViewHolder.titleText.setText(detailItemViewHolder.mTitle);
            detailItemViewHolder.descriptionText.setVisibility(View.VISIBLE);
            detailItemViewHolder.descriptionText.setText(detailItemViewHolder.mDescription);
        } else if (TextUtils.isEmpty(detailItemViewHolder.mTitle)
            && !TextUtils.isEmpty(detailItemViewHolder.mDescription)) {
            detailItemViewHolder.titleText.setVisibility(View.GONE);
            detailItemViewHolder.descriptionText.setText(detailItemViewHolder.mDescription);
            detailItemViewHolder.descriptionText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(detailItemViewHolder.mTitle)) {
            detailItemViewHolder.titleText.setVisibility(View.VISIBLE);
            detailItemViewHolder.titleText.setText(detailItemViewHolder.mTitle);
            detailItemViewHolder.descriptionText.setVisibility(View.GONE);
        } else {
            detailItemViewHolder.titleText.setVisibility(View.GONE);
            detailItemViewHolder.descriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (reportDetails == null) {
            return 0;
        }
        return reportDetails.size();
    }

    static final class ReportDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Copies of the last bound entry's title and description; only onBindViewHolder writes
         * them and reads them back.
         */
        String mTitle;
        String mDescription;
        TextView descriptionText;
        TextView timeText;
        TextView titleText;

        ReportDetailViewHolder(View view) {
            super(view);
            Logger.printLog(true, TAG, "MessageCenterDetailItemViewHolder execute");
            timeText = view.findViewById(R.id.msg_time_text);
            titleText = view.findViewById(R.id.msg_title);
            descriptionText = view.findViewById(R.id.msg_description);
            // Margins are applied when the holder is created, so a reused holder keeps them
            // without redoing this on each bind.
            ScreenLayoutUtils.setViewDefaultMargins(view.findViewById(R.id.message_detail_root));
        }
    }
}
