/*
 * Reads the router's Wi-Fi settings and fills in passwords that the device returns only in
 * encrypted form. sendRequest fetches the settings through RequestDispatcher2 and gets an RSA
 * public key into PublicKeyStore when one is needed. Then postScarmWlanSettings sends an
 * RSA-encrypted nonce and salt, derives a key from them, checks the returned password's HMAC, and
 * AES-decrypts it. The plaintext is written into the settings model by device kind and band. The
 * final model goes to the listener held in the static sCallback, and the module name and
 * multi-SSID flag are static too, so a second sendRequest before the first finishes replaces them
 * for both.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.EncPubKeyOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkWiFiModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiMultiBasicSettingsEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiSecuritySettingsEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiSensitiveEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Map;

public class WifiPasswordUpdater {
    static final String TAG = WifiPasswordUpdater.class.getSimpleName();
    /**
     * Module name sent with the 2.4 GHz sensitive-info request; set by each sendRequest.
     */
    private static String mModule = "";
    /**
     * Selects the multi-SSID merge for MBB devices. sendRequest resets it to false.
     */
    private static boolean sIsMultiSsid = false;
    /**
     * Listener that receives the final model from every decrypt path; shared by all pending
     * callbacks.
     */
    static ResponseListener sCallback = null;

    private WifiPasswordUpdater() {
    }

    public static void sendRequest(BaseBuilder builder, final ResponseListener responseListener, String module) {
        sIsMultiSsid = false;
        mModule = module;
        sCallback = responseListener;
        RequestDispatcher2.get(builder, new ResponseListener() {
            @Override
            public final void onResponse(final BaseEntityModel baseModel) {
                // A null model or a non-zero error code falls through to the failure report at the
                // end of this method.
                if (baseModel != null) {
                    Integer.valueOf(baseModel.errorCode);
                    if (baseModel.errorCode == 0) {
                        // A key already stored skips the refresh.
                        if (PublicKeyStore.getPublicKey() != null) {
                            WifiPasswordUpdater.postScarmWlanSettings(baseModel);
                            return;
                        }
                        DeviceTypeUtils.getDeviceType();
                        // Posts at once only outside the global region when the device is not both
                        // local and a home device. In the global region, or for a local home
                        // device elsewhere, the encryption key is fetched first.
                        if (!(!CustCommUtil.isGlobalRegion() && DeviceState.isLocalDevice() && DeviceTypeUtils.isHomeDevice()) && !CustCommUtil.isGlobalRegion()) {
                            WifiPasswordUpdater.postScarmWlanSettings(baseModel);
                            return;
                        } else {
                            // Fetch the device's encryption public key before requesting the sensitive info
                            DeviceInfoFacade.getProxyForDeviceType().refreshToken(new ResponseListener() {
                                @Override
                                public final void onResponse(BaseEntityModel successModel) {
                                    // Other response types leave the stored key as it is, and the
                                    // post still proceeds below.
                                    if (successModel instanceof EncPubKeyOutputEntityModel) {
                                        EncPubKeyOutputEntityModel encPubKeyOutputEntityModel = (EncPubKeyOutputEntityModel) successModel;
                                        if (encPubKeyOutputEntityModel.errorCode == 0) {
                                            // An empty modulus or exponent clears the key and
                                            // returns without posting, so no response reaches the
                                            // listener on this path.
                                            if (StringUtils3.isEmpty(encPubKeyOutputEntityModel.getEncpubkeyN()) || StringUtils3.isEmpty(encPubKeyOutputEntityModel.getEncpubkeyE())) {
                                                PublicKeyStore.setPublicKey(null);
                                                return;
                                            } else {
                                                try {
                                                    // The key is built from modulus N and exponent E. If
                                                    // that throws, the key is cleared, but posting still
                                                    // goes ahead below with a null key.
                                                    PublicKeyStore.setPublicKey(RsaEncryptor2.getPublicKey(encPubKeyOutputEntityModel.getEncpubkeyN(), encPubKeyOutputEntityModel.getEncpubkeyE()));
                                                } catch (NoSuchAlgorithmException unused) {
                                                    PublicKeyStore.setPublicKey(null);
                                                    Logger.printError(false, WifiPasswordUpdater.TAG, "check getPublicKey.error: NoSuchAlgorithmException");
                                                } catch (InvalidKeySpecException unused2) {
                                                    PublicKeyStore.setPublicKey(null);
                                                    Logger.printError(false, WifiPasswordUpdater.TAG, "check getPublicKey.error: InvalidKeySpecException");
                                                }
                                            }
                                        } else {
                                            PublicKeyStore.setPublicKey(null);
                                        }
                                    }
                                    WifiPasswordUpdater.postScarmWlanSettings(baseModel);
                                }
                            });
                            return;
                        }
                    }
                }
                // The settings model, or null, is passed back unchanged so the caller sees the
                // original error code.
                Logger.printError(true, WifiPasswordUpdater.TAG, "fail response");
                responseListener.onResponse(baseModel);
            }
        });
    }

    /**
     * str is the nonce and str2 the salt, in the order buildSensitiveInfoInput got them. Together
     * with the response's iteration count they give the derived key. The method returns "" when no
     * key comes back or the HMAC does not match; otherwise it returns the decrypted password.
     */
    static String getSensitiveValue(String str, String str2, SensitiveInfoOutputEntityModel sensitiveInfoOutputEntityModel) {
        byte[] saltPassword = CommonLibUtil.getSaltPassword(str, str2, sensitiveInfoOutputEntityModel.getIteration());
        if (saltPassword == null) {
            Logger.printLog(true, TAG, "getSensitiveValue saltPasswordBytes is null");
            return "";
        }
        // Split the derived key into the decryption parts and the HMAC key
        String hex = CommonLibUtil.toHex(saltPassword);
        // Example: a 32-byte derived key gives 64 hex chars, split into [0,32), [32,64) and
        // [48,64). Any hex shorter than 64 chars makes all three parts empty strings.
        String substring = (hex == null || hex.length() < 64) ? "" : hex.substring(0, 32);
        String substring2 = (hex == null || hex.length() < 64) ? "" : hex.substring(32, 64);
        String substring3 = (hex == null || hex.length() < 64) ? "" : hex.substring(48, 64);
        byte[] passwordBytes = CommonLibUtil.toByteArray(sensitiveInfoOutputEntityModel.getPassword());
        byte[] encodeHmacSha256 = CommonLibUtil.encodeHmacSha256(passwordBytes, CommonLibUtil.toByteArray(substring3));
        // Wipes the byte copy once the HMAC is computed. aesDecrypt below takes the hex string,
        // not this array.
        CommonLibUtil.clearBytes(passwordBytes);
        // The HMAC of the encrypted password must match the response's hash, compared as hex text;
        // otherwise the result is "".
        if (CommonLibUtil.toHex(encodeHmacSha256).equals(sensitiveInfoOutputEntityModel.getHash())) {
            Logger.printLog(true, TAG, "hashDataStr equals entityModel.hash");
            return CommonLibUtil.aesDecrypt(sensitiveInfoOutputEntityModel.getPassword(), substring, substring2);
        }
        return "";
    }

    /**
     * Nonce then salt, e.g. "ab" + "cd" gives "abcd", is encrypted with the stored public key. MBB
     * devices use RsaEncryptHelper, others RsaEncryptor2.
     */
    private static SensitiveInfoInputEntityModel buildSensitiveInfoInput(String nonce, String salt, String module) {
        String plainNonce = new StringBuilder().append(nonce).append(salt).toString();
        String encryptedNonce = DeviceTypeUtils.isMbbDevice() ? RsaEncryptHelper.base64AndRsaEncrypt(plainNonce, PublicKeyStore.getPublicKey())
                : RsaEncryptor2.base64AndRsaEncrypt(plainNonce, PublicKeyStore.getPublicKey());
        SensitiveInfoInputEntityModel sensitiveInfoInputEntityModel = new SensitiveInfoInputEntityModel();
        sensitiveInfoInputEntityModel.setModule(module);
        sensitiveInfoInputEntityModel.setNonce(encryptedNonce);
        return sensitiveInfoInputEntityModel;
    }

    static void postScarmWlanSettings(final BaseEntityModel baseEntityModel) {
        Logger.printLog(true, TAG, "enter postScarmWlanSettings");
        // A fresh nonce and salt for each call. They are final so the response callback can derive
        // the same key from them.
        final String generateRandomHex = CommonLibUtil.generateRandomHex();
        final String generateRandomHex2 = CommonLibUtil.generateRandomHex();
        final SensitiveInfoInputEntityModel buildSensitiveInfoInput = buildSensitiveInfoInput(generateRandomHex, generateRandomHex2, mModule);
        DeviceInfoFacade.getProxyForDeviceType().sendSensitiveInfo(buildSensitiveInfoInput, new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel responseModel) {
                final WiFiSecuritySettingsEntityModel wiFiSecuritySettingsEntityModel;
                // Anything other than a zero-error sensitive-info response reaches the failure
                // report at the end.
                if (responseModel instanceof SensitiveInfoOutputEntityModel) {
                    SensitiveInfoOutputEntityModel sensitiveInfoOutputEntityModel = (SensitiveInfoOutputEntityModel) responseModel;
                    if (sensitiveInfoOutputEntityModel.errorCode == 0) {
                        Logger.printLog(true, WifiPasswordUpdater.TAG, "postSensitiveInfoResponse errorCode = 0");
                        final String sensitiveValue = WifiPasswordUpdater.getSensitiveValue(generateRandomHex, generateRandomHex2, sensitiveInfoOutputEntityModel);
                        Logger.printLog(true, WifiPasswordUpdater.TAG, "updateWifiPassword in");
                        // MBB devices return the decrypted value as XML holding the passwords of
                        // every SSID.
                        if (DeviceTypeUtils.isMbbDevice()) {
                            WiFiSensitiveEntityModel wiFiSensitiveEntityModel = new WiFiSensitiveEntityModel();
                            if (!StringUtils3.isEmpty(sensitiveValue)) {
                                Map<String, Object> map = XmlMapConverter.parseXml(sensitiveValue);
                                // The error code goes through text, so a missing key becomes
                                // "null", which is handed to parseIntOr with -1 as the fallback.
                                wiFiSensitiveEntityModel.errorCode = CommonUtils3.parseIntOr(new StringBuilder("").append(map.get("errorCode")).toString(), -1);
                                if (wiFiSensitiveEntityModel.errorCode == 0 && map.get("Ssids") instanceof Map) {
                                    wiFiSensitiveEntityModel.setSsidList((Map) map.get("Ssids"));
                                }
                            }
                            Logger.printLog(true, WifiPasswordUpdater.TAG, "mIsMultiSsid = ", Boolean.valueOf(WifiPasswordUpdater.sIsMultiSsid));
                            if (WifiPasswordUpdater.sIsMultiSsid) {
                                WifiPasswordUpdater.mergeMultiSsidPasswords(baseEntityModel, wiFiSensitiveEntityModel);
                                return;
                            } else if (baseEntityModel instanceof WiFiSecuritySettingsEntityModel) {
                                wiFiSecuritySettingsEntityModel = (WiFiSecuritySettingsEntityModel) baseEntityModel;
                            } else {
                                wiFiSecuritySettingsEntityModel = new WiFiSecuritySettingsEntityModel();
                            }
                            // If the XML gave no SSID map, the method returns without calling
                            // sCallback.
                            if (wiFiSensitiveEntityModel.getSsidList() == null) {
                                return;
                            }
                            if (!StringUtils3.isListEmpty(wiFiSensitiveEntityModel.getSsidList())) {
                                // Only the first SSID's WEP keys and WPA key are copied into the
                                // single-SSID settings.
                                WiFiSensitiveEntityModel firstSsid = CommonUtils3.first(wiFiSensitiveEntityModel.getSsidList());
                                if (firstSsid != null) {
                                    wiFiSecuritySettingsEntityModel.setWifiWepKey1(firstSsid.getWifiWepKey1());
                                    wiFiSecuritySettingsEntityModel.setWifiWepKey2(firstSsid.getWifiWepKey2());
                                    wiFiSecuritySettingsEntityModel.setWifiWepKey3(firstSsid.getWifiWepKey3());
                                    wiFiSecuritySettingsEntityModel.setWifiWepKey4(firstSsid.getWifiWepKey4());
                                    wiFiSecuritySettingsEntityModel.setWifiWpaPsk(firstSsid.getWifiWpaPsk());
                                }
                            }
                            WifiPasswordUpdater.sCallback.onResponse(wiFiSecuritySettingsEntityModel);
                            return;
                        } else if (baseEntityModel instanceof HiLinkWiFiModel) {
                            // The HiLink model gets the plaintext in its first 2.4 GHz AWiFi
                            // entry, then goes to sCallback as is.
                            WifiPasswordUpdater.update2gAwifiPassword(baseEntityModel, sensitiveValue);
                            WifiPasswordUpdater.sCallback.onResponse(baseEntityModel);
                            return;
                        } else {
                            // Basic settings get the 2.4 GHz password first; the 5 GHz password
                            // needs a second exchange.
                            WifiPasswordUpdater.update2gWifiPassword(baseEntityModel, sensitiveValue);
                            GlobalModuleSwitchEntityModel switchModel = DeviceCapabilityManager.getGlobalCap();
                            // A missing capability model counts as 2.4 GHz only, so sCallback gets
                            // the model with just that password filled.
                            if (switchModel == null || !switchModel.getSupport5GenerationWifi()) {
                                Logger.printLog(true, WifiPasswordUpdater.TAG, "the network only support 2gwifi");
                                WifiPasswordUpdater.sCallback.onResponse(baseEntityModel);
                                return;
                            }
                            Logger.printLog(true, WifiPasswordUpdater.TAG, "enter postScarmWlanSettings5G");
                            // A new nonce and salt for the "5gwifi" module. These shadow the outer
                            // pair, so the 5 GHz key is derived separately.
                            final String generateRandomHex = CommonLibUtil.generateRandomHex();
                            final String generateRandomHex2 = CommonLibUtil.generateRandomHex();
                            SensitiveInfoInputEntityModel buildSensitiveInfoInput2 = WifiPasswordUpdater.buildSensitiveInfoInput(generateRandomHex, generateRandomHex2, "5gwifi");
                            DeviceInfoFacade.getInstance();
                            DeviceInfoFacade.setSensitiveInfo(buildSensitiveInfoInput2, new ResponseListener() {
                                @Override
                                public final void onResponse(BaseEntityModel responseModel) {
                                    // With no listener left, the 5 GHz result is dropped.
                                    if (WifiPasswordUpdater.sCallback != null) {
                                        if (responseModel instanceof SensitiveInfoOutputEntityModel) {
                                            SensitiveInfoOutputEntityModel sensitiveInfoOutputEntityModel = (SensitiveInfoOutputEntityModel) responseModel;
                                            Integer.valueOf(sensitiveInfoOutputEntityModel.errorCode);
                                            if (sensitiveInfoOutputEntityModel.errorCode == 0) {
                                                String sensitiveValue = WifiPasswordUpdater.getSensitiveValue(generateRandomHex, generateRandomHex2, sensitiveInfoOutputEntityModel);
                                                Logger.printLog(true, WifiPasswordUpdater.TAG, "update5gWifiPassword enter");
                                                // If the original model is not basic settings, a new
                                                // empty one is used, and its config list decides
                                                // whether a callback happens.
                                                WiFiBasicSettingsEntityModel wiFiBasicSettingsEntityModel = baseEntityModel instanceof WiFiBasicSettingsEntityModel ? (WiFiBasicSettingsEntityModel) baseEntityModel : new WiFiBasicSettingsEntityModel();
                                                List<WiFiBasicSettingsEntityModel.WiFiBasicItem> wifiBasicConfigList = wiFiBasicSettingsEntityModel.getWifiBasicConfigList();
                                                if (wifiBasicConfigList != null) {
                                                    for (WiFiBasicSettingsEntityModel.WiFiBasicItem next : wifiBasicConfigList) {
                                                        // Only the first 5 GHz entry is updated, then the
                                                        // loop stops.
                                                        if (next != null && "5GHz".equals(next.getFrequencyBand())) {
                                                            if ("Basic".equals(next.getBeaconType()) && next.getWepKey() != null) {
                                                                // The WEP key map is keyed by the index as text,
                                                                // e.g. index 2 writes under "2".
                                                                String num = Integer.toString(next.getWepKeyIndex());
                                                                next.getWepKey().put(num, sensitiveValue);
                                                                Logger.printLog(true, WifiPasswordUpdater.TAG, "update5gWifiPassword webkey update password");
                                                            } else {
                                                                next.setWpaPreSharedKey(sensitiveValue);
                                                                Logger.printLog(true, WifiPasswordUpdater.TAG, "update5gWifiPassword update password");
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    // Sent only when the config list exists; a null list
                                                    // ends here without any callback.
                                                    WifiPasswordUpdater.sCallback.onResponse(wiFiBasicSettingsEntityModel);
                                                }
                                            } else {
                                                // A failed 5 GHz exchange still returns the model,
                                                // with the 2.4 GHz password already filled.
                                                WifiPasswordUpdater.sCallback.onResponse(baseEntityModel);
                                            }
                                        } else {
                                            WifiPasswordUpdater.sCallback.onResponse(baseEntityModel);
                                        }
                                    }
                                }
                            });
                            return;
                        }
                    }
                }
                // Marks the settings model with error 255 so the listener can tell the password
                // step failed. A null model is passed on as null.
                if (baseEntityModel != null) {
                    baseEntityModel.errorCode = 255;
                }
                Logger.printLog(true, WifiPasswordUpdater.TAG, "postSensitiveInfoResponse");
                WifiPasswordUpdater.sCallback.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * Sets the password on the first 2.4 GHz AWiFi entry only. If that entry's security option is
     * "None", it stops without a change.
     */
    private static void update2gAwifiPassword(BaseEntityModel baseEntityModel, String str) {
        Logger.printLog(true, TAG, "update2gAwifiPassworld enter");
        List<HiLinkWiFiModel.HiLinkWiFiConfigModel> convertToList = ObjectConverter.convertToList((baseEntityModel instanceof HiLinkWiFiModel ? (HiLinkWiFiModel) baseEntityModel : new HiLinkWiFiModel()).getAwifiConfig(), HiLinkWiFiModel.HiLinkWiFiConfigModel.class);
        int i = 0;
        while (true) {
            if (i < convertToList.size()) {
                HiLinkWiFiModel.HiLinkWiFiConfigModel hiLinkWiFiConfigModel = convertToList.get(i);
                if (!"2.4GHz".equals(hiLinkWiFiConfigModel.getFrequencyBand())) {
                    i++;
                } else if (!"None".equals(hiLinkWiFiConfigModel.getSecOpt())) {
                    Logger.printLog(true, TAG, "update2gAwifiPassworld update password");
                    hiLinkWiFiConfigModel.setWpaPreSharedKey(str);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Each settings entry takes every key field from each sensitive entry with the same index.
     * With duplicate indexes, the last match wins.
     */
    private static void mergeMultiSsidPasswords(BaseEntityModel baseEntityModel, WiFiSensitiveEntityModel wiFiSensitiveEntityModel) {
        WiFiMultiBasicSettingsEntityModel wiFiMultiBasicSettingsEntityModel;
        if (baseEntityModel instanceof WiFiMultiBasicSettingsEntityModel) {
            wiFiMultiBasicSettingsEntityModel = (WiFiMultiBasicSettingsEntityModel) baseEntityModel;
        } else {
            wiFiMultiBasicSettingsEntityModel = new WiFiMultiBasicSettingsEntityModel();
        }
        // A settings model with no SSID list returns without calling sCallback.
        if (wiFiMultiBasicSettingsEntityModel.getSsidList() == null) {
            return;
        }
        if (wiFiSensitiveEntityModel.getSsidList() != null) {
            List<WiFiMultiBasicSettingsEntityModel> ssidList = wiFiMultiBasicSettingsEntityModel.getSsidList();
            List<WiFiSensitiveEntityModel> ssidList2 = wiFiSensitiveEntityModel.getSsidList();
            for (WiFiMultiBasicSettingsEntityModel wiFiMultiBasicSettingsEntityModel2 : ssidList) {
                if (wiFiMultiBasicSettingsEntityModel2 != null) {
                    for (WiFiSensitiveEntityModel next : ssidList2) {
                        if (next != null && wiFiMultiBasicSettingsEntityModel2.getIndex() == next.getIndex()) {
                            wiFiMultiBasicSettingsEntityModel2.setWifiWepKey1(next.getWifiWepKey1());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWepKey2(next.getWifiWepKey2());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWepKey3(next.getWifiWepKey3());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWepKey4(next.getWifiWepKey4());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWep128Key1(next.getWifiWep128Key1());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWep128Key2(next.getWifiWep128Key2());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWep128Key3(next.getWifiWep128Key3());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWep128Key4(next.getWifiWep128Key4());
                            wiFiMultiBasicSettingsEntityModel2.setWifiWpaPsk(next.getWifiWpaPsk());
                            wiFiMultiBasicSettingsEntityModel2.setMixWifiWpaPsk(next.getMixWifiWpaPsk());
                        }
                    }
                }
            }
            // Called only when the sensitive model had an SSID list. Settings entries with no
            // matching index keep their old keys.
            sCallback.onResponse(wiFiMultiBasicSettingsEntityModel);
        }
    }

    /**
     * Only the first 2.4 GHz entry is changed, and every branch returns after it.
     */
    private static void update2gWifiPassword(BaseEntityModel baseEntityModel, String str) {
        WiFiBasicSettingsEntityModel wiFiBasicSettingsEntityModel;
        Logger.printLog(true, TAG, "update2gWifiPassword enter");
        if (baseEntityModel instanceof WiFiBasicSettingsEntityModel) {
            wiFiBasicSettingsEntityModel = (WiFiBasicSettingsEntityModel) baseEntityModel;
        } else {
            wiFiBasicSettingsEntityModel = new WiFiBasicSettingsEntityModel();
        }
        List<WiFiBasicSettingsEntityModel.WiFiBasicItem> wifiBasicConfigList = wiFiBasicSettingsEntityModel.getWifiBasicConfigList();
        if (wifiBasicConfigList == null) {
            return;
        }
        for (WiFiBasicSettingsEntityModel.WiFiBasicItem wiFiBasicItem : wifiBasicConfigList) {
            if (wiFiBasicItem != null && "2.4GHz".equals(wiFiBasicItem.getFrequencyBand())) {
                // "Basic" beacons with a WEP key map store the password under the active key
                // index, e.g. index 1 writes under "1".
                if ("Basic".equals(wiFiBasicItem.getBeaconType()) && wiFiBasicItem.getWepKey() != null) {
                    String num = Integer.toString(wiFiBasicItem.getWepKeyIndex());
                    Logger.printLog(true, TAG, "update2gWifiPassword webkey update password");
                    wiFiBasicItem.getWepKey().put(num, str);
                    return;
                } else if ("None".equals(wiFiBasicItem.getBeaconType())) {
                    if (IoUtils3.isNoneSecurityPasswordSupported()) {
                        Logger.printLog(true, TAG, "update2gWifiPassword none update password");
                        wiFiBasicItem.setWpaPreSharedKey(str);
                        return;
                    }
                    return;
                } else {
                    // Any other beacon type stores the password as the WPA pre-shared key.
                    Logger.printLog(true, TAG, "update2gWifiPassword update password");
                    wiFiBasicItem.setWpaPreSharedKey(str);
                    return;
                }
            }
        }
    }
}
