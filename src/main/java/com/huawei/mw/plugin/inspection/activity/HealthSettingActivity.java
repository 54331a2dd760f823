/*
 * Shows four website-filter switches for healthy browsing and sends their enable flags to the
 * device when saved. initComplete reads the "websiteEnable" int array and the "HealthEnable" flag
 * from the launching intent, sets each switch from one array slot, and greys everything out when
 * the overall feature is off. The switch listeners and the save callback are each given this
 * activity, and the array fields are package-visible. onSaveClick sends the live websiteEnable
 * array through Entity.sendRequest with a HealthyTypeBuilder. Back returns RESULT_OK with
 * "settingWebsiteEnable" taken from healthyTypeResponse when that response is set.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.HealthyTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyTypeRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HealthyTypeRespondEntityModel;
import com.huawei.mw.plugin.inspection.R;

/**
 * 健康上网的设置界面
 */
public class HealthSettingActivity extends HiLinkBaseActivity {
    private SlipButtonView pornographySlip;

    private SlipButtonView gamblingSlip;

    private SlipButtonView fishingSlip;

    private SlipButtonView trojanSlip;

    private TextView pornographyText;

    private TextView gamblingText;

    private TextView trojanText;

    private TextView fishingText;

    /**
     * Stays null until something assigns it; onBackPressed only adds its type flags to the result
     * while it is non-null.
     */
    HealthyTypeRespondEntityModel healthyTypeResponse;

    CustomTitle customTitle;

    /**
     * 用来记录健康上网的4项
     */
    int[] originalWebsiteEnable;

    /**
     * Array object read from the intent; its contents are what onSaveClick sends, including any
     * later changes.
     */
    int[] websiteEnable;

    /**
     * Read from the "HealthEnable" extra, defaulting to false, so a missing extra leaves the
     * switches disabled.
     */
    private boolean healthEnable;

    @Override
    public void initView() {
        setContentView(R.layout.health_setting_layout);
        customTitle =  findViewById(R.id.health_setting_Title);
        pornographySlip = findViewById(R.id.pornography_slip);
        gamblingSlip = findViewById(R.id.gambling_slip);
        trojanSlip = findViewById(R.id.trojan_slip);
        fishingSlip = findViewById(R.id.fishing_slip);
        pornographyText = findViewById(R.id.health_setting_pornography);
        gamblingText = findViewById(R.id.health_setting_gambling);
        trojanText = findViewById(R.id.health_setting_trojan);
        fishingText = findViewById(R.id.health_setting_fishing);
    }

    @Override
    public void initComplete() {
        customTitle.setMenuBtnVisible(false);
        // Listeners are attached before the checked states are set below, so later setChecked
        // calls happen with them in place.
        pornographySlip.setOnChangedListener(new HealthPornographySwitchListener(this));
        gamblingSlip.setOnChangedListener(new HealthGamblingSwitchListener(this));
        trojanSlip.setOnChangedListener(new HealthTrojanSwitchListener(this));
        fishingSlip.setOnChangedListener(new HealthFishingSwitchListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            try {
                websiteEnable = intent.getIntArrayExtra("websiteEnable");
                healthEnable = intent.getBooleanExtra("HealthEnable", false);
                if (websiteEnable == null) {
                    // With no array the switches keep their layout defaults and
                    // originalWebsiteEnable stays null.
                    return;
                }
                // A separate copy, so originalWebsiteEnable keeps the starting flags while
                // websiteEnable can be changed in place.
                originalWebsiteEnable = websiteEnable.clone();
                // Needs at least four slots because indices 0 to 3 are read; for example, a
                // three-element array leaves every switch at its layout default.
                boolean isDisable = websiteEnable != null && websiteEnable.length >= 4;
                if (isDisable) {
                    // 网站过滤菜单项：0色情，1赌博，2木马，3钓鱼
                    if (websiteEnable[0] == 1) {
                        pornographySlip.setChecked(true);
                    } else {
                        pornographySlip.setChecked(false);
                    }
                    if (websiteEnable[1] == 1) {
                        gamblingSlip.setChecked(true);
                    } else {
                        gamblingSlip.setChecked(false);
                    }
                    if (websiteEnable[2] == 1) {
                        trojanSlip.setChecked(true);
                    } else {
                        trojanSlip.setChecked(false);
                    }
                    if (websiteEnable[3] == 1) {
                        fishingSlip.setChecked(true);
                    } else {
                        fishingSlip.setChecked(false);
                    }
                    // Checked states still mirror the array; only interaction is blocked, and
                    // labels are dimmed to the 40% alpha black colour.
                    if (!healthEnable) {
                        pornographySlip.setEnabled(false);
                        gamblingSlip.setEnabled(false);
                        trojanSlip.setEnabled(false);
                        fishingSlip.setEnabled(false);
                        pornographyText.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
                        gamblingText.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
                        trojanText.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
                        fishingText.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
                    }
                }
            } catch (BadParcelableException  e) {
                // Raised while unparcelling the extras; the screen keeps whatever state was set
                // before the failure.
                FileLogger.writeLog(Log.WARN, "HealthSettingActivity", FileLogger.joinArgs("initComplete()"
                    + " intent.getIntArrayExtra() error"));
            } catch (ArrayIndexOutOfBoundsException e) {
                // Logged, and any switches set before the failing index keep their new state.
                FileLogger.writeLog(Log.WARN, "HealthSettingActivity", FileLogger.joinArgs("initComplete()"
                    + " intent.getIntArrayExtra() WEBSITE_ENABLE error"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (healthyTypeResponse != null) {
            // Without a response the result still reports RESULT_OK but carries no array extra.
            intent.putExtra("settingWebsiteEnable", healthyTypeResponse.getTypesEnable());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 正常保存退出
     *
     * @param view view
     */
    public void onSaveClick(final View view) {
        // HealthSettingSaveCallback dismisses this dialog whatever the outcome.
        showLoadingDialog();
        // The request carries the same array object, not a copy.
        HealthyTypeRequestEntityModel modelRequest = new HealthyTypeRequestEntityModel();
        modelRequest.setTypesEnable(websiteEnable);
        Entity entity = Entity.getInstance();
        HealthSettingSaveCallback callback = new HealthSettingSaveCallback(this);
        // The builder is stored on the shared Entity singleton before the request is sent with it.
        entity.requestBuilder = new HealthyTypeBuilder(modelRequest);
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    @Override
    public String getSupportRegion() {
        // Limits this screen to the "ZH" region.
        return "ZH";
    }
}
