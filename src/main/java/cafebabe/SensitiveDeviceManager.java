/*
 * Manages end-to-end protection for sensitive devices. It tracks which devices have their
 * protection switch on, taken from the "on" field of the "e2eCtrlState" service. It keeps one
 * negotiated session cipher per device id and decides whether a control command must take the
 * secure path. MQTT responses pass through decryptSensitiveRsp, which swaps an encrypted body for
 * its plaintext when a cipher for the device is cached, and through handleE2eControlRsp, which
 * drops sessions on certain error codes. Two static collections hold the shared state, the
 * protected id set and the cipher map, and both caller threads and thread-pool tasks change them.
 * Trust checks, key exchange, public-key deletion and business-data encryption are handed to the
 * security SDK, which initSecuritySdk configures.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.securitycontrol.R;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.openapi.LogConfig;
import com.huawei.iotplatform.security.e2esecurity.openapi.E2eSecurity;
import com.huawei.iotplatform.security.e2esecurity.openapi.HiLinkAssetSync;
import com.huawei.iotplatform.security.e2esecurity.openapi.TrustCircleUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.AuthorizationProcessor;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.DeviceProtectionProcessor;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.OkHttpClient;

/**
 * Nearly all state and behaviour is static and shared by every caller; the lazily created instance
 * is used only for setSensitiveProtect and is handed to the background sync task.
 */
public class SensitiveDeviceManager {
    static final String tag = SensitiveDeviceManager.class.getSimpleName();
    /**
     * Volatile so that double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    private static volatile SensitiveDeviceManager instance;
    private static final Object lock = new Object();

    /**
     * 已开启安全保护的敏感设备ID集合
     */
    private static Set<String> protectedDeviceIds = Collections.synchronizedSet(new HashSet<>(10));

    /**
     * Keyed by device id; each value holds a negotiation code, a message string and the cipher. An
     * entry is replaced whenever a new result is stored for the same device and removed whenever
     * that device's session is dropped.
     */
    private static Map<String, KeyAgreementResult> sessionCiphers = new ConcurrentHashMap<>();

    /**
     * One key for the whole process; getSecretKey hands it out for any non-empty device id, and it
     * stays null until setSecretKey is called.
     */
    private static String secretKey;

    private SensitiveDeviceManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null outside it from
     * each creating an instance.
     */
    public static SensitiveDeviceManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SensitiveDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no session has been negotiated for the device, or after
     * removeDeviceSession has dropped it.
     */
    public static KeyAgreementResult getSessionCipher(String deviceId) {
        if (sessionCiphers != null) {
            return sessionCiphers.get(deviceId);
        }
        return null;
    }

    /**
     * Keeps the cipher of a negotiated session for the device; code 1 marks a home center session
     * (generateSensitiveData then signs with the gateway id), 2 an end-to-end one.
     */
    public static void setSessionCipher(int code, SecurityCipher cipher, String deviceId, String gatewayId) {
        // The gateway id goes into the same message slot that setSecurityCipher fills with the
        // exchange message; for code 1 decryptSensitiveRsp passes that slot to verifyCommand. A
        // put for an existing device replaces its earlier entry.
        sessionCiphers.put(deviceId, new KeyAgreementResult(code, gatewayId, cipher));
    }

    private static void removeSensitiveSessionCipher(String deviceId) {
        // The size is logged before the entry is removed, so it still counts the device being
        // dropped.
        Logger4.info(true, tag, "removeSensitiveSessionSecurityCipher mapSize = ", sessionCiphers.size());
        sessionCiphers.remove(deviceId);
    }

    /**
     * Tears down both the SDK session (with an empty second argument) and the locally cached
     * cipher, so decryptSensitiveRsp stops decrypting for the device; an empty id is ignored
     * without logging.
     */
    private static void removeDeviceSession(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        SessionManager.getInstance().removeSession(deviceId, "");
        removeSensitiveSessionCipher(deviceId);
        Logger4.info(true, tag, "removeSession success deviceId = ", Logger4.maskSensitive(deviceId));
    }

    /**
     * Hashes the UTF-8 bytes of the string into a 32-byte SHA-256 digest; if the algorithm is
     * unavailable it returns an empty array, so callers should check the length.
     */
    static byte[] sha256Bytes(@NonNull String str) {
        byte[] data = str.getBytes(StandardCharsets.UTF_8);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(tag, "SHA-256 is not supported");
            return new byte[0];
        }
        return messageDigest.digest(data);
    }

    /**
     * 把secretKey放到缓存中
     * @param secretKey 设备的secretKey
     */
    public static void setSecretKey(String secretKey) {
        if (TextUtils.isEmpty(secretKey)) {
            SensitiveDeviceManager.secretKey = "12345678";
        }
        SensitiveDeviceManager.secretKey = secretKey;
    }

    /**
     * 获取secretKey
     * @param deviceId 设备的devId
     * @return 安全码
     */
    public static String getSecretKey(String deviceId) {
        // deviceId仅用于判空
        if (TextUtils.isEmpty(deviceId)) {
            // An empty device id yields "" rather than the cached key; any non-empty id gets the
            // same process-wide key.
            return "";
        }
        return secretKey;
    }

    /**
     * 在线程池中处理设备公钥列表
     * @param deviceIds 设备deviceId列表
     * @param keyHashs 公钥哈希值列表
     */
    public static void uploadDeviceKeys(List<String> deviceIds, List<String> keyHashs) {
        // Runs asynchronously and returns at once; the two lists go to the task as given, so the
        // caller should not change them afterwards.
        ThreadPoolUtil.execute(new PublicKeyCalibrationTask(deviceIds, keyHashs));
    }

    /**
     * 用于判断是否是敏感设备
     * @param deviceId 设备Id
     * @return 该设备是否为敏感物联网设备
     */
    public static boolean isSensitiveDevice(String deviceId) {
        // Membership is decided only by MainHelpManager's sensitive-device list; nothing here
        // looks at the protection switch.
        boolean isSensitive = MainHelpManager.getInstance().isInSensitiveDeviceList(deviceId);
        Logger4.debug(tag, "isSensitive = ", isSensitive);
        return isSensitive;
    }

    /**
     * Besides answering, this rescans the cached device table and updates the shared protected set
     * as a side effect. Among devices whose product id is on the sensitive list, an "e2eCtrlState"
     * service with {"on":1} adds the device and any other value removes it. Devices that are not
     * scanned keep whatever membership earlier calls gave them.
     */
    public static boolean isDeviceProtected(String deviceId) {
        List<HiLinkDeviceEntity> hiLinkDeviceEntityList;
        List<String> productIds = MainHelpManager.getInstance().getSensitiveDevices();
        if (productIds == null || productIds.size() == 0) {
            // With no sensitive product ids nothing is scanned, so the protected set is left as it
            // was.
            hiLinkDeviceEntityList = QuickMenuHelper.emptyList();
        } else {
            hiLinkDeviceEntityList = new ArrayList<>(10);
            HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
            // The table must be loaded before its cached list is read, otherwise the scan could
            // see an empty list.
            deviceTable.ensureLoaded();
            List<HiLinkDeviceEntity> deviceEntities = deviceTable.cacheList;
            // Iterates a snapshot of the shared cache list rather than the list itself.
            List<HiLinkDeviceEntity> tempDeviceEntities = new ArrayList<>(deviceEntities);
            if (!tempDeviceEntities.isEmpty()) {
                for (HiLinkDeviceEntity item : tempDeviceEntities) {
                    if (item != null && productIds.contains(item.getProdId())) {
                        hiLinkDeviceEntityList.add(item);
                    }
                }
            }
        }
        if (hiLinkDeviceEntityList.isEmpty()) {
            QuickMenuHelper.emptyList();
        }
        List<HiLinkDeviceEntity> hiLinkDeviceEntities = new ArrayList<>();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntityList) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            List<ServiceEntity> serviceEntities = hiLinkDeviceEntity.getServices();
            if (serviceEntities == null || serviceEntities.size() <= 0) {
                continue;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "e2eCtrlState")
                    || TextUtils.isEmpty(serviceEntity.getData())) {
                    continue;
                }
                JSONObject jsonObject = JsonUtil.parseObject(serviceEntity.getData());
                if (jsonObject == null) {
                    continue;
                }
                // A missing "on" key reads as 0, so a service without the field removes the device
                // just as {"on":0} does.
                int status = jsonObject.getIntValue("on");
                if (status == 1) {
                    hiLinkDeviceEntities.add(hiLinkDeviceEntity);
                    protectedDeviceIds.add(hiLinkDeviceEntity.getDeviceId());
                } else {
                    protectedDeviceIds.remove(hiLinkDeviceEntity.getDeviceId());
                }
            }
        }
        // The answer comes from the shared set, not from this scan alone, so an id that
        // updateProtectedDeviceIds or refreshSensitiveDevice added stays protected even when its
        // product is not on the sensitive list.
        boolean isProtected = protectedDeviceIds.contains(deviceId);
        Logger4.info(tag, "isProtected:", isProtected);
        return isProtected;
    }

    /**
     * Operation 0 removes the id and also tears down its session; 1 only adds the id and creates
     * no session; any other value does nothing.
     */
    public static void updateProtectedDeviceIds(String deviceId, int operation) {
        switch (operation) {
            case 0:
                Logger4.info(true, tag, "updateProtectedDeviceIds--delete");
                protectedDeviceIds.remove(deviceId);
                removeDeviceSession(deviceId);
                break;
            case 1:
                Logger4.info(true, tag, "updateProtectedDeviceIds--add");
                protectedDeviceIds.add(deviceId);
                break;
            default:
                break;
        }
    }

    /**
     * 判断该命令是否走端到端安全流程
     * @param entity 物联网通路控制命令下发的数据对象
     * @return 是否走端到端安全通路
     */
    public static boolean isTrustedForCommand(ModifyDevicePropertyEntity2 entity) {
        // Checked in order with short-circuiting: a null entity, an unprotected device or a device
        // the trust circle does not know returns false before any later check runs.
        // isDeviceProtected also refreshes the protected set here.
        if (entity == null || !isDeviceProtected(entity.deviceId) || !isTrustPeerDevice(entity.deviceId)) {
            return false;
        }
        // 拥有者设备直接返回true
        if (isOwnerDevice(entity.deviceId)) {
            // For example, an owner's device routed through gateway "g1" is still trusted here
            // without any user check.
            return true;
        }
        // 非网关转发的命令直接返回true
        if (!isGatewayRouted(entity)) {
            return true;
        }

        // 网关转发时校验用户是否可信
        return isTrustUser(entity.sceneId);
    }

    /**
     * Reads the role from the cached device table; an empty or unknown id returns false, and
     * isTrustPeerDevice and deleteDeviceKey then treat the device as shared.
     */
    private static boolean isOwnerDevice(String deviceId) {
        HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
        HiLinkDeviceEntity hiLinkDeviceEntity = null;
        if (!TextUtils.isEmpty(deviceId)) {
            deviceTable.ensureLoaded();
            hiLinkDeviceEntity = deviceTable.cacheMap.get(deviceId);
        }
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        boolean isOwner = StringUtils5.equalsString(hiLinkDeviceEntity.getRole(), "owner");
        Logger4.info(true, tag, "isOwnerDevice = ", isOwner);
        return isOwner;
    }

    public static boolean isRoutedSensitive(ModifyDevicePropertyEntity2 entity) {
        if (entity == null) {
            return false;
        }
        // True only for a protected device whose request goes through a gateway other than itself.
        return isDeviceProtected(entity.deviceId) && isGatewayRouted(entity);
    }

    public static boolean isGatewayRouted(ModifyDevicePropertyEntity2 entity) {
        if (entity == null) {
            return false;
        }
        // For example, with deviceId "d1": gatewayId "g1" gives true, while gatewayId "d1", "" or
        // null gives false.
        return !TextUtils.isEmpty(entity.gatewayId) && !TextUtils.equals(entity.deviceId, entity.gatewayId);
    }

    /**
     * 获取当前请求是否存在change标识
     * @param entity 请求入参对象
     * @return 返回是否存在change标识
     */
    public static boolean hasChangeFlag(ModifyDevicePropertyEntity2 entity) {
        if (entity == null) {
            return false;
        }
        Map<String, ?> extras = entity.extras;
        if (extras != null) {
            // Only the presence of the key counts; a "change" value of 0 or null still returns
            // true.
            return extras.containsKey("change");
        }
        return false;
    }

    /**
     * 解密返回结果
     * @param resMsgEntity 物联网平台返回的结果
     * @return 解密后的结果
     */
    public static MqttResMsgEntity decryptSensitiveRsp(MqttResMsgEntity resMsgEntity) {
        // Works in two phases: it first decides whether the response is an encrypted one with a
        // cached cipher, then decrypts it and replaces the body in place. Anything that fails the
        // first phase is returned untouched.
        if (resMsgEntity == null) {
            return resMsgEntity;
        }
        MqttResHeaderEntity resHeaderEntity = resMsgEntity.getHeader();
        String body = resMsgEntity.getBody();
        boolean isSensitive = false;
        if (resHeaderEntity != null && !TextUtils.isEmpty(body) && !TextUtils.isEmpty(resHeaderEntity.getFrom())) {
            String resSource = resHeaderEntity.getFrom();
            // Takes the segment after the last "/" of the sender path; for example "x/y/e2eData"
            // gives "e2eData", and a path without "/" gives the whole string because lastIndexOf
            // returns -1.
            String lastThreePart = resSource.substring(resSource.lastIndexOf("/") + 1);
            // Only responses from an "e2eData" sender go on to be decrypted.
            if (!"sts".equals(lastThreePart) && "e2eData".equals(lastThreePart)) {
                JSONObject jsonObject = JsonUtil.parseObject(body);
                if (jsonObject != null) {
                    String sensitiveData = jsonObject.getString("puuid");
                    String version = AppContextHolder2.getVersion();
                    // The body's "puuid" must equal the app's version string, which is the same
                    // value set as the phone uuid on the identities built in this class.
                    if (TextUtils.equals(version, sensitiveData)) {
                        String deviceId = resHeaderEntity.getDeviceId();
                        KeyAgreementResult sessionCipher = getSessionCipher(deviceId);
                        // Even a matching response counts as sensitive only when a cipher for the
                        // sending device is cached.
                        isSensitive = sessionCipher != null && sessionCipher.cipher != null;
                    }
                }
            }
        }
        if (!isSensitive) {
            return resMsgEntity;
        }
        MqttResHeaderEntity resHeader = resMsgEntity.getHeader();
        String controlBody = resMsgEntity.getBody();
        resHeader.getFrom();
        JSONObject jsonObject = JsonUtil.parseObject(controlBody);
        if (jsonObject == null) {
            return resMsgEntity;
        }
        String deviceId = resHeader.getDeviceId();
        KeyAgreementResult sessionCipher = getSessionCipher(deviceId);
        if (sessionCipher == null) {
            return resMsgEntity;
        }
        SecurityCipher cipher = sessionCipher.cipher;
        try {
            JSONObject tempData;
            // Code 1, a home center session, verifies the command with the product key as user id
            // and the stored message, and the result becomes the body directly. Other codes
            // decrypt the body and wrap it, so a plaintext {"on":1} becomes {"data":{"on":1}}.
            if (sessionCipher.code == 1) {
                Logger4.info(true, tag, "decryptSensitiveCmdRsp home center");
                String userId = AppContextHolder2.getProductKey();
                if (TextUtils.isEmpty(userId)) {
                    Logger4.info(true, tag, "decryptSensitiveCmdRsp Empty userId");
                    // Without a product key the encrypted body is returned as it is.
                    return resMsgEntity;
                }
                String commandResult = cipher.verifyCommand(userId, sessionCipher.message, controlBody);
                tempData = JsonUtil.parseObject(commandResult);
            } else {
                String commandResult = cipher.parseSensitiveCommandRsp(controlBody);
                tempData = JsonUtil.parseObject(commandResult);
                JSONObject dataObject = new JSONObject();
                dataObject.put("data", tempData);
                tempData = dataObject;
            }
            if (tempData != null) {
                resMsgEntity.setBody(tempData.toString());
            } else {
                // A plaintext that does not parse as JSON leaves an empty body rather than the
                // ciphertext.
                resMsgEntity.setBody("");
            }
            JSONObject.toJSONString(resMsgEntity);
            Logger4.info(true, tag, "decryptSensitiveCmdRsp end");
        } catch (CipherException cipherException) {
            Logger4.error(true, tag, "decryptSensitiveCmdRsp has CipherException");
            resMsgEntity.setBody("");
        } catch (JSONException jsonException) {
            Logger4.error(true, tag, "decryptSensitiveCmdRsp has JSONException");
            resMsgEntity.setBody("");
        }
        // The same object is mutated and returned, so callers holding the original reference see
        // the decrypted body as well.
        return resMsgEntity;
    }

    /**
     * 根据错误码处理端到端控制响应，必要时删除设备会话
     * @param resMsgEntity 物联网返回结果
     */
    public static void handleE2eControlRsp(MqttResMsgEntity resMsgEntity) {
        // Acts only on responses whose body contains the text "errcode" and whose sender path ends
        // in "sts" or "e2eData". Sessions are removed only for "e2eData" senders, so "sts"
        // responses are only logged.
        if (resMsgEntity == null) {
            return;
        }
        MqttResHeaderEntity resHeader = resMsgEntity.getHeader();
        String controlBody = resMsgEntity.getBody();
        if (resHeader == null || TextUtils.isEmpty(controlBody) || TextUtils.isEmpty(resHeader.getFrom())
            || !controlBody.contains("errcode")) {
            return;
        }
        String from = resHeader.getFrom();
        String lastThreePart = from.substring(from.lastIndexOf("/") + 1);
        if (!"sts".equals(lastThreePart) && !"e2eData".equals(lastThreePart)) {
            return;
        }
        // Stays 0 when the body is not JSON, and a missing errcode becomes Integer.MIN_VALUE;
        // neither value matches the codes handled below.
        int errorCode = 0;
        JSONObject jsonObject = JsonUtil.parseObject(controlBody);
        if (jsonObject != null) {
            String data = jsonObject.getString("data");
            // When the nested "data" object carries "devicectltype", the error code is read from
            // inside it. For example {"data":{"devicectltype":1,"errcode":408}} yields 408, while
            // {"errcode":401} is read at the top level.
            JSONObject dataObject = JSON.parseObject(data);
            if (dataObject != null && dataObject.containsKey("devicectltype")) {
                errorCode = JsonUtil.getInteger(dataObject, "errcode", Integer.MIN_VALUE);
            } else {
                errorCode = JsonUtil.getInteger(jsonObject, "errcode", Integer.MIN_VALUE);
            }
        }
        Logger4.info(true, tag, "handleE2eControlRsp errorCode:", errorCode);
        // Error 408 or 406 drops the session of the device that sent the response.
        if (((errorCode == 408) || (errorCode == 406))
            && "e2eData".equals(lastThreePart)) {
            Logger4.info(true, tag, "remove sensitive device security session");
            removeDeviceSession(resHeader.getDeviceId());
        } else if (errorCode == 401 && "e2eData".equals(lastThreePart)) {
            Logger4.info(true, tag, "remove sensitive device security session");
            HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
            String headerDeviceId = resHeader.getDeviceId();
            HiLinkDeviceEntity hiLinkDeviceEntity = null;
            if (!TextUtils.isEmpty(headerDeviceId)) {
                deviceTable.ensureLoaded();
                hiLinkDeviceEntity = deviceTable.cacheMap.get(headerDeviceId);
            }
            if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getGatewayId())) {
                if (!TextUtils.equals(resHeader.getDeviceId(), hiLinkDeviceEntity.getGatewayId())) {
                    removeDeviceSession(hiLinkDeviceEntity.getGatewayId());
                } else {
                    removeDeviceSession(resHeader.getDeviceId());
                }
            } else {
                removeDeviceSession(resHeader.getDeviceId());
            }
        }
    }

    /**
     * 根据设备信息中的安全保护开关状态，刷新敏感设备数据
     * @param hiLinkDeviceEntity 设备实体类
     */
    public static void refreshSensitiveDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // 敏感设备安全保护开关变更，刷新敏感设备数据
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String prodId = hiLinkDeviceEntity.getProdId();
        List<ServiceEntity> reportServiceEntityList = hiLinkDeviceEntity.getServices();
        if (reportServiceEntityList == null || reportServiceEntityList.size() <= 0) {
            Logger4.debug(tag, prodId, " entity.getServices() is null");
            return;
        }
        for (ServiceEntity serviceEntity : reportServiceEntityList) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "e2eCtrlState")) {
                continue;
            }
            String data = serviceEntity.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            JSONObject jsonObject = JsonUtil.parseObject(data);
            if (jsonObject == null) {
                continue;
            }
            int status = jsonObject.getIntValue("on");
            Logger4.info(true, tag, "sensitive device SecurityProtect Switch status is ", status);
            String deviceId = hiLinkDeviceEntity.getDeviceId();
            if (status == 1) {
                protectedDeviceIds.add(deviceId);
                ThreadPoolUtil.execute(new DeviceProtectTask(deviceId));
            } else {
                // 更新敏感设备id列表
                protectedDeviceIds.remove(deviceId);
                // 删掉设备会话
                removeDeviceSession(deviceId);
            }
            // Stops after the first usable service, so later duplicate services in the list are
            // ignored.
            break;
        }
        Logger4.info(true, tag, "refreshSensitiveDevDataChanged ");
    }

    public static boolean isTrustCircleSupported() {
        boolean isSupported = TrustCircleUtil.isTrustCircleSupported();
        Logger4.info(true, tag, "isSupported:", isSupported);
        return isSupported;
    }

    public static boolean isTrustCircleOpened(boolean isShare) {
        // isShare is passed straight to the SDK; the result is only logged here.
        boolean isOpened = TrustCircleUtil.isTrustCircleOpened(isShare);
        Logger4.info(true, tag, "isTrustCircleOpened isOpened:", isOpened);
        return isOpened;
    }

    /**
     * Without an active connected network only a no-network toast is posted to the main thread;
     * the SDK is not called and the listener is not invoked here.
     */
    public static void openTrustCircle(final OperationCallback2 logListener) {
        ConnectivityManager connectivityManager = NetworkUtil3.getConnectivityManager();
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            int resId = R.string.msg_no_network;
            ThreadPoolUtil.postToMainThread(new ToastRunnable(resId));
        } else {
            Context context = AppContextHolder2.getAppContext();
            TrustCircleUtil.openTrustCircle(context, new TrustCircleResultCallback(logListener));
        }
    }

    /**
     * Destroys the SDK identity built from the given id with the USER identity type.
     */
    public static void destroyIdentity(String deviceId) {
        IdentityInfo identityInfo = new IdentityInfo(deviceId, IdentityType.USER);
        Context context = AppContextHolder2.getAppContext();
        E2eSecurity.destroy(context, identityInfo);
    }

    /**
     * Builds a control request for the "e2eCtrlState" service with a fresh random uuid, retryCount
     * 1 and status 1. The data argument is written into both deviceName and deviceType, and a null
     * entity gives null.
     */
    public static ModifyDevicePropertyEntity2 buildControlRequest(HiLinkDeviceEntity hiLinkDeviceEntity, String data,
        String roomId, String sceneId) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        ModifyDevicePropertyEntity2 controlRequest = new ModifyDevicePropertyEntity2();
        controlRequest.deviceId = hiLinkDeviceEntity.getDeviceId();
        controlRequest.gatewayId = hiLinkDeviceEntity.getGatewayId();
        controlRequest.homeId = hiLinkDeviceEntity.getHomeId();
        controlRequest.proId = hiLinkDeviceEntity.getProdId();
        controlRequest.uuid = UUID.randomUUID().toString();
        controlRequest.userId = AppContextHolder2.getProductKey();
        controlRequest.deviceName = data;
        controlRequest.deviceType = data;
        controlRequest.roomId = roomId;
        controlRequest.sceneId = sceneId;
        controlRequest.serviceId = "e2eCtrlState";
        controlRequest.retryCount = 1;
        controlRequest.status = 1;
        return controlRequest;
    }

    /**
     * 设置指定设备的安全保护开关
     * @param deviceId 设備Id
     */
    public final void setSensitiveProtect(String deviceId, boolean enable, ResultCallback<Object> resultCallback) {
        // An empty id or a null callback returns silently, and in that case the callback is never
        // invoked.
        if (TextUtils.isEmpty(deviceId) || resultCallback == null) {
            return;
        }
        // Sends "on" as 1 or 0 together with a "change" marker of 1 in a single property write.
        Map<String, Object> propertyMap = new HashMap<>(10);
        propertyMap.put("on", enable ? 1 : 0);
        propertyMap.put("change", 1);
        String reqId = UUID.randomUUID().toString();
        // The outcome of the write is handled by ChangeSensitiveCallback, which gets this manager,
        // the requested state and the device id.
        ChangeSensitiveCallback callback = new ChangeSensitiveCallback(this, enable, deviceId, resultCallback);
        SecurityMqttControl.getInstance().modifyDevicePropertyWithDevId(deviceId, "e2eCtrlState",
            propertyMap, reqId, callback);
    }

    /**
     * 通知设备删除指定用户的公钥
     * @param deviceId 目标设备Id
     * @param userId 用户Id
     */
    public static void notifyDeviceDeleteUserPublicKey(String deviceId, String userId,
        ResultCallback<Object> resultCallback) {
        // Asks the device to drop a user's key by writing the encoded auth id of that user's
        // identity as "delHiLinkId" on the "e2eCtrlState" service; the id is masked in the log.
        IdentityInfo identityInfo = new IdentityInfo(userId, IdentityType.USER);
        Map<String, Object> propertyMap = new HashMap<>(10);
        String authId = DataFuzzer.encodeBytes(identityInfo.getAuthIdBytes());
        Logger4.info(true, tag, "notifyDeviceDeleteUserPublicKey authid = ", Logger4.maskSensitive(authId));
        propertyMap.put("delHiLinkId", authId);
        String reqId = UUID.randomUUID().toString();
        SecurityMqttControl.getInstance().modifyDevicePropertyWithDevId(deviceId, "e2eCtrlState",
            propertyMap, reqId, resultCallback);
    }

    /**
     * 初始化混合加密SDK
     * @param productId 产品Id
     */
    public static void initSecuritySdk(String productId, String phoneAccountId, String accessToken) {
        // Only the product id and access token are required up front; phoneAccountId is checked
        // later.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(accessToken)) {
            return;
        }
        LogConfig.setLogPath(Logger4.getLogDirectory());

        Logger4.info(true, tag, "initSecuritySdk start");
        Logger4.info(true, tag, "phoneAccountId = ", DataFuzzer.fuzzyHalfData(phoneAccountId));

        String domain = AppContextHolder2.getDomain();
        E2eSecurity.setDomain(domain);
        Context context = AppContextHolder2.getAppContext();
        OkHttpClient httpClient = HttpRequestUtil.newClient();
        Logger4.info(true, tag, "initCloudSync");
        // When the context, phone account id or HTTP client is missing, SDK init is skipped with
        // an error log, but the token update and sync task below still run.
        if (context == null || TextUtils.isEmpty(productId) || TextUtils.isEmpty(phoneAccountId) || httpClient == null) {
            Logger4.error(true, tag, "initCloudSync input is invalid");
        } else {
            IdentityInfo identityInfo = new IdentityInfo(productId, IdentityType.USER);
            identityInfo.setPhoneUuid(phoneAccountId);
            E2eSecurity.init(context, identityInfo, httpClient);
        }
        E2eSecurity.updateToken(accessToken);
        // The sync runs in the background with the singleton and a null second argument; this
        // method returns before the sync finishes.
        ThreadPoolUtil.execute(new SyncTask(SensitiveDeviceManager.getInstance(), null));
        Logger4.info(true, tag, "initSecuritySdk end");
    }

    /**
     * 判断用户是否在信任集合中
     * @param userId 用户Id
     * @return 该用户是否是信任集合中的人员
     */
    public static boolean isTrustUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        // The user id is hashed before the lookup; an empty hash returns false without asking the
        // SDK.
        String shaUserId = DataFuzzer.sha(userId);
        if (TextUtils.isEmpty(shaUserId)) {
            return false;
        }
        IdentityInfo identityInfo = new IdentityInfo(shaUserId, IdentityType.USER);
        // The phone uuid is the app version string, the same value decryptSensitiveRsp compares
        // with "puuid".
        identityInfo.setPhoneUuid(AppContextHolder2.getVersion());
        boolean isTrusted = DeviceProtectionProcessor.isTrustPeer(identityInfo);
        Logger4.info(true, tag, "isTrustUser =", isTrusted);
        return isTrusted;
    }

    public static boolean isHiLinkIdExist() {
        boolean isAuthIdExist = AuthorizationProcessor.isHiLinkIdExist();
        Logger4.info(true, tag, "isHiLinkIdExist is ", isAuthIdExist);
        return isAuthIdExist;
    }

    /**
     * Builds the identity the same way as isTrustUser, hashed id plus app version, but does not
     * check whether the hash came back empty.
     */
    public static boolean deleteUserPublicKey(String userId) {
        if (TextUtils.isEmpty(userId)) {
            Logger4.error(true, tag, "deleteUserPublicKey empty userId");
            return false;
        }
        String shaUserId = DataFuzzer.sha(userId);
        IdentityInfo identityInfo = new IdentityInfo(shaUserId, IdentityType.USER);
        identityInfo.setPhoneUuid(AppContextHolder2.getVersion());
        boolean result = HiLinkAssetSync.deletePublicKey(identityInfo);
        Logger4.info(true, tag, "deleteUserPublicKey userId:", Logger4.maskSensitive(userId), ",result is ", result);
        return result;
    }

    public static boolean isTrustPeerDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        IdentityInfo identityInfo = new IdentityInfo(deviceId, IdentityType.DEVICE);
        identityInfo.setPhoneUuid(AppContextHolder2.getVersion());
        // Every device that is not cached with the owner role, unknown ids included, is looked up
        // as shared device info.
        identityInfo.setIsSharedDeviceInfo(!isOwnerDevice(deviceId));
        boolean isPeer = DeviceProtectionProcessor.isTrustPeer(identityInfo);
        Logger4.info(true, tag, "isTrustPeer =", isPeer);
        return isPeer;
    }

    /**
     * A trusted device is added to the protected set; an untrusted one is not removed, so this can
     * only widen the set.
     */
    public static boolean ensureDeviceProtected(String deviceId) {
        boolean isProtected = isTrustPeerDevice(deviceId);
        Logger4.info(true, tag, "isDeviceOpenedSecurityGuard isProtected:", isProtected);
        if (isProtected) {
            SensitiveDeviceManager.getInstance().updateProtectedDeviceIds(deviceId, 1);
        }
        return isProtected;
    }

    /**
     * 处理收到的从设备发起的协商密钥请求
     * @param protectedDeviceId 敏感设备deviceId
     * @param jsonObject        传入的密钥协商消息
     */
    public static void processSpekeMessage(String protectedDeviceId, org.json.JSONObject jsonObject) {
        // Only the id is checked; the message object goes to the SDK as given, with a null third
        // argument.
        if (TextUtils.isEmpty(protectedDeviceId)) {
            Logger4.error(true, tag, "processReceivedSpekeMsg params is invalid");
            return;
        }
        IdentityInfo identityInfo = new IdentityInfo(protectedDeviceId, IdentityType.DEVICE);
        DeviceProtectionProcessor.processExchangeMsg(jsonObject, identityInfo, null);
    }

    /**
     * Returns true as soon as the public-key exchange has been started; its actual outcome is
     * reported through keyExchangeCallback.
     */
    public static boolean bindDevice(String protectedDeviceId, KeyExchangeCallback keyExchangeCallback) {
        if (TextUtils.isEmpty(protectedDeviceId)) {
            Logger4.error(true, tag, "bindDevice params is invalid");
            return false;
        }
        IdentityInfo identityInfo = new IdentityInfo(protectedDeviceId, IdentityType.DEVICE);
        identityInfo.setPhoneUuid(AppContextHolder2.getVersion());
        DeviceProtectionProcessor.exchangePublicKey(identityInfo, keyExchangeCallback);
        return true;
    }

    /**
     * 保存密钥协商结果
     * @param securityCipher 密钥协商结果
     * @param deviceId        敏感设备ID
     * @param message         密钥协商消息内容
     */
    public static void setSecurityCipher(int flag, SecurityCipher securityCipher, String deviceId, String message) {
        // A null cipher is ignored and the device's existing entry is kept; otherwise the old
        // entry is replaced by the new flag, message and cipher.
        if (securityCipher == null) {
            return;
        }
        Logger4.info(true, tag, "setSensitiveSessionSecurityCipher success mapSize = ", sessionCiphers.size());
        sessionCiphers.remove(deviceId);
        sessionCiphers.put(deviceId, new KeyAgreementResult(flag, message, securityCipher));
    }

    /**
     * 在线程池中执行指定设备的保护任务
     * @param protectedDeviceId 敏感设备deviceId
     */
    public static void refreshDeviceKey(String protectedDeviceId) {
        // Runs asynchronously; a null id makes the task re-check every id currently in the
        // protected set.
        ThreadPoolUtil.execute(new DeviceProtectTask(protectedDeviceId));
    }

    /**
     * 删除指定设备的公钥和会话
     * @param protectedDeviceId 敏感设备deviceId
     */
    public static boolean deleteDeviceKey(String protectedDeviceId) {
        // The shared flag is true for any device not cached with the owner role, whether or not it
        // is gateway routed.
        boolean isRoutedSensitive = !isOwnerDevice(protectedDeviceId);
        boolean isDeleteSuccess = deleteDevicePublicKey(isRoutedSensitive, protectedDeviceId);
        return isDeleteSuccess;
    }

    /**
     * The local session is removed whether or not the SDK reports that the key was deleted, and
     * the SDK result is what gets returned.
     */
    public static boolean deleteDevicePublicKey(boolean routedSensitive, String protectedDeviceId) {
        IdentityInfo identityInfo = new IdentityInfo(protectedDeviceId, IdentityType.DEVICE);
        identityInfo.setPhoneUuid(AppContextHolder2.getVersion());
        identityInfo.setIsSharedDeviceInfo(routedSensitive);
        boolean result = HiLinkAssetSync.deletePublicKey(identityInfo);
        Logger4.info(true, tag, "deleteDevicePublic");
        removeDeviceSession(protectedDeviceId);
        return result;
    }

    /**
     * 上传设备密钥
     * @param deviceId 上传公钥操作设备的device
     */
    public static void uploadDevicePublicKey(String deviceId) {
        // Both the value from AppContextHolder2.getBuildNumber and the device id must be
        // non-empty; the upload itself runs on the thread pool.
        String productKey = AppContextHolder2.getBuildNumber();
        if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceId)) {
            Logger4.info(tag, true, "uploadDevicePublicKey param invalid");
            return;
        }
        ThreadPoolUtil.execute(new PublicKeyUploadTask(productKey, deviceId));
    }

    /**
     * secPcData must be a JSON object; its "type" and "key" fields go to the SDK as the device
     * type and device id, and an unparsable body is only logged.
     */
    public static void processPublicKeyChange(String uuid, String secPcData) {
        Logger4.warn(true, tag, " type = ", uuid);
        JSONObject jsonObject = JsonUtil.parseObject(secPcData);
        if (jsonObject == null) {
            Logger4.error(true, tag, "invalid body");
            return;
        }
        String deviceType = jsonObject.getString("type");
        String deviceId = jsonObject.getString("key");
        HiLinkAssetSync.processPublicKeyChange(uuid, deviceType, deviceId);
    }

    /**
     * Encrypts the UTF-8 bytes with the SDK's business-data key, zero-fills the plaintext bytes
     * afterwards, and returns the ciphertext as Base64 without line breaks. Null input or a failed
     * encryption returns null.
     */
    public static String encryptHiLinkId(String data) {
        if (data == null) {
            return null;
        }

        byte[] byteData = null;
        try {
            byteData = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            Logger4.error(true, tag, "getBytes UnsupportedEncodingException ");
        }
        byte[] encodeData = null;
        try {
            encodeData = E2eSecurity.encryptBusinessData(byteData);
        } catch (CipherException Exception) {
            Logger4.error(true, tag, "encryptHiLinkIdData CipherException");
        }
        Arrays.fill(byteData, (byte) 0x00);
        if (encodeData != null) {
            String encodeStr = Base64.encodeToString(encodeData, Base64.NO_WRAP);
            return encodeStr;
        }
        return null;
    }

    /**
     * Reverses encryptHiLinkId. Null input returns null, but invalid Base64, empty data or a
     * failed decryption returns "" instead, so callers must treat both null and "" as failure.
     */
    public static String decryptHiLinkId(String encodeData) {
        if (encodeData == null) {
            return null;
        }
        byte[] decodeData = null;
        try {
            decodeData = Base64.decode(encodeData, Base64.NO_WRAP);
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger4.error(true, tag, "decode IllegalArgumentException ");
        }
        if (decodeData == null || decodeData.length == 0) {
            Logger4.error(true, tag, "encryptCloud getBytes fail");
            return "";
        }
        byte[] byteData = null;
        try {
            byteData = E2eSecurity.decryptBusinessData(decodeData);
        } catch (CipherException Exception) {
            Logger4.error(true, tag, "decryptHiLinkIdData CipherException");
        }
        // The decoded ciphertext is zero-filled after decryption, whether or not decryption
        // succeeded.
        Arrays.fill(decodeData, (byte) 0x00);
        if (byteData == null || byteData.length == 0) {
            Logger4.error(true, tag, "decryptData fail");
            return "";
        }
        try {
            return new String(byteData, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger4.error(tag, "getStrFromByte unsupport encode");
            return "";
        }
    }

    /**
     * Protect task of refreshDeviceKey / refreshSensitiveDevice: re-checks the device's trust (all protected devices
     * when the id is null) with ensureDeviceProtected, which keeps a trusted device in the protected set.
     */
    static final class DeviceProtectTask implements Runnable {
        /**
         * A null id means the task re-checks every id in the protected set rather than one device.
         */
        private final String deviceId;

        DeviceProtectTask(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public void run() {
            if (deviceId != null) {
                ensureDeviceProtected(deviceId);
                return;
            }
            // Loops over a copy, because ensureDeviceProtected can add ids to the shared set while
            // the loop is running.
            for (String id : new HashSet<>(protectedDeviceIds)) {
                ensureDeviceProtected(id);
            }
        }
    }
}
