/*
 * Lays out a list of crowd-funding entries as cards spread over one or two rows. setGoodsList
 * stores the list and works out the row count, getItemCount reports that count (or a single row on
 * pad screens), and onBindViewHolder picks which of the three card views in a row show which
 * entries. The row count is only recomputed in setGoodsList, so the list must be set there rather
 * than changed in place. Pad screens put up to three entries side by side in one row, while phones
 * use a weighted left card plus an optional right card.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ViewUtils;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.CrowdFundingGoodsView;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 众筹卡片适配器
 *
 */
public class CrowdFundingCardRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag for the log lines written when the entry count or the bind position has no matching
     * layout.
     */
    private static final String TAG = CrowdFundingCardRegionAdapter.class.getSimpleName();
    private final Context mContext;

    /**
     * Entries to show, held as the same reference passed to setGoodsList.
     */
    private List<OpenTestInfoVo> openTestInfos;

    public CrowdFundingCardRegionAdapter(@NonNull Context context) {
        this.mContext = context;
        this.openTestInfos = new ArrayList<>(10);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_crowd_funding_card, parent, false);
        return new CrowdFundingViewHolder(itemView);
    }

    /**
     * Each layout branch sets the visibility of the centre and right cards explicitly, because
     * holders are recycled and a row last bound with more cards must not keep them showing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CrowdFundingViewHolder)) {
            return;
        }
        final CrowdFundingViewHolder viewHolder = (CrowdFundingViewHolder) holder;
        // On a pad there is only one row (getItemCount returns 1), so the whole list is laid out
        // in it, chosen by list size.
        if (AutoScreenColumn.isPadScreen(mContext)) {
            setGoodsViewSizes(viewHolder, true);
            if (openTestInfos != null && openTestInfos.size() > 0) {
                // One entry: left card only, with the centre and right cards GONE.
                if (openTestInfos.size() == 1) {
                    viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                    if (viewHolder.leftGoods.getTopLayout() != null) {
                        viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.leftGoods.setImageVisibility(true, false);
                    viewHolder.centreGoods.setVisibility(View.GONE);
                    viewHolder.rightGoods.setVisibility(View.GONE);
                } else if (openTestInfos.size() == 2) {
                    viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                    if (viewHolder.leftGoods.getTopLayout() != null) {
                        viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.leftGoods.setImageVisibility(true, false);
                    viewHolder.centreGoods.setData(openTestInfos.get(1), false);
                    if (viewHolder.centreGoods.getTopLayout() != null) {
                        viewHolder.centreGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.centreGoods.setImageVisibility(true, false);
                    viewHolder.centreGoods.setVisibility(View.VISIBLE);
                    viewHolder.rightGoods.setVisibility(View.GONE);
                } else if (openTestInfos.size() == 3) {
                    viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                    if (viewHolder.leftGoods.getTopLayout() != null) {
                        viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.leftGoods.setImageVisibility(true, false);
                    viewHolder.rightGoods.setData(openTestInfos.get(2), false);
                    if (viewHolder.rightGoods.getTopLayout() != null) {
                        viewHolder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.rightGoods.setImageVisibility(true, false);
                    viewHolder.centreGoods.setData(openTestInfos.get(1), false);
                    viewHolder.centreGoods.setImageVisibility(true, false);
                    if (viewHolder.centreGoods.getTopLayout() != null) {
                        viewHolder.centreGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.rightGoods.setVisibility(View.VISIBLE);
                    viewHolder.centreGoods.setVisibility(View.VISIBLE);
                } else {
                    Object[] logParts = {"illegal listGoods.size()"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                }
            }
        } else {
            setGoodsViewSizes(viewHolder, false);
            // leftCount is 1 and serves both as the one-row count and as the position and index of
            // the second row's first entry.
            int leftCount = 1;
            // Returns without binding when there is nothing to show or the left card is not inside
            // a LinearLayout, since its layout weight is changed next.
            if (openTestInfos == null || openTestInfos.isEmpty() || viewHolder.leftGoods == null
                    || !(viewHolder.leftGoods.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                return;
            }
            LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) viewHolder.leftGoods
                    .getLayoutParams();
            // Weight 1 lets the left card stretch; the centre card is never used on phones, and
            // the right card is shown by default and hidden below where needed.
            leftLayoutParams.weight = 1.0F;
            viewHolder.leftGoods.setLayoutParams(leftLayoutParams);
            viewHolder.centreGoods.setVisibility(View.GONE);
            viewHolder.rightGoods.setVisibility(View.VISIBLE);
            // A single row means the list has one or two entries, as set by setGoodsList.
            if (getItemCount() == leftCount) {
                if (openTestInfos.size() == leftCount) {
                    viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                    if (viewHolder.leftGoods.getTopLayout() != null) {
                        viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    // A lone full-width entry uses the (false, true) image flags, the same as row
                    // 0 of the three-entry case; paired cards use (true, false).
                    viewHolder.leftGoods.setImageVisibility(false, true);
                    viewHolder.rightGoods.setVisibility(View.GONE);
                } else if (openTestInfos.size() == 2) {
                    viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                    if (viewHolder.leftGoods.getTopLayout() != null) {
                        viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.leftGoods.setImageVisibility(true, false);
                    viewHolder.rightGoods.setData(openTestInfos.get(1), false);
                    if (viewHolder.rightGoods.getTopLayout() != null) {
                        viewHolder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                    }
                    viewHolder.rightGoods.setImageVisibility(true, false);
                } else {
                    Object[] logParts = {"illegal listGoods.size()"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                }
            } else if (position == 0) {
                viewHolder.leftGoods.setData(openTestInfos.get(0), false);
                if (viewHolder.leftGoods.getTopLayout() != null) {
                    viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                }
                viewHolder.leftGoods.setImageVisibility(false, true);
                viewHolder.rightGoods.setVisibility(View.GONE);
            } else if (position == leftCount) {
                viewHolder.leftGoods.setData(openTestInfos.get(leftCount), false);
                if (viewHolder.leftGoods.getTopLayout() != null) {
                    viewHolder.leftGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                }
                viewHolder.leftGoods.setImageVisibility(true, false);
                // Index 2 only exists when there are three or more entries.
                if (openTestInfos.size() > 2) {
                    viewHolder.rightGoods.setData(openTestInfos.get(2), false);
                }
                if (viewHolder.rightGoods.getTopLayout() != null) {
                    viewHolder.rightGoods.getTopLayout().setBackgroundResource(R.drawable.shape_goods_card_background);
                }
                viewHolder.rightGoods.setImageVisibility(true, false);
            } else {
                Object[] logParts = {"No need to deal with"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        }
    }

    /**
     * Sets start margins in dp, 12 on a pad and 8 on a phone, on the centre and right cards only,
     * so each is spaced from the card before it; the left card's margin is left alone.
     */
    private void setGoodsViewSizes(CrowdFundingViewHolder viewHolder, boolean isPad) {
        int startMargin = 12;
        if (!isPad) {
            startMargin = 8;
        }
        ViewUtils.setStartMarginDp(mContext, viewHolder.centreGoods, startMargin);
        ViewUtils.setStartMarginDp(mContext, viewHolder.rightGoods, startMargin);
    }

    /**
     * An empty or null list gives 0 whatever mItemCount holds; a pad always uses one row because
     * every entry fits side by side, while a phone uses the count from setGoodsList.
     */
    @Override
    public int getItemCount() {
        if (openTestInfos == null || openTestInfos.isEmpty()) {
            return 0;
        }

        if (AutoScreenColumn.isPadScreen(mContext)) {
            return 1;
        } else {
            return mItemCount;
        }
    }

    /**
     * Replaces the list and recomputes mItemCount: null or empty gives 0, one or two entries give
     * 1 row, and three give 2 rows. Any other size is only logged and mItemCount keeps its
     * previous value. notifyDataSetChanged then rebinds every row.
     */
    public final void setGoodsList(List<OpenTestInfoVo> openTestInfoVos) {
        this.openTestInfos = openTestInfoVos;
        if (openTestInfoVos == null || openTestInfoVos.size() == 0) {
            mItemCount = 0;
        } else {
            if (openTestInfos.size() == 1 ||
                    openTestInfos.size() == 2) {
                mItemCount = 1;
            } else if (openTestInfos.size() == 3) {
                mItemCount = 2;
            } else {
                Object[] logParts = {"No need to calculate"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Phone row count, written only by setGoodsList and read by getItemCount.
     */
    private int mItemCount;

    /**
     * Holds the three card views of one row, looked up once when the item view is inflated.
     */
    static final class CrowdFundingViewHolder extends RecyclerView.ViewHolder {
        CrowdFundingGoodsView leftGoods;
        CrowdFundingGoodsView centreGoods;
        CrowdFundingGoodsView rightGoods;

        CrowdFundingViewHolder(View itemView) {
            super(itemView);
            leftGoods = itemView.findViewById(R.id.left_crowd_funding_goods);
            centreGoods = itemView.findViewById(R.id.centre_crowd_funding_goods);
            rightGoods = itemView.findViewById(R.id.right_crowd_funding_goods);
        }
    }


}
