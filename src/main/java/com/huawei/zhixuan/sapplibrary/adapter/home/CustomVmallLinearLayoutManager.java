/*
 * LinearLayoutManager that allows horizontal scrolling only while a flag is set and the base class
 * also allows it.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自定义线性滑动管理类
 *
 */
public class CustomVmallLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = CustomVmallLinearLayoutManager.class.getSimpleName();
    /**
     * Starts true and no shown code changes it, so scrolling follows the base orientation.
     */
    private boolean scrollEnabled = true;


    public CustomVmallLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

}
