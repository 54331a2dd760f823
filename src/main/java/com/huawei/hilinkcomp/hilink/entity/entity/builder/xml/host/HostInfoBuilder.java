/*
 * Posts client host details to the host info endpoint and reads back only the error code. The
 * constructor sets a timeout of 5000 and keeps the caller's model when it is a
 * HostInfoEntityModel. makeRequestStream writes five of its fields as XML, and makeResponseEntity
 * returns a BasePostEntityModel carrying the parsed code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.host;

import android.text.TextUtils;

import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HostInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class HostInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8402566757917022436L;

    private HostInfoEntityModel mEntity = null;

    public HostInfoBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/host/info";
        // Shorter wait than the default; the value goes to BaseBuilder's setTimeout.
        setTimeout(5000);
        if (entity instanceof HostInfoEntityModel) {
            mEntity = (HostInfoEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        // Stays empty when no HostInfoEntityModel was given, so the request carries no body.
        String result = "";
        if (mEntity != null) {
            // Insertion order is kept, so elements are written as Time, Platform, PlatformVer,
            // Navigator, NavigatorVer.
            Map<String, Object> xmlMap = new LinkedHashMap<>();
            xmlMap.put("Time", mEntity.getTime());
            xmlMap.put("Platform", mEntity.getPlatform());
            xmlMap.put("PlatformVer", mEntity.getPlatformVer());
            xmlMap.put("Navigator", mEntity.getNavigator());
            xmlMap.put("NavigatorVer", mEntity.getNavigatorVer());
            result = XmlParser.mapToXml(xmlMap);
        }
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BasePostEntityModel postEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(result)) {
            return postEntityModel;
        }
        Map<String, Object> xmlMap = XmlParser.parseToMap(result);
        Object errorCode = xmlMap.get("errorCode");
        // Missing errorCode gives -1, so the caller never sees success without an explicit code.
        postEntityModel.errorCode = (errorCode == null) ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return postEntityModel;
    }
}
