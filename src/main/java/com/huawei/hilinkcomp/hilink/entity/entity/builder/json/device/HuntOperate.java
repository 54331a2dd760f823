/*
 * Sends an operate command from a HuntOperateModel to /api/smartsrvc/mine/operate and reads the
 * reply into a BasePostEntityModel. When operate is 0, only that field is sent. Any other value
 * also sends the types array, lotteryId and endTime. Without a HuntOperateModel, or if building
 * the JSON throws, the request body is an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import cafebabe.EntityParser;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntOperateModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 狩猎操作
 *
 */
public class HuntOperate extends BaseBuilder {
    private static final String TAG = "HuntOperate";

    private static final long serialVersionUID = -3839563317446305747L;

    /**
     * Set only when the constructor is given a HuntOperateModel.
     */
    private HuntOperateModel model;

    /**
     * 构造函数
     *
     * @param ioEntity 实体
     */
    public HuntOperate(BaseEntityModel ioEntity) {
        super(ioEntity);
        uri = "/api/smartsrvc/mine/operate";
        if (ioEntity instanceof HuntOperateModel) {
            model = (HuntOperateModel) ioEntity;
        }
    }

    /**
     * makeRequestStream
     *
     * @return String 类别
     */
    @Override
    public String makeRequestStream() {
        String json = "";
        if (model != null) {
            JSONObject v5PostJson = new JSONObject();
            try {
                // Operate 0 needs no extra fields, so the body object is just {operate: 0}.
                if (model.getOperate() == 0) {
                    v5PostJson.put("operate", model.getOperate());
                } else {
                    // Copies the types array element by element into a JSONArray; getTypes must be
                    // non-null here or the loop throws NullPointerException.
                    JSONArray tmpJseon = new JSONArray();
                    for (int i = 0; i < model.getTypes().length; i++) {
                        tmpJseon.put(model.getTypes()[i]);
                    }
                    v5PostJson.put("operate", model.getOperate());
                    v5PostJson.put("types", tmpJseon);
                    v5PostJson.put("lotteryId", model.getLotteryId());
                    v5PostJson.put("endTime", model.getEndTime());
                }
                // The built object is serialised and passed to packageJsonStringWithCsrf to give
                // the final request string.
                json = JsonParser.packageJsonStringWithCsrf(v5PostJson.toString());
            } catch (JSONException e) {
                // On a JSONException, json keeps its empty-string value and that is returned.
                Logger3.logWarn(TAG, "JSONException");
            }
        }
        return json;
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream 响应数据
     * @return BaseEntityModel 类别
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BasePostEntityModel entityModel = new BasePostEntityModel();
        if (responseStream != null && responseStream.length() > 0) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            /* 此处convert做过滤处理，只选取 BaseEntityModel 装的字段配置 */
            EntityParser.setEntityValue2(jsonMap, entityModel);
        }
        return entityModel;
    }
}
