package com.huawei.hilinkcomp.common.lib.utils;

/**
 * A callback with no result, told when the work it was handed to is done.
 */
public interface CommonCallback {
    void onResponse();
}
