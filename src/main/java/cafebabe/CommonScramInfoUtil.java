/*
 * Fetches Wi-Fi and guest-network settings through a caller-supplied BuilderApplyListener, then
 * separately requests the stored passwords as encrypted "sensitive info" and merges the decrypted
 * values into the settings model before calling back. Each sensitive request sends a fresh random
 * nonce plus salt, RSA-encrypted with the device public key (fetched first via getEncPubKey when
 * none is stored). The reply is checked with an HMAC and decrypted with AES, using key material
 * derived from that same nonce and salt. The request methods store their callback, module name and
 * multi-SSID flag in static fields, which the asynchronous reply handlers read later, so the most
 * recent call's values are the ones used.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCipherBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAwifiModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCipherModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSensitiveEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * ScramInfo 处理类
 */
public final class CommonScramInfoUtil {
    private static final String TAG = "CommonScramInfoUtil";

    /**
     * Module name that postScramWlanSettings puts in its sensitive-info request; set by
     * requestWifiBasicSettings, requestWlanSettings and requestWifiSecuritySettings before their
     * first request is sent.
     */
    private static String sensitiveModule = "";

    /**
     * Chooses, for DEVICE_TYPE.MBB replies in postScramWlanSettings, between copying keys into
     * every matching SSID of a multi-SSID model and copying only the first entry into a single
     * security-settings model; the two wlan requests reset it to false.
     */
    private static boolean multiSsid;

    /**
     * Callback stored by requestWifiSecuritySettings; postScramWlanSettings delivers
     * DEVICE_TYPE.MBB results to it. None of the other request methods clear it.
     */
    private static ResponseCallback3 ssidCallback;

    /**
     * Callback for the basic/wlan settings flows; it gets the settings model once the 2.4G (and,
     * where supported, 5G) passwords are filled in, or the raw reply when a request fails.
     */
    static ResponseCallback3 wlanCallback;

    /**
     * Callback for the guest-network flows, read by handleGuestNetworkResponse and by the nested
     * sensitive-info reply handler it creates.
     */
    static ResponseCallback3 guestCallback;

    /**
     * 请求访客网络
     *
     * @param iManager 接口管理类
     * @param qrb 请求构建器
     * @param callback 回调
     */
    public static void requestGuestNetwork(final BuilderApplyListener iManager, final BaseBuilder qrb,
            ResponseCallback3 callback) {
        // With no manager, the caller still gets a reply: an empty BaseEntityModel, so a waiting
        // UI is not left hanging.
        if (iManager == null) {
            if (callback != null) {
                callback.onResponse(new BaseEntityModel());
            }
            return;
        }
        // Stored before applyFinal so that it is already in place when the asynchronous reply
        // reaches handleGuestNetworkResponse.
        guestCallback = callback;
        iManager.applyFinal(qrb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                handleGuestNetworkResponse(entityModel, false);
            }
        });
    }

    /**
     * 请求访客网络，已有密码积分时直接回调，不再请求敏感信息
     *
     * @param iManager 接口管理类
     * @param qrb 请求构建器
     * @param callback 回调
     */
    public static void requestGuestNetworkByPwdScore(final BuilderApplyListener iManager, final BaseBuilder qrb,
            ResponseCallback3 callback) {
        // Unlike requestGuestNetwork, a missing manager here only logs; the callback is never
        // invoked.
        if (iManager == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("managerInterface == null || callback == null"));
            return;
        }
        guestCallback = callback;
        iManager.applyFinal(qrb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                handleGuestNetworkResponse(entityModel, true);
            }
        });
    }

    /**
     * Decides whether the guest list can go straight back or needs the 2.4G guest password fetched
     * first. Only a GuestNetworkIoEntityModel with errorCode 0 is examined. Any other reply, or a
     * list holding no encrypted 2.4GHz entry, falls through to the final callback unchanged. At
     * most one sensitive-info request is sent per call.
     */
    private static void handleGuestNetworkResponse(final BaseEntityModel entityModel, boolean isCheckPwdScore) {
        if (entityModel instanceof GuestNetworkIoEntityModel && entityModel.errorCode == 0) {
            GuestNetworkIoEntityModel guestNetworkModel = (GuestNetworkIoEntityModel) entityModel;
            List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetworkItemList = guestNetworkModel
                    .getGuestList();
            // A null guest list returns without calling guestCallback at all.
            if (guestNetworkItemList == null) {
                Logger3.writeLog(6, TAG,
                        Logger3.joinArgs("guestNetwork == null and return"));
                return;
            }
            for (GuestNetworkIoEntityModel.GuestNetworkItem model : guestNetworkItemList) {
                if (model == null) {
                    Logger3.writeLog(6, TAG,
                            Logger3.joinArgs("GuestNetworkItem info is null"));
                    continue;
                }
                // The score test runs before the band filter, so the first non-null item of any
                // band with a pwdScore of 0 or more sends the model back untouched. With
                // isCheckPwdScore false this never short-circuits.
                if (isCheckPwdScore && guestCallback != null && model.getPwdScore() >= 0) {
                    guestCallback.onResponse(entityModel);
                    return;
                }
                // 只处理加密的 2.4G 访客网络
                if (!"2.4GHz".equals(model.getFrequencyBand()) || "none".equals(model.getSecOpt())) {
                    continue;
                }
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("enter postGuestWifiSettings"));
                Entity entityService = Entity.getInstance();
                // The nonce and salt stay in local variables captured by the reply handler below;
                // decryptWifiPassword needs exactly these two strings again to derive the key that
                // unlocks the reply.
                String nonce = CommonLibUtils.generateRandom(64);
                String salt = CommonLibUtils.generateRandom(64);
                SensitiveInfoRequestEntityModel builder =
                        buildSensitiveInfoRequest(nonce, salt, "2gguest");
                // Inside this handler, entityModel still refers to the outer guest-network reply,
                // while the sensitive-info reply arrives as entityModel2.
                ResponseCallback3 guestWifiCallback = new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel2) {
                        SensitiveInfoResponseEntityModel rspModel = null;
                        if (entityModel2 instanceof SensitiveInfoResponseEntityModel && entityModel2.errorCode == 0) {
                            rspModel = (SensitiveInfoResponseEntityModel) entityModel2;
                            if (rspModel.errorCode == 0) {
                                Logger3.writeLog(4, TAG,
                                        Logger3.joinArgs("get guest wifi success"));
                                String password = decryptWifiPassword(nonce, salt, rspModel);
                                GuestNetworkIoEntityModel guestNetworkModel =
                                        new GuestNetworkIoEntityModel();
                                // The outer reply already passed the instanceof check above, so
                                // this cast always succeeds here; the new empty model is only a
                                // fallback.
                                if (entityModel instanceof GuestNetworkIoEntityModel) {
                                    guestNetworkModel =
                                            (GuestNetworkIoEntityModel) entityModel;
                                }
                                List<GuestNetworkIoEntityModel.GuestNetworkItem>
                                        guestNetworkItemList2 = guestNetworkModel.getGuestList();
                                if (guestNetworkItemList2 != null) {
                                    // Only the first non-null 2.4GHz item receives the decrypted
                                    // password; the break stops any later 2.4GHz entries from
                                    // being overwritten.
                                    for (GuestNetworkIoEntityModel.GuestNetworkItem model2 :
                                            guestNetworkItemList2) {
                                        if (model2 != null && "2.4GHz"
                                                .equals(model2.getFrequencyBand())) {
                                            model2.setWpaPreSharedKey(password);
                                            break;
                                        }
                                    }
                                    // If the reply succeeded but the guest list is now null, this
                                    // block is skipped and guestCallback is not called.
                                    if (guestCallback != null) {
                                        guestCallback.onResponse(guestNetworkModel);
                                    }
                                }
                            }
                        } else {
                            // On a failed or wrongly typed sensitive-info reply, the caller gets
                            // the guest model without the password filled in.
                            Logger3.writeLog(4, TAG,
                                    Logger3.joinArgs("get guest wifi fail"));
                            if (guestCallback != null) {
                                guestCallback.onResponse(entityModel);
                            }
                        }
                    }
                };
                SensitiveInfoSettingsBuilder sendBuilder =
                        new SensitiveInfoSettingsBuilder(builder);
                // Records the builder on the shared Entity instance before it is sent with
                // sendRequestDirect.
                entityService.currentBuilder = sendBuilder;
                Entity.sendRequestDirect(sendBuilder, guestWifiCallback);
                // Returning here skips the fall-through callback below; the nested handler is now
                // responsible for calling guestCallback.
                return;
            }
        }
        // Reached when the reply failed or was of another type, or when no item was both 2.4GHz
        // and secured. The model goes back as received.
        if (guestCallback != null) {
            guestCallback.onResponse(entityModel);
        }
    }

    /**
     * 构建访问敏感信息模型
     */
    public static SensitiveInfoRequestEntityModel buildSensitiveInfoRequest(String nonce,
            String salt, String module) {
        // Nonce and salt are joined into one string and encrypted together. With two 64-character
        // random strings, the plaintext is 128 characters long. Only this encrypted form leaves
        // the app.
        String nonceTemp = nonce + salt;
        // DEVICE_TYPE.MBB devices use RsaEncryptorForMbb; every other device type uses
        // RsaEncryptor. Both take the public key currently held by GlobalCapabilityProvider.
        String encryNonce = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB
                ? RsaEncryptorForMbb.base64AndRsaEncrypt(nonceTemp, GlobalCapabilityProvider.getPublicKey())
                : RsaEncryptor.base64AndRsaEncrypt(nonceTemp, GlobalCapabilityProvider.getPublicKey());
        SensitiveInfoRequestEntityModel requestEntityModel = new SensitiveInfoRequestEntityModel();
        requestEntityModel.setModule(module);
        requestEntityModel.setNonce(encryNonce);
        return requestEntityModel;
    }

    /**
     * Turns a sensitive-info reply into the plain password, or "" when the model is null, key
     * derivation fails, the derived hex is too short or the HMAC check fails. The result is
     * whatever aesDecrypt returns for getPwd() under the derived key and IV, which callers treat
     * either as a password or as XML/JSON text to parse.
     */
    public static String decryptWifiPassword(String nonce, String salt,
            SensitiveInfoResponseEntityModel entityModel) {
        if (entityModel == null) {
            return "";
        }
        // Derives 32 bytes from the nonce, salt and the reply's iteration count; all key, IV and
        // HMAC key material below comes from these bytes.
        byte[] bSaltPassword = CommonLibUtils.getSaltPassword(nonce, salt, entityModel.getIter(), 32);
        if (bSaltPassword == null) {
            return "";
        }
        String hexString = CommonLibUtils.toHex(bSaltPassword);
        if (bSaltPassword != null) {
            // The raw derived bytes are zeroed once their hex form exists, so the key material is
            // not left in the array.
            Arrays.fill(bSaltPassword, (byte) 0);
            bSaltPassword = null;
        }
        // 32 derived bytes give 64 hex characters; anything shorter cannot supply the three slices
        // below, and substring would throw.
        if (hexString.length() < 64) {
            return "";
        }
        // The three slices are taken from the 64-character hex string. Characters 0–31 become the
        // AES key and 32–63 the IV. The HMAC key is characters 48–63, the same text as the second
        // half of the IV.
        String aesKey = hexString.substring(0, 32);
        String aesIv = hexString.substring(32, 64);
        String hashKey = hexString.substring(48, 64);
        // The HMAC-SHA256 is computed over the encrypted password bytes (getPwd decoded from hex),
        // not over the decrypted text.
        byte[] hashByte = CommonLibUtils.toByteArray(entityModel.getPwd());
        byte[] bHashData = CommonLibUtils.encodeHmacSHA256(hashByte, CommonLibUtils.toByteArray(hashKey));
        String hexString2 = CommonLibUtils.toHex(bHashData);
        // Both byte arrays are zeroed after use; the null checks guard against the helper methods
        // returning null.
        if (hashByte != null) {
            Arrays.fill(hashByte, (byte) 0);
            hashByte = null;
        }
        if (bHashData != null) {
            Arrays.fill(bHashData, (byte) 0);
            bHashData = null;
        }
        // Decryption only proceeds when the recomputed HMAC hex matches the hash sent by the
        // device; the comparison is case-sensitive.
        if (hexString2.equals(entityModel.getHash())) {
            Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("hashDataStr equals entityModel.hash"));
            return CommonLibUtils.aesDecrypt(entityModel.getPwd(),
                    aesKey, aesIv);
        }
        return "";
    }

    /**
     * 请求无线基本设置，已有密码积分时直接回调，否则请求密码
     *
     * @param iManager 接口管理类
     * @param qrb 请求构建器
     * @param responseCallback 回调
     * @param module 请求的敏感信息对应的模块
     */
    public static void requestWifiBasicSettings(final BuilderApplyListener iManager, final BaseBuilder qrb,
            final ResponseCallback3 responseCallback, String module) {
        // A null manager logs and returns without invoking responseCallback.
        if (iManager == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("managerInterface == null"));
            return;
        }
        // All three static fields are overwritten before the request, so a reply still pending
        // from an earlier call will use these new values.
        wlanCallback = responseCallback;
        multiSsid = false;
        sensitiveModule = module;
        iManager.applyFinal(qrb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null && entityModel.errorCode == 0) {
                    // The return value of this call is discarded.
                    Integer.valueOf(entityModel.errorCode);
                    if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
                        WifiBasicSettingsIoEntityModel wifiBasicSettingEntity = (WifiBasicSettingsIoEntityModel) entityModel;
                        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> mWifiBasicConfigList =
                                wifiBasicSettingEntity.getWifiBasicConfigList();
                        // If any non-null item reports a pwdScore of 0 or more, the basic settings
                        // go back as received and no password request is made. The list is
                        // iterated directly, with no null check on it.
                        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : mWifiBasicConfigList) {
                            if (wifiBasicItem != null && wlanCallback != null && wifiBasicItem.getPwdScore() >= 0) {
                                wlanCallback.onResponse(entityModel);
                                return;
                            }
                        }
                    }
                    // Also reached when the reply is some other model type; scramWlanSettings and
                    // later update2gAwifiOrBasic decide what to do with it.
                    scramWlanSettings(entityModel);
                } else if (wlanCallback != null) {
                    wlanCallback.onResponse(entityModel);
                }
            }
        });
    }

    /**
     * Same setup as requestWifiBasicSettings but without the pwdScore shortcut: every successful
     * reply goes on to the password request.
     */
    public static void requestWlanSettings(final BuilderApplyListener iManager, final BaseBuilder qrb,
            final ResponseCallback3 callback, String module) {
        if (iManager == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("managerInterface == null"));
            return;
        }
        wlanCallback = callback;
        multiSsid = false;
        sensitiveModule = module;
        iManager.applyFinal(qrb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null && entityModel.errorCode == 0) {
                    Integer.valueOf(entityModel.errorCode);
                    scramWlanSettings(entityModel);
                } else if (wlanCallback != null) {
                    wlanCallback.onResponse(entityModel);
                }
            }
        });
    }

    /**
     * 发送获取无线密码的请求，不判断密码积分，直接发送敏感信息请求
     */
    public static void requestWifiSecuritySettings(final BuilderApplyListener iManager, final BaseBuilder qrb,
            ResponseCallback3 callback, String module, boolean isMultiSsid) {
        // A missing manager still answers the callback, with an empty BaseEntityModel.
        if (iManager == null) {
            if (callback != null) {
                callback.onResponse(new BaseEntityModel());
            }
            return;
        }
        ssidCallback = callback;
        // multiSsid is taken from the caller here, unlike the wlan requests, which always reset it
        // to false.
        multiSsid = isMultiSsid;
        sensitiveModule = module;
        iManager.applyFinal(qrb, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null && entityModel.errorCode == 0) {
                    Integer.valueOf(entityModel.errorCode);
                    // With a stored public key, the sensitive-info request goes out at once,
                    // skipping getEncPubKey.
                    if (GlobalCapabilityProvider.getPublicKey() != null) {
                        postScramWlanSettings(entityModel);
                        return;
                    } else {
                        Entity.getDeviceType();
                        // The flag is true only for a DEVICE_TYPE.MBB device when both
                        // isLocalVerSion and isbLocal hold. In a local version where the flag is
                        // false, the request is sent without fetching a key. Otherwise the key is
                        // fetched first.
                        boolean isHilinkLanSmartHomeVer = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB
                                && CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isbLocal();
                        if (!isHilinkLanSmartHomeVer && CommonLibUtils.isLocalVerSion()) {
                            postScramWlanSettings(entityModel);
                            return;
                        } else {
                            // After getEncPubKey answers, handleEncPubKey stores or clears the
                            // key, and the request is then sent with whatever key is stored.
                            Entity.getCurrentImpl().getEncPubKey(new ResponseCallback3() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel2) {
                                    if (handleEncPubKey(entityModel2)) {
                                        return;
                                    }
                                    postScramWlanSettings(entityModel);
                                }
                            });
                            return;
                        }
                    }
                }
                // Reached only for a null or failed settings reply; every successful path returned
                // above.
                if (ssidCallback != null) {
                    ssidCallback.onResponse(entityModel);
                }
            }
        });
    }

    /**
     * 请求密码
     *
     * 如果有公钥，则直接发起敏感信息请求，否则视情况先向设备请求公钥
     */
    private static void scramWlanSettings(final BaseEntityModel entityModel) {
        // Same key decision as in requestWifiSecuritySettings, except that the skip-key flag is
        // tested for DEVICE_TYPE.HOME with isLocalDevice rather than DEVICE_TYPE.MBB with
        // isbLocal.
        if (GlobalCapabilityProvider.getPublicKey() != null) {
            postScramWlanSettings(entityModel);
        } else {
            Entity.getDeviceType();
            boolean isHilinkLanSmartHomeVer = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                    && CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isLocalDevice();
            if (!isHilinkLanSmartHomeVer && CommonLibUtils.isLocalVerSion()) {
                postScramWlanSettings(entityModel);
            } else {
                Entity.getCurrentImpl().getEncPubKey(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        if (handleEncPubKey(response)) {
                            return;
                        }
                        postScramWlanSettings(entityModel);
                    }
                });
            }
        }
    }

    /**
     * Sends one sensitive-info request for the current sensitiveModule and merges the decrypted
     * reply into entityModel, the settings model that came back earlier. DEVICE_TYPE.MBB replies
     * are XML holding per-SSID keys and go to ssidCallback. Every other device type has its
     * 2.4G/5G password written by update2gAwifiOrBasic, which answers wlanCallback.
     */
    static void postScramWlanSettings(final BaseEntityModel entityModel) {
        Logger3.writeLog(4, TAG,
                Logger3.joinArgs("enter postScramWlanSettings"));
        EntityService entityService = Entity.getCurrentImpl();
        // A fresh nonce and salt are made for every call and captured by the reply handler for
        // decryption.
        String wifiNonce2 = CommonLibUtils.generateRandom(64);
        final String wifiSalt2 = CommonLibUtils.generateRandom(64);
        // sensitiveModule is read now, when the request is built; a later change to the field does
        // not affect this request.
        SensitiveInfoRequestEntityModel sendModel = buildSensitiveInfoRequest(wifiNonce2, wifiSalt2, sensitiveModule);
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel2) {
                if (entityModel2 instanceof SensitiveInfoResponseEntityModel && entityModel2.errorCode == 0) {
                    SensitiveInfoResponseEntityModel rspModel = (SensitiveInfoResponseEntityModel) entityModel2;
                    //解密返回的密码
                    String hashDataStr = decryptWifiPassword(wifiNonce2, wifiSalt2, rspModel);
                    // For DEVICE_TYPE.MBB the decrypted text is not a password but an XML document
                    // carrying keys for one or more SSIDs.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        WifiSensitiveEntityModel tempEntityModel = new WifiSensitiveEntityModel();
                        //判空，避免空指针
                        if (!TextUtils.isEmpty(hashDataStr)) {
                            Map<String, Object> map = XmlParser.parseToMap(hashDataStr);
                            Object errorCode = map.get("errorCode");
                            // A missing errorCode element counts as -1, so the Ssids map is only
                            // taken when the XML explicitly reports 0.
                            int temp = errorCode == null
                                    ? -1 : StringUtils3.parseStringNum(errorCode.toString());
                            tempEntityModel.errorCode = temp;
                            // The Ssids value is only used when it parsed as a nested map.
                            if (temp == 0 && map.get("Ssids") instanceof Map) {
                                tempEntityModel.setSsidList((Map) map.get("Ssids"));
                            }
                        }
                        Logger3.writeLog(4, TAG,
                                Logger3.joinArgs("sIsMultiSsid = ", multiSsid));
                        if (multiSsid) {
                            WifiMultiBasicSettingsIoEntityModel entity = new WifiMultiBasicSettingsIoEntityModel();
                            // The caller's model is used when it has the multi-SSID type;
                            // otherwise an empty model is returned with nothing merged into it.
                            if (entityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
                                entity = (WifiMultiBasicSettingsIoEntityModel) entityModel;
                            }
                            if (tempEntityModel.getSsidList() != null) {
                                // Each caller SSID is matched to sensitive entries by getIndex.
                                // For example, caller SSID index 2 takes its WEP, WEP128, WPA and
                                // mixed WPA keys from the sensitive entry with index 2. Entries
                                // with no matching index keep their old values.
                                for (int i = 0; i < entity.getSsidList().size(); i++) {
                                    for (int j = 0; j < tempEntityModel.getSsidList().size(); j++) {
                                        WifiMultiBasicSettingsIoEntityModel model =
                                                entity.getSsidList().get(i);
                                        WifiSensitiveEntityModel sensitiveModel =
                                                tempEntityModel.getSsidList().get(j);
                                        if (model != null && sensitiveModel != null
                                                && model.getIndex() == sensitiveModel.getIndex()) {
                                            model.setWifiWepKey1(sensitiveModel.getWifiWepKey1());
                                            model.setWifiWepKey2(sensitiveModel.getWifiWepKey2());
                                            model.setWifiWepKey3(sensitiveModel.getWifiWepKey3());
                                            model.setWifiWepKey4(sensitiveModel.getWifiWepKey4());
                                            model.setWifiWep128Key1(sensitiveModel.getWifiWep128Key1());
                                            model.setWifiWep128Key2(sensitiveModel.getWifiWep128Key2());
                                            model.setWifiWep128Key3(sensitiveModel.getWifiWep128Key3());
                                            model.setWifiWep128Key4(sensitiveModel.getWifiWep128Key4());
                                            model.setWifiWpaPsk(sensitiveModel.getWifiWpaPsk());
                                            model.setMixWifiWpaPsk(sensitiveModel.getMixWifiWpaPsk());
                                        }
                                    }
                                }
                            }
                            if (ssidCallback != null) {
                                ssidCallback.onResponse(entity);
                            }
                        } else {
                            // In single-SSID mode only the first sensitive entry is used, and only
                            // its four WEP keys and WPA PSK are copied; the WEP128 and mixed keys
                            // are not.
                            WifiSecuritySettingsIoEntityModel entity = new WifiSecuritySettingsIoEntityModel();
                            if (entityModel instanceof WifiSecuritySettingsIoEntityModel) {
                                entity = (WifiSecuritySettingsIoEntityModel) entityModel;
                            }
                            if (tempEntityModel.getSsidList() != null) {
                                if (!tempEntityModel.getSsidList().isEmpty()) {
                                    WifiSensitiveEntityModel sensitiveModel =
                                            tempEntityModel.getSsidList().get(0);
                                    if (sensitiveModel != null) {
                                        entity.setWifiWepKey1(sensitiveModel.getWifiWepKey1());
                                        entity.setWifiWepKey2(sensitiveModel.getWifiWepKey2());
                                        entity.setWifiWepKey3(sensitiveModel.getWifiWepKey3());
                                        entity.setWifiWepKey4(sensitiveModel.getWifiWepKey4());
                                        entity.setWifiWpaPsk(sensitiveModel.getWifiWpaPsk());
                                    }
                                }
                            }
                            if (ssidCallback != null) {
                                ssidCallback.onResponse(entity);
                            }
                        }
                    } else {
                        // Device types other than DEVICE_TYPE.MBB treat the decrypted text as the
                        // 2.4G password itself.
                        update2gAwifiOrBasic(hashDataStr, entityModel);
                    }
                } else {
                    // Routing of a failed reply depends only on whether ssidCallback was ever set
                    // and on the device type, not on which request started this call. The settings
                    // model goes back without passwords.
                    if (ssidCallback != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        ssidCallback.onResponse(entityModel);
                    } else if (wlanCallback != null) {
                        wlanCallback.onResponse(entityModel);
                    }
                }
            }
        };
        // Sent through the current EntityService implementation, not through the
        // Entity.sendRequestDirect path used by the guest and 5G requests.
        entityService.postSensitiveInfo(sendModel, callback);
    }

    /**
     * 更新 2.4G 无线密码，支持 5G 时同时更新 5G 无线密码
     */
    private static void update2gWifiPassword(BaseEntityModel entityModel, String hashDataStr) {
        // Writes one password into the WEP map or the WPA pre-shared key of each 2.4GHz item. When
        // the device capability reports 5G support, the same password is also written to each 5GHz
        // item. The list is changed in place, so the caller sees the update through its own model
        // reference.
        Logger3.writeLog(4, TAG, Logger3.joinArgs("update2gWifiPassword enter"));
        // If the model is not a WifiBasicSettingsIoEntityModel, an empty one is used, and nothing
        // the caller holds is modified.
        WifiBasicSettingsIoEntityModel wifiBasicSettingEntity = new WifiBasicSettingsIoEntityModel();
        if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
            wifiBasicSettingEntity = (WifiBasicSettingsIoEntityModel) entityModel;
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> mWifiBasicConfigList =
                wifiBasicSettingEntity.getWifiBasicConfigList();
        GlobalModuleSwitchIoEntityModel entityModel5 = GlobalCapabilityProvider.getDeviceCapability();
        boolean isSupport5Ghz = entityModel5 != null && entityModel5.isSupport5gWifi();
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : mWifiBasicConfigList) {
            if (wifiBasicItem != null) {
                if ("2.4GHz".equals(wifiBasicItem.getFrequencyBand())) {
                    // WEP ("Basic") stores the password under the key index as a string. For
                    // example, a getWepKeyIndex of 1 writes the map entry "1".
                    if ("Basic".equals(wifiBasicItem.getBeaconType())) {
                        String wepKeyKey = Integer.toString(wifiBasicItem.getWepKeyIndex());
                        wifiBasicItem.getWepKey().put(wepKeyKey, hashDataStr);
                    } else if (!"None".equals(wifiBasicItem.getBeaconType()) || GlobalCapabilityProvider.isNeedLogin()) {
                        wifiBasicItem.setWpaPreSharedKey(hashDataStr);
                    }
                }
                // Needs both a 5GHz band and device 5G support; on a device without 5G support,
                // 5GHz items are left untouched.
                if ("5GHz".equals(wifiBasicItem.getFrequencyBand()) && isSupport5Ghz) {
                    if ("Basic".equals(wifiBasicItem.getBeaconType())) {
                        String wepKeyKey = Integer.toString(wifiBasicItem.getWepKeyIndex());
                        wifiBasicItem.getWepKey().put(wepKeyKey, hashDataStr);
                    } else if ("None".equals(wifiBasicItem.getBeaconType())) {
                        Logger3.writeLog(4, TAG,
                                Logger3.joinArgs("update2gAnd5gPassword beaconType is None"));
                    } else {
                        wifiBasicItem.setWpaPreSharedKey(hashDataStr);
                    }
                }
            }
        }
    }

    /**
     * 根据需要请求敏感信息
     *
     * @param module 请求的敏感信息对应的模块
     * @param callback 返回回调
     */
    static void requestSensitiveInfo(final String module, final ResponseCallback3 callback) {
        // With no callback, nothing is requested at all.
        if (callback == null) {
            return;
        }

        Entity entityService = Entity.getInstance();
        // The nonce and salt are kept for decrypting the reply, as in the other sensitive-info
        // requests.
        String nonce = CommonLibUtils.generateRandom(64);
        final String salt = CommonLibUtils.generateRandom(64);
        SensitiveInfoRequestEntityModel requestEntityModel =
                buildSensitiveInfoRequest(nonce, salt, module);

        ResponseCallback3 rsCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof SensitiveInfoResponseEntityModel && entityModel.errorCode == 0) {
                    SensitiveInfoResponseEntityModel rspModel =
                            (SensitiveInfoResponseEntityModel) entityModel;
                    String passwordDecryStr = decryptWifiPassword(nonce, salt, rspModel);
                    BaseEntityModel tempEntity;
                    // The module name selects the parser. "backup" parses the decrypted text with
                    // RouterCipherBuilder, and every other module uses RouterCfgBuilder.
                    if ("backup".equals(module)) {
                        Logger3.writeLog(4, TAG,
                                Logger3.joinArgs("getCipherEntity"));
                        RouterCipherModel cipherModel = new RouterCipherModel();
                        // An empty decryption result, or a parse that yields another type, returns
                        // a new empty model of the expected type instead of null.
                        if (!TextUtils.isEmpty(passwordDecryStr)) {
                            RouterCipherBuilder cipherBuilder = new RouterCipherBuilder();
                            BaseEntityModel entityTemp = cipherBuilder
                                    .makeResponseEntity(passwordDecryStr);
                            if (entityTemp instanceof RouterCipherModel) {
                                cipherModel = (RouterCipherModel) entityTemp;
                            }
                        }
                        tempEntity = cipherModel;
                    } else {
                        RouterCfgModel routerCfgModel = new RouterCfgModel();
                        if (!TextUtils.isEmpty(passwordDecryStr)) {
                            RouterCfgBuilder cfgBuilder = new RouterCfgBuilder();
                            BaseEntityModel entityTemp = cfgBuilder
                                    .makeResponseEntity(passwordDecryStr);
                            if (entityTemp instanceof RouterCfgModel) {
                                routerCfgModel = (RouterCfgModel) entityTemp;
                            }
                        }
                        tempEntity = routerCfgModel;
                    }
                    callback.onResponse(tempEntity);
                } else {
                    // Failed or wrongly typed replies go to the caller unchanged.
                    callback.onResponse(entityModel);
                }
            }
        };
        SensitiveInfoSettingsBuilder sendBuilder = new SensitiveInfoSettingsBuilder(requestEntityModel);
        entityService.currentBuilder = sendBuilder;
        Entity.sendRequestDirect(sendBuilder, rsCallback);
    }

    /**
     * 请求敏感信息，必要时先向设备请求公钥
     *
     * @param callback 返回回调
     * @param module 请求的敏感信息对应的模块
     */
    public static void requestScramInfo(final ResponseCallback3 callback, final String module) {
        // Same three-way key decision as scramWlanSettings (stored key, local version skip, or
        // fetch first), but ending in requestSensitiveInfo. The skip flag here uses
        // DEVICE_TYPE.HOME with isbLocal.
        if (GlobalCapabilityProvider.getPublicKey() != null) {
            requestSensitiveInfo(module, callback);
        } else {
            boolean isHilinkLanSmartHomeVer =
                    Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && CommonLibUtils.isLocalVerSion()
                            && HomeDeviceManager.isbLocal();
            if (!isHilinkLanSmartHomeVer && CommonLibUtils.isLocalVerSion()) {
                requestSensitiveInfo(module, callback);
            } else {
                Entity.getCurrentImpl().getEncPubKey(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        if (handleEncPubKey(entityModel)) {
                            return;
                        }
                        requestSensitiveInfo(module, callback);
                    }
                });
            }
        }

    }

    /**
     * When the key response succeeded but N or E is empty, the stored key is cleared. In every
     * case it returns false and the caller goes on. On a failed response or a
     * key-building error, the stored key is cleared before returning false.
     */
    static boolean handleEncPubKey(BaseEntityModel entityModel) {
        if (!(entityModel instanceof EncPubKeyEntityModel) || (entityModel.errorCode != 0)) {
            GlobalCapabilityProvider.clearPublicKey();
            return false;
        }
        EncPubKeyEntityModel keyEntityModel = (EncPubKeyEntityModel) entityModel;
        if (TextUtils.isEmpty(keyEntityModel.getEncPubKeyN())
                || TextUtils.isEmpty(keyEntityModel.getEncPubKeyE())) {
            GlobalCapabilityProvider.clearPublicKey();
            return false;
        }

        // The key built from the reply's N and E strings replaces the stored one; later
        // buildSensitiveInfoRequest calls encrypt with it.
        try {
            GlobalCapabilityProvider.setPublicKey(RsaEncryptor.getPublicKey(keyEntityModel.getEncPubKeyN(),
                    keyEntityModel.getEncPubKeyE()));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ex) {
            GlobalCapabilityProvider.clearPublicKey();
            Logger3.writeLog(5, TAG,
                    Logger3.joinArgs("Restful getEncryptPublicKey check getPublicKey.error"));
        }

        return false;
    }

    /**
     * @return 设备是否支持 SCRAM 登录开关
     */
    public static boolean isSupportScramLoginSwitch() {
        // Prefers the cached "device-info" entity. Only a DEVICE_TYPE.HOME device with no cached
        // entry falls back to the bound device's info from HomeDeviceManager.
        BaseEntityModel entityModel = DeviceCacheUtils.getCachedEntity("device-info");
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && entityModel == null) {
            entityModel = HomeDeviceManager.getInstance().getBindDeviceInfo();
        }
        if (entityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoModel = (DeviceInfoEntityModel) entityModel;
            GlobalModuleSwitchIoEntityModel capabilityModel = deviceInfoModel.getHomeCap();
            // False when the device info carries no home capability model, or when the entity is
            // missing or of another type.
            return capabilityModel != null && capabilityModel.isSupportScramLoginSwitch();
        }
        return false;
    }

    /**
     * Fills the decrypted 2.4G password into the settings model according to its type, then
     * answers wlanCallback. For the awifi model, only the first 2.4GHz config is touched. For
     * basic settings, a 5G-capable device that is not in combined Dbdc/Dbho mode makes a second
     * request for the "5gwifi" module. A model of neither type gets no callback.
     */
    private static void update2gAwifiOrBasic(String hashDataStr, BaseEntityModel entityModel) {
        if (entityModel instanceof HiLinkAwifiModel) {
            Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("update2gAwifiPassword enter"));
            HiLinkAwifiModel entity = new HiLinkAwifiModel();
            if (entityModel instanceof HiLinkAwifiModel) {
                entity = (HiLinkAwifiModel) entityModel;
            }
            List<HiLinkAwifiModel.HiLinkAwifiConfigModel> hiLinkAwifiConfigModels = entity.getAwifiConfig();
            // The config list is iterated without a null check; the loop stops at the first 2.4GHz
            // entry whether or not its key was set.
            for (HiLinkAwifiModel.HiLinkAwifiConfigModel hiLinkAwifiConfigModel : hiLinkAwifiConfigModels) {
                if (hiLinkAwifiConfigModel != null
                        && "2.4GHz".equals(hiLinkAwifiConfigModel.getFrequencyBand())) {
                    // Entries whose secOpt is "None" keep their old key, but the loop still ends
                    // on them.
                    if (!"None".equals(hiLinkAwifiConfigModel.getSecOpt())) {
                        hiLinkAwifiConfigModel.setWpaPreSharedKey(hashDataStr);
                    }
                    break;
                }
            }
            if (wlanCallback != null) {
                wlanCallback.onResponse(entityModel);
            }
        } else if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
            GlobalModuleSwitchIoEntityModel entityModel4 = GlobalCapabilityProvider.getDeviceCapability();
            boolean isDbdc = entityModel4 != null && entityModel4.isSupportWiFiCombine();
            WifiBasicSettingsIoEntityModel wifiAdvancedSettingsEntity =
                    (WifiBasicSettingsIoEntityModel) entityModel;
            // When the capability reports isSupportWiFiCombine and the model has isDbhoEnable, one
            // password serves both bands. update2gWifiPassword already copies it to supported 5GHz
            // items, so no second request is made.
            if (isDbdc && wifiAdvancedSettingsEntity.isDbhoEnable()) {
                update2gWifiPassword(entityModel, hashDataStr);
                if (wlanCallback != null) {
                    wlanCallback.onResponse(entityModel);
                }
            } else {
                // Outside combined mode, the 2.4G password is written first (and copied to 5GHz
                // items when 5G is supported). The 5G-specific request below then overwrites the
                // first 5GHz item.
                update2gWifiPassword(entityModel, hashDataStr);
                if (entityModel4 != null && entityModel4.isSupport5gWifi()) {
                    Logger3.writeLog(4, TAG,
                            Logger3.joinArgs("enter postScramWlanSettings5g"));
                    Entity entityService = Entity.getInstance();
                    // A separate nonce and salt belong to the 5G request, so its reply is
                    // decrypted with its own key material.
                    String wifi5BGNonce = CommonLibUtils.generateRandom(64);
                    final String wifi5GSalt = CommonLibUtils.generateRandom(64);
                    SensitiveInfoRequestEntityModel model5G = buildSensitiveInfoRequest(wifi5BGNonce, wifi5GSalt,
                            "5gwifi");
                    ResponseCallback3 callback5G = new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            if (response instanceof SensitiveInfoResponseEntityModel) {
                                SensitiveInfoResponseEntityModel rspModel =
                                        (SensitiveInfoResponseEntityModel) response;
                                if (rspModel.errorCode == 0) {
                                    // This local hashDataStr holds the 5G password and shadows the
                                    // 2.4G password passed in to the enclosing method.
                                    String hashDataStr = decryptWifiPassword(wifi5BGNonce, wifi5GSalt, rspModel);
                                    Logger3.writeLog(4, TAG,
                                            Logger3.joinArgs("update5GWifiPassword enter"));
                                    WifiBasicSettingsIoEntityModel wifiBasicSettingEntity =
                                            new WifiBasicSettingsIoEntityModel();
                                    if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
                                        wifiBasicSettingEntity =
                                                (WifiBasicSettingsIoEntityModel) entityModel;
                                    }
                                    List<WifiBasicSettingsIoEntityModel.WifiBasicItem> mWifiBasicConfigList =
                                            wifiBasicSettingEntity.getWifiBasicConfigList();
                                    // Only the first 5GHz item gets the 5G password. A "None"
                                    // beacon is logged and left unchanged, but it still ends the
                                    // loop.
                                    for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem2 :
                                            mWifiBasicConfigList) {
                                        if (wifiBasicItem2 != null
                                                && "5GHz".equals(wifiBasicItem2.getFrequencyBand())) {
                                            if ("Basic".equals(wifiBasicItem2.getBeaconType())) {
                                                String wepKeyKey = Integer.toString(wifiBasicItem2.getWepKeyIndex());
                                                wifiBasicItem2.getWepKey().put(wepKeyKey, hashDataStr);
                                            } else if ("None".equals(wifiBasicItem2.getBeaconType())) {
                                                Logger3.writeLog(4, TAG,
                                                        Logger3.joinArgs("update5GWifiPassword beaconType is None"));
                                            } else {
                                                wifiBasicItem2.setWpaPreSharedKey(hashDataStr);
                                            }
                                            break;
                                        }
                                    }
                                    if (wlanCallback != null) {
                                        // Answers with the same model as entityModel whenever it
                                        // is a WifiBasicSettingsIoEntityModel, which the enclosing
                                        // branch guarantees, so both band passwords are in it.
                                        wlanCallback.onResponse(wifiBasicSettingEntity);
                                    }
                                    return;
                                }
                            }
                            // A failed response or one of an unexpected type still calls back with
                            // the settings model, which already holds the 2.4G password.
                            if (wlanCallback != null) {
                                wlanCallback.onResponse(entityModel);
                            }
                        }
                    };
                    SensitiveInfoSettingsBuilder sendBuilder5G = new SensitiveInfoSettingsBuilder(model5G);
                    entityService.currentBuilder = sendBuilder5G;
                    // Sent through Entity.sendRequestDirect, after the builder is recorded on the
                    // shared Entity instance.
                    Entity.sendRequestDirect(sendBuilder5G, callback5G);
                } else {
                    // Without 5G capability, the model goes back holding only the 2.4G password.
                    Logger3.writeLog(4, TAG,
                            Logger3.joinArgs("the network only support 2g Wifi"));
                    if (wlanCallback != null) {
                        wlanCallback.onResponse(entityModel);
                    }
                }
            }
        }
    }
}
