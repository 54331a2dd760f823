/*
 * Sends an acceleration type to "/api/device/start_QoS" and reads back only a status code. The
 * single constructor requires a model argument. A model of another type leaves mModel null, and
 * the request body is then empty. The reply fills no field other than errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosAccelerateModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbQosAccelerateBuilder extends BaseBuilder {
    private static final String ACCELERATION_TYPE = "Type";
    private static final int INIT_MAP_SIZE = 1;
    private static final long serialVersionUID = 5886532459073061362L;
    private MbbQosAccelerateModel mModel;

    /**
     * The model is checked and stored here but not passed to the BaseBuilder constructor.
     */
    public MbbQosAccelerateBuilder(BaseEntityModel baseEntityModel) {
        this.uri = "/api/device/start_QoS";
        if (baseEntityModel instanceof MbbQosAccelerateModel) {
            this.mModel = (MbbQosAccelerateModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.mModel == null) {
            return "";
        }
        // A capacity of 1 fits the single "Type" element.
        Map<String, Object> map = new LinkedHashMap<>(1);
        map.put("Type", this.mModel.getType());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbQosAccelerateModel mbbQosAccelerateModel = new MbbQosAccelerateModel();
        if (TextUtils.isEmpty(str)) {
            // A null or empty reply returns the new model without an errorCode.
            return mbbQosAccelerateModel;
        }
        Object obj = XmlParser.parseToMap(str).get("errorCode");
        // -1 when errorCode is absent; no other reply field is copied into the result.
        mbbQosAccelerateModel.errorCode = obj == null ? -1 : StringUtils3.parseStringNum(obj.toString());
        return mbbQosAccelerateModel;
    }
}
