/*
 * Posts a request for the external best-signal position and reads the result into a
 * MbbLocationRecommendModel. Its only request field is postTimes, taken from the caller's model.
 * The reply's errorCode is parsed first, with -1 when absent, and then all parsed fields are
 * copied by name onto the new model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbExternalBestSignalBuilder extends BaseBuilder {
    /**
     * Matches the single postTimes entry in the request map.
     */
    private static final int INIT_MAP_SIZE = 1;

    private static final String POST_TIMES = "postTimes";

    private static final String TAG = "MbbExternalBestSignalBuilder";

    private static final long serialVersionUID = 7094105740801624100L;

    private MbbLocationRecommendModel mModel;

    /**
     * Calls super() without the model, so the model is kept only in mModel.
     */
    public MbbExternalBestSignalBuilder(BaseEntityModel baseEntityModel) {
        super();
        uri = "/api/monitoring/external-best-signal-position";
        if (baseEntityModel instanceof MbbLocationRecommendModel) {
            mModel = (MbbLocationRecommendModel) baseEntityModel;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MbbLocationRecommendModel model = new MbbLocationRecommendModel();
        if (TextUtils.isEmpty(result)) {
            return model;
        }
        Map<String, Object> xmlMap = XmlParser.parseToMap(result);
        Object errorCode = xmlMap.get("errorCode");
        // Parsed before setEntityValue2, the opposite order to the LAN builder; if the copy maps
        // an errorCode field, its value is the one that remains.
        model.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        EntityParser.setEntityValue2(xmlMap, model);
        return model;
    }

    @Override
    public String makeRequestStream() {
        // Without a MbbLocationRecommendModel the request body is empty.
        if (mModel == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>(MbbExternalBestSignalBuilder.INIT_MAP_SIZE);
        map.put(MbbExternalBestSignalBuilder.POST_TIMES, mModel.postTimes);
        return XmlParser.mapToXml(map);
    }
}
