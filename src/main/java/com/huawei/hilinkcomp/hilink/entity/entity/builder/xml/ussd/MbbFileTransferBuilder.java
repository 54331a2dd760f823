/*
 * Requests the transfer URL from "/api/filetransfer/transferurl" with an empty request body and
 * turns the XML reply into an MbbFileTransferModel. An empty reply yields a blank model; otherwise
 * the parsed map is handed to EntityParser.setEntityValue2 to fill the model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFileTransferModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * This class requests the file transfer url and parses the response into a model
 *
 */
public class MbbFileTransferBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5598086054293250321L;

    public MbbFileTransferBuilder() {
        uri = "/api/filetransfer/transferurl";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resp) {
        // The model is created before the emptiness check so a null or empty reply still returns a
        // non-null model.
        MbbFileTransferModel model = new MbbFileTransferModel();
        if (!TextUtils.isEmpty(resp)) {
            Map<String, Object> map = XmlParser.parseToMap(resp);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
