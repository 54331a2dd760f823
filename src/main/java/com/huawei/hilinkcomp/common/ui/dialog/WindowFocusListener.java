package com.huawei.hilinkcomp.common.ui.dialog;

/**
 * 窗口焦点变化的监听器
 *
 */
public interface WindowFocusListener {
    /**
     * called when window focus changed
     *
     * @param hasFocus boolean
     */
    void onFocusChange(boolean hasFocus);
}
