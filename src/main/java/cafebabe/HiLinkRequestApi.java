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
 * Every method returns void, so the callback passed in is the only way a caller receives the
 * outcome. Adding or removing a method breaks every class that implements this interface, and
 * renaming one breaks every caller, because no two methods share a name.
 */
public interface HiLinkRequestApi extends EntityService {
    /**
     * Unlike most methods here, the callback comes first, then the string, then the int. Callers
     * that copy the argument order of sendText will not compile, so the mismatch is caught early.
     */
    void sendTextWithCode(ResponseCallback4 responseCallback4, String str, int i);

    /**
     * The send methods below each take one request model followed by the callback.
     */
    void sendAppPrivacyPolicyRequest(AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel, ResponseCallback4 responseCallback4);

    void sendDialupApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, ResponseCallback4 responseCallback4);

    /**
     * GlobalStorageSetItemIoEntityModel is also taken by deleteGlobalStorageSetItem. The method
     * chosen, not the model type, decides which request is made.
     */
    void sendGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback4 responseCallback4);

    void sendGuestNetwork(GuestNetworkIoEntityModel guestNetworkIoEntityModel, ResponseCallback4 responseCallback4);

    void sendHostInfo(HostInfoEntityModel hostInfoEntityModel, ResponseCallback4 responseCallback4);

    void sendLogout(LogoutEntityModel logoutEntityModel, ResponseCallback4 responseCallback4);

    void sendAppCtrlLed(MbbAppCtrlLedModel mbbAppCtrlLedModel, ResponseCallback4 responseCallback4);

    void sendLocationOperationHistory(MbbLocationOperationHistoryModel mbbLocationOperationHistoryModel, ResponseCallback4 responseCallback4);

    void sendQosAccelerate(MbbQosAccelerateModel mbbQosAccelerateModel, ResponseCallback4 responseCallback4);

    void sendTimeRule(MbbTimeRuleModel mbbTimeRuleModel, ResponseCallback4 responseCallback4);

    void sendWifiChannelDiagnosis(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel, ResponseCallback4 responseCallback4);

    void sendWlanLinkTurboSwitch(MbbWlanLinkTurboSwitchModel mbbWlanLinkTurboSwitchModel, ResponseCallback4 responseCallback4);

    void sendTrafficStatisticsRequest(MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel, ResponseCallback4 responseCallback4);

    void sendOnlineUpdateAckNewVersion(OnlineUpdateAckNewVersionEntityModel onlineUpdateAckNewVersionEntityModel, ResponseCallback4 responseCallback4);

    void sendPrivacyPolicyLanguageRequest(PrivacyPolicyLanguageRequestEntityModel privacyPolicyLanguageRequestEntityModel, ResponseCallback4 responseCallback4);

    void sendRestoreState(RestoreStateIoEntityModel restoreStateIoEntityModel, ResponseCallback4 responseCallback4);

    void sendSensitiveInfoRequest(SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, ResponseCallback4 responseCallback4);

    /**
     * UserAuthLoginRequestEntityModel is also taken by deleteUserAuthLoginRequest, so a model
     * built for one can be passed to the other without a compile error.
     */
    void sendUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback4 responseCallback4);

    /**
     * UserChallengeLoginRequestEntityModel is also accepted by updateUserChallengeLoginRequest.
     * Check which of the two a call site means before changing either signature.
     */
    void sendUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback4 responseCallback4);

    void sendWeakFilter(WeakFilterModel weakFilterModel, ResponseCallback4 responseCallback4);

    void sendWifiHandoverSetting(WifiHandoverSettingIoEntityModel wifiHandoverSettingIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * The same model type goes to applyWifiMultiSecuritySettings. Changing the model class affects
     * both requests.
     */
    void sendWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void sendWifiMultiSwitchSettings(WifiMultiSwitchSettingsIoEntityModel wifiMultiSwitchSettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void sendWpsPbc(WpsPbcIoEntityModel wpsPbcIoEntityModel, ResponseCallback4 responseCallback4);

    void sendChildDailyAccessTime(ChildDailyAccessTimeModel childDailyAccessTimeModel, ResponseCallback4 responseCallback4);

    /**
     * ChildSafeMainMessageEntity is shared with deleteChildSafeMainMessage.
     */
    void sendChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback4 responseCallback4);

    void sendChildUrlLimit(ChildUrlLimitEntity childUrlLimitEntity, ResponseCallback4 responseCallback4);

    void sendHiLinkSetupStatus(HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel, ResponseCallback4 responseCallback4);

    void sendIndboxDeviceApprove(IndboxDeviceApproveEntityModel indboxDeviceApproveEntityModel, ResponseCallback4 responseCallback4);

    /**
     * Here the string comes before the callback, the reverse of sendTextWithCode, updateText and
     * deleteText.
     */
    void sendText(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation1 to requestOperation30 take nothing but the callback. Any request content
     * is fixed by the implementation, not by the caller. The number is the only thing that tells
     * these methods apart, so renumbering or reordering them silently redirects every caller.
     */
    void requestOperation1(ResponseCallback4 responseCallback4);

    void requestOperation2(ResponseCallback4 responseCallback4);

    void requestOperation3(ResponseCallback4 responseCallback4);

    void requestOperation4(ResponseCallback4 responseCallback4);

    void requestOperation5(ResponseCallback4 responseCallback4);

    void requestOperation6(ResponseCallback4 responseCallback4);

    void requestOperation7(ResponseCallback4 responseCallback4);

    void requestOperation8(ResponseCallback4 responseCallback4);

    void requestOperation9(ResponseCallback4 responseCallback4);

    void requestOperation10(ResponseCallback4 responseCallback4);

    void requestOperation11(ResponseCallback4 responseCallback4);

    void requestOperation12(ResponseCallback4 responseCallback4);

    void requestOperation13(ResponseCallback4 responseCallback4);

    void requestOperation14(ResponseCallback4 responseCallback4);

    void requestOperation15(ResponseCallback4 responseCallback4);

    void requestOperation16(ResponseCallback4 responseCallback4);

    void requestOperation17(ResponseCallback4 responseCallback4);

    void requestOperation18(ResponseCallback4 responseCallback4);

    void requestOperation19(ResponseCallback4 responseCallback4);

    void requestOperation20(ResponseCallback4 responseCallback4);

    void requestOperation21(ResponseCallback4 responseCallback4);

    void requestOperation22(ResponseCallback4 responseCallback4);

    void requestOperation23(ResponseCallback4 responseCallback4);

    /**
     * This sits inside the numbered run, between requestOperation23 and requestOperation24, and is
     * the only method there that takes caller data.
     */
    void requestText(String str, ResponseCallback4 responseCallback4);

    void requestOperation24(ResponseCallback4 responseCallback4);

    void requestOperation25(ResponseCallback4 responseCallback4);

    void requestOperation26(ResponseCallback4 responseCallback4);

    void requestOperation27(ResponseCallback4 responseCallback4);

    void requestOperation28(ResponseCallback4 responseCallback4);

    void requestOperation29(ResponseCallback4 responseCallback4);

    void requestOperation30(ResponseCallback4 responseCallback4);

    /**
     * The fetch methods each take one request model followed by the callback.
     */
    void fetchCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchDeviceAutoPowerOff(DeviceAutoPowerOffEntityModel deviceAutoPowerOffEntityModel, ResponseCallback4 responseCallback4);

    void fetchDeviceControl(DeviceControlEntityModel deviceControlEntityModel, ResponseCallback4 responseCallback4);

    /**
     * DeviceSleepTimeIoEntityModel is also taken by deleteDeviceSleepTime.
     */
    void fetchDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchDialupConnection(DialupConnectionIoEntityModel dialupConnectionIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchHiLinkLedStatus(HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchLedInfo(LedInfoModel ledInfoModel, ResponseCallback4 responseCallback4);

    /**
     * MbbLocationRecommendModel is also the input of updateLocationRecommend. One model instance
     * can feed either request.
     */
    void fetchLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback4 responseCallback4);

    void fetchSecurityFirewallMode(MbbSecurityFirewallModeEntityModel mbbSecurityFirewallModeEntityModel, ResponseCallback4 responseCallback4);

    void fetchMimoSetting(MimoSettingIoEntityModel mimoSettingIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * The model is passed to the implementation. Nothing in this signature limits what it does
     * with it, so read the implementation before reusing a model instance across calls.
     */
    void fetchClearTraffic(MonitoringClearTrafficEntityModel monitoringClearTrafficEntityModel, ResponseCallback4 responseCallback4);

    void fetchStartDateRequest(MonitoringStartDateRequestEntityModel monitoringStartDateRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchNetMode(NetModeIoEntityModel netModeIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchOnlineUpdateConfiguration(OnlineUpdateConfigurationModel onlineUpdateConfigurationModel, ResponseCallback4 responseCallback4);

    void fetchParentControl(ParentControlModel parentControlModel, ResponseCallback4 responseCallback4);

    void fetchPinOperate(PinOperateEntityModel pinOperateEntityModel, ResponseCallback4 responseCallback4);

    void fetchPinSimLockVerify(PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel, ResponseCallback4 responseCallback4);

    /**
     * PrivacyPolicyEntityModel is shared with applyPrivacyPolicy.
     */
    void fetchPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback4 responseCallback4);

    void fetchSdCardUninstall(SdCardUninstallEntityModel sdCardUninstallEntityModel, ResponseCallback4 responseCallback4);

    /**
     * UserBehaviorIoEntityModel is shared with updateUserBehavior.
     */
    void fetchUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchUserPassword(UserPasswordEntityModel userPasswordEntityModel, ResponseCallback4 responseCallback4);

    void fetchWifiAddProfileRequest(WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchWifiDialRequest(WifiDialRequestEntityModel wifiDialRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchWifiManualCloseRequest(WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchWifiOffloadProfileRequest(WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel, ResponseCallback4 responseCallback4);

    void fetchWifiScan(WifiScanIoEntityModel wifiScanIoEntityModel, ResponseCallback4 responseCallback4);

    void fetchWlanFilterEnhance(WlanFilterEnhanceIoEntityModel wlanFilterEnhanceIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * Both models have the same type, so swapping the first and second argument compiles without
     * complaint. Keep the order that the implementation expects.
     */
    void fetchWlanFilterRequestPair(WlanFilterRequestEntityModel wlanFilterRequestEntityModel, WlanFilterRequestEntityModel wlanFilterRequestEntityModel2, ResponseCallback4 responseCallback4);

    void fetchAppsByTypeControl(AppsByTypeControlModel appsByTypeControlModel, ResponseCallback4 responseCallback4);

    void fetchChildCustomInfo(ChildCustomInfoEntity childCustomInfoEntity, ResponseCallback4 responseCallback4);

    /**
     * requestOperation31 to requestOperation54 take only the callback. Their numbering continues
     * from the first run, so inserting a method here means renumbering everything after it.
     */
    void requestOperation31(ResponseCallback4 responseCallback4);

    void requestOperation32(ResponseCallback4 responseCallback4);

    void requestOperation33(ResponseCallback4 responseCallback4);

    void requestOperation34(ResponseCallback4 responseCallback4);

    void requestOperation35(ResponseCallback4 responseCallback4);

    void requestOperation36(ResponseCallback4 responseCallback4);

    void requestOperation37(ResponseCallback4 responseCallback4);

    void requestOperation38(ResponseCallback4 responseCallback4);

    void requestOperation39(ResponseCallback4 responseCallback4);

    void requestOperation40(ResponseCallback4 responseCallback4);

    void requestOperation41(ResponseCallback4 responseCallback4);

    void requestOperation42(ResponseCallback4 responseCallback4);

    void requestOperation43(ResponseCallback4 responseCallback4);

    void requestOperation44(ResponseCallback4 responseCallback4);

    void requestOperation45(ResponseCallback4 responseCallback4);

    void requestOperation46(ResponseCallback4 responseCallback4);

    void requestOperation47(ResponseCallback4 responseCallback4);

    void requestOperation48(ResponseCallback4 responseCallback4);

    void requestOperation49(ResponseCallback4 responseCallback4);

    void requestOperation50(ResponseCallback4 responseCallback4);

    void requestOperation51(ResponseCallback4 responseCallback4);

    void requestOperation52(ResponseCallback4 responseCallback4);

    void requestOperation53(ResponseCallback4 responseCallback4);

    void requestOperation54(ResponseCallback4 responseCallback4);

    /**
     * The callback is first and the string second, the reverse of updateText2.
     */
    void updateText(ResponseCallback4 responseCallback4, String str);

    /**
     * The update methods each take one request model followed by the callback.
     */
    void updateDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel, ResponseCallback4 responseCallback4);

    void updateDeviceLpmPowerSave(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, ResponseCallback4 responseCallback4);

    void updateLoginRequest(LoginRequestEntityModel loginRequestEntityModel, ResponseCallback4 responseCallback4);

    void updateAiCurrentLanguage(MbbAiCurrentLanguageModel mbbAiCurrentLanguageModel, ResponseCallback4 responseCallback4);

    void updateCrackDefense(MbbCrackDefenseEntityModel mbbCrackDefenseEntityModel, ResponseCallback4 responseCallback4);

    void updateDeviceInfoChange(MbbDeviceInfoChangeEntityModel mbbDeviceInfoChangeEntityModel, ResponseCallback4 responseCallback4);

    void updateFastBootSwitch(MbbFastBootSwitchModel mbbFastBootSwitchModel, ResponseCallback4 responseCallback4);

    void updateInternetSecurity(MbbInternetSecurityModel mbbInternetSecurityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as fetchLocationRecommend.
     */
    void updateLocationRecommend(MbbLocationRecommendModel mbbLocationRecommendModel, ResponseCallback4 responseCallback4);

    void updateScreenLight(MbbScreenLightModel mbbScreenLightModel, ResponseCallback4 responseCallback4);

    void updateStatisticByDayRequest(MonitoringStatisticByDayRequestEntityModel monitoringStatisticByDayRequestEntityModel, ResponseCallback4 responseCallback4);

    void updateNetModeInfo(NetModeInfoIoEntityMode netModeInfoIoEntityMode, ResponseCallback4 responseCallback4);

    void updateCancelDownloading(OnlineUpdateCancelDownloadingEntityModel onlineUpdateCancelDownloadingEntityModel, ResponseCallback4 responseCallback4);

    void updatePluginStatistics(PluginStatisticsEntityModel pluginStatisticsEntityModel, ResponseCallback4 responseCallback4);

    void updateQosClass(QosClassIoEntityModel qosClassIoEntityModel, ResponseCallback4 responseCallback4);

    void updateSdCardCheckBusy(SdCardCheckBusyEntity sdCardCheckBusyEntity, ResponseCallback4 responseCallback4);

    void updateSdCardFile(SdCardSdFileEntityModel sdCardSdFileEntityModel, ResponseCallback4 responseCallback4);

    void updateSmsListRequest(SmsListRequestEntityModel smsListRequestEntityModel, ResponseCallback4 responseCallback4);

    void updateSmsSetRead(SmsSetReadEntityModel smsSetReadEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as fetchUserBehavior.
     */
    void updateUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as sendUserChallengeLoginRequest.
     */
    void updateUserChallengeLoginRequest(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel, ResponseCallback4 responseCallback4);

    void updateUssdSend(UssdSendEntityModel ussdSendEntityModel, ResponseCallback4 responseCallback4);

    void updateWpsCancelRequest(WpsCancelRequestEntityModel wpsCancelRequestEntityModel, ResponseCallback4 responseCallback4);

    void updateAppsChildControl(AppsChildControlModel appsChildControlModel, ResponseCallback4 responseCallback4);

    void updateHiLinkSetupInfo(HiLinkSetupInfoEntityModel hiLinkSetupInfoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * The string is first and the callback second, unlike updateText just above.
     */
    void updateText2(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation55 to requestOperation94 carry no caller input besides the callback.
     */
    void requestOperation55(ResponseCallback4 responseCallback4);

    void requestOperation56(ResponseCallback4 responseCallback4);

    void requestOperation57(ResponseCallback4 responseCallback4);

    void requestOperation58(ResponseCallback4 responseCallback4);

    void requestOperation59(ResponseCallback4 responseCallback4);

    void requestOperation60(ResponseCallback4 responseCallback4);

    void requestOperation61(ResponseCallback4 responseCallback4);

    void requestOperation62(ResponseCallback4 responseCallback4);

    void requestOperation63(ResponseCallback4 responseCallback4);

    void requestOperation64(ResponseCallback4 responseCallback4);

    void requestOperation65(ResponseCallback4 responseCallback4);

    void requestOperation66(ResponseCallback4 responseCallback4);

    void requestOperation67(ResponseCallback4 responseCallback4);

    void requestOperation68(ResponseCallback4 responseCallback4);

    void requestOperation69(ResponseCallback4 responseCallback4);

    void requestOperation70(ResponseCallback4 responseCallback4);

    void requestOperation71(ResponseCallback4 responseCallback4);

    void requestOperation72(ResponseCallback4 responseCallback4);

    void requestOperation73(ResponseCallback4 responseCallback4);

    void requestOperation74(ResponseCallback4 responseCallback4);

    void requestOperation75(ResponseCallback4 responseCallback4);

    void requestOperation76(ResponseCallback4 responseCallback4);

    void requestOperation77(ResponseCallback4 responseCallback4);

    void requestOperation78(ResponseCallback4 responseCallback4);

    void requestOperation79(ResponseCallback4 responseCallback4);

    void requestOperation80(ResponseCallback4 responseCallback4);

    void requestOperation81(ResponseCallback4 responseCallback4);

    void requestOperation82(ResponseCallback4 responseCallback4);

    void requestOperation83(ResponseCallback4 responseCallback4);

    void requestOperation84(ResponseCallback4 responseCallback4);

    void requestOperation85(ResponseCallback4 responseCallback4);

    void requestOperation86(ResponseCallback4 responseCallback4);

    void requestOperation87(ResponseCallback4 responseCallback4);

    void requestOperation88(ResponseCallback4 responseCallback4);

    void requestOperation89(ResponseCallback4 responseCallback4);

    void requestOperation90(ResponseCallback4 responseCallback4);

    void requestOperation91(ResponseCallback4 responseCallback4);

    void requestOperation92(ResponseCallback4 responseCallback4);

    void requestOperation93(ResponseCallback4 responseCallback4);

    void requestOperation94(ResponseCallback4 responseCallback4);

    /**
     * The apply methods each take one request model followed by the callback.
     */
    void applyAutoSwitchMode(AutoSwitchModeEntityModel autoSwitchModeEntityModel, ResponseCallback4 responseCallback4);

    void applyChangeDeviceNameInfo(ChangeDeviceNameInfoEntityModel changeDeviceNameInfoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * DefaultWanInfoEntityModel is also taken by deleteDefaultWanInfo.
     */
    void applyDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback4 responseCallback4);

    void applyDeviceWanBind(DeviceWanBindEntityModel deviceWanBindEntityModel, ResponseCallback4 responseCallback4);

    void applyHiLinkAutoUpgrade(HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * MacFilterEntityModel is also taken by deleteMacFilter.
     */
    void applyMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback4 responseCallback4);

    void applyDefenseBlock(MbbDefenseBlockEntityModel mbbDefenseBlockEntityModel, ResponseCallback4 responseCallback4);

    void applyLanSetting(MbbLanSettingEntityModel mbbLanSettingEntityModel, ResponseCallback4 responseCallback4);

    void applyGetDailyDataLimit(MonitoringGetDailyDataLimitIEntityModel monitoringGetDailyDataLimitIEntityModel, ResponseCallback4 responseCallback4);

    void applyStatisticsCategorySetting(MonitoringStatisticsCategorySettingIoEntityModel monitoringStatisticsCategorySettingIoEntityModel, ResponseCallback4 responseCallback4);

    void applyNetRegister(NetRegisterIoEntityModel netRegisterIoEntityModel, ResponseCallback4 responseCallback4);

    void applyNetTrafficUsed(NetTrafficUsedEntityModel netTrafficUsedEntityModel, ResponseCallback4 responseCallback4);

    void applyOnlineUpdateCheckNewVersion(OnlineUpdateCheckNewVersionEntityModel onlineUpdateCheckNewVersionEntityModel, ResponseCallback4 responseCallback4);

    void applyPinSaveRequest(PinSaveRequestEntityModel pinSaveRequestEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as fetchPrivacyPolicy.
     */
    void applyPrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, ResponseCallback4 responseCallback4);

    void applySdCardCreateDir(SdCardCreateDirEntityModel sdCardCreateDirEntityModel, ResponseCallback4 responseCallback4);

    void applySdCardDeleteFile(SdCardDeleteFileEntityModel sdCardDeleteFileEntityModel, ResponseCallback4 responseCallback4);

    void applySdCardDetailRequest(SdCardDetailRequestEntityModel sdCardDetailRequestEntityModel, ResponseCallback4 responseCallback4);

    void applySdCardRequest(SdCardSdCardRequestEntityModel sdCardSdCardRequestEntityModel, ResponseCallback4 responseCallback4);

    void applySdCardUsbMode(SdCardUsbModeEntityModel sdCardUsbModeEntityModel, ResponseCallback4 responseCallback4);

    void applySecurityBridgeMode(SecurityBridgeModeEntityModel securityBridgeModeEntityModel, ResponseCallback4 responseCallback4);

    void applyShopAssistInfo(ShopAssistInfoEntityModel shopAssistInfoEntityModel, ResponseCallback4 responseCallback4);

    void applySkytoneOperateSwitchVsim(SkytoneOperateSwitchVsimEntityModel skytoneOperateSwitchVsimEntityModel, ResponseCallback4 responseCallback4);

    void applyUserSession(UserSessionEntityModel userSessionEntityModel, ResponseCallback4 responseCallback4);

    void applyWifiMacFilter(WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as sendWifiMultiSecuritySettings.
     */
    void applyWifiMultiSecuritySettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void applyWlanDbho(WlanDbhoIoEntityModel wlanDbhoIoEntityModel, ResponseCallback4 responseCallback4);

    void applyWlanHostInfo(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * The parameter type is BaseEntityModel rather than one of the specific models the other
     * methods use.
     */
    void applyBaseEntity(BaseEntityModel baseEntityModel, ResponseCallback4 responseCallback4);

    void applyChildAppFeedbackInfo(ChildAppFeedbackInfoEntity childAppFeedbackInfoEntity, ResponseCallback4 responseCallback4);

    void applyPlanUrl(PlanUrlEntity planUrlEntity, ResponseCallback4 responseCallback4);

    /**
     * The string is first and the callback second.
     */
    void applyText(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation95 to requestOperation103 take only the callback.
     */
    void requestOperation95(ResponseCallback4 responseCallback4);

    void requestOperation96(ResponseCallback4 responseCallback4);

    void requestOperation97(ResponseCallback4 responseCallback4);

    void requestOperation98(ResponseCallback4 responseCallback4);

    void requestOperation99(ResponseCallback4 responseCallback4);

    void requestOperation100(ResponseCallback4 responseCallback4);

    void requestOperation101(ResponseCallback4 responseCallback4);

    void requestOperation102(ResponseCallback4 responseCallback4);

    void requestOperation103(ResponseCallback4 responseCallback4);

    /**
     * The callback is first and the string second, the reverse of deleteText2.
     */
    void deleteText(ResponseCallback4 responseCallback4, String str);

    /**
     * The delete methods each take one request model followed by the callback. Several of these
     * model types also appear in send, fetch or apply methods above.
     */
    void deleteDefaultWanInfo(DefaultWanInfoEntityModel defaultWanInfoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as fetchDeviceSleepTime.
     */
    void deleteDeviceSleepTime(DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteDialupMobileDataSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchEntityModel, ResponseCallback4 responseCallback4);

    void deleteDialupProfileRequest(DialupProfileRequestEntityModel dialupProfileRequestEntityModel, ResponseCallback4 responseCallback4);

    void deleteDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, ResponseCallback4 responseCallback4);

    void deleteEcoMode(EcoModeEntityModel ecoModeEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as sendGlobalStorageSetItem.
     */
    void deleteGlobalStorageSetItem(GlobalStorageSetItemIoEntityModel globalStorageSetItemIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteHiLinkControl(HiLinkControlEntityModel hiLinkControlEntityModel, ResponseCallback4 responseCallback4);

    void deleteHiLinkWifiConfig(HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as applyMacFilter.
     */
    void deleteMacFilter(MacFilterEntityModel macFilterEntityModel, ResponseCallback4 responseCallback4);

    void deletePopupStatus(MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel, ResponseCallback4 responseCallback4);

    void deleteNetwork(NetworkIoEntityModel networkIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, ResponseCallback4 responseCallback4);

    void deleteOnlineUpg(OnlineUpgEntityModel onlineUpgEntityModel, ResponseCallback4 responseCallback4);

    void deleteSdCardCopy(SdCardCopyEntityModel sdCardCopyEntityModel, ResponseCallback4 responseCallback4);

    void deleteSdCardRename(SdCardRenameEntityModel sdCardRenameEntityModel, ResponseCallback4 responseCallback4);

    void deleteSms(SmsDeleteSmsEntityModel smsDeleteSmsEntityModel, ResponseCallback4 responseCallback4);

    void deleteSmsSend(SmsSendSmsEntityModel smsSendSmsEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as sendUserAuthLoginRequest.
     */
    void deleteUserAuthLoginRequest(UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel, ResponseCallback4 responseCallback4);

    void deleteUserProtocol(UserProtocolModel userProtocolModel, ResponseCallback4 responseCallback4);

    void deleteWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiBasicSettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteWifiMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteWifiMultiMacFilterSettings(WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteWifiRoamInfo(WifiRoamInfoModel wifiRoamInfoModel, ResponseCallback4 responseCallback4);

    void deleteWifiSecuritySettings(WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel, ResponseCallback4 responseCallback4);

    void deleteWlanGuestStatusSwitchSettings(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode, ResponseCallback4 responseCallback4);

    void deleteWlanGuestTimeSetting(WlanGuestTimeSettingIoEntityMode wlanGuestTimeSettingIoEntityMode, ResponseCallback4 responseCallback4);

    void deleteWlanRadio(WlanRadioIoEntityModel wlanRadioIoEntityModel, ResponseCallback4 responseCallback4);

    /**
     * This takes the same model type as sendChildSafeMainMessage.
     */
    void deleteChildSafeMainMessage(ChildSafeMainMessageEntity childSafeMainMessageEntity, ResponseCallback4 responseCallback4);

    void deleteChildSafePlanSetting(ChildSafePlanSettingEntity childSafePlanSettingEntity, ResponseCallback4 responseCallback4);

    void deleteChildTimeFrameUpdate(ChildTimeFrameUpdateEntity childTimeFrameUpdateEntity, ResponseCallback4 responseCallback4);

    /**
     * The string is first and the callback second, unlike deleteText.
     */
    void deleteText2(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation104 to requestOperation122 take only the callback.
     */
    void requestOperation104(ResponseCallback4 responseCallback4);

    void requestOperation105(ResponseCallback4 responseCallback4);

    void requestOperation106(ResponseCallback4 responseCallback4);

    void requestOperation107(ResponseCallback4 responseCallback4);

    void requestOperation108(ResponseCallback4 responseCallback4);

    void requestOperation109(ResponseCallback4 responseCallback4);

    void requestOperation110(ResponseCallback4 responseCallback4);

    void requestOperation111(ResponseCallback4 responseCallback4);

    void requestOperation112(ResponseCallback4 responseCallback4);

    void requestOperation113(ResponseCallback4 responseCallback4);

    void requestOperation114(ResponseCallback4 responseCallback4);

    void requestOperation115(ResponseCallback4 responseCallback4);

    void requestOperation116(ResponseCallback4 responseCallback4);

    void requestOperation117(ResponseCallback4 responseCallback4);

    void requestOperation118(ResponseCallback4 responseCallback4);

    void requestOperation119(ResponseCallback4 responseCallback4);

    void requestOperation120(ResponseCallback4 responseCallback4);

    void requestOperation121(ResponseCallback4 responseCallback4);

    void requestOperation122(ResponseCallback4 responseCallback4);

    /**
     * This is placed between requestOperation122 and requestOperation123 and takes a string ahead
     * of the callback.
     */
    void requestText2(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation123 to requestOperation142 take only the callback.
     */
    void requestOperation123(ResponseCallback4 responseCallback4);

    void requestOperation124(ResponseCallback4 responseCallback4);

    void requestOperation125(ResponseCallback4 responseCallback4);

    void requestOperation126(ResponseCallback4 responseCallback4);

    void requestOperation127(ResponseCallback4 responseCallback4);

    void requestOperation128(ResponseCallback4 responseCallback4);

    void requestOperation129(ResponseCallback4 responseCallback4);

    void requestOperation130(ResponseCallback4 responseCallback4);

    void requestOperation131(ResponseCallback4 responseCallback4);

    void requestOperation132(ResponseCallback4 responseCallback4);

    void requestOperation133(ResponseCallback4 responseCallback4);

    void requestOperation134(ResponseCallback4 responseCallback4);

    void requestOperation135(ResponseCallback4 responseCallback4);

    void requestOperation136(ResponseCallback4 responseCallback4);

    void requestOperation137(ResponseCallback4 responseCallback4);

    void requestOperation138(ResponseCallback4 responseCallback4);

    void requestOperation139(ResponseCallback4 responseCallback4);

    void requestOperation140(ResponseCallback4 responseCallback4);

    void requestOperation141(ResponseCallback4 responseCallback4);

    void requestOperation142(ResponseCallback4 responseCallback4);

    /**
     * This is placed between requestOperation142 and requestOperation143 and takes a string ahead
     * of the callback.
     */
    void requestText3(String str, ResponseCallback4 responseCallback4);

    /**
     * requestOperation143 to requestOperation176 close the interface. Like the other numbered
     * methods, they differ only by their number and take no input besides the callback.
     */
    void requestOperation143(ResponseCallback4 responseCallback4);

    void requestOperation144(ResponseCallback4 responseCallback4);

    void requestOperation145(ResponseCallback4 responseCallback4);

    void requestOperation146(ResponseCallback4 responseCallback4);

    void requestOperation147(ResponseCallback4 responseCallback4);

    void requestOperation148(ResponseCallback4 responseCallback4);

    void requestOperation149(ResponseCallback4 responseCallback4);

    void requestOperation150(ResponseCallback4 responseCallback4);

    void requestOperation151(ResponseCallback4 responseCallback4);

    void requestOperation152(ResponseCallback4 responseCallback4);

    void requestOperation153(ResponseCallback4 responseCallback4);

    void requestOperation154(ResponseCallback4 responseCallback4);

    void requestOperation155(ResponseCallback4 responseCallback4);

    void requestOperation156(ResponseCallback4 responseCallback4);

    void requestOperation157(ResponseCallback4 responseCallback4);

    void requestOperation158(ResponseCallback4 responseCallback4);

    void requestOperation159(ResponseCallback4 responseCallback4);

    void requestOperation160(ResponseCallback4 responseCallback4);

    void requestOperation161(ResponseCallback4 responseCallback4);

    void requestOperation162(ResponseCallback4 responseCallback4);

    void requestOperation163(ResponseCallback4 responseCallback4);

    void requestOperation164(ResponseCallback4 responseCallback4);

    void requestOperation165(ResponseCallback4 responseCallback4);

    void requestOperation166(ResponseCallback4 responseCallback4);

    void requestOperation167(ResponseCallback4 responseCallback4);

    void requestOperation168(ResponseCallback4 responseCallback4);

    void requestOperation169(ResponseCallback4 responseCallback4);

    void requestOperation170(ResponseCallback4 responseCallback4);

    void requestOperation171(ResponseCallback4 responseCallback4);

    void requestOperation172(ResponseCallback4 responseCallback4);

    void requestOperation173(ResponseCallback4 responseCallback4);

    void requestOperation174(ResponseCallback4 responseCallback4);

    void requestOperation175(ResponseCallback4 responseCallback4);

    void requestOperation176(ResponseCallback4 responseCallback4);
}
