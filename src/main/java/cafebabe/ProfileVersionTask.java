/*
 * Runs in the background to decide whether a product's device profile must be downloaded and, if
 * so, fetches and stores its profile, ifttt and feed config files. createTask tries the
 * multi-version list when the device supports it, and otherwise the single version file. It
 * compares the online version code with the locally stored one and sets hasNewVersion, versionName
 * and versionEntity, which getConfigPath and saveConfig then read. If no version can be checked,
 * or the versioned profile is invalid, downloadBaseConfig retries with the default language and no
 * version. onPostExecute hands one stored config text to the callback, and broadcasts an update
 * when a new version was found and the task succeeded.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionInfoTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.List;

public class ProfileVersionTask extends BackgroundTask {
    /**
     * The version written with the config in saveConfig; it stays null when the online code is 0
     * and no local entity was assigned.
     */
    private DeviceVersionEntity versionEntity;
    /**
     * Set by createTask; true means the config files are downloaded, and onPostExecute then also
     * broadcasts an update on success.
     */
    private boolean hasNewVersion;
    private String prodId;
    /**
     * Config language; "zh-CN" maps to an empty language folder in getConfigPath.
     */
    private String language;
    /**
     * Version folder used in config paths; empty means the files sit directly under the prodId
     * folder.
     */
    private String versionName;
    /**
     * Selects which stored text onPostExecute hands to the callback: 2 for ifttt, 3 for feed, and
     * any other value for the profile.
     */
    private int type;

    /**
     * Gets prodId appended in the constructor, so each product's log lines can be told apart.
     */
    private String tag = ProfileVersionTask.class.getSimpleName();
    private ResultCallback<String> callback;

    public ProfileVersionTask(String prodId) {
        // Uses type 1 with no callback: the check and download still run, but no text is reported
        // back.
        this(prodId, 1, null);
    }

    public ProfileVersionTask(String prodId, int type, ResultCallback<String> callback) {
        this.prodId = prodId;
        if (!TextUtils.isEmpty(prodId)) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.tag);
            sb.append(prodId);
            this.tag = sb.toString();
        }
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final ApiResult<Object> createTask() {
        boolean isVersionChecked;
        Object deviceName;
        // A missing device still goes ahead, logged with an empty name, and goes straight to the
        // single version file.
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(this.prodId);
        String tag = this.tag;
        Object[] logArgs = new Object[2];
        logArgs[0] = "begin get device verion info";
        if (device != null) {
            deviceName = device.getDeviceName();
        } else {
            deviceName = "";
        }
        logArgs[1] = deviceName;
        LogUtil2.info(true, tag, logArgs);
        // Only a device whose support flag equals 1 uses the multi-version list.
        if (device == null || device.getSupportMultipleVersion() != 1) {
            isVersionChecked = false;
        } else {
            LogUtil2.info(true, this.tag, "begin download MultiVersion");
            ApiResult<String> multiVersionResult = ServiceRequests.getDeviceInfo(getVersionPath(true));
            int code = multiVersionResult.code;
            String body = multiVersionResult.data;
            isVersionChecked = false;
            if (code == 0) {
                List<DeviceVersionInfoTable> tables = JsonUtil.parseArray(body, DeviceVersionInfoTable.class);
                DeviceVersionEntity latestEntity = null;
                if (tables == null || tables.isEmpty()) {
                    LogUtil2.info(true, this.tag, "getMatchedDeviceVersionInfoTable deviceVersionInfoTableList is null");
                } else {
                    int maxVersionCode = 0;
                    String maxVersionName = "";
                    // Pick the highest released Android version
                    for (DeviceVersionInfoTable table : tables) {
                        // An entry counts only if its category is android (in any case) and its
                        // status is 0. For entries with codes 3 and 7 where 7 has status 1, code 3
                        // wins. A best code of 0 means no entry counted and leaves latestEntity
                        // null.
                        boolean isAndroidRelease = table != null && "android".equalsIgnoreCase(table.getCategory()) && table.getStatus() == 0;
                        if (isAndroidRelease && table.getVersionCode() > maxVersionCode) {
                            maxVersionCode = table.getVersionCode();
                            maxVersionName = table.getVersion();
                        }
                    }
                    if (maxVersionCode != 0) {
                        latestEntity = new DeviceVersionEntity();
                        latestEntity.setVersionCode(String.valueOf(maxVersionCode));
                        latestEntity.setVersionName(maxVersionName);
                    }
                }
                if (latestEntity != null) {
                    DeviceVersionEntity localEntity = DeviceConfigManager3.getInstance().getDeviceVersion(this.prodId);
                    // A missing local record counts as code 0, so any positive online code is
                    // newer.
                    int localVersionCode = localEntity != null ? localEntity.getVersionCodeNumber() : 0;
                    if (latestEntity.getVersionCodeNumber() > localVersionCode) {
                        this.hasNewVersion = true;
                        this.versionName = latestEntity.getVersionName();
                        this.versionEntity = latestEntity;
                    } else {
                        // When the online code is not higher, the local record supplies
                        // versionName and versionEntity; without one, both keep their previous
                        // values.
                        this.hasNewVersion = false;
                        if (localEntity != null) {
                            this.versionName = localEntity.getVersionName();
                            this.versionEntity = localEntity;
                        }
                    }
                    isVersionChecked = true;
                }
            }
        }
        // Reached when multi-version is unsupported, its request fails, or no entry counted; the
        // single version.json then decides.
        if (!isVersionChecked) {
            LogUtil2.info(true, this.tag, "begin download version");
            ApiResult<String> versionResult = ServiceRequests.getDeviceInfo(getVersionPath(false));
            int code = versionResult.code;
            String msg = versionResult.msg;
            String body = versionResult.data;
            if (code == 0) {
                if (TextUtils.isEmpty(body)) {
                    this.hasNewVersion = false;
                    this.versionName = "";
                }
                DeviceVersionEntity localEntity = DeviceConfigManager3.getInstance().getDeviceVersion(this.prodId);
                int localVersionCode = 0;
                if (localEntity != null) {
                    LogUtil2.info(true, this.tag, "localVersionEntity is not null");
                    localVersionCode = localEntity.getVersionCodeNumber();
                }
                DeviceVersionEntity onlineEntity = JsonUtil.parseObject(body, DeviceVersionEntity.class);
                // A null parse result counts as online code 0, which forces a download without
                // setting versionEntity or changing versionName.
                int onlineVersionCode = onlineEntity != null ? onlineEntity.getVersionCodeNumber() : 0;
                if (onlineVersionCode == 0) {
                    this.hasNewVersion = true;
                } else {
                    LogUtil2.info(true, this.tag, "localVersion is : ", localVersionCode, "; onlineVersion is : ", onlineVersionCode);
                    // For example, local 105 and online 110 marks the version new and keeps the
                    // online entity, while local 110 and online 105 keeps the local one.
                    if (onlineVersionCode > localVersionCode) {
                        this.hasNewVersion = true;
                        this.versionEntity = onlineEntity;
                    } else {
                        this.hasNewVersion = false;
                        this.versionEntity = localEntity;
                    }
                }
                isVersionChecked = true;
            } else if (!"404".equals(msg)) {
                LogUtil2.error(true, this.tag, "downloadVersion Failed", code);
                isVersionChecked = false;
            } else {
                // A "404" means there is no version file; the task downloads without a version
                // folder only when no profile is stored yet for this product.
                this.versionName = "";
                this.hasNewVersion = DeviceConfigManager3.getInstance().getDeviceProfile(this.prodId) == null;
                isVersionChecked = true;
            }
        }
        // The base config is the last resort, and its success still reports code 0.
        if (!isVersionChecked) {
            if (downloadBaseConfig()) {
                return new ApiResult<>(0, "download profile success");
            }
            return new ApiResult<>(-1, "download version failed");
        }
        LogUtil2.info(true, this.tag, "end download version success");
        if (!this.hasNewVersion) {
            LogUtil2.info(true, this.tag, "already new version, skip");
            return new ApiResult<>(0, "download profile success");
        }
        LogUtil2.info(true, this.tag, "has new version");
        DeviceConfigManager3.getInstance();
        // The language is read only once a new version is confirmed, and getConfigPath uses it for
        // all three files.
        this.language = DeviceConfigManager3.getProfileLanguage(this.prodId);
        ApiResult<String> profileResult = ServiceRequests.getDeviceInfo(getConfigPath(1));
        ApiResult<String> iftttResult = ServiceRequests.getDeviceInfo(getConfigPath(2));
        ApiResult<String> feedResult = ServiceRequests.getDeviceInfo(getConfigPath(3));
        // Only the profile decides success; ifttt and feed are saved when present, but their
        // failure does not fail the task.
        if (isProfileValid(profileResult)) {
            LogUtil2.info(true, this.tag, "downloadConfig success");
            saveConfig(profileResult, iftttResult, feedResult);
            return new ApiResult<>(0, "download profile success");
        } else if (downloadBaseConfig()) {
            return new ApiResult<>(0, "download profile success");
        } else {
            return new ApiResult<>(-1, "download profile fail");
        }
    }

    /**
     * A download is valid only when its code is 0 and its body parses to a JSON object with a
     * prodId key; every other case returns false.
     */
    private boolean isProfileValid(ApiResult<String> apiResult) {
        int code = apiResult.code;
        LogUtil2.info(true, this.tag, "download profile version:", this.versionName, "-result-", code);
        if (code == 0) {
            JSONObject parseObject = JsonUtil.parseObject(apiResult.data);
            if (parseObject != null && parseObject.containsKey("prodId")) {
                LogUtil2.info(true, this.tag, "profile parse success");
                return true;
            }
        }
        return false;
    }

    /**
     * Packs the results into TextFields slots: text1 prodId, text2 language, text3 the version
     * entity as JSON, text4 profile, text5 ifttt and text6 feed. An empty or null result leaves
     * its slot unset and is only logged, and the whole set goes to updateConfig once at the end.
     */
    private void saveConfig(ApiResult<String> profileResult, ApiResult<String> iftttResult, ApiResult<String> feedResult) {
        TextFields textFields = new TextFields();
        textFields.text1 = this.prodId;
        textFields.text2 = this.language;
        if (profileResult == null || TextUtils.isEmpty(profileResult.data)) {
            LogUtil2.warn(true, this.tag, "profile abnormal");
        } else {
            textFields.text4 = profileResult.data;
            LogUtil2.info(true, this.tag, "profile normal");
        }
        if (iftttResult == null || TextUtils.isEmpty(iftttResult.data)) {
            LogUtil2.warn(true, this.tag, "ifttt abnormal");
        } else {
            textFields.text5 = iftttResult.data;
            LogUtil2.info(true, this.tag, "ifttt normal");
        }
        if (feedResult == null || TextUtils.isEmpty(feedResult.data)) {
            LogUtil2.warn(true, this.tag, "feed abnormal");
        } else {
            textFields.text6 = feedResult.data;
            LogUtil2.info(true, this.tag, "feed normal");
        }
        DeviceVersionEntity deviceVersionEntity = this.versionEntity;
        if (deviceVersionEntity != null) {
            textFields.text3 = JSON.toJSONString(deviceVersionEntity);
        } else {
            LogUtil2.warn(true, this.tag, "vesion info abnormal");
        }
        DeviceConfigManager3.getInstance().updateConfig(textFields);
    }

    @Override
    protected void onPostExecute(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult != null) {
            LogUtil2.info(true, this.tag, "end task result", apiResult.code);
            if (this.callback != null) {
                String result = null;
                // Reloads the saved config rather than using the downloaded data, so even a
                // skipped download returns the stored text; result stays null when prodId is empty
                // or nothing loads.
                switch (this.type) {
                    default: {
                        DeviceConfigManager3.getInstance();
                        String prodId = this.prodId;
                        if (!TextUtils.isEmpty(prodId)) {
                            TextFields config = ProfileLoader.loadConfig(prodId, DeviceConfigManager3.getProfileLanguage(prodId));
                            if (config != null) {
                                result = config.text4;
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        DeviceConfigManager3.getInstance();
                        String prodId = this.prodId;
                        if (!TextUtils.isEmpty(prodId)) {
                            TextFields config = ProfileLoader.loadConfig(prodId, DeviceConfigManager3.getProfileLanguage(prodId));
                            if (config != null) {
                                result = config.text4;
                                break;
                            }
                        }
                        break;
                    }
                    case 2: {
                        DeviceConfigManager3.getInstance();
                        String prodId = this.prodId;
                        if (!TextUtils.isEmpty(prodId)) {
                            TextFields config = ProfileLoader.loadConfig(prodId, DeviceConfigManager3.getProfileLanguage(prodId));
                            if (config != null) {
                                result = config.text5;
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        DeviceConfigManager3.getInstance();
                        String prodId = this.prodId;
                        if (!TextUtils.isEmpty(prodId)) {
                            TextFields config = ProfileLoader.loadConfig(prodId, DeviceConfigManager3.getProfileLanguage(prodId));
                            if (config != null) {
                                result = config.text6;
                                break;
                            }
                        }
                        break;
                    }
                }
                this.callback.onResult(apiResult.code, apiResult.msg, result);
            }
            // Broadcasts only when a new version was found and the task returned code 0, passing
            // prodId as both arguments.
            if (this.hasNewVersion && apiResult.code == 0) {
                AppManager3 deviceControl = DeviceControl.getInstance();
                String prodId = this.prodId;
                deviceControl.mqttChannel.notifyListener("deviceProfileUpdate", prodId, prodId);
            }
        }
    }

    // Builds the relative path of the profile (1), ifttt (2) or feed (3) config file
    private String getConfigPath(int configType) {
        StringBuilder sb = new StringBuilder();
        String fileName = "";
        // zh-CN is the default language and gets no folder, which leaves an empty segment between
        // two slashes.
        boolean isDefaultLanguage = TextUtils.equals("zh-CN", this.language);
        String languagePath = isDefaultLanguage ? "" : this.language;
        if (configType != 1) {
            if (configType != 2) {
                if (configType == 3) {
                    fileName = "feed";
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.prodId);
                sb2.append("_ifttt");
                fileName = sb2.toString();
            }
        } else {
            fileName = this.prodId;
        }
        // Example: prodId P1, versionName 2.0, language en-US and type 2 give
        // P1/version/2.0/en-US/P1_ifttt.json, while zh-CN with no version and type 1 gives
        // P1//P1.json.
        if (TextUtils.isEmpty(this.versionName)) {
            sb.append(this.prodId);
        } else {
            sb.append(this.prodId);
            sb.append("/version/");
            sb.append(this.versionName);
        }
        sb.append("/");
        sb.append(languagePath);
        sb.append("/");
        sb.append(fileName);
        sb.append(".json");
        return sb.toString();
    }

    /**
     * Overwrites language and versionName before the paths are built, so these paths and the saved
     * text2 use zh-CN; returns true only when the profile is valid and the set was saved.
     */
    private boolean downloadBaseConfig() {
        LogUtil2.info(true, this.tag, "downloadBaseConfig", this.prodId);
        this.language = "zh-CN";
        this.versionName = "";
        ApiResult<String> profileResult = ServiceRequests.getDeviceInfo(getConfigPath(1));
        ApiResult<String> iftttResult = ServiceRequests.getDeviceInfo(getConfigPath(2));
        ApiResult<String> feedResult = ServiceRequests.getDeviceInfo(getConfigPath(3));
        if (isProfileValid(profileResult)) {
            LogUtil2.info(true, this.tag, "downloadBaseConfig success");
            saveConfig(profileResult, iftttResult, feedResult);
            return true;
        }
        LogUtil2.info(true, this.tag, "downloadBaseConfig failed");
        return false;
    }

    /**
     * Multi-version gives <prodId>/version/versionInfo.json; otherwise the path is
     * <prodId>/version.json.
     */
    private String getVersionPath(boolean isMultiVersion) {
        StringBuilder sb = new StringBuilder();
        if (isMultiVersion) {
            sb.append(this.prodId);
            sb.append("/version/versionInfo.json");
        } else {
            sb.append(this.prodId);
            sb.append("/version.json");
        }
        return sb.toString();
    }
}
