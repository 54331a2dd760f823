/*
 * Shows a list of award entries in a RecyclerView, one inflated row per entry showing its name and
 * picture. setAwardList replaces the adapter's own list and redraws everything, and binding reads
 * that list by position. On the pad_land and pad_port layout modes, and when isMateX and
 * isScreenSpreaded both return true, each row's width is set once, when its holder is built, by
 * splitting a span width into equal shares.
 */
package com.huawei.smarthome.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DefaultsConfig;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品清单显示
 */
public class AwardInfoAdapter extends RecyclerView.Adapter {
    private static final String TAG = AwardInfoAdapter.class.getSimpleName();

    /**
     * Created once from the constructor's context and reused for every row this adapter inflates.
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * 奖品信息列表
     */
    public final ArrayList<AwardDetailEntity> awardList;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public AwardInfoAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // The capacity of 10 is only a starting size, and the list grows as needed. The list is
        // public, but only setAwardList tells the view that it changed.
        awardList = new ArrayList<>(10);
    }

    /**
     * 更新奖品清单数据
     *
     * @param awardInfoList 奖品清单列表
     */
    public final void setAwardList(List<AwardDetailEntity> awardInfoList) {
        // awardList is final and assigned in the constructor, so in practice only a null argument
        // gets here, and the current rows stay as they were.
        if (awardInfoList == null || awardList == null) {
            Logger.printLog(true, TAG, "awardInfoList is null");
            return;
        }
        // Clearing and then adding keeps the adapter's own list instance. The caller's list is
        // copied by reference, so later changes to it are not shown until setAwardList is called
        // again.
        awardList.clear();
        awardList.addAll(awardInfoList);
        // A full refresh is needed because the new list may differ in both length and content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return awardList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = mLayoutInflater.inflate(R.layout.item_lottery_award_info, parent, false);
        return new AwardInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AwardInfoViewHolder viewHolder = (AwardInfoViewHolder) holder;
        // Protects against a bind request for a position beyond the current list, which would
        // otherwise throw from get.
        if (position >= awardList.size()) {
            Logger.printError(true, TAG, "AwardInfoList size more than the position");
            return;
        }
        final AwardDetailEntity awardInfo = awardList.get(position);
        // A null entry leaves the row with whatever a recycled holder last showed.
        if (awardInfo == null || viewHolder == null) {
            return;
        }
        String name = awardInfo.getAwardName();
        viewHolder.nameView.setText(name);
        String url = awardInfo.getItemPicture();
        AppInitializer.setImageWithPlaceholder(viewHolder.pictureView, url, DefaultsConfig.emptyDataBgColor);
    }

    final static class AwardInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图片
         */
        private final ImageView pictureView;

        /**
         * 名称
         */
        private final TextView nameView;

        private AwardInfoViewHolder(@NonNull View view) {
            super(view);
            pictureView = view.findViewById(R.id.item_lottery_award_iv_picture);
            nameView = view.findViewById(R.id.item_lottery_award_tv_name);
            String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(view.getContext());
            // 按栅格宽度扣除间距后平分给每个item
            if (StringUtils3.isEquals(screenLayoutMode, "pad_land")) {
                // pad_land gives 7 items an 8-column span minus 72 of spacing. For example, a span
                // width of 800 gives (800 - 72) / 7 = 104.
                float width = (ScreenLayoutUtils.getSpanWidth(view.getContext(), 8, 1) - 72.0F) / 7.0F;
                ScreenLayoutUtils.setViewWidth(view, width, true);
            } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(view.getContext())) {
                // This mode gives 4 items a 4-column span minus 36. For example, (600 - 36) / 4 =
                // 141.
                float width = (ScreenLayoutUtils.getSpanWidth(view.getContext(), 4, 1) - 36.0F) / 4.0F;
                ScreenLayoutUtils.setViewWidth(view, width, true);
            } else if (StringUtils3.isEquals(screenLayoutMode, "pad_port")) {
                // pad_port gives 5 items a 6-column span minus 48. In any other mode the width
                // from the layout file is kept.
                float width = (ScreenLayoutUtils.getSpanWidth(view.getContext(), 6, 1) - 48.0F) / 5.0F;
                ScreenLayoutUtils.setViewWidth(view, width, true);
            }
        }
    }
}
