/*
 * Shows a dialog-like chooser for either a WLAN power mode or a WLAN auto-sleep time, picked by
 * the "id" extra. onCreate reads "id", "original" and "title" from the extras, sets the title and
 * calls setDisplayStatus, which shows the mode list for id 0 or builds five minute buttons for id
 * 1. A mode choice goes through onClick and a time choice through the radio group's change
 * listener. Either way the activity calls setResult with mFlag as the result code, puts the picked
 * label under the "Name" extra and finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cafebabe.FileLogger;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

/**
 * 通用对话框界面
 *
 */
public class MbbEcoDialogActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbEcoDialogActivity";

    /**
     * Values of mOriginal that mark high, normal or eco mode in the mode view.
     */
    private static final int CHOOSE_ITEM_ONE = 0;

    private static final int CHOOSE_ITEM_TWO = 1;

    private static final int CHOOSE_ITEM_THREE = 2;

    /**
     * Values of mFlag that pick which view is shown; mFlag is also returned as the result code.
     */
    private static final int JUMP_TO_CHOOSE_MODE = 0;

    private static final int JUMP_TO_CHOOSE_TIME = 1;

    private static final String NAME = "Name";

    /**
     * Minute labels; a button's position in this array is also its view id and is compared with
     * mOriginal. The trailing space separates the number from the appended unit, so index 2 shows
     * "15 " plus the minute string.
     */
    private String[] mWifiAutoSleepTime = new String[] {
            "5 ", "10 ", "15 ", "30 ", "60 "
    };

    /**
     * Stays -1 only when there are no extras or reading fails; Bundle.getInt returns 0 for a
     * missing key, so a bundle without "id" opens the mode view.
     */
    private int mFlag = -1;

    private int mOriginal = -1;

    /**
     * WLAN节能模式
     */
    private RadioGroup mRadioGroup;

    private RadioButton mHighRadioButton;

    private RadioButton mNormalRadioButton;

    private RadioButton mEcoRadioButton;

    private RadioGroup mMinutesGroup;

    private RadioButton mCheckRadioButton;

    private LinearLayout mScrollView;

    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbb_layout_show_dialog);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each extra is read in its own try, so one bad value does not stop the others
                // from being read.
                try {
                    mFlag = bundle.getInt("id");
                } catch (BadParcelableException bpe) {
                    FileLogger.printLog(5, TAG, FileLogger.joinMessage(new Object[]{"getInt id occurred error"}));
                }
                try {
                    mOriginal = bundle.getInt("original");
                } catch (BadParcelableException bpe) {
                    FileLogger.printLog(5, TAG,
                            FileLogger.joinMessage(new Object[]{"getInt mOriginal occurred error"}));
                }
                try {
                    mTitle = bundle.getString("title");
                } catch (BadParcelableException bpe) {
                    FileLogger.printLog(5, TAG,
                            FileLogger.joinMessage(new Object[]{"getString title occurred error"}));
                }
            }
        }
        CustomTitle mTitleView = findViewById(R.id.statistic_chosetitle);
        mTitleView.setTitleText(mTitle);

        mRadioGroup = findViewById(R.id.radio_group);
        mHighRadioButton = findViewById(R.id.highy_radio_button);
        mNormalRadioButton = findViewById(R.id.normal_radio_button);
        mEcoRadioButton = findViewById(R.id.eco_radio_button);
        mScrollView = findViewById(R.id.scrollview_layout);
        // Clicks are taken by these row layouts, not by the radio buttons inside them.
        RelativeLayout mHighlyRelativeLayout = findViewById(R.id.highly_mode_layout);
        RelativeLayout mNormalRelativeLayout = findViewById(R.id.normal_mode_layout);
        RelativeLayout mEcoRadioButtonRelativeLayout = findViewById(R.id.eco_mode_layout);
        // 根据传入的值来选择显示不同的布局
        setDisplayStatus();

        View[] view = new View[] {
                mHighlyRelativeLayout, mNormalRelativeLayout, mEcoRadioButtonRelativeLayout
        };
        initOnClickListener(this, view);
    }

    private void setDisplayStatus() {
        int id = Integer.valueOf(mFlag);
        // For any other flag, such as -1, neither branch runs: visibility stays as inflated and no
        // choice can return a result.
        if (id == JUMP_TO_CHOOSE_MODE) {
            mRadioGroup.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            setRadioButtonCheck();
        } else if (id == JUMP_TO_CHOOSE_TIME) {
            mRadioGroup.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            // Looked up only in time mode, so mMinutesGroup stays null in mode view.
            mMinutesGroup = (RadioGroup) findViewById(R.id.language_radio_group);
            setupTimeRadioGroup();
            // Read after setupTimeRadioGroup so the pre-checked original button is found; with no
            // button checked the id is -1 and the lookup gives null.
            mCheckRadioButton = (RadioButton) mMinutesGroup.findViewById(mMinutesGroup
                    .getCheckedRadioButtonId());
            // Attached after the initial check, so marking the original value does not immediately
            // return a result and close the dialog.
            mMinutesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    Intent intent = new Intent();
                    mCheckRadioButton = (RadioButton) mMinutesGroup.findViewById(checkedId);
                    // checkedId is the array index 0 to 4, because setupTimeRadioGroup sets each
                    // button's id to its index.
                    intent.putExtra("Id", checkedId);
                    if (mCheckRadioButton != null) {
                        intent.putExtra(NAME, mCheckRadioButton.getText());
                    }
                    // The result code is mFlag (1 here), not RESULT_OK, so callers must match on
                    // the flag value.
                    setResult(mFlag, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Uses setSelected rather than setChecked, so only the selected look changes and the
     * RadioGroup's checked state is untouched.
     */
    private void setRadioButtonCheck() {
        if (mOriginal == CHOOSE_ITEM_ONE) {
            mHighRadioButton.setSelected(true);
            mNormalRadioButton.setSelected(false);
            mEcoRadioButton.setSelected(false);
        } else if (mOriginal == CHOOSE_ITEM_TWO) {
            mHighRadioButton.setSelected(false);
            mNormalRadioButton.setSelected(true);
            mEcoRadioButton.setSelected(false);
        } else if (mOriginal == CHOOSE_ITEM_THREE) {
            mHighRadioButton.setSelected(false);
            mNormalRadioButton.setSelected(false);
            mEcoRadioButton.setSelected(true);
        } else {
            // An out-of-range original only logs; no mode is marked.
            FileLogger.printLog(5, TAG, FileLogger.joinMessage(new Object[]{"mOriginal is wrongful"}));
        }
    }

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
        int length = mWifiAutoSleepTime.length;
        for (int i = 0; i < length; i++) {
            RadioButton rb = RouterDataCleaner.generateRadioButton(MbbEcoDialogActivity.this);
            rb.setText(mWifiAutoSleepTime[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
            // Ids 0 to 4 match the array index and come back to the caller as "Id".
            rb.setId(i);
            rb.setTag(mWifiAutoSleepTime[i] + getString(R.string.IDS_plugin_settings_minute_numbers));
            // add RadioButton
            RouterDataCleaner.addRadioButtonToGroup(mMinutesGroup, rb);
            // Pre-checks the original time; for example mOriginal 3 checks the "30 " button, while
            // a value outside 0 to 4 checks nothing.
            if (i == mOriginal) {
                mMinutesGroup.check(rb.getId());
            }
            View gridDivider = RouterDataCleaner.generateListDivider(MbbEcoDialogActivity.this);
            // A divider is added after every button, the last one included.
            RouterDataCleaner.addListDividerToGroup(MbbEcoDialogActivity.this, mMinutesGroup, gridDivider);
        }
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        // Do nothing
    }

    /**
     * Finishes without setResult, so the caller receives the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        Intent intent;

        if (viewId == R.id.button_cancle) {
            finish();
        } else if (viewId == R.id.highly_mode_layout) {
            mHighRadioButton.setSelected(true);
            mNormalRadioButton.setSelected(false);
            mEcoRadioButton.setSelected(false);
            intent = new Intent();
            intent.putExtra(NAME, getString(R.string.IDS_plugin_mbb_eco_high_mode));
            setResult(mFlag, intent);
            finish();
        } else if (viewId == R.id.normal_mode_layout) {
            mHighRadioButton.setSelected(false);
            mNormalRadioButton.setSelected(true);
            mEcoRadioButton.setSelected(false);
            intent = new Intent();
            intent.putExtra(NAME, getString(R.string.IDS_plugin_mbb_eco_normal_mode));
            setResult(mFlag, intent);
            finish();
        } else if (viewId == R.id.eco_mode_layout) {
            mHighRadioButton.setSelected(false);
            mNormalRadioButton.setSelected(false);
            mEcoRadioButton.setSelected(true);
            intent = new Intent();
            intent.putExtra(NAME, getString(R.string.IDS_plugin_wifimode_energy));
            setResult(mFlag, intent);
            finish();
        } else {
            FileLogger.warn(TAG, "viewId is not normal value");
        }
    }
}
