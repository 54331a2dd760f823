/*
 * Talks to the SD card share endpoint in one of two modes, chosen by the constructor argument.
 * With a SdCardSdCardRequestEntityModel the builder sends the five share settings as XML and reads
 * back only an errorCode into a BasePostEntityModel. Without one it sends an empty body and parses
 * the whole reply into a SdCardShareInfoResponseEntityModel. Both constructors set the request
 * timeout to DEFAULT_HTTP_TIMEOUT.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardShareInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SdCard共享（Set、Get）
 */
public class SdCardBuilder extends BaseBuilder {
    /**
     * 默认http请求超时时间
     */
    private static final int DEFAULT_HTTP_TIMEOUT = 20000;

    private static final long serialVersionUID = 7133250737854169686L;

    /**
     * Non-null only when the constructor received a SdCardSdCardRequestEntityModel; it decides
     * both the request body and the type of model returned.
     */
    private SdCardSdCardRequestEntityModel mEntity = null;

    /**
     * 构造函数
     *
     * @param model BaseEntityModel
     */
    public SdCardBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/sdcard/sdcard";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
        if (model instanceof SdCardSdCardRequestEntityModel) {
            mEntity = (SdCardSdCardRequestEntityModel) model;
        }
    }

    public SdCardBuilder() {
        super();
        uri = "/api/sdcard/sdcard";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    @Override
    public String makeRequestStream() {
        String requestXmlStr = "";
        if (mEntity != null) {
            // LinkedHashMap keeps insertion order, so the XML elements come out in the same order
            // as the put calls below.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("SDShareMode", mEntity.getSdShareMode());
            params.put("SDCardShareStatus", mEntity.getSdCardShareStatus());
            params.put("SDShareFileMode", mEntity.getSdShareFileMode());
            params.put("SDAccessType", mEntity.getSdAccessType());
            params.put("SDSharePath", mEntity.getSdSharePath());
            requestXmlStr = XmlParser.mapToXml(params);
        }
        return requestXmlStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel entityModel;
        // The response type follows the same switch as the request: a set request expects only a
        // status code back.
        if (mEntity != null) {
            entityModel = new BasePostEntityModel();
            if (!TextUtils.isEmpty(responseStream)) {
                Map<String, Object> responseParamMap = XmlParser.parseToMap(responseStream);
                Object errorCode = responseParamMap.get("errorCode");
                // A reply lacking errorCode yields -1; an empty reply skips parsing and leaves the
                // model's default code.
                entityModel.errorCode = (errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString()));
            }
        } else {
            // Read mode: the share info comes from the whole parsed map, and no errorCode is read
            // on this path.
            entityModel = new SdCardShareInfoResponseEntityModel();
            if (!TextUtils.isEmpty(responseStream)) {
                Map<String, Object> responseParamMap = XmlParser.parseToMap(responseStream);
                ((SdCardShareInfoResponseEntityModel) entityModel).setSdCards(responseParamMap);
            }
        }
        return entityModel;
    }
}
