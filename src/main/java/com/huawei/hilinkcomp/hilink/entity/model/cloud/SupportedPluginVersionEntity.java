/*
 * Describes one supported plugin entry. It holds identity (app id, name, package and version
 * fields), icon and UI links, add and delete data with their REST paths, visibility, class id,
 * preset and H5 flags, product ids and a URL white list. Fastjson maps several JSON keys to fields
 * with other names through @JSONField, such as isH5 to website and prodIds to productIdList.
 * getPackageName and getHighestVersionSupported read the same fields as getPluginPkg and
 * getPluginVersion, so each pair always returns the same value. toString prints only the package,
 * version, visibility and class id.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportedPluginVersionEntity implements Serializable {
    private static final int DEFAULE_CLASS_ID = -1;

    /**
     * Initial StringBuilder capacity for toString; longer output simply grows the builder.
     */
    private static final int INIT_CAPACITY = 64;

    private static final long serialVersionUID = 8211599399097018927L;

    private String appId;

    private String name;

    @JSONField(name = "iconURL")
    private String iconUrl;

    @JSONField(name = "preIconURL")
    private String preIconUrl;

    private String versionName;

    private String addData;

    private String addRestful;

    private String deleteData;

    private String deleteRestful;

    private String pluginPkg = "";

    /**
     * Defaults to 0, which is also what getHighestVersionSupported reports for an entry whose JSON
     * lacks this value.
     */
    private int pluginVersion = 0;

    private String visible = "";

    /**
     * Read from the JSON key "isH5" into an int, which the getter returns unchanged.
     */
    @JSONField(name = "isH5")
    private int website;

    @JSONField(name = "uiURL")
    private String uiUrl;

    /**
     * Defaults to -1, so an entry whose JSON has no classId can be told apart from class 0.
     */
    private int classId = -1;

    private int versionCode;

    /**
     * Read from the JSON key "isPreset" as an int flag.
     */
    @JSONField(name = "isPreset")
    private int preset;

    /**
     * The setter stores the list as passed, not a copy.
     */
    @JSONField(name = "prodIds")
    private List<String> productIdList;

    private ArrayList<String> whiteUrlList;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPreIconUrl() {
        return preIconUrl;
    }

    public void setPreIconUrl(String preIconUrl) {
        this.preIconUrl = preIconUrl;
    }

    public ArrayList<String> getWhiteUrlList() {
        return whiteUrlList;
    }

    public void setWhiteUrlList(ArrayList<String> whiteUrlList) {
        this.whiteUrlList = whiteUrlList;
    }

    public List<String> getProductIdList() {
        return productIdList;
    }

    public void setProductIdList(List<String> productIdList) {
        this.productIdList = productIdList;
    }

    public int getWebsite() {
        return website;
    }

    public void setWebsite(int website) {
        this.website = website;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAddData() {
        return addData;
    }

    public void setAddData(String addData) {
        this.addData = addData;
    }

    public String getAddRestful() {
        return addRestful;
    }

    public void setAddRestful(String addRestful) {
        this.addRestful = addRestful;
    }

    public String getDeleteData() {
        return deleteData;
    }

    public void setDeleteData(String deleteData) {
        this.deleteData = deleteData;
    }

    public String getDeleteRestful() {
        return deleteRestful;
    }

    public void setDeleteRestful(String deleteRestful) {
        this.deleteRestful = deleteRestful;
    }

    public String getUiUrl() {
        return uiUrl;
    }

    public void setUiUrl(String uiUrl) {
        this.uiUrl = uiUrl;
    }

    /**
     * Same as getPluginPkg: returns the pluginPkg field, or "" when it was never set.
     */
    public String getPackageName() {
        return pluginPkg;
    }

    /**
     * Same as getPluginVersion: returns pluginVersion, or 0 when it was never set.
     */
    public int getHighestVersionSupported() {
        return pluginVersion;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getPluginPkg() {
        return pluginPkg;
    }

    public void setPluginPkg(String pluginPkg) {
        this.pluginPkg = pluginPkg;
    }

    public int getPluginVersion() {
        return pluginVersion;
    }

    public void setPluginVersion(int pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    @Override
    public String toString() {
        // Example: package "p", version 3, visible "1" and class -1 give "packageName=p,
        // highestVersionSupported='3', visible='1', classId='-1".
        StringBuilder stringBuilder = new StringBuilder(INIT_CAPACITY);
        stringBuilder.append("packageName=");
        stringBuilder.append(pluginPkg);
        stringBuilder.append(", highestVersionSupported='");
        stringBuilder.append(pluginVersion);
        stringBuilder.append("', visible='");
        stringBuilder.append(visible);
        stringBuilder.append("', classId='");
        stringBuilder.append(classId);
        return stringBuilder.toString();
    }
}
