/*
 * Builds the paged request and reads the reply for "/api/sms/sms-list". The request fields come
 * from a SmsListRequestEntityModel captured in the constructor. The reply goes into a
 * SmsListResponseEntityModel: first the error code, and then, only on success, the total count and
 * the message map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmsQuerySmsListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7696720751810054718L;

    /**
     * Stays null unless the constructor receives a SmsListRequestEntityModel; in that case the
     * request body is an empty string.
     */
    private SmsListRequestEntityModel mEntity = null;

    public SmsQuerySmsListBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/sms/sms-list";
        if (entity instanceof SmsListRequestEntityModel) {
            mEntity = (SmsListRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // LinkedHashMap keeps the keys in the order they are put, so XmlParser.mapToXml gets
            // PageIndex through UnreadPreferred in exactly this sequence.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("PageIndex", mEntity.getPageIndex());
            map.put("ReadCount", mEntity.getReadCount());
            map.put("BoxType", mEntity.getBoxType());
            map.put("SortType", mEntity.getSortType());
            map.put("Ascending", mEntity.getAscending());
            map.put("UnreadPreferred", mEntity.getUnreadPreferred());
            return XmlParser.mapToXml(map);
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        SmsListResponseEntityModel entity = new SmsListResponseEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            Object objErrorCode = entityMaps.get("errorCode");
            // A reply without errorCode gets -1, which also blocks the success branch below.
            entity.setErrorCode(objErrorCode != null ? NumberParser2.parseStringNum(objErrorCode.toString()) : -1);
            // Count and Messages are read only when the code is 0; on any other code they stay
            // unset.
            if (entity.getErrorCode() == 0) {
                Object objCount = entityMaps.get("Count");
                // A missing Count entry is stored as -1, so it can be told apart from a real count
                // of 0.
                entity.setCount(objCount != null ? NumberParser2.parseStringNum(objCount.toString()) : -1);
                // Messages is stored only when the parsed value is a Map; a missing entry or any
                // non-map value leaves the message unset.
                if (entityMaps.get("Messages") instanceof Map) {
                    entity.setMessage((Map)entityMaps.get("Messages"));
                }
            }
        }
        return entity;
    }
}
