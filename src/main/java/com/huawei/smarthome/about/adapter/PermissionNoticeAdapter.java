package com.huawei.smarthome.about.adapter;

import android.content.Context;

/**
 * Rows of the permission notice list: each permission's title over what it is used for.
 */
public class PermissionNoticeAdapter extends AgreementGlobalAdapter {
    public PermissionNoticeAdapter(Context context) {
        super(context);
    }
}
