/*
 * Carries one settings payload for a device: a daily time model, a list of time-rule frames, lists
 * of device strings and names, URL entries with a status, and an integer type. The class has no
 * logic beyond its accessors. action is the only field kept out of fastjson output.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class ChildSafePlanSettingEntity extends BaseEntityModel
{
    private static final long serialVersionUID = 1621321113339333851L;

    private String device;

    private DailySurfInternetTimeModel daily;

    private List<NetworkTimeRuleModel> frames;

    /**
     * devices and names are separate lists, and nothing in this class keeps them the same length
     * or in matching order.
     */
    private List<String> devices;

    private List<String> names;

    private List<PlanUrlEntity> urls;

    private int urlStatus;

    private int type;

    /**
     * Kept out of JSON output, so it never reaches the serialized payload and is used only within
     * the app.
     */
    @JSONField(serialize = false)
    private String action;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public DailySurfInternetTimeModel getDaily() {
        return daily;
    }

    public void setDaily(DailySurfInternetTimeModel daily) {
        this.daily = daily;
    }

    public List<NetworkTimeRuleModel> getFrames() {
        return frames;
    }

    public void setFrames(List<NetworkTimeRuleModel> frames) {
        this.frames = frames;
    }

    public List<String> getDevices() {
        return devices;
    }

    public void setDevices(List<String> devices) {
        this.devices = devices;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getUrlStatus() {
        return urlStatus;
    }

    public void setUrlStatus(int urlStatus) {
        this.urlStatus = urlStatus;
    }

    public List<PlanUrlEntity> getUrls() {
        return urls;
    }

    public void setUrls(List<PlanUrlEntity> urls) {
        this.urls = urls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
