package com.huawei.hilinkcomp.common.ui.base;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of a plugin request: an error code (0 on success) and the data, if any.
 */
public interface IPluginCallback {
    <T> void onResult(int errorCode, @Nullable T data);
}
