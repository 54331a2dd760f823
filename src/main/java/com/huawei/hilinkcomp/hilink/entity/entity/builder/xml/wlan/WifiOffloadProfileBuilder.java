/*
 * Shares the /api/wlan/wifiprofile endpoint between writing an offload profile list and reading it
 * back. The mode depends on whether the constructor got a WifiOffloadProfileRequestEntityModel.
 * With such a model, makeRequestStream sends operate plus an SsidList under SsidLists, and
 * makeResponseEntity returns a BasePostEntityModel with the write result. Without one, the request
 * body is empty and the reply's SsidLists map is read into a
 * WifiOffloadProfileResponseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wifi 流量分载构造类（分载设置和分载列表查询复用）
 */
public class WifiOffloadProfileBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7086539313516620384L;

    /**
     * Non-null only for a WifiOffloadProfileRequestEntityModel. It decides both whether a body is
     * built and which reply model type is returned.
     */
    private WifiOffloadProfileRequestEntityModel mEntity = null;

    public WifiOffloadProfileBuilder() {
        this.uri = "/api/wlan/wifiprofile";
    }

    public WifiOffloadProfileBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/wifiprofile";
        if (baseEntityModel instanceof WifiOffloadProfileRequestEntityModel) {
            this.mEntity = (WifiOffloadProfileRequestEntityModel) baseEntityModel;
        }
    }

    /**
     * 组请求字符串
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // Marks the body with encrypt type 2 before building it; this happens only when a
            // model is present.
            this.setPostEncryptType(2);

            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("operate", mEntity.getOperate());
            // The element order is operate first, then the SsidList taken from getSsids().
            map.put("SsidList", mEntity.getSsids());

            return XmlParser.mapToXml(map, "SsidLists");
        }

        return "";
    }

    /**
     * 组响应的实体类
     *
     * @param xmlString xml字符串
     * @return baseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlString) {
        // The branch depends on the constructor argument, not on the reply contents, so a builder
        // made with a request model never returns a WifiOffloadProfileResponseEntityModel.
        if (mEntity == null) {
            WifiOffloadProfileResponseEntityModel ioEntityModel = new WifiOffloadProfileResponseEntityModel();
            if (TextUtils.isEmpty(xmlString)) {
                return ioEntityModel;
            } else {
                Map<String, Object> map = XmlParser.parseToMap(xmlString);

                Object errorCode = map.get("errorCode");
                // A missing errorCode is stored as -1, which skips the list parsing below.
                if (errorCode != null) {
                    ioEntityModel.errorCode = NumberParser2.parseStringNum(errorCode.toString());
                } else {
                    ioEntityModel.errorCode = -1;
                }
                if (ioEntityModel.errorCode == 0) {
                    Object result = map.get("response");
                    if (result != null && "OK".equals(result.toString())) {
                        // 成功
                        return ioEntityModel;
                    } else {
                        // With errorCode 0 and no OK, the list is stored only if SsidLists parsed
                        // as a nested map.
                        Object object = map.get("SsidLists");
                        if (object instanceof Map) {
                            ioEntityModel.setSsidList((Map) object);
                        }
                    }
                }
                return ioEntityModel;
            }
        } else {
            // Write branch: the reply only reports success or copies returned fields onto a
            // generic post result.
            BasePostEntityModel ioEntityModel = new BasePostEntityModel();

            if (TextUtils.isEmpty(xmlString)) {
                return ioEntityModel;
            }

            Map<String, Object> map = XmlParser.parseToMap(xmlString);

            Object errorCode = map.get("errorCode");
            if (errorCode != null) {
                ioEntityModel.errorCode = NumberParser2.parseStringNum(errorCode.toString());
            } else {
                ioEntityModel.errorCode = -1;
            }

            if (ioEntityModel.errorCode == 0) {
                Object result = map.get("response");
                if (result != null && "OK".equals(result.toString())) {
                    // 成功
                    return ioEntityModel;
                } else {
                    // A successful reply other than a bare OK has its elements copied onto the
                    // BasePostEntityModel.
                    EntityParser.setEntityValue2(map, ioEntityModel);
                }
            }
            return ioEntityModel;
        }
    }
}
