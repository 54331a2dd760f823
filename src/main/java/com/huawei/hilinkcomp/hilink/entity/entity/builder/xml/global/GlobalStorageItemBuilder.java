/*
 * Reads stored setting items. The constructor keeps the caller's model when it is a
 * GlobalStorageSetItemIoEntityModel, and makeRequestStream serialises its setting list as a config
 * root with one setting child per entry. makeResponseEntity parses the reply into a new model and
 * accepts the setting node either as one map or as a list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global;

import android.text.TextUtils;

import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalStorageSetItemIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

public class GlobalStorageItemBuilder extends BaseBuilder {
    private static final String RESULT_SETTING = "setting";

    private static final long serialVersionUID = 8403065540347661958L;

    private static final String TAG = "GlobalStorageItemBuilder";

    /**
     * Stays null when the constructor gets another model type; the request body is then empty.
     */
    private GlobalStorageSetItemIoEntityModel mEntity;

    public GlobalStorageItemBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/global/storage-getitem";
        if (entityModel instanceof GlobalStorageSetItemIoEntityModel) {
            mEntity = (GlobalStorageSetItemIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // A missing model or list yields an empty body rather than an empty config element.
        if (mEntity == null || mEntity.getSettingList() == null) {
            return "";
        }
        return XmlParser.listToXmlWithRoot(mEntity.getSettingList(), "config", "setting");

    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {

        GlobalStorageSetItemIoEntityModel recordEntity = new GlobalStorageSetItemIoEntityModel();
        if (TextUtils.isEmpty(result)) {
            return recordEntity;
        }
        Map<String, Object> resultMap = XmlParser.parseToMap(result);
        Object errorCode = resultMap.get("errorCode");
        // Missing errorCode becomes -1, so settings are copied only on an explicit 0.
        recordEntity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        if (recordEntity.errorCode == 0) {
            Object listSetting = resultMap.get(RESULT_SETTING);
            // The parsed setting node can be a List or a single Map; both go to setSettingItem,
            // and any other type, including null, leaves the model untouched.
            if (listSetting instanceof List) {
                recordEntity.setSettingItem((List) listSetting);
            } else if (listSetting instanceof Map) {
                recordEntity.setSettingItem((Map) listSetting);
            }
        }
        return recordEntity;
    }
}
