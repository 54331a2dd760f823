/*
 * Fetches the list of WLAN-connected hosts from /api/wlan/host-list. It can also post an ID,
 * DeviceName and MacAddress taken from a WifiHostInfoRequestEntityModel. Both constructors set the
 * same uri and pass TIME_OUT to setTimeout, and setUri lets a caller point the builder at another
 * path after construction. The response keeps the error code and, when it is 0, passes the parsed
 * Hosts map to the model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 取路由器连接Wlan设备列表
 *
 */
public class WifiHostListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2084427361553066189L;
    /**
     * Passed to setTimeout in both constructors, so every instance starts with this same timeout
     * value.
     */
    private static final int TIME_OUT = 5000;

    /**
     * Null for the no-argument builder or any other model type, and makeRequestStream then returns
     * "".
     */
    private WifiHostInfoRequestEntityModel mEntity = null;

    public WifiHostListBuilder() {
        uri = "/api/wlan/host-list";
        setTimeout(TIME_OUT);
    }

    public WifiHostListBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/host-list";
        setTimeout(TIME_OUT);
        if (baseEntityModel instanceof WifiHostInfoRequestEntityModel) {
            mEntity = (WifiHostInfoRequestEntityModel) baseEntityModel;
        }
    }

    /**
     * Replaces the uri that either constructor assigned; the argument is stored as given, with no
     * check.
     */
    public void setUri(String uri1) {
        this.uri = uri1;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("ID", mEntity.getId());
        requestParams.put("DeviceName", mEntity.getDeviceName());
        requestParams.put("MacAddress", mEntity.getMacAddress());
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WifiHostListResponseEntityModel responseEntityModel = new WifiHostListResponseEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // A missing errorCode is stored as -1, which skips the host list.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
            if (errorCode == 0) {
                Object object = map.get("Hosts");
                // A Hosts value that did not parse to a Map, or a missing Hosts key, leaves the
                // host list unset. The raw Map cast is unchecked.
                if (object instanceof Map<?, ?>) {
                    responseEntityModel.setHostList((Map) object);
                }
            }
        }
        return responseEntityModel;
    }
}
