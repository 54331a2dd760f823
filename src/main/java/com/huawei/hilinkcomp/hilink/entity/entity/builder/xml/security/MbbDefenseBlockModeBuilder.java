/*
 * Sends a block request for one device's MAC to the mbbsec-abfa endpoint and reads the XML reply.
 * The request pairs the model's mac with action=block, in that order. The reply fills a fresh
 * MbbDefenseBlockEntityModel whose errorCode comes from the reply's errorCode element, or -1 when
 * that element is absent.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDefenseBlockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按mac阻断攻击设备
 */
public class MbbDefenseBlockModeBuilder extends BaseBuilder {
    private static final int INITIAL_CAPACITY = 2;
    private static final String MAC = "mac";
    private static final String ACTION = "action";
    private static final String BLOCK = "block";
    private static final String RESPONSE = "response";
    private static final String OK = "OK";
    private static final long serialVersionUID = 5646567654814123076L;
    /**
     * Null unless the constructor received a MbbDefenseBlockEntityModel; in that case
     * makeRequestStream returns an empty body.
     */
    private MbbDefenseBlockEntityModel mDefenseBlockEntityModel;

    public MbbDefenseBlockModeBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/mbbsec-abfa";
        if (model instanceof MbbDefenseBlockEntityModel) {
            mDefenseBlockEntityModel = (MbbDefenseBlockEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mDefenseBlockEntityModel == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>(INITIAL_CAPACITY);
        // mac is passed on exactly as the model holds it; nothing here checks its format or
        // whether it is null.
        map.put(MAC, mDefenseBlockEntityModel.mac);
        map.put(ACTION, BLOCK);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbDefenseBlockEntityModel model = new MbbDefenseBlockEntityModel();
        if (TextUtils.isEmpty(jsonEntity)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(jsonEntity);
        Object code = map.get("errorCode");
        model.errorCode = code == null ? -1 : NumberParser2.parseStringNum(code.toString());
        // Only a reply with errorCode 0 is examined further. A response element equal to OK
        // returns the model early with just errorCode set, so no other fields are copied.
        if (model.errorCode == 0) {
            if (map.get(RESPONSE) != null && OK.equals(map.get(RESPONSE).toString())) {
                return model;
            }
            // Any other success reply is handed to setEntityValue2 to fill the model from the map.
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
