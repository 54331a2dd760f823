/*
 * Runs a dialog-style list picker whose options depend on the "id" extra: 0 loads the province
 * array, 1 the operator array, and 2 one of three arrays chosen by "telecomOperatorsId". onCreate
 * reads the extras, sizes the window, and lets loadOptions add radio buttons with ids equal to
 * their positions and check the one at "original". After that, the check listener finishes with
 * the picked index and label. Back or any touch finishes with the original index. Cancel finishes
 * without setting a result.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cafebabe.Logger3;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.statistics.R;

/**
 * 选择号码归属地页面
 *
 */
public class ProvinceActivity extends HiLinkBaseActivity {
    private static final String TAG = "ProvinceActivity";

    private RadioButton mCheckRadioButton;

    /**
     * Selects which option list loadOptions builds and is returned as the result code, so the
     * caller can tell which list answered.
     */
    private int mFlag;

    private Button mCancelBtn;

    private String[] options;

    /**
     * Only read when mFlag is 2; 0 and 1 select the first two arrays and any other value the
     * third.
     */
    private int operatorId;

    /**
     * Position checked on open and returned by back; -1 or out of range leaves nothing checked.
     */
    private int mOriginal;

    private String title;

    private RadioGroup radioGroup;

    private TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);

        Intent intent = getIntent();
        if (intent != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "original" preselects
            // index 0, while an intent without extras keeps these -1 defaults.
            mFlag = -1;
            operatorId = -1;
            mOriginal = -1;
            title = null;
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mFlag = bundle.getInt("id");
                operatorId = bundle.getInt("telecomOperatorsId");
                mOriginal = bundle.getInt("original");
                title = bundle.getString("title");
            }
        }
        mTitle = findViewById(R.id.statistic_chosetitle);
        mTitle.getPaint().setFakeBoldText(true);
        mTitle.setText(title);
        radioGroup = findViewById(R.id.language_radio_group);
        mCancelBtn = findViewById(R.id.button_cancle);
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
                    if (DensityUtils.isPadLandscapeMode(this)) {
                        layoutParams.width = (int) (outSize.x * 0.5);
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.width = outSize.x;
                        layoutParams.gravity = Gravity.BOTTOM;
                    }
                    // Only reached when the window manager, window and attributes are all present;
                    // otherwise no buttons are added and the list is empty.
                    loadOptions(layoutParams, outSize);
                }
            }
        }

        // 记录当前选中的选项
        mCheckRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        // The listener is attached after loadOptions has checked the original option, so
        // preselection does not finish the activity at once. The button captured just above
        // supplies the label that back returns.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int index) {
                // The index is the checked button's id, which loadOptions set to its position in
                // options.
                mCheckRadioButton = (RadioButton) radioGroup.findViewById(index);
                finishWithResult(index);
            }
        });
        // Finishing without setResult gives the caller a cancelled result with no data.
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ProvinceActivity.this.finish();
            }
        });
    }

    /**
     * Fills options from the array chosen by mFlag, applies the window attributes, then adds and
     * preselects the buttons. Unknown mFlag values leave options null and add nothing.
     */
    private void loadOptions(WindowManager.LayoutParams layoutParams, Point outSize) {
        switch (mFlag) {
            case 0:
                if (getResources() != null) {
                    options = getResources().getStringArray(R.array.statistics_province);
                }
                // Only the province list gets a fixed height: 80% of the screen, e.g. (int)(2000 *
                // 0.8) = 1600 px.
                layoutParams.height = (int) (outSize.y * 0.8);
                break;
            case 1:
                if (getResources() != null) {
                    options = getResources().getStringArray(R.array.statistics_telecom);
                }
                break;
            case 2:
                if (getResources() != null) {
                    if (operatorId == 0) {
                        options = getResources().getStringArray(R.array.statistics_chinamobile);
                    } else if (operatorId == 1) {
                        options = getResources().getStringArray(R.array.statistics_chinaunion);
                    } else {
                        options = getResources().getStringArray(R.array.statistics_chinatelecom);
                    }
                }
                break;
            default:
                break;
        }
        // Applied for every mFlag, including the default case, so the width and gravity chosen in
        // onCreate always take effect here.
        getWindow().setAttributes(layoutParams);

        if (null != options) {
            int iLen = options.length;
            for (int i = 0; i < iLen; i++) {
                // Each button's id is its position and its tag is its text, so ids returned by the
                // group map straight back to options indexes.
                RadioButton radioButton = RouterDataCleaner.generateMbbRadioButton(this);
                radioButton.setText(options[i]);
                radioButton.setId(i);
                radioButton.setTag(options[i]);
                RouterDataCleaner.addRadioButtonToGroup(radioGroup, radioButton);
                // Checking here happens before the change listener exists, so it only marks the
                // initial choice.
                if (i == mOriginal) {
                    radioGroup.check(radioButton.getId());
                }
            }
        }
    }

    @Override
    public void initComplete() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"initComplete() enter"}));
    }

    @Override
    public void initView() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"initView() enter"}));
    }

    @Override
    public void onBackPressed() {
        // Back returns the original index; the label comes from whatever button is recorded,
        // possibly an empty string.
        finishWithResult(mOriginal);
    }

    private void finishWithResult(int index) {
        Intent popupIntent = new Intent();
        popupIntent.putExtra("Id", index);
        // An empty string is sent when no button is checked.
        String checked = (mCheckRadioButton != null ? mCheckRadioButton.getText().toString() : "");
        popupIntent.putExtra("Name", checked);
        setResult(mFlag, popupIntent);
        this.finish();
    }

    /**
     * Every touch event that reaches the activity, not only outside ones, closes it as back does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onBackPressed();
        return true;
    }

    @Override
    public void setWindowAttributeAdaptPad() {
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"setWindowAttributeAdaptPad"}));
    }
}
