/*
 * Describes one device entry: its names and address, deny and count fields, a time summary, detail
 * blocks for today, yesterday and the week, time frames, a delay setting and a custom-mode entity.
 * Most members are plain accessors. The logic sits in a few places: netFlag, a string of code
 * digits that setNoNetFlag edits and getNoNetFlag scans; the appStatus helpers, which create that
 * entity when it is missing; compareTo, which orders entries by device number; and getCommonName,
 * which picks the first name that is not empty.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class ChildSafeMainMessageEntity extends BaseEntityModel implements Comparable<ChildSafeMainMessageEntity>
{
    /**
     * The codes 1 to 4 defined here match the values getNoNetFlag can return, and
     * DEVICE_NET_ALLOW, 0, matches its result when netFlag holds none of them.
     */
    public static final int DEVICE_NET_TIME_OVER = 1 << 1;

    public static final int DEVICE_NET_FORBID = 1;

    private static final long serialVersionUID = 1621231117859385751L;

    private static final int TRUE_CODE = 1;

    public static final int DEVICE_NET_ALLOW = 0;

    public static final int DEVICE_NET_FRAME_OUT = 3;

    public static final int DEVICE_NET_EYE_MODEL = 4;

    private int eyeshieldTime;

    /**
     * Kept out of JSON output, as isAdd is further down.
     */
    @JSONField(serialize = false)
    private String action;

    private String hostName;

    /**
     * Entries of type ChildModelEntity for this device; null until set.
     */
    private List<ChildModelEntity> models;

    private String prodId;

    private String address;

    private String iconType;

    private String actualType;

    private String devBrands;

    private String actualManu;

    private int active;

    private int denyVideo;

    private int denySocial;

    private int denyGame;

    private int denyPay;
    // 延时联网
    private DelayTimeModel delayNet;

    private List<ChildFrameModel> frames;

    private int denyNet;

    /**
     * A summary of the two time totals, followed by three detail blocks of the same type, one for
     * each period named by its field.
     */
    private SummaryTimeModel timeSummary;

    private ChildAllNetworkDetailModel today;

    private ChildAllNetworkDetailModel yesterday;

    private ChildAllNetworkDetailModel week;

    private ChildCustomModeEntity appStatus;

    private int eyeshield;

    private int appDownload;

    private String device;

    /**
     * The code text appended by setNoNetFlag and scanned by getNoNetFlag; null or empty means no
     * code is set.
     */
    private String netFlag;

    private ChildUrlModel url;

    private String customIcon;

    private int videoCount;

    private int socialCount;

    private int gameCount;

    private int payCount;

    private int installCount;

    private String actualName;

    private int newFlag;

    @JSONField(serialize = false)
    private boolean isAdd;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getDevBrands() {
        return devBrands;
    }

    public void setDevBrands(String devBrands) {
        this.devBrands = devBrands;
    }

    public String getActualType() {
        return actualType;
    }

    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    public String getActualManu() {
        return actualManu;
    }

    public void setActualManu(String actualManu) {
        this.actualManu = actualManu;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getDenyVideo() {
        return denyVideo;
    }

    public void setDenyVideo(int denyVideo) {
        this.denyVideo = denyVideo;
    }

    public int getDenySocial() {
        return denySocial;
    }

    public void setDenySocial(int denySocial) {
        this.denySocial = denySocial;
    }

    public int getDenyGame() {
        return denyGame;
    }

    public void setDenyGame(int denyGame) {
        this.denyGame = denyGame;
    }

    public int getDenyPay() {
        return denyPay;
    }

    public void setDenyPay(int denyPay) {
        this.denyPay = denyPay;
    }

    public DelayTimeModel getDelayNet() {
        return delayNet;
    }

    public void setDelayNet(DelayTimeModel delayNet) {
        this.delayNet = delayNet;
    }

    public int getDenyNet() {
        return denyNet;
    }

    public void setDenyNet(int denyNet) {
        this.denyNet = denyNet;
    }

    public SummaryTimeModel getTimeSummary() {
        return timeSummary;
    }

    public void setTimeSummary(SummaryTimeModel timeSummary) {
        this.timeSummary = timeSummary;
    }

    public ChildAllNetworkDetailModel getToday() {
        return today;
    }

    public void setToday(ChildAllNetworkDetailModel today) {
        this.today = today;
    }

    public ChildAllNetworkDetailModel getYesterday() {
        return yesterday;
    }

    public void setYesterday(ChildAllNetworkDetailModel yesterday) {
        this.yesterday = yesterday;
    }

    public ChildAllNetworkDetailModel getWeek() {
        return week;
    }

    public void setWeek(ChildAllNetworkDetailModel week) {
        this.week = week;
    }

    public List<ChildFrameModel> getFrames() {
        return frames;
    }

    public void setFrames(List<ChildFrameModel> frames) {
        this.frames = frames;
    }

    public List<ChildModelEntity> getModels() {
        return models;
    }

    public void setModels(List<ChildModelEntity> models) {
        this.models = models;
    }

    public ChildCustomModeEntity getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(ChildCustomModeEntity appStatus) {
        this.appStatus = appStatus;
    }

    public int getEyeshield() {
        return eyeshield;
    }

    public void setEyeshield(int eyeshield) {
        this.eyeshield = eyeshield;
    }

    public int getAppDownload() {
        return appDownload;
    }

    public void setAppDownload(int appDownload) {
        this.appDownload = appDownload;
    }

    public int getEyeshieldTime() {
        return eyeshieldTime;
    }

    public void setEyeshieldTime(int eyeshieldTime) {
        this.eyeshieldTime = eyeshieldTime;
    }

    public String getNetFlag() {
        return netFlag;
    }

    public void setNetFlag(String netFlag) {
        this.netFlag = netFlag;
    }

    public ChildUrlModel getUrl() {
        return url;
    }

    public void setUrl(ChildUrlModel url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getSocialCount() {
        return socialCount;
    }

    public void setSocialCount(int socialCount) {
        this.socialCount = socialCount;
    }

    public int getGameCount() {
        return gameCount;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getInstallCount() {
        return installCount;
    }

    public void setInstallCount(int installCount) {
        this.installCount = installCount;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    /**
     * Returns the lowest of 1 to 4 that appears as a character in netFlag, testing them in that
     * order, or 0 when netFlag is null or empty or contains none of them. For example, "42" gives
     * 2 because "1" is absent and "2" is present, and "3" gives 3.
     */
    public int getNoNetFlag() {
        if (!TextUtils.isEmpty(netFlag)) {
            if (netFlag.contains("1")) {
                return 1;
            } else if (netFlag.contains("2")) {
                return 2;
            } else if (netFlag.contains("3")) {
                return 3;
            } else if (netFlag.contains("4")) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * When isTrue is set, removes every occurrence of the code's decimal text from netFlag;
     * otherwise it appends that text, starting a new string when netFlag is null or empty.
     * Appending does not check for repeats: two false calls with code 2 give "22", and one true
     * call with 2 then removes both. Worked trace from empty: false with 1 gives "1", false with 3
     * gives "13", and true with 1 gives "3".
     */
    public void setNoNetFlag(boolean isTrue, int code) {
        if (isTrue) {
            if (!TextUtils.isEmpty(netFlag)) {
                netFlag = netFlag.replace(String.valueOf(code), "");
            }
        } else {
            if (TextUtils.isEmpty(netFlag)) {
                netFlag = String.valueOf(code);
            } else {
                netFlag = netFlag + code;
            }
        }
    }

    /**
     * Returns the enable value of appStatus, or 0 when appStatus is null.
     */
    public int getCustomStatus() {
        if (null == appStatus) {
            return 0;
        }
        return appStatus.getEnable();
    }

    /**
     * Despite the get prefix, this sets the enable value, first creating a new
     * ChildCustomModeEntity when appStatus is null. After the call, getCustomStatus returns the
     * given status.
     */
    public void getOpenCustomStatus(int status) {
        if (null == appStatus) {
            ChildCustomModeEntity entity = new ChildCustomModeEntity();
            entity.setEnable(status);
            appStatus = entity;
        } else {
            appStatus.setEnable(status);
        }
    }

    /**
     * Orders entries by their device strings, each parsed through CommonExtendUtil.parseInt, and
     * returns the difference. For example, "3" against "10" gives -7, so "3" sorts first, where
     * plain string order would put "10" first. When the other entity or either device string is
     * null, the two compare as equal.
     */
    @Override
    public int compareTo(ChildSafeMainMessageEntity another) {
        if (null != another && null != another.getDevice() && null != this.device) {
            return CommonExtendUtil.parseInt(device) - CommonExtendUtil.parseInt(another.getDevice());
        } else {
            return 0;
        }
    }

    /**
     * Takes actualName, then hostName, choosing the first that is neither null nor empty.
     * Otherwise it returns address unchecked, so the result can still be null or empty.
     */
    public String getCommonName() {
        if (!TextUtils.isEmpty(actualName)) {
            return actualName;
        } else if (!TextUtils.isEmpty(hostName)) {
            return hostName;
        } else {
            return address;
        }
    }
}
