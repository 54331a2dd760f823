/*
 * Shares web pages and images to WeChat through the open SDK, and opens an in-app share screen for
 * device sharing. A lazily created singleton holds the API handle, which init fetches from the
 * mini-program share manager. shareToWX depends on that call having run, and global-region builds
 * skip it. Web page shares read the public title, description, thumb and url fields, and image
 * shares read a ShareBean. Both pass thumbnails through compressThumb to fit WeChat's 32 KB limit,
 * and results reach the caller through ResultCallback2.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享帮助类
 */
public class WeixinShareHelper {
    public static final String TAG = WeixinShareHelper.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Created on the first getInstance call; volatile so the double-checked read sees a fully
     * built instance.
     */
    private static volatile WeixinShareHelper sInstance;

    /**
     * Taken from the application context when the singleton is built; all toasts and strings here
     * use it.
     */
    public Context mContext = BaseUtil.getAppContext();

    /**
     * Null until init runs outside global-region builds; shareToWX treats null as WeChat not
     * installed.
     */
    private IWXAPI mWxApi;

    /**
     * The web page share fields, read by shareToWX when type is false, must be set by the caller
     * first.
     */
    public String title;

    public String description;

    public Bitmap thumb;

    public String url;

    /**
     * getInstance
     *
     * @return WeixinShareHelper
     */
    public static WeixinShareHelper getInstance() {
        // 双重检查的单例
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WeixinShareHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化微信接口
     *
     * @param context context
     */
    public final void init(Context context) {
        // 海外版本过滤
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        WeixinMiniProShareManager weixinMiniProShareManager = WeixinMiniProShareManager.getInstance();
        weixinMiniProShareManager.init(context);
        // The API handle is shared with the mini-program manager rather than registered here.
        mWxApi = weixinMiniProShareManager.getWxApi();
    }

    /**
     * popDeviceShareAlertDialog
     *
     * @param context context
     * @param shareDevId 设备id
     */
    public static void popDeviceShareAlertDialog(Context context, String shareDevId) {
        // 海外版本过滤
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        WeixinMiniProShareManager.getInstance().popDeviceShareAlertDialog(context, shareDevId);
    }

    /**
     * 分享图片到微信
     *
     * @param bean 本地图片路径、缩略图和图片描述
     * @param scene 微信分享场景
     * @return 是否分享成功
     */
    private boolean shareImage(ShareBean bean, int scene) {
        // Builds an image message from the bean's local path, compressed thumbnail and
        // description, and sends it to the given scene. A missing bean or an oversized thumbnail
        // returns false without sending.
        if (bean == null) {
            return false;
        }
        WXImageObject imageObject = new WXImageObject();
        String imagePath = bean.getImagePath();
        if (!TextUtils.isEmpty(imagePath)) {
            imageObject.setImagePath(imagePath);
        }
        Bitmap thumbBmp = bean.getThumb();
        WXMediaMessage msg = new WXMediaMessage(imageObject);

        // 针对缩略图的压缩
        if (thumbBmp != null) {
            try {
                msg.thumbData = compressThumb(thumbBmp);
            } catch (IllegalStateException e) {
                Logger.printError(true, TAG, "thumbnail compress error");
                return false;
            }
        }
        String description = bean.getDescription();
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = scene;
        req.message = msg;

        // Relies on init having set mWxApi; shareToWX checks that before calling here.
        return mWxApi.sendReq(req);
    }

    // 分享消息
    private boolean sendMediaMessage(
            WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitMap, String description, int scene) {
        // A null title or description leaves that message field unset; a thumbnail that cannot be
        // compressed under the limit makes the share fail.
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (bitMap != null) {
            try {
                msg.thumbData = compressThumb(bitMap);
            } catch (IllegalStateException e) {
                Logger.printError(true, TAG, "thumbData compress error");
                return false;
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return mWxApi.sendReq(req);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then retries at 90, 80 and so on down to 10 while
     * the bytes exceed 32768. For example, 50000 bytes at 100 and 30000 at 90 stops at 90. If the
     * data is still too large, it throws IllegalStateException, which both senders turn into
     * false. On success the bitmap is recycled, so the caller's bitmap, including the thumb field,
     * can't be drawn again.
     */
    private static byte[] compressThumb(Bitmap bitMap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] thumbData = output.toByteArray();

        // 针对缩略图大小的压缩，每次降低10的质量，最多尝试9次
        if (thumbData.length > 32768) {
            int i = 1;
            while (thumbData.length > 32768 && i < 10) {
                Integer.valueOf(thumbData.length);
                output.reset();
                bitMap.compress(Bitmap.CompressFormat.JPEG, 100 - i * 10, output);
                thumbData = output.toByteArray();
                i++;
            }
        }
        // 微信分享缩略图大小不能大于32kb，否则分享失败
        if (thumbData.length > 32768) {
            throw new IllegalStateException("bitmap size larger than 32k");
        }
        bitMap.recycle();
        try {
            output.close();
        } catch (IOException e) {
            Logger.error(TAG, "io exception");
        }
        Integer.valueOf(thumbData.length);
        return thumbData;
    }

    /**
     * 分享
     *
     * @param shareType 1为微信好友，2为微信朋友圈
     * @param bean 图片分享的数据
     * @param type true为分享图片，false为分享网页
     * @param result ResultCallback2 (onSuccess / onFailure of the share)
     */
    public final void shareToWX(int shareType, ShareBean bean, boolean type, final ResultCallback2 result) {
        // A null callback aborts before anything else, since every outcome is reported through it.
        if (result == null) {
            Logger.printError(true, TAG, "shareToWX shareCallback is null");
            return;
        }
        boolean isInstall = true;
        // A missing API handle, because init has not run or was skipped for global builds, is
        // treated the same as WeChat not being installed.
        if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
            isInstall = false;
        }
        if (!isInstall) {
            ToastUtil.showSafeToast(mContext, mContext.getString(R.string.no_wechat));
            result.onFailure();
            return;
        }
        // 检测是否是朋友圈,朋友圈的话判断微信是否支持
        boolean support = true;
        // shareType 1 sends to scene 0 and shareType 2 to scene 1; type picks an image (true) or a
        // web page (false). Moments also needs the installed WeChat to report an API level of at
        // least the constant below.
        if (shareType == 1) {
            // 场景0：微信好友
            if (!type) {
                support = sendMediaMessage(new WXWebpageObject(url), title, thumb, description, 0);
            } else {
                support = shareImage(bean, 0);
            }
        } else if (shareType == 2) {
            // 场景1：微信朋友圈
            if (mWxApi.getWXAppSupportAPI() >= 553779201) {
                if (!type) {
                    support = sendMediaMessage(new WXWebpageObject(url), title, thumb, description, 1);
                } else {
                    support = shareImage(bean, 1);
                }
            } else {
                ToastUtil.showShortToast(mContext, R.string.share_notsupport_moments);
            }
        }
        if (!support) {
            result.onFailure();
            return;
        }
        result.onSuccess();
    }

    /**
     * 根据服务器错误码提示
     *
     * @param result 错误码
     */
    public final void showErrorToast(int result) {
        // 服务器错误码处理
        int errorData;
        // Codes not listed fall back to the server error message.
        switch (result) {
            // 微信二维码失效
            case 100310039:
                errorData = R.string.myshare_weixin_loseefficacy;
                break;
            // 微信服务器请求失败
            case 100040004:
                errorData = R.string.myshare_weixin_server_error;
                break;
            // 设备资源错误
            case 100220022:
                errorData = R.string.myshare_weixin_device_res_error;
                break;
            // 用户家庭ID错误
            case 201803:
                errorData = R.string.myshare_weixin_userhomeid_error;
                break;
            default:
                errorData = R.string.myshare_weixin_server_error;
                break;
        }
        String errorMsg = mContext.getString(errorData);
        ToastUtil.showShortToast(mContext, errorMsg);
    }

    /**
     * 设备分享
     *
     * @param bean ShareBean
     * @param context context
     */
    public static void share(ShareBean bean, Context context) {
        // 海外版本过滤
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // 当前版本不支持分享
        if (CustCommUtil.isRestrictedVersion()) {
            ToastUtil.showBottomToastById(R.string.current_version_not_support_share);
            return;
        }
        // A null bean or context is logged; the retry toast appears only when a context is
        // available.
        if (bean == null || context == null) {
            if (context != null) {
                ToastUtil.showShortToast(context, context.getString(R.string.loading_please_later));
            }
            Logger.printError(true, TAG, "share():Abnormal parameter");
            return;
        }
        // A missing thumbnail means the share data has not loaded yet, so the user is asked to try
        // later.
        if (bean.getThumb() == null) {
            Logger.printError(true, TAG, "share():Data is not yet loaded");
            ToastUtil.showShortToast(context, context.getString(R.string.loading_please_later));
            return;
        }

        // 生成200x200的白底缩略图
        Bitmap qrThumb = ThumbnailUtils
            .extractThumbnail(bean.getThumb().copy(Bitmap.Config.ARGB_8888, false), 200, 200);
        // extractThumbnail scales and center-crops a copy of the thumbnail to 200 x 200, and
        // copying leaves the bean's bitmap untouched. Drawing it over a white 200 x 200 canvas
        // makes transparent areas white.
        Bitmap resultBmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBmp);
        canvas.drawColor(ContextCompat.getColor(context, android.R.color.white));
        canvas.drawBitmap(qrThumb, 0, 0, new Paint());
        Bundle data = new Bundle();
        // 把bitMap传给intent/bundle来传递到Activity
        data.putParcelable("bitmap", resultBmp);
        data.putString("title", bean.getTitle());
        data.putString("description", bean.getDescription());
        data.putString("url", bean.getUrl());
        // The bitmap travels as a Parcelable extra beside the title, description and url;
        // ShareActivity is started by class name in this app's package.
        Intent intent = new Intent();
        intent.putExtras(data);
        // 跳转到ShareActivity
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.ShareActivity");
        // 利用startActivity跳转，把数据传递到另一个Activity
        context.startActivity(intent);
    }
}
