/*
 * Turns each HiLinkRequestApi call into a request builder and hands it, with the caller's
 * ResponseCallback3, to a BuilderApplyListener kept in a static field that every instance shares.
 * Most reads go through dispatchBuilder, which calls applyFinal, and most writes go through
 * dispatchBuilderAsync, which calls applyPartial. Both helpers return early on a null callback.
 * When no listener has been registered through setRequestAdapter, both answer at once with the
 * builder's makeResponseEntity result. A number of methods build no request at all and pass a
 * newly constructed model straight to the callback. Many methods also store the builder they
 * create in currentBuilder before dispatching it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.AppPrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.OperatorInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.TopologyInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardCheckBusyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardUninstallBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardUsbDeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco.EcoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkIsSupportFreeControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkMessageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkNewDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkSlaveCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan.MbbDeviceInfoChangeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbAppsControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbAppsControlByTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildCustomInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildDailyAccessTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildDeviceFrameBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildFeedbackAppBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildSafeDeviceDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildSafeMainMessageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildSafePlanSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildSafeQuickSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildUrlLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildUrlManageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.mbbchild.MbbChildUrlSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.DevInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserProtocolBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiWlanDbhoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai.AiBindStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai.AiCurrentLanguageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai.AiDeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ai.AiSignOutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.blutooth.BluetoothFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.blutooth.BluetoothSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.DialupConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.GlobalConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.GlobalNetTypeConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.NetworkModeConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.NetworkNetModeConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.SmsConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.UssdConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.CradleBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.CradleStatusInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.DhcpSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.AutoSwitchModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceAutoPowerOffBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBestSignalBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceChangeNameBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceHomeUrlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceLedSleepTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceLpmPowerSaveBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceSleepTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.EcoModeSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.LedAppCtrlledBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbCommunicationTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbDeviceAntennaTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbDeviceSleepTimeKd20Builder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbFastBootSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbQosAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbQosReportBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbQosStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MbbScreenLightBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.MimoSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.PrivacyNoticeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.PrivacyPolicyLanguageBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.UserBehaviorBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupApnRetryBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupConnectionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupMobileSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupProfilesBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.game.MbbSupportBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalStorageItemBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global.GlobalStorageSetItemBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.host.HostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.lan.MbbLanSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbExternalBestSignalBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbMonitoringLocationFuncStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbMonitoringLocationHistoryBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbMonitoringLocationOperationHistoryBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MbbMonitoringLocationRecommendBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringBatteryRemainBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringCheckNotificationsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringClearTrafficBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringCounterStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringGetDailyDataLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringMonthStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringOneKeyDiagBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringPopupStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStartDateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatisticByDayBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatisticFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatisticsCategorySettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringThreeDaysStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringTrafficStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.KddiDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetCurrentPlmnBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetModeInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetModeLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetModeListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetPlmnListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetRegisterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetTrafficUsedBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net.NetworkBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateAckNewVersionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateAutoUpdateConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateCancelDownloadingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateCheckNewVersionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateConfigurationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateUrlListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateUserAckBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.parentcontrol.MbbTimeRuleBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardCapabilityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardCreateDirBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardDeleteFileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardFileListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardSdCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard.SdCardUploadFlagBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbCrackDefenseModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbDefenseBlockModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbFirewallHomeModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbSecurityFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbSecurityFirewallModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.MbbSecurityMacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.SecurityBridgeModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinOperateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinSaveBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinSimLockBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim.PinVerifySimLockBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone.SkyToneDeleteMasterVsimBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone.SkyToneDiagnoseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone.SkyToneOperateSwitchVsimBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone.SkyToneTrafficStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsDeleteSmsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsQuerySmsCountBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsQuerySmsListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsSendSmsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsSendStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsSetReadBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms.SmsSplitInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sntp.MbbSntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserAuthenticationLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserChallengeLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserRuleBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserSessionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserWebFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd.MbbFileTransferBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd.PrePaidUssdBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd.UssdGetBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd.UssdSendBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd.UssdStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetPublicKeyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetDeviceWanBindBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetStaticRouteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetStaticRouteWanPathBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetWanRateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.MbbInternetSecurityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.MbbWifiDiagnosisIofoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.MbbWlanLinkTurboSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.ModuleListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiAddProfileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiBasicSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiDialBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiGuestStatusSwitchSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiGuestTimeSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiHandoverSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiHostListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiManualCloseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiModeSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiModeSettingsExBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiBasicSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiMacFilterSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiSecuritySettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiMultiSwitchSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiOffloadProfileBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiScanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiScanResultBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiSecuritySettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiStaSimRelationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WifiStationInformationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WlanMultiMacFilterSettingsExBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WlanQrCodeInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WpsCancelBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WpsPbcBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.WpsSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCreateDirEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDeleteFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardRenameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardWebCapacityEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WeakFilterModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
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
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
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
 * The class and all its overrides are final, so callers always get the routing written here. The
 * only per-instance state is currentBuilder. The adapter is static, so a call to setRequestAdapter
 * changes the behaviour of every instance at once, including instances created before the call.
 */
public final class RouterRequestDispatcher implements HiLinkRequestApi
{
    /**
     * Shared listener that executes builders. It is null until setRequestAdapter is called and can
     * be reset to null, in which case both dispatch helpers fall back to makeResponseEntity. It is
     * also passed unchanged to CommonScramInfoUtil.requestWifiSecuritySettings, which receives it
     * even when it is null.
     */
    private static BuilderApplyListener requestAdapter;
    /**
     * Holds the builder from the most recent method on this instance that assigns it. Methods that
     * work on a local builder variable leave it unchanged: the settings-ex pair, setUserPassword
     * and the HostInfo variants. The dispatch helpers do not read it; they take the builder as a
     * parameter.
     */
    private BaseBuilder currentBuilder = null;

    /**
     * Replaces the listener for all instances. Calls made afterwards use the new value, and
     * passing null switches every dispatch back to the local makeResponseEntity fallback. There is
     * no synchronization here, so a dispatch that has already copied the old reference keeps using
     * it.
     */
    public static void setRequestAdapter(BuilderApplyListener builderApplyListener) {
        requestAdapter = builderApplyListener;
    }

    /**
     * The builder is marked with RequestAdapter.LOCAL before it is handed off. The listener
     * receives the builder as configured, so setAdapter must run before the dispatch call. The
     * parenthesized assignment stores the builder in currentBuilder and calls setAdapter on that
     * same object.
     */
    @Override
    public final void login(LoginRequestEntityModel model, ResponseCallback3 callback) {
        (currentBuilder = new UserManagerLoginBuilder(model)).setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        // Login goes through applyPartial, like the other calls that carry a request model.
        dispatchBuilderAsync(currentBuilder, callback);
    }

    /**
     * Uses the no-argument form of the builder class that setWifiBasicSettings constructs from a
     * model. This form takes the applyFinal route.
     */
    @Override
    public final void getWifiBasicSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiBasicSettingsBuilder(), callback);
    }

    /**
     * Same builder class as getWifiBasicSettings, but built from the model and sent through
     * applyPartial.
     */
    @Override
    public final void setWifiBasicSettings(WifiBasicSettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiBasicSettingsBuilder(model), callback);
    }

    /**
     * One of two methods that can bypass the normal dispatch helpers, depending on two runtime
     * conditions checked below.
     */
    @Override
    public final void getWifiSecuritySettings(ResponseCallback3 callback) {
        // The builder is created and stored before the check because both branches below use it.
        currentBuilder = new WifiSecuritySettingsBuilder();
        // The request is delegated to CommonScramInfoUtil only when HomeDeviceManager.isbLocal()
        // and the SCRAM login switch are both true. The call passes the shared adapter, the
        // builder, the callback, the module string "wlan" and false. If either condition is false,
        // the ordinary applyFinal route is used instead.
        if (HomeDeviceManager.isbLocal() && CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            // Unlike dispatchBuilder, this branch does not check the callback or the adapter for
            // null before handing them on.
            CommonScramInfoUtil.requestWifiSecuritySettings(requestAdapter, currentBuilder, callback, "wlan", false);
            // This return keeps the builder from also going through dispatchBuilder, so the
            // request is issued along one path only.
            return;
        }
        dispatchBuilder(currentBuilder, callback);
    }

    /**
     * The write form is never delegated to CommonScramInfoUtil. It always takes the applyPartial
     * route, whatever isbLocal or the SCRAM switch report.
     */
    @Override
    public final void setWifiSecuritySettings(WifiSecuritySettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiSecuritySettingsBuilder(model), callback);
    }

    /**
     * No-argument form of the builder used by setWifiMacFilter, sent through applyFinal.
     */
    @Override
    public final void getWifiMacFilter(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiMacFilterBuilder(), callback);
    }

    /**
     * Builder constructed from the MAC filter model and sent through applyPartial.
     */
    @Override
    public final void setWifiMacFilter(WifiMacFilterIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiMacFilterBuilder(model), callback);
    }

    /**
     * The no-argument WifiHostListBuilder uses its default URI here. getLanHostInfo and
     * setLanHostInfo point the same class at "/api/lan/HostInfo" instead.
     */
    @Override
    public final void getWifiHostList(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiHostListBuilder(), callback);
    }

    /**
     * Applies the same two-condition switch as getWifiSecuritySettings, but with the multi-basic
     * builder.
     */
    @Override
    public final void getWifiMultiBasicSettings(ResponseCallback3 callback) {
        currentBuilder = new WifiMultiBasicSettingsBuilder();
        // Both isbLocal and the SCRAM switch must be true for the delegated path to be taken.
        if (HomeDeviceManager.isbLocal() && CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            // Differs from the call in getWifiSecuritySettings only in the builder passed and the
            // final argument, which is true here instead of false.
            CommonScramInfoUtil.requestWifiSecuritySettings(requestAdapter, currentBuilder, callback, "wlan", true);
            // Prevents the fall-through to dispatchBuilder, so only the delegated request is made.
            return;
        }
        dispatchBuilder(currentBuilder, callback);
    }

    /**
     * The setter never takes the SCRAM path; the model-built builder always goes through
     * applyPartial.
     */
    @Override
    public final void setWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiMultiBasicSettingsBuilder(model), callback);
    }

    /**
     * Uses WifiMultiSecuritySettingsBuilder at its default URI. getWifiMultiSecuritySettingsEx
     * uses the same class with a different URI.
     */
    @Override
    public final void getWifiMultiSecuritySettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiMultiSecuritySettingsBuilder(), callback);
    }

    @Override
    public final void getWifiMultiSecuritySettingsEx(ResponseCallback3 callback) {
        // The builder is a local variable, so currentBuilder keeps whatever the previous call
        // stored.
        WifiMultiSecuritySettingsBuilder builder = new WifiMultiSecuritySettingsBuilder();
        // Overrides the builder's default URI with the -ex endpoint before dispatch, because the
        // listener receives the builder exactly as configured.
        builder.setUri("/api/wlan/multi-security-settings-ex");
        dispatchBuilder(builder, callback);
    }

    /**
     * Writes to the same -ex URI the getter reads, but builds the request with
     * WifiModeSettingsExBuilder rather than WifiMultiSecuritySettingsBuilder.
     */
    @Override
    public final void setWifiMultiSecuritySettingsEx(WifiMultiSecuritySettingsIoEntityModel model, ResponseCallback3 callback) {
        // The builder is a local variable, so currentBuilder is not updated.
        WifiModeSettingsExBuilder builder = new WifiModeSettingsExBuilder(model);
        // Setting the URI before dispatch is what sends this write to the -ex endpoint.
        // setWifiModeSettings takes the same model type but uses WifiModeSettingsBuilder at that
        // builder's own URI.
        builder.setUri("/api/wlan/multi-security-settings-ex");
        dispatchBuilderAsync(builder, callback);
    }

    /**
     * Read with a no-argument builder through applyFinal. There is no matching setter in this
     * class.
     */
    @Override
    public final void getWifiStationInformation(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiStationInformationBuilder(), callback);
    }

    /**
     * No-argument form of the builder that setWifiHandoverSetting builds from a model.
     */
    @Override
    public final void getWifiHandoverSetting(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiHandoverSettingBuilder(), callback);
    }

    /**
     * Handover model wrapped in the same builder class as the getter and sent through
     * applyPartial.
     */
    @Override
    public final void setWifiHandoverSetting(WifiHandoverSettingIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiHandoverSettingBuilder(model), callback);
    }

    /**
     * No-argument WifiScanBuilder through applyFinal. Scan results are fetched separately with
     * WifiScanResultBuilder in getWifiScanResult.
     */
    @Override
    public final void getWifiScan(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiScanBuilder(), callback);
    }

    /**
     * The model-built WifiScanBuilder goes through applyPartial. It shares its class with
     * getWifiScan and differs only in constructor and route.
     */
    @Override
    public final void setWifiScan(WifiScanIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiScanBuilder(model), callback);
    }

    /**
     * Separate builder class from the two scan methods above, read through applyFinal.
     */
    @Override
    public final void getWifiScanResult(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiScanResultBuilder(), callback);
    }

    /**
     * Only a model-carrying form exists for this builder here, sent through applyPartial.
     */
    @Override
    public final void addWifiProfile(WifiAddProfileRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiAddProfileBuilder(model), callback);
    }

    /**
     * Dial request model wrapped in WifiDialBuilder and sent through applyPartial. The matching
     * failure status is answered locally by getWifiDialFailedStatus.
     */
    @Override
    public final void setWifiDial(WifiDialRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiDialBuilder(model), callback);
    }

    /**
     * No-argument builder through applyFinal, with no setter counterpart in this class.
     */
    @Override
    public final void getWifiStaSimRelation(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiStaSimRelationBuilder(), callback);
    }

    /**
     * No-argument form of the builder used by setWifiMultiSwitchSettings.
     */
    @Override
    public final void getWifiMultiSwitchSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiMultiSwitchSettingsBuilder(), callback);
    }

    /**
     * Switch-settings model wrapped in the same builder class and sent through applyPartial.
     */
    @Override
    public final void setWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiMultiSwitchSettingsBuilder(model), callback);
    }

    /**
     * The builder class name is spelled MbbWifiDiagnosisIofoBuilder. The no-argument form goes
     * through applyFinal.
     */
    @Override
    public final void getWifiDiagnosisInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbWifiDiagnosisIofoBuilder(), callback);
    }

    /**
     * Same diagnosis builder class, constructed from the channel diagnosis model and sent through
     * applyPartial.
     */
    @Override
    public final void setWifiDiagnosisInfo(MbbWifiChannelDiagnosisModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbWifiDiagnosisIofoBuilder(model), callback);
    }

    /**
     * Guest time setting read with the no-argument builder through applyFinal.
     */
    @Override
    public final void getWifiGuestTimeSetting(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiGuestTimeSettingBuilder(), callback);
    }

    /**
     * The parameter is a WlanGuestTimeSettingIoEntityMode, a type whose name ends in Mode. It goes
     * into the same builder class as the getter, through applyPartial.
     */
    @Override
    public final void setWifiGuestTimeSetting(WlanGuestTimeSettingIoEntityMode mode, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiGuestTimeSettingBuilder(mode), callback);
    }

    /**
     * No-argument form of the guest status switch builder, through applyFinal.
     */
    @Override
    public final void getWifiGuestStatusSwitchSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiGuestStatusSwitchSettingsBuilder(), callback);
    }

    /**
     * Status switch model wrapped in the matching builder and sent through applyPartial.
     */
    @Override
    public final void setWifiGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode mode, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiGuestStatusSwitchSettingsBuilder(mode), callback);
    }

    /**
     * Read-only feature switch query through applyFinal.
     */
    @Override
    public final void getWifiFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiFeatureSwitchBuilder(), callback);
    }

    /**
     * No-argument form of the builder that the setter below constructs from a model.
     */
    @Override
    public final void getWifiMultiMacFilterSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiMultiMacFilterSettingsBuilder(), callback);
    }

    /**
     * Multi MAC filter model sent through applyPartial using the same builder class as the getter.
     */
    @Override
    public final void setWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiMultiMacFilterSettingsBuilder(model), callback);
    }

    /**
     * The -ex MAC filter settings use their own builder class,
     * WlanMultiMacFilterSettingsExBuilder, instead of a URI override on the non-ex builder.
     */
    @Override
    public final void getWlanMultiMacFilterSettingsEx(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WlanMultiMacFilterSettingsExBuilder(), callback);
    }

    /**
     * Dial-up connection read with the no-argument builder through applyFinal.
     */
    @Override
    public final void getDialupConnection(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DialupConnectionBuilder(), callback);
    }

    /**
     * The connection model goes into the same builder class and is sent through applyPartial.
     */
    @Override
    public final void setDialupConnection(DialupConnectionIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DialupConnectionBuilder(model), callback);
    }

    /**
     * Dial-up profiles read with the no-argument builder.
     */
    @Override
    public final void getDialupProfiles(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DialupProfilesBuilder(), callback);
    }

    /**
     * Profile request model wrapped in DialupProfilesBuilder and sent through applyPartial.
     */
    @Override
    public final void setDialupProfiles(DialupProfileRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DialupProfilesBuilder(model), callback);
    }

    /**
     * Mobile data switch read through applyFinal.
     */
    @Override
    public final void getDialupMobileDataSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DialupMobileSwitchBuilder(), callback);
    }

    /**
     * The switch model uses the same builder class as the read, through applyPartial.
     */
    @Override
    public final void setDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DialupMobileSwitchBuilder(model), callback);
    }

    /**
     * Network settings read with the no-argument NetworkBuilder.
     */
    @Override
    public final void getNetwork(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetworkBuilder(), callback);
    }

    /**
     * The network model is sent through applyPartial with the same builder class.
     */
    @Override
    public final void setNetwork(NetworkIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new NetworkBuilder(model), callback);
    }

    /**
     * PLMN list read through applyFinal; there is no setter in this class.
     */
    @Override
    public final void getNetPlmnList(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetPlmnListBuilder(), callback);
    }

    /**
     * Current PLMN read through applyFinal.
     */
    @Override
    public final void getNetCurrentPlmn(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetCurrentPlmnBuilder(), callback);
    }

    /**
     * No-argument NetModeBuilder through applyFinal.
     */
    @Override
    public final void getNetMode(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetModeBuilder(), callback);
    }

    /**
     * Net mode model wrapped in NetModeBuilder and sent through applyPartial.
     */
    @Override
    public final void setNetMode(NetModeIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new NetModeBuilder(model), callback);
    }

    /**
     * Register request, which exists only in model form, sent through applyPartial.
     */
    @Override
    public final void setNetRegister(NetRegisterIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new NetRegisterBuilder(model), callback);
    }

    /**
     * Mode list read through applyFinal.
     */
    @Override
    public final void getNetModeList(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetModeListBuilder(), callback);
    }

    /**
     * No-argument form of the builder that setNetModeInfo constructs from a
     * NetModeInfoIoEntityMode.
     */
    @Override
    public final void getNetModeInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetModeInfoBuilder(), callback);
    }

    /**
     * The mode info argument goes into NetModeInfoBuilder and is sent through applyPartial.
     */
    @Override
    public final void setNetModeInfo(NetModeInfoIoEntityMode mode, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new NetModeInfoBuilder(mode), callback);
    }

    /**
     * Mode limit read through applyFinal.
     */
    @Override
    public final void getNetModeLimit(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetModeLimitBuilder(), callback);
    }

    /**
     * Monitoring status read with a no-argument builder through applyFinal.
     */
    @Override
    public final void getMonitoringStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringStatusBuilder(), callback);
    }

    /**
     * No-argument form of the traffic statistics builder.
     */
    @Override
    public final void getMonitoringTrafficStatistics(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringTrafficStatisticsBuilder(), callback);
    }

    /**
     * The request model is wrapped in the same traffic statistics builder and sent through
     * applyPartial.
     */
    @Override
    public final void setMonitoringTrafficStatistics(MonitoringTrafficStatisticsRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringTrafficStatisticsBuilder(model), callback);
    }

    /**
     * Clear-traffic request model sent through applyPartial with its own builder class.
     */
    @Override
    public final void clearMonitoringTraffic(MonitoringClearTrafficEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringClearTrafficBuilder(model), callback);
    }

    /**
     * Notification check read through applyFinal.
     */
    @Override
    public final void getMonitoringCheckNotifications(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringCheckNotificationsBuilder(), callback);
    }

    /**
     * Month statistics read through applyFinal.
     */
    @Override
    public final void getMonitoringMonthStatistics(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringMonthStatisticsBuilder(), callback);
    }

    /**
     * Three-day statistics read through applyFinal.
     */
    @Override
    public final void getMonitoringThreeDaysStatistics(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringThreeDaysStatisticsBuilder(), callback);
    }

    /**
     * No-argument form of the category setting builder.
     */
    @Override
    public final void getMonitoringStatisticsCategorySetting(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringStatisticsCategorySettingBuilder(), callback);
    }

    /**
     * Category setting model sent through applyPartial using the same builder class.
     */
    @Override
    public final void setMonitoringStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringStatisticsCategorySettingBuilder(model), callback);
    }

    /**
     * Start date read with the no-argument builder.
     */
    @Override
    public final void getMonitoringStartDate(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringStartDateBuilder(), callback);
    }

    /**
     * Start date request model sent through applyPartial with MonitoringStartDateBuilder.
     */
    @Override
    public final void setMonitoringStartDate(MonitoringStartDateRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringStartDateBuilder(model), callback);
    }

    /**
     * Although named as a query, this call carries a model and goes through applyPartial, not
     * applyFinal.
     */
    @Override
    public final void queryMonitoringStatisticByDay(MonitoringStatisticByDayRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringStatisticByDayBuilder(model), callback);
    }

    /**
     * Battery remaining read through applyFinal.
     */
    @Override
    public final void getMonitoringBatteryRemain(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringBatteryRemainBuilder(), callback);
    }

    /**
     * No-argument form of the LPM power save builder.
     */
    @Override
    public final void getDeviceLpmPowerSave(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceLpmPowerSaveBuilder(), callback);
    }

    /**
     * Power save model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setDeviceLpmPowerSave(DeviceLpmPowerSaveModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceLpmPowerSaveBuilder(model), callback);
    }

    /**
     * One-key diagnosis read through applyFinal.
     */
    @Override
    public final void getMonitoringOneKeyDiag(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringOneKeyDiagBuilder(), callback);
    }

    /**
     * Statistic feature switch read through applyFinal.
     */
    @Override
    public final void getMonitoringStatisticFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringStatisticFeatureSwitchBuilder(), callback);
    }

    /**
     * The only method that wraps the caller's callback before dispatching.
     */
    @Override
    public final void getDeviceInfo(ResponseCallback3 callback) {
        // The wrapper is never null, so the null-callback check in dispatchBuilder does not stop
        // this call. The caller's callback must therefore be non-null when a response arrives.
        dispatchBuilder(currentBuilder = new DeviceInfoBuilder(), new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // Forwards the model unchanged. The anonymous class captures callback, which Java
                // requires to be effectively final.
                callback.onResponse(model);
            }
        });
    }

    /**
     * No-argument form of the basic info builder, through applyFinal.
     */
    @Override
    public final void getDeviceBasicInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceBasicInfoBuilder(), callback);
    }

    /**
     * Basic info model sent through applyPartial with DeviceBasicInfoBuilder.
     */
    @Override
    public final void setDeviceBasicInfo(DeviceBasicInfoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceBasicInfoBuilder(model), callback);
    }

    /**
     * Picks the password endpoint from the SCRAM switch alone. isbLocal is not consulted here,
     * unlike getWifiSecuritySettings.
     */
    @Override
    public final void setUserPassword(UserPasswordEntityModel model, ResponseCallback3 callback) {
        // The builder is a local variable, so currentBuilder is not updated by this call.
        UserPasswordBuilder builder = new UserPasswordBuilder(model);
        // When the switch is on, the URI is replaced with "/api/user/password_scram" before
        // dispatch. When it is off, the builder keeps its default URI.
        if (CommonScramInfoUtil.isSupportScramLoginSwitch()) {
            builder.setUri("/api/user/password_scram");
        }
        dispatchBuilderAsync(builder, callback);
    }

    /**
     * Password type read through applyFinal.
     */
    @Override
    public final void getUserPasswordType(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UserPasswordTypeBuilder(), callback);
    }

    /**
     * Sent through the listener. getDefaultOnlineUpdateStatus instead answers locally with a new
     * OnlineUpdateStatusEntityModel.
     */
    @Override
    public final void getOnlineUpdateStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new OnlineUpdateStatusBuilder(), callback);
    }

    /**
     * Acknowledgement model sent through applyPartial.
     */
    @Override
    public final void ackOnlineUpdateNewVersion(OnlineUpdateAckNewVersionEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateAckNewVersionBuilder(model), callback);
    }

    /**
     * Configuration model sent through applyPartial. getOnlineUpdateConfiguration uses the same
     * builder class without a model.
     */
    @Override
    public final void setOnlineUpdateConfiguration(OnlineUpdateConfigurationModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateConfigurationBuilder(model), callback);
    }

    /**
     * No-argument form of the user behaviour builder.
     */
    @Override
    public final void getUserBehavior(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UserBehaviorBuilder(), callback);
    }

    /**
     * Behaviour model wrapped in UserBehaviorBuilder and sent through applyPartial.
     * queryUserBehavior does not use this builder.
     */
    @Override
    public final void setUserBehavior(UserBehaviorIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new UserBehaviorBuilder(model), callback);
    }

    /**
     * Carries no model but still takes the applyPartial route.
     */
    @Override
    public final void sendOnlineUpdateUserAck(ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateUserAckBuilder(), callback);
    }

    /**
     * No-argument configuration builder through applyFinal.
     */
    @Override
    public final void getOnlineUpdateConfiguration(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new OnlineUpdateConfigurationBuilder(), callback);
    }

    /**
     * Auto-update config read with the no-argument builder.
     */
    @Override
    public final void getOnlineUpdateAutoUpdateConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new OnlineUpdateAutoUpdateConfigBuilder(), callback);
    }

    /**
     * Auto-update config model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setOnlineUpdateAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateAutoUpdateConfigBuilder(model), callback);
    }

    /**
     * PIN status read through applyFinal.
     */
    @Override
    public final void getPinStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new PinStatusBuilder(), callback);
    }

    /**
     * Cancel request model sent through applyPartial.
     */
    @Override
    public final void cancelOnlineUpdateDownloading(OnlineUpdateCancelDownloadingEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateCancelDownloadingBuilder(model), callback);
    }

    /**
     * Check request model sent through applyPartial.
     */
    @Override
    public final void checkOnlineUpdateNewVersion(OnlineUpdateCheckNewVersionEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpdateCheckNewVersionBuilder(model), callback);
    }

    /**
     * Set-read model sent through applyPartial.
     */
    @Override
    public final void setSmsRead(SmsSetReadEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SmsSetReadBuilder(model), callback);
    }

    /**
     * SMS count read through applyFinal.
     */
    @Override
    public final void getSmsCount(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SmsQuerySmsCountBuilder(), callback);
    }

    /**
     * SMS configuration read through applyFinal.
     */
    @Override
    public final void getSmsConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SmsConfigBuilder(), callback);
    }

    /**
     * Split info read through applyFinal.
     */
    @Override
    public final void getSmsSplitInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SmsSplitInfoBuilder(), callback);
    }

    /**
     * Listing SMS requires a request model, so it goes through applyPartial even though it
     * retrieves data.
     */
    @Override
    public final void getSmsList(SmsListRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SmsQuerySmsListBuilder(model), callback);
    }

    /**
     * Send request model sent through applyPartial.
     */
    @Override
    public final void sendSms(SmsSendSmsEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SmsSendSmsBuilder(model), callback);
    }

    /**
     * Send status read through applyFinal.
     */
    @Override
    public final void getSmsSendStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SmsSendStatusBuilder(), callback);
    }

    /**
     * Delete request model sent through applyPartial.
     */
    @Override
    public final void deleteSms(SmsDeleteSmsEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SmsDeleteSmsBuilder(model), callback);
    }

    /**
     * Host info model sent through applyPartial; no getter here uses HostInfoBuilder.
     */
    @Override
    public final void setHostInfo(HostInfoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new HostInfoBuilder(model), callback);
    }

    /**
     * URL list read through applyFinal.
     */
    @Override
    public final void getOnlineUpdateUrlList(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new OnlineUpdateUrlListBuilder(), callback);
    }

    /**
     * The logout builder is not marked with RequestAdapter.LOCAL, unlike the login builders.
     */
    @Override
    public final void logout(LogoutEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new UserLogoutBuilder(model), callback);
    }

    /**
     * No-argument form of the PIN save builder.
     */
    @Override
    public final void getPinSave(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new PinSaveBuilder(), callback);
    }

    /**
     * PIN operate model sent through applyPartial.
     */
    @Override
    public final void operatePin(PinOperateEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PinOperateBuilder(model), callback);
    }

    /**
     * PIN save request model wrapped in PinSaveBuilder, the same class getPinSave uses, and sent
     * through applyPartial.
     */
    @Override
    public final void setPinSave(PinSaveRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PinSaveBuilder(model), callback);
    }

    /**
     * SIM lock read through applyFinal.
     */
    @Override
    public final void getPinSimLock(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new PinSimLockBuilder(), callback);
    }

    /**
     * Verification uses PinVerifySimLockBuilder, a class distinct from the PinSimLockBuilder used
     * for reading.
     */
    @Override
    public final void verifyPinSimLock(PinSimLockVerifyEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PinVerifySimLockBuilder(model), callback);
    }

    /**
     * Cradle status read through applyFinal.
     */
    @Override
    public final void getCradleStatusInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new CradleStatusInfoBuilder(), callback);
    }

    /**
     * Directory creation model sent through applyPartial.
     */
    @Override
    public final void createSdCardDir(SdCardCreateDirEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardCreateDirBuilder(model), callback);
    }

    /**
     * File deletion model sent through applyPartial.
     */
    @Override
    public final void deleteSdCardFile(SdCardDeleteFileEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardDeleteFileBuilder(model), callback);
    }

    /**
     * Capacity read with SdCardSdCapacityBuilder through applyFinal.
     */
    @Override
    public final void getSdCardCapacity(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SdCardSdCapacityBuilder(), callback);
    }

    /**
     * Capability read through applyFinal.
     */
    @Override
    public final void getSdCardCapability(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SdCardCapabilityBuilder(), callback);
    }

    /**
     * SD card request model wrapped in SdCardBuilder and sent through applyPartial.
     */
    @Override
    public final void setSdCard(SdCardSdCardRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardBuilder(model), callback);
    }

    /**
     * No-argument SdCardBuilder through applyFinal.
     */
    @Override
    public final void getSdCard(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SdCardBuilder(), callback);
    }

    /**
     * Upload flag read through applyFinal.
     */
    @Override
    public final void getSdCardUploadFlag(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SdCardUploadFlagBuilder(), callback);
    }

    /**
     * The file list needs a model, so it goes through applyPartial.
     */
    @Override
    public final void getSdCardFileList(SdCardSdFileEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardFileListBuilder(model), callback);
    }

    /**
     * Answers immediately with a new BasePostEntityModel. No builder is created and the listener
     * is not consulted. The callback is used without a null check.
     */
    @Override
    public final void copySdCardFile(SdCardCopyEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Delivers a new SdCardDetailResponseEntityModel directly, without a request; the callback
     * must be non-null.
     */
    @Override
    public final void getSdCardDetail(SdCardDetailRequestEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new SdCardDetailResponseEntityModel());
    }

    /**
     * Returns a new SdCardWebCapacityEntityModel locally, with no dispatch and no null guard on
     * callback.
     */
    @Override
    public final void getSdCardWebCapacity(ResponseCallback3 callback) {
        callback.onResponse(new SdCardWebCapacityEntityModel());
    }

    @Override
    public final void renameSdCardFile(SdCardRenameEntityModel model, ResponseCallback3 callback) {
        // Unlike most local answers in this class, this one checks the callback, so a null
        // callback is simply skipped.
        BasePostEntityModel result = new BasePostEntityModel();
        if (callback != null) {
            callback.onResponse(result);
        }
    }

    /**
     * Answers locally with a new SdCardCopyFlagEntityModel; the callback must not be null.
     */
    @Override
    public final void getSdCardCopyFlag(ResponseCallback3 callback) {
        callback.onResponse(new SdCardCopyFlagEntityModel());
    }

    /**
     * Answers locally with a new SdCardCopyStatusEntityModel; the callback must not be null.
     */
    @Override
    public final void getSdCardCopyStatus(ResponseCallback3 callback) {
        callback.onResponse(new SdCardCopyStatusEntityModel());
    }

    /**
     * Session model sent through applyPartial.
     */
    @Override
    public final void setUserSession(UserSessionEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new UserSessionBuilder(model), callback);
    }

    /**
     * Sleep time read through applyFinal. The writing counterpart in this class is
     * setDeviceLedSleepTime, which uses a different builder class.
     */
    @Override
    public final void getDeviceSleepTime(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceSleepTimeBuilder(), callback);
    }

    /**
     * Best signal read through applyFinal.
     */
    @Override
    public final void getDeviceBestSignal(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceBestSignalBuilder(), callback);
    }

    /**
     * Takes a DeviceSleepTimeIoEntityModel but wraps it in DeviceLedSleepTimeBuilder.
     * setDeviceSleepTimeKd20 accepts the same model type with another builder.
     */
    @Override
    public final void setDeviceLedSleepTime(DeviceSleepTimeIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceLedSleepTimeBuilder(model), callback);
    }

    /**
     * No-argument form of the auto power off builder.
     */
    @Override
    public final void getDeviceAutoPowerOff(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceAutoPowerOffBuilder(), callback);
    }

    /**
     * Auto power off model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceAutoPowerOffBuilder(model), callback);
    }

    /**
     * Manual close request model sent through applyPartial.
     */
    @Override
    public final void setWifiManualClose(WifiManualCloseRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiManualCloseBuilder(model), callback);
    }

    /**
     * Control model sent through applyPartial.
     */
    @Override
    public final void controlDevice(DeviceControlEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceControlBuilder(model), callback);
    }

    /**
     * Module switch read with the xml-package GlobalModuleSwitchBuilder. getJsonGlobalModuleSwitch
     * uses the json-package class with the same simple name.
     */
    @Override
    public final void getGlobalModuleSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new GlobalModuleSwitchBuilder(), callback);
    }

    /**
     * A read that, like the login calls, marks its builder with RequestAdapter.LOCAL before
     * dispatch.
     */
    @Override
    public final void getLoginStatus(ResponseCallback3 callback) {
        (currentBuilder = new UserManagerLoginStatusBuilder()).setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        // Goes through applyFinal, unlike login, which uses applyPartial.
        dispatchBuilder(currentBuilder, callback);
    }

    /**
     * Net type config read through applyFinal.
     */
    @Override
    public final void getGlobalNetTypeConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new GlobalNetTypeConfigBuilder(), callback);
    }

    /**
     * Global config read through applyFinal.
     */
    @Override
    public final void getGlobalConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new GlobalConfigBuilder(), callback);
    }

    /**
     * USSD config read through applyFinal.
     */
    @Override
    public final void getUssdConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UssdConfigBuilder(), callback);
    }

    /**
     * Device feature switch read through applyFinal.
     */
    @Override
    public final void getDeviceFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceFeatureSwitchBuilder(), callback);
    }

    /**
     * A read that takes a GlobalStorageSetItemIoEntityModel and therefore goes through
     * applyPartial, with GlobalStorageItemBuilder.
     */
    @Override
    public final void getGlobalStorageItem(GlobalStorageSetItemIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new GlobalStorageItemBuilder(model), callback);
    }

    /**
     * Same model type as getGlobalStorageItem, wrapped in the separate GlobalStorageSetItemBuilder
     * class.
     */
    @Override
    public final void setGlobalStorageItem(GlobalStorageSetItemIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new GlobalStorageSetItemBuilder(model), callback);
    }

    /**
     * Traffic-used model sent through applyPartial.
     */
    @Override
    public final void setNetTrafficUsed(NetTrafficUsedEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new NetTrafficUsedBuilder(model), callback);
    }

    /**
     * Dial-up config read through applyFinal.
     */
    @Override
    public final void getDialupConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DialupConfigBuilder(), callback);
    }

    /**
     * No-argument form of the cradle basic info builder.
     */
    @Override
    public final void getCradleBasicInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new CradleBasicInfoBuilder(), callback);
    }

    /**
     * Cradle basic info model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setCradleBasicInfo(CradleBasicInfoIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new CradleBasicInfoBuilder(model), callback);
    }

    /**
     * No request is made; a new BasePostEntityModel goes straight to the callback, which must be
     * non-null.
     */
    @Override
    public final void setParentControl(ParentControlModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Returns a new LedInfoModel locally, while setLedInfo dispatches through the listener.
     */
    @Override
    public final void getLedInfo(ResponseCallback3 callback) {
        callback.onResponse(new LedInfoModel());
    }

    /**
     * No-argument form of the eco mode builder.
     */
    @Override
    public final void getEcoModeSetting(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new EcoModeSettingBuilder(), callback);
    }

    /**
     * Eco mode model sent through applyPartial using EcoModeSettingBuilder.
     */
    @Override
    public final void setEcoModeSetting(EcoModeEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new EcoModeSettingBuilder(model), callback);
    }

    /**
     * Auto switch mode read through applyFinal.
     */
    @Override
    public final void getAutoSwitchMode(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new AutoSwitchModeBuilder(), callback);
    }

    /**
     * Auto switch mode model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setAutoSwitchMode(AutoSwitchModeEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new AutoSwitchModeBuilder(model), callback);
    }

    /**
     * Home URL read through applyFinal.
     */
    @Override
    public final void getDeviceHomeUrl(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DeviceHomeUrlBuilder(), callback);
    }

    /**
     * Upgrade model sent through applyPartial using the json-package OnlineUpgBuilder.
     */
    @Override
    public final void setOnlineUpg(OnlineUpgEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new OnlineUpgBuilder(model), callback);
    }

    /**
     * Answers locally with a new WlanRadioIoEntityModel, while setWlanRadio dispatches
     * WlanRadioBuilder through the listener.
     */
    @Override
    public final void getWlanRadio(ResponseCallback3 callback) {
        callback.onResponse(new WlanRadioIoEntityModel());
    }

    /**
     * Net mode config read through applyFinal.
     */
    @Override
    public final void getNetworkNetModeConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetworkNetModeConfigBuilder(), callback);
    }

    /**
     * Network mode config read through applyFinal, using a builder class separate from the one in
     * getNetworkNetModeConfig.
     */
    @Override
    public final void getNetworkModeConfig(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetworkModeConfigBuilder(), callback);
    }

    /**
     * The string argument is not consulted; a new WlanFilterResponseEntityModel is delivered at
     * once.
     */
    @Override
    public final void getWlanFilter(String value, ResponseCallback3 callback) {
        callback.onResponse(new WlanFilterResponseEntityModel());
    }

    /**
     * Both request models are passed in, but the callback receives only a new BasePostEntityModel.
     */
    @Override
    public final void setWlanFilter(WlanFilterRequestEntityModel model, WlanFilterRequestEntityModel otherModel, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Delivers a new QosClassIoEntityModel rather than the model passed in.
     */
    @Override
    public final void setQosClass(QosClassIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new QosClassIoEntityModel());
    }

    /**
     * Default WAN info is answered locally with a new model; the callback must not be null.
     */
    @Override
    public final void getDefaultWanInfo(ResponseCallback3 callback) {
        callback.onResponse(new DefaultWanInfoEntityModel());
    }

    /**
     * Answers with a newly constructed DefaultWanInfoEntityModel, not the argument.
     */
    @Override
    public final void setDefaultWanInfo(DefaultWanInfoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new DefaultWanInfoEntityModel());
    }

    /**
     * The local counterpart of getOnlineUpdateStatus: it hands over a new
     * OnlineUpdateStatusEntityModel without any request.
     */
    @Override
    public final void getDefaultOnlineUpdateStatus(ResponseCallback3 callback) {
        callback.onResponse(new OnlineUpdateStatusEntityModel());
    }

    /**
     * The string value is passed to the builder constructor, and the read goes through applyFinal.
     */
    @Override
    public final void getHiLinkOnlineState(String value, ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkOnlineStateBuilder(value), callback);
    }

    /**
     * No-argument WlanHostInfoBuilder at its default URI. getSystemHostInfo reuses this class with
     * a different URI.
     */
    @Override
    public final void getWlanHostInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WlanHostInfoBuilder(), callback);
    }

    /**
     * No request is sent; a new WlanHostInfoIoEntityModel is returned through the callback.
     */
    @Override
    public final void setWlanHostInfo(WlanHostInfoIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new WlanHostInfoIoEntityModel());
    }

    /**
     * No-argument form of the time rule builder; setTimeRule uses the same class with a model.
     */
    @Override
    public final void getTimeRule(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbTimeRuleBuilder(), callback);
    }

    /**
     * Answers locally with a new BasePostEntityModel; the callback must be non-null.
     */
    @Override
    public final void setMacFilter(MacFilterEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Same local answer as setMacFilter, with a new BasePostEntityModel delivered at once.
     */
    @Override
    public final void deleteMacFilter(MacFilterEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * SNTP info read through applyFinal.
     */
    @Override
    public final void getSntpInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbSntpInfoBuilder(), callback);
    }

    /**
     * Time rule model sent through applyPartial with MbbTimeRuleBuilder.
     */
    @Override
    public final void setTimeRule(MbbTimeRuleModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbTimeRuleBuilder(model), callback);
    }

    /**
     * Guest network data is produced locally as a new GuestNetworkIoEntityModel.
     */
    @Override
    public final void getGuestNetwork(ResponseCallback3 callback) {
        callback.onResponse(new GuestNetworkIoEntityModel());
    }

    /**
     * Returns a fresh GuestNetworkIoEntityModel without sending the argument anywhere.
     */
    @Override
    public final void setGuestNetwork(GuestNetworkIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new GuestNetworkIoEntityModel());
    }

    /**
     * The LED info model is wrapped in EcoStatusBuilder, not an LED-specific builder, and sent
     * through applyPartial.
     */
    @Override
    public final void setLedInfo(LedInfoModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new EcoStatusBuilder(model), callback);
    }

    /**
     * Dispatches WlanRadioBuilder through applyPartial, although getWlanRadio answers locally.
     */
    @Override
    public final void setWlanRadio(WlanRadioIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WlanRadioBuilder(model), callback);
    }

    /**
     * Bluetooth settings read through applyFinal.
     */
    @Override
    public final void getBluetoothSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new BluetoothSettingsBuilder(), callback);
    }

    /**
     * Bluetooth feature switch read through applyFinal.
     */
    @Override
    public final void getBluetoothFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new BluetoothFeatureSwitchBuilder(), callback);
    }

    /**
     * WPS switch read through applyFinal.
     */
    @Override
    public final void getWpsSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WpsSwitchBuilder(), callback);
    }

    /**
     * No-argument form of the WPS PBC builder.
     */
    @Override
    public final void getWpsPbc(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WpsPbcBuilder(), callback);
    }

    /**
     * PBC model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setWpsPbc(WpsPbcIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WpsPbcBuilder(model), callback);
    }

    /**
     * Cancel request uses its own WpsCancelBuilder, through applyPartial.
     */
    @Override
    public final void cancelWps(WpsCancelRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WpsCancelBuilder(model), callback);
    }

    /**
     * Dial failure status comes from a new local model rather than from the listener.
     */
    @Override
    public final void getWifiDialFailedStatus(ResponseCallback3 callback) {
        callback.onResponse(new WifiDialFailedStatusEntityModel());
    }

    @Override
    public final void getWanLinkStatus(ResponseCallback3 callback) {
        // The model is built before the null check, then delivered only when a callback was
        // supplied.
        WanLinkStatusResponseEntityModel model = new WanLinkStatusResponseEntityModel();
        if (callback != null) {
            callback.onResponse(model);
        }
    }

    @Override
    public final void getWanList(ResponseCallback3 callback) {
        // Same pattern as getWanLinkStatus: a new list model is delivered only when callback is
        // not null.
        WanListResponseEntityModel model = new WanListResponseEntityModel();
        if (callback != null) {
            callback.onResponse(model);
        }
    }

    @Override
    public final void getVlanModelList(ResponseCallback3 callback) {
        // Returns a new VlanModelListModel directly; this method has no null check on callback.
        callback.onResponse(new VlanModelListModel());
    }

    @Override
    public final void updateDefaultWanInfo(DefaultWanInfoEntityModel model, ResponseCallback3 callback) {
        // Guarded like renameSdCardFile: a null callback means no answer is sent.
        BasePostEntityModel result = new BasePostEntityModel();
        if (callback != null) {
            callback.onResponse(result);
        }
    }

    /**
     * Reads a host list through the system endpoint by reusing WlanHostInfoBuilder with an
     * overridden URI.
     */
    @Override
    public final void getSystemHostInfo(ResponseCallback3 callback) {
        // The builder is a local variable, so currentBuilder is left as it was.
        WlanHostInfoBuilder builder = new WlanHostInfoBuilder();
        // The URI must be set before dispatch; otherwise the builder's default WLAN host URI would
        // be requested instead.
        builder.setUri("/api/system/HostInfo");
        dispatchBuilder(builder, callback);
    }

    /**
     * No-argument form of the bridge mode builder.
     */
    @Override
    public final void getSecurityBridgeMode(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SecurityBridgeModeBuilder(), callback);
    }

    /**
     * Bridge mode model sent through applyPartial using SecurityBridgeModeBuilder.
     */
    @Override
    public final void setSecurityBridgeMode(SecurityBridgeModeEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SecurityBridgeModeBuilder(model), callback);
    }

    /**
     * Topology info read with the json-package TopologyInfoBuilder through applyFinal.
     */
    @Override
    public final void getTopologyInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new TopologyInfoBuilder(), callback);
    }

    /**
     * No request; a new BasePostEntityModel is handed to the callback, which must not be null.
     */
    @Override
    public final void setHiLinkWifiConfig(HiLinkWifiConfigEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Answers locally with a new BasePostEntityModel.
     */
    @Override
    public final void setShopAssistInfo(ShopAssistInfoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Device query through KddiDeviceBuilder and applyFinal.
     */
    @Override
    public final void getKddiDevice(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new KddiDeviceBuilder(), callback);
    }

    /**
     * Accepts any BaseEntityModel and sends it with WifiHostListBuilder pointed at
     * "/api/lan/HostInfo", the same URI getLanHostInfo reads.
     */
    @Override
    public final void setLanHostInfo(BaseEntityModel model, ResponseCallback3 callback) {
        WifiHostListBuilder builder = new WifiHostListBuilder(model);
        // The URI override must come before dispatch because the listener receives the builder as
        // configured; currentBuilder is not updated.
        builder.setUri("/api/lan/HostInfo");
        dispatchBuilderAsync(builder, callback);
    }

    /**
     * Public key read through applyFinal.
     */
    @Override
    public final void getWebServerPublicKey(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WebServerGetPublicKeyBuilder(), callback);
    }

    /**
     * Despite its name, nothing is posted; the callback just receives a new BasePostEntityModel.
     */
    @Override
    public final void sendEmptyPostRequest(ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Vsim switch model sent through applyPartial.
     */
    @Override
    public final void setSkyToneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SkyToneOperateSwitchVsimBuilder(model), callback);
    }

    /**
     * No-argument form of the same vsim switch builder, through applyFinal.
     */
    @Override
    public final void getSkyToneOperateSwitchVsim(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SkyToneOperateSwitchVsimBuilder(), callback);
    }

    /**
     * Traffic statistics read through applyFinal.
     */
    @Override
    public final void getSkyToneTrafficStatistics(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SkyToneTrafficStatisticsBuilder(), callback);
    }

    /**
     * Carries no model yet goes through applyPartial.
     */
    @Override
    public final void deleteSkyToneMasterVsim(ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SkyToneDeleteMasterVsimBuilder(), callback);
    }

    /**
     * Net feature switch read through applyFinal.
     */
    @Override
    public final void getNetFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new NetFeatureSwitchBuilder(), callback);
    }

    /**
     * Uses PrePaidUssdBuilder at its default URI. getPostPaidUssd reuses the class with another
     * URI.
     */
    @Override
    public final void getPrePaidUssd(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new PrePaidUssdBuilder(), callback);
    }

    /**
     * Reuses PrePaidUssdBuilder and redirects it by assigning the uri field directly, rather than
     * calling setUri as other methods do.
     */
    @Override
    public final void getPostPaidUssd(ResponseCallback3 callback) {
        (currentBuilder = new PrePaidUssdBuilder()).uri = "/config/ussd/postpaidussd.xml";
        // Dispatch comes after the uri assignment, so the listener sees
        // "/config/ussd/postpaidussd.xml".
        dispatchBuilder(currentBuilder, callback);
    }

    /**
     * USSD status read through applyFinal.
     */
    @Override
    public final void getUssdStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UssdStatusBuilder(), callback);
    }

    /**
     * The send model goes through applyPartial.
     */
    @Override
    public final void sendUssd(UssdSendEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new UssdSendBuilder(model), callback);
    }

    /**
     * USSD result read through applyFinal.
     */
    @Override
    public final void getUssd(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UssdGetBuilder(), callback);
    }

    /**
     * Free control support read through applyFinal.
     */
    @Override
    public final void getHiLinkIsSupportFreeControl(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkIsSupportFreeControlBuilder(), callback);
    }

    /**
     * New device query through applyFinal.
     */
    @Override
    public final void getHiLinkNewDevice(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkNewDeviceBuilder(), callback);
    }

    /**
     * Control model sent through applyPartial.
     */
    @Override
    public final void setHiLinkControl(HiLinkControlEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new HiLinkControlBuilder(model), callback);
    }

    /**
     * No-argument form of the auto upgrade builder.
     */
    @Override
    public final void getHiLinkAutoUpgrade(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkAutoUpgradeBuilder(), callback);
    }

    /**
     * Auto upgrade model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new HiLinkAutoUpgradeBuilder(model), callback);
    }

    /**
     * Message read through applyFinal.
     */
    @Override
    public final void getHiLinkMessage(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkMessageBuilder(), callback);
    }

    /**
     * LED status request model sent through applyPartial.
     */
    @Override
    public final void setHiLinkLedStatus(HiLinkLedStatusRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new HiLinkLedStatusBuilder(model), callback);
    }

    /**
     * The same LED status builder class as the setter, here constructed from a string and sent
     * through applyFinal.
     */
    @Override
    public final void getHiLinkLedStatus(String value, ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkLedStatusBuilder(value), callback);
    }

    /**
     * The slave capacity builder is built from the string value and read through applyFinal.
     */
    @Override
    public final void getHiLinkSlaveCapacity(String value, ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new HiLinkSlaveCapacityBuilder(value), callback);
    }

    /**
     * USB device info read through applyFinal.
     */
    @Override
    public final void getSdCardUsbDeviceInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SdCardUsbDeviceInfoBuilder(), callback);
    }

    /**
     * The busy check carries an entity, so it goes through applyPartial.
     */
    @Override
    public final void checkSdCardBusy(SdCardCheckBusyEntity entity, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardCheckBusyBuilder(entity), callback);
    }

    /**
     * Uninstall model sent through applyPartial.
     */
    @Override
    public final void uninstallSdCard(SdCardUninstallEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SdCardUninstallBuilder(model), callback);
    }

    /**
     * No request is sent; a new BasePostEntityModel goes straight to the callback.
     */
    @Override
    public final void sendEmptySdCardRequest(ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    @Override
    public final void setUserProtocol(UserProtocolModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new UserProtocolBuilder(), callback);
    }

    /**
     * Marked with RequestAdapter.LOCAL before dispatch, like login, then sent through
     * applyPartial.
     */
    @Override
    public final void userChallengeLogin(UserChallengeLoginRequestEntityModel model, ResponseCallback3 callback) {
        (currentBuilder = new UserChallengeLoginBuilder(model)).setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        // Dispatch reads currentBuilder, which was assigned and configured on the line above.
        dispatchBuilderAsync(currentBuilder, callback);
    }

    /**
     * Third login step given the LOCAL adapter before being handed to applyPartial.
     */
    @Override
    public final void userAuthenticationLogin(UserAuthLoginRequestEntityModel model, ResponseCallback3 callback) {
        (currentBuilder = new UserAuthenticationLoginBuilder(model)).setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        // The builder must already carry LOCAL here, since the listener receives it as configured.
        dispatchBuilderAsync(currentBuilder, callback);
    }

    /**
     * Sensitive info model sent through applyPartial.
     */
    @Override
    public final void setSensitiveInfo(SensitiveInfoRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SensitiveInfoSettingsBuilder(model), callback);
    }

    /**
     * Module list read through applyFinal.
     */
    @Override
    public final void getModuleList(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new ModuleListBuilder(), callback);
    }

    /**
     * Unlike userChallengeLogin, no builder is created; a new BasePostEntityModel is delivered at
     * once.
     */
    @Override
    public final void skipChallengeLogin(UserChallengeLoginRequestEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * Local counterpart of userAuthenticationLogin that only reports a new BasePostEntityModel.
     */
    @Override
    public final void skipAuthenticationLogin(UserAuthLoginRequestEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BasePostEntityModel());
    }

    /**
     * LAN host data is a new local model. getLanHostInfo, by contrast, dispatches a request.
     */
    @Override
    public final void getLanHost(ResponseCallback3 callback) {
        callback.onResponse(new LanHostEntityModel());
    }

    /**
     * Returns a new RestoreStateIoEntityModel instead of sending the argument.
     */
    @Override
    public final void setRestoreState(RestoreStateIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new RestoreStateIoEntityModel());
    }

    /**
     * Same local answer as setRestoreState: a fresh RestoreStateIoEntityModel.
     */
    @Override
    public final void getRestoreState(ResponseCallback3 callback) {
        callback.onResponse(new RestoreStateIoEntityModel());
    }

    /**
     * Chooses between fetching one plugin and the default listing based on whether a URI was
     * supplied.
     */
    @Override
    public final void getPluginInfo(String uri, ResponseCallback3 callback) {
        PluginInfoBuilder builder = new PluginInfoBuilder();
        // TextUtils.isEmpty is true for both null and "", so either value takes the else branch
        // and keeps the builder's default URI.
        if (!TextUtils.isEmpty(uri)) {
            // A supplied URI replaces the default, and getOne is set to true for that single
            // target. For example, passing "/x" sets the URI to "/x" and getOne to true.
            builder.setUri(uri);
            builder.setGetOne(true);
        } else {
            // getOne is set to false explicitly rather than left at the builder's initial value.
            builder.setGetOne(false);
        }
        // Stored only after the URI and flag are set, so currentBuilder always references the
        // fully configured builder.
        currentBuilder = builder;
        dispatchBuilder(builder, callback);
    }

    @Override
    public final void getGuestNetworkSettings(ResponseCallback3 callback) {
        // Guest network settings are answered locally with a new GuestNetworkIoEntityModel.
        callback.onResponse(new GuestNetworkIoEntityModel());
    }

    @Override
    public final void getLanHostInfo(ResponseCallback3 callback) {
        // A local builder, so currentBuilder is not changed.
        WifiHostListBuilder builder = new WifiHostListBuilder();
        // Points the no-argument host list builder at the LAN endpoint, the same URI that
        // setLanHostInfo writes to.
        builder.setUri("/api/lan/HostInfo");
        dispatchBuilder(builder, callback);
    }

    /**
     * Name change model sent through applyPartial.
     */
    @Override
    public final void changeDeviceName(ChangeDeviceNameInfoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DeviceChangeNameBuilder(model), callback);
    }

    /**
     * Plugin statistics model sent through applyPartial.
     */
    @Override
    public final void setPluginStatistics(PluginStatisticsEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PluginStatisticsBuilder(model), callback);
    }

    /**
     * No request; a new UserBehaviorIoEntityModel is returned, unlike getUserBehavior, which
     * dispatches.
     */
    @Override
    public final void queryUserBehavior(UserBehaviorIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new UserBehaviorIoEntityModel());
    }

    /**
     * Web feature switch read through applyFinal.
     */
    @Override
    public final void getUserWebFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new UserWebFeatureSwitchBuilder(), callback);
    }

    /**
     * Answers with a new local WlanFilterEnhanceIoEntityModel.
     */
    @Override
    public final void getWlanFilterEnhance(ResponseCallback3 callback) {
        callback.onResponse(new WlanFilterEnhanceIoEntityModel());
    }

    /**
     * Returns a fresh WlanFilterEnhanceIoEntityModel without dispatch.
     */
    @Override
    public final void setWlanFilterEnhance(WlanFilterEnhanceIoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new WlanFilterEnhanceIoEntityModel());
    }

    /**
     * Offload profile model sent through applyPartial.
     */
    @Override
    public final void setWifiOffloadProfile(WifiOffloadProfileRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiOffloadProfileBuilder(model), callback);
    }

    /**
     * No-argument form of the offload profile builder.
     */
    @Override
    public final void getWifiOffloadProfile(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiOffloadProfileBuilder(), callback);
    }

    /**
     * Shares its model type with setWifiMultiSecuritySettingsEx, but uses WifiModeSettingsBuilder
     * at that builder's own URI and does update currentBuilder.
     */
    @Override
    public final void setWifiModeSettings(WifiMultiSecuritySettingsIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiModeSettingsBuilder(model), callback);
    }

    /**
     * DHCP settings read through applyFinal.
     */
    @Override
    public final void getDhcpSettings(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DhcpSettingsBuilder(), callback);
    }

    /**
     * No-argument form of the popup status builder.
     */
    @Override
    public final void getMonitoringPopupStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringPopupStatusBuilder(), callback);
    }

    /**
     * Popup status model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setMonitoringPopupStatus(MonitoringPopupStatusEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringPopupStatusBuilder(model), callback);
    }

    /**
     * Counter status read through applyFinal.
     */
    @Override
    public final void getMonitoringCounterStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringCounterStatusBuilder(), callback);
    }

    /**
     * PrivacyPolicyBuilder built from a string and read through applyFinal.
     */
    @Override
    public final void getPrivacyPolicy(String value, ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new PrivacyPolicyBuilder(value), callback);
    }

    /**
     * The same PrivacyPolicyBuilder class, built from the model and sent through applyPartial.
     */
    @Override
    public final void setPrivacyPolicy(PrivacyPolicyEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PrivacyPolicyBuilder(model), callback);
    }

    /**
     * Language request model sent through applyPartial.
     */
    @Override
    public final void setPrivacyPolicyLanguage(PrivacyPolicyLanguageRequestEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PrivacyPolicyLanguageBuilder(model), callback);
    }

    /**
     * Takes the same PrivacyPolicyEntityModel type as setPrivacyPolicy, but wraps it in
     * PrivacyNoticeBuilder.
     */
    @Override
    public final void setPrivacyNotice(PrivacyPolicyEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new PrivacyNoticeBuilder(model), callback);
    }

    /**
     * APN retry model sent through applyPartial.
     */
    @Override
    public final void setDialupApnRetry(DialupApnRetryEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DialupApnRetryBuilder(model), callback);
    }

    /**
     * No-argument form of the APN retry builder.
     */
    @Override
    public final void getDialupApnRetry(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DialupApnRetryBuilder(), callback);
    }

    /**
     * The same no-argument builder as startSkyToneDiagnose, differing only in taking the
     * applyFinal route.
     */
    @Override
    public final void getSkyToneDiagnose(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new SkyToneDiagnoseBuilder(), callback);
    }

    /**
     * Identical builder to getSkyToneDiagnose, but sent through applyPartial; the route is the
     * only difference.
     */
    @Override
    public final void startSkyToneDiagnose(ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new SkyToneDiagnoseBuilder(), callback);
    }

    /**
     * Roam info is produced locally as a new WifiRoamInfoModel.
     */
    @Override
    public final void getWifiRoamInfo(ResponseCallback3 callback) {
        callback.onResponse(new WifiRoamInfoModel());
    }

    /**
     * Returns a new WifiRoamInfoModel without sending the argument.
     */
    @Override
    public final void setWifiRoamInfo(WifiRoamInfoModel model, ResponseCallback3 callback) {
        callback.onResponse(new WifiRoamInfoModel());
    }

    /**
     * No-argument form of the DBHO builder.
     */
    @Override
    public final void getWlanDbho(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WifiWlanDbhoBuilder(), callback);
    }

    /**
     * DBHO model sent through applyPartial with WifiWlanDbhoBuilder.
     */
    @Override
    public final void setWlanDbho(WlanDbhoIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new WifiWlanDbhoBuilder(model), callback);
    }

    /**
     * No-argument form of the LED control builder.
     */
    @Override
    public final void getLedAppCtrl(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new LedAppCtrlledBuilder(), callback);
    }

    /**
     * The LED control model uses the same builder class, through applyPartial.
     */
    @Override
    public final void setLedAppCtrl(MbbAppCtrlLedModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new LedAppCtrlledBuilder(model), callback);
    }

    /**
     * Double-net feature switch read through applyFinal.
     */
    @Override
    public final void getDoubleNetFeatureSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DoubleNetFeatureSwitchBuilder(), callback);
    }

    /**
     * The switch model goes into the same builder class and through applyPartial.
     */
    @Override
    public final void setDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DoubleNetFeatureSwitchBuilder(model), callback);
    }

    /**
     * WAN path read through applyFinal.
     */
    @Override
    public final void getDoubleNetStaticRouteWanPath(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DoubleNetStaticRouteWanPathBuilder(), callback);
    }

    /**
     * The WAN bind model is wrapped in DoubleNetDeviceWanBindBuilder.
     */
    @Override
    public final void setDeviceWanBind(DeviceWanBindEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new DoubleNetDeviceWanBindBuilder(model), callback);
    }

    /**
     * WAN rate read through applyFinal.
     */
    @Override
    public final void getDoubleNetWanRate(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new DoubleNetWanRateBuilder(), callback);
    }

    /**
     * QR code info read through applyFinal.
     */
    @Override
    public final void getWlanQrCodeInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new WlanQrCodeInfoBuilder(), callback);
    }

    /**
     * No-argument form of the daily limit builder.
     */
    @Override
    public final void getDailyDataLimit(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MonitoringGetDailyDataLimitBuilder(), callback);
    }

    /**
     * Daily limit model sent through applyPartial using the same builder class.
     */
    @Override
    public final void setDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MonitoringGetDailyDataLimitBuilder(model), callback);
    }

    /**
     * Recommendation model sent through applyPartial. setExternalBestSignal takes the same model
     * type with another builder.
     */
    @Override
    public final void setLocationRecommend(MbbLocationRecommendModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbMonitoringLocationRecommendBuilder(model), callback);
    }

    /**
     * Location history read through applyFinal.
     */
    @Override
    public final void getLocationHistory(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbMonitoringLocationHistoryBuilder(), callback);
    }

    /**
     * Operation history model sent through applyPartial.
     */
    @Override
    public final void setLocationOperationHistory(MbbLocationOperationHistoryModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbMonitoringLocationOperationHistoryBuilder(model), callback);
    }

    /**
     * Function status read through applyFinal.
     */
    @Override
    public final void getLocationFuncStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbMonitoringLocationFuncStatusBuilder(), callback);
    }

    /**
     * Communication time read through applyFinal.
     */
    @Override
    public final void getCommunicationTime(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbCommunicationTimeBuilder(), callback);
    }

    /**
     * No-argument form of the fast boot builder.
     */
    @Override
    public final void getFastBootSwitch(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbFastBootSwitchBuilder(), callback);
    }

    /**
     * Fast boot model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setFastBootSwitch(MbbFastBootSwitchModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbFastBootSwitchBuilder(model), callback);
    }

    /**
     * No-argument form of MbbDeviceSleepTimeKd20Builder.
     */
    @Override
    public final void getDeviceSleepTimeKd20(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbDeviceSleepTimeKd20Builder(), callback);
    }

    /**
     * Same model type as setDeviceLedSleepTime, wrapped in the Kd20 builder instead.
     */
    @Override
    public final void setDeviceSleepTimeKd20(DeviceSleepTimeIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbDeviceSleepTimeKd20Builder(model), callback);
    }

    /**
     * No-argument form of the screen light builder.
     */
    @Override
    public final void getScreenLight(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbScreenLightBuilder(), callback);
    }

    /**
     * Screen light model sent through applyPartial.
     */
    @Override
    public final void setScreenLight(MbbScreenLightModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MbbScreenLightBuilder(model), callback);
    }

    /**
     * No-argument form of the MIMO setting builder.
     */
    @Override
    public final void getMimoSetting(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MimoSettingBuilder(), callback);
    }

    /**
     * MIMO model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setMimoSetting(MimoSettingIoEntityModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new MimoSettingBuilder(model), callback);
    }

    /**
     * Bind status read through applyFinal.
     */
    @Override
    public final void getAiBindStatus(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new AiBindStatusBuilder(), callback);
    }

    /**
     * Device info read through applyFinal.
     */
    @Override
    public final void getAiDeviceInfo(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new AiDeviceInfoBuilder(), callback);
    }

    /**
     * Read with MbbFileTransferBuilder, imported from the ussd builder package.
     */
    @Override
    public final void getFileTransfer(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new MbbFileTransferBuilder(), callback);
    }

    /**
     * No model is supplied, but the call still uses applyPartial.
     */
    @Override
    public final void aiSignOut(ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new AiSignOutBuilder(), callback);
    }

    /**
     * No-argument form of the current language builder.
     */
    @Override
    public final void getAiCurrentLanguage(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new AiCurrentLanguageBuilder(), callback);
    }

    /**
     * Language model sent through applyPartial using AiCurrentLanguageBuilder.
     */
    @Override
    public final void setAiCurrentLanguage(MbbAiCurrentLanguageModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new AiCurrentLanguageBuilder(model), callback);
    }

    /**
     * No-argument form of the app privacy policy builder.
     */
    @Override
    public final void getAppPrivacyPolicy(ResponseCallback3 callback) {
        dispatchBuilder(currentBuilder = new AppPrivacyPolicyBuilder(), callback);
    }

    /**
     * Request model sent through applyPartial with the same builder class.
     */
    @Override
    public final void setAppPrivacyPolicy(AppPrivacyPolicyRequestModel model, ResponseCallback3 callback) {
        dispatchBuilderAsync(currentBuilder = new AppPrivacyPolicyBuilder(model), callback);
    }

    @Override
    public final void getJsonDeviceInfo(ResponseCallback3 callback) {
        // Fully qualified because the simple name DeviceInfoBuilder is already imported from the
        // xml package for getDeviceInfo.
        dispatchBuilder(currentBuilder = new com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder(), callback);
    }

    @Override
    public final void getOperatorInfo(ResponseCallback3 callback) {
        // Operator info read through applyFinal.
        dispatchBuilder(currentBuilder = new OperatorInfoBuilder(), callback);
    }

    @Override
    public final void getSecurityFirewallMode(ResponseCallback3 callback) {
        // No-argument form of the firewall mode builder.
        dispatchBuilder(currentBuilder = new MbbSecurityFirewallModeBuilder(), callback);
    }

    @Override
    public final void setSecurityFirewallMode(MbbSecurityFirewallModeEntityModel model, ResponseCallback3 callback) {
        // Firewall mode model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbSecurityFirewallModeBuilder(model), callback);
    }

    @Override
    public final void setQosAccelerate(MbbQosAccelerateModel model, ResponseCallback3 callback) {
        // Accelerate model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbQosAccelerateBuilder(model), callback);
    }

    @Override
    public final void getQosStatus(ResponseCallback3 callback) {
        // QoS status read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbQosStatusBuilder(), callback);
    }

    @Override
    public final void getQosReport(ResponseCallback3 callback) {
        // QoS report read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbQosReportBuilder(), callback);
    }

    @Override
    public final void getJsonGlobalModuleSwitch(ResponseCallback3 callback) {
        // Fully qualified for the same reason as getJsonDeviceInfo: the xml
        // GlobalModuleSwitchBuilder already holds the simple name.
        dispatchBuilder(currentBuilder = new com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder(), callback);
    }

    @Override
    public final void setDeviceInfoChange(MbbDeviceInfoChangeEntityModel model, ResponseCallback3 callback) {
        // Device info change model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbDeviceInfoChangeBuilder(model), callback);
    }

    @Override
    public final void setExternalBestSignal(MbbLocationRecommendModel model, ResponseCallback3 callback) {
        // Takes MbbLocationRecommendModel, the type used by setLocationRecommend, but wraps it in
        // MbbExternalBestSignalBuilder.
        dispatchBuilderAsync(currentBuilder = new MbbExternalBestSignalBuilder(model), callback);
    }

    @Override
    public final void getDeviceAntennaType(ResponseCallback3 callback) {
        // Antenna type read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbDeviceAntennaTypeBuilder(), callback);
    }

    @Override
    public final void setLanSetting(MbbLanSettingEntityModel model, ResponseCallback3 callback) {
        // LAN setting model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbLanSettingBuilder(model), callback);
    }

    @Override
    public final void getLanSetting(ResponseCallback3 callback) {
        // No-argument form of MbbLanSettingBuilder.
        dispatchBuilder(currentBuilder = new MbbLanSettingBuilder(), callback);
    }

    @Override
    public final void setInternetSecurity(MbbInternetSecurityModel model, ResponseCallback3 callback) {
        // Security model sent through applyPartial with MbbInternetSecurityBuilder.
        dispatchBuilderAsync(currentBuilder = new MbbInternetSecurityBuilder(model), callback);
    }

    @Override
    public final void getInternetSecurity(ResponseCallback3 callback) {
        // Reads with the same single-argument constructor as the setter, passing an explicit null
        // model, then uses applyFinal.
        dispatchBuilder(currentBuilder = new MbbInternetSecurityBuilder(null), callback);
    }

    @Override
    public final void getChildSafeMainMessage(ResponseCallback3 callback) {
        // Main message read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbChildSafeMainMessageBuilder(), callback);
    }

    @Override
    public final void setChildSafePlan(ChildSafePlanSettingEntity entity, ResponseCallback3 callback) {
        // Plan setting entity sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbChildSafePlanSettingBuilder(entity), callback);
    }

    @Override
    public final void setChildSafeQuickSetting(ChildSafeMainMessageEntity entity, ResponseCallback3 callback) {
        // Takes ChildSafeMainMessageEntity, the type deleteChildSafeDevice also uses, but with the
        // quick-setting builder.
        dispatchBuilderAsync(currentBuilder = new MbbChildSafeQuickSettingBuilder(entity), callback);
    }

    @Override
    public final void updateChildDeviceFrame(ChildTimeFrameUpdateEntity entity, ResponseCallback3 callback) {
        // Time frame update entity sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbChildDeviceFrameBuilder(entity), callback);
    }

    @Override
    public final void getCrackDefenseMode(ResponseCallback3 callback) {
        // Like getInternetSecurity, the read passes null to the model constructor and dispatches
        // through applyFinal.
        dispatchBuilder(currentBuilder = new MbbCrackDefenseModeBuilder(null), callback);
    }

    @Override
    public final void setCrackDefenseMode(MbbCrackDefenseEntityModel model, ResponseCallback3 callback) {
        // The same builder class as the read, given a real model and sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbCrackDefenseModeBuilder(model), callback);
    }

    @Override
    public final void setDefenseBlockMode(MbbDefenseBlockEntityModel model, ResponseCallback3 callback) {
        // Block mode model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbDefenseBlockModeBuilder(model), callback);
    }

    @Override
    public final void getFirewallHomeMode(ResponseCallback3 callback) {
        // Home mode read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbFirewallHomeModeBuilder(), callback);
    }

    @Override
    public final void getDevInfo(ResponseCallback3 callback) {
        // Device info read with the json plugin-package DevInfoBuilder.
        dispatchBuilder(currentBuilder = new DevInfoBuilder(), callback);
    }

    @Override
    public final void getDoubleNetStaticRoute(ResponseCallback3 callback) {
        // Static route read through applyFinal.
        dispatchBuilder(currentBuilder = new DoubleNetStaticRouteBuilder(), callback);
    }

    /**
     * Takes the callback as its first parameter. The string value and the integer type are both
     * passed to the builder.
     */
    @Override
    public final void getAppsControlByType(ResponseCallback3 callback, String value, int type) {
        dispatchBuilder(currentBuilder = new MbbAppsControlByTypeBuilder(value, type), callback);
    }

    @Override
    public final void setAppsControlByType(AppsByTypeControlModel model, ResponseCallback3 callback) {
        // The same builder class as getAppsControlByType, built from the model and sent through
        // applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbAppsControlByTypeBuilder(model), callback);
    }

    @Override
    public final void feedbackChildApp(ChildAppFeedbackInfoEntity entity, ResponseCallback3 callback) {
        // Feedback entity sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbChildFeedbackAppBuilder(entity), callback);
    }

    /**
     * Callback comes first, then the string that builds MbbAppsControlBuilder for applyFinal.
     */
    @Override
    public final void getAppsControl(ResponseCallback3 callback, String value) {
        dispatchBuilder(currentBuilder = new MbbAppsControlBuilder(value), callback);
    }

    @Override
    public final void setAppsControl(AppsChildControlModel model, ResponseCallback3 callback) {
        // Apps control model sent through applyPartial with the same builder class.
        dispatchBuilderAsync(currentBuilder = new MbbAppsControlBuilder(model), callback);
    }

    @Override
    public final void deleteChildSafeDevice(ChildSafeMainMessageEntity entity, ResponseCallback3 callback) {
        // Deletion uses its own builder class for the shared ChildSafeMainMessageEntity type.
        dispatchBuilderAsync(currentBuilder = new MbbChildSafeDeviceDeleteBuilder(entity), callback);
    }

    @Override
    public final void setChildCustomInfo(ChildCustomInfoEntity entity, ResponseCallback3 callback) {
        // Custom info entity sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbChildCustomInfoBuilder(entity), callback);
    }

    @Override
    public final void getChildUrlLimit(String value, ResponseCallback3 callback) {
        // URL limit builder built from the string value and read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbChildUrlLimitBuilder(value), callback);
    }

    @Override
    public final void manageChildUrl(ChildUrlLimitEntity entity, ResponseCallback3 callback) {
        // The URL limit entity goes to MbbChildUrlManageBuilder, not to the limit builder used by
        // the getter.
        dispatchBuilderAsync(currentBuilder = new MbbChildUrlManageBuilder(entity), callback);
    }

    @Override
    public final void setChildUrl(PlanUrlEntity entity, ResponseCallback3 callback) {
        // Plan URL entity sent through applyPartial with MbbChildUrlSettingBuilder.
        dispatchBuilderAsync(currentBuilder = new MbbChildUrlSettingBuilder(entity), callback);
    }

    /**
     * Callback first, then the string that builds the access time builder for applyFinal.
     */
    @Override
    public final void getChildDailyAccessTime(ResponseCallback3 callback, String value) {
        dispatchBuilder(currentBuilder = new MbbChildDailyAccessTimeBuilder(value), callback);
    }

    @Override
    public final void setChildDailyAccessTime(ChildDailyAccessTimeModel model, ResponseCallback3 callback) {
        // The access time model uses the same builder class and goes through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbChildDailyAccessTimeBuilder(model), callback);
    }

    @Override
    public final void getWlanLinkTurboSwitch(ResponseCallback3 callback) {
        // No-argument form of the link turbo builder.
        dispatchBuilder(currentBuilder = new MbbWlanLinkTurboSwitchBuilder(), callback);
    }

    @Override
    public final void setWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel model, ResponseCallback3 callback) {
        // Link turbo model sent through applyPartial.
        dispatchBuilderAsync(currentBuilder = new MbbWlanLinkTurboSwitchBuilder(model), callback);
    }

    @Override
    public final void getGameSupport(ResponseCallback3 callback) {
        // Support query uses MbbSupportBuilder from the game package.
        dispatchBuilder(currentBuilder = new MbbSupportBuilder(), callback);
    }

    @Override
    public final void getSecurityMacFilter(ResponseCallback3 callback) {
        // MAC filter read through applyFinal. The setMacFilter and deleteMacFilter methods answer
        // locally instead.
        dispatchBuilder(currentBuilder = new MbbSecurityMacFilterBuilder(), callback);
    }

    @Override
    public final void getSecurityFeatureSwitch(ResponseCallback3 callback) {
        // Security feature switch read through applyFinal.
        dispatchBuilder(currentBuilder = new MbbSecurityFeatureSwitchBuilder(), callback);
    }

    @Override
    public final void getUserRule(ResponseCallback3 callback) {
        // User rule read through applyFinal.
        dispatchBuilder(currentBuilder = new UserRuleBuilder(), callback);
    }

    // Without an adapter the builder's empty response is returned directly.
    private static void dispatchBuilder(BaseBuilder baseBuilder, ResponseCallback3 responseCallback3) {
        // A null callback ends the call before the builder or the adapter is touched, so nothing
        // is requested and nothing is reported.
        if (responseCallback3 == null) {
            return;
        }
        // Reads the static field once, so the null check and the call below see the same reference
        // even if setRequestAdapter runs in between.
        BuilderApplyListener builderApplyListener = requestAdapter;
        if (builderApplyListener == null) {
            // Passes an empty string as the raw response and delivers the result synchronously on
            // the caller's thread.
            responseCallback3.onResponse(baseBuilder.makeResponseEntity(""));
            return;
        }
        // With a listener present, the builder and callback are handed to applyFinal; when and
        // where the callback runs is up to the listener.
        builderApplyListener.applyFinal(baseBuilder, responseCallback3);
    }

    /**
     * Has the same guard and fallback as dispatchBuilder; the only difference is that a registered
     * listener receives the builder through applyPartial.
     */
    private static void dispatchBuilderAsync(BaseBuilder baseBuilder, ResponseCallback3 responseCallback3) {
        // Like dispatchBuilder, a null callback suppresses the request entirely.
        if (responseCallback3 == null) {
            return;
        }
        // A single read of the static field keeps the null check and the use consistent.
        BuilderApplyListener builderApplyListener = requestAdapter;
        if (builderApplyListener == null) {
            // The fallback answers synchronously even though this helper's name says async.
            responseCallback3.onResponse(baseBuilder.makeResponseEntity(""));
            return;
        }
        // The only line that separates the two helpers: applyPartial here versus applyFinal in
        // dispatchBuilder.
        builderApplyListener.applyPartial(baseBuilder, responseCallback3);
    }

    /**
     * Answers with a plain BaseEntityModel rather than a type-specific model; the callback must
     * not be null.
     */
    @Override
    public final void getSdCardUsbMode(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * No request; a plain BaseEntityModel is returned at once.
     */
    @Override
    public final void setSdCardUsbMode(SdCardUsbModeEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Delivers a new BaseEntityModel without dispatching the filter model.
     */
    @Override
    public final void setWeakFilter(WeakFilterModel model, ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Local answer with a plain BaseEntityModel.
     */
    @Override
    public final void getWeakFilter(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Setup info is not sent; the callback gets a new BaseEntityModel.
     */
    @Override
    public final void setHiLinkSetupInfo(HiLinkSetupInfoEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Returns a plain BaseEntityModel instead of a setup info model.
     */
    @Override
    public final void getHiLinkSetupInfo(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Setup status is answered locally with a BaseEntityModel.
     */
    @Override
    public final void getHiLinkSetupStatus(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * No dispatch; a new BaseEntityModel reaches the callback directly.
     */
    @Override
    public final void setHiLinkSetupStatus(HiLinkSetupStatusEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * The approval model is not sent; the response is a plain BaseEntityModel.
     */
    @Override
    public final void approveIndboxDevice(IndboxDeviceApproveEntityModel model, ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Device list query answered locally with a BaseEntityModel.
     */
    @Override
    public final void getIndboxDevices(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }

    /**
     * Approve status comes from a new BaseEntityModel. As with the other local answers in this
     * group, there is no null check on callback.
     */
    @Override
    public final void getIndboxApproveStatus(ResponseCallback3 callback) {
        callback.onResponse(new BaseEntityModel());
    }
}
