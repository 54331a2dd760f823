/*
 * Builds a control request to "/api/shp/control" from the DevicePluginAddEntityModel passed to the
 * constructor. Its product id, identifier, package name and parameter become the JSON keys
 * "prodId", "identifier", "pkgName" and "para", sent with the action "update". The reply is handed
 * to the base class's generic getBaseEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils3;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * plugin add builder
 * 添加插件
 */
public class DevicePluginAddBuilder extends BaseBuilder {
    private static final String TAG = DevicePluginAddBuilder.class.getSimpleName();

    private static final long serialVersionUID = -8479117903647516101L;

    private static final String PRODUCT_ID = "prodId";

    private static final String IDENTIFIER = "identifier";

    private static final String PKG_NAME = "pkgName";

    private static final String PARA = "para";

    /**
     * Held as given, not copied, so changes to the model after construction show up in the next
     * makeRequestStream call.
     */
    private DevicePluginAddEntityModel mEntityModel;

    /**
     * 构造方法
     *
     * @param control control
     */
    public DevicePluginAddBuilder(DevicePluginAddEntityModel control) {
        mUri = "/api/shp/control";
        mEntityModel = control;
    }

    @Override
    public String makeRequestStream() {
        Map<String, String> map = CommonUtils3.newHashMap();
        // Null fields are left out of the map rather than sent as null, so a model with only a
        // product id gives a body with just "prodId"; a null model gives an empty map.
        if (mEntityModel != null) {
            if (mEntityModel.getProductId() != null) {
                map.put(PRODUCT_ID, mEntityModel.getProductId());
            }
            if (mEntityModel.getIdentifier() != null) {
                map.put(IDENTIFIER, mEntityModel.getIdentifier());
            }
            if (mEntityModel.getPkgName() != null) {
                map.put(PKG_NAME, mEntityModel.getPkgName());
            }
            if (mEntityModel.getParam() != null) {
                map.put(PARA, mEntityModel.getParam());
            }
        }
        // The "update" action is sent even when the map is empty.
        return JsonParser.toJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return getBaseEntityModel(stream);
    }
}
