/*
 * Fetches the time-control list from a fixed endpoint with an empty request body and parses the
 * reply into a TimeControlEntityModel. The error code comes from the last element of the parsed
 * list. The same reply string is then parsed again by JsonUtil4 into InnerTimeControlEntityModel
 * entries.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 防蹭网 请求数据类
 *
 */
public class TimeControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5735089472128400703L;

    /**
     * 构造函数
     */
    public TimeControlBuilder() {
        this.uri = "/api/ntwk/timecontrol";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        TimeControlEntityModel timeControlEntityModel = new TimeControlEntityModel();
        if (!TextUtils.isEmpty(str)) {
            List<Object> data = JsonParser.parseListWithDefaultAction(str);
            // A null last element gives -1, and an empty or null reply skips parsing and keeps the
            // model's default.
            Object errorObject = data.get(data.size() - 1);
            timeControlEntityModel.errorCode = errorObject == null ? -1 : NumberParser2.parseStringNum(errorObject.toString());
            List<TimeControlEntityModel.InnerTimeControlEntityModel> set = JsonUtil4.parseArray(str,
                    TimeControlEntityModel.InnerTimeControlEntityModel.class);
            // Entries are added only if the model already holds a list, since this method does not
            // create one.
            if (timeControlEntityModel.getMacFilterList() != null && set != null) {
                timeControlEntityModel.getMacFilterList().addAll(set);
            }
        }
        return timeControlEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
