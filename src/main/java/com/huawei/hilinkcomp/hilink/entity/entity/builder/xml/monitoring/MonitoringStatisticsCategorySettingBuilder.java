/*
 * Builds the request body for the statistics category setting endpoint and reads its reply back
 * into a settings model. The model passed to the constructor is kept in mEntity. makeRequestStream
 * serializes its seven values into XML. makeResponseEntity writes the parsed reply into that same
 * object, so the caller's model is updated in place. With the no-argument constructor there is
 * nothing to send until a response has been parsed.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticsCategorySettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * builder model, posts the statistics category setting to the server
 *
 */
public class MonitoringStatisticsCategorySettingBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8590648870636068241L;

    /**
     * Holds the settings model only when the constructor argument has the matching type; any other
     * model, or none, leaves it null.
     */
    private MonitoringStatisticsCategorySettingIoEntityModel mEntity = null;

    /**
     * constructor
     */
    public MonitoringStatisticsCategorySettingBuilder() {
        uri = "/api/monitoring/statistics-category-setting";
    }

    /**
     * constructor parameter with BaseEntityModel
     *
     * @param baseEntityModel model
     */
    public MonitoringStatisticsCategorySettingBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/monitoring/statistics-category-setting";
        if (baseEntityModel instanceof MonitoringStatisticsCategorySettingIoEntityModel) {
            mEntity = (MonitoringStatisticsCategorySettingIoEntityModel) baseEntityModel;
        }
    }

    /**
     * make post stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        String result = "";

        if (mEntity != null) {
            // LinkedHashMap keeps insertion order, so the map iterates the keys in the order
            // listed here; the key spellings, including their mixed case, are used exactly as
            // written.
            Map<String, Object> infoMap = new LinkedHashMap<>();
            infoMap.put("classify", mEntity.getClassify());
            infoMap.put("hsenable", mEntity.getHsEnable());
            infoMap.put("hsaenable", mEntity.getHsaEnable());
            infoMap.put("LteEnable", mEntity.getLteEnable());
            infoMap.put("Wimax2Enable", mEntity.getWiMax2Enable());
            infoMap.put("hs3daysenable", mEntity.getHs3DaysEnable());
            infoMap.put("hsa3daysenable", mEntity.getHsa3DaysEnable());

            result = XmlParser.mapToXml(infoMap);
        }
        return result;
    }

    /**
     * parse result to entity(MonitoringStatisticsCategorySettingIoEntityModel)
     *
     * @param resultJson result
     * @return entity:MonitoringStatisticsCategorySettingIoEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            // Created lazily and kept in mEntity, so a later makeRequestStream call will send the
            // values read here.
            if (mEntity == null) {
                mEntity = new MonitoringStatisticsCategorySettingIoEntityModel();
            }
            EntityParser.setEntityValue2(resultMap, mEntity);
        }
        // Returns null when no model was given and resultJson is null or empty.
        return mEntity;
    }
}
