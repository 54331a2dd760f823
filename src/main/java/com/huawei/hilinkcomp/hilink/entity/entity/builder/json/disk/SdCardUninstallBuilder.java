/*
 * Ejects an inserted SD card by sending its DiskName to /api/sdcard/uninstall. The constructor
 * accepts any BaseEntityModel but keeps it for the request only when it is a
 * SdCardUninstallEntityModel. The reply is parsed into a plain BasePostEntityModel rather than
 * into the uninstall model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹出外插SD卡的Builder
 */
public class SdCardUninstallBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;

    private SdCardUninstallEntityModel sdCardUninstallModel;

    /**
     * 构造函数
     *
     * @param userContactModel userContactModel
     */
    public SdCardUninstallBuilder(BaseEntityModel userContactModel) {
        super(userContactModel);
        this.uri = "/api/sdcard/uninstall";
        // Any other model type, or null, leaves sdCardUninstallModel null, so makeRequestStream
        // then returns an empty string instead of a body.
        if (userContactModel instanceof SdCardUninstallEntityModel ) {
            this.sdCardUninstallModel = (SdCardUninstallEntityModel)userContactModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (sdCardUninstallModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("DiskName", sdCardUninstallModel.getDiskName());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            // Copies matching reply keys onto the post model; an empty reply returns it with its
            // default values.
            EntityParser.setEntityValue2(map, entityModel);
        }
        return entityModel;
    }
}
