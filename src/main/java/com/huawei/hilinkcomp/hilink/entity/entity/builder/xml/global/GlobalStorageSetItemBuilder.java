/*
 * Writes setting items. The request is built like the get-item counterpart: the caller's setting
 * list goes under a config root with one setting element per entry. The reply is read only for its
 * error code, which is returned in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global;

import android.text.TextUtils;

import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class GlobalStorageSetItemBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6339561430473158490L;

    private static final String TAG = "GlobalStorageSetItemBuilder";

    /**
     * Null unless the constructor received a GlobalStorageSetItemIoEntityModel; makeRequestStream
     * then sends an empty body.
     */
    private GlobalStorageSetItemIoEntityModel mEntity;

    public GlobalStorageSetItemBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/global/storage-setitem";
        if (entityModel instanceof GlobalStorageSetItemIoEntityModel) {
            mEntity = (GlobalStorageSetItemIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // A model without a setting list also sends an empty body, not an empty config element.
        return mEntity.getSettingList() != null
            ? XmlParser.listToXmlWithRoot(mEntity.getSettingList(), "config", "setting")
            : "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BasePostEntityModel postEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(result)) {
            return postEntityModel;
        }
        Map<String, Object> xmlMap = XmlParser.parseToMap(result);
        Object errorCode = xmlMap.get("errorCode");
        // A reply without errorCode reports -1, never the 0 default that could look like success.
        postEntityModel.errorCode = (errorCode == null) ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return postEntityModel;
    }
}
