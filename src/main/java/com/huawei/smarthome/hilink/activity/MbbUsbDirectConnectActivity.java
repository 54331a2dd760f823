/*
 * Shows whether the device passes USB data to a connected phone and lets the user switch it on or
 * off. At start it sends two requests, one for the LAN setting and one for the global config. Each
 * reply counts toward sendRestfulEvent, and once both have answered, a single error toast may show
 * before setRestfulInfo fills the switch and the recommended-model text and closes the loading
 * dialog. Toggling writes usbDataStatus into the held LAN model and sends it back. The switch
 * stays disabled until the reply comes, and it reverts if the device rejects the change.
 */
package com.huawei.smarthome.hilink.activity;

import android.view.View;
import android.widget.TextView;

import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLanSettingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * usb直连手机
 *
 */
public class MbbUsbDirectConnectActivity extends HiLinkBaseActivity
    implements SlipButtonView.OnChangedListener {
    /**
     * Number of replies sendRestfulEvent waits for: one from getUsbDataStatus and one from
     * getGlobalConfig.
     */
    private static final int MAX_EVENT = 2;

    private static final String TAG = MbbUsbDirectConnectActivity.class.getSimpleName();

    /**
     * EntityService对象
     */
    private EntityService mEntity = Entity.getCurrentImpl();

    private SlipButtonView mUsbDirectButton;

    /**
     * Set by getGlobalConfig and left null on failure, which setRestfulInfo treats as having no
     * recommended model.
     */
    private GlobalConfigEntityModel mGlobalConfigModel;

    /**
     * LAN setting read from the device. onChanged edits its usbDataStatus in place and
     * setUsbDataStatus sends this same object, so while it is null toggling does nothing.
     */
    private MbbLanSettingEntityModel mLanModel;

    private TextView mPhoneType;

    // 计数
    private int mRestfulCount = 0;

    // 接口异常数量
    private int mErrorCount = 0;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_usb_direct_connect_activity);
        // The loading dialog stays open until setRestfulInfo runs after both replies.
        showLoadingDialog(true, null);
        mUsbDirectButton = findViewById(R.id.usb_direct_button);
        mPhoneType = findViewById(R.id.usb_direct_content);
        mUsbDirectButton.setOnChangedListener(this);
    }

    @Override
    public void initComplete() {
        // The switch starts disabled so it cannot be toggled before the LAN model exists; only a
        // successful LAN reply enables it.
        usbDirectButtonEnable(false);
        // Counters are reset before both requests go out, because sendRestfulEvent checks for an
        // exact count.
        mRestfulCount = 0;
        mErrorCount = 0;
        getUsbDataStatus();
        getGlobalConfig();
    }

    private void getUsbDataStatus() {
        mEntity.getMbbLanSetting(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A closing activity skips all UI work, including the sendRestfulEvent count.
                if (isFinishing()) {
                    return;
                }
                if (baseEntityModel instanceof MbbLanSettingEntityModel) {
                    mLanModel = (MbbLanSettingEntityModel) baseEntityModel;
                    usbDirectButtonEnable(true);
                } else {
                    usbDirectButtonEnable(false);
                    mErrorCount++;
                }
                sendRestfulEvent();
            }
        });
    }

    private void getGlobalConfig() {
        mEntity.getGlobalConfig(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (isFinishing()) {
                    return;
                }
                if (baseEntityModel instanceof GlobalConfigEntityModel) {
                    mGlobalConfigModel = (GlobalConfigEntityModel) baseEntityModel;
                } else {
                    mErrorCount++;
                    mPhoneType.setVisibility(View.GONE);
                }
                sendRestfulEvent();
            }
        });
    }

    private void setRestfulInfo() {
        // Only a value of 1 shows the switch as on; a missing model shows it as off.
        if (mLanModel != null && mLanModel.usbDataStatus == 1) {
            mUsbDirectButton.setChecked(true);
        } else {
            mUsbDirectButton.setChecked(false);
        }
        if (mGlobalConfigModel == null || mGlobalConfigModel.getRecommendModel() == null) {
            mPhoneType.setVisibility(View.GONE);
        } else {
            // Simplified Chinese locales get the Chinese model name, and every other locale gets
            // the other name.
            String model = LanguageUtil.isChineseSimplified(this) ? mGlobalConfigModel.getRecommendModel().getRecommendModelZh() :
                mGlobalConfigModel.getRecommendModel().getRecommendModelOther();

            mPhoneType.setVisibility(View.VISIBLE);
            mPhoneType.setText(getString(R.string.IDS_mbb_plugin_usb_direct_connect_use, model));
        }
        dismissLoadingDialog();
    }

    private void sendRestfulEvent() {
        mRestfulCount++;
        // Example: the LAN reply succeeds and the config reply fails, so the count reaches 2 with
        // one error. One toast shows, then the UI fills with whatever did arrive.
        if (mRestfulCount == MAX_EVENT) {
            mRestfulCount = 0;
            if (mErrorCount > 0) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_mbb_plugin_setting_optimize_failed));
            }
            mErrorCount = 0;
            setRestfulInfo();
        }
    }

    private void setUsbDataStatus(final boolean isChecked) {
        mEntity.applyLanSetting(mLanModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (isFinishing()) {
                    return;
                }
                // A null reply or a nonzero errorCode counts as failure.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    Logger3.writeLog(4, TAG,
                        Logger3.joinArgs(new Object[] {"setUsbDataStatus fail isChecked :", isChecked}));
                    // The switch goes back to the state the user left, because the device did not
                    // accept the new one.
                    mUsbDirectButton.setChecked(!isChecked);
                    ToastUtil.showShortToast(MbbUsbDirectConnectActivity.this,
                        getString(R.string.IDS_common_settings_fail));
                } else {
                    Logger3.writeLog(4, TAG,
                        Logger3.joinArgs(new Object[]{"setUsbDataStatus success isChecked :", isChecked}));
                }
                // The switch is re-enabled in both branches, ending the lock taken in onChanged.
                usbDirectButtonEnable(true);
            }
        });
    }

    @Override
    public void onChanged(boolean isChecked) {
        // Without a fetched LAN model there is nothing to send.
        if (mLanModel == null) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"onChanged mLanModel is null"}));
            return;
        }
        mUsbDirectButton.performClick();
        // The switch is locked until setUsbDataStatus gets a reply, which prevents overlapping
        // writes.
        usbDirectButtonEnable(false);
        if (isChecked) {
            mLanModel.usbDataStatus = 1;
        } else {
            mLanModel.usbDataStatus = 0;
        }
        setUsbDataStatus(isChecked);
    }

    @Override
    public void onBackClick(View view) {
        dismissLoadingDialog();
        finish();
        super.onBackClick(view);
    }

    /**
     * The switch is made both unclickable and disabled, so it neither takes touches nor looks
     * active.
     */
    private void usbDirectButtonEnable(boolean enabled) {
        mUsbDirectButton.setClickable(enabled);
        mUsbDirectButton.setEnabled(enabled);
    }
}
