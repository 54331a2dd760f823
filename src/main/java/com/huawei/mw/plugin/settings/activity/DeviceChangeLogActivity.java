/*
 * Shows a device's name, current version, a new-version marker and its change log, all taken from
 * the launching intent's extras. initView fills every view in one pass. getIntentString turns each
 * missing or empty string extra into a placeholder text and each "<br>" into a line break.
 * initComplete does no further work.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.mw.plugin.settings.R;

public class DeviceChangeLogActivity extends HiLinkBaseActivity {
    private static final String TAG = "DeviceChangeLogActivity";

    private ImageView newVersionIcon;

    private ScrollView scrollView;

    private TextView currentVersionView;

    private TextView changeLogView;

    private CustomTitle customTitle;

    @Override
    public void onResume() {
        CommonLibUtils.setHiLinkIsAlive("true");
        super.onResume();
    }

    @Override
    public void initView() {
        setContentView(R.layout.settings_deviceversion_layout);
        customTitle = findViewById(R.id.settings_version_character_title);
        newVersionIcon = findViewById(R.id.id_plugin_settings_icon_new);
        scrollView = findViewById(R.id.id_plugin_setting_device_change_log_scroll);
        currentVersionView = findViewById(R.id.id_plugin_settings_current_deviceversion);
        changeLogView = findViewById(R.id.id_plugin_settings_changelog_textview);
        scrollView.setScrollbarFadingEnabled(true);
        Intent intent = getIntent();
        String deviceTitle = getIntentString(intent, "device_name_key");
        // The placeholder is kept when the intent or its version extra is missing. The version
        // does not pass through getIntentString, so any "<br>" in it is left as is.
        String versionCode = getString(R.string.IDS_plugin_setting_empty_content);
        if (intent != null && intent.getStringExtra("device_version_key") != null) {
            versionCode = intent.getStringExtra("device_version_key");
        }
        // Defaults to false when the intent or the extra is absent, which hides the new-version
        // icon.
        boolean deviceHasNewVersion = false;
        if (intent != null) {
            deviceHasNewVersion = intent.getBooleanExtra("device_has_new_version", false);
        }
        customTitle.setTitleLabel(deviceTitle);
        if (versionCode != null) {
            // The version is trimmed and inserted into a formatted string resource.
            currentVersionView.setText(getString(R.string.IDS_plugin_setting_version_code, versionCode.trim()));
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"mVersionCode is null..."}));
        }
        if (deviceHasNewVersion) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"has new version "}));
            newVersionIcon.setVisibility(View.VISIBLE);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"has not new version "}));
            newVersionIcon.setVisibility(View.GONE);
        }
        String changeLog = getIntentString(intent, "device_changelog_key");
        if (!TextUtils.isEmpty(changeLog)) {
            changeLogView.setText(changeLog);
        } else {
            changeLogView.setText(getString(R.string.IDS_plugin_setting_empty_content));
        }
    }

    /**
     * Returns the named extra with each "<br>" replaced by the system line separator, so "Fix
     * A<br>Fix B" becomes two lines. A null intent, or an extra that StringUtils.isEmpty judges
     * empty, yields the placeholder text instead.
     */
    private String getIntentString(Intent intent, String intentValue) {
        if (intent != null) {
            String localIntentValue = intent.getStringExtra(intentValue);
            if (!StringUtils.isEmpty(localIntentValue)) {
                return localIntentValue.replace("<br>", System.getProperty("line.separator"));
            } else {
                return getString(R.string.IDS_plugin_setting_empty_content);
            }
        } else {
            // Only the null-intent path logs; an empty extra falls back to the placeholder without
            // logging.
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"get changeLog empty"}));
            return getString(R.string.IDS_plugin_setting_empty_content);
        }
    }

    @Override
    public void initComplete() {
    }
}
