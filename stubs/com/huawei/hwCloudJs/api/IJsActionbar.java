/*
 * Stand-in for the JS bridge SDK action bar helper of the bridge screen.
 */
package com.huawei.hwCloudJs.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;

public interface IJsActionbar {
    /**
     * Told when the start icon of the action bar is tapped.
     */
    interface StartClickListenner {
        void onActionbarClickListener(String url, String title, WebView webView, String bridgeId);
    }

    void setContext(Context context);

    boolean isShow();

    String textcolorID();

    Drawable getStartIcon();

    String getActionbarTitle();

    StartClickListenner getStartClickListenner();

    void setControlIcon(Activity activity, WebView webView, String url, ImageView backIcon, Menu menu);

    void handleOptionsItemSelected(MenuItem item);
}
