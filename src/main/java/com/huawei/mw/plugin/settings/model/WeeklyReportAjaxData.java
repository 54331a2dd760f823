/*
 * Exposes this object to a WebView page as "ajaxAction" so the page can fetch report data, ask
 * whether info can be changed, request device icons and report page timings. Icon methods return
 * their result directly. Other results go back as a "javascript:name('arg',...)" URL, posted to
 * the main thread and loaded into the WebView. startLoad loads the page and begins a
 * cached-or-remote capability lookup. If the page asks for the capability before the answer
 * arrives, its callback name is stored and invoked from the response. setCurrentPage and biReport
 * record page state, which onDestroy uses to report the last open page at most once.
 */
package com.huawei.mw.plugin.settings.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.DrawableRes;

import cafebabe.ThreadPoolHelper;
import cafebabe.JsonUtil4;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.RepeaterUtils;

import com.huawei.hilinkcomp.common.lib.utils.MbbBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * html和app桥接类
 *
 */
public class WeeklyReportAjaxData {
    private static final String TAG = WeeklyReportAjaxData.class.getSimpleName();

    private static final String AJAX_ACTION = "ajaxAction";

    /**
     * 方法字符串初始长度
     */
    private static final int JAVASCRIPT_METHOD_STRING_LENGTH = 3072;

    /**
     * With this prefix, a PNG encoded as Base64 becomes a data URL that the page can use directly
     * as an image source.
     */
    private static final String BASE64_PNG_IMG_PREFIX = "data:image/png;base64,";

    /**
     * PNG is lossless, so the compressor ignores this quality hint.
     */
    private static final int COMPRESS_QUALITY = 100;

    /**
     * A page-supplied access type of ETH is mapped to the LAN interface; every other value,
     * including null, is mapped to WLAN.
     */
    private static final String CONNECT_TYPE_ETH = "ETH";

    private static final String CONNECT_TYPE_LAN = "LAN";

    private static final String CONNECT_TYPE_WLAN = "WLAN";

    /**
     * js回调函数名格式（标识符，可带对象路径）
     */
    private static final Pattern JS_METHOD_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private WebView mWebView;

    private String mHtmlUrl;

    /**
     * Bound to the main looper because bridge methods run on a WebView background thread, while
     * loadUrl must run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String mReportData;

    private String mCurrentPage;

    private long mCurrentPageStartTime;

    private String mLastPage;

    /**
     * Holds the page callback that is waiting for the capability answer; it is read under the
     * object lock when the response arrives.
     */
    private String mGetCapacitySuccessAction;

    /**
     * Holds "true" or "false", or null/empty while the capability is still unknown.
     */
    private String mIsSupportChangeInfo;

    /**
     * WeeklyReportAjaxData创建
     *
     * @param webView 网页视图
     * @param htmlUrl html地址
     * @param reportData 网页数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WeeklyReportAjaxData(WebView webView, String htmlUrl, String reportData) {
        // An empty reportData is accepted here and is later answered through the page's error
        // callback.
        if (webView == null || TextUtils.isEmpty(htmlUrl) || reportData == null) {
            throw new IllegalArgumentException("class WeeklyReportAjaxData,"
                    + " constructor params must not be null.");
        }
        mWebView = webView;
        mHtmlUrl = htmlUrl;
        // JavaScript and the interface are set up in the constructor, before startLoad calls
        // loadUrl, so the loaded page can see ajaxAction.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(this, AJAX_ACTION);
        mReportData = reportData;
    }

    /**
     * 网页开始加载
     */
    public void startLoad() {
        mWebView.loadUrl(mHtmlUrl);
        initChangeInfoCapacity();
    }

    private void initChangeInfoCapacity() {
        // A non-empty cached value ends the lookup without sending a request.
        mIsSupportChangeInfo = EntityCache.getValue("change_info");
        if (!TextUtils.isEmpty(mIsSupportChangeInfo)) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"request initChangeInfoCapacity"}));
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel responseEntity) {
                // A failed or null response yields "false", but that value is not cached, so a
                // later lookup will ask again.
                if (responseEntity == null || responseEntity.errorCode != 0) {
                    mIsSupportChangeInfo = "false";
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"getSystemDevCapacity suc"}));
                    // A response of another type falls back to a default model, whose own
                    // isSupportChangeInfo result then decides.
                    GlobalModuleSwitchIoEntityModel capacity = responseEntity instanceof GlobalModuleSwitchIoEntityModel
                            ? (GlobalModuleSwitchIoEntityModel) responseEntity : new GlobalModuleSwitchIoEntityModel();
                    if (capacity.isSupportChangeInfo()) {
                        mIsSupportChangeInfo = "true";
                    } else {
                        mIsSupportChangeInfo = "false";
                    }
                    EntityCache.setValue("change_info", mIsSupportChangeInfo);
                }
                String action;
                String value;
                // The callback name and value are copied under the same lock that
                // isSupportChangeInfo holds; the JavaScript call is then made outside the lock.
                synchronized (WeeklyReportAjaxData.this) {
                    action = mGetCapacitySuccessAction;
                    value = mIsSupportChangeInfo;
                }
                // If the page has not asked yet, nothing is sent; its later isSupportChangeInfo
                // call will find the stored value.
                if (!TextUtils.isEmpty(action)) {
                    invokeJsMethod(action, new String[] {value});
                }
            }
        };
        Entity.getCurrentImpl().getGlobalModuleSwitch(callback);
    }

    /**
     * WebView 获取周报告数据
     *
     * @param getDataFunction 回调函数
     * @param errorFunction 错误回调函数
     */
    @JavascriptInterface
    public void getAjaxData(String getDataFunction, String errorFunction) {
        // The error callback receives a single empty-string argument.
        if (TextUtils.isEmpty(mReportData)) {
            invokeJsMethod(errorFunction, new String[] {""});
            return;
        }
        invokeJsMethod(getDataFunction, new String[] {mReportData});
    }

    /**
     * WebView 查询是否支持修改信息
     *
     * @param getIsSupportChangeInfoFunction 回调函数
     */
    @JavascriptInterface
    public synchronized void isSupportChangeInfo(String getIsSupportChangeInfoFunction) {
        // The shared cache is checked on every call, so a value stored by any lookup is picked up.
        String cachedValue = EntityCache.getValue("change_info");
        if (!TextUtils.isEmpty(cachedValue)) {
            mIsSupportChangeInfo = cachedValue;
        }
        if (!TextUtils.isEmpty(mIsSupportChangeInfo)) {
            invokeJsMethod(getIsSupportChangeInfoFunction, new String[] {mIsSupportChangeInfo});
        } else {
            // Only the latest callback name is kept; repeated calls before the answer overwrite
            // it.
            mGetCapacitySuccessAction = getIsSupportChangeInfoFunction;
        }
    }

    /**
     * WebView 调用bi上报
     *
     * @param pageName 页面名称
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param duration 间隔
     */
    @JavascriptInterface
    public void biReport(String pageName, String startTime, String endTime, String duration) {
        if (TextUtils.isEmpty(pageName)) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"page name is empty!"}));
            return;
        }
        // Remembered so that onDestroy does not report this page a second time.
        mLastPage = pageName;
        reportPageInfo(pageName, startTime, endTime, duration);
    }

    /**
     * WebView 获取设备图标url
     *
     * @param iconInfo IconInfo
     * @return 获取的url信息
     */
    @JavascriptInterface
    public String getIconUrl(String iconInfo) {
        if (TextUtils.isEmpty(iconInfo)) {
            return "";
        }

        // Invalid input at any step below returns an empty string rather than null.
        LanDeviceItem deviceItem = JsonUtil4.parseObject(iconInfo, LanDeviceItem.class);
        if (deviceItem == null) {
            return "";
        }

        Context context = mWebView.getContext();
        if (context == null) {
            return "";
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel infoModel
                = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        infoModel.setDevBrands(deviceItem.getDevBrands());
        infoModel.setIconType(deviceItem.getIconType());
        infoModel.setActualManu(deviceItem.getActualManu());
        infoModel.setActualType(deviceItem.getActualType());
        infoModel.setProdId(deviceItem.getProductId());

        if (CONNECT_TYPE_ETH.equalsIgnoreCase(deviceItem.getConnectType())) {
            infoModel.setLayer2Interface(CONNECT_TYPE_LAN);
        } else {
            infoModel.setLayer2Interface(CONNECT_TYPE_WLAN);
        }

        // The order of preference is the cloud URL, then the local drawable encoded as a PNG data
        // URL, then an empty string.
        DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(context, infoModel);
        String urlString = imageModel.getIconCloudUrl();
        if (!TextUtils.isEmpty(urlString)) {
            return urlString;
        }
        if (imageModel.getIconDrawable() == null) {
            return "";
        }
        return getBitmapString(context, imageModel.getIconDrawableId());
    }

    /**
     * WebView 获取当前设备图标url
     *
     * @return 设备图标url
     */
    @JavascriptInterface
    public String getDeviceIconUrl() {
        // An empty product id returns an empty string.
        String prodId =  RepeaterUtils.getProId();
        if (TextUtils.isEmpty(prodId)) {
            return "";
        }
        return PicassoUtil.getDeviceIconCloudUrlById(prodId);
    }

    private String getBitmapString(Context context, @DrawableRes int drawableId) {
        // A drawable that cannot be decoded gives a null bitmap, which ends up as an empty string.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        String img = bitmapToBase64(bitmap);
        if (TextUtils.isEmpty(img)) {
            return "";
        }
        return BASE64_PNG_IMG_PREFIX + img;
    }

    /**
     * WebView 设置当前页
     *
     * @param currentPageUrl 当前页
     */
    @JavascriptInterface
    public void setCurrentPage(String currentPageUrl) {
        mCurrentPage = currentPageUrl;
        // Start time in epoch milliseconds, which onDestroy subtracts from the current time.
        mCurrentPageStartTime = System.currentTimeMillis();
    }

    private void reportPageInfo(final String pageName, final String startTime, final String endTime,
            final String duration) {
        // Parsing and reporting run on a thread pool, off the calling thread. If startTime fails
        // to parse, duration is never parsed and both stay 0. With startTime "1000" and duration
        // "abc", the report sends 1000 and 0.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                long pageStartTime = 0;
                long pageResidenceTime = 0;
                try {
                    pageStartTime = Long.parseLong(startTime);
                    pageResidenceTime = Long.parseLong(duration);
                } catch (NumberFormatException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"format time error"}));
                }
                MbbBiReportUtils.getInstance().reportMbbEvent(pageName, pageStartTime, pageResidenceTime);
            }
        };
        ThreadPoolHelper.getInstance().execute(task);
    }

    private void invokeJsMethod(String methodName, final String[] params) {
        // The name must be a dotted identifier such as "app.onData". A null name or any other
        // text, such as parentheses or quotes, is dropped, so only a plain function reference
        // enters the URL.
        if (methodName == null || !JS_METHOD_NAME_PATTERN.matcher(methodName).matches()) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"invalid js method name"}));
            return;
        }
        StringBuilder sb = new StringBuilder(JAVASCRIPT_METHOD_STRING_LENGTH);
        sb.append("javascript:").append(methodName).append("(");
        if (params != null && params.length > 0) {
            for (String param : params) {
                // 转义参数，避免引号或换行破坏js字符串
                String escaped = String.valueOf(param).replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                sb.append("'").append(escaped).append("',");
            }
        }
        // Trace for name "f": params {"a"} build "javascript:f('a'," and the trailing comma
        // becomes ")", giving f('a'); with no params, "javascript:f(" gets ")" appended, giving
        // f().
        int sbLength = sb.length();
        int index = sb.lastIndexOf(",");
        if (index == (sbLength - 1)) {
            sb.replace(sbLength - 1, sbLength, ")");
        } else {
            sb.append(")");
        }
        final String jsMethodDes = sb.toString();
        // Queued calls that have not run yet are cancelled by onDestroy.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(jsMethodDes);
            }
        });
    }

    /**
     * 重新加载网页
     *
     * @param htmlUrl 网页url
     */
    public void reLoad(String htmlUrl) {
        // An empty URL is ignored, and the previous URL stays in place.
        if (TextUtils.isEmpty(htmlUrl)) {
            return;
        }
        mHtmlUrl = htmlUrl;
        mWebView.loadUrl(mHtmlUrl);
    }

    /**
     * 页面关闭
     */
    public void onDestroy() {
        // Cancels JavaScript calls that are still queued.
        mHandler.removeCallbacksAndMessages(null);
        // Nothing is reported if setCurrentPage was never called.
        if (TextUtils.isEmpty(mCurrentPage) || mCurrentPageStartTime <= 0){
            return;
        }

        // 防止重复上报
        if (TextUtils.equals(mCurrentPage, mLastPage)){
            // mLastPage is the page that biReport last reported.
            return;
        }

        long currentTime = System.currentTimeMillis();
        // For example, a start of 10000 and a current time of 12500 give a residence time of 2500
        // ms; a zero or negative result, from a clock change, is skipped.
        long residenceTime = currentTime - mCurrentPageStartTime;
        if (residenceTime <= 0) {
            return;
        }
        // Values are passed as strings through the same path biReport uses and are parsed back
        // there.
        reportPageInfo(mCurrentPage, String.valueOf(mCurrentPageStartTime), String.valueOf(currentTime),
                String.valueOf(residenceTime));
    }

    /**
     * bitmap转base64
     *
     * @param bitmap bitmap数据
     * @return Base64
     */
    private String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap yields a null result.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // NO_WRAP keeps the output on one line, with no line breaks inside the data URL.
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
                // The bitmap is recycled here, so callers must not use it after this method.
                bitmap.recycle();
            }
        } catch (IOException e) {
            // On failure the result stays null, which getBitmapString turns into an empty string.
            FileLogger.logWarn(TAG, "bitmapToBase64 failed.");
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                FileLogger.logWarn(TAG, "bitmapToBase64 close stream failed.");
            }
        }
        return result;
    }
}
