/*
 * Finishes a tap on a router tool item after its press animation ends. It restores the view's
 * scale, runs a login gate, then uses the item type at the tapped position to choose what opens.
 * Most types start an activity through the RouterFragmentAid's context. A few instead call
 * presenter methods, or send an asynchronous request whose response listener carries on. The
 * position indexes two lists, ToolItemList's local tool list for the login gate and the given item
 * types for dispatch, so both must be in the same order. Presenter state such as mCount,
 * mIsClickGuestNetwork and the cached SIM, PIN and monitoring models is written here.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.battery.BatteryActivity;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity;
import com.huawei.mw.plugin.settings.activity.MbbLocationRecommendActivity;
import com.huawei.mw.plugin.settings.activity.MbbQosAccelerationActivity;
import com.huawei.mw.plugin.settings.activity.MbbWeeklyReportActivity;
import com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.ProfileManageActivity;
import com.huawei.mw.plugin.settings.activity.TopologyActivity;
import com.huawei.mw.plugin.settings.activity.Wifi5gPreferredSettingsForMbbActivity;
import com.huawei.mw.plugin.settings.activity.WifiBandWithSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiModeActivity;
import com.huawei.mw.plugin.settings.activity.WifiSettingActivity;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.MbbAccelerateActivity;
import com.huawei.smarthome.hilink.activity.MbbAiSoundBoxActivity;
import com.huawei.smarthome.hilink.activity.MbbDeviceListActivity;
import com.huawei.smarthome.hilink.activity.MbbDoubleNetActivity;
import com.huawei.smarthome.hilink.activity.MbbGuideBestSignalLocationActivity;
import com.huawei.smarthome.hilink.activity.MbbOneKeyExamineActivity;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;
import com.huawei.smarthome.hilink.activity.SignalIntensityActivity;

import java.util.List;

/**
 * Holds what a click needs once the animation is over: the pressed view, its position, the
 * item-type list and the presenter whose context, entity and state the dispatch uses.
 */
public final class ItemClickAnimatorListener extends AnimatorListenerAdapter {
    /**
     * May be null, and onAnimationEnd then does nothing at all.
     */
    final View view;
    /**
     * Index into both itemTypes and the local tool list. A negative value, or one past the end of
     * either list, ends the click.
     */
    final int position;
    /**
     * Raw list whose elements are cast to Integer when read, so an element of another type at the
     * tapped position throws ClassCastException.
     */
    final List itemTypes;
    /**
     * Its routerFragmentView is checked with isAdded before anything else, and its mContext starts
     * nearly every activity opened here.
     */
    final RouterFragmentAid routerPresenter;

    /**
     * Only stores the arguments, which come in a different order from the fields; nothing is read
     * until the animation ends.
     */
    public ItemClickAnimatorListener(RouterFragmentAid presenter, View view, List itemTypes, int position) {
        routerPresenter = presenter;
        this.view = view;
        this.itemTypes = itemTypes;
        this.position = position;
    }

    /**
     * Cancelling only passes to the adapter, so the view keeps whatever scale it last had and
     * nothing opens.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    /**
     * Every branch returns or falls to the end, so at most one activity is started directly per
     * click. Type 2 may start several requests and toasts instead.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        boolean isLogin;

        super.onAnimationEnd(animation);
        // Nothing runs once the fragment is no longer added, so no activity is started from a
        // detached fragment.
        if (view == null || !routerPresenter.routerFragmentView.isAdded()) {
            return;
        }
        // Puts the view back at normal size whatever scale the animation left it at, before any
        // check can end the click.
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        RouterFragmentAid presenter = routerPresenter;
        List routerItemTypes = itemTypes;
        int position = this.position;
        // A cached login-status of "0" counts as logged in; any other value, including a null from
        // the cache, does not.
        boolean isLogin2 = "0".equals(EntityCache.getStringValue("login-status"));
        // Called with the context before the static getLocalToolList read; its return value is not
        // kept.
        ToolItemList.getInstance(presenter.mContext);
        List<Integer> localToolList = ToolItemList.getLocalToolList();
        // If the local list is null or the position falls outside it, isLogin becomes false and
        // the click ends with no toast.
        if (localToolList != null && position >= 0 && position < localToolList.size()) {
            int itemType = localToolList.get(position).intValue();
            // Item types 3, 4, 12 and 17 are usable without being logged in
            isLogin = isLogin2 || itemType == 3 || itemType == 12 || itemType == 17 || itemType == 4;
            // Example: when not logged in, a local type of 4 passes the gate, while a local type
            // of 7 shows the tip toast and the click ends at the next check.
            if (!isLogin) {
                ToastUtil.showLongToast(presenter.mContext, presenter.mContext.getString(R.string.IDS_plugin_remote_auto_login_huawei_id_tip));
            }
        } else {
            isLogin = false;
        }
        if (!isLogin) {
            return;
        }
        // Dispatch reads the type from itemTypes rather than from the local list. A position past
        // the end of itemTypes ends the click silently, even after the login gate passed.
        if (routerItemTypes != null && position >= 0 && position < routerItemTypes.size()) {
            int routerItenType = ((Integer) routerItemTypes.get(position)).intValue();
            // Type 0 opens BatteryActivity only when all of these hold: monitoring status is
            // cached, login-status is "0", battery display is enabled, the battery status is not
            // 2, and the cached module-switch model has a nonzero eco mode value. If any one
            // fails, the click ends with nothing opened.
            if (routerItenType == 0) {
                MonitoringStatusEntityModel monitoringStatus = RouterFragmentAid.getMonitoringStatusModel();
                if (monitoringStatus != null) {
                    FileLogger.logInfo("MbbRouterFragmentViewAid", "----monitoringStatus----");
                    String loginStatus = EntityCache.getStringValue("login-status");
                    // Login status is read again here. A "-1" is only logged, and any other value
                    // besides "0" does nothing.
                    if ("0".equals(loginStatus)) {
                        if (RouterStatusPresenter.isBatteryDisplayEnabled() && monitoringStatus.getBatteryStatus() != 2) {
                            BaseEntityModel baseEntityModel = EntityCache.getEntityModel("module-switch");
                            GlobalModuleSwitchIoEntityModel switchIoEntityModel = null;
                            // A missing cache entry, or a model of another type, leaves
                            // switchIoEntityModel null, so BatteryActivity is not opened.
                            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                                switchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                            }
                            if (switchIoEntityModel != null) {
                                Integer.valueOf(switchIoEntityModel.getEcoModeEnabled());
                                if (switchIoEntityModel.getEcoModeEnabled() != 0) {
                                    presenter.mContext.startActivity(new Intent(presenter.mContext, BatteryActivity.class));
                                }
                            }
                        }
                    } else if ("-1".equals(loginStatus)) {
                        FileLogger.logInfo("MbbRouterFragmentViewAid", "login status is out ");
                    }
                    "TRUE".equals(EntityCache.getStringValue("is_device_available"));
                }
            } else if (routerItenType != 2) {
                // Type 2 is handled in the final else at the bottom. Type 5 needs the device to be
                // cached as available ("TRUE") and a login-status of "0", or it does nothing.
                if (routerItenType == 5) {
                    if (!"TRUE".equals(EntityCache.getStringValue("is_device_available"))) {
                        return;
                    }
                    if ("0".equals(EntityCache.getStringValue("login-status"))) {
                        // Without guest network check support, the left-time screen opens directly
                        // and no check is made.
                        if (!CommonUtil2.isGuestNetworkCheckSupported()) {
                            presenter.mContext.startActivity(new Intent(presenter.mContext, HiLinkGuestnetworkLeftTimeActivity.class));
                        } else if (!presenter.mIsClickGuestNetwork) {
                            // The flag is set before the check starts. While it stays true,
                            // further clicks on this item skip the check entirely.
                            presenter.mIsClickGuestNetwork = true;
                            // The poller loop is switched off around checkGuestNetwork and turned
                            // back on only if it was on before, so the loop keeps the state it had
                            // before the click.
                            if (DeviceInfoPoller.isLoopEnabled()) {
                                DeviceInfoPoller.setLoopEnabled(false);
                                presenter.checkGuestNetwork();
                                DeviceInfoPoller.setLoopEnabled(true);
                            } else {
                                presenter.checkGuestNetwork();
                            }
                        }
                    }
                } else if (routerItenType == 7) {
                    presenter.mContext.startActivity(new Intent(presenter.mContext, WifiModeActivity.class));
                } else if (routerItenType == 19) {
                    // A single intent is prepared here and reused by whichever branch below starts
                    // it.
                    Intent intent = new Intent();
                    BaseEntityModel baseEntityModel2 = EntityCache.getEntityModel("module-switch");
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchEntityModel = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
                    if (globalModuleSwitchEntityModel != null) {
                        // The red-point extra is only added when the module-switch model is
                        // cached. The fallback at the else below opens SignalIntensityActivity
                        // without it.
                        intent.putExtra("is_location_recommend_show_red_point", presenter.routerFragmentView.mIsShowLocationRedPoint);
                        // Order matters: an external product flag of 1 wins even when location
                        // nominate is also 1. Example: external 0, nominate 1, NR 0 opens
                        // MbbLocationRecommendActivity.
                        if (globalModuleSwitchEntityModel.getExternalProductFlag() == 1) {
                            intent.setClass(presenter.mContext, MbbGuideBestSignalLocationActivity.class);
                            intent.putExtra("is_from_setting", true);
                            presenter.mContext.startActivity(intent);
                        } else if (globalModuleSwitchEntityModel.getLocationNominateEnable() == 1 && globalModuleSwitchEntityModel.getNrProductEnable() == 1) {
                            // Nothing starts here. AntennaTypeResponseListener receives the
                            // presenter and the prepared intent, and takes over when the antenna
                            // type arrives.
                            presenter.mEntity.getAntennaType(new AntennaTypeResponseListener(presenter, intent));
                        } else if (globalModuleSwitchEntityModel.getLocationNominateEnable() == 1) {
                            intent.setClass(presenter.mContext, MbbLocationRecommendActivity.class);
                            presenter.mContext.startActivity(intent);
                        } else {
                            intent.setClass(presenter.mContext, SignalIntensityActivity.class);
                            presenter.mContext.startActivity(intent);
                        }
                    } else {
                        intent.setClass(presenter.mContext, SignalIntensityActivity.class);
                        presenter.mContext.startActivity(intent);
                    }
                } else if (routerItenType != 20) {
                    // These nested inequality tests read from the inside out, and each type's
                    // action sits in the matching else further down: 20 opens
                    // MbbDeviceListActivity, 21 ProfileManageActivity, 39 requests child-safe
                    // info, 3 opens ShareActivity, 4 the QR code, 23 the Wi-Fi settings and 24 the
                    // more screen.
                    if (routerItenType != 21) {
                        if (routerItenType == 32) {
                            presenter.mContext.startActivity(new Intent(presenter.mContext, MbbAiSoundBoxActivity.class));
                        } else if (routerItenType == 35) {
                            presenter.mContext.startActivity(new Intent(presenter.mContext, MbbQosAccelerationActivity.class));
                        } else if (routerItenType != 39) {
                            if (routerItenType != 3) {
                                if (routerItenType != 4) {
                                    if (routerItenType != 23) {
                                        if (routerItenType != 24) {
                                            // Types 13, 14 and 15 each open one screen; every
                                            // other type goes to the default.
                                            switch (routerItenType) {
                                                case 13:
                                                    Intent intent2 = new Intent(presenter.mContext, TopologyActivity.class);
                                                    intent2.putExtra("key_is_new_device", presenter.mIsShowRedPoint);
                                                    // TopologyActivity is started through the fragment
                                                    // rather than the context, with key_is_new_device
                                                    // taken from the presenter's mIsShowRedPoint.
                                                    presenter.routerFragmentView.startActivity(intent2);
                                                    return;
                                                case 14:
                                                    FileLogger.logInfo("MbbRouterFragmentViewAid", "goMobileUpdateActivity");
                                                    Intent intent3 = new Intent(presenter.mContext, MobileDeviceUpdateActivity.class);
                                                    // The same extra key is passed as a fixed false for
                                                    // the update screen.
                                                    intent3.putExtra("key_is_new_device", false);
                                                    presenter.mContext.startActivity(intent3);
                                                    return;
                                                case 15:
                                                    presenter.mContext.startActivity(new Intent(presenter.mContext, OneClickDiagnosisActivity.class));
                                                    return;
                                                default:
                                                    // The type is read again from the same list and
                                                    // position, so routerItenType2 equals
                                                    // routerItenType. Types 1, 26, 33 and 34 open their
                                                    // screens. Any other type, for example 12 or 17,
                                                    // ends with nothing opened.
                                                    int routerItenType2 = ((Integer) itemTypes.get(position)).intValue();
                                                    if (routerItenType2 != 1) {
                                                        if (routerItenType2 != 20) {
                                                            if (routerItenType2 != 26) {
                                                                if (routerItenType2 != 39) {
                                                                    if (routerItenType2 != 3) {
                                                                        if (routerItenType2 != 4) {
                                                                            if (routerItenType2 == 23) {
                                                                                if (FeatureSupport.isWifiBandEnable()) {
                                                                                    presenter.mContext.startActivity(new Intent(presenter.mContext, WifiBandWithSettingActivity.class));
                                                                                    return;
                                                                                }
                                                                                WifiFeatureSwitchEntityModel featureSwitchEntityModel = RouterFragmentAid.getWifiFeatureSwitchModel();
                                                                                if (featureSwitchEntityModel != null && featureSwitchEntityModel.getHiLinkDbhoEnable() == 1) {
                                                                                    Intent hilinkIntent = new Intent();
                                                                                    hilinkIntent.setClass(presenter.mContext, Wifi5gPreferredSettingsForMbbActivity.class);
                                                                                    presenter.mContext.startActivity(hilinkIntent);
                                                                                    return;
                                                                                }
                                                                                presenter.mContext.startActivity(new Intent(presenter.mContext, WifiSettingActivity.class));
                                                                                return;
                                                                            } else if (routerItenType2 == 24) {
                                                                                presenter.openMoreActivity();
                                                                                return;
                                                                            } else {
                                                                                switch (routerItenType2) {
                                                                                    case 33:
                                                                                        presenter.mContext.startActivity(new Intent(presenter.mContext, MbbOneKeyExamineActivity.class));
                                                                                        return;
                                                                                    case 34:
                                                                                        presenter.mContext.startActivity(new Intent(presenter.mContext, MbbWeeklyReportActivity.class));
                                                                                        return;
                                                                                    case 35:
                                                                                        presenter.mContext.startActivity(new Intent(presenter.mContext, MbbQosAccelerationActivity.class));
                                                                                        return;
                                                                                    default:
                                                                                        return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            presenter.openQrCode();
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Intent intent4 = new Intent(presenter.mContext, ShareActivity.class);
                                                                        intent4.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                        presenter.mContext.startActivity(intent4);
                                                                        return;
                                                                    }
                                                                } else {
                                                                    // Child-safe info is requested asynchronously, and
                                                                    // ChildSafeResponseListener handles the answer.
                                                                    presenter.mEntity.getChildSafeInfo(new ChildSafeResponseListener(presenter));
                                                                    return;
                                                                }
                                                            } else {
                                                                presenter.mContext.startActivity(new Intent(presenter.mContext, MbbAccelerateActivity.class));
                                                                return;
                                                            }
                                                        } else {
                                                            presenter.mContext.startActivity(new Intent(presenter.mContext, MbbDeviceListActivity.class));
                                                            return;
                                                        }
                                                    } else {
                                                        presenter.mContext.startActivity(new Intent(presenter.mContext, MbbDoubleNetActivity.class));
                                                        return;
                                                    }
                                            }
                                        } else {
                                            presenter.openMoreActivity();
                                            return;
                                        }
                                    } else if (FeatureSupport.isWifiBandEnable()) {
                                        presenter.mContext.startActivity(new Intent(presenter.mContext, WifiBandWithSettingActivity.class));
                                        return;
                                    } else {
                                        WifiFeatureSwitchEntityModel featureSwitchEntityModel2 = RouterFragmentAid.getWifiFeatureSwitchModel();
                                        if (featureSwitchEntityModel2 != null && featureSwitchEntityModel2.getHiLinkDbhoEnable() == 1) {
                                            Intent hilinkIntent2 = new Intent();
                                            hilinkIntent2.setClass(presenter.mContext, Wifi5gPreferredSettingsForMbbActivity.class);
                                            presenter.mContext.startActivity(hilinkIntent2);
                                            return;
                                        }
                                        presenter.mContext.startActivity(new Intent(presenter.mContext, WifiSettingActivity.class));
                                        return;
                                    }
                                } else {
                                    presenter.openQrCode();
                                    return;
                                }
                            } else {
                                Intent intent5 = new Intent(presenter.mContext, ShareActivity.class);
                                // SINGLE_TOP with CLEAR_TOP reuses an existing ShareActivity in
                                // the task, clearing the activities above it, instead of stacking
                                // another copy.
                                intent5.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                presenter.mContext.startActivity(intent5);
                                return;
                            }
                        } else {
                            // The answer comes back through ChildSafeResponseListener; this branch
                            // itself opens nothing.
                            presenter.mEntity.getChildSafeInfo(new ChildSafeResponseListener(presenter));
                            return;
                        }
                    } else {
                        presenter.mContext.startActivity(new Intent(presenter.mContext, ProfileManageActivity.class));
                        return;
                    }
                } else {
                    presenter.mContext.startActivity(new Intent(presenter.mContext, MbbDeviceListActivity.class));
                    return;
                }
            } else {
                // Type 2 resets the presenter's mCount. Then, for each of monitoring status, SIM
                // lock and PIN status, it either sends a request whose listener fills the value
                // in, or uses the cached model and calls showSimStatusToast.
                presenter.mCount = 0;
                MonitoringStatusEntityModel monitoringStatus2 = RouterFragmentAid.getMonitoringStatusModel();
                PinSimLockEntityModel simLockEntityModel = RouterFragmentAid.getSimLockModel();
                BaseEntityModel baseEntityModel3 = EntityCache.getEntityModel("pin-status");
                PinStatusEntityModel pinStatusEntityModel = baseEntityModel3 instanceof PinStatusEntityModel ? (PinStatusEntityModel) baseEntityModel3 : null;
                // pinStatus is written first, so every toast call below already sees it. The first
                // call still sees the simLockStatus from before this click.
                presenter.pinStatus = pinStatusEntityModel;
                if (monitoringStatus2 == null) {
                    // Example: if all three models are cached, showSimStatusToast runs three
                    // times. If none are cached, three requests go out and no toast is shown here.
                    presenter.mEntity.getMonitoringStatus(new MonitoringStatusResponseListener(presenter));
                } else {
                    presenter.monitoringStatus = monitoringStatus2;
                    presenter.showSimStatusToast(presenter.monitoringStatus, presenter.simLockStatus, presenter.pinStatus);
                }
                if (simLockEntityModel == null) {
                    presenter.mEntity.getPinSimLock(new PinSimLockResponseListener(presenter));
                } else {
                    presenter.simLockStatus = simLockEntityModel;
                    presenter.showSimStatusToast(presenter.monitoringStatus, presenter.simLockStatus, presenter.pinStatus);
                }
                // This tests the field just assigned from the cache, so a missing PIN model leads
                // to a request.
                if (presenter.pinStatus == null) {
                    presenter.mEntity.getPinStatus(new PinStatusResponseListener(presenter));
                } else {
                    presenter.showSimStatusToast(presenter.monitoringStatus, presenter.simLockStatus, presenter.pinStatus);
                }
            }
        }
    }
}
