/*
 * Holds a device's plugin listing as mapped by fastjson: installed plugins under the JSON key
 * "installed", queued installs under "installing", a matched plugin list read from the key
 * "allList", and a sign string. The JSONField annotations on both the fields and their accessors
 * keep the "installed" and "installing" keys the same for reading and writing. Each setter stores
 * the given list reference as is, so a caller can replace a list, including with null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

/**
 * PluginAllInfoEntityModel
 */
public class PluginAllInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1834257169854725251L;

    /**
     * 设备所有插件的json数组的默认size
     */
    private static final int DEFAULT_SIZE = 256 * 2 + 8;

    @JSONField(name = "installed")
    private ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos =
        new ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel>();

    @JSONField(name = "installing")
    private ArrayList<PluginQueueInfoIoEntityModel.PluginQueueInfo> pluginQueueInfos =
        new ArrayList<PluginQueueInfoIoEntityModel.PluginQueueInfo>();

    /**
     * The setter reads this list from the "allList" key, but the getter has no JSONField name, so
     * fastjson writes it back under its property name "matchPluginNewModels".
     */
    private ArrayList<MatchPluginNewModel> matchPluginNewModels =
        new ArrayList<MatchPluginNewModel>(DEFAULT_SIZE);

    /**
     * Defaults to an empty string rather than null, so toString and callers get "" when no sign is
     * set.
     */
    private String sign = "";

    @JSONField(name = "installed")
    public ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> getPluginInfos() {
        return pluginInfos;
    }

    @JSONField(name = "installed")
    public void setPluginInfos(ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos) {
        this.pluginInfos = pluginInfos;
    }

    /**
     * Get Plugin Queue Infos
     *
     * @return ArrayList<PluginQueueInfoIoEntityModel.PluginQueueInfo>
     */
    @JSONField(name = "installing")
    public ArrayList<PluginQueueInfoIoEntityModel.PluginQueueInfo> getPluginQueueInfos() {
        return pluginQueueInfos;
    }

    @JSONField(name = "installing")
    public void setPluginQueueInfos(ArrayList<PluginQueueInfoIoEntityModel.PluginQueueInfo> pluginQueueInfos) {
        this.pluginQueueInfos = pluginQueueInfos;
    }

    /**
     * Get MatchPluginNewModels
     *
     * @return ArrayList<MatchPluginNewModel>
     */
    public ArrayList<MatchPluginNewModel> getMatchPluginNewModels() {
        return this.matchPluginNewModels;
    }

    /**
     * Set matchPluginNewModels
     *
     * @param allList matchPluginNewModels
     */
    @JSONField(name = "allList")
    public void setMatchPluginNewModels(ArrayList<MatchPluginNewModel> allList) {
        this.matchPluginNewModels = allList;
    }

    /**
     * Sign guaranteeing the uniqueness of pluginAllInfo return
     *
     * @return String sign
     */
    public String getSign() {
        return sign;
    }

    /**
     * Set the tag of pluginAllInfo
     *
     * @param sign identifying the uniqueness of the return results
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        // Appends sign, then the installed list, then the queued list, then the matched list taken
        // through its getter. Each list is printed with its own toString, and the builder starts
        // at 256 characters but grows as needed.
        return new StringBuilder(256).append("PluginAllInfoEntityModel{")
            .append(", sign=")
            .append(sign)
            .append(", pluginInfos=")
            .append(pluginInfos)
            .append(", pluginQueueInfos=")
            .append(pluginQueueInfos)
            .append("matchPluginNewModels=")
            .append(getMatchPluginNewModels())
            .append('}')
            .toString();
    }
}
