/*
 * Base for bridge control fragments: keeps a color-sync flag, set through setColorSync, that
 * subclasses read when applying a color, and makes each subclass implement refreshColor.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import androidx.fragment.app.Fragment;

/**
 * 网桥控制Fragment基类.
 */
public abstract class BaseBridgeFragment extends Fragment {
    // 是否进行颜色同步
    protected boolean colorSync;

    /**
     * 设置颜色同步
     *
     * @param sync 是否进行颜色同步
     */
    public final void setColorSync(boolean sync) {
        this.colorSync = sync;
    }

    /**
     * 刷新颜色方法
     */
    public abstract void refreshColor();
}
