/*
 * Maps incoming deep links to app screens. Each handler carries a @DeepLink path plus required
 * @QueryParam values and @Conditions markers, and most bodies just forward the activity and bundle
 * to a static DeepLinkRouter helper. The @PreDispatch method marks the bundle as coming from a
 * push. Two handlers do their own work, both reading the original Uri stored in the bundle under
 * "_original". The nearby-device handler picks a target screen from login and device data and
 * passes a JSON device entity. The NFC add-device handler rate-limits launches through the static
 * DeepLinkRouter.lastNavigationTime. Both finish the launching activity after starting the next
 * one.
 */
package com.huawei.smarthome.login.deeplink.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cafebabe.Conditions;
import cafebabe.DeepLink;
import cafebabe.DeepLinkRouter;
import cafebabe.HmsAccountManager;
import cafebabe.LauncherUriParser;
import cafebabe.Logger;
import cafebabe.PreDispatch;
import cafebabe.QueryParam;
import cafebabe.StringUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

/**
 * Dispatches deep links to the matching pages.
 */
public class DeepLinkDispatcher {
    private static final String TAG = DeepLinkDispatcher.class.getSimpleName();
    /**
     * Created with the dispatcher; several handlers return early when it is null.
     */
    private DeepLinkRouter mAction = new DeepLinkRouter();

    @PreDispatch
    public void dispatchForRouteBefore(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Only flags the bundle; it starts no screen itself.
        DeepLinkRouter.markFromPush(bundle);
    }

    /**
     * 跳转到智能任务列表ifttt
     *
     * @param activity activity
     * @param bundle   bundle
     */
    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "com.huawei.app.ifttt.activity.IftttLogListActivity")
    })
    @Conditions.FirstCondition
    @Conditions.SecondCondition
    public void dispatchForFastAppIftttPushToIftttLog(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startIftttLogList(activity);
    }

    /**
     * Same target as the handler above, reached through a different action value. All four
     * ifttt-log handlers require both conditions, while the rest require only the second.
     */
    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity")
    })
    @Conditions.FirstCondition
    @Conditions.SecondCondition
    public void dispatchForSceneMgrRecordPushToIftttLog(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startIftttLogList(activity);
    }

    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity")
    })
    @Conditions.FirstCondition
    @Conditions.SecondCondition
    public void dispatchForAppSceneMgrRecordPushToIftttLog(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startIftttLogList(activity);
    }

    @DeepLink(path = "hilink://smarthome.example", params = {
        @QueryParam(name = "type", value = "push"),
        @QueryParam(name = "action", value = "com.huawei.app.ifttt.activity.IftttLogListActivity")
    })
    @Conditions.FirstCondition
    @Conditions.SecondCondition
    public void dispatchForHilinkPushToIftttLog(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startIftttLogList(activity);
    }

    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "ResidentCardEdit")
    })
    @Conditions.SecondCondition
    public void dispatchForMinusToResidentCardEdit(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startResidentCardEdit(activity);
    }

    /**
     * The action value is the literal text NULL, not a missing parameter.
     */
    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "NULL")
    })
    @Conditions.SecondCondition
    public void dispatchForMinusToHome(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startMainActivity(activity);
    }

    /**
     * This handler and the next differ only in the action value; both pass the whole bundle to
     * startDeviceShortcut.
     */
    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "com"),
        @QueryParam(name = "para", value = "transfer_device_info_flag")
    })
    @Conditions.SecondCondition
    public void dispatchForMinusToDeviceEvent(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startDeviceShortcut(activity, bundle);
    }

    @DeepLink(path = "fastApp://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "device"),
        @QueryParam(name = "para", value = "transfer_device_info_flag")
    })
    @Conditions.SecondCondition
    public void dispatchForMinusToDeviceDetail(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startDeviceShortcut(activity, bundle);
    }

    /**
     * The two hwsmartwear handlers differ in type: iftttrule uses startMainWithEntity, and vmall
     * uses the clear-top variant.
     */
    @DeepLink(path = "hilink://smarthome.example", params = {
        @QueryParam(name = "type", value = "iftttrule"),
        @QueryParam(name = "action", value = "hwsmartwear")
    })
    @Conditions.SecondCondition
    public void dispatchForSmartWearToIftttRule(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startMainWithEntity(activity, bundle);
    }

    @DeepLink(path = "hilink://smarthome.example", params = {
        @QueryParam(name = "type", value = "vmall"),
        @QueryParam(name = "action", value = "hwsmartwear")
    })
    @Conditions.SecondCondition
    public void dispatchForSmartWearToVmall(@NonNull Activity activity, @NonNull Bundle bundle) {
        DeepLinkRouter.startMainWithEntityClearTop(activity, bundle);
    }

    @DeepLink(path = "hilink://smarthome.example/deivce", params = {
        @QueryParam(name = "type", value = "iconnect"),
        @QueryParam(name = "action", value = "infoPage")
    })
    @Conditions.SecondCondition
    public void dispatchForNearbyToDetailPage(@NonNull Activity activity, @NonNull Bundle bundle) {
        Object[] logArgs = {"dispatchForNearbyToDetailPage from iConnect"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mAction == null) {
            return;
        }
        if (activity == null || bundle == null) {
            Logger.printLog(true, DeepLinkRouter.TAG, "dealWithNearbyToDetailPage, param is null");
            return;
        }
        Object[] startArgs = {"dealWithNearbyToDetailPage start"};
        Logger.writeLogFile(DeepLinkRouter.TAG, Logger.joinArgs(startArgs, "|"));
        Logger.printInfo(DeepLinkRouter.TAG, startArgs);
        // Without the original Uri, or without both mac and prodId query values, the method
        // returns without starting or finishing anything.
        Uri uri = (Uri) bundle.getParcelable("_original");
        if (uri == null) {
            return;
        }
        String mac = uri.getQueryParameter("mac");
        String productId = uri.getQueryParameter("prodId");
        if (StringUtil.isEmpty(mac) || StringUtil.isEmpty(productId)) {
            Logger.printLog(true, DeepLinkRouter.TAG, "deepLink parameter mac or productId is empty");
            return;
        }
        // HiLink is flagged alive only once the inputs are valid.
        CommonLibUtil.setHiLinkIsAlive("true");
        Object[] productArgs = {"productId=", productId};
        Logger.writeLogFile(DeepLinkRouter.TAG, Logger.joinArgs(productArgs, "|"));
        Logger.printInfo(DeepLinkRouter.TAG, productArgs);
        boolean hasDeviceTable = DataBaseApi.getSingleDeviceTable(productId) != null;
        boolean hasDeviceProfile = DeviceProfileManager.getDeviceProfile(productId) != null;
        Intent intent = new Intent();
        // 未满足条件时回到首页，否则按设备信息是否齐全进入控制页或未配网页
        if (!HmsAccountManager.isHmsLoggedIn()) {
            intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        } else if (hasDeviceTable && hasDeviceProfile) {
            intent.setClassName(activity.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity");
        } else {
            intent.setClassName(activity.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.NearbyNoConfigActivity");
        }
        // A known device found by mac is sent as is. Otherwise a minimal entity is built from
        // prodId and mac, and the spread device name is added only when a device table entry
        // exists.
        HiLinkDeviceEntity deviceEntity = DeepLinkRouter.getDeviceEntityByMac(mac);
        if (deviceEntity == null) {
            deviceEntity = new HiLinkDeviceEntity();
            DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
            deviceInfo.setProductId(productId);
            deviceInfo.setMac(mac);
            MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
            if (mainHelpEntity != null) {
                deviceEntity.setDeviceName(mainHelpEntity.getDeviceNameSpreading());
            }
            deviceEntity.setDeviceInfo(deviceInfo);
        }
        // The entity travels as a fastjson string under transfer_device_info_flag, alongside the
        // raw prodId and mac.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
        intent.putExtra("prodId", productId);
        intent.putExtra("mac", mac);
        activity.startActivity(intent);
        // Finishing removes the deep-link activity from the back stack once the target is started.
        activity.finish();
    }

    /**
     * nfc触碰电计跳转DeepLink
     * Nfc input.
     *
     * @param activity activity
     * @param bundle   bundle
     */
    @DeepLink(path = "hilink://smarthome.example/device", params = {
        @QueryParam(name = "type", value = "onehop"),
        @QueryParam(name = "action", value = "nfccard")
    })
    @Conditions.SecondCondition
    public void dispatchForNfcHomeMbb(@NonNull Activity activity, @NonNull Bundle bundle) {
        Object[] logArgs = {"dispatchForNfcHomeMbb from nfccard"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mAction == null) {
            return;
        }
        // The nfccard and speedtest handlers differ only in their action value and log text; both
        // delegate to handleNfcHomeMbb.
        DeepLinkRouter.handleNfcHomeMbb(activity, bundle);
    }

    /**
     * speedtest碰触跳转DeepLink
     *
     * @param activity activity
     * @param bundle   bundle
     */
    @DeepLink(path = "hilink://smarthome.example/device", params = {
        @QueryParam(name = "type", value = "onehop"),
        @QueryParam(name = "action", value = "speedtest")
    })
    @Conditions.SecondCondition
    public void dispatchForNfcHomeMbbSpeedTest(@NonNull Activity activity, @NonNull Bundle bundle) {
        Object[] logArgs = {"dispatchForNfcHomeMbb from speedtest"};
        Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mAction == null) {
            return;
        }
        DeepLinkRouter.handleNfcHomeMbb(activity, bundle);
    }

    /**
     * 跳转到详情页
     *
     * @param activity activity
     * @param bundle   bundle
     */
    @DeepLink(path = "hilink://smarthome.example", params = {
        @QueryParam(name = "type", value = "fa"),
        @QueryParam(name = "action", value = "device_info")
    })
    @Conditions.SecondCondition
    public void dispatchForFaToDeviceDetail(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (this.mAction == null) {
            return;
        }
        // Delegates entirely to handleFaToDeviceDetail with the unchanged bundle.
        DeepLinkRouter.handleFaToDeviceDetail(activity, bundle);
    }

    /**
     * nfc跳转DeepLink
     *
     * @param activity activity
     * @param bundle   bundle
     */
    @DeepLink(path = "hilink://smarthome.example/push", params = {
        @QueryParam(name = "action", value = "addDevice")
    })
    @Conditions.SecondCondition
    public void dispatchForNfcToDeviceDetailPage(@NonNull Activity activity, @NonNull Bundle bundle) {
        Intent intent;
        if (bundle == null) {
            return;
        }
        // 两次触发间隔小于2秒视为过快
        long currentTimeMillis = System.currentTimeMillis();
        // lastNavigationTime is static, so the window spans calls and dispatcher instances.
        // Example: with the last launch accepted at 10,000 ms, a call at 11,500 gives 1,500 and is
        // too fast. A call at 12,500 gives 2,500, proceeds and stores 12,500.
        long interval = currentTimeMillis - DeepLinkRouter.lastNavigationTime;
        boolean isTooFast;
        // A zero or negative interval, as when the clock moves back, is not treated as too fast. A
        // rejected tap does not move the timestamp, so the window counts from the last accepted
        // launch.
        if (interval > 0L && interval < 2000L) {
            isTooFast = true;
        } else {
            DeepLinkRouter.lastNavigationTime = currentTimeMillis;
            isTooFast = false;
        }
        if (isTooFast) {
            Logger.printLog(true, DeepLinkRouter.TAG, "is too fast");
            // A rejected tap closes the deep-link activity without opening anything.
            activity.finish();
        } else {
            intent = new Intent();
            Uri uri = (Uri) bundle.getParcelable("_original");
            // Without the original Uri nothing is started and the activity is left open, though
            // the timestamp is already updated.
            if (uri != null) {
                LauncherDataEntity launcherDataEntity = LauncherUriParser.parseLauncherData(uri);
                // The parsed product id, mac and serial go to ShortCutExecActivity as nfc_ extras,
                // with jumpFromNfc set and exec_type set to device_type.
                intent.putExtra("nfc_product_id", launcherDataEntity.getProductId());
                intent.putExtra("nfc_product_mac", launcherDataEntity.getMac());
                intent.putExtra("nfc_product_sn", launcherDataEntity.getSn());
                intent.putExtra("jumpFromNfc", true);
                intent.putExtra("exec_type", "device_type");
                intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
