/*
 * Builds the request body for the backup-configuration endpoint and turns its replies back into
 * RouterCfgModel objects. On the request side, makeRequestStream serializes either the
 * backup-password block alone or the model's whole cfg JSON under an "update" action, and can
 * encrypt all of it or only the password values through GlobalCapabilityProvider. On the response
 * side, a flag picks the path: new-style router replies and cloud records are Base64 text that is
 * inflated to JSON, while old-style replies are plain JSON. Both paths feed the same chain of
 * config* readers that copy each section into the model. The cfg of a new or cloud backup is
 * decrypted with the account id and the salt that configOtherBackup has just stored, so
 * configOtherBackup runs first in every response path. Most missing or mistyped keys are skipped
 * instead of raising.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;
import android.util.Base64;

import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;

import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry state between calls: the mode flags and the model must be set before
 * makeRequestStream, and isSupportNewBackup before makeResponseEntity, because each of these
 * methods reads them once and branches on them.
 */
public class RouterCfgBuilder extends BaseBuilder {
    /**
     * Serves as the read-buffer size in unCompress and also as the value added to negative bytes
     * in decodeAndUnzip.
     */
    private static final int DECODE_STREAM_UNIT = 256;

    /**
     * Charset name passed both to getBytes and to ByteArrayOutputStream.toString, so inflated
     * backups are always read as UTF-8 text.
     */
    private static final String CHINESE_TRANSCODING = "utf-8";

    private static final String BACKUP_PWD_VALUE_ENABLE = "PassEnable";

    private static final String BACKUP_PWD_VALUE = "Password";

    private static final String BACKUP_PWD_CFG = "BackCfg";

    private static final String BACKUP_PRODUCT_ID = "prodId";

    private static final String BACKUP_CFG = "cfg";

    private static final String BACKUP_STATIC_GATEWAY = "IPv4StaticGateway";

    private static final String BACKUP_DNS_SERVER = "IPv4StaticDnsServers";

    private static final String BACKUP_MAC_CLONE = "MACColone";

    private static final String BACKUP_WAN_TYPE = "Type";

    private static final String BACKUP_MAC_CLONE_ENABLE = "MACColoneEnable";

    private static final String BACKUP_MASK = "IPv4StaticMask";

    private static final String BACKUP_ADDRESS = "IPv4StaticAddr";

    private static final String BACKUP_USER_NAME = "Username";

    private static final String BACKUP_ENCMODE = "EncMode";

    private static final String BACKUP_BEACON_TYPE = "BeaconType";

    private static final String BACKUP_POWER_MODE = "PowerMode";

    private static final String BACKUP_WIFI_PWD = "WpaPreSharedKey";

    private static final String BACKUP_WIFI_SSID_ENABLE = "WifiEnable";

    private static final String BACKUP_WIFI_SSID = "WifiSsid";

    private static final String BACKUP_WAN = "WanConfig";

    private static final String BACKUP_WIFI_SAME_WITH_USER = "SameWithUser";

    private static final String BACKUP_DBHO_ENABLE = "DbhoEnable";

    private static final String BACKUP_WIFICOMPAT_ENABLE = "wifiCompatEnable";

    private static final String BACKUP_WIFI_SYNCWIFI = "SyncWifi";

    private static final String BACKUP_WIFI_GUEST = "Guest";

    private static final String BACKUP_WIFI = "WifiConfig";

    private static final String BACKUP_WIFI_5G = "WifiConfig5G";

    private static final String BACKUP_WIFI_5G_GAME = "WifiConfig5G_2";

    private static final String BACKUP_WIFI_2G = "WifiConfig2G";

    private static final String BACKUP_WIFI_FILTER_POLICE = "WifiFilterPolice";

    private static final String BACKUP_WIFI_FILTER_ENABLE = "WifiFilterEnable";

    private static final String BACKUP_WIFI_FILTER = "WifiFilterConfig";

    private static final String BACKUP_IPV6 = "Ipv6";

    /**
     * Has the same text as BACKUP_ENABLE, but the two are looked up in different sub-maps (Ipv6
     * and BackCfg), so they never collide.
     */
    private static final String BACKUP_IPV6_ENABLE = "Enable";

    private static final String BACKUP_ENABLE = "Enable";

    private static final String USER_SAME_WITH_WIFI = "UserSameWithWifi";

    private static final String BACKUP_USER_CONFIG = "UserConfig";

    private static final String BACKUP_ROUTER_NAME = "routername";

    /**
     * Written into the model's localBackup when a router reply has no usable localRouter value;
     * cloud records get BACKUP_ROUTER_CLOUD_VALUE instead.
     */
    private static final String BACKUP_ROUTER_LOCAL_VALUE = "1";

    private static final String BACKUP_ROUTER_CLOUD_VALUE = "0";

    private static final String BACKUP_ROUTER_LOCAL = "localRouter";

    private static final int JSON_BACKUP_INIT_SIZE = 1;

    /**
     * Sentinel for a localRouter value that is absent or not convertible; a stored -1 cannot be
     * told apart from absence and also receives the default.
     */
    private static final int BACKUP_ROUTER_LOCAL_EXCEPTION = -1;

    /**
     * Initial capacity of the BackCfg map, which gets exactly three entries in the guide branch of
     * makeRequestStream.
     */
    private static final int JSON_BACKUP_CONTENT_SIZE = 3;

    /**
     * Stored as a guest band's SSID-enable flag when WifiEnable is missing or not convertible, so
     * callers can tell "missing" apart from an explicit 0.
     */
    private static final int ROUTER_EXCEPTION_VALUE = -1;

    /**
     * Only the initial capacity of the list built by makeCloudResponse; the list grows past it
     * when there are more records.
     */
    private static final int INIT_SIZE = 10;

    private static final String BACKUP_SSID = "ssid";

    /**
     * Separator between the date part and the rest of a timestamp; updateDate keeps only the text
     * before the first T.
     */
    private static final String TIMESTAMP_INDEX = "T";

    /**
     * Used both to parse and to re-format the date part, so the stored backup time always has this
     * layout.
     */
    private static final String TIMESTAMP_FORMATE = "yyyy/MM/dd";

    private static final String BACKUP_SN = "sn";

    private static final String BACKUP_IV = "iv";

    private static final String BACKUP_SALT = "salt";

    private static final String TAG = "RouterCfgBuilder";

    private static final String BACKUP_FLAG = "flag";

    private static final String BACKUP_ISGAME = "isgame";

    private static final String BACKUP_UUID = "uuid";

    private static final String BACKUP_ISUSERPASS = "isuserpass";

    private static final String BACKUP_RECORDID = "recordId";

    private static final String BACKUP_CLOUD_VALUE = "value";

    private static final String BACKUP_ERRCODE = "errcode";

    private static final String BACKUP_TIMESTAMP = "timestamp";

    private static final long serialVersionUID = 6786804567749195388L;
    /**
     * 是否新备份
     */
    private boolean isSupportNewBackup = false;
    /**
     * When true and a model is present, makeRequestStream sends only the backup-password settings
     * and leaves the model's cfg out.
     */
    private boolean isGuideConfig;
    /**
     * Consulted only when encryption is ready: true encrypts just the password values inside the
     * cfg, false encrypts the whole serialized payload.
     */
    private boolean isPartEncrypt;

    /**
     * Source of request data. It stays null with the no-arg constructor or when the constructor
     * receives a model of another type, and makeRequestStream then returns an empty string.
     * makeResponseEntity does not read it and builds its own model.
     */
    private RouterCfgModel entityModel;

    /**
     * 构造函数
     */
    public RouterCfgBuilder() {
        // Both constructors point at the same endpoint; setUri can replace it afterwards.
        uri = "/api/system/backupcfg";
    }

    public RouterCfgBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/system/backupcfg";
        // A model of any other type still reaches the superclass but is not kept here, so requests
        // from such a builder are empty.
        if (baseEntityModel instanceof RouterCfgModel) {
            this.entityModel = (RouterCfgModel) baseEntityModel;
        }
    }

    public void setIsGuideConfig(boolean isGuideConfig) {
        this.isGuideConfig = isGuideConfig;
    }

    public void setIsPartEncrypt(boolean isPartEncrypt) {
        this.isPartEncrypt = isPartEncrypt;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Decides how makeResponseEntity reads the reply: true means Base64 plus zlib inflate, false
     * means plain JSON with cfg as a nested object.
     */
    public void setNewBackup(boolean isNewBackup) {
        isSupportNewBackup = isNewBackup;
    }

    @Override
    public String makeRequestStream() {
        // Guide branch: the body has only BackCfg with Enable, PassEnable and Password, wrapped by
        // mapToJsonWithAction with the "update" action; nothing else from the model is sent.
        if (isGuideConfig && entityModel != null) {
            Map<String, Map<String, Object>> cfgData = new HashMap<String, Map<String, Object>>(1);
            Map<String, Object> backCfg = new HashMap<String, Object>(JSON_BACKUP_CONTENT_SIZE);
            cfgData.put(BACKUP_PWD_CFG, backCfg);
            backCfg.put(BACKUP_ENABLE, entityModel.getEnable());
            backCfg.put(BACKUP_PWD_VALUE_ENABLE, entityModel.getPwdEnable());
            // A null password is sent as an empty string, so the Password key is always present in
            // the request.
            backCfg.put(BACKUP_PWD_VALUE,
                entityModel.getBackupPwd() != null ? String.valueOf(entityModel.getBackupPwd()) : "");
            String payload = JsonParser.mapToJsonWithAction(cfgData, "update").toString();
            // Post encrypt type 1 marks the whole body as ciphertext; when encryption is not ready
            // the JSON goes out in clear and the encrypt type is not set by this method.
            if (GlobalCapabilityProvider.isEncryptionReady()) {
                setPostEncryptType(1);
                payload = GlobalCapabilityProvider.encryptPayload(payload);
            }
            return payload;
        }
        // Also reached by the guide branch when no model is set, since that branch needs a
        // non-null model.
        if (entityModel == null) {
            return "";
        }
        // The model's cfg string is parsed back into a map so individual password values can be
        // replaced before it is serialized again.
        Map<String, Object> cfgMap = JsonParser.toMapWithErrorCode(entityModel.getCfg(), "NFD");
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            // Part-encrypt path: type 2 tells the transport that only selected values are
            // ciphertext, and the rest of the JSON stays readable.
            if (isPartEncrypt) {
                Logger3.logInfo(TAG, "makeRequestStream partEncryptPacket enter");
                setPostEncryptType(2);
                partEncryptPacket(cfgMap);
                return JsonParser.mapToJsonWithAction(cfgMap, "update").toString();
            } else {
                Logger3.logInfo(TAG, "makeRequestStream encrypt all packet enter");
                setPostEncryptType(1);
                return GlobalCapabilityProvider.encryptPayload(
                    JsonParser.mapToJsonWithAction(cfgMap, "update").toString());
            }
        } else {
            // Without encryption readiness, isPartEncrypt has no effect and the cfg goes out as
            // plain JSON.
            return JsonParser.mapToJsonWithAction(cfgMap, "update").toString();
        }
    }

    /**
     * Replaces the WAN password and every Wi-Fi pre-shared key (main and guest, for the 2G, 5G and
     * second 5G bands) with the output of encryptPayload, working on cfgMap in place. Each nested
     * map is put back into its parent after editing, so the changes reach cfgMap whether the
     * helper hands back the stored map or a new one. A missing password is encrypted as an empty
     * string.
     */
    private void partEncryptPacket(Map<String, Object> cfgMap) {
        Long startTime = System.currentTimeMillis();
        // The backup password is only normalised here (null becomes an empty string) and is not
        // passed through encryptPayload, unlike the values below.
        Map<String, Object> backCfg = ObjectConvertUtils2.convertToMapOrEmpty(cfgMap.get(BACKUP_PWD_CFG), Object.class);
        String backPwd = ObjectConvertUtils2.convertToType(backCfg.get(BACKUP_PWD_VALUE), String.class);
        backCfg.put(BACKUP_PWD_VALUE, backPwd == null ? "" : backPwd);
        cfgMap.put(BACKUP_PWD_CFG, backCfg);

        // The WAN block sits directly under cfgMap, so one read, one encrypt and one write-back
        // cover it.
        Map<String, Object> wan = ObjectConvertUtils2.convertToMapOrEmpty(cfgMap.get(BACKUP_WAN), Object.class);
        String wanPassword = ObjectConvertUtils2.convertToType(wan.get(BACKUP_PWD_VALUE), String.class);
        wan.put(BACKUP_PWD_VALUE, GlobalCapabilityProvider.encryptPayload(wanPassword == null ? "" : wanPassword));
        cfgMap.put(BACKUP_WAN, wan);

        // The band maps live inside WifiConfig, so each band is edited and written back into
        // wifiConfig before wifiConfig itself is put back into cfgMap.
        Map<String, Object> wifiConfig =
            ObjectConvertUtils2.convertToMapOrEmpty(cfgMap.get(BACKUP_WIFI), Object.class);

        Map<String, Object> wifiConfig2G = ObjectConvertUtils2.convertToMapOrEmpty(
            wifiConfig.get(BACKUP_WIFI_2G), Object.class);
        String password2g = ObjectConvertUtils2.convertToType(wifiConfig2G.get(BACKUP_WIFI_PWD), String.class);
        wifiConfig2G.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password2g == null ? "" : password2g));
        Map<String, Object> wifiConfig5G = ObjectConvertUtils2.convertToMapOrEmpty(
            wifiConfig.get(BACKUP_WIFI_5G), Object.class);
        String password5g = ObjectConvertUtils2.convertToType(wifiConfig5G.get(BACKUP_WIFI_PWD), String.class);
        wifiConfig5G.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password5g == null ? "" : password5g));
        Map<String, Object> wifiConfig5GGame = ObjectConvertUtils2.convertToMapOrEmpty(
            wifiConfig.get(BACKUP_WIFI_5G_GAME), Object.class);
        String password5gGame = ObjectConvertUtils2.convertToType(wifiConfig5GGame.get(BACKUP_WIFI_PWD), String.class);
        wifiConfig5GGame.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password5gGame == null ? "" : password5gGame));
        wifiConfig.put(BACKUP_WIFI_2G, wifiConfig2G);
        wifiConfig.put(BACKUP_WIFI_5G, wifiConfig5G);
        wifiConfig.put(BACKUP_WIFI_5G_GAME, wifiConfig5GGame);

        // Guest bands sit one level deeper, under WifiConfig then Guest, and go through the same
        // read, encrypt and write-back steps.
        Map<String, Object> wifiGuest =
            ObjectConvertUtils2.convertToMapOrEmpty(wifiConfig.get(BACKUP_WIFI_GUEST), Object.class);
        Map<String, Object> wifiGuestConfig2G =
            ObjectConvertUtils2.convertToMapOrEmpty(wifiGuest.get(BACKUP_WIFI_2G), Object.class);
        String password2gGuest =
            ObjectConvertUtils2.convertToType(wifiGuestConfig2G.get(BACKUP_WIFI_PWD), String.class);
        wifiGuestConfig2G.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password2gGuest == null ? "" : password2gGuest));
        Map<String, Object> wifiGuestConfig5G =
            ObjectConvertUtils2.convertToMapOrEmpty(wifiGuest.get(BACKUP_WIFI_5G), Object.class);
        String password5gGuest =
            ObjectConvertUtils2.convertToType(wifiGuestConfig5G.get(BACKUP_WIFI_PWD), String.class);
        wifiGuestConfig5G.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password5gGuest == null ? "" : password5gGuest));
        Map<String, Object> wifiGuestConfig5GGame =
            ObjectConvertUtils2.convertToMapOrEmpty(wifiGuest.get(BACKUP_WIFI_5G_GAME), Object.class);
        String password5gGameGuest =
            ObjectConvertUtils2.convertToType(wifiGuestConfig5GGame.get(BACKUP_WIFI_PWD), String.class);
        wifiGuestConfig5GGame.put(BACKUP_WIFI_PWD, GlobalCapabilityProvider.encryptPayload(
            password5gGameGuest == null ? "" : password5gGameGuest));
        // The guest band maps are written into wifiGuest, then wifiGuest into wifiConfig, and
        // finally wifiConfig into cfgMap, so the serialized request carries every edited level.
        wifiGuest.put(BACKUP_WIFI_2G, wifiGuestConfig2G);
        wifiGuest.put(BACKUP_WIFI_5G, wifiGuestConfig5G);
        wifiGuest.put(BACKUP_WIFI_5G_GAME, wifiGuestConfig5GGame);
        wifiConfig.put(BACKUP_WIFI_GUEST, wifiGuest);
        cfgMap.put(BACKUP_WIFI, wifiConfig);
        Long endTime = System.currentTimeMillis();
    }

    /**
     * Builds a fresh model from the reply; the local variable hides the field, which is left
     * untouched. An empty reply returns a model with only its defaults.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String allMessage) {
        RouterCfgModel entityModel = new RouterCfgModel();
        if (!TextUtils.isEmpty(allMessage)) {
            // A new-style reply is Base64 text of zlib data; if decoding or inflating fails,
            // decodeAndUnzip returns an empty string and the default model is returned.
            if (isSupportNewBackup) {
                String decodeCfg = decodeAndUnzip(allMessage);
                CommonLibUtil.formatStringByStar(decodeCfg);
                if (TextUtils.isEmpty(decodeCfg)) {
                    return entityModel;
                }
                Map<String, Object> backupCfgMap = JsonParser.loadJsonToMap(decodeCfg);
                // The top-level errorCode is copied only when it parsed as an Integer;
                // configOtherBackup reads the same key again and sets the same field.
                if (backupCfgMap.get("errorCode") instanceof Integer) {
                    entityModel.errorCode = (int) backupCfgMap.get("errorCode");
                }
                // false marks a router reply, so a missing localRouter defaults to local. This
                // call has to come before configCfgDesBackup, which decrypts with the salt stored
                // here.
                configOtherBackup(backupCfgMap, entityModel, false);
                configCfgDesBackup(decodeCfg, entityModel);
                // Reads the ssid object from the decoded JSON text rather than from the map,
                // because configSsidTable parses its own JSONObject.
                configSsidTable(decodeCfg, entityModel);
            } else {
                configOldBackup(entityModel, allMessage);
            }
        }
        return entityModel;
    }

    /**
     * Old-style reply: plain JSON whose cfg key holds the sections as a nested object, so this
     * path reads the sections directly and has no decryption step.
     */
    private void configOldBackup(RouterCfgModel entityModel, String allMessage) {
        Map<String, Object> realMap = JsonParser.toMapWithErrorCode(allMessage, "NFD");
        configOtherBackup(realMap, entityModel, false);
        // The sections are read only when cfg is a JSON object; configCfgTable below stores the
        // cfg value as text either way.
        if (realMap.get(BACKUP_CFG) instanceof Map) {
            Map<String, Object> mapCfg = ObjectConvertUtils2.convertToMap(realMap.get(BACKUP_CFG), Object.class);
            configWan(mapCfg, entityModel);
            configWifiFilter(mapCfg, entityModel);
            configWifiConfig(mapCfg, entityModel);
            configUserConfig(mapCfg, entityModel);
            configBackupPwd(mapCfg, entityModel);
            configIpv6(mapCfg, entityModel);
        }
        // Both table readers parse allMessage again with JSONObject; a reply without ssid or cfg
        // only logs an error and leaves those model fields unset.
        configSsidTable(allMessage, entityModel);
        configCfgTable(allMessage, entityModel);
    }

    /**
     * Each element of the JSON array is one cloud record. Elements that are not objects are
     * skipped, and a record that throws, for example one without a value key, is logged and left
     * out of the list while the later records still parse.
     */
    private void configCloudBackup(List<RouterCfgModel> entityModels, String allMessage) {
        Object objCont = JsonParser.parseJsonContainer(allMessage, "");
        if (objCont instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) objCont;
            for (int i = 0; i < jsonArray.length(); i++) {
                RouterCfgModel entityModel = new RouterCfgModel();
                try {
                    Object object = jsonArray.get(i);
                    if (object instanceof JSONObject) {
                        JSONObject item = (JSONObject) jsonArray.get(i);
                        // Record-level fields come from the outer object; the backup itself is the
                        // encoded string under the value key.
                        configBasicCloudBackup(entityModel, JsonParser.loadJsonToMap(item.toString()));
                        configValueCloudBackup(entityModel, item.getString(BACKUP_CLOUD_VALUE));
                        // Added only after both steps have run without a JSONException or
                        // ClassCastException, so a record whose value is missing never enters the
                        // list.
                        entityModels.add(entityModel);
                    }
                } catch (JSONException e) {
                    Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"configCloudBackup JSONException"}));
                } catch (ClassCastException e) {
                    Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"configCloudBackup ClassCastException"}));
                }
            }
        } else {
            // A reply that is not a JSON array leaves the list empty.
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"cloud backup json exception"}));
        }
    }

    /**
     * Decodes one cloud record's value (Base64, then inflate) and runs the same readers as a
     * new-style router reply, but with isCloud set to true.
     */
    private void configValueCloudBackup(RouterCfgModel entityModel, String valueCfg) {
        Logger3.log(4, TAG,
            Logger3.buildMessage(new Object[]{"configValueCloudBackup configValueCloudBackup enter"}));
        String decodeCfg = decodeAndUnzip(valueCfg);
        if (TextUtils.isEmpty(decodeCfg)) {
            return;
        }
        Map<String, Object> mapTable = JsonParser.loadJsonToMap(decodeCfg);
        // An empty or unparsable payload leaves only the fields that configBasicCloudBackup has
        // already set.
        if (mapTable != null && !mapTable.isEmpty()) {
            // true makes a missing localRouter default to cloud; keys also present in the payload,
            // such as prodId, overwrite the record-level values set earlier.
            configOtherBackup(mapTable, entityModel, true);
            configCfgDesBackup(decodeCfg, entityModel);
            // 配置ssid
            configSsidTable(decodeCfg, entityModel);
        }
    }

    /**
     * Cloud records report their error under errcode, while decoded payloads use errorCode; both
     * end in the same errorCode field of the model.
     */
    private void configBasicCloudBackup(RouterCfgModel entityModel, Map<String, Object> resultMap) {
        if (resultMap.get(BACKUP_PRODUCT_ID) instanceof String) {
            String prodId = (String) resultMap.get(BACKUP_PRODUCT_ID);
            entityModel.setProdId(prodId);
        }
        if (resultMap.get(BACKUP_RECORDID) instanceof String) {
            String recordId = (String) resultMap.get(BACKUP_RECORDID);
            entityModel.setRecordId(recordId);
        }
        if (resultMap.get(BACKUP_ERRCODE) instanceof Integer) {
            entityModel.errorCode = (int) resultMap.get(BACKUP_ERRCODE);
        }
    }

    /**
     * Copies the metadata keys found in every backup form. Each key is taken only when it has the
     * expected JSON type, so a flag sent as the string "1" is ignored while the integer 1 is
     * stored as "1".
     */
    private void configOtherBackup(Map<String, Object> realMap, RouterCfgModel entityModel, boolean isCloud) {
        // The map is passed through formatStringByStar before it is logged.
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"configOtherBackup other backup = ",
            CommonLibUtil.formatStringByStar(realMap.toString())}));
        if (realMap.get(BACKUP_TIMESTAMP) instanceof String) {
            // Only the reformatted date part of the timestamp is stored; see updateDate.
            String timestamp = updateDate((String) realMap.get(BACKUP_TIMESTAMP));
            entityModel.setBackupTime(timestamp);
        }
        if (realMap.get(BACKUP_FLAG) instanceof Integer) {
            entityModel.setBackupFlag(String.valueOf(realMap.get(BACKUP_FLAG)));
        }
        if (realMap.get(BACKUP_SALT) instanceof String) {
            entityModel.setBackupSalt((String) realMap.get(BACKUP_SALT));
        }
        if (realMap.get(BACKUP_IV) instanceof String) {
            entityModel.setBackupIv((String) realMap.get(BACKUP_IV));
        }
        if (realMap.get(BACKUP_PRODUCT_ID) instanceof String) {
            String prodId = (String) realMap.get(BACKUP_PRODUCT_ID);
            entityModel.setProdId(prodId);
        }
        if (realMap.get(BACKUP_ISUSERPASS) instanceof Integer) {
            entityModel.setIsUserPass((int) realMap.get(BACKUP_ISUSERPASS));
        }
        if (realMap.get(BACKUP_UUID) instanceof String) {
            entityModel.setUuid((String) realMap.get(BACKUP_UUID));
        }
        if (realMap.get(BACKUP_ISGAME) instanceof Integer) {
            entityModel.setRouterGameValue(String.valueOf(realMap.get(BACKUP_ISGAME)));
        }
        if (realMap.get("errorCode") instanceof Integer) {
            entityModel.errorCode = (int) realMap.get("errorCode");
        }
        if (realMap.get(BACKUP_SN) instanceof String) {
            entityModel.setSn((String) realMap.get(BACKUP_SN));
        }
        if (realMap.get(BACKUP_ROUTER_NAME) instanceof String) {
            entityModel.setRouterName(String.valueOf(realMap.get(BACKUP_ROUTER_NAME)));
        }
        // 是否本地备份
        Integer localBackupValue = BACKUP_ROUTER_LOCAL_EXCEPTION;
        // localRouter is read through ObjectConvertUtils2 rather than an instanceof check; when it
        // is absent or converts to null, the -1 sentinel stays.
        Object object = realMap.get(BACKUP_ROUTER_LOCAL);
        if (object != null) {
            Integer value = ObjectConvertUtils2.convertToType(object, Integer.class);
            if (value != null) {
                localBackupValue = value;
            }
        }
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"identify localBackup = ", localBackupValue}));
        // Example: with localRouter missing, a cloud record gets "0" and a router reply gets "1";
        // a value of 2 is stored as "2".
        if (localBackupValue == BACKUP_ROUTER_LOCAL_EXCEPTION) {
            entityModel.setLocalBackup(isCloud ? BACKUP_ROUTER_CLOUD_VALUE : BACKUP_ROUTER_LOCAL_VALUE);
        } else {
            entityModel.setLocalBackup(String.valueOf(localBackupValue));
        }
        Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"main thread get cloud model data flag = ",
            entityModel.getBackupFlag(), "--record = ", CommonLibUtil.formatStringByStar(entityModel.getRecordId()),
            "---gameValue = ", entityModel.getRouterGameValue(), "---local backup = ",
            entityModel.getLocalBackup()}));
    }

    /**
     * Keeps the raw cfg value of an old-style reply as text in the model, which makeRequestStream
     * later parses back into a map when restoring.
     */
    private void configCfgTable(String allMessage, RouterCfgModel entityModel) {
        if (allMessage != null) {
            try {
                Logger3.logInfo(TAG, "configCfgTable");
                // A parse failure or a missing cfg key is only logged; the model keeps whatever
                // cfg it already had.
                JSONObject cfgJson = new JSONObject(allMessage);
                entityModel.setCfg(cfgJson.getString(BACKUP_CFG));
            } catch (JSONException e) {
                FileLogger.logError(TAG, "configCfgTable JSONException");
            } catch (ClassCastException e) {
                FileLogger.logError(TAG, "configCfgTable ClassCastException");
            }
        }
    }

    /**
     * Handles the cfg of a new-style or cloud backup. If cfg is JSON that contains BackCfg, backup
     * encryption is off on the router and only the backup-password block is read. Otherwise cfg is
     * treated as ciphertext and decrypted with the account id and the salt stored by
     * configOtherBackup.
     */
    private void configCfgDesBackup(String statLinker, RouterCfgModel entityModel) {
        String cfgMessage = JsonParser.extractFieldFromJson(BACKUP_CFG, statLinker, "NFD");
        if (!isCfgCipherText(cfgMessage)) {
            // 路由器关闭备份，解析布局备份
            Logger3.log(4, TAG,
                Logger3.buildMessage(new Object[]{"configCfgDesBackup router close backup switch"}));
            // 布局备份密码解析
            Map<String, Object> backupPwdMap = JsonParser.loadJsonToMap(cfgMessage);
            configBackupPwd(backupPwdMap, entityModel);
            return;
        }
        // With no account id, the encrypted cfg is not opened: no section readers run and the
        // model's cfg stays unset.
        String hiLinkDeviceId = HwAccountManager.getInstance().getHwId();
        if (!TextUtils.isEmpty(hiLinkDeviceId)) {
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"backup first Decrypt time start= ",
                Long.valueOf(System.currentTimeMillis())}));
            // The salt must already be in the model, which is why every caller runs
            // configOtherBackup first; with no salt in the reply, getBackupSalt returns whatever
            // the model holds by default.
            String result = GlobalCapabilityProvider.decryptBackup(hiLinkDeviceId,
                entityModel.getBackupSalt(), cfgMessage);
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"backup first Decrypt time end= ",
                Long.valueOf(System.currentTimeMillis())}));
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"backup Decrypt cfg = ",
                TextUtils.isEmpty(result) ? " null" : "not null"}));
            // A failed decryption gives an empty or non-JSON result; each reader below returns
            // early when its section is not a map.
            Map<String, Object> cfgMap = JsonParser.toMapWithErrorCode(result, "NFD");
            configWan(cfgMap, entityModel);
            configWifiFilter(cfgMap, entityModel);
            configWifiConfig(cfgMap, entityModel);
            configUserConfig(cfgMap, entityModel);
            configBackupPwd(cfgMap, entityModel);
            configIpv6(cfgMap, entityModel);
            // The cfg text stored in the model comes from the decrypted result, not from the
            // ciphertext, so a later restore request sends readable sections.
            String cfg = JsonParser.extractJsonString(result, "");
            entityModel.setCfg(cfg);
        }
    }

    /**
     * Returns true for anything that is not JSON containing BackCfg. Example: Base64 ciphertext
     * yields no map and returns true, while text of the form {"BackCfg":{...}} returns false.
     */
    private boolean isCfgCipherText(String resultMessage) {
        Map<String, Object> result = JsonParser.loadJsonToMap(resultMessage);
        return result == null || !result.containsKey(BACKUP_PWD_CFG);
    }

    /**
     * 配置ipv6备份信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configIpv6(Map<String, Object> map, RouterCfgModel entityModel) {
        // Public readers check both arguments because they can be called from outside this class
        // with any map.
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapConfigsIpv6 = null;
        if (map.get(BACKUP_IPV6) instanceof Map) {
            mapConfigsIpv6 = ObjectConvertUtils2.convertToMap(map.get(BACKUP_IPV6), Object.class);
        }
        if (mapConfigsIpv6 == null) {
            return;
        }
        // Only an Integer is accepted: an Enable sent as a string or boolean leaves ipv6Enable at
        // its prior value.
        if (mapConfigsIpv6.get(BACKUP_IPV6_ENABLE) instanceof Integer) {
            entityModel.setIpv6Enable((int) mapConfigsIpv6.get(BACKUP_IPV6_ENABLE));
        }
    }

    /**
     * 配置备份信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configBackupPwd(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapConfigsBackupPwd = null;
        if (map.get(BACKUP_PWD_CFG) != null && map.get(BACKUP_PWD_CFG) instanceof Map) {
            mapConfigsBackupPwd = (Map<String, Object>) map.get(BACKUP_PWD_CFG);
        }

        if (mapConfigsBackupPwd == null) {
            return;
        }
        // Enable and PassEnable must be Integers and Password a String; any other type leaves the
        // matching model field as it was.
        if (mapConfigsBackupPwd.get(BACKUP_ENABLE) != null && mapConfigsBackupPwd.get(BACKUP_ENABLE) instanceof Integer) {
            entityModel.setEnable((int) mapConfigsBackupPwd.get(BACKUP_ENABLE));
        }
        if (mapConfigsBackupPwd.get(BACKUP_PWD_VALUE) != null && mapConfigsBackupPwd.get(BACKUP_PWD_VALUE) instanceof String) {
            // Stored as a char array, which makeRequestStream reads back through getBackupPwd for
            // the guide request.
            entityModel.setBackupPwd(((String) mapConfigsBackupPwd.get(BACKUP_PWD_VALUE)).toCharArray());
        }
        if (mapConfigsBackupPwd.get(BACKUP_PWD_VALUE_ENABLE) != null && mapConfigsBackupPwd
            .get(BACKUP_PWD_VALUE_ENABLE) instanceof Integer) {
            entityModel.setPwdEnable((int) mapConfigsBackupPwd.get(BACKUP_PWD_VALUE_ENABLE));
        }
    }

    /**
     * 配置wan口备份信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configWan(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapConfigsWan = null;
        if (map.get(BACKUP_WAN) instanceof Map) {
            mapConfigsWan = (Map<String, Object>) map.get(BACKUP_WAN);
        }
        if (mapConfigsWan == null) {
            return;
        }
        // Each WAN field is copied only when present with its JSON type: MACColoneEnable must be
        // an Integer and the rest Strings, including the WAN password, which is kept as the reply
        // gives it.
        if (mapConfigsWan.get(BACKUP_MASK) instanceof String) {
            entityModel.setIpMask((String) mapConfigsWan.get(BACKUP_MASK));
        }
        if (mapConfigsWan.get(BACKUP_ADDRESS) instanceof String) {
            entityModel.setIpAddr((String) mapConfigsWan.get(BACKUP_ADDRESS));
        }
        if (mapConfigsWan.get(BACKUP_MAC_CLONE_ENABLE) instanceof Integer) {
            entityModel.setMacCloneEnable((int) mapConfigsWan.get(BACKUP_MAC_CLONE_ENABLE));
        }
        if (mapConfigsWan.get(BACKUP_WAN_TYPE) instanceof String) {
            entityModel.setType((String) mapConfigsWan.get(BACKUP_WAN_TYPE));
        }
        if (mapConfigsWan.get(BACKUP_MAC_CLONE) instanceof String) {
            entityModel.setMacClone((String) mapConfigsWan.get(BACKUP_MAC_CLONE));
        }
        if (mapConfigsWan.get(BACKUP_DNS_SERVER) instanceof String) {
            entityModel.setIpServer((String) mapConfigsWan.get(BACKUP_DNS_SERVER));
        }
        if (mapConfigsWan.get(BACKUP_STATIC_GATEWAY) instanceof String) {
            entityModel.setIpGateway((String) mapConfigsWan.get(BACKUP_STATIC_GATEWAY));
        }
        if (mapConfigsWan.get(BACKUP_USER_NAME) instanceof String) {
            entityModel.setUsername((String) mapConfigsWan.get(BACKUP_USER_NAME));
        }
        if (mapConfigsWan.get(BACKUP_PWD_VALUE) instanceof String) {
            entityModel.setPassword((String) mapConfigsWan.get(BACKUP_PWD_VALUE));
        }
    }

    /**
     * 配置wifi过滤信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configWifiFilter(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapWifiFilterConfig = null;
        if (map.get(BACKUP_WIFI_FILTER) instanceof Map) {
            mapWifiFilterConfig = (Map<String, Object>) map.get(BACKUP_WIFI_FILTER);
        }
        if (mapWifiFilterConfig == null) {
            return;
        }
        // The 5G and 2G filter blocks are read independently, so a reply with only one band fills
        // only that band's fields.
        Map<String, Object> mapWifi5gFilterConfig = null;
        if (mapWifiFilterConfig.get(BACKUP_WIFI_5G) instanceof Map) {
            mapWifi5gFilterConfig = (Map<String, Object>) mapWifiFilterConfig
                .get(BACKUP_WIFI_5G);
        }
        if (mapWifi5gFilterConfig != null) {
            CommonLibUtil.formatStringByStar(mapWifi5gFilterConfig.toString());
            // Policy and enable flags are taken only as Integers.
            if (mapWifi5gFilterConfig.get(BACKUP_WIFI_FILTER_POLICE) instanceof Integer) {
                entityModel.setWifiPolice5G((int) mapWifi5gFilterConfig.get(BACKUP_WIFI_FILTER_POLICE));
            }
            if (mapWifi5gFilterConfig.get(BACKUP_WIFI_FILTER_ENABLE) instanceof Integer) {
                entityModel.setWifiFilterEnable5G((int) mapWifi5gFilterConfig.get(BACKUP_WIFI_FILTER_ENABLE));
            }
        }
        Map<String, Object> mapWifi2gFilterConfig = null;
        if (mapWifiFilterConfig.get(BACKUP_WIFI_2G) instanceof Map) {
            mapWifi2gFilterConfig = (Map<String, Object>) mapWifiFilterConfig
                .get(BACKUP_WIFI_2G);
        }
        if (mapWifi2gFilterConfig != null) {
            CommonLibUtil.formatStringByStar(mapWifi2gFilterConfig.toString());
            if (mapWifi2gFilterConfig.get(BACKUP_WIFI_FILTER_POLICE) instanceof Integer) {
                entityModel.setWifiPolice2G((int) mapWifi2gFilterConfig.get(BACKUP_WIFI_FILTER_POLICE));
            }
            if (mapWifi2gFilterConfig.get(BACKUP_WIFI_FILTER_ENABLE) instanceof Integer) {
                entityModel.setWifiFilterEnable2G((int) mapWifi2gFilterConfig.get(BACKUP_WIFI_FILTER_ENABLE));
            }
        }
    }

    /**
     * 配置wifi信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configWifiConfig(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapWifiConfig = null;
        if (map.get(BACKUP_WIFI) instanceof Map) {
            mapWifiConfig = (Map<String, Object>) map.get(BACKUP_WIFI);
        }
        if (mapWifiConfig == null) {
            return;
        }
        CommonLibUtil.formatStringByStar(mapWifiConfig.toString());
        if (mapWifiConfig.get(BACKUP_DBHO_ENABLE) instanceof Integer) {
            entityModel.setDbhoEnable((int) mapWifiConfig.get(BACKUP_DBHO_ENABLE));
        }
        // wifiCompatEnable tells absent apart from false: a missing key gives "", a value
        // converted to a Boolean gives "true" or "false", and a value that does not convert gives
        // "false".
        if (mapWifiConfig.get(BACKUP_WIFICOMPAT_ENABLE) == null) {
            entityModel.setWifi5Compat("");
        } else {
            Boolean compat = ObjectConvertUtils2.convertToType(mapWifiConfig.get(BACKUP_WIFICOMPAT_ENABLE), Boolean.class);
            entityModel.setWifi5Compat(String.valueOf(compat == null ? Boolean.FALSE : compat));
        }

        // The band readers write separate model fields, so their order has no data dependency;
        // configGuestWifi reads the Guest sub-map of the same WifiConfig.
        configWifi5g(mapWifiConfig, entityModel);
        configWifi2g(mapWifiConfig, entityModel);
        confingWifi5gGame(mapWifiConfig, entityModel);
        configGuestWifi(mapWifiConfig, entityModel);
    }

    /**
     * Unlike the main bands, guest bands are read through ObjectConvertUtils2 and every field
     * receives a value: missing strings become empty and a missing SSID-enable becomes -1.
     */
    private void configGuestWifi(Map<String, Object> map, RouterCfgModel entityModel) {
        Map<String, Object> mapGuestWifiConfigs = null;
        if (map.get(BACKUP_WIFI_GUEST) instanceof Map) {
            mapGuestWifiConfigs = ObjectConvertUtils2.convertToMap(map.get(BACKUP_WIFI_GUEST), Object.class);
        }
        if (mapGuestWifiConfigs == null) {
            Logger3.log(4, TAG,
                Logger3.buildMessage(new Object[]{"configGuestWifi mapGuestWifiConfigs is null config return"}));
            return;
        }
        CommonLibUtil.formatStringByStar(mapGuestWifiConfigs.toString());
        Map<String, Object> map2gGuestWifiConfigs = null;
        if (mapGuestWifiConfigs.get(BACKUP_WIFI_2G) instanceof Map) {
            map2gGuestWifiConfigs = ObjectConvertUtils2.convertToMap(mapGuestWifiConfigs.get(BACKUP_WIFI_2G), Object.class);
        }
        Map<String, Object> map5gGuestWifiConfigs = null;
        if (mapGuestWifiConfigs.get(BACKUP_WIFI_5G) instanceof Map) {
            map5gGuestWifiConfigs = ObjectConvertUtils2.convertToMap(mapGuestWifiConfigs.get(BACKUP_WIFI_5G), Object.class);
        }
        Map<String, Object> map5g2GuestWifiConfigs = null;
        if (mapGuestWifiConfigs.get(BACKUP_WIFI_5G_GAME) instanceof Map) {
            map5g2GuestWifiConfigs = ObjectConvertUtils2.convertToMap(mapGuestWifiConfigs.get(BACKUP_WIFI_5G_GAME),
                Object.class);
        }
        // Each band helper accepts null, logs and returns, so a guest block with only some bands
        // fills only those bands.
        config2gGuestWifi(map2gGuestWifiConfigs, entityModel);
        config5gGuestWifi(map5gGuestWifiConfigs, entityModel);
        config5g2GuestWifi(map5g2GuestWifiConfigs, entityModel);
    }

    /**
     * Handles the guest entry stored under WifiConfig5G_2; every field is written even when
     * missing, so values from an earlier parse are cleared.
     */
    private void config5g2GuestWifi(Map<String, Object> map5g2GuestWifiConfigs, RouterCfgModel entityModel) {
        if (map5g2GuestWifiConfigs == null) {
            Logger3.log(4, TAG, Logger3.buildMessage(
                new Object[]{"configGuestWifi map5g2GuestWifiConfigs is null config 5g2 guest wifi return"}));
            return;
        }
        String ssid5g2Guest = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_WIFI_SSID), String.class);
        entityModel.setSsid5g2Guest(ssid5g2Guest == null ? "" : ssid5g2Guest);
        String sharedKey5g2Guest = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_WIFI_PWD), String.class);
        entityModel.setSharedKey5g2Guest(sharedKey5g2Guest == null ? "" : sharedKey5g2Guest);
        String powerMode5g2Guest = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_POWER_MODE), String.class);
        entityModel.setPowerMode5g2Guest(powerMode5g2Guest == null ? "" : powerMode5g2Guest);
        String beaconType5g2Guest = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_BEACON_TYPE), String.class);
        entityModel.setBeaconType5g2Guest(beaconType5g2Guest == null ? "" : beaconType5g2Guest);
        String encMode5g2Guest = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_ENCMODE), String.class);
        entityModel.setEncMode5g2Guest(encMode5g2Guest == null ? "" : encMode5g2Guest);
        // Example: WifiEnable 1 gives 1, while an absent or unconvertible WifiEnable gives -1.
        Integer wifiSsidEnable5g2Guest = ROUTER_EXCEPTION_VALUE;
        if (map5g2GuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE) != null) {
            Integer value = ObjectConvertUtils2.convertToType(map5g2GuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE),
                Integer.class);
            if (value != null) {
                wifiSsidEnable5g2Guest = value;
            }
        }
        entityModel.setSsidEnable5g2Guest(wifiSsidEnable5g2Guest);
    }

    /**
     * Same field mapping as the WifiConfig5G_2 guest entry, for the WifiConfig5G guest entry.
     */
    private void config5gGuestWifi(Map<String, Object> map5gGuestWifiConfigs, RouterCfgModel entityModel) {
        if (map5gGuestWifiConfigs == null) {
            Logger3.log(4, TAG, Logger3.buildMessage(
                new Object[]{"configGuestWifi config5gGuestWifi is null config 5g guest wifi return"}));
            return;
        }
        String ssid5gGuest = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_WIFI_SSID), String.class);
        entityModel.setSsid5gGuest(ssid5gGuest == null ? "" : ssid5gGuest);
        String sharedKey5gGuest = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_WIFI_PWD), String.class);
        entityModel.setSharedKey5gGuest(sharedKey5gGuest == null ? "" : sharedKey5gGuest);
        String powerMode5gGuest = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_POWER_MODE), String.class);
        entityModel.setPowerMode5gGuest(powerMode5gGuest == null ? "" : powerMode5gGuest);
        String beaconType5gGuest = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_BEACON_TYPE), String.class);
        entityModel.setBeaconType5gGuest(beaconType5gGuest == null ? "" : beaconType5gGuest);
        String encMode5gGuest = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_ENCMODE), String.class);
        entityModel.setEncMode5gGuest(encMode5gGuest == null ? "" : encMode5gGuest);
        Integer wifiSsidEnable5gGuest = ROUTER_EXCEPTION_VALUE;
        if (map5gGuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE) != null) {
            Integer value = ObjectConvertUtils2.convertToType(map5gGuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE),
                Integer.class);
            if (value != null) {
                wifiSsidEnable5gGuest = value;
            }
        }
        entityModel.setSsidEnable5gGuest(wifiSsidEnable5gGuest);
    }

    /**
     * Same field mapping again, for the WifiConfig2G guest entry.
     */
    private void config2gGuestWifi(Map<String, Object> map2gGuestWifiConfigs, RouterCfgModel entityModel) {
        if (map2gGuestWifiConfigs == null) {
            Logger3.log(4, TAG, Logger3.buildMessage(
                new Object[]{"configGuestWifi config2gGuestWifi is null config 2g guest wifi return"}));
            return;
        }
        String ssid2gGuest = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_WIFI_SSID), String.class);
        entityModel.setSsid2gGuest(ssid2gGuest == null ? "" : ssid2gGuest);
        String sharedKey2gGuest = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_WIFI_PWD), String.class);
        entityModel.setSharedKey2gGuest(sharedKey2gGuest == null ? "" : sharedKey2gGuest);
        String powerMode2gGuest = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_POWER_MODE), String.class);
        entityModel.setPowerMode2gGuest(powerMode2gGuest == null ? "" : powerMode2gGuest);
        String beaconType2gGuest = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_BEACON_TYPE), String.class);
        entityModel.setBeaconType2gGuest(beaconType2gGuest == null ? "" : beaconType2gGuest);
        String encMode2gGuest = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_ENCMODE), String.class);
        entityModel.setEncMode2gGuest(encMode2gGuest == null ? "" : encMode2gGuest);
        Integer wifiSsidEnable2gGuest = ROUTER_EXCEPTION_VALUE;
        if (map2gGuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE) != null) {
            Integer value = ObjectConvertUtils2.convertToType(map2gGuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE),
                Integer.class);
            if (value != null) {
                wifiSsidEnable2gGuest = value;
            }
        }
        entityModel.setSsidEnable2gGuest(wifiSsidEnable2gGuest);
    }

    /**
     * Reads the WifiConfig5G_2 band. Empty SSID, key and beacon strings are skipped so they do not
     * overwrite model values, and PowerMode here must be an Integer, whereas the guest helpers
     * read it as a string.
     */
    private void confingWifi5gGame(Map<String, Object> map, RouterCfgModel entityModel) {
        Map<String, Object> mapWifiConfigs5gGame = null;
        if (map.get(BACKUP_WIFI_5G_GAME) instanceof Map) {
            mapWifiConfigs5gGame = (Map<String, Object>) map.get(BACKUP_WIFI_5G_GAME);
        }
        if (mapWifiConfigs5gGame != null) {
            if (mapWifiConfigs5gGame.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid5gGame = (String) mapWifiConfigs5gGame.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid5gGame)) {
                    entityModel.setSsid5gGame(ssid5gGame);
                }
            }
            if (mapWifiConfigs5gGame.get(BACKUP_WIFI_PWD) instanceof String) {
                String sharedKey5gGame = (String) mapWifiConfigs5gGame.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(sharedKey5gGame)) {
                    entityModel.setSharedKey5gGame(sharedKey5gGame);
                }
            }
            // A PowerMode sent as a string is ignored on this band.
            if (mapWifiConfigs5gGame.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode5gGame((int) mapWifiConfigs5gGame.get(BACKUP_POWER_MODE));
            }
            if (mapWifiConfigs5gGame.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beaconType5gGame = (String) mapWifiConfigs5gGame.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beaconType5gGame)) {
                    entityModel.setBeaconType5gGame(beaconType5gGame);
                }
            }
            if (mapWifiConfigs5gGame.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser5gGame((int) mapWifiConfigs5gGame.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (mapWifiConfigs5gGame.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync5g2((int) mapWifiConfigs5gGame.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (mapWifiConfigs5gGame.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable5g2((int) mapWifiConfigs5gGame.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (mapWifiConfigs5gGame.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode5g2((String) mapWifiConfigs5gGame.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * Follows the same rules as the WifiConfig5G_2 band: strings only when non-empty, integers
     * only by exact type.
     */
    private void configWifi5g(Map<String, Object> map, RouterCfgModel entityModel) {
        Map<String, Object> mapWifiConfigs5g = null;
        if (map.get(BACKUP_WIFI_5G) instanceof Map) {
            mapWifiConfigs5g = (Map<String, Object>) map.get(BACKUP_WIFI_5G);
        }
        if (mapWifiConfigs5g != null) {
            CommonLibUtil.formatStringByStar(mapWifiConfigs5g.toString());
            if (mapWifiConfigs5g.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid5g = (String) mapWifiConfigs5g.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid5g)) {
                    entityModel.setSsid5G(ssid5g);
                }
            }
            if (mapWifiConfigs5g.get(BACKUP_WIFI_PWD) instanceof String) {
                String sharedKey5g = (String) mapWifiConfigs5g.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(sharedKey5g)) {
                    entityModel.setSharedKey5G(sharedKey5g);
                }
            }
            // Integer only; the guest readers store PowerMode as a string instead.
            if (mapWifiConfigs5g.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode5G((int) mapWifiConfigs5g.get(BACKUP_POWER_MODE));
            }
            if (mapWifiConfigs5g.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beaconType5g = (String) mapWifiConfigs5g.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beaconType5g)) {
                    entityModel.setBeaconType5G(beaconType5g);
                }
            }
            if (mapWifiConfigs5g.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser5g((int) mapWifiConfigs5g.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (mapWifiConfigs5g.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync5g((int) mapWifiConfigs5g.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (mapWifiConfigs5g.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable5g((int) mapWifiConfigs5g.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (mapWifiConfigs5g.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode5g((String) mapWifiConfigs5g.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * Follows the same rules as the 5G band reader, for WifiConfig2G.
     */
    private void configWifi2g(Map<String, Object> map, RouterCfgModel entityModel) {
        Map<String, Object> mapWifiConfigs2g = null;
        if (map.get(BACKUP_WIFI_2G) instanceof Map) {
            mapWifiConfigs2g = (Map<String, Object>) map.get(BACKUP_WIFI_2G);
        }
        if (mapWifiConfigs2g != null) {
            CommonLibUtil.formatStringByStar(mapWifiConfigs2g.toString());
            if (mapWifiConfigs2g.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid2g = (String) mapWifiConfigs2g.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid2g)) {
                    entityModel.setSsid2G(ssid2g);
                }
            }
            if (mapWifiConfigs2g.get(BACKUP_WIFI_PWD) instanceof String) {
                String sharedKey2g = (String) mapWifiConfigs2g.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(sharedKey2g)) {
                    entityModel.setSharedKey2G(sharedKey2g);
                }
            }
            if (mapWifiConfigs2g.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode2G((int) mapWifiConfigs2g.get(BACKUP_POWER_MODE));
            }
            if (mapWifiConfigs2g.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beaconType2g = (String) mapWifiConfigs2g.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beaconType2g)) {
                    entityModel.setBeaconType2G(beaconType2g);
                }
            }
            if (mapWifiConfigs2g.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser2g((int) mapWifiConfigs2g.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (mapWifiConfigs2g.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync2g((int) mapWifiConfigs2g.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (mapWifiConfigs2g.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable2g((int) mapWifiConfigs2g.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (mapWifiConfigs2g.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode2g((String) mapWifiConfigs2g.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * 配置用户信息
     *
     * @param map map
     * @param entityModel entityModel
     */
    public void configUserConfig(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapConfigsUser = null;
        if (map.get(BACKUP_USER_CONFIG) instanceof Map) {
            mapConfigsUser = (Map<String, Object>) map.get(BACKUP_USER_CONFIG);
        }
        if (mapConfigsUser == null) {
            return;
        }
        CommonLibUtil.formatStringByStar(mapConfigsUser.toString());
        // UserSameWithWifi is copied only as an Integer.
        if (mapConfigsUser.get(USER_SAME_WITH_WIFI) instanceof Integer) {
            entityModel.setUserSameWithWifi((int) mapConfigsUser.get(USER_SAME_WITH_WIFI));
        }
    }

    /**
     * The ssid key must hold a JSON object, whose text is stored with setBssid. A string or array
     * there throws ClassCastException, which is logged and leaves the field unset.
     */
    private void configSsidTable(String allMessage, RouterCfgModel entityModel) {
        if (allMessage != null) {
            try {
                JSONObject jsonObject = new JSONObject(allMessage);
                entityModel.setBssid(((JSONObject) jsonObject.get(BACKUP_SSID)).toString());
            } catch (JSONException e) {
                FileLogger.logError(TAG, "configSsidTable JSONException");
            } catch (ClassCastException e) {
                FileLogger.logError(TAG, "configSsidTable ClassCastException");
            }
        }
    }

    /**
     * Entry point for cloud backup lists; it returns a list in every case, empty when the reply is
     * empty or not a JSON array.
     */
    public List<RouterCfgModel> makeCloudResponse(String allMessage) {
        List<RouterCfgModel> entityModels = new ArrayList<RouterCfgModel>(INIT_SIZE);
        if (TextUtils.isEmpty(allMessage)) {
            return entityModels;
        }
        configCloudBackup(entityModels, allMessage);
        return entityModels;
    }

    /**
     * Turns the Base64 text of a backup into its JSON string: decode with Base64.DEFAULT, then
     * inflate through unCompress. Empty input returns an empty string, and so does data that does
     * not inflate.
     */
    private static String decodeAndUnzip(String valueCfg) {
        if (TextUtils.isEmpty(valueCfg)) {
            return "";
        }
        byte[] file = new byte[0];
        try {
            file = valueCfg.getBytes(CHINESE_TRANSCODING);
            // Base64.DEFAULT takes the standard alphabet and skips line breaks; malformed input
            // throws IllegalArgumentException.
            file = Base64.decode(valueCfg, Base64.DEFAULT);
            if (file == null) {
                return "";
            }
            for (int i = 0; i < file.length; i++) {
                if (file[i] < 0) {
                    file[i] += DECODE_STREAM_UNIT;
                }
            }
        } catch (IllegalArgumentException e) {
            // A malformed Base64 string is only logged; the bytes from the earlier getBytes call
            // are the ones then passed to unCompress.
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"bad base-64"}));
        } catch (UnsupportedEncodingException e) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"decodeAndUnzip unSupport utf-8"}));
        }
        // unCompress wraps this stream in an InflaterInputStream and closes it along with the
        // wrapper.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(file);
        String resultCfg = unCompress(inputStream);
        if (TextUtils.isEmpty(resultCfg)) {
            return resultCfg;
        }
        return resultCfg;
    }

    /**
     * 将字节输入流解压并转成字符串后返回
     *
     * @param in InputStream输入流
     * @return String 返回解压后的数据
     */
    private static String unCompress(InputStream in) {
        String decoded = "";
        if (in == null) {
            return decoded;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The default Inflater expects zlib-wrapped deflate data, so gzip or raw deflate input
        // ends in an IOException and an empty result.
        InflaterInputStream ungzip = new InflaterInputStream(in);
        byte[] buffer = new byte[DECODE_STREAM_UNIT];
        int num;
        try {
            // read returns -1 at the end of the stream; each pass writes a chunk of at most 256
            // bytes.
            while ((num = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, num);
            }
            // Decoding runs only once the whole stream is inflated, so a multi-byte UTF-8
            // character split across two chunks is still decoded correctly.
            decoded = out.toString(CHINESE_TRANSCODING);
        } catch (IOException e) {
            FileLogger.logError(TAG, "gzipInputStream io exception");
        } finally {
            // Closing ungzip also closes the wrapped input; each close has its own try so a
            // failure in one does not skip the other.
            try {
                ungzip.close();
            } catch (IOException e) {
                FileLogger.logError(TAG, "gzipInputStream finally io exception");
            }
            try {
                out.close();
            } catch (IOException e) {
                FileLogger.logError(TAG, "ByteArrayOutputStream finally IOException");
            }
        }
        return decoded;
    }

    private static String updateDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Example: a timestamp of the form yyyy/MM/ddThh:mm:ss splits at T and keeps the
        // yyyy/MM/dd part; a string without T is used whole.
        String[] array = time.split(TIMESTAMP_INDEX);
        // An input made only of T characters splits to an empty array and returns an empty string.
        if (array.length <= 0) {
            return "";
        }
        String strDate = array[0];
        // Fallback on a parse failure: the current date, formatted, is returned instead of the
        // input.
        Date date = new Date();
        // Created per call; SimpleDateFormat is not thread-safe, so it must not be turned into a
        // shared static without synchronisation.
        DateFormat sdf = new SimpleDateFormat(TIMESTAMP_FORMATE, Locale.ENGLISH);
        try {
            // parse reads the leading date and ignores trailing text, and because the formatter is
            // lenient an out-of-range day rolls over into the next month.
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            FileLogger.logError(TAG, "updateDate ParseException");
        }
        // Re-formatting normalises the value, for example giving a single-digit month a leading
        // zero.
        return sdf.format(date);
    }
}
