/*
 * Holds the Context passed at construction; it has no other state or behavior.
 */
package com.huawei.hianalytics;

import android.content.Context;

public class al {
    private Context context;

    public al(Context context) {
        this.context = context;
    }
}
