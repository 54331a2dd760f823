/*
 * Routes control commands for sensitive devices down one of several paths. controlDevice picks the
 * path. Commands with a change flag or existing trust go end to end through setDeviceControlE2E,
 * which obtains either a gateway-routed STS session or a direct session and continues through
 * callback classes. Protected or routed-sensitive devices without trust are refused, and the rest
 * go to sendSensitiveControl. setDeviceControl dispatches on the command's service id to build
 * e2eData, sts, speke or plain payloads before handing them to AppManager3. Session failures come
 * back through dealStsFailure, which decrements the retry count and requests a forced session
 * again; session data is processed on the task executor through dealSessionData.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SensitiveCommand;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 敏感设备的安全控制
 */
public final class SecurityMqttControl
{
    private static final String TAG = "SecurityMqttControl";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static SecurityMqttControl sInstance = new SecurityMqttControl();

    /**
     * Private, so the eager sInstance is the only instance.
     */
    private SecurityMqttControl()
    {
    }

    public static SecurityMqttControl getInstance()
    {
        return sInstance;
    }

    /**
     * 下发设备控制命令
     *
     * @param entity   设备参数
     * @param callback callback
     */
    public final void controlDevice(ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback)
    {
        // Null arguments are dropped without calling the callback, so the caller gets no result in
        // that case.
        if (entity == null || callback == null)
        {
            return;
        }
        Logger4.info(true, TAG,
            "device = ", Logger4.maskSensitive(entity.deviceId), ",gateway = ", Logger4.maskSensitive(entity.gatewayId));
        // A change flag means the command needs PIN-backed trust. Such commands never reach the
        // refusal or common-send paths below; they go end to end either now or after binding.
        boolean needPinInput = SensitiveDeviceManager.hasChangeFlag(entity);
        if (needPinInput)
        {
            // An already trusted peer skips binding and goes straight to the end-to-end path with
            // two attempts.
            if (SensitiveDeviceManager.isTrustPeerDevice(entity.deviceId))
            {
                setDeviceControlE2E(2, entity, callback);
            }
            else
            {
                // Otherwise the device is bound first. The DeviceControlCallback wrapped inside
                // the key-exchange callback continues with setDeviceControlE2E only when it
                // receives code 0, and otherwise reports that code with the entity's uuid.
                SensitiveDeviceManager.bindDevice(entity.deviceId,
                    new KeyExchangeCallback(entity, new DeviceControlCallback(this, entity, callback)));
            }
            return;
        }
        // Commands the manager already trusts also take two end-to-end attempts without binding.
        if (SensitiveDeviceManager.isTrustedForCommand(entity))
        {
            setDeviceControlE2E(2, entity, callback);
            return;
        }
        // 隐私保护检测
        if (ProtectionCheck.isDeviceProtected(entity) || SensitiveDeviceManager.isRoutedSensitive(entity))
        {
            // An untrusted device that is protected or routed-sensitive is refused with code -1
            // and the entity's uuid rather than being sent as common control.
            Logger4.info(true, TAG, "isThisDeviceHasProtected true");
            callback.onResult(-1, "Error", entity.uuid);
            return;
        }
        Logger4.info(true, TAG, "sensitive as common control");
        // sendSensitiveControl evaluates the same three conditions again before choosing between
        // e2eData and the entity's own service id.
        sendSensitiveControl(entity, callback);
    }

    /**
     * 下发e2e敏感命令
     *
     * @param retry   retry
     * @param entity  entity
     * @param callback callback
     */
    public final void setDeviceControlE2E(int retry, ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback)
    {
        // Null arguments return without any callback.
        if (entity == null || callback == null)
        {
            return;
        }
        Logger4.info(true, TAG, "setDeviceControlE2E device = ", Logger4.maskSensitive(entity.deviceId));
        // retry passes through unchanged and force is false here, while dealStsFailure passes true
        // on its retries. SessionResultCallback pairs the caller's callback with the entity for
        // the session result.
        getSecurityControlSession(retry, false, entity, new SessionResultCallback(this, callback, entity));
    }

    /**
     * 发送敏感命令
     *
     * @param entity   设备参数
     * @param callback callback
     */
    static void sendSensitiveControl(ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback)
    {
        // Null arguments return without any callback.
        if (entity == null || callback == null)
        {
            return;
        }
        String uuid = entity.uuid;
        String deviceId = entity.deviceId;
        // Sends end to end when one of these three checks holds. Otherwise the command goes out as
        // a common control with its own service id.
        boolean isSensitiveSwitch = SensitiveDeviceManager.hasChangeFlag(entity);
        Logger4.info(true, TAG, "isSensitiveSwitch = ", isSensitiveSwitch);
        boolean isDeviceProtected = ProtectionCheck.isDeviceProtected(entity);
        if (isSensitiveSwitch || isDeviceProtected || SensitiveDeviceManager.isRoutedSensitive(entity))
        {
            // Extras become the payload map. A null conversion result is replaced by an empty map
            // so the service id can still be carried.
            Map<String, Object> sensitiveParamsMap = JsonConvertUtil.asMap(entity.extras);
            if (sensitiveParamsMap == null)
            {
                sensitiveParamsMap = new HashMap<>(10);
            }
            // The real service id travels inside the payload as sensitiveSid, because the
            // command's own service id becomes e2eData. generateSensitiveData later moves it into
            // the SID field and removes it from the map.
            sensitiveParamsMap.put("sensitiveSid", entity.serviceId);

            // 对e2e进行加密
            ServiceCommand serviceCommand = new ServiceCommand(entity.status, uuid, deviceId, entity.gatewayId,
                "e2eData");
            setDeviceControl(serviceCommand, sensitiveParamsMap, callback);
        }
        else
        {
            // The common path passes extras as they are, possibly null, under the entity's own
            // service id.
            setDeviceControl(new ServiceCommand(entity.status, uuid, deviceId, entity.gatewayId, entity.serviceId),
                entity.extras, callback);
        }
    }

    /**
     * 获取session
     *
     * @param retry   retry
     * @param force   force
     * @param entity  entity
     * @param callback callback
     */
    public final void getSecurityControlSession(int retry, boolean force, ModifyDevicePropertyEntity2 entity, ResultCallback<Object> callback)
    {
        // Null arguments return without any callback.
        if (entity == null || callback == null)
        {
            return;
        }
        // Gateway-routed entities get an STS session keyed by a hash of sceneId together with the
        // gateway id. Other entities ask the session manager directly by device id, with an empty
        // second key.
        if (SensitiveDeviceManager.isGatewayRouted(entity))
        {
            // The incoming callback is wrapped again in a SessionResultCallback before
            // getHomeCenterStsSession stores it in a DeviceRequestContext along with the retry
            // count.
            getHomeCenterStsSession(retry, force, entity, new SessionResultCallback(this, callback, entity));
        }
        else
        {
            E2eResultCallback e2eResultCallback = new E2eResultCallback(this, callback, entity);
            String deviceId = entity.deviceId;
            // SecuritySessionCallback receives this controller, the retry count and the
            // E2eResultCallback wrapper, so the result path has what it needs to try again.
            SessionManager.getInstance().getSession(deviceId, "", force, new SecuritySessionCallback(this, e2eResultCallback, entity, retry));
        }
    }

    /**
     * Sends an STS command whose parameters come from the sensitiveParams entry, a JSON string
     * parsed into a map. An empty string gives an empty map, and a null map is replaced before the
     * lookup.
     */
    private static void sendStsCommand(ServiceCommand serviceCommand, Map<String, ?> map,
        ResultCallback<Object> callback)
    {
        if (serviceCommand == null)
        {
            return;
        }
        if (map == null)
        {
            map = new HashMap<>(10);
        }
        String sensitiveParams = String.valueOf(map.get("sensitiveParams"));
        Logger4.info(true, TAG, "sensitiveDeviceSessionTalk---sendCommand");
        Map<String, Object> paramters = TextUtils.isEmpty(sensitiveParams)
            ? new HashMap<>()
            : JsonUtil.fromJsonObject(sensitiveParams, "");
        // The command goes out under its own service id, sts on this path, with the parsed
        // parameters.
        AppManager3.getInstance().sendDeviceControlCommand(serviceCommand.deviceId, serviceCommand.serviceId, paramters, callback);
    }

    /**
     * Same shape as sendStsCommand, except the payload is first wrapped with the account id by
     * generateSpekeSensitiveData.
     */
    private static void sendSpekeCommand(ServiceCommand serviceCommand, Map<String, ?> map,
        ResultCallback<Object> callback)
    {
        if (serviceCommand == null)
        {
            return;
        }
        if (map == null)
        {
            map = new HashMap<>(10);
        }
        Logger4.info(true, TAG, "sensitiveDeviceSpekeTalk---sendCommand");
        String sensitiveParams = generateSpekeSensitiveData(map);
        Map<String, Object> paramters = TextUtils.isEmpty(sensitiveParams)
            ? new HashMap<>()
            : JsonUtil.fromJsonObject(sensitiveParams, "");
        AppManager3.getInstance().sendDeviceControlCommand(serviceCommand.deviceId, serviceCommand.serviceId, paramters, callback);
    }

    /**
     * Builds an object holding puuid and data, where data is the sensitiveParams string parsed as
     * a JSON object. A parse failure is logged and the partial object, possibly holding only
     * puuid, is returned as text.
     */
    private static String generateSpekeSensitiveData(Map<String, ?> sensitiveParamsMap)
    {
        JSONObject commandData = new JSONObject();
        String phoneAccountId = AppContextHolder2.getVersion();
        Logger4.info(true, TAG, "phoneAccountId = ", Logger4.maskSensitive(phoneAccountId));
        try
        {
            commandData.put("puuid", phoneAccountId);
            commandData.put("data",
                new JSONObject(String.valueOf(sensitiveParamsMap.get("sensitiveParams"))));
        }
        catch (org.json.JSONException e)
        {
            Logger4.error(TAG, "generateSpekeSensitiveData has JSONException");
        }
        return commandData.toString();
    }

    private static void sendE2eCommand(ServiceCommand serviceCommand, Map<String, ?> sensitiveParamsMap,
        ResultCallback<Object> callback)
    {
        if (serviceCommand == null)
        {
            return;
        }
        // The method written into the command data is POST when parameters exist, and GET when the
        // map is null, in which case an empty map takes its place.
        String method = "POST";
        if (sensitiveParamsMap == null)
        {
            sensitiveParamsMap = new HashMap<>(0);
            method = "GET";
        }
        // On CipherException, or when no session cipher exists, result stays empty and the command
        // is still sent with an empty parameter map.
        String result = "";
        try
        {
            result = generateSensitiveData(sensitiveParamsMap, serviceCommand.gatewayId, serviceCommand.deviceId,
                method);
        }
        catch (CipherException cipherException)
        {
            Logger4.error(true, TAG, "generateSensitiveData has CipherException");
        }
        Logger4.info(true, TAG, "sensitiveDeviceControl---sendCommand");
        Map<String, Object> paramters = TextUtils.isEmpty(result)
            ? new HashMap<>()
            : JsonUtil.fromJsonObject(result, "");
        AppManager3.getInstance().sendDeviceControlCommand(serviceCommand.deviceId, serviceCommand.serviceId, paramters, callback);
    }

    /**
     * 生成敏感命令
     *
     * @param sensitiveParamsMap 敏感命令映射表
     * @param gatewayId          gatewayId
     * @param deviceId           deviceId
     * @param method             method
     * @return 加密后的命令，失败时为空串
     * @throws CipherException CipherException
     */
    private static String generateSensitiveData(Map<String, ?> sensitiveParamsMap, String gatewayId, String deviceId,
        String method) throws CipherException
    {
        JSONObject commandData = new JSONObject();
        try
        {
            // commandData holds targetId, method, SID and data; data is the remaining map
            // serialized as a JSON string after the SID is taken out.
            commandData.put("targetId", deviceId);
            commandData.put("method", method);
            commandData.put("SID", sensitiveParamsMap.get("sensitiveSid"));
            // Removing sensitiveSid changes the caller's map and keeps the SID from also appearing
            // inside data.
            sensitiveParamsMap.remove("sensitiveSid");
            commandData.put("data", JSON.toJSONString(sensitiveParamsMap));
        }
        catch (org.json.JSONException e)
        {
            Logger4.error(TAG, "generateSensitiveData has JSONException");
        }

        // SensitiveCommand
        String phoneAccountId = AppContextHolder2.getVersion();
        Logger4.info(true, TAG, "phoneAccountId = ", Logger4.maskSensitive(phoneAccountId));
        SensitiveCommand sensitiveCommand = new SensitiveCommand();
        sensitiveCommand.setPhoneUuid(phoneAccountId);
        Date currentTime = new Date(System.currentTimeMillis());
        // The timestamp is the date as eight digits, a literal T, the time as six digits, then a
        // literal Z. It is formatted in the device's default time zone.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        sensitiveCommand.setTimestamp(myFmt2.format(currentTime));
        sensitiveCommand.setCommandData(commandData.toString());

        // 获取会话的加密对象
        KeyAgreementResult keyAgreementResult = SensitiveDeviceManager.getSessionCipher(deviceId);
        // Without a negotiated cipher for this device, an empty string is returned; sendE2eCommand
        // turns that into an empty parameter map.
        if (keyAgreementResult == null || keyAgreementResult.cipher == null)
        {
            return "";
        }
        SecurityCipher securityCipher = keyAgreementResult.cipher;

        String userId = AppContextHolder2.getProductKey();
        // Key-agreement code 1 marks a home-center session; any other code uses the device-side
        // command format.
        boolean isHomeCenter = keyAgreementResult.code == 1 ? true : false;
        String result = "";

        // 判断是否是网关
        if (isHomeCenter)
        {
            Logger4.info(true, TAG, "generateSensitiveData home center");
            // The home-center path signs with the user id and gateway id, so it cannot proceed
            // without a user id and returns the empty result.
            if (TextUtils.isEmpty(userId))
            {
                Logger4.error(true, TAG, "generateSensitiveData Empty userId");
                return result;
            }
            result = securityCipher.signCommand(userId, gatewayId, sensitiveCommand);
        }
        else
        {
            result = securityCipher.generateSensitiveCommand(sensitiveCommand);
        }
        return result;
    }

    /**
     * 下发设备命令
     *
     * @param deviceId 设备id
     * @param serviceId 模型id
     * @param sensitiveParamsMap 敏敏参数的映射表结构
     * @param uuid uuid
     * @param callback         callback
     */
    public static void modifyDevicePropertyWithDevId(String deviceId, String serviceId,
        Map<String, ?> sensitiveParamsMap, String uuid, ResultCallback<Object> callback)
    {

        // Without a callback there is nothing to report to, so the call only logs.
        if (callback == null)
        {
            Logger4.warn(true, TAG, "modifyDevicePropertyWithDevId is null");
            return;
        }
        // Missing ids are reported as code -1 with an empty uuid rather than the caller's uuid.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId))
        {
            callback.onResult(-1, "fail", "");
            Logger4.warn(true, TAG, "modifyDevicePropertyWithDevId, DeviceId or mProdId null");
            return;
        }
        ModifyDevicePropertyEntity2 entity = new ModifyDevicePropertyEntity2();
        entity.gatewayId = "";
        // The entity is built fresh with status 1 and an empty gatewayId.
        entity.status = 1;
        entity.uuid = uuid;
        entity.deviceId = deviceId;
        entity.serviceId = serviceId;
        entity.extras = sensitiveParamsMap;
        // NFKC folds compatibility characters, for example a full-width A becomes a plain A. The
        // normalized value overwrites the raw service id set just above.
        String newServiceId = Normalizer.normalize(serviceId, Normalizer.Form.NFKC);
        entity.userId = AppContextHolder2.getProductKey();
        entity.homeId = AppContextHolder2.getBuildNumber();
        entity.serviceId = newServiceId;

        // The product id is taken from the device table; an unknown device leaves proId empty.
        HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
        Object device;
        if (TextUtils.isEmpty(deviceId))
        {
            device = null;
        }
        else
        {
            // ensureLoaded runs before cacheMap is read so the cache is populated.
            deviceTable.ensureLoaded();
            device = deviceTable.cacheMap.get(deviceId);
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) device;
        entity.proId = hiLinkDeviceEntity == null ? "" : hiLinkDeviceEntity.getProdId();
        // Goes through the singleton, so the same routing as any direct controlDevice call
        // applies.
        sInstance.controlDevice(entity, callback);
    }

    /**
     * 设置安全信道
     *
     * @param entity  entity
     * @param commandValue 命令
     * @param callback callback
     */
    public static void sendStsDevice(ModifyDevicePropertyEntity2 entity, String commandValue, ResultCallback<Object> callback)
    {
        // Each call gets a fresh random uuid instead of the entity's uuid.
        String uuid = UUID.randomUUID().toString();
        String deviceId = entity.deviceId;
        Map<String, Object> sensitiveParamsMap = new HashMap<>(10);
        // commandValue is stored under sensitiveParams, the key sendStsCommand reads and parses as
        // JSON.
        sensitiveParamsMap.put("sensitiveParams", commandValue);
        ServiceCommand serviceCommand = new ServiceCommand(entity.status, uuid, deviceId, entity.gatewayId,
            "sts");
        setDeviceControl(serviceCommand, sensitiveParamsMap, callback);
    }

    /**
     * sendDeviceControlCommand
     *
     * @param serviceCommand     serviceCommand
     * @param sensitiveParamsMap 敏敏参数的映射表结构
     */
    public static void setDeviceControl(ServiceCommand serviceCommand, Map<String, ?> sensitiveParamsMap, ResultCallback<Object>  callback)
    {
        // Dispatch is by exact, case-sensitive match on the service id. Putting the constant first
        // keeps a null service id on the common path instead of throwing.
        if ("e2eData".equals(serviceCommand.serviceId))
        {
            Logger4.info(true, TAG, "setDeviceControl----serviceId = e2eData");
            sendE2eCommand(serviceCommand, sensitiveParamsMap, callback);
        }
        else if ("sts".equals(serviceCommand.serviceId))
        {
            Logger4.info(true, TAG, "setDeviceControl----serviceId = sts");
            sendStsCommand(serviceCommand, sensitiveParamsMap, callback);
        }
        else if ("speke".equals(serviceCommand.serviceId))
        {
            Logger4.info(true, TAG, "setDeviceControl----serviceId = speke");
            sendSpekeCommand(serviceCommand, sensitiveParamsMap, callback);
        }
        else
        {
            // Any other service id sends the map unchanged, which may be null when the entity's
            // extras were null.
            AppManager3.getInstance().sendDeviceControlCommand(serviceCommand.deviceId, serviceCommand.serviceId, sensitiveParamsMap, callback);
            Logger4.info(true, TAG, "setDeviceControl----serviceId = normal control");
        }
    }

    /**
     * 路由重试
     *
     * @param retry       重试
     * @param isForceNeed forceNeed
     * @param entity       entity
     * @param callback     callback
     */
    private static void getHomeCenterStsSession(int retry, boolean isForceNeed, ModifyDevicePropertyEntity2 entity,
        ResultCallback<Object> callback)
    {
        // Each check below logs and returns without calling the callback.
        if (entity == null)
        {
            Logger4.error(true, TAG, "getHomeCenterStsSessionRetry invalid entity");
            return;
        }
        // The session owner is keyed by entity.sceneId, hashed through DataFuzzer.sha before use.
        String userId = entity.sceneId;
        if (TextUtils.isEmpty(userId))
        {
            Logger4.error(true, TAG, "getHomeCenterStsSessionRetry userId == null");
            return;
        }
        String userIdHash = DataFuzzer.sha(userId);
        if (TextUtils.isEmpty(userIdHash))
        {
            Logger4.error(true, TAG, "getHomeCenterStsSessionRetry callback == null || userIdHash == null");
            return;
        }
        if (TextUtils.isEmpty(entity.gatewayId) || TextUtils.isEmpty(entity.deviceId))
        {
            Logger4.error(true, TAG, "getHomeCenterStsSessionRetry invalid entity");
            return;
        }
        Logger4.info(true, TAG, "getHomeCenterStsSessionRetry gatewayId = ", Logger4.maskSensitive(entity.gatewayId),
            "userIdHash = ", Logger4.maskSensitive(userIdHash));
        DeviceRequestContext deviceRequestContext = new DeviceRequestContext(entity, callback, retry);
        // The hash and gateway id identify the session. DeviceRequestContext keeps the entity, the
        // callback and the retry count for the result.
        SessionManager.getInstance().getSession(userIdHash, entity.gatewayId, isForceNeed, deviceRequestContext);
    }

    /**
     * 处理获取session失败，按剩余次数重试
     *
     * @param control   control
     * @param exception exception
     * @param retry     retry
     * @param callback  callback
     * @param entity    entity
     */
    static void dealStsFailure(SecurityMqttControl control, SessionException exception, int retry,
        ResultCallback callback, ModifyDevicePropertyEntity2 entity)
    {
        Logger4.info(true, TAG, "SessionManager.getInstance().getSession---onFailure");
        if (exception == null || callback == null || entity == null)
        {
            Logger4.error(true, TAG, "dealStsFailure params has null");
            return;
        }
        String deviceId = entity.deviceId;
        // retry counts the attempts left, including the one that just failed. With retry 2,
        // leftRetry is 1 and one forced attempt is made with 1. A failure reported with 1 gives 0
        // and ends with code -1 and the entity's uuid.
        int leftRetry = retry - 1;
        if (leftRetry <= 0)
        {
            Logger4.info(true, TAG, "SessionManager.getInstance().getSession---retry also fail");
            callback.onResult(-1, "Error", entity.uuid);
            return;
        }
        int errorCode = exception.getErrorCode();
        Logger4.info(true, TAG, "sessionException.getErrorCode = ", errorCode);
        // The device record decides the special case below; ensureLoaded comes before the cache
        // read.
        HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
        Object device;
        if (TextUtils.isEmpty(deviceId))
        {
            device = null;
        }
        else
        {
            deviceTable.ensureLoaded();
            device = deviceTable.cacheMap.get(deviceId);
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) device;

        // 非owner用户校验失败时走特殊重试
        if (hiLinkDeviceEntity != null && !StringUtil.isEqual(hiLinkDeviceEntity.getRole(), "owner")
            && errorCode == ErrorInfo.STS_PEER_VERIFY_FAILED.getErrorCode())
        {
            // Only a known non-owner device with a peer-verify failure takes this branch. It is
            // handed to ErrorReportRunnable on the task executor, which receives no retry count.
            Logger4.info(true, TAG, "special Exception to retriger");
            TaskExecutor.execute(new ErrorReportRunnable(control, deviceId, callback, errorCode, entity));
            return;
        }
        // The device is looked up again and its current gateway id replaces the entity's, so the
        // retry targets the gateway the device is under now. An unknown device keeps the old
        // gateway id.
        HiLinkDeviceTable currentTable = HiLinkDeviceTable.getInstance();
        String currentDeviceId = entity.deviceId;
        Object currentDevice = null;
        if (!TextUtils.isEmpty(currentDeviceId))
        {
            currentTable.ensureLoaded();
            currentDevice = currentTable.cacheMap.get(currentDeviceId);
        }
        HiLinkDeviceEntity currentEntity = (HiLinkDeviceEntity) currentDevice;
        if (currentEntity != null)
        {
            entity.gatewayId = currentEntity.getGatewayId();
        }
        // force is true on every retry made from here, so a fresh session is requested.
        control.getSecurityControlSession(leftRetry, true, entity, callback);
    }

    /**
     * 异步处理session返回的数据
     *
     * @param control control
     * @param data    data
     * @param entity  entity
     */
    static void dealSessionData(SecurityMqttControl control, JSONObject data, ModifyDevicePropertyEntity2 entity)
    {
        // Processing runs on the task executor, so this method returns before the data is handled.
        TaskExecutor.execute(new SessionDataTask(control, data, entity));
    }

}
