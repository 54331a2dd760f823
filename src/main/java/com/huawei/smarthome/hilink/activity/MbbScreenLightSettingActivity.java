/*
 * Lets the user pick a screen-off timeout and a screen brightness for the device. The timeout
 * arrives in the launching intent as an index matching the TEXT_ constants, and it leaves only as
 * the chosen label string in the activity result. Brightness is read from and written to the
 * device through the EntityService. initView reads the extras and binds the views; initComplete
 * then checks the incoming timeout and requests the current brightness, and onClick updates either
 * selection. setMenuBtnEnable compares the current choices with the starting ones to enable the
 * title's menu button, and onSaveClick sends brightness only if it changed before returning the
 * label and finishing.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbScreenLightModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 屏幕亮度界面
 *
 */
public class MbbScreenLightSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbScreenLightSettingActivity";

    /**
     * The TEXT_ constants are both indexes into mRadioButtonArray and the timeout codes exchanged
     * with the caller through the "checkedId" extra, so their order must match the array built in
     * initBasicViews.
     */
    private static final int TEXT_FIFTEEN_SECONDS = 0;
    private static final int TEXT_THIRTY_SECONDS = 1;
    private static final int TEXT_ONE_MINUTE = 2;
    private static final int TEXT_TWO_MINUTES = 3;
    private static final int TEXT_NEVER = 4;
    /**
     * The TIME_ values are only the numbers formatted into the labels; the unit comes from the
     * string appended after each, so 15 and 30 are paired with the seconds string and 1 and 2 with
     * the minutes string.
     */
    private static final int TIME_FIFTEEN_MINUTES = 15;
    private static final int TIME_THIRTY_MINUTES = 30;
    private static final int TIME_ONE_HOUR = 1;
    private static final int TIME_TWO_HOURS = 2;
    private static final String RESULT_EXTRA_NAME = "Name";
    private static final String BUNDLE_ID = "id";
    private static final String BUNDLE_CHECKED_ID = "checkedId";
    private static final String SEPARATED = " ";

    private RelativeLayout mFifteenSecondLayout;
    private RelativeLayout mThirtySecondLayout;
    private RelativeLayout mOneMinLayout;
    private RelativeLayout mTwoMinLayout;
    private RelativeLayout mLightOnLayout;
    private TextView mFifteenSecondTv;
    private TextView mThirtySecondTv;
    private TextView mOneMinTv;
    private TextView mTwoMinTv;
    private TextView mLightOnTv;
    private RadioButton mFifteenSecondBtn;
    private RadioButton mThirtySecondBtn;
    private RadioButton mOneMinBtn;
    private RadioButton mTwoMinBtn;
    private RadioButton mLightOnBtn;

    private RelativeLayout mBrightnessThirtyLayout;
    private RelativeLayout mBrightnessSixtyLayout;
    private RelativeLayout mBrightnessOneHundredLayout;
    private TextView mBrightnessThirtyTv;
    private TextView mBrightnessSixtyTv;
    private TextView mBrightnessOneHundredTv;
    private RadioButton mBrightnessThirtyBtn;
    private RadioButton mBrightnessSixtyBtn;
    private RadioButton mBrightnessOneHundredBtn;

    private CustomTitle mTitle;

    private String mStringResult;
    private String[] mRadioButtonArray;

    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * Receives the "id" extra and is later passed to setResult as the result code; stays -1 when
     * the intent has no extras.
     */
    private int mFlag = -1;
    /**
     * Timeout index the screen opened with; mNewCheckedId starts equal to it and follows taps, and
     * comparing the two tells setMenuBtnEnable whether the timeout changed.
     */
    private int mOriginal = -1;
    private int mNewCheckedId = -1;
    /**
     * Holds the brightness being edited: taps write its screenlight field, and a successful read
     * replaces the whole object.
     */
    private MbbScreenLightModel mScreenLightModel = new MbbScreenLightModel();
    /**
     * Brightness last reported by the device and used as the baseline for change detection; it
     * stays 0 until a read succeeds.
     */
    private int mOldScreenLight;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_screen_brightness_setting);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so a bundle without "checkedId"
                // selects index 0, the fifteen-second row.
                mFlag = bundle.getInt(BUNDLE_ID);
                mOriginal = bundle.getInt(BUNDLE_CHECKED_ID);
                mNewCheckedId = mOriginal;
            }
        }

        initBasicViews();

        // Must run after initBasicViews, because these fields are still null before it and
        // initOnClickListener silently skips null entries.
        View[] clickViews = new View[] {mFifteenSecondLayout, mThirtySecondLayout, mOneMinLayout,
            mTwoMinLayout, mLightOnLayout, mBrightnessThirtyLayout, mBrightnessSixtyLayout,
            mBrightnessOneHundredLayout};
        initOnClickListener(this, clickViews);
    }

    private void initBasicViews() {
        mTitle = findViewById(R.id.screen_light_custom_title);
        mTitle.setMenuBtnEnabled(false);
        mBrightnessThirtyLayout = findViewById(R.id.thirty_percent_layout);
        mBrightnessSixtyLayout = findViewById(R.id.sixty_percent_layout);
        mBrightnessOneHundredLayout = findViewById(R.id.one_hundred_percent_layout);
        mBrightnessThirtyTv = findViewById(R.id.thirty_percent_tv);
        mBrightnessSixtyTv = findViewById(R.id.sixty_percent_tv);
        mBrightnessOneHundredTv = findViewById(R.id.one_hundred_percent_tv);
        mBrightnessThirtyBtn = findViewById(R.id.thirty_percent_button);
        mBrightnessSixtyBtn = findViewById(R.id.sixty_percent_button);
        mBrightnessOneHundredBtn = findViewById(R.id.one_hundred_percent_button);

        mFifteenSecondLayout = findViewById(R.id.fifteen_seconds_layout);
        mThirtySecondLayout = findViewById(R.id.thirty_seconds_layout);
        mOneMinLayout = findViewById(R.id.one_min_layout);
        mTwoMinLayout = findViewById(R.id.two_min_layout);
        mLightOnLayout = findViewById(R.id.lights_on_layout);
        mFifteenSecondTv = findViewById(R.id.fifteen_seconds_tv);
        mThirtySecondTv = findViewById(R.id.thirty_seconds_tv);
        mOneMinTv = findViewById(R.id.one_min_tv);
        mTwoMinTv = findViewById(R.id.two_min_tv);
        mLightOnTv = findViewById(R.id.lights_on_tv);

        // Each label is the formatted number, a space, then the unit string; for example, index 2
        // becomes the formatted 1, a space and the minutes string, so index order must equal the
        // TEXT_ constants.
        mRadioButtonArray = new String[] {
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_FIFTEEN_MINUTES) + SEPARATED
                        + getResources().getString(R.string.IDS_plugin_settings_second_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_THIRTY_MINUTES) + SEPARATED
                        + getResources().getString(R.string.IDS_plugin_settings_second_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_ONE_HOUR) + SEPARATED
                        + getResources().getString(R.string.IDS_plugin_settings_minute_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_TWO_HOURS) + SEPARATED
                        + getResources().getString(R.string.IDS_plugin_settings_minute_numbers),
                getResources().getString(R.string.IDS_mbb_eco_setting_screen_lights_on)};

        mFifteenSecondTv.setText(mRadioButtonArray[TEXT_FIFTEEN_SECONDS]);
        mThirtySecondTv.setText(mRadioButtonArray[TEXT_THIRTY_SECONDS]);
        mOneMinTv.setText(mRadioButtonArray[TEXT_ONE_MINUTE]);
        mTwoMinTv.setText(mRadioButtonArray[TEXT_TWO_MINUTES]);
        mLightOnTv.setText(mRadioButtonArray[TEXT_NEVER]);

        mFifteenSecondBtn = findViewById(R.id.fifteen_seconds_button);
        mThirtySecondBtn = findViewById(R.id.thirty_seconds_button);
        mOneMinBtn = findViewById(R.id.one_min_button);
        mTwoMinBtn = findViewById(R.id.two_min_button);
        mLightOnBtn = findViewById(R.id.lights_on_button);
    }

    @Override
    public void initComplete() {
        // The timeout selection is set from the caller's index right away, while brightness is
        // only checked later, when the asynchronous read answers.
        setRadioButtonCheck();
        getScreenLightStatus();
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        // A login status of 0 enables the controls; any other value disables them.
        if (loginStatus == 0) {
            isSetViewsEnable(true);
        } else {
            isSetViewsEnable(false);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        isSetViewsEnable(false);
    }

    /**
     * Enables or disables every row and radio button and recolors the labels; when enabling, the
     * menu button is not forced on but still follows the change check in setMenuBtnEnable.
     */
    private void isSetViewsEnable(boolean isEnable) {
        ViewUtils5.setViewsEnabled(isEnable, mFifteenSecondLayout, mThirtySecondLayout, mOneMinLayout,
                mTwoMinLayout, mLightOnLayout, mFifteenSecondBtn, mThirtySecondBtn, mOneMinBtn,
                mTwoMinBtn, mLightOnBtn, mBrightnessThirtyLayout, mBrightnessSixtyLayout, mBrightnessOneHundredLayout,
                mBrightnessThirtyBtn, mBrightnessSixtyBtn, mBrightnessOneHundredBtn);
        ViewUtils5.setTextViewsColor(isEnable, this, mFifteenSecondTv, mThirtySecondTv, mOneMinTv,
                mTwoMinTv, mLightOnTv, mBrightnessThirtyTv, mBrightnessSixtyTv, mBrightnessOneHundredTv);
        if (!isEnable) {
            mTitle.setMenuBtnEnabled(false);
        } else {
            setMenuBtnEnable();
        }
    }

    private void getScreenLightStatus() {
        // Cleared before the request so no stale brightness shows; if the read fails or returns a
        // value other than the three handled below, all stay unchecked.
        setAllBrightnessButtonUnchecked();
        mEntity.getScreenLight(new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof MbbScreenLightModel && responseModel.errorCode == 0) {
                    mScreenLightModel = (MbbScreenLightModel) responseModel;
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"getScreenLightStatus screenlight=",
                            mScreenLightModel.screenlight}));
                    // Taking the baseline from the device value makes a later save compare the
                    // edited level against what the device reported.
                    mOldScreenLight = mScreenLightModel.screenlight;
                    // 85 / 170 / 255 correspond to 30% / 60% / 100% brightness
                    switch (mScreenLightModel.screenlight) {
                        case 85:
                            mBrightnessThirtyBtn.setChecked(true);
                            break;

                        case 170:
                            mBrightnessSixtyBtn.setChecked(true);
                            break;

                        case 255:
                            mBrightnessOneHundredBtn.setChecked(true);
                            break;

                        default:
                            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"no screenLight"}));
                            break;
                    }
                } else {
                    // On failure the model is reset to a new instance, while mOldScreenLight keeps
                    // its previous value for later comparisons.
                    mScreenLightModel = new MbbScreenLightModel();
                    FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[] {"getScreenLightStatus error"}));
                }
            }
        });
    }

    private void setAllBrightnessButtonUnchecked() {
        mBrightnessThirtyBtn.setChecked(false);
        mBrightnessSixtyBtn.setChecked(false);
        mBrightnessOneHundredBtn.setChecked(false);
    }

    private void setAllButtonUnchecked() {
        mFifteenSecondBtn.setChecked(false);
        mThirtySecondBtn.setChecked(false);
        mOneMinBtn.setChecked(false);
        mTwoMinBtn.setChecked(false);
        mLightOnBtn.setChecked(false);
    }

    /**
     * Maps mOriginal to one timeout button; any value outside 0 to 4, such as -1 when the intent
     * has no extras, only logs and leaves all five unchecked.
     */
    private void setRadioButtonCheck() {
        setAllButtonUnchecked();

        if (mOriginal == TEXT_FIFTEEN_SECONDS) {
            mFifteenSecondBtn.setChecked(true);
        } else if (mOriginal == TEXT_THIRTY_SECONDS) {
            mThirtySecondBtn.setChecked(true);
        } else if (mOriginal == TEXT_ONE_MINUTE) {
            mOneMinBtn.setChecked(true);
        } else if (mOriginal == TEXT_TWO_MINUTES) {
            mTwoMinBtn.setChecked(true);
        } else if (mOriginal == TEXT_NEVER) {
            mLightOnBtn.setChecked(true);
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"no mOriginal"}));
        }
    }

    /**
     * A null array or null entries are skipped rather than failing.
     */
    private void initOnClickListener(View.OnClickListener clickListener, View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * 保存事件
     *
     * @param view 按钮view
     */
    public void onSaveClick(View view) {
        // Brightness is sent only when it differs from the baseline. The update is asynchronous
        // and finish runs right after, so its callback only logs. The timeout itself is not sent
        // to the device here; only its label goes back to the caller.
        if (mOldScreenLight != mScreenLightModel.screenlight) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"onSaveClick: setScreenLightStatus"}));
            setScreenLightStatus();
        }
        Bundle bundle = new Bundle();
        // mStringResult is assigned only by a tap on a timeout row, so if none was tapped the
        // extra carries null.
        bundle.putString(RESULT_EXTRA_NAME, mStringResult);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The code received in the "id" extra becomes the result code, so the caller can tell
        // which request this answers.
        setResult(mFlag, intent);
        finish();
    }

    private void setScreenLightStatus() {
        mEntity.updateScreenLight(mScreenLightModel, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                // A null response is logged as an error, as is a nonzero errorCode below.
                if (responseModel == null) {
                    FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[] {"setScreenLightStatus error"}));
                    return;
                }
                if (responseModel.errorCode == 0) {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"setScreenLightStatus success"}));
                } else {
                    FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[] {"setScreenLightStatus error"}));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // Each timeout branch clears all five timeout buttons before checking one, so exactly one
        // stays checked, and it records both the index and the label for saving.
        if (R.id.fifteen_seconds_layout == viewId) {
            setAllButtonUnchecked();
            mNewCheckedId = TEXT_FIFTEEN_SECONDS;
            mFifteenSecondBtn.setChecked(true);
            mStringResult = mRadioButtonArray[TEXT_FIFTEEN_SECONDS];
        } else if (R.id.thirty_seconds_layout == viewId) {
            setAllButtonUnchecked();
            mNewCheckedId = TEXT_THIRTY_SECONDS;
            mThirtySecondBtn.setChecked(true);
            mStringResult = mRadioButtonArray[TEXT_THIRTY_SECONDS];
        } else if (R.id.one_min_layout == viewId) {
            setAllButtonUnchecked();
            mNewCheckedId = TEXT_ONE_MINUTE;
            mOneMinBtn.setChecked(true);
            mStringResult = mRadioButtonArray[TEXT_ONE_MINUTE];
        } else if (R.id.two_min_layout == viewId) {
            setAllButtonUnchecked();
            mNewCheckedId = TEXT_TWO_MINUTES;
            mTwoMinBtn.setChecked(true);
            mStringResult = mRadioButtonArray[TEXT_TWO_MINUTES];
        } else if (R.id.lights_on_layout == viewId) {
            setAllButtonUnchecked();
            mNewCheckedId = TEXT_NEVER;
            mLightOnBtn.setChecked(true);
            mStringResult = mRadioButtonArray[TEXT_NEVER];
        } else if (R.id.thirty_percent_layout == viewId) {
            setAllBrightnessButtonUnchecked();
            mScreenLightModel.screenlight = 85;
            mBrightnessThirtyBtn.setChecked(true);
        } else if (R.id.sixty_percent_layout == viewId) {
            setAllBrightnessButtonUnchecked();
            mScreenLightModel.screenlight = 170;
            mBrightnessSixtyBtn.setChecked(true);
        } else if (R.id.one_hundred_percent_layout == viewId) {
            setAllBrightnessButtonUnchecked();
            mScreenLightModel.screenlight = 255;
            mBrightnessOneHundredBtn.setChecked(true);
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[] {"no viewId"}));
        }
        // Re-evaluated after every tap, so going back to the starting choices disables the menu
        // button again.
        setMenuBtnEnable();
    }

    private void setMenuBtnEnable() {
        // The button is disabled only when both the timeout index and the brightness level equal
        // their starting values; changing either one enables it.
        if (mOriginal == mNewCheckedId
                && mScreenLightModel.screenlight == mOldScreenLight) {
            mTitle.setMenuBtnEnabled(false);
        } else {
            mTitle.setMenuBtnEnabled(true);
        }
    }
}
