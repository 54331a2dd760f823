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
    void login(LoginRequestEntityModel arg0, ResponseCallback3 arg1);
    void getWifiSecuritySettings(ResponseCallback3 arg0);
    void setWifiSecuritySettings(WifiSecuritySettingsIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiMacFilter(ResponseCallback3 arg0);
    void setWifiMacFilter(WifiMacFilterIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiHostList(ResponseCallback3 arg0);
    void getWifiMultiBasicSettings(ResponseCallback3 arg0);
    void setWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiMultiSecuritySettings(ResponseCallback3 arg0);
    void getWifiMultiSecuritySettingsEx(ResponseCallback3 arg0);
    void setWifiMultiSecuritySettingsEx(WifiMultiSecuritySettingsIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiStationInformation(ResponseCallback3 arg0);
    void getWifiHandoverSetting(ResponseCallback3 arg0);
    void setWifiHandoverSetting(WifiHandoverSettingIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiScan(ResponseCallback3 arg0);
    void getWifiScanResult(ResponseCallback3 arg0);
    void addWifiProfile(WifiAddProfileRequestEntityModel arg0, ResponseCallback3 arg1);
    void getWifiStaSimRelation(ResponseCallback3 arg0);
    void getWifiMultiSwitchSettings(ResponseCallback3 arg0);
    void setWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel arg0, ResponseCallback3 arg1);
    void getWifiFeatureSwitch(ResponseCallback3 arg0);
    void getWifiMultiMacFilterSettings(ResponseCallback3 arg0);
    void setWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel arg0, ResponseCallback3 arg1);
    void getWlanMultiMacFilterSettingsEx(ResponseCallback3 arg0);
    void getDialupConnection(ResponseCallback3 arg0);
    void setDialupConnection(DialupConnectionIoEntityModel arg0, ResponseCallback3 arg1);
    void getNetwork(ResponseCallback3 arg0);
    void setNetwork(NetworkIoEntityModel arg0, ResponseCallback3 arg1);
    void getNetMode(ResponseCallback3 arg0);
    void setNetMode(NetModeIoEntityModel arg0, ResponseCallback3 arg1);
    void getNetModeList(ResponseCallback3 arg0);
    void getNetModeInfo(ResponseCallback3 arg0);
    void setNetModeInfo(NetModeInfoIoEntityMode arg0, ResponseCallback3 arg1);
    void getNetModeLimit(ResponseCallback3 arg0);
    void getMonitoringStatus(ResponseCallback3 arg0);
    void getDeviceInfo(ResponseCallback3 arg0);
    void getDeviceBasicInfo(ResponseCallback3 arg0);
    void setDeviceBasicInfo(DeviceBasicInfoEntityModel arg0, ResponseCallback3 arg1);
    void setUserPassword(UserPasswordEntityModel arg0, ResponseCallback3 arg1);
    void getUserPasswordType(ResponseCallback3 arg0);
    void getOnlineUpdateStatus(ResponseCallback3 arg0);
    void setOnlineUpdateConfiguration(OnlineUpdateConfigurationModel arg0, ResponseCallback3 arg1);
    void getUserBehavior(ResponseCallback3 arg0);
    void setUserBehavior(UserBehaviorIoEntityModel arg0, ResponseCallback3 arg1);
    void getOnlineUpdateConfiguration(ResponseCallback3 arg0);
    void getPinStatus(ResponseCallback3 arg0);
    void setSmsRead(SmsSetReadEntityModel arg0, ResponseCallback3 arg1);
    void getSmsCount(ResponseCallback3 arg0);
    void getSmsConfig(ResponseCallback3 arg0);
    void getSmsSplitInfo(ResponseCallback3 arg0);
    void getSmsList(SmsListRequestEntityModel arg0, ResponseCallback3 arg1);
    void sendSms(SmsSendSmsEntityModel arg0, ResponseCallback3 arg1);
    void getSmsSendStatus(ResponseCallback3 arg0);
    void deleteSms(SmsDeleteSmsEntityModel arg0, ResponseCallback3 arg1);
    void setHostInfo(HostInfoEntityModel arg0, ResponseCallback3 arg1);
    void getOnlineUpdateUrlList(ResponseCallback3 arg0);
    void logout(LogoutEntityModel arg0, ResponseCallback3 arg1);
    void getPinSave(ResponseCallback3 arg0);
    void operatePin(PinOperateEntityModel arg0, ResponseCallback3 arg1);
    void setPinSave(PinSaveRequestEntityModel arg0, ResponseCallback3 arg1);
    void getCradleStatusInfo(ResponseCallback3 arg0);
    void createSdCardDir(SdCardCreateDirEntityModel arg0, ResponseCallback3 arg1);
    void deleteSdCardFile(SdCardDeleteFileEntityModel arg0, ResponseCallback3 arg1);
    void getSdCardCapacity(ResponseCallback3 arg0);
    void getSdCardCapability(ResponseCallback3 arg0);
    void getSdCardUploadFlag(ResponseCallback3 arg0);
    void copySdCardFile(SdCardCopyEntityModel arg0, ResponseCallback3 arg1);
    void getSdCardDetail(SdCardDetailRequestEntityModel arg0, ResponseCallback3 arg1);
    void getSdCardWebCapacity(ResponseCallback3 arg0);
    void renameSdCardFile(SdCardRenameEntityModel arg0, ResponseCallback3 arg1);
    void getSdCardCopyFlag(ResponseCallback3 arg0);
    void getSdCardCopyStatus(ResponseCallback3 arg0);
    void getDeviceSleepTime(ResponseCallback3 arg0);
    void getDeviceBestSignal(ResponseCallback3 arg0);
    void getGlobalModuleSwitch(ResponseCallback3 arg0);
    void getLoginStatus(ResponseCallback3 arg0);
    void getGlobalNetTypeConfig(ResponseCallback3 arg0);
    void getGlobalConfig(ResponseCallback3 arg0);
    void getUssdConfig(ResponseCallback3 arg0);
    void getDeviceFeatureSwitch(ResponseCallback3 arg0);
    void getDialupConfig(ResponseCallback3 arg0);
    void getCradleBasicInfo(ResponseCallback3 arg0);
    void setCradleBasicInfo(CradleBasicInfoIoEntityModel arg0, ResponseCallback3 arg1);
    void setParentControl(ParentControlModel arg0, ResponseCallback3 arg1);
    void getAutoSwitchMode(ResponseCallback3 arg0);
    void setAutoSwitchMode(AutoSwitchModeEntityModel arg0, ResponseCallback3 arg1);
    void getWlanRadio(ResponseCallback3 arg0);
    void getNetworkNetModeConfig(ResponseCallback3 arg0);
    void getNetworkModeConfig(ResponseCallback3 arg0);
    void getWlanFilter(String arg0, ResponseCallback3 arg1);
    void setWlanFilter(WlanFilterRequestEntityModel arg0, WlanFilterRequestEntityModel arg1, ResponseCallback3 arg2);
    void setQosClass(QosClassIoEntityModel arg0, ResponseCallback3 arg1);
    void getDefaultWanInfo(ResponseCallback3 arg0);
    void setDefaultWanInfo(DefaultWanInfoEntityModel arg0, ResponseCallback3 arg1);
    void getHiLinkOnlineState(String arg0, ResponseCallback3 arg1);
    void getWlanHostInfo(ResponseCallback3 arg0);
    void setWlanHostInfo(WlanHostInfoIoEntityModel arg0, ResponseCallback3 arg1);
    void deleteMacFilter(MacFilterEntityModel arg0, ResponseCallback3 arg1);
    void getSntpInfo(ResponseCallback3 arg0);
    void setTimeRule(MbbTimeRuleModel arg0, ResponseCallback3 arg1);
    void setWlanRadio(WlanRadioIoEntityModel arg0, ResponseCallback3 arg1);
    void getBluetoothSettings(ResponseCallback3 arg0);
    void getBluetoothFeatureSwitch(ResponseCallback3 arg0);
    void getWpsSwitch(ResponseCallback3 arg0);
    void getWpsPbc(ResponseCallback3 arg0);
    void setWpsPbc(WpsPbcIoEntityModel arg0, ResponseCallback3 arg1);
    void cancelWps(WpsCancelRequestEntityModel arg0, ResponseCallback3 arg1);
    void getWifiDialFailedStatus(ResponseCallback3 arg0);
    void getSecurityBridgeMode(ResponseCallback3 arg0);
    void setSecurityBridgeMode(SecurityBridgeModeEntityModel arg0, ResponseCallback3 arg1);
    void getTopologyInfo(ResponseCallback3 arg0);
    void setHiLinkWifiConfig(HiLinkWifiConfigEntityModel arg0, ResponseCallback3 arg1);
    void getNetFeatureSwitch(ResponseCallback3 arg0);
    void getUssdStatus(ResponseCallback3 arg0);
    void sendUssd(UssdSendEntityModel arg0, ResponseCallback3 arg1);
    void getUssd(ResponseCallback3 arg0);
    void getHiLinkNewDevice(ResponseCallback3 arg0);
    void setHiLinkControl(HiLinkControlEntityModel arg0, ResponseCallback3 arg1);
    void getHiLinkAutoUpgrade(ResponseCallback3 arg0);
    void setHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel arg0, ResponseCallback3 arg1);
    void getHiLinkMessage(ResponseCallback3 arg0);
    void setHiLinkLedStatus(HiLinkLedStatusRequestEntityModel arg0, ResponseCallback3 arg1);
    void getHiLinkLedStatus(String arg0, ResponseCallback3 arg1);
    void getHiLinkSlaveCapacity(String arg0, ResponseCallback3 arg1);
    void checkSdCardBusy(SdCardCheckBusyEntity arg0, ResponseCallback3 arg1);
    void uninstallSdCard(SdCardUninstallEntityModel arg0, ResponseCallback3 arg1);
    void setUserProtocol(UserProtocolModel arg0, ResponseCallback3 arg1);
    void setSensitiveInfo(SensitiveInfoRequestEntityModel arg0, ResponseCallback3 arg1);
    void getLanHost(ResponseCallback3 arg0);
    void setRestoreState(RestoreStateIoEntityModel arg0, ResponseCallback3 arg1);
    void getRestoreState(ResponseCallback3 arg0);
    void getPluginInfo(String arg0, ResponseCallback3 arg1);
    void changeDeviceName(ChangeDeviceNameInfoEntityModel arg0, ResponseCallback3 arg1);
    void setPluginStatistics(PluginStatisticsEntityModel arg0, ResponseCallback3 arg1);
    void getUserWebFeatureSwitch(ResponseCallback3 arg0);
    void getWlanFilterEnhance(ResponseCallback3 arg0);
    void setWlanFilterEnhance(WlanFilterEnhanceIoEntityModel arg0, ResponseCallback3 arg1);
    void setWifiOffloadProfile(WifiOffloadProfileRequestEntityModel arg0, ResponseCallback3 arg1);
    void getWifiOffloadProfile(ResponseCallback3 arg0);
    void getDhcpSettings(ResponseCallback3 arg0);
    void getPrivacyPolicy(String arg0, ResponseCallback3 arg1);
    void setPrivacyPolicy(PrivacyPolicyEntityModel arg0, ResponseCallback3 arg1);
    void getWlanDbho(ResponseCallback3 arg0);
    void setWlanDbho(WlanDbhoIoEntityModel arg0, ResponseCallback3 arg1);
    void getDoubleNetFeatureSwitch(ResponseCallback3 arg0);
    void setDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel arg0, ResponseCallback3 arg1);
    void setDeviceWanBind(DeviceWanBindEntityModel arg0, ResponseCallback3 arg1);
    void getWlanQrCodeInfo(ResponseCallback3 arg0);
    void getDailyDataLimit(ResponseCallback3 arg0);
    void setDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel arg0, ResponseCallback3 arg1);
    void setLocationRecommend(MbbLocationRecommendModel arg0, ResponseCallback3 arg1);
    void getFastBootSwitch(ResponseCallback3 arg0);
    void setFastBootSwitch(MbbFastBootSwitchModel arg0, ResponseCallback3 arg1);
    void getScreenLight(ResponseCallback3 arg0);
    void setScreenLight(MbbScreenLightModel arg0, ResponseCallback3 arg1);
    void setMimoSetting(MimoSettingIoEntityModel arg0, ResponseCallback3 arg1);
    void getAiBindStatus(ResponseCallback3 arg0);
    void getAiDeviceInfo(ResponseCallback3 arg0);
    void getFileTransfer(ResponseCallback3 arg0);
    void getAiCurrentLanguage(ResponseCallback3 arg0);
    void setAiCurrentLanguage(MbbAiCurrentLanguageModel arg0, ResponseCallback3 arg1);
    void getAppPrivacyPolicy(ResponseCallback3 arg0);
    void setAppPrivacyPolicy(AppPrivacyPolicyRequestModel arg0, ResponseCallback3 arg1);
    void getSecurityFirewallMode(ResponseCallback3 arg0);
    void setSecurityFirewallMode(MbbSecurityFirewallModeEntityModel arg0, ResponseCallback3 arg1);
    void setQosAccelerate(MbbQosAccelerateModel arg0, ResponseCallback3 arg1);
    void setLanSetting(MbbLanSettingEntityModel arg0, ResponseCallback3 arg1);
    void getLanSetting(ResponseCallback3 arg0);
    void setInternetSecurity(MbbInternetSecurityModel arg0, ResponseCallback3 arg1);
    void getInternetSecurity(ResponseCallback3 arg0);
    void setChildSafePlan(ChildSafePlanSettingEntity arg0, ResponseCallback3 arg1);
    void setChildCustomInfo(ChildCustomInfoEntity arg0, ResponseCallback3 arg1);
    void setChildDailyAccessTime(ChildDailyAccessTimeModel arg0, ResponseCallback3 arg1);
    void getWlanLinkTurboSwitch(ResponseCallback3 arg0);
    void setWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel arg0, ResponseCallback3 arg1);
    void getSdCardUsbMode(ResponseCallback3 arg0);
    void setSdCardUsbMode(SdCardUsbModeEntityModel arg0, ResponseCallback3 arg1);
    void setHiLinkSetupInfo(HiLinkSetupInfoEntityModel arg0, ResponseCallback3 arg1);
    void getHiLinkSetupInfo(ResponseCallback3 arg0);
    void getHiLinkSetupStatus(ResponseCallback3 arg0);
    void setHiLinkSetupStatus(HiLinkSetupStatusEntityModel arg0, ResponseCallback3 arg1);

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiBasicSettings(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiBasicSettings(WifiBasicSettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void setWifiScan(WifiScanIoEntityModel arg0, ResponseCallback3 arg1) {
        startWifiScan(arg0, arg1);
    }

    default void setWifiDial(WifiDialRequestEntityModel arg0, ResponseCallback3 arg1) {
        wifiDial(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiDiagnosisInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiDiagnosisInfo(MbbWifiChannelDiagnosisModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getWifiGuestTimeSetting(ResponseCallback3 arg0) {
        getGuestTimeSetting(arg0);
    }

    default void setWifiGuestTimeSetting(WlanGuestTimeSettingIoEntityMode arg0, ResponseCallback3 arg1) {
        setGuestTimeSetting(arg0, arg1);
    }

    default void getWifiGuestStatusSwitchSettings(ResponseCallback3 arg0) {
        getGuestStatusSwitch(arg0);
    }

    default void setWifiGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode arg0, ResponseCallback3 arg1) {
        setGuestStatusSwitch(arg0, arg1);
    }

    default void getDialupProfiles(ResponseCallback3 arg0) {
        getDialupProfile(arg0);
    }

    default void setDialupProfiles(DialupProfileRequestEntityModel arg0, ResponseCallback3 arg1) {
        setDialupProfile(arg0, arg1);
    }

    default void getDialupMobileDataSwitch(ResponseCallback3 arg0) {
        getMobileDataSwitch(arg0);
    }

    default void setDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel arg0, ResponseCallback3 arg1) {
        setMobileDataSwitch(arg0, arg1);
    }

    default void getNetPlmnList(ResponseCallback3 arg0) {
        getPlmnList(arg0);
    }

    default void getNetCurrentPlmn(ResponseCallback3 arg0) {
        getCurrentPlmn(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setNetRegister(NetRegisterIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getMonitoringTrafficStatistics(ResponseCallback3 arg0) {
        getTrafficStatistics(arg0);
    }

    default void setMonitoringTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel arg0, ResponseCallback3 arg1) {
        setTrafficStatistics(arg0, arg1);
    }

    default void clearMonitoringTraffic(MonitoringClearTrafficEntityModel arg0, ResponseCallback3 arg1) {
        clearTraffic(arg0, arg1);
    }

    default void getMonitoringCheckNotifications(ResponseCallback3 arg0) {
        getCheckNotifications(arg0);
    }

    default void getMonitoringMonthStatistics(ResponseCallback3 arg0) {
        getMonthStatistics(arg0);
    }

    default void getMonitoringThreeDaysStatistics(ResponseCallback3 arg0) {
        getThreeDaysStatistics(arg0);
    }

    default void getMonitoringStatisticsCategorySetting(ResponseCallback3 arg0) {
        getStatisticsCategorySetting(arg0);
    }

    default void setMonitoringStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel arg0, ResponseCallback3 arg1) {
        setStatisticsCategorySetting(arg0, arg1);
    }

    default void getMonitoringStartDate(ResponseCallback3 arg0) {
        getStartDate(arg0);
    }

    default void setMonitoringStartDate(MonitoringStartDateRequestEntityModel arg0, ResponseCallback3 arg1) {
        setStartDate(arg0, arg1);
    }

    default void queryMonitoringStatisticByDay(MonitoringStatisticByDayRequestEntityModel arg0, ResponseCallback3 arg1) {
        getStatisticByDay(arg0, arg1);
    }

    default void getMonitoringBatteryRemain(ResponseCallback3 arg0) {
        getBatteryRemain(arg0);
    }

    default void getDeviceLpmPowerSave(ResponseCallback3 arg0) {
        getLpmPowerSave(arg0);
    }

    default void setDeviceLpmPowerSave(DeviceLpmPowerSaveModel arg0, ResponseCallback3 arg1) {
        setLpmPowerSave(arg0, arg1);
    }

    default void getMonitoringOneKeyDiag(ResponseCallback3 arg0) {
        getOneKeyDiag(arg0);
    }

    default void getMonitoringStatisticFeatureSwitch(ResponseCallback3 arg0) {
        getStatisticFeatureSwitch(arg0);
    }

    default void ackOnlineUpdateNewVersion(OnlineUpdateAckNewVersionEntityModel arg0, ResponseCallback3 arg1) {
        ackNewVersion(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendOnlineUpdateUserAck(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getOnlineUpdateAutoUpdateConfig(ResponseCallback3 arg0) {
        getAutoUpdateConfig(arg0);
    }

    default void setOnlineUpdateAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel arg0, ResponseCallback3 arg1) {
        setAutoUpdateConfig(arg0, arg1);
    }

    default void cancelOnlineUpdateDownloading(OnlineUpdateCancelDownloadingEntityModel arg0, ResponseCallback3 arg1) {
        cancelDownloading(arg0, arg1);
    }

    default void checkOnlineUpdateNewVersion(OnlineUpdateCheckNewVersionEntityModel arg0, ResponseCallback3 arg1) {
        checkNewVersion(arg0, arg1);
    }

    default void getPinSimLock(ResponseCallback3 arg0) {
        getSimLock(arg0);
    }

    default void verifyPinSimLock(PinSimLockVerifyEntityModel arg0, ResponseCallback3 arg1) {
        verifySimLock(arg0, arg1);
    }

    default void setSdCard(SdCardSdCardRequestEntityModel arg0, ResponseCallback3 arg1) {
        setSdCardShareInfo(arg0, arg1);
    }

    default void getSdCard(ResponseCallback3 arg0) {
        getSdCardShareInfo(arg0);
    }

    default void getSdCardFileList(SdCardSdFileEntityModel arg0, ResponseCallback3 arg1) {
        getSdCardFile(arg0, arg1);
    }

    default void setUserSession(UserSessionEntityModel arg0, ResponseCallback3 arg1) {
        getUserSession(arg0, arg1);
    }

    default void setDeviceLedSleepTime(DeviceSleepTimeIoEntityModel arg0, ResponseCallback3 arg1) {
        setDeviceSleepTime(arg0, arg1);
    }

    default void getDeviceAutoPowerOff(ResponseCallback3 arg0) {
        getAutoPowerOff(arg0);
    }

    default void setDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel arg0, ResponseCallback3 arg1) {
        setAutoPowerOff(arg0, arg1);
    }

    default void setWifiManualClose(WifiManualCloseRequestEntityModel arg0, ResponseCallback3 arg1) {
        closeWifiManually(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void controlDevice(DeviceControlEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getGlobalStorageItem(GlobalStorageSetItemIoEntityModel arg0, ResponseCallback3 arg1) {
        getStorageItem(arg0, arg1);
    }

    default void setGlobalStorageItem(GlobalStorageSetItemIoEntityModel arg0, ResponseCallback3 arg1) {
        setStorageItem(arg0, arg1);
    }

    default void setNetTrafficUsed(NetTrafficUsedEntityModel arg0, ResponseCallback3 arg1) {
        setTrafficUsed(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLedInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getEcoModeSetting(ResponseCallback3 arg0) {
        getEcoMode(arg0);
    }

    default void setEcoModeSetting(EcoModeEntityModel arg0, ResponseCallback3 arg1) {
        setEcoMode(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceHomeUrl(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setOnlineUpg(OnlineUpgEntityModel arg0, ResponseCallback3 arg1) {
        onlineUpgrade(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefaultOnlineUpdateStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getTimeRule(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setMacFilter(MacFilterEntityModel arg0, ResponseCallback3 arg1) {
        addMacFilter(arg0, arg1);
    }

    default void getGuestNetwork(ResponseCallback3 arg0) {
        getGuestNetworkConfig(arg0);
    }

    default void setGuestNetwork(GuestNetworkIoEntityModel arg0, ResponseCallback3 arg1) {
        setGuestNetworkConfig(arg0, arg1);
    }

    default void setLedInfo(LedInfoModel arg0, ResponseCallback3 arg1) {
        setEcoStatus(arg0, arg1);
    }

    default void getWanLinkStatus(ResponseCallback3 arg0) {
        getWlanLinkStatus(arg0);
    }

    default void getWanList(ResponseCallback3 arg0) {
        getWlanList(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getVlanModelList(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void updateDefaultWanInfo(DefaultWanInfoEntityModel arg0, ResponseCallback3 arg1) {
        createDefaultWanInfo(arg0, arg1);
    }

    default void getSystemHostInfo(ResponseCallback3 arg0) {
        getHostInfo(arg0);
    }

    default void setShopAssistInfo(ShopAssistInfoEntityModel arg0, ResponseCallback3 arg1) {
        setShopAssistStatus(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getKddiDevice(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLanHostInfo(BaseEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWebServerPublicKey(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendEmptyPostRequest(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setSkyToneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel arg0, ResponseCallback3 arg1) {
        switchVsim(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSkyToneOperateSwitchVsim(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getSkyToneTrafficStatistics(ResponseCallback3 arg0) {
        getTrafficStatistics(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteSkyToneMasterVsim(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPrePaidUssd(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPostPaidUssd(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getHiLinkIsSupportFreeControl(ResponseCallback3 arg0) {
        getFreeControlSupport(arg0);
    }

    default void getSdCardUsbDeviceInfo(ResponseCallback3 arg0) {
        getUsbDeviceInfo(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendEmptySdCardRequest(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void userChallengeLogin(UserChallengeLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        challengeLogin(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void userAuthenticationLogin(UserAuthLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getModuleList(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void skipChallengeLogin(UserChallengeLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        challengeLogin(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void skipAuthenticationLogin(UserAuthLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGuestNetworkSettings(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getLanHostInfo(ResponseCallback3 arg0) {
        getHostInfo(arg0);
    }

    default void queryUserBehavior(UserBehaviorIoEntityModel arg0, ResponseCallback3 arg1) {
        reportUserBehavior(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiModeSettings(WifiMultiSecuritySettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getMonitoringPopupStatus(ResponseCallback3 arg0) {
        getPopupStatus(arg0);
    }

    default void setMonitoringPopupStatus(MonitoringPopupStatusEntityModel arg0, ResponseCallback3 arg1) {
        setPopupStatus(arg0, arg1);
    }

    default void getMonitoringCounterStatus(ResponseCallback3 arg0) {
        getCounterStatus(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setPrivacyNotice(PrivacyPolicyEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void setDialupApnRetry(DialupApnRetryEntityModel arg0, ResponseCallback3 arg1) {
        setApnRetry(arg0, arg1);
    }

    default void getDialupApnRetry(ResponseCallback3 arg0) {
        getApnRetry(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSkyToneDiagnose(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void startSkyToneDiagnose(ResponseCallback3 arg0) {
        startSkytone(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiRoamInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiRoamInfo(WifiRoamInfoModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLedAppCtrl(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLedAppCtrl(MbbAppCtrlLedModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getDoubleNetStaticRouteWanPath(ResponseCallback3 arg0) {
        getStaticRouteWanPath(arg0);
    }

    default void getDoubleNetWanRate(ResponseCallback3 arg0) {
        getWanRate(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationHistory(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setLocationOperationHistory(MbbLocationOperationHistoryModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationFuncStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getCommunicationTime(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceSleepTimeKd20(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setDeviceSleepTimeKd20(DeviceSleepTimeIoEntityModel arg0, ResponseCallback3 arg1) {
        setDeviceSleepTime(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMimoSetting(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void aiSignOut(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getJsonDeviceInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getOperatorInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosReport(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getJsonGlobalModuleSwitch(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setDeviceInfoChange(MbbDeviceInfoChangeEntityModel arg0, ResponseCallback3 arg1) {
        setMbbDeviceInfoChange(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setExternalBestSignal(MbbLocationRecommendModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceAntennaType(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeMainMessage(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setChildSafeQuickSetting(ChildSafeMainMessageEntity arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void updateChildDeviceFrame(ChildTimeFrameUpdateEntity arg0, ResponseCallback3 arg1) {
        updateChildTimeFrame(arg0, arg1);
    }

    default void getCrackDefenseMode(ResponseCallback3 arg0) {
        getCrackDefense(arg0);
    }

    default void setCrackDefenseMode(MbbCrackDefenseEntityModel arg0, ResponseCallback3 arg1) {
        setCrackDefense(arg0, arg1);
    }

    default void setDefenseBlockMode(MbbDefenseBlockEntityModel arg0, ResponseCallback3 arg1) {
        setDefenseBlock(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getFirewallHomeMode(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getDevInfo(ResponseCallback3 arg0) {
        getPluginDevInfo(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDoubleNetStaticRoute(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getAppsControlByType(ResponseCallback3 arg0, String arg1, int arg2) {
        getAppsByType(arg0, arg1, arg2);
    }

    default void setAppsControlByType(AppsByTypeControlModel arg0, ResponseCallback3 arg1) {
        setAppsByTypeControl(arg0, arg1);
    }

    default void feedbackChildApp(ChildAppFeedbackInfoEntity arg0, ResponseCallback3 arg1) {
        sendChildAppFeedback(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppsControl(ResponseCallback3 arg0, String arg1) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setAppsControl(AppsChildControlModel arg0, ResponseCallback3 arg1) {
        setAppsChildControl(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteChildSafeDevice(ChildSafeMainMessageEntity arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getChildUrlLimit(String arg0, ResponseCallback3 arg1) {
        getChildSafePlan(arg0, arg1);
    }

    default void manageChildUrl(ChildUrlLimitEntity arg0, ResponseCallback3 arg1) {
        setChildUrlLimit(arg0, arg1);
    }

    default void setChildUrl(PlanUrlEntity arg0, ResponseCallback3 arg1) {
        setPlanUrl(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildDailyAccessTime(ResponseCallback3 arg0, String arg1) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGameSupport(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getSecurityMacFilter(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getSecurityFeatureSwitch(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getUserRule(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setWeakFilter(WeakFilterModel arg0, ResponseCallback3 arg1) {
        setWifiWeakFilter(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWeakFilter(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void approveIndboxDevice(IndboxDeviceApproveEntityModel arg0, ResponseCallback3 arg1) {
        approveInboxDevice(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getIndboxDevices(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getIndboxApproveStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiBasicConfig(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiBasicConfig(WifiBasicSettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void startWifiScan(WifiScanIoEntityModel arg0, ResponseCallback3 arg1) {
        setWifiScan(arg0, arg1);
    }

    default void wifiDial(WifiDialRequestEntityModel arg0, ResponseCallback3 arg1) {
        setWifiDial(arg0, arg1);
    }

    default void getGuestTimeSetting(ResponseCallback3 arg0) {
        getWifiGuestTimeSetting(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiChannelDiagnosis(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void setGuestTimeSetting(WlanGuestTimeSettingIoEntityMode arg0, ResponseCallback3 arg1) {
        setWifiGuestTimeSetting(arg0, arg1);
    }

    default void getGuestStatusSwitch(ResponseCallback3 arg0) {
        getWifiGuestStatusSwitchSettings(arg0);
    }

    default void setGuestStatusSwitch(WlanGuestStatusSwitchSettingsIoEntityMode arg0, ResponseCallback3 arg1) {
        setWifiGuestStatusSwitchSettings(arg0, arg1);
    }

    default void getDialupProfile(ResponseCallback3 arg0) {
        getDialupProfiles(arg0);
    }

    default void setDialupProfile(DialupProfileRequestEntityModel arg0, ResponseCallback3 arg1) {
        setDialupProfiles(arg0, arg1);
    }

    default void getMobileDataSwitch(ResponseCallback3 arg0) {
        getDialupMobileDataSwitch(arg0);
    }

    default void setMobileDataSwitch(DialupMobileDataSwitchEntityModel arg0, ResponseCallback3 arg1) {
        setDialupMobileDataSwitch(arg0, arg1);
    }

    default void getPlmnList(ResponseCallback3 arg0) {
        getNetPlmnList(arg0);
    }

    default void getCurrentPlmn(ResponseCallback3 arg0) {
        getNetCurrentPlmn(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void registerNetwork(NetRegisterIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getTrafficStatistics(ResponseCallback3 arg0) {
        getMonitoringTrafficStatistics(arg0);
    }

    default void setTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel arg0, ResponseCallback3 arg1) {
        setMonitoringTrafficStatistics(arg0, arg1);
    }

    default void clearTraffic(MonitoringClearTrafficEntityModel arg0, ResponseCallback3 arg1) {
        clearMonitoringTraffic(arg0, arg1);
    }

    default void getCheckNotifications(ResponseCallback3 arg0) {
        getMonitoringCheckNotifications(arg0);
    }

    default void getMonthStatistics(ResponseCallback3 arg0) {
        getMonitoringMonthStatistics(arg0);
    }

    default void getThreeDaysStatistics(ResponseCallback3 arg0) {
        getMonitoringThreeDaysStatistics(arg0);
    }

    default void getStatisticsCategorySetting(ResponseCallback3 arg0) {
        getMonitoringStatisticsCategorySetting(arg0);
    }

    default void setStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel arg0, ResponseCallback3 arg1) {
        setMonitoringStatisticsCategorySetting(arg0, arg1);
    }

    default void getStartDate(ResponseCallback3 arg0) {
        getMonitoringStartDate(arg0);
    }

    default void setStartDate(MonitoringStartDateRequestEntityModel arg0, ResponseCallback3 arg1) {
        setMonitoringStartDate(arg0, arg1);
    }

    default void getStatisticByDay(MonitoringStatisticByDayRequestEntityModel arg0, ResponseCallback3 arg1) {
        queryMonitoringStatisticByDay(arg0, arg1);
    }

    default void getBatteryRemain(ResponseCallback3 arg0) {
        getMonitoringBatteryRemain(arg0);
    }

    default void getLpmPowerSave(ResponseCallback3 arg0) {
        getDeviceLpmPowerSave(arg0);
    }

    default void setLpmPowerSave(DeviceLpmPowerSaveModel arg0, ResponseCallback3 arg1) {
        setDeviceLpmPowerSave(arg0, arg1);
    }

    default void getOneKeyDiag(ResponseCallback3 arg0) {
        getMonitoringOneKeyDiag(arg0);
    }

    default void getStatisticFeatureSwitch(ResponseCallback3 arg0) {
        getMonitoringStatisticFeatureSwitch(arg0);
    }

    default void ackNewVersion(OnlineUpdateAckNewVersionEntityModel arg0, ResponseCallback3 arg1) {
        ackOnlineUpdateNewVersion(arg0, arg1);
    }

    default void getAutoUpdateConfig(ResponseCallback3 arg0) {
        getOnlineUpdateAutoUpdateConfig(arg0);
    }

    default void setAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel arg0, ResponseCallback3 arg1) {
        setOnlineUpdateAutoUpdateConfig(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void startOnlineUpdate(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void cancelDownloading(OnlineUpdateCancelDownloadingEntityModel arg0, ResponseCallback3 arg1) {
        cancelOnlineUpdateDownloading(arg0, arg1);
    }

    default void checkNewVersion(OnlineUpdateCheckNewVersionEntityModel arg0, ResponseCallback3 arg1) {
        checkOnlineUpdateNewVersion(arg0, arg1);
    }

    default void getSimLock(ResponseCallback3 arg0) {
        getPinSimLock(arg0);
    }

    default void verifySimLock(PinSimLockVerifyEntityModel arg0, ResponseCallback3 arg1) {
        verifyPinSimLock(arg0, arg1);
    }

    default void setSdCardShareInfo(SdCardSdCardRequestEntityModel arg0, ResponseCallback3 arg1) {
        setSdCard(arg0, arg1);
    }

    default void getSdCardShareInfo(ResponseCallback3 arg0) {
        getSdCard(arg0);
    }

    default void getSdCardFile(SdCardSdFileEntityModel arg0, ResponseCallback3 arg1) {
        getSdCardFileList(arg0, arg1);
    }

    default void getUserSession(UserSessionEntityModel arg0, ResponseCallback3 arg1) {
        setUserSession(arg0, arg1);
    }

    default void setDeviceSleepTime(DeviceSleepTimeIoEntityModel arg0, ResponseCallback3 arg1) {
        setDeviceLedSleepTime(arg0, arg1);
    }

    default void getAutoPowerOff(ResponseCallback3 arg0) {
        getDeviceAutoPowerOff(arg0);
    }

    default void setAutoPowerOff(DeviceAutoPowerOffEntityModel arg0, ResponseCallback3 arg1) {
        setDeviceAutoPowerOff(arg0, arg1);
    }

    default void closeWifiManually(WifiManualCloseRequestEntityModel arg0, ResponseCallback3 arg1) {
        setWifiManualClose(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void rebootDevice(DeviceControlEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getStorageItem(GlobalStorageSetItemIoEntityModel arg0, ResponseCallback3 arg1) {
        getGlobalStorageItem(arg0, arg1);
    }

    default void setStorageItem(GlobalStorageSetItemIoEntityModel arg0, ResponseCallback3 arg1) {
        setGlobalStorageItem(arg0, arg1);
    }

    default void setTrafficUsed(NetTrafficUsedEntityModel arg0, ResponseCallback3 arg1) {
        setNetTrafficUsed(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getEcoStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getEcoMode(ResponseCallback3 arg0) {
        getEcoModeSetting(arg0);
    }

    default void setEcoMode(EcoModeEntityModel arg0, ResponseCallback3 arg1) {
        setEcoModeSetting(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceUrl(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setEcoStatus(LedInfoModel arg0, ResponseCallback3 arg1) {
        setLedInfo(arg0, arg1);
    }

    default void onlineUpgrade(OnlineUpgEntityModel arg0, ResponseCallback3 arg1) {
        setOnlineUpg(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getOnlineState(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getMacFilter(ResponseCallback3 arg0) {
        getSecurityMacFilter(arg0);
    }

    default void addMacFilter(MacFilterEntityModel arg0, ResponseCallback3 arg1) {
        setMacFilter(arg0, arg1);
    }

    default void getGuestNetworkConfig(ResponseCallback3 arg0) {
        getGuestNetwork(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void requestGuestNetworkRestTime(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setGuestNetworkConfig(GuestNetworkIoEntityModel arg0, ResponseCallback3 arg1) {
        setGuestNetwork(arg0, arg1);
    }

    default void getWlanLinkStatus(ResponseCallback3 arg0) {
        getWanLinkStatus(arg0);
    }

    default void getWlanList(ResponseCallback3 arg0) {
        getWanList(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWlanListWithFlag(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void createDefaultWanInfo(DefaultWanInfoEntityModel arg0, ResponseCallback3 arg1) {
        updateDefaultWanInfo(arg0, arg1);
    }

    default void getHostInfo(ResponseCallback3 arg0) {
        getLanHostInfo(arg0);
    }

    default void setShopAssistStatus(ShopAssistInfoEntityModel arg0, ResponseCallback3 arg1) {
        setShopAssistInfo(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void clearShopAssistStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteDevice(BaseEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getEncPubKey(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void restoreDevice(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void switchVsim(SkytoneOperateSwitchVsimEntityModel arg0, ResponseCallback3 arg1) {
        setSkyToneOperateSwitchVsim(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getVsimSwitch(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void startSkytone(ResponseCallback3 arg0) {
        startSkyToneDiagnose(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void stopSkytone(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void releaseUssd(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getUssdContent(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getFreeControlSupport(ResponseCallback3 arg0) {
        getHiLinkIsSupportFreeControl(arg0);
    }

    default void getUsbDeviceInfo(ResponseCallback3 arg0) {
        getSdCardUsbDeviceInfo(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void cancelSdCardUpload(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void challengeLogin(UserChallengeLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        userChallengeLogin(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void authLogin(UserAuthLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getModuleInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void requestLoginNonce(UserChallengeLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void sendLoginProof(UserAuthLoginRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void setWifiWeakFilter(WeakFilterModel arg0, ResponseCallback3 arg1) {
        setWeakFilter(arg0, arg1);
    }

    default void getPopupStatus(ResponseCallback3 arg0) {
        getMonitoringPopupStatus(arg0);
    }

    default void setPopupStatus(MonitoringPopupStatusEntityModel arg0, ResponseCallback3 arg1) {
        setMonitoringPopupStatus(arg0, arg1);
    }

    default void getCounterStatus(ResponseCallback3 arg0) {
        getMonitoringCounterStatus(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void updatePrivacyPolicy(PrivacyPolicyEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getApnRetry(ResponseCallback3 arg0) {
        getDialupApnRetry(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void startApnRetry(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void stopApnRetry(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setApnRetry(DialupApnRetryEntityModel arg0, ResponseCallback3 arg1) {
        setDialupApnRetry(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWifiRoamStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setWifiRoamStatus(WifiRoamInfoModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppCtrlLed(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setAppCtrlLed(MbbAppCtrlLedModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getStaticRouteWanPath(ResponseCallback3 arg0) {
        getDoubleNetStaticRouteWanPath(arg0);
    }

    default void getWanRate(ResponseCallback3 arg0) {
        getDoubleNetWanRate(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationRecommend(MbbLocationRecommendModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getLocationOperationHistory(MbbLocationOperationHistoryModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void unbindAiDevice(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getPluginDevInfo(ResponseCallback3 arg0) {
        getDevInfo(arg0);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getGuideWifiTestStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void approveInboxDevice(IndboxDeviceApproveEntityModel arg0, ResponseCallback3 arg1) {
        approveIndboxDevice(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getWanDetectInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getHiLinkDeviceList(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void reportUserBehavior(UserBehaviorIoEntityModel arg0, ResponseCallback3 arg1) {
        queryUserBehavior(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDeviceNameInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbDeviceStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbPowerStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbWorkMode(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSleepTime(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setMbbSleepTime(DeviceSleepTimeIoEntityModel arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSignalStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbVersionInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbSecurityStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getQosAccelerate(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbConnectedDevices(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbDeviceInfoChange(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setMbbDeviceInfoChange(MbbDeviceInfoChangeEntityModel arg0, ResponseCallback3 arg1) {
        setDeviceInfoChange(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeSwitch(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildSafeInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void getAppsByType(ResponseCallback3 arg0, String arg1, int arg2) {
        getAppsControlByType(arg0, arg1, arg2);
    }

    default void setAppsByTypeControl(AppsByTypeControlModel arg0, ResponseCallback3 arg1) {
        setAppsControlByType(arg0, arg1);
    }

    default void sendChildAppFeedback(ChildAppFeedbackInfoEntity arg0, ResponseCallback3 arg1) {
        feedbackChildApp(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getAppsChildControl(ResponseCallback3 arg0, String arg1) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void setAppsChildControl(AppsChildControlModel arg0, ResponseCallback3 arg1) {
        setAppsControl(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void setChildSafeMainMessage(ChildSafeMainMessageEntity arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void deleteChildSafeMainMessage(ChildSafeMainMessageEntity arg0, ResponseCallback3 arg1) {
        if (arg1 != null) {
            arg1.onResponse(new BaseEntityModel());
        }
    }

    default void getChildSafePlan(String arg0, ResponseCallback3 arg1) {
        getChildUrlLimit(arg0, arg1);
    }

    default void setChildUrlLimit(ChildUrlLimitEntity arg0, ResponseCallback3 arg1) {
        manageChildUrl(arg0, arg1);
    }

    default void setPlanUrl(PlanUrlEntity arg0, ResponseCallback3 arg1) {
        setChildUrl(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getChildUrlLimit(ResponseCallback3 arg0, String arg1) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    default void updateChildTimeFrame(ChildTimeFrameUpdateEntity arg0, ResponseCallback3 arg1) {
        updateChildDeviceFrame(arg0, arg1);
    }

    default void getCrackDefense(ResponseCallback3 arg0) {
        getCrackDefenseMode(arg0);
    }

    default void setCrackDefense(MbbCrackDefenseEntityModel arg0, ResponseCallback3 arg1) {
        setCrackDefenseMode(arg0, arg1);
    }

    default void setDefenseBlock(MbbDefenseBlockEntityModel arg0, ResponseCallback3 arg1) {
        setDefenseBlockMode(arg0, arg1);
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefenseBlock(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getDefenseBlockList(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbExtendedInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbNetworkStatus(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbCapability(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Not offered by the other kind of router: answers with a failed reply.
     */
    default void getMbbRuntimeInfo(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    // Requests under the names the screens call them (declared first in HiLinkRequestApi).

    /**
     * The app control of a device by app type (MbbChildAppControlByTypeActivity reads AppsByTypeControlModel).
     */
    default void sendTextWithCode(ResponseCallback3 responseCallback4, String str, int i) {
        getAppsControlByType(responseCallback4, str, i);
    }

    default void sendAppPrivacyPolicyRequest(AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel, ResponseCallback3 responseCallback4) {
        setAppPrivacyPolicy(appPrivacyPolicyRequestModel, responseCallback4);
    }

    default void sendDialupApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback3 responseCallback4) {
        setDialupApnRetry(dialupApnRetryEntityModel, responseCallback4);
    }

    default void sendGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 responseCallback4) {
        setGlobalStorageItem(globalStorageSetItemIoEntityModel, responseCallback4);
    }

    default void sendGuestNetwork(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback3 responseCallback4) {
        setGuestNetwork(guestNetworkIoEntityModel, responseCallback4);
    }

    default void sendHostInfo(HostInfoEntityModel hostInfoEntityModel, ResponseCallback3 responseCallback4) {
        setHostInfo(hostInfoEntityModel, responseCallback4);
    }

    default void sendLogout(LogoutEntityModel logoutEntityModel, ResponseCallback3 responseCallback4) {
        logout(logoutEntityModel, responseCallback4);
    }

    default void sendAppCtrlLed(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback3 responseCallback4) {
        setAppCtrlLed(mbbAppCtrlLedModel, responseCallback4);
    }

    default void sendLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback3 responseCallback4) {
        setLocationOperationHistory(mbbLocationOperationHistoryModel, responseCallback4);
    }

    default void sendQosAccelerate(MbbQosAccelerateModel mbbQosAccelerateModel, ResponseCallback3 responseCallback4) {
        setQosAccelerate(mbbQosAccelerateModel, responseCallback4);
    }

    default void sendTimeRule(MbbTimeRuleModel mbbTimeRuleModel, ResponseCallback3 responseCallback4) {
        setTimeRule(mbbTimeRuleModel, responseCallback4);
    }

    default void sendWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback3 responseCallback4) {
        setWifiChannelDiagnosis(mbbWifiChannelDiagnosisModel, responseCallback4);
    }

    default void sendWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel mbbWlanLinkTurboSwitchModel, ResponseCallback3 responseCallback4) {
        setWlanLinkTurboSwitch(mbbWlanLinkTurboSwitchModel, responseCallback4);
    }

    default void sendTrafficStatisticsRequest(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback3 responseCallback4) {
        setTrafficStatistics(monitoringTrafficStatisticsRequestEntityModel, responseCallback4);
    }

    default void sendOnlineUpdateAckNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 responseCallback4) {
        ackOnlineUpdateNewVersion(onlineUpdateAckNewVersionEntityModel, responseCallback4);
    }

    default void sendPrivacyPolicyLanguageRequest(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback3 responseCallback4) {
        setPrivacyPolicyLanguage(privacyPolicyLanguageRequestEntityModel, responseCallback4);
    }

    default void sendRestoreState(RestoreStateIoEntityModel restoreStateIoEntityModel, ResponseCallback3 responseCallback4) {
        setRestoreState(restoreStateIoEntityModel, responseCallback4);
    }

    default void sendSensitiveInfoRequest(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback3 responseCallback4) {
        setSensitiveInfo(sensitiveInfoRequestEntityModel, responseCallback4);
    }

    default void sendUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 responseCallback4) {
        authLogin(userAuthLoginRequestEntityModel, responseCallback4);
    }

    default void sendUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 responseCallback4) {
        userChallengeLogin(userChallengeLoginRequestEntityModel, responseCallback4);
    }

    default void sendWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback3 responseCallback4) {
        setWeakFilter(weakFilterModel, responseCallback4);
    }

    default void sendWifiHandoverSetting(WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiHandoverSetting(wifiHandoverSettingIoEntityModel, responseCallback4);
    }

    default void sendWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMultiSecuritySettings(wifiMultiSecuritySettingsIoEntityModel, responseCallback4);
    }

    default void sendWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMultiSwitchSettings(wifiMultiSwitchSettingsIoEntityModel, responseCallback4);
    }

    default void sendWpsPbc(WpsPbcIoEntityModel wpsPbcIoEntityModel, ResponseCallback3 responseCallback4) {
        setWpsPbc(wpsPbcIoEntityModel, responseCallback4);
    }

    default void sendChildDailyAccessTime(ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback3 responseCallback4) {
        setChildDailyAccessTime(childDailyAccessTimeModel, responseCallback4);
    }

    default void sendChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 responseCallback4) {
        setChildSafeMainMessage(childSafeMainMessageEntity, responseCallback4);
    }

    default void sendChildUrlLimit(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback3 responseCallback4) {
        setChildUrlLimit(childUrlLimitEntity, responseCallback4);
    }

    default void sendHiLinkSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkSetupStatus(hiLinkSetupStatusEntityModel, responseCallback4);
    }

    default void sendIndboxDeviceApprove(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback3 responseCallback4) {
        approveIndboxDevice(indboxDeviceApproveEntityModel, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void sendText(String str, ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation1(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The LAN host (the model its callers read).
     */
    default void requestOperation2(ResponseCallback3 responseCallback4) {
        getLanHost(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation3(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation4(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation5(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation6(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation7(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation8(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation9(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation10(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The online update status (the model its callers read).
     */
    default void requestOperation11(ResponseCallback3 responseCallback4) {
        getOnlineUpdateStatus(responseCallback4);
    }

    /**
     * The global module switch (the model its callers read).
     */
    default void requestOperation12(ResponseCallback3 responseCallback4) {
        getGlobalModuleSwitch(responseCallback4);
    }

    /**
     * The SNTP time settings (the model its callers read).
     */
    default void requestOperation13(ResponseCallback3 responseCallback4) {
        getSntpInfo(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation14(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation15(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation16(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation17(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The SD card copy flag (the model its callers read).
     */
    default void requestOperation18(ResponseCallback3 responseCallback4) {
        getSdCardCopyFlag(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation19(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi station information (the model its callers read).
     */
    default void requestOperation20(ResponseCallback3 responseCallback4) {
        getWifiStationInformation(responseCallback4);
    }

    /**
     * The Wi-Fi feature switch (the model its callers read).
     */
    default void requestOperation21(ResponseCallback3 responseCallback4) {
        getWifiFeatureSwitch(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation22(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation23(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The HiLink capacity of the slave device with this MAC.
     */
    default void requestText(String str, ResponseCallback3 responseCallback4) {
        getHiLinkSlaveCapacity(str, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation24(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation25(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation26(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation27(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation28(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation29(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation30(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    default void fetchCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback3 responseCallback4) {
        setCradleBasicInfo(cradleBasicInfoIoEntityModel, responseCallback4);
    }

    default void fetchDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceAutoPowerOff(deviceAutoPowerOffEntityModel, responseCallback4);
    }

    default void fetchDeviceControl(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 responseCallback4) {
        controlDevice(deviceControlEntityModel, responseCallback4);
    }

    default void fetchDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, responseCallback4);
    }

    default void fetchDialupConnection(DialupConnectionIoEntityModel dialupConnectionIoEntityModel, ResponseCallback3 responseCallback4) {
        setDialupConnection(dialupConnectionIoEntityModel, responseCallback4);
    }

    default void fetchHiLinkLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkLedStatus(hiLinkLedStatusRequestEntityModel, responseCallback4);
    }

    default void fetchLedInfo(LedInfoModel ledInfoModel, ResponseCallback3 responseCallback4) {
        setLedInfo(ledInfoModel, responseCallback4);
    }

    default void fetchLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 responseCallback4) {
        setLocationRecommend(mbbLocationRecommendModel, responseCallback4);
    }

    default void fetchSecurityFirewallMode(MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel, ResponseCallback3 responseCallback4) {
        setSecurityFirewallMode(mbbSecurityFirewallModeEntityModel, responseCallback4);
    }

    default void fetchMimoSetting(MimoSettingIoEntityModel mimoSettingIoEntityModel, ResponseCallback3 responseCallback4) {
        setMimoSetting(mimoSettingIoEntityModel, responseCallback4);
    }

    default void fetchClearTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback3 responseCallback4) {
        clearTraffic(monitoringClearTrafficEntityModel, responseCallback4);
    }

    default void fetchStartDateRequest(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback3 responseCallback4) {
        setStartDate(monitoringStartDateRequestEntityModel, responseCallback4);
    }

    default void fetchNetMode(NetModeIoEntityModel netModeIoEntityModel, ResponseCallback3 responseCallback4) {
        setNetMode(netModeIoEntityModel, responseCallback4);
    }

    default void fetchOnlineUpdateConfiguration(OnlineUpdateConfigurationModel onlineUpdateConfigurationModel, ResponseCallback3 responseCallback4) {
        setOnlineUpdateConfiguration(onlineUpdateConfigurationModel, responseCallback4);
    }

    default void fetchParentControl(ParentControlModel parentControlModel, ResponseCallback3 responseCallback4) {
        setParentControl(parentControlModel, responseCallback4);
    }

    default void fetchPinOperate(PinOperateEntityModel pinOperateEntityModel, ResponseCallback3 responseCallback4) {
        operatePin(pinOperateEntityModel, responseCallback4);
    }

    default void fetchPinSimLockVerify(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback3 responseCallback4) {
        verifyPinSimLock(pinSimLockVerifyEntityModel, responseCallback4);
    }

    default void fetchPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 responseCallback4) {
        setPrivacyPolicy(privacyPolicyEntityModel, responseCallback4);
    }

    default void fetchSdCardUninstall(SdCardUninstallEntityModel sdCardUninstallEntityModel, ResponseCallback3 responseCallback4) {
        uninstallSdCard(sdCardUninstallEntityModel, responseCallback4);
    }

    default void fetchUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 responseCallback4) {
        setUserBehavior(userBehaviorIoEntityModel, responseCallback4);
    }

    default void fetchUserPassword(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback3 responseCallback4) {
        setUserPassword(userPasswordEntityModel, responseCallback4);
    }

    default void fetchWifiAddProfileRequest(WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel, ResponseCallback3 responseCallback4) {
        addWifiProfile(wifiAddProfileRequestEntityModel, responseCallback4);
    }

    default void fetchWifiDialRequest(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 responseCallback4) {
        setWifiDial(wifiDialRequestEntityModel, responseCallback4);
    }

    default void fetchWifiManualCloseRequest(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback3 responseCallback4) {
        setWifiManualClose(wifiManualCloseRequestEntityModel, responseCallback4);
    }

    default void fetchWifiOffloadProfileRequest(WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel, ResponseCallback3 responseCallback4) {
        setWifiOffloadProfile(wifiOffloadProfileRequestEntityModel, responseCallback4);
    }

    default void fetchWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiScan(wifiScanIoEntityModel, responseCallback4);
    }

    default void fetchWlanFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 responseCallback4) {
        setWlanFilterEnhance(wlanFilterEnhanceIoEntityModel, responseCallback4);
    }

    default void fetchWlanFilterRequestPair(WlanFilterRequestEntityModel wlanFilterRequestEntityModel, WlanFilterRequestEntityModel wlanFilterRequestEntityModel2, ResponseCallback3 responseCallback4) {
        setWlanFilter(wlanFilterRequestEntityModel, wlanFilterRequestEntityModel2, responseCallback4);
    }

    default void fetchAppsByTypeControl(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback3 responseCallback4) {
        setAppsByTypeControl(appsByTypeControlModel, responseCallback4);
    }

    default void fetchChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity, ResponseCallback3 responseCallback4) {
        setChildCustomInfo(childCustomInfoEntity, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation31(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation32(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation33(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation34(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation35(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation36(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestSdCardUsbType(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation38(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation39(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation40(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi roam status (the model its callers read).
     */
    default void requestOperation41(ResponseCallback3 responseCallback4) {
        getWifiRoamStatus(responseCallback4);
    }

    /**
     * The Wi-Fi multi basic settings (the model its callers read).
     */
    default void requestOperation42(ResponseCallback3 responseCallback4) {
        getWifiMultiBasicSettings(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation43(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation44(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The auto update config (the model its callers read).
     */
    default void requestOperation45(ResponseCallback3 responseCallback4) {
        getOnlineUpdateAutoUpdateConfig(responseCallback4);
    }

    /**
     * The SMS send status (SmsSenderReceiver polls it and reads SmsSendStatusEntityModel).
     */
    default void requestOperation46(ResponseCallback3 responseCallback4) {
        getSmsSendStatus(responseCallback4);
    }

    /**
     * The PIN SIM lock (the model its callers read).
     */
    default void requestOperation47(ResponseCallback3 responseCallback4) {
        getPinSimLock(responseCallback4);
    }

    /**
     * The guest Wi-Fi switch settings (the model its callers read).
     */
    default void requestOperation48(ResponseCallback3 responseCallback4) {
        getWifiGuestStatusSwitchSettings(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation49(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation50(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation51(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The dial-up connection (the model its callers read).
     */
    default void requestOperation52(ResponseCallback3 responseCallback4) {
        getDialupConnection(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation53(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation54(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The allowed apps of a device (MbbChildAppManagerActivity reads AppsChildControlModel).
     */
    default void updateText(ResponseCallback3 responseCallback4, String str) {
        getAppsControl(responseCallback4, str);
    }

    default void updateDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceBasicInfo(deviceBasicInfoEntityModel, responseCallback4);
    }

    default void updateDeviceLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback3 responseCallback4) {
        setDeviceLpmPowerSave(deviceLpmPowerSaveModel, responseCallback4);
    }

    default void updateLoginRequest(LoginRequestEntityModel loginRequestEntityModel, ResponseCallback3 responseCallback4) {
        login(loginRequestEntityModel, responseCallback4);
    }

    default void updateAiCurrentLanguage(MbbAiCurrentLanguageModel mbbAiCurrentLanguageModel, ResponseCallback3 responseCallback4) {
        setAiCurrentLanguage(mbbAiCurrentLanguageModel, responseCallback4);
    }

    default void updateCrackDefense(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback3 responseCallback4) {
        setCrackDefense(mbbCrackDefenseEntityModel, responseCallback4);
    }

    default void updateDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceInfoChange(mbbDeviceInfoChangeEntityModel, responseCallback4);
    }

    default void updateFastBootSwitch(MbbFastBootSwitchModel mbbFastBootSwitchModel, ResponseCallback3 responseCallback4) {
        setFastBootSwitch(mbbFastBootSwitchModel, responseCallback4);
    }

    default void updateInternetSecurity(MbbInternetSecurityModel mbbInternetSecurityModel, ResponseCallback3 responseCallback4) {
        setInternetSecurity(mbbInternetSecurityModel, responseCallback4);
    }

    default void updateLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 responseCallback4) {
        setLocationRecommend(mbbLocationRecommendModel, responseCallback4);
    }

    default void updateScreenLight(MbbScreenLightModel mbbScreenLightModel, ResponseCallback3 responseCallback4) {
        setScreenLight(mbbScreenLightModel, responseCallback4);
    }

    default void updateStatisticByDayRequest(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback3 responseCallback4) {
        getStatisticByDay(monitoringStatisticByDayRequestEntityModel, responseCallback4);
    }

    default void updateNetModeInfo(NetModeInfoIoEntityMode netModeInfoIoEntityMode, ResponseCallback3 responseCallback4) {
        setNetModeInfo(netModeInfoIoEntityMode, responseCallback4);
    }

    default void updateCancelDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback3 responseCallback4) {
        cancelDownloading(onlineUpdateCancelDownloadingEntityModel, responseCallback4);
    }

    default void updatePluginStatistics(PluginStatisticsEntityModel pluginStatisticsEntityModel, ResponseCallback3 responseCallback4) {
        setPluginStatistics(pluginStatisticsEntityModel, responseCallback4);
    }

    default void updateQosClass(QosClassIoEntityModel qosClassIoEntityModel, ResponseCallback3 responseCallback4) {
        setQosClass(qosClassIoEntityModel, responseCallback4);
    }

    default void updateSdCardCheckBusy(SdCardCheckBusyEntity sdCardCheckBusyEntity, ResponseCallback3 responseCallback4) {
        checkSdCardBusy(sdCardCheckBusyEntity, responseCallback4);
    }

    default void updateSdCardFile(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback3 responseCallback4) {
        getSdCardFile(sdCardSdFileEntityModel, responseCallback4);
    }

    default void updateSmsListRequest(SmsListRequestEntityModel smsListRequestEntityModel, ResponseCallback3 responseCallback4) {
        getSmsList(smsListRequestEntityModel, responseCallback4);
    }

    default void updateSmsSetRead(SmsSetReadEntityModel smsSetReadEntityModel, ResponseCallback3 responseCallback4) {
        setSmsRead(smsSetReadEntityModel, responseCallback4);
    }

    default void updateUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 responseCallback4) {
        setUserBehavior(userBehaviorIoEntityModel, responseCallback4);
    }

    default void updateUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 responseCallback4) {
        userChallengeLogin(userChallengeLoginRequestEntityModel, responseCallback4);
    }

    default void updateUssdSend(UssdSendEntityModel ussdSendEntityModel, ResponseCallback3 responseCallback4) {
        sendUssd(ussdSendEntityModel, responseCallback4);
    }

    default void updateWpsCancelRequest(WpsCancelRequestEntityModel wpsCancelRequestEntityModel, ResponseCallback3 responseCallback4) {
        cancelWps(wpsCancelRequestEntityModel, responseCallback4);
    }

    default void updateAppsChildControl(AppsChildControlModel appsChildControlModel, ResponseCallback3 responseCallback4) {
        setAppsChildControl(appsChildControlModel, responseCallback4);
    }

    default void updateHiLinkSetupInfo(HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkSetupInfo(hiLinkSetupInfoEntityModel, responseCallback4);
    }

    /**
     * The HiLink online update state of these devices ("all").
     */
    default void updateText2(String str, ResponseCallback3 responseCallback4) {
        getHiLinkOnlineState(str, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation55(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation56(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation57(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation58(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The file transfer (the model its callers read).
     */
    default void requestOperation59(ResponseCallback3 responseCallback4) {
        getFileTransfer(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation60(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation61(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation62(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation63(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation64(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation65(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation66(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi basic settings (the model its callers read).
     */
    default void requestOperation67(ResponseCallback3 responseCallback4) {
        getWifiBasicSettings(responseCallback4);
    }

    /**
     * The LED app control (the model its callers read).
     */
    default void requestOperation68(ResponseCallback3 responseCallback4) {
        getLedAppCtrl(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation69(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation70(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The low-power mode (the model its callers read).
     */
    default void requestOperation71(ResponseCallback3 responseCallback4) {
        getDeviceLpmPowerSave(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation72(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation73(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation74(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation75(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation76(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation77(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation78(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation79(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The location function status (the model its callers read).
     */
    default void requestOperation80(ResponseCallback3 responseCallback4) {
        getLocationFuncStatus(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation81(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation82(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation83(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation84(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation85(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The battery remain (the model its callers read).
     */
    default void requestOperation86(ResponseCallback3 responseCallback4) {
        getMonitoringBatteryRemain(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation87(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation88(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation89(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation90(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation91(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The PIN status (the model its callers read).
     */
    default void requestOperation92(ResponseCallback3 responseCallback4) {
        getPinStatus(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation93(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation94(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    default void applyAutoSwitchMode(AutoSwitchModeEntityModel autoSwitchModeEntityModel, ResponseCallback3 responseCallback4) {
        setAutoSwitchMode(autoSwitchModeEntityModel, responseCallback4);
    }

    default void applyChangeDeviceNameInfo(ChangeDeviceNameInfoEntityModel changeDeviceNameInfoEntityModel, ResponseCallback3 responseCallback4) {
        changeDeviceName(changeDeviceNameInfoEntityModel, responseCallback4);
    }

    default void applyDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 responseCallback4) {
        setDefaultWanInfo(defaultWanInfoEntityModel, responseCallback4);
    }

    default void applyDeviceWanBind(DeviceWanBindEntityModel deviceWanBindEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceWanBind(deviceWanBindEntityModel, responseCallback4);
    }

    default void applyHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkAutoUpgrade(hiLinkAutoUpgradeIoEntityModel, responseCallback4);
    }

    default void applyMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 responseCallback4) {
        setMacFilter(macFilterEntityModel, responseCallback4);
    }

    default void applyDefenseBlock(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback3 responseCallback4) {
        setDefenseBlock(mbbDefenseBlockEntityModel, responseCallback4);
    }

    default void applyLanSetting(MbbLanSettingEntityModel mbbLanSettingEntityModel, ResponseCallback3 responseCallback4) {
        setLanSetting(mbbLanSettingEntityModel, responseCallback4);
    }

    default void applyGetDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel, ResponseCallback3 responseCallback4) {
        setDailyDataLimit(monitoringGetDailyDataLimitIEntityModel, responseCallback4);
    }

    default void applyStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 responseCallback4) {
        setStatisticsCategorySetting(monitoringStatisticsCategorySettingIoEntityModel, responseCallback4);
    }

    default void applyNetRegister(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback3 responseCallback4) {
        setNetRegister(netRegisterIoEntityModel, responseCallback4);
    }

    default void applyNetTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback3 responseCallback4) {
        setNetTrafficUsed(netTrafficUsedEntityModel, responseCallback4);
    }

    default void applyOnlineUpdateCheckNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback3 responseCallback4) {
        checkOnlineUpdateNewVersion(onlineUpdateCheckNewVersionEntityModel, responseCallback4);
    }

    default void applyPinSaveRequest(PinSaveRequestEntityModel pinSaveRequestEntityModel, ResponseCallback3 responseCallback4) {
        setPinSave(pinSaveRequestEntityModel, responseCallback4);
    }

    default void applyPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 responseCallback4) {
        setPrivacyPolicy(privacyPolicyEntityModel, responseCallback4);
    }

    default void applySdCardCreateDir(SdCardCreateDirEntityModel sdCardCreateDirEntityModel, ResponseCallback3 responseCallback4) {
        createSdCardDir(sdCardCreateDirEntityModel, responseCallback4);
    }

    default void applySdCardDeleteFile(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback3 responseCallback4) {
        deleteSdCardFile(sdCardDeleteFileEntityModel, responseCallback4);
    }

    default void applySdCardDetailRequest(SdCardDetailRequestEntityModel sdCardDetailRequestEntityModel, ResponseCallback3 responseCallback4) {
        getSdCardDetail(sdCardDetailRequestEntityModel, responseCallback4);
    }

    default void applySdCardRequest(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback3 responseCallback4) {
        setSdCard(sdCardSdCardRequestEntityModel, responseCallback4);
    }

    default void applySdCardUsbMode(SdCardUsbModeEntityModel sdCardUsbModeEntityModel, ResponseCallback3 responseCallback4) {
        setSdCardUsbMode(sdCardUsbModeEntityModel, responseCallback4);
    }

    default void applySecurityBridgeMode(SecurityBridgeModeEntityModel securityBridgeModeEntityModel, ResponseCallback3 responseCallback4) {
        setSecurityBridgeMode(securityBridgeModeEntityModel, responseCallback4);
    }

    default void applyShopAssistInfo(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback3 responseCallback4) {
        setShopAssistInfo(shopAssistInfoEntityModel, responseCallback4);
    }

    default void applySkytoneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 responseCallback4) {
        setSkyToneOperateSwitchVsim(skytoneOperateSwitchVsimEntityModel, responseCallback4);
    }

    default void applyUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback3 responseCallback4) {
        setUserSession(userSessionEntityModel, responseCallback4);
    }

    default void applyWifiMacFilter(WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMacFilter(wifiMacFilterIoEntityModel, responseCallback4);
    }

    default void applyWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMultiSecuritySettings(wifiMultiSecuritySettingsIoEntityModel, responseCallback4);
    }

    default void applyWlanDbho(WlanDbhoIoEntityModel wlanDbhoIoEntityModel, ResponseCallback3 responseCallback4) {
        setWlanDbho(wlanDbhoIoEntityModel, responseCallback4);
    }

    default void applyWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel, ResponseCallback3 responseCallback4) {
        setWlanHostInfo(wlanHostInfoIoEntityModel, responseCallback4);
    }

    /**
     * Sends the request of the model its callers pass: host info (HiLinkMainActivityAid) -> setHostInfo; the
     * host delete of TopologyActivity/ConnectedUserInformationMBBActivity -> deleteDevice (HOME's
     * DeleteDeviceEntityModel) or setLanHostInfo (the other routers' WifiHostInfoRequestEntityModel).
     */
    default void applyBaseEntity(BaseEntityModel baseEntityModel, ResponseCallback3 responseCallback4) {
        if (baseEntityModel instanceof HostInfoEntityModel) {
            setHostInfo((HostInfoEntityModel) baseEntityModel, responseCallback4);
        } else if (baseEntityModel instanceof WifiHostInfoRequestEntityModel) {
            setLanHostInfo(baseEntityModel, responseCallback4);
        } else {
            deleteDevice(baseEntityModel, responseCallback4);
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

    default void applyChildAppFeedbackInfo(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback3 responseCallback4) {
        sendChildAppFeedback(childAppFeedbackInfoEntity, responseCallback4);
    }

    default void applyPlanUrl(PlanUrlEntity planUrlEntity, ResponseCallback3 responseCallback4) {
        setPlanUrl(planUrlEntity, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void applyText(String str, ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation95(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The encryption public key (the model its callers read).
     */
    default void requestOperation96(ResponseCallback3 responseCallback4) {
        getEncPubKey(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation97(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation98(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The global module switch (the model its callers read).
     */
    default void requestOperation99(ResponseCallback3 responseCallback4) {
        getGlobalModuleSwitch(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation100(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation101(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation102(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The WLAN host info (the model its callers read).
     */
    default void requestOperation103(ResponseCallback3 responseCallback4) {
        getWlanHostInfo(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void deleteText(ResponseCallback3 responseCallback4, String str) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    default void deleteDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 responseCallback4) {
        setDefaultWanInfo(defaultWanInfoEntityModel, responseCallback4);
    }

    default void deleteDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 responseCallback4) {
        setDeviceSleepTime(deviceSleepTimeIoEntityModel, responseCallback4);
    }

    default void deleteDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback3 responseCallback4) {
        setDialupMobileDataSwitch(dialupMobileDataSwitchEntityModel, responseCallback4);
    }

    default void deleteDialupProfileRequest(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback3 responseCallback4) {
        setDialupProfiles(dialupProfileRequestEntityModel, responseCallback4);
    }

    default void deleteDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, ResponseCallback3 responseCallback4) {
        setDoubleNetFeatureSwitch(doubleNetFeatureSwitchModel, responseCallback4);
    }

    default void deleteEcoMode(EcoModeEntityModel ecoModeEntityModel, ResponseCallback3 responseCallback4) {
        setEcoMode(ecoModeEntityModel, responseCallback4);
    }

    default void deleteGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 responseCallback4) {
        setGlobalStorageItem(globalStorageSetItemIoEntityModel, responseCallback4);
    }

    default void deleteHiLinkControl(HiLinkControlEntityModel hiLinkControlEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkControl(hiLinkControlEntityModel, responseCallback4);
    }

    default void deleteHiLinkWifiConfig(HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel, ResponseCallback3 responseCallback4) {
        setHiLinkWifiConfig(hiLinkWifiConfigEntityModel, responseCallback4);
    }

    default void deletePopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback3 responseCallback4) {
        setPopupStatus(monitoringPopupStatusEntityModel, responseCallback4);
    }

    default void deleteNetwork(NetworkIoEntityModel networkIoEntityModel, ResponseCallback3 responseCallback4) {
        setNetwork(networkIoEntityModel, responseCallback4);
    }

    default void deleteAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback3 responseCallback4) {
        setAutoUpdateConfig(onLineUpdateAutoUpdateConfigModel, responseCallback4);
    }

    default void deleteOnlineUpg(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback3 responseCallback4) {
        setOnlineUpg(onlineUpgEntityModel, responseCallback4);
    }

    default void deleteSdCardCopy(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback3 responseCallback4) {
        copySdCardFile(sdCardCopyEntityModel, responseCallback4);
    }

    default void deleteSdCardRename(SdCardRenameEntityModel sdCardRenameEntityModel, ResponseCallback3 responseCallback4) {
        renameSdCardFile(sdCardRenameEntityModel, responseCallback4);
    }

    default void deleteSmsSend(SmsSendSmsEntityModel smsSendSmsEntityModel, ResponseCallback3 responseCallback4) {
        sendSms(smsSendSmsEntityModel, responseCallback4);
    }

    default void deleteUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 responseCallback4) {
        authLogin(userAuthLoginRequestEntityModel, responseCallback4);
    }

    default void deleteUserProtocol(UserProtocolModel userProtocolModel, ResponseCallback3 responseCallback4) {
        setUserProtocol(userProtocolModel, responseCallback4);
    }

    default void deleteWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiBasicSettings(wifiBasicSettingsIoEntityModel, responseCallback4);
    }

    default void deleteWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel, responseCallback4);
    }

    default void deleteWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiMultiMacFilterSettings(wifiMultiMacFilterSettingsIoEntityModel, responseCallback4);
    }

    default void deleteWifiRoamInfo(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback3 responseCallback4) {
        setWifiRoamInfo(wifiRoamInfoModel, responseCallback4);
    }

    default void deleteWifiSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback4) {
        setWifiSecuritySettings(wifiSecuritySettingsIoEntityModel, responseCallback4);
    }

    default void deleteWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 responseCallback4) {
        setWifiGuestStatusSwitchSettings(wlanGuestStatusSwitchSettingsIoEntityMode, responseCallback4);
    }

    default void deleteWlanGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback3 responseCallback4) {
        setGuestTimeSetting(wlanGuestTimeSettingIoEntityMode, responseCallback4);
    }

    default void deleteWlanRadio(WlanRadioIoEntityModel wlanRadioIoEntityModel, ResponseCallback3 responseCallback4) {
        setWlanRadio(wlanRadioIoEntityModel, responseCallback4);
    }

    default void deleteChildSafePlanSetting(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback3 responseCallback4) {
        setChildSafePlan(childSafePlanSettingEntity, responseCallback4);
    }

    default void deleteChildTimeFrameUpdate(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback3 responseCallback4) {
        updateChildTimeFrame(childTimeFrameUpdateEntity, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void deleteText2(String str, ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation104(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The LED/eco status (the model its callers read).
     */
    default void requestOperation105(ResponseCallback3 responseCallback4) {
        getEcoStatus(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation106(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation107(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The topology of the network (the model its callers read).
     */
    default void requestOperation108(ResponseCallback3 responseCallback4) {
        getTopologyInfo(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation109(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The AI speaker device info (the model its callers read).
     */
    default void requestOperation110(ResponseCallback3 responseCallback4) {
        getAiDeviceInfo(responseCallback4);
    }

    /**
     * The AI speaker language (the model its callers read).
     */
    default void requestOperation111(ResponseCallback3 responseCallback4) {
        getAiCurrentLanguage(responseCallback4);
    }

    /**
     * The AI speaker account sign-out (MbbAiSoundBoxMenuActivity unbinds the Amazon account with it).
     */
    default void requestOperation112(ResponseCallback3 responseCallback4) {
        aiSignOut(responseCallback4);
    }

    /**
     * The AI speaker bind status (the model its callers read).
     */
    default void requestOperation113(ResponseCallback3 responseCallback4) {
        getAiBindStatus(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation114(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The SD card share info (the model its callers read).
     */
    default void requestOperation115(ResponseCallback3 responseCallback4) {
        getSdCardShareInfo(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation116(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The prepaid USSD (the model its callers read).
     */
    default void requestOperation117(ResponseCallback3 responseCallback4) {
        getPrePaidUssd(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation118(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation119(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation120(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation121(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation122(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The child URL limit of a device (MbbChildUrlManagerActivity reads ChildUrlLimitEntity).
     */
    default void requestText2(String str, ResponseCallback3 responseCallback4) {
        getChildUrlLimit(str, responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation123(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The factory restore of a home router (MainDeviceInfoActivity sends it for HOME devices).
     */
    default void requestOperation124(ResponseCallback3 responseCallback4) {
        restoreDevice(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation125(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation126(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation127(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation128(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation129(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation130(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation131(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation132(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation133(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation134(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The monitoring status (the model its callers read).
     */
    default void requestOperation135(ResponseCallback3 responseCallback4) {
        getMonitoringStatus(responseCallback4);
    }

    /**
     * The USSD status (the model its callers read).
     */
    default void requestOperation136(ResponseCallback3 responseCallback4) {
        getUssdStatus(responseCallback4);
    }

    /**
     * The notification check (the model its callers read).
     */
    default void requestOperation137(ResponseCallback3 responseCallback4) {
        getMonitoringCheckNotifications(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation138(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation139(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The new HiLink devices (the model its callers read).
     */
    default void requestOperation140(ResponseCallback3 responseCallback4) {
        getHiLinkNewDevice(responseCallback4);
    }

    /**
     * The postpaid USSD (the model its callers read).
     */
    default void requestOperation141(ResponseCallback3 responseCallback4) {
        getPostPaidUssd(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation142(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The privacy policy in this language.
     */
    default void requestText3(String str, ResponseCallback3 responseCallback4) {
        getPrivacyPolicy(str, responseCallback4);
    }

    /**
     * The free-control / new-device-add support (HilinkDeviceListActivity reads HiLinkIsSupportFreeControlEntityModel).
     */
    default void requestOperation143(ResponseCallback3 responseCallback4) {
        getHiLinkIsSupportFreeControl(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation144(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation145(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation146(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation147(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation148(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation149(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation150(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The default WAN info (the model its callers read).
     */
    default void requestOperation151(ResponseCallback3 responseCallback4) {
        getDefaultWanInfo(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation152(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation153(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation154(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation155(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation156(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation157(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The device info (the model its callers read).
     */
    default void requestOperation158(ResponseCallback3 responseCallback4) {
        getDeviceInfo(responseCallback4);
    }

    /**
     * The USB storage device info (the model its callers read).
     */
    default void requestOperation159(ResponseCallback3 responseCallback4) {
        getSdCardUsbDeviceInfo(responseCallback4);
    }

    /**
     * The HiLink auto upgrade (the model its callers read).
     */
    default void requestOperation160(ResponseCallback3 responseCallback4) {
        getHiLinkAutoUpgrade(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation161(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation162(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation163(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation164(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation165(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation166(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi multi security settings (the model its callers read).
     */
    default void requestOperation167(ResponseCallback3 responseCallback4) {
        getWifiMultiSecuritySettings(responseCallback4);
    }

    /**
     * The online update configuration (the model its callers read).
     */
    default void requestOperation168(ResponseCallback3 responseCallback4) {
        getOnlineUpdateConfiguration(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation169(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation170(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation171(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The HiLink messages (the model its callers read).
     */
    default void requestOperation172(ResponseCallback3 responseCallback4) {
        getHiLinkMessage(responseCallback4);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation173(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation174(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation175(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void requestOperation176(ResponseCallback3 responseCallback4) {
        if (responseCallback4 != null) {
            responseCallback4.onResponse(new BaseEntityModel());
        }
    }

    // Further names the screens use for the same requests.

    default void applySdCardCopy(SdCardCopyEntityModel arg0, ResponseCallback3 arg1) {
        copySdCardFile(arg0, arg1);
    }

    default void fetchMonthStatistics(ResponseCallback3 arg0) {
        getMonthStatistics(arg0);
    }

    default void fetchPinSimLockStatus(ResponseCallback3 arg0) {
        getPinSimLock(arg0);
    }

    default void getAutoSwitchModeStatus(ResponseCallback3 arg0) {
        getAutoSwitchMode(arg0);
    }

    default void getAutoUpgradeConfig(ResponseCallback3 arg0) {
        getAutoUpdateConfig(arg0);
    }

    default void getBasicInfo(ResponseCallback3 arg0) {
        getDeviceBasicInfo(arg0);
    }

    default void getCommunicationMode(ResponseCallback3 arg0) {
        getCommunicationTime(arg0);
    }

    default void getCradleStatus(ResponseCallback3 arg0) {
        getCradleStatusInfo(arg0);
    }

    default void getCurrentNetMode(ResponseCallback3 arg0) {
        getNetMode(arg0);
    }

    default void getDbdcSecuritySettings(ResponseCallback3 arg0) {
        getWifiSecuritySettings(arg0);
    }

    default void getDbdcWifiSecuritySettings(ResponseCallback3 arg0) {
        getWifiSecuritySettings(arg0);
    }

    default void getDefaultWan(ResponseCallback3 arg0) {
        getDefaultWanInfo(arg0);
    }

    default void getDeviceList(ResponseCallback3 arg0) {
        getHiLinkDeviceList(arg0);
    }

    default void getDoubleWifiMultiSecuritySettings(ResponseCallback3 arg0) {
        getWifiMultiSecuritySettings(arg0);
    }

    default void getEcoModeStatus(ResponseCallback3 arg0) {
        getEcoStatus(arg0);
    }

    default void getGuestNetworkDetail(ResponseCallback3 arg0) {
        getGuestNetwork(arg0);
    }

    default void getGuestStatusSwitchSettings(ResponseCallback3 arg0) {
        getWifiGuestStatusSwitchSettings(arg0);
    }

    default void getHiLinkCapability(String arg0, ResponseCallback3 arg1) {
        getHiLinkSlaveCapacity(arg0, arg1);
    }

    default void getHiLinkOnlineUpdateStatus(String arg0, ResponseCallback3 arg1) {
        getHiLinkOnlineState(arg0, arg1);
    }

    default void getHomeWifiScanResult(ResponseCallback3 arg0) {
        getWifiScanResult(arg0);
    }

    default void getHostInfoList(ResponseCallback3 arg0) {
        getHostInfo(arg0);
    }

    default void getIsSupportFreeControl(ResponseCallback3 arg0) {
        getHiLinkIsSupportFreeControl(arg0);
    }

    default void getLedStatus(String arg0, ResponseCallback3 arg1) {
        getHiLinkLedStatus(arg0, arg1);
    }

    default void getLinkTurboSwitch(ResponseCallback3 arg0) {
        getWlanLinkTurboSwitch(arg0);
    }

    default void getLocationHistoryList(ResponseCallback3 arg0) {
        getLocationHistory(arg0);
    }

    default void getMacFilterEnhance(ResponseCallback3 arg0) {
        getWlanFilterEnhance(arg0);
    }

    default void getMacFilterInfo(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    default void getMacFilterList(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    default void getMbbAiBindStatus(ResponseCallback3 arg0) {
        getAiBindStatus(arg0);
    }

    default void getMbbLanSetting(ResponseCallback3 arg0) {
        getLanSetting(arg0);
    }

    default void getMimoSettingStatus(ResponseCallback3 arg0) {
        getMimoSetting(arg0);
    }

    default void getMultiBasicSettings(ResponseCallback3 arg0) {
        getWifiMultiBasicSettings(arg0);
    }

    default void getMultiMacFilterSettings(ResponseCallback3 arg0) {
        getWifiMultiMacFilterSettings(arg0);
    }

    default void getMultiMacFilterSettingsEx(ResponseCallback3 arg0) {
        getWlanMultiMacFilterSettingsEx(arg0);
    }

    default void getMultiWlanBasicSettings(ResponseCallback3 arg0) {
        getWifiMultiBasicSettings(arg0);
    }

    default void getNetPlmn(ResponseCallback3 arg0) {
        getNetPlmnList(arg0);
    }

    default void getNewHiLinkDevice(ResponseCallback3 arg0) {
        getHiLinkNewDevice(arg0);
    }

    default void getPinSaveInfo(ResponseCallback3 arg0) {
        getPinSave(arg0);
    }

    default void getSdCapacity(ResponseCallback3 arg0) {
        getSdCardCapacity(arg0);
    }

    default void getSdCardUsbDevice(ResponseCallback3 arg0) {
        getSdCardUsbDeviceInfo(arg0);
    }

    default void getSimLockStatus(ResponseCallback3 arg0) {
        getSimLock(arg0);
    }

    default void getSkytoneOperateSwitch(ResponseCallback3 arg0) {
        getSkyToneOperateSwitchVsim(arg0);
    }

    default void getSkytoneTrafficStatistics(ResponseCallback3 arg0) {
        getSkyToneTrafficStatistics(arg0);
    }

    default void getStatisticsCategory(ResponseCallback3 arg0) {
        getStatisticsCategorySetting(arg0);
    }

    default void getTimeRules(ResponseCallback3 arg0) {
        getTimeRule(arg0);
    }

    default void getUserBehaviorStatus(ResponseCallback3 arg0) {
        getUserBehavior(arg0);
    }

    default void getWifiDialStatus(ResponseCallback3 arg0) {
        getWifiDialFailedStatus(arg0);
    }

    default void getWifiHostListNew(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    default void getWlanBasicSettings(ResponseCallback3 arg0) {
        getWifiBasicSettings(arg0);
    }

    default void getWlanFeatureSwitch(ResponseCallback3 arg0) {
        getNetFeatureSwitch(arg0);
    }

    default void getWlanGuestStatusSwitchSettings(ResponseCallback3 arg0) {
        getWifiGuestStatusSwitchSettings(arg0);
    }

    default void getWlanGuestTimeSetting(ResponseCallback3 arg0) {
        getGuestTimeSetting(arg0);
    }

    default void getWlanHostList(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    default void getWlanMacFilter(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    default void getWlanMultiBasicSettings(ResponseCallback3 arg0) {
        getWifiMultiBasicSettings(arg0);
    }

    default void getWlanMultiMacFilterSettings(ResponseCallback3 arg0) {
        getWlanMultiMacFilterSettingsEx(arg0);
    }

    default void getWlanMultiSecuritySettings(ResponseCallback3 arg0) {
        getWifiMultiSecuritySettings(arg0);
    }

    default void getWlanMultiSecuritySettingsEx(ResponseCallback3 arg0) {
        getWifiMultiSecuritySettingsEx(arg0);
    }

    default void getWlanMultiSecuritySettingsExtend(ResponseCallback3 arg0) {
        getWifiMultiSecuritySettingsEx(arg0);
    }

    default void getWlanRadioInfo(ResponseCallback3 arg0) {
        getWlanRadio(arg0);
    }

    default void getWlanSecuritySettings(ResponseCallback3 arg0) {
        getWifiSecuritySettings(arg0);
    }

    default void getWlanStationInformation(ResponseCallback3 arg0) {
        getWifiStationInformation(arg0);
    }

    default void loadEntity(UserPasswordEntityModel arg0, ResponseCallback3 arg1) {
        setUserPassword(arg0, arg1);
    }

    default void loadSettings(ResponseCallback3 arg0) {
        getDhcpSettings(arg0);
    }

    default void postCradleBasicInfo(CradleBasicInfoIoEntityModel arg0, ResponseCallback3 arg1) {
        setCradleBasicInfo(arg0, arg1);
    }

    default void postSensitiveInfo(SensitiveInfoRequestEntityModel arg0, ResponseCallback3 arg1) {
        setSensitiveInfo(arg0, arg1);
    }

    default void queryMacFilter(String arg0, ResponseCallback3 arg1) {
        getWlanFilter(arg0, arg1);
    }

    default void queryMacFilterEx(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    default void reboot(DeviceControlEntityModel arg0, ResponseCallback3 arg1) {
        rebootDevice(arg0, arg1);
    }

    default void requestAppPrivacyPolicy(ResponseCallback3 arg0) {
        getAppPrivacyPolicy(arg0);
    }

    default void requestBluetoothFeatureSwitch(ResponseCallback3 arg0) {
        getBluetoothFeatureSwitch(arg0);
    }

    default void requestBluetoothSettings(ResponseCallback3 arg0) {
        getBluetoothSettings(arg0);
    }

    default void requestCategorySetting(ResponseCallback3 arg0) {
        getStatisticsCategorySetting(arg0);
    }

    default void requestCounterStatus(ResponseCallback3 arg0) {
        getCounterStatus(arg0);
    }

    default void requestCurrentPlmn(ResponseCallback3 arg0) {
        getCurrentPlmn(arg0);
    }

    default void requestDailyDataLimit(ResponseCallback3 arg0) {
        getDailyDataLimit(arg0);
    }

    default void requestDefaultWanInfo(ResponseCallback3 arg0) {
        getDefaultWanInfo(arg0);
    }

    default void requestDeviceAntennaType(ResponseCallback3 arg0) {
        getDeviceAntennaType(arg0);
    }

    default void requestDeviceBasicInfo(ResponseCallback3 arg0) {
        getDeviceBasicInfo(arg0);
    }

    default void requestDeviceBestSignal(ResponseCallback3 arg0) {
        getDeviceBestSignal(arg0);
    }

    default void requestDeviceInfo(ResponseCallback3 arg0) {
        getDeviceInfo(arg0);
    }

    default void requestDeviceUrl(ResponseCallback3 arg0) {
        getDeviceUrl(arg0);
    }

    default void requestDialupProfile(ResponseCallback3 arg0) {
        getDialupProfile(arg0);
    }

    default void requestDoubleNetFeatureSwitch(ResponseCallback3 arg0) {
        getDoubleNetFeatureSwitch(arg0);
    }

    default void requestDualWanInfo(ResponseCallback3 arg0) {
        getDefaultWanInfo(arg0);
    }

    default void requestEncPubKey(ResponseCallback3 arg0) {
        getEncPubKey(arg0);
    }

    default void requestGlobalConfig(ResponseCallback3 arg0) {
        getGlobalConfig(arg0);
    }

    default void requestGlobalModuleSwitch(ResponseCallback3 arg0) {
        getGlobalModuleSwitch(arg0);
    }

    default void requestHostInfo(ResponseCallback3 arg0) {
        getHostInfo(arg0);
    }

    default void requestHostInfoList(ResponseCallback3 arg0) {
        getHostInfo(arg0);
    }

    default void requestHostList(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    default void requestLocationFuncStatus(ResponseCallback3 arg0) {
        getLocationFuncStatus(arg0);
    }

    default void requestLoginStatus(ResponseCallback3 arg0) {
        getLoginStatus(arg0);
    }

    default void requestMacFilter(ResponseCallback3 arg0) {
        getMacFilter(arg0);
    }

    default void requestMobileDataSwitch(ResponseCallback3 arg0) {
        getMobileDataSwitch(arg0);
    }

    default void requestModuleSwitch(ResponseCallback3 arg0) {
        getGlobalModuleSwitch(arg0);
    }

    default void requestMonitoringStartDate(ResponseCallback3 arg0) {
        getMonitoringStartDate(arg0);
    }

    default void requestMonitoringStatus(ResponseCallback3 arg0) {
        getMonitoringStatus(arg0);
    }

    default void requestMonthStatistics(ResponseCallback3 arg0) {
        getMonthStatistics(arg0);
    }

    default void requestMultiBasicSettings(ResponseCallback3 arg0) {
        getWifiMultiBasicSettings(arg0);
    }

    default void requestMultiMacFilterSettings(ResponseCallback3 arg0) {
        getWifiMultiMacFilterSettings(arg0);
    }

    default void requestMultiMacFilterSettingsEx(ResponseCallback3 arg0) {
        getWlanMultiMacFilterSettingsEx(arg0);
    }

    default void requestNetFeatureSwitch(ResponseCallback3 arg0) {
        getNetFeatureSwitch(arg0);
    }

    default void requestNetMode(ResponseCallback3 arg0) {
        getNetMode(arg0);
    }

    default void requestNetModeConfig(ResponseCallback3 arg0) {
        getNetworkModeConfig(arg0);
    }

    default void requestNetModeInfo(ResponseCallback3 arg0) {
        getNetModeInfo(arg0);
    }

    default void requestNetModeLimit(ResponseCallback3 arg0) {
        getNetModeLimit(arg0);
    }

    default void requestNetModeList(ResponseCallback3 arg0) {
        getNetModeList(arg0);
    }

    default void requestNetTypeConfig(ResponseCallback3 arg0) {
        getGlobalNetTypeConfig(arg0);
    }

    default void requestNetwork(ResponseCallback3 arg0) {
        getNetwork(arg0);
    }

    default void requestOperatorInfo(ResponseCallback3 arg0) {
        getOperatorInfo(arg0);
    }

    default void requestPinSaveStatus(ResponseCallback3 arg0) {
        getPinSave(arg0);
    }

    default void requestPinStatus(ResponseCallback3 arg0) {
        getPinStatus(arg0);
    }

    default void requestPlmnList(ResponseCallback3 arg0) {
        getPlmnList(arg0);
    }

    default void requestPopupStatus(ResponseCallback3 arg0) {
        getPopupStatus(arg0);
    }

    default void requestSdCapacity(ResponseCallback3 arg0) {
        getSdCardCapacity(arg0);
    }

    default void requestSdCardShareInfo(ResponseCallback3 arg0) {
        getSdCardShareInfo(arg0);
    }

    default void requestSdCardUsbDevice(ResponseCallback3 arg0) {
        getSdCardUsbDeviceInfo(arg0);
    }

    default void requestSecurityBridgeMode(ResponseCallback3 arg0) {
        getSecurityBridgeMode(arg0);
    }

    default void requestSimLockStatus(ResponseCallback3 arg0) {
        getSimLock(arg0);
    }

    default void requestSkytoneTraffic(ResponseCallback3 arg0) {
        getSkyToneTrafficStatistics(arg0);
    }

    default void requestSmsCount(ResponseCallback3 arg0) {
        getSmsCount(arg0);
    }

    default void requestSntpInfo(ResponseCallback3 arg0) {
        getSntpInfo(arg0);
    }

    default void requestStartDate(ResponseCallback3 arg0) {
        getStartDate(arg0);
    }

    default void requestStaticRouteWanPath(ResponseCallback3 arg0) {
        getStaticRouteWanPath(arg0);
    }

    default void requestStationInformation(ResponseCallback3 arg0) {
        getWifiStationInformation(arg0);
    }

    default void requestStatisticFeatureSwitch(ResponseCallback3 arg0) {
        getStatisticFeatureSwitch(arg0);
    }

    default void requestThreeDaysStatistics(ResponseCallback3 arg0) {
        getThreeDaysStatistics(arg0);
    }

    default void requestTopologyInfo(ResponseCallback3 arg0) {
        getTopologyInfo(arg0);
    }

    default void requestTrafficStatistics(ResponseCallback3 arg0) {
        getTrafficStatistics(arg0);
    }

    default void requestUploadFlag(ResponseCallback3 arg0) {
        getSdCardUploadFlag(arg0);
    }

    default void requestUserWebFeatureSwitch(ResponseCallback3 arg0) {
        getUserWebFeatureSwitch(arg0);
    }

    default void requestWifiChannelDiagnosis(ResponseCallback3 arg0) {
        getWifiChannelDiagnosis(arg0);
    }

    default void requestWifiDialFailedStatus(ResponseCallback3 arg0) {
        getWifiDialFailedStatus(arg0);
    }

    default void requestWifiDialStatus(ResponseCallback3 arg0) {
        getWifiDialFailedStatus(arg0);
    }

    default void requestWifiHostList(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    default void requestWifiMultiBasicSettings(ResponseCallback3 arg0) {
        getWifiMultiBasicSettings(arg0);
    }

    default void requestWifiSecuritySettings(ResponseCallback3 arg0) {
        getWifiSecuritySettings(arg0);
    }

    default void requestWifiStationInformation(ResponseCallback3 arg0) {
        getWifiStationInformation(arg0);
    }

    default void requestWlanHostInfo(ResponseCallback3 arg0) {
        getWlanHostInfo(arg0);
    }

    default void saveWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        setWifiMultiBasicSettings(arg0, arg1);
    }

    default void saveWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode arg0, ResponseCallback3 arg1) {
        setWifiGuestStatusSwitchSettings(arg0, arg1);
    }

    default void sendRequest(SdCardDeleteFileEntityModel arg0, ResponseCallback3 arg1) {
        deleteSdCardFile(arg0, arg1);
    }

    default void sendRequestDirect(ChildSafePlanSettingEntity arg0, ResponseCallback3 arg1) {
        setChildSafePlan(arg0, arg1);
    }

    default void sendWifiDial(WifiDialRequestEntityModel arg0, ResponseCallback3 arg1) {
        setWifiDial(arg0, arg1);
    }

    default void setCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel arg0, ResponseCallback3 arg1) {
        setStatisticsCategorySetting(arg0, arg1);
    }

    default void setLedStatus(HiLinkLedStatusRequestEntityModel arg0, ResponseCallback3 arg1) {
        setHiLinkLedStatus(arg0, arg1);
    }

    default void setMacFilterEnhance(WlanFilterEnhanceIoEntityModel arg0, ResponseCallback3 arg1) {
        setWlanFilterEnhance(arg0, arg1);
    }

    default void setOnlineUpdateAckNewVersion(OnlineUpdateAckNewVersionEntityModel arg0, ResponseCallback3 arg1) {
        ackOnlineUpdateNewVersion(arg0, arg1);
    }

    default void setSetupStatus(HiLinkSetupStatusEntityModel arg0, ResponseCallback3 arg1) {
        setHiLinkSetupStatus(arg0, arg1);
    }

    default void setSkytoneOperateSwitch(SkytoneOperateSwitchVsimEntityModel arg0, ResponseCallback3 arg1) {
        setSkyToneOperateSwitchVsim(arg0, arg1);
    }

    default void setWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode arg0, ResponseCallback3 arg1) {
        setWifiGuestStatusSwitchSettings(arg0, arg1);
    }

    default void setWlanMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        setWifiMultiBasicSettings(arg0, arg1);
    }

    default void setWlanSecuritySettings(WifiSecuritySettingsIoEntityModel arg0, ResponseCallback3 arg1) {
        setWifiSecuritySettings(arg0, arg1);
    }

    default void startDiagnose(ResponseCallback3 arg0) {
        startSkyToneDiagnose(arg0);
    }

    default void startOnlineUpgrade(ResponseCallback3 arg0) {
        startOnlineUpdate(arg0);
    }

    default void updateChildSafeMainMessage(ChildSafeMainMessageEntity arg0, ResponseCallback3 arg1) {
        setChildSafeMainMessage(arg0, arg1);
    }

    default void updateMbbDeviceInfo(MbbDeviceInfoChangeEntityModel arg0, ResponseCallback3 arg1) {
        setMbbDeviceInfoChange(arg0, arg1);
    }

    default void updateWlanFilter(WlanFilterEnhanceIoEntityModel arg0, ResponseCallback3 arg1) {
        setWlanFilterEnhance(arg0, arg1);
    }

    default void getTopologyDevices(ResponseCallback3 arg0) {
        getTopologyInfo(arg0);
    }

    default void getModeLimitStatus(ResponseCallback3 arg0) {
        getNetModeLimit(arg0);
    }

    default void restoreFactory(ResponseCallback3 arg0) {
        restoreDevice(arg0);
    }

    default void getWifiScanStatus(ResponseCallback3 arg0) {
        getWifiScanResult(arg0);
    }

    default void requestTimeStatus(ResponseCallback3 arg0) {
        getSntpInfo(arg0);
    }

    default void getWpsPbcStatus(ResponseCallback3 arg0) {
        getWpsPbc(arg0);
    }

    default void getVsimStatus(ResponseCallback3 arg0) {
        getVsimSwitch(arg0);
    }

    default void getWpsSettings(ResponseCallback3 arg0) {
        getWpsSwitch(arg0);
    }

    default void getUssdResult(ResponseCallback3 arg0) {
        getUssd(arg0);
    }

    default void getStaticRouting(ResponseCallback3 arg0) {
        getDoubleNetStaticRoute(arg0);
    }

    default void getMbbFirewallHome(ResponseCallback3 arg0) {
        getFirewallHomeMode(arg0);
    }

    default void requestFirewallHomeState(ResponseCallback3 arg0) {
        getFirewallHomeMode(arg0);
    }

    default void getConnectionStatus(ResponseCallback3 arg0) {
        getMonitoringStatus(arg0);
    }

    default void getDiagnoseInfo(ResponseCallback3 arg0) {
        getSkyToneDiagnose(arg0);
    }

    default void getCurrentDeviceUpgradeState(ResponseCallback3 arg0) {
        getOnlineUpdateStatus(arg0);
    }

    default void setDeviceControl(DeviceControlEntityModel arg0, ResponseCallback3 arg1) {
        controlDevice(arg0, arg1);
    }

    /**
     * Adds rest time to the guest network: the post of the guest network rest-time builder
     * (as GuestnetworkActivity does).
     */
    default void extendGuestNetworkTime(ResponseCallback3 arg0) {
        requestGuestNetworkRestTime(arg0);
    }

    /**
     * Users on the Wi-Fi: the Wi-Fi host list.
     */
    default void getWlanUserInfo(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    /**
     * The next page of the Wi-Fi host list (its caller asks again after a full page of 32 hosts).
     */
    default void request(ResponseCallback3 arg0) {
        getWifiHostList(arg0);
    }

    /**
     * Upgrade state of the given devices ("all" for every device of the network): the HiLink
     * online state of them.
     */
    default void getDeviceUpgradeState(String arg0, ResponseCallback3 arg1) {
        getHiLinkOnlineState(arg0, arg1);
    }

    /**
     * Progress of the SD card copy: the copy status.
     */
    default void requestCopyProgress(ResponseCallback3 arg0) {
        getSdCardCopyStatus(arg0);
    }

    /**
     * All child-safe data (devices, plans, rules): the child-safe main message, whose reply is the
     * all-data entity.
     */
    default void getChildSafeMainAllData(ResponseCallback3 arg0) {
        getChildSafeMainMessage(arg0);
    }

    /**
     * No request of this name is known to either router implementation: answers with a failed
     * reply.
     */
    default void initVsim(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * The Wi-Fi password rule (the guest network screen logs "getCipherRule" for this same
     * request): the user rule, whose reply carries the Wi-Fi rule.
     */
    default void getCipherRule(ResponseCallback3 arg0) {
        getUserRule(arg0);
    }

    /**
     * Removing a saved Wi-Fi offload profile: the caller gives no profile (index/ssid), so which
     * one to remove through /api/wlan/wifiprofile is not known: answers with a failed reply.
     */
    default void deleteWifiProfile(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Custom Wi-Fi password settings (WifiPasswordSetCustomIoEntityModel): no builder for this
     * request in the tree: answers with a failed reply.
     */
    default void getWifiPasswordSetCustom(ResponseCallback3 arg0) {
        if (arg0 != null) {
            arg0.onResponse(new BaseEntityModel());
        }
    }

    /**
     * Wi-Fi switch states (2.4G/5G/guest): the guest status switch settings.
     */
    default void getWlanStatusSwitchSettings(ResponseCallback3 arg0) {
        getWifiGuestStatusSwitchSettings(arg0);
    }

    /**
     * Data roaming lives in the dial-up connection settings.
     */
    default void queryDataRoaming(ResponseCallback3 arg0) {
        getDialupConnection(arg0);
    }

    /**
     * Accelerated games the router supports: the game support list.
     */
    default void getMbbAccelerateSupport(ResponseCallback3 arg0) {
        getGameSupport(arg0);
    }

    default void getAntennaType(ResponseCallback3 arg0) {
        getDeviceAntennaType(arg0);
    }
}
