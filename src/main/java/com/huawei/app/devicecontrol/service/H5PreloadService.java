/*
 * Keeps up to five web pages for H5-type devices of the current home loaded in the background so
 * they are ready before they are opened. Binding starts a PreloadTask, which reads the home's
 * devices from the database off the main thread and picks those whose profile UI type is "H5".
 * Back on the main thread, it builds a locked-down web view for each device and loads the
 * profile's page URL appended to the cloud H5 host. The views are stored by device ID in webViews,
 * which onDestroy empties after destroying each view.
 */
package com.huawei.app.devicecontrol.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.AppUtils;
import cafebabe.CertificateUtil2;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.WebResourceInterceptor;

import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5前置缓存服务
 *
 */
public class H5PreloadService extends Service {
    /**
     * 最多加载5个H5
     */
    private static final int MAXLOADNUMBER = 5;

    /**
     * 设备UI类型：默认 / H5 / 插件
     */
    private static final int INDEX_DEFAULT_UITYPE = 0;

    /**
     * UI type codes returned by getUiTypeInDeviceBean; only the H5 code makes a device eligible
     * for preloading.
     */
    private static final int INDEX_SMALLH5_UITYPE = 1;

    private static final int INDEX_SMALLPLUGIN_UITYPE = 2;

    static final String TAG = H5PreloadService.class.getSimpleName();
    /**
     * webViews H5列表
     */
    private Map<String, OnDrawWebView> webViews = new HashMap<>(10);

    @Override
    public void onCreate() {
        super.onCreate();
        // Outside the domestic region the service stops itself right after creation, so no preload
        // work is meant to run there.
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind starts a new task, so repeated binds reload pages; the map in onPostExecute
        // replaces and destroys any earlier view for the same device.
        new PreloadTask().execute();
        return new LocalBinder();
    };

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    };

    @Override
    public void onDestroy() {
        // Views hold native resources, so each one is destroyed before the map is cleared; null
        // entries are skipped.
        for (OnDrawWebView webView : webViews.values()) {
            if (webView != null) {
                webView.destroy();
            }
        }
        webViews.clear();
        super.onDestroy();
    }

    /**
     * 查询数据库中的H5设备并预加载其页面
     */
    final class PreloadTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {
            // The stored "last_id" value and the current home ID scope the query, and the order of
            // the returned list decides which H5 devices fill the five slots.
            String homeid = DataBaseApi.getCurrentHomeId();
            List<DeviceInfoTable> deviceList = HomeDataBaseApi.getDevicesOrderbyTimestamp(
                DataBaseApi.getInternalStorage("last_id"), homeid);
            if (deviceList == null || deviceList.isEmpty()) {
                // An empty list, rather than null, reaches onPostExecute, which then stops at its
                // isEmpty check.
                return new ArrayList<DeviceInfoTable>(0);
            }

            List<DeviceInfoTable> h5List = new ArrayList<DeviceInfoTable>(10);

            boolean isH5;
            for (DeviceInfoTable bean : deviceList) {
                if (null == bean) {
                    continue;
                }
                // The limit is checked before each device is classified. With eight devices where
                // devices 1, 2, 4, 5, 6 and 8 are H5, devices 1 to 6 fill the list, and the loop
                // logs and stops at device 7, so device 8 is never examined.
                if (h5List.size() >= MAXLOADNUMBER) {
                    Logger.printLog(true, TAG, "H5List size is overflow ");
                    break;
                }
                // 如果是H5设备
                isH5 = INDEX_SMALLH5_UITYPE == getUiTypeInDeviceBean(bean);

                if (isH5) {
                    h5List.add(bean);
                }
            }
            return h5List;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result == null) {
                return;
            }
            // The task's result is untyped, so it is turned back into a list of device rows; a
            // missing or empty list means nothing is loaded.
            List<DeviceInfoTable> h5List = AppUtils.toList(result, DeviceInfoTable.class);

            if (h5List == null || h5List.isEmpty()) {
                return;
            }

            for (DeviceInfoTable bean : h5List) {
                if (null == bean) {
                    continue;
                }
                // This looks up the profile from the whole parsed device entity, while
                // getUiTypeInDeviceBean looks it up by product ID.
                DeviceProfileConfig mCapability = DeviceProfileManager.getDeviceProfileConfig(
                    JsonUtil2.parseObject(bean.getDeviceInfo(), HiLinkDeviceEntity.class));

                String h5Url = "";

                if (mCapability != null && mCapability.getUriInfo() != null) {
                    h5Url = mCapability.getUriInfo().getUri();
                }
                h5Url = IotHostManager.getInstance().getCloudUrlH5() + h5Url;
                OnDrawWebView webView = new OnDrawWebView(getApplicationContext());
                // File, content and geolocation access are turned off below, while DOM storage and
                // the app cache are turned on so the page can keep its data and load faster when
                // shown.
                WebSettings settings = webView.getSettings();

                // 设置WebView是否应保存用户传递的表单数据, 当这个值是false，WebView不保存表单数据。
                settings.setSavePassword(false);

                // 设置WebView 是否可以访问本地文件系统
                settings.setAllowFileAccess(false);

                // 设置 WebView 是否可以访问 URL中的本地文件URLs
                settings.setAllowFileAccessFromFileURLs(false);

                // 设置 WebView 是否可以访问 Content Provider的资源.
                settings.setAllowContentAccess(false);

                // 设置是否启用地理定位.
                settings.setGeolocationEnabled(false);

                // 设置通过 file URL 加载的页面是否可以访问任意来源的内容
                settings.setAllowUniversalAccessFromFileURLs(false);

                // 设置WebView的渲染优先级
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                // 设置编码
                settings.setDefaultTextEncodingName("UTF-8");

                // 设置 WebView 是否支持缩放
                settings.setSupportZoom(false);

                // 设置WebView是否应保存用户传递的表单数据, 当这个值是false，WebView不保存表单数据。
                settings.setSavePassword(false);

                // 设置 WebView 使用页面的宽度
                settings.setUseWideViewPort(true);

                // 是否启用 WebView的 DOM 存储
                settings.setDomStorageEnabled(true);

                // 设置 WebView允许以概览模式加载页面，页面会被缩放以适应WebView 的宽度
                settings.setLoadWithOverviewMode(true);

                // 设置 WebView 的缓存模式为默认
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);

                // 启用 WebView 的 appCache 缓存
                settings.setAppCacheEnabled(true);

                // 设置 appCache缓存的大小
                settings.setAppCacheMaxSize(0x10000L);

                if (h5Url.startsWith("file://")) {
                    settings.setJavaScriptEnabled(false);
                } else {
                    settings.setJavaScriptEnabled(true);
                }

                webView.loadUrl(h5Url);

                webView.setWebViewClient(new H5WebViewClient());

                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                    }
                });
                // A device ID already in the map returns its old view, which is destroyed so each
                // device keeps one live view.
                OnDrawWebView previous = webViews.put(bean.getDeviceId(), webView);
                if (previous != null && previous != webView) {
                    previous.destroy();
                }
            }
        }
    }

    final class H5WebViewClient extends WebResourceInterceptor {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view != null) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            if (view != null) {
                // History is cleared on each finished page, so going back in the shown view cannot
                // return to pages loaded earlier.
                view.clearHistory();
                super.onPageFinished(view, url);
            }
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate checking and the proceed-or-cancel decision are left to
            // CertificateUtil2, which gets the service as context; a null error calls neither
            // method on the handler.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, H5PreloadService.this);
            }
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view,
            WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    public final class LocalBinder extends Binder {
        /**
         * Clients in the same process get the service object itself through this binder and call
         * it directly.
         */
        public H5PreloadService getService() {
            return H5PreloadService.this;
        }
    }

    /**
     * Resolves the device's UI type from its stored JSON: entity, then device info, then product
     * ID, then profile. A failure at any step gives the default code.
     */
    private int getUiTypeInDeviceBean(DeviceInfoTable deviceBean) {
        HiLinkDeviceEntity entity =
            JsonUtil2.parseObject(deviceBean.getDeviceInfo(),
                HiLinkDeviceEntity.class);
        if (entity == null) {
            return INDEX_DEFAULT_UITYPE;
        }
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return INDEX_DEFAULT_UITYPE;
        }
        String productId = deviceInfoEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return INDEX_DEFAULT_UITYPE;
        }
        DeviceProfileConfig mCapability =
            DeviceProfileManager.getDeviceProfileConfig(productId);
        if (mCapability == null) {
            return INDEX_DEFAULT_UITYPE;
        }
        String uiType = mCapability.getUiType();
        // "H5" must match case exactly, while "PLUGIN" matches in any case; for example, "h5"
        // falls through to the default code and "plugin" returns the plugin code.
        if (TextUtils.equals(uiType, "H5")) {
            return INDEX_SMALLH5_UITYPE;
        }
        else if ("PLUGIN".equalsIgnoreCase(uiType)) {
            return INDEX_SMALLPLUGIN_UITYPE;
        }
        else {
            return INDEX_DEFAULT_UITYPE;
        }
    }
}
