/*
 * Shows a list of reward entries in a RecyclerView, each drawn either as a medal or as a coupon,
 * and sends taps on an entry to a host through RewardActionListener. setRewardList replaces the
 * backing list and redraws. onBindViewHolder then chooses one of two styles per row by
 * isMetalType, and the inner view holder keeps the bound model so its click handler can read and
 * update it. Colours and the shared medal title drawable are read once in the constructor and
 * reused by every holder. Exchange and expand state are written back onto the model, so a later
 * rebind of the same item shows the same state.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AwardHelper;
import cafebabe.ImageLoader3;
import cafebabe.TwoColorRoundDrawable;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.RewardItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励适配器，集合列表适配器
 *
 */
public class RewardListAdapter extends RecyclerView.Adapter
{
    private static final String TAG = RewardListAdapter.class.getSimpleName();

    /**
     * Colours are read once from resources in the constructor. The view holders use them to build
     * each row's backgrounds, so they must be set before any holder is created.
     */
    private int contentInitColor;
    private int contentDisableColor;
    private int couponTitleBgColor;
    /**
     * One drawable is shared by every medal row's title, which lets onBindViewHolder use a
     * reference check to tell whether a recycled row already shows it.
     */
    private TwoColorRoundDrawable medalBackground;

    /**
     * 奖励数据回调适配器接口
     */
    public RewardActionListener rewardListener;

    private Context mContext;
    /**
     * The adapter owns this list. setRewardList copies into it rather than keeping the caller's
     * list, so later changes to that list appear only after the next call. The 16 is only the
     * initial capacity.
     */
    private ArrayList<RewardItemModel> mDataList = new ArrayList<>(16);

    public RewardListAdapter(Context context)
    {
        mContext = context;
        Resources res = mContext.getResources();
        contentInitColor = res.getColor(R.color.hunt_coupon_content_init_color);
        contentDisableColor = res.getColor(R.color.hunt_coupon_content_disable_color);
        medalBackground = new TwoColorRoundDrawable(mContext,
            res.getColor(R.color.hunt_medal_title_bg_color));
        couponTitleBgColor = res.getColor(R.color.hunt_coupon_title_bg_color);
    }

    /**
     * 刷新列表内容
     *
     * @param list 奖励列表
     */
    public final void setRewardList(List<RewardItemModel> list)
    {
        // Clearing first means a null or empty argument leaves the adapter empty.
        // notifyDataSetChanged runs in every case, so stale rows disappear.
        mDataList.clear();
        if (list != null && !list.isEmpty())
        {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mDataList.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type)
    {
        // Every row inflates the same layout. The medal and coupon difference is applied only at
        // bind time.
        View view =
            LayoutInflater.from(mContext).inflate(R.layout.reward_one_item, viewGroup, false);
        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        RewardViewHolder viewHolder = (RewardViewHolder) holder;
        RewardItemModel model = mDataList.get(position);
        // The model is stored on the holder so onClick acts on the item the row shows now, not the
        // one it showed when the holder was created.
        viewHolder.dataModel = model;
        // Medal rows hide the exchange, give-to-friend and coupon-code parts and show fixed texts.
        // They are always drawn in the enabled, non-dimmed style.
        if (model.isMetalType())
        {
            // The reference comparison skips resetting the background when the recycled view
            // already holds the shared medal drawable.
            if (viewHolder.titleLayout.getBackground() != medalBackground)
            {
                viewHolder.titleLayout.setBackground(medalBackground);
            }
            viewHolder.exchangeView.setVisibility(View.GONE);
            viewHolder.giveFriendLayout.setVisibility(View.GONE);
            viewHolder.couponCodeView.setVisibility(View.GONE);
            viewHolder.rewardTypeText.setText(R.string.IDS_hunt_medal_unit);
            // The image is made unclickable so tapping a medal's image does not reach onClick.
            viewHolder.rewardImg.setClickable(false);
            viewHolder.rewardImg.setImageResource(R.drawable.img_jinianxunzhang);
            viewHolder.rewardNameView.setText(R.string.IDS_hunt_medal_name);
            viewHolder.useDescView.setVisibility(View.VISIBLE);
            viewHolder.useDescView.setText(R.string.IDS_hunt_medal_item_use);
            viewHolder.validPeriodView.setText(R.string.IDS_hunt_medal_item_desc);
            viewHolder.contentLayout.setEnabled(true);
            viewHolder.setDisabledStyle(false);
        }
        else
        {
            // Coupon rows restore the holder's own title drawable, because a recycled view may
            // still hold the medal one.
            if (viewHolder.titleLayout.getBackground() != viewHolder.titleBackground)
            {
                viewHolder.titleLayout.setBackground(viewHolder.titleBackground);
            }
            viewHolder.useDescView.setVisibility(View.GONE);
            viewHolder.giveFriendLayout.setVisibility(View.VISIBLE);
            // The content area is disabled when the coupon has expired or was already exchanged.
            // For example, an unexpired coupon with isClickExchange true gets a disabled content
            // area, but its exchange button is still enabled below.
            viewHolder.contentLayout.setEnabled(!model.isOutDate() && !model.isClickExchange());
            viewHolder.exchangeView.setVisibility(View.VISIBLE);
            // An expired coupon turns the exchange button into a disabled "outdated" label with
            // the plain typeface, the normal text colour and no background. Otherwise it is an
            // enabled bold button in the brand colour.
            if (model.isOutDate())
            {
                viewHolder.exchangeView.setEnabled(false);
                viewHolder.exchangeView.setText(R.string.IDS_hunt_outdate);
                viewHolder.exchangeView.setTypeface(Typeface.DEFAULT);
                viewHolder.exchangeView.setTextColor(
                    viewHolder.itemView.getResources().getColor(R.color.router_hilink_text_color));
                viewHolder.exchangeView.setBackground(null);
            }
            else
            {
                viewHolder.exchangeView.setEnabled(true);
                viewHolder.exchangeView.setText(R.string.IDS_hunt_reward_exchange);
                viewHolder.exchangeView.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.exchangeView.setTextColor(viewHolder.itemView.getResources()
                    .getColor(R.color.hilink_theme_brand_color));
                viewHolder.exchangeView.setBackground(
                    viewHolder.itemView.getResources().getDrawable(R.drawable.hunt_reward_bg_exchange));
            }
            viewHolder.rewardNameView.setText(model.getCouponName());
            viewHolder.rewardTypeText.setText(model.getTypeDesc(mContext));
            viewHolder.validPeriodView.setText(model.getCouponValidTime());
            viewHolder.couponCodeView.setText(model.getCodeDesc(mContext));
            // This overrides the VISIBLE set a few lines above, so expired coupons never offer
            // giving to a friend.
            viewHolder.giveFriendLayout.setVisibility(model.isOutDate() ? View.GONE : View.VISIBLE);
            // The arrow and couponCodeView visibility follow the stored expand state.
            viewHolder.arrowImg.setImageResource(
                model.isExpandStatus() ? R.drawable.ic_public_up : R.drawable.ic_public_down);
            viewHolder.couponCodeView.setVisibility(model.isExpandStatus() ? View.VISIBLE : View.GONE);
            viewHolder.rewardImg.setClickable(true);
            // The bundled type icon is used when the picture URL is empty or does not match
            // Patterns.WEB_URL. Otherwise the URL is loaded through ImageLoader3, passing the
            // loader's defaultResId.
            String url = model.getShowPicUrl();
            if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches())
            {
                viewHolder.rewardImg.setImageResource(model.getTypeImageResId(mContext));
            }
            else
            {
                ImageLoader3 imageLoader = ImageLoader3.getInstance();
                imageLoader.display(url, viewHolder.rewardImg, true, imageLoader.defaultResId);
            }
            // Only expiry dims the row. An exchanged but unexpired coupon keeps full-strength
            // text.
            viewHolder.setDisabledStyle(model.isOutDate());
        }
    }

    /**
     * Holds the views of one row and handles its four clickable parts in a single onClick, working
     * on the dataModel set by the last bind. As a non-static inner class it reads the adapter's
     * context, colours and rewardListener.
     */
    final class RewardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        RewardItemModel dataModel;

        View titleLayout;

        TwoColorRoundDrawable titleBackground;

        TextView rewardTypeText;

        ImageView rewardImg;

        View contentLayout;

        TextView rewardNameView;

        TextView useDescView;

        TextView validPeriodView;

        TextView exchangeView;

        View giveFriendLayout;

        TextView couponCodeView;

        ImageView arrowImg;

        RewardViewHolder(@NonNull View itemView)
        {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            // Each holder gets its own coupon title drawable, unlike the single medal drawable
            // that all rows share.
            titleBackground =
                new TwoColorRoundDrawable(mContext, couponTitleBgColor);
            titleLayout.setBackground(titleBackground);
            rewardTypeText = itemView.findViewById(R.id.rewardTypeText);
            rewardImg = itemView.findViewById(R.id.rewardImg);
            rewardImg.setOnClickListener(this);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            // The content background is built from the init and disable colours read in the
            // constructor.
            contentLayout.setBackground(new TwoColorRoundDrawable(
                mContext, contentInitColor, contentDisableColor, false));
            rewardNameView = itemView.findViewById(R.id.rewardNameView);
            useDescView = itemView.findViewById(R.id.useDescView);
            validPeriodView = itemView.findViewById(R.id.validPeriodView);
            exchangeView = itemView.findViewById(R.id.exchangeView);
            exchangeView.setOnClickListener(this);
            giveFriendLayout = itemView.findViewById(R.id.giveFriendLayout);
            // The click target is giveFriendView, which sits inside giveFriendLayout; bind shows
            // or hides that layout.
            itemView.findViewById(R.id.giveFriendView).setOnClickListener(this);
            couponCodeView = itemView.findViewById(R.id.couponCodeView);
            arrowImg = itemView.findViewById(R.id.arrowImg);
            arrowImg.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {
            int id = v.getId();
            if (id == R.id.rewardImg)
            {
                // An expired coupon only shows a toast. Otherwise the spec-detail URL goes to the
                // listener only when it is non-empty and a valid web URL; any other URL makes the
                // tap do nothing.
                if (dataModel.isOutDate())
                {
                    ToastUtil.showShortToast(mContext, R.string.IDS_hunt_out_of_date_tip);
                    return;
                }
                String url = dataModel.getAwardSpecDetailUrl();
                if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches())
                {
                    return;
                }
                if (rewardListener != null)
                {
                    rewardListener.onRewardClick(url);
                }
            }
            else if (id == R.id.exchangeView)
            {
                // This starts as true, so with no listener set the coupon is still marked as
                // exchanged.
                boolean executeSuccess = true;
                if (rewardListener != null)
                {
                    String url = dataModel.getExchangeUrl();
                    // An empty or invalid exchange URL is passed on as an empty string instead of
                    // stopping the call, so the listener still receives the coupon name and code.
                    if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches())
                    {
                        url = "";
                    }
                    executeSuccess = rewardListener.isOnExchangeClick(dataModel.getCouponName(),
                        url, dataModel.getExchangeCode());
                }
                // When the listener reports success, or no listener is set, the award is recorded
                // through AwardHelper by id and end time. The model's exchange flag is also set,
                // so later binds keep the content area disabled.
                if (executeSuccess)
                {
                    RewardItemModel model = dataModel;
                    List<MarkExchangeModel.OneAwardModel> awards = new ArrayList<>();
                    awards.add(new MarkExchangeModel.OneAwardModel(model.getAwardId(),
                        model.getEndTime()));
                    AwardHelper.markAwardsExchanged(awards);
                    dataModel.setClickExchange(true);
                    contentLayout.setEnabled(false);
                }
            }
            else if (id == R.id.giveFriendView)
            {
                if (rewardListener != null)
                {
                    rewardListener.onGive2FriendClick(dataModel);
                }
            }
            else if (id == R.id.arrowImg)
            {
                // 是否展开券码
                boolean flag = !dataModel.isExpandStatus();
                // The expand flag is toggled on the model itself, so onBindViewHolder restores the
                // same arrow and coupon-code visibility when the row is rebound.
                dataModel.setExpandStatus(flag);
                arrowImg.setImageResource(flag ? R.drawable.ic_public_up : R.drawable.ic_public_down);
                couponCodeView.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Expired rows drop every text and the image to 0.38 alpha. Active rows keep the type and
         * name at full opacity and the other views at 0.8.
         */
        final void setDisabledStyle(boolean disabled)
        {
            float primary = disabled ? 0.38F : 1.0F;
            rewardTypeText.setAlpha(primary);
            rewardNameView.setAlpha(primary);

            float secondary = disabled ? 0.38F : 0.8F;
            rewardImg.setAlpha(secondary);
            useDescView.setAlpha(secondary);
            validPeriodView.setAlpha(secondary);
            exchangeView.setAlpha(secondary);
            couponCodeView.setAlpha(secondary);
        }
    }

    /**
     * 奖券数据回调适配器接口
     */
    public interface RewardActionListener
    {
        /**
         * 点击事件
         *
         * @param url url
         */
        void onRewardClick(@NonNull String url);

        /**
         * 兑换时触发事件
         *
         * @param couponName 兑换奖券名称
         * @param exchangeUrl 兑换地址
         * @param exchangeCode 兑换码
         * @return 是否标记为已兑换
         */
        boolean isOnExchangeClick(String couponName, String exchangeUrl, String exchangeCode);

        /**
         * 赠送给朋友事件
         *
         * @param model 数据模型
         */
        void onGive2FriendClick(RewardItemModel model);
    }
}
