/*
 * Stores the context passed at construction and exposes a public Bundle of extra button data that
 * callers fill in directly.
 */
package com.huawei.hicarsdk.builder;

import android.content.Context;
import android.os.Bundle;

/**
 * 用于btn的构建器
 */
public class ButtonBuilder {
    /**
     * button额外数据缓存
     */
    public Bundle extras = new Bundle();

    /**
     * 构造函数
     *
     * @param context 应用上下文context客户端传给sdk内部
     */
    public ButtonBuilder(Context context) {
        mContext = context;
    }

    private Context mContext;
}
