/*
 * Serves as the Binder service that other apps call for homes, rooms, devices, rules, sharing,
 * device onboarding, NAN control and the security SDK. onTransact admits or rejects each incoming
 * transaction by calling uid and app signature before the stub dispatches it to one of the methods
 * below. Most methods check their arguments, wrap the caller's CommCallback in a callback object,
 * and hand both to a singleton manager that answers later. Replies reach the caller through
 * sendCallbackResult, which turns payloads into text, runs the auth-expiry check on certain codes
 * and splits long text into chunks. Onboarding calls share state held in SdkInitializer and
 * NanPairingManager, so some calls depend on others: configNetworkDevice type 1 needs a prior
 * connectDevice type 1, and sendDeviceControlByNan needs registerNanControlCallback.
 */
package cafebabe;

import android.net.wifi.ScanResult;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiNetworkInfo;
import com.huawei.iotplatform.appcommon.deviceadd.scan.DeviceScanner;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AddDeviceCloudEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberUnshareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Incoming calls run on Binder threads after onTransact admits the caller. The class has no
 * instance state; its one field is static, and shared state lives in singletons such as
 * SdkInitializer, NanPairingManager, MqttManager and DeviceManager3.
 */
public final class AiLifeCoreServiceBinder extends AiLifeService.Stub
{
    /**
     * Result codes that make sendCallbackResult call HomeManager's onAuthExpiry before it
     * delivers. Arrays.asList gives a fixed-size list, and contains compares boxed Integers with
     * equals, so a code of 401 matches.
     */
    private static final List<Integer> resetCodes = Arrays.asList(401, 200201);

    /**
     * Gate for every incoming transaction. It returns false, and no method below runs, when the
     * app context or its PackageManager is not yet available. Calling uids up to 1000, which
     * includes the Android system uid 1000, go straight to the stub's dispatch. Higher uids are
     * mapped to a package name and admitted only when AppSignatureVerifier accepts that name.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
        LogUtil2.info(true, "AiLifeCoreServiceBinder", "onTransact start ...");
        if ((HomeManager.SingletonHolder.getInstance().context != null) && (HomeManager.SingletonHolder.getInstance().context.getPackageManager() != null))
        {
        // Binder.getCallingUid gives the uid of the sending process only while this incoming
        // transaction is being handled, so it is read here before anything else.
        int i3 = Binder.getCallingUid();
        if (i3 > 1000)
        {
            // The resolved name is logged and then used as the input to the signature check.
            String nameForUid = HomeManager.SingletonHolder.getInstance().context.getPackageManager().getNameForUid(i3);
            LogUtil2.info(true, "AiLifeCoreServiceBinder", "normal app uid:", i3, " name:", nameForUid);
            // Only a verified signature lets the call reach super.onTransact, which unmarshals the
            // arguments and calls the matching method.
            if (AppSignatureVerifier.verifyAppSignature(nameForUid)) {
                return super.onTransact(code, data, reply, flags);
            }
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "callPackageName is not available");
            return false;
        }
        else
        {
            LogUtil2.info(true, "AiLifeCoreServiceBinder", "system app uid:", i3);
            return super.onTransact(code, data, reply, flags);
        }
        }
        return false;
    }

    /**
     * Help data for a device key. A null callback ends the call silently because there is nowhere
     * to report. A cached MainHelpEntity from MainHelpManager is reported at once with code 0 and
     * message "load Cache". Otherwise MainHelpManager.initAsync starts with a HelpUpdateCallback
     * that carries DeviceManager3 and a CloudLoadCallback holding the key and the same result
     * callback, so the later reply reaches the caller through that chain.
     */
    @Override
    public final void getDeviceMainHelp(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceMainHelp callback is null!");
            return;
        }
        // An empty key is answered with -1 and an empty message and payload, and no lookup is
        // made.
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
            return;
        } else
        {
            ResultCallback<MainHelpEntity> resultcallback = new HelpEntryCallback(this, commcallback);
            MainHelpEntity mainhelpentity = MainHelpManager.getInstance().getDevice(s);
            if (mainhelpentity != null)
            {
                resultcallback.onResult(0, "load Cache", mainhelpentity);
                return;
            }
            DeviceManager3 devicemanager3 = DeviceManager3.getInstance();
            CloudLoadCallback cloudloadcallback = new CloudLoadCallback(s, resultcallback);
            // The getInstance result is discarded; initAsync is called statically on the next
            // line.
            MainHelpManager.getInstance();
            MainHelpManager.initAsync(new HelpUpdateCallback(devicemanager3, cloudloadcallback));
            return;
        }
    }

    /**
     * Profile JSON for a device. For a non-empty id, the config ProfileLoader loads in the
     * language DeviceConfigManager3 picks for that device supplies text4, which is reported with
     * code 0 as a cache hit. On a miss, or when the id is empty and the lookup is skipped, a
     * ProfileVersionTask of type 1 runs and reports through the same StringResultCallback2.
     */
    @Override
    public final void getDeviceProfile(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "profile callback is null");
            return;
        }
        ResultCallback<String> resultcallback = new StringResultCallback2(this, commcallback);
        DeviceConfigManager3.getInstance();
        Object obj = null;
        if (!TextUtils.isEmpty(s))
        {
            TextFields textfields = ProfileLoader.loadConfig(s, DeviceConfigManager3.getProfileLanguage(s));
            if (textfields != null)
            {
                obj = textfields.text4;
            }
        }
        if (obj != null)
        {
            resultcallback.onResult(0, "load Cache", ((String) (obj)));
            return;
        } else
        {
            // The task runs on ThreadUtil's shared pool, not on the task's default executor. The
            // method reference adapts ResultCallback.onResult to the task's completion callback.
            new ProfileVersionTask(s, 1, resultcallback::onResult).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return;
        }
    }

    /**
     * Same cache-then-task flow as getDeviceProfile, but it reads text5 from the loaded config and
     * uses task type 2 on a miss.
     */
    @Override
    public final void getDeviceIfttt(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceIfttt callback is null!");
            return;
        }
        ResultCallback<String> resultcallback = new StringResultCallback3(this, commcallback);
        DeviceConfigManager3.getInstance();
        Object obj = null;
        if (!TextUtils.isEmpty(s))
        {
            TextFields textfields = ProfileLoader.loadConfig(s, DeviceConfigManager3.getProfileLanguage(s));
            if (textfields != null)
            {
                obj = textfields.text5;
            }
        }
        if (obj != null)
        {
            resultcallback.onResult(0, "load Cache", ((String) (obj)));
            return;
        } else
        {
            new ProfileVersionTask(s, 2, resultcallback::onResult).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return;
        }
    }

    /**
     * Same flow again, reading text6 and using task type 3, with a LoginResultCallback as the
     * wrapper around the caller's callback.
     */
    @Override
    public final void getDeviceFeed(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceFeed callback is null!");
            return;
        }
        ResultCallback<String> resultcallback = new LoginResultCallback(this, commcallback);
        DeviceConfigManager3.getInstance();
        Object obj = null;
        if (!TextUtils.isEmpty(s))
        {
            TextFields textfields = ProfileLoader.loadConfig(s, DeviceConfigManager3.getProfileLanguage(s));
            if (textfields != null)
            {
                obj = textfields.text6;
            }
        }
        if (obj != null)
        {
            resultcallback.onResult(0, "load Cache", ((String) (obj)));
            return;
        } else
        {
            new ProfileVersionTask(s, 3, resultcallback::onResult).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return;
        }
    }

    /**
     * Takes no arguments, so only the callback is checked before DeviceManager3.getHomeList
     * receives a ListResultCallback2 wrapping it.
     */
    @Override
    public final void getHomes(CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getHomes callback is null!");
            return;
        } else
        {
            ListResultCallback2 listresultcallback2 = new ListResultCallback2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.getHomeList(listresultcallback2);
            return;
        }
    }

    /**
     * Rooms of one home. An empty home id is rejected with -1 and "invalid homeId". Otherwise
     * DeviceManager3.fetchRooms answers later through ListResultCallback3.
     */
    @Override
    public final void getRooms(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getRooms callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "invalid homeId", "");
            return;
        } else
        {
            ListResultCallback3 listresultcallback3 = new ListResultCallback3(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.fetchRooms(s, listresultcallback3);
            return;
        }
    }

    /**
     * Used by getDeviceCardEntityList and getDeviceListByHome. A mode of 0 answers at once from
     * DeviceManager3's cached devices and ignores the home id. Any other mode needs a home id and
     * asks getAllDevices for that home, which answers later. Example: (0, "") reports the cache
     * with code 0, while (1, "") reports -1 "invalid homeId" with an empty ArrayList rather than
     * null.
     */
    private static void getDevices(int i, String s, ResultCallback<List<HiLinkDeviceEntity>> resultcallback)
    {
        if (i == 0)
        {
            DeviceManager3.getInstance();
            resultcallback.onResult(0, "", DeviceManager3.getCachedDevices());
        } else
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDevices, invalid homeId");
            resultcallback.onResult(-1, "invalid homeId", new ArrayList<HiLinkDeviceEntity>());
        } else
        {
            DeviceManager3.getInstance().getAllDevices(s, resultcallback);
            return;
        }
    }

    /**
     * Both ids are required; otherwise the reply is -4 "invalid parameter". Before deleting, the
     * device type is looked up in HiLinkDeviceTable so deleteSmartLifeDevice receives it. A device
     * missing from that table is deleted with an empty type string, and the call does not fail.
     * Both ids are passed on in the order received.
     */
    @Override
    public final void deleteDevice(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "deleteDevice callback is null!");
        } else
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -4, "invalid parameter", "");
        } else
        {
            // obj holds three different things in turn: the table, then the cached entity, then
            // the type string. The casts below depend on that order.
            Object obj = HiLinkDeviceTable.getInstance();
            if (TextUtils.isEmpty(s1))
            {
                obj = null;
            } else
            {
                ((EntityCache2) (obj)).ensureLoaded();
                // ensureLoaded runs on the line above, so cacheMap is loaded before this lookup by
                // the second id.
                obj = (HiLinkDeviceEntity)((EntityCache2) (obj)).cacheMap.get(s1);
            }
            if (obj == null)
            {
                obj = "";
            } else
            {
                obj = ((HiLinkDeviceEntity) (obj)).getDeviceType();
            }
            DeviceResultCallback2 deviceresultcallback2 = new DeviceResultCallback2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.deleteSmartLifeDevice(s, s1, ((String) (obj)), deviceresultcallback2);
            return;
        }
    }

    /**
     * One-tap control of a cached device. A device not in the cache gets -1 "not exist device" and
     * nothing else is contacted. QuickMenuUtil.getSwitchServiceId receives an empty map and
     * returns the switch service id. That same map object is then sent as the command parameters,
     * so whatever getSwitchServiceId puts into it becomes the command body. An empty service id
     * ends with -1 through the ResultForwarderA wrapper.
     */
    @Override
    public final void quickControlDevice(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "quickControlDevice callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -4, "invalid param", "");
            return;
        }
        DeviceManager3.getInstance();
        HiLinkDeviceEntity hilinkdeviceentity = DeviceManager3.getCachedDevice(s);
        if (hilinkdeviceentity == null)
        {
            sendCallbackResult(commcallback, -1, "not exist device", "");
            return;
        } else
        {
            ResultCallback<Object> resultcallback = new ResultForwarderA(this, commcallback);
            // modifyDeviceProperty's normal path uses the same DeviceControl singleton to send its
            // command.
            AppManager3 devicecontrol = DeviceControl.getInstance();
            if (hilinkdeviceentity == null)
            {
                LogUtil2.warn(true, "DeviceControlImpl", "quickControlDevice param is null");
                return;
            }
            HashMap<String, Object> hashmap = new HashMap<String, Object>();
            String s1 = QuickMenuUtil.getSwitchServiceId(hilinkdeviceentity, hashmap);
            if (TextUtils.isEmpty(s1))
            {
                resultcallback.onResult(-1, "quickControlDevice service is null", null);
                return;
            }
            devicecontrol.sendDeviceControlCommand(hilinkdeviceentity.getDeviceId(), s1, hashmap, resultcallback);
            return;
        }
    }

    /**
     * Both strings are required, or the reply is -4. DeviceManager3.fetchDeviceInfo receives them
     * in the order received, with a DeviceResultForwarder for the reply.
     */
    @Override
    public final void getDeviceProperty(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceProperty callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -4, "invalid parameter", "");
        } else
        {
            DeviceResultForwarder deviceresultforwarder = new DeviceResultForwarder(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.fetchDeviceInfo(s, s1, deviceresultforwarder);
            return;
        }
    }

    /**
     * All three strings must be non-empty, or the reply is -4. DeviceManager3.setDeviceAlias
     * receives them unchanged, with a ResultForwarder6.
     */
    @Override
    public final void modifyDeviceName(String s, String s1, String s2, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "modifyDeviceName callback is null!");
        } else
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
        {
            sendCallbackResult(commcallback, -4, "invalid parameter", "");
        } else
        {
            ResultForwarder6 resultforwarder6 = new ResultForwarder6(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.setDeviceAlias(s, s1, s2, resultforwarder6);
            return;
        }
    }

    /**
     * Device control with a JSON body of properties. It first queues an MQTT connect and then
     * picks a path. A cached device whose product is marked sensitive and whose id is authorized
     * goes through the security SDK with the stored secret. Every other case, including a device
     * not in the cache, sends a plain control command. Only the device id is checked, so an empty
     * service id still goes ahead, and an empty body becomes an empty map.
     */
    @Override
    public final void modifyDeviceProperty(String s, String s1, String s2, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "modifyDeviceProperty callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "invalid deviceId", "");
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "modifyDeviceProperty invalid parameter data !");
            return;
        }
        MqttManager mqttmanager = MqttManager.getInstance();
        LogUtil2.info(true, "MqttManager", "connectMqtt");
        // Removing any queued connect and disconnect tasks before posting connect leaves one
        // connect queued and stops an earlier queued disconnect from running after it.
        // executeScene repeats the same three steps.
        mqttmanager.mainHandler.removeCallbacks(mqttmanager.connectTask);
        mqttmanager.mainHandler.removeCallbacks(mqttmanager.disconnectTask);
        mqttmanager.mainHandler.post(mqttmanager.connectTask);
        Map<String, Object> hashmap;
        if (TextUtils.isEmpty(s2))
        {
            hashmap = new HashMap<String, Object>();
        } else
        {
            // JsonUtil.fromJsonObject turns the JSON object text into a map. Its second argument
            // is empty here, as it is in startDiscovery and sendCommand.
            hashmap = JsonUtil.fromJsonObject(s2, "");
        }
        DeviceManager3.getInstance();
        HiLinkDeviceEntity hilinkdeviceentity = DeviceManager3.getCachedDevice(s);
        if (hilinkdeviceentity != null && SecuritySdkManager.isSensitiveDevice(hilinkdeviceentity.getProdId()) && SecuritySdkManager.isAuthorized(hilinkdeviceentity.getDeviceId()))
        {
            LogUtil2.info(true, "AiLifeCoreServiceBinder", "security control");
            SensitiveDeviceManager.getInstance();
            // The secret comes from AppConfig2, which sendSecureControl writes. The entity is
            // built with empty strings for its two middle arguments, and its extras and service id
            // are set on the next lines.
            ModifyDevicePropertyEntity2 modifydevicepropertyentity2 = SensitiveDeviceManager.buildControlRequest(hilinkdeviceentity, "", "", AppConfig2.getSecret());
            if (modifydevicepropertyentity2 == null)
            {
                // A null entity ends with -1 "entity is null" and a null payload, which
                // sendCallbackResult sends as an empty string.
                sendCallbackResult(commcallback, -1, "entity is null", null);
            } else
            {
                modifydevicepropertyentity2.extras = hashmap;
                modifydevicepropertyentity2.serviceId = s1;
                SecuritySdkManager.requestAuthorizationInner(modifydevicepropertyentity2, new CallbackAdapter2(this, commcallback));
                return;
            }
        } else
        {
            LogUtil2.info(true, "AiLifeCoreServiceBinder", "normal control");
            ResultForwarderA devicecontrolcallback = new ResultForwarderA(this, commcallback);
            DeviceControl.getInstance().sendDeviceControlCommand(s, s1, hashmap, devicecontrolcallback);
            return;
        }
    }

    /**
     * Returns a cached device as JSON, synchronously. The result is an empty string when the
     * device is not cached or when DeviceManager3.toDeviceState gives null for it. Otherwise the
     * whole HiLinkDeviceEntity is serialized; the state object only decides whether that happens.
     */
    @Override
    public final String getDeviceJson(String s)
    {
        DeviceManager3.getInstance();
        HiLinkDeviceEntity hilinkdeviceentity = DeviceManager3.getCachedDevice(s);
        if (hilinkdeviceentity == null)
        {
            return "";
        }
        DeviceManager3.getInstance();
        return DeviceManager3.toDeviceState(hilinkdeviceentity) == null ? "" : JSON.toJSONString(hilinkdeviceentity);
    }

    /**
     * The rule JSON is parsed into a RuleInfoEntity and handed to RuleInfoTasks.modifyRule with a
     * ResultForwarder2. Only emptiness is checked here, so malformed JSON is left to the parser
     * and to modifyRule.
     */
    @Override
    public final void createRule(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "createRule callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
            return;
        }
        RuleInfoEntity ruleinfoentity = JsonUtil.parseObject(s, RuleInfoEntity.class);
        ResultForwarder2 rulecreatecallback = new ResultForwarder2(this, commcallback);
        RuleInfoTasks.getInstance();
        RuleInfoTasks.modifyRule(ruleinfoentity, rulecreatecallback);
    }

    /**
     * The int argument goes unchanged to getRuleInfoList together with the home id. Only the home
     * id is checked, and an empty one gets -1 "invalid homeId".
     */
    @Override
    public final void getRules(int i, String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getRules callback is null!");
        } else
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getRules, homeId is null");
            sendCallbackResult(commcallback, -1, "invalid homeId", "");
        } else
        {
            RulesResultCallback rulesresultcallback = new RulesResultCallback(this, commcallback);
            RuleInfoTasks.getInstance();
            RuleInfoTasks.getRuleInfoList(s, i, rulesresultcallback);
            return;
        }
    }

    /**
     * Looks up one rule by id through RuleInfoTasks.getRuleInfo, with a RuleInfoCallback for the
     * reply. An empty id gets -1 with an empty message and payload.
     */
    @Override
    public final void getSingleRule(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getSingleRule callback is null!");
        } else
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            RuleInfoCallback ruleinfocallback = new RuleInfoCallback(this, commcallback);
            RuleInfoTasks.getInstance();
            RuleInfoTasks.getRuleInfo(s, ruleinfocallback);
            return;
        }
    }

    /**
     * A non-empty id goes to RuleInfoTasks.addRule with a ResultForwarder2. An empty id is
     * answered with -1 "parameter invalid".
     */
    @Override
    public final void queryRuleStatus(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "callback == null");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "parameter invalid", "");
        } else
        {
            ResultForwarder2 rulestatuscallback = new ResultForwarder2(this, commcallback);
            RuleInfoTasks.getInstance();
            RuleInfoTasks.addRule(s, rulestatuscallback);
            return;
        }
    }

    /**
     * Like modifyDeviceProperty, it first queues an MQTT connect. It then passes the id to
     * RuleInfoTasks.removeRule with a ResultForwarder2.
     */
    @Override
    public final void executeScene(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "executeScene callback is null!");
        } else
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            MqttManager mqttmanager = MqttManager.getInstance();
            LogUtil2.info(true, "MqttManager", "connectMqtt");
            mqttmanager.mainHandler.removeCallbacks(mqttmanager.connectTask);
            mqttmanager.mainHandler.removeCallbacks(mqttmanager.disconnectTask);
            mqttmanager.mainHandler.post(mqttmanager.connectTask);
            ResultForwarder2 sceneexecutecallback = new ResultForwarder2(this, commcallback);
            RuleInfoTasks.getInstance();
            RuleInfoTasks.removeRule(s, sceneexecutecallback);
            return;
        }
    }

    /**
     * LAN discovery. The options JSON becomes a map, or an empty map when no options are given.
     * LocalControlApi.startScan reports through the lambda below, so each of its results passes
     * through sendCallbackResult and a null list becomes an empty payload.
     */
    @Override
    public final void startDiscovery(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "startDiscovery allback is null!");
            return;
        }
        Map hashmap;
        if (TextUtils.isEmpty(s))
        {
            hashmap = new HashMap();
        } else
        {
            hashmap = JsonUtil.fromJsonObject(s, "");
        }
        LocalControlApi.getInstance();
        // The LAN scan reports lists (scan id, found devices); the caller takes them as JSON text.
        LocalControlApi.startScan(hashmap, (code, msg, list) -> sendCallbackResult(commcallback, code, msg, list == null ? "" : JSON.toJSONString(list)));
    }

    /**
     * Local control command. The JSON becomes a map the same way as in startDiscovery and goes to
     * LocalControlApi.controlDevice; a CallbackAdapter2 carries the reply to the caller.
     */
    @Override
    public final void sendCommand(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "sendCommand callback is null!");
            return;
        }
        Map map;
        if (TextUtils.isEmpty(s))
        {
            map = new HashMap();
        } else
        {
            map = JsonUtil.fromJsonObject(s, "");
        }
        LocalControlApi.getInstance();
        LocalControlApi.controlDevice(map, new CallbackAdapter2(this, commcallback));
    }

    /**
     * Both strings are required, or the reply is -1 with a message naming the method.
     * DeviceManager3.createRoom receives them in order, with a RoomsResultCallback.
     */
    @Override
    public final void createRoom(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "createRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "createRoom params is null", "");
        } else
        {
            RoomsResultCallback roomsresultcallback = new RoomsResultCallback(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.createRoom(s, s1, roomsresultcallback);
            return;
        }
    }

    /**
     * The third argument is room JSON, parsed into a RoomEntity. All three strings must be
     * non-empty, or the reply is -1 with an empty message.
     */
    @Override
    public final void updateRoom(String s, String s1, String s2, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "updateRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            RoomEntity roomentity = JsonUtil.parseObject(s2, RoomEntity.class);
            ResultForwarder2 roomresultcallback = new ResultForwarder2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.updateRoom(s, s1, roomentity, roomresultcallback);
            return;
        }
    }

    /**
     * DeviceManager3.getInstance is called, but the delete itself goes through
     * CommControl.deleteRoom, with a ForwardingResultCallback3 for the reply.
     */
    @Override
    public final void deleteRoom(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "deleteRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ForwardingResultCallback3 forwardingresultcallback3 = new ForwardingResultCallback3(this, commcallback);
            DeviceManager3.getInstance();
            CommControl.getInstance().deleteRoom(s, s1, forwardingresultcallback3);
            return;
        }
    }

    /**
     * The third string is parsed into an AddDeviceCloudEntity before
     * DeviceManager3.addDeviceToRoom. A GenericResultCallback carries the answer back.
     */
    @Override
    public final void addDeviceToRoom(String s, String s1, String s2, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "addDeviceToRoom callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            AddDeviceCloudEntity adddevicecloudentity = JsonUtil.parseObject(s2, AddDeviceCloudEntity.class);
            GenericResultCallback genericresultcallback = new GenericResultCallback(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.addDeviceToRoom(s, s1, adddevicecloudentity, genericresultcallback);
            return;
        }
    }

    /**
     * The second string is member JSON, parsed into a MemberInfoEntity. updateMember parses its
     * third string the same way.
     */
    @Override
    public final void addMember(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "addMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            MemberInfoEntity memberinfoentity = JsonUtil.parseObject(s1, MemberInfoEntity.class);
            ResultForwarder2 forwardingcallback = new ResultForwarder2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.addMember(s, memberinfoentity, forwardingcallback);
            return;
        }
    }

    /**
     * Takes two ids and parses no JSON; DeviceManager3.deleteMember answers through a
     * ResultForwarder2.
     */
    @Override
    public final void deleteMember(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "deleteMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ResultForwarder2 memberdeletecallback = new ResultForwarder2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.deleteMember(s, s1, memberdeletecallback);
            return;
        }
    }

    /**
     * The third string becomes a MemberInfoEntity, and the first two go through unchanged to
     * DeviceManager3.updateMember.
     */
    @Override
    public final void updateMember(String s, String s1, String s2, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "updateMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            MemberInfoEntity memberinfoentity = JsonUtil.parseObject(s2, MemberInfoEntity.class);
            ResultForwarder2 memberupdatecallback = new ResultForwarder2(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.updateMember(s, s1, memberinfoentity, memberupdatecallback);
            return;
        }
    }

    /**
     * All members of one home through DeviceManager3.getMembers, answered by a
     * ListResultCallback4.
     */
    @Override
    public final void getAllMembers(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getAllMembers callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ListResultCallback4 memberscallback = new ListResultCallback4(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.getMembers(s, memberscallback);
            return;
        }
    }

    /**
     * The single point where replies reach the remote caller. The auth-expiry check runs before
     * the null-callback return, so a code of 401 or 200201, or an empty app language, calls
     * HomeManager.onAuthExpiry even when nothing can be delivered. The payload becomes text: null
     * gives "", a String is used as it is, and anything else goes through JSON.toJSONString. A
     * RemoteException, which includes a dead caller, is only logged.
     */
    static void sendCallbackResult(CommCallback commcallback, int i, String s, Object obj)
    {
        if (resetCodes.contains(Integer.valueOf(i)) || TextUtils.isEmpty(AppConfig2.getAppLanguage()))
        {
            HomeManager.SingletonHolder.getInstance().onAuthExpiry();
        }
        if (commcallback == null)
        {
            return;
        }
        String s1;
        if (obj == null)
        {
            s1 = "";
        } else
        if (!(obj instanceof String))
        {
            s1 = JSON.toJSONString(obj);
        } else
        {
            s1 = (String)obj;
        }
        // Unless SystemInfoUtil reports the exact package named in this check, the whole text goes
        // in a single notifyEvent whatever its length. Chunking applies only inside that package.
        if (!TextUtils.equals(SystemInfoUtil.getPackageName(), "com.huawei.hilink.framework"))
        {
            try
            {
                commcallback.notifyEvent("AiLifeCoreServiceBinder", i, s, s1);
            }
            catch (RemoteException remoteexception)
            {
                LogUtil2.error(true, "AiLifeCoreServiceBinder", "onResponse, RemoteException");
            }
            return;
        }
        // Text of up to 51200 characters, the limit included, goes in one call with the original
        // message.
        if (s1.length() <= 51200)
        {
            try
            {
                commcallback.notifyEvent("AiLifeCoreServiceBinder", i, s, s1);
            }
            catch (RemoteException remoteexception)
            {
                LogUtil2.error(true, "AiLifeCoreServiceBinder", "onResponse, RemoteException");
            }
            return;
        }
        LogUtil2.info("AiLifeCoreServiceBinder", "setCallbackResult, large content length:", Integer.valueOf(s1.length()));
        // Large content is delivered in 51200-character chunks tagged "continue:n" / "finish:n"
        int j = 0;
        // k numbers the chunks from 0, and the tag takes the place of the original message, so in
        // chunked mode the caller gets the code and the tags but never s. Example: 120000
        // characters give continue:0 (0–51199), continue:1 (51200–102399) and finish:2 (the last
        // 17600). A text of exactly 102400 characters ends with finish:1.
        int k = 0;
        while (j < s1.length())
        {
            int l = j + 51200;
            String s2;
            String s3;
            // The test is strictly greater, so when the remaining text ends exactly at l, this
            // chunk is the last one and gets the finish tag.
            if (s1.length() > l)
            {
                s2 = "continue:".concat(String.valueOf(k));
                s3 = s1.substring(j, l);
            } else
            {
                s2 = "finish:".concat(String.valueOf(k));
                s3 = s1.substring(j);
            }
            try
            {
                // A chunk whose send throws is logged, and the loop goes on to the next chunk.
                commcallback.notifyEvent("AiLifeCoreServiceBinder", i, s2, s3);
            }
            catch (RemoteException remoteexception)
            {
                LogUtil2.error(true, "AiLifeCoreServiceBinder", "onResponse, RemoteException");
            }
            j = l;
            k++;
        }
    }

    /**
     * The second string is parsed into an UnShareInfoEntity and passed with the first to
     * DeviceShareManager.unshareDevice, with a ResultForwarder8 for the reply.
     */
    @Override
    public final void cancelShareFromMember(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "cancelShareFromMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            UnShareInfoEntity unshareinfoentity = JsonUtil.parseObject(s1, UnShareInfoEntity.class);
            ResultForwarder8 resultforwarder8 = new ResultForwarder8(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.unshareDevice(s, unshareinfoentity, resultforwarder8);
            return;
        }
    }

    /**
     * The second string is a JSON array, parsed into a list of MemberUnshareInfoEntity and passed
     * to DeviceShareManager.unshareMembers.
     */
    @Override
    public final void refuseToAccept(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "refuseToAccept callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            List list = JsonUtil.parseArray(s1, MemberUnshareInfoEntity.class);
            ResultForwarder9 resultforwarder9 = new ResultForwarder9(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.unshareMembers(s, list, resultforwarder9);
            return;
        }
    }

    /**
     * The int goes unchanged to DeviceShareManager.shareDevice together with the parsed
     * ShareInfoEntity; only the two strings are checked.
     */
    @Override
    public final void shareToMember(String s, String s1, int i, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "shareToMember callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ShareInfoEntity shareinfoentity = JsonUtil.parseObject(s1, ShareInfoEntity.class);
            ResultForwarder10 resultforwarder10 = new ResultForwarder10(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.shareDevice(s, shareinfoentity, i, resultforwarder10);
            return;
        }
    }

    /**
     * Both strings are required; DeviceShareManager.createShareCode answers through a
     * ShareCodeCallback.
     */
    @Override
    public final void getShareCode(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getShareCode callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ShareCodeCallback sharecodecallback = new ShareCodeCallback(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.createShareCode(s, s1, sharecodecallback);
            return;
        }
    }

    /**
     * The two ids go to DeviceShareManager.deleteShare with a ForwardingResultCallback for the
     * reply.
     */
    @Override
    public final void addToFamilyGroup(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "addToFamilyGroup callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            ForwardingResultCallback forwardingresultcallback = new ForwardingResultCallback(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.deleteShare(s, s1, forwardingresultcallback);
            return;
        }
    }

    /**
     * Member query through DeviceShareManager.queryMembers, answered by a
     * SecondListResultForwarder.
     */
    @Override
    public final void getMemberInfo(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getMemberInfo callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            SecondListResultForwarder secondlistresultforwarder = new SecondListResultForwarder(this, commcallback);
            DeviceShareManager.getInstance();
            DeviceShareManager.queryMembers(s, secondlistresultforwarder);
            return;
        }
    }

    /**
     * The query JSON is parsed into a GetDeviceStatisticsDataEntity.
     * DeviceManager3.getDeviceStatistics answers through a ListResultForwarder.
     */
    @Override
    public final void getDeviceStatisticsData(String s, String s1, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceStatisticsData callback is null!");
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            sendCallbackResult(commcallback, -1, "", "");
        } else
        {
            GetDeviceStatisticsDataEntity getdevicestatisticsdataentity = JsonUtil.parseObject(s1, GetDeviceStatisticsDataEntity.class);
            ListResultForwarder listresultforwarder = new ListResultForwarder(this, commcallback);
            DeviceManager3.getInstance();
            DeviceManager3.getDeviceStatistics(s, getdevicestatisticsdataentity, listresultforwarder);
            return;
        }
    }

    /**
     * Answers synchronously. It gives false for a device not in DeviceManager3's cache; for a
     * cached device it gives whatever SecuritySdkManager.isDeviceOffline returns for the entity.
     */
    @Override
    public final boolean isDeviceSecure(String s)
    {
        DeviceManager3.getInstance();
        HiLinkDeviceEntity hilinkdeviceentity = DeviceManager3.getCachedDevice(s);
        if (hilinkdeviceentity == null)
        {
            return false;
        } else
        {
            return SecuritySdkManager.isDeviceOffline(hilinkdeviceentity);
        }
    }

    /**
     * Starts a discovery session. Unlike the home and room methods, it does not test the callback
     * for null, and replies go through a StringResultForwarder. A new session id is reported
     * through onDeviceFound before any scan begins. The scanner holder is stored under that id in
     * SdkInitializer.callbacks so stopDeviceScan can find it later.
     */
    @Override
    public final void startDeviceScan(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "startDeviceScan in");
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, DeviceAddApiNames.apiName, "startDeviceScan deivceScanInfo empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        ScanStats scanstats = JsonUtil.parseObject(s, ScanStats.class);
        if (scanstats == null)
        {
            LogUtil2.warn(true, DeviceAddApiNames.apiName, "startDeviceScan deviceScanEntity null");
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
            DeviceAddCallback discoverycallback = new DiscoveryCallback(resultcallback);
            if (scanstats == null)
            {
                LogUtil2.warn(true, SdkInitializer.TAG, "startDeviceScan input is null");
                discoverycallback.onFinish();
                return;
            }
            AddDeviceContract.ServiceHolder serviceholder = new AddDeviceContract.ScannerHolder(new DeviceScanner(AppConfig2.getContext()));
            // Removing the hyphens turns the 36-character UUID text into 32 hex digits, e.g.
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000. That
            // string is the session key the caller receives.
            String s1 = UUID.randomUUID().toString().replace("-", "");
            discoverycallback.onDeviceFound(s1);
            sdkinitializer.callbacks.put(s1, serviceholder);
            // scanType is read as bits. Bit value 1 starts a scan given scanCount and bit value 2
            // a scan given scanTime. A value of 3 starts both, and 0 starts neither, although the
            // session is still registered.
            int i = scanstats.scanType;
            LogUtil2.info(true, SdkInitializer.TAG, "startDeviceScan scanType ", Integer.valueOf(i));
            if ((i & 1) != 0)
            {
                // NetworkUtil2.isCompatiblePackage chooses between the holder's two
                // scanCount-based entry points.
                if (!NetworkUtil2.isCompatiblePackage())
                {
                    serviceholder.startScanDevice(scanstats.scanCount, discoverycallback);
                } else
                {
                    serviceholder.startScan(scanstats.scanCount, discoverycallback);
                }
            }
            if ((i & 2) != 0)
            {
                serviceholder.startScan(discoverycallback, scanstats.scanTime);
            }
        }
    }

    /**
     * Stops and forgets a session created by startDeviceScan. An empty or unknown id does nothing.
     * The entry is removed after stop, so a second stop for the same id finds nothing. The id is
     * logged only through fuzzyData.
     */
    @Override
    public final void stopDeviceScan(String s)
    {
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        LogUtil2.info(true, SdkInitializer.TAG, "stopDeviceScan session ", CommonLibUtil2.fuzzyData(s));
        if (!TextUtils.isEmpty(s))
        {
            AddDeviceContract.ServiceHolder serviceholder = sdkinitializer.callbacks.get(s);
            if (serviceholder != null)
            {
                serviceholder.stop();
                sdkinitializer.callbacks.remove(s);
                return;
            }
        }
    }

    /**
     * Network provisioning for a device. The request JSON carries an ssid, a password, a verify
     * code and, as a nested JSON string, the device info. Two NetworkUtil2 settings are written
     * from the request before the ssid and device info are checked, so they change even when the
     * call then fails. The chosen manager is stored in SdkInitializer.kitConfig, which
     * stopNetworkConfig releases.
     */
    @Override
    public final void startNetworkConfig(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new ResultForwarder3(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "startNetworkConfig in");
        if (TextUtils.isEmpty(s))
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        DeviceConfigInfo deviceregisterbean = JsonUtil.parseObject(s, DeviceConfigInfo.class);
        if (deviceregisterbean == null)
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        NetworkUtil2.setCloudDomain(deviceregisterbean.mDevicePin);
        NetworkUtil2.setCloudAppId(deviceregisterbean.deviceCloudUrl);
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        String s1 = deviceregisterbean.mSsid;
        String s2 = deviceregisterbean.mPassword;
        // deviceInfo is itself JSON text, so a second parse turns it into an AddDeviceInfo.
        AddDeviceInfo adddeviceinfo = JsonUtil.parseObject(deviceregisterbean.deviceInfo, AddDeviceInfo.class);
        String s3 = deviceregisterbean.mVerifyCode;
        StateListener2 statelistener2 = new CallbackAdapter(resultcallback);
        if (TextUtils.isEmpty(s1) || adddeviceinfo == null)
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "ssid is empty");
            // Parameter errors go to the listener's onError with a fixed error key instead of a
            // numeric code.
            statelistener2.onError("config_network_ap_param_error");
            return;
        }
        String s4 = adddeviceinfo.getSourceType();
        LogUtil2.warn(true, SdkInitializer.TAG, "onClick deviceSourceType ", s4);
        AddDeviceContract.KitConfig kitconfig;
        // A source type of exactly "softap" gets a new manager from
        // AddSoftApDeviceManager.createManager. Any other value, null included, uses the
        // AddDeviceManager2 instance.
        if ("softap".equals(s4))
        {
            kitconfig = AddSoftApDeviceManager.createManager(AppConfig2.getContext());
        } else
        {
            kitconfig = AddDeviceManager2.getInstance(AppConfig2.getContext());
        }
        sdkinitializer.kitConfig = kitconfig;
        AddDeviceContract.KitConfig kitconfig1 = sdkinitializer.kitConfig;
        if (kitconfig1 != null)
        {
            kitconfig1.startAddSoftApDevice(s1, s2, adddeviceinfo, s3, statelistener2);
            return;
        }
    }

    /**
     * Releases the kit config that startNetworkConfig stored last. The field keeps its value
     * afterwards, and nothing happens if no config was ever stored.
     */
    @Override
    public final void stopNetworkConfig()
    {
        AddDeviceContract.KitConfig kitconfig = SdkInitializer.Holder.getInstance().kitConfig;
        if (kitconfig != null)
        {
            kitconfig.release();
        }
    }

    /**
     * Registers a device. The request must parse and carry a non-empty addDeviceInfo string, and
     * every failure falls through to one -1 reply at the end. The cloud URL and pin settings
     * change only when the request carries them, so otherwise the values set earlier, for example
     * by startNetworkConfig, stay in effect. The session holder is kept in SdkInitializer for
     * stopDeviceRegister.
     */
    @Override
    public final void startDeviceRegister(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new ResultForwarder4(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "startDeviceRegister in ");
        if (!TextUtils.isEmpty(s))
        {
            DeviceAddInfo deviceaddinfo = JsonUtil.parseObject(s, DeviceAddInfo.class);
            if (deviceaddinfo != null && !TextUtils.isEmpty(deviceaddinfo.addDeviceInfo))
            {
                if (!TextUtils.isEmpty(deviceaddinfo.deviceCloudUrl))
                {
                    LogUtil2.info(true, DeviceAddApiNames.apiName, "startDeviceRegister update deviceUrl");
                    NetworkUtil2.setCloudAppId(deviceaddinfo.deviceCloudUrl);
                }
                if (!TextUtils.isEmpty(deviceaddinfo.mDevicePin))
                {
                    LogUtil2.info(true, DeviceAddApiNames.apiName, "startDeviceRegister update devicePin");
                    NetworkUtil2.setCloudDomain(deviceaddinfo.mDevicePin);
                }
                SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
                AddDeviceInfo adddeviceinfo = JsonUtil.parseObject(deviceaddinfo.addDeviceInfo, AddDeviceInfo.class);
                ResultCallbackAdapter2 resultcallbackadapter = new ResultCallbackAdapter2(resultcallback);
                AddDeviceContract.SessionHolder sessionholder = AddDeviceManager2.getInstance(AppConfig2.getContext());
                sdkinitializer.sessionHolder = sessionholder;
                if (sessionholder != null)
                {
                    sessionholder.startDeviceRegister(adddeviceinfo, resultcallbackadapter);
                }
                // The method returns here even when no session holder was obtained, so that case
                // sends no reply.
                return;
            }
        }
        resultcallback.onResult(-1, "", "");
    }

    /**
     * Resets the register state of the session holder that startDeviceRegister or
     * startDeviceRegisterWithCode stored last. Before either has run, nothing happens.
     */
    @Override
    public final void stopDeviceRegister()
    {
        AddDeviceContract.SessionHolder sessionholder = SdkInitializer.Holder.getInstance().sessionHolder;
        if (sessionholder != null)
        {
            sessionholder.resetRegisterState();
        }
    }

    /**
     * Needs both the device info JSON and the BLE config JSON. The AddDeviceManager2 service
     * handle is created only if none exists and is kept in SdkInitializer.serviceHandle.
     * startSpeakerRegister, setSpeakerRegisterPaused and setSpeakerRegisterMuted use the same
     * field, so pause and mute have an effect only after one of the two start calls has created
     * it.
     */
    @Override
    public final void startSpeakerBleRegister(String s, String s1, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultCallbackAlt(this, commcallback);
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1))
        {
            LogUtil2.warn(true, DeviceAddApiNames.apiName, "start speaker ble register fail, input info is null.");
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            LogUtil2.info(true, DeviceAddApiNames.apiName, "start speaker ble register.");
            AddDeviceInfo adddeviceinfo = JsonUtil.parseObject(s, AddDeviceInfo.class);
            BleConfigInfo bleconfiginfo = JsonUtil.parseObject(s1, BleConfigInfo.class);
            SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
            ResultCallbackAdapter2 resultcallbackadapter = new ResultCallbackAdapter2(resultcallback);
            if (sdkinitializer.serviceHandle == null)
            {
                sdkinitializer.serviceHandle = AddDeviceManager2.getInstance(AppConfig2.getContext());
            }
            if (sdkinitializer.serviceHandle != null)
            {
                LogUtil2.info(true, SdkInitializer.TAG, "create add device manager success, speaker device to register.");
                sdkinitializer.serviceHandle.registerSpeakerBleDevice(adddeviceinfo, bleconfiginfo, resultcallbackadapter);
                return;
            }
        }
    }

    /**
     * Passes the flag to stopSpeakerBleDeviceRegister on the shared handle; without a handle this
     * does nothing.
     */
    @Override
    public final void setSpeakerRegisterPaused(boolean flag)
    {
        AddDeviceContract.ServiceHandle servicehandle = SdkInitializer.Holder.getInstance().serviceHandle;
        if (servicehandle != null)
        {
            servicehandle.stopSpeakerBleDeviceRegister(flag);
        }
    }

    /**
     * Connect step for a speaker device. It takes one device-info JSON, uses the same shared
     * handle, creating it if needed, and calls connectSpeakerBleDevice with a
     * ResultCallbackAdapter.
     */
    @Override
    public final void startSpeakerRegister(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        if (TextUtils.isEmpty(s))
        {
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            AddDeviceInfo adddeviceinfo = JsonUtil.parseObject(s, AddDeviceInfo.class);
            SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
            ResultCallbackAdapter speakerconnectcallback = new ResultCallbackAdapter(resultcallback);
            if (sdkinitializer.serviceHandle == null)
            {
                sdkinitializer.serviceHandle = AddDeviceManager2.getInstance(AppConfig2.getContext());
            }
            AddDeviceContract.ServiceHandle servicehandle = sdkinitializer.serviceHandle;
            if (servicehandle != null)
            {
                servicehandle.connectSpeakerBleDevice(adddeviceinfo, speakerconnectcallback);
                return;
            }
        }
    }

    /**
     * Passes the flag to updateSpeakerBleState on the shared handle, if one exists.
     */
    @Override
    public final void setSpeakerRegisterMuted(boolean flag)
    {
        AddDeviceContract.ServiceHandle servicehandle = SdkInitializer.Holder.getInstance().serviceHandle;
        if (servicehandle != null)
        {
            servicehandle.updateSpeakerBleState(flag);
        }
    }

    /**
     * Makes no argument checks. Each call fetches the AddDeviceManager2 instance, overwrites
     * SdkInitializer.sessionHolder with it and passes the three strings to oneKeyRegisterDevice in
     * the order received.
     */
    @Override
    public final void startDeviceRegisterWithCode(String s, String s1, String s2, CommCallback commcallback)
    {
        ResultForwarder5 resultforwarder5 = new ResultForwarder5(this, commcallback);
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        AddDeviceContract.SessionHolder sessionholder = AddDeviceManager2.getInstance(AppConfig2.getContext());
        sdkinitializer.sessionHolder = sessionholder;
        if (sessionholder != null)
        {
            sessionholder.oneKeyRegisterDevice(s, s1, s2, resultforwarder5);
            return;
        }
    }

    /**
     * No reply goes to any caller. The first argument is only logged. The second goes to a
     * GetAllDevicesTask2 on the shared pool, and a SyncDeviceInfoCallback, not linked to any
     * caller callback, receives the result.
     */
    @Override
    public final void synchronizeInfo(String s, String s1)
    {
        LogUtil2.info(true, DeviceAddApiNames.apiName, "synchronizeInfo ", s);
        SyncDeviceInfoCallback syncdeviceinfocallback = new SyncDeviceInfoCallback();
        LogUtil2.info(true, DeviceSender.TAG, "getDevicesFromCloud");
        (new GetAllDevicesTask2(s1, syncdeviceinfocallback)).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * Passes the id to SdkInitializer.addDevice without checking it.
     */
    @Override
    public final void cancelDeviceSession(String s)
    {
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        sdkinitializer.addDevice(s);
    }

    /**
     * scanType picks one of two modes. A value of 8 starts a NAN scan whose results and timeout
     * come later through the pairing manager. Any other value answers at once with the networks
     * from WifiUtils2's scan results, reduced to ssid and password flag.
     */
    @Override
    public final void scanDevice(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultCallback(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "scanDevice in");
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, DeviceAddApiNames.apiName, "discoverSetting null");
            resultcallback.onResult(-1, "", "");
            return;
        }
        ScanStats scanstats = JsonUtil.parseObject(s, ScanStats.class);
        if (scanstats == null)
        {
            resultcallback.onResult(-1, "", "");
            LogUtil2.warn(true, DeviceAddApiNames.apiName, "scanDevice entity null");
            return;
        }
        if (scanstats.scanType == 8)
        {
            SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
            if (scanstats == null)
            {
                LogUtil2.warn(true, SdkInitializer.TAG, "entity is null");
                resultcallback.onResult(-1, "onFailure", "");
                return;
            }
            NanPairingManager nanpairingmanager = NanPairingManager.getInstance();
            int i = scanstats.scanTime;
            DeviceAddCallback deviceaddcallback = new DiscoveryCallback(resultcallback);
            LogUtil2.info(true, NanPairingManager.TAG, "startScanDevice scanTime", Integer.valueOf(i));
            // scanTime must lie in 0..100 inclusive; outside that range the callback only gets
            // onFinish. Zero passes this check, but no timeout message is queued for it below.
            if (i < 0 || i > 100)
            {
                LogUtil2.warn(true, NanPairingManager.TAG, "scan time is invalid:", Integer.valueOf(i));
                deviceaddcallback.onFinish();
                return;
            }
            if (NanPairingManager.wifiAwareInterface != null)
            {
                NanPairingManager.wifiAwareInterface.onEvent(nanpairingmanager.wifiAwareCallback);
            }
            // Any earlier message 4 is removed first, so only the newest timer is pending. A
            // scanTime of 30 becomes a delay of 30 * 1000 = 30000 ms.
            if (nanpairingmanager.handler != null && i != 0)
            {
                nanpairingmanager.handler.removeMessages(4);
                nanpairingmanager.handler.sendEmptyMessageDelayed(4, i * 1000);
            }
            // The scan callback is kept on the singleton, and a later scanDevice call replaces it.
            nanpairingmanager.scanDeviceCallback = deviceaddcallback;
            LogUtil2.info(true, NanPairingManager.TAG, "startScanDevice, set isSendIdentify true.");
            NanPairingManager.setIsSendIdentifyReady(true);
            return;
        }
        SdkInitializer.Holder.getInstance();
        List<ScanResult> list = WifiUtils2.getScanResults();
        // The same list is logged once as read and again after duplicate removal, so the two
        // counts show how many entries were merged.
        LogUtil2.info(true, SdkInitializer.TAG, "startDeviceSsidScan result:", Integer.valueOf(list.size()));
        HashSet hashset = new HashSet();
        for (ScanResult scanresult : list)
        {
            if (scanresult != null)
            {
                WifiConfig wificonfig = new WifiConfig();
                boolean flag;
                // mUsePassword is false only when getWifiSecurityType returns 0 for the
                // capabilities string.
                if (NetworkUtils3.getWifiSecurityType(scanresult.capabilities) != 0)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                wificonfig.mUsePassword = flag;
                wificonfig.mSsid = scanresult.SSID;
                // The HashSet drops entries that WifiConfig's equals and hashCode treat as equal.
                // Its iteration order sets the order of the returned JSON list.
                hashset.add(wificonfig);
            }
        }
        List list1 = new ArrayList(hashset);
        LogUtil2.info(true, SdkInitializer.TAG, "startDeviceSsidScan result:", Integer.valueOf(list1.size()));
        resultcallback.onResult(0, "", JSON.toJSONString(list1));
    }

    /**
     * Connect step that comes before network configuration. Type 0 succeeds at once and does
     * nothing else. Type 1 builds a WifiConnector and stores it as SdkInitializer.threadPoolHelper
     * for configNetworkDevice. It then starts the connector's spekeNegotiateTask on the thread
     * pool and queues message 1 on the connector's handler after 10000 ms. Any other type gets -1.
     */
    @Override
    public final void connectDevice(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "connectDevice in");
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        DeviceConnectRequest deviceconnectrequest = JsonUtil.parseObject(s, DeviceConnectRequest.class);
        if (deviceconnectrequest == null)
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        if (deviceconnectrequest.mConnectType == 0)
        {
            resultcallback.onResult(0, "", "");
            return;
        }
        if (deviceconnectrequest.mConnectType == 1)
        {
            WifiConnector wificonnector = new WifiConnector(deviceconnectrequest);
            // The connector is stored before targetDevice is checked, so even a rejected request
            // replaces the previous connector.
            sdkinitializer.threadPoolHelper = wificonnector;
            DeviceConnectRequest deviceconnectrequest1 = wificonnector.connectEntity;
            if (deviceconnectrequest1 != null)
            {
                if (TextUtils.isEmpty(deviceconnectrequest1.targetDevice))
                {
                    resultcallback.onResult(-1, "", "");
                    return;
                }
                // answer holds the result callback for later. running is set to true before
                // ThreadUtil.execute receives the task.
                wificonnector.answer = resultcallback;
                wificonnector.spekeNegotiateTask.running = true;
                ThreadUtil.execute(wificonnector.spekeNegotiateTask);
                wificonnector.handler.sendEmptyMessageDelayed(1, 10000L);
            }
            return;
        } else
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "unknown connect type", Integer.valueOf(deviceconnectrequest.mConnectType));
            resultcallback.onResult(-1, "", "");
            return;
        }
    }

    /**
     * Sends network settings to a device by connect type. Type 0 sends them over a NAN session
     * through the pairing manager. Type 1 sends them encrypted through the connector that
     * connectDevice left behind. Any other type gets -1.
     */
    @Override
    public final void configNetworkDevice(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "configNetworkDevice in");
        SdkInitializer sdkinitializer = SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        NetworkConfigBean networkconfigbean = JsonUtil.parseObject(s, NetworkConfigBean.class);
        if (networkconfigbean == null)
        {
            resultcallback.onResult(-1, "", "");
            return;
        }
        int i = networkconfigbean.mConnectType;
        LogUtil2.info(true, SdkInitializer.TAG, "connectType = ", Integer.valueOf(i));
        if (networkconfigbean.mConnectType == 0)
        {
            NanPairingManager nanpairingmanager = NanPairingManager.getInstance();
            // The callback is stored before the session and config checks, so a failed request
            // still replaces the stored deviceConfigCallback.
            nanpairingmanager.deviceConfigCallback = resultcallback;
            if (networkconfigbean == null)
            {
                resultcallback.onResult(-1, "", "");
                LogUtil2.warn(true, NanPairingManager.TAG, "entity is null");
                return;
            }
            if (TextUtils.isEmpty(networkconfigbean.mSessionId))
            {
                resultcallback.onResult(-1, "", "");
                LogUtil2.warn(true, NanPairingManager.TAG, "sessionId is null");
                return;
            }
            NetworkConfigBean.NetworkConfig2 networkconfig2 = networkconfigbean.networkConfig;
            if (networkconfig2 == null)
            {
                resultcallback.onResult(-1, "", "");
                LogUtil2.warn(true, NanPairingManager.TAG, "netConfigInfo is null");
                return;
            }
            if (nanpairingmanager.handler != null)
            {
                // Any pending message 2 on the pairing manager's handler is dropped before the new
                // config send begins.
                nanpairingmanager.handler.removeMessages(2);
            }
            // The message id comes from the counter that disconnectNan also uses, and it is stored
            // in the message body as mMsgId.
            int j = NanPairingManager.nextMessageId();
            MessageWithId messagewithid = new MessageWithId();
            messagewithid.mSsid = networkconfig2.mSsid;
            messagewithid.mPassword = NanPairingManager.getWifiPassword(networkconfig2);
            messagewithid.random = networkconfig2.random;
            messagewithid.vendorData = networkconfigbean.vendorData;
            messagewithid.mMsgId = j;
            String s1 = NanPairingManager.getPeerId(networkconfigbean.mSessionId);
            String s2 = JSON.toJSONString(messagewithid);
            LogUtil2.info(true, NanPairingManager.TAG, "sendNetworkConfig peerId ", s1);
            // The identify send thread is stopped before the config thread is built. The new
            // thread sends type "3" with the JSON message, and its listener is attached before
            // start.
            nanpairingmanager.stopSendIdentifyThread();
            WifiAwareSendThread sendthread = nanpairingmanager.sendNetworkConfigThread = new WifiAwareSendThread(s1, j, "3", s2, new SendMessageCallback2(nanpairingmanager));
            DeviceEventForwarder deviceeventforwarder = new DeviceEventForwarder(nanpairingmanager);
            LogUtil2.info(true, WifiAwareSendThread.TAG, "set runnableDone");
            sendthread.listener = deviceeventforwarder;
            nanpairingmanager.sendNetworkConfigThread.start();
            return;
        }
        if (networkconfigbean.mConnectType == 1)
        {
            // Type 1 needs a connector stored by an earlier connectDevice of type 1; without one,
            // the reply is -1.
            WifiConnector wificonnector = sdkinitializer.threadPoolHelper;
            if (wificonnector == null)
            {
                resultcallback.onResult(-1, "", "");
                return;
            }
            if (networkconfigbean != null && networkconfigbean.networkConfig != null && wificonnector.asyncCallbacks != null)
            {
                wificonnector.configEntity = networkconfigbean;
                wificonnector.mOnConnectDeviceResponse = resultcallback;
                NetworkConfigBean.NetworkConfig2 networkconfig2 = networkconfigbean.networkConfig;
                NetworkConfigBean.NetworkConfig2 networkconfig3 = networkconfigbean.networkConfig;
                String s3;
                // A request marked as using the default password and carrying no password takes
                // its password from WifiUtils2.getWpaSuppValue for the ssid; otherwise the given
                // password is kept. The result is written back into the request before the
                // credentials are built.
                if (networkconfig3.isDefaultPassword && TextUtils.isEmpty(networkconfig3.mPassword))
                {
                    s3 = WifiUtils2.getWpaSuppValue(networkconfig3.mSsid);
                } else
                {
                    s3 = networkconfig3.mPassword;
                }
                networkconfig2.mPassword = s3;
                WifiCredentials wificredentials = new WifiCredentials();
                wificredentials.mSsid = networkconfigbean.networkConfig.mSsid;
                wificredentials.mPassword = networkconfigbean.networkConfig.mPassword;
                // One new random value goes into both the credentials and the connector, so the
                // connector keeps the value it sent.
                wificredentials.random = wificonnector.random = ByteBufferUtils.generateRandom();
                byte[] abyte0 = CommonLibUtil2.stringToBytes(networkconfigbean.vendorData, "UTF-8");
                // Vendor data is added as Base64 of its UTF-8 bytes only when it encodes to at
                // least one byte. Flag 0 is Base64.DEFAULT.
                if (abyte0.length != 0)
                {
                    wificredentials.vendorData = Base64.encodeToString(abyte0, 0);
                }
                // The credentials are wrapped as {"data": credentials}; a LinkedHashMap with
                // capacity 1 holds the single entry.
                LinkedHashMap linkedhashmap = new LinkedHashMap(1);
                linkedhashmap.put("data", wificredentials);
                String s4 = JSON.toJSONString(linkedhashmap);
                if (!TextUtils.isEmpty(s4))
                {
                    LogUtil2.info(true, WifiConnector.TAG, "configNetworkDevice request ", CommonLibUtil2.fuzzyData(s4));
                    AsyncCallbacks asynccallbacks = wificonnector.asyncCallbacks;
                    byte[] abyte1 = CommonLibUtil2.stringToBytes(s4, "UTF-8");
                    byte[] abyte2;
                    // Encryption needs both the bytes and the connector's spekeResult. If either
                    // is missing, the result is an empty array, the length test below fails and
                    // the method ends with -1.
                    if (abyte1 != null && asynccallbacks.spekeResult != null)
                    {
                        abyte2 = SpekeHelper.encryptData(asynccallbacks.spekeResult, abyte1);
                    } else
                    {
                        LogUtil2.error(true, AsyncCallbacks.TAG, "encryptData data or spekeResult is null");
                        abyte2 = CompatUtil2.emptyByteArray();
                    }
                    if (abyte2.length != 0)
                    {
                        // The encrypted bytes are sent Base64-encoded to the device IP the
                        // connector recorded, and a RegisterResponseCallback bound to the
                        // connector receives the response.
                        CoapSender.sendRegisterInfo(wificonnector.deviceIp, Base64.encodeToString(abyte2, 0), 1, new RegisterResponseCallback(wificonnector));
                        return;
                    }
                }
            }
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "unknown connect type", Integer.valueOf(networkconfigbean.mConnectType));
            resultcallback.onResult(-1, "", "");
            return;
        }
    }

    /**
     * Returns, synchronously, the list from WifiUtils2.getWifiList as JSON; an empty list gives an
     * empty string instead of "[]".
     */
    @Override
    public final String getNearbyDevices()
    {
        SdkInitializer.Holder.getInstance();
        List<WifiNetworkInfo> list = WifiUtils2.getWifiList();
        if (list.isEmpty())
        {
            return "";
        } else
        {
            return JSON.toJSONString(list);
        }
    }

    /**
     * Has to run before sendDeviceControlByNan, because it installs the ResponseHandler2 callback
     * that method sends through. It also keeps the caller's result callback on the pairing manager
     * as deviceDataCallback. The request is parsed only to check that it is not null; none of its
     * fields is used.
     */
    @Override
    public final void registerNanControlCallback(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "registerNanControlCallback in");
        SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "controlSetting is empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        CloudSessionData cloudsessiondata = JsonUtil.parseObject(s, CloudSessionData.class);
        if (cloudsessiondata == null)
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "entity is null");
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            NanPairingManager nanpairingmanager = NanPairingManager.getInstance();
            // The pairing manager's Wi-Fi Aware control send; JsonMessage and the control entity carry the same JSON keys.
            ResponseHandler2.getInstance().callback = (sessionId, message, entityCallback) ->
                nanpairingmanager.sendControlCommandMessage(sessionId, JSON.parseObject(JSON.toJSONString(message),
                    com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlEntity.class), entityCallback::onResponse);
            nanpairingmanager.deviceDataCallback = resultcallback;
            return;
        }
    }

    /**
     * Keeps the caller's callback as the pairing manager's disconnectCallback. The parsed request
     * only has to be non-null.
     */
    @Override
    public final void registerDisconnectCallback(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "registerDisconnectCallback in");
        SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "setting is empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        SessionRequest sessionrequest = JsonUtil.parseObject(s, SessionRequest.class);
        if (sessionrequest == null)
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "entity is null");
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            NanPairingManager.getInstance().disconnectCallback = resultcallback;
            return;
        }
    }

    /**
     * Sends a DISCONNECT command to the peer of a NAN session. The session uuid leads through two
     * static maps: uuidSessions gives a device key, and ultraShortDistanceSessions gives the
     * SessionInfo whose mPeerId is the target. Any missing step ends with -1.
     */
    @Override
    public final void disconnectNan(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new ClientResponseCallback(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "disconnectNan in");
        SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "setting is empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        SessionRequest sessionrequest = JsonUtil.parseObject(s, SessionRequest.class);
        if (sessionrequest == null)
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "entity is null");
            resultcallback.onResult(-1, "", "");
            return;
        }
        NanPairingManager nanpairingmanager = NanPairingManager.getInstance();
        String s1 = sessionrequest.mSessionId;
        // The message id is taken before the uuid and session checks, so a rejected call still
        // uses one up.
        int i = NanPairingManager.nextMessageId();
        CommandMessage commandmessage = new CommandMessage();
        commandmessage.mCommand = "DISCONNECT";
        commandmessage.mMsgId = i;
        if (TextUtils.isEmpty(s1))
        {
            LogUtil2.warn(true, NanPairingManager.TAG, "uuid is empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        String s2 = NanPairingManager.uuidSessions.get(s1);
        if (TextUtils.isEmpty(s2))
        {
            LogUtil2.warn(true, NanPairingManager.TAG, "sessionDevice is empty uuid ", CommonLibUtil2.fuzzyData(s1));
            resultcallback.onResult(-1, "", "");
            return;
        }
        SessionInfo sessioninfo = NanPairingManager.ultraShortDistanceSessions.get(s2);
        if (sessioninfo == null)
        {
            LogUtil2.warn(true, NanPairingManager.TAG, "ultraShortDistanceSession is null sessionDevice", CommonLibUtil2.fuzzyData(s2));
            resultcallback.onResult(-1, "", "");
            return;
        }
        String s3 = sessioninfo.mPeerId;
        if (TextUtils.isEmpty(s3))
        {
            LogUtil2.warn(true, NanPairingManager.TAG, "peerId is empty");
            resultcallback.onResult(-1, "", "");
            return;
        } else
        {
            // The send thread carries type "10" and allows up to 3 retries. It reports to a
            // DisconnectAckListener holding the caller's callback, and a SessionDisconnectCallback
            // holding the uuid is attached as its listener before it starts.
            LogUtil2.info(true, NanPairingManager.TAG, "sendDisconnectCommand peerId ", s3);
            (nanpairingmanager.sendDisconnectThread = new WifiAwareSendThread(s3, i, "10", JSON.toJSONString(commandmessage), new DisconnectAckListener(nanpairingmanager, resultcallback))).setMaxRetryCount(3);
            WifiAwareSendThread sendthread = nanpairingmanager.sendDisconnectThread;
            SessionDisconnectCallback sessiondisconnectcallback = new SessionDisconnectCallback(nanpairingmanager, s1);
            LogUtil2.info(true, WifiAwareSendThread.TAG, "set runnableDone");
            sendthread.listener = sessiondisconnectcallback;
            nanpairingmanager.sendDisconnectThread.start();
            return;
        }
    }

    /**
     * Puts the request's vendorData under key "c" in a JsonMessage with sid "rawDataChannel" and
     * method 2, then sends it through the ResponseHandler2 callback that
     * registerNanControlCallback installs. If that callback was never installed, the call only
     * logs a warning and the caller gets no reply.
     */
    @Override
    public final void sendDeviceControlByNan(String s, CommCallback commcallback)
    {
        ResultCallback<String> resultcallback = new StringResultForwarder(this, commcallback);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "sendDeviceControlByNan in");
        SdkInitializer.Holder.getInstance();
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "controlSetting is empty");
            resultcallback.onResult(-1, "", "");
            return;
        }
        CloudSessionData cloudsessiondata = JsonUtil.parseObject(s, CloudSessionData.class);
        if (cloudsessiondata == null)
        {
            LogUtil2.warn(true, SdkInitializer.TAG, "entity is null");
            resultcallback.onResult(-1, "", "");
            return;
        }
        Map map = new HashMap();
        map.put("c", cloudsessiondata.vendorData);
        JsonMessage controlcommand = new JsonMessage();
        controlcommand.sid = "rawDataChannel";
        controlcommand.data = map;
        ResponseHandler2 responsehandler2 = ResponseHandler2.getInstance();
        String s1 = cloudsessiondata.mSessionId;
        if (TextUtils.isEmpty(s1))
        {
            // This failure passes a null payload, while the other failures here pass an empty
            // string.
            resultcallback.onResult(-1, "", null);
            LogUtil2.warn(true, ResponseHandler2.LOG_TAG, "sessionId is empty");
            return;
        } else
        {
            ResultControlCallback sessionresponsecallback = new ResultControlCallback(responsehandler2, resultcallback);
            LogUtil2.info(true, ResponseHandler2.LOG_TAG, "sendDeviceControlCommand uuid", CommonLibUtil2.fuzzyData(s1));
            controlcommand.method = 2;
            if (responsehandler2.callback != null)
            {
                responsehandler2.callback.request(s1, controlcommand, sessionresponsecallback);
                return;
            } else
            {
                LogUtil2.warn(true, ResponseHandler2.LOG_TAG, "mWifiAwareControlInterface is null.");
                return;
            }
        }
    }

    /**
     * An empty rule id gets -4 "invalid parameter". Otherwise RuleInfoTasks.requestData receives
     * the id with a DeleteRuleCallback2.
     */
    @Override
    public final void deleteRule(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "deleteRule callback is null");
            return;
        }
        if (TextUtils.isEmpty(s))
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "deleteRule rule id is empty");
            sendCallbackResult(commcallback, -4, "invalid parameter", "");
        } else
        {
            DeleteRuleCallback2 deleterulecallback2 = new DeleteRuleCallback2(this, commcallback);
            RuleInfoTasks.getInstance();
            RuleInfoTasks.requestData(s, deleterulecallback2);
            return;
        }
    }

    /**
     * Turns a device list into card states. Only code 0 with a non-null list produces states. Each
     * entity goes through DeviceManager3.toDeviceState, and entities that give null are dropped,
     * so 5 devices with 1 that cannot be converted give 4 cards. A non-zero code, or code 0 with a
     * null list, sends the original code and message with an empty list.
     */
    static void onDeviceCardListResult(CommCallback commcallback, int i, String s, List list)
    {
        LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceCardEntityList from cloud, errorCode: ", Integer.valueOf(i));
        if (i == 0)
        {
            if (list != null)
            {
                List list1 = new ArrayList(list.size());
                for (HiLinkDeviceEntity hilinkdeviceentity : (List<HiLinkDeviceEntity>) list)
                {
                    DeviceManager3.getInstance();
                    DeviceState2 devicecardentity = DeviceManager3.toDeviceState(hilinkdeviceentity);
                    if (devicecardentity != null)
                    {
                        list1.add(devicecardentity);
                    }
                }
                sendCallbackResult(commcallback, i, s, list1);
                return;
            }
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDeviceCardEntityList from cloud, data is null");
        }
        sendCallbackResult(commcallback, i, s, CompatUtil2.emptyList());
    }

    /**
     * Logs the code and passes the list on unchanged; sendCallbackResult serializes it, or sends
     * "" when it is null.
     */
    static void onDeviceListResult(CommCallback commcallback, int i, String s, List list)
    {
        LogUtil2.warn(true, "AiLifeCoreServiceBinder", "getDevices from cloud, errorCode: ", Integer.valueOf(i));
        sendCallbackResult(commcallback, i, s, list);
    }

    /**
     * Passes the result on to a ResultCallback instead of a CommCallback, with the same log text
     * as onDeviceListResult but at info level.
     */
    static void onCloudDeviceListResult(ResultCallback resultcallback, int i, String s, List list)
    {
        LogUtil2.info(true, "AiLifeCoreServiceBinder", "getDevices from cloud, errorCode: ", Integer.valueOf(i));
        resultcallback.onResult(i, s, list);
    }

    /**
     * Calls sendCallbackResult with exactly the same arguments.
     */
    static void dispatchCallbackResult(CommCallback commcallback, int i, String s, Object obj)
    {
        sendCallbackResult(commcallback, i, s, obj);
    }

    @Override
    public final int getVersion()
    {
        return 6;
    }

    /**
     * Both trust-circle queries return SecuritySdkManager's answer directly.
     */
    @Override
    public final boolean isTrustCircleOpened(boolean flag)
    {
        return SecuritySdkManager.isTrustCircleOpened(flag);
    }

    @Override
    public final boolean isTrustCircleSupported()
    {
        return SecuritySdkManager.isTrustCircleSupported();
    }

    /**
     * Trust-circle result of registerTrustCircleCallback: both outcomes go to the CommCallback
     * with their code, message and payload.
     */
    static final class RegisterTrustCircleCallback implements OperationCallback2
    {
        /**
         * Target of both the success and the failure results.
         */
        private final CommCallback callback;

        RegisterTrustCircleCallback(AiLifeCoreServiceBinder binder, CommCallback commcallback)
        {
            this.callback = commcallback;
        }

        @Override
        public final void onFailure(int code, String message, Object data)
        {
            sendCallbackResult(this.callback, code, message, data);
        }

        @Override
        public final void onSuccess(int code, String message, Object data)
        {
            sendCallbackResult(this.callback, code, message, data);
        }
    }

    /**
     * Replaces the security SDK's callback with one bound to this caller. There is no null check;
     * with a null callback, sendCallbackResult still runs its auth-expiry check and then returns.
     */
    @Override
    public final void registerTrustCircleCallback(CommCallback commcallback)
    {
        SecuritySdkManager.setSecurityCallback(new RegisterTrustCircleCallback(this, commcallback));
    }

    /**
     * The mode and home id go to getDevices, and a mode of 0 means the cached devices.
     * DeviceCardListCallback receives the list.
     */
    @Override
    public final void getDeviceCardEntityList(int i, String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn("AiLifeCoreServiceBinder", "getDeviceCardEntityList, callback is null");
            return;
        } else
        {
            getDevices(i, s, new DeviceCardListCallback(this, commcallback));
            return;
        }
    }

    /**
     * The key is the first argument followed by the caller's pid, e.g. "user1" from pid 4321 gives
     * "user14321". removeUserPublicKeysWithCallback builds its key the same way. A null or empty
     * list does nothing.
     */
    @Override
    public final void removeUserPublicKeys(String s, List<String> list)
    {
        if (list != null && !list.isEmpty())
        {
            String s1 = String.valueOf(Binder.getCallingPid());
            MqttManager.getInstance().unregisterCallback((new StringBuilder()).append(s).append(s1).toString(), list);
        }
    }

    /**
     * Uses the same key scheme and passes the list and callback to MqttManager.registerCallback.
     * It returns without doing anything when the list is empty or the callback is null.
     */
    @Override
    public final void removeUserPublicKeysWithCallback(String s, List<String> list, CommCallback commcallback)
    {
        if (list != null && !list.isEmpty() && commcallback != null)
        {
            String s1 = String.valueOf(Binder.getCallingPid());
            MqttManager.getInstance().registerCallback((new StringBuilder()).append(s).append(s1).toString(), list, commcallback);
        }
    }

    /**
     * Makes no checks; both ids go to SecuritySdkManager.queryAuthorization with a
     * CallbackAdapter2.
     */
    @Override
    public final void queryUserPublicKey(String s, String s1, CommCallback commcallback)
    {
        SecuritySdkManager.queryAuthorization(s, s1, new CallbackAdapter2(this, commcallback));
    }

    @Override
    public final String getPublicKey(String s)
    {
        return SecuritySdkManager.getSecurityInfo(s);
    }

    /**
     * Both strings are required; otherwise the reply is -1 "invalid param". It makes the same
     * queryAuthorization call as queryUserPublicKey, but the reply goes through a
     * ResultForwarderB.
     */
    @Override
    public final void notifyDeviceDeleteUserPublicKey(String s, String s1, CommCallback commcallback)
    {
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s))
        {
            LogUtil2.warn("AiLifeCoreServiceBinder", "notifyDeviceDeleteUserPublicKey, userId or deviceId is empty");
            sendCallbackResult(commcallback, -1, "invalid param", "");
            return;
        } else
        {
            SecuritySdkManager.queryAuthorization(s, s1, new ResultForwarderB(this, commcallback));
            return;
        }
    }

    /**
     * Passes the three strings to SecuritySdkManager.initSecuritySdk in the order received.
     */
    @Override
    public final void setUserPublicKey(String s, String s1, String s2)
    {
        SecuritySdkManager.initSecuritySdk(s, s1, s2);
    }

    @Override
    public final String getUserPublicKey(String s)
    {
        return SecuritySdkManager.getSecurityStatus(s);
    }

    /**
     * Passes the id to LocalControlApi.stopScan. Only the callback is checked; an empty id is not
     * rejected here.
     */
    @Override
    public final void stopDiscovery(String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn(true, "AiLifeCoreServiceBinder", "stopDiscovery callback is null!");
            return;
        } else
        {
            LocalControlApi.getInstance();
            LocalControlApi.stopScan(s, new CallbackAdapter2(this, commcallback));
            return;
        }
    }

    /**
     * Both strings go to SecuritySdkManager.requestDhcpAuthorization with a CallbackAdapter2 for
     * the reply.
     */
    @Override
    public final void shareDeviceWithUser(String s, String s1, CommCallback commcallback)
    {
        SecuritySdkManager.requestDhcpAuthorization(s, s1, new CallbackAdapter2(this, commcallback));
    }

    /**
     * TrustCircleHelper.openSensitiveProtectedSwitch: switches the device's protection on with its secret key.
     */
    @Override
    public final void openSensitiveProtectedSwitch(String s, String s1, CommCallback commcallback)
    {
        SecuritySdkManager.refreshAuthorization(s, s1, new CallbackAdapter2(this, commcallback));
    }

    /**
     * The single id goes to SecuritySdkManager.cancelAuthorization with a CallbackAdapter2.
     */
    @Override
    public final void unshareDevice(String s, CommCallback commcallback)
    {
        SecuritySdkManager.cancelAuthorization(s, new CallbackAdapter2(this, commcallback));
    }

    /**
     * The secret is written to AppConfig2 before the request is built. modifyDeviceProperty's
     * sensitive-device path reads it from there, so that path uses the secret from the latest
     * sendSecureControl call. A null request gets -1. Otherwise the replies come back through two
     * wrappers, CallbackAdapter2 and OperationSuccessForwarder.
     */
    @Override
    public final void sendSecureControl(String s, String s1, String s2, String s3, CommCallback commcallback)
    {
        AppConfig2.setSecret(s3);
        ModifyDevicePropertyEntity2 modifydevicepropertyentity2 = SecuritySdkManager.buildAuthRequest(s, s1, s2, s3);
        if (modifydevicepropertyentity2 == null)
        {
            sendCallbackResult(commcallback, -1, "entity is null", null);
        } else
        {
            SecuritySdkManager.requestAuthorization(modifydevicepropertyentity2, new CallbackAdapter2(this, commcallback), new OperationSuccessForwarder(this, commcallback));
            return;
        }
    }

    /**
     * Both lists go unchanged to SecuritySdkManager.updateDeviceList.
     */
    @Override
    public final void updateDeviceList(List<String> list, List<String> list1)
    {
        SecuritySdkManager.updateDeviceList(list, list1);
    }

    /**
     * Same mode rule as getDeviceCardEntityList, with 0 meaning cached devices, but a
     * ListBridgeCallback receives the result.
     */
    @Override
    public final void getDeviceListByHome(int i, String s, CommCallback commcallback)
    {
        if (commcallback == null)
        {
            LogUtil2.warn("AiLifeCoreServiceBinder", "getDevices, callback is null");
            return;
        } else
        {
            getDevices(i, s, new ListBridgeCallback(this, commcallback));
            return;
        }
    }

    /**
     * The int and string go straight to SecuritySdkManager.checkAuthStatus, and
     * isTrustCircleSupportedFor passes them to executeAsync the same way.
     */
    @Override
    public final boolean isTrustCircleOpenedFor(int i, String s)
    {
        return SecuritySdkManager.checkAuthStatus(i, s);
    }

    @Override
    public final boolean isTrustCircleSupportedFor(int i, String s)
    {
        return SecuritySdkManager.executeAsync(i, s);
    }

    @Override
    public final int getFlags()
    {
        return 0;
    }

}
