/*
 * Reads and updates the Enable flag at /api/ntwk/urlsec. Only the constructor taking a
 * UrlSecIoEntityModel gives makeRequestStream something to send; the no-argument form yields an
 * empty body. Replies fill a new UrlSecIoEntityModel from the top-level JSON map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UrlSecIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * urlsec Builder
 *
 */
public class UrlSecBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1420058209089164888L;

    private static final int MAP_SIZE = 2;

    /**
     * Null when the no-argument constructor was used, which makes makeRequestStream return an
     * empty string.
     */
    private UrlSecIoEntityModel urlSecModel;

    /**
     * 构造函数
     */
    public UrlSecBuilder() {
        uri = "/api/ntwk/urlsec";
    }

    /**
     * 构造函数
     *
     * @param urlSecModel urlsec参数
     */
    public UrlSecBuilder(UrlSecIoEntityModel urlSecModel) {
        super(urlSecModel);
        uri = "/api/ntwk/urlsec";
        this.urlSecModel = urlSecModel;
    }

    /**
     * <p>对象转json;<p/>
     *
     * @return 字符串
     */
    @Override
    public String makeRequestStream() {
        if (urlSecModel == null) {
            return "";
        }
        Map<String, Object> jsonMap = new HashMap<String, Object>(MAP_SIZE);
        // The key is capitalised Enable; the body is built by mapToJsonWithAction with the update
        // action.
        jsonMap.put("Enable", urlSecModel.isEnable());
        return JsonParser.mapToJsonWithAction(jsonMap, "update").toString();
    }

    /**
     * <p>json转对象;<p/>
     *
     * @param responseStream 字符串
     * @return UrlSec实体
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // This local shadows the field, so parsing a reply never changes the model used for the
        // request.
        UrlSecIoEntityModel urlSecModel = new UrlSecIoEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(jsonMap, urlSecModel);
        }
        return urlSecModel;
    }

}
