/*
 * Copies an Intent and overrides six extra getters so that any RuntimeException from reading
 * extras is swallowed and a default returned instead.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于屏蔽读取 extra 时异常引起的crash
 */
public class SafeIntent extends Intent {
    /**
     * The Intent copy constructor duplicates the source's action, data and extras, so reads go
     * against this copy.
     */
    public SafeIntent(@NonNull Intent intent) {
        super(intent);
    }

    @Override
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        // On failure the caller's defaultValue is returned, the same as for a missing key.
        boolean value = defaultValue;
        try {
            value = super.getBooleanExtra(name, defaultValue);
        }
        catch (RuntimeException e) {
        }
        return value;
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        int value = defaultValue;
        try {
            value = super.getIntExtra(name, defaultValue);
        }
        catch (RuntimeException e) {
        }
        return value;
    }

    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(String name) {
        // Any runtime exception is caught here. On that failure an empty list is returned
        // rather than null.
        try {
            return super.getIntegerArrayListExtra(name);
        }
        catch (RuntimeException e) {
        }
        return new ArrayList<>(0);
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        T value = null;
        try {
            // Null means either a missing key or a failed read, and callers cannot tell the two
            // apart.
            value = super.getParcelableExtra(name);
        }
        catch (RuntimeException e) {
        }
        return value;
    }

    @Override
    public Serializable getSerializableExtra(String name) {
        Serializable value = null;
        try {
            value = super.getSerializableExtra(name);
        }
        catch (RuntimeException e) {
        }
        return value;
    }

    @Override
    public String getStringExtra(String name) {
        // "" survives only a failed read; for a missing key the super call returns null, which
        // replaces it.
        String value = "";
        try {
            value = super.getStringExtra(name);
        }
        catch (RuntimeException e) {
        }
        return value;
    }
}
