/*
 * Queries the router's list of newly found HiLink devices with an empty request body and parses
 * the reply, which is a JSON array. The last array element is taken as the error code, then the
 * whole array is bound to HiLinkNewDeviceEntityModel items and appended to the all-list model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class HiLinkNewDeviceBuilder extends BaseBuilder {
    /**
     * 构造函数
     */
    public HiLinkNewDeviceBuilder() {
        this.uri = "/api/system/hilinknew";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // 创建默认返回对象
        HiLinkNewDeviceAllEntityModel mode = new HiLinkNewDeviceAllEntityModel();
        if (this.isXmlErrorCodeFormat(stream)) {
            return this.handleXmlErrorCode(mode, stream);
        }
        if (TextUtils.isEmpty(stream)) {
            return mode;
        }

        // 解析json判空
        List<Object> map = JsonParser.parseListWithDefaultAction(stream);
        // An unparsable or empty array leaves the default model, with no error code set.
        if (map == null || map.isEmpty()) {
            return mode;
        }

        // 解析errorCode
        Object errorCode = map.get(map.size() - 1);
        mode.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());

        // The whole stream is parsed a second time here, last element included, to bind the device
        // items.
        List<HiLinkNewDeviceEntityModel> modelList = JsonUtil4.parseArray(stream, HiLinkNewDeviceEntityModel.class);
        // If either list is null, the model keeps only the error code.
        if (mode.getAllList() == null || modelList == null) {
            return mode;
        }
        mode.getAllList().addAll(modelList);
        return mode;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
