/*
 * Gives a page in the WebView, under the JavaScript name "hilink", three callable methods.
 * getResource and setResource send a request for the app id given at creation. They answer by
 * loading a javascript: URL that calls the page's named callback with one single-quoted string:
 * the escaped response body, or an error through commErrCode. An empty resource path is answered
 * at once with errcode 12. setCustomTitle changes the title bar, and create returns null instead
 * of a bridge when required arguments are missing.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkResourceEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkResourceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Locale;

public final class JsResourceBridge extends WebViewBridge2 {
    private static final String TAG = WebViewBridge2.class.getSimpleName();

    public String url = "";

    private String appId;
    private CustomTitle customTitle;
    private Entity entity;

    /**
     * Private so that create's checks always run first. entity comes from Entity.getInstance(),
     * and each request overwrites its requestBuilder field.
     */
    private JsResourceBridge(Activity activity, WebView view, String str, CustomTitle customTitle2) {
        setActivity(activity);
        setWebView(view);
        WebSettings settings = view.getSettings();
        if (!TextUtils.isEmpty(this.url)) {
            if (this.url.startsWith("file://")) {
                settings.setJavaScriptEnabled(false);
            } else {
                settings.setJavaScriptEnabled(true);
            }
        }
        view.addJavascriptInterface(this, "hilink");
        this.appId = str;
        this.entity = Entity.getInstance();
        this.customTitle = customTitle2;
    }

    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    if (ch < 0x20 || ch == '%' || ch == '<' || ch == '>' || ch == 0x2028 || ch == 0x2029) {
                        builder.append(String.format(Locale.ROOT, "\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Returns null when webView or customTitle2 is null or the app id str is empty. activity is
     * not checked, and setCustomTitle does nothing while getActivity() is null.
     */
    public static JsResourceBridge create(Activity activity, WebView webView, String str, CustomTitle customTitle2) {
        if (webView == null || TextUtils.isEmpty(str) || customTitle2 == null) {
            return null;
        }
        return new JsResourceBridge(activity, webView, str, customTitle2);
    }

    /**
     * str is the resource path and str2 the page's callback name. An empty path calls str2 at once
     * with {"errcode":12}; any other path sends a request built from the app id and path, and
     * onResponse decides the reply.
     */
    @JavascriptInterface
    public final void getResource(String str, final String str2) {
        if (TextUtils.isEmpty(str)) {
            StringBuilder stringBuilder = new StringBuilder("javascript:");
            stringBuilder.append(str2);
            stringBuilder.append("('");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errcode", Integer.valueOf(12));
            stringBuilder.append(JSONObject.toJSONString(jSONObject));
            stringBuilder.append("')");
            loadUrl(stringBuilder.toString());
        } else {
            this.entity.requestBuilder = new HiLinkResourceEntityBuilder(this.appId, str);
            Entity.sendRequest(this.entity.requestBuilder, new ResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // Success needs errorCode 0 and a non-empty body; a zero code with an empty
                    // body still goes to commErrCode with code 0. Any other model, including null,
                    // is reported as error 12.
                    if (baseEntityModel instanceof HiLinkResourceEntityModel) {
                        HiLinkResourceEntityModel hiLinkResourceEntityModel = (HiLinkResourceEntityModel) baseEntityModel;
                        if (hiLinkResourceEntityModel.errorCode == 0) {
                            String bodyData = hiLinkResourceEntityModel.getResponseString();
                            if (!TextUtils.isEmpty(bodyData)) {
                                StringBuilder stringBuilder = new StringBuilder("javascript:");
                                stringBuilder.append(str2);
                                stringBuilder.append("('");
                                stringBuilder.append(escapeJsString(bodyData));
                                stringBuilder.append("')");
                                JsResourceBridge.this.loadUrl(stringBuilder.toString());
                                return;
                            }
                        }
                        JsResourceBridge.this.commErrCode(hiLinkResourceEntityModel.errorCode, str2);
                        return;
                    }
                    JsResourceBridge.this.commErrCode(12, str2);
                }
            });
        }
    }

    @JavascriptInterface
    public final void setResource(String str, String str2, final String str3) {
        if (TextUtils.isEmpty(str)) {
            StringBuilder stringBuilder = new StringBuilder("javascript:");
            stringBuilder.append(str3);
            stringBuilder.append("('");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("errcode", Integer.valueOf(12));
            stringBuilder.append(JSONObject.toJSONString(jSONObject));
            stringBuilder.append("')");
            loadUrl(stringBuilder.toString());
        } else {
            Entity entity = this.entity;
            entity.requestBuilder = new HiLinkResourceEntityBuilder(this.appId, str, str2);
            // stopping acceleration needs a longer timeout
            if (!TextUtils.isEmpty(entity.requestBuilder.getUri()) && entity.requestBuilder.getUri().contains("index/stopAcc")) {
                entity.requestBuilder.setTimeout(25000);
            }
            Entity.sendUpdateRequest(entity.requestBuilder, new ResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof HiLinkResourceEntityModel) {
                        HiLinkResourceEntityModel hiLinkResourceEntityModel = (HiLinkResourceEntityModel) baseEntityModel;
                        Object valueOf = Integer.valueOf(hiLinkResourceEntityModel.errorCode);
                        if (hiLinkResourceEntityModel.errorCode == 0) {
                            String bodyData = hiLinkResourceEntityModel.getResponseString();
                            if (!TextUtils.isEmpty(bodyData)) {
                                StringBuilder stringBuilder = new StringBuilder("javascript:");
                                stringBuilder.append(str3);
                                stringBuilder.append("('");
                                stringBuilder.append(escapeJsString(bodyData));
                                stringBuilder.append("')");
                                JsResourceBridge.this.loadUrl(stringBuilder.toString());
                                return;
                            }
                        }
                        JsResourceBridge.this.commErrCode(hiLinkResourceEntityModel.errorCode, str3);
                        return;
                    }
                    JsResourceBridge.this.commErrCode(12, str3);
                }
            });
        }
    }

    @JavascriptInterface
    public final void setCustomTitle(final String str) {
        if (str != null) {
            if (this.customTitle != null && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        JsResourceBridge.this.customTitle.setTitleLabel(str);
                    }
                });
            }
        }
    }
}
