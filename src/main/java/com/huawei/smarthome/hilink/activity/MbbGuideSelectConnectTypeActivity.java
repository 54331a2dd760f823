/*
 * Shows a bottom-anchored picker of six connection types and returns the chosen one to the caller.
 * initView reads the caller's current type from the launch extras and builds the rows through
 * setupProvinceRadioGroup with that type preselected. Only after that does it attach the change
 * listener, so the preselection does not close the screen. Picking a row sets result code 20002
 * with the row index and finishes; cancel, back and any unconsumed touch finish without a result.
 * Window gravity and width come from setParameterForDialogActivity at start and again on every
 * configuration change.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 移动宽带选择连接方式对话框界面
 *
 */
public class MbbGuideSelectConnectTypeActivity extends HiLinkBaseActivity {
    /** 日志TAG */
    private static final String TAG = "MbbGuideSelectConnectTypeActivity";

    /** 默认与-1比较的值 */
    private static final int INITIAL_VALUE = -1;

    /** 2的n次幂 */
    private static final int POW_VALUE = 2;

    /** 单位dpi **/
    private static final int PHONE_DENTISTY_UNIT = 160;

    /** 半屏 **/
    public static final double SCREEN_WIDTH_HALF = 0.5;

    /**
     * 设置屏幕尺寸的阈值
     */
    private static final int PAD_SIZE = 6;

    /** 默认限定的距离dp值 */
    private static final int DEFAULT_DP_VALUE = 0;

    /** 正常显示的拨号账户类型 */
    private static final int[] DEFAULT_CONNECT_TYPES = {
        R.string.IDS_plugin_guide_mbb_auto_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_cradle,
        R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle,
        R.string.edit_network_static_ip,
        R.string.IDS_plugin_guide_mbb_lan_only_cradle,
    };

    /** 当前所在的activity */
    private Context mContext;

    /** 标题 */
    private TextView mTitle;

    /** 连接方式分组 */
    private RadioGroup mConnectTypeGroup;

    private Button mCancelBtn;

    /**
     * 原有的连接方式
     */
    private int mOriginalType;

    /** 启动参数中的id */
    private int mFlag;

    @Override
    public void initView() {
        setContentView(R.layout.select_connect_type_dialog);
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            // mFlag starts at -1 and keeps that value when the bundle is missing or unparcelable.
            // mOriginalType stays 0 in those cases, and also when the key is absent, so the first
            // row ends up preselected.
            mFlag = INITIAL_VALUE;
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mFlag = bundle.getInt("id");
                    mOriginalType = bundle.getInt("mbb_guide_current_connect_type");
                }
            } catch (BadParcelableException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("bundle.getInt() parcelable error"));
            }
        }
        mTitle = (TextView) findViewById(R.id.select_chose_title);
        mTitle.getPaint().setFakeBoldText(true);
        mTitle.setText(getResources().getString(R.string.IDS_plugin_guide_mbb_connect_cradle_type));
        mConnectTypeGroup = (RadioGroup) findViewById(R.id.connect_type_radio_group);
        mCancelBtn = (Button) findViewById(R.id.select_type_button_cancle);
        // Rows are added and the original type is checked before the listener below is set. If the
        // listener were attached first, check() would fire it, set a result and finish
        // immediately.
        setupProvinceRadioGroup();
        mConnectTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent result = new Intent();
                // checkedId is the row index assigned in setupProvinceRadioGroup, following
                // DEFAULT_CONNECT_TYPES order; for example, 3 is the fourth entry.
                result.putExtra("mbb_guide_select_connect_type", checkedId);
                setResult(20002, result);
                finish();
            }
        });
        // Cancel never calls setResult, so the caller gets the default canceled result and no
        // selection extra.
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This sizing overwrites the full-width, bottom-gravity attributes applied earlier in
        // setupProvinceRadioGroup.
        adjustBigScreenActivityDialog();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Width and gravity depend on the current display metrics and spread or landscape state,
        // so they are recomputed after rotation or folding.
        adjustBigScreenActivityDialog();
    }

    /**
     * First pins the window to full display width at the bottom. Then, for each type, it inflates
     * a radio button whose id is the array index and whose tag is the string resource id, followed
     * by a divider of list_divider_height. Because buttons and dividers alternate, a button's
     * child position in the group differs from its id.
     */
    private void setupProvinceRadioGroup() {
        WindowManager windowManager = getWindowManager();
        if (windowManager != null && windowManager.getDefaultDisplay() != null && getWindow() != null) {
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            layoutParams.width = width;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
        for (int i = 0; i < DEFAULT_CONNECT_TYPES.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.radio_button_hilink, null);
            RadioButton radioButton = null;
            if (view instanceof RadioButton) {
                radioButton = (RadioButton) view;
            }
            if (radioButton != null) {
                radioButton.setText(mContext.getString(DEFAULT_CONNECT_TYPES[i]));
                radioButton.setId(i);
                radioButton.setTag(DEFAULT_CONNECT_TYPES[i]);
                if (mConnectTypeGroup != null && radioButton != null) {
                    mConnectTypeGroup.addView(radioButton, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // The stored type is compared with the row index, so a value outside 0 to 5 leaves
                // no row checked.
                if (i == mOriginalType) {
                    mConnectTypeGroup.check(radioButton.getId());
                }
                View divider = LayoutInflater.from(this).inflate(R.layout.list_divider, null);
                if (mConnectTypeGroup != null && divider != null) {
                    int height = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
                    mConnectTypeGroup.addView(divider, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Receives only touches that no child view consumed and closes the screen the same way as
     * back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onBackPressed();
        return true;
    }

    /**
     * 根据屏幕状态调整对话框界面
     */
    private void adjustBigScreenActivityDialog() {
        // mContext is set in initView, so a configuration change arriving before that is ignored.
        if (mContext == null) {
            return;
        }
        Window window = getWindow();
        setParameterForDialogActivity(mContext, window);
    }

    /**
     * 设置宽高
     */
    private void setParameterForDialogActivity(Context context, Window window) {
        // A spread large screen or a pad in landscape shows the sheet centered; everything else
        // anchors it to the bottom.
        if (BigScreenUtil.isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Approximates the diagonal in inches: pixel diagonal divided by 160 times density. For
        // example, 1080 by 2340 at density 3 gives about 2577 / 480 ≈ 5.4, which is not above 6,
        // so the width keeps the full-width value.
        double phoneSize = Math.sqrt(Math.pow(displayMetrics.widthPixels, POW_VALUE)
            + Math.pow(displayMetrics.heightPixels, POW_VALUE))
            / (PHONE_DENTISTY_UNIT * displayMetrics.density);
        int width = displayMetrics.widthPixels - DimenUtils.dipToPx(context, DEFAULT_DP_VALUE);
        if (phoneSize > PAD_SIZE) {
            width = (int) (displayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        }
        // Spread or pad-landscape screens also get half the display width, matching the centered
        // gravity set above.
        if (BigScreenUtil.isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            width = (int) (displayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        }
        window.setBackgroundDrawableResource(R.drawable.pupup_bg);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        // Height wraps the rows, so it grows with the number of connection types.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
