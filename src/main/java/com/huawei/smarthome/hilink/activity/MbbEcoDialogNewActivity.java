/*
 * Shows one of three selection screens and returns the user's choice to the calling activity. The
 * "id" extra picks the screen: 0 shows three performance-mode rows, 1 shows six auto-sleep
 * durations and 3 shows three auto-shutdown durations. onCreate reads the extras and binds the
 * views, judgeWifiMode builds the chosen screen, and showCommunicationTime may fill in remaining
 * times from an asynchronous request. Each tap or check change stores the choice in fields and
 * enables the title's menu button only while the choice differs from the "original" extra.
 * onSaveClick sends the stored choice back with setResult and finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCommunicationTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * Acts as the click listener for the three performance-mode rows; the duration screens use
 * RadioGroup check listeners instead.
 */
public class MbbEcoDialogNewActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbEcoDialogNewActivity";
    private String mActivityTitle;
    private int mAutoSleepCheckId;
    private RadioButton mCheckRadioButton;
    private RelativeLayout mEcoLayout;
    private RadioButton mEcoRadioButton;
    private TextView mHighModeTimeTv;
    private RadioButton mHighRadioButton;
    private RelativeLayout mHighlyLayout;
    private RadioGroup mMinutesGroup;
    private RelativeLayout mNormalLayout;
    private RadioButton mNormalRadioButton;
    /**
     * Starts at -1 so no mode button and no generated duration id (0 to 5) matches when the
     * "original" extra is absent.
     */
    private int mOriginal = -1;
    private RadioGroup mRadioGroup;
    private TextView mSaveBatteryModeTimeTv;
    private LinearLayout mScrollView;
    private int mShutDownCheckId;
    private TextView mSmartModeTimeTv;
    private CustomTitle mTitle;
    private TextView mWifiAutoSleepTipsTv;
    /**
     * At -1 no screen branch matches. If extras exist but lack "id", Bundle.getInt returns 0 and
     * the mode screen is chosen.
     */
    private int mFlag = -1;
    private String mStringSaveBattery;
    private String mStringAutoSleep;
    private String mStringShutDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before judgeWifiMode and showCommunicationTime run, because both
        // read these fields.
        setContentView(R.layout.mbb_layout_show_dialog_new);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                this.mFlag = data.getInt("id");
                this.mOriginal = data.getInt("original");
                this.mActivityTitle = data.getString("title");
            }
        }
        this.mTitle = (CustomTitle) findViewById(R.id.statistic_chosetitle);
        this.mTitle.setTitleText(this.mActivityTitle);
        // The menu button starts disabled and is enabled only once the selection differs from
        // mOriginal.
        this.mTitle.setMenuBtnEnabled(false);
        this.mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        this.mHighlyLayout = (RelativeLayout) findViewById(R.id.highly_mode_layout);
        this.mNormalLayout = (RelativeLayout) findViewById(R.id.normal_mode_layout);
        this.mEcoLayout = (RelativeLayout) findViewById(R.id.eco_mode_layout);
        this.mHighModeTimeTv = (TextView) findViewById(R.id.eco_mode_high_mode_time_tv);
        this.mSmartModeTimeTv = (TextView) findViewById(R.id.eco_mode_smart_mode_time_tv);
        this.mSaveBatteryModeTimeTv = (TextView) findViewById(R.id.eco_mode_save_battery_mode_time_tv);
        this.mHighRadioButton = (RadioButton) findViewById(R.id.highy_radio_button);
        this.mNormalRadioButton = (RadioButton) findViewById(R.id.normal_radio_button);
        this.mEcoRadioButton = (RadioButton) findViewById(R.id.eco_radio_button);
        this.mScrollView = (LinearLayout) findViewById(R.id.scrollview_layout);
        this.mWifiAutoSleepTipsTv = (TextView) findViewById(R.id.wifi_auto_sleep_tips_tv);
        judgeWifiMode();
        showCommunicationTime();
        // Listeners are attached after the initial radio state is set, so that setup does not
        // count as a user tap.
        initOnClickListener(this, new View[]{this.mHighlyLayout, this.mNormalLayout, this.mEcoLayout});
    }

    private void judgeWifiMode() {
        if (this.mFlag == 0) {
            this.mRadioGroup.setVisibility(View.VISIBLE);
            this.mScrollView.setVisibility(View.GONE);
            // The mode screen reuses mOriginal (0, 1 or 2) as the index of the preselected mode.
            setRadioButtonCheck();
        } else if (this.mFlag == 1) {
            this.mRadioGroup.setVisibility(View.GONE);
            this.mScrollView.setVisibility(View.VISIBLE);
            this.mWifiAutoSleepTipsTv.setVisibility(View.VISIBLE);
            this.mMinutesGroup = (RadioGroup) findViewById(R.id.language_radio_group);
            setupTimeRadioGroup();
            // Holds the button preselected by setupTimeRadioGroup so a label is available before
            // any change.
            this.mCheckRadioButton = (RadioButton) this.mMinutesGroup.findViewById(this.mMinutesGroup.getCheckedRadioButtonId());
            // This listener is added after setupTimeRadioGroup has checked the original button, so
            // that initial check does not fire it.
            this.mMinutesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override // android.widget.RadioGroup.OnCheckedChangeListener
                public void onCheckedChanged(RadioGroup group, int checkId) {
                    // Button ids equal their list index, so this compares indexes. With original 2
                    // (15 minutes), checking id 4 enables the button and checking id 2 again
                    // disables it.
                    if (MbbEcoDialogNewActivity.this.mOriginal != checkId) {
                        MbbEcoDialogNewActivity.this.mTitle.setMenuBtnEnabled(true);
                    } else {
                        MbbEcoDialogNewActivity.this.mTitle.setMenuBtnEnabled(false);
                    }
                    MbbEcoDialogNewActivity.this.mAutoSleepCheckId = checkId;
                    MbbEcoDialogNewActivity.this.mCheckRadioButton = (RadioButton) MbbEcoDialogNewActivity.this.mMinutesGroup.findViewById(MbbEcoDialogNewActivity.this.mAutoSleepCheckId);
                    // The label stored for onSaveClick is the button text, for example "30 "
                    // followed by the minute string.
                    MbbEcoDialogNewActivity.this.mStringAutoSleep = MbbEcoDialogNewActivity.this.mCheckRadioButton.getText().toString();
                }
            });
        } else if (this.mFlag == 3) {
            this.mRadioGroup.setVisibility(View.GONE);
            this.mScrollView.setVisibility(View.VISIBLE);
            this.mMinutesGroup = (RadioGroup) findViewById(R.id.language_radio_group);
            initAutoShutdownTimeRadioGroup();
            this.mCheckRadioButton = (RadioButton) this.mMinutesGroup.findViewById(this.mMinutesGroup.getCheckedRadioButtonId());
            this.mMinutesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override // android.widget.RadioGroup.OnCheckedChangeListener
                public void onCheckedChanged(RadioGroup group, int checkId) {
                    if (MbbEcoDialogNewActivity.this.mOriginal != checkId) {
                        MbbEcoDialogNewActivity.this.mTitle.setMenuBtnEnabled(true);
                    } else {
                        MbbEcoDialogNewActivity.this.mTitle.setMenuBtnEnabled(false);
                    }
                    MbbEcoDialogNewActivity.this.mShutDownCheckId = checkId;
                    MbbEcoDialogNewActivity.this.mCheckRadioButton = (RadioButton) MbbEcoDialogNewActivity.this.mMinutesGroup.findViewById(MbbEcoDialogNewActivity.this.mShutDownCheckId);
                    MbbEcoDialogNewActivity.this.mStringShutDown = MbbEcoDialogNewActivity.this.mCheckRadioButton.getText().toString();
                }
            });
        } else {
            // Any other flag, such as 2, leaves both containers in their layout default state and
            // only logs at level 5.
            FileLogger.writeLog(5, "MbbEcoDialogNewActivity", FileLogger.joinArgs(new Object[]{"no mFlag mode"}));
        }
    }

    private void showCommunicationTime() {
        // Times are shown only when the cached "module-switch" entity is present with the expected
        // type and its communication-time switch equals 1. In every other case all three time
        // views are hidden.
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("module-switch");
        GlobalModuleSwitchIoEntityModel cache = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            cache = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (cache == null || cache.getCommunicationTimeEnable() != 1) {
            this.mHighModeTimeTv.setVisibility(View.GONE);
            this.mSmartModeTimeTv.setVisibility(View.GONE);
            this.mSaveBatteryModeTimeTv.setVisibility(View.GONE);
            return;
        }
        // The request is asynchronous: the views become visible at once and get their text later
        // in the callback, so until then they show their layout text.
        getCommunicationTime();
        this.mHighModeTimeTv.setVisibility(View.VISIBLE);
        this.mSmartModeTimeTv.setVisibility(View.VISIBLE);
        this.mSaveBatteryModeTimeTv.setVisibility(View.VISIBLE);
    }

    private void getCommunicationTime() {
        // With no current request implementation, nothing is fetched and the views remain visible
        // with their layout text.
        HiLinkRequestApi impl = Entity.getCurrentImpl();
        if (impl == null) {
            return;
        }
        impl.getCommunicationTime(new EntityResponseCallback() {
            @Override // cafebabe.ResponseCallback3
            public void onResponse(BaseEntityModel entityModel) {
                // A response of another type or with a nonzero errorCode is only logged and leaves
                // the time views unchanged.
                if (!(entityModel instanceof MbbCommunicationTimeModel) || entityModel.errorCode != 0) {
                    FileLogger.logError(MbbEcoDialogNewActivity.TAG, "getCommunicationTimes failed");
                    return;
                }
                MbbCommunicationTimeModel model = (MbbCommunicationTimeModel) entityModel;
                // Each numeric field is turned into a string by concatenation and placed into the
                // same left-time format string, one per mode.
                MbbEcoDialogNewActivity.this.mHighModeTimeTv.setText(MbbEcoDialogNewActivity.this.getCurrentContext().getString(R.string.IDS_mbb_performance_setting_left_time, "" + model.highperformancetime));
                MbbEcoDialogNewActivity.this.mSmartModeTimeTv.setText(MbbEcoDialogNewActivity.this.getCurrentContext().getString(R.string.IDS_mbb_performance_setting_left_time, "" + model.normaltime));
                MbbEcoDialogNewActivity.this.mSaveBatteryModeTimeTv.setText(MbbEcoDialogNewActivity.this.getCurrentContext().getString(R.string.IDS_mbb_performance_setting_left_time, "" + model.powersavetime));
            }
        });
    }

    private void setRadioButtonCheck() {
        // Values 0, 1 and 2 check the high, normal and eco buttons. This only sets the check
        // marks; mStringSaveBattery stays unset until a row is tapped.
        if (this.mOriginal == 0) {
            this.mHighRadioButton.setChecked(true);
            this.mNormalRadioButton.setChecked(false);
            this.mEcoRadioButton.setChecked(false);
        } else if (this.mOriginal == 1) {
            this.mHighRadioButton.setChecked(false);
            this.mNormalRadioButton.setChecked(true);
            this.mEcoRadioButton.setChecked(false);
        } else if (this.mOriginal == 2) {
            this.mHighRadioButton.setChecked(false);
            this.mNormalRadioButton.setChecked(false);
            this.mEcoRadioButton.setChecked(true);
        } else {
            FileLogger.writeLog(6, "MbbEcoDialogNewActivity", FileLogger.joinArgs(new Object[]{"no mOriginal mode"}));
        }
    }

    /**
     * Null arrays and null entries are skipped, so missing views do not stop the others from
     * getting the listener.
     */
    private void initOnClickListener(View.OnClickListener listener, View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    private void setupTimeRadioGroup() {
        // Five minute values with a trailing space, followed by the no-sleep label at index 5.
        String[] timeValues = new String[6];
        timeValues[0] = "5 ";
        timeValues[1] = "10 ";
        timeValues[2] = "15 ";
        timeValues[3] = "30 ";
        timeValues[4] = "60 ";
        timeValues[5] = getResources().getString(R.string.IDS_mbb_eco_setting_no_sleep);
        for (int i = 0; i < 6; i++) {
            RadioButton languageButton = RouterDataCleaner.generateMbbLayoutRadioButton(this);
            // The no-sleep entry at index 5 is used as is; the others get the minute string
            // appended, for example "10 " plus that string.
            if (i == 5) {
                languageButton.setText(timeValues[i]);
                // The id is the option index 0 to 5, which the check listener compares with
                // mOriginal and onSaveClick returns as "Id".
                languageButton.setId(i);
                languageButton.setTag(timeValues[i]);
            } else {
                languageButton.setText(timeValues[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
                languageButton.setId(i);
                languageButton.setTag(timeValues[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
            }
            RouterDataCleaner.addRadioButtonToGroup(this.mMinutesGroup, languageButton);
            // Only the button whose index equals mOriginal is checked. With mOriginal outside 0 to
            // 5, nothing is preselected.
            if (i == this.mOriginal) {
                this.mMinutesGroup.check(languageButton.getId());
            }
        }
    }

    private void initAutoShutdownTimeRadioGroup() {
        // Three options with ids 0, 1 and 2; for example mOriginal 1 preselects the "60 " entry.
        String[] timeValues = {"30 ", "60 ", "90 "};
        for (int i = 0; i < 3; i++) {
            RadioButton languageButton = RouterDataCleaner.generateMbbLayoutRadioButton(this);
            // A null button ends the loop, so later options are not added at all.
            if (languageButton == null) {
                return;
            }
            languageButton.setText(timeValues[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
            languageButton.setId(i);
            languageButton.setTag(timeValues[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
            RouterDataCleaner.addRadioButtonToGroup(this.mMinutesGroup, languageButton);
            if (i == this.mOriginal) {
                this.mMinutesGroup.check(languageButton.getId());
            }
        }
    }

    /**
     * A null view does nothing. Otherwise the result code is the screen flag, so the caller can
     * tell which screen answered.
     */
    public void onSaveClick(View v) {
        if (v == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (this.mFlag == 0) {
            // The mode screen returns only the label set by onClick. Without a tap, "Name" holds
            // null.
            bundle.putString("Name", this.mStringSaveBattery);
            intent.putExtras(bundle);
            setResult(this.mFlag, intent);
            finish();
        } else if (this.mFlag == 1) {
            // "Id" is the option index from the check listener, so it stays 0 if the selection
            // never changed.
            bundle.putInt("Id", this.mAutoSleepCheckId);
            bundle.putString("Name", this.mStringAutoSleep);
            intent.putExtras(bundle);
            setResult(this.mFlag, intent);
            finish();
        } else if (this.mFlag == 3) {
            bundle.putInt("Id", this.mShutDownCheckId);
            bundle.putString("Name", this.mStringShutDown);
            intent.putExtras(bundle);
            setResult(this.mFlag, intent);
            finish();
        } else {
            // For an unknown flag only a warning is logged, and the activity stays open without a
            // result.
            FileLogger.logWarn(TAG, "have not mFlag mode");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Starting from mOriginal means an unrecognised view leaves the two equal, which disables
        // the menu button.
        int tempOriginal = this.mOriginal;
        if (id == R.id.highly_mode_layout) {
            this.mHighRadioButton.setChecked(true);
            this.mNormalRadioButton.setChecked(false);
            this.mEcoRadioButton.setChecked(false);
            // Each row stores its localized mode name as the label that onSaveClick returns.
            this.mStringSaveBattery = getString(R.string.IDS_plugin_mbb_eco_high_mode);
            tempOriginal = 0;
        } else if (id == R.id.normal_mode_layout) {
            this.mHighRadioButton.setChecked(false);
            this.mNormalRadioButton.setChecked(true);
            this.mEcoRadioButton.setChecked(false);
            this.mStringSaveBattery = getString(R.string.IDS_mbb_plugin_performance_smart_mode);
            tempOriginal = 1;
        } else if (id == R.id.eco_mode_layout) {
            tempOriginal = 2;
            this.mHighRadioButton.setChecked(false);
            this.mNormalRadioButton.setChecked(false);
            this.mEcoRadioButton.setChecked(true);
            this.mStringSaveBattery = getString(R.string.IDS_plugin_wifimode_energy);
        } else {
            FileLogger.writeLog(5, "MbbEcoDialogNewActivity", FileLogger.joinArgs(new Object[]{"no vid mode layout"}));
        }
        // Example: with original 1, tapping the eco row sets tempOriginal to 2 and enables the
        // button, and tapping the normal row afterwards disables it again.
        if (this.mOriginal != tempOriginal) {
            this.mTitle.setMenuBtnEnabled(true);
        } else {
            this.mTitle.setMenuBtnEnabled(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch event that reaches the activity itself instead of
        // passing it to the default handling.
        return true;
    }

    /**
     * Left empty; views are bound in onCreate.
     */
    @Override // com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity
    public void initView() {
    }

    /**
     * Left empty; the request is started from onCreate through showCommunicationTime.
     */
    @Override // com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity
    public void initComplete() {
    }
}
