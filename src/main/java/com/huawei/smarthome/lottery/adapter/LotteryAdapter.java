/*
 * Runs a 3x3 lottery grid. Each of the nine cells starts as a clickable back card of type -1. A
 * click records selectedPosition and reports it through AnimationCallback.onItemClick. The caller
 * then passes the drawn award to updateAward, which stores it, opens the gift dialog for gift (1)
 * and coupon (2) awards, and rebinds that cell with the matching layout. The next bind of the
 * selected cell plays one enlarge-and-return animation toward the grid centre and then reports
 * onAnimationEnd; gift and coupon cells skip it and report the end through the dialog's
 * onGiftShown listener. clearSelection turns all nine cells back into back cards so a new draw can
 * start.
 */
package com.huawei.smarthome.lottery.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AnimationHelper;
import cafebabe.AwardExchange;
import cafebabe.CommonUtils3;
import cafebabe.DefaultsConfig;
import cafebabe.DensityUtils2;
import cafebabe.Logger;
import cafebabe.LotteryGiftDialog;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 积分抽奖（九宫格版本）
 */
public final class LotteryAdapter extends RecyclerView.Adapter {
    public static final String TAG = LotteryAdapter.class.getSimpleName();

    /**
     * 布局
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * 所在DRAWING页面
     */
    private final LotterySignActivity activity;

    /**
     * 礼物奖品管理器
     */
    private final LotteryGiftDialog awardManager;

    /**
     * 奖品信息列表（未知（type = -1）/礼物（type = 1）/优惠券（type = 2）/空（type = 0））
     */
    public final ArrayList<AwardDetailEntity> awards = new ArrayList<>(9);

    /**
     * 奖品位置信息
     */
    public final List<Integer> indexes = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);

    /**
     * 三阶宫格各位置移动到中心的位移偏移量 int[行][列]={x, y}
     */
    private final int[][][] gridOffsets;

    /**
     * 选中项
     */
    public int selectedPosition = -1;

    /**
     * 动画播放标记
     */
    private boolean animationPending = true;

    /**
     * 临时变量（Y轴偏移量）
     */
    public int yOffset = 0;

    /**
     * 动画回调接口
     */
    public AnimationCallback animationCallback;

    /**
     * 构造函数
     *
     * @param activity 活动
     */
    public LotteryAdapter(LotterySignActivity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        awardManager = new LotteryGiftDialog(activity);
        // 点击后，中间效果展示位置
        int dp90ToPx = DensityUtils2.dipToPx(activity, 90);
        // gridOffsets[row][column] is the move that brings that cell to the centre cell. Top-left
        // {0,0} moves +90 dp on both x and y, centre {1,1} stays at {0,0}, and bottom-right moves
        // -90 dp on both.
        gridOffsets = new int[][][]{
            {{dp90ToPx, dp90ToPx}, {0, dp90ToPx}, {-dp90ToPx, dp90ToPx}},
            {{dp90ToPx, 0}, {0, 0}, {-dp90ToPx, 0}},
            {{dp90ToPx, -dp90ToPx}, {0, -dp90ToPx}, {-dp90ToPx, -dp90ToPx}},
        };
        // Fills all nine positions with back cards before any bind, so that getItemViewType finds
        // an entry for every cell.
        resetAwards();
        // Showing the dialog counts as the end of the draw for gift and coupon awards, which have
        // no card animation.
        awardManager.listener = new LotteryGiftDialog.OnGiftShownListener() {
            @Override
            public final void onGiftShown() {
                // If no callback has been set yet, nothing is reported.
                if (animationCallback == null) {
                    return;
                }
                animationCallback.onAnimationEnd();
            }
        };
    }

    /**
     * 修改展示奖品详情
     *
     * @param awardInfo AwardInfo
     * @param position  Integer
     */
    public final void updateAward(AwardDetailEntity awardInfo, int position) {
        // Only grid positions 0 to 8 are accepted. For any other position the awards list is left
        // unchanged.
        if (position < 0 || position >= 9) {
            Logger.printLog(true, TAG, "Position is less than 0 or greater than ", 9);
            return;
        }
        if (awardInfo == null) {
            Logger.printLog(true, TAG, "awardInfo = null");
            return;
        }
        // The award is stored before the type check because getItemViewType reads the type from
        // awards at this position.
        awards.set(position, awardInfo);
        // Gift path: the dialog gets exchangeType 1, the award id, name and description, and the
        // picture URL carried in productCode.
        if (getItemViewType(position) == 1) {
            AwardExchange awardExchange = new AwardExchange();
            awardExchange.exchangeType = 1;
            awardExchange.mAwardType = "1";
            awardExchange.mAwardId = awardInfo.getAwardId();
            awardExchange.mProductName = awardInfo.getAwardName();
            awardExchange.exchangeDesc = awardInfo.getAwardDescription();
            awardExchange.productCode = awardInfo.getItemPicture();
            awardManager.show(awardExchange);
            // The method returns here so that the notifyItemChanged call at the end does not run a
            // second time.
            notifyItemChanged(position);
            return;
        } else if (getItemViewType(position) == 2) {
            // 优惠券
            if (awardInfo == null) {
                Logger.printLog(true, TAG, "awardInfo = null");
                return;
            }
            AwardExchange awardExchange = new AwardExchange();
            // Coupon path: each field is set only when its source is non-empty, so an empty source
            // keeps the value AwardExchange already had.
            awardExchange.mAwardType = "2";
            if (!TextUtils.isEmpty(awardInfo.getAwardId())) {
                awardExchange.mAwardId = awardInfo.getAwardId();
            }
            // The product name is the integer part of the face value, so "20.50" becomes "20".
            String awardPrice = getAwardPriceString(awardInfo);
            if (!TextUtils.isEmpty(awardPrice)) {
                awardExchange.mProductName = awardPrice;
            }
            if (!TextUtils.isEmpty(awardInfo.getAwardName())) {
                awardExchange.exchangeDesc = awardInfo.getAwardName();
            }
            if (!TextUtils.isEmpty(awardInfo.getExchangeCode())) {
                awardExchange.mExchangeCode = awardInfo.getExchangeCode();
            }
            awardManager.show(awardExchange);
        } else {
            // Any other type (0, -1 or an unknown value) opens no dialog, but the cell is still
            // rebound below.
            Logger.printError(true, TAG, "awardInfo type PRIZES_NONE_TYPE");
        }
        notifyItemChanged(position);
    }

    /**
     * 取消选中并重置奖品
     */
    public final void clearSelection() {
        // When nothing is selected there is nothing to reset, so no full refresh is triggered.
        if (selectedPosition == -1) {
            return;
        }
        // The activity's draw-again control is disabled until a new draw is made.
        activity.setDrawAgainEnabled(false);
        selectedPosition = -1;
        // All nine entries become type -1 again, so the refresh inflates back cards in every cell.
        resetAwards();
        notifyDataSetChanged();
        // Turns the animation on again so that the next selected cell plays it once.
        animationPending = true;
    }

    @Override
    public final int getItemViewType(int position) {
        try {
            // Positions past the end of awards, a null entry and an awardType that does not parse
            // all give type 0, which uses the none layout. A null awardType also ends up as 0,
            // because parseInt(null) throws NumberFormatException.
            if (position < awards.size()) {
                AwardDetailEntity awardInfo = awards.get(position);
                return awardInfo == null ? 0 : Integer.parseInt(awardInfo.getAwardType());
            }
        } catch (NumberFormatException numberFormatException) {
            Logger.printError(true, TAG, "getItemViewType numberFormatException");
        }
        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type -1 inflates the clickable back card, 1 the gift card and 2 the coupon card. Any
        // other value, including 0, inflates the none card.
        switch (viewType) {
            case -1:
                final View itemBackView = mLayoutInflater.inflate(R.layout.item_lottery_card_back, parent, false);
                return new BackViewHolder(itemBackView, this);
            case 1:
                final View itemGiftView = mLayoutInflater.inflate(R.layout.item_lottery_card_prizes_gift,
                    parent, false);
                return new GiftViewHolder(itemGiftView);
            case 2:
                final View itemCouponsView = mLayoutInflater.inflate(R.layout.item_lottery_card_prizes_coupon,
                    parent, false);
                return new CouponViewHolder(itemCouponsView);
            default:
                final View itemNoneView = mLayoutInflater.inflate(R.layout.item_lottery_card_none, parent, false);
                return new NoneViewHolder(itemNoneView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder subclasses.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (viewHolder == null || viewHolder.itemView == null) {
            Logger.printError(true, TAG, "onBindViewHolder, itemView == null");
            return;
        }
        if (position < 0) {
            return;
        }
        // The type is taken from the holder's class rather than from awards, so it always matches
        // the layout that was actually inflated.
        final int type = viewHolder.getType();
        if (position == selectedPosition) {
            // animationPending limits the animation to one play per selection. Any later rebind of
            // the same cell only resets its scale.
            if (animationPending) {
                animationPending = false;
                // Gift and coupon cells are shown at normal scale. Their end of draw is reported
                // by the dialog listener set up in the constructor.
                if (type == 1 || type == 2) {
                    // 礼物和优惠券类型不播放动画
                    viewHolder.itemView.setScaleX(1.0f);
                    viewHolder.itemView.setScaleY(1.0f);
                } else {
                    // Turns the position into a grid cell. For example, position 5 is row 1,
                    // column 2, which gives an offset of {-90 dp, 0}, a move left to the centre.
                    final int row = position / 3;
                    final int column = position % 3;
                    if (gridOffsets.length > row && gridOffsets[row].length > column) {
                        final int xOffset = gridOffsets[row][column][0];
                        // yOffset is public and set from outside. It is added only to the vertical
                        // target.
                        final int yOffsetTemp = gridOffsets[row][column][1] + yOffset;
                        AnimationHelper.getInstance();
                        View itemView = viewHolder.itemView;
                        // Runs once the grow animation ends and starts the shrink back to the
                        // cell's own place.
                        final AnimationHelper.AnimatorAdapter cardListener = new AnimationHelper.AnimatorAdapter() {
                            @Override
                            public final void onAnimationEnd(Animator animation) {
                                AnimationHelper.getInstance();
                                View cardView = viewHolder.itemView;
                                AnimationHelper.AnimatorAdapter shrinkListener =
                                    new AnimationHelper.AnimatorAdapter() {
                                        @Override
                                        public final void onAnimationEnd(Animator animation) {
                                            if (animationCallback == null) {
                                                return;
                                            }
                                            animationCallback.onAnimationEnd();
                                        }
                                    };
                                if (!AnimationHelper.hasNullArgument(new Object[]{cardView, shrinkListener})) {
                                    // 停留后缩回原位
                                    AnimatorSet shrinkSet = new AnimatorSet();
                                    // The shrink reverses the grow, going from the centre offset
                                    // and a scale of 2.3 back to no translation and a scale of 1.
                                    ObjectAnimator moveX = ObjectAnimator.ofFloat(cardView, "translationX",
                                        xOffset, 0.0f);
                                    ObjectAnimator moveY = ObjectAnimator.ofFloat(cardView, "translationY",
                                        yOffsetTemp, 0.0f);
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 2.3f, 1.0f);
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 2.3f, 1.0f);
                                    shrinkSet.play(moveX).with(moveY).with(scaleX).with(scaleY);
                                    // The card stays at the centre for 1500 ms and then shrinks
                                    // over 500 ms. With the 500 ms grow, onAnimationEnd fires
                                    // about 2500 ms after this bind.
                                    shrinkSet.setStartDelay(1500L);
                                    // shrinkListener reports onAnimationEnd only after the shrink
                                    // has finished.
                                    shrinkSet.addListener(shrinkListener);
                                    shrinkSet.setDuration(500L);
                                    shrinkSet.start();
                                }
                            }
                        };
                        if (!AnimationHelper.hasNullArgument(new Object[]{itemView, cardListener})) {
                            // 卡片放大并移动到中心
                            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(itemView,
                                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 3.0f, 2.3f),
                                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 3.0f, 2.3f),
                                PropertyValuesHolder.ofFloat("translationX", 0.0f, xOffset),
                                PropertyValuesHolder.ofFloat("translationY", 0.0f, yOffsetTemp),
                                PropertyValuesHolder.ofFloat("rotation", 0.0f, 90.0f, 0.0f));
                            // Over 500 ms the card fades in, scales 1 to 3 and settles at 2.3,
                            // turns 90 degrees and back, and moves by the centre offset.
                            animator.setDuration(500L);
                            // Passes the end event on to cardListener, which starts the shrink.
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    cardListener.onAnimationEnd(animation);
                                }
                            });
                            animator.start();
                        }
                    }
                }
            } else {
                // Later binds of the selected cell show it at normal size without playing the
                // animation again.
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
            // The selected cell is shown without its mask, and the unselected cells below get
            // theirs made visible.
            if (viewHolder.maskView != null) {
                viewHolder.maskView.setVisibility(View.GONE);
            }
        } else {
            if (viewHolder.maskView != null) {
                viewHolder.maskView.setVisibility(View.VISIBLE);
            }
            // Scale is reset because a recycled view may still carry the scale left over from an
            // earlier animated cell.
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
        // Content is bound after the selection state. Only gift and coupon cells have content to
        // fill.
        bindHolder(type, viewHolder, position);
    }

    private void bindHolder(int type, @NonNull BaseViewHolder viewHolder, int position) {
        // The instanceof checks make sure the holder really has the image and name views before
        // they are used. Types -1 and 0 have nothing to bind.
        switch (type) {
            case 1:
                // 礼物UI
                if (viewHolder instanceof GiftViewHolder) {
                    GiftViewHolder giftHolder = (GiftViewHolder) viewHolder;
                    final AwardDetailEntity awardInfo = CommonUtils3.getItem(awards, position);
                    if (awardInfo != null) {
                        String url = awardInfo.getItemPicture();
                        AppInitializer.setImageWithPlaceholder(giftHolder.pictureView, url,
                            DefaultsConfig.emptyDataBgColor);
                        giftHolder.nameView.setText(awardInfo.getAwardName());
                    }
                }
                break;
            case 2:
                // 优惠券UI
                if (viewHolder instanceof CouponViewHolder) {
                    CouponViewHolder couponHolder = (CouponViewHolder) viewHolder;
                    final AwardDetailEntity awardInfo = CommonUtils3.getItem(awards, position);
                    if (awardInfo != null) {
                        String url = awardInfo.getItemPicture();
                        // For a coupon, the award picture goes into moneyView.
                        AppInitializer.setImageWithPlaceholder(couponHolder.moneyView, url,
                            DefaultsConfig.emptyDataBgColor);
                        couponHolder.nameView.setText(awardInfo.getAwardName());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // The grid always has nine cells, whatever the size of awards. getItemViewType handles any
        // position that awards does not cover.
        return 9;
    }

    private void resetAwards() {
        // Fills nine new entities with only the award type set, to "-1", so every cell becomes a
        // clickable back card.
        awards.clear();
        for (int i = 0; i < 9; i++) {
            AwardDetailEntity entity = new AwardDetailEntity();
            entity.setAwardType(Integer.toString(-1));
            awards.add(entity);
        }
    }

    /**
     * 取面值的整数部分
     *
     * @param item awardInfo
     * @return String String
     */
    private String getAwardPriceString(AwardDetailEntity item) {
        // A null item gives an empty string, and updateAward then leaves the product name unset.
        if (item == null) {
            return "";
        }
        String faceValue = item.getFaceValue();
        String awardPriceStr = "";
        if (!TextUtils.isEmpty(faceValue)) {
            // Takes the text before the first '.'. For example, "9.99" gives "9" and ".5" gives
            // "", and a value with no '.' also gives "".
            int i = faceValue.indexOf(".");
            if (i >= 0 && i < faceValue.length()) {
                awardPriceStr = faceValue.substring(0, i);
            }
        }
        return awardPriceStr;
    }

    /**
     * 抽奖回调
     */
    public interface AnimationCallback {
        /**
         * 点击九宫格卡片
         *
         * @param position 选中RecyclerView的Item位置
         */
        void onItemClick(int position);

        /**
         * 九宫格 ItemView 动画播放完成
         */
        void onAnimationEnd();
    }

    /**
     * The shared base for all four cell types. It looks up the optional item_mask view, which is
     * null when the layout has no such view, and sizes the cell once for the current layout mode.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView maskView;

        private BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            maskView = itemView.findViewById(R.id.item_mask);
            final String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(itemView.getContext());
            if (TextUtils.equals(screenLayoutMode, "pad_land")) {
                // pad_land takes its width from getColumnWidth with the arguments shown. In any
                // other mode, or when isMateX and isScreenSpreaded do not both return true, the
                // size from the layout file is kept.
                float width = ScreenLayoutUtils.getColumnWidth(itemView.getContext(), 297, 12, 3);
                // --设置卡片的大小
                applySize(itemView, width);
            } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(
                itemView.getContext())) {
                // --每行3个item
                float width = (ScreenLayoutUtils.getSpanWidth(itemView.getContext(), 4, 1) - 24.0F) / 3.0F;
                // Three cells share a 4-column span minus 24 of spacing. For example, (600 - 24) /
                // 3 = 192.
                applySize(itemView, width);
            } else if (TextUtils.equals(screenLayoutMode, "pad_port")) {
                // --每行3个item
                float width = (ScreenLayoutUtils.getSpanWidth(itemView.getContext(), 6, 1) - 24.0F) / 3.0F;
                // Three cells share a 6-column span minus 24 of spacing.
                applySize(itemView, width);
            }
        }

        /**
         * Makes the cell square by using the same value for height and width, then sets 6 for the
         * start, end and bottom margins and sets the top margin through setViewTopMarginDp.
         */
        private static void applySize(@NonNull View view, float width) {
            ScreenLayoutUtils.setViewWidth(view, width, true);
            ScreenLayoutUtils.setViewHeight(view, width);
            ScreenLayoutUtils.setViewMarginStart(view, 6f, true);
            ScreenLayoutUtils.setViewMarginEnd(view, 6f, true);
            ScreenLayoutUtils.setViewTopMarginDp(view);
            ScreenLayoutUtils.setViewBottomMarginDp(view, 6f);
        }

        /**
         * 获取Item的类型
         *
         * @return int
         */
        public abstract int getType();
    }

    /**
     * Used for type 0 and for any type that does not parse or is not recognised. No content is
     * bound to it.
     */
    static final class NoneViewHolder extends BaseViewHolder {
        private NoneViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /**
     * The holder for coupon awards, type 2. It shows the picture in moneyView and the award name.
     */
    static final class CouponViewHolder extends BaseViewHolder {
        /**
         * 金额（图片）
         */
        private final ImageView moneyView;

        /**
         * 优惠券名称（文本）
         */
        private final TextView nameView;

        private CouponViewHolder(@NonNull View view) {
            super(view);
            moneyView = view.findViewById(R.id.prizes_coupon_iv_money);
            nameView = view.findViewById(R.id.prize_coupon_tv_name);
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    /**
     * The holder for gift awards, type 1. It shows the picture and the award name.
     */
    static final class GiftViewHolder extends BaseViewHolder {
        /**
         * 图标（图片）
         */
        private final ImageView pictureView;

        /**
         * 名称（文本）
         */
        private final TextView nameView;

        private GiftViewHolder(@NonNull View view) {
            super(view);
            pictureView = view.findViewById(R.id.prize_gift_iv_picture);
            nameView = view.findViewById(R.id.prize_gift_tv_name);
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * The only cell type that accepts a click, since it is the only holder that registers a click
     * listener.
     */
    static final class BackViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final LotteryAdapter adapter;

        /**
         * 标准构造函数
         *
         * @param view    视图
         * @param adapter 适配器
         */
        private BackViewHolder(@NonNull View view, @NonNull LotteryAdapter adapter) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored when no callback is set or a card is already selected. This
            // allows one pick per draw until clearSelection sets the selection back to -1.
            if (adapter.animationCallback == null || adapter.selectedPosition != -1) {
                return;
            }
            // selectedPosition is set before the callback runs, so the receiver and the next bind
            // of this cell both see the new selection.
            adapter.selectedPosition = getLayoutPosition();
            adapter.animationCallback.onItemClick(getLayoutPosition());
        }

        @Override
        public int getType() {
            return -1;
        }
    }
}
