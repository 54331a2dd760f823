/*
 * Lets the user open the wall or pole mounting guide, or skip it, and routes onward depending on
 * whether the screen came from settings or from the setup guide. The image and the caption for
 * each mode both open MbbGuideInstallModePageActivity with the wall flag set accordingly. The
 * is_from_setting extra read in initView decides every later branch. From settings, going forward
 * finishes this screen and going back opens MbbGuideBestSignalLocationActivity. In the guide flow,
 * skip picks the next step from the cached module-switch capabilities.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 移动宽带选择安装方式界面
 *
 */
public class MbbGuideSelectInstallModeActivity extends HiLinkBaseActivity {
    /**
     * A module-switch capability counts as on only when it equals 1.
     */
    private static final int CAPACITY_ENABLE = 1;

    private static final String TAG = "MbbGuideSelectInstallModeActivity";

    private static final String START_GUIDE_ACTION_IS_WALL = "start_guide_action_is_wall";

    /**
     * Extra key that is both read at launch and forwarded to the screens opened from here, so they
     * know they came from settings.
     */
    private static final String IS_FROM_SETTING = "is_from_setting";

    /** 判断是从设置页面跳转到该页面的还是从指南流程中跳转到该页面的 */
    private boolean mIsFromSetting;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_select_install_layout);

        // 挂墙模式图片跳转
        ImageView wallModeImageView = (ImageView) findViewById(R.id.id_guide_wall_mode_image_view);
        wallModeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGuidePageActivity(true);
            }
        });

        // 挂墙模式文字描述跳转
        TextView wallModeTextView = (TextView) findViewById(R.id.text_wall_mode_click_view);
        wallModeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGuidePageActivity(true);
            }
        });

        // 抱杆模式图片跳转
        ImageView poleImageView = (ImageView) findViewById(R.id.id_guide_pole_image_view);
        poleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGuidePageActivity(false);
            }
        });

        // 抱杆模式文字描述跳转
        TextView poleModeTextView = (TextView) findViewById(R.id.text_pole_mode_click_view);
        poleModeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToGuidePageActivity(false);
            }
        });

        TextView btnSkip = (TextView) findViewById(R.id.btn_install_mode_select_skip);

        // 跳过安装模式
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From settings, skip just returns to whatever screen is underneath; in the guide
                // it advances to the next configuration step.
                if (mIsFromSetting) {
                    finish();
                } else {
                    jumpToStartGuideConfig();
                }
            }
        });

        // 从设置页面获取是否是从设置页面跳转过来的
        Intent intent = getIntent();
        // Read after the listeners are attached, which is harmless because clicks can only arrive
        // later. It stays false when the extra is absent or the parcel fails.
        if (intent != null) {
            try {
                mIsFromSetting = intent.getBooleanExtra(IS_FROM_SETTING, false);
            } catch (BadParcelableException parcelableException) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("get boolean extra error"));
            }
        }
    }

    private void jumpToGuidePageActivity(boolean isWallMode) {
        // 跳转安装模式指引页面
        Intent intent = new Intent(MbbGuideSelectInstallModeActivity.this, MbbGuideInstallModePageActivity.class);
        intent.putExtra(START_GUIDE_ACTION_IS_WALL, isWallMode);
        // The flag is forwarded only when true, so in the guide flow the next page falls back to
        // its own default for that extra.
        if (mIsFromSetting) {
            intent.putExtra(IS_FROM_SETTING, true);
        }
        startActivity(intent);
        // In the guide flow this screen stays on the back stack, so back from the mode page
        // returns here.
        if (mIsFromSetting) {
            finish();
        }
    }

    /**
     * Checks run in a fixed priority: APN check first, then cradle check, then straight to Wi-Fi
     * setup. The first enabled capability wins.
     */
    private void jumpToStartGuideConfig() {
        BaseEntityModel baseEntityModel = EntityCache.getModel("module-switch");
        // If no module-switch model of this type is cached, nothing happens and the user stays on
        // this screen.
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            int enable = model.getGuideApnCheckEnabled();
            if (enable == CAPACITY_ENABLE) {
                // APN类型检查
                jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
                return;
            }
            enable = model.getCradleEnabled();
            // 是否需要检查支架连接方式
            if (enable == CAPACITY_ENABLE) {
                jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
                return;
            }
            jumpActivity(this, MbbGuideWifiSettingActivity.class, true);
        }
    }

    @Override
    public void initComplete() {
        // 初始化完成后预留接口
    }

    /**
     * Title-bar back, unlike the hardware back handled in onKeyDown, uses the same redirect when
     * opened from settings.
     */
    @Override
    public void onBackClick(View view) {
        if (mIsFromSetting) {
            Intent intent = new Intent(MbbGuideSelectInstallModeActivity.this, MbbGuideBestSignalLocationActivity.class);
            intent.putExtra(IS_FROM_SETTING, true);
            startActivity(intent);
            finish();
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 从设置页面跳转过来时，返回到最佳信号位置界面
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsFromSetting) {
            Intent intent = new Intent(MbbGuideSelectInstallModeActivity.this, MbbGuideBestSignalLocationActivity.class);
            intent.putExtra(IS_FROM_SETTING, true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
