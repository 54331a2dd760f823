/*
 * Wires host-app implementations into static registries and holder fields when start() runs.
 * Activity keys are mapped to activity classes, and callbacks are registered that turn an optional
 * JSON string into an entity and hand it to a navigator or to the feedback manager. Holder fields
 * get anonymous implementations that forward storage, refresh, page reporting, connection checks,
 * device table reads and writes, the current activity and router password records to the host's
 * database and manager classes. A string-event listener built around the device sync manager is
 * added to the dispatcher under its lock. joinKey and anyEmpty are small helpers used by those
 * implementations.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RouterPasswordTable;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeRegistry {
    /**
     * Every Logger.printError call in this class passes this tag, so those log lines carry the
     * simple class name "BridgeRegistry".
     */
    static final String TAG = BridgeRegistry.class.getSimpleName();

    private BridgeRegistry() {
    }

    /**
     * Each call builds new anonymous instances and overwrites the holder fields, so the last
     * call's objects are the ones in use; how the registries treat a repeated key is up to their
     * own code.
     */
    public static void start() {
        ActivityClassRegistry.register(AppActivity.DEVICE_SETTING_ACTIVITY, DeviceSettingActivity.class);
        ActivityClassRegistry.register(AppActivity.ADD_DEVICE_SCAN_ACTIVITY, AddDeviceScanActivity.class);

        // The feedback callback takes an optional JSON HiLinkDeviceEntity and sets fields on the
        // FeedbackManager instance, which the prepareFeedback call at the end then works from.
        ActivityCallbackRegistry.registerCallback(AppActivity.FEEDBACK_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                boolean isSpeaker = false;
                FeedbackManager feedbackManager = FeedbackManager.getInstance();
                HiLinkDeviceEntity hiLinkDeviceEntity = null;
                if (!TextUtils.isEmpty(str)) {
                    // If str is empty or does not parse, mProductId and targetDeviceId are not
                    // touched and keep whatever an earlier call stored.
                    hiLinkDeviceEntity = JsonUtil2.parseObject(str, HiLinkDeviceEntity.class);
                    if (hiLinkDeviceEntity != null) {
                        String prodId = hiLinkDeviceEntity.getProdId();
                        hiLinkDeviceEntity.getDeviceType();
                        feedbackManager.mProductId = prodId;
                        feedbackManager.targetDeviceId = hiLinkDeviceEntity.getDeviceId();
                        // offlineFeedback is only ever set to true here and never cleared, so once
                        // a call with a device id sets it, later calls leave it set.
                        if (!TextUtils.isEmpty(feedbackManager.targetDeviceId)) {
                            feedbackManager.offlineFeedback = true;
                        }
                    }
                }
                // This default issue type stays when there is no entity or when none of the three
                // checks below matches.
                String joinKey = "thirdDevice";
                if (hiLinkDeviceEntity != null) {
                    boolean equals = TextUtils.equals("001", hiLinkDeviceEntity.getDeviceType());
                    // z is true for device type "06E" or "06D".
                    boolean z = (TextUtils.equals("06E", hiLinkDeviceEntity.getDeviceType()) || TextUtils.equals("06D", hiLinkDeviceEntity.getDeviceType())) ? true : false;
                    // isSpeaker stays false when the entity has no device info, because the
                    // speaker check needs the manufacturer from that object.
                    if (hiLinkDeviceEntity.getDeviceInfo() != null) {
                        isSpeaker = DeviceUtils.isSmartSpeaker(hiLinkDeviceEntity.getDeviceType(), hiLinkDeviceEntity.getDeviceInfo().getManu());
                    }
                    // The first match wins, in the order router, wearable, speaker. For example,
                    // type "06D" gives joinKey("HL-20000400", "wearable"), which is
                    // "HL-20000400_wearable".
                    if (equals) {
                        joinKey = BridgeRegistry.joinKey("HL-20000100", "router");
                    } else if (z) {
                        joinKey = BridgeRegistry.joinKey("HL-20000400", "wearable");
                    } else if (isSpeaker) {
                        joinKey = BridgeRegistry.joinKey("HL-20000200", "speaker");
                    }
                }
                feedbackManager.issueType = joinKey;
                CustRegionChecks.disabledCheck();
                FeedbackManager.getInstance().prepareFeedback();
            }
        });
        // An empty str means the router info already held by AddDeviceManager is used; otherwise
        // str is parsed as an AddDeviceInfo.
        ActivityCallbackRegistry.registerCallback(AppActivity.ADD_ROUTER_OAUTH_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "registerCallBackAddRouterOuthActivity context is null");
                    return;
                }
                AddDeviceInfo addDeviceInfo = null;
                if (TextUtils.isEmpty(str)) {
                    addDeviceInfo = AddDeviceManager.getInstance(context).getRouterDeviceInfo();
                    // Outdoor CPE ids clear the register flag, and every other id instead sets the
                    // flag that moves to the main activity after the login.
                    if (DeviceInfoUtils.isOutdoorCpe(addDeviceInfo.getDeviceId())) {
                        OutdoorCpeControlManager.setIsNeedRegisterFlag(false);
                    } else {
                        HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
                    }
                } else {
                    addDeviceInfo = JsonUtil2.parseObject(str, AddDeviceInfo.class);
                }
                // A parse failure yields null, and then no login activity is started.
                if (addDeviceInfo != null) {
                    AddDeviceNavigator.startRouterLoginActivity(context, addDeviceInfo);
                }
            }
        });
        // This callback and the four after it reject an empty str or a null context with a log
        // line, then parse str and pass the result to one navigator method.
        ActivityCallbackRegistry.registerCallback(AppActivity.ADD_SOFT_AP_DEVICE_OAUTH_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (TextUtils.isEmpty(str) || context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "registerCallBackAddSoftApDeviceOuthActivity", "context or info is null");
                    return;
                }
                AddDeviceNavigator.startWifiSettingActivityDirect(context, JsonUtil2.parseObject(str, AddDeviceInfo.class));
            }
        });
        // This key and HAND_DEVICE_ADD_ACTIVITY below make the same navigator call; only the log
        // label differs.
        ActivityCallbackRegistry.registerCallback(AppActivity.HAND_DEVICE_ADD_ACTIVITY_FOR_CLIENT, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (TextUtils.isEmpty(str) || context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "AppActivitys.ADD_DEVICE_LOC_ACTIVITY_FOR_CLIENT", "context or info is null");
                    return;
                }
                AddDeviceNavigator.startHandDeviceAddActivity(context, JsonUtil2.parseObject(str, AddDeviceInfo.class));
            }
        });
        ActivityCallbackRegistry.registerCallback(AppActivity.HAND_DEVICE_ADD_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (TextUtils.isEmpty(str) || context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "AppActivitys.ADD_DEVICE_LOC_ACTIVITY", "context or info is null");
                    return;
                }
                AddDeviceNavigator.startHandDeviceAddActivity(context, JsonUtil2.parseObject(str, AddDeviceInfo.class));
            }
        });
        ActivityCallbackRegistry.registerCallback(AppActivity.ADD_THIRD_DEVICE_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (TextUtils.isEmpty(str) || context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "AppActivitys.ADD_THIRD_DEVICE_ACTIVITY", "context or info is null");
                    return;
                }
                AddDeviceNavigator.startThirdDeviceOauthActivity(context, JsonUtil2.parseObject(str, AddDeviceInfo.class));
            }
        });
        ActivityCallbackRegistry.registerCallback(AppActivity.ADD_DEVICE_OAUTH_ACTIVITY, new ActivityCallback() {
            @Override
            public final void onActivityEvent(Context context, String str) {
                if (TextUtils.isEmpty(str) || context == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "AppActivitys.ADD_DEVICE_OUTH_ACTIVITY", "context or info is null");
                    return;
                }
                // A string that does not parse to an AddDeviceInfo starts nothing.
                AddDeviceInfo addDeviceInfo = JsonUtil2.parseObject(str, AddDeviceInfo.class);
                if (addDeviceInfo == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "AppActivitys.ADD_DEVICE_OUTH_ACTIVITY", "info parse failed");
                    return;
                }
                // The Wi-Fi info passed along comes from the parsed object itself, not from a
                // separate argument.
                AddDeviceNavigator.startWifiSettingActivity(context, addDeviceInfo, addDeviceInfo.getWifiInfo());
            }
        });

        ActivityClassRegistry.register(AppActivity.APP_MAIN_ACTIVITY, MainActivity.class);

        // A null key or value is logged and the write is dropped, while empty strings are not
        // checked here and reach DataBaseApi. A read with a null key returns null without querying
        // the database.
        StorageHolder.storage = new InternalStorageProvider() {
            @Override
            public final void setInternalStorage(String str, String str2) {
                if (str == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "setInternalStorage", "key is null");
                } else if (str2 == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "setInternalStorage", "value is null");
                } else {
                    DataBaseApi.setInternalStorage(str, str2);
                }
            }

            @Override
            public final String getInternalStorage(String str) {
                if (str == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "getInternalStorage", "key is null");
                    return null;
                }
                return DataBaseApi.getInternalStorage(str);
            }
        };

        RefreshHolder.refreshListener = new HostRefreshListener() {
            @Override
            public final void onRefresh() {
                // Every refresh request is forwarded with the fixed argument false.
                IoUtils3.refresh(false);
            }
        };

        // Page reports are forwarded to AbilityTracker, and flush is mapped to
        // AbilityTracker.onAppEnd.
        PageReporter.reportListener = new PageReporter.PageReportListener() {
            @Override
            public final void reportStartRouterMainPageNew(String str, String str2, String str3, String str4, String str5) {
                AbilityTracker.reportAccessRouterPage(str, str2, str3, str4, str5);
            }

            @Override
            public final void reportPageDuration(String str, HashMap<String, Long> hashMap, boolean z) {
                // A call with an empty url or a null duration map is logged and dropped before it
                // reaches the tracker.
                if (TextUtils.isEmpty(str)) {
                    Logger.printError(true, BridgeRegistry.TAG, "reportPageDuration", "url is empty");
                    return;
                }
                if (hashMap == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "reportPageDuration", "urlDuration is null");
                    return;
                }
                AbilityTracker.reportPageDuration(str, hashMap, z);
            }

            @Override
            public final void flush() {
                AbilityTracker.onAppEnd();
            }

            @Override
            public final void reportFeedCard(String str, String str2) {
                // Only null is rejected; any other string is parsed into a JSON object before the
                // tracker sees it.
                if (str == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "reportFeedCard", "jsonStr is null");
                    return;
                }
                AbilityTracker.reportFeedCard(JSON.parseObject(str), str2);
            }
        };

        ConnectionChecker.connectionChecker = new ConnectionChecker.ConnectionCallback2() {
            @Override
            public final boolean isCheckingConnectionType() {
                return SmartConnectionManager.getInstance().isCheckIngConnectionType();
            }

            @Override
            public final void startCheck() {
                // The check is started with a null argument.
                SmartConnectionManager.getInstance().startCheckNetworkType(null);
            }
        };

        // Device rows are addressed by user id, home id and device id in that order, matching the
        // fields recordDeviceEvent sets.
        DeviceControlHolder.deviceControl = new DeviceControlHolder.DeviceControlApi() {
            @Override
            public final String queryDeviceValue(String str, String str2, String str3) {
                // Only the user id and the device id are required here; an empty home id still
                // reaches the database lookup.
                if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str3)) {
                    Logger.printError(true, BridgeRegistry.TAG, "getDeviceInfo", "userID or devID is null");
                    // An empty string, not null, signals both bad input and a missing row, so
                    // callers cannot tell the two apart.
                    return "";
                }
                DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(str, str2, str3);
                if (deviceInfo == null) {
                    Logger.printError(true, BridgeRegistry.TAG, "getRegisterDeviceInfo", "table is null");
                    return "";
                }
                return deviceInfo.getDeviceInfo();
            }

            @Override
            public final void setDeviceControlStatus(String str, String str2, String str3, int i) {
                // The arguments are passed straight through with no validation.
                DataBaseApi.setDeviceControlStatus(str, str2, str3, i);
            }

            @Override
            public final void saveDeviceState(String str, String str2, String str3, String str4) {
                // All four arguments must be non-empty. The existing row is loaded and only its
                // info replaced, and a missing row means nothing is written.
                if (!BridgeRegistry.anyEmpty(str, str2, str3, str4)) {
                    DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str, str2, str3);

                    if (singleDevice != null) {
                        // The value goes through JSON.toJSONString, so a plain string is stored in
                        // quoted JSON form; for example abc is stored as "abc". recordDeviceEvent
                        // below stores its value exactly as given.
                        singleDevice.setDeviceInfo(JSON.toJSONString(str4));
                        DataBaseApi.updateDeviceInfo(singleDevice);
                    }
                }
            }

            @Override
            public final void recordDeviceEvent(String str, String str2, String str3, long j, String str4) {
                // Unlike saveDeviceState, this builds a new row from the arguments, including room
                // id j, rather than loading an existing one.
                if (!BridgeRegistry.anyEmpty(str, str2, str3, str4)) {
                    DeviceInfoTable deviceInfoTable = new DeviceInfoTable();

                    deviceInfoTable.setUserId(str);
                    deviceInfoTable.setHomeId(str2);
                    deviceInfoTable.setRoomId(j);
                    deviceInfoTable.setDeviceId(str3);
                    deviceInfoTable.setDeviceInfo(str4);
                    DataBaseApi.updateDeviceInfo(deviceInfoTable);
                }
            }

            @Override
            public final List<String> queryDeviceList(String str, String str2) {
                List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(str, str2);

                if (deviceInfo == null) {
                    // A null result from the database becomes an empty list, so callers never
                    // receive null.
                    return new ArrayList<>(0);
                }

                List<String> arrayList = new ArrayList<>(10);

                // Null rows are skipped, and each remaining row contributes its stored info string
                // in database order.
                for (DeviceInfoTable deviceInfoTable : deviceInfo) {
                    if (deviceInfoTable != null) {
                        arrayList.add(deviceInfoTable.getDeviceInfo());
                    }
                }
                return arrayList;
            }
        };

        DeviceSyncManager deviceSyncManager = DeviceSyncManager.getInstance();
        StringEventDispatcher dispatcher = StringEventDispatcher.getInstance();

        // The sync manager's string-event listener (applies "HilinkDeviceEntity" events).
        HilinkDeviceEntityEventListener baseEventListener2 = new HilinkDeviceEntityEventListener(deviceSyncManager);
        // The add holds StringEventDispatcher.LOCK, so it runs one at a time with any other code
        // that synchronizes on that lock.
        synchronized (StringEventDispatcher.LOCK) {
            dispatcher.listeners.add(baseEventListener2);
        }

        // These three holders get empty anonymous instances that carry no methods of their own.
        ProviderHolder.PROVIDER = new ProviderMarker() {
        };

        SharedStateHolder.sharedState = new SharedStateMarker() {
        };

        PluginHolder.PLUGIN = new PluginMarker() {
        };

        ActivityHolder.activityProvider = new ActivityHolder.ActivityProvider() {
            @Override
            public final String getDefaultPassword() {
                return LoginManager.getDefaultPassword();
            }

            @Override
            public final Activity getCurrentActivity() {
                // The getInstance result is discarded; the value comes from the static
                // currentActivity call.
                ActivityStackManager.getInstance();
                return ActivityStackManager.currentActivity();
            }
        };

        FaultReporter.reporter = new FaultReporter.Reporter() {
            @Override
            public final void report(Context context, String str, String str2, String str3, String str4) {
                // The arguments are reordered: str4 goes to the second position and str, str2,
                // str3 follow it.
                ShortCutCreateManager.addDeviceShortcut(context, str4, str, str2, str3);
            }
        };

        // The char-array methods treat a null or empty array as no input and return "" or 0
        // without touching RouterPasswordManager. A non-empty array is turned into a String and
        // used as a serial number.
        DeviceInfoHolder.deviceInfoProvider = new DeviceInfoHolder.DeviceInfoProvider() {
            @Override
            public final String hashCharArray(char[] cArr) {
                if (cArr == null) {
                    return "";
                }
                if (cArr.length == 0) {
                    return "";
                }
                // Returns the password that RouterPasswordManager holds for that serial.
                return new RouterPasswordManager().getPassword(new String(cArr));
            }

            // Both arrays must be non-empty. The first becomes the serial, and the second becomes
            // the password inside a JSON record with the fixed user name "admin", for example
            // {"userName":"admin","password":"<second array>"}. The return value is whatever
            // updata returns.
            @Override
            public final long getTimestampDiff(char[] cArr, char[] cArr2) {
                if (cArr == null) {
                    return 0;
                }
                if (cArr.length == 0) {
                    return 0;
                }
                if (cArr2 == null) {
                    return 0;
                }
                if (cArr2.length == 0) {
                    return 0;
                }
                RouterPasswordTable routerPasswordTable = new RouterPasswordTable();

                routerPasswordTable.setSn(new String(cArr));
                JsonObject jsonObject = new JsonObject();

                jsonObject.addProperty("userName", "admin");
                jsonObject.addProperty("password", new String(cArr2));
                routerPasswordTable.setPassword(jsonObject.toString());
                return new RouterPasswordManager().updata(routerPasswordTable);
            }

            @Override
            public final int parseCharArrayLength(char[] cArr) {
                if (cArr == null) {
                    return 0;
                }
                if (cArr.length == 0) {
                    return 0;
                }
                // Deletes the password records for that serial and returns deleteWithSn's result.
                return new RouterPasswordManager().deleteWithSn(new String(cArr));
            }

            @Override
            public final String getDeviceSerial() {
                // The gateway login row is found through ids kept under "last_id" and
                // "current_gateway_id", the same internal storage that setInternalStorage above
                // writes to.
                GatewayLoginTable hilinkLoginInfo = HomeDataBaseApi.getHilinkLoginInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getInternalStorage("current_gateway_id"));
                if (hilinkLoginInfo == null) {
                    return "";
                }
                // This getter and the ones after it return "" when the lookup yields null, and
                // otherwise the JSON serialization of the row or list.
                return JSON.toJSONString(hilinkLoginInfo);
            }

            @Override
            public final String getDeviceVendor() {
                LoginInfoTable loginInfo = DataBaseApi.getLoginInfo();
                if (loginInfo == null) {
                    return "";
                }
                return JSON.toJSONString(loginInfo);
            }

            @Override
            public final String getDeviceModel() {
                List<MainHelpEntity> deviceList = DataBaseApi.getDeviceList();
                if (deviceList == null) {
                    return "";
                }
                return JSON.toJSONString(deviceList);
            }

            @Override
            public final Map<String, String> getDeviceTypeIdIconMap() {
                // The map is returned as the database API gives it, not turned into JSON.
                return HomeDataBaseApi.getDeviceTypeIdIconMap();
            }

            @Override
            public final String getDeviceTypeIcon(String str) {
                // The lookup by device id uses a static method, while the two lookups below each
                // create a new DeviceListManager.
                MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str);
                if (deviceListTableByDeviceId == null) {
                    return "";
                }
                return JSON.toJSONString(deviceListTableByDeviceId);
            }

            @Override
            public final String getDeviceTypeSubtype(String str) {
                MainHelpEntity deviceListTableByDeviceTypeId = new DeviceListManager().getDeviceListTableByDeviceTypeId(str);
                if (deviceListTableByDeviceTypeId == null) {
                    return "";
                }
                return JSON.toJSONString(deviceListTableByDeviceTypeId);
            }

            @Override
            public final String getDeviceTypeName(String str) {
                MainHelpEntity deviceListTableByManufacturerId = new DeviceListManager().getDeviceListTableByManufacturerId(str);
                if (deviceListTableByManufacturerId == null) {
                    return "";
                }
                return JSON.toJSONString(deviceListTableByManufacturerId);
            }
        };
    }

    /**
     * Joins the two parts with an underscore; for example ("HL-20000200", "speaker") gives
     * "HL-20000200_speaker". The capacity 5 only sizes the first buffer, which grows as needed.
     */
    static String joinKey(String str, String str2) {
        return new StringBuilder(5).append(str).append("_").append(str2).toString();
    }

    /**
     * True when any of the four strings is null or empty. For example ("u", "h", "", "x") gives
     * true, and the device-control callers then skip the write.
     */
    static boolean anyEmpty(String str, String str2, String str3, String str4) {
        return (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) ? false : true)
            || TextUtils.isEmpty(str3)
            || TextUtils.isEmpty(str4);
    }
}
