/*
 * Runs a dialog-style activity for picking one of four auto-revise frequencies, and returns the
 * pick as the localized label string in the "frequence" extra. onCreate reads the result code and
 * the current frequency from the intent, sizes the window, adds one radio button per entry of
 * frequencyResIds with id equal to its index, and preselects the button whose label matches the
 * incoming value. Check changes update selectedFrequence. The confirm button sets userChanged and
 * ends through onBackPressed. onBackPressed returns selectedFrequence if the user confirmed and
 * originalFrequence otherwise, always under the incoming result code. Outside touches also end
 * through onBackPressed.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.statistics.R;

/**
 * view for choosing the auto revise frequency.
 *
 */
public class FrequenceChooseActivity extends HiLinkBaseActivity {
    private static final String TAG = "FrequenceChooseActivity";

    private Button confirmButton;

    /**
     * Result code handed back to setResult; -1 when the intent carries no "resultCode".
     */
    private int mFlag;
    /**
     * Frequencies are held as label text, not indexes, so matching and the returned value follow
     * the strings of the current locale.
     */
    private String selectedFrequence;
    private String originalFrequence;

    /**
     * Only the confirm button sets this to true; it decides whether onBackPressed returns the new
     * or the original label.
     */
    private boolean userChanged = false;

    private RadioGroup radioGroup;
    private RadioButton mCheckRadioButton;
    private Context mContext;
    /**
     * Array order defines the radio button ids 0 to 3 and the index-to-label lookup in the change
     * listener, so reordering changes both.
     */
    private static final int[] frequencyResIds = {
                                                R.string.IDS_plugin_statistics_auto_revise_one_day,
                                                R.string.IDS_plugin_statistics_auto_revise_three_day,
                                                R.string.IDS_plugin_statistics_auto_revise_one_week,
                                                R.string.IDS_plugin_statistics_auto_revise_close};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequence_choose_layout);
        mContext = this;
        final Intent intentVal = this.getIntent();
        if (intentVal != null) {
            // Defaults are reset before reading; getIntExtra falls back to -1 and getStringExtra
            // gives null when the extra is absent.
            mFlag = -1;
            originalFrequence = null;
            mFlag = intentVal.getIntExtra("resultCode", -1);
            originalFrequence = intentVal.getStringExtra("frequence");
        }
        // Selection starts as the original value, so confirming without touching anything returns
        // that value if it is non-empty.
        selectedFrequence = originalFrequence;
        userChanged = false;
        confirmButton = (Button) this.findViewById(R.id.share_ok);
        radioGroup = findViewById(R.id.share_user_radio);

        // Any missing window object is only logged and the window keeps its default attributes.
        WindowManager windowManager = getWindowManager();
        if (windowManager == null) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"windowManager == null"}));
        } else {
            Display display = windowManager.getDefaultDisplay();
            if (getWindow() == null) {
                Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"getWindow() == null"}));
            } else {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                if (layoutParams == null) {
                    Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"layoutParams == null"}));
                } else {
                    Point outSize = new Point();
                    if (display != null) {
                        display.getSize(outSize);
                    }
                    // Example: on a 1080 px wide display, pad landscape gives a 540 px window
                    // centred; otherwise 1080 px anchored at the bottom.
                    if (DensityUtils.isPadLandscapeMode(this)) {
                        layoutParams.width = (int) (outSize.x * 0.5);
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.width = outSize.x;
                        layoutParams.gravity = Gravity.BOTTOM;
                    }
                    getWindow().setAttributes(layoutParams);
                }
            }
        }
        // Buttons must exist before the preselection loop below, which relies on child positions
        // and ids 0..3.
        addRadioButtons();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int index) {
                Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"index:", index}));
                // The index is the checked button's id, which equals its array position; the range
                // check ignores -1, which RadioGroup reports when the check is cleared.
                if (index >= 0 && index < frequencyResIds.length) {
                    selectedFrequence = mContext.getString(frequencyResIds[index]);
                }
            }
        });
        // Example: an incoming label equal to the second entry matches at i = 1, so button 1 is
        // clicked and checked, and the listener sets selectedFrequence to the same label. The
        // child-count guard covers inflations that did not yield a RadioButton.
        for (int i = 0; i < frequencyResIds.length; i++) {
            if (mContext.getString(frequencyResIds[i]).equals(selectedFrequence) && i < radioGroup
                    .getChildCount()) {
                radioGroup.getChildAt(i).performClick();
                radioGroup.check(i);
            }
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty selection (no incoming value and nothing checked) only shows a
                // toast and leaves the dialog open.
                if (!TextUtils.isEmpty(selectedFrequence)) {
                    userChanged = true;
                    onBackPressed();
                } else {
                    ToastUtil.showShortToast(FrequenceChooseActivity.this,
                            mContext.getString(R.string.IDS_plugin_statistics_auto_revise_frequency_title));
                }
            }
        });
    }

    /**
     * Inflates one button per label with a null parent, so layout params are supplied explicitly
     * when adding. Inflated views that are not RadioButtons are skipped.
     */
    private void addRadioButtons() {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater != null) {
            for (int i = 0; i < frequencyResIds.length; i++) {
                View layoutView =
                        inflater.inflate(R.layout.radio_button_hilink, null);
                if (layoutView instanceof RadioButton) {
                    mCheckRadioButton = (RadioButton) layoutView;
                    mCheckRadioButton.setText(getString(frequencyResIds[i]));
                    mCheckRadioButton.setId(i);
                    ViewGroup.LayoutParams layoutParam =
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    radioGroup.addView(mCheckRadioButton, layoutParam);
                    // The field is only a temporary holder while adding and is cleared after each
                    // button.
                    mCheckRadioButton = null;
                }
            }
        }
    }

    @Override
    public void initView() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"initView() enter"}));
    }

    @Override
    public void initComplete() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"initComplete() enter"}));
    }

    /**
     * Back, confirm and outside touches all end here, so the result intent always has a
     * "frequence" extra, which may be null if none came in.
     */
    @Override
    public void onBackPressed() {
        Intent popupIntent = new Intent();
        if (userChanged) {
            popupIntent.putExtra("frequence", selectedFrequence);
        } else {
            popupIntent.putExtra("frequence", originalFrequence);
        }
        this.setResult(mFlag, popupIntent);
        this.finish();
    }

    /**
     * All touches are consumed; only ACTION_OUTSIDE closes the dialog.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != event && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Only logs; window sizing is done in onCreate instead.
     */
    @Override
    public void setWindowAttributeAdaptPad() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"setWindowAttributeAdaptPad"}));
    }
}
