/*
 * Asks the router for the online-update state of one device, named by its serial number in the
 * query string, and sends an empty request body. The JSON array reply is handled like the other
 * list endpoints: XML error bodies go to the base class, the last array element becomes the error
 * code, and the whole array is bound to OnlineUpdateStatusEntityModel items appended to the
 * model's upgrade list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class HiLinkOnlineStateBuilder extends BaseBuilder {
    /**
     * 构造函数
     */
    public HiLinkOnlineStateBuilder(@NonNull String serialNumber) {
        this.uri = "/api/system/onlinestate";
        // Replaces the plain URI set above; the serial number is appended as is, e.g. "ABC" gives
        // "/api/system/onlinestate?devid=ABC".
        this.uri = "/api/system/onlinestate?devid=" + serialNumber;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // 创建默认返回对象
        HiLinkOnlineUpdateStatusEntityModel mode = new HiLinkOnlineUpdateStatusEntityModel();
        if (this.isXmlErrorCodeFormat(stream)) {
            return this.handleXmlErrorCode(mode, stream);
        }
        if (TextUtils.isEmpty(stream)) {
            return mode;
        }

        List<Object> map = JsonParser.parseListWithDefaultAction(stream);
        // A reply that does not parse to a non-empty array returns the default model with no error
        // code.
        if (map == null || map.isEmpty()) {
            return mode;
        }

        // 解析errorCode
        Object errorCode = map.get(map.size() - 1);
        mode.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());

        List<OnlineUpdateStatusEntityModel> modelList = JsonUtil4.parseArray(stream,
            OnlineUpdateStatusEntityModel.class);
        // When binding fails, the model keeps only the error code and an empty upgrade list.
        if (modelList == null) {
            return mode;
        }
        mode.getOnlineUpgradeList().addAll(modelList);
        return mode;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
