/*
 * Builds the request for adding to, or updating, the device's plugin queue at
 * "/api/openee/plugin_queues/add", and turns the reply into a model. makeRequestStream chooses
 * between two request shapes. With no batch-update list, it builds a single entry from the model's
 * fields and sends it with action "create". Otherwise it sends the batch list with action
 * "update". getCap supplies the capability record that decides whether the small-plugin URL fields
 * are added. makeResponseEntity maps the reply onto a fresh model and marks an empty reply with
 * error code -3.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * plugin queue add
 */
public class PluginQueueAddBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8929379365933083676L;

    private static final String ENCODE = "UTF-8";

    private static final int MAP_SIZE = 1;

    private static final int LIST_SIZE = 1;

    private static final int HASH_MAP_SIZE = 16;

    private static final int OTHER_ERROR = -3;

    /**
     * Key under which the hash is stored in the slice-check entry.
     */
    private String hashValue = "hash";

    private PluginQueueAddIoEntityModel entityModel = null;

    /**
     * plugin queue add
     *
     * @param entity PluginQueueAddIoEntityModel
     */
    public PluginQueueAddBuilder(PluginQueueAddIoEntityModel entity) {
        super(entity);
        uri = "/api/openee/plugin_queues/add";
        this.entityModel = entity;
    }

    @Override
    public String makeRequestStream() {
        // Without a model there is nothing to send, so an empty body is returned before the
        // capability lookup runs.
        if (entityModel == null) {
            return "";
        }
        GlobalModuleSwitchIoEntityModel capability = getCap();
        JSONObject json;
        // A null batch list and an empty one both lead to a single create request.
        if (entityModel.getBatchUpdate() == null || entityModel.getBatchUpdate().isEmpty()) {
            Map<String, Object> map = new HashMap<>(HASH_MAP_SIZE);
            map.put("appId", entityModel.getAppId());
            try {
                if (entityModel.getName() != null) {
                    // Encoding to UTF-8 bytes and decoding them again yields an equal string. If
                    // the charset lookup throws, the error is logged and "name" is left out of the
                    // map.
                    map.put("name", new String(entityModel.getName().getBytes(ENCODE), ENCODE));
                }
            } catch (UnsupportedEncodingException exception) {
                FileLogger.logError("PluginQueueAddBuilder Exception");
            }
            // The three small-plugin fields are sent only when a capability record exists and
            // reports small-plugin support. restData and restURL are always sent as empty strings.
            if (capability != null && capability.isSupportSmallPlugin()) {
                map.put("restData", "");
                map.put("restURL", "");
                map.put("uiURL", entityModel.getUiUrl());
            }
            map.put("iconURL", entityModel.getIconUrl());
            map.put("pkgName", entityModel.getPkgName());
            map.put("versionName", entityModel.getVersionName());
            map.put("versionCode", entityModel.getVersionCode());
            map.put("downloadURL", entityModel.getDownUrl());
            List<Map<String, Object>> sliceCheckInfo = new ArrayList<>(LIST_SIZE);
            Map<String, Object> sliceCheckInfoMap = new HashMap<>(MAP_SIZE);
            // The single slice entry spans the whole package, so a size of 2048 gives "1-2048".
            sliceCheckInfoMap.put("slice", "1-" + entityModel.getSize());
            // A null or empty hash is replaced by the literal "hash", so the entry always carries
            // a hash value.
            if (entityModel.getHash() == null || entityModel.getHash().isEmpty()) {
                sliceCheckInfoMap.put(hashValue, "hash");
            } else {
                sliceCheckInfoMap.put(hashValue, entityModel.getHash());
            }
            sliceCheckInfo.add(sliceCheckInfoMap);
            map.put("sliceCheckInfo", sliceCheckInfo);
            json = JsonParser.mapToJsonWithAction(map, "create");
        } else {
            json = JsonParser.listToJsonWithAction(entityModel.getBatchUpdate(), "update");
        }
        // Every backslash is stripped from the serialized JSON, so an escaped URL such as "a\/b"
        // becomes "a/b". Backslashes inside values are removed too.
        return json.toString().replace("\\", "");
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        PluginQueueAddIoEntityModel model = new PluginQueueAddIoEntityModel();
        // Null or empty content yields a model whose only set field is errorCode -3.
        if (!TextUtils.isEmpty(content)) {
            // 解析JSON
            Map<String, Object> map = JsonParser.loadJsonToMap(content);
            /* 映射到对象 */
            EntityParser.setEntityValue2(map, model);
        } else {
            model.errorCode = OTHER_ERROR;
        }
        return model;
    }

    /**
     * Prefers the capability record of the DeviceInfoEntityModel cached under "device-info". It
     * falls back to the global provider when there is no cached model or that model yields null,
     * and the result can still be null.
     */
    private GlobalModuleSwitchIoEntityModel getCap() {
        GlobalModuleSwitchIoEntityModel capability = null;
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        // The instanceof test covers both a missing entry and an entry of another type. The cache
        // is read again for the cast.
        if (DeviceCacheUtils.get("device-info") instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) DeviceCacheUtils.get("device-info");
        }
        if (deviceInfoEntityModel != null) {
            capability = deviceInfoEntityModel.getCapFromDevice();
        }
        if (capability == null) {
            capability = GlobalCapabilityProvider.getDeviceCapability();
        }
        return capability;
    }
}
