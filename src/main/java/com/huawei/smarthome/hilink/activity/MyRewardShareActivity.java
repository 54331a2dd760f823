/*
 * Shows one reward coupon as a card that the user can share or save as an image. Callers build the
 * launch intent with the static getIntent(Context, RewardItemModel), which stores the model as a
 * parcelable extra. initView inflates and styles the card and caches its text and image views, and
 * initComplete then reads the model back and fills those views. Click handling renders the
 * reward_card_layout view to a bitmap and hands it to WxShareUtil, so the shared image is whatever
 * the card shows at the moment of the click.
 */
package com.huawei.smarthome.hilink.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ImageLoader3;
import cafebabe.TwoColorRoundDrawable;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.WxShareUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.RewardItemModel;

public class MyRewardShareActivity extends HiLinkBaseActivity {
    private static final String TAG = MyRewardShareActivity.class.getSimpleName();
    private static final String KEY_REWARD_ITEM = "key_reward_item";
    private TextView mRewardTypeText;
    private ImageView mRewardImg;
    private TextView mRewardNameView;
    private TextView mValidPeriodView;
    private TextView mCouponCodeView;

    private RewardItemModel mModel;

    /**
     * This static overload is separate from Activity.getIntent(). Its extra key must match the one
     * initComplete reads, or the screen stays empty and only logs.
     */
    public static Intent getIntent(Context context, RewardItemModel model) {
        Intent intent = new Intent(context, MyRewardShareActivity.class);
        intent.putExtra(KEY_REWARD_ITEM, model);
        return intent;
    }

    @Override
    public void initView() {
        setContentView(R.layout.my_reward_share);

        // 设置背景
        int bgColor = getResources().getColor(R.color.hunt_coupon_title_bg_color);
        // The title and content areas get rounded two-colour backgrounds built from colour
        // resources, and the content drawable is given false as an extra flag.
        findViewById(R.id.titleLayout).setBackground(new TwoColorRoundDrawable(this, bgColor));
        int contentColor = getResources().getColor(R.color.hunt_coupon_content_init_color);
        findViewById(R.id.contentLayout).setBackground(
            new TwoColorRoundDrawable(this, contentColor, false));
        // 设置各部分的显示与隐藏
        findViewById(R.id.exchangeView).setVisibility(View.GONE);
        findViewById(R.id.middle_line).setVisibility(View.GONE);
        findViewById(R.id.giveFriendLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.giveFriendView).setVisibility(View.GONE);
        findViewById(R.id.arrowImg).setVisibility(View.GONE);

        mRewardTypeText = findViewById(R.id.rewardTypeText);
        mRewardImg = findViewById(R.id.rewardImg);
        mRewardNameView = findViewById(R.id.rewardNameView);
        mValidPeriodView = findViewById(R.id.validPeriodView);
        mCouponCodeView = findViewById(R.id.couponCodeView);
        mCouponCodeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        // mModel stays null if the intent is missing, the extra is absent or the extra is another
        // type. In that case no view is filled and only an info log is written.
        if (intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra(KEY_REWARD_ITEM);
            if (parcelableExtra instanceof RewardItemModel) {
                mModel = (RewardItemModel) parcelableExtra;
            }
        }
        if (mModel != null) {
            // 展示页面图片、标题等
            String couponName = mModel.getCouponName();
            mRewardNameView.setText(couponName);
            mValidPeriodView.setText(mModel.getCouponValidTime());
            mRewardTypeText.setText(mModel.getTypeDesc(this));
            mCouponCodeView.setText(mModel.getCodeDesc(this));
            // 获取展现图片
            String showPicUrl = mModel.getShowPicUrl();
            // Falls back to the type's local image when the picture URL is empty or fails the
            // whole-string web URL pattern, so a value such as "abc" never reaches the image
            // loader. Well-formed URLs are passed to the loader together with its defaultResId.
            if (TextUtils.isEmpty(showPicUrl) || !isCorrectUrl(showPicUrl)) {
                mRewardImg.setImageResource(mModel.getTypeImageResId(this));
            } else {
                ImageLoader3 imageLoader = ImageLoader3.getInstance();
                imageLoader.display(showPicUrl, mRewardImg, true, imageLoader.defaultResId);
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mModel is null, except show!"));
        }
    }

    /**
     * matches() requires the entire string to fit Patterns.WEB_URL, not just a substring of it.
     */
    private boolean isCorrectUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 点击事件
     *
     * @param view 当前view
     */
    @SuppressLint("NonConstantResourceId")
    public void onBtnClick(View view) {
        // Clicks are dispatched by view id. Tapping the close icon or the root layout finishes the
        // screen.
        switch (view.getId()) {
            case R.id.close_img_view:
            case R.id.root_content_layout:
                finish();
                break;
            case R.id.coupon_use_rule_view:
                break;
            case R.id.share_weixin_view:
            case R.id.share_moments_view:
                WxShareUtil utilShare = new WxShareUtil(this);
                utilShare.setThumbAutoSize(true);
                // The card is captured at click time, and thumbnail auto-sizing is set only on
                // this share path. Both share buttons follow the same path and differ only in the
                // value passed to shareContent: 0 for share_weixin_view and 1 for
                // share_moments_view.
                utilShare.setBitmap(WxShareUtil.getCacheBitmap(findViewById(R.id.reward_card_layout)));
                utilShare.shareContent(view.getId() == R.id.share_weixin_view ? 0 : 1);
                break;
            case R.id.share_save_local_view:
                // Saving builds a fresh util with the same card bitmap and calls isScreenShots
                // instead of shareContent.
                WxShareUtil utilCreate = new WxShareUtil(this);
                utilCreate.setBitmap(WxShareUtil.getCacheBitmap(findViewById(R.id.reward_card_layout)));
                utilCreate.isScreenShots();
                break;
            default:
                Integer.valueOf(view.getId());
                break;
        }
    }
}
