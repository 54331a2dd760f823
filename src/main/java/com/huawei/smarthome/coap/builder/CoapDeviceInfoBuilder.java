/*
 * Builds the cloud-setup discovery request and parses the device's reply. makeRequestStream turns
 * the entity's HiLink version and random number into a small JSON body. makeResponseEntity parses
 * the JSON reply into a CoapDiscoverDeviceEntityModel, reading the error code, device id, device
 * info and services, and then chooses a base URL. The URL choice reads the parsed device info, so
 * it runs after devInfo is set.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class CoapDeviceInfoBuilder extends CoapDiscoverDeviceBuilder {
    private static final String BASE_URL = "baseUrl";
    private static final String DEVICE_ID = "devId";
    private static final String DEVICE_INFO = "devInfo";
    private static final String FACTORY_ID_HONOR = "002";
    private static final String FACTORY_ID_HUAWEI = "001";
    private static final String SCHEMA_COAP = "coap://";
    private static final String SERVICES = "services";
    private static final long serialVersionUID = -2154071061393944584L;
    private static final String TAG = CoapDeviceInfoBuilder.class.getSimpleName();
    private CoapDeviceInfoEntityModel mEntityModel;

    public CoapDeviceInfoBuilder(CoapDeviceInfoEntityModel entity) {
        // "/.well-known/core" is CoAP's standard resource discovery path.
        this.mUri = "/.well-known/core?st=cloudSetup";
        this.mDefaultTimeout = 20000;
        this.mEntityModel = entity;
    }

    @Override
    public String makeRequestStream() {
        // Keys are added only for non-null fields: with only a version set the body is
        // {"hiv":...}, and with neither set it is {}. A null entity gives "" instead.
        Map<String, Object> jsonMap = new HashMap<>();
        CoapDeviceInfoEntityModel coapDeviceInfoEntityModel = this.mEntityModel;
        if (coapDeviceInfoEntityModel == null) {
            return "";
        }
        if (coapDeviceInfoEntityModel.getHiLinkVersion() != null) {
            jsonMap.put("hiv", this.mEntityModel.getHiLinkVersion());
        }
        if (this.mEntityModel.getRandomNumber() != null) {
            jsonMap.put("sn1", this.mEntityModel.getRandomNumber());
        }
        return JsonParser.mapToJsonObject(jsonMap).toString();
    }

    /**
     * Never returns null: empty data or a reply that will not parse yields an empty model.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String data, String baseUrl, int port) {
        CoapDiscoverDeviceEntityModel model = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(data)) {
            return model;
        }
        Map<String, Object> objectMap = JsonParser.parseJsonObject(data);
        if (objectMap == null) {
            return model;
        }
        try {
            if (objectMap.containsKey("errcode")) {
                Object errcode = objectMap.get("errcode");
                // The error code counts only if the parser produced an Integer; any other number
                // type is skipped.
                if (errcode instanceof Integer) {
                    model.setErrorCode(((Integer) errcode).intValue());
                }
            }
            if (objectMap.containsKey(DEVICE_ID)) {
                Object devId = objectMap.get(DEVICE_ID);
                if (devId instanceof String) {
                    model.setDeviceId((String) devId);
                }
            }
            if (objectMap.containsKey("devInfo")) {
                Object devInfo = objectMap.get("devInfo");
                if (devInfo != null) {
                    model.setDeviceInfo(parserObjToDevInfo(devInfo.toString()));
                }
            } else {
                // A missing devInfo key clears the info explicitly, which makes setModelBaseUrl
                // skip the repeater branch.
                model.setDeviceInfo(null);
            }
            // Must follow the devInfo step, because the URL choice reads model.getDeviceInfo().
            setModelBaseUrl(baseUrl, port, model, objectMap);
            if (objectMap.containsKey(SERVICES)) {
                Object services = objectMap.get(SERVICES);
                if (services != null) {
                    model.setServices(parserObjToServiceInfo(services.toString()));
                }
            }
        } catch (ClassCastException e) {
            // Fields set before the exception stay on the model, and the partly filled model is
            // still returned.
            Logger.printError(true, TAG, "class cast exception");
        }
        return model;
    }

    /**
     * Chooses the URL in priority order: first a repeater's coapIp with the given port, then the
     * baseUrl argument, then a String "baseUrl" key in the reply. If none applies, nothing is set
     * and a log line is written.
     */
    private void setModelBaseUrl(String baseUrl, int port, CoapDiscoverDeviceEntityModel model, Map<String, Object> objectMap) {
        try {
            CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo = model.getDeviceInfo();
            if (deviceInfo != null && isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManufacturerId())
                && !TextUtils.isEmpty(deviceInfo.getCoapIp())) {
                model.setBaseUrl(SCHEMA_COAP + deviceInfo.getCoapIp() + ":" + port);
                String modelBaseUrl = model.getBaseUrl();
                // Passes the URL to a method resolved at runtime; its result is not used.
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {modelBaseUrl});
                    // Returning here ignores both the baseUrl argument and the reply's "baseUrl"
                    // key.
                    return;
                } catch (Throwable e) {
                    // invoke wraps a thrown error in InvocationTargetException, so rethrowing its
                    // cause surfaces the original, and the outer catch passes it on unchecked. In
                    // this branch the URL is already set when a failure occurs.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (baseUrl != null) {
                // Here the call comes before setBaseUrl, so a failure leaves the URL unset. The
                // error propagates out of makeResponseEntity unless it is a ClassCastException.
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {baseUrl});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                model.setBaseUrl(baseUrl);
                return;
            }
            if (objectMap.containsKey(BASE_URL)) {
                Object url = objectMap.get(BASE_URL);
                if (url instanceof String) {
                    model.setBaseUrl((String) url);
                }
                // A non-String value still ends the search, so nothing is set and no log line is
                // written.
                return;
            }
            Logger.printLog(true, TAG, "not set url");
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave the method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for device type "002" with manufacturer "001" or "002": ("002","001") is true and
     * ("001","001") is false. Null arguments give false, because equals is called on the
     * constants.
     */
    public boolean isHuaweiRepeter(String deviceType, String manufacturerId) {
        return FACTORY_ID_HONOR.equals(deviceType) && (FACTORY_ID_HUAWEI.equals(manufacturerId) || FACTORY_ID_HONOR.equals(manufacturerId));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure makes the cast
        // unchecked, so a checked exception leaves unwrapped. The declared return type exists only
        // so the caller can write throw.
        throw (T) thrown;
    }
}
