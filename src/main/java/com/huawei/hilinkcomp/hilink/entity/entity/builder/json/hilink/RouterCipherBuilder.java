/*
 * Sends the router's remote-configuration switch and password as an "update" action and parses the
 * reply. When GlobalCapabilityProvider reports that encryption is ready, makeRequestStream marks
 * the builder's post encrypt type as 1 and replaces the JSON with the encrypted payload; otherwise
 * the plain JSON is sent. makeResponseEntity accepts only a JSON object reply, binds it to
 * RouterCipherModel and sets its error code to 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCipherModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;

public class RouterCipherBuilder extends BaseBuilder {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 6786804567749195388L;
    private static final String CIPHER_ENABLE = "Enable";
    private static final String CIPHER_VALUE = "Password";
    private static final String TAG = RouterCipherBuilder.class.getSimpleName();
    /**
     * 初始化大小
     */
    private static final int JSON_BACKUP_INIT_SIZE = 1;

    /**
     * Stays null with the no-argument constructor or when the model is not a RouterCipherModel;
     * makeRequestStream then sends an empty body.
     */
    private RouterCipherModel entityModel;

    /**
     * 构造函数
     */
    public RouterCipherBuilder() {
        this.uri = "/api/system/remote_cfg";
    }

    /**
     * 构造函数
     *
     * @param model 实体类
     */
    public RouterCipherBuilder(BaseEntityModel model) {
        super(model);
        this.uri = "/api/system/remote_cfg";
        if (model instanceof RouterCipherModel) {
            this.entityModel = (RouterCipherModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }
        HashMap<String, Object> param = new HashMap<>(JSON_BACKUP_INIT_SIZE);
        param.put(CIPHER_ENABLE, this.entityModel.getSwitchEnable());
        param.put(CIPHER_VALUE, this.entityModel.getCipher());
        String stream = JsonParser.mapToJsonWithAction(param, "update").toString();

        // Checked each time a request is built. The encrypt type is set only on this path, so a
        // plain request leaves it as it was.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            this.setPostEncryptType(1);
            stream = GlobalCapabilityProvider.encryptPayload(stream);
        }
        return stream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        RouterCipherModel model = new RouterCipherModel();
        // Logs only whether the reply is empty, never its content.
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"makeResponseEntity stream = ",
            TextUtils.isEmpty(stream) ? "null" : "is not null"}));
        if (TextUtils.isEmpty(stream)) {
            return model;
        }
        // A JSON array or other non-object reply returns the default model.
        if (!JsonUtil4.isJsonObject(stream)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"router json type is jsonArray"}));
            return model;
        }
        // Replaces the default model, so a failed bind makes the method return null, not an empty
        // model.
        model = JsonUtil4.parseObject(stream, RouterCipherModel.class);
        if (model == null) {
            return model;
        }
        // Any parsed errorCode is overwritten with 0 once binding succeeds.
        model.errorCode = 0;
        return model;
    }
}
