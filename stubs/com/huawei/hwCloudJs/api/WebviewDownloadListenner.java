/*
 * Stand-in for the JS bridge SDK download listener of the bridge WebView.
 */
package com.huawei.hwCloudJs.api;

import android.content.Context;
import android.webkit.DownloadListener;

public interface WebviewDownloadListenner extends DownloadListener {
    void setContext(Context context);
}
