/*
 * Opens the app's "statisticsShared" preferences file and exposes the preferences object and an
 * editor for it as public fields, so callers read and write through them directly. Construction
 * falls back to the application context when given null.
 */
package com.huawei.mw.plugin.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cafebabe.Logger;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * StatisticsSp
 */
public class StatisticsSharedPreferences {
    // SharedPreferences
    public SharedPreferences preferences;

    // SharedPreferences.Editor
    public SharedPreferences.Editor mEditor;

    private Context mContext;

    /**
     * A null context is logged and then replaced by App.getAppContext(). Mode 0 is
     * Context.MODE_PRIVATE, and the editor is committed once right after it is created.
     */
    public StatisticsSharedPreferences(Context context) {
        if (context == null) {
            Logger.logError("StatisticsSharedPreferences", "StatisticsSharedPreferences context is null");
        }

        if (context == null) {
            context = App.getAppContext();
        }
        mContext = context;
        preferences = mContext.getSharedPreferences("statisticsShared", 0);
        mEditor = preferences.edit();
        mEditor.commit();
    }
}
