/*
 * Holds descriptive fields of a device and its app package as public strings, and turns them into
 * a JSONObject for callers that send or store that description.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DevicePackage信息
 */

public final class DevicePackageInfo {
    /**
     * deviceId
     */
    public String deviceId;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备AppPackageId
     */
    public String packageName;

    /**
     * 设备固件版本
     */
    public String firmware;

    /**
     * 设备硬件版本
     */
    public String hardware;

    /**
     * 包类型
     */
    public String packageType;

    /**
     * 包versionCode
     */
    public String packageVersionCode;

    /**
     * toJson[格式转换]
     *
     * @return JSONObject转换json[返回信息]
     */
    public JSONObject toJson() {
        // Only non-null fields are written, so a field left unset is absent from the result rather
        // than present as JSON null. Keys use the exact spellings below: deviceId is lower-case
        // and the rest are capitalised.
        JSONObject jsonObject = new JSONObject();
        try {
            if (deviceId != null) {
                jsonObject.put("deviceId", deviceId);
            }
            if (deviceName != null) {
                jsonObject.put("DeviceName", deviceName);
            }
            if (packageName != null) {
                jsonObject.put("PackageName", packageName);
            }
            if (firmware != null) {
                jsonObject.put("FirmWare", firmware);
            }
            if (hardware != null) {
                jsonObject.put("Hardware", hardware);
            }
            if (packageType != null) {
                jsonObject.put("PackageType", packageType);
            }
            if (packageVersionCode != null) {
                jsonObject.put("PackageVersionCode", packageVersionCode);
            }
        } catch (JSONException jsonException) {
            // 忽略异常，返回已写入的字段
        }
        // If a put throws, the fields written before it are still returned.
        return jsonObject;
    }
}
