/*
 * Wraps an existing Intent so that reading or writing extras never lets a BadParcelableException
 * escape. The getters fall back to null or to the caller's default. The three putExtra overloads
 * log a warning and return this wrapper. The superclass copy constructor copies the given Intent,
 * so every later extra access on the wrapper goes through these overrides.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import java.io.Serializable;

/**
 * Intent 安全类
 *
 */
public class SafeIntent extends Intent {
    private static final String TAG = "SafeIntent";

    /**
     * 构造函数
     *
     * @param intent intent
     * @throws NullPointerException 当intent为空时，抛出此异常
     */
    public SafeIntent(@NonNull Intent intent) throws NullPointerException {
        super(intent);
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            // BadParcelableException can arise while the extras bundle is unparcelled on first
            // access. Returning null makes a corrupt bundle look the same as an absent key, so
            // callers need only their usual null check.
            return super.getParcelableExtra(name);
        } catch (BadParcelableException error) {
            return null;
        }
    }

    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (BadParcelableException error) {
            return null;
        }
    }

    @Override
    public boolean getBooleanExtra(String name, boolean def) {
        try {
            return super.getBooleanExtra(name, def);
        } catch (BadParcelableException error) {
            // The caller's default is returned both when the key is missing and when the bundle
            // cannot be read, so the two cases cannot be told apart.
            return  def;
        }
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        try {
            return super.getIntExtra(name, defaultValue);
        } catch (BadParcelableException error) {
            // Same fallback as the boolean getter: a failed read yields defaultValue, not an
            // exception.
            return defaultValue;
        }
    }

    @Override
    public Serializable getSerializableExtra(String name) {
        try {
            return super.getSerializableExtra(name);
        } catch (BadParcelableException error) {
            return null;
        }
    }

    @NonNull
    @Override
    public Intent putExtra(String name, boolean value) {
        try {
            return super.putExtra(name, value);
        } catch (BadParcelableException error) {
            Logger.println(Log.WARN, TAG, Logger.buildMessage(new Object[]{"put extra boolean error"}));
            // Returning this keeps chained putExtra calls working, but the value may be missing
            // from the extras afterwards.
            return this;
        }
    }

    @NonNull
    @Override
    public Intent putExtra(String name, String value) {
        try {
            return super.putExtra(name, value);
        } catch (BadParcelableException error) {
            Logger.println(Log.WARN, TAG, Logger.buildMessage(new Object[]{"put extra String error"}));
            return this;
        }
    }

    @NonNull
    @Override
    public Intent putExtra(String name, int value) {
        try {
            return super.putExtra(name, value);
        } catch (BadParcelableException error) {
            Logger.println(Log.WARN, TAG, Logger.buildMessage(new Object[]{"put extra int error"}));
            return this;
        }
    }
}
