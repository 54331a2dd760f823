/*
 * Shows a switch for the router's PLC mode, first reading the current mode and then writing any
 * change the user makes. Reads and writes try the builder that uses the action value, and fall
 * back to the old builder that uses a plcEnable flag when the reply is of another type or carries
 * a nonzero error. A set request never closes the dialog itself; callbacks only record the outcome
 * in settingSucceeded. When the dialog's countdown reaches zero, isDismissDialog reads that flag
 * and reverts the switch on failure. Each request first replaces entity.currentBuilder, so the
 * builder and its request are always paired. hideFloatHint repeats the initial read on devices
 * that are not MBB.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.circleview.CircleTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterPlcModeSwitcBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterPlcModeSwitchOldBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPlcModeOldEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HilinkPlcModelOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Locale;

/**
 * PLC优化主页面
 *
 */
public class RouterPlcOptmActivity extends HiLinkBaseActivity implements CircleTextView.IDismissDialog {
    /**
     * PLC按钮
     */
    SlipButtonView plcSwitch;
    /**
     * 跟服务器交互类对象
     */
    Entity entity = Entity.getInstance();

    /**
     * 设置state判断是否去掉dialog
     */
    boolean settingSucceeded;

    /**
     * 用于记录按钮状态，供后续回退使用
     */
    boolean switchChecked = false;

    /**
     * Inflates the layout and fills the two tip texts, formatting each string template with the
     * step numbers 1 and 2 under Locale.ENGLISH.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_router_plc_switch);
        plcSwitch = findViewById(R.id.plc_switch_mode);
        TextView text1 = findViewById(R.id.router_plc_first_tip);
        TextView text2 = findViewById(R.id.router_plc_second_tip);
        text1.setText(String.format(Locale.ENGLISH, getString(R.string.router_plc_tip_first), 1));
        text2.setText(String.format(Locale.ENGLISH, getString(R.string.router_plc_tip_second), 2));
    }

    @Override
    public void initComplete() {
        // Runs on each toggle, sending the new mode and starting the countdown dialog that later
        // decides success or failure.
        plcSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // Checked sends action 3 and unchecked sends 2, which matches the read path where
                // any action other than 2 shows the switch as on.
                final int stateSend = checkState ? 3 : 2;
                // Cleared before sending so a success from an earlier toggle cannot count for this
                // one when isDismissDialog reads it.
                settingSucceeded = false;
                final HilinkPlcModelOEntityModel plcModelOEntityModel = new HilinkPlcModelOEntityModel();
                plcModelOEntityModel.setAction(stateSend);
                setDialogType("dialog_should_text");
                showLoadingDialog(false);
                // 设置PLC模式
                entity.currentBuilder = new RouterPlcModeSwitcBuilder(plcModelOEntityModel);
                // The reply only sets settingSucceeded; the dialog stays open until the countdown
                // ends, so a reply arriving after that is ignored by the toast logic.
                Entity.sendSetRequest(entity.currentBuilder, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel objBaseEntityModel) {
                        if (objBaseEntityModel instanceof HilinkPlcModelOEntityModel
                            && objBaseEntityModel.errorCode == 0) {
                            settingSucceeded = true;
                            Integer.valueOf(objBaseEntityModel.errorCode);
                        } else {
                            FileLogger.writeLog(Log.INFO, "RouterPlcOptmActivity",
                                FileLogger.joinArgs("setPlcOldModel"));
                            HiLinkPlcModeOldEntityModel plcModeOldEntityModel = new HiLinkPlcModeOldEntityModel();
                            plcModeOldEntityModel.setPlcEnable(stateSend == 3 ? 1 : 0);
                            entity.currentBuilder = new RouterPlcModeSwitchOldBuilder(plcModeOldEntityModel);
                            Entity.sendSetRequest(entity.currentBuilder, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel objBaseEntityModel) {
                                    if (objBaseEntityModel instanceof HiLinkPlcModeOldEntityModel
                                        && objBaseEntityModel.errorCode == 0) {
                                        settingSucceeded = true;
                                        Integer.valueOf(objBaseEntityModel.errorCode);
                                    }
                                }
                            });
                        }
                    }
                });
                // Sets up the countdown text in the loading dialog, if one exists, and passes this
                // activity as its context with the current dark-mode setting.
                if (null != mDialogText) {
                    mDialogText.setContext(RouterPlcOptmActivity.this);
                    mDialogText.setTextMin(1);
                    mDialogText.setTextProgress(10);
                    mDialogText.loopProgress(1000, 1000);
                    mDialogText.setDarkMode(isDarkMode());
                }
                if (null != mLoadingDialog) {
                    // Consumes the back key while the dialog is showing, so the user cannot close
                    // it before the countdown ends; other keys are passed on.
                    mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            boolean noBack = keyCode == KeyEvent.KEYCODE_BACK && null != mLoadingDialog
                                && mLoadingDialog.isShowing();
                            if (noBack) {
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // Records the requested state; on failure isDismissDialog sets the switch to the
                // opposite of this value.
                switchChecked = checkState;
            }
        });
        // Plain loading dialog for the initial read, with no countdown text.
        setDialogType("");
        showLoadingDialog(false);
        entity.currentBuilder = new RouterPlcModeSwitcBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel objBaseEntityModel) {
                dismissLoadingDialog();
                mLoadingDialog = null;
                // Only the new model with error code 0 is trusted here; anything else falls back
                // to the old interface.
                if (objBaseEntityModel instanceof HilinkPlcModelOEntityModel && objBaseEntityModel.errorCode == 0) {
                    int stateValue = ((HilinkPlcModelOEntityModel) objBaseEntityModel).getAction();
                    // Any action other than 2 counts as enabled; for example, 3 checks the switch.
                    if (stateValue != 2) {
                        plcSwitch.setChecked(true);
                    } else {
                        plcSwitch.setChecked(false);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, "RouterPlcOptmActivity", FileLogger.joinArgs("getPlcOldModel"));
                    entity.currentBuilder = new RouterPlcModeSwitchOldBuilder();
                    // The old reply sets the switch from plcEnable, with 1 meaning checked, and
                    // its error code is not checked; a reply of any other type leaves the switch
                    // as it was.
                    Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel objBaseEntityModel) {
                            if (objBaseEntityModel instanceof HiLinkPlcModeOldEntityModel) {
                                if (((HiLinkPlcModeOldEntityModel) objBaseEntityModel).getPlcEnable() == 1) {
                                    plcSwitch.setChecked(true);
                                } else {
                                    plcSwitch.setChecked(false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Stops the countdown timer and its animation when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mDialogText) {
            mDialogText.cancelTimer();
            mDialogText.stopAnimation();
        }
    }

    /**
     * After the base behaviour, devices that are not MBB re-read the PLC mode with the same
     * new-then-old fallback as initComplete, so the switch matches the router again.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            entity.currentBuilder = new RouterPlcModeSwitcBuilder();
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel objBaseEntityModel) {
                    dismissLoadingDialog();
                    mLoadingDialog = null;
                    if (objBaseEntityModel instanceof HilinkPlcModelOEntityModel
                        && objBaseEntityModel.errorCode == 0) {
                        int stateValue = ((HilinkPlcModelOEntityModel) objBaseEntityModel).getAction();
                        if (stateValue != 2) {
                            plcSwitch.setChecked(true);
                        } else {
                            plcSwitch.setChecked(false);
                        }
                    } else {
                        FileLogger.writeLog(Log.INFO, "RouterPlcOptmActivity",
                            FileLogger.joinArgs("getPlcOldModel"));
                        entity.currentBuilder = new RouterPlcModeSwitchOldBuilder();
                        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel objBaseEntityModel) {
                                if (objBaseEntityModel instanceof HiLinkPlcModeOldEntityModel) {
                                    if (((HiLinkPlcModeOldEntityModel) objBaseEntityModel)
                                        .getPlcEnable() == 1) {
                                        plcSwitch.setChecked(true);
                                    } else {
                                        plcSwitch.setChecked(false);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Called with the dialog's remaining count and acts only once it reaches zero or below. For
     * example, if no success reply has arrived when the count hits 0, settingSucceeded is still
     * false: the switch is set back to !switchChecked and the failure toast is shown.
     */
    @Override
    public void isDismissDialog(int timerCount) {
        if (timerCount <= 0) {
            dismissLoadingDialog();
            if (null != mDialogText) {
                mDialogText.cancelTimer();
            }
            if (settingSucceeded) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_common_settings_successfull));
            } else {
                plcSwitch.setChecked(!switchChecked);
                ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_common_setting_failed));
            }
        }
    }
}
