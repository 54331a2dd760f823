/*
 * Stand-in for the payment SDK page holder: the activity its pages run in (a).
 */
package com.alipay.sdk.widget;

import android.app.Activity;

public class h {
    public final Activity a;

    public h(Activity activity) {
        a = activity;
    }
}
