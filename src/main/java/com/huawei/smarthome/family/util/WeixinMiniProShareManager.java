/*
 * Runs the WeChat mini-program side of home sharing, and only outside the global region. One path
 * asks the home service for a share code for chosen devices and sends it to a WeChat chat as a
 * mini-program card with a thumbnail: getShareCode, then handlerGotoShare or gotoShare, then
 * shareAsMiniPro, then getThumb and scaleBitmap. The other path takes a scanned share code,
 * fetches the share's details from the cloud, shows a confirm dialog and joins that home:
 * getShareInfo, then handlerDeviceShareInfo, then popAddMemberDevice, then
 * confirmPopAddMemberDevice, then addToFamilyGroup. A single shared instance holds the WeChat API
 * handle, the context and the current dialog. Both paths read the handle and context, so init must
 * run first.
 */
package com.huawei.smarthome.family.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AiLifeProxy;
import cafebabe.AiLifeProxyCallback;
import cafebabe.AiLifeService;
import cafebabe.BaseUtil2;
import cafebabe.CloudHttpClient;
import cafebabe.CommonUtils3;
import cafebabe.DeviceShareInfo;
import cafebabe.GlobalHolder;
import cafebabe.ImageLoader2;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.MemberManager;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.UriUtils;
import cafebabe.WeixinShareHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeInputItem;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeInputParam;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeReturn;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.HwCustomAlertDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 分享至微信小程序管理类
 */
public class WeixinMiniProShareManager {
    /**
     * Log tag used by every log call here; it is the simple class name.
     */
    private static final String TAG = WeixinMiniProShareManager.class.getSimpleName();

    /**
     * Colour parsed in scaleBitmap to fill the thumbnail background before the device image is
     * drawn on it.
     */
    private static final String COLOR_WHITE = "#FFFFFF";

    /**
     * Alpha of the white overlay paint in scaleBitmap, on a 0 to 255 scale, so about half opaque
     * (125/255 ≈ 0.49).
     */
    private static final int ALPHA125 = 125;

    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * Factor by which scaleBitmap shrinks the device image on both axes before centring it, so a
     * 300x200 image becomes 180x120.
     */
    private static final float MATRIXSCALESIX = 0.6f;

    /**
     * Numerator of the background width ratio: width = height * 5 / 4 with integer division, so a
     * height of 101 gives 505 / 4 = 126.
     */
    private static final int SCALEFIVE = 5;

    private static final int SCALEFOUR = 4;

    /**
     * Divisor for the centring offsets; it is a float, so an odd size gap yields a half-pixel
     * offset.
     */
    private static final float AVERAGE = 2.0f;

    /**
     * Retry count handed to MemberManager.acceptOwnerInvite when joining a home.
     */
    private static final int DEFAULT_RETRY_TIME = 3;

    private static final String ADD_TO_FAMILY_URL = "/home-manager/v1/homes/%s/join";

    /**
     * Template that getShareInfo fills with the current home id first and the scanned share code
     * second.
     */
    private static final String GET_SHARE_INFO_URL = "/home-manager/v1/homes/%s/shareCode/%s";

    /**
     * Value set as WXMiniProgramObject.userName, which tells WeChat which mini program the card
     * opens.
     */
    private static final String APPLET_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * 微信分享数据传递类型，miniShare表示分享至微信小程序
     */
    public static final String TRANS_TYPE = "miniShare";

    /**
     * 微信appId
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * JPEG quality for the thumbnail, at the top of Bitmap.compress's 0 to 100 range.
     */
    private static final int COMPRESSMAX = 100;

    /**
     * Fixed description text shown on every shared WeChat card.
     */
    private static final String DESCRIPTION = "share device";

    private static final String SHARE_CODE_URL = "/home-manager/v1/homes/%s/shareCode";

    /**
     * Created when the class loads, so getInstance never returns null and all callers share its
     * fields.
     */
    private static WeixinMiniProShareManager mInstance = new WeixinMiniProShareManager();

    /**
     * Value sent as DeviceShareInfo.mConfirm when accepting an invite.
     */
    private static final String INVATE_DEFAULT_COMFIRM = "1";

    /**
     * Assigned in initRegToWx and null until init runs outside the global region; isWxInstall
     * treats null as not installed.
     */
    private IWXAPI mWxApi;

    /**
     * Context saved by init and used later for strings, toasts and drawables in both flows.
     */
    private Context mContext;

    /**
     * Dialog most recently built by popAddMemberDevice; its buttons and onConfigurationChanged
     * reach it through this field, and each new popup replaces the reference.
     */
    private HwCustomAlertDialog mCustomConfirmDialog;

    /**
     * Bound to the main looper, so posted dialog updates run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * get WeixinMiniProShareManager instance
     *
     * @return instance
     */
    public static WeixinMiniProShareManager getInstance() {
        return mInstance;
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public void init(Context context) {
        // 此微信邀请功能只在国内区域适用
        if (CustCommUtil.isGlobalRegion()) {
            // Leaves mContext and mWxApi unset; the public entry points return early on the same
            // region check, so they never read them.
            return;
        }
        mContext = context;
        initRegToWx();
    }

    /**
     * 注册至微信
     */
    public void initRegToWx() {
        // Unregisters any earlier handle before a new one is created, so this instance keeps only
        // one registered handle across repeated init calls.
        if (mWxApi != null) {
            mWxApi.unregisterApp();
        }
        mWxApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        mWxApi.registerApp(APP_ID);
    }

    /**
     * 返回wxapi
     *
     * @return IWXAPI
     */
    public IWXAPI getWxApi() {
        return mWxApi;
    }

    /**
     * check weixin install
     *
     * @return result
     */
    public boolean isWxInstall() {
        if (mWxApi != null) {
            // Delegates to the WeChat SDK once a handle exists; with no handle the answer is
            // false.
            return mWxApi.isWXAppInstalled();
        }
        return false;
    }

    /**
     * 展示分享邀请弹框
     *
     * @param context context
     * @param scannedCodeInfo 扫描到的内容
     */
    public void popDeviceShareAlertDialog(final Context context, final String scannedCodeInfo) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        // 先请求分享的信息，再弹出设备信息
        getShareInfo(scannedCodeInfo, new RequestCallback() {
            @Override
            public void onRequestSuccess(int retCode, Object data) {
                handlerDeviceShareInfo(data, context, scannedCodeInfo);
            }

            @Override
            public void onRequestFailure(int retCode, Object data) {
                // On failure no dialog opens; the code is logged and WeixinShareHelper picks the
                // toast text from retCode.
                Logger.printError(true, TAG, "get shareInfoFailed", scannedCodeInfo);
                WeixinShareHelper.getInstance().showErrorToast(retCode);
            }
        });
    }

    /**
     * Parses the cloud reply and picks one outcome. If the sharer's home is already the current
     * home, it shows an "already shared" toast. If parsing fails, it shows a parse-error toast.
     * Exactly one device with device info gives a dialog with that product's image; anything else
     * gives the app logo. data must be non-null because toString is called on it.
     */
    private void handlerDeviceShareInfo(Object data, Context context,
                                        final String scannedCodeInfo) {
        NetReturnInfo netReturnInfo = JsonUtil2.parseObject(data.toString(), NetReturnInfo.class);
        String curId = DataBaseApi.getCurrentHomeId();
        // The already-member test guards netReturnInfo itself, so it is safe to run before the
        // parse-failure branch below.
        if (netReturnInfo != null && netReturnInfo.mMemberInfo != null
                && netReturnInfo.mMemberInfo.mHomeId != null
                && TextUtils.equals(netReturnInfo.mMemberInfo.mHomeId, curId)) {
            ToastUtil.showShortToast(mContext,
                    mContext.getString(R.string.myshare_weixin_already_share));
            return;
        }
        if (netReturnInfo == null) {
            Logger.printError(true, TAG, "shareInfo parser error", scannedCodeInfo);
            String errMsg = mContext.getString(R.string.myshare_weixin_parser_error);
            ToastUtil.showShortToast(mContext, errMsg);
            return;
        }
        // 多设备,不展示图
        List<DeviceInfos> devInfos = netReturnInfo.mDevInfos;
        // A null list, an empty list, or two or more devices all lead to the logo dialog; for
        // example, three shared devices pass prodId null.
        if (devInfos == null || devInfos.size() != 1) {
            popAddMemberDevice(context, scannedCodeInfo, null);
            return;
        }
        // 单设备,展示图
        DeviceInfos deviceInfos = CommonUtils3.first(devInfos);
        // A null single entry, or one without devInfo, also falls back to the logo.
        if (deviceInfos == null || deviceInfos.mDevInfo == null) {
            popAddMemberDevice(context, scannedCodeInfo, null);
            return;
        }
        popAddMemberDevice(context, scannedCodeInfo, deviceInfos.mDevInfo.getProdId());
    }

    /**
     * Builds and shows the join dialog. A non-null prodId makes the dialog load the online product
     * image by URL; null makes it show the bundled app logo. The dialog is stored in
     * mCustomConfirmDialog so the button handlers and configuration changes can find it.
     */
    private void popAddMemberDevice(Context context, final String scannedCodeInfo,
                                    String prodId) {
        mCustomConfirmDialog = new HwCustomAlertDialog(context);
        // 弹窗中默认展示app的logo
        if (prodId != null) {
            String url = DeviceUriCommUtils.getOnlineDeviceUriByProductId(prodId);
            mCustomConfirmDialog.mUrl = url;
        } else {
            mCustomConfirmDialog.imageResId = R.drawable.app_logo;
        }
        String message = mContext.getString(R.string.parent_control_manager_dialog_accept_share_device);
        mCustomConfirmDialog.mMessage = message;
        // Button labels come from the dialog's own context and are set only when that context is
        // present.
        if (mCustomConfirmDialog.mContext != null) {
            mCustomConfirmDialog.negativeText =
                    mCustomConfirmDialog.mContext.getString(R.string.hw_common_ui_custom_dialog_btn_cancle);
        }
        if (mCustomConfirmDialog.mContext != null) {
            mCustomConfirmDialog.positiveText =
                    mCustomConfirmDialog.mContext.getString(R.string.hw_common_ui_custom_dialog_btn_ok);
        }
        // Cancel only dismisses the dialog. OK starts the join request and then dismisses it.
        mCustomConfirmDialog.listener =
                new HwCustomAlertDialog.OnDialogButtonListener() {
                    @Override
                    public void onNegativeClick() {
                        mCustomConfirmDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        confirmPopAddMemberDevice(mCustomConfirmDialog, scannedCodeInfo);
                    }
                };
        mCustomConfirmDialog.show();
    }

    /**
     * 确认加入家庭
     *
     * @param dialog dialog
     * @param scannedCodeInfo 扫描二维码内容
     */
    private void confirmPopAddMemberDevice(Dialog dialog, final String scannedCodeInfo) {
        // 添加到家庭
        DeviceShareInfo deviceShareInfo = new DeviceShareInfo();
        deviceShareInfo.mShareCode = scannedCodeInfo;
        deviceShareInfo.mConfirm = INVATE_DEFAULT_COMFIRM;
        // A nickname is added only when a non-empty last_id is stored and login info exists. The
        // display name is preferred, and the account name is used when it is empty. Otherwise
        // mNickName is left unset.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (!StringUtils3.isEmpty(lastId)) {
            HmsLoginInfoTable info = DataBaseApi.getHmsLoginInfo();
            if (info != null) {
                String nickName = info.getDisplayName();
                if (!TextUtils.isEmpty(nickName)) {
                    deviceShareInfo.mNickName = nickName;
                } else {
                    deviceShareInfo.mNickName = info.getAccountName();
                }
            }

        }
        // Joins the current home and closes the dialog at once, without waiting for the result,
        // which addToFamilyGroup only logs.
        addToFamilyGroup(deviceShareInfo, DataBaseApi.getCurrentHomeId());
        dialog.dismiss();
    }

    /**
     * 配置发生变化时调用
     */
    public void onConfigurationChanged() {
        // 调整弹框显示
        updateDialog(mCustomConfirmDialog);
    }

    /**
     * Reapplies screen-dependent window attributes to a dialog that is showing. A null or hidden
     * dialog is only logged. The work is posted to the main handler, so it runs on the UI thread
     * after the current message.
     */
    private void updateDialog(final Dialog dialog) {
        if (dialog == null) {
            Logger.printError(true, TAG, "updateDialog dialog is null");
            return;
        }
        if (!dialog.isShowing()) {
            Logger.printError(true, TAG, "updateDialog dialog not showing");
            return;
        }
        if (mHandler == null) {
            Logger.printError(true, TAG, "updateDialog mHandler is null");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), dialog.getContext());
            }
        });
    }

    /**
     * 真正的分享逻辑
     *
     * @param resourceIds 每个设备的deviceId
     * @param deviceNames 每个设备的deviceName
     * @param productIds 每个设备的productId
     */
    public void getShareCode(String[] resourceIds, String[] deviceNames, String[] productIds) {
        // 此微信邀请功能只在国内区域适用
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // resourceIds and productIds must be non-null. productIds[0] is read unconditionally, so
        // productIds needs at least one entry even when several devices are shared.
        ShareCodeInputParam shareCodeInputParam = new ShareCodeInputParam();
        for (String resourceId : resourceIds) {
            // Empty ids are skipped, so the resource count can be lower than the array length. For
            // example, {"", "d2"} yields one resource and takes the single-device path.
            if (TextUtils.isEmpty(resourceId)) {
                continue;
            }
            ShareCodeInputItem code = new ShareCodeInputItem();
            code.setResourceId(resourceId);
            shareCodeInputParam.getResources().add(code);
        }
        // Only the first product id is passed on, and it is used only when exactly one resource
        // remains.
        getShareCode(shareCodeInputParam, deviceNames, productIds[0]);
    }

    /**
     * 获取分享码,需要在内部获取homeId
     *
     * @param param param
     * @param deviceNames 每个设备的deviceName
     * @param productId 设备的productId，多设备使用第一个
     */
    private void getShareCode(final ShareCodeInputParam param, final String[] deviceNames, final String productId) {
        // Checked first, so later steps can call mWxApi without a null check; without WeChat the
        // user sees the no_wechat toast.
        if (!isWxInstall()) {
            String noWechat = mContext.getString(R.string.no_wechat);
            ToastUtil.showShortToast(mContext, noWechat);
            return;
        }
        // Without a current home nothing is requested, and only a log records why.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Object[] message = {"getShareCode homeId is null"};
            Logger.writeLog(TAG, Logger.joinLogParts(message, "|"));
            Logger.writeLogFile(TAG, message);
            return;
        }
        AiLifeProxy ailifeProxy = BaseUtil2.getAiLifeProxy();
        if (ailifeProxy == null) {
            Object[] message = {"getShareCode ailifeProxy is null"};
            Logger.writeLog(TAG, Logger.joinLogParts(message, "|"));
            Logger.writeLogFile(TAG, message);
            return;
        }
        // 拿到分享码加入分享的逻辑
        ResultCallback16<ShareCodeReturn> result = new ResultCallback16<ShareCodeReturn>() {
            @Override
            public void onResult(int errorCode, String msg, ShareCodeReturn shareCodeReturn) {
                if (errorCode == 0) {
                    if (param.getResources().size() == 1) {
                        // 单设备,请求图片
                        handlerGotoShare(shareCodeReturn, productId, deviceNames[0]);
                    } else {
                        // 多设备,不请求图片
                        gotoShare(shareCodeReturn, "", null);
                    }
                } else {
                   WeixinShareHelper.getInstance().showErrorToast(errorCode);
                   Logger.printError(false, TAG, " getShareCode statusCode = ", errorCode);
                }
            }
        };
        // Failures from here on go through the same callback with -1, so the user gets the error
        // toast rather than silence.
        if (TextUtils.isEmpty(homeId) || param == null) {
            result.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = ailifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] message = {"getShareCode, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.printError(true, "AiLifeProxy", message);
            }
            result.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The request is serialised to JSON with fastjson for the remote call. AiLifeProxyCallback
        // forwards the service's reply into result, and a RemoteException becomes error -1.
        String paramJson = JSON.toJSONString(param);
        try {
            aiLifeService.getShareCode(homeId, paramJson, new AiLifeProxyCallback(ailifeProxy, result));
        } catch (RemoteException e) {
            result.onResult(-1, "get share code exception", null);
        }
    }

    /**
     * Loads the product image asynchronously from its online URL. Both outcomes share: a failed
     * load passes null, and getThumb then swaps in the bundled share logo.
     */
    private void handlerGotoShare(final ShareCodeReturn shareCodeReturn, String productId,
                                  final String deviceName) {
        // 单设备,加载图片并分享
        String url = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
        ImageLoader2.loadBitmapAsync(url, new ImageLoader2.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                gotoShare(shareCodeReturn, deviceName, bitmap);
            }

            @Override
            public void onBitmapFailed() {
                gotoShare(shareCodeReturn, deviceName, null);
            }
        });
    }

    /**
     * 分享
     *
     * @param scr scr
     * @param deviceName 设备名称，多设备为空，单设备为设备名称
     * @param bitmap 单设备时展示，多设备不展示
     */
    private void gotoShare(final ShareCodeReturn scr, final String deviceName, final Bitmap bitmap){
        // Defaults to a single space when no last_id or no login info is found; otherwise it takes
        // the stored display name.
        String nickName = " ";
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (!StringUtils3.isEmpty(lastId)) {
            HmsLoginInfoTable info = DataBaseApi.getHmsLoginInfo();
            if (info != null) {
                nickName = info.getDisplayName();
            }
        }
        // scr must be non-null; its share code and timestamp go into the mini-program page query.
        shareAsMiniPro(scr.getShareCode(), scr.getTimestamp(), deviceName, nickName, bitmap);
    }

    /**
     * 分享至微信小程序
     *
     * @param shareCode shareCode
     * @param timestamp timestamp
     * @param deviceName 设备名称
     * @param nickName 用户名称
     * @param bitmap 设备图片资源
     */
    private void shareAsMiniPro(final String shareCode, final String timestamp,
                                final String deviceName, final String nickName,
                                final Bitmap bitmap) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Web page URL from domain configuration. If UriUtils rejects it, nothing is sent to
        // WeChat and only a log line remains.
        String url = DomainConfig.getInstance().getProperty("domain_ailife_qq");
        if (!UriUtils.checkUri(url)) {
            Logger.printError(false, TAG, "invalid url");
            return;
        }
        miniProgramObj.webpageUrl = url;
        // 可选0-正式，1-开发，2-体验
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = APPLET_ID;
        //小程序页面地址
        miniProgramObj.path =
                "/pages/index/index?sharecode=" + shareCode
                        + "&timestamp=" + timestamp
                        + "&deviceName=" + deviceName
                        + "&nickName="+ nickName
                        + "&thumbdata=" + "";

        // The card title is the device name, so multi-device shares have an empty title.
        byte[] data = getThumb(bitmap);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = deviceName;
        msg.description = DESCRIPTION;
        msg.thumbData = data;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with "miniShare" followed by the current millisecond time.
        req.transaction = buildTransaction(TRANS_TYPE);
        req.message = msg;
        // WXSceneSession sends the card to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWxApi.sendReq(req);
    }

    /**
     * Turns the device image, or the bundled share logo when it is null, into JPEG bytes for the
     * card thumbnail. The image is first recomposed on a white 5:4 canvas by scaleBitmap. Only the
     * composed bitmap is recycled after compression; the caller's bitmap is left alone.
     */
    private byte[] getThumb(Bitmap bitmap) {
        Bitmap newBitmap;
        if (bitmap == null) {
            newBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ic_share_logo);
        } else {
            newBitmap = bitmap;
        }
        Bitmap tempBitmap = scaleBitmap(newBitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSMAX, byteArrayOutputStream);
        if (!tempBitmap.isRecycled()) {
            tempBitmap.recycle();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Places the image, shrunk to 60%, at the centre of a white canvas whose width is 5/4 of the
     * original height. For a 300x200 input, the canvas is 250x200 and the image becomes 180x120.
     * The offsets are |250-180|/2 = 35 and |200-120|/2 = 40. Returns null for null input.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 创建一个长为高*5/4，宽为高的背景图片
        int height = bitmap.getHeight();
        Bitmap backgroundBitmap = Bitmap.createBitmap(height * SCALEFIVE / SCALEFOUR, height,
                Bitmap.Config.ARGB_8888);
        // 将背景也设置为纯白色
        backgroundBitmap.eraseColor(Color.parseColor(COLOR_WHITE));
        // Drawing goes onto this bitmap, and it is the one returned; backgroundBitmap only
        // supplies the size and white fill.
        Bitmap retBitmap = Bitmap.createBitmap(backgroundBitmap);
        // 一个画板
        Canvas canvas = new Canvas(retBitmap);
        // 半透明的白色画笔
        Paint bkPaint = new Paint();
        bkPaint.setColor(Color.WHITE);
        bkPaint.setAlpha(ALPHA125);
        // 用画笔在画板上画布
        canvas.drawRect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), bkPaint);
        // 设置缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(MATRIXSCALESIX, MATRIXSCALESIX);
        // Makes a scaled and filtered copy of the full image, so its size becomes width*0.6 by
        // height*0.6.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), height, matrix, true);
        Paint paint = new Paint();
        // 将自己的图片画在背景图上面-->自己的图片相对图片居中显示
        canvas.drawBitmap(bitmap, Math.abs(backgroundBitmap.getWidth() - bitmap.getWidth())
                        / AVERAGE, Math.abs(backgroundBitmap.getHeight() - bitmap.getHeight()) / AVERAGE,
                paint);
        canvas.save();
        canvas.restore();
        return retBitmap;
    }

    /**
     * 构造transaction
     *
     * @param type 类型,填TYPE静态值
     * @return String
     */
    private String buildTransaction(final String type) {
        // Builds the type followed by the current millisecond time, for example "miniShare" +
        // 12345 gives "miniShare12345". An empty or null type yields the bare time.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Sends the accept-invite request for the given home with up to three retries. The outcome,
     * success or error code, is only logged, so the user gets no feedback from this step.
     */
    private void addToFamilyGroup(final DeviceShareInfo deviceShareInfo, String homeId) {
        Object[] message = {"addToFamilyGroup"};
        Logger.writeLog(TAG, Logger.joinLogParts(message, "|"));
        Logger.writeLogFile(TAG, message);
        // 调用加入家庭
        MemberManager.acceptOwnerInvite(homeId, deviceShareInfo, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object object) {
                Object[] resultMessage = {" addToFamilyGroup errorCode = ", errCode};
                Logger.writeLog(TAG, Logger.joinLogParts(resultMessage, "|"));
                Logger.writeLogFile(TAG, resultMessage);
            }
        }, DEFAULT_RETRY_TIME);
    }

    /**
     * 从云端获取分享的信息，包含分享的设备信息
     *
     * @param shareCode 分享码
     * @param callback CallBack
     */
    private void getShareInfo(String shareCode, final RequestCallback callback) {
        String homeId = DataBaseApi.getCurrentHomeId();
        // Locale.ROOT keeps the formatting independent of the device locale. For home "h1" and
        // code "c9", the path is /home-manager/v1/homes/h1/shareCode/c9, and a null home id is
        // written as "null".
        String path = String.format(Locale.ROOT, GET_SHARE_INFO_URL, homeId, shareCode);
        String url = IotHostManager.getInstance().getCloudUrl() + path;
        // Both outcomes are passed straight through to the caller's callback with their code and
        // payload unchanged.
        CloudHttpClient.headRequest(url, new RequestCallback() {
            @Override
            public void onRequestSuccess(int retCode, Object data) {
                callback.onRequestSuccess(retCode, data);
            }

            @Override
            public void onRequestFailure(int retCode, Object data) {
                callback.onRequestFailure(retCode, data);
            }
        });
    }

    /**
     * 分享信息返回类
     */
    public static class NetReturnInfo implements Serializable {
        private static final long serialVersionUID = -4059180593381496065L;

        @JSONField(name = "memberInfo")
        private MemberInfoEntity mMemberInfo;

        @JSONField(name = "devInfos")
        private List<DeviceInfos> mDevInfos;

        public MemberInfoEntity getMemberInfo(){
            return mMemberInfo;
        }

        public void setMemberInfo(MemberInfoEntity memberInfo) {
            mMemberInfo = memberInfo;
        }

        public List<DeviceInfos> getDevInfos() {
            return mDevInfos;
        }

        public void setDevInfos(List<DeviceInfos> devInfos) {
            mDevInfos = devInfos;
        }
    }

    /**
     * memberInfo
     */
    public static class MemberInfoEntity implements Serializable {
        private static final long serialVersionUID = 5773805407384984118L;

        @JSONField(name = "homeId")
        private String mHomeId;

        @JSONField(name = "memberId")
        private String mMemberId;

        @JSONField(name = "role")
        private String mRole;

        @JSONField(name = "confirmStatus")
        private String mConfirmStatus;

        @JSONField(name = "accountName")
        private String mAccountName;

        @JSONField(name = "name")
        private String mName;

        public String getHomeId() {
            return mHomeId;
        }

        public void setHomeId(String homeId) {
            mHomeId = homeId;
        }

        public String getMemberId() {
            return mMemberId;
        }

        public void setMemberId(String memberId) {
            mMemberId = memberId;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }

        public String getConfirmStatus() {
            return mConfirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            mConfirmStatus = confirmStatus;
        }

        public String getAccountName() {
            return mAccountName;
        }

        public void setAccountName(String accountName) {
            mAccountName = accountName;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }
    }

    /**
     * devInfos
     */
    public static class DeviceInfos implements Serializable {
        private static final long serialVersionUID = -5590435403429879110L;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "roomName")
        private String mRoomName;

        @JSONField(name = "devId")
        private String mDevId;

        @JSONField(name = "devName")
        private String mDevName;

        @JSONField(name = "gatewayId")
        private String mGatewayId;

        @JSONField(name = "nodeType")
        private String mNodeType;

        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "devInfo")
        private DeviceInfoItem mDevInfo;

        public String getRoomId() {
            return mRoomId;
        }

        public void setRoomId(String roomId) {
            mRoomId = roomId;
        }

        public String getRoomName() {
            return mRoomName;
        }

        public void setRoomName(String roomName) {
            mRoomName = roomName;
        }

        public String getDevId() {
            return mDevId;
        }

        public void setDevId(String devId) {
            mDevId = devId;
        }

        public String getDevName() {
            return mDevName;
        }

        public void setDevName(String devName) {
            mDevName = devName;
        }

        public String getGatewayId() {
            return mGatewayId;
        }

        public void setGatewayId(String gatewayId) {
            mGatewayId = gatewayId;
        }

        public String getNodeType() {
            return mNodeType;
        }

        public void setNodeType(String nodeType) {
            mNodeType = nodeType;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public DeviceInfoItem getDevInfo() {
            return mDevInfo;
        }

        public void setDevInfo(DeviceInfoItem devInfo) {
            mDevInfo = devInfo;
        }
    }

    /**
     * devInfo
     */
    public static class DeviceInfoItem implements Serializable {
        private static final long serialVersionUID = -6447930958155797062L;

        @JSONField(name = "sn")
        private String mSn;

        @JSONField(name = "model")
        private String mModel;

        @JSONField(name = "devType")
        private String mDevType;

        @JSONField(name = "manu")
        private String mManu;

        @JSONField(name = "mac")
        private String mMac;

        @JSONField(name = "hiv")
        private String mHiv;

        @JSONField(name = "fwv")
        private String mFwv;

        @JSONField(name = "hwv")
        private String mHwv;

        @JSONField(name = "swv")
        private String mSwv;

        @JSONField(name = "protType")
        private String mProtType;

        @JSONField(name = "prodId")
        private String mProdId;

        public String getSn() {
            return mSn;
        }

        public void setSn(String sn) {
            mSn = sn;
        }

        public String getModel() {
            return mModel;
        }

        public void setModel(String model) {
            mModel = model;
        }

        public String getDevType() {
            return mDevType;
        }

        public void setDevType(String devType) {
            mDevType = devType;
        }

        public String getManu() {
            return mManu;
        }

        public void setManu(String manu) {
            mManu = manu;
        }

        public String getMac() {
            return mMac;
        }

        public void setMac(String mac) {
            mMac = mac;
        }

        public String getHiv() {
            return mHiv;
        }

        public void setHiv(String hiv) {
            mHiv = hiv;
        }

        public String getFwv() {
            return mFwv;
        }

        public void setFwv(String fwv) {
            mFwv = fwv;
        }

        public String getHwv() {
            return mHwv;
        }

        public void setHwv(String hwv) {
            mHwv = hwv;
        }

        public String getSwv() {
            return mSwv;
        }

        public void setSwv(String swv) {
            mSwv = swv;
        }

        public String getProtType() {
            return mProtType;
        }

        public void setProtType(String protType) {
            mProtType = protType;
        }

        public String getProdId() {
            return mProdId;
        }

        public void setProdId(String prodId) {
            mProdId = prodId;
        }
    }
}
