/*
 * Reads or writes the popup status setting, depending on the constructor. Given a popup status
 * model, makeRequestStream sends its popupstatus value as XML and makeResponseEntity returns a
 * generic post result holding only the error code. With the no-argument constructor, the body is
 * empty and the reply is copied onto a new popup status model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringPopupStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3539096191549827839L;

    /**
     * Holds the entity only when it is a popup status model. Any other type, or the no-argument
     * constructor, leaves it null and selects the read path.
     */
    private MonitoringPopupStatusEntityModel mMonitoringPopupStatusEntityModel = null;

    public MonitoringPopupStatusBuilder() {
        uri = "/api/monitoring/popupstatus";
    }

    public MonitoringPopupStatusBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/popupstatus";
        if (entity instanceof MonitoringPopupStatusEntityModel) {
            mMonitoringPopupStatusEntityModel = (MonitoringPopupStatusEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlRequest = "";
        if (mMonitoringPopupStatusEntityModel != null) {
            Map<String, Object> request = new LinkedHashMap<String, Object>();
            // The body has a single popupstatus element taken from the model.
            request.put("popupstatus", mMonitoringPopupStatusEntityModel.getPopUpStatus());
            xmlRequest = XmlParser.mapToXml(request);
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        if (null != mMonitoringPopupStatusEntityModel) {// 如果是发送组包类型
            BasePostEntityModel response = new BasePostEntityModel();
            if (!TextUtils.isEmpty(xmlResponse)) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                Object errorCodeObj = xmlRoot.get("errorCode");
                // A missing errorCode element gives -1, while a null or empty reply leaves the
                // error code as constructed.
                response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
            }
            return response;
        } else {
            MonitoringPopupStatusEntityModel response = new MonitoringPopupStatusEntityModel();
            if (!TextUtils.isEmpty(xmlResponse)) {
                Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
                XmlParser.setEntityValue2(xmlRoot, response);
            }
            return response;
        }
    }
}
