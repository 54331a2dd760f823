/*
 * Converts a CoAP device-discovery reply into a CoapDiscoverDeviceEntityModel. The payload is
 * parsed as a JSON object into a map. errcode, devId and baseUrl are copied only when they have
 * the expected Java type. devInfo and services are turned back into strings and passed to
 * parserObjToDevInfo and parserObjToServiceInfo, which split that text on commas and equals signs.
 * The two-argument makeResponseEntity differs only in that setBaseUrl gives the supplied secondary
 * IP priority over the payload's baseUrl; an empty payload or a null map from the parser yields an
 * empty model rather than null.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备发现报文转换
 */
public class CoapDiscoverDeviceBuilder extends BaseBuilder {
    /**
     * 设备发现报文转换的标识
     */
    private static final String TAG = CoapDiscoverDeviceBuilder.class.getSimpleName();

    /**
     * Top-level keys read from the parsed JSON reply by both makeResponseEntity methods.
     */
    private static final String ERROR_CODE = "errcode";
    private static final String DEVICE_ID = "devId";
    private static final String DEVICE_INFO = "devInfo";
    private static final String BASE_URL = "baseUrl";
    private static final String SERVICES = "services";

    /**
     * Keys looked up in the map that parserObjToDevInfo builds from the devInfo text;
     * initDeviceInfo maps each key to one DeviceInfo setter.
     */
    private static final String SERIAL_NUMBER = "sn";
    private static final String MODEL = "model";
    private static final String DEVICE_TYPE = "devType";
    private static final String MAC = "mac";
    private static final String MANUFACTURER_ID = "manu";
    private static final String DEVICE_HILINK_VERSION = "hiv";
    private static final String DEVICE_FIRMWARE_VERSION = "fwv";
    private static final String DEVICE_HARDWARE_VERSION = "hwv";
    private static final String DEVICE_SOTFWARE_VERSION = "swv";
    private static final String PRODUCT_ID = "prodId";
    private static final String DEVICE_WAN_IP = "devWanIp";
    private static final String PROTOCOL_TYPE = "protType";

    /**
     * parserObjToServiceInfo separates entries with commas and each key from its value with an
     * equals sign, and consumes the entries two at a time, one st/sid pair per service.
     */
    private static final String SERVICE_INFO_KEY_ST = "st";
    private static final String SERVICE_INFO_KEY_SID = "sid";
    private static final String SERVICE_INFO_SPLIT_FLAG = ",";
    private static final String SERVICE_INFO_CONTENT_SPLIT_FLAG = "=";
    /**
     * A services split of this length or less is rejected, so at least two comma-separated parts
     * are required.
     */
    private static final int SERVICE_INFO_SPLITS_MIN_LENGTH = 1;
    private static final int SERVICE_INFO_SPLITS_FIRST = 0;
    private static final int SERVICE_INFO_SPLITS_SECOND = 1;
    private static final int SERVICE_INFO_PARSE_STEP = 2;

    /**
     * Divisor for the even-count check, so that every service contributes exactly one pair of
     * parts.
     */
    private static final int INTEGER_ODD_EVEN_FACTOR = 2;

    /**
     * Both counts require an entry to split into exactly a key and a value: CELL_SPLIT_COUNT for
     * devInfo pieces, the other for the first part of each service pair.
     */
    private static final int SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH = 2;
    private static final int CELL_SPLIT_COUNT = 2;

    private static final long serialVersionUID = 495086067956161265L;
    /**
     * Matches any one of the characters {, }, [ or ], which parserObjToServiceInfo strips so that
     * bracket characters do not end up in keys or values.
     */
    private static final String SERVICE_INFO_REPLACE_REGEX = "(?:\\{|\\}|\\[|\\])";

    /**
     * 继承BaseBuilder的构造函数
     */
    public CoapDiscoverDeviceBuilder() {
        super();
        // Fixed discovery resource, including the st=monitordev query that every request from this
        // builder carries.
        this.mUri = "/.well-known/core?st=monitordev";
        this.mDefaultTimeout = 20000L;
    }

    @Override
    public String makeRequestStream() {
        // Discovery sends no body, so the request stream is empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // A fresh model is returned on every early exit, so this method never returns null.
        CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(stream)) {
            return coapDiscoverDeviceEntityModel;
        }

        // A null map from the parser is handled the same way as an empty payload.
        Map<String, Object> hashMap = JsonParser.parseJsonObject(stream);
        if (hashMap == null) {
            return coapDiscoverDeviceEntityModel;
        }
        try {
            if (hashMap.containsKey(ERROR_CODE)) {
                Object errorCode = hashMap.get(ERROR_CODE);
                // An errcode of any other type, such as a String, is ignored and the model keeps
                // its default error code.
                if (errorCode instanceof Integer) {
                    coapDiscoverDeviceEntityModel.setErrorCode(((Integer) errorCode).intValue());
                }
            }

            if (hashMap.containsKey(DEVICE_ID)) {
                Object deviceId = hashMap.get(DEVICE_ID);
                if (deviceId instanceof String) {
                    coapDiscoverDeviceEntityModel.setDeviceId((String) deviceId);
                }
            }

            // devInfo is re-serialized with toString and parsed as text. A missing key explicitly
            // sets the device info to null, while a key whose value is null leaves the device info
            // untouched.
            if (hashMap.containsKey(DEVICE_INFO)) {
                Object devInfo = hashMap.get(DEVICE_INFO);
                if (devInfo != null) {
                    String devInfoStr = devInfo.toString();
                    coapDiscoverDeviceEntityModel.setDeviceInfo(parserObjToDevInfo(devInfoStr));
                }
            } else {
                coapDiscoverDeviceEntityModel.setDeviceInfo(null);
            }

            if (hashMap.containsKey(BASE_URL)) {
                Object baseUrl = hashMap.get(BASE_URL);
                if (baseUrl instanceof String) {
                    coapDiscoverDeviceEntityModel.setBaseUrl((String) baseUrl);
                }
            }

            // Services go through the same toString round trip; a missing or null entry leaves the
            // services unset.
            if (hashMap.containsKey(SERVICES)) {
                Object services = hashMap.get(SERVICES);
                if (services != null) {
                    String servicesStr = services.toString();
                    coapDiscoverDeviceEntityModel.setServices(parserObjToServiceInfo(servicesStr));
                }
            }
        } catch (ClassCastException exception) {
            Logger.printError(true, TAG, "class cast exception");
        }
        return coapDiscoverDeviceEntityModel;
    }

    /**
     * 接口报文转换，设置辅助Ip信息
     *
     * @param payLoad      报文
     * @param secondeDevIp 辅助Ip
     * @return coapDiscoverDeviceEntityModel 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String payLoad, String secondeDevIp) {
        // Parses the payload exactly as the single-argument version does, except that the base URL
        // is chosen by setBaseUrl, where secondeDevIp takes priority.
        CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(payLoad)) {
            return coapDiscoverDeviceEntityModel;
        }
        Map<String, Object> hashMap = JsonParser.parseJsonObject(payLoad);
        if (hashMap == null) {
            return coapDiscoverDeviceEntityModel;
        }
        try {
            if (hashMap.containsKey(ERROR_CODE)) {
                Object errorCode = hashMap.get(ERROR_CODE);
                if (errorCode instanceof Integer) {
                    coapDiscoverDeviceEntityModel.setErrorCode(((Integer) errorCode).intValue());
                }
            }

            if (hashMap.containsKey(DEVICE_ID)) {
                Object deviceId = hashMap.get(DEVICE_ID);
                if (deviceId instanceof String) {
                    coapDiscoverDeviceEntityModel.setDeviceId((String) deviceId);
                    Boolean.valueOf(TextUtils.isEmpty(coapDiscoverDeviceEntityModel.getDeviceId()));
                }
            }

            if (hashMap.containsKey(DEVICE_INFO)) {
                Object devInfo = hashMap.get(DEVICE_INFO);
                if (devInfo != null) {
                    String devInfoStr = devInfo.toString();
                    coapDiscoverDeviceEntityModel.setDeviceInfo(parserObjToDevInfo(devInfoStr));
                }
            } else {
                coapDiscoverDeviceEntityModel.setDeviceInfo(null);
            }

            // The base URL is resolved by a separate method so that a non-null secondary IP can
            // override the payload value.
            setBaseUrl(secondeDevIp, coapDiscoverDeviceEntityModel, hashMap);

            if (hashMap.containsKey(SERVICES)) {
                Object services = hashMap.get(SERVICES);
                if (services != null) {
                    String servicesStr = services.toString();
                    coapDiscoverDeviceEntityModel.setServices(parserObjToServiceInfo(servicesStr));
                }
            }
        } catch (ClassCastException exception) {
            Logger.printError(true, TAG, "class cast cause exception");
        }
        return coapDiscoverDeviceEntityModel;
    }

    /**
     * A non-null secondeDevIp wins; otherwise the payload's baseUrl is used if it is a String;
     * otherwise nothing is set and a log line is written. Any throwable from this path, checked or
     * not, is rethrown unchanged through sneakyThrow.
     */
    private void setBaseUrl(
        String secondeDevIp, CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel, Map<String, Object> hashMap) {
        try {
            if (secondeDevIp != null) {
                try {
                    // Reflective call to fuzzyHalfData; its result is not used
                    Object[] arguments = {secondeDevIp};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, arguments);
                } catch (Throwable throwable) {
                    // Reflection wraps an exception thrown by the invoked method in an
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one; otherwise the reflection error itself propagates.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // This runs only if the reflective call returned normally. If that call throws,
                // the base URL is not set and the exception escapes makeResponseEntity unless it
                // is a ClassCastException, the only type caught there.
                coapDiscoverDeviceEntityModel.setBaseUrl(secondeDevIp);
            } else if (hashMap.containsKey(BASE_URL)) {
                Object baseUrl = hashMap.get(BASE_URL);
                if (baseUrl instanceof String) {
                    coapDiscoverDeviceEntityModel.setBaseUrl((String) baseUrl);
                }
            } else {
                Logger.printLog(true, TAG, "not set url");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * CoAP设备信息解析
     *
     * @param devInfo 设备信息
     * @return 设备信息
     */
    public CoapDiscoverDeviceEntityModel.DeviceInfo parserObjToDevInfo(String devInfo) {
        // Expects devInfo in map toString form, for example "{sn=123, model=A1}". The first and
        // last characters are dropped, the rest is split on commas, and each piece is split on the
        // equals sign, giving sn→123 and model→A1.
        CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo = new CoapDiscoverDeviceEntityModel.DeviceInfo();
        // A null string, or one of length 0 or 1, yields an empty DeviceInfo. For a one-character
        // string, substring(1, 0) would otherwise throw.
        if (devInfo == null || devInfo.length() <= 1) {
            return deviceInfo;
        }
        Map<String, String> hashtable = new HashMap<>();
        String devInfoStr = devInfo.substring(1, devInfo.length() - 1);
        String[] deviceInfoSplits = devInfoStr.split(SERVICE_INFO_SPLIT_FLAG);
        for (int i = 0; i < deviceInfoSplits.length; i++) {
            String deviceInfoSubSplit = deviceInfoSplits[i];
            String[] subSplits = deviceInfoSubSplit.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            // A piece must contain exactly one '='. For example, "a=b=c" splits into 3 parts and
            // is skipped, so a value that itself contains '=' is dropped.
            if (subSplits.length != CELL_SPLIT_COUNT) {
                continue;
            }
            // Keys and values are trimmed, which removes the space after each comma in toString
            // output; a repeated key overwrites its earlier value.
            hashtable.put(subSplits[0].trim(), subSplits[1].trim());
        }
        initDeviceInfo(deviceInfo, hashtable);
        return deviceInfo;
    }

    /**
     * Copies each known key into its setter; an absent key leaves the corresponding DeviceInfo
     * default in place.
     */
    private void initDeviceInfo(CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo, Map<String, String> hashtable) {
        try {
            if (hashtable.containsKey(SERIAL_NUMBER)) {
                deviceInfo.setSerialNumber(hashtable.get(SERIAL_NUMBER));
            }
            if (hashtable.containsKey(MODEL)) {
                deviceInfo.setModel(hashtable.get(MODEL));
            }
            if (hashtable.containsKey(DEVICE_TYPE)) {
                deviceInfo.setDeviceType(hashtable.get(DEVICE_TYPE));
            }
            if (hashtable.containsKey(MAC)) {
                deviceInfo.setMac(hashtable.get(MAC));
            }
            if (hashtable.containsKey(MANUFACTURER_ID)) {
                deviceInfo.setManufacturerId(hashtable.get(MANUFACTURER_ID));
            }
            if (hashtable.containsKey(DEVICE_HILINK_VERSION)) {
                deviceInfo.setHiLinkVersion(hashtable.get(DEVICE_HILINK_VERSION));
            }
            if (hashtable.containsKey(DEVICE_FIRMWARE_VERSION)) {
                deviceInfo.setFirmwareVersion(hashtable.get(DEVICE_FIRMWARE_VERSION));
            }
            if (hashtable.containsKey(DEVICE_HARDWARE_VERSION)) {
                deviceInfo.setHardwareVersion(hashtable.get(DEVICE_HARDWARE_VERSION));
            }
            if (hashtable.containsKey(DEVICE_SOTFWARE_VERSION)) {
                deviceInfo.setSoftwareVersion(hashtable.get(DEVICE_SOTFWARE_VERSION));
            }
            if (hashtable.containsKey(PRODUCT_ID)) {
                deviceInfo.setProductId(hashtable.get(PRODUCT_ID));
            }
            if (hashtable.containsKey(DEVICE_WAN_IP)) {
                deviceInfo.setCoapIp(hashtable.get(DEVICE_WAN_IP));
            }
            if (hashtable.containsKey(PROTOCOL_TYPE)) {
                // protType is the only numeric field. A non-integer value throws
                // NumberFormatException, which is logged here; because it is the last field, all
                // the string fields are already set by then.
                deviceInfo.setProtocolType(Integer.parseInt(hashtable.get(PROTOCOL_TYPE)));
            }
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "initDeviceInfo number format exception");
        }
    }

    /**
     * CoAP服务信息解析
     *
     * @param servicesStr 服务信息
     * @return 服务信息列表
     */
    public List<CoapDiscoverDeviceEntityModel.ServiceInfo> parserObjToServiceInfo(String servicesStr) {
        // Expects a flattened list such as "[{st=a, sid=b}, {st=c, sid=d}]". Brackets are removed,
        // the text is split on commas into 4 parts, and parts 0–1 and 2–3 each become one
        // ServiceInfo.
        List<CoapDiscoverDeviceEntityModel.ServiceInfo> servicesList
            = new ArrayList<CoapDiscoverDeviceEntityModel.ServiceInfo>();
        if (TextUtils.isEmpty(servicesStr)) {
            return servicesList;
        }

        servicesStr = servicesStr.replaceAll(SERVICE_INFO_REPLACE_REGEX, "");

        String[] serviceSplits = servicesStr.split(SERVICE_INFO_SPLIT_FLAG);
        int servicesSplitsLength = serviceSplits.length;
        // Fewer than two parts, or an odd count, returns an empty list, so one malformed service
        // discards every service.
        if (servicesSplitsLength <= SERVICE_INFO_SPLITS_MIN_LENGTH
            || servicesSplitsLength % INTEGER_ODD_EVEN_FACTOR != 0) {
            return servicesList;
        }
        Map<String, String> hashMap = new HashMap<String, String>();
        // i advances by 2, and with an even length the last value of i is length − 2, which keeps
        // i + 1 in range; for example, 4 parts give i = 0 and i = 2.
        for (int i = SERVICE_INFO_SPLITS_FIRST; i < servicesSplitsLength - 1; i += SERVICE_INFO_PARSE_STEP) {
            CoapDiscoverDeviceEntityModel.ServiceInfo serviceInfo = new CoapDiscoverDeviceEntityModel.ServiceInfo();
            String firstServiceSplit = serviceSplits[i].trim();
            String secondServiceSplit = serviceSplits[i + SERVICE_INFO_SPLITS_SECOND].trim();
            // The map is reused for each pair and cleared so that keys from the previous service
            // do not carry over.
            hashMap.clear();

            String[] firstServiceIdSplits = firstServiceSplit.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            // The first part must be exactly key=value. The second part is accepted with an empty
            // value: "sid=".split("=") gives ["sid"], which stores sid→"".
            if (firstServiceIdSplits.length == SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH) {
                hashMap.put(firstServiceIdSplits[SERVICE_INFO_SPLITS_FIRST].trim(),
                    firstServiceIdSplits[SERVICE_INFO_SPLITS_SECOND].trim());
            }
            String[] secondServiceIdSplits = secondServiceSplit.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            if (secondServiceIdSplits.length > 0) {
                hashMap.put(secondServiceIdSplits[SERVICE_INFO_SPLITS_FIRST].trim(),
                    secondServiceIdSplits.length > SERVICE_INFO_SPLITS_SECOND
                        ? secondServiceIdSplits[SERVICE_INFO_SPLITS_SECOND].trim() : "");
            }
            // st and sid are read whichever part of the pair they came from, and st is stored
            // through setSerialNumber. A pair containing neither key still adds an empty
            // ServiceInfo.
            if (hashMap.containsKey(SERVICE_INFO_KEY_ST)) {
                Object value = hashMap.get(SERVICE_INFO_KEY_ST);
                if (value instanceof String) {
                    serviceInfo.setSerialNumber((String) value);
                }
            }
            if (hashMap.containsKey(SERVICE_INFO_KEY_SID)) {
                Object value = hashMap.get(SERVICE_INFO_KEY_SID);
                if (value instanceof String) {
                    serviceInfo.setServiceId((String) value);
                }
            }
            servicesList.add(serviceInfo);
        }
        return servicesList;
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through signatures that declare none. The RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
