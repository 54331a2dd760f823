/*
 * Shows a lottery share card built from an AwardExchange passed as JSON in the launching intent,
 * and opens a ShareDialog over it. onCreate picks a phone or pad layout, shrinks margins on short
 * screens, and fills the card. Type 1 shows product details; other types take their text and
 * background from the locally stored lottery config, which can overwrite the shared shareInfo
 * before its text is applied. The dialog calls back through ShareCallback: getShareBitmap renders
 * the card, onSuccess reports a share task to the cloud, and onFailure and finishShare close the
 * dialog. onWindowFocusChanged asks the dialog to build its share bitmap once the window has
 * focus.
 */
package com.huawei.smarthome.lottery.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.AwardExchange;
import cafebabe.CloudManager;
import cafebabe.CommonUtils;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.ErrorMessages;
import cafebabe.EventBus;
import cafebabe.FileUtils;
import cafebabe.JsonUtil;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.LotteryManager;
import cafebabe.LotteryPreloadManager;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback;
import cafebabe.ScoreManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ShadowDrawable;
import cafebabe.ShareDialog;
import cafebabe.ShareTaskExecutor;
import cafebabe.SharedPrefsHelper;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigTable;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryShareCardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class LotteryShareActivity extends BaseActivity implements View.OnClickListener, ShareDialog.ShareCallback {
    static final String TAG = LotteryShareActivity.class.getSimpleName();
    /**
     * Index 0 is the background for the non-product card and index 1 for the type 1 product card;
     * onCreate reads them by these positions through CommonUtils.getItem.
     */
    private final List<Integer> backgroundResIds = Arrays.asList(R.drawable.lottery_share_sign_bgd,
        R.drawable.lottery_share_winning_gift_bgd);
    /**
     * Created and shown at the end of onCreate. onWindowFocusChanged, onClick and the share
     * callbacks use it without a null check, so they rely on onCreate having run first.
     */
    ShareDialog shareDialog;
    /**
     * Becomes true only when a short screen forces the card top margin up to its 24 dp floor. It
     * is copied into the ShareBean, so the margin block must run before the bean is built.
     */
    private boolean isShortView = false;
    /**
     * Parsed from the intent extra, or replaced by resource defaults when parsing yields null.
     * setShareContentIfNeed may later overwrite its exchangeDesc and mProductName with config
     * text.
     */
    private AwardExchange shareInfo;

    private LinearLayout cardLayout;

    private TextView winningTitleView;

    private TextView brandNameView;

    private TextView productNameView;

    private TextView advertiseView;

    private TextView talkerView;

    private ImageView closeView;

    private ImageView productPicView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-in on entry; finish applies the same animation pair on exit.
        overridePendingTransition(R.anim.alpha_increase_animation, R.anim.alpha_decrease_animation);
        String mode = ScreenLayoutUtils.getScreenLayoutMode(LotteryShareActivity.this);
        int layoutResId = R.layout.activity_lottery_share;
        // The pad layout is used in pad_land, and in pad_port unless ScreenLayoutUtils.isMateX()
        // is true. pad_small keeps the phone layout but still gets pad sizing further down.
        if (StringUtils.isEquals(mode, "pad_land") || (StringUtils.isEquals(mode, "pad_port") && !ScreenLayoutUtils.isMateX())) {
            layoutResId = R.layout.activity_lottery_share_for_pad;
        }
        this.setContentView(layoutResId);

        // 获取json
        Intent intent = this.getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String shareInfoJson = safeIntent.getStringExtra("share_info_key");
            // 将json转为object
            this.shareInfo = JsonUtil.parseObject(shareInfoJson, AwardExchange.class);
            // 解析失败时显示默认分享信息
            if (this.shareInfo == null) {
                String defaultShareTitle =
                    this.getResources().getString(R.string.sign_lottery_share_advertise_content);
                String defaultAdvertiseSentence =
                    this.getResources().getString(R.string.sign_lottery_share_talker);
                this.shareInfo = new AwardExchange();
                this.shareInfo.exchangeDesc = defaultShareTitle;
                this.shareInfo.mProductName = defaultAdvertiseSentence;
            }
        }

        // Records that the share screen has been opened at least once. The flag is written only
        // while it is still false, so it is never reset here.
        boolean isShareSucceed = SharedPrefsHelper.getBoolean(this, "is_share_key", false);
        if (!isShareSucceed) {
            SharedPrefsHelper.putBoolean(this, "is_share_key", true);
        }
        // 布局初始化
        cardLayout = this.findViewById(R.id.lottery_share_ll_card);
        productPicView = this.findViewById(R.id.lottery_share_iv_product_pic);
        brandNameView = this.findViewById(R.id.lottery_share_tv_brand_name);
        productNameView = this.findViewById(R.id.lottery_share_tv_product_name);
        advertiseView = this.findViewById(R.id.lottery_share_tv_advertise_content);
        talkerView = this.findViewById(R.id.lottery_share_tv_talker);
        winningTitleView = this.findViewById(R.id.lottery_share_tv_winning_title);
        closeView = this.findViewById(R.id.lottery_share_iv_close);
        closeView.setOnClickListener(this);

        // 针对小屏手机微调
        int screenHeight = ScreenLayoutUtils.getScreenHeight(LotteryShareActivity.this);
        // Applies only when the screen height is below 630, and the difference is taken off both
        // top margins. Example: height 600 gives a diff of 30, so the close margin is 32 - 30 = 2
        // dp and the card margin is 72 - 30 = 42 dp. Height 580 gives a diff of 50, so the close
        // margin goes negative and is clamped to 0, and the card margin of 22 is raised to 24 with
        // isShortView set.
        int TRIGGER_HEIGHT = 630;
        if (screenHeight < TRIGGER_HEIGHT) {
            // 根据屏幕高度微调close的marginTop
            int heightDiff = TRIGGER_HEIGHT - screenHeight;
            int defaultCloseMarginTop = 32 - heightDiff;
            int closeMarginTop = defaultCloseMarginTop < 0 ? 0 : defaultCloseMarginTop;
            // The 131 dp first entry stays fixed; only the second entry, the top margin, depends
            // on screen height.
            int[] closeMargins =
                new int[]{ScreenLayoutUtils.dipToPxAppContext(131), ScreenLayoutUtils.dipToPxAppContext(closeMarginTop), 0, 0};
            ScreenLayoutUtils.setViewMargins(closeView, closeMargins);
            // 根据屏幕高度微调卡片的marginTop
            int defaultCardMarginTop = 72 - heightDiff;
            int cardMarginTop;
            // 24 dp is the smallest card top margin allowed. Reaching it marks the view as short
            // for the share dialog.
            if (defaultCardMarginTop < 24) {
                cardMarginTop = 24;
                isShortView = true;
            } else {
                cardMarginTop = defaultCardMarginTop;
            }
            int[] cardMargins = new int[]{0, ScreenLayoutUtils.dipToPxAppContext(cardMarginTop), 0, 0};
            ScreenLayoutUtils.setViewMargins(cardLayout, cardMargins);
        }

        // 分享弹窗初始化
        ShareBean shareBean = new ShareBean();
        shareBean.setIsShortView(isShortView);
        // exchangeType 1 selects the product card; every other value, including the fallback
        // object, takes the else branch.
        int shareStatus = this.shareInfo.exchangeType;
        String shareTitle = this.shareInfo.exchangeDesc;
        // Set early so type 1 shares the intent description. The else branch sets it again after
        // the config may have replaced exchangeDesc.
        shareBean.setDescription(shareTitle);
        // 类型为1时展示商品信息
        if (shareStatus == 1) {
            productPicView.setVisibility(View.VISIBLE);
            brandNameView.setVisibility(View.VISIBLE);
            productNameView.setVisibility(View.VISIBLE);
            winningTitleView.setVisibility(View.VISIBLE);
            // 设置背景图
            Integer backgroundResId = CommonUtils.getItem(backgroundResIds, 1);
            if (backgroundResId != null) {
                cardLayout.setBackgroundResource(backgroundResId);
            }
            // 设置商品文本信息
            advertiseView.setText(this.shareInfo.exchangeDesc);
            productNameView.setText(this.shareInfo.mProductName);
            // In this branch talkerView shows the product name, the same text as productNameView.
            talkerView.setText(this.shareInfo.mProductName);
            // 设置图片
            String url = this.shareInfo.productCode;
            // productCode is used directly as the image address. The helper's name suggests a
            // default picture when loading fails.
            AppInitializer.setImageWithDefault(productPicView, url);
        } else {
            // 其他类型隐藏商品信息
            productPicView.setVisibility(View.INVISIBLE);
            brandNameView.setVisibility(View.INVISIBLE);
            productNameView.setVisibility(View.INVISIBLE);
            winningTitleView.setVisibility(View.INVISIBLE);
            // 设置背景图
            Integer backgroundResId = CommonUtils.getItem(backgroundResIds, 0);
            if (backgroundResId != null) {
                cardLayout.setBackgroundResource(backgroundResId);
            }
            // 尝试读取抽奖配置中的分享信息
            LotteryConfigManager configManager = new LotteryConfigManager();
            // A null table skips all config overrides, and the card keeps the text from the intent
            // or the resource fallback.
            LotteryConfigTable configTable = configManager.getConfig();

            // 成功获取到本地配置表的情况
            if (configTable != null) {
                LotteryShareCardEntity shareCardEntity =
                    JsonUtil.parseObject(configTable.getShareCardInfo(), LotteryShareCardEntity.class);
                // 设置分享弹窗文字
                if (shareCardEntity != null) {
                    // This mutates shareInfo, so the text assignments at the end of this branch
                    // must come after it to show the config text.
                    setShareContentIfNeed(shareCardEntity);
                }
                // 设置分享弹窗背景
                if (shareCardEntity != null) {
                    setShareBackgroundIfNeed(shareCardEntity);
                }
            }
            // Repeated here because setShareContentIfNeed may have changed exchangeDesc after the
            // first setDescription call.
            shareBean.setDescription(this.shareInfo.exchangeDesc);
            advertiseView.setText(this.shareInfo.exchangeDesc);
            talkerView.setText(this.shareInfo.mProductName);
        }
        // The callback is wired before show() so no share result can arrive while shareCallback is
        // still unset.
        shareDialog = new ShareDialog(LotteryShareActivity.this, shareBean);
        shareDialog.shareCallback = this;
        shareDialog.show();

        // Second pass for pad sizing. The card width comes from a grid span and its height is 1.5
        // times that width. The close button's start margin is the original margin converted to
        // dip plus half the card width. Example: maxWidth 300 gives a height of 450 and a start
        // margin of that margin plus 150.
        String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(LotteryShareActivity.this);
        if (StringUtils.isEquals(layoutMode, "pad_land")) {
            float maxWidth = ScreenLayoutUtils.getSpanWidth(this, 4, 0);
            ScreenLayoutUtils.setViewWidth(cardLayout, maxWidth, true);
            ScreenLayoutUtils.setViewHeight(cardLayout, maxWidth * 1.5f);
            ImageView closeImage = findViewById(R.id.lottery_share_iv_close);
            float closeImageMargin =
                getResources().getDimension(R.dimen.lottery_close_image_original_margin);
            int closeImageMarginDp = pxToDip(this, closeImageMargin);
            float closeImageMarginStart = closeImageMarginDp + (maxWidth / 2.0f);
            ScreenLayoutUtils.setViewMarginStart(closeImage, closeImageMarginStart, true);
        } else if ((StringUtils.isEquals(layoutMode, "pad_port") && !ScreenLayoutUtils.isMateX())
            || StringUtils.isEquals(layoutMode, "pad_small")) {
            // Portrait pads (excluding those where isMateX() is true) and small pads use a wider
            // span (6, 2) and larger title and product text sizes.
            float maxWidth = ScreenLayoutUtils.getSpanWidth(this, 6, 2);
            ScreenLayoutUtils.setViewWidth(cardLayout, maxWidth, true);
            ScreenLayoutUtils.setViewHeight(cardLayout, maxWidth * 1.5f);
            ImageView closeImage = findViewById(R.id.lottery_share_iv_close);
            float closeImageMargin =
                getResources().getDimension(R.dimen.lottery_close_image_original_margin);
            int closeImageMarginDp = pxToDip(this, closeImageMargin);
            float closeImageMarginStart = closeImageMarginDp + (maxWidth / 2.0f);
            ScreenLayoutUtils.setViewMarginStart(closeImage, closeImageMarginStart, true);
            winningTitleView.setTextSize(26.0f);
            brandNameView.setTextSize(20.0f);
            productNameView.setTextSize(20.0f);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (shareDialog != null && ScreenLayoutUtils.isMateX()) {
            if (ScreenLayoutUtils.isScreenSpreaded(shareDialog.mActivity)) {
                float wechatMarginStart =
                    shareDialog.mActivity.getResources().getDimension(R.dimen.lottery_dp_32);
                int wechatMarginStartDp = pxToDip(shareDialog.mActivity, wechatMarginStart);
                ScreenLayoutUtils.setViewMarginStart(shareDialog.wechatButton, wechatMarginStartDp, true);
            } else {
                float wechatMarginStart =
                    shareDialog.mActivity.getResources().getDimension(R.dimen.lottery_dp_16);
                int wechatMarginStartDp = pxToDip(shareDialog.mActivity, wechatMarginStart);
                ScreenLayoutUtils.setViewMarginStart(shareDialog.wechatButton, wechatMarginStartDp, true);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            shareDialog.createShareBitmap();
        }
    }

    @Override
    public void finish() {
        // super.finish() comes first so the fade pair replaces the default exit transition.
        super.finish();
        overridePendingTransition(R.anim.alpha_increase_animation, R.anim.alpha_decrease_animation);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so any other id is only logged.
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.lottery_share_iv_close) {
            shareDialog.close(true);
        } else {
            Logger.printLog(true, TAG, "No such view id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareDialog.onActivityResultReturned();
    }

    /**
     * Chooses the Chinese or English title and message from LocaleUtil. Each value replaces the
     * current shareInfo text only when non-empty, so a partly filled config keeps the intent or
     * fallback text for the missing field.
     */
    private void setShareContentIfNeed(LotteryShareCardEntity shareCardEntity) {
        if (shareCardEntity == null) {
            return;
        }
        // 设置分享标题、内容
        boolean isChineseLocale = LocaleUtil.isChineseLocale();
        Logger.printLog(true, TAG, "isChineseLocale = ", isChineseLocale);
        String shareTitle;
        String shareMessage;
        if (isChineseLocale) {
            shareTitle = shareCardEntity.getShareTitleCn();
            shareMessage = shareCardEntity.getShareMessageCn();
        } else {
            shareTitle = shareCardEntity.getShareTitleEn();
            shareMessage = shareCardEntity.getShareMessageEn();
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            shareInfo.exchangeDesc = shareTitle;
        }
        if (!TextUtils.isEmpty(shareMessage)) {
            shareInfo.mProductName = shareMessage;
        }
    }

    /**
     * Uses a background file already cached under the app cache dir; nothing is downloaded here.
     * The file name comes from the cloud root path plus the configured relative path. Any missing
     * piece returns early and leaves the resource background set in onCreate.
     */
    private void setShareBackgroundIfNeed(LotteryShareCardEntity shareCardEntity) {
        if (shareCardEntity == null) {
            return;
        }
        // 设置背景图片
        String shareCardBgUrl = shareCardEntity.getShareCardBgUrl();
        if (TextUtils.isEmpty(shareCardBgUrl)) {
            return;
        }
        String cloudRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        String remoteBackgroundUrl = cloudRootPath + shareCardBgUrl;
        if (TextUtils.isEmpty(remoteBackgroundUrl)) {
            return;
        }
        String fileName = FileUtils.getFileName(remoteBackgroundUrl);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        Context context = AppContextHolder.getAppContext();
        String filePathName = context.getCacheDir().getPath() + "/operation/lottery/share_card_bg/";
        // The canonical path of the cached file; an empty result means no usable path, so the
        // default background stays.
        String fileRealPath = FileUtils.resolveCanonicalPath(filePathName + fileName);
        if (TextUtils.isEmpty(fileRealPath)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(fileRealPath);
        // decodeFile returns null for a missing or undecodable file. In that case the whole
        // share_card_bg cache directory is deleted, not just this file.
        if (bitmap == null) {
            String path = context.getCacheDir().getPath() + "/operation/lottery/share_card_bg/";
            FileUtils.deleteDirectory(path);
            return;
        }
        // Checked after decoding, so a readable cached file is still ignored unless the preload
        // manager reports the download as complete.
        boolean isBackgroundDownloaded = LotteryPreloadManager.getInstance().isShareBackgroundDownloaded();
        if (!isBackgroundDownloaded) {
            Logger.printLog(true, TAG, "lottery share background from cloud not available");
            return;
        }
        BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
        cardLayout.setBackground(background);
    }

    @Override
    public void onSuccess() {
        Logger.printLog(true, TAG, "share onSuccess");
        LotteryManager lotteryManager = LotteryManager.getInstance();
        // 定义任务完成后的回调
        ResultCallback doTaskCallback = (errCode, message, obj) -> {
            Object[] logArgs = {"doShareTask errCode:", errCode};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printConsole(TAG, logArgs);
            // The success event needs both errCode 0 and a TaskDoneEntity result. The dialog is
            // closed in every outcome, including the offline path.
            if (errCode == 0 && obj instanceof TaskDoneEntity) {
                // 发送分享成功的事件
                EventBus.post(new EventBus.Event2("lottery_share_success"));
            }
            shareDialog.close(true);
        };
        Context context = AppContextHolder.getAppContext();
        // 检查网络是否可用
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Uses the same callback as the cloud path, so the offline case logs -3 and closes the
            // dialog like a failed request.
            doTaskCallback.onResult(-3, ErrorMessages.getErrorMessage(-3), null);
        } else {
            // 构造请求
            DoTaskRequest doTaskRequest = new DoTaskRequest();
            doTaskRequest.setTaskId("amigucw2gv89y6u14fn1");
            // 状态值填1，表示任务已经完成
            doTaskRequest.setStatus(1);
            // 真正做任务
            CloudManager.getInstance()
                .doTask(doTaskRequest, new ShareTaskExecutor(lotteryManager, doTaskCallback, doTaskRequest), 3);
        }
        // Called right after the branch, outside the task callback, so it neither waits for nor
        // depends on the doTask result.
        ScoreManager.getInstance().checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd8");
    }

    @Override
    public void onFailure() {
        // A failed share only logs and closes the dialog; no task is reported.
        Logger.printLog(true, TAG, "share onFail");
        shareDialog.close(true);
    }

    @Override
    public void finishShare() {
        // Closing the share without a result is handled the same way as a failure.
        Logger.printLog(true, TAG, "share onClose");
        shareDialog.close(true);
    }

    @Override
    public Bitmap getShareBitmap() {
        // Each call wraps cardLayout in a new ShadowDrawable and returns its mBitmap field, so the
        // image reflects the card's current drawn state.
        return new ShadowDrawable(cardLayout).mBitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1009) {
            boolean permission = grantResults != null && grantResults.length > 0
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (!permission) {
                Object[] logArgs = {"PERMISSION_REQUEST_SAVE_LOGCAT--Invalid"};
                Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printConsole(TAG, logArgs);
                // On API 23+, a false rationale after a denial means the system will not prompt
                // again. So the user is offered the app's settings page instead of a new request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The reference is read back at once while this activity is alive, so activity
                    // is this same instance here.
                    WeakReference<Activity> weakActivity = new WeakReference(this);
                    Activity activity = weakActivity.get();
                    if (activity != null) {
                        Logger.debug(true, TAG, " showMissingPermissionDialog");
                        LayoutInflater inflater = LayoutInflater.from(this);
                        if (inflater == null) {
                            return;
                        }
                        final View customView = inflater.inflate(R.layout.permission_goto_setting, null);
                        HwTextView pTitleView = customView.findViewById(R.id.title);
                        pTitleView.setText(R.string.app_permission_storage_title);
                        HwTextView pMessageView = customView.findViewById(R.id.message);
                        pMessageView.setText(R.string.app_permission_storage_reason);
                        DialogConfig cfg = new DialogConfig();
                        cfg.setCustomView(customView);
                        cfg.setSubtitle(getString(R.string.app_go_to_seting));
                        cfg.setButtonText(getString(R.string.app_cancel));
                        // With auto-dismiss disabled, tapping confirm opens settings without the
                        // helper closing the dialog on its own.
                        cfg.disableAutoDismiss();
                        DialogConfig.ConfirmCallback callback = new DialogConfig.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                if (activity != null) {
                                    // Opens the system app-details screen for this package, where
                                    // the storage permission can be granted by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.parse("package:" + AppContextHolder.getPackageName());
                                    intent.setData(uri);
                                    activity.startActivity(intent);
                                }
                            }
                        };
                        // Only the confirm action has a callback; the cancel button, labelled by
                        // setButtonText, gets null.
                        cfg.setButtonCallbacks(callback, null);
                        DialogHelper2.showPromptDialog(this, cfg);
                    }
                }
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    // 通过反射调用pxToDip，调用失败时抛出原始异常
    private static int pxToDip(Context context, float px) {
        try {
            return (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("pxToDip", Context.class, float.class).invoke(null, context, px);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
