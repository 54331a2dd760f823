/*
 * Guide step where the user chooses automatic or manual device upgrade before moving on through
 * the setup flow. initView fills the notice with two formatted times, numbers the two questions
 * and starts an asynchronous read of the auto-update config into mAutoUpdateModel. Each button
 * sends its switch value (1 or 0) back through the same request API using that stored model, then
 * routes to the next guide page chosen from cached module-switch flags. If the config read has not
 * yet succeeded, the choice is not sent but navigation still happens.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 引导页自动升级场景
 *
 */
public class MbbGuideAutoUpgradeActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbGuideAutoUpgradeActivity";
    private static final int QUESTION_ONE = 1;
    private static final int QUESTION_TWO = 2;
    private static final String DATE_FORMAT = "mm:ss";
    /**
     * 开启状态
     */
    private static final int SWITCH_ENABLE = 1;

    private Button mAgreeOpenContinue;
    private Button mHandUpdate;

    /**
     * One request API instance taken at construction and used for both the config read and the
     * write.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Set only by a successful config response; stays null until then, which makes saveAutoUpgrade
     * do nothing.
     */
    private OnLineUpdateAutoUpdateConfigModel mAutoUpdateModel;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_guide_auto_upgrade);
        mAgreeOpenContinue = findViewById(R.id.agree_open_continue);
        mHandUpdate = findViewById(R.id.hand_update);
        TextView noticeMessage = findViewById(R.id.txt_auto_update_notice);
        // formatDate returns null when the resource text does not parse against the pattern.
        String start = formatDate(getString(R.string.router_auto_upgrade_start_time));
        String end = formatDate(getString(R.string.router_auto_upgrade_end_time));
        noticeMessage.setText(getString(R.string.IDS_mbb_device_auto_update_notice, start, end));
        TextView questionOne = findViewById(R.id.auto_update_question_one);
        questionOne.setText(getString(R.string.IDS_mbb_device_auto_update_question_one, QUESTION_ONE));
        TextView questionTwo = findViewById(R.id.auto_update_question_two);
        questionTwo.setText(getString(R.string.IDS_mbb_device_auto_update_question_two, QUESTION_TWO));
        getOnlineUpdateConfigState();
    }

    private String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        // Parsing uses Locale.ROOT so input is read the same everywhere, while output uses the
        // default locale; for example "05:30" is read as 5 minutes 30 seconds and written back as
        // "05:30" under a locale with Latin digits.
        SimpleDateFormat sdfTo = new SimpleDateFormat(DATE_FORMAT);
        Date tmp = null;
        String ret = null;
        try {
            tmp = sdf.parse(date);
        } catch (ParseException e) {
            FileLogger.logWarn(TAG, "date parse error");
        }
        if (tmp != null) {
            ret = sdfTo.format(tmp);
        }
        return ret;
    }

    private void getOnlineUpdateConfigState() {
        mEntity.getAutoUpdateConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A wrong model type or a nonzero error code leaves the stored model unchanged.
                if (!(model instanceof OnLineUpdateAutoUpdateConfigModel) || model.errorCode != 0) {
                    return;
                }
                mAutoUpdateModel = (OnLineUpdateAutoUpdateConfigModel) model;
            }
        });
    }

    @Override
    public void initComplete() {
        mAgreeOpenContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The write is asynchronous and the jump follows at once, so navigation never
                // waits for the result.
                saveAutoUpgrade(SWITCH_ENABLE);
                jumpToOtherActivity();
            }
        });

        mHandUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoUpgrade(0);
                jumpToOtherActivity();
            }
        });
    }

    private void saveAutoUpgrade(int value) {
        // Without a fetched model there is nothing to send, so the user's choice is dropped
        // silently.
        if (mAutoUpdateModel == null) {
            return;
        }
        // Mutates the shared stored model in place before it is sent.
        mAutoUpdateModel.setAutoUpdate(value);
        mEntity.deleteAutoUpdateConfig(mAutoUpdateModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Failure is only logged, since the page has usually been left by the time this
                // runs.
                if (model == null || model.errorCode != 0) {
                    FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs(new Object[]{"set auto update config fail"}));
                }
            }
        });
    }

    /**
     * 跳转到其他页面
     */
    private void jumpToOtherActivity() {
        // The cached entry may be missing or of another type, in which case moduleSwitch stays
        // null and only the captive portal check can apply.
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel moduleSwitch = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        // Checks run in priority order, so the first enabled flag wins; with both the external
        // product flag and the APN check flag at 1, the user goes to the best signal location
        // page.
        if ((moduleSwitch != null && moduleSwitch.getExternalProductFlag() == SWITCH_ENABLE)) {
            jumpActivity(this, MbbGuideBestSignalLocationActivity.class, true);
        } else if ((moduleSwitch != null && moduleSwitch.getGuideApnCheckEnabled() == SWITCH_ENABLE)) {
            jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if ((moduleSwitch != null) && (moduleSwitch.getCradleEnabled() == 1)) {
            jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
        } else if (TextUtils.equals("true",
            EntityCache.getCachedValue("captive_portal_guide_enabled"))) {
            jumpActivity(this, MbbGuideSimPlugActivity.class, true);
        } else {
            jumpActivity(this, MbbGuideWifiSettingActivity.class, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish the page; the base activity's exit dialog is shown instead.
        showExitDialog(false);
    }
}
