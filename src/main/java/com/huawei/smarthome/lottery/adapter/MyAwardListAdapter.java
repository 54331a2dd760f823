/*
 * Binds a list of MyAwardEntity lottery prizes into RecyclerView rows and gives each row a
 * receivable, used or expired look based on its exchange status, award type and coupon status.
 * onBindViewHolder sends each item to one of three bind methods, which fill the validity period,
 * badge, name, picture and text style. Only the receivable path shows the button and attaches an
 * AwardClickListener. For non-coupon prizes the listener opens a gift dialog. For type "2" coupons
 * it asks LotteryManager to exchange or fetch a code, then parses the JSON result in
 * jumpToVmallPage to start a detail activity. The adapter's activity and its single
 * ForegroundOverlay are handed to every listener.
 */
package com.huawei.smarthome.lottery.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AwardExchange;
import cafebabe.BaseUtil;
import cafebabe.BiEventReporter;
import cafebabe.ClickGuard;
import cafebabe.CommonUtils;
import cafebabe.DateUtils;
import cafebabe.ForegroundOverlay;
import cafebabe.Logger;
import cafebabe.LotteryGiftDialog;
import cafebabe.LotteryManager;
import cafebabe.AppInitializer;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SmartHomeRouter;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的奖品RecyclerView 适配器
 */
public class MyAwardListAdapter extends RecyclerView.Adapter {
    /**
     * Log tag shared with the nested listener, which logs under the adapter's name.
     */
    static final String TAG = MyAwardListAdapter.class.getSimpleName();
    /**
     * Holds milliseconds, 7*24*60*60*1000 = 604,800,000, and is added to Date.getTime() values so
     * that a prize's end date falls one week after its won time.
     */
    private static final long SECONDS_OF_WEEK = 7 * 24 * 60 * 60 * 1000L;

    /**
     * 奖品最新
     */
    private static final int AWARD_STATE_NEW = 1;

    /**
     * 奖品即将过期
     */
    private static final int AWARD_STATE_SOON_EXPIRED = 2;

    /**
     * 奖品列表
     */
    private List<MyAwardEntity> mAwardList;

    /**
     * 上下文
     */
    public Activity mActivity = null;

    /**
     * 导航栏帮助类
     */
    public ForegroundOverlay mNavHelper;

    /**
     * 构造函数
     *
     * @param context   {@link Activity}
     * @param awardInfo 奖品列表数据
     */
    public MyAwardListAdapter(Activity context, List<MyAwardEntity> awardInfo) {
        mActivity = context;
        mAwardList = awardInfo;
        mNavHelper = new ForegroundOverlay();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, no row is inflated and null is returned.
        if (parent == null) {
            return null;
        }

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still used
        // to build the layout params.
        View v = mInflater.inflate(R.layout.award_list_item, parent, false);
        return new AwardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which builds only
        // AwardViewHolder.
        AwardViewHolder myHolder = (AwardViewHolder) holder;
        // Each guard below logs and returns without binding, so a recycled holder keeps whatever
        // its previous item showed.
        if (mAwardList == null || mAwardList.isEmpty()) {
            Logger.printLog(true, TAG, "mAwardList is empty");
            return;
        }
        if (position < 0 || position >= mAwardList.size()) {
            Logger.printLog(true, TAG, "position is error");
            return;
        }
        MyAwardEntity awardEntity = mAwardList.get(position);

        if (awardEntity == null || myHolder == null) {
            Logger.printLog(true, TAG, "awardEntity or holder is null");
            return;
        }

        // 奖品状态
        // 已领取，未领取，已使用 已过期
        if (TextUtils.equals(awardEntity.getExchangeStatus(), "not_exchange")) {
            // 未领取
            bindReceiveState(myHolder, awardEntity);
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
            // For is_exchange, only a type "2" coupon whose coupon info has status "4" is shown as
            // used. A coupon in any other status keeps the receivable look, so its button can
            // fetch the code. Every non-coupon type, and a coupon without coupon info, is shown as
            // used. A status not matched by any branch binds nothing.
            if (TextUtils.equals(awardEntity.getAwardType(), "2")
                && awardEntity.getCouponInfoEntity() != null) {
                if (TextUtils.equals(awardEntity.getCouponInfoEntity().getStatus(), "4")) {
                    // 已使用
                    bindUsedState(myHolder, awardEntity);
                } else {
                    // 未领取
                    bindReceiveState(myHolder, awardEntity);
                }
            } else {
                // 已领取
                bindUsedState(myHolder, awardEntity);
            }
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "out_of_date")) {
            // 已过期
            bindExpiredState(myHolder, awardEntity);
        } else if (TextUtils.equals(awardEntity.getExchangeStatus(), "abandond")) {
            // 过期的
            bindExpiredState(myHolder, awardEntity);
        }
    }

    /**
     * Fills a row that can still be acted on. It sets the button label, the "begin - end" period
     * and the badge, then the name, a visible button with a fresh listener, the picture, and
     * full-colour styling.
     */
    private void bindReceiveState(AwardViewHolder myHolder, MyAwardEntity awardEntity) {
        // Starts at 0, meaning no badge unless a check below sets one.
        int state = 0;
        if (TextUtils.equals(awardEntity.getAwardType(), "2")) {
            myHolder.useBtn.setText(R.string.lottery_my_award_use);
            String beginData;
            String endData;
            // For a coupon with coupon info, the period comes from the coupon's own dates. The
            // badge uses the won time for "new" and the coupon end date for "soon expired".
            if (awardEntity.getCouponInfoEntity() != null) {
                CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
                beginData = formatDateString(couponInfoEntity.getBeginDate());
                endData = formatDateString(couponInfoEntity.getEndDate());
                Date awardDate = DateUtils.parseUtcDate(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
                // The end string from formatDateString is parsed back with the same yyyy/MM/dd
                // pattern; a null result only skips the soon-expired check below.
                Date couponDate = DateUtils.parseDate("yyyy/MM/dd", endData);
                if (awardDate != null) {
                    // Seconds since winning. For example, a prize won 3 hours ago gives 10800,
                    // which lies within 0..86400, so the badge is "new". A won time in the future
                    // gives a negative value, and then only the same-calendar-day test can mark
                    // it.
                    long passed = (System.currentTimeMillis() - awardDate.getTime()) / 1000L;
                    if ((passed >= 0 && passed <= 24 * 60 * 60) || isToday(awardDate)) {
                        state = AWARD_STATE_NEW;
                    }
                }
                // "New" takes priority, so a coupon won today that also ends today shows the new
                // badge.
                if (state != AWARD_STATE_NEW && couponDate != null) {
                    // Seconds left until the coupon end. An end 5 hours away gives 18000 and the
                    // soon-expired badge. An end on an earlier day gives a negative value that is
                    // not today, so the state stays 0.
                    long time = (couponDate.getTime() - System.currentTimeMillis()) / 1000L;
                    if ((time >= 0 && time <= 24 * 60 * 60) || isToday(couponDate)) {
                        // display Expired soon
                        state = AWARD_STATE_SOON_EXPIRED;
                    }
                }
            } else {
                // Without coupon info, a fixed window from the won date to one week later is
                // shown, and the badge comes from getAwardBadgeState using the same window.
                beginData = DateUtils.formatUtcString(awardEntity.getWonTime(), "yyyy/MM/dd");
                Date awardDate = DateUtils.parseUtcDate(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
                long endTime = awardDate.getTime() + SECONDS_OF_WEEK;
                Date endDate = new Date(endTime);
                endData = DateUtils.formatDate("yyyy/MM/dd", endDate);
                state = getAwardBadgeState(awardEntity.getWonTime());
            }
            String couponPeriod = new StringBuilder().append(beginData).append(" - ").append(endData).toString();
            myHolder.validityPeriodTv.setText(couponPeriod);
            // The view is made visible before the image is chosen, then set INVISIBLE for state 0
            // so it still keeps its layout space.
            myHolder.awardStateIv.setVisibility(View.VISIBLE);
            if (state == AWARD_STATE_NEW) {
                myHolder.awardStateIv.setImageResource(R.drawable.prize_new);
            } else if (state == AWARD_STATE_SOON_EXPIRED) {
                myHolder.awardStateIv.setImageResource(R.drawable.prize_expired_soon);
            } else {
                myHolder.awardStateIv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Non-coupon prizes get the receive label and always the one-week window starting at
            // the won time.
            myHolder.useBtn.setText(R.string.lottery_my_award_receive);
            String beginData = DateUtils.formatUtcString(awardEntity.getWonTime(), "yyyy/MM/dd");
            Date awardDate = DateUtils.parseUtcDate(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            long endTime = awardDate.getTime() + SECONDS_OF_WEEK;
            Date endDate = new Date(endTime);
            String endData = DateUtils.formatDate("yyyy/MM/dd", endDate);
            String couponPeriod = new StringBuilder().append(beginData).append(" - ").append(endData).toString();
            myHolder.validityPeriodTv.setText(couponPeriod);
            state = getAwardBadgeState(awardEntity.getWonTime());
            myHolder.awardStateIv.setVisibility(View.VISIBLE);
            if (state == AWARD_STATE_NEW) {
                myHolder.awardStateIv.setImageResource(R.drawable.prize_new);
            } else if (state == AWARD_STATE_SOON_EXPIRED) {
                myHolder.awardStateIv.setImageResource(R.drawable.prize_expired_soon);
            } else {
                myHolder.awardStateIv.setVisibility(View.INVISIBLE);
            }
        }
        myHolder.awardNameTv.setText(awardEntity.getAwardName());
        myHolder.useBtn.setVisibility(View.VISIBLE);
        // A new listener on each bind replaces the one left from the holder's previous item, so a
        // click always acts on the entity just bound.
        myHolder.useBtn.setOnClickListener(new AwardClickListener(mActivity, awardEntity, myHolder.useBtn, mNavHelper));
        loadAwardPicture(myHolder.awardPictureIv, awardEntity);
        // Restores full colour and alpha, which a recycled holder may have lost in a used or
        // expired bind.
        applyEnabledStyle(myHolder, "can_use");
    }

    /**
     * Shows a prize that can no longer be acted on: gray left background, resized "used" badge and
     * no button. The period comes from the coupon dates for a type "2" coupon with coupon info,
     * and otherwise from the one-week window after the won time. Text and images are dimmed.
     */
    private static void bindUsedState(AwardViewHolder myHolder, MyAwardEntity awardEntity) {
        myHolder.imageLayout.setBackgroundResource(R.drawable.prize_item_gray_left_bg);
        ViewGroup.LayoutParams imageParams = myHolder.awardStateIv.getLayoutParams();
        // The size is applied only when the badge's parent gives FrameLayout params; otherwise the
        // badge keeps its layout size.
        if (imageParams instanceof FrameLayout.LayoutParams) {
            int imageSize = BaseUtil.getAppContext().getResources()
                    .getDimensionPixelSize(R.dimen.lottery_award_status_size);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageParams;
            params.width = imageSize;
            params.height = imageSize;
            myHolder.awardStateIv.setLayoutParams(params);
        }
        myHolder.awardStateIv.setImageResource(R.drawable.prize_used_icon);
        myHolder.awardStateIv.setVisibility(View.VISIBLE);
        // GONE, not INVISIBLE, so the hidden button leaves no gap in the row.
        myHolder.useBtn.setVisibility(View.GONE);
        String beginData;
        String endData;
        CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
        if (TextUtils.equals(awardEntity.getAwardType(), "2") && couponInfoEntity != null) {
            beginData = formatDateString(couponInfoEntity.getBeginDate());
            endData = formatDateString(couponInfoEntity.getEndDate());
        } else {
            beginData = DateUtils.formatUtcString(awardEntity.getWonTime(), "yyyy/MM/dd");
            Date awardDate = DateUtils.parseUtcDate(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            long endTime = awardDate.getTime() + SECONDS_OF_WEEK;
            Date endDate = new Date(endTime);
            endData = DateUtils.formatDate("yyyy/MM/dd", endDate);
        }
        String couponPeriod = new StringBuilder().append(beginData).append(" - ").append(endData).toString();
        myHolder.validityPeriodTv.setText(couponPeriod);
        myHolder.awardNameTv.setText(awardEntity.getAwardName());
        loadAwardPicture(myHolder.awardPictureIv, awardEntity);
        applyEnabledStyle(myHolder, "cannot_use");
    }

    /**
     * Same layout as the used state but with the expired icon; both "out_of_date" and "abandond"
     * statuses arrive here.
     */
    private static void bindExpiredState(AwardViewHolder myHolder, MyAwardEntity awardEntity) {
        myHolder.imageLayout.setBackgroundResource(R.drawable.prize_item_gray_left_bg);
        ViewGroup.LayoutParams imageParams = myHolder.awardStateIv.getLayoutParams();
        if (imageParams instanceof FrameLayout.LayoutParams) {
            int imageSize = BaseUtil.getAppContext().getResources()
                    .getDimensionPixelSize(R.dimen.lottery_award_status_size);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageParams;
            params.height = imageSize;
            params.width = imageSize;
            myHolder.awardStateIv.setLayoutParams(params);
        }
        myHolder.awardStateIv.setImageResource(R.drawable.prize_expired);
        myHolder.awardStateIv.setVisibility(View.VISIBLE);
        myHolder.useBtn.setVisibility(View.GONE);
        String beginData;
        String endData;
        CouponInfoEntity couponInfoEntity = awardEntity.getCouponInfoEntity();
        if (TextUtils.equals(awardEntity.getAwardType(), "2") && couponInfoEntity != null) {
            beginData = formatDateString(couponInfoEntity.getBeginDate());
            endData = formatDateString(couponInfoEntity.getEndDate());
        } else {
            beginData = DateUtils.formatUtcString(awardEntity.getWonTime(), "yyyy/MM/dd");
            Date awardDate = DateUtils.parseUtcDate(awardEntity.getWonTime(), "yyyy-MM-dd HH:mm:ss");
            long endTime = awardDate.getTime() + SECONDS_OF_WEEK;
            Date endDate = new Date(endTime);
            endData = DateUtils.formatDate("yyyy/MM/dd", endDate);
        }
        myHolder.awardNameTv.setText(awardEntity.getAwardName());
        String couponPeriod = new StringBuilder().append(beginData).append(" - ").append(endData).toString();
        myHolder.validityPeriodTv.setText(couponPeriod);
        loadAwardPicture(myHolder.awardPictureIv, awardEntity);
        applyEnabledStyle(myHolder, "cannot_use");
    }

    /**
     * "can_use" sets primary and secondary text colours and alpha 1.0. Any other non-empty status
     * sets tertiary text and alpha 0.38 on both images. A null holder or empty status leaves the
     * row unchanged.
     */
    private static void applyEnabledStyle(AwardViewHolder myHolder, String status) {
        if (myHolder == null || TextUtils.isEmpty(status)) {
            return;
        }
        if (TextUtils.equals(status, "can_use")) {
            myHolder.awardNameTv.setTextColor(
                    ContextCompat.getColor(BaseUtil.getAppContext(), R.color.emui_color_text_primary));
            myHolder.validityPeriodTv.setTextColor(
                    ContextCompat.getColor(BaseUtil.getAppContext(), R.color.emui_color_text_secondary));
            myHolder.awardPictureIv.setAlpha(1.0F);
            myHolder.awardStateIv.setAlpha(1.0F);
        } else {
            myHolder.awardNameTv.setTextColor(
                    ContextCompat.getColor(BaseUtil.getAppContext(), R.color.emui_color_text_tertiary));
            myHolder.validityPeriodTv.setTextColor(
                    ContextCompat.getColor(BaseUtil.getAppContext(), R.color.emui_color_text_tertiary));
            myHolder.awardPictureIv.setAlpha(0.38F);
            myHolder.awardStateIv.setAlpha(0.38F);
        }
    }

    /**
     * Cuts the string at its first '+', parses the rest as "yyyy-MM-dd HH:mm:ss" and re-formats it
     * as "yyyy/MM/dd"; the zone suffix is dropped, not applied. A string with no '+' is returned
     * unchanged, and an empty one gives "".
     */
    private static String formatDateString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        int index = time.indexOf("+");
        if (index == -1) {
            return time;
        }
        String noZoneTime = time.substring(0, index);
        return DateUtils.formatDate("yyyy/MM/dd", DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", noZoneTime));
    }

    /**
     * Only the first picture is used. A null or empty list, or a null first entry, leaves the
     * ImageView as it was.
     */
    private static void loadAwardPicture(ImageView imageView, MyAwardEntity awardInfo) {
        if (awardInfo.getPictures() != null && !awardInfo.getPictures().isEmpty()) {
            MyAwardEntity.PictureInfoEntity infoEntity = CommonUtils.getItem(awardInfo.getPictures(), 0);
            if (infoEntity != null) {
                AppInitializer.setImageWithDefault(imageView, infoEntity.getPictureUrl());
            }
        }
    }

    /**
     * Returns "new" when the won time is within the last 24 hours or on today's date. Otherwise it
     * returns "soon expired" when the end, one week after winning, is within the next 24 hours or
     * falls today, and 0 if neither holds. For example, a prize won 6 days 20 hours ago has 4
     * hours left, 14400 seconds, so the result is "soon expired". An empty or unparsable time
     * gives 0.
     */
    private static int getAwardBadgeState(String awardTime) {
        if (TextUtils.isEmpty(awardTime)) {
            return 0;
        }
        Date date = DateUtils.parseUtcDate(awardTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return 0;
        }
        // 最新：中奖时间一天内，或者当天
        long passed = (System.currentTimeMillis() - date.getTime()) / 1000L;
        if (passed >= 0 && passed <= 24 * 60 * 60) {
            return AWARD_STATE_NEW;
        }
        if (isToday(date)) {
            return AWARD_STATE_NEW;
        }
        // 即将过期
        long endTime = date.getTime() + SECONDS_OF_WEEK;
        long time = (endTime - System.currentTimeMillis()) / 1000L;
        if (time >= 0 && time <= 24 * 60 * 60) {
            return AWARD_STATE_SOON_EXPIRED;
        }
        Date expireDate = new Date(endTime);
        if (isToday(expireDate)) {
            return AWARD_STATE_SOON_EXPIRED;
        }
        return 0;
    }

    /**
     * Compares calendar days by formatting both dates with the same yyyy/MM/dd pattern, so the
     * time of day is ignored.
     */
    private static boolean isToday(Date date) {
        String currentDate = DateUtils.formatDate("yyyy/MM/dd", date);
        String systemDate = DateUtils.formatDate("yyyy/MM/dd", new Date(System.currentTimeMillis()));
        return TextUtils.equals(currentDate, systemDate);
    }

    // Adapter提供的三个方法都是必须重写的

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which matches the guard in onBindViewHolder.
        if (mAwardList != null) {
            return mAwardList.size();
        }
        return 0;
    }

    /**
     * 自定义ViewHolder,获取控件引用
     */
    static final class AwardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its background is switched to the gray resource by the used and expired binds.
         */
        LinearLayout imageLayout;

        /**
         * 奖品图片
         */
        ImageView awardPictureIv;

        /**
         * 奖品名称组件
         */
        TextView awardNameTv;

        /**
         * 奖品有效期组件
         */
        TextView validityPeriodTv;

        /**
         * 奖品状态（新、即将过期、已使用）
         */
        ImageView awardStateIv;

        /**
         * 使用按钮
         */
        HwButton useBtn;

        /**
         * Looks up every row view once, then sets the row width from the screen mode at creation
         * time; a reused holder keeps that width.
         */
        AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.image_layout);
            awardPictureIv = itemView.findViewById(R.id.award_picture_iv);
            awardNameTv = itemView.findViewById(R.id.award_name_tv);
            validityPeriodTv = itemView.findViewById(R.id.award_validity_period_tv);
            awardStateIv = itemView.findViewById(R.id.award_state_iv);
            useBtn = itemView.findViewById(R.id.use_btn);
            String deviceStatus = ScreenLayoutUtils.getScreenLayoutMode(itemView.getContext());
            if (StringUtils.isEquals(deviceStatus, "pad_land")) {
                // Tablet landscape: the width is (span - 12) / 2 with 6 start and end margins. A
                // span of 1000 gives 494, so two cards plus their 12 of margin fill the span.
                float view2dWidth = ScreenLayoutUtils.getSpanWidth(itemView.getContext(), 12, 1);
                float viewWidth = (view2dWidth - 12.0F) / 2.0F;
                ScreenLayoutUtils.setViewWidth(itemView, viewWidth, true);
                ScreenLayoutUtils.setViewMarginStart(itemView, 6.0F, true);
                ScreenLayoutUtils.setViewMarginEnd(itemView, 6.0F, true);
            } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(itemView.getContext())) {
                // Spread-screen case: the same halving, applied to the span from getSpanWidth with
                // 8 in place of 12.
                float view1dWidth = ScreenLayoutUtils.getSpanWidth(itemView.getContext(), 8, 1);
                float width = (view1dWidth - 12.0F) / 2.0F;
                ScreenLayoutUtils.setViewWidth(itemView, width, true);
                ScreenLayoutUtils.setViewMarginStart(itemView, 6.0F, true);
                ScreenLayoutUtils.setViewMarginEnd(itemView, 6.0F, true);
            } else if (StringUtils.isEquals(deviceStatus, "pad_port")) {
                // Tablet portrait: the row takes the whole span, and no margins are set.
                float view2dWidth = ScreenLayoutUtils.getSpanWidth(itemView.getContext(), 6, 1);
                ScreenLayoutUtils.setViewWidth(itemView, view2dWidth, true);
            }
        }
    }

    /**
     * ItemView 点击事件
     */
    static final class AwardClickListener implements View.OnClickListener {
        /**
         * Activity and entity captured when the row is bound; onClick and the result callbacks
         * read them later.
         */
        Activity mActivity;
        MyAwardEntity mEntity;
        // 避免重复跳转
        boolean mIsJumping = false;
        /**
         * Used only to post the delayed reset of mIsJumping.
         */
        private View mView;
        /**
         * Built once in the constructor, which runs on every bind of a receivable row.
         */
        private LotteryGiftDialog mAwardDetailOpener;

        /**
         * 导航栏帮助类
         */
        private ForegroundOverlay mNavHelper;

        AwardClickListener(Activity context, MyAwardEntity awardEntity, View view, ForegroundOverlay helper) {
            this.mActivity = context;
            this.mEntity = awardEntity;
            this.mView = view;
            this.mNavHelper = helper;
            mAwardDetailOpener = new LotteryGiftDialog(mActivity);
        }

        @Override
        public final void onClick(View view) {
            // A null entity makes the click do nothing.
            if (mEntity == null) {
                return;
            }
            if (TextUtils.equals(mEntity.getAwardType(), "2")) {
                // The network check runs before the fast-click check, so an offline tap does not
                // update the shared click time.
                if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                    ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.update_network_error));
                    return;
                }
                // 两次点击间隔小于600毫秒视为重复点击
                long currentTime = System.currentTimeMillis();
                // ClickGuard.sLastClickTime is a static shared with other listeners and is updated
                // only when a tap is accepted. Taps at t and t+400 ms drop the second; a tap at
                // t+700 ms is accepted. A negative interval counts as not fast.
                long interval = currentTime - ClickGuard.sLastClickTime;
                boolean isFastClick;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.sLastClickTime = currentTime;
                    isFastClick = false;
                }
                if (!isFastClick) {
                    // An unclaimed coupon is exchanged first, with the coupon code if coupon info
                    // exists and an empty code otherwise.
                    if (TextUtils.equals(mEntity.getExchangeStatus(), "not_exchange")) {
                        // 待领取
                        String productCode = "";
                        if (mEntity.getCouponInfoEntity() != null) {
                            Logger.printLog(true, TAG, "CouponInfoEntity is null");
                            CouponInfoEntity couponInfoEntity = mEntity.getCouponInfoEntity();
                            productCode = couponInfoEntity.getCouponCode();
                        }
                        // The request carries the award id and an exchange entity of type "self".
                        AwardExchangeRequest request = new AwardExchangeRequest();
                        request.setAwardId(mEntity.getAwardId());
                        AwardExchangeRequest.ExchangeEntity entity = new AwardExchangeRequest.ExchangeEntity();
                        entity.setExchangeType("self");
                        request.setExchange(entity);
                        LotteryManager.getInstance().exchangeCouponAwardAndCode(productCode, request,
                                new ResultCallback20() {
                                    @Override
                                    public void onResult(int resultCode, String msg, @Nullable Object obj) {
                                        Logger.printLog(true, TAG, "exchangeCouponAwardResult");
                                        // Success needs code 0 and a non-null result. Missing
                                        // coupon info then shows the invalid toast. A String
                                        // result is treated as JSON text and passed on with the
                                        // coupon's batch code. A successful non-String result
                                        // falls through to the failure toast.
                                        if (resultCode == 0 && obj != null) {
                                            Logger.printLog(true, TAG, "dealWithCoupon(), success", resultCode);
                                            if (mEntity.getCouponInfoEntity() == null) {
                                                ToastUtil.showAppShortToast(mActivity.getResources()
                                                        .getString(R.string.lottery_my_award_coupon_invalid));
                                                return;
                                            }
                                            if (obj instanceof String) {
                                                CouponInfoEntity infoEntity = mEntity.getCouponInfoEntity();
                                                String batchCode = infoEntity.getBatchCode();
                                                jumpToVmallPage(obj.toString(), batchCode);
                                                return;
                                            }
                                        }
                                        // Reached only when the success block did not return; -3
                                        // picks the invalid message and any other code the generic
                                        // failure.
                                        if (resultCode == -3) {
                                            ToastUtil.showAppShortToast(mActivity.getResources()
                                                    .getString(R.string.lottery_my_award_coupon_invalid));
                                            return;
                                        }
                                        ToastUtil.showAppShortToast(mActivity.getResources()
                                                .getString(R.string.lottery_my_award_coupon_fail));
                                    }
                                });
                    } else if (TextUtils.equals(mEntity.getExchangeStatus(), "is_exchange")) {
                        // 已领取，获取券码
                        if (mEntity.getCouponInfoEntity() == null) {
                            // An already exchanged coupon needs its coupon info to look up the
                            // code for the current user.
                            Logger.printLog(true, TAG, "CouponInfoEntity is null");
                            ToastUtil.showAppShortToast(mActivity.getResources()
                                    .getString(R.string.lottery_my_award_coupon_invalid));
                            return;
                        }
                        if (mEntity.getCouponInfoEntity() == null) {
                            Logger.printLog(true, TAG, "CouponInfoEntity is null");
                            return;
                        }
                        LotteryManager lotteryManager = LotteryManager.getInstance();
                        lotteryManager.exchangeCouponCodeForCurrentUser(mEntity.getCouponInfoEntity().getCouponCode(),
                                new ResultCallback20() {
                                    @Override
                                    public void onResult(int resultCode, String msg, @Nullable Object obj) {
                                        Logger.printLog(true, TAG, "exchangeCouponCode(), success", resultCode);
                                        // Only a String result with code 0 continues to the page
                                        // launch; every other outcome shows the generic failure
                                        // toast.
                                        if (resultCode == 0 && obj != null
                                                && obj instanceof String) {
                                            CouponInfoEntity information = mEntity.getCouponInfoEntity();
                                            jumpToVmallPage(obj.toString(), information.getBatchCode());
                                        } else {
                                            ToastUtil.showAppShortToast(mActivity.getResources()
                                                    .getString(R.string.lottery_my_award_coupon_fail));
                                        }
                                    }
                                });
                    }
                }
            } else {
                // 实物奖品
                Logger.printLog(true, TAG, "entity onclick");
                // Non-coupon prizes open the gift dialog. They use exchange type 1 and award type
                // "1", and the first picture URL is placed in productCode.
                AwardExchange exchange = new AwardExchange();
                exchange.exchangeType = 1;
                exchange.mAwardId = mEntity.getAwardId();
                exchange.mProductName = mEntity.getAwardName();
                exchange.exchangeDesc = mEntity.getAwardDescription();
                exchange.mAwardType = "1";
                List<MyAwardEntity.PictureInfoEntity> list = mEntity.getPictures();
                if (list != null && !list.isEmpty()) {
                    MyAwardEntity.PictureInfoEntity infoEntity = list.get(0);
                    if (infoEntity != null) {
                        exchange.productCode = infoEntity.getPictureUrl();
                    }
                }
                mAwardDetailOpener.show(exchange);
            }
        }

        /**
         * Parses the text as a JSON object holding resultCode. Codes 0 and 8147 start the detail
         * page, and 8146, 8148 and 8149 each show their own toast. A missing field, any other code
         * or a parse error shows the generic failure. A null activity, empty text or empty batch
         * code only logs.
         */
        final void jumpToVmallPage(String url, String batchCode) {
            if (mActivity == null) {
                Logger.printLog(true, TAG, "jumpToVmallPage mContext is null");
                return;
            }
            if (TextUtils.isEmpty(url)) {
                Logger.printLog(true, TAG, "jumpToVmallPage result is empty");
                return;
            }
            if (TextUtils.isEmpty(batchCode)) {
                Logger.printLog(true, TAG, "jumpToVmallPage batchCode is empty");
                return;
            }
            try {
                JSONObject obj = new JSONObject(url);
                if (obj.has("resultCode")) {
                    int resultCode = obj.getInt("resultCode");
                    if (resultCode == 0 || resultCode == 8147) {
                        // Prevents a second launch from this listener until the delayed reset
                        // below clears the flag.
                        if (mIsJumping) {
                            Logger.printLog(true, TAG, "startVmallActivity: mIsJumping is true");
                            return;
                        }
                        if (mEntity.getCouponInfoEntity() == null) {
                            Logger.printLog(true, TAG, "CouponInfoEntity is null");
                        } else {
                            // Reports the award name under a fixed key to the event reporter of
                            // the current top activity.
                            LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>(10);
                            paramsMap.put("key_title_prizes_coupon", mEntity.getAwardName());
                            BiEventReporter.getInstance(
                                    ActivityStackManager.getInstance().currentActivity()).onEvent(
                                    "key_resule_of_prizes_coupon", paramsMap);
                        }
                        mIsJumping = true;
                        Intent intent = new Intent();
                        // The activity class is taken from SmartHomeRouter, chosen by whether
                        // multiple processes are open.
                        if (ActivityStackManager.getInstance().isMultipleProcessOpened(mActivity)) {
                            intent.setClassName(mActivity, SmartHomeRouter.getInstance().singleProcessDetailActivity);
                        } else {
                            intent.setClassName(mActivity, SmartHomeRouter.getInstance().multiProcessDetailActivity);
                        }
                        // The page URL is the coupon prefix from UriConstants followed by the
                        // batch code; request code 2 comes back to mActivity's result handler.
                        intent.putExtra("extra_vmall_url",
                                UriConstants.getVmallCouponUrl() + batchCode);
                        mActivity.startActivityForResult(intent, 2);
                        if (mView != null) {
                            // Clears the jump flag 2000 ms after the launch, which allows the page
                            // to be opened again.
                            mView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mIsJumping = false;
                                }
                            }, 2000L);
                        }
                        // The overlay is added only when ScreenLayoutUtils reports the landscape
                        // case for this activity.
                        if (ScreenLayoutUtils.isMateXLandscape(mActivity)) {
                            mNavHelper.addForegroundOverlay(mActivity);
                        }
                    } else if (resultCode == 8146) {
                        ToastUtil.showAppShortToast(mActivity.getResources()
                                .getString(R.string.lottery_my_award_coupon_bind_other_user));
                    } else if (resultCode == 8149) {
                        ToastUtil.showAppShortToast(mActivity.getResources()
                                .getString(R.string.lottery_my_award_coupon_expired));
                    } else if (resultCode == 8148) {
                        ToastUtil.showAppShortToast(mActivity.getResources()
                                .getString(R.string.lottery_my_award_coupon_no_issued));
                    } else {
                        ToastUtil.showAppShortToast(mActivity.getResources()
                                .getString(R.string.lottery_my_award_coupon_fail));
                    }
                } else {
                    ToastUtil.showAppShortToast(mActivity.getResources()
                            .getString(R.string.lottery_my_award_coupon_fail));
                }
            } catch (JSONException e) {
                Logger.printError(true, TAG, "jumpToVmallPage: json conversion error");
                ToastUtil.showAppShortToast(mActivity.getResources()
                        .getString(R.string.lottery_my_award_coupon_fail));
            }
        }
    }
}
