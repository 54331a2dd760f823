/*
 * Reads capacity and device information for a slave device, optionally narrowed to one devId by a
 * query parameter, and sends an empty request body. An XML error body goes to the base class. A
 * JSON reply is parsed to a map and given to EntityParser.setEntityValue2 along with a
 * HiLinkSalveDevInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSalveDevInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class HiLinkSlaveCapacityBuilder extends BaseBuilder {
    /**
     * 构造函数
     *
     * @param devId 从设备的devId
     */
    public HiLinkSlaveCapacityBuilder(String devId) {
        this.uri = "/api/hilink/slavedevinfo";
        // A null or empty devId leaves the plain URI with no query.
        if (!TextUtils.isEmpty(devId)) {
            this.uri = "/api/hilink/slavedevinfo?devid=" + devId;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HiLinkSalveDevInfoEntityModel model = new HiLinkSalveDevInfoEntityModel();
        if (isXmlErrorCodeFormat(stream)) {
            return handleXmlErrorCode(model, stream);
        }
        if (TextUtils.isEmpty(stream)) {
            // An empty reply returns a fresh model without parsing.
            return model;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        EntityParser.setEntityValue2(map, model);
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
