/*
 * Runs a one-key device examination in three phases over shared fields. Capability callbacks add
 * supported check ids and call onQueryCompleted; after six responses it sorts them and posts 1001,
 * or 1007 when none are supported. runCheck queries the device for one item, posts it as 1002 at
 * once and later as 1003 with its verdict, and keeps the fetched models in fields and EntityCache.
 * optimizeItem writes corrected settings back from those models, so an item's check must run
 * first, and advanceOptimize counts completions until it posts 1006. Every message goes to handler
 * and is dropped when handler is null.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFirewallModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.MbbOneKeyExamineActivity;
import com.huawei.smarthome.hilink.model.MbbOneKeyExamineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class OneKeyExaminePresenter {
    /**
     * Status text a WAN path reports when it is up; showDoubleNetStatus compares both the IPv4 and
     * the IPv6 status against it.
     */
    private static final String STATIC_ROUTER_CONNECTED = "connected";

    /**
     * Rounds in which checkWifiQuality found the channel values all zero or empty. runCheck resets
     * it to 0 when check 1003 starts, and checkWifiQuality resets it when it gives up on the third
     * round.
     */
    private int wifiQualityRetriedCount = 0;
    /**
     * Request interface taken from Entity.getCurrentImpl(). Every device query and write in this
     * class goes through it, and each answer arrives in a ResponseCallback4.
     */
    public HiLinkRequestApi mEntity;
    /**
     * 当前的wifi模式
     */
    int mWifiMode = -3;
    /**
     * Items the check and optimize steps act on. checkItemAt reads it by index, startOptimizeAll
     * and advanceOptimize walk it, and optimizeItem changes each item in place.
     */
    public ArrayList<MbbOneKeyExamineModel> mCheckList = new ArrayList<>();
    /**
     * Ids of the checks the device supports, added by the capability callbacks and sorted
     * ascending by onQueryCompleted. Its size is also the number of completions advanceOptimize
     * waits for.
     */
    public ArrayList<Integer> availableCheckIds = new ArrayList<>();
    /**
     * One counter serves two phases: onQueryCompleted counts capability responses up to 6, and
     * advanceOptimize counts finished optimizations. Each resets it to 0 when it finishes, so the
     * phases must not overlap.
     */
    public int mRestfulCount = 0;
    /**
     * Raised right before every 1003 post, so it equals the number of finished check results
     * posted; this class never lowers or reads it.
     */
    public int pendingCount = 0;
    /**
     * Read only by advanceOptimize. When false, each optimized item is posted on its own as 1005;
     * when true, items are counted toward a single 1006.
     */
    public boolean queryPending = false;
    /**
     * Firewall model from EntityErrorCallback or check 1001. optimizeFirewall edits it in place
     * and sends it back, and it fails at once when this is null.
     */
    MbbSecurityFirewallModeEntityModel firewallMode;
    /**
     * Settings read by check 1002 on the double-chip path; the next field holds the single-chip
     * ones. optimizeWifiMode writes power mode 2 into whichever one isDoubleChip selects and sends
     * it back.
     */
    WifiMultiSecuritySettingsIoEntityModel doubleWifiSettings;
    WifiMultiSecuritySettingsIoEntityModel singleWifiSettings;
    /**
     * Diagnosis from the wifi-diagnosisinfo cache or from getWifiOptimizeChannel. checkWifiQuality
     * judges it, and optimizeChannel derives the new channel from its values.
     */
    MbbWifiChannelDiagnosisModel channelDiagnosis;
    /**
     * Auto-update config read by check 1004; optimizeAutoUpdate sets its flag to 1 and sends the
     * same object back.
     */
    OnLineUpdateAutoUpdateConfigModel autoUpdateModel;
    /**
     * User behavior model read by check 1005; optimizeUserExperience sets its upload flag to 1 and
     * restores the saved value if the write fails.
     */
    UserBehaviorIoEntityModel userBehavior;
    /**
     * Receives every message this class posts. Each posting path checks it for null first, so
     * without a handler the checks still run but report nothing.
     */
    public MbbOneKeyExamineActivity.OneKeyExamineHandler handler;
    /**
     * Set by startOptimizeAll. While it is true, 1003 items wait until all other items finish, and
     * advanceOptimize clears it before starting them.
     */
    private boolean mIsNetNeedReconnect;

    /**
     * Captures the request implementation once; a null handler is accepted, and results are then
     * dropped.
     */
    public OneKeyExaminePresenter(MbbOneKeyExamineActivity.OneKeyExamineHandler handler) {
        this.mEntity = Entity.getCurrentImpl();
        this.handler = handler;
    }

    /**
     * Counts answered capability queries; after the sixth one the supported checks are sorted and reported.
     */
    public final void onQueryCompleted() {
        // Each capability callback shown calls this exactly once, on success or failure, so the
        // count tracks responses, not supported features.
        mRestfulCount++;
        if (mRestfulCount == 6) {
            // Reset before reporting so the next round, and advanceOptimize, which counts on the
            // same field, both start from 0.
            mRestfulCount = 0;
            // Sorted ascending so items come out in id order whatever order the responses arrived
            // in; for example [1003, 1000, 1002] becomes [1000, 1002, 1003].
            Collections.sort(availableCheckIds, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    Integer num = (Integer) obj;
                    Integer num2 = (Integer) obj2;
                    return num.intValue() - num2.intValue();
                }
            });
            // The list is sorted even when there is no handler; only the report is skipped.
            if (handler == null) {
                return;
            }
            // An empty list is reported as message 1007 and any other list as 1001; neither
            // message carries a payload.
            if (availableCheckIds.isEmpty()) {
                Handler currentHandler = handler;
                if (currentHandler != null) {
                    Message obtainMessage = currentHandler.obtainMessage();
                    obtainMessage.what = 1007;
                    handler.sendMessage(obtainMessage);
                    return;
                }
                return;
            }
            Handler currentHandler = handler;
            if (currentHandler != null) {
                Message obtainMessage = currentHandler.obtainMessage();
                obtainMessage.what = 1001;
                handler.sendMessage(obtainMessage);
            }
        }
    }

    /**
     * Fills id, icon and a title resolved from the string resource through the application, and
     * returns the same object so calls can be chained.
     */
    public static MbbOneKeyExamineModel fillItem(MbbOneKeyExamineModel mbb, int id, int iconId, int titleId) {
        mbb.setId(id);
        mbb.setIcon(iconId);
        mbb.setTitle(App.getApplication().getString(titleId));
        return mbb;
    }

    /**
     * The index is checked against availableCheckIds but used on mCheckList, so both lists must
     * hold matching items in the same order. An index outside the range does nothing.
     */
    public final void checkItemAt(int checkItemIndex) {
        if (availableCheckIds == null || checkItemIndex < 0 || checkItemIndex >= availableCheckIds.size()) {
            return;
        }
        runCheck(mCheckList.get(checkItemIndex));
    }

    /**
     * Starts one check. The item is marked 10000 and posted at once as message 1002. When the
     * device answers, the item gets its content and statuses, pendingCount is raised, and the item
     * is posted again as 1003 after 500 ms.
     */
    private void runCheck(MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        // A null item is still posted as 1003, with a null payload, so the handler receives a
        // completion for it.
        if (mbbOneKeyExamineModel == null) {
            pendingCount++;
            sendResultDelayed(null, 1003, 500L);
            return;
        }
        // Ids outside 1000 to 1005 fall to default and post nothing at all.
        switch (mbbOneKeyExamineModel.getId()) {
            case 1000:
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                // The module switch is cached under module-switch before checkNetworkStatus judges
                // the connection from it and from other cached models.
                mEntity.getGlobalModuleSwitch(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                            EntityCache.putCachedModel("module-switch", globalModuleSwitchIoEntityModel);
                            // checkNetworkStatus can return before its static-route request
                            // answers. The 1003 message below is queued as soon as it returns and
                            // carries the same item object.
                            OneKeyExaminePresenter.this.checkNetworkStatus(mbbOneKeyExamineModel, globalModuleSwitchIoEntityModel);
                        } else {
                            // The failure triple used across this class: result 10004, optimize
                            // 20003 and the check-fail text.
                            mbbOneKeyExamineModel.setCheckResultStatus(10004);
                            mbbOneKeyExamineModel.setOptimizeStatus(20003);
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                        }
                        OneKeyExaminePresenter.this.pendingCount++;
                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    }
                });
                return;
            case 1001:
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                mEntity.getSecurityFirewallMode(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // errorCode is not checked here. Any firewall-typed response replaces the
                        // stored model, and a response of another type leaves the model from
                        // EntityErrorCallback or an earlier run in place.
                        if (baseEntityModel instanceof MbbSecurityFirewallModeEntityModel) {
                            OneKeyExaminePresenter.this.firewallMode = (MbbSecurityFirewallModeEntityModel) baseEntityModel;
                        }
                        // Only a null stored model counts as failure. A stored model is judged by
                        // firewallMainSwitch: 1 passes, and any other value asks to open the
                        // firewall.
                        if (OneKeyExaminePresenter.this.firewallMode == null) {
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                            mbbOneKeyExamineModel.setCheckResultStatus(10004);
                            mbbOneKeyExamineModel.setOptimizeStatus(20003);
                        } else if (OneKeyExaminePresenter.this.firewallMode.firewallMainSwitch == 1) {
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.control_on));
                            mbbOneKeyExamineModel.setCheckResultStatus(10002);
                            mbbOneKeyExamineModel.setOptimizeStatus(20000);
                        } else {
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_open_firewall));
                            mbbOneKeyExamineModel.setCheckResultStatus(10003);
                            mbbOneKeyExamineModel.setOptimizeStatus(20001);
                        }
                        OneKeyExaminePresenter.this.pendingCount++;
                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    }
                });
                return;
            case 1002:
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                // Chosen from the cached wifi-feature-switch model. optimizeWifiMode makes the
                // same choice, so if the cache changes between check and optimize it looks at the
                // other settings field, which may be null and then fails.
                if (isDoubleChip()) {
                    mEntity.getDoubleWifiMultiSecuritySettings(new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            if ((baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getDoubleWifiModeInfo data success"));
                                OneKeyExaminePresenter.this.doubleWifiSettings = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                                // The mode is read from the first SSID entry only. With a null or
                                // empty list, or a null first entry, the item keeps status 10000
                                // and no content but is still posted below.
                                if (OneKeyExaminePresenter.this.doubleWifiSettings.getSsidList() != null && OneKeyExaminePresenter.this.doubleWifiSettings.getSsidList().size() > 0 && OneKeyExaminePresenter.this.doubleWifiSettings.getSsidList().get(0) != null) {
                                    OneKeyExaminePresenter oneKeyExaminePresenter = OneKeyExaminePresenter.this;
                                    oneKeyExaminePresenter.mWifiMode = oneKeyExaminePresenter.doubleWifiSettings.getSsidList().get(0).getWifiPowerMode();
                                    // Only power mode 2 counts as excellent; every other value
                                    // asks for optimization.
                                    if (OneKeyExaminePresenter.this.mWifiMode == 2) {
                                        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent));
                                        mbbOneKeyExamineModel.setCheckResultStatus(10002);
                                        mbbOneKeyExamineModel.setOptimizeStatus(20000);
                                    } else {
                                        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor));
                                        mbbOneKeyExamineModel.setCheckResultStatus(10003);
                                        mbbOneKeyExamineModel.setOptimizeStatus(20001);
                                    }
                                }
                            } else {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getDoubleWifiModeInfo data fail"));
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                                mbbOneKeyExamineModel.setCheckResultStatus(10004);
                                mbbOneKeyExamineModel.setOptimizeStatus(20003);
                            }
                            OneKeyExaminePresenter.this.pendingCount++;
                            OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                        }
                    });
                    return;
                } else {
                    // The single-chip settings carry the power mode at the top level instead of
                    // per SSID, so no list checks are needed.
                    mEntity.getWifiMultiSecuritySettings(new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            if ((baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getSingleWifiModeInfo data success"));
                                OneKeyExaminePresenter.this.singleWifiSettings = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                                OneKeyExaminePresenter oneKeyExaminePresenter = OneKeyExaminePresenter.this;
                                oneKeyExaminePresenter.mWifiMode = oneKeyExaminePresenter.singleWifiSettings.getWifiPowerMode();
                                if (OneKeyExaminePresenter.this.mWifiMode == 2) {
                                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent));
                                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                                } else {
                                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor));
                                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                                }
                            } else {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getSingleWifiModeInfo data fail"));
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                                mbbOneKeyExamineModel.setCheckResultStatus(10004);
                                mbbOneKeyExamineModel.setOptimizeStatus(20003);
                            }
                            OneKeyExaminePresenter.this.pendingCount++;
                            OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                        }
                    });
                    return;
                }
            case 1003:
                // Reset so the three-round limit in checkWifiQuality applies afresh to each run of
                // this check.
                this.wifiQualityRetriedCount = 0;
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                mEntity.getWlanGuestStatusSwitchSettings(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if ((baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) && baseEntityModel.errorCode == 0) {
                            WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                            if (wlanGuestStatusSwitchSettingsIoEntityMode != null && wlanGuestStatusSwitchSettingsIoEntityMode.getGuestStatusSwitchSettingList() != null) {
                                // An entry with index 0 and wifiEnable 0 ends the check at once
                                // with the 2.4 text. Optimize status 20000 then makes optimizeItem
                                // pass the item straight to advanceOptimize.
                                for (WlanGuestStatusSwitchSettingsIoEntityMode switchSetting : wlanGuestStatusSwitchSettingsIoEntityMode.getGuestStatusSwitchSettingList()) {
                                    if (switchSetting != null && CommonLibUtils.isEquals(switchSetting.getIndex(), "0") && CommonLibUtils.isEquals(switchSetting.getWifiEnable(), "0")) {
                                        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("2.4G wifi close"));
                                        mbbOneKeyExamineModel.setContent(String.format(Locale.ENGLISH, App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wifi_close), "2.4"));
                                        mbbOneKeyExamineModel.setCheckResultStatus(10003);
                                        mbbOneKeyExamineModel.setOptimizeStatus(20000);
                                        OneKeyExaminePresenter.this.pendingCount++;
                                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                                        return;
                                    }
                                }
                            }
                            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getWifiOptimizeBehaviorStatus"));
                            // A diagnosis found in the cache is reused. Otherwise the field keeps
                            // whatever an earlier run stored, and only a null field triggers a new
                            // query.
                            BaseEntityModel cachedModel = EntityCache.getCachedModel("wifi-diagnosisinfo");
                            if (cachedModel instanceof MbbWifiChannelDiagnosisModel) {
                                OneKeyExaminePresenter.this.channelDiagnosis = (MbbWifiChannelDiagnosisModel) cachedModel;
                            }
                            if (OneKeyExaminePresenter.this.channelDiagnosis == null) {
                                FileLogger.writeLog(6, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("updateCurrentChannel() wifiChannelDiagnosisModel is null"));
                                // getWifiOptimizeChannel queries the device and calls
                                // checkWifiQuality itself, so this callback posts nothing on this
                                // path.
                                OneKeyExaminePresenter.this.getWifiOptimizeChannel(mbbOneKeyExamineModel);
                                return;
                            }
                            OneKeyExaminePresenter.this.checkWifiQuality(mbbOneKeyExamineModel);
                            return;
                        }
                        // Reached when the guest status query fails or returns another type; the
                        // diagnosis steps are skipped.
                        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                        mbbOneKeyExamineModel.setCheckResultStatus(10004);
                        mbbOneKeyExamineModel.setOptimizeStatus(20003);
                        OneKeyExaminePresenter.this.pendingCount++;
                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    }
                });
                return;
            case 1004:
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                mEntity.getAutoUpdateConfig(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if ((baseEntityModel instanceof OnLineUpdateAutoUpdateConfigModel) && baseEntityModel.errorCode == 0) {
                            OneKeyExaminePresenter.this.autoUpdateModel = (OnLineUpdateAutoUpdateConfigModel) baseEntityModel;
                            // getAutoUpdate() at 1 passes; any other value asks to switch auto
                            // update on.
                            if (OneKeyExaminePresenter.this.autoUpdateModel.getAutoUpdate() == 1) {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("checkAutoUpdate open"));
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.control_on));
                                mbbOneKeyExamineModel.setCheckResultStatus(10002);
                                mbbOneKeyExamineModel.setOptimizeStatus(20000);
                            } else {
                                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("checkAutoUpdate close"));
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_update));
                                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                                mbbOneKeyExamineModel.setOptimizeStatus(20001);
                            }
                        } else {
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                            mbbOneKeyExamineModel.setCheckResultStatus(10004);
                            mbbOneKeyExamineModel.setOptimizeStatus(20003);
                        }
                        OneKeyExaminePresenter.this.pendingCount++;
                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    }
                });
                return;
            case 1005:
                mbbOneKeyExamineModel.setCheckResultStatus(10000);
                sendResult(mbbOneKeyExamineModel);
                mEntity.getUserBehavior(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if ((baseEntityModel instanceof UserBehaviorIoEntityModel) && baseEntityModel.errorCode == 0) {
                            OneKeyExaminePresenter.this.userBehavior = (UserBehaviorIoEntityModel) baseEntityModel;
                            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("auto_update_enable:", Integer.valueOf(OneKeyExaminePresenter.this.userBehavior.getChrlogUploadEnable())));
                            // An upload flag of 1 passes as joined; any other value asks to join.
                            if (OneKeyExaminePresenter.this.userBehavior.getChrlogUploadEnable() == 1) {
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_common_user_experience_program_joined));
                                mbbOneKeyExamineModel.setCheckResultStatus(10002);
                                mbbOneKeyExamineModel.setOptimizeStatus(20000);
                            } else {
                                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_user));
                                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                                mbbOneKeyExamineModel.setOptimizeStatus(20001);
                            }
                        } else {
                            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                            mbbOneKeyExamineModel.setCheckResultStatus(10004);
                            mbbOneKeyExamineModel.setOptimizeStatus(20003);
                        }
                        OneKeyExaminePresenter.this.pendingCount++;
                        OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * Posts the item immediately as message 1002. runCheck calls it before sending its request,
     * while the item still holds status 10000.
     */
    private void sendResult(MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        if (handler == null) {
            return;
        }
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = 1002;
        obtainMessage.obj = mbbOneKeyExamineModel;
        handler.sendMessage(obtainMessage);
    }

    /**
     * Reads only the cached monitoring-status model and sends no request. A missing model counts
     * as not limited, and only speedLimitStatus 1 counts as limited.
     */
    static boolean isNetworkSpeedLimited() {
        MonitoringStatusEntityModel monitoringStatusEntityModel;
        BaseEntityModel cachedModel = EntityCache.getCachedModel("monitoring-status");
        if (cachedModel instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel = (MonitoringStatusEntityModel) cachedModel;
        } else {
            monitoringStatusEntityModel = null;
        }
        if (monitoringStatusEntityModel == null) {
            FileLogger.writeLog(6, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isNetworkSpeedLimit: monitoringStatusModel = null"));
            return false;
        }
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("speedLimitStatus = ", Integer.valueOf(monitoringStatusEntityModel.getSpeedLimitStatus())));
        if (monitoringStatusEntityModel.getSpeedLimitStatus() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Judges a dual-WAN connection from the static-route WAN paths plus the cached cradle and
     * monitoring models, and writes the verdict into the item without posting it. A null or empty
     * path list leaves the item untouched and is only logged.
     */
    static void showDoubleNetStatus(MbbOneKeyExamineModel mbbOneKeyExamineModel, DoubleNetStaticRouteWanPathModel doubleNetStaticRouteWanPathModel) {
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel;
        List<DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem> wanStaticRouteModelItemList = doubleNetStaticRouteWanPathModel.getWanStaticRouteModelItemList();
        if (wanStaticRouteModelItemList != null && !wanStaticRouteModelItemList.isEmpty()) {
            boolean isConnected = false;
            boolean isUmtsConnected = false;
            boolean isWiredConnected = false;
            for (DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem wanStaticRouteModelItem : wanStaticRouteModelItemList) {
                if (wanStaticRouteModelItem != null) {
                    // isConnected is reassigned for every item, so it describes only the current
                    // path. A path counts as connected if either its IPv4 or its IPv6 status
                    // matches.
                    if (TextUtils.equals(STATIC_ROUTER_CONNECTED, wanStaticRouteModelItem.getWanPathStatusV4()) || TextUtils.equals(STATIC_ROUTER_CONNECTED, wanStaticRouteModelItem.getWanPathStatusV6())) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    // umts paths feed the mobile flag, and ethernet and dsl paths feed the wired
                    // flag. Once set, a flag stays true for the rest of the loop, so one connected
                    // path of a kind is enough.
                    if (TextUtils.equals("umts", wanStaticRouteModelItem.getAccessType()) && isConnected) {
                        isUmtsConnected = true;
                    }
                    if (TextUtils.equals("ethernet", wanStaticRouteModelItem.getAccessType()) && isConnected) {
                        isWiredConnected = true;
                    }
                    if (TextUtils.equals("dsl", wanStaticRouteModelItem.getAccessType()) && isConnected) {
                        isWiredConnected = true;
                    }
                }
            }
            BaseEntityModel cachedModel = EntityCache.getCachedModel("status-info");
            if (cachedModel instanceof CradleStatusInfoEntityModel) {
                cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) cachedModel;
            } else {
                cradleStatusInfoEntityModel = null;
            }
            // Without a cached cradle model the result is failure, even when connected paths were
            // found.
            if (cradleStatusInfoEntityModel == null) {
                mbbOneKeyExamineModel.setCheckResultStatus(10004);
                mbbOneKeyExamineModel.setOptimizeStatus(20003);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("showDoubleNetStatus CradleStatusInfoOEntityModel"));
                return;
            }
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("showDoubleNetStatus cradleStatus", Integer.valueOf(cradleStatusInfoEntityModel.getCradleStatus())));
            BaseEntityModel cachedModel2 = EntityCache.getCachedModel("monitoring-status");
            if (cachedModel2 instanceof MonitoringStatusEntityModel) {
                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) cachedModel2;
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("showDoubleNetStatus monitoringStatus.simStatus:", Integer.valueOf(monitoringStatusEntityModel.getSimStatus())));
                // SIM status 255 together with cradle status 0 is reported as abnormal, with
                // optimize status 20002, before any speed limit is looked at.
                if (monitoringStatusEntityModel.getSimStatus() == 255 && cradleStatusInfoEntityModel.getCradleStatus() == 0) {
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_abnormal));
                    return;
                }
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("showDoubleNetStatus wireless or ethernet is reign!"));
                // A SIM is present but its mobile path is down
                boolean isUmtsMissing = !isUmtsConnected && monitoringStatusEntityModel.getSimStatus() != 255;
                // A cradle is present but no wired path is up
                boolean isWiredMissing = !isWiredConnected && cradleStatusInfoEntityModel.getCradleStatus() != 0;
                // A speed limit wins over a missing path. Example: one connected umts path, no
                // wired path, SIM status 1 and cradle status 1 give isUmtsMissing false and
                // isWiredMissing true. Without a speed limit, the item then becomes abnormal with
                // 10003 and 20002.
                if (isNetworkSpeedLimited()) {
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_plugin_skytone_speed_limited));
                    return;
                } else if (isWiredMissing || isUmtsMissing) {
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_abnormal));
                    return;
                } else {
                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_plugin_examine_inspection_success));
                    return;
                }
            }
            // Reached when the cradle model is cached but the monitoring model is not.
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("showDoubleNetStatus MonitoringStatusOEntityModel"));
            return;
        }
        FileLogger.writeLog(6, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getDoubleNetStatus item is null or empty"));
    }

    /**
     * True when the cached wifi-feature-switch model has either its DBDC flag or its double-chip
     * flag at 1. With no cached model it returns false, so the single-chip path is used.
     */
    private static boolean isDoubleChip() {
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel;
        BaseEntityModel cachedModel = EntityCache.getCachedModel("wifi-feature-switch");
        if (cachedModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel) cachedModel;
        } else {
            wifiFeatureSwitchEntityModel = null;
        }
        if (wifiFeatureSwitchEntityModel == null || !(wifiFeatureSwitchEntityModel.getWifiDbdcEnable() == 1 || wifiFeatureSwitchEntityModel.getIsDoubleChip() == 1)) {
            return false;
        }
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isDoubleChip is support wifi_dbdc_enable or dbdc"));
        return true;
    }

    /**
     * Turns channelDiagnosis into a verdict and posts it as 1003. When the channel values are not
     * ready, it posts message 1000 after one second instead and leaves the check open.
     */
    final void checkWifiQuality(MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel = this.channelDiagnosis;
        int status = -1;
        // A null diagnosis skips the readiness test and falls through with status -1, which yields
        // the placeholder text.
        if (mbbWifiChannelDiagnosisModel != null) {
            String channelValues = mbbWifiChannelDiagnosisModel.value;
            // The channel info is not ready while every entry is "0"
            boolean hasChannelInfo = false;
            if (!TextUtils.isEmpty(channelValues)) {
                for (String channelValue : channelValues.split(",")) {
                    if (!"0".equals(channelValue)) {
                        hasChannelInfo = true;
                        break;
                    }
                }
            }
            // Example: value "0,0,0" on three rounds in a row raises the count to 1, 2 and then 3.
            // The first two rounds post message 1000 with a one-second delay. The third gives up
            // with the placeholder text, result 10003 and optimize 20000, so optimizeItem will not
            // change channels.
            if (!hasChannelInfo) {
                this.wifiQualityRetriedCount++;
                if (this.wifiQualityRetriedCount == 3) {
                    this.wifiQualityRetriedCount = 0;
                    mbbOneKeyExamineModel.setContent("——");
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    this.pendingCount++;
                    sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
                    return;
                }
                // Message 1000 is not a finished result, so pendingCount is not raised.
                // getWifiOptimizeChannel clears any such queued message before it queries again.
                sendResultDelayed(mbbOneKeyExamineModel, 1000, 1000L);
                return;
            }
        }
        MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel2 = this.channelDiagnosis;
        if (mbbWifiChannelDiagnosisModel2 != null) {
            status = mbbWifiChannelDiagnosisModel2.status;
        }
        // Status 0 passes as excellent. Statuses 10 and 20 each get their own text but still ask
        // for optimization, and any other value, including -1, gets the placeholder text.
        if (status != 0) {
            if (status != 10) {
                if (status != 20) {
                    mbbOneKeyExamineModel.setContent("——");
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                } else {
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_plugin_internet_wizard_wifi_signal_weaker));
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                }
            } else {
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_wifi_quality_good));
                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                mbbOneKeyExamineModel.setOptimizeStatus(20001);
            }
        } else {
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_wifi_quality_excellent));
            mbbOneKeyExamineModel.setCheckResultStatus(10002);
            mbbOneKeyExamineModel.setOptimizeStatus(20000);
        }
        this.pendingCount++;
        sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
    }

    /**
     * Fetches a fresh channel diagnosis and hands it to checkWifiQuality. Queued 1000 messages are
     * removed first so only one readiness poll stays pending.
     */
    public final void getWifiOptimizeChannel(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        Handler currentHandler = this.handler;
        if (currentHandler != null && currentHandler.hasMessages(1000)) {
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getWifiOptimizeChannel removeMessages WIFI_QUALITY"));
            this.handler.removeMessages(1000);
        }
        this.mEntity.getWifiChannelDiagnosis(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbWifiChannelDiagnosisModel) {
                    MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel = (MbbWifiChannelDiagnosisModel) baseEntityModel;
                    // Stored even when errorCode is not 0, so optimizeChannel can later use a
                    // model from a failed response. Only a successful model is cached and checked.
                    OneKeyExaminePresenter.this.channelDiagnosis = mbbWifiChannelDiagnosisModel;
                    if (mbbWifiChannelDiagnosisModel.errorCode == 0) {
                        EntityCache.putCachedModel("wifi-diagnosisinfo", mbbWifiChannelDiagnosisModel);
                        OneKeyExaminePresenter.this.checkWifiQuality(mbbOneKeyExamineModel);
                        return;
                    }
                }
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                mbbOneKeyExamineModel.setCheckResultStatus(10004);
                mbbOneKeyExamineModel.setOptimizeStatus(20003);
                OneKeyExaminePresenter.this.pendingCount++;
                OneKeyExaminePresenter.this.sendResultDelayed(mbbOneKeyExamineModel, 1003, 500L);
            }
        });
    }

    /**
     * Builds the model that optimizeChannel sends. Only the frequency is copied; the channel is
     * the best position found in the diagnosis values, and other fields keep their defaults.
     */
    private static MbbWifiChannelDiagnosisModel buildBestChannel(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel) {
        MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel2 = new MbbWifiChannelDiagnosisModel();
        mbbWifiChannelDiagnosisModel2.frequence = mbbWifiChannelDiagnosisModel.frequence;
        mbbWifiChannelDiagnosisModel2.channel = findBestChannel(mbbWifiChannelDiagnosisModel.value);
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("bestChannel: ", Integer.valueOf(mbbWifiChannelDiagnosisModel2.channel), " frequence: ", Integer.valueOf(mbbWifiChannelDiagnosisModel2.frequence)));
        return mbbWifiChannelDiagnosisModel2;
    }

    /**
     * Returns the 1-based position of the highest value in the comma separated list, or -1.
     */
    private static int findBestChannel(String value) {
        // Example: "3,7,,7,x" gives positions 1 to 5. The 3 sets the best to 1, the 7 moves it to
        // 2, the empty entry still takes position 3, the second 7 does not beat the first, and x
        // parses as -1, so the result is 2. Ties keep the first position.
        int parsedValue;
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("getWifiInfoList() value: ", value));
        int maxValue = -1;
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        // String.split drops trailing empty strings, so a trailing comma adds no position, while
        // empty entries in the middle still count.
        String[] split = value.split(",");
        int length = split.length;
        int index = 0;
        int position = 0;
        int bestChannel = -1;
        while (index < length) {
            String channelValue = split[index];
            position++;
            if (!TextUtils.isEmpty(channelValue)) {
                try {
                    // An unparseable entry becomes -1. It can never beat the starting maximum of
                    // -1, so a list with nothing above -1 returns -1.
                    parsedValue = Integer.parseInt(channelValue);
                } catch (NumberFormatException e) {
                    parsedValue = -1;
                }
                if (parsedValue > maxValue) {
                    bestChannel = position;
                    maxValue = parsedValue;
                }
            }
            index++;
        }
        return bestChannel;
    }

    /**
     * Runs optimizeItem over the items in list order, and each optimizer calls advanceOptimize
     * when it is done. With isNetNeedReconnect set, items with id 1003 are held back here, and
     * advanceOptimize starts them once all the others have finished.
     */
    public final void startOptimizeAll(boolean isNetNeedReconnect) {
        // A null or empty list only logs; the flag is not stored, and this call starts no
        // optimization.
        if (mCheckList != null && !mCheckList.isEmpty()) {
            mIsNetNeedReconnect = isNetNeedReconnect;
            if (!isNetNeedReconnect) {
                for (int i = 0; i < mCheckList.size(); i++) {
                    optimizeItem(mCheckList.get(i));
                }
                return;
            }
            for (int i = 0; i < mCheckList.size(); i++) {
                if (mCheckList.get(i).getId() != 1003) {
                    optimizeItem(mCheckList.get(i));
                }
            }
            return;
        }
        FileLogger.writeLog(6, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("startOptimizeAll mCheckList is null or empty"));
    }

    /**
     * Counts one finished optimization in mRestfulCount and posts 1006 once the count reaches the
     * number of available checks. Every optimizer, and every item optimizeItem passes over, ends
     * here.
     */
    final void advanceOptimize(MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        if (handler != null && availableCheckIds != null) {
            // With queryPending false nothing is counted; each item is posted on its own as
            // message 1005 after 500 ms.
            if (!queryPending) {
                sendResultDelayed(mbbOneKeyExamineModel, 1005, 500L);
                return;
            }
            this.mRestfulCount++;
            if (!this.mIsNetNeedReconnect) {
                // Completions are counted, not matched by id, so items may finish in any order.
                // The count must start at 0, which is where onQueryCompleted leaves it after its
                // sixth response.
                if (this.mRestfulCount == this.availableCheckIds.size()) {
                    this.mRestfulCount = 0;
                    sendResultDelayed(mbbOneKeyExamineModel, 1006, 500L);
                    return;
                }
                return;
            }
            // Example: available ids [1000, 1001, 1003] with reconnect. Once 1000 and 1001 finish,
            // the count is 2, which equals 3 - 1, so the 1003 item runs with the flag cleared. Its
            // own completion brings the count to 3 and posts 1006 through the branch above.
            if (this.mRestfulCount == this.availableCheckIds.size() - 1) {
                for (MbbOneKeyExamineModel checkItem : this.mCheckList) {
                    if (checkItem != null && checkItem.getId() == 1003) {
                        // Cleared before the item starts, so its completion is handled by the
                        // no-reconnect branch above.
                        this.mIsNetNeedReconnect = false;
                        optimizeItem(checkItem);
                        return;
                    }
                }
                // If there is no 1003 item in the list, the run ends here while the count is one
                // short of the size.
                if (handler != null) {
                    this.mRestfulCount = 0;
                    sendResultDelayed(mbbOneKeyExamineModel, 1006, 500L);
                }
            }
        }
    }

    /**
     * Shared poster for delayed messages. what selects the message, the item travels in obj and
     * may be null, and the message is dropped when there is no handler.
     */
    public final void sendResultDelayed(MbbOneKeyExamineModel mbbOneKeyExamineModel, int what, long delayMillis) {
        if (handler == null) {
            return;
        }
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = what;
        obtainMessage.obj = mbbOneKeyExamineModel;
        handler.sendMessageDelayed(obtainMessage, delayMillis);
    }

    /**
     * Routes an item to its optimizer by id. A null item, an item already at optimize status
     * 20000, and check 1000, which has no optimizer, go straight to advanceOptimize so they are
     * still counted. Ids outside 1000 to 1005 return without being counted.
     */
    public final void optimizeItem(MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        if (mbbOneKeyExamineModel == null) {
            advanceOptimize(null);
        } else if (mbbOneKeyExamineModel.getOptimizeStatus() == 20000) {
            advanceOptimize(mbbOneKeyExamineModel);
        } else {
            int id = mbbOneKeyExamineModel.getId();
            if (id != 1000) {
                if (id != 1001) {
                    if (id != 1002) {
                        if (id != 1003) {
                            if (id != 1004) {
                                if (id == 1005) {
                                    optimizeUserExperience(mbbOneKeyExamineModel);
                                    return;
                                }
                                return;
                            }
                            optimizeAutoUpdate(mbbOneKeyExamineModel);
                            return;
                        }
                        optimizeChannel(mbbOneKeyExamineModel);
                    } else {
                        optimizeWifiMode(mbbOneKeyExamineModel);
                    }
                } else {
                    optimizeFirewall(mbbOneKeyExamineModel);
                }
            } else {
                advanceOptimize(mbbOneKeyExamineModel);
            }
        }
    }

    /**
     * Writes a connection verdict into the item from cached models. With dual WAN on, both models
     * cached, and not the pair of SIM status 255 with cradle status 0, it judges from the
     * static-route WAN paths. Otherwise it checks speed limiting and then the connection codes.
     */
    private void checkNetworkStatus(final MbbOneKeyExamineModel mbbOneKeyExamineModel, GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        boolean isConnected = false;
        if (globalModuleSwitchIoEntityModel.getDualWanEnable() == 1) {
            boolean isSimAndNetworkNone;
            BaseEntityModel cachedModel = EntityCache.getCachedModel("status-info");
            if (cachedModel instanceof CradleStatusInfoEntityModel) {
                CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) cachedModel;
                BaseEntityModel cachedModel2 = EntityCache.getCachedModel("monitoring-status");
                if (cachedModel2 instanceof MonitoringStatusEntityModel) {
                    // isSimAndNetworkNone is true when either cached model is missing, or when SIM
                    // status 255 meets cradle status 0. Only a false value takes the dual-WAN
                    // path.
                    if (((MonitoringStatusEntityModel) cachedModel2).getSimStatus() != 255 || cradleStatusInfoEntityModel.getCradleStatus() != 0) {
                        isSimAndNetworkNone = false;
                    } else {
                        isSimAndNetworkNone = true;
                    }
                } else {
                    FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isSimAndNetworkNoneStatus MonitoringStatusOEntityModel"));
                    isSimAndNetworkNone = true;
                }
            } else {
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isSimAndNetworkNoneStatus CradleStatusInfoOEntityModel"));
                isSimAndNetworkNone = true;
            }
            if (!isSimAndNetworkNone) {
                BaseEntityModel cachedModel3 = EntityCache.getCachedModel("staticroute-wanpath");
                // A cached path model is used without a request; otherwise the answer is cached
                // under staticroute-wanpath for later runs.
                if (cachedModel3 instanceof DoubleNetStaticRouteWanPathModel) {
                    showDoubleNetStatus(mbbOneKeyExamineModel, (DoubleNetStaticRouteWanPathModel) cachedModel3);
                    return;
                }
                this.mEntity.getStaticRouteWanPath(new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // This callback posts no message of its own; it only changes the item
                        // object, which runCheck's callback has already queued with a delay.
                        if ((baseEntityModel instanceof DoubleNetStaticRouteWanPathModel) && baseEntityModel.errorCode == 0) {
                            DoubleNetStaticRouteWanPathModel doubleNetStaticRouteWanPathModel = (DoubleNetStaticRouteWanPathModel) baseEntityModel;
                            EntityCache.putCachedModel("staticroute-wanpath", doubleNetStaticRouteWanPathModel);
                            OneKeyExaminePresenter.showDoubleNetStatus(mbbOneKeyExamineModel, doubleNetStaticRouteWanPathModel);
                            return;
                        }
                        FileLogger.writeLog(6, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("wanPathModel is null"));
                        mbbOneKeyExamineModel.setCheckResultStatus(10004);
                        mbbOneKeyExamineModel.setOptimizeStatus(20003);
                        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                    }
                });
                return;
            }
        }
        // Single-path verdict: a speed limit is checked first. After that, the item passes if any
        // connection code equals 901, and the cradle's code counts only when its model is cached.
        if (isNetworkSpeedLimited()) {
            mbbOneKeyExamineModel.setCheckResultStatus(10003);
            mbbOneKeyExamineModel.setOptimizeStatus(20001);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_plugin_skytone_speed_limited));
            return;
        }
        MonitoringStatusEntityModel monitoringStatusEntityModel;
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = null;
        BaseEntityModel cachedModel4 = EntityCache.getCachedModel("monitoring-status");
        if (cachedModel4 instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel = (MonitoringStatusEntityModel) cachedModel4;
        } else {
            monitoringStatusEntityModel = null;
        }
        BaseEntityModel cachedModel5 = EntityCache.getCachedModel("status-info");
        if (cachedModel5 instanceof CradleStatusInfoEntityModel) {
            cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) cachedModel5;
        }
        if (cradleStatusInfoEntityModel != null) {
            if (monitoringStatusEntityModel != null) {
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isNetworkConnected connectionStatus:", monitoringStatusEntityModel.getConnectionStatus(), "wifiConnectionStatus:", Integer.valueOf(monitoringStatusEntityModel.getWifiConnectionStatus()), "connectStatus:", Integer.valueOf(cradleStatusInfoEntityModel.getConnectStatus())));
                if (TextUtils.equals(monitoringStatusEntityModel.getConnectionStatus(), "901") || monitoringStatusEntityModel.getWifiConnectionStatus() == 901 || cradleStatusInfoEntityModel.getConnectStatus() == 901) {
                    isConnected = true;
                }
            }
        } else {
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isNetworkConnected cradleInfoModel == null"));
            if (monitoringStatusEntityModel != null) {
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("isNetworkConnected connectionStatus:", monitoringStatusEntityModel.getConnectionStatus(), "wifiConnectionStatus:", Integer.valueOf(monitoringStatusEntityModel.getWifiConnectionStatus())));
                if (TextUtils.equals(monitoringStatusEntityModel.getConnectionStatus(), "901") || monitoringStatusEntityModel.getWifiConnectionStatus() == 901) {
                    isConnected = true;
                }
            }
        }
        // With neither model cached nothing can equal 901, so the item is reported abnormal, with
        // 10003 and 20002, not failed.
        if (isConnected) {
            mbbOneKeyExamineModel.setCheckResultStatus(10002);
            mbbOneKeyExamineModel.setOptimizeStatus(20000);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_plugin_examine_inspection_success));
            return;
        }
        mbbOneKeyExamineModel.setCheckResultStatus(10003);
        mbbOneKeyExamineModel.setOptimizeStatus(20002);
        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_abnormal));
    }

    /**
     * Turns the firewall main switch on and the WAN port ping switch off in the stored model and
     * sends the model back. If the write fails, both fields are restored in the stored model.
     */
    private void optimizeFirewall(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel = this.firewallMode;
        if (mbbSecurityFirewallModeEntityModel == null) {
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            advanceOptimize(mbbOneKeyExamineModel);
            return;
        }
        mbbSecurityFirewallModeEntityModel.firewallMainSwitch = 1;
        // The old ping value is kept in a final local so the callback can restore it. The main
        // switch is restored to 0, not to a saved value.
        final int wanPortPingSwitch = this.firewallMode.firewallWanPortPingSwitch;
        this.firewallMode.firewallWanPortPingSwitch = 0;
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("optimizeFirewall start..."));
        this.mEntity.fetchSecurityFirewallMode(this.firewallMode, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Only the response's errorCode is checked here, not its type; a null response
                // counts as failure.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("firewall set fail"));
                    OneKeyExaminePresenter.this.firewallMode.firewallMainSwitch = 0;
                    OneKeyExaminePresenter.this.firewallMode.firewallWanPortPingSwitch = wanPortPingSwitch;
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_open_firewall));
                    OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                    return;
                }
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("firewall set success"));
                mbbOneKeyExamineModel.setOptimizeStatus(20000);
                mbbOneKeyExamineModel.setCheckResultStatus(10002);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.control_on));
                OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
            }
        });
    }

    /**
     * Sets power mode 2, the value check 1002 treats as excellent, in the stored settings and
     * writes them back. isDoubleChip picks which settings field is used, the same way the check
     * picked the one it filled.
     */
    private void optimizeWifiMode(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        if (isDoubleChip()) {
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("is support doubleChip or is support DBDC"));
            WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel = this.doubleWifiSettings;
            if (wifiMultiSecuritySettingsIoEntityModel == null) {
                mbbOneKeyExamineModel.setOptimizeStatus(20003);
                mbbOneKeyExamineModel.setCheckResultStatus(10004);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
                advanceOptimize(mbbOneKeyExamineModel);
                return;
            }
            wifiMultiSecuritySettingsIoEntityModel.setWifiPowerModeData(2);
            this.mEntity.applyWifiMultiSecuritySettings(this.doubleWifiSettings, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // errorCode -1 counts as success alongside 0 here, in the single-chip write
                    // and in the channel write. The firewall, auto-update and user-experience
                    // writes accept only 0.
                    if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1)) {
                        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("setWifiModeDoubleSettings set success"));
                        mbbOneKeyExamineModel.setOptimizeStatus(20000);
                        mbbOneKeyExamineModel.setCheckResultStatus(10002);
                        mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent));
                        OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                        return;
                    }
                    FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("setWifiModeDoubleSettings set fail"));
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor));
                    OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                }
            });
            return;
        }
        FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("is not support doubleChip or is support DBDC"));
        WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel2 = this.singleWifiSettings;
        if (wifiMultiSecuritySettingsIoEntityModel2 == null) {
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            advanceOptimize(mbbOneKeyExamineModel);
            return;
        }
        wifiMultiSecuritySettingsIoEntityModel2.setWifiPowerMode(2);
        this.mEntity.sendWifiMultiSecuritySettings(this.singleWifiSettings, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1)) {
                    FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("setWifiModeSettings set success "));
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_excellent));
                    OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                    return;
                }
                FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs("setWifiModeSettings get message error "));
                mbbOneKeyExamineModel.setOptimizeStatus(20001);
                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_wlan_mode_poor));
                OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
            }
        });
    }

    /**
     * Sends the position of the highest diagnosis value as the new channel. It needs
     * channelDiagnosis from check 1003 and fails at once without it.
     */
    private void optimizeChannel(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel = this.channelDiagnosis;
        if (mbbWifiChannelDiagnosisModel == null) {
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            advanceOptimize(mbbOneKeyExamineModel);
            return;
        }
        this.mEntity.sendWifiChannelDiagnosis(buildBestChannel(mbbWifiChannelDiagnosisModel), new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1)) {
                    FileLogger.writeLog(4, "MbbOneKeyExaminePresenter", FileLogger.joinArgs(" response.errorCode: ", Integer.valueOf(baseEntityModel.errorCode)));
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_wifi_quality_excellent));
                } else {
                    // On failure only the statuses change; the content text stays as the check set
                    // it.
                    mbbOneKeyExamineModel.setOptimizeStatus(20001);
                    mbbOneKeyExamineModel.setCheckResultStatus(10003);
                }
                OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
            }
        });
    }

    /**
     * Sets auto update to 1 in the stored config and sends it through deleteAutoUpdateConfig. Only
     * errorCode 0 counts as success, and on failure the flag is set back to 0.
     */
    private void optimizeAutoUpdate(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel = this.autoUpdateModel;
        if (onLineUpdateAutoUpdateConfigModel == null) {
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            advanceOptimize(mbbOneKeyExamineModel);
            return;
        }
        onLineUpdateAutoUpdateConfigModel.setAutoUpdate(1);
        this.mEntity.deleteAutoUpdateConfig(this.autoUpdateModel, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.control_on));
                    OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                    return;
                }
                OneKeyExaminePresenter.this.autoUpdateModel.setAutoUpdate(0);
                mbbOneKeyExamineModel.setOptimizeStatus(20001);
                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_update));
                OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
            }
        });
    }

    /**
     * Saves the current upload flag, sets it to 1 and sends the model. A null or failed response
     * makes the callback put the saved value back.
     */
    private void optimizeUserExperience(final MbbOneKeyExamineModel mbbOneKeyExamineModel) {
        UserBehaviorIoEntityModel userBehaviorIoEntityModel = this.userBehavior;
        if (userBehaviorIoEntityModel == null) {
            mbbOneKeyExamineModel.setOptimizeStatus(20003);
            mbbOneKeyExamineModel.setCheckResultStatus(10004);
            mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_fail));
            advanceOptimize(mbbOneKeyExamineModel);
            return;
        }
        final int chrlogUploadEnable = userBehaviorIoEntityModel.getChrlogUploadEnable();
        userBehaviorIoEntityModel.setChrlogUploadEnable(1);
        this.mEntity.fetchUserBehavior(this.userBehavior, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    mbbOneKeyExamineModel.setOptimizeStatus(20000);
                    mbbOneKeyExamineModel.setCheckResultStatus(10002);
                    mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_common_user_experience_program_joined));
                    OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
                    return;
                }
                // Restores the value saved before the write, so after a failed write the stored
                // model holds the flag the check read.
                OneKeyExaminePresenter.this.userBehavior.setChrlogUploadEnable(chrlogUploadEnable);
                mbbOneKeyExamineModel.setOptimizeStatus(20001);
                mbbOneKeyExamineModel.setCheckResultStatus(10003);
                mbbOneKeyExamineModel.setContent(App.getAppContext().getString(R.string.IDS_mbb_plugin_one_key_check_result_user));
                OneKeyExaminePresenter.this.advanceOptimize(mbbOneKeyExamineModel);
            }
        });
    }
}
