/*
 * Lets the user choose between two Wi-Fi power modes and returns the choice to the caller as the
 * activity result code. initComplete reads the current mode from the WIFI_POWER_MODE intent extra
 * and marks it selected. Tapping the first layout selects the pass-wall mode at once; tapping the
 * second opens a confirm dialog, and that dialog's negative button is what selects the normal
 * mode. mModeState records the last choice, and onSaveClick turns it into a result code before
 * finishing; the title menu button is enabled only while the shown selection differs from the mode
 * passed in.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;

/**
 * The wifi working mode page
 */
public class MbbGuideWifiPowerModeListActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * normal wifi work mode code
     */
    public static final int NORMAL_MODE_CODE = 1;

    /**
     * Amplization wifi work mode code
     */
    public static final int PASS_WALL_MODE_CODE = 2;

    /**
     * wifi power mode tag
     */
    public static final String WIFI_POWER_MODE = "WiFiPowerMode";

    /**
     * The mModeState values differ from the public mode codes, so onSaveClick maps them back:
     * state 1 gives code 1 and state 0 gives code 2.
     */
    private static final int NORMAL_MODE_STATE = 1;

    private static final int PASS_WALL_MODE_STATE = 0;

    /**
     * Means no mode has been chosen yet; it is also the result code set when the user backs out.
     */
    private static final int INITIAL_VALUE = -1;

    private static final String TAG = "MbbGuideWifiPowerModeListActivity";

    private static final float TITLE_SIZE = 18;

    private CustomTitle mCustomTitle;
    private View mPassWallModeLayout;
    private View mNormalModeLayout;
    private ImageView mNormalModeImageView;
    private ImageView mPassWallModeImageView;
    private TextView mStandardMode;
    private TextView mStrengthMode;
    /**
     * Mode passed in by the caller; refreshWifiPowerMode compares against it to decide whether
     * saving is offered.
     */
    private int mWifiPowerMode;

    /**
     * Stays at INITIAL_VALUE until a mode is chosen, and in that case onSaveClick sets no result.
     */
    private int mModeState = INITIAL_VALUE;

    /**
     * The dialog's negative button is the only path that selects the normal mode, after it closes
     * the dialog.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            refreshWifiPowerMode(NORMAL_MODE_CODE);
            mModeState = NORMAL_MODE_STATE;
        }
    };

    /**
     * Only closes the dialog, so the selection and mModeState stay unchanged.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_wifi_mode_setting);
        mCustomTitle = findViewById(R.id.custom_title_wifi_mode);
        // The first layout and image belong to the pass-wall mode and the second to the normal
        // mode, and onClick relies on these ids.
        mPassWallModeLayout = findViewById(R.id.wifi_mode_1_layout);
        mNormalModeLayout = findViewById(R.id.wifi_mode_2_layout);
        mPassWallModeImageView = findViewById(R.id.wifi_mode_1);
        mNormalModeImageView = findViewById(R.id.wifi_mode_2);
        mStandardMode = findViewById(R.id.standard_mode);
        mStrengthMode = findViewById(R.id.extra_strength_mode);
        // When CommonLibUtils.isLocalVerSion() is false, the two mode labels are replaced with the
        // middle and max mode strings.
        if (!CommonLibUtils.isLocalVerSion()) {
            mStandardMode.setText(getString(R.string.IDS_plugin_wifimode_middle_mode));
            mStrengthMode.setText(getString(R.string.IDS_plugin_wifimode_max_mode));
        }
        TextView normalModeDescribe = findViewById(R.id.normal_mode_describe);
        normalModeDescribe.setText(CommonLibUtils.getMbbAdaptChineseString(
            getString(R.string.IDS_mbb_wifimode_normal_subtitle)));
    }

    @Override
    public void initComplete() {
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            // A missing extra defaults to the pass-wall mode. With no intent, mWifiPowerMode stays
            // 0, which matches no case in refreshWifiPowerMode, so no image is marked selected.
            mWifiPowerMode = safeIntent.getIntExtra(WIFI_POWER_MODE, PASS_WALL_MODE_CODE);
        }
        if (mCustomTitle.getTitleLabel() != null) {
            mCustomTitle.getTitleLabel().setGravity(Gravity.CENTER);
        }
        mCustomTitle.setTitleSize(TITLE_SIZE);
        // The images are not clickable, so taps reach the surrounding layouts, which carry the
        // listeners.
        mPassWallModeImageView.setClickable(false);
        mNormalModeImageView.setClickable(false);
        mPassWallModeLayout.setOnClickListener(this);
        mNormalModeLayout.setOnClickListener(this);
        refreshWifiPowerMode(mWifiPowerMode);
    }

    /**
     * Enables the title menu button only when mode differs from the caller's mode. For example, if
     * the page is opened with 2, choosing 1 enables it and choosing 2 again disables it. Unknown
     * codes leave the images as they are.
     */
    private void refreshWifiPowerMode(int mode) {
        if (mWifiPowerMode == mode) {
            mCustomTitle.setMenuBtnEnabled(false);
        } else {
            mCustomTitle.setMenuBtnEnabled(true);
        }
        switch (mode) {
            case NORMAL_MODE_CODE:
                mPassWallModeImageView.setSelected(false);
                mNormalModeImageView.setSelected(true);
                break;
            case PASS_WALL_MODE_CODE:
                mPassWallModeImageView.setSelected(true);
                mNormalModeImageView.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // The pass-wall mode applies without confirmation, while the normal mode goes through the
        // dialog.
        if (viewId == R.id.wifi_mode_1_layout) {
            refreshWifiPowerMode(PASS_WALL_MODE_CODE);
            mModeState = PASS_WALL_MODE_STATE;
        } else if (viewId == R.id.wifi_mode_2_layout) {
            createConfirmDialog();
        } else {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("viewId has other condition"));
        }
    }

    /**
     * on save click
     *
     * @param view current view
     */
    public void onSaveClick(View view) {
        // If nothing was chosen, only an error is logged and the activity finishes without setting
        // a result here.
        if (mModeState == PASS_WALL_MODE_STATE) {
            setResult(PASS_WALL_MODE_CODE);
        } else if (mModeState == NORMAL_MODE_STATE) {
            setResult(NORMAL_MODE_CODE);
        } else {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("mModeState has other condition"));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Backing out sets the result to INITIAL_VALUE (-1), whatever was chosen on this page.
        setResult(INITIAL_VALUE);
        super.onBackPressed();
    }

    /**
     * Shows the pass-wall confirmation text through the base activity's dialog helpers, with the
     * two listeners above.
     */
    private void createConfirmDialog() {
        createOnlyContentDialog(getString(R.string.IDS_mbb_plugin_wifimode_select_passwall_mode1),
            mNegativeButtonClick, mPositiveButtonClick);
        showConfirmDialogBase();
    }
}
