/*
 * Stand-in for the JS bridge SDK file chooser of the bridge WebView.
 */
package com.huawei.hwCloudJs.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface WebviewFileChooserListenner {
    boolean onShowFileChooser(Activity activity, WebView webView, ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams);

    void openFileChooser(Activity activity, ValueCallback<Uri> uploadFile);

    void openFileChooser(Activity activity, ValueCallback<Uri> uploadFile, String acceptType);

    void openFileChooser(Activity activity, ValueCallback<Uri> uploadFile, String acceptType, String capture);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
