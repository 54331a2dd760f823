package com.huawei.hilinkcomp.common.lib.utils;

/**
 * Told once an SSID field has taken its new text, after the byte limit was applied.
 */
public interface SsidAfterTextChangeCallback {
    void onComplete();
}
