package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChangeDeviceNameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAutoPowerOffEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceWanBindEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EcoModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkWifiConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HostInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiCurrentLanguageModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAppCtrlLedModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDefenseBlockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceInfoChangeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFastBootSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbInternetSecurityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLanSettingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationOperationHistoryModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosAccelerateModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbScreenLightModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFirewallModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWlanLinkTurboSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MimoSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticsCategorySettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetRegisterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateAckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCancelDownloadingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCheckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ParentControlModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCheckBusyEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCreateDirEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDeleteFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardRenameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ShopAssistInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSetReadEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdSendEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiManualCloseRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiRoamInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestTimeSettingIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsCancelRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsPbcIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeFrameUpdateEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.IndboxDeviceApproveEntityModel;

/**
 * The router's HTTP API as the screens call it. One implementation talks to home routers
 * (HiLinkApiClient), the other to mobile routers (RouterRequestDispatcher); Entity hands out the
 * one for the connected device. Where the two name the same request differently, each name
 * answers through the other; a request only one kind of router offers answers a failed reply
 * (errorCode -1) on the other.
 */
public interface EntityService {
    void login(LoginRequestEntityModel loginRequestEntityModel, ResponseCallback3 callback);
    void getWifiSecuritySettings(ResponseCallback3 callback);
    void setWifiSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback3 callback);
    void getWifiMacFilter(ResponseCallback3 callback);
    void setWifiMacFilter(WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel, ResponseCallback3 callback);
    void getWifiHostList(ResponseCallback3 callback);
    void getWifiMultiBasicSettings(ResponseCallback3 callback);
    void setWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 callback);
    void getWifiMultiSecuritySettings(ResponseCallback3 callback);
    void getWifiMultiSecuritySettingsEx(ResponseCallback3 callback);
    void setWifiMultiSecuritySettingsEx(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 callback);
    void getWifiStationInformation(ResponseCallback3 callback);
    void getWifiHandoverSetting(ResponseCallback3 callback);
    void setWifiHandoverSetting(WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel, ResponseCallback3 callback);
    void getWifiScan(ResponseCallback3 callback);
    void getWifiScanResult(ResponseCallback3 callback);
    void addWifiProfile(WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel, ResponseCallback3 callback);
    void getWifiStaSimRelation(ResponseCallback3 callback);
    void getWifiMultiSwitchSettings(ResponseCallback3 callback);
    void setWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel, ResponseCallback3 callback);
    void getWifiFeatureSwitch(ResponseCallback3 callback);
    void getWifiMultiMacFilterSettings(ResponseCallback3 callback);
    void setWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel, ResponseCallback3 callback);
    void getWlanMultiMacFilterSettingsEx(ResponseCallback3 callback);
    void getDialupConnection(ResponseCallback3 callback);
    void setDialupConnection(DialupConnectionIoEntityModel dialupConnectionIoEntityModel, ResponseCallback3 callback);
    void getNetwork(ResponseCallback3 callback);
    void setNetwork(NetworkIoEntityModel networkIoEntityModel, ResponseCallback3 callback);
    void getNetMode(ResponseCallback3 callback);
    void setNetMode(NetModeIoEntityModel netModeIoEntityModel, ResponseCallback3 callback);
    void getNetModeList(ResponseCallback3 callback);
    void getNetModeInfo(ResponseCallback3 callback);
    void setNetModeInfo(NetModeInfoIoEntityMode netModeInfoIoEntityMode, ResponseCallback3 callback);
    void getNetModeLimit(ResponseCallback3 callback);
    void getMonitoringStatus(ResponseCallback3 callback);
    void getDeviceInfo(ResponseCallback3 callback);
    void getDeviceBasicInfo(ResponseCallback3 callback);
    void setDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, ResponseCallback3 callback);
    void setUserPassword(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback3 callback);
    void getUserPasswordType(ResponseCallback3 callback);
    void getOnlineUpdateStatus(ResponseCallback3 callback);
    void setOnlineUpdateConfiguration(OnlineUpdateConfigurationModel onlineUpdateConfigurationModel, ResponseCallback3 callback);
    void getUserBehavior(ResponseCallback3 callback);
    void setUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 callback);
    void getOnlineUpdateConfiguration(ResponseCallback3 callback);
    void getPinStatus(ResponseCallback3 callback);
    void setSmsRead(SmsSetReadEntityModel smsSetReadEntityModel, ResponseCallback3 callback);
    void getSmsCount(ResponseCallback3 callback);
    void getSmsConfig(ResponseCallback3 callback);
    void getSmsSplitInfo(ResponseCallback3 callback);
    void getSmsList(SmsListRequestEntityModel smsListRequestEntityModel, ResponseCallback3 callback);
    void sendSms(SmsSendSmsEntityModel smsSendSmsEntityModel, ResponseCallback3 callback);
    void getSmsSendStatus(ResponseCallback3 callback);
    void deleteSms(SmsDeleteSmsEntityModel smsDeleteSmsEntityModel, ResponseCallback3 callback);
    void setHostInfo(HostInfoEntityModel hostInfoEntityModel, ResponseCallback3 callback);
    void getOnlineUpdateUrlList(ResponseCallback3 callback);
    void logout(LogoutEntityModel logoutEntityModel, ResponseCallback3 callback);
    void getPinSave(ResponseCallback3 callback);
    void operatePin(PinOperateEntityModel pinOperateEntityModel, ResponseCallback3 callback);
    void setPinSave(PinSaveRequestEntityModel pinSaveRequestEntityModel, ResponseCallback3 callback);
    void getCradleStatusInfo(ResponseCallback3 callback);
    void createSdCardDir(SdCardCreateDirEntityModel sdCardCreateDirEntityModel, ResponseCallback3 callback);
    void deleteSdCardFile(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback3 callback);
    void getSdCardCapacity(ResponseCallback3 callback);
    void getSdCardCapability(ResponseCallback3 callback);
    void getSdCardUploadFlag(ResponseCallback3 callback);
    void copySdCardFile(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback3 callback);
    void getSdCardDetail(SdCardDetailRequestEntityModel sdCardDetailRequestEntityModel, ResponseCallback3 callback);
    void getSdCardWebCapacity(ResponseCallback3 callback);
    void renameSdCardFile(SdCardRenameEntityModel sdCardRenameEntityModel, ResponseCallback3 callback);
    void getSdCardCopyFlag(ResponseCallback3 callback);
    void getSdCardCopyStatus(ResponseCallback3 callback);
    void getDeviceSleepTime(ResponseCallback3 callback);
    void getDeviceBestSignal(ResponseCallback3 callback);
    void getGlobalModuleSwitch(ResponseCallback3 callback);
    void getLoginStatus(ResponseCallback3 callback);
    void getGlobalNetTypeConfig(ResponseCallback3 callback);
    void getGlobalConfig(ResponseCallback3 callback);
    void getUssdConfig(ResponseCallback3 callback);
    void getDeviceFeatureSwitch(ResponseCallback3 callback);
    void getDialupConfig(ResponseCallback3 callback);
    void getCradleBasicInfo(ResponseCallback3 callback);
    void setCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback3 callback);
    void setParentControl(ParentControlModel parentControlModel, ResponseCallback3 callback);
    void getAutoSwitchMode(ResponseCallback3 callback);
    void setAutoSwitchMode(AutoSwitchModeEntityModel autoSwitchModeEntityModel, ResponseCallback3 callback);
    void getWlanRadio(ResponseCallback3 callback);
    void getNetworkNetModeConfig(ResponseCallback3 callback);
    void getNetworkModeConfig(ResponseCallback3 callback);
    void getWlanFilter(String frequency, ResponseCallback3 callback);
    void setWlanFilter(WlanFilterRequestEntityModel wlanFilter2g, WlanFilterRequestEntityModel wlanFilter5g, ResponseCallback3 callback);
    void setQosClass(QosClassIoEntityModel qosClassIoEntityModel, ResponseCallback3 callback);
    void getDefaultWanInfo(ResponseCallback3 callback);
    void setDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 callback);
    void getHiLinkOnlineState(String deviceId, ResponseCallback3 callback);
    void getWlanHostInfo(ResponseCallback3 callback);
    void setWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel, ResponseCallback3 callback);
    void deleteMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 callback);
    void getSntpInfo(ResponseCallback3 callback);
    void setTimeRule(MbbTimeRuleModel mbbTimeRuleModel, ResponseCallback3 callback);
    void setWlanRadio(WlanRadioIoEntityModel wlanRadioIoEntityModel, ResponseCallback3 callback);
    void getBluetoothSettings(ResponseCallback3 callback);
    void getBluetoothFeatureSwitch(ResponseCallback3 callback);
    void getWpsSwitch(ResponseCallback3 callback);
    void getWpsPbc(ResponseCallback3 callback);
    void setWpsPbc(WpsPbcIoEntityModel wpsPbcIoEntityModel, ResponseCallback3 callback);
    void cancelWps(WpsCancelRequestEntityModel wpsCancelRequestEntityModel, ResponseCallback3 callback);
    void getWifiDialFailedStatus(ResponseCallback3 callback);
    void getSecurityBridgeMode(ResponseCallback3 callback);
    void setSecurityBridgeMode(SecurityBridgeModeEntityModel securityBridgeModeEntityModel, ResponseCallback3 callback);
    void getTopologyInfo(ResponseCallback3 callback);
    void setHiLinkWifiConfig(HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel, ResponseCallback3 callback);
    void getNetFeatureSwitch(ResponseCallback3 callback);
    void getUssdStatus(ResponseCallback3 callback);
    void sendUssd(UssdSendEntityModel ussdSendEntityModel, ResponseCallback3 callback);
    void getUssd(ResponseCallback3 callback);
    void getHiLinkNewDevice(ResponseCallback3 callback);
    void setHiLinkControl(HiLinkControlEntityModel hiLinkControlEntityModel, ResponseCallback3 callback);
    void getHiLinkAutoUpgrade(ResponseCallback3 callback);
    void setHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel, ResponseCallback3 callback);
    void getHiLinkMessage(ResponseCallback3 callback);
    void setHiLinkLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback3 callback);
    void getHiLinkLedStatus(String deviceId, ResponseCallback3 callback);
    void getHiLinkSlaveCapacity(String deviceId, ResponseCallback3 callback);
    void checkSdCardBusy(SdCardCheckBusyEntity sdCardCheckBusyEntity, ResponseCallback3 callback);
    void uninstallSdCard(SdCardUninstallEntityModel sdCardUninstallEntityModel, ResponseCallback3 callback);
    void setUserProtocol(UserProtocolModel userProtocolModel, ResponseCallback3 callback);
    void setSensitiveInfo(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback3 callback);
    void getLanHost(ResponseCallback3 callback);
    void setRestoreState(RestoreStateIoEntityModel restoreStateIoEntityModel, ResponseCallback3 callback);
    void getRestoreState(ResponseCallback3 callback);
    void getPluginInfo(String pluginUri, ResponseCallback3 callback);
    void changeDeviceName(ChangeDeviceNameInfoEntityModel changeDeviceNameInfoEntityModel, ResponseCallback3 callback);
    void setPluginStatistics(PluginStatisticsEntityModel pluginStatisticsEntityModel, ResponseCallback3 callback);
    void getUserWebFeatureSwitch(ResponseCallback3 callback);
    void getWlanFilterEnhance(ResponseCallback3 callback);
    void setWlanFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 callback);
    void setWifiOffloadProfile(WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel, ResponseCallback3 callback);
    void getWifiOffloadProfile(ResponseCallback3 callback);
    void getDhcpSettings(ResponseCallback3 callback);
    void getPrivacyPolicy(String language, ResponseCallback3 callback);
    void setPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 callback);
    void getWlanDbho(ResponseCallback3 callback);
    void setWlanDbho(WlanDbhoIoEntityModel wlanDbhoIoEntityModel, ResponseCallback3 callback);
    void getDoubleNetFeatureSwitch(ResponseCallback3 callback);
    void setDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, ResponseCallback3 callback);
    void setDeviceWanBind(DeviceWanBindEntityModel deviceWanBindEntityModel, ResponseCallback3 callback);
    void getWlanQrCodeInfo(ResponseCallback3 callback);
    void getDailyDataLimit(ResponseCallback3 callback);
    void setDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel, ResponseCallback3 callback);
    void setLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 callback);
    void getFastBootSwitch(ResponseCallback3 callback);
    void setFastBootSwitch(MbbFastBootSwitchModel mbbFastBootSwitchModel, ResponseCallback3 callback);
    void getScreenLight(ResponseCallback3 callback);
    void setScreenLight(MbbScreenLightModel mbbScreenLightModel, ResponseCallback3 callback);
    void setMimoSetting(MimoSettingIoEntityModel mimoSettingIoEntityModel, ResponseCallback3 callback);
    void getAiBindStatus(ResponseCallback3 callback);
    void getAiDeviceInfo(ResponseCallback3 callback);
    void getFileTransfer(ResponseCallback3 callback);
    void getAiCurrentLanguage(ResponseCallback3 callback);
    void setAiCurrentLanguage(MbbAiCurrentLanguageModel mbbAiCurrentLanguageModel, ResponseCallback3 callback);
    void getAppPrivacyPolicy(ResponseCallback3 callback);
    void setAppPrivacyPolicy(AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel, ResponseCallback3 callback);
    void getSecurityFirewallMode(ResponseCallback3 callback);
    void setSecurityFirewallMode(MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel, ResponseCallback3 callback);
    void setQosAccelerate(MbbQosAccelerateModel mbbQosAccelerateModel, ResponseCallback3 callback);
    void setLanSetting(MbbLanSettingEntityModel mbbLanSettingEntityModel, ResponseCallback3 callback);
    void getLanSetting(ResponseCallback3 callback);
    void setInternetSecurity(MbbInternetSecurityModel mbbInternetSecurityModel, ResponseCallback3 callback);
    void getInternetSecurity(ResponseCallback3 callback);
    void setChildSafePlan(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback3 callback);
    void setChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity, ResponseCallback3 callback);
    void setChildDailyAccessTime(ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback3 callback);
    void getWlanLinkTurboSwitch(ResponseCallback3 callback);
    void setWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel mbbWlanLinkTurboSwitchModel, ResponseCallback3 callback);
    void getSdCardUsbMode(ResponseCallback3 callback);
    void setSdCardUsbMode(SdCardUsbModeEntityModel sdCardUsbModeEntityModel, ResponseCallback3 callback);
    void setHiLinkSetupInfo(HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel, ResponseCallback3 callback);
    void getHiLinkSetupInfo(ResponseCallback3 callback);
    void getHiLinkSetupStatus(ResponseCallback3 callback);
    void setHiLinkSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback3 callback);

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiBasicSettings(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback3 callback) {
        startWifiScan(wifiScanIoEntityModel, callback);
    }

    default void setWifiDial(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 callback) {
        wifiDial(wifiDialRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiDiagnosisInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiDiagnosisInfo(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getWifiGuestTimeSetting(ResponseCallback3 callback) {
        getGuestTimeSetting(callback);
    }

    default void setWifiGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback3 callback) {
        setGuestTimeSetting(wlanGuestTimeSettingIoEntityMode, callback);
    }

    default void getWifiGuestStatusSwitchSettings(ResponseCallback3 callback) {
        getGuestStatusSwitch(callback);
    }

    default void setWifiGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 callback) {
        setGuestStatusSwitch(wlanGuestStatusSwitchSettingsIoEntityMode, callback);
    }

    default void getDialupProfiles(ResponseCallback3 callback) {
        getDialupProfile(callback);
    }

    default void setDialupProfiles(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback3 callback) {
        setDialupProfile(dialupProfileRequestEntityModel, callback);
    }

    default void getDialupMobileDataSwitch(ResponseCallback3 callback) {
        getMobileDataSwitch(callback);
    }

    default void setDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback3 callback) {
        setMobileDataSwitch(dialupMobileDataSwitchEntityModel, callback);
    }

    default void getNetPlmnList(ResponseCallback3 callback) {
        getPlmnList(callback);
    }

    default void getNetCurrentPlmn(ResponseCallback3 callback) {
        getCurrentPlmn(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setNetRegister(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getMonitoringTrafficStatistics(ResponseCallback3 callback) {
        getTrafficStatistics(callback);
    }

    default void setMonitoringTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback3 callback) {
        setTrafficStatistics(monitoringTrafficStatisticsRequestEntityModel, callback);
    }

    default void clearMonitoringTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback3 callback) {
        clearTraffic(monitoringClearTrafficEntityModel, callback);
    }

    default void getMonitoringCheckNotifications(ResponseCallback3 callback) {
        getCheckNotifications(callback);
    }

    default void getMonitoringMonthStatistics(ResponseCallback3 callback) {
        getMonthStatistics(callback);
    }

    default void getMonitoringThreeDaysStatistics(ResponseCallback3 callback) {
        getThreeDaysStatistics(callback);
    }

    default void getMonitoringStatisticsCategorySetting(ResponseCallback3 callback) {
        getStatisticsCategorySetting(callback);
    }

    default void setMonitoringStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 callback) {
        setStatisticsCategorySetting(monitoringStatisticsCategorySettingIoEntityModel, callback);
    }

    default void getMonitoringStartDate(ResponseCallback3 callback) {
        getStartDate(callback);
    }

    default void setMonitoringStartDate(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback3 callback) {
        setStartDate(monitoringStartDateRequestEntityModel, callback);
    }

    default void queryMonitoringStatisticByDay(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback3 callback) {
        getStatisticByDay(monitoringStatisticByDayRequestEntityModel, callback);
    }

    default void getMonitoringBatteryRemain(ResponseCallback3 callback) {
        getBatteryRemain(callback);
    }

    default void getDeviceLpmPowerSave(ResponseCallback3 callback) {
        getLpmPowerSave(callback);
    }

    default void setDeviceLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback3 callback) {
        setLpmPowerSave(deviceLpmPowerSaveModel, callback);
    }

    default void getMonitoringOneKeyDiag(ResponseCallback3 callback) {
        getOneKeyDiag(callback);
    }

    default void getMonitoringStatisticFeatureSwitch(ResponseCallback3 callback) {
        getStatisticFeatureSwitch(callback);
    }

    default void ackOnlineUpdateNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 callback) {
        ackNewVersion(onlineUpdateAckNewVersionEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendOnlineUpdateUserAck(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getOnlineUpdateAutoUpdateConfig(ResponseCallback3 callback) {
        getAutoUpdateConfig(callback);
    }

    default void setOnlineUpdateAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback3 callback) {
        setAutoUpdateConfig(onLineUpdateAutoUpdateConfigModel, callback);
    }

    default void cancelOnlineUpdateDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback3 callback) {
        cancelDownloading(onlineUpdateCancelDownloadingEntityModel, callback);
    }

    default void checkOnlineUpdateNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback3 callback) {
        checkNewVersion(onlineUpdateCheckNewVersionEntityModel, callback);
    }

    default void getPinSimLock(ResponseCallback3 callback) {
        getSimLock(callback);
    }

    default void verifyPinSimLock(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback3 callback) {
        verifySimLock(pinSimLockVerifyEntityModel, callback);
    }

    default void setSdCard(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback3 callback) {
        setSdCardShareInfo(sdCardSdCardRequestEntityModel, callback);
    }

    default void getSdCard(ResponseCallback3 callback) {
        getSdCardShareInfo(callback);
    }

    default void getSdCardFileList(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback3 callback) {
        getSdCardFile(sdCardSdFileEntityModel, callback);
    }

    default void setUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback3 callback) {
        getUserSession(userSessionEntityModel, callback);
    }

    default void setDeviceLedSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, callback);
    }

    default void getDeviceAutoPowerOff(ResponseCallback3 callback) {
        getAutoPowerOff(callback);
    }

    default void setDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback3 callback) {
        setAutoPowerOff(deviceAutoPowerOffEntityModel, callback);
    }

    default void setWifiManualClose(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback3 callback) {
        closeWifiManually(wifiManualCloseRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void controlDevice(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getGlobalStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        getStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void setGlobalStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        setStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void setNetTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback3 callback) {
        setTrafficUsed(netTrafficUsedEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLedInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getEcoModeSetting(ResponseCallback3 callback) {
        getEcoMode(callback);
    }

    default void setEcoModeSetting(EcoModeEntityModel ecoModeEntityModel, ResponseCallback3 callback) {
        setEcoMode(ecoModeEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceHomeUrl(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setOnlineUpg(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback3 callback) {
        onlineUpgrade(onlineUpgEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefaultOnlineUpdateStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getTimeRule(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 callback) {
        addMacFilter(macFilterEntityModel, callback);
    }

    default void getGuestNetwork(ResponseCallback3 callback) {
        getGuestNetworkConfig(callback);
    }

    default void setGuestNetwork(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback3 callback) {
        setGuestNetworkConfig(guestNetworkIoEntityModel, callback);
    }

    default void setLedInfo(LedInfoModel ledInfoModel, ResponseCallback3 callback) {
        setEcoStatus(ledInfoModel, callback);
    }

    default void getWanLinkStatus(ResponseCallback3 callback) {
        getWlanLinkStatus(callback);
    }

    default void getWanList(ResponseCallback3 callback) {
        getWlanList(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getVlanModelList(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void updateDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 callback) {
        createDefaultWanInfo(defaultWanInfoEntityModel, callback);
    }

    default void getSystemHostInfo(ResponseCallback3 callback) {
        getHostInfo(callback);
    }

    default void setShopAssistInfo(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback3 callback) {
        setShopAssistStatus(shopAssistInfoEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getKddiDevice(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLanHostInfo(BaseEntityModel baseEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWebServerPublicKey(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendEmptyPostRequest(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setSkyToneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 callback) {
        switchVsim(skytoneOperateSwitchVsimEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSkyToneOperateSwitchVsim(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getSkyToneTrafficStatistics(ResponseCallback3 callback) {
        getTrafficStatistics(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteSkyToneMasterVsim(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPrePaidUssd(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPostPaidUssd(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getHiLinkIsSupportFreeControl(ResponseCallback3 callback) {
        getFreeControlSupport(callback);
    }

    default void getSdCardUsbDeviceInfo(ResponseCallback3 callback) {
        getUsbDeviceInfo(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendEmptySdCardRequest(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void userChallengeLogin(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        challengeLogin(userChallengeLoginRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void userAuthenticationLogin(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getModuleList(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void skipChallengeLogin(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        challengeLogin(userChallengeLoginRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void skipAuthenticationLogin(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGuestNetworkSettings(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getLanHostInfo(ResponseCallback3 callback) {
        getHostInfo(callback);
    }

    default void queryUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 callback) {
        reportUserBehavior(userBehaviorIoEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiModeSettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getMonitoringPopupStatus(ResponseCallback3 callback) {
        getPopupStatus(callback);
    }

    default void setMonitoringPopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback3 callback) {
        setPopupStatus(monitoringPopupStatusEntityModel, callback);
    }

    default void getMonitoringCounterStatus(ResponseCallback3 callback) {
        getCounterStatus(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setPrivacyNotice(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setDialupApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback3 callback) {
        setApnRetry(dialupApnRetryEntityModel, callback);
    }

    default void getDialupApnRetry(ResponseCallback3 callback) {
        getApnRetry(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSkyToneDiagnose(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void startSkyToneDiagnose(ResponseCallback3 callback) {
        startSkytone(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiRoamInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiRoamInfo(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLedAppCtrl(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLedAppCtrl(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getDoubleNetStaticRouteWanPath(ResponseCallback3 callback) {
        getStaticRouteWanPath(callback);
    }

    default void getDoubleNetWanRate(ResponseCallback3 callback) {
        getWanRate(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationHistory(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationFuncStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getCommunicationTime(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceSleepTimeKd20(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setDeviceSleepTimeKd20(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMimoSetting(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void aiSignOut(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getJsonDeviceInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getOperatorInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosReport(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getJsonGlobalModuleSwitch(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 callback) {
        setMbbDeviceInfoChange(mbbDeviceInfoChangeEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setExternalBestSignal(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceAntennaType(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeMainMessage(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setChildSafeQuickSetting(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void updateChildDeviceFrame(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback3 callback) {
        updateChildTimeFrame(childTimeFrameUpdateEntity, callback);
    }

    default void getCrackDefenseMode(ResponseCallback3 callback) {
        getCrackDefense(callback);
    }

    default void setCrackDefenseMode(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback3 callback) {
        setCrackDefense(mbbCrackDefenseEntityModel, callback);
    }

    default void setDefenseBlockMode(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback3 callback) {
        setDefenseBlock(mbbDefenseBlockEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getFirewallHomeMode(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getDevInfo(ResponseCallback3 callback) {
        getPluginDevInfo(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDoubleNetStaticRoute(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getAppsControlByType(ResponseCallback3 callback, String deviceId, int type) {
        getAppsByType(callback, deviceId, type);
    }

    default void setAppsControlByType(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback3 callback) {
        setAppsByTypeControl(appsByTypeControlModel, callback);
    }

    default void feedbackChildApp(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback3 callback) {
        sendChildAppFeedback(childAppFeedbackInfoEntity, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppsControl(ResponseCallback3 callback, String deviceId) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setAppsControl(AppsChildControlModel appsChildControlModel, ResponseCallback3 callback) {
        setAppsChildControl(appsChildControlModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteChildSafeDevice(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getChildUrlLimit(String deviceId, ResponseCallback3 callback) {
        getChildSafePlan(deviceId, callback);
    }

    default void manageChildUrl(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback3 callback) {
        setChildUrlLimit(childUrlLimitEntity, callback);
    }

    default void setChildUrl(PlanUrlEntity planUrlEntity, ResponseCallback3 callback) {
        setPlanUrl(planUrlEntity, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildDailyAccessTime(ResponseCallback3 callback, String deviceId) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGameSupport(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getSecurityMacFilter(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSecurityFeatureSwitch(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getUserRule(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback3 callback) {
        setWifiWeakFilter(weakFilterModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWeakFilter(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void approveIndboxDevice(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback3 callback) {
        approveInboxDevice(indboxDeviceApproveEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getIndboxDevices(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getIndboxApproveStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiBasicConfig(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiBasicConfig(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void startWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback3 callback) {
        setWifiScan(wifiScanIoEntityModel, callback);
    }

    default void wifiDial(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 callback) {
        setWifiDial(wifiDialRequestEntityModel, callback);
    }

    default void getGuestTimeSetting(ResponseCallback3 callback) {
        getWifiGuestTimeSetting(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiChannelDiagnosis(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback3 callback) {
        setWifiGuestTimeSetting(wlanGuestTimeSettingIoEntityMode, callback);
    }

    default void getGuestStatusSwitch(ResponseCallback3 callback) {
        getWifiGuestStatusSwitchSettings(callback);
    }

    default void setGuestStatusSwitch(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 callback) {
        setWifiGuestStatusSwitchSettings(wlanGuestStatusSwitchSettingsIoEntityMode, callback);
    }

    default void getDialupProfile(ResponseCallback3 callback) {
        getDialupProfiles(callback);
    }

    default void setDialupProfile(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback3 callback) {
        setDialupProfiles(dialupProfileRequestEntityModel, callback);
    }

    default void getMobileDataSwitch(ResponseCallback3 callback) {
        getDialupMobileDataSwitch(callback);
    }

    default void setMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback3 callback) {
        setDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, callback);
    }

    default void getPlmnList(ResponseCallback3 callback) {
        getNetPlmnList(callback);
    }

    default void getCurrentPlmn(ResponseCallback3 callback) {
        getNetCurrentPlmn(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void registerNetwork(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getTrafficStatistics(ResponseCallback3 callback) {
        getMonitoringTrafficStatistics(callback);
    }

    default void setTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback3 callback) {
        setMonitoringTrafficStatistics(monitoringTrafficStatisticsRequestEntityModel, callback);
    }

    default void clearTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback3 callback) {
        clearMonitoringTraffic(monitoringClearTrafficEntityModel, callback);
    }

    default void getCheckNotifications(ResponseCallback3 callback) {
        getMonitoringCheckNotifications(callback);
    }

    default void getMonthStatistics(ResponseCallback3 callback) {
        getMonitoringMonthStatistics(callback);
    }

    default void getThreeDaysStatistics(ResponseCallback3 callback) {
        getMonitoringThreeDaysStatistics(callback);
    }

    default void getStatisticsCategorySetting(ResponseCallback3 callback) {
        getMonitoringStatisticsCategorySetting(callback);
    }

    default void setStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 callback) {
        setMonitoringStatisticsCategorySetting(monitoringStatisticsCategorySettingIoEntityModel, callback);
    }

    default void getStartDate(ResponseCallback3 callback) {
        getMonitoringStartDate(callback);
    }

    default void setStartDate(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback3 callback) {
        setMonitoringStartDate(monitoringStartDateRequestEntityModel, callback);
    }

    default void getStatisticByDay(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback3 callback) {
        queryMonitoringStatisticByDay(monitoringStatisticByDayRequestEntityModel, callback);
    }

    default void getBatteryRemain(ResponseCallback3 callback) {
        getMonitoringBatteryRemain(callback);
    }

    default void getLpmPowerSave(ResponseCallback3 callback) {
        getDeviceLpmPowerSave(callback);
    }

    default void setLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback3 callback) {
        setDeviceLpmPowerSave(deviceLpmPowerSaveModel, callback);
    }

    default void getOneKeyDiag(ResponseCallback3 callback) {
        getMonitoringOneKeyDiag(callback);
    }

    default void getStatisticFeatureSwitch(ResponseCallback3 callback) {
        getMonitoringStatisticFeatureSwitch(callback);
    }

    default void ackNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 callback) {
        ackOnlineUpdateNewVersion(onlineUpdateAckNewVersionEntityModel, callback);
    }

    default void getAutoUpdateConfig(ResponseCallback3 callback) {
        getOnlineUpdateAutoUpdateConfig(callback);
    }

    default void setAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback3 callback) {
        setOnlineUpdateAutoUpdateConfig(onLineUpdateAutoUpdateConfigModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void startOnlineUpdate(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void cancelDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback3 callback) {
        cancelOnlineUpdateDownloading(onlineUpdateCancelDownloadingEntityModel, callback);
    }

    default void checkNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback3 callback) {
        checkOnlineUpdateNewVersion(onlineUpdateCheckNewVersionEntityModel, callback);
    }

    default void getSimLock(ResponseCallback3 callback) {
        getPinSimLock(callback);
    }

    default void verifySimLock(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback3 callback) {
        verifyPinSimLock(pinSimLockVerifyEntityModel, callback);
    }

    default void setSdCardShareInfo(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback3 callback) {
        setSdCard(sdCardSdCardRequestEntityModel, callback);
    }

    default void getSdCardShareInfo(ResponseCallback3 callback) {
        getSdCard(callback);
    }

    default void getSdCardFile(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback3 callback) {
        getSdCardFileList(sdCardSdFileEntityModel, callback);
    }

    default void getUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback3 callback) {
        setUserSession(userSessionEntityModel, callback);
    }

    default void setDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        setDeviceLedSleepTime(deviceSleepTimeIoEntityModel, callback);
    }

    default void getAutoPowerOff(ResponseCallback3 callback) {
        getDeviceAutoPowerOff(callback);
    }

    default void setAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback3 callback) {
        setDeviceAutoPowerOff(deviceAutoPowerOffEntityModel, callback);
    }

    default void closeWifiManually(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback3 callback) {
        setWifiManualClose(wifiManualCloseRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void rebootDevice(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        getGlobalStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void setStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        setGlobalStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void setTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback3 callback) {
        setNetTrafficUsed(netTrafficUsedEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getEcoStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getEcoMode(ResponseCallback3 callback) {
        getEcoModeSetting(callback);
    }

    default void setEcoMode(EcoModeEntityModel ecoModeEntityModel, ResponseCallback3 callback) {
        setEcoModeSetting(ecoModeEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceUrl(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setEcoStatus(LedInfoModel ledInfoModel, ResponseCallback3 callback) {
        setLedInfo(ledInfoModel, callback);
    }

    default void onlineUpgrade(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback3 callback) {
        setOnlineUpg(onlineUpgEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getOnlineState(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getMacFilter(ResponseCallback3 callback) {
        getSecurityMacFilter(callback);
    }

    default void addMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 callback) {
        setMacFilter(macFilterEntityModel, callback);
    }

    default void getGuestNetworkConfig(ResponseCallback3 callback) {
        getGuestNetwork(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void requestGuestNetworkRestTime(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setGuestNetworkConfig(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback3 callback) {
        setGuestNetwork(guestNetworkIoEntityModel, callback);
    }

    default void getWlanLinkStatus(ResponseCallback3 callback) {
        getWanLinkStatus(callback);
    }

    default void getWlanList(ResponseCallback3 callback) {
        getWanList(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWlanListWithFlag(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void createDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 callback) {
        updateDefaultWanInfo(defaultWanInfoEntityModel, callback);
    }

    default void getHostInfo(ResponseCallback3 callback) {
        getLanHostInfo(callback);
    }

    default void setShopAssistStatus(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback3 callback) {
        setShopAssistInfo(shopAssistInfoEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void clearShopAssistStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteDevice(BaseEntityModel baseEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getEncPubKey(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void restoreDevice(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void switchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 callback) {
        setSkyToneOperateSwitchVsim(skytoneOperateSwitchVsimEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getVsimSwitch(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void startSkytone(ResponseCallback3 callback) {
        startSkyToneDiagnose(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void stopSkytone(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void releaseUssd(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getUssdContent(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getFreeControlSupport(ResponseCallback3 callback) {
        getHiLinkIsSupportFreeControl(callback);
    }

    default void getUsbDeviceInfo(ResponseCallback3 callback) {
        getSdCardUsbDeviceInfo(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void cancelSdCardUpload(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void challengeLogin(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        userChallengeLogin(userChallengeLoginRequestEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void authLogin(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getModuleInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void requestLoginNonce(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendLoginProof(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setWifiWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback3 callback) {
        setWeakFilter(weakFilterModel, callback);
    }

    default void getPopupStatus(ResponseCallback3 callback) {
        getMonitoringPopupStatus(callback);
    }

    default void setPopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback3 callback) {
        setMonitoringPopupStatus(monitoringPopupStatusEntityModel, callback);
    }

    default void getCounterStatus(ResponseCallback3 callback) {
        getMonitoringCounterStatus(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void updatePrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getApnRetry(ResponseCallback3 callback) {
        getDialupApnRetry(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void startApnRetry(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void stopApnRetry(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback3 callback) {
        setDialupApnRetry(dialupApnRetryEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiRoamStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiRoamStatus(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppCtrlLed(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setAppCtrlLed(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getStaticRouteWanPath(ResponseCallback3 callback) {
        getDoubleNetStaticRouteWanPath(callback);
    }

    default void getWanRate(ResponseCallback3 callback) {
        getDoubleNetWanRate(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void unbindAiDevice(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getPluginDevInfo(ResponseCallback3 callback) {
        getDevInfo(callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGuideWifiTestStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void approveInboxDevice(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback3 callback) {
        approveIndboxDevice(indboxDeviceApproveEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWanDetectInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getHiLinkDeviceList(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void reportUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 callback) {
        queryUserBehavior(userBehaviorIoEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceNameInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbDeviceStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbPowerStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbWorkMode(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSleepTime(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setMbbSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSignalStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbVersionInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSecurityStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosAccelerate(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbConnectedDevices(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbDeviceInfoChange(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setMbbDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 callback) {
        setDeviceInfoChange(mbbDeviceInfoChangeEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeSwitch(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getAppsByType(ResponseCallback3 callback, String deviceId, int type) {
        getAppsControlByType(callback, deviceId, type);
    }

    default void setAppsByTypeControl(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback3 callback) {
        setAppsControlByType(appsByTypeControlModel, callback);
    }

    default void sendChildAppFeedback(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback3 callback) {
        feedbackChildApp(childAppFeedbackInfoEntity, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppsChildControl(ResponseCallback3 callback, String deviceId) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void setAppsChildControl(AppsChildControlModel appsChildControlModel, ResponseCallback3 callback) {
        setAppsControl(appsChildControlModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void getChildSafePlan(String deviceId, ResponseCallback3 callback) {
        getChildUrlLimit(deviceId, callback);
    }

    default void setChildUrlLimit(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback3 callback) {
        manageChildUrl(childUrlLimitEntity, callback);
    }

    default void setPlanUrl(PlanUrlEntity planUrlEntity, ResponseCallback3 callback) {
        setChildUrl(planUrlEntity, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildUrlLimit(ResponseCallback3 callback, String deviceId) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void updateChildTimeFrame(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback3 callback) {
        updateChildDeviceFrame(childTimeFrameUpdateEntity, callback);
    }

    default void getCrackDefense(ResponseCallback3 callback) {
        getCrackDefenseMode(callback);
    }

    default void setCrackDefense(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback3 callback) {
        setCrackDefenseMode(mbbCrackDefenseEntityModel, callback);
    }

    default void setDefenseBlock(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback3 callback) {
        setDefenseBlockMode(mbbDefenseBlockEntityModel, callback);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefenseBlock(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefenseBlockList(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbExtendedInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbNetworkStatus(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbCapability(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbRuntimeInfo(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    // Requests under the names the screens call them (declared first in HiLinkRequestApi).

    /**
     * The app control of a device by app type (MbbChildAppControlByTypeActivity reads AppsByTypeControlModel).
     */
    default void sendTextWithCode(ResponseCallback3 callback, String str, int i) {
        getAppsControlByType(callback, str, i);
    }

    default void sendAppPrivacyPolicyRequest(AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel, ResponseCallback3 callback) {
        setAppPrivacyPolicy(appPrivacyPolicyRequestModel, callback);
    }

    default void sendDialupApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback3 callback) {
        setDialupApnRetry(dialupApnRetryEntityModel, callback);
    }

    default void sendGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        setGlobalStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void sendGuestNetwork(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback3 callback) {
        setGuestNetwork(guestNetworkIoEntityModel, callback);
    }

    default void sendHostInfo(HostInfoEntityModel hostInfoEntityModel, ResponseCallback3 callback) {
        setHostInfo(hostInfoEntityModel, callback);
    }

    default void sendLogout(LogoutEntityModel logoutEntityModel, ResponseCallback3 callback) {
        logout(logoutEntityModel, callback);
    }

    default void sendAppCtrlLed(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback3 callback) {
        setAppCtrlLed(mbbAppCtrlLedModel, callback);
    }

    default void sendLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback3 callback) {
        setLocationOperationHistory(mbbLocationOperationHistoryModel, callback);
    }

    default void sendQosAccelerate(MbbQosAccelerateModel mbbQosAccelerateModel, ResponseCallback3 callback) {
        setQosAccelerate(mbbQosAccelerateModel, callback);
    }

    default void sendTimeRule(MbbTimeRuleModel mbbTimeRuleModel, ResponseCallback3 callback) {
        setTimeRule(mbbTimeRuleModel, callback);
    }

    default void sendWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback3 callback) {
        setWifiChannelDiagnosis(mbbWifiChannelDiagnosisModel, callback);
    }

    default void sendWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel mbbWlanLinkTurboSwitchModel, ResponseCallback3 callback) {
        setWlanLinkTurboSwitch(mbbWlanLinkTurboSwitchModel, callback);
    }

    default void sendTrafficStatisticsRequest(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback3 callback) {
        setTrafficStatistics(monitoringTrafficStatisticsRequestEntityModel, callback);
    }

    default void sendOnlineUpdateAckNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 callback) {
        ackOnlineUpdateNewVersion(onlineUpdateAckNewVersionEntityModel, callback);
    }

    default void sendPrivacyPolicyLanguageRequest(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback3 callback) {
        setPrivacyPolicyLanguage(privacyPolicyLanguageRequestEntityModel, callback);
    }

    default void sendRestoreState(RestoreStateIoEntityModel restoreStateIoEntityModel, ResponseCallback3 callback) {
        setRestoreState(restoreStateIoEntityModel, callback);
    }

    default void sendSensitiveInfoRequest(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback3 callback) {
        setSensitiveInfo(sensitiveInfoRequestEntityModel, callback);
    }

    default void sendUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        authLogin(userAuthLoginRequestEntityModel, callback);
    }

    default void sendUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        userChallengeLogin(userChallengeLoginRequestEntityModel, callback);
    }

    default void sendWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback3 callback) {
        setWeakFilter(weakFilterModel, callback);
    }

    default void sendWifiHandoverSetting(WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel, ResponseCallback3 callback) {
        setWifiHandoverSetting(wifiHandoverSettingIoEntityModel, callback);
    }

    default void sendWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiSecuritySettings(wifiMultiSecuritySettingsIoEntityModel, callback);
    }

    default void sendWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiSwitchSettings(wifiMultiSwitchSettingsIoEntityModel, callback);
    }

    default void sendWpsPbc(WpsPbcIoEntityModel wpsPbcIoEntityModel, ResponseCallback3 callback) {
        setWpsPbc(wpsPbcIoEntityModel, callback);
    }

    default void sendChildDailyAccessTime(ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback3 callback) {
        setChildDailyAccessTime(childDailyAccessTimeModel, callback);
    }

    default void sendChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        setChildSafeMainMessage(childSafeMainMessageEntity, callback);
    }

    default void sendChildUrlLimit(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback3 callback) {
        setChildUrlLimit(childUrlLimitEntity, callback);
    }

    default void sendHiLinkSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback3 callback) {
        setHiLinkSetupStatus(hiLinkSetupStatusEntityModel, callback);
    }

    default void sendIndboxDeviceApprove(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback3 callback) {
        approveIndboxDevice(indboxDeviceApproveEntityModel, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void sendText(String str, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation1(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The LAN host (the model its callers read).
     */
    default void requestOperation2(ResponseCallback3 callback) {
        getLanHost(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation3(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation4(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation5(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation6(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation7(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation8(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation9(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation10(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The online update status (the model its callers read).
     */
    default void requestOperation11(ResponseCallback3 callback) {
        getOnlineUpdateStatus(callback);
    }

    /**
     * The global module switch (the model its callers read).
     */
    default void requestOperation12(ResponseCallback3 callback) {
        getGlobalModuleSwitch(callback);
    }

    /**
     * The SNTP time settings (the model its callers read).
     */
    default void requestOperation13(ResponseCallback3 callback) {
        getSntpInfo(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation14(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation15(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation16(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation17(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The SD card copy flag (the model its callers read).
     */
    default void requestOperation18(ResponseCallback3 callback) {
        getSdCardCopyFlag(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation19(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi station information (the model its callers read).
     */
    default void requestOperation20(ResponseCallback3 callback) {
        getWifiStationInformation(callback);
    }

    /**
     * The Wi-Fi feature switch (the model its callers read).
     */
    default void requestOperation21(ResponseCallback3 callback) {
        getWifiFeatureSwitch(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation22(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation23(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The HiLink capacity of the slave device with this MAC.
     */
    default void requestText(String str, ResponseCallback3 callback) {
        getHiLinkSlaveCapacity(str, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation24(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation25(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation26(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation27(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation28(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation29(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation30(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void fetchCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback3 callback) {
        setCradleBasicInfo(cradleBasicInfoIoEntityModel, callback);
    }

    default void fetchDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback3 callback) {
        setDeviceAutoPowerOff(deviceAutoPowerOffEntityModel, callback);
    }

    default void fetchDeviceControl(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 callback) {
        controlDevice(deviceControlEntityModel, callback);
    }

    default void fetchDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, callback);
    }

    default void fetchDialupConnection(DialupConnectionIoEntityModel dialupConnectionIoEntityModel, ResponseCallback3 callback) {
        setDialupConnection(dialupConnectionIoEntityModel, callback);
    }

    default void fetchHiLinkLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback3 callback) {
        setHiLinkLedStatus(hiLinkLedStatusRequestEntityModel, callback);
    }

    default void fetchLedInfo(LedInfoModel ledInfoModel, ResponseCallback3 callback) {
        setLedInfo(ledInfoModel, callback);
    }

    default void fetchLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 callback) {
        setLocationRecommend(mbbLocationRecommendModel, callback);
    }

    default void fetchSecurityFirewallMode(MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel, ResponseCallback3 callback) {
        setSecurityFirewallMode(mbbSecurityFirewallModeEntityModel, callback);
    }

    default void fetchMimoSetting(MimoSettingIoEntityModel mimoSettingIoEntityModel, ResponseCallback3 callback) {
        setMimoSetting(mimoSettingIoEntityModel, callback);
    }

    default void fetchClearTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback3 callback) {
        clearTraffic(monitoringClearTrafficEntityModel, callback);
    }

    default void fetchStartDateRequest(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback3 callback) {
        setStartDate(monitoringStartDateRequestEntityModel, callback);
    }

    default void fetchNetMode(NetModeIoEntityModel netModeIoEntityModel, ResponseCallback3 callback) {
        setNetMode(netModeIoEntityModel, callback);
    }

    default void fetchOnlineUpdateConfiguration(OnlineUpdateConfigurationModel onlineUpdateConfigurationModel, ResponseCallback3 callback) {
        setOnlineUpdateConfiguration(onlineUpdateConfigurationModel, callback);
    }

    default void fetchParentControl(ParentControlModel parentControlModel, ResponseCallback3 callback) {
        setParentControl(parentControlModel, callback);
    }

    default void fetchPinOperate(PinOperateEntityModel pinOperateEntityModel, ResponseCallback3 callback) {
        operatePin(pinOperateEntityModel, callback);
    }

    default void fetchPinSimLockVerify(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback3 callback) {
        verifyPinSimLock(pinSimLockVerifyEntityModel, callback);
    }

    default void fetchPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 callback) {
        setPrivacyPolicy(privacyPolicyEntityModel, callback);
    }

    default void fetchSdCardUninstall(SdCardUninstallEntityModel sdCardUninstallEntityModel, ResponseCallback3 callback) {
        uninstallSdCard(sdCardUninstallEntityModel, callback);
    }

    default void fetchUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 callback) {
        setUserBehavior(userBehaviorIoEntityModel, callback);
    }

    default void fetchUserPassword(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback3 callback) {
        setUserPassword(userPasswordEntityModel, callback);
    }

    default void fetchWifiAddProfileRequest(WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel, ResponseCallback3 callback) {
        addWifiProfile(wifiAddProfileRequestEntityModel, callback);
    }

    default void fetchWifiDialRequest(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 callback) {
        setWifiDial(wifiDialRequestEntityModel, callback);
    }

    default void fetchWifiManualCloseRequest(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback3 callback) {
        setWifiManualClose(wifiManualCloseRequestEntityModel, callback);
    }

    default void fetchWifiOffloadProfileRequest(WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel, ResponseCallback3 callback) {
        setWifiOffloadProfile(wifiOffloadProfileRequestEntityModel, callback);
    }

    default void fetchWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback3 callback) {
        setWifiScan(wifiScanIoEntityModel, callback);
    }

    default void fetchWlanFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 callback) {
        setWlanFilterEnhance(wlanFilterEnhanceIoEntityModel, callback);
    }

    default void fetchWlanFilterRequestPair(WlanFilterRequestEntityModel wlanFilterRequestEntityModel, WlanFilterRequestEntityModel wlanFilterRequestEntityModel2, ResponseCallback3 callback) {
        setWlanFilter(wlanFilterRequestEntityModel, wlanFilterRequestEntityModel2, callback);
    }

    default void fetchAppsByTypeControl(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback3 callback) {
        setAppsByTypeControl(appsByTypeControlModel, callback);
    }

    default void fetchChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity, ResponseCallback3 callback) {
        setChildCustomInfo(childCustomInfoEntity, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation31(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation32(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation33(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation34(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation35(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation36(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestSdCardUsbType(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation38(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation39(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation40(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi roam status (the model its callers read).
     */
    default void requestOperation41(ResponseCallback3 callback) {
        getWifiRoamStatus(callback);
    }

    /**
     * The Wi-Fi multi basic settings (the model its callers read).
     */
    default void requestOperation42(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation43(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation44(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The auto update config (the model its callers read).
     */
    default void requestOperation45(ResponseCallback3 callback) {
        getOnlineUpdateAutoUpdateConfig(callback);
    }

    /**
     * The SMS send status (SmsSenderReceiver polls it and reads SmsSendStatusEntityModel).
     */
    default void requestOperation46(ResponseCallback3 callback) {
        getSmsSendStatus(callback);
    }

    /**
     * The PIN SIM lock (the model its callers read).
     */
    default void requestOperation47(ResponseCallback3 callback) {
        getPinSimLock(callback);
    }

    /**
     * The guest Wi-Fi switch settings (the model its callers read).
     */
    default void requestOperation48(ResponseCallback3 callback) {
        getWifiGuestStatusSwitchSettings(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation49(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation50(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation51(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The dial-up connection (the model its callers read).
     */
    default void requestOperation52(ResponseCallback3 callback) {
        getDialupConnection(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation53(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation54(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The allowed apps of a device (MbbChildAppManagerActivity reads AppsChildControlModel).
     */
    default void updateText(ResponseCallback3 callback, String str) {
        getAppsControl(callback, str);
    }

    default void updateDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, ResponseCallback3 callback) {
        setDeviceBasicInfo(deviceBasicInfoEntityModel, callback);
    }

    default void updateDeviceLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback3 callback) {
        setDeviceLpmPowerSave(deviceLpmPowerSaveModel, callback);
    }

    default void updateLoginRequest(LoginRequestEntityModel loginRequestEntityModel, ResponseCallback3 callback) {
        login(loginRequestEntityModel, callback);
    }

    default void updateAiCurrentLanguage(MbbAiCurrentLanguageModel mbbAiCurrentLanguageModel, ResponseCallback3 callback) {
        setAiCurrentLanguage(mbbAiCurrentLanguageModel, callback);
    }

    default void updateCrackDefense(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback3 callback) {
        setCrackDefense(mbbCrackDefenseEntityModel, callback);
    }

    default void updateDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 callback) {
        setDeviceInfoChange(mbbDeviceInfoChangeEntityModel, callback);
    }

    default void updateFastBootSwitch(MbbFastBootSwitchModel mbbFastBootSwitchModel, ResponseCallback3 callback) {
        setFastBootSwitch(mbbFastBootSwitchModel, callback);
    }

    default void updateInternetSecurity(MbbInternetSecurityModel mbbInternetSecurityModel, ResponseCallback3 callback) {
        setInternetSecurity(mbbInternetSecurityModel, callback);
    }

    default void updateLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 callback) {
        setLocationRecommend(mbbLocationRecommendModel, callback);
    }

    default void updateScreenLight(MbbScreenLightModel mbbScreenLightModel, ResponseCallback3 callback) {
        setScreenLight(mbbScreenLightModel, callback);
    }

    default void updateStatisticByDayRequest(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback3 callback) {
        getStatisticByDay(monitoringStatisticByDayRequestEntityModel, callback);
    }

    default void updateNetModeInfo(NetModeInfoIoEntityMode netModeInfoIoEntityMode, ResponseCallback3 callback) {
        setNetModeInfo(netModeInfoIoEntityMode, callback);
    }

    default void updateCancelDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback3 callback) {
        cancelDownloading(onlineUpdateCancelDownloadingEntityModel, callback);
    }

    default void updatePluginStatistics(PluginStatisticsEntityModel pluginStatisticsEntityModel, ResponseCallback3 callback) {
        setPluginStatistics(pluginStatisticsEntityModel, callback);
    }

    default void updateQosClass(QosClassIoEntityModel qosClassIoEntityModel, ResponseCallback3 callback) {
        setQosClass(qosClassIoEntityModel, callback);
    }

    default void updateSdCardCheckBusy(SdCardCheckBusyEntity sdCardCheckBusyEntity, ResponseCallback3 callback) {
        checkSdCardBusy(sdCardCheckBusyEntity, callback);
    }

    default void updateSdCardFile(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback3 callback) {
        getSdCardFile(sdCardSdFileEntityModel, callback);
    }

    default void updateSmsListRequest(SmsListRequestEntityModel smsListRequestEntityModel, ResponseCallback3 callback) {
        getSmsList(smsListRequestEntityModel, callback);
    }

    default void updateSmsSetRead(SmsSetReadEntityModel smsSetReadEntityModel, ResponseCallback3 callback) {
        setSmsRead(smsSetReadEntityModel, callback);
    }

    default void updateUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 callback) {
        setUserBehavior(userBehaviorIoEntityModel, callback);
    }

    default void updateUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 callback) {
        userChallengeLogin(userChallengeLoginRequestEntityModel, callback);
    }

    default void updateUssdSend(UssdSendEntityModel ussdSendEntityModel, ResponseCallback3 callback) {
        sendUssd(ussdSendEntityModel, callback);
    }

    default void updateWpsCancelRequest(WpsCancelRequestEntityModel wpsCancelRequestEntityModel, ResponseCallback3 callback) {
        cancelWps(wpsCancelRequestEntityModel, callback);
    }

    default void updateAppsChildControl(AppsChildControlModel appsChildControlModel, ResponseCallback3 callback) {
        setAppsChildControl(appsChildControlModel, callback);
    }

    default void updateHiLinkSetupInfo(HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel, ResponseCallback3 callback) {
        setHiLinkSetupInfo(hiLinkSetupInfoEntityModel, callback);
    }

    /**
     * The HiLink online update state of these devices ("all").
     */
    default void queryHiLinkOnlineUpdateState(String str, ResponseCallback3 callback) {
        getHiLinkOnlineState(str, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation55(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation56(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation57(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation58(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The file transfer (the model its callers read).
     */
    default void requestOperation59(ResponseCallback3 callback) {
        getFileTransfer(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation60(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation61(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation62(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation63(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation64(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation65(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation66(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi basic settings (the model its callers read).
     */
    default void requestOperation67(ResponseCallback3 callback) {
        getWifiBasicSettings(callback);
    }

    /**
     * The LED app control (the model its callers read).
     */
    default void requestOperation68(ResponseCallback3 callback) {
        getLedAppCtrl(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation69(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation70(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The low-power mode (the model its callers read).
     */
    default void requestOperation71(ResponseCallback3 callback) {
        getDeviceLpmPowerSave(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation72(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation73(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation74(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation75(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation76(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation77(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation78(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation79(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The location function status (the model its callers read).
     */
    default void requestOperation80(ResponseCallback3 callback) {
        getLocationFuncStatus(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation81(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation82(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation83(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation84(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation85(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The battery remain (the model its callers read).
     */
    default void requestOperation86(ResponseCallback3 callback) {
        getMonitoringBatteryRemain(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation87(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation88(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation89(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation90(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation91(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The PIN status (the model its callers read).
     */
    default void requestOperation92(ResponseCallback3 callback) {
        getPinStatus(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation93(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation94(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void applyAutoSwitchMode(AutoSwitchModeEntityModel autoSwitchModeEntityModel, ResponseCallback3 callback) {
        setAutoSwitchMode(autoSwitchModeEntityModel, callback);
    }

    default void applyChangeDeviceNameInfo(ChangeDeviceNameInfoEntityModel changeDeviceNameInfoEntityModel, ResponseCallback3 callback) {
        changeDeviceName(changeDeviceNameInfoEntityModel, callback);
    }

    default void applyDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 callback) {
        setDefaultWanInfo(defaultWanInfoEntityModel, callback);
    }

    default void applyDeviceWanBind(DeviceWanBindEntityModel deviceWanBindEntityModel, ResponseCallback3 callback) {
        setDeviceWanBind(deviceWanBindEntityModel, callback);
    }

    default void applyHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel, ResponseCallback3 callback) {
        setHiLinkAutoUpgrade(hiLinkAutoUpgradeIoEntityModel, callback);
    }

    default void applyMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 callback) {
        setMacFilter(macFilterEntityModel, callback);
    }

    default void applyDefenseBlock(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback3 callback) {
        setDefenseBlock(mbbDefenseBlockEntityModel, callback);
    }

    default void applyLanSetting(MbbLanSettingEntityModel mbbLanSettingEntityModel, ResponseCallback3 callback) {
        setLanSetting(mbbLanSettingEntityModel, callback);
    }

    default void applyGetDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel, ResponseCallback3 callback) {
        setDailyDataLimit(monitoringGetDailyDataLimitIEntityModel, callback);
    }

    default void applyStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 callback) {
        setStatisticsCategorySetting(monitoringStatisticsCategorySettingIoEntityModel, callback);
    }

    default void applyNetRegister(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback3 callback) {
        setNetRegister(netRegisterIoEntityModel, callback);
    }

    default void applyNetTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback3 callback) {
        setNetTrafficUsed(netTrafficUsedEntityModel, callback);
    }

    default void applyOnlineUpdateCheckNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback3 callback) {
        checkOnlineUpdateNewVersion(onlineUpdateCheckNewVersionEntityModel, callback);
    }

    default void applyPinSaveRequest(PinSaveRequestEntityModel pinSaveRequestEntityModel, ResponseCallback3 callback) {
        setPinSave(pinSaveRequestEntityModel, callback);
    }

    default void applyPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 callback) {
        setPrivacyPolicy(privacyPolicyEntityModel, callback);
    }

    default void applySdCardCreateDir(SdCardCreateDirEntityModel sdCardCreateDirEntityModel, ResponseCallback3 callback) {
        createSdCardDir(sdCardCreateDirEntityModel, callback);
    }

    default void applySdCardDeleteFile(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback3 callback) {
        deleteSdCardFile(sdCardDeleteFileEntityModel, callback);
    }

    default void applySdCardDetailRequest(SdCardDetailRequestEntityModel sdCardDetailRequestEntityModel, ResponseCallback3 callback) {
        getSdCardDetail(sdCardDetailRequestEntityModel, callback);
    }

    default void applySdCardRequest(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback3 callback) {
        setSdCard(sdCardSdCardRequestEntityModel, callback);
    }

    default void applySdCardUsbMode(SdCardUsbModeEntityModel sdCardUsbModeEntityModel, ResponseCallback3 callback) {
        setSdCardUsbMode(sdCardUsbModeEntityModel, callback);
    }

    default void applySecurityBridgeMode(SecurityBridgeModeEntityModel securityBridgeModeEntityModel, ResponseCallback3 callback) {
        setSecurityBridgeMode(securityBridgeModeEntityModel, callback);
    }

    default void applyShopAssistInfo(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback3 callback) {
        setShopAssistInfo(shopAssistInfoEntityModel, callback);
    }

    default void applySkytoneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 callback) {
        setSkyToneOperateSwitchVsim(skytoneOperateSwitchVsimEntityModel, callback);
    }

    default void applyUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback3 callback) {
        setUserSession(userSessionEntityModel, callback);
    }

    default void applyWifiMacFilter(WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel, ResponseCallback3 callback) {
        setWifiMacFilter(wifiMacFilterIoEntityModel, callback);
    }

    default void applyWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiSecuritySettings(wifiMultiSecuritySettingsIoEntityModel, callback);
    }

    default void applyWlanDbho(WlanDbhoIoEntityModel wlanDbhoIoEntityModel, ResponseCallback3 callback) {
        setWlanDbho(wlanDbhoIoEntityModel, callback);
    }

    default void applyWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel, ResponseCallback3 callback) {
        setWlanHostInfo(wlanHostInfoIoEntityModel, callback);
    }

    /**
     * Sends the request of the model its callers pass: host info (HiLinkMainActivityAid) -> setHostInfo; the
     * host delete of TopologyActivity/ConnectedUserInformationMBBActivity -> deleteDevice (HOME's
     * DeleteDeviceEntityModel) or setLanHostInfo (the other routers' WifiHostInfoRequestEntityModel).
     */
    default void applyBaseEntity(BaseEntityModel baseEntityModel, ResponseCallback3 callback) {
        if (baseEntityModel instanceof HostInfoEntityModel) {
            setHostInfo((HostInfoEntityModel) baseEntityModel, callback);
        } else if (baseEntityModel instanceof WifiHostInfoRequestEntityModel) {
            setLanHostInfo(baseEntityModel, callback);
        } else {
            deleteDevice(baseEntityModel, callback);
        }
    }

    /**
     * Logs in again with the stored user and password (NetworkModeSwitch.autoLogin); hilinkcomp RemoteService calls
     * it after a POST answered errorCode 1 with a fresh CSRF pair. The reply or the failure code goes to the callback.
     */
    default void reLogin(ResponseCallback3 responseCallback) {
        NetworkModeSwitch.autoLogin(new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginFail(com.huawei.hilinkcomp.hilink.entity.entity.Entity.DEVICE_TYPE deviceType, int code) {
                if (responseCallback != null) {
                    BaseEntityModel failure = new BaseEntityModel();
                    failure.errorCode = code;
                    responseCallback.onResponse(failure);
                }
            }

            @Override
            public void loginSuccess(com.huawei.hilinkcomp.hilink.entity.entity.Entity.DEVICE_TYPE deviceType,
                LoginRequestEntityModel request,
                com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel response) {
                if (responseCallback != null) {
                    responseCallback.onResponse(response);
                }
            }
        });
    }

    default void applyChildAppFeedbackInfo(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback3 callback) {
        sendChildAppFeedback(childAppFeedbackInfoEntity, callback);
    }

    default void applyPlanUrl(PlanUrlEntity planUrlEntity, ResponseCallback3 callback) {
        setPlanUrl(planUrlEntity, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void applyText(String str, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation95(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The encryption public key (the model its callers read).
     */
    default void requestOperation96(ResponseCallback3 callback) {
        getEncPubKey(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation97(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation98(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The global module switch (the model its callers read).
     */
    default void requestOperation99(ResponseCallback3 callback) {
        getGlobalModuleSwitch(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation100(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation101(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation102(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The WLAN host info (the model its callers read).
     */
    default void requestOperation103(ResponseCallback3 callback) {
        getWlanHostInfo(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void deleteText(ResponseCallback3 callback, String str) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    default void deleteDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 callback) {
        setDefaultWanInfo(defaultWanInfoEntityModel, callback);
    }

    default void deleteDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 callback) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, callback);
    }

    default void deleteDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback3 callback) {
        setDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, callback);
    }

    default void deleteDialupProfileRequest(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback3 callback) {
        setDialupProfiles(dialupProfileRequestEntityModel, callback);
    }

    default void deleteDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, ResponseCallback3 callback) {
        setDoubleNetFeatureSwitch(doubleNetFeatureSwitchModel, callback);
    }

    default void deleteEcoMode(EcoModeEntityModel ecoModeEntityModel, ResponseCallback3 callback) {
        setEcoMode(ecoModeEntityModel, callback);
    }

    default void deleteGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 callback) {
        setGlobalStorageItem(globalStorageSetItemIoEntityModel, callback);
    }

    default void deleteHiLinkControl(HiLinkControlEntityModel hiLinkControlEntityModel, ResponseCallback3 callback) {
        setHiLinkControl(hiLinkControlEntityModel, callback);
    }

    default void deleteHiLinkWifiConfig(HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel, ResponseCallback3 callback) {
        setHiLinkWifiConfig(hiLinkWifiConfigEntityModel, callback);
    }

    default void deletePopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback3 callback) {
        setPopupStatus(monitoringPopupStatusEntityModel, callback);
    }

    default void deleteNetwork(NetworkIoEntityModel networkIoEntityModel, ResponseCallback3 callback) {
        setNetwork(networkIoEntityModel, callback);
    }

    default void deleteAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback3 callback) {
        setAutoUpdateConfig(onLineUpdateAutoUpdateConfigModel, callback);
    }

    default void deleteOnlineUpg(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback3 callback) {
        setOnlineUpg(onlineUpgEntityModel, callback);
    }

    default void deleteSdCardCopy(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback3 callback) {
        copySdCardFile(sdCardCopyEntityModel, callback);
    }

    default void deleteSdCardRename(SdCardRenameEntityModel sdCardRenameEntityModel, ResponseCallback3 callback) {
        renameSdCardFile(sdCardRenameEntityModel, callback);
    }

    default void deleteSmsSend(SmsSendSmsEntityModel smsSendSmsEntityModel, ResponseCallback3 callback) {
        sendSms(smsSendSmsEntityModel, callback);
    }

    default void deleteUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 callback) {
        authLogin(userAuthLoginRequestEntityModel, callback);
    }

    default void deleteUserProtocol(UserProtocolModel userProtocolModel, ResponseCallback3 callback) {
        setUserProtocol(userProtocolModel, callback);
    }

    default void deleteWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiBasicSettings(wifiBasicSettingsIoEntityModel, callback);
    }

    default void deleteWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel, callback);
    }

    default void deleteWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiMacFilterSettings(wifiMultiMacFilterSettingsIoEntityModel, callback);
    }

    default void deleteWifiRoamInfo(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback3 callback) {
        setWifiRoamInfo(wifiRoamInfoModel, callback);
    }

    default void deleteWifiSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiSecuritySettings(wifiSecuritySettingsIoEntityModel, callback);
    }

    default void deleteWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 callback) {
        setWifiGuestStatusSwitchSettings(wlanGuestStatusSwitchSettingsIoEntityMode, callback);
    }

    default void deleteWlanGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback3 callback) {
        setGuestTimeSetting(wlanGuestTimeSettingIoEntityMode, callback);
    }

    default void deleteWlanRadio(WlanRadioIoEntityModel wlanRadioIoEntityModel, ResponseCallback3 callback) {
        setWlanRadio(wlanRadioIoEntityModel, callback);
    }

    default void deleteChildSafePlanSetting(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback3 callback) {
        setChildSafePlan(childSafePlanSettingEntity, callback);
    }

    default void deleteChildTimeFrameUpdate(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback3 callback) {
        updateChildTimeFrame(childTimeFrameUpdateEntity, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void deleteText2(String str, ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation104(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The LED/eco status (the model its callers read).
     */
    default void requestOperation105(ResponseCallback3 callback) {
        getEcoStatus(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation106(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation107(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The topology of the network (the model its callers read).
     */
    default void requestOperation108(ResponseCallback3 callback) {
        getTopologyInfo(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation109(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The AI speaker device info (the model its callers read).
     */
    default void requestOperation110(ResponseCallback3 callback) {
        getAiDeviceInfo(callback);
    }

    /**
     * The AI speaker language (the model its callers read).
     */
    default void requestOperation111(ResponseCallback3 callback) {
        getAiCurrentLanguage(callback);
    }

    /**
     * The AI speaker account sign-out (MbbAiSoundBoxMenuActivity unbinds the Amazon account with it).
     */
    default void requestOperation112(ResponseCallback3 callback) {
        aiSignOut(callback);
    }

    /**
     * The AI speaker bind status (the model its callers read).
     */
    default void requestOperation113(ResponseCallback3 callback) {
        getAiBindStatus(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation114(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The SD card share info (the model its callers read).
     */
    default void requestOperation115(ResponseCallback3 callback) {
        getSdCardShareInfo(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation116(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The prepaid USSD (the model its callers read).
     */
    default void requestOperation117(ResponseCallback3 callback) {
        getPrePaidUssd(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation118(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation119(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation120(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation121(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation122(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The child URL limit of a device (MbbChildUrlManagerActivity reads ChildUrlLimitEntity).
     */
    default void requestChildUrlLimit(String str, ResponseCallback3 callback) {
        getChildUrlLimit(str, callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation123(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The factory restore of a home router (MainDeviceInfoActivity sends it for HOME devices).
     */
    default void requestOperation124(ResponseCallback3 callback) {
        restoreDevice(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation125(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation126(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation127(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation128(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation129(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation130(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation131(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation132(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation133(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation134(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The monitoring status (the model its callers read).
     */
    default void requestOperation135(ResponseCallback3 callback) {
        getMonitoringStatus(callback);
    }

    /**
     * The USSD status (the model its callers read).
     */
    default void requestOperation136(ResponseCallback3 callback) {
        getUssdStatus(callback);
    }

    /**
     * The notification check (the model its callers read).
     */
    default void requestOperation137(ResponseCallback3 callback) {
        getMonitoringCheckNotifications(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation138(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation139(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The new HiLink devices (the model its callers read).
     */
    default void requestOperation140(ResponseCallback3 callback) {
        getHiLinkNewDevice(callback);
    }

    /**
     * The postpaid USSD (the model its callers read).
     */
    default void requestOperation141(ResponseCallback3 callback) {
        getPostPaidUssd(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation142(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The privacy policy in this language.
     */
    default void requestPrivacyPolicyText(String str, ResponseCallback3 callback) {
        getPrivacyPolicy(str, callback);
    }

    /**
     * The free-control / new-device-add support (HilinkDeviceListActivity reads HiLinkIsSupportFreeControlEntityModel).
     */
    default void requestOperation143(ResponseCallback3 callback) {
        getHiLinkIsSupportFreeControl(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation144(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation145(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation146(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation147(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation148(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation149(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation150(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The default WAN info (the model its callers read).
     */
    default void requestOperation151(ResponseCallback3 callback) {
        getDefaultWanInfo(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation152(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation153(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation154(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation155(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation156(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation157(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The device info (the model its callers read).
     */
    default void requestOperation158(ResponseCallback3 callback) {
        getDeviceInfo(callback);
    }

    /**
     * The USB storage device info (the model its callers read).
     */
    default void requestOperation159(ResponseCallback3 callback) {
        getSdCardUsbDeviceInfo(callback);
    }

    /**
     * The HiLink auto upgrade (the model its callers read).
     */
    default void requestOperation160(ResponseCallback3 callback) {
        getHiLinkAutoUpgrade(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation161(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation162(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation163(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation164(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation165(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation166(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi multi security settings (the model its callers read).
     */
    default void requestOperation167(ResponseCallback3 callback) {
        getWifiMultiSecuritySettings(callback);
    }

    /**
     * The online update configuration (the model its callers read).
     */
    default void requestOperation168(ResponseCallback3 callback) {
        getOnlineUpdateConfiguration(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation169(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation170(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation171(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The HiLink messages (the model its callers read).
     */
    default void requestOperation172(ResponseCallback3 callback) {
        getHiLinkMessage(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation173(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation174(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation175(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation176(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    // Further names the screens use for the same requests.

    default void applySdCardCopy(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback3 callback) {
        copySdCardFile(sdCardCopyEntityModel, callback);
    }

    default void fetchMonthStatistics(ResponseCallback3 callback) {
        getMonthStatistics(callback);
    }

    default void fetchPinSimLockStatus(ResponseCallback3 callback) {
        getPinSimLock(callback);
    }

    default void getAutoSwitchModeStatus(ResponseCallback3 callback) {
        getAutoSwitchMode(callback);
    }

    default void getAutoUpgradeConfig(ResponseCallback3 callback) {
        getAutoUpdateConfig(callback);
    }

    default void getBasicInfo(ResponseCallback3 callback) {
        getDeviceBasicInfo(callback);
    }

    default void getCommunicationMode(ResponseCallback3 callback) {
        getCommunicationTime(callback);
    }

    default void getCradleStatus(ResponseCallback3 callback) {
        getCradleStatusInfo(callback);
    }

    default void getCurrentNetMode(ResponseCallback3 callback) {
        getNetMode(callback);
    }

    default void getDbdcSecuritySettings(ResponseCallback3 callback) {
        getWifiSecuritySettings(callback);
    }

    default void getDbdcWifiSecuritySettings(ResponseCallback3 callback) {
        getWifiSecuritySettings(callback);
    }

    default void getDefaultWan(ResponseCallback3 callback) {
        getDefaultWanInfo(callback);
    }

    default void getDeviceList(ResponseCallback3 callback) {
        getHiLinkDeviceList(callback);
    }

    default void getDoubleWifiMultiSecuritySettings(ResponseCallback3 callback) {
        getWifiMultiSecuritySettings(callback);
    }

    default void getEcoModeStatus(ResponseCallback3 callback) {
        getEcoStatus(callback);
    }

    default void getGuestNetworkDetail(ResponseCallback3 callback) {
        getGuestNetwork(callback);
    }

    default void getGuestStatusSwitchSettings(ResponseCallback3 callback) {
        getWifiGuestStatusSwitchSettings(callback);
    }

    default void getHiLinkCapability(String deviceId, ResponseCallback3 callback) {
        getHiLinkSlaveCapacity(deviceId, callback);
    }

    default void getHiLinkOnlineUpdateStatus(String deviceId, ResponseCallback3 callback) {
        getHiLinkOnlineState(deviceId, callback);
    }

    default void getHomeWifiScanResult(ResponseCallback3 callback) {
        getWifiScanResult(callback);
    }

    default void getHostInfoList(ResponseCallback3 callback) {
        getHostInfo(callback);
    }

    default void getIsSupportFreeControl(ResponseCallback3 callback) {
        getHiLinkIsSupportFreeControl(callback);
    }

    default void getLedStatus(String deviceId, ResponseCallback3 callback) {
        getHiLinkLedStatus(deviceId, callback);
    }

    default void getLinkTurboSwitch(ResponseCallback3 callback) {
        getWlanLinkTurboSwitch(callback);
    }

    default void getLocationHistoryList(ResponseCallback3 callback) {
        getLocationHistory(callback);
    }

    default void getMacFilterEnhance(ResponseCallback3 callback) {
        getWlanFilterEnhance(callback);
    }

    default void getMacFilterInfo(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    default void getMacFilterList(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    default void getMbbAiBindStatus(ResponseCallback3 callback) {
        getAiBindStatus(callback);
    }

    default void getMbbLanSetting(ResponseCallback3 callback) {
        getLanSetting(callback);
    }

    default void getMimoSettingStatus(ResponseCallback3 callback) {
        getMimoSetting(callback);
    }

    default void getMultiBasicSettings(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    default void getMultiMacFilterSettings(ResponseCallback3 callback) {
        getWifiMultiMacFilterSettings(callback);
    }

    default void getMultiMacFilterSettingsEx(ResponseCallback3 callback) {
        getWlanMultiMacFilterSettingsEx(callback);
    }

    default void getMultiWlanBasicSettings(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    default void getNetPlmn(ResponseCallback3 callback) {
        getNetPlmnList(callback);
    }

    default void getNewHiLinkDevice(ResponseCallback3 callback) {
        getHiLinkNewDevice(callback);
    }

    default void getPinSaveInfo(ResponseCallback3 callback) {
        getPinSave(callback);
    }

    default void getSdCapacity(ResponseCallback3 callback) {
        getSdCardCapacity(callback);
    }

    default void getSdCardUsbDevice(ResponseCallback3 callback) {
        getSdCardUsbDeviceInfo(callback);
    }

    default void getSimLockStatus(ResponseCallback3 callback) {
        getSimLock(callback);
    }

    default void getSkytoneOperateSwitch(ResponseCallback3 callback) {
        getSkyToneOperateSwitchVsim(callback);
    }

    default void getSkytoneTrafficStatistics(ResponseCallback3 callback) {
        getSkyToneTrafficStatistics(callback);
    }

    default void getStatisticsCategory(ResponseCallback3 callback) {
        getStatisticsCategorySetting(callback);
    }

    default void getTimeRules(ResponseCallback3 callback) {
        getTimeRule(callback);
    }

    default void getUserBehaviorStatus(ResponseCallback3 callback) {
        getUserBehavior(callback);
    }

    default void getWifiDialStatus(ResponseCallback3 callback) {
        getWifiDialFailedStatus(callback);
    }

    default void getWifiHostListNew(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    default void getWlanBasicSettings(ResponseCallback3 callback) {
        getWifiBasicSettings(callback);
    }

    default void getWlanFeatureSwitch(ResponseCallback3 callback) {
        getNetFeatureSwitch(callback);
    }

    default void getWlanGuestStatusSwitchSettings(ResponseCallback3 callback) {
        getWifiGuestStatusSwitchSettings(callback);
    }

    default void getWlanGuestTimeSetting(ResponseCallback3 callback) {
        getGuestTimeSetting(callback);
    }

    default void getWlanHostList(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    default void getWlanMacFilter(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    default void getWlanMultiBasicSettings(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    default void getWlanMultiMacFilterSettings(ResponseCallback3 callback) {
        getWlanMultiMacFilterSettingsEx(callback);
    }

    default void getWlanMultiSecuritySettings(ResponseCallback3 callback) {
        getWifiMultiSecuritySettings(callback);
    }

    default void getWlanMultiSecuritySettingsEx(ResponseCallback3 callback) {
        getWifiMultiSecuritySettingsEx(callback);
    }

    default void getWlanMultiSecuritySettingsExtend(ResponseCallback3 callback) {
        getWifiMultiSecuritySettingsEx(callback);
    }

    default void getWlanRadioInfo(ResponseCallback3 callback) {
        getWlanRadio(callback);
    }

    default void getWlanSecuritySettings(ResponseCallback3 callback) {
        getWifiSecuritySettings(callback);
    }

    default void getWlanStationInformation(ResponseCallback3 callback) {
        getWifiStationInformation(callback);
    }

    default void loadEntity(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback3 callback) {
        setUserPassword(userPasswordEntityModel, callback);
    }

    default void loadSettings(ResponseCallback3 callback) {
        getDhcpSettings(callback);
    }

    default void postCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback3 callback) {
        setCradleBasicInfo(cradleBasicInfoIoEntityModel, callback);
    }

    default void postSensitiveInfo(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback3 callback) {
        setSensitiveInfo(sensitiveInfoRequestEntityModel, callback);
    }

    default void queryMacFilter(String frequency, ResponseCallback3 callback) {
        getWlanFilter(frequency, callback);
    }

    default void queryMacFilterEx(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    default void reboot(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 callback) {
        rebootDevice(deviceControlEntityModel, callback);
    }

    default void requestAppPrivacyPolicy(ResponseCallback3 callback) {
        getAppPrivacyPolicy(callback);
    }

    default void requestBluetoothFeatureSwitch(ResponseCallback3 callback) {
        getBluetoothFeatureSwitch(callback);
    }

    default void requestBluetoothSettings(ResponseCallback3 callback) {
        getBluetoothSettings(callback);
    }

    default void requestCategorySetting(ResponseCallback3 callback) {
        getStatisticsCategorySetting(callback);
    }

    default void requestCounterStatus(ResponseCallback3 callback) {
        getCounterStatus(callback);
    }

    default void requestCurrentPlmn(ResponseCallback3 callback) {
        getCurrentPlmn(callback);
    }

    default void requestDailyDataLimit(ResponseCallback3 callback) {
        getDailyDataLimit(callback);
    }

    default void requestDefaultWanInfo(ResponseCallback3 callback) {
        getDefaultWanInfo(callback);
    }

    default void requestDeviceAntennaType(ResponseCallback3 callback) {
        getDeviceAntennaType(callback);
    }

    default void requestDeviceBasicInfo(ResponseCallback3 callback) {
        getDeviceBasicInfo(callback);
    }

    default void requestDeviceBestSignal(ResponseCallback3 callback) {
        getDeviceBestSignal(callback);
    }

    default void requestDeviceInfo(ResponseCallback3 callback) {
        getDeviceInfo(callback);
    }

    default void requestDeviceUrl(ResponseCallback3 callback) {
        getDeviceUrl(callback);
    }

    default void requestDialupProfile(ResponseCallback3 callback) {
        getDialupProfile(callback);
    }

    default void requestDoubleNetFeatureSwitch(ResponseCallback3 callback) {
        getDoubleNetFeatureSwitch(callback);
    }

    default void requestDualWanInfo(ResponseCallback3 callback) {
        getDefaultWanInfo(callback);
    }

    default void requestEncPubKey(ResponseCallback3 callback) {
        getEncPubKey(callback);
    }

    default void requestGlobalConfig(ResponseCallback3 callback) {
        getGlobalConfig(callback);
    }

    default void requestGlobalModuleSwitch(ResponseCallback3 callback) {
        getGlobalModuleSwitch(callback);
    }

    default void requestHostInfo(ResponseCallback3 callback) {
        getHostInfo(callback);
    }

    default void requestHostInfoList(ResponseCallback3 callback) {
        getHostInfo(callback);
    }

    default void requestHostList(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    default void requestLocationFuncStatus(ResponseCallback3 callback) {
        getLocationFuncStatus(callback);
    }

    default void requestLoginStatus(ResponseCallback3 callback) {
        getLoginStatus(callback);
    }

    default void requestMacFilter(ResponseCallback3 callback) {
        getMacFilter(callback);
    }

    default void requestMobileDataSwitch(ResponseCallback3 callback) {
        getMobileDataSwitch(callback);
    }

    default void requestModuleSwitch(ResponseCallback3 callback) {
        getGlobalModuleSwitch(callback);
    }

    default void requestMonitoringStartDate(ResponseCallback3 callback) {
        getMonitoringStartDate(callback);
    }

    default void requestMonitoringStatus(ResponseCallback3 callback) {
        getMonitoringStatus(callback);
    }

    default void requestMonthStatistics(ResponseCallback3 callback) {
        getMonthStatistics(callback);
    }

    default void requestMultiBasicSettings(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    default void requestMultiMacFilterSettings(ResponseCallback3 callback) {
        getWifiMultiMacFilterSettings(callback);
    }

    default void requestMultiMacFilterSettingsEx(ResponseCallback3 callback) {
        getWlanMultiMacFilterSettingsEx(callback);
    }

    default void requestNetFeatureSwitch(ResponseCallback3 callback) {
        getNetFeatureSwitch(callback);
    }

    default void requestNetMode(ResponseCallback3 callback) {
        getNetMode(callback);
    }

    default void requestNetModeConfig(ResponseCallback3 callback) {
        getNetworkModeConfig(callback);
    }

    default void requestNetModeInfo(ResponseCallback3 callback) {
        getNetModeInfo(callback);
    }

    default void requestNetModeLimit(ResponseCallback3 callback) {
        getNetModeLimit(callback);
    }

    default void requestNetModeList(ResponseCallback3 callback) {
        getNetModeList(callback);
    }

    default void requestNetTypeConfig(ResponseCallback3 callback) {
        getGlobalNetTypeConfig(callback);
    }

    default void requestNetwork(ResponseCallback3 callback) {
        getNetwork(callback);
    }

    default void requestOperatorInfo(ResponseCallback3 callback) {
        getOperatorInfo(callback);
    }

    default void requestPinSaveStatus(ResponseCallback3 callback) {
        getPinSave(callback);
    }

    default void requestPinStatus(ResponseCallback3 callback) {
        getPinStatus(callback);
    }

    default void requestPlmnList(ResponseCallback3 callback) {
        getPlmnList(callback);
    }

    default void requestPopupStatus(ResponseCallback3 callback) {
        getPopupStatus(callback);
    }

    default void requestSdCapacity(ResponseCallback3 callback) {
        getSdCardCapacity(callback);
    }

    default void requestSdCardShareInfo(ResponseCallback3 callback) {
        getSdCardShareInfo(callback);
    }

    default void requestSdCardUsbDevice(ResponseCallback3 callback) {
        getSdCardUsbDeviceInfo(callback);
    }

    default void requestSecurityBridgeMode(ResponseCallback3 callback) {
        getSecurityBridgeMode(callback);
    }

    default void requestSimLockStatus(ResponseCallback3 callback) {
        getSimLock(callback);
    }

    default void requestSkytoneTraffic(ResponseCallback3 callback) {
        getSkyToneTrafficStatistics(callback);
    }

    default void requestSmsCount(ResponseCallback3 callback) {
        getSmsCount(callback);
    }

    default void requestSntpInfo(ResponseCallback3 callback) {
        getSntpInfo(callback);
    }

    default void requestStartDate(ResponseCallback3 callback) {
        getStartDate(callback);
    }

    default void requestStaticRouteWanPath(ResponseCallback3 callback) {
        getStaticRouteWanPath(callback);
    }

    default void requestStationInformation(ResponseCallback3 callback) {
        getWifiStationInformation(callback);
    }

    default void requestStatisticFeatureSwitch(ResponseCallback3 callback) {
        getStatisticFeatureSwitch(callback);
    }

    default void requestThreeDaysStatistics(ResponseCallback3 callback) {
        getThreeDaysStatistics(callback);
    }

    default void requestTopologyInfo(ResponseCallback3 callback) {
        getTopologyInfo(callback);
    }

    default void requestTrafficStatistics(ResponseCallback3 callback) {
        getTrafficStatistics(callback);
    }

    default void requestUploadFlag(ResponseCallback3 callback) {
        getSdCardUploadFlag(callback);
    }

    default void requestUserWebFeatureSwitch(ResponseCallback3 callback) {
        getUserWebFeatureSwitch(callback);
    }

    default void requestWifiChannelDiagnosis(ResponseCallback3 callback) {
        getWifiChannelDiagnosis(callback);
    }

    default void requestWifiDialFailedStatus(ResponseCallback3 callback) {
        getWifiDialFailedStatus(callback);
    }

    default void requestWifiDialStatus(ResponseCallback3 callback) {
        getWifiDialFailedStatus(callback);
    }

    default void requestWifiHostList(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    default void requestWifiMultiBasicSettings(ResponseCallback3 callback) {
        getWifiMultiBasicSettings(callback);
    }

    default void requestWifiSecuritySettings(ResponseCallback3 callback) {
        getWifiSecuritySettings(callback);
    }

    default void requestWifiStationInformation(ResponseCallback3 callback) {
        getWifiStationInformation(callback);
    }

    default void requestWlanHostInfo(ResponseCallback3 callback) {
        getWlanHostInfo(callback);
    }

    default void saveWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel, callback);
    }

    default void saveWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 callback) {
        setWifiGuestStatusSwitchSettings(wlanGuestStatusSwitchSettingsIoEntityMode, callback);
    }

    default void sendRequest(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback3 callback) {
        deleteSdCardFile(sdCardDeleteFileEntityModel, callback);
    }

    default void sendRequestDirect(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback3 callback) {
        setChildSafePlan(childSafePlanSettingEntity, callback);
    }

    default void sendWifiDial(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 callback) {
        setWifiDial(wifiDialRequestEntityModel, callback);
    }

    default void setCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 callback) {
        setStatisticsCategorySetting(monitoringStatisticsCategorySettingIoEntityModel, callback);
    }

    default void setLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback3 callback) {
        setHiLinkLedStatus(hiLinkLedStatusRequestEntityModel, callback);
    }

    default void setMacFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 callback) {
        setWlanFilterEnhance(wlanFilterEnhanceIoEntityModel, callback);
    }

    default void setOnlineUpdateAckNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 callback) {
        ackOnlineUpdateNewVersion(onlineUpdateAckNewVersionEntityModel, callback);
    }

    default void setSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback3 callback) {
        setHiLinkSetupStatus(hiLinkSetupStatusEntityModel, callback);
    }

    default void setSkytoneOperateSwitch(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 callback) {
        setSkyToneOperateSwitchVsim(skytoneOperateSwitchVsimEntityModel, callback);
    }

    default void setWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 callback) {
        setWifiGuestStatusSwitchSettings(wlanGuestStatusSwitchSettingsIoEntityMode, callback);
    }

    default void setWlanMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel, callback);
    }

    default void setWlanSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback3 callback) {
        setWifiSecuritySettings(wifiSecuritySettingsIoEntityModel, callback);
    }

    default void startDiagnose(ResponseCallback3 callback) {
        startSkyToneDiagnose(callback);
    }

    default void startOnlineUpgrade(ResponseCallback3 callback) {
        startOnlineUpdate(callback);
    }

    default void updateChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 callback) {
        setChildSafeMainMessage(childSafeMainMessageEntity, callback);
    }

    default void updateMbbDeviceInfo(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 callback) {
        setMbbDeviceInfoChange(mbbDeviceInfoChangeEntityModel, callback);
    }

    default void updateWlanFilter(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 callback) {
        setWlanFilterEnhance(wlanFilterEnhanceIoEntityModel, callback);
    }

    default void getTopologyDevices(ResponseCallback3 callback) {
        getTopologyInfo(callback);
    }

    default void getModeLimitStatus(ResponseCallback3 callback) {
        getNetModeLimit(callback);
    }

    default void restoreFactory(ResponseCallback3 callback) {
        restoreDevice(callback);
    }

    default void getWifiScanStatus(ResponseCallback3 callback) {
        getWifiScanResult(callback);
    }

    default void requestTimeStatus(ResponseCallback3 callback) {
        getSntpInfo(callback);
    }

    default void getWpsPbcStatus(ResponseCallback3 callback) {
        getWpsPbc(callback);
    }

    default void getVsimStatus(ResponseCallback3 callback) {
        getVsimSwitch(callback);
    }

    default void getWpsSettings(ResponseCallback3 callback) {
        getWpsSwitch(callback);
    }

    default void getUssdResult(ResponseCallback3 callback) {
        getUssd(callback);
    }

    default void getStaticRouting(ResponseCallback3 callback) {
        getDoubleNetStaticRoute(callback);
    }

    default void getMbbFirewallHome(ResponseCallback3 callback) {
        getFirewallHomeMode(callback);
    }

    default void requestFirewallHomeState(ResponseCallback3 callback) {
        getFirewallHomeMode(callback);
    }

    default void getConnectionStatus(ResponseCallback3 callback) {
        getMonitoringStatus(callback);
    }

    default void getDiagnoseInfo(ResponseCallback3 callback) {
        getSkyToneDiagnose(callback);
    }

    default void getCurrentDeviceUpgradeState(ResponseCallback3 callback) {
        getOnlineUpdateStatus(callback);
    }

    default void setDeviceControl(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 callback) {
        controlDevice(deviceControlEntityModel, callback);
    }

    /**
     * Adds rest time to the guest network: the post of the guest network rest-time builder
     * (as GuestnetworkActivity does).
     */
    default void extendGuestNetworkTime(ResponseCallback3 callback) {
        requestGuestNetworkRestTime(callback);
    }

    /**
     * Users on the Wi-Fi: the Wi-Fi host list.
     */
    default void getWlanUserInfo(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    /**
     * The next page of the Wi-Fi host list (its caller asks again after a full page of 32 hosts).
     */
    default void request(ResponseCallback3 callback) {
        getWifiHostList(callback);
    }

    /**
     * Upgrade state of the given devices ("all" for every device of the network): the HiLink
     * online state of them.
     */
    default void getDeviceUpgradeState(String deviceId, ResponseCallback3 callback) {
        getHiLinkOnlineState(deviceId, callback);
    }

    /**
     * Progress of the SD card copy: the copy status.
     */
    default void requestCopyProgress(ResponseCallback3 callback) {
        getSdCardCopyStatus(callback);
    }

    /**
     * All child-safe data (devices, plans, rules): the child-safe main message, whose reply is the
     * all-data entity.
     */
    default void getChildSafeMainAllData(ResponseCallback3 callback) {
        getChildSafeMainMessage(callback);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void initVsim(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi password rule (the guest network screen logs "getCipherRule" for this same
     * request): the user rule, whose reply carries the Wi-Fi rule.
     */
    default void getCipherRule(ResponseCallback3 callback) {
        getUserRule(callback);
    }

    /**
     * Removing a saved Wi-Fi offload profile: the caller gives no profile (index/ssid), so which
     * one to remove through /api/wlan/wifiprofile is not known: answers with a failed reply.
     */
    default void deleteWifiProfile(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Custom Wi-Fi password settings (WifiPasswordSetCustomIoEntityModel): no builder for this
     * request in the tree: answers with a failed reply.
     */
    default void getWifiPasswordSetCustom(ResponseCallback3 callback) {
        if (callback != null) {
            callback.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Wi-Fi switch states (2.4G/5G/guest): the guest status switch settings.
     */
    default void getWlanStatusSwitchSettings(ResponseCallback3 callback) {
        getWifiGuestStatusSwitchSettings(callback);
    }

    /**
     * Data roaming lives in the dial-up connection settings.
     */
    default void queryDataRoaming(ResponseCallback3 callback) {
        getDialupConnection(callback);
    }

    /**
     * Accelerated games the router supports: the game support list.
     */
    default void getMbbAccelerateSupport(ResponseCallback3 callback) {
        getGameSupport(callback);
    }

    default void getAntennaType(ResponseCallback3 callback) {
        getDeviceAntennaType(callback);
    }
}
