/*
 * Serves every call of the request API either by building a request builder and dispatching it, or
 * by answering on the spot with a freshly constructed model. Builder-backed methods create a
 * BaseBuilder subclass, sometimes adjust its URI, action, flag or adapter, and pass it to
 * requestGet or requestPost. These forward it to the static applyListener (applyFinal for reads,
 * applyPartial for writes) or, when no listener is set, let the builder make the response entity
 * itself. The other methods build no request and call the callback synchronously with a new model
 * of the matching type, a BasePostEntityModel or a plain BaseEntityModel. applyListener is static
 * and shared by every instance, while currentBuilder belongs to one instance and most
 * builder-backed calls overwrite it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkDeviceListEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.InboxDevIdApproveBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.WanDetectInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosClassBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RebootDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RestoreDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RestoreStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.TopologyInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UserBehaviorBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardCheckBusyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardUninstallBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardUsbDeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco.EcoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkIsSupportFreeControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkMessageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkNewDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkSlaveCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan.LanHostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring.MonitoringStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.parentcontrol.ParentControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.DevInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCancelUploadBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCopyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCopyFlagBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCopyStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardCreateDirBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardDeleteFileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardDetailBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardRenameBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardSdFileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardShareInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardUploadFlagBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardUsbChangeModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard.SdCardWebCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.shopassist.ShopAssistStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginNonceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginProofBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserProtocolBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserSessionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeleteDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.EncPubKeyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkRestTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.HiLinkWiFiConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiDialBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiDialFailedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiRoamStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiScanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiScanResultBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiStationInformationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiWeakFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterEnhanceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanLinkStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothSettingsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChangeDeviceNameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAutoPowerOffEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBestSignalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceUrlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceWanBindEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EcoModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalNetTypeConfigEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiCurrentLanguageModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAppCtrlLedModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDefenseBlockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceInfoChangeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFastBootSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFileTransferModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.ModuleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringBatteryRemainEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCounterStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticByDayResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticsCategorySettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeLimitIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetPlmnListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetRegisterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkNetModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateAckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCancelDownloadingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCheckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateUrlListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ParentControlModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCapabilityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneBaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSetReadEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSplitInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdGetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdSendEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanRateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiManualCloseRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiRoamInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStaSimRelationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestTimeSettingIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanQrCodeInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsCancelRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsPbcIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsSwitchEntityModel;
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

public final class HiLinkApiClient implements HiLinkRequestApi {
    /**
     * Static, so one listener serves all instances at once; while it is null, requestGet and
     * requestPost fall back to the builder's own makeResponseEntity instead of handing the builder
     * on.
     */
    private static BuilderApplyListener applyListener;

    /**
     * Holds the builder of the latest builder-backed call on this instance and starts as null.
     * Each such call replaces it before dispatching. setUserPassword, createDefaultWanInfo,
     * getHostInfo and getPluginInfo build local builders and leave it unchanged.
     */
    private BaseBuilder currentBuilder = null;

    /**
     * Replaces the listener for every instance, not just one; passing null sends all later
     * dispatches to the local makeResponseEntity path. Each dispatch reads the field once, so a
     * call already under way keeps whichever listener it read.
     */
    public static void setApplyListener(BuilderApplyListener listener) {
        applyListener = listener;
    }

    /**
     * Posts the login model through UserManagerLoginBuilder; the answer comes from the listener's
     * applyPartial or, with no listener, from the builder itself, and a null callback means
     * nothing is dispatched.
     */
    @Override
    public final void login(LoginRequestEntityModel loginRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserManagerLoginBuilder(loginRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Wraps the caller's callback in an anonymous forwarder before the GET. Because the wrapper
     * itself is never null, requestGet's null check always passes here. A null caller callback
     * therefore still triggers dispatch, and the forward then throws NullPointerException once a
     * response is delivered.
     */
    @Override
    public final void getDeviceInfo(final ResponseCallback3 responseCallback3) {
        this.currentBuilder = new DeviceInfoBuilder();
        requestGet(this.currentBuilder, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                responseCallback3.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * Builds no request and answers synchronously with a new DeviceBasicInfoEntityModel; the null
     * check lets a null callback pass silently instead of throwing.
     */
    @Override
    public final void getDeviceBasicInfo(ResponseCallback3 responseCallback3) {
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = new DeviceBasicInfoEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(deviceBasicInfoEntityModel);
        }
    }

    /**
     * The incoming model is not sent anywhere; the callback gets a new DeviceBasicInfoEntityModel
     * at once, and with no null check a null callback throws NullPointerException.
     */
    @Override
    public final void setDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceBasicInfoEntityModel());
    }

    /**
     * The builder is stored in currentBuilder first, but the GET runs only when
     * CommonScramInfoUtil.isSupportScramLoginSwitch() returns false. When it returns true, the
     * method returns without ever calling the callback, so a caller waiting for a response gets
     * none.
     */
    @Override
    public final void getWifiBasicConfig(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WiFiBasicConfigBuilder();
        if (!CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            requestGet(this.currentBuilder, responseCallback3);
        }
    }

    /**
     * The write path has no isSupportScramLoginSwitch() gate: the settings model is always posted
     * through the same builder type the read path uses.
     */
    @Override
    public final void setWifiBasicConfig(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WiFiBasicConfigBuilder(wifiBasicSettingsIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Answers locally with a new WifiSecuritySettingsIoEntityModel; no builder is made and
     * currentBuilder stays as it was.
     */
    @Override
    public final void getWifiSecuritySettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiSecuritySettingsIoEntityModel());
    }

    /**
     * The settings argument is dropped; the callback gets a new WifiSecuritySettingsIoEntityModel
     * synchronously, not a post-result model.
     */
    @Override
    public final void setWifiSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiSecuritySettingsIoEntityModel());
    }

    /**
     * Local answer with a new WifiHostListResponseEntityModel; a null callback throws
     * NullPointerException because there is no guard.
     */
    @Override
    public final void getWifiHostList(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiHostListResponseEntityModel());
    }

    /**
     * Answers with a new WifiMacFilterIoEntityModel without building or dispatching any request.
     */
    @Override
    public final void getWifiMacFilter(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMacFilterIoEntityModel());
    }

    /**
     * The filter model passed in is not forwarded; the callback receives a new
     * WifiMacFilterIoEntityModel of the same type.
     */
    @Override
    public final void setWifiMacFilter(WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMacFilterIoEntityModel());
    }

    /**
     * Synchronous local answer with a new WifiMultiBasicSettingsIoEntityModel; the listener is
     * never consulted.
     */
    @Override
    public final void getWifiMultiBasicSettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiBasicSettingsIoEntityModel());
    }

    /**
     * Echoes the request type, not the given object: a new WifiMultiBasicSettingsIoEntityModel
     * goes to the callback and the argument is unused.
     */
    @Override
    public final void setWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiBasicSettingsIoEntityModel());
    }

    /**
     * One of the guarded local answers: a new WifiMultiSecuritySettingsIoEntityModel is built, and
     * the callback is skipped rather than dereferenced when it is null.
     */
    @Override
    public final void setWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel2 = new WifiMultiSecuritySettingsIoEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(wifiMultiSecuritySettingsIoEntityModel2);
        }
    }

    /**
     * Unlike its setter, this getter has no null guard, so a null callback throws
     * NullPointerException; otherwise it answers with a new
     * WifiMultiSecuritySettingsIoEntityModel.
     */
    @Override
    public final void getWifiMultiSecuritySettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiSecuritySettingsIoEntityModel());
    }

    /**
     * Issues a real GET through WifiStationInformationBuilder and records it in currentBuilder.
     */
    @Override
    public final void getWifiStationInformation(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiStationInformationBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Answers with a new WifiHandoverSettingIoEntityModel without dispatching anything.
     */
    @Override
    public final void getWifiHandoverSetting(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiHandoverSettingIoEntityModel());
    }

    /**
     * The handover setting argument is not used; a new WifiHandoverSettingIoEntityModel comes back
     * synchronously.
     */
    @Override
    public final void setWifiHandoverSetting(WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiHandoverSettingIoEntityModel());
    }

    /**
     * Reads scan state with the no-argument WifiScanBuilder; startWifiScan uses the same builder
     * class with a model, and posts instead.
     */
    @Override
    public final void getWifiScan(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiScanBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Starting a scan reuses WifiScanBuilder but with the request model and goes through
     * requestPost, so the listener sees it via applyPartial rather than applyFinal.
     */
    @Override
    public final void startWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiScanBuilder(wifiScanIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Fetches scan results through a separate WifiScanResultBuilder GET; the order startWifiScan
     * then getWifiScanResult is left to callers, since nothing here links the two calls.
     */
    @Override
    public final void getWifiScanResult(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiScanResultBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * No profile is sent; the callback gets a new BasePostEntityModel, the generic post-result
     * type.
     */
    @Override
    public final void addWifiProfile(WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Posts the dial request model through WifiDialBuilder and stores that builder in
     * currentBuilder.
     */
    @Override
    public final void wifiDial(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiDialBuilder(wifiDialRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new WifiStaSimRelationEntityModel; nothing is dispatched.
     */
    @Override
    public final void getWifiStaSimRelation(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiStaSimRelationEntityModel());
    }

    /**
     * Answers with a new WifiMultiSwitchSettingsIoEntityModel synchronously.
     */
    @Override
    public final void getWifiMultiSwitchSettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiSwitchSettingsIoEntityModel());
    }

    /**
     * The switch settings argument is dropped and a new WifiMultiSwitchSettingsIoEntityModel is
     * returned through the callback.
     */
    @Override
    public final void setWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiSwitchSettingsIoEntityModel());
    }

    /**
     * Returns a new WlanGuestTimeSettingIoEntityMode through the callback without any request.
     */
    @Override
    public final void getGuestTimeSetting(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanGuestTimeSettingIoEntityMode());
    }

    /**
     * Local answer with a new MbbWifiChannelDiagnosisModel.
     */
    @Override
    public final void getWifiChannelDiagnosis(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbWifiChannelDiagnosisModel());
    }

    /**
     * The diagnosis model passed in is not sent; a new MbbWifiChannelDiagnosisModel is handed
     * back.
     */
    @Override
    public final void setWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbWifiChannelDiagnosisModel());
    }

    /**
     * Answers with a new WlanGuestTimeSettingIoEntityMode and ignores the supplied setting.
     */
    @Override
    public final void setGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanGuestTimeSettingIoEntityMode());
    }

    /**
     * Synchronous answer with a new WlanGuestStatusSwitchSettingsIoEntityMode.
     */
    @Override
    public final void getGuestStatusSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanGuestStatusSwitchSettingsIoEntityMode());
    }

    /**
     * The supplied switch state is not forwarded; the callback receives a new
     * WlanGuestStatusSwitchSettingsIoEntityMode.
     */
    @Override
    public final void setGuestStatusSwitch(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanGuestStatusSwitchSettingsIoEntityMode());
    }

    /**
     * Local answer with a new WifiFeatureSwitchEntityModel; no builder is involved.
     */
    @Override
    public final void getWifiFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiFeatureSwitchEntityModel());
    }

    /**
     * Answers with a new WifiMultiMacFilterSettingsIoEntityModel without dispatching.
     */
    @Override
    public final void getWifiMultiMacFilterSettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiMacFilterSettingsIoEntityModel());
    }

    /**
     * The filter settings argument is unused; a new WifiMultiMacFilterSettingsIoEntityModel comes
     * back at once.
     */
    @Override
    public final void setWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiMacFilterSettingsIoEntityModel());
    }

    /**
     * Local answer with a new WlanMultiMacFilterSettingsExIoEntityModel.
     */
    @Override
    public final void getWlanMultiMacFilterSettingsEx(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanMultiMacFilterSettingsExIoEntityModel());
    }

    /**
     * Returns a new DialupConnectionIoEntityModel synchronously; the listener is not consulted.
     */
    @Override
    public final void getDialupConnection(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupConnectionIoEntityModel());
    }

    /**
     * The connection model is not sent; the callback gets a new DialupConnectionIoEntityModel of
     * the same type.
     */
    @Override
    public final void setDialupConnection(DialupConnectionIoEntityModel dialupConnectionIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupConnectionIoEntityModel());
    }

    /**
     * Answers with a new DialupProfileResponseEntityModel, the response-side type, without any
     * request.
     */
    @Override
    public final void getDialupProfile(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupProfileResponseEntityModel());
    }

    /**
     * Takes a request-side profile model but answers with a new BasePostEntityModel rather than a
     * profile type.
     */
    @Override
    public final void setDialupProfile(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new DialupMobileDataSwitchEntityModel.
     */
    @Override
    public final void getMobileDataSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupMobileDataSwitchEntityModel());
    }

    /**
     * The switch argument is dropped and a new DialupMobileDataSwitchEntityModel is returned.
     */
    @Override
    public final void setMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupMobileDataSwitchEntityModel());
    }

    /**
     * Answers with a new NetworkIoEntityModel synchronously.
     */
    @Override
    public final void getNetwork(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetworkIoEntityModel());
    }

    /**
     * The network model is not forwarded; a new NetworkIoEntityModel goes to the callback.
     */
    @Override
    public final void setNetwork(NetworkIoEntityModel networkIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetworkIoEntityModel());
    }

    /**
     * Local answer with a new NetPlmnListEntityModel; nothing is dispatched.
     */
    @Override
    public final void getPlmnList(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetPlmnListEntityModel());
    }

    /**
     * Returns a new NetCurrentPlmnEntityModel without building a request.
     */
    @Override
    public final void getCurrentPlmn(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetCurrentPlmnEntityModel());
    }

    /**
     * Answers with a new NetModeIoEntityModel.
     */
    @Override
    public final void getNetMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeIoEntityModel());
    }

    /**
     * The net mode model is unused; the callback receives a new NetModeIoEntityModel.
     */
    @Override
    public final void setNetMode(NetModeIoEntityModel netModeIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeIoEntityModel());
    }

    /**
     * Registration is not sent anywhere; a new NetRegisterIoEntityModel comes back synchronously.
     */
    @Override
    public final void registerNetwork(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetRegisterIoEntityModel());
    }

    /**
     * Local answer with a new NetModeListEntityModel.
     */
    @Override
    public final void getNetModeList(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeListEntityModel());
    }

    /**
     * Returns a new NetModeInfoIoEntityMode through the callback.
     */
    @Override
    public final void getNetModeInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeInfoIoEntityMode());
    }

    /**
     * The supplied mode info is not forwarded; a new NetModeInfoIoEntityMode is handed back.
     */
    @Override
    public final void setNetModeInfo(NetModeInfoIoEntityMode netModeInfoIoEntityMode, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeInfoIoEntityMode());
    }

    /**
     * Local answer with a new NetModeLimitIoEntityMode.
     */
    @Override
    public final void getNetModeLimit(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetModeLimitIoEntityMode());
    }

    /**
     * Issues a real GET through MonitoringStatusBuilder, the only monitoring read in this class
     * that goes through the listener path.
     */
    @Override
    public final void getMonitoringStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new MonitoringStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Unlike getMonitoringStatus, this answers locally with a new
     * MonitoringTrafficStatisticsResponseEntityModel.
     */
    @Override
    public final void getTrafficStatistics(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringTrafficStatisticsResponseEntityModel());
    }

    /**
     * The request model is dropped; the callback gets a new BasePostEntityModel.
     */
    @Override
    public final void setTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * No clear request is made; a new BasePostEntityModel is handed back at once.
     */
    @Override
    public final void clearTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new MonitoringCheckNotificationsEntityModel.
     */
    @Override
    public final void getCheckNotifications(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringCheckNotificationsEntityModel());
    }

    /**
     * Returns a new MonitoringMonthStatisticsEntityModel without any request.
     */
    @Override
    public final void getMonthStatistics(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringMonthStatisticsEntityModel());
    }

    /**
     * Answers with a new MonitoringThreeDaysStatisticsEntityModel synchronously.
     */
    @Override
    public final void getThreeDaysStatistics(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringThreeDaysStatisticsEntityModel());
    }

    /**
     * Local answer with a new MonitoringStatisticsCategorySettingIoEntityModel.
     */
    @Override
    public final void getStatisticsCategorySetting(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringStatisticsCategorySettingIoEntityModel());
    }

    /**
     * The category setting passed in is unused; a new
     * MonitoringStatisticsCategorySettingIoEntityModel comes back.
     */
    @Override
    public final void setStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringStatisticsCategorySettingIoEntityModel());
    }

    /**
     * Returns a new MonitoringStartDateResponseEntityModel without dispatching.
     */
    @Override
    public final void getStartDate(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringStartDateResponseEntityModel());
    }

    /**
     * Takes a start-date request model but answers with a new BasePostEntityModel.
     */
    @Override
    public final void setStartDate(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * The day-request argument does not shape the answer; a new
     * MonitoringStatisticByDayResponseEntityModel is returned.
     */
    @Override
    public final void getStatisticByDay(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringStatisticByDayResponseEntityModel());
    }

    /**
     * Local answer with a new MonitoringBatteryRemainEntityModel.
     */
    @Override
    public final void getBatteryRemain(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringBatteryRemainEntityModel());
    }

    /**
     * Returns a new DeviceLpmPowerSaveModel synchronously.
     */
    @Override
    public final void getLpmPowerSave(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceLpmPowerSaveModel());
    }

    /**
     * The power save model is not sent; a new DeviceLpmPowerSaveModel of the same type goes back.
     */
    @Override
    public final void setLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceLpmPowerSaveModel());
    }

    /**
     * Local answer with a new MonitoringOneKeyDiagEntityModel.
     */
    @Override
    public final void getOneKeyDiag(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringOneKeyDiagEntityModel());
    }

    /**
     * Returns a new MonitoringStatisticFeatureSwitchEntityModel without any request.
     */
    @Override
    public final void getStatisticFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringStatisticFeatureSwitchEntityModel());
    }

    /**
     * Chooses the password endpoint from the cached "device-info" entity. Only when that entity is
     * a DeviceInfoEntityModel whose getHomeCap() is non-null and reports
     * isSupportScramLoginSwitch() true is the URI switched. Otherwise the builder keeps the URI
     * its constructor set. The builder is a local, so currentBuilder is left untouched.
     */
    @Override
    public final void setUserPassword(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback3 responseCallback3) {
        UserPasswordBuilder userPasswordBuilder = new UserPasswordBuilder(userPasswordEntityModel);
        BaseEntityModel cachedModel = DeviceCacheUtils.getCachedEntity("device-info");
        // A cache miss or an entity of another type skips the URI decision entirely, so the
        // default URI is used; for example, before any device info has been cached the password
        // goes to the builder's own endpoint.
        if (cachedModel instanceof DeviceInfoEntityModel) {
            GlobalModuleSwitchIoEntityModel homeCap = ((DeviceInfoEntityModel) cachedModel).getHomeCap();
            // The negated disjunction reads as homeCap != null and support true: with homeCap null
            // the condition is false, with support false it is false, and only both holding
            // selects the alternate URI.
            if (!(homeCap == null || !homeCap.isSupportScramLoginSwitch())) {
                userPasswordBuilder.setUri("/api/system/useraccount_scram");
            }
        }
        // Posted whichever URI was chosen; with a null callback requestPost drops it and nothing
        // reaches the listener.
        requestPost(userPasswordBuilder, responseCallback3);
    }

    /**
     * Local answer with a new UserPasswordTypeEntityModel, independent of the URI choice in
     * setUserPassword.
     */
    @Override
    public final void getUserPasswordType(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UserPasswordTypeEntityModel());
    }

    /**
     * Returns a new OnlineUpdateStatusEntityModel without building a request.
     */
    @Override
    public final void getOnlineUpdateStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new OnlineUpdateStatusEntityModel());
    }

    /**
     * The acknowledgement model is not sent; a new BasePostEntityModel comes back.
     */
    @Override
    public final void ackNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Answers with a new BasePostEntityModel and ignores the configuration passed in.
     */
    @Override
    public final void setOnlineUpdateConfiguration(OnlineUpdateConfigurationModel onlineUpdateConfigurationModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new UserBehaviorIoEntityModel; contrast setUserBehavior, which posts
     * through a builder.
     */
    @Override
    public final void getUserBehavior(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UserBehaviorIoEntityModel());
    }

    /**
     * Returns a new OnlineUpdateConfigurationModel synchronously.
     */
    @Override
    public final void getOnlineUpdateConfiguration(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new OnlineUpdateConfigurationModel());
    }

    /**
     * Local answer with a new OnLineUpdateAutoUpdateConfigModel.
     */
    @Override
    public final void getAutoUpdateConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new OnLineUpdateAutoUpdateConfigModel());
    }

    /**
     * The configuration argument is unused; the callback gets a new BasePostEntityModel rather
     * than the config type.
     */
    @Override
    public final void setAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * No update is started here; a new BasePostEntityModel is handed back at once.
     */
    @Override
    public final void startOnlineUpdate(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new PinStatusEntityModel.
     */
    @Override
    public final void getPinStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new PinStatusEntityModel());
    }

    /**
     * The cancel model is not forwarded; a new BasePostEntityModel is returned.
     */
    @Override
    public final void cancelDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Guarded local answer: a new BasePostEntityModel is built and passed on only when the
     * callback is non-null.
     */
    @Override
    public final void checkNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback3 responseCallback3) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(basePostEntityModel);
        }
    }

    /**
     * Marks nothing; the callback receives a new BasePostEntityModel synchronously.
     */
    @Override
    public final void setSmsRead(SmsSetReadEntityModel smsSetReadEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Guarded local answer with a new SmsListResponseEntityModel; the request model's contents do
     * not affect it and a null callback is skipped.
     */
    @Override
    public final void getSmsList(SmsListRequestEntityModel smsListRequestEntityModel, ResponseCallback3 responseCallback3) {
        SmsListResponseEntityModel smsListResponseEntityModel = new SmsListResponseEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(smsListResponseEntityModel);
        }
    }

    /**
     * Local answer with a new SmsCountEntityModel; no null guard, unlike getSmsList.
     */
    @Override
    public final void getSmsCount(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SmsCountEntityModel());
    }

    /**
     * Guarded: a new BasePostEntityModel goes to the callback only if it is non-null, and the
     * message model is not sent.
     */
    @Override
    public final void sendSms(SmsSendSmsEntityModel smsSendSmsEntityModel, ResponseCallback3 responseCallback3) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(basePostEntityModel);
        }
    }

    /**
     * Guarded local answer with a new SmsSendStatusEntityModel.
     */
    @Override
    public final void getSmsSendStatus(ResponseCallback3 responseCallback3) {
        SmsSendStatusEntityModel smsSendStatusEntityModel = new SmsSendStatusEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(smsSendStatusEntityModel);
        }
    }

    /**
     * The delete model is unused; a new BasePostEntityModel is returned without a null guard.
     */
    @Override
    public final void deleteSms(SmsDeleteSmsEntityModel smsDeleteSmsEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Answers with a new BasePostEntityModel and does not send the host info model.
     */
    @Override
    public final void setHostInfo(HostInfoEntityModel hostInfoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new OnlineUpdateUrlListEntityModel.
     */
    @Override
    public final void getOnlineUpdateUrlList(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new OnlineUpdateUrlListEntityModel());
    }

    /**
     * Posts through a UserLogoutBuilder built with no arguments, so the LogoutEntityModel passed
     * in does not reach the request.
     */
    @Override
    public final void logout(LogoutEntityModel logoutEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserLogoutBuilder();
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Returns a new PinSaveResponseEntityModel without a request.
     */
    @Override
    public final void getPinSave(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new PinSaveResponseEntityModel());
    }

    /**
     * Guarded local answer: a new BasePostEntityModel is built and the PIN operation model is not
     * sent.
     */
    @Override
    public final void operatePin(PinOperateEntityModel pinOperateEntityModel, ResponseCallback3 responseCallback3) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(basePostEntityModel);
        }
    }

    /**
     * The save request is dropped; a new BasePostEntityModel is returned with no null guard.
     */
    @Override
    public final void setPinSave(PinSaveRequestEntityModel pinSaveRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new PinSimLockEntityModel.
     */
    @Override
    public final void getSimLock(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new PinSimLockEntityModel());
    }

    /**
     * No verification is dispatched; the callback gets a new BasePostEntityModel.
     */
    @Override
    public final void verifySimLock(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Guarded local answer with a new CradleStatusInfoEntityModel.
     */
    @Override
    public final void getCradleStatusInfo(ResponseCallback3 responseCallback3) {
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = new CradleStatusInfoEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(cradleStatusInfoEntityModel);
        }
    }

    /**
     * Posts the directory model through SdCardCreateDirBuilder; the SD card operations from here
     * on all go through the listener path.
     */
    @Override
    public final void createSdCardDir(SdCardCreateDirEntityModel sdCardCreateDirEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCreateDirBuilder(sdCardCreateDirEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the delete model through SdCardDeleteFileBuilder and records it in currentBuilder.
     */
    @Override
    public final void deleteSdCardFile(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardDeleteFileBuilder(sdCardDeleteFileEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads capacity via a GET on SdCardCapacityBuilder.
     */
    @Override
    public final void getSdCardCapacity(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCapacityBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Unlike the neighbouring SD card calls, this answers locally with a new
     * SdCardCapabilityModel.
     */
    @Override
    public final void getSdCardCapability(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SdCardCapabilityModel());
    }

    /**
     * Writes share info by posting through SdCardShareInfoBuilder built with the request model.
     */
    @Override
    public final void setSdCardShareInfo(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardShareInfoBuilder(sdCardSdCardRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads share info with the no-argument SdCardShareInfoBuilder; the model-taking constructor
     * is reserved for the write in setSdCardShareInfo.
     */
    @Override
    public final void getSdCardShareInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardShareInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SdCardUploadFlagBuilder.
     */
    @Override
    public final void getSdCardUploadFlag(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardUploadFlagBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Although it fetches files, it goes through requestPost, because the file request model
     * travels in the request; the listener therefore sees it via applyPartial.
     */
    @Override
    public final void getSdCardFile(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardSdFileBuilder(sdCardSdFileEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the copy model through SdCardCopyBuilder; progress is read separately through
     * getSdCardCopyFlag and getSdCardCopyStatus.
     */
    @Override
    public final void copySdCardFile(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCopyBuilder(sdCardCopyEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Detail lookup is posted, not read, since the SdCardDetailBuilder carries the request model.
     */
    @Override
    public final void getSdCardDetail(SdCardDetailRequestEntityModel sdCardDetailRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardDetailBuilder(sdCardDetailRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SdCardWebCapacityBuilder, a separate builder from getSdCardCapacity.
     */
    @Override
    public final void getSdCardWebCapacity(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardWebCapacityBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the rename model through SdCardRenameBuilder.
     */
    @Override
    public final void renameSdCardFile(SdCardRenameEntityModel sdCardRenameEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardRenameBuilder(sdCardRenameEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SdCardCopyFlagBuilder.
     */
    @Override
    public final void getSdCardCopyFlag(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCopyFlagBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SdCardCopyStatusBuilder.
     */
    @Override
    public final void getSdCardCopyStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCopyStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads the USB mode with the no-argument SdCardUsbChangeModeBuilder.
     */
    @Override
    public final void getSdCardUsbMode(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardUsbChangeModeBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Writes the USB mode by posting the same builder class built with the mode model.
     */
    @Override
    public final void setSdCardUsbMode(SdCardUsbModeEntityModel sdCardUsbModeEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardUsbChangeModeBuilder(sdCardUsbModeEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through a UserSessionBuilder built with no arguments, so the session model passed in is
     * not used.
     */
    @Override
    public final void getUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserSessionBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new DeviceSleepTimeIoEntityModel.
     */
    @Override
    public final void getDeviceSleepTime(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceSleepTimeIoEntityModel());
    }

    /**
     * Returns a new DeviceBestSignalEntityModel synchronously.
     */
    @Override
    public final void getDeviceBestSignal(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceBestSignalEntityModel());
    }

    /**
     * The sleep time model is not sent; a new DeviceSleepTimeIoEntityModel comes back.
     */
    @Override
    public final void setDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceSleepTimeIoEntityModel());
    }

    /**
     * Local answer with a new DeviceAutoPowerOffEntityModel.
     */
    @Override
    public final void getAutoPowerOff(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceAutoPowerOffEntityModel());
    }

    /**
     * The power-off setting is unused; a new DeviceAutoPowerOffEntityModel is returned.
     */
    @Override
    public final void setAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceAutoPowerOffEntityModel());
    }

    /**
     * No close request is made; the callback gets a new BasePostEntityModel.
     */
    @Override
    public final void closeWifiManually(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Posts through a RebootDeviceBuilder created with no arguments, so the
     * DeviceControlEntityModel argument does not reach the request.
     */
    @Override
    public final void rebootDevice(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new RebootDeviceBuilder();
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through GlobalModuleSwitchBuilder.
     */
    @Override
    public final void getGlobalModuleSwitch(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new GlobalModuleSwitchBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through UserManagerLoginStatusBuilder, the read companion of the login post.
     */
    @Override
    public final void getLoginStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserManagerLoginStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new GlobalNetTypeConfigEntityModel.
     */
    @Override
    public final void getGlobalNetTypeConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new GlobalNetTypeConfigEntityModel());
    }

    /**
     * Guarded local answer with a new GlobalConfigEntityModel.
     */
    @Override
    public final void getGlobalConfig(ResponseCallback3 responseCallback3) {
        GlobalConfigEntityModel globalConfigEntityModel = new GlobalConfigEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(globalConfigEntityModel);
        }
    }

    /**
     * Returns a new UssdConfigEntityModel without any request.
     */
    @Override
    public final void getUssdConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UssdConfigEntityModel());
    }

    /**
     * Local answer with a new DeviceFeatureSwitchEntityModel.
     */
    @Override
    public final void getDeviceFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceFeatureSwitchEntityModel());
    }

    /**
     * Takes an item model as a key but answers with a new, separate
     * GlobalStorageSetItemIoEntityModel, not the one passed in.
     */
    @Override
    public final void getStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new GlobalStorageSetItemIoEntityModel());
    }

    /**
     * The storage item is not written anywhere; a new BasePostEntityModel is returned.
     */
    @Override
    public final void setStorageItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new SmsConfigEntityModel.
     */
    @Override
    public final void getSmsConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SmsConfigEntityModel());
    }

    /**
     * Returns a new SmsSplitInfoEntityModel synchronously.
     */
    @Override
    public final void getSmsSplitInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SmsSplitInfoEntityModel());
    }

    /**
     * The traffic model is dropped; a new BasePostEntityModel comes back.
     */
    @Override
    public final void setTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new DialupConfigEntityModel.
     */
    @Override
    public final void getDialupConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupConfigEntityModel());
    }

    /**
     * Returns a new CradleBasicInfoIoEntityModel without dispatching.
     */
    @Override
    public final void getCradleBasicInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new CradleBasicInfoIoEntityModel());
    }

    /**
     * The cradle info argument is unused; a new CradleBasicInfoIoEntityModel is returned.
     */
    @Override
    public final void setCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new CradleBasicInfoIoEntityModel());
    }

    /**
     * Posts the parent control model through ParentControlBuilder.
     */
    @Override
    public final void setParentControl(ParentControlModel parentControlModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new ParentControlBuilder(parentControlModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads eco status with the no-argument EcoStatusBuilder; setEcoStatus posts the same class
     * built from a LedInfoModel.
     */
    @Override
    public final void getEcoStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new EcoStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Unlike getEcoStatus, this answers locally with a new EcoModeEntityModel.
     */
    @Override
    public final void getEcoMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new EcoModeEntityModel());
    }

    /**
     * The eco mode model is not sent; a new EcoModeEntityModel goes back.
     */
    @Override
    public final void setEcoMode(EcoModeEntityModel ecoModeEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new EcoModeEntityModel());
    }

    /**
     * Local answer with a new AutoSwitchModeEntityModel.
     */
    @Override
    public final void getAutoSwitchMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new AutoSwitchModeEntityModel());
    }

    /**
     * The switch mode argument is unused; a new AutoSwitchModeEntityModel is returned.
     */
    @Override
    public final void setAutoSwitchMode(AutoSwitchModeEntityModel autoSwitchModeEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new AutoSwitchModeEntityModel());
    }

    /**
     * Returns a new DeviceUrlEntityModel synchronously.
     */
    @Override
    public final void getDeviceUrl(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DeviceUrlEntityModel());
    }

    /**
     * Takes a LedInfoModel, not an eco model, and posts it through EcoStatusBuilder, pairing with
     * the GET in getEcoStatus.
     */
    @Override
    public final void setEcoStatus(LedInfoModel ledInfoModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new EcoStatusBuilder(ledInfoModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the upgrade model through OnlineUpgBuilder; this is a real dispatch, unlike
     * startOnlineUpdate, which answers locally.
     */
    @Override
    public final void onlineUpgrade(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new OnlineUpgBuilder(onlineUpgEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads radio state with the no-argument WlanRadioBuilder.
     */
    @Override
    public final void getWlanRadio(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanRadioBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The string is passed unchanged to WlanFilterBuilder's constructor; what an empty or null
     * value selects is decided there.
     */
    @Override
    public final void getWlanFilter(String str, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanFilterBuilder(str);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Both filter models go to WlanFilterPostBuilder in the order given, so swapping the arguments
     * swaps their constructor positions.
     */
    @Override
    public final void setWlanFilter(WlanFilterRequestEntityModel wlanFilterRequestEntityModel, WlanFilterRequestEntityModel wlanFilterRequestEntityModel2, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanFilterPostBuilder(wlanFilterRequestEntityModel, wlanFilterRequestEntityModel2);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads with the no-argument DefaultWanInfoBuilder; setDefaultWanInfo and createDefaultWanInfo
     * reuse the class with a model.
     */
    @Override
    public final void getDefaultWanInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new DefaultWanInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the WAN model through DefaultWanInfoBuilder with whatever action its constructor sets,
     * unlike createDefaultWanInfo, which overrides the action.
     */
    @Override
    public final void setDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through OnlineStateBuilder.
     */
    @Override
    public final void getOnlineState(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new OnlineStateBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The string is handed unchanged to HiLinkOnlineStateBuilder before the GET.
     */
    @Override
    public final void getHiLinkOnlineState(String str, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkOnlineStateBuilder(str);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new NetworkNetModeConfigEntityModel.
     */
    @Override
    public final void getNetworkNetModeConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetworkNetModeConfigEntityModel());
    }

    /**
     * Returns a new NetworkModeConfigEntityModel without a request.
     */
    @Override
    public final void getNetworkModeConfig(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetworkModeConfigEntityModel());
    }

    /**
     * Reads with a no-argument WlanHostInfoBuilder left on its default URI. getHostInfo uses the
     * same class but sets its URI explicitly.
     */
    @Override
    public final void getWlanHostInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanHostInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the host info model through WlanHostInfoBuilder.
     */
    @Override
    public final void setWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanHostInfoBuilder(wlanHostInfoIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the QoS class model through QosClassBuilder.
     */
    @Override
    public final void setQosClass(QosClassIoEntityModel qosClassIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new QosClassBuilder(qosClassIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads the MAC filter list with the no-argument MacFilterBuilder.
     */
    @Override
    public final void getMacFilter(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new MacFilterBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Adding uses MacFilterPostBuilder while deleting uses MacFilterDeleteBuilder; both take the
     * same MacFilterEntityModel type.
     */
    @Override
    public final void addMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new MacFilterPostBuilder(macFilterEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Removal posts through MacFilterDeleteBuilder, the counterpart of addMacFilter.
     */
    @Override
    public final void deleteMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new MacFilterDeleteBuilder(macFilterEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SntpInfoBuilder.
     */
    @Override
    public final void getSntpInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SntpInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The time rule is not sent; a new MbbTimeRuleModel comes back synchronously.
     */
    @Override
    public final void setTimeRule(MbbTimeRuleModel mbbTimeRuleModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbTimeRuleModel());
    }

    /**
     * Follows the same gate as getWifiBasicConfig: the builder is stored, but the GET is sent only
     * when isSupportScramLoginSwitch() returns false. Otherwise the callback is never called.
     */
    @Override
    public final void getGuestNetworkConfig(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new GuestNetworkConfigBuilder();
        if (!CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            requestGet(this.currentBuilder, responseCallback3);
        }
    }

    /**
     * Posts a GuestNetworkRestTimeBuilder built from null, so the request carries no model from
     * the caller.
     */
    @Override
    public final void requestGuestNetworkRestTime(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new GuestNetworkRestTimeBuilder(null);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * The write side of guest network config is not gated on isSupportScramLoginSwitch(), unlike
     * getGuestNetworkConfig.
     */
    @Override
    public final void setGuestNetworkConfig(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new GuestNetworkConfigBuilder(guestNetworkIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the radio model through WlanRadioBuilder, the model-taking form of the builder used in
     * getWlanRadio.
     */
    @Override
    public final void setWlanRadio(WlanRadioIoEntityModel wlanRadioIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanRadioBuilder(wlanRadioIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new BluetoothSettingsEntityModel.
     */
    @Override
    public final void getBluetoothSettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BluetoothSettingsEntityModel());
    }

    /**
     * Returns a new BluetoothFeatureSwitchEntityModel synchronously.
     */
    @Override
    public final void getBluetoothFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BluetoothFeatureSwitchEntityModel());
    }

    /**
     * Local answer with a new WpsSwitchEntityModel.
     */
    @Override
    public final void getWpsSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WpsSwitchEntityModel());
    }

    /**
     * Returns a new WpsPbcIoEntityModel without a request.
     */
    @Override
    public final void getWpsPbc(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WpsPbcIoEntityModel());
    }

    /**
     * Local answer with a new MbbFileTransferModel.
     */
    @Override
    public final void getFileTransfer(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbFileTransferModel());
    }

    /**
     * The WPS model is not sent; a new WpsPbcIoEntityModel goes back.
     */
    @Override
    public final void setWpsPbc(WpsPbcIoEntityModel wpsPbcIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WpsPbcIoEntityModel());
    }

    /**
     * Answers with a new WpsCancelRequestEntityModel, the request type itself, rather than a
     * post-result model.
     */
    @Override
    public final void cancelWps(WpsCancelRequestEntityModel wpsCancelRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WpsCancelRequestEntityModel());
    }

    /**
     * GET through WifiDialFailedStatusBuilder, the status read after wifiDial.
     */
    @Override
    public final void getWifiDialFailedStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiDialFailedStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through WlanLinkStatusBuilder.
     */
    @Override
    public final void getWlanLinkStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanLinkStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Uses the no-argument WlanListBuilder; getWlanListWithFlag differs only by passing true.
     */
    @Override
    public final void getWlanList(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanListBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Same request as getWlanList except that WlanListBuilder is constructed with true.
     */
    @Override
    public final void getWlanListWithFlag(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanListBuilder(true);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Builds a local DefaultWanInfoBuilder and overrides its action with "create" before posting,
     * so it differs from setDefaultWanInfo only in that action; currentBuilder is not updated.
     */
    @Override
    public final void createDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback3 responseCallback3) {
        DefaultWanInfoBuilder defaultWanInfoBuilder = new DefaultWanInfoBuilder(defaultWanInfoEntityModel);
        defaultWanInfoBuilder.setAction("create");
        requestPost(defaultWanInfoBuilder, responseCallback3);
    }

    /**
     * Picks the host info URI per call on a local builder. With isSupportHostZip() true and
     * isbLocal() false, the request carries isSupportHostZip=true. If either check fails, for
     * example when the connection is local, the plain path is used.
     */
    @Override
    public final void getHostInfo(ResponseCallback3 responseCallback3) {
        WlanHostInfoBuilder wlanHostInfoBuilder = new WlanHostInfoBuilder();
        if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
            wlanHostInfoBuilder.setUri("/api/system/HostInfo?isSupportHostZip=true");
        } else {
            wlanHostInfoBuilder.setUri("/api/system/HostInfo");
        }
        requestGet(wlanHostInfoBuilder, responseCallback3);
    }

    /**
     * Answers with a plain BaseEntityModel, so a caller casting the result to a bridge-mode type
     * gets ClassCastException.
     */
    @Override
    public final void getSecurityBridgeMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The bridge-mode model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setSecurityBridgeMode(SecurityBridgeModeEntityModel securityBridgeModeEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * GET through TopologyInfoBuilder.
     */
    @Override
    public final void getTopologyInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new TopologyInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the Wi-Fi config model through HiLinkWiFiConfigBuilder.
     */
    @Override
    public final void setHiLinkWifiConfig(HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkWiFiConfigBuilder(hiLinkWifiConfigEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the shop assist model through ShopAssistStatusBuilder; clearing it, in contrast, is
     * answered locally.
     */
    @Override
    public final void setShopAssistStatus(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new ShopAssistStatusBuilder(shopAssistInfoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * No request is built; a new BasePostEntityModel comes back.
     */
    @Override
    public final void clearShopAssistStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * The generic BaseEntityModel is passed as is to DeleteDeviceBuilder, which decides how to
     * read it.
     */
    @Override
    public final void deleteDevice(BaseEntityModel baseEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new DeleteDeviceBuilder(baseEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through EncPubKeyBuilder.
     */
    @Override
    public final void getEncPubKey(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new EncPubKeyBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts through a RestoreDeviceBuilder built with no arguments.
     */
    @Override
    public final void restoreDevice(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new RestoreDeviceBuilder();
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * The switch model is not sent; a new BasePostEntityModel is returned.
     */
    @Override
    public final void switchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new SkytoneOperateSwitchVsimEntityModel.
     */
    @Override
    public final void getVsimSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SkytoneOperateSwitchVsimEntityModel());
    }

    /**
     * No request; a new BasePostEntityModel is handed back at once.
     */
    @Override
    public final void startSkytone(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Same as startSkytone: a new BasePostEntityModel without dispatch.
     */
    @Override
    public final void stopSkytone(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new NetFeatureSwitchEntityModel.
     */
    @Override
    public final void getNetFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new NetFeatureSwitchEntityModel());
    }

    /**
     * Returns a new UssdEntityModel synchronously.
     */
    @Override
    public final void getUssd(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UssdEntityModel());
    }

    /**
     * Answers with a new UssdEntityModel, the same type getUssd returns.
     */
    @Override
    public final void releaseUssd(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UssdEntityModel());
    }

    /**
     * Local answer with a new UssdStatusEntityModel.
     */
    @Override
    public final void getUssdStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UssdStatusEntityModel());
    }

    /**
     * The message model is not sent; a new BasePostEntityModel comes back.
     */
    @Override
    public final void sendUssd(UssdSendEntityModel ussdSendEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Returns a new UssdGetEntityModel without any request.
     */
    @Override
    public final void getUssdContent(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UssdGetEntityModel());
    }

    /**
     * GET through HiLinkIsSupportFreeControlBuilder.
     */
    @Override
    public final void getFreeControlSupport(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkIsSupportFreeControlBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through HiLinkNewDeviceBuilder.
     */
    @Override
    public final void getHiLinkNewDevice(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkNewDeviceBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the control model through HiLinkControlBuilder.
     */
    @Override
    public final void setHiLinkControl(HiLinkControlEntityModel hiLinkControlEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkControlBuilder(hiLinkControlEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads with the no-argument HiLinkAutoUpgradeBuilder.
     */
    @Override
    public final void getHiLinkAutoUpgrade(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkAutoUpgradeBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the same builder class built with the auto-upgrade model.
     */
    @Override
    public final void setHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkAutoUpgradeBuilder(hiLinkAutoUpgradeIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through HiLinkMessageBuilder.
     */
    @Override
    public final void getHiLinkMessage(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkMessageBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The model-taking HiLinkLedStatusBuilder constructor selects the write; the String-taking one
     * in getHiLinkLedStatus selects the read.
     */
    @Override
    public final void setHiLinkLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkLedStatusBuilder(hiLinkLedStatusRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * The string is passed unchanged to HiLinkLedStatusBuilder for the GET.
     */
    @Override
    public final void getHiLinkLedStatus(String str, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkLedStatusBuilder(str);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The string is handed unchanged to HiLinkSlaveCapacityBuilder before the GET.
     */
    @Override
    public final void getHiLinkSlaveCapacity(String str, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkSlaveCapacityBuilder(str);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through SdCardUsbDeviceInfoBuilder.
     */
    @Override
    public final void getUsbDeviceInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardUsbDeviceInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the busy-check model through SdCardCheckBusyBuilder.
     */
    @Override
    public final void checkSdCardBusy(SdCardCheckBusyEntity sdCardCheckBusyEntity, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCheckBusyBuilder(sdCardCheckBusyEntity);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the uninstall model through SdCardUninstallBuilder.
     */
    @Override
    public final void uninstallSdCard(SdCardUninstallEntityModel sdCardUninstallEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardUninstallBuilder(sdCardUninstallEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts through a SdCardCancelUploadBuilder built with no arguments.
     */
    @Override
    public final void cancelSdCardUpload(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SdCardCancelUploadBuilder();
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the protocol model through UserProtocolBuilder.
     */
    @Override
    public final void setUserProtocol(UserProtocolModel userProtocolModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserProtocolBuilder(userProtocolModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * No request is built; a new BasePostEntityModel is returned. The nonce exchange actually
     * dispatched here is requestLoginNonce.
     */
    @Override
    public final void challengeLogin(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Answers with a new BasePostEntityModel; the dispatched proof step is sendLoginProof.
     */
    @Override
    public final void authLogin(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Posts the sensitive info model through SensitiveInfoSettingsBuilder.
     */
    @Override
    public final void setSensitiveInfo(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new SensitiveInfoSettingsBuilder(sensitiveInfoRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new ModuleEntityModel.
     */
    @Override
    public final void getModuleInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new ModuleEntityModel());
    }

    /**
     * Takes the same model type as challengeLogin but, unlike it, posts through
     * UserLoginNonceBuilder, so the listener gets a real request.
     */
    @Override
    public final void requestLoginNonce(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserLoginNonceBuilder(userChallengeLoginRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the proof through UserLoginProofBuilder; the call order relative to requestLoginNonce
     * is left to callers.
     */
    @Override
    public final void sendLoginProof(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserLoginProofBuilder(userAuthLoginRequestEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new WifiMultiSecuritySettingsIoEntityModel, the same type the non-Ex
     * getter returns.
     */
    @Override
    public final void getWifiMultiSecuritySettingsEx(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiMultiSecuritySettingsIoEntityModel());
    }

    /**
     * GET through LanHostBuilder.
     */
    @Override
    public final void getLanHost(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new LanHostBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the restore state model through RestoreStateBuilder.
     */
    @Override
    public final void setRestoreState(RestoreStateIoEntityModel restoreStateIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new RestoreStateBuilder(restoreStateIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Reads with the no-argument RestoreStateBuilder.
     */
    @Override
    public final void getRestoreState(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new RestoreStateBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Builds a local PluginInfoBuilder and switches mode on the string. TextUtils.isEmpty treats
     * both null and zero length as empty, so either value requests the list with getOne false and
     * the builder's own URI. Any other string becomes the URI itself with getOne true; "plugin-x"
     * would be used verbatim.
     */
    @Override
    public final void getPluginInfo(String str, ResponseCallback3 responseCallback3) {
        PluginInfoBuilder pluginInfoBuilder = new PluginInfoBuilder();
        if (!TextUtils.isEmpty(str)) {
            pluginInfoBuilder.setUri(str);
            pluginInfoBuilder.setGetOne(true);
        } else {
            pluginInfoBuilder.setGetOne(false);
        }
        requestGet(pluginInfoBuilder, responseCallback3);
    }

    /**
     * Posts the statistics model through PluginStatisticsBuilder.
     */
    @Override
    public final void setPluginStatistics(PluginStatisticsEntityModel pluginStatisticsEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new PluginStatisticsBuilder(pluginStatisticsEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the weak filter model through WifiWeakFilterBuilder.
     */
    @Override
    public final void setWifiWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiWeakFilterBuilder(weakFilterModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts through UserBehaviorBuilder; reportUserBehavior takes the same type but answers
     * locally.
     */
    @Override
    public final void setUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new UserBehaviorBuilder(userBehaviorIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new UserWebFeatureSwitchEntityModel.
     */
    @Override
    public final void getUserWebFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new UserWebFeatureSwitchEntityModel());
    }

    /**
     * Reads with the no-argument WlanFilterEnhanceBuilder.
     */
    @Override
    public final void getWlanFilterEnhance(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanFilterEnhanceBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the same builder class built with the enhance model.
     */
    @Override
    public final void setWlanFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WlanFilterEnhanceBuilder(wlanFilterEnhanceIoEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * The profile model is not sent; the callback receives a new SkytoneBaseEntityModel rather
     * than an offload type.
     */
    @Override
    public final void setWifiOffloadProfile(WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new SkytoneBaseEntityModel());
    }

    /**
     * Local answer with a new WifiOffloadProfileResponseEntityModel.
     */
    @Override
    public final void getWifiOffloadProfile(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WifiOffloadProfileResponseEntityModel());
    }

    /**
     * Guarded like setWifiMultiSecuritySettings: a new WifiMultiSecuritySettingsIoEntityModel is
     * built and passed on only to a non-null callback.
     */
    @Override
    public final void setWifiMultiSecuritySettingsEx(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback3 responseCallback3) {
        WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel2 = new WifiMultiSecuritySettingsIoEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(wifiMultiSecuritySettingsIoEntityModel2);
        }
    }

    /**
     * Local answer with a new DhcpSettingsEntity.
     */
    @Override
    public final void getDhcpSettings(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DhcpSettingsEntity());
    }

    /**
     * Returns a new MonitoringPopupStatusEntityModel synchronously.
     */
    @Override
    public final void getPopupStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringPopupStatusEntityModel());
    }

    /**
     * The popup status passed in is unused; a new MonitoringPopupStatusEntityModel goes back.
     */
    @Override
    public final void setPopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringPopupStatusEntityModel());
    }

    /**
     * Local answer with a new MonitoringCounterStatusEntityModel.
     */
    @Override
    public final void getCounterStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MonitoringCounterStatusEntityModel());
    }

    /**
     * The string-taking PrivacyPolicyBuilder constructor selects the read; the string is passed on
     * unchanged.
     */
    @Override
    public final void getPrivacyPolicy(String str, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new PrivacyPolicyBuilder(str);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * The model-taking PrivacyPolicyBuilder constructor selects the write, which is posted.
     */
    @Override
    public final void setPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new PrivacyPolicyBuilder(privacyPolicyEntityModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Local answer with a new PrivacyPolicyLanguageResponseEntityModel; the request model is not
     * used.
     */
    @Override
    public final void getPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new PrivacyPolicyLanguageResponseEntityModel());
    }

    /**
     * Unlike setPrivacyPolicy, this dispatches nothing and answers with a new
     * PrivacyPolicyEntityModel.
     */
    @Override
    public final void updatePrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new PrivacyPolicyEntityModel());
    }

    /**
     * Local answer with a new DialupApnRetryEntityModel.
     */
    @Override
    public final void getApnRetry(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupApnRetryEntityModel());
    }

    /**
     * No retry is started; a new BasePostEntityModel comes back.
     */
    @Override
    public final void startApnRetry(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Same as startApnRetry: a new BasePostEntityModel without dispatch.
     */
    @Override
    public final void stopApnRetry(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * The retry model is unused; a new DialupApnRetryEntityModel is returned.
     */
    @Override
    public final void setApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DialupApnRetryEntityModel());
    }

    /**
     * Reads with the no-argument WifiRoamStatusBuilder.
     */
    @Override
    public final void getWifiRoamStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiRoamStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the roam model through the same builder class.
     */
    @Override
    public final void setWifiRoamStatus(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WifiRoamStatusBuilder(wifiRoamInfoModel);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Answers a read with a new BasePostEntityModel, not a Dbho-specific type.
     */
    @Override
    public final void getWlanDbho(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * The Dbho model is not sent; a new BasePostEntityModel is returned.
     */
    @Override
    public final void setWlanDbho(WlanDbhoIoEntityModel wlanDbhoIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new MbbAppCtrlLedModel.
     */
    @Override
    public final void getAppCtrlLed(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAppCtrlLedModel());
    }

    /**
     * The LED model is unused; a new MbbAppCtrlLedModel goes back.
     */
    @Override
    public final void setAppCtrlLed(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAppCtrlLedModel());
    }

    /**
     * Local answer with a new DoubleNetFeatureSwitchModel.
     */
    @Override
    public final void getDoubleNetFeatureSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DoubleNetFeatureSwitchModel());
    }

    /**
     * The switch model is not sent; a new DoubleNetFeatureSwitchModel comes back.
     */
    @Override
    public final void setDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DoubleNetFeatureSwitchModel());
    }

    /**
     * Returns a new DoubleNetStaticRouteWanPathModel synchronously.
     */
    @Override
    public final void getStaticRouteWanPath(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new DoubleNetStaticRouteWanPathModel());
    }

    /**
     * The bind model is dropped; a new BasePostEntityModel is returned.
     */
    @Override
    public final void setDeviceWanBind(DeviceWanBindEntityModel deviceWanBindEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new WanRateEntityModel.
     */
    @Override
    public final void getWanRate(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WanRateEntityModel());
    }

    /**
     * Returns a new WlanQrCodeInfoModel without any request.
     */
    @Override
    public final void getWlanQrCodeInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new WlanQrCodeInfoModel());
    }

    /**
     * Answers a read with a new BasePostEntityModel rather than a data limit model.
     */
    @Override
    public final void getDailyDataLimit(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * The limit model is not sent; a new BasePostEntityModel comes back.
     */
    @Override
    public final void setDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Answers with a new MbbLocationRecommendModel, separate from the one passed in.
     */
    @Override
    public final void getLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbLocationRecommendModel());
    }

    /**
     * Returns a new MbbLocationOperationHistoryModel; the argument does not shape it.
     */
    @Override
    public final void getLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbLocationOperationHistoryModel());
    }

    /**
     * The MIMO setting is unused; a new MimoSettingIoEntityModel goes back.
     */
    @Override
    public final void setMimoSetting(MimoSettingIoEntityModel mimoSettingIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MimoSettingIoEntityModel());
    }

    /**
     * Local answer with a new MbbAiBindStatusModel.
     */
    @Override
    public final void getAiBindStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAiBindStatusModel());
    }

    /**
     * Returns a new MbbAiDeviceInfoModel synchronously.
     */
    @Override
    public final void getAiDeviceInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAiDeviceInfoModel());
    }

    /**
     * No unbind request is made; a new BasePostEntityModel is returned.
     */
    @Override
    public final void unbindAiDevice(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BasePostEntityModel());
    }

    /**
     * Local answer with a new MbbAiCurrentLanguageModel.
     */
    @Override
    public final void getAiCurrentLanguage(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAiCurrentLanguageModel());
    }

    /**
     * The language model is not sent; a new MbbAiCurrentLanguageModel comes back.
     */
    @Override
    public final void setAiCurrentLanguage(MbbAiCurrentLanguageModel mbbAiCurrentLanguageModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new MbbAiCurrentLanguageModel());
    }

    /**
     * GET through DevInfoBuilder.
     */
    @Override
    public final void getPluginDevInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new DevInfoBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through GuideWifiTestStatusBuilder.
     */
    @Override
    public final void getGuideWifiTestStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new GuideWifiTestStatusBuilder();
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Builds the setup info builder, sets its URI and LOCAL adapter, then posts. Both adjustments
     * happen before requestPost, so the listener or fallback receives the builder already
     * configured. Setting them after dispatch would be too late.
     */
    @Override
    public final void setHiLinkSetupInfo(HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkSetupInfoBuilder(hiLinkSetupInfoEntityModel);
        BaseBuilder baseBuilder = this.currentBuilder;
        // The cast is needed because currentBuilder is typed BaseBuilder while the no-argument
        // setUri() is called on HiLinkSetupInfoBuilder; the check holds here since the field was
        // just assigned that type.
        if (baseBuilder instanceof HiLinkSetupInfoBuilder) {
            ((HiLinkSetupInfoBuilder) baseBuilder).setUri();
        }
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * The LOCAL adapter is set before requestGet, as in every HiLink setup and home-device call
     * below; the builder is dispatched already carrying it.
     */
    @Override
    public final void getHiLinkSetupInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkSetupInfoBuilder();
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through HiLinkSetupStatusBuilder with the LOCAL adapter applied first.
     */
    @Override
    public final void getHiLinkSetupStatus(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkSetupStatusBuilder();
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the setup status model with the LOCAL adapter set before dispatch.
     */
    @Override
    public final void setHiLinkSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkSetupStatusBuilder(hiLinkSetupStatusEntityModel);
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * Posts the approval model through InboxDevIdApproveBuilder with the LOCAL adapter.
     */
    @Override
    public final void approveInboxDevice(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback3 responseCallback3) {
        this.currentBuilder = new InboxDevIdApproveBuilder(indboxDeviceApproveEntityModel);
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestPost(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through WanDetectInfoBuilder with the LOCAL adapter set first.
     */
    @Override
    public final void getWanDetectInfo(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new WanDetectInfoBuilder();
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestGet(this.currentBuilder, responseCallback3);
    }

    /**
     * GET through HiLinkDeviceListEntityBuilder with the LOCAL adapter set first.
     */
    @Override
    public final void getHiLinkDeviceList(ResponseCallback3 responseCallback3) {
        this.currentBuilder = new HiLinkDeviceListEntityBuilder();
        this.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        requestGet(this.currentBuilder, responseCallback3);
    }

    // Without a listener the builder answers with an empty response entity.
    private static void requestGet(BaseBuilder baseBuilder, ResponseCallback3 responseCallback3) {
        // A null callback ends the call here: neither the listener nor makeResponseEntity is
        // reached, so the builder is discarded unused.
        if (responseCallback3 != null) {
            // Copying the static field into a local keeps the null test and the call below on one
            // listener even if setApplyListener runs in between.
            BuilderApplyListener builderApplyListener = applyListener;
            if (builderApplyListener == null) {
                responseCallback3.onResponse(baseBuilder.makeResponseEntity(""));
            } else {
                // Reads use applyFinal, while requestPost uses applyPartial; exchanging the two
                // helpers would send each builder to the other listener entry point.
                builderApplyListener.applyFinal(baseBuilder, responseCallback3);
            }
        }
    }

    /**
     * Mirrors requestGet except for the listener method: a null callback drops the builder, a
     * missing listener falls back to the builder, and otherwise applyPartial receives it.
     */
    private static void requestPost(BaseBuilder baseBuilder, ResponseCallback3 responseCallback3) {
        if (responseCallback3 != null) {
            // Read once into a local so the null check and the applyPartial call see the same
            // listener.
            BuilderApplyListener builderApplyListener = applyListener;
            if (builderApplyListener == null) {
                responseCallback3.onResponse(baseBuilder.makeResponseEntity(""));
            } else {
                builderApplyListener.applyPartial(baseBuilder, responseCallback3);
            }
        }
    }

    /**
     * Echoes the caller's own model back, or a new BaseEntityModel when it is null, so no request
     * is made; setUserBehavior is the method that posts.
     */
    @Override
    public final void reportUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(userBehaviorIoEntityModel == null ? new BaseEntityModel() : userBehaviorIoEntityModel);
    }

    /**
     * Local answer with a plain BaseEntityModel; the many Mbb and child-safety calls from here on
     * answer the same way.
     */
    @Override
    public final void getDeviceNameInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The rename model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void changeDeviceName(ChangeDeviceNameInfoEntityModel changeDeviceNameInfoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel, so callers must not cast it to a status-specific type.
     */
    @Override
    public final void getMbbDeviceStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getMbbPowerStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel synchronously.
     */
    @Override
    public final void getMbbWorkMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel, not an MbbFastBootSwitchModel.
     */
    @Override
    public final void getFastBootSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The fast boot model is unused; a plain BaseEntityModel goes back.
     */
    @Override
    public final void setFastBootSwitch(MbbFastBootSwitchModel mbbFastBootSwitchModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel, not the DeviceSleepTimeIoEntityModel that
     * getDeviceSleepTime gives.
     */
    @Override
    public final void getMbbSleepTime(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The sleep time model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setMbbSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getScreenLight(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The screen light model is dropped; a plain BaseEntityModel comes back.
     */
    @Override
    public final void setScreenLight(MbbScreenLightModel mbbScreenLightModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel without dispatching.
     */
    @Override
    public final void getMbbSignalStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel, separate from the builder-backed
     * getPrivacyPolicy.
     */
    @Override
    public final void getAppPrivacyPolicy(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The app privacy policy model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setAppPrivacyPolicy(AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel synchronously.
     */
    @Override
    public final void getMbbVersionInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getMbbSecurityStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel, not a firewall mode type.
     */
    @Override
    public final void getSecurityFirewallMode(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The firewall model is unused; a plain BaseEntityModel goes back.
     */
    @Override
    public final void setSecurityFirewallMode(MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The acceleration model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setQosAccelerate(MbbQosAccelerateModel mbbQosAccelerateModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getQosAccelerate(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel; the dispatched host lists come from getHostInfo and
     * getWlanHostInfo.
     */
    @Override
    public final void getMbbConnectedDevices(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getMbbDeviceInfoChange(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The change model is dropped; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setMbbDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Unlike getLocationRecommend, which returns its own model type, the setter answers with a
     * plain BaseEntityModel.
     */
    @Override
    public final void setLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getLanSetting(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The LAN setting model is not sent; a plain BaseEntityModel comes back.
     */
    @Override
    public final void setLanSetting(MbbLanSettingEntityModel mbbLanSettingEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel without dispatching.
     */
    @Override
    public final void getInternetSecurity(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The security model is unused; a plain BaseEntityModel goes back.
     */
    @Override
    public final void setInternetSecurity(MbbInternetSecurityModel mbbInternetSecurityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel; the child-safety group below answers the same
     * way.
     */
    @Override
    public final void getChildSafeSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel synchronously.
     */
    @Override
    public final void getChildSafeInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The callback comes first in this signature; the string and int arguments do not affect the
     * plain BaseEntityModel returned.
     */
    @Override
    public final void getAppsByType(ResponseCallback3 responseCallback3, String str, int i) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The control model is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setAppsByTypeControl(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * No feedback is dispatched; a plain BaseEntityModel comes back.
     */
    @Override
    public final void sendChildAppFeedback(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Callback-first signature; the string is unused and a plain BaseEntityModel is returned.
     */
    @Override
    public final void getAppsChildControl(ResponseCallback3 responseCallback3, String str) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The control model is dropped; a plain BaseEntityModel goes back.
     */
    @Override
    public final void setAppsChildControl(AppsChildControlModel appsChildControlModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The message entity is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The custom info is unused; a plain BaseEntityModel comes back.
     */
    @Override
    public final void setChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The plan setting is not sent; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setChildSafePlan(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Takes the same entity type as setChildSafeMainMessage and likewise answers with a plain
     * BaseEntityModel.
     */
    @Override
    public final void deleteChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The plan key string is unused; a plain BaseEntityModel is returned.
     */
    @Override
    public final void getChildSafePlan(String str, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The URL limit entity is not sent; a plain BaseEntityModel comes back.
     */
    @Override
    public final void setChildUrlLimit(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The plan URL entity is dropped; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setPlanUrl(PlanUrlEntity planUrlEntity, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Callback-first signature; the string does not shape the plain BaseEntityModel returned.
     */
    @Override
    public final void getChildUrlLimit(ResponseCallback3 responseCallback3, String str) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The access time model is not sent; a plain BaseEntityModel comes back.
     */
    @Override
    public final void setChildDailyAccessTime(ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The only child-safety call with a null guard: a plain BaseEntityModel is built and a null
     * callback is skipped rather than dereferenced.
     */
    @Override
    public final void updateChildTimeFrame(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback3 responseCallback3) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        if (responseCallback3 != null) {
            responseCallback3.onResponse(baseEntityModel);
        }
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getCrackDefense(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The crack defense model is unused; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setCrackDefense(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The block model is not sent; a plain BaseEntityModel goes back.
     */
    @Override
    public final void setDefenseBlock(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel synchronously.
     */
    @Override
    public final void getDefenseBlock(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel, the same type as getDefenseBlock.
     */
    @Override
    public final void getDefenseBlockList(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel without dispatching.
     */
    @Override
    public final void getWlanLinkTurboSwitch(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * The turbo switch model is dropped; a plain BaseEntityModel is returned.
     */
    @Override
    public final void setWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel mbbWlanLinkTurboSwitchModel, ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getMbbExtendedInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel synchronously.
     */
    @Override
    public final void getMbbNetworkStatus(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel; capability flags used elsewhere in this class
     * come from GlobalCapabilityProvider and CommonScramInfoUtil instead.
     */
    @Override
    public final void getMbbCapability(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel without a request, and a null callback throws
     * NullPointerException.
     */
    @Override
    public final void getMbbRuntimeInfo(ResponseCallback3 responseCallback3) {
        responseCallback3.onResponse(new BaseEntityModel());
    }
}
