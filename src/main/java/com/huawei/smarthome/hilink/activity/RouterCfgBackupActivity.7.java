package com.huawei.smarthome.hilink.activity;

import android.text.TextUtils;
import android.view.View;
import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;
import cafebabe.ResponseCallback3;
import cafebabe.WanDetectManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import java.util.Map;

/**
 * 配置备份页面
 */
public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {

    /** 数据库对象 */
    private RouterCfgTable initTable = new RouterCfgTable();

    /** 路由信息存储对象 */
    private RouterCfgModel initCfgModel = new RouterCfgModel();
    private WanBackUpModel wanModel;

    /** wifi迁移信息存储对象 */
    private WifiBackUpModel wifiModel;
    private Entity entity = Entity.getInstance();
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();

    private WanDetectManager wanDetectController = WanDetectManager.getInstance();
    /**
     * Set only once the WAN settings have been copied in configWlanModeType.
     */
    private boolean isGetWlanInfoSuccess;

    // 三频
    private boolean isSupportTriBand;
    private boolean isSupport5GhzGameWifi;

    private DefaultWanInfoEntityModel defaultWanInfo;

    /**
     * Base SSID used to derive the "_2" name of the 5GHz_2 network.
     */
    private String temp5gSsid;

    /**
     * 恢复wifi信息操作
     *
     * @param wifiMap 路由信息存储对象
     */
    private void configWlanMode2gWifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            Map<String, Object> wifiMap) {
        // -1 stands for absent or unconvertible. Only an explicit 1 copies the Wi-Fi key into the
        // login password.
        int sameWithUser = -1;
        final String twoGHz = "2.4GHz";
        mWifiBasic.setFrequencyBand(twoGHz);
        // 2.4GHz WiFi名称
        if (wifiMap.get("WifiSsid") instanceof String) {
            String ssid = (String) wifiMap.get("WifiSsid");
            mWifiBasic.setWifiSsid(ssid);
            wifiModel.setSsid(ssid);
        }

        // 2.4GHz WiFi密码
        String pwd24 = ObjectConvertUtils2.convertToType(wifiMap.get("WpaPreSharedKey"),
                String.class);
        // A missing key is stored as an empty string, and wifiModel receives that normalized
        // value.
        mWifiBasic.setWpaPreSharedKey(pwd24 == null ? "" : pwd24);
        wifiModel.setPwd(mWifiBasic.getWpaPreSharedKey());
        // 加密类型
        if (wifiMap.get("BeaconType") instanceof String) {
            mWifiBasic.setBeaconType((String) wifiMap.get("BeaconType"));
        }
        // Records the beacon type after the optional override, so without a BeaconType entry the
        // item's existing value is kept.
        wifiModel.setBeaconType2g(mWifiBasic.getBeaconType());
        // guestId 为 id 去掉最后一个字符
        if (!TextUtils.isEmpty(mWifiBasic.getId())) {
            // Drops the final character of the item id, e.g. "ab1" becomes "ab". A one-character
            // id gives an empty guest id. An empty id leaves the guest id unchanged.
            wifiGuideBaciModel.setGuestId(mWifiBasic.getId().substring(0, mWifiBasic.getId().length() - 1));
        }

        // 登录密码是否与WiFi密码相同
        Object sameObj = wifiMap.get("SameWithUser");
        if (sameObj != null) {
            Integer same = ObjectConvertUtils2.convertToType(sameObj, Integer.class);
            if (same != null) {
                sameWithUser = same;
            }
        }
        if (sameWithUser == 1) {
            String userPwd = ObjectConvertUtils2.convertToType(
                    wifiMap.get("WpaPreSharedKey"), String.class);
            wifiGuideBaciModel.setUpassword(userPwd == null
                    ? "" : userPwd);
        }

        if (wifiMap.get("PowerMode") instanceof Integer) {
            wifiGuideBaciModel.setPowerMode((Integer) wifiMap.get("PowerMode"));
        }

        // 2.4GHz 是否同步
        if (wifiMap.get("SyncWifi") instanceof Integer) {
            int sync2g = (int) wifiMap.get("SyncWifi");
            wifiModel.setWifiSync2g(sync2g);
            mWifiBasic.setSyncChecked(sync2g == 1);
        }

        // 2.4GHz 是否开启
        if (wifiMap.get("WifiEnable") instanceof Integer) {
            int wifiEnable2g = (int) wifiMap.get("WifiEnable");
            wifiModel.setWifiSsidEnable2g(wifiEnable2g);
            mWifiBasic.setWifiSsidEnable(
                    wifiEnable2g == 1);
        }

        // WPA加密方式
        if (wifiMap.get("EncMode") instanceof String) {
            String encryMode = (String) wifiMap.get("EncMode");
            wifiModel.setWifiEnMode2g(encryMode);
            // "TKIP+AES" is stored as the mixed mode and any other value as the WPA mode. The
            // 5GHz_2 paths apply the same split.
            if ("TKIP+AES".equals(encryMode)) {
                mWifiBasic.setMixedEncryptionModes(encryMode);
            } else {
                mWifiBasic.setWpaEncryptionMode(encryMode);
            }
        } else {
            // Without EncMode, the encryption is derived from the beacon type and the band label.
            adapterWifiEncrypt(mWifiBasic, mWifiBasic.getBeaconType(), twoGHz);
        }
    }

    /**
     * Used when the backup holds no 5GHz_2 entry. It reads the 2.4GHz and 5GHz values stored in
     * wifiModel, so those bands must be restored first. The result is copied back into the 5GHz_2
     * fields of wifiModel.
     */
    private void reconfig5g2FromDoubleFrequency(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (wifiGuideBaciModel == null || wifiGuideBaciModel.getWifiGuideBasicList() == null
                || wifiGuideBaciModel.getWifiGuideBasicList().size() == 0) {
            return;
        }
        cofig5g2OrGameForBackupDoubleFrequency(wifiModel, mWifiBasic);
        wifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        wifiModel.setPwd5gGame(mWifiBasic.getWpaPreSharedKey());
        wifiModel.setBeaconType5g2(mWifiBasic.getBeaconType());
        wifiModel.setWifiSync5g2(mWifiBasic.isSyncChecked() ? 1 : 0);
        wifiModel.setWifiSsidEnable5g2(mWifiBasic.isWifiSsidEnable() ? 1 : 0);
        if ("TKIP+AES".equals(mWifiBasic.getMixedEncryptionModes())) {
            wifiModel.setWifiEnMode5g2(mWifiBasic.getMixedEncryptionModes());
        } else {
            wifiModel.setWifiEnMode5g2(mWifiBasic.getWpaEncryptionMode());
        }
    }

    /**
     * Rebuilds the 5GHz_2 item from the other bands' backup values. If none of the three branches
     * applies, only a log line is written and the item keeps whatever it had.
     */
    private void cofig5g2OrGameForBackupDoubleFrequency(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getCanConfigDbho()) {
            config5gGameForBackupDoubleFrequency(mWifiBasic, tempWifiModel);
        } else {
            // Tri-band without game Wi-Fi takes the 5GHz SSID plus "_2" and all 5GHz credentials.
            // Game Wi-Fi instead takes the 2.4GHz SSID plus "_Game" and all 2.4GHz credentials.
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                // 仅支持三频且不支持5G_Game
                mWifiBasic.setWifiSsid(getFinalSsid(temp5gSsid, "_2"));
                mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd5G());
                mWifiBasic.setBeaconType(tempWifiModel.getBeaconType5g());
                mWifiBasic.setSyncChecked(1
                        == tempWifiModel.getWifiSync5g());
                mWifiBasic.setWifiSsidEnable(1
                        == tempWifiModel.getWifiSsidEnable5g());
                if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode5g())) {
                    mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode5g());
                } else {
                    mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode5g());
                }
            } else if (isSupport5GhzGameWifi) {
                // 支持5G_Game
                mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
                mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd());
                mWifiBasic.setBeaconType(tempWifiModel.getBeaconType2g());
                mWifiBasic.setSyncChecked(1
                        == tempWifiModel.getWifiSync2g());
                mWifiBasic.setWifiSsidEnable(1
                        == tempWifiModel.getWifiSsidEnable2g());
                if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode2g())) {
                    mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode2g());
                } else {
                    mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode2g());
                }
            } else {
                Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("close DoubleFrequency no "
                        + "cofing5g2OrGameWifi frequency"));
            }
        }
    }

    /**
     * Credentials always come from the 2.4GHz backup. Only the SSID depends on the band support:
     * "_Game" suffix, the plain 2.4GHz SSID, or left unchanged.
     */
    private void config5gGameForBackupDoubleFrequency(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            WifiBackUpModel tempWifiModel) {

        if (isSupport5GhzGameWifi) {
            mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
        } else if (isSupportTriBand) {
            mWifiBasic.setWifiSsid(tempWifiModel.getSsid());
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("open DoubleFrequency but not"
                    + " match cofing5g2OrGameWifi frequency"));
        }
        mWifiBasic.setBeaconType(tempWifiModel.getBeaconType2g());
        mWifiBasic.setWpaPreSharedKey(tempWifiModel.getPwd());
        mWifiBasic.setSyncChecked(1
                == tempWifiModel.getWifiSync2g());
        mWifiBasic.setWifiSsidEnable(1
                == tempWifiModel.getWifiSsidEnable2g());
        if ("TKIP+AES".equals(tempWifiModel.getWifiEnMode2g())) {
            mWifiBasic.setMixedEncryptionModes(tempWifiModel.getWifiEnMode2g());
        } else {
            mWifiBasic.setWpaEncryptionMode(tempWifiModel.getWifiEnMode2g());
        }
    }

    /**
     * Builds a derived SSID by appending the suffix and keeps the result within 32 characters by
     * cutting the base, never the suffix. An empty base gives the bare suffix ("_Game"). "Home" +
     * "_Game" gives "Home_Game". A 30-character base + "_Game" (35 > 32) is cut to 27 characters +
     * "_Game" = 32. Length is counted in Java chars.
     */
    private String getFinalSsid(String tempWifiModel, String mid) {
        if (TextUtils.isEmpty(tempWifiModel)) {
            return mid;
        } else if (tempWifiModel.length() + mid.length() > 32) {
            String ssid = tempWifiModel.substring(0, 32 - mid.length());
            return ssid + mid;
        } else {
            return tempWifiModel + mid;
        }
    }

    private void configWlanMode5G2Wifi(WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic,
            Map<String, Object> wifiMap) {
        // A null map returns before the band is set. An empty map sets the band and then rebuilds
        // the item from the other bands.
        if (wifiMap == null) {
            return;
        }
        int sameWithUser = -1;
        final String fiveGHz2G = "5GHz_2";
        mWifiBasic.setFrequencyBand(fiveGHz2G);
        if (wifiMap.size() == 0) {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("configWlanMode5G2Wifi enter"));
            reconfig5g2FromDoubleFrequency(mWifiBasic);
            return;
        }

        // 5GHz_2 WiFi名称
        if (wifiMap.get("WifiSsid") instanceof String) {
            final String wifiSSID = (String) wifiMap.get("WifiSsid");
            mWifiBasic.setWifiSsid(wifiSSID);
            wifiModel.setSsid5gGame(wifiSSID);
        }

        // 登录密码是否与WiFi密码相同
        Object sameObj = wifiMap.get("SameWithUser");
        if (sameObj != null) {
            Integer same = ObjectConvertUtils2.convertToType(sameObj, Integer.class);
            if (same != null) {
                sameWithUser = same;
            }
        }
        // Writes the same login password field as the 2.4GHz restore, so whichever band is
        // restored last wins.
        if (sameWithUser == 1) {
            String usrPwd
                    = ObjectConvertUtils2.convertToType(wifiMap.get("WpaPreSharedKey"),
                    String.class);
            wifiGuideBaciModel.setUpassword(usrPwd == null ? "" : usrPwd);
        }

        String passWd = ObjectConvertUtils2.convertToType(
                wifiMap.get("WpaPreSharedKey"), String.class);
        mWifiBasic.setWpaPreSharedKey(passWd == null ? "" : passWd);
        wifiModel.setPwd5gGame(mWifiBasic.getWpaPreSharedKey());
        if (wifiMap.get("BeaconType") instanceof String) {
            mWifiBasic.setBeaconType((String) wifiMap.get("BeaconType"));
        }
        wifiModel.setBeaconType5g2(mWifiBasic.getBeaconType());
        // Runs after the backup SSID has been applied, so it can overwrite that SSID with one
        // derived from the 2.4GHz or 5GHz base. The encryption step below is not affected.
        reconfig5g2wifiFromThreeFrequency(wifiModel, mWifiBasic);
        if (wifiMap.get("EncMode") instanceof String) {
            String encryMode = (String) wifiMap.get("EncMode");
            wifiModel.setWifiEnMode5g2(encryMode);
            if ("TKIP+AES".equals(encryMode)) {
                mWifiBasic.setMixedEncryptionModes(encryMode);
            } else {
                mWifiBasic.setWpaEncryptionMode(encryMode);
            }
        } else {
            adapterWifiEncrypt(mWifiBasic, mWifiBasic.getBeaconType(), fiveGHz2G);
        }
    }

    /**
     * Only game value 2 with both game and tri-band support, or value 1 with tri-band but no game
     * support, changes the SSID. Any other combination keeps the SSID taken from the backup map.
     */
    private void reconfig5g2wifiFromThreeFrequency(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getGameValue() == 2) {
            if (isSupport5GhzGameWifi && isSupportTriBand) {
                mWifiBasic.setWifiSsid(getFinalSsid(tempWifiModel.getSsid(), "_Game"));
                tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
            }
        } else if (tempWifiModel.getGameValue() == 1) {
            if (isSupportTriBand && !isSupport5GhzGameWifi) {
                reconfig5g2ToTriBand(tempWifiModel, mWifiBasic);
            }
        } else {
            Logger3.writeLog(4, "RouterCfgBackupActivity", Logger3.joinArgs("reconfig5g2wifiFromThreeFrequency"
                    + " not match Frequency"));
        }
    }

    private void reconfig5g2ToTriBand(WifiBackUpModel tempWifiModel,
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem mWifiBasic) {
        if (tempWifiModel.getCanConfigDbho()) {
            mWifiBasic.setWifiSsid(tempWifiModel.getSsid());
            tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        } else {
            mWifiBasic.setWifiSsid(getFinalSsid(temp5gSsid, "_2"));
            tempWifiModel.setSsid5gGame(mWifiBasic.getWifiSsid());
        }
    }

    /**
     * 恢复路由其他信息操作
     */
    private void configWlanModeType() {
        // Types are compared ignoring case. An unrecognized type leaves the WAN type unchanged,
        // but the MAC clone values are still copied.
        if (!TextUtils.isEmpty(initCfgModel.getType())) {
            if (initCfgModel.getType().equalsIgnoreCase("Static")) {
                wanModel.setType(initCfgModel.getType());
                wanModel.setStringIp(initCfgModel.getIpAddr());
            } else if (initCfgModel.getType().equalsIgnoreCase("PPP_Routed")) {
                wanModel.setAccountValue(initCfgModel.getUsername());
                wanModel.setAccountPwdValue(initCfgModel.getPassword());
                wanModel.setType(initCfgModel.getType());
            } else if (initCfgModel.getType().equalsIgnoreCase("IP_Routed")) {
                wanModel.setType(initCfgModel.getType());
            }
        }

        // MAC克隆地址
        wanModel.setMacClone(initCfgModel.getMacClone());
        // MAC克隆是否开启
        wanModel.setMacCloneEnable(initCfgModel.getMacCloneEnable());
        // Set even when no type was restored.
        isGetWlanInfoSuccess = true;
    }

    /**
     * The login password falls back to the stored table value only when 2.4GHz, 5GHz and 5GHz_2
     * all report SameWithUser as exactly 0. A missing or unconvertible value counts as -1 and
     * stops the check. wifiMap must be non-null, and each later map is read only if the previous
     * one reported 0.
     */
    private void configWlanNotSame(Map<String, Object> wifiMap,
            Map<String, Object> wifiMap5G,
            Map<String, Object> wifiMap5GHz2) {
        int wifiSame = -1;
        final Object wifiSameObj = wifiMap.get("SameWithUser");
        if (wifiSameObj != null) {
            final Integer wifiSames =
                    ObjectConvertUtils2.convertToType(wifiSameObj, Integer.class);
            if (wifiSames != null) {
                wifiSame = wifiSames;
            }
        }
        if (wifiSame == 0) {
            int wifi5gSame = -1;
            final Object wifi5gSameObj = wifiMap5G.get("SameWithUser");
            if (wifi5gSameObj != null) {
                final Integer wifi5gSames =
                        ObjectConvertUtils2.convertToType(wifi5gSameObj, Integer.class);
                if (wifi5gSames != null) {
                    wifi5gSame = wifi5gSames;
                }
            }
            if (wifi5gSame == 0) {
                int wifi5gHz2Same = -1;
                final Object wifiSameObjs = wifiMap5GHz2.get("SameWithUser");
                if (wifiSameObjs != null) {
                    final Integer wifi5gHz2Sames =
                            ObjectConvertUtils2.convertToType(wifiSameObjs, Integer.class);
                    if (wifi5gHz2Sames != null) {
                        wifi5gHz2Same = wifi5gHz2Sames;
                    }
                }
                if (wifi5gHz2Same == 0) {
                    Logger3.writeLog(4, "RouterCfgBackupActivity",
                            Logger3.joinArgs("configWlanNotSame login pwd config need table pwd"));
                    wifiGuideBaciModel.setUpassword(initTable.getLoginPwd());
                }
            }
        }
    }

    /**
     * Closes the dialog and clears the login page before finishing, so the user does not land on
     * the login screen.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        dismissLoadingDialog();
        WiFiConnectManager.newInstance(this).clearLoginActivity();
        onFinish();
    }

    /**
     * Undoes registerCallBack and the flag set in wanDownDetect, so a paused page no longer
     * receives detect results.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        if (wanDetectController != null) {
            wanDetectController.callbackList.remove(wanDetectCallback);
            wanDetectController.isAuthFailIgnore = false;
        }
    }

    private void wanDownDetect() {
        // Set before the request goes out and reset only in onPause.
        wanDetectController.isAuthFailIgnore = true;
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        if (wanDownCallBack != null) {
            entity.requestBuilder = new DefaultWanInfoBuilder();
            Entity.sendGetRequest(entity.requestBuilder, wanDownCallBack);
        }
    }

    private void switchConnectType(DefaultWanInfoEntityModel response) {
        if (response == null) {
            return;
        }
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("switchConnectType switch = ",
                response.getConnectionType()));
        // Only IP_Routed and PPP_Routed are re-posted. Any other type just closes the waiting
        // dialog.
        if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            dhcpConnect(response);
        } else if (TextUtils.equals(response.getConnectionType(), "PPP_Routed")) {
            pppoeConnect(response);
        } else {
            dismissWaitingDialogBase();
        }
    }

    /**
     * The detect manager is a shared singleton, so callbacks left by other pages are removed and
     * only this page's callback receives results.
     */
    private void registerCallBack() {
        if (wanDetectController != null) {
            // 只保留当前页面的回调
            if (wanDetectController.callbackList.size() > 0) {
                wanDetectController.callbackList.clear();
            }
            wanDetectController.callbackList.add(wanDetectCallback);
        }
    }

    /**
     * Forces DHCP addressing with DNS override off. Detection starts as soon as any response
     * arrives, whatever its content.
     */
    private void dhcpConnect(DefaultWanInfoEntityModel model) {
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("dhcpConnect change wan type ... "));
        model.setConnectionType("IP_Routed");
        model.setIpv4AddrType("DHCP");
        model.setWanType("IP_Routed");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = mIsCipherChanged;
        CommonLibUtils.formatStringByStar(model.toString());

        ResponseCallback3 dhcpReponseCallBack = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                RouterCfgBackupActivity.this.wanDetectController.startDhcpDetect();
            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder(model);
        Entity.sendPostRequest(entity.requestBuilder, dhcpReponseCallBack);
    }

    private void pppoeConnect(DefaultWanInfoEntityModel model) {
        Logger3.writeLog(5, "RouterCfgBackupActivity", Logger3.joinArgs("pppoeConnect change wan type ..."));
        // Set before being copied into the model, so every later WAN post from this page, DHCP
        // included, carries the changed-password flag.
        this.mIsCipherChanged = true;
        model.setConnectionType("PPP_Routed");
        model.setWanType("PPP_Routed");
        model.setDnsOverrideAllowed(false);
        model.isPwdChanged = mIsCipherChanged;
        CommonLibUtils.formatStringByStar(model.toString());

        ResponseCallback3 pppoeReponseCallBack = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                "PPPOE connect response--".concat(String.valueOf(response));
                RouterCfgBackupActivity.this.wanDetectController.startPppoeDetect();
            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder(model);
        Entity.sendPostRequest(entity.requestBuilder, pppoeReponseCallBack);
    }

    /**
     * Shares its shape with diagSuccess and layer2Down; only the WAN state differs ("error" here).
     * PPP copies the account from defaultWanInfo, which must be non-null. IP_Routed records the
     * phone's own IP. Static records the router's external address.
     */
    private void authFailed(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("error");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed")) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    /**
     * The same mapping as authFailed, but the WAN state is "finish".
     */
    private void diagSuccess(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("finish");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed")) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    /**
     * The same mapping as authFailed, with the WAN state "error".
     */
    private void layer2Down(DetectWanStatusEntityModel response) {
        if (response == null) {
            return;
        }
        responeStatusMode.setWanState("error");
        if (TextUtils.equals(response.getConnectionType(), "PPP_Routed")) {
            wanModel.setAccountValue(defaultWanInfo.getUserName());
            wanModel.setAccountPwdValue(defaultWanInfo.getPassword());
        } else if (TextUtils.equals(response.getConnectionType(), "IP_Routed")) {
            responeStatusMode.setWanIp(getWanIp());
        } else if (TextUtils.equals(response.getConnectionType(), "Static")) {
            responeStatusMode.setWanIp(response.getExternalIpAddress());
        }
        responeStatusMode.setSearchStatus(response.getSearchingStatus());
        responeStatusMode.setWanResult(response.getWanResult());
        responeStatusMode.setAccessStatus(response.getAccessStatus());
        responeStatusMode.setWanType(response.getConnectionType());
        responeStatusMode.setErrReason(response.getErrReason());
        configWanState();
    }

    private String getWanIp() {
        return NetworkUtils.getIp(this);
    }

}
