/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra and an optional
 * title from "urlTitle", and closes itself when no address is given. onCreate builds the views and
 * optional action bar and WebView helpers, then configures settings and clients, creates a
 * JsClientApi bridge, registers receivers, exposes JavaScript interfaces and loads the page, in
 * that order. A loading overlay covers the page from each page start until progress reaches 80,
 * unless the main document failed, in which case the no-network layout is shown instead.
 * Navigation and back presses add or remove the JavaScript interfaces according to
 * JsClientApi.isUrlWhileList. Cached css, js and html bodies are served from ResourceCache, and
 * onDestroy releases the bridge, the receivers and the WebView.
 */
package com.huawei.hwCloudJs.core.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hwCloudJs.JsClientApi;
import com.huawei.hwCloudJs.api.IJsActionbar;
import com.huawei.hwCloudJs.api.IJsWebview;
import com.huawei.hwCloudJs.api.WebviewDownloadListenner;
import com.huawei.hwCloudJs.api.WebviewFileChooserListenner;
import com.huawei.hwCloudJs.api.WebviewObject;
import com.huawei.hwCloudJs.config.BiConfig;
import com.huawei.hwCloudJs.util.AppUtils;
import com.huawei.hwCloudJs.util.NetworkStatus;
import com.huawei.hwCloudJs.util.ResourceLookup;
import com.huawei.hwCloudJs.service.jsapi.OnHideMsg;
import com.huawei.hwCloudJs.service.jsapi.OnShowMsg;
import com.huawei.hwCloudJs.service.jsapi.network.NetworkChangeMsg;
import com.huawei.hwCloudJs.support.cache.CacheEntry;
import com.huawei.hwCloudJs.support.cache.ResourceCache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public class MainWebviewActivity extends Activity {
    private static final String TAG = "MainWebviewActivity";
    /**
     * Built by reflection in initActionbarHelper; stays null when no class is configured or
     * construction fails, so every use checks it first.
     */
    private IJsActionbar actionbarHelper = null;
    private ActionBar actionBar;
    private Button retryButton;
    private FrameLayout webViewContainer;
    private ProgressBar progressBar;
    private ImageView backIcon;
    private TextView titleView;
    private String url;
    private String initialTitle;
    private String customTitle;
    private String currentUrl;
    private WebView webView;
    private RelativeLayout loadingLayout;
    private View noNetLayout;
    private WebviewFileChooserListenner fileChooser;
    private WebviewDownloadListenner downloadListener;
    /**
     * Id returned by JsClientApi.createApi in onCreate; it keys the show and hide messages and
     * destroyApi, and keeps its initial value if onCreate returns before the bridge is created.
     */
    private String bridgeId = "";
    private FinishReceiver finishReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Set to STATE_ERROR when the main document fails; while set, onProgressChanged never
     * schedules the reveal and onPageFinished skips its super call. The retry tap, back press and
     * onDestroy set it back to STATE_OK.
     */
    private int loadState = STATE_OK;
    /**
     * Only two states exist, so STATE_ERROR + 1, used elsewhere, equals STATE_OK (0 + 1 = 1).
     */
    private static final int STATE_ERROR = 0;
    private static final int STATE_OK = 1;
    private IJsWebview jsWebview;

    /**
     * Returns null, letting the WebView fetch normally, when mimeType is empty (paths that are not
     * html, css or js) or the cache has no entry; otherwise it wraps the cached entry, cast to
     * String, as a UTF-8 stream with the given type.
     */
    private WebResourceResponse interceptResource(String url, String mimeType) {
        if (mimeType.isEmpty()) {
            return null;
        }
        WebResourceResponse response = null;
        try {
            CacheEntry cacheEntry = ResourceCache.getInstance().get(url);
            if (cacheEntry != null) {
                String resource = (String) cacheEntry.getData();
                response = new WebResourceResponse(mimeType, "UTF-8",
                        new ByteArrayInputStream(resource.getBytes("UTF-8")));
            }
        } catch (IOException e) {
            e.getMessage();
            return response;
        }
        return response;
    }

    /**
     * 设置UserAgent
     */
    private void configUserAgent() {
        // A configured string is appended with no separator when needsuffix is set, so a default
        // agent "A" and a string "B" give "AB"; an empty or null string leaves the WebView default
        // untouched.
        String userAgent = JsClientApi.webViewUserAgentString();
        boolean needsuffix = JsClientApi.isneedoriginalUserAgent();
        WebSettings webSettings = webView.getSettings();
        if (!TextUtils.isEmpty(userAgent)) {
            if (needsuffix) {
                webSettings.setUserAgentString(webSettings.getUserAgentString() + userAgent);
            } else {
                webSettings.setUserAgentString(userAgent);
            }
        }
    }

    /**
     * A null drawable hides the icon; a non-null one shows it and installs a fresh
     * BackClickListener on each call.
     */
    private void setBackIcon(Drawable backDrawable) {
        if (backIcon != null) {
            if (backDrawable != null) {
                backIcon.setVisibility(View.VISIBLE);
                backIcon.setImageDrawable(backDrawable);
                backIcon.setOnClickListener(new BackClickListener());
            } else {
                backIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called in onCreate before any client is set or page is loaded, so the named interfaces are
     * gone before the first script runs.
     */
    private static void removeUnsafeJsInterfaces(WebView webView) {
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * When the target fails the whitelist, every configured key is removed and the flag is set;
     * when it passes and the flag is set, the interfaces are registered again.
     * registerJsInterfaces checks the starting url field, not target, so re-adding also depends on
     * that url passing. The flag keeps repeated whitelisted navigations from creating new
     * instances each time.
     */
    private void updateJsInterfaces(WebView view, String target) {
        AbstractMap<String, Class> interfaces = JsClientApi.getjsInterfacemap();
        if (interfaces == null) {
            return;
        }
        if (!JsClientApi.isUrlWhileList(target)) {
            for (String key : interfaces.keySet()) {
                view.removeJavascriptInterface(key);
            }
            jsInterfacesRemoved = true;
        } else if (jsInterfacesRemoved) {
            jsInterfacesRemoved = false;
            registerJsInterfaces();
        }
    }

    /**
     * Does nothing until initActionBar has found both the action bar and its title view.
     */
    private void setActionTitle(String title) {
        if (actionBar != null) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    /**
     * Hands the current page url, title, WebView and bridgeId to the helper's start listener;
     * nothing happens when there is no helper, no listener or the WebView was destroyed.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (actionbarHelper != null && actionbarHelper.getStartClickListenner() != null) {
                if (webView != null) {
                    actionbarHelper.getStartClickListenner().onActionbarClickListener(webView.getUrl(),
                            webView.getTitle(), webView, bridgeId);
                }
            }
        }
    }

    /**
     * Registered in onCreate for connectivity broadcasts. Each broadcast first updates the
     * WebView's network-available flag from NetworkStatus, then, for a connectivity change, sends
     * a NetworkChangeMsg with the current network type through JsClientApi. It does nothing once
     * onDestroy has nulled webView.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != webView) {
                webView.setNetworkAvailable(NetworkStatus.isNetworkAvailable());
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                // This literal is the same action as ConnectivityManager.CONNECTIVITY_ACTION used
                // for the filter in onCreate.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    NetworkChangeMsg msg = new NetworkChangeMsg();
                    msg.setNetworkType(NetworkStatus.getNetworkType());
                    JsClientApi.notifyNativeMsg(msg);
                }
            }
        }
    };

    /**
     * Every item is handed to the helper when one exists, and the selection is reported as
     * consumed either way.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (actionbarHelper != null) {
            actionbarHelper.handleOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * The home item closes the activity; other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // actionbar返回按钮
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs all four values; currentUrl is first set in onPageStarted, whose invalidateOptionsMenu
     * call re-runs this method, so the helper rebuilds the icons and menu for each page. Before
     * the first page starts, the default menu is used.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (actionbarHelper != null && currentUrl != null && webView != null && backIcon != null) {
            actionbarHelper.setControlIcon(this, webView, currentUrl, backIcon, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Created in a field initializer, so it is bound to the main thread's looper. It re-checks
     * pageReady because onPageStarted may have cleared it during the 300 ms delay, for example on
     * a redirect, and a stale message must not uncover a new page still loading.
     */
    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PAGE:
                    if (!pageReady) {
                        return;
                    }
                    if (loadingLayout == null || webViewContainer == null || progressBar == null) {
                        return;
                    }
                    webViewContainer.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set when the reveal is scheduled for the current load and cleared in onPageStarted, so at
     * most one reveal is scheduled per load.
     */
    private boolean pageReady = false;
    /**
     * Message code for the reveal; SHOW_DELAY_MS is the delay in milliseconds before it runs.
     */
    private static final int MSG_SHOW_PAGE = 4097;
    private static final int SHOW_DELAY_MS = 300;
    /**
     * Lets onDestroy unregister only when onCreate got as far as registering, since it finishes
     * early without a url.
     */
    private boolean receiverRegistered = false;
    /**
     * Set by updateJsInterfaces after removing interfaces, cleared when they are added back.
     */
    private boolean jsInterfacesRemoved = false;

    /**
     * The color name is resolved to a resource id through ResourceLookup; if the resource is
     * missing, the exception is swallowed and the title keeps its current color.
     */
    private void setActionTextColor(String textColor) {
        if (TextUtils.isEmpty(textColor)) {
            return;
        }
        try {
            if (actionBar != null) {
                if (titleView != null) {
                    int textcolorID = ResourceLookup.getColorId(this, textColor);
                    titleView.setTextColor(getResources().getColor(textcolorID));
                }
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    @SuppressLint("JavascriptInterface")
    private void registerJsInterfaces() {
        // Interfaces are exposed only when the starting url passes JsClientApi.isUrlWhileList. The
        // check is repeated on later navigations in shouldOverrideUrlLoading and onBackPressed.
        // Each class is built with its no-arg constructor, and classes that cannot be built are
        // skipped.
        AbstractMap<String, Class> interfaces = JsClientApi.getjsInterfacemap();
        boolean isWhilteUrl = JsClientApi.isUrlWhileList(url);
        if (interfaces != null && interfaces.size() > 0) {
            if (JsClientApi.isUrlWhileList(url)) {
                Iterator iterator = interfaces.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Class value = (Class) entry.getValue();
                    try {
                        Object instance = value.newInstance();
                        // Objects implementing WebviewObject receive this WebView before they are
                        // exposed.
                        if (instance instanceof WebviewObject) {
                            WebviewObject webviewObject = (WebviewObject) instance;
                            webviewObject.setWebView(webView);
                        }
                        // The map key becomes the name the page's script uses; each call builds
                        // new instances.
                        webView.addJavascriptInterface(instance, key);
                    } catch (InstantiationException e) {
                    } catch (IllegalAccessException e) {
                    }
                }
            }
        }
    }

    private boolean isMalformedUrl(String url) {
        try {
            URL urlCheck = new URL(url);
        } catch (MalformedURLException e) {
            e.getMessage();
            return true;
        }
        return false;
    }

    /**
     * Views are found by resource name through ResourceLookup, so each may be null if the layout
     * lacks it. The loading overlay starts visible until onProgressChanged reveals the page.
     */
    private void initViews() {
        webViewContainer = ((FrameLayout) findViewById(ResourceLookup.getId(this, "webviewlay")));
        progressBar = ((ProgressBar) findViewById(ResourceLookup.getId(this, "progressbar_hor")));
        webView = (WebView) findViewById(ResourceLookup.getId(this, "webView"));
        loadingLayout = ((RelativeLayout) findViewById(ResourceLookup.getId(this, "loading_progressbar")));
        loadingLayout.setVisibility(View.VISIBLE);
        noNetLayout = findViewById(ResourceLookup.getId(this, "nonetLayout"));
        retryButton = ((Button) findViewById(ResourceLookup.getId(this, "setNetBtn")));

        LinearLayout laynoNetLayout = (LinearLayout) findViewById(ResourceLookup.getId(this, "lay_nonet_fail"));
        if (webView == null) {
            return;
        }
        if (laynoNetLayout != null) {
            // Tapping the failure area retries only when the network is up; otherwise the tap does
            // nothing.
            laynoNetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checkstate = NetworkStatus.isNetworkAvailable();
                    if (checkstate) {
                        // STATE_ERROR + 1 is STATE_OK, clearing the error so the reloaded page can
                        // be revealed.
                        loadState = STATE_ERROR + 1;
                        if (noNetLayout != null) {
                            noNetLayout.setVisibility(View.GONE);
                        }
                        webView.reload();
                    }
                }
            });
        }
        // This button opens the system network settings and does not reload; reloading is left to
        // the failure-area tap.
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppUtils.openNetworkSettings(MainWebviewActivity.this);
                }
            });
        }

    }

    /**
     * The helper is built first because the rest depends on it. Any early return leaves backIcon
     * or titleView null, which disables title updates and the helper branch of
     * onCreateOptionsMenu. When the helper says the bar is not shown, the bar is hidden and no
     * title, color or icon is applied.
     */
    private void initActionBar() {
        initActionbarHelper();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(ResourceLookup.getLayoutId(this, "jssdk_actionbar_layout"));
        View actionCustomView = actionBar.getCustomView();
        if (actionCustomView == null) {
            return;
        }
        backIcon = (ImageView) actionCustomView.findViewById(ResourceLookup.getId(this, "back_to_homepage"));
        titleView = (TextView) actionCustomView.findViewById(ResourceLookup.getId(this, "actionbar_title_textview"));
        if (backIcon == null || titleView == null) {
            return;
        }
        if (actionbarHelper != null) {
            if (actionbarHelper.isShow()) {
                // Clears the layout's placeholder text before an optional custom title is applied.
                setActionTitle("");
                setActionTextColor(actionbarHelper.textcolorID());
                setBackIcon(actionbarHelper.getStartIcon());
                // A non-empty custom title stops onReceivedTitle from replacing it with page
                // titles.
                customTitle = actionbarHelper.getActionbarTitle();
                if (!TextUtils.isEmpty(customTitle)) {
                    setActionTitle(customTitle);
                }

            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * The configured class is built with its no-arg constructor; an object that does not implement
     * IJsActionbar, or a failed construction, leaves actionbarHelper null.
     */
    private void initActionbarHelper() {
        Class action = JsClientApi.getjsActionbarClass();
        if (action != null) {
            try {
                Object object = action.newInstance();
                if (object instanceof IJsActionbar) {
                    actionbarHelper = (IJsActionbar) object;
                    actionbarHelper.setContext(this);
                }
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Builds the optional WebView helper the same way; when present, it gets the first say in
     * shouldOverrideUrlLoading and hears about load errors.
     */
    private void initWebviewHelper() {
        Class action = JsClientApi.getjsWebviewClass();
        if (action != null) {
            try {
                Object object = action.newInstance();
                if (object instanceof IJsWebview) {
                    jsWebview = (IJsWebview) object;

                }
            } catch (InstantiationException e) {
            } catch (IllegalAccessException e) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceLookup.getLayoutId(this, "jssdk_webmain"));

        if (getIntent() != null) {
            // Any exception while reading the extras is ignored, leaving url null so the next
            // check closes the activity.
            try {
                url = getIntent().getStringExtra("url");
                initialTitle = getIntent().getStringExtra("urlTitle");
            } catch (Exception e) {
            }
        }
        // Without a url the activity closes before any view, receiver or bridge is set up, which
        // is why onDestroy guards each release.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;

        }
        initViews();
        initWebviewHelper();
        actionBar = this.getActionBar();
        initActionBar();

        fileChooser = JsClientApi.webviewFileChooserListenner();
        downloadListener = JsClientApi.webViewDownLoadListener();

        WebSettings webSettings = webView.getSettings();
        // Wide viewport plus overview mode lay the page out at its declared width and zoom out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);

        removeUnsafeJsInterfaces(webView);

        // With LOAD_NO_CACHE each request goes to the network unless shouldInterceptRequest
        // answers it from ResourceCache. File access is turned off for the page and for file URLs.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSavePassword(false);

        configUserAgent();
        configMixedContent();
        webView.requestFocus();
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new PageClient());

        // A configured download listener gets the application context before being attached;
        // otherwise DefaultDownloadListener hands downloads to another app.
        if (null != downloadListener) {
            downloadListener.setContext(getApplicationContext());
            webView.setDownloadListener(downloadListener);
        } else {
            webView.setDownloadListener(new DefaultDownloadListener());
        }

        // The bridge is created before the interfaces are registered and the page is loaded, so it
        // exists for the first page.
        bridgeId = JsClientApi.createApi(webView);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
        receiverRegistered = true;
        // When BiConfig supplies no manager, no finish receiver is registered and onDestroy skips
        // unregistering it.
        localBroadcastManager = BiConfig.getLocalBroadcastManager();
        if (localBroadcastManager != null) {
            IntentFilter finishFilter = new IntentFilter();
            finishFilter.addAction("com.huawei.jssdk.finishAll");
            finishReceiver = new FinishReceiver();
            localBroadcastManager.registerReceiver(finishReceiver, finishFilter);
        }
        // Registered before loadUrl so the first page can reach them when its url passes the
        // whitelist.
        registerJsInterfaces();

        // Set after initActionBar, so a non-empty initial title replaces any custom title on
        // screen, and onReceivedTitle leaves it alone afterwards.
        if (!TextUtils.isEmpty(initialTitle)) {
            setActionTitle(initialTitle);
        }
        webView.loadUrl(url);
    }

    /**
     * The mixed content mode from JsClientApi is applied only on API 21 and later, where the
     * setting exists.
     */
    private void configMixedContent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int mode = JsClientApi.webSettingsMixmode();
            webView.getSettings().setMixedContentMode(mode);
        }
    }

    /**
     * Opens the download url with ACTION_VIEW; an empty url or no app able to handle it means
     * nothing happens.
     */
    public class DefaultDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                long contentLlength) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            if (null == uri) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Every result goes to both the file chooser and JsClientApi, so each must recognise its own
     * request codes.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != fileChooser) {
            fileChooser.onActivityResult(requestCode, resultCode, data);
        }
        JsClientApi.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * While the activity is finishing, JavaScript alert, confirm, prompt and before-unload dialogs
     * are cancelled and reported as handled, so the page's script is released without a dialog
     * being shown.
     */
    class ChromeClient extends WebChromeClient {

        private ChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (!isFinishing()) {
                return super.onJsAlert(view, url, message, result);
            } else {
                result.cancel();
                return true;
            }
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            if (!isFinishing()) {
                return super.onJsBeforeUnload(view, url, message, result);
            } else {
                result.cancel();
                return true;
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (!isFinishing()) {
                return super.onJsConfirm(view, url, message, result);
            } else {
                result.cancel();
                return true;
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (!isFinishing()) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                result.cancel();
                return true;
            }
        }

        /**
         * Example: progress 45 only moves the bar; at 80, with a known url and no error, pageReady
         * is set and the reveal is posted for 300 ms later; 95 and 100 post nothing more. After an
         * error the overlay is never removed by this path.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (loadingLayout != null && progressBar != null) {
                progressBar.setProgress(newProgress);
                String loadUrl = view.getUrl();
                if (loadUrl != null && (loadState != STATE_ERROR) && newProgress >= 80) {
                    if (!pageReady) {
                        pageReady = true;
                        delayHandler.sendEmptyMessageDelayed(MSG_SHOW_PAGE, SHOW_DELAY_MS);
                    }
                }
            }
        }

        /**
         * A page title is shown only when neither the intent title nor the custom title is set and
         * it does not match Patterns.WEB_URL, so a title like "example.com" is skipped.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title)) {
                if (!isWebUrl(title)) {
                    if (TextUtils.isEmpty(initialTitle) && TextUtils.isEmpty(customTitle)) {
                        setActionTitle(title);
                    }
                }
            }
        }

        /**
         * Returning false when no chooser is configured tells the WebView the request was not
         * handled.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            if (fileChooser == null) {
                return false;
            }
            return fileChooser.onShowFileChooser(MainWebviewActivity.this, webView, filePathCallback,
                    fileChooserParams);
        }

        /**
         * Each of the openFileChooser overloads forwards to the configured chooser; without one
         * the callback is never called.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            if (fileChooser == null) {
                return;
            }
            fileChooser.openFileChooser(MainWebviewActivity.this, uploadFile);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            if (fileChooser == null) {
                return;
            }
            fileChooser.openFileChooser(MainWebviewActivity.this, uploadFile, acceptType);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            if (fileChooser == null) {
                return;
            }
            fileChooser.openFileChooser(MainWebviewActivity.this, uploadFile, acceptType, capture);
        }

        private boolean isWebUrl(String url) {
            boolean isWebUrl = Patterns.WEB_URL.matcher(url).matches();
            if (isWebUrl) {
                return true;
            }
            return false;
        }

    }

    /**
     * Clears any error state first. When there is history, the entry just before the current one
     * is the page about to show; with history [A, B, C] at index 2 that is B, and the interfaces
     * are updated for B before going back. canGoBack guarantees such an entry exists.
     */
    @Override
    public void onBackPressed() {
        loadState = STATE_OK;
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            updateJsInterfaces(webView, history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class PageClient extends WebViewClient {

        private PageClient() {
        }

        /**
         * On API 21 and later the WebView calls this overload. Example: "/app/main.css" gives
         * text/css, "/lib/x.js" gives application/x-javascript, an empty path, "/" or
         * "/index.html" gives text/html, and "/img/a.png" gives no type, so it is never served
         * from the cache.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request == null || request.getUrl() == null) {
                return null;
            }
            Uri url = request.getUrl();
            String urlStr = url.toString();
            String mimeType = "";
            String path = url.getPath();
            if ((!TextUtils.isEmpty(path)) && (!path.equalsIgnoreCase("/")) && !path.endsWith(".html")) {
                if (path.endsWith(".css")) {
                    mimeType = "text/css";
                } else if (path.endsWith(".js")) {
                    mimeType = "application/x-javascript";
                }
            } else {
                mimeType = "text/html";
            }
            return interceptResource(urlStr, mimeType);
        }

        /**
         * Same mapping as above except that "/" is not treated as html: it matches no suffix, gets
         * no type and is fetched normally. A string URL that cannot be parsed is never
         * intercepted.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String urlStr) {
            URL url;
            try {
                url = new URL(urlStr);
            } catch (MalformedURLException e) {
                e.getMessage();
                return null;
            }
            String path = url.getPath();
            String mimeType = "";
            if ((!TextUtils.isEmpty(path)) && !path.endsWith(".html")) {
                if (path.endsWith(".css")) {
                    mimeType = "text/css";
                } else if (path.endsWith(".js")) {
                    mimeType = "application/x-javascript";
                }
            } else {
                mimeType = "text/html";
            }
            return interceptResource(urlStr, mimeType);
        }

        /**
         * A null view or url cancels the load. The helper may claim the url first. Urls that
         * java.net.URL rejects are handed to another app and not loaded here; all others update
         * the JavaScript interfaces for the new url and load in this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view == null || url == null) {
                return true;
            }
            if (jsWebview != null) {
                if (jsWebview.overrideUrlLoading(view, url)) {
                    return true;
                }
            }
            if (isMalformedUrl(url)) {
                // Clearing the component and selector and requiring BROWSABLE means only
                // activities that accept browsable links for this uri are chosen; request code -1
                // asks for no result.
                Intent timeIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    timeIntent.addCategory("android.intent.category.BROWSABLE");
                    timeIntent.setComponent(null);
                    timeIntent.setSelector(null);
                    startActivityIfNeeded(timeIntent, -1);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
            updateJsInterfaces(view, url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // currentUrl is what the error callbacks compare against to tell a main-document
            // failure from a sub-resource failure.
            currentUrl = url;
            pageReady = false;
            if (loadingLayout != null && webViewContainer != null) {
                webViewContainer.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
            }
            // Rebuilds the options menu through onCreateOptionsMenu for the new url.
            invalidateOptionsMenu();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            currentUrl = url;
            // After an error the no-network layout stays shown, and the super call is skipped.
            if (loadState == STATE_ERROR) {
                return;
            }
            super.onPageFinished(view, url);
        }

        /**
         * The helper is notified first on every API level. On M and later nothing else happens
         * here, because the request-based overload switches the screen.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (jsWebview != null) {
                jsWebview.onReceivedError(view, errorCode, description, failingUrl);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0以上，加载错误时调用这个回调
                return;
            } else {
                loadState = STATE_ERROR;
                loadingLayout.setVisibility(View.GONE);
                webViewContainer.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.VISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // 断网或者网络连接超时、DNS错误都会进入该回调
            // 加载 Html 页面的一个 Frame 错误时调用，有可能是 img，或者 js 脚本
            if (request != null && request.getUrl() != null) {
                // Only a failure of the document being loaded switches to the error screen; a
                // failing image or script on the page, whose url differs from currentUrl, leaves
                // the page shown.
                if (request.getUrl().toString().equals(currentUrl)) {
                    loadState = STATE_ERROR;
                    loadingLayout.setVisibility(View.GONE);
                    webViewContainer.setVisibility(View.GONE);
                    noNetLayout.setVisibility(View.VISIBLE);
                }
            }
            super.onReceivedError(view, request, error);

        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // 当 HTTP 请求结束后，得到的返回信息是一个有异常的 Response
            if (request != null && request.getUrl() != null) {
                // As with load errors, only an HTTP error on the main url switches the screen, and
                // only then is the helper told about it.
                if (request.getUrl().toString().equals(currentUrl)) {
                    loadState = STATE_ERROR;
                    loadingLayout.setVisibility(View.GONE);
                    webViewContainer.setVisibility(View.GONE);
                    noNetLayout.setVisibility(View.VISIBLE);
                    if (jsWebview != null) {
                        jsWebview.onReceivedHttpError(view, request, errorResponse);
                    }
                }
            }
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error shows the no-network layout, and the default super handling cancels
            // the load.
            loadState = STATE_ERROR;
            loadingLayout.setVisibility(View.GONE);
            webViewContainer.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    protected void onPause() {
        // Tells this activity's bridge the page is being hidden; onResume sends the matching show
        // message.
        JsClientApi.notifyNativeMsgToBridge(bridgeId, new OnHideMsg());
        super.onPause();
    }

    @Override
    protected void onResume() {
        JsClientApi.notifyNativeMsgToBridge(bridgeId, new OnShowMsg());
        super.onResume();
    }

    /**
     * Registered with the local broadcast manager for the finish-all action, so an in-process
     * broadcast closes every instance that registered.
     */
    class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // The bridge is destroyed first, while the WebView still exists.
        JsClientApi.destroyApi(bridgeId);
        // Sets the state to STATE_OK (0 + 1).
        loadState = STATE_ERROR + 1;
        if (null != networkReceiver && receiverRegistered) {
            unregisterReceiver(networkReceiver);
        }
        if (localBroadcastManager != null && finishReceiver != null) {
            localBroadcastManager.unregisterReceiver(finishReceiver);
        }

        if (null != webView) {
            if (null != webViewContainer) {
                // The WebView is detached from its container before destroy, then nulled so the
                // network receiver and click listener see it is gone.
                webViewContainer.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    /**
     * Permission results are passed to JsClientApi for the upload controls that asked for them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将回调接口给上传控件使用
        JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
    }
}
