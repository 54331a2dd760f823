/*
 * Holds the configuration block of a device profile as fastjson maps it. It contains service and
 * quick-menu lists, UI and page type strings, a UriInfo, an offering code, and several int flags.
 * Besides the plain getters and setters, three boolean helpers turn the raw voiceControl and
 * upgradeDialog numbers into yes-or-no answers using the private constants, so callers need not
 * compare against literals. The helpers read the same fields the setters write, so their answers
 * follow whatever value fastjson or a caller stored last.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 配置成员
 *
 */
public class DeviceProfileConfig implements Serializable {
    private static final long serialVersionUID = -6445505403206209160L;

    /**
     * Values 1 and 2 both count as voice control; only 2 also counts as multi-voice control.
     */
    private static final int SUPPORT_VOICE_CONTROL_VALUE = 1;

    private static final int SUPPORT_MULTI_VOICE_CONTROL_VALUE = 2;

    /**
     * Shares the number 1 with the voice constant but is compared only against mUpgradeDialog.
     */
    private static final int SUPPORT_UPGRADE_DIALOG_VALUE = 1;

    @JSONField(name = "services")
    private List<ServiceInfo> mServices;

    /**
     * The JSON key is the all lower-case quickmenu, while the field is mQuickMenus and the
     * accessors are getQuickmenu and setQuickmenu.
     */
    @JSONField(name = "quickmenu")
    private List<QuickMenuInfo> mQuickMenus;

    @JSONField(name = "uiType")
    private String mUiType;

    @JSONField(name = "pageType")
    private String mPageType;

    @JSONField(name = "uriInfo")
    private UriInfo mUriInfo;

    /**
     * Primitive int, so a missing key reads as 0, which both voice helpers report as unsupported.
     */
    @JSONField(name = "voiceControl")
    private int mVoiceControl;

    @JSONField(name = "offeringCode")
    private String mOfferingCode;

    /**
     * allowToDetail, upgradeDialog and supportOfflineControl are also primitive ints that read as
     * 0 when their keys are absent.
     */
    @JSONField(name = "allowToDetail")
    private int mAllowToDetail;

    @JSONField(name = "upgradeDialog")
    private int mUpgradeDialog;

    @JSONField(name = "supportOfflineControl")
    private int mSupportOfflineControl;

    /**
     * 获取服务列表
     *
     * @return 服务列表
     */
    @JSONField(name = "services")
    public List<ServiceInfo> getServices() {
        return mServices;
    }

    /**
     * 设置服务列表
     *
     * @param services 服务列表
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceInfo> services) {
        mServices = services;
    }

    /**
     * 获取快捷操作菜单
     *
     * @return 快捷操作菜单
     */
    @JSONField(name = "quickmenu")
    public List<QuickMenuInfo> getQuickmenu() {
        return mQuickMenus;
    }

    /**
     * 设置快捷操作菜单
     *
     * @param quickmenu 快捷操作菜单
     */
    @JSONField(name = "quickmenu")
    public void setQuickmenu(List<QuickMenuInfo> quickmenu) {
        mQuickMenus = quickmenu;
    }

    /**
     * 返回UiType
     *
     * @return UiType
     */
    @JSONField(name = "uiType")
    public String getUiType() {
        return mUiType;
    }

    /**
     * 设置UiType
     *
     * @param uiType UiType
     */
    @JSONField(name = "uiType")
    public void setUiType(String uiType) {
        mUiType = uiType;
    }

    /**
     * 获取PageType
     *
     * @return PageType
     */
    @JSONField(name = "pageType")
    public String getPageType() {
        return mPageType;
    }

    /**
     * 设置PageType
     *
     * @param pageType pageType
     */
    @JSONField(name = "pageType")
    public void setPageType(String pageType) {
        mPageType = pageType;
    }

    /**
     * 获取下载和解析信息
     *
     * @return 下载和解析信息
     */
    @JSONField(name = "uriInfo")
    public UriInfo getUriInfo() {
        return mUriInfo;
    }

    /**
     * 设置下载和解析信息
     *
     * @param uriInfo 下载和解析信息
     */
    @JSONField(name = "uriInfo")
    public void setUriInfo(UriInfo uriInfo) {
        mUriInfo = uriInfo;
    }

    /**
     * 获取语音控制标识
     *
     * @return 语音控制标识
     */
    @JSONField(name = "voiceControl")
    public int getVoiceControl() {
        return mVoiceControl;
    }

    /**
     * 设置语音控制标识
     *
     * @param control 语音控制标识
     */
    @JSONField(name = "voiceControl")
    public void setVoiceControl(int control) {
        mVoiceControl = control;
    }

    /**
     * 获取offeringCode
     *
     * @return offeringCode
     */
    @JSONField(name = "offeringCode")
    public String getOfferingCode() {
        return mOfferingCode;
    }

    /**
     * 设置offeringCode
     *
     * @param offeringCode offeringCode
     */
    @JSONField(name = "offeringCode")
    public void setOfferingCode(String offeringCode) {
        mOfferingCode = offeringCode;
    }

    /**
     * 获取是否支持语音控制
     *
     * @return true为支持，false为不支持
     */
    public boolean isSupportVoiceControl() {
        // Case 1 falls through to case 2: voiceControl 1 or 2 returns true, and any other value,
        // such as 0 or 3, returns false.
        switch (mVoiceControl) {
            case SUPPORT_VOICE_CONTROL_VALUE:
            case SUPPORT_MULTI_VOICE_CONTROL_VALUE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 获取是否支持多语音控制
     *
     * @return true为支持，false为不支持
     */
    public boolean isSupportMultiVoiceControl() {
        // Example: voiceControl 2 gives true here and in isSupportVoiceControl, while voiceControl
        // 1 gives true only there.
        switch (mVoiceControl) {
            case SUPPORT_MULTI_VOICE_CONTROL_VALUE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否支持显示升级弹框
     *
     * @return true为支持，false为不支持
     */
    public boolean isSupportUpgradeDialog() {
        // Exact match: upgradeDialog 1 returns true, while 0, 2 or a negative value returns false.
        return mUpgradeDialog == SUPPORT_UPGRADE_DIALOG_VALUE;
    }

    /**
     * 获取详情页是否允许点击
     *
     * @return 详情页是否允许点击
     */
    @JSONField(name = "allowToDetail")
    public int getAllowToDetail() {
        return mAllowToDetail;
    }

    /**
     * 设置详情页是否允许点击
     *
     * @param allowToDetail 详情页是否允许点击
     */
    @JSONField(name = "allowToDetail")
    public void setAllowToDetail(int allowToDetail) {
        mAllowToDetail = allowToDetail;
    }

    /**
     * 获得是否允许升级弹框
     *
     * @return 是否允许升级弹框
     */
    @JSONField(name = "upgradeDialog")
    public int getUpgradeDialog() {
        return mUpgradeDialog;
    }

    /**
     * 设置是否允许升级弹框
     *
     * @param upgradeDialog 是否允许升级弹框
     */
    @JSONField(name = "upgradeDialog")
    public void setUpgradeDialog(int upgradeDialog) {
        mUpgradeDialog = upgradeDialog;
    }

    /**
     * 设置支持离线控制
     * @param supportOfflineControl 离线控制标识
     */
    @JSONField(name = "supportOfflineControl")
    public void setSupportOfflineControl(int supportOfflineControl) {
        this.mSupportOfflineControl = supportOfflineControl;
    }

    @JSONField(name = "supportOfflineControl")
    public int getSupportOfflineControl() {
        return mSupportOfflineControl;
    }

    @Override
    public String toString() {
        // Services, quick menus and the UriInfo print through their own toString implementations.
        return "DeviceProfileConfig{" + "mServices=" + mServices
            + ", mQuickMenus=" + mQuickMenus + ", mUiType='" + mUiType + '\''
            + ", mUriInfo=" + mUriInfo + ", mVoiceControl=" + mVoiceControl
            + ", mAllowToDetail=" + mAllowToDetail + ", upgradeDialog=" + mUpgradeDialog
            + ", supportOfflineControl=" + mSupportOfflineControl + '}';
    }
}
