/*
 * Screen that shows and changes the device's bridge mode through one slip switch. initView fills
 * the tip texts and dims and disables the switch when the cached "module-switch" capability model
 * does not allow changes. initComplete attaches the change listener and then reads the current
 * mode from the device. Each switch change opens a confirm dialog. Confirming applies the new mode
 * directly, or, when double-net is supported and bridge is being turned on, first queries the
 * dual-WAN status and offers the double-net screen if it is on. Cancelling, pressing back or a
 * failed apply flips the switch back.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 桥接网络 模式
 *
 */
public class MbbBridgeModeSelectionActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = "MbbBridgeModeSelectionActivity";

    /**
     * Step numbers substituted into the %d placeholders of the two double-net tip strings.
     */
    private static final int DOUBLE_BRIDGE_TIP_ONE = 1;
    private static final int DOUBLE_BRIDGE_TIP_TWO = 2;
    /**
     * Flag values read from the module-switch capability model.
     */
    private static final int CAPABILITY_SUPPORT = 1;
    private static final int CAPABILITY_NOT_SUPPORT = 0;
    /**
     * Alpha applied to the bridge layout when the mode may not be changed.
     */
    private static final float DISABLE_ALPHA = 0.38F;

    /**
     * 构造函数
     */
    public MbbBridgeModeSelectionActivity()
    {
        // Request API shared by all device calls here: reading and applying the bridge mode and
        // reading the dual-WAN switch.
        mEntity = Entity.getCurrentImpl();
    }

    private HiLinkRequestApi mEntity;

    private SlipButtonView mButtonBridgeMode; // 桥接网络模式

    private TextView mBridgeTextView;

    private LinearLayout mDoubleNetBridgeTextView;

    private TextView mDoubleBridgeTextViewOne;

    private TextView mDoubleBridgeTextViewTwo;

    @Override
    public void initView()
    {
        setContentView(R.layout.mbb_layout_bridge_mode_selection);
        mBridgeTextView = (TextView) findViewById(R.id.id_mbb_normal_bridge_tip);
        mDoubleNetBridgeTextView = (LinearLayout) findViewById(R.id.id_mbb_double_net_bridge_tip);
        mDoubleBridgeTextViewOne = (TextView) findViewById(R.id.id_mbb_double_bridge_tip_one);
        mDoubleBridgeTextViewTwo = (TextView) findViewById(R.id.id_mbb_double_bridge_tip_two);
        // Locale.ENGLISH keeps the inserted step number in ASCII digits whatever the device locale
        // is.
        mDoubleBridgeTextViewOne.setText(String.format(Locale.ENGLISH,
            getString(R.string.IDS_mbb_double_net_bridge_tip_two), DOUBLE_BRIDGE_TIP_ONE));
        // The second tip is passed through GlobalCapabilityProvider before step number 2 is
        // formatted into it.
        String mbbAdaptChineseString = GlobalCapabilityProvider.getMbbAdaptChineseString(
            getString(R.string.IDS_mbb_double_net_bridge_tip_three));
        mDoubleBridgeTextViewTwo.setText(String.format(
            Locale.ENGLISH, mbbAdaptChineseString, DOUBLE_BRIDGE_TIP_TWO));
        // The CPE flag picks which tip is shown: the single bridge tip or the two-step double-net
        // tip.
        if (isSupportCpeBridgeModel()) {
            setNetBridgeTipViewVisible(true);
        } else {
            setNetBridgeTipViewVisible(false);
        }
        mButtonBridgeMode = (SlipButtonView) findViewById(R.id.btn_bridge_mode);
        mButtonBridgeMode.setOnClickListener(this);
        // 桥接模式布局
        LinearLayout bridgeModeLayout = (LinearLayout) findViewById(R.id.bridge_mode_layout);
        // 设置桥接网络模式按钮
        if (!isSupportBridgeModify()) {
            bridgeModeLayout.setAlpha(DISABLE_ALPHA);
            mButtonBridgeMode.setEnabled(false);
        }
    }

    /**
     * Any flag value other than 0 allows changes, for example 1 or 2; a missing or differently
     * typed cache entry gives false.
     */
    private boolean isSupportBridgeModify() {
        BaseEntityModel enableEntity = EntityCache.getEntityModel("module-switch");
        if (enableEntity instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) enableEntity;
            return model.getBridgeModifyEnabled() != CAPABILITY_NOT_SUPPORT;
        }
        return false;
    }

    /**
     * Unlike the modify check, only a flag of exactly 1 counts as supported.
     */
    private boolean isSupportCpeBridgeModel() {
        BaseEntityModel enableEntity = EntityCache.getEntityModel("module-switch");
        if (enableEntity instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) enableEntity;
            return model.getExternalProductFlag() == CAPABILITY_SUPPORT;
        }
        return false;
    }

    /**
     * Exactly one of the two tip views is visible at a time.
     */
    private void setNetBridgeTipViewVisible(boolean isSupport) {
        if (isSupport) {
            mBridgeTextView.setVisibility(View.VISIBLE);
            mDoubleNetBridgeTextView.setVisibility(View.GONE);
        } else {
            mBridgeTextView.setVisibility(View.GONE);
            mDoubleNetBridgeTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initComplete()
    {
        // The listener is registered before the current mode is requested.
        setBridgeModeSwitchChangeListener();
        getSecurityBridgeMode();
    }

    /**
     * 跳转至双网关页
     */
    private void jumpToDoubleNetActivity() {
        jumpActivity(this, MbbDoubleNetActivity.class, false);
    }

    /**
     *获得绑定的桥接模式
     */
    private void getSecurityBridgeMode()
    {
        mEntity.requestSecurityBridgeMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // The switch is checked only on a successful reply with mode 1. Any other mode, a
                // non-zero error code or a reply of another type clears it.
                if (response instanceof SecurityBridgeModeEntityModel && response.errorCode
                        == 0) {
                    if (((SecurityBridgeModeEntityModel) response).getBridgeMode()
                            == 1) {
                        mButtonBridgeMode.setChecked(true);
                    } else {
                        mButtonBridgeMode.setChecked(false);
                    }
                } else {
                    mButtonBridgeMode.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // When a view is given, the switch is set to checked.
        if (view == null) {
            return;
        }
        mButtonBridgeMode.setChecked(true);
    }

    /**
     *设置绑定的桥接模式
     */
    private void setSecurityBridgeMode()
    {
        SecurityBridgeModeEntityModel entity = new SecurityBridgeModeEntityModel();
        // The request mirrors the switch: checked sends 1 (bridge), unchecked sends 0 (IP
        // gateway).
        if (mButtonBridgeMode.getChecked()) {// 桥接模式
            entity.setBridgeMode(1);
        } else {// IP网关模式
            entity.setBridgeMode(0);
        }
        // The state is captured before the async call so a failure can restore the opposite value.
        // For example, if the switch was turned on and the apply fails, it is set back to
        // unchecked.
        final boolean isBridgeMode = mButtonBridgeMode.getChecked();
        mEntity.applySecurityBridgeMode(entity, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    mButtonBridgeMode.setChecked(!isBridgeMode);
                    return;
                }
                if (response.errorCode == 0) {
                }
            }
        });
    }

    private boolean isSupportDoubleNet() {
        // The double-net check only applies when the hilink flag in the cached module-switch model
        // is exactly 1.
        BaseEntityModel enableEntity = EntityCache.getEntityModel("module-switch");
        if (enableEntity instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) enableEntity;
            return model.getHilinkEnabled() == 1;
        }
        return false;
    }

    private void getNetFeatureSwitch() {
        mEntity.requestDoubleNetFeatureSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // On success the model is cached under "double_net_enable". A dual-WAN status of 1
                // asks the user instead of applying. A failed or mistyped reply falls through to
                // applying the bridge mode anyway.
                if (response instanceof DoubleNetFeatureSwitchModel && response.errorCode
                    == 0) {
                    DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) response;
                    int switchBit = model.getDualWanStatus();
                    EntityCache.putEntity("double_net_enable", model);
                    if (switchBit == 1) {
                        showBridgeCloseDialog();
                    } else {
                        setSecurityBridgeMode();
                    }
                } else {
                    setSecurityBridgeMode();
                }
            }
        });
    }

    /**
     * Both buttons of this dialog uncheck the switch and neither applies bridge mode. The positive
     * button also opens the double-net screen.
     */
    private void showBridgeCloseDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
            getString(R.string.IDS_mbb_double_net_switch_tip), mBridgeNegativeClickListener,
            mBridgePositiveClickListener);
        showConfirmDialogBase();
    }

    /**
     * 设置桥接模式开关事件
     *
     */
    private void setBridgeModeSwitchChangeListener() {
        // Turning the switch off shows the close tip; turning it on shows the message chosen by
        // getBridgeMsg.
        mButtonBridgeMode.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                String bridgeMsg;
                if (!checkState) {
                    bridgeMsg = getString(R.string.IDS_mbb_plugin_bridge_mode_close_tips);
                } else {
                    bridgeMsg = getBridgeMsg();
                }
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    bridgeMsg, mBridgeModeSwitchNegativeClick, mBridgeModeSwitchPositiveClick);
                showConfirmDialogBase();
                // The key listener is set after the dialog is shown. Any key dismisses the dialog
                // and returns true, but only back flips the switch to its previous state.
                mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (keyCode == KeyEvent.KEYCODE_BACK && mConfirmDialogBase != null
                            && mButtonBridgeMode != null) {
                            mButtonBridgeMode.setChecked(!mButtonBridgeMode.getChecked());
                        }
                        return true;
                    }
                });
            }
        });
    }

    private String getBridgeMsg() {
        String bridgeMsg;
        // The CPE capability flag selects the plain open tip; otherwise the double-net-specific
        // tip is used.
        if (isSupportCpeBridgeModel()) {
            bridgeMsg = getString(R.string.IDS_mbb_plugin_bridge_mode_open_tips);
        } else {
            bridgeMsg = getString(R.string.IDS_mbb_double_net_bridge_switch_tip_four);
        }
        return bridgeMsg;
    }

    /**
     * Cancel reverts the switch because the user declined the change that opened this dialog.
     */
    private DialogInterface.OnClickListener mBridgeModeSwitchNegativeClick
        = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mButtonBridgeMode.setChecked(!mButtonBridgeMode.getChecked());
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * The mode is applied directly when double-net is unsupported or the switch is now off. For
     * example, with hilinkEnabled 1 and the switch on, the dual-WAN status is checked first.
     */
    private DialogInterface.OnClickListener mBridgeModeSwitchPositiveClick
        = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            boolean isSupportDoubleNet = isSupportDoubleNet();
            if (!isSupportDoubleNet || !mButtonBridgeMode.getChecked()) {
                setSecurityBridgeMode();
            } else {
                getNetFeatureSwitch();
            }
        }
    };

    /**
     * Leaves bridge mode unapplied, clears the switch and goes to the double-net screen.
     */
    private DialogInterface.OnClickListener mBridgePositiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            if (arg0 != null) {
                arg0.dismiss();
            }
            if (mButtonBridgeMode != null) {
                mButtonBridgeMode.setChecked(false);
            }
            jumpToDoubleNetActivity();
        }
    };

    /**
     * Declining keeps bridge mode off by clearing the switch without sending any request.
     */
    private DialogInterface.OnClickListener mBridgeNegativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            if (arg0 != null) {
                arg0.dismiss();
            }
            if (mButtonBridgeMode != null) {
                mButtonBridgeMode.setChecked(false);
            }
        }
    };
}
