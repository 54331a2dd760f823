/*
 * Lets the user pick one of three performance modes (high, smart, save), starting from the mode
 * passed in the launching Intent, and returns the pick as an activity result. initView inflates
 * the screen, checks the incoming mode, wires the three row layouts to onClick and, when the
 * cached module-switch model enables communication time, asks the entity service for each mode's
 * remaining time. onClick tracks a pending choice and enables the title's menu button only while
 * it differs from the incoming mode. onSaveClick returns selectedMode under "performance_mode"
 * with RESULT_OK and finishes.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCommunicationTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class MbbPerformanceSelectActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbPerformanceSelectActivity";

    /**
     * Loop bound matching the three clickable row layouts in initView.
     */
    private static final int NUMBER_THREE = 3;

    /**
     * Mode received from the caller: 0 high, 1 smart, 2 save; stays -1 only when the Intent or its
     * extras are null, since Bundle.getInt yields 0 for a missing key.
     */
    private int performanceMode = -1;

    /**
     * Written only by onClick when the tapped mode differs from performanceMode, so it stays -1 if
     * the user never changes the mode, and onSaveClick returns that -1.
     */
    private int selectedMode = -1;

    private CustomTitle mTitle;

    private RadioButton mHighRadioButton;

    private RelativeLayout highModeLayout;

    private RelativeLayout smartModeLayout;

    private RadioButton smartModeRadioButton;

    private RelativeLayout saveModeLayout;

    private RadioButton saveModeRadioButton;

    TextView highModeRemainingTime;

    TextView smartModeRemainingTime;

    TextView saveModeRemainingTime;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_performance_select);

        mTitle = (CustomTitle) findViewById(R.id.performance_select_title);
        highModeLayout = (RelativeLayout) findViewById(R.id.high_mode_layout);
        smartModeLayout = (RelativeLayout) findViewById(R.id.smart_mode_layout);
        saveModeLayout = (RelativeLayout) findViewById(R.id.save_mode_layout);
        mHighRadioButton = (RadioButton) findViewById(R.id.high_radio_button);
        smartModeRadioButton = (RadioButton) findViewById(R.id.smart_radio_button);
        saveModeRadioButton = (RadioButton) findViewById(R.id.save_radio_button);
        highModeRemainingTime = (TextView) findViewById(R.id.high_mode_remaining_time);
        smartModeRemainingTime = (TextView) findViewById(R.id.smart_mode_remaining_time);
        saveModeRemainingTime = (TextView) findViewById(R.id.save_mode_remaining_time);
        // The menu button stays disabled until onClick sees a mode different from the incoming
        // one.
        mTitle.setMenuBtnEnabled(false);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                performanceMode = bundle.getInt("performance_mode");
            }
        }

        // Clear all three first so at most one is checked; a mode outside 0 to 2 leaves none
        // checked.
        mHighRadioButton.setChecked(false);
        smartModeRadioButton.setChecked(false);
        saveModeRadioButton.setChecked(false);
        if (performanceMode == 0) {
            mHighRadioButton.setChecked(true);
        } else if (performanceMode == 1) {
            smartModeRadioButton.setChecked(true);
        } else if (performanceMode == 2) {
            saveModeRadioButton.setChecked(true);
        } else {
            Integer.valueOf(performanceMode);
        }
        View[] clickViews = {highModeLayout, smartModeLayout, saveModeLayout};
        for (int i = 0; i < NUMBER_THREE; i++) {
            View view = clickViews[i];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        GlobalModuleSwitchIoEntityModel entityModel = null;
        // If the cache holds nothing or another model type, entityModel stays null and the
        // remaining-time texts are hidden.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedEntityModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            entityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }

        if (entityModel != null && entityModel.getCommunicationTimeEnable() == 1) {
            Integer.valueOf(entityModel.getCommunicationTimeEnable());
            EntityService entityService = Entity.getEntityService();
            if (entityService == null) {
                Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"getRemainingTime() get entity error."}));
            } else {
                // The response arrives asynchronously, so the texts are made visible below before
                // they are filled; on an error response they keep their layout text.
                entityService.getCommunicationTime(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // Only a MbbCommunicationTimeModel with errorCode 0 is used; each time
                        // value is turned into a string and formatted into the left-time resource.
                        if (baseEntityModel instanceof MbbCommunicationTimeModel && baseEntityModel.errorCode == 0) {
                            MbbCommunicationTimeModel remainingTime = (MbbCommunicationTimeModel) baseEntityModel;
                            highModeRemainingTime.setText(getString(R.string.IDS_mbb_performance_setting_left_time,
                                    new StringBuilder("").append(remainingTime.highperformancetime).toString()));
                            smartModeRemainingTime.setText(getString(R.string.IDS_mbb_performance_setting_left_time,
                                    new StringBuilder("").append(remainingTime.normaltime).toString()));
                            saveModeRemainingTime.setText(getString(R.string.IDS_mbb_performance_setting_left_time,
                                    new StringBuilder("").append(remainingTime.powersavetime).toString()));
                        } else {
                            FileLogger.logError(TAG, "getRemainingTime() get remaining time error.");
                        }
                    }
                });
            }
            // Shown whenever communication time is enabled, even when the entity service was
            // unavailable and no request was sent.
            highModeRemainingTime.setVisibility(View.VISIBLE);
            smartModeRemainingTime.setVisibility(View.VISIBLE);
            saveModeRemainingTime.setVisibility(View.VISIBLE);
        } else {
            highModeRemainingTime.setVisibility(View.GONE);
            smartModeRemainingTime.setVisibility(View.GONE);
            saveModeRemainingTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onClick(View view) {
        // Starting from the incoming mode means an unrecognized view id leaves performance
        // unchanged, so the menu button ends disabled, though all three radios are then unchecked.
        int performance = performanceMode;
        if (view == null) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"onClick() view is null."}));
            return;
        }

        mHighRadioButton.setChecked(false);
        smartModeRadioButton.setChecked(false);
        saveModeRadioButton.setChecked(false);
        int id = view.getId();
        if (id == R.id.high_mode_layout) {
            mHighRadioButton.setChecked(true);
            performance = 0;
        } else if (id == R.id.smart_mode_layout) {
            smartModeRadioButton.setChecked(true);
            performance = 1;
        } else if (id == R.id.save_mode_layout) {
            saveModeRadioButton.setChecked(true);
            performance = 2;
        } else {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"onClick() id = ", Integer.valueOf(id)}));
        }
        // Example: incoming mode 1, tapping high gives 0, which enables the button and sets
        // selectedMode to 0; tapping smart again gives 1, which disables the button while
        // selectedMode keeps 0.
        if (performance != performanceMode) {
            mTitle.setMenuBtnEnabled(true);
            selectedMode = performance;
        } else {
            mTitle.setMenuBtnEnabled(false);
        }
    }

    /**
     * Returns selectedMode, not performanceMode, so the result is -1 when no differing mode was
     * ever tapped.
     */
    public void onSaveClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("performance_mode", selectedMode);
        setResult(RESULT_OK, intent);
        finish();
    }
}
