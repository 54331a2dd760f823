/*
 * Shows a treasure-hunt prize dialog built from intent extras and lets the user share its card as
 * an image to WeChat or save it as a PNG. `initView` binds the views, reads the extras through
 * `initIntent`, and registers the WeChat API. `initComplete` then loads the user's nickname and
 * avatar and attaches the share listeners. The dialog has three panes (reward, share card and game
 * strategy), and `onClick` switches between them. A save that lacks storage permission is
 * completed later in `onRequestPermissionsResult`, with `isWaitingPermission` linking the two. In
 * medal mode, both the medal buttons and `onDestroy` set the static guide-page flag on
 * `HuntActiviry`.
 */
package com.huawei.smarthome.hilink.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import cafebabe.FileLogger;
import cafebabe.FileStreams;
import cafebabe.ImageLoader3;
import cafebabe.IotHostManager2;
import cafebabe.ParentControlManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.CropCircleTransformation;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.utils.WxShareUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.smarthome.hilink.R;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 寻宝获得奖励界面
 *
 */
public class HuntDialogActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Package name compared case-insensitively against the installed packages when the WeChat SDK
     * reports that the app is missing.
     */
    private static final String WX_PKG_NAME = "com.tencent.mm";
    private static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * Appended to the external storage root when it is mounted, or to the app cache directory
     * otherwise.
     */
    private static final String ROOT_DIR_PATH = "/DCIM/Camera/";
    private static final String SHARE_WX_IMG_TYPE = "img";
    private static final String TAG = "HuntDialogActivity";
    /**
     * PNG is lossless, so `Bitmap.compress` ignores this quality value for every PNG written here.
     */
    private static final int BITMAP_QUALITY = 100;
    /**
     * Width and height of the share thumbnail, passed in that order to `createScaledBitmap`.
     */
    private static final int BITMAP_WITH = 120;
    private static final int BITMAP_HIGH = 150;
    /**
     * Separator between the date and the time in the start and end extras; `setRuleTime` keeps
     * only the text before it.
     */
    private static final String TIME_FLAG = "T";
    private static final String FILE_SUFFIX = ".png";
    /**
     * Relative path appended to the cloud root path to open the privacy statement page.
     */
    private static final String STATEMENT_URL = "pluginconfig/privacy/treasurehunt_privacy_statement.html";
    /**
     * The reward, share and game panes; `showRewardLayout`, `onClick` and `initIntent` switch
     * their visibility.
     */
    private RelativeLayout huntLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout gameLayout;
    private ImageView imageLight;
    private ImageView routerImg;
    private TextView productDesc;
    private TextView price;
    private Button sureButton;
    private Button shareButton;
    private ImageView shareRouterImg;
    private TextView shareRouterPrice;
    private TextView shareRouterDesc;
    private ImageView qrCodeImg;
    private ImageView userHeaderImg;
    private TextView userName;
    private TextView gameContent;
    private View shareWeiXin;
    private View shareMoments;
    private View shareSaveLocal;
    private RelativeLayout shareCard;
    private RelativeLayout priceLayout;
    private Context context;
    private IWXAPI iwxapi;
    private ImageView gameCancleButton;
    private ImageView sharCancleButton;
    private ImageView dialogCancle;
    private TextView congratulationTip;
    private String lotteryId;
    private String specId;
    private TextView shareMoneyUnit;
    /**
     * Read from the "showMedal" extra. In medal mode the medal view is shown, and the confirm and
     * share-cancel buttons set the guide flag instead of opening the rewards screen.
     */
    private boolean isShowMedal;
    private TextView shareCongralutation;
    private ParentControlManager controlManager;
    /**
     * Replaced by the extras in `initIntent`, so these can become null; `setRuleTime` runs only
     * when both are non-empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Set by `matchSpecId` from the matching award's picture, and takes precedence over the
     * "imgurl" extra.
     */
    private String routerImgUrl;
    private LotteryActivityInfoModel activityInfoModel;
    private TextView huntKnowTip;
    private TextView huntNoPriceTip;
    private RelativeLayout sharePriceLayout;
    private TextView huntDialogTime;
    private TextView medalOrNoPriceTip;
    /**
     * Set only by the overridden `finish`; `onDestroy` uses it to tell an explicit close from any
     * other destruction.
     */
    private boolean isFinish = false;
    /**
     * True from a storage permission request until its result arrives; it keeps the save click
     * from closing the dialog and gates `onRequestPermissionsResult`.
     */
    private boolean isWaitingPermission = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.hunt_dialog_aty);
        huntLayout = findViewById(R.id.dialog_hunt_router);
        shareLayout = findViewById(R.id.dialog_hunt_share);
        gameLayout = findViewById(R.id.hunt_game_strategy);
        routerImg = findViewById(R.id.dialog_router);
        productDesc = findViewById(R.id.dialog_product_desc);
        price = findViewById(R.id.dialog_router_value);
        sureButton = findViewById(R.id.dialog_hunt_sure_btn);
        shareButton = findViewById(R.id.dialog_hunt_share_btn);
        shareRouterImg = findViewById(R.id.share_router_img);
        shareRouterPrice = findViewById(R.id.router_money);
        shareRouterDesc = findViewById(R.id.share_router_desc);
        qrCodeImg = findViewById(R.id.share_qr_code);
        userHeaderImg = findViewById(R.id.share_user_header);
        userName = findViewById(R.id.share_user_name);
        gameContent = findViewById(R.id.hunt_game_content);
        shareWeiXin = findViewById(R.id.ll_share_weixin);
        shareMoments = findViewById(R.id.ll_share_moments);
        shareSaveLocal = findViewById(R.id.ll_share_save_local);
        shareCard = findViewById(R.id.diaglog_hunt_show_carfd);
        gameCancleButton = findViewById(R.id.game_cancle_bt);
        sharCancleButton = findViewById(R.id.share_cancle_bt);
        dialogCancle = findViewById(R.id.dialog_cancle);
        congratulationTip = findViewById(R.id.dialog_congralution);
        priceLayout = findViewById(R.id.price_layout);
        shareMoneyUnit = findViewById(R.id.money_unit);
        shareCongralutation = findViewById(R.id.share_congralution);
        huntDialogTime = findViewById(R.id.hunt_dialog_time);
        huntKnowTip = findViewById(R.id.hunt_dialog_know_bt);
        huntNoPriceTip = findViewById(R.id.hunt_no_price);
        sharePriceLayout = findViewById(R.id.share_price_layout);
        medalOrNoPriceTip = findViewById(R.id.medal_or_no_price_tip);
        imageLight = findViewById(R.id.img_guang);
        gameCancleButton.setOnClickListener(this);
        sharCancleButton.setOnClickListener(this);
        dialogCancle.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        huntKnowTip.setOnClickListener(this);
        findViewById(R.id.hunt_statement).setOnClickListener(this);
        // `context` must be assigned before `initIntent`, because `setImg` reads string resources
        // through it. The views must also be bound first, because `initIntent` writes into them.
        context = this;
        initIntent();
        initData();
    }

    private void initData() {
        // `shareContent` and `isWebChatInstalled` both use `iwxapi`, so this registration must
        // have run before any share click.
        iwxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        iwxapi.registerApp(APP_ID);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Serializable intentData = intent.getSerializableExtra("model");
        if (intentData instanceof LotteryActivityInfoModel) {
            activityInfoModel = (LotteryActivityInfoModel) intentData;
        }
        lotteryId = intent.getStringExtra("lotteryId");
        specId = intent.getStringExtra("specid");
        String prodName = intent.getStringExtra("awardname");
        productDesc.setText(prodName);
        shareRouterDesc.setText(prodName);
        // Read before `showLayoutByPrice`, which checks `isShowMedal` to decide whether to show
        // the no-price tips.
        isShowMedal = intent.getBooleanExtra("showMedal", false);
        String value = intent.getStringExtra("value");
        price.setText(value);
        showLayoutByPrice(value);
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // When either value is missing, `huntDialogTime` keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            setRuleTime();
        }
        // This can set `routerImgUrl`, which the next lines prefer over the "imgurl" extra.
        if (activityInfoModel != null && !TextUtils.isEmpty(specId)) {
            matchSpecId(specId);
        }
        String url = intent.getStringExtra("imgurl");
        if (!TextUtils.isEmpty(routerImgUrl)) {
            url = routerImgUrl;
        }
        // Only a full `Patterns.WEB_URL` match is loaded. Otherwise a drawable is chosen from the
        // product name, and an empty name leaves both images as they are.
        if (!TextUtils.isEmpty(url) && isCorrectUrl(url)) {
            ImageLoader3 routerImageLoader = ImageLoader3.getInstance();
            routerImageLoader.display(url, routerImg, true, routerImageLoader.defaultResId);
            ImageLoader3 shareImageLoader = ImageLoader3.getInstance();
            shareImageLoader.display(url, shareRouterImg, true, shareImageLoader.defaultResId);
        } else {
            setImg(prodName);
        }
        if (value != null) {
            price.setText(value);
            shareRouterPrice.setText(value);
        }
        // `showRewardLayout(true)` hides the game pane, but the `isShowGame` branch below sets its
        // visibility again, so that extra has the final say for the game pane.
        boolean needShowReward = intent.getBooleanExtra("showreward", false);
        showRewardLayout(needShowReward);
        boolean isShowGame = intent.getBooleanExtra("isShowGame", false);
        if (isShowGame) {
            gameLayout.setVisibility(View.VISIBLE);
        } else {
            gameLayout.setVisibility(View.GONE);
        }
        // Medal mode shows the reward pane even when "showreward" is false. `showMedalView` then
        // overwrites the images and texts set above.
        if (isShowMedal) {
            huntLayout.setVisibility(View.VISIBLE);
            showMedalView();
        }
    }

    /**
     * The no-price tips appear only when the value is empty and medal mode is off. For example,
     * value "" with showMedal false hides both price rows and shows the no-price text. Medal mode
     * with an empty value takes the else branch, and `showMedalView` hides the price rows later
     * anyway.
     */
    private void showLayoutByPrice(String value) {
        if (TextUtils.isEmpty(value) && !isShowMedal) {
            priceLayout.setVisibility(View.GONE);
            huntNoPriceTip.setVisibility(View.VISIBLE);
            sharePriceLayout.setVisibility(View.GONE);
            medalOrNoPriceTip.setVisibility(View.VISIBLE);
            medalOrNoPriceTip.setText(R.string.IDS_hunt_dialog_no_price);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            huntNoPriceTip.setVisibility(View.GONE);
            sharePriceLayout.setVisibility(View.VISIBLE);
            medalOrNoPriceTip.setVisibility(View.GONE);
        }
    }

    /**
     * For each bound containing T, the text before the first T is kept and its hyphens become
     * dots, so "a-b-cTd" becomes "a.b.c". A value without T is shown unchanged, hyphens included.
     * The two bounds are then joined with a hyphen.
     */
    private void setRuleTime() {
        if (startTime.contains(TIME_FLAG)) {
            startTime = startTime.split(TIME_FLAG)[0];
            startTime = startTime.replace("-", ".");
        }
        if (endTime.contains(TIME_FLAG)) {
            endTime = endTime.split(TIME_FLAG)[0];
            endTime = endTime.replace("-", ".");
        }
        huntDialogTime.setText(startTime + "-" + endTime);
    }

    /**
     * True shows only the reward pane. False hides the reward pane and leaves the other two as
     * they were.
     */
    private void showRewardLayout(boolean needShowReward) {
        if (needShowReward) {
            huntLayout.setVisibility(View.VISIBLE);
            gameLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
        } else {
            huntLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the prize artwork and texts for the medal versions and hides the price rows.
     * `setTextSize(float)` takes scaled pixels, so the tip becomes 9sp.
     */
    private void showMedalView() {
        priceLayout.setVisibility(View.GONE);
        sharePriceLayout.setVisibility(View.GONE);
        shareRouterDesc.setVisibility(View.GONE);
        medalOrNoPriceTip.setVisibility(View.VISIBLE);
        routerImg.setImageResource(R.drawable.img_jinianxunzhang);
        shareRouterImg.setImageResource(R.drawable.img_jinianxunzhang);
        congratulationTip.setText(R.string.IDS_hunt_medal_congralution);
        productDesc.setText(R.string.IDS_hunt_medal_desc);
        medalOrNoPriceTip.setText(R.string.IDS_hunt_medal_desc);
        medalOrNoPriceTip.setTextSize(9);
        shareCongralutation.setText(R.string.IDS_hunt_medal_congralution);
    }

    /**
     * Uses the coupon drawable when the name contains either unit string, and the other drawable
     * for any other non-empty name.
     */
    private void setImg(String prodName) {
        if (!TextUtils.isEmpty(prodName)) {
            if (prodName.contains(context.getResources().getString(R.string.IDS_hunt_has_quan_unit))
                    || prodName.contains(context.getResources().getString(R.string.IDS_hunt_has_jingdong_unit))) {
                routerImg.setImageResource(R.drawable.youhuiquan);
                shareRouterImg.setImageResource(R.drawable.youhuiquan);
            } else {
                routerImg.setImageResource(R.drawable.yougouma);
                shareRouterImg.setImageResource(R.drawable.yougouma);
            }
        }
    }

    @Override
    public void initComplete() {
        initUserInfo();
        setListener();
    }

    /**
     * A null nickname is shown as empty text. The avatar goes through Picasso with a circle crop
     * only for a non-empty URL that `CommonLibUtil` accepts, with the default head icon as
     * placeholder and on error; otherwise the default icon is set directly.
     */
    private void initUserInfo() {
        controlManager = new ParentControlManager();
        String nickName = controlManager.getHwNickName();
        if (nickName != null) {
            userName.setText(nickName);
        } else {
            userName.setText("");
        }
        final String headerUrl = controlManager.getHwPicUrl();
        if (!TextUtils.isEmpty(headerUrl) && CommonLibUtil.isValidateUrl(headerUrl)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Picasso.get().load(headerUrl).transform(new CropCircleTransformation())
                            .placeholder(R.drawable.icon_my_head).error(R.drawable.icon_my_head)
                            .into(userHeaderImg, null);
                }
            });
        } else {
            userHeaderImg.setImageResource(R.drawable.icon_my_head);
        }
    }

    private void setListener() {
        // Flag 0 sends to a WeChat chat; `shareContent` maps flag 1 to the timeline.
        shareWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity closes right after the share request or save, whether or not it
                // succeeded. A save that first asks for storage permission waits for the answer.
                shareContent(0);
                finish();
            }
        });
        shareMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent(1);
                finish();
            }
        });
        shareSaveLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `screenShots` may only start a permission request and set `isWaitingPermission`.
                // Closing is then left to `onRequestPermissionsResult`, so the dialog stays open
                // while the user answers.
                screenShots(shareCard);
                if (!isWaitingPermission) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one `screenShots` uses. Results that arrive when no save is
        // pending are ignored.
        if (requestCode != 1 || !isWaitingPermission) {
            return;
        }
        isWaitingPermission = false;
        // Counts as granted only if the array is non-empty and every entry is granted. A denial
        // leaves the dialog open with nothing saved, and the cleared flag lets the next save click
        // ask again.
        boolean isGranted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
        }
        if (isGranted) {
            screenShots(shareCard);
            finish();
        }
    }

    private void shareContent(int flag) {
        // Renders the share card to a bitmap; if rendering fails, a toast is shown and nothing is
        // sent.
        Bitmap bmp = WxShareUtil.getCacheBitmap(shareCard);
        if (bmp == null) {
            ToastUtil.showShortToast(context, R.string.IDS_plugin_share_share_failure);
            return;
        }
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage wxMediaMsg = new WXMediaMessage();
        wxMediaMsg.mediaObject = imageObject;
        // The full bitmap becomes the image object, and a 120x150 copy becomes the thumbnail.
        // `bitmapToByteArray` recycles that copy after encoding it as PNG bytes.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, BITMAP_WITH, BITMAP_HIGH, true);
        bmp.recycle();
        wxMediaMsg.thumbData = bitmapToByteArray(scaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "img" followed by the current milliseconds, for example "img12345".
        req.transaction = buildTransaction(SHARE_WX_IMG_TYPE);
        req.message = wxMediaMsg;
        // Flag 1 selects the timeline; any other value selects a chat session.
        if (flag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // The install check runs after the bitmaps are built. When WeChat is absent, only a toast
        // appears and no request is sent.
        if (!isWebChatInstalled()) {
            ToastUtil.showShortToast(context, com.huawei.hilinkcomp.common.ui.base.R.string.no_wechat);
            return;
        }
        iwxapi.sendReq(req);
    }

    private boolean screenShots(View view) {
        boolean isSave = false;
        // Both read and write permission are required. If either is missing, both are requested
        // and the method returns false without saving.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            isWaitingPermission = true;
            ActivityCompat.requestPermissions(this,
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Draws the view, writes it as a PNG, and on success shows a toast with the saved path
            // formatted into the message string.
            Bitmap cacheBitmap = WxShareUtil.getCacheBitmap(view);
            if (cacheBitmap != null) {
                String faceBitmapPath = getImageDownloadPath();
                isSave = isSaveFile(cacheBitmap, faceBitmapPath);
                if (isSave) {
                    String[] str = {faceBitmapPath};
                    ToastUtil.showShortToast(context, String.format(Locale.ROOT, context.getResources()
                        .getString(com.huawei.mw.plugin.wifiuser.R.string.home_child_grown_plan_share_save_local),
                        str));
                }
            }
        }
        return isSave;
    }

    private String getImageDownloadPath() {
        // Creates the directory if it is missing, then names the file after the current
        // milliseconds, for example "12345.png".
        String rootDir = getRootDir();
        File fileDir = new File(rootDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String imgName = System.currentTimeMillis() + FILE_SUFFIX;
        return fileDir + File.separator + imgName;
    }

    private String getRootDir() {
        String rootDir;
        // Uses `/DCIM/Camera/` under external storage when it is mounted, and the same subpath
        // under the app cache directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + ROOT_DIR_PATH;
        } else {
            rootDir = context.getApplicationContext().getCacheDir().getAbsolutePath() + ROOT_DIR_PATH;
        }
        return rootDir;
    }

    private boolean isSaveFile(Bitmap bitmap, String path) {
        // Returns false only when opening or flushing throws. The media-scan broadcast below runs
        // whether or not the write succeeded.
        boolean isSave = true;
        FileOutputStream fos = null;
        File file = new File(path);
        try {
            fos = FileStreams.openOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, fos);
            fos.flush();
        } catch (FileNotFoundException ex) {
            isSave = false;
            FileLogger.logError(TAG, "FileNotFoundException");
        } catch (IOException ex) {
            isSave = false;
            FileLogger.logError(TAG, "IOException");
        } finally {
            // 释放资源关闭流
            closeStream(fos);
        }
        // 最后通知图库更新
        Uri uri = Uri.fromFile(file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return isSave;
    }

    private void closeStream(FileOutputStream fos) {
        // Null-safe: a stream that never opened is skipped, and a failure to close is only logged.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[]{" finally IOException"}));
            }
        }
    }

    /**
     * Encodes the bitmap as PNG in memory. With `isRecycle` true the bitmap is recycled right
     * after encoding, so the caller must not use it again.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, output);
        if(isRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            FileLogger.logError(TAG, "bitmapToByteArray IOException");
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type gives only the millisecond timestamp; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private boolean isWebChatInstalled() {
        // Trusts the SDK check first, then falls back to scanning installed packages for
        // `WX_PKG_NAME`; a null package list counts as not installed.
        boolean isInstalled = iwxapi.isWXAppInstalled();
        if (isInstalled) {
            return true;
        }
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        if (packageInfoList == null) {
            return false;
        }
        for (PackageInfo packageInfo : packageInfoList) {
            if (WX_PKG_NAME.equalsIgnoreCase(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.game_cancle_bt || view.getId() == R.id.dialog_cancle) {
            finish();
        } else if (view.getId() == R.id.dialog_hunt_share_btn) {
            huntLayout.setVisibility(View.GONE);
            gameLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.dialog_hunt_sure_btn) {
            // In medal mode, confirm sets the guide flag and closes. Otherwise it opens the reward
            // list for this lottery and model, then closes.
            if (isShowMedal) {
                gotoHuntActivity();
                return;
            }
            startActivity(MyRewardActivity.getIntent(this, lotteryId, activityInfoModel));
            finish();
        } else if (view.getId() == R.id.share_cancle_bt) {
            if (isShowMedal) {
                gotoHuntActivity();
                return;
            }
            finish();
        } else if (view.getId() == R.id.hunt_dialog_know_bt) {
            finish();
        } else if (view.getId() == R.id.hunt_statement) {
            // Opens the privacy statement page from the cloud root path, titled with the statement
            // string.
            jumpHtml(IotHostManager2.getInstance().getCloudUrlRootPath() + STATEMENT_URL,
                getString(R.string.IDS_hunt_application_Implicit));
        }
    }

    private void jumpHtml(String url, String title) {
        Intent router = new Intent(context, RouterManagerActivity.class);
        // A URL that fails the `WEB_URL` check is passed as an empty string rather than dropped.
        if (isCorrectUrl(url)) {
            router.putExtra("wifi_user_ruter_manager_url", url);
        } else {
            router.putExtra("wifi_user_ruter_manager_url", "");
        }
        router.putExtra("web_activity_titile", title);
        router.putExtra("from_first_guide_activity", true);
        startActivity(router);
    }

    private void gotoHuntActivity() {
        // Sets the static guide-page flag on `HuntActiviry` before closing this dialog.
        HuntActiviry.setIsShowGuidePage(true);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Ends in the overridden `finish`, so `isFinish` is set before `onDestroy` runs.
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        // Marks an explicit close so that `onDestroy` leaves the guide flag alone.
        isFinish = true;
        super.finish();
    }

    private boolean isCorrectUrl(String url) {
        // Requires the whole string to match `Patterns.WEB_URL`; a partial match is rejected.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public void matchSpecId(String specId) {
        if (activityInfoModel == null || TextUtils.isEmpty(specId)) {
            return;
        }

        if (activityInfoModel.getAwardInfo() == null) {
            return;
        }
        LotteryActivityInfoModel.AwardInfoBean awardInfoBean;
        // Null entries are skipped. The search stops at the first award whose spec ID equals
        // `specId`, and its picture is used only when non-empty, so a match with an empty picture
        // still ends the search.
        for (int i = 0; i < activityInfoModel.getAwardInfo().size(); i++) {
            awardInfoBean = activityInfoModel.getAwardInfo().get(i);
            if (awardInfoBean != null) {
                if (specId.equals(awardInfoBean.getAwardSpecId())) {
                    if (!TextUtils.isEmpty(awardInfoBean.getItemPicture())) {
                        routerImgUrl = awardInfoBean.getItemPicture();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // In medal mode, a destruction that did not go through `finish`, with the flag still
        // unset, sets the guide flag as well. This gives the same result as the medal buttons.
        if (!isFinish && !HuntActiviry.getIsShowGuidePage() && isShowMedal) {
            HuntActiviry.setIsShowGuidePage(true);
        }
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        // Reports "ZH" as the supported region.
        return "ZH";
    }
}
