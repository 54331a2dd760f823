/*
 * Overlays a prize or coupon panel on the host activity's content view and runs the follow-up
 * actions the user picks from it. The constructor inflates one view tree, sized for the current
 * screen mode. show() binds an AwardExchange into it and plays the entrance animation, and close()
 * detaches it. Button taps go to onClick, which either opens another activity or starts the coupon
 * chain: requestCouponInfo queries by exchange code, exchangeCoupon redeems the first coupon
 * found, and dealWithCouponResult and pushToVmallPage read the reply before jumpToVmall launches
 * the coupon page. The flags isRequesting, mIsExit and isCouponUseClicked are shared between these
 * asynchronous callbacks and close(), so a result that arrives after close, or while another query
 * is running, does not touch the UI.
 */
package cafebabe;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.CouponInfoQueryResponse;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.LotteryOrderEnsureActivity;
import com.huawei.smarthome.lottery.activity.LotteryShareActivity;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖弹框
 */
public class LotteryGiftDialog implements View.OnClickListener {
    /**
     * Tag passed to every Logger call in this class.
     */
    static final String TAG = LotteryGiftDialog.class.getSimpleName();

    // 跳转Vmall标志位
    private boolean isJumping = false;

    // 优惠券信息查询结果
    private CouponInfoQueryResponse couponQueryResponse;

    // 查询到的优惠券信息
    CouponInfoEntity mCouponInfoEntity;

    // 是否正在请求中
    boolean isRequesting = false;

    // 弹框已退出
    boolean mIsExit = false;

    // 用户是否点击优惠券使用
    boolean isCouponUseClicked = false;

    /**
     * Set by show() and read by onClick and the coupon chain. After a successful exchange its
     * mExchangeStatus is changed in place to "is_exchange", so the next "use" tap can skip the
     * network.
     */
    AwardExchange awardInfo;

    /**
     * Host activity. Its android.R.id.content container receives the overlay, and it launches
     * every follow-up activity.
     */
    final Activity mActivity;

    /**
     * Inflated once in the constructor and then added and removed on each show/close, so the same
     * view tree and listeners are reused.
     */
    private final View giftView;
    /**
     * Parent the overlay is attached to; requestLayout is called after each add or remove.
     */
    private final ViewGroup contentContainer;
    /**
     * Not final because the coupon branch of bindAwardInfo looks it up again by the same id.
     */
    private FrameLayout giftBgdLayout;

    private TextView bottomTitleView;
    private TextView congratulationView;
    private TextView productNameView;
    private TextView couponValueText;
    private ImageView productPicView;
    /**
     * Package-private and hidden until the entrance animation ends.
     */
    View closeView;

    private TextView agreeView;
    private TextView shareView;
    private FrameLayout shareLayout;
    private LinearLayout couponContentView;
    /**
     * Stays null until bindAwardInfo runs, which is why close() and setProgressShown check for
     * null.
     */
    private HwProgressBar progressBar;

    /**
     * 监听器
     */
    public OnGiftShownListener listener;

    /**
     * Picks the layout for the screen mode, caches the views and wires the click listeners. For
     * the two pad modes it rescales the box from a design that is 294 wide.
     */
    public LotteryGiftDialog(@NonNull Activity activity) {
        mActivity = activity;
        contentContainer = activity.findViewById(android.R.id.content);
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        String screenMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        // Pad landscape, or pad portrait that fails the ScreenLayoutUtils.isMateX() check, gets
        // the pad layout. The sizing branches below test the same two conditions, so pad sizing
        // only touches views from the pad layout.
        if (StringUtils3.isEquals(screenMode, "pad_land")
            || (StringUtils3.isEquals(screenMode, "pad_port") && !ScreenLayoutUtils.isMateX())) {
            // pad横屏，或非MateX的pad竖屏
            giftView = layoutInflater.inflate(R.layout.layout_gift_page_for_pad, null);
        } else {
            giftView = layoutInflater.inflate(R.layout.layout_gift_page, null);
        }

        // 设置宝箱初始缩小
        giftBgdLayout = giftView.findViewById(R.id.layout_gift_ll_gift_bgd);
        // The box starts at 30 percent of its size, so it is small before show() plays the
        // entrance animation on it.
        giftBgdLayout.setScaleX(0.3f);
        giftBgdLayout.setScaleY(0.3f);
        bottomTitleView = giftView.findViewById(R.id.lottery_gift_bottom_title);
        congratulationView = giftView.findViewById(R.id.congratulation_tv);
        productNameView = giftView.findViewById(R.id.lottery_gift_tv_product_name);
        productPicView = giftView.findViewById(R.id.lottery_gift_iv_product_pic);
        closeView = giftView.findViewById(R.id.lottery_gift_iv_close);
        // Hidden so it cannot be tapped mid-animation; show() makes it visible in onAnimationEnd.
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(this);
        agreeView = giftView.findViewById(R.id.lottery_gift_tv_agree);
        shareView = giftView.findViewById(R.id.lottery_gift_tv_share);
        shareLayout = giftBgdLayout.findViewById(R.id.lottery_gift_share_layout);
        agreeView.setOnClickListener(this);
        shareView.setOnClickListener(this);

        // Returning true consumes every touch on the backdrop, so views of the activity underneath
        // get none while the overlay is up.
        giftView.findViewById(R.id.lottery_gift_fl_bgd).setOnTouchListener((view, motionEvent) -> {
            if (view != null) {
                view.performClick();
            }
            return true;
        });

        String currentLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        if (StringUtils3.isEquals(currentLayoutMode, "pad_land")) {
            // pad横屏替换view的布局和外边距，
            float margin;
            // Four-column span is the box's reference width. The background keeps the 362 by 510
            // design shape by scaling both sides with width/294. For example, a span of 441 gives
            // a ratio of 1.5 and a background of 543 by 765.
            float dolphinGiftWidth = ScreenLayoutUtils.getSpanWidth(mActivity, 4, 0);
            float dolphinGiftRatio = dolphinGiftWidth / 294.0F;
            float dolphinBgdWidth = 362.0F * dolphinGiftRatio;
            float dolphinBgdHeight = 510.0F * dolphinGiftRatio;
            ScreenLayoutUtils.setViewWidth(giftBgdLayout, dolphinBgdWidth, true);
            ScreenLayoutUtils.setViewHeight(giftBgdLayout, dolphinBgdHeight);
            float closeMargin = mActivity.getResources().getDimension(R.dimen.lottery_close_image_original_margin);
            // 通过反射调用pxToDip
            int closeMarginDip;
            try {
                Object[] args = {mActivity, closeMargin};
                // The resolved class's static pxToDip(Context, float) is invoked with a null
                // receiver and its result is unboxed as Integer. Any failure rethrows the wrapped
                // cause unchecked, or the throwable itself if there is none.
                closeMarginDip = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            // The close button sits half the box width in from its start, plus the design margin
            // in dp. For example, 294 plus a 20 dp margin gives 167.
            float closeMarginX = closeMarginDip + dolphinGiftWidth / 2.0F;
            ScreenLayoutUtils.setViewMarginStart(closeView, closeMarginX, true);
            LinearLayout view = giftView.findViewById(R.id.lottery_gift_bottom_line);
            // Bottom margin scales the 36.5 design value and adds a fixed 20. For example, a ratio
            // of 1.5 gives 74.75.
            margin = 36.5F * dolphinGiftRatio + 20.0F;
            ScreenLayoutUtils.setViewBottomMarginDp(view, margin);
            // The two buttons share the width minus 48 of spacing, and each gets a 12 margin on
            // its inner side. For example, a width of 294 gives 123 per button.
            float buttonWidth = (dolphinGiftWidth - 48.0F) / 2.0F;
            ScreenLayoutUtils.setViewWidth(agreeView, buttonWidth, true);
            ScreenLayoutUtils.setViewHeight(agreeView, 36.0F);
            ScreenLayoutUtils.setViewMarginEnd(agreeView, 12.0F, true);
            ScreenLayoutUtils.setViewWidth(shareLayout, buttonWidth, true);
            ScreenLayoutUtils.setViewHeight(shareLayout, 36.0F);
            ScreenLayoutUtils.setViewMarginStart(shareLayout, 12.0F, true);
            TextView imageMoneyView = giftView.findViewById(R.id.layout_money_images);
            // Money image offset scales the 76 design value with the same ratio, for example 114
            // at a ratio of 1.5.
            margin = dolphinGiftRatio * 76.0F;
            ScreenLayoutUtils.setViewMarginStart(imageMoneyView, margin, true);
        } else if (StringUtils3.isEquals(currentLayoutMode, "pad_port") && !ScreenLayoutUtils.isMateX()) {
            float margin;
            // Portrait uses a six-column span. The close margin is converted by dividing by
            // display density, with no reflection: for example, 30 px at density 3 is 10 dp.
            float dolphinGiftWidth = ScreenLayoutUtils.getSpanWidth(mActivity, 6, 2);
            float dolphinGiftRatio = dolphinGiftWidth / 294.0F;
            float dolphinBgdWidth = 362.0F * dolphinGiftRatio;
            float dolphinBgdHeight = 510.0F * dolphinGiftRatio;
            ScreenLayoutUtils.setViewWidth(giftBgdLayout, dolphinBgdWidth, true);
            ScreenLayoutUtils.setViewHeight(giftBgdLayout, dolphinBgdHeight);
            float closeMargin = mActivity.getResources().getDimension(R.dimen.lottery_close_image_original_margin);
            float closeMarginX = closeMargin / mActivity.getResources().getDisplayMetrics().density
                + dolphinGiftWidth / 2.0F;

            ScreenLayoutUtils.setViewMarginStart(closeView, closeMarginX, true);
            LinearLayout view = giftView.findViewById(R.id.lottery_gift_bottom_line);
            // Portrait adds 35 rather than 20 to the scaled bottom margin.
            margin = 36.5F * dolphinGiftRatio + 35.0F;
            ScreenLayoutUtils.setViewBottomMarginDp(view, margin);
            // Buttons here take their width from the column grid instead of the halved span.
            ScreenLayoutUtils.setViewWidthByColumns(agreeView, 1, 3);
            ScreenLayoutUtils.setViewWidthByColumns(shareLayout, 1, 3);
            TextView imageMoneyView = giftView.findViewById(R.id.layout_money_images);
            margin = dolphinGiftRatio * 76.0F;
            ScreenLayoutUtils.setViewMarginStart(imageMoneyView, margin, true);
            // setTextSize(float) takes sp, so these sizes scale with the user's font setting.
            congratulationView.setTextSize(26);
            productNameView.setTextSize(20);
            bottomTitleView.setTextSize(20);

        }
    }

    /**
     * 展示礼品弹框
     *
     * @param shareInfo 配置分享信息
     */
    public final void show(AwardExchange shareInfo) {
        // Must be set before binding, because the coupon branch of bindAwardInfo calls
        // requestCouponInfo, which reads awardInfo.mExchangeCode.
        this.awardInfo = shareInfo;
        bindAwardInfo(shareInfo);
        // ViewGroup.addView throws if giftView still has a parent, so every show needs a close
        // before it.
        contentContainer.addView(giftView);

        contentContainer.requestLayout();
        // Only when the animation ends does the close button appear and the listener hear that the
        // gift is shown.
        AnimationHelper.getInstance().playEntranceAnimation(giftBgdLayout, new AnimationHelper.AnimatorAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onGiftShown();
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    final void close() {
        // Setting mIsExit makes pending query and exchange callbacks return without touching the
        // UI. Clearing isRequesting lets the next show start a new query.
        mIsExit = true;
        isRequesting = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        contentContainer.removeView(giftView);
        contentContainer.requestLayout();
    }

    @Override
    public void onClick(View view) {
        // 600毫秒内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.lastClickTime is a static field, so the 600 ms window is shared with
        // everything else that reads it. For example, a last click at 1000 and a click at 1400
        // give an interval of 400: that click is dropped and the time is not updated, while one at
        // 1700 gives 700 and is accepted. A zero or negative interval counts as not fast.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick || view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.lottery_gift_iv_close) {
            close();
        } else if (viewId == R.id.lottery_gift_tv_share) {
            // Type "1" is a physical prize and "2" a coupon; on coupons this button is labelled as
            // "use" by bindAwardInfo. Awards of any other type only log.
            if (TextUtils.equals(awardInfo.mAwardType, "1")) {
                Intent shareIntent = new Intent(mActivity, LotteryShareActivity.class);
                shareIntent.putExtra("share_info_key", JsonUtil2.toJsonText(awardInfo));
                mActivity.startActivity(shareIntent);
                close();
            } else if (TextUtils.equals(awardInfo.mAwardType, "2")) {
                Logger.debug(true, TAG, "couponUseAction");
                if (NetworkUtil.isNetworkAvailable(mActivity)) {
                    isCouponUseClicked = true;
                    // Only when the award is already exchanged and a coupon was cached does the
                    // tap jump straight to the coupon page. An empty batch code does nothing here.
                    // In every other case the full query and exchange chain runs, and because
                    // isCouponUseClicked is now true, its result navigates.
                    if (TextUtils.equals(awardInfo.mExchangeStatus, "is_exchange")) {
                        if (mCouponInfoEntity != null) {
                            String batchCode = mCouponInfoEntity.getBatchCode();
                            if (!TextUtils.isEmpty(batchCode)) {
                                jumpToVmall(batchCode);
                            }
                            return;
                        }
                    }
                    requestCouponInfo();
                } else {
                    ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.update_network_error));
                }
            } else {
                Logger.printLog(true, TAG, "shareInfoBean null");
            }
        } else if (viewId == R.id.lottery_gift_tv_agree) {
            // A physical prize opens the order screen with request code 1 and the award fields as
            // extras; productCode travels under the picture URL key. For a coupon, "agree" just
            // closes.
            if (TextUtils.equals(awardInfo.mAwardType, "1")) {
                Intent orderIntent = new Intent(mActivity, LotteryOrderEnsureActivity.class);
                orderIntent.putExtra("extra_key_award_id", awardInfo.mAwardId);
                orderIntent.putExtra("extra_key_picture_url", awardInfo.productCode);
                orderIntent.putExtra("extra_key_award_name", awardInfo.mProductName);
                orderIntent.putExtra("extra_key_award_description", awardInfo.exchangeDesc);
                mActivity.startActivityForResult(orderIntent, 1);
                close();
            } else if (TextUtils.equals(awardInfo.mAwardType, "2")) {
                close();
            } else {
                Logger.printLog(true, TAG, "shareInfoBean null");
            }
        } else {
            Logger.printLog(true, TAG, "No such view id");
        }
    }

    /**
     * Fills the shared views for one award type. The coupon branch also starts a background query
     * before the overlay appears.
     */
    private void bindAwardInfo(AwardExchange shareInfoBean) {
        if (shareInfoBean == null) {
            return;
        }
        // A close button that is not GONE means the overlay was shown before, so it is hidden
        // again and the box made fully transparent before rebinding.
        if (closeView.getVisibility() != View.GONE) {
            closeView.setVisibility(View.GONE);
            giftBgdLayout.setAlpha(0.0f);
        }
        if (TextUtils.equals(shareInfoBean.mAwardType, "1")) {
            if (shareInfoBean != null) {
                giftBgdLayout.setBackgroundResource(R.drawable.lottery_winning_gift_bgd);
                productNameView.setText(shareInfoBean.mProductName);
                productPicView.setVisibility(View.VISIBLE);
                AppInitializer.setImageWithDefault(productPicView, shareInfoBean.productCode);
                // Coupon-only content is hidden for prizes; the coupon branch shows it again, so
                // rebinding either way leaves the right panel.
                couponContentView = giftView.findViewById(R.id.layout_coupon_content_view);
                couponContentView.setVisibility(View.GONE);
                bottomTitleView.setVisibility(View.VISIBLE);
                agreeView.setText(R.string.sign_lottery_gift_agree);
                shareView.setText(R.string.sign_lottery_gift_share);
                progressBar = giftView.findViewById(R.id.lottery_progress_bar);
                progressBar.setVisibility(View.GONE);
                // On customized builds the prize's share button is hidden, while the coupon branch
                // makes it visible.
                if (CustCommUtil.isCustomized()) {
                    shareLayout.setVisibility(View.GONE);
                }
            }
        } else if (TextUtils.equals(shareInfoBean.mAwardType, "2")) {
            if (shareInfoBean != null) {
                // Resets the flags and starts the query right away. With isCouponUseClicked false,
                // this chain only redeems the coupon and marks it exchanged, without navigating.
                isRequesting = false;
                mIsExit = false;
                isCouponUseClicked = false;
                requestCouponInfo();
                giftBgdLayout = giftView.findViewById(R.id.layout_gift_ll_gift_bgd);
                giftBgdLayout.setBackgroundResource(R.drawable.lottery_share_coupon_bg);
                productPicView.setVisibility(View.GONE);
                couponContentView = giftView.findViewById(R.id.layout_coupon_content_view);
                couponContentView.setVisibility(View.VISIBLE);
                couponValueText = giftView.findViewById(R.id.layout_coupon_value);
                String couponContent = shareInfoBean.mProductName;
                TextView moneyImagesText = giftView.findViewById(R.id.layout_money_images);
                if (moneyImagesText.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) moneyImagesText.getLayoutParams();
                    if (!TextUtils.isEmpty(couponContent)) {
                        // 面额超过3位数时候，图片位置下移和适当缩小文字大小
                        if (couponContent.length() >= 4) {
                            couponValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48);
                            layoutParams.topMargin =
                                ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 6);
                        } else if (couponContent.length() == 3) {
                            couponValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 63);
                            layoutParams.topMargin =
                                ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 12);
                        } else {
                            couponValueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 95);
                            layoutParams.topMargin =
                                ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 24);
                        }
                        couponValueText.setText(couponContent);
                    }
                    // The mutated params are set back so the new topMargin takes effect; with
                    // empty content they are set back unchanged.
                    moneyImagesText.setLayoutParams(layoutParams);
                }
                agreeView.setText(R.string.sign_lottery_coupon_agree);
                shareView.setText(R.string.sign_lottery_coupon_use);
                // 隐藏提示语
                TextView bottomTextView = giftView.findViewById(R.id.lottery_gift_bottom_title);
                bottomTextView.setVisibility(View.GONE);
                // The exchange description replaces the product name only when it is non-empty;
                // otherwise the earlier text stays.
                if (!TextUtils.isEmpty(shareInfoBean.exchangeDesc)) {
                    productNameView.setText(shareInfoBean.exchangeDesc);
                }
                progressBar = giftView.findViewById(R.id.lottery_progress_bar);
                progressBar.setVisibility(View.GONE);
                if (CustCommUtil.isCustomized()) {
                    shareLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Logger.printLog(true, TAG, "shareInfoBean null");
        }
    }

    /**
     * Called once per show(), when the entrance animation ends.
     */
    public interface OnGiftShownListener {
        /**
         * 弹框动画结束回调
         */
        void onGiftShown();
    }

    /**
     * Sends the award's single exchange code. An empty code returns before any spinner or flag
     * change.
     */
    private void requestCouponInfo() {
        List<String> exchangeCodeList = new ArrayList<>(16);
        String code = awardInfo.mExchangeCode;
        if (TextUtils.isEmpty(code)) {
            return;
        }
        exchangeCodeList.add(code);
        if (exchangeCodeList.size() <= 0) {
            return;
        }
        // The spinner is shown before the isRequesting check. A "use" tap during the background
        // query therefore shows it, and that running chain, now seeing isCouponUseClicked true,
        // carries on to navigation.
        if (isCouponUseClicked) {
            setProgressShown(true);
        }
        // Only one query-and-exchange chain runs at a time. The flag is cleared when the chain
        // ends or fails, and by close().
        if (isRequesting) {
            Logger.debug(true, TAG, "couponUseAction isRequesting return");
            return;
        }
        isRequesting = true;
        mIsExit = false;
        // On success the reply is stored and exchangeCoupon continues, keeping isRequesting set
        // until its own callback. On any error or other reply type the flag is cleared and a
        // spinner shown for a click is hidden.
        LotteryManager.getInstance().queryParsedCouponInfoByExchangeCodes(
            exchangeCodeList, new ResultCallback20() {
                @Override
                public void onResult(int errorCode, @Nullable String errorMsg, @Nullable Object obj) {
                    Object[] logParams = {"onResult errorCode :", errorCode};
                    Logger.recordLog(TAG, Logger.joinParams(logParams, "|"));
                    Logger.printInfo(TAG, logParams);
                    if (errorCode == 0 && obj instanceof CouponInfoQueryResponse) {
                        Object[] successLogParams = {"onResult success errorCode :", errorCode};
                        Logger.recordLog(TAG, Logger.joinParams(successLogParams, "|"));
                        Logger.printInfo(TAG, successLogParams);
                        if (mIsExit) {
                            Object[] exitLogParams = {"queryCouponInfo mIsExit return"};
                            Logger.recordLog(TAG, Logger.joinParams(exitLogParams, "|"));
                            Logger.printInfo(TAG, exitLogParams);
                            return;
                        }
                        couponQueryResponse = (CouponInfoQueryResponse) obj;
                        List<CouponInfoEntity> responseCouponInfoList =
                            couponQueryResponse.getCouponInfoList();
                        // Only the first entry is used, matching the one code sent; an empty list
                        // leaves any earlier entity in place.
                        if (responseCouponInfoList != null && responseCouponInfoList.size() > 0) {
                            mCouponInfoEntity = responseCouponInfoList.get(0);
                        }
                        exchangeCoupon();
                    } else {
                        isRequesting = false;
                        if (isCouponUseClicked) {
                            setProgressShown(false);
                        }
                    }
                }
            });
    }

    /**
     * 跳转Vmall页面
     *
     * @param batchCode 批次编码
     */
    final void jumpToVmall(String batchCode) {
        // isJumping blocks a second launch while this method runs.
        if (isJumping) {
            Logger.printLog(true, TAG, "mIsJumping");
            return;
        }
        isJumping = true;
        Intent intent = new Intent();
        // The class name of the detail activity comes from SmartHomeRouter, depending on the
        // multi-process check.
        if (ActivityStackManager.getInstance().isMultipleProcessOpened(mActivity)) {
            intent.setClassName(mActivity, SmartHomeRouter.getInstance().singleProcessDetailActivity);
        } else {
            intent.setClassName(mActivity, SmartHomeRouter.getInstance().multiProcessDetailActivity);
        }
        // The batch code is appended directly to the coupon base URL with no separator, for
        // example base + "B1".
        String vmallUrl = UriConstants.getVmallCouponUrl() + batchCode;
        intent.putExtra("extra_vmall_url", vmallUrl);
        mActivity.startActivityForResult(intent, 2);
        isJumping = false;
        // After launching, the spinner is reset and the overlay removed. On the host sign
        // activity, the foreground overlay is then added (as for a banner jump) when isMateXLandscape() is true.
        setProgressShown(false);
        close();
        // Only the sign activity host gets the foreground overlay, and only in that landscape
        // mode.
        if (mActivity instanceof LotterySignActivity) {
            LotterySignActivity signActivity = (LotterySignActivity) mActivity;
            if (ScreenLayoutUtils.isMateXLandscape(signActivity)) {
                signActivity.tipHelper.addForegroundOverlay(signActivity);
            }
        }
    }

    /**
     * 设置是否显示进度条
     *
     * @param isShow 是否显示
     */
    final void setProgressShown(boolean isShow) {
        // Does nothing before the first bind, when progressBar is still null.
        if (progressBar == null) {
            return;
        }
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
            // Clears the label so the spinner shows alone; hiding restores the coupon "use" label
            // even on the prize layout.
            shareView.setText("");
        } else {
            progressBar.setVisibility(View.GONE);
            shareView.setText(R.string.sign_lottery_coupon_use);
        }
    }


    /**
     * Called from the exchange callback. A String reply with a non-empty batch code goes on to
     * pushToVmallPage. Any other reply falls through to a message and close, where -3 picks the
     * invalid-coupon text and every other code the generic failure text.
     */
    private void dealWithCouponResult(int errorCode, Object obj) {
        Object[] logParams = {"exchangeCouponAwardResult"};
        Logger.recordLog(TAG, Logger.joinParams(logParams, "|"));
        Logger.printInfo(TAG, logParams);
        if (errorCode == 0 && obj != null) {
            Object[] successLogParams = {"dealWithCoupon(), success", errorCode};
            Logger.recordLog(TAG, Logger.joinParams(successLogParams, "|"));
            Logger.printInfo(TAG, successLogParams);
            if (obj instanceof String && !TextUtils.isEmpty(mCouponInfoEntity.getBatchCode())) {
                String result = obj.toString();
                String batchCode = mCouponInfoEntity.getBatchCode();
                pushToVmallPage(result, batchCode);
                return;
            }
        }
        if (errorCode == -3) {
            ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_invalid));
            close();
        } else {
            ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            close();
        }
    }

    /**
     * 优惠券的兑换
     */
    private void exchangeCoupon() {
        // Without a queried coupon the chain ends here: the spinner is hidden and the flag
        // cleared.
        if (mCouponInfoEntity == null) {
            setProgressShown(false);
            isRequesting = false;
            return;
        }
        // The request carries the award id when present and exchange type "self".
        AwardExchangeRequest requestBean = new AwardExchangeRequest();
        String awardId = awardInfo.mAwardId;
        if (!TextUtils.isEmpty(awardId)) {
            requestBean.setAwardId(awardId);
        }
        AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
        exchangeEntity.setExchangeType("self");
        requestBean.setExchange(exchangeEntity);
        // An empty coupon code ends the chain the same way as a missing entity.
        String couponCode = mCouponInfoEntity.getCouponCode();
        if (!TextUtils.isEmpty(couponCode)) {
            LotteryManager.getInstance().exchangeCouponAwardAndCode(
                couponCode, requestBean, new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, @Nullable String errorMsg, @Nullable Object object) {
                        Object[] logParams = {"exchangeCouponAward errorCode : ", errorCode};
                        Logger.recordLog(TAG, Logger.joinParams(logParams, "|"));
                        Logger.printInfo(TAG, logParams);
                        // The flag is cleared before the exit check, so the chain counts as
                        // finished even if the overlay was closed meanwhile.
                        isRequesting = false;
                        if (mIsExit) {
                            Object[] exitLogParams = {"exchangeCouponAward mIsExit return"};
                            Logger.recordLog(TAG, Logger.joinParams(exitLogParams, "|"));
                            Logger.printInfo(TAG, exitLogParams);
                            return;
                        }
                        if (errorCode == 0) {
                            // Marks the award exchanged, so a later "use" tap skips straight to
                            // the coupon page.
                            awardInfo.mExchangeStatus = "is_exchange";
                        }
                        Object[] clickLogParams = {"exchangeCouponAward mIsCouponUseClick : ", isCouponUseClicked};
                        Logger.recordLog(TAG, Logger.joinParams(clickLogParams, "|"));
                        Logger.printInfo(TAG, clickLogParams);
                        // Only a user tap turns the result into navigation. A background
                        // redemption leaves the UI alone, and a failed tap just hides the spinner.
                        if (isCouponUseClicked) {
                            Object[] clickedLogParams = {"exchangeCouponAward mIsCouponUseClick true"};
                            Logger.recordLog(TAG, Logger.joinParams(clickedLogParams, "|"));
                            Logger.printInfo(TAG, clickedLogParams);
                            if (errorCode == 0) {
                                dealWithCouponResult(errorCode, object);
                            } else {
                                setProgressShown(false);
                            }
                        }
                    }
                });
        } else {
            setProgressShown(false);
            isRequesting = false;
        }
    }

    /**
     * 优惠券成功生成兑换后，跳转到VMall
     */
    private void pushToVmallPage(String result, String batchCode) {
        // Returns silently if the overlay closed meanwhile; the other guards log and also return
        // without resetting the spinner.
        if (mIsExit) {
            return;
        }
        if (mActivity == null) {
            Logger.printLog(true, TAG, "pushToVmallPage: mContext is null");
            return;
        }
        if (TextUtils.isEmpty(result)) {
            Logger.printLog(true, TAG, "pushToVmallPage: result is empty");
            return;
        }
        if (TextUtils.isEmpty(batchCode)) {
            Logger.printLog(true, TAG, "pushToVmallPage: batchCode is empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("resultCode")) {
                int resultCode = jsonObject.getInt("resultCode");
                // Codes 0 and 8147 both open the coupon page. 8146, 8149 and 8148 show the
                // messages named by their string resources, and any other code shows the generic
                // failure.
                if (resultCode == 0 || resultCode == 8147) {
                    jumpToVmall(batchCode);
                } else if (resultCode == 8146) {
                    ToastUtil.showAppShortToast(BaseUtil2.getString(R.string.lottery_my_award_coupon_bind_other_user));
                } else if (resultCode == 8149) {
                    ToastUtil.showAppShortToast(BaseUtil2.getString(R.string.lottery_my_award_coupon_expired));
                } else if (resultCode == 8148) {
                    ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_no_issued));
                } else {
                    ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_fail));
                }
            } else {
                ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_fail));
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "pushToVmallPage: json conversion error");
            ToastUtil.showAppShortToast(mActivity.getResources().getString(R.string.lottery_my_award_coupon_fail));
        }
        // Runs after every parsed outcome, including a JSON error, so the button gets its label
        // back; the early returns above skip it.
        setProgressShown(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
