/*
 * Builds the request for the /.well-known/core?st=cloudSetup resource and parses the device's JSON
 * reply into a CoapDiscoverDeviceEntityModel. makeRequestStream writes hiv and sn1 from the entity
 * model given to the constructor. Both makeResponseEntity variants read errcode, devId, devInfo
 * and services from the parsed payload. devInfo text goes through parserObjToDevInfo and then
 * initDeviceInfo, and services text goes through parserObjToServiceInfo. The three-argument
 * variant also picks baseUrl from the repeater check, the caller's IP or the payload.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.CommonLibUtil2;
import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取设备信息生成类
 */
public class CoapDeviceInfoBuilder extends BaseBuilder {
    /**
     * 华为厂商代码
     */
    private static final String FACTORY_ID_HUAWEI = "001";

    /**
     * 工厂代码
     */
    private static final String FACTORY_ID_HONOR = "002";

    /**
     * 中继器设备类型代码
     */
    private static final String REPEATER = "002";

    /**
     * These values of 2 are the odd/even test and step of the services parser, and the required
     * part count of a devInfo key=value cell.
     */
    private static final int INTEGER_ODD_EVEN_FACTOR = 2;

    private static final int SERVICE_INFO_PARSE_STEP = 2;

    private static final int CELL_SPLIT_COUNT = 2;

    private static final String SERVICES = "services";

    private static final String DEVICE_INFO = "devInfo";

    private static final String SERIAL_NUMBER = "sn";

    private static final String SERVICE_INFO_KEY_SID = "sid";

    private static final String SERVICE_INFO_KEY_ST = "st";

    private static final String SERVICE_INFO_CONTENT_SPLIT_FLAG = "=";

    private static final String SERVICE_INFO_SPLIT_FLAG = ",";

    private static final String MODEL = "model";

    private static final String MANUFACTURER_ID = "manu";

    private static final String DEVICE_TYPE = "devType";

    private static final String DEVICE_HILINK_VERSION = "hiv";

    private static final String PRODUCT_ID = "prodId";

    private static final String PROTOCOL_TYPE = "protType";

    private static final String DEVICE_ID = "devId";

    private static final String MAC = "mac";

    private static final String DEVICE_FIRMWARE_VERSION = "fwv";

    private static final String DEVICE_HARDWARE_VERSION = "hwv";

    private static final String DEVICE_SOTFWARE_VERSION = "swv";

    private static final String DEVICE_WAN_IP = "devWanIp";

    private static final long serialVersionUID = -2154071061393944584L;

    private static final String TAG = CoapDeviceInfoBuilder.class.getSimpleName();

    /**
     * Removes every {, }, [ and ] so that the services text becomes one flat comma-separated list.
     */
    private static final String SERVICE_INFO_REPLACE_REGEX = "(?:\\{|\\}|\\[|\\])";

    private static final int SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH = 2;

    private static final int SERVICE_INFO_SPLITS_FIRST = 0;

    private static final int SERVICE_INFO_SPLITS_SECOND = 1;

    /**
     * A services list with one field or fewer cannot hold a pair and is rejected.
     */
    private static final int SERVICE_INFO_SPLITS_MIN_LENGTH = 1;

    private static final String SCHEMA_COAP = "coap://";

    private static final String BASE_URL = "baseUrl";

    /**
     * May be null, in which case makeRequestStream returns an empty string.
     */
    private CoapDeviceInfoEntityModel mEntityModel;

    /**
     * 构造器
     *
     * @param entityModel 设备信息实体信息类
     */
    public CoapDeviceInfoBuilder(CoapDeviceInfoEntityModel entityModel) {
        uri = "/.well-known/core?st=cloudSetup";
        // 5 * 1000 = 5000 ms.
        defaultTimeout = DEFAULT_TIMEOUT_LONG_NUMBER * MILLISECOND;
        mEntityModel = entityModel;
    }

    /**
     * Copies only keys present in the map, so absent keys leave the DeviceInfo fields at their
     * defaults; devWanIp becomes the CoAP IP that the repeater baseUrl is built from.
     */
    private void initDeviceInfo(CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo,
        Map<String, String> devInfoMap) {
        try {
            if (devInfoMap.containsKey(SERIAL_NUMBER)) {
                deviceInfo.setSerialNumber(devInfoMap.get(SERIAL_NUMBER));
            }

            if (devInfoMap.containsKey(MODEL)) {
                deviceInfo.setModel(devInfoMap.get(MODEL));
            }

            if (devInfoMap.containsKey(DEVICE_TYPE)) {
                deviceInfo.setDeviceType(devInfoMap.get(DEVICE_TYPE));
            }

            if (devInfoMap.containsKey(MAC)) {
                deviceInfo.setMac(devInfoMap.get(MAC));
            }
            if (devInfoMap.containsKey(MANUFACTURER_ID)) {
                deviceInfo.setManufacturerId(devInfoMap.get(MANUFACTURER_ID));
            }
            if (devInfoMap.containsKey(DEVICE_HILINK_VERSION)) {
                deviceInfo.setHiLinkVersion(devInfoMap.get(DEVICE_HILINK_VERSION));
            }
            if (devInfoMap.containsKey(DEVICE_FIRMWARE_VERSION)) {
                deviceInfo.setFirmwareVersion(devInfoMap.get(DEVICE_FIRMWARE_VERSION));
            }
            if (devInfoMap.containsKey(DEVICE_HARDWARE_VERSION)) {
                deviceInfo.setHardwareVersion(devInfoMap.get(DEVICE_HARDWARE_VERSION));
            }
            if (devInfoMap.containsKey(DEVICE_SOTFWARE_VERSION)) {
                deviceInfo.setSoftwareVersion(devInfoMap.get(DEVICE_SOTFWARE_VERSION));
            }
            if (devInfoMap.containsKey(PRODUCT_ID)) {
                deviceInfo.setProductId(devInfoMap.get(PRODUCT_ID));
            }
            if (devInfoMap.containsKey(DEVICE_WAN_IP)) {
                deviceInfo.setCoapIp(devInfoMap.get(DEVICE_WAN_IP));
            }
            if (devInfoMap.containsKey(PROTOCOL_TYPE)) {
                // protType is read last, so a non-numeric value only skips the protocol type;
                // every earlier field is already set when the NumberFormatException is caught and
                // logged.
                deviceInfo.setProtocolType(Integer.parseInt(devInfoMap.get(PROTOCOL_TYPE)));
            }
        } catch (NumberFormatException exception) {
            LogUtil2.error(true, TAG, "initDeviceInfo number format exception");
        }
    }

    private List<CoapDiscoverDeviceEntityModel.ServiceInfo> parserObjToServiceInfo(
        String serviceInfoStr) {
        // Empty input or a malformed field count returns this empty list, never null.
        List<CoapDiscoverDeviceEntityModel.ServiceInfo> serviceInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(serviceInfoStr)) {
            return serviceInfoList;
        }
        String realContentServices =
            serviceInfoStr.replaceAll(SERVICE_INFO_REPLACE_REGEX, "");
        // Example: "[{st=a,sid=b},{st=c,sid=d}]" becomes "st=a,sid=b,st=c,sid=d", four fields that
        // give two ServiceInfo entries.
        String[] serviceInfoArrayTemps = realContentServices.split(SERVICE_INFO_SPLIT_FLAG);
        int parseCount = serviceInfoArrayTemps.length;
        // One field, or an odd count such as three, cannot be split into pairs, so nothing is
        // parsed.
        if (parseCount <= SERVICE_INFO_SPLITS_MIN_LENGTH
            || parseCount % INTEGER_ODD_EVEN_FACTOR != 0) {
            return serviceInfoList;
        }
        Map<String, String> serviceMap = new HashMap<>();
        // Steps by two; index + 1 stays in range because parseCount is even here.
        for (int index = 0; index < parseCount - 1; index += SERVICE_INFO_PARSE_STEP) {
            CoapDiscoverDeviceEntityModel.ServiceInfo info =
                new CoapDiscoverDeviceEntityModel.ServiceInfo();
            String stStr = serviceInfoArrayTemps[index].trim();
            String sidStr = serviceInfoArrayTemps[index + 1].trim();
            // One map is reused for every pair and cleared first, so values from the previous pair
            // do not carry over.
            serviceMap.clear();
            // Each cell is stored under its own key text, so the order of st and sid within a pair
            // does not matter; this first cell counts only if it splits into exactly two parts.
            String[] stArrays = stStr.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            if (stArrays.length == SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH) {
                serviceMap.put(stArrays[SERVICE_INFO_SPLITS_FIRST].trim(),
                    stArrays[SERVICE_INFO_SPLITS_SECOND].trim());
            }
            // A cell without '=' still adds its text as a key with an empty value, e.g. "sid" maps
            // to "".
            String[] sidArrays = sidStr.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            if (sidArrays.length > SERVICE_INFO_SPLITS_FIRST) {
                serviceMap.put(sidArrays[SERVICE_INFO_SPLITS_FIRST].trim(),
                    sidArrays.length > SERVICE_INFO_SPLITS_SECOND ? sidArrays[SERVICE_INFO_SPLITS_SECOND].trim() : "");
            }
            if (serviceMap.containsKey(SERVICE_INFO_KEY_ST)
                && serviceMap.get(SERVICE_INFO_KEY_ST) instanceof String) {
                info.setSerialNumber(serviceMap.get(SERVICE_INFO_KEY_ST));
            }
            if (serviceMap.containsKey(SERVICE_INFO_KEY_SID)
                && serviceMap.get(SERVICE_INFO_KEY_SID) instanceof String) {
                info.setServiceId(serviceMap.get(SERVICE_INFO_KEY_SID));
            }
            // A ServiceInfo is added for every pair, even when neither st nor sid was found,
            // leaving its fields unset.
            serviceInfoList.add(info);
        }
        return serviceInfoList;
    }

    /**
     * 是否为华为中继器
     *
     * @param devType  devType
     * @param manuCode manuCode
     * @return boolean
     */
    public boolean isHuaweiRepeter(String devType, String manuCode) {
        // Example: devType "002" with manu "001" or "002" gives true; manu "003", or any other
        // devType, gives false. REPEATER and FACTORY_ID_HONOR share "002" but are compared against
        // different fields.
        return REPEATER.equals(devType)
            && (FACTORY_ID_HUAWEI.equals(manuCode) || FACTORY_ID_HONOR.equals(manuCode));
    }

    @Override
    public String makeRequestStream() {
        // A key is added only when its getter is non-null, so the JSON may hold hiv, sn1, both or
        // neither.
        Map<String, String> payloadMap = new HashMap<>();
        if (mEntityModel == null) {
            return "";
        }
        if (mEntityModel.getHiLinkVersion() != null) {
            payloadMap.put(DEVICE_HILINK_VERSION, mEntityModel.getHiLinkVersion());
        }

        if (mEntityModel.getRandomNumber() != null) {
            payloadMap.put("sn1", mEntityModel.getRandomNumber());
        }

        return JsonUtil.toJsonObject(payloadMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        CoapDiscoverDeviceEntityModel entityModel = new CoapDiscoverDeviceEntityModel();
        // Empty input returns a model with no fields set, not null.
        if (TextUtils.isEmpty(stream)) {
            return entityModel;
        }
        Map<String, Object> payload;
        if (TextUtils.isEmpty(stream)) {
            payload = new HashMap<>();
        } else {
            payload = JsonUtil.fromJsonObject(stream, "");
        }

        try {
            // errcode is taken only when it is an Integer; any other type leaves errorCode at its
            // default.
            if (payload.containsKey("errcode")
                && payload.get("errcode") instanceof Integer) {
                entityModel.errorCode = (Integer) payload.get("errcode");
            }
            if (payload.containsKey(DEVICE_ID) && payload.get(DEVICE_ID) instanceof String) {
                entityModel.setDeviceId((String) payload.get(DEVICE_ID));
            }
            // The devInfo value is parsed from its toString text; when the key is absent, the
            // device info is set to null explicitly.
            if (payload.containsKey(DEVICE_INFO)) {
                CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo =
                    parserObjToDevInfo(payload.get(DEVICE_INFO).toString());
                entityModel.setDeviceInfo(deviceInfo);
            } else {
                entityModel.setDeviceInfo(null);
            }
            if (payload.containsKey(BASE_URL)
                && payload.get(BASE_URL) instanceof String) {
                entityModel.setBaseUrl((String) payload.get(BASE_URL));
            }
            if (payload.containsKey(SERVICES)) {
                entityModel.setServices(parserObjToServiceInfo(payload.get(SERVICES).toString()));
            }
        } catch (ClassCastException exception) {
            // Fields set before the exception stay in the returned model.
            LogUtil2.error(true, TAG, "class cast exception");
        }
        return entityModel;
    }

    /**
     * baseUrl priority: a repeater that reports its IP gets a coap URL from that IP and the given port.
     * Otherwise ipStr is used, then the payload's baseUrl; if neither is available, baseUrl is
     * left unset.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String stream, String ipStr, int port) {
        CoapDiscoverDeviceEntityModel entityModel = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(stream)) {
            return entityModel;
        }
        Map<String, Object> payload;
        if (TextUtils.isEmpty(stream)) {
            payload = new HashMap<>();
        } else {
            payload = JsonUtil.fromJsonObject(stream, "");
        }

        if (payload.containsKey("errcode")
            && payload.get("errcode") instanceof Integer) {
            entityModel.errorCode = (Integer) payload.get("errcode");
        }
        if (payload.containsKey(DEVICE_ID) && payload.get(DEVICE_ID) instanceof String) {
            entityModel.setDeviceId((String) payload.get(DEVICE_ID));
        }
        // Same devInfo parsing as the one-argument variant; a null result skips the repeater
        // branch below.
        CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo =
            payload.containsKey(DEVICE_INFO)
                ? parserObjToDevInfo(payload.get(DEVICE_INFO).toString())
                : null;
        entityModel.setDeviceInfo(deviceInfo);
        // 中继器使用设备上报的coap ip和端口拼接baseUrl
        if (deviceInfo != null && isHuaweiRepeter(deviceInfo.getDeviceType(),
            deviceInfo.getManufacturerId()) && !TextUtils.isEmpty(deviceInfo.getCoapIp())) {
            StringBuilder urlSb = new StringBuilder();
            urlSb.append(SCHEMA_COAP)
                .append(deviceInfo.getCoapIp())
                .append(":")
                .append(port);
            String baseUrlStr = urlSb.toString();
            entityModel.setBaseUrl(baseUrlStr);
            // The URL is partly masked with fuzzyHalfData before it is logged.
            LogUtil2.debug(true, TAG, "baseUrl: ",
                CommonLibUtil2.fuzzyHalfData(entityModel.getBaseUrl()));
        } else {
            // 非中继器设备，将IP地址设置到baseUrl
            if (ipStr != null) {
                LogUtil2.debug(true, TAG, "address: ", CommonLibUtil2.fuzzyHalfData(ipStr));
                // An empty but non-null ipStr is still used, because only null falls through to
                // the payload's baseUrl.
                entityModel.setBaseUrl(ipStr);
            } else if (payload.containsKey(BASE_URL)
                && payload.get(BASE_URL) instanceof String) {
                // 当ipStr为null时，使用payload中的baseUrl
                entityModel.setBaseUrl((String) payload.get(BASE_URL));
            } else {
                LogUtil2.warn(true, TAG, "not set url");
            }
        }

        // Services are parsed after baseUrl, whichever branch was taken.
        if (payload.containsKey(SERVICES)) {
            entityModel.setServices(parserObjToServiceInfo(payload.get(SERVICES).toString()));
        }
        return entityModel;
    }

    /**
     * 解析stream成DeviceInfo对象
     *
     * @param devSteam 字符流
     * @return CoapDiscoverDeviceEntityModel.DeviceInfo
     */
    public CoapDiscoverDeviceEntityModel.DeviceInfo parserObjToDevInfo(String devSteam) {
        CoapDiscoverDeviceEntityModel.DeviceInfo devInfo =
            new CoapDiscoverDeviceEntityModel.DeviceInfo();
        // 形如"[manu=001,swv=bbbbb,hwv=aaaa,model=ccccc,mac=xxxxxx,devType=yyyyy,sn=zzzzz]"
        if (devSteam == null || devSteam.length() <= 1) {
            return devInfo;
        }
        Map<String, String> devInfoMap = new HashMap<>();
        // Drops the first and last characters whatever they are; e.g. "[manu=001,devType=002]"
        // yields the cells manu=001 and devType=002.
        String[] devSteamPairs =
            devSteam.substring(1, devSteam.length() - 1).split(SERVICE_INFO_SPLIT_FLAG);
        for (int index = 0; index < devSteamPairs.length; index++) {
            String[] devPair = devSteamPairs[index].split("=");
            // Cells without exactly one split on '=', such as "x", "a=" or "a=b=c", are skipped.
            if (devPair.length == CELL_SPLIT_COUNT) {
                devInfoMap.put(devPair[0].trim(), devPair[1].trim());
            }
        }
        initDeviceInfo(devInfo, devInfoMap);
        return devInfo;
    }
}
