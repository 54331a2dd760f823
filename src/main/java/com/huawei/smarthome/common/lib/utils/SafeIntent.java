/*
 * Copies an Intent and overrides its extra getters, so a RuntimeException raised while reading
 * extras, such as from a bundle that fails to unparcel, becomes null, false or the caller's
 * default instead of propagating. JumpVmallDetailUtil reads launch and push intents through it.
 */
package com.huawei.smarthome.common.lib.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 扩展intent类，重写getxxExtra方法，捕获读取数据时的异常
 *
 */
public class SafeIntent extends Intent {
    /**
     * 重写构造函数
     *
     * @param intent 传入intent
     */
    public SafeIntent(@NonNull Intent intent) {
        // The Intent copy constructor copies the extras, so extras put on this object do not reach
        // the original intent.
        super(intent);
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String key) {
        try {
            return super.getParcelableExtra(key);
        } catch (RuntimeException e) {
            // Null here looks the same as a missing extra, so callers cannot tell a read failure
            // from absence.
            return null;
        }
    }

    @Override
    public String getStringExtra(String key) {
        try {
            return super.getStringExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean getBooleanExtra(String key, boolean defaultValue) {
        try {
            return super.getBooleanExtra(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public int getIntExtra(String key, int defaultValue) {
        try {
            return super.getIntExtra(key, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public Serializable getSerializableExtra(String key) {
        try {
            return super.getSerializableExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(String key) {
        try {
            return super.getIntegerArrayListExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean hasExtra(String key) {
        try {
            return super.hasExtra(key);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public Bundle getExtras() {
        try {
            return super.getExtras();
        } catch (RuntimeException e) {
            // Null covers both no extras and unreadable extras; callers null-check before reading
            // keys.
            return null;
        }
    }
}
