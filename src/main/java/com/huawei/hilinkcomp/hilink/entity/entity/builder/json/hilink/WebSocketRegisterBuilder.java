/*
 * Builds a plain JSON registration message with a Method string and a Modules list. No action
 * wrapper or URI is set here, and any reply maps to an empty BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册事件监听列表
 */
public class WebSocketRegisterBuilder extends BaseBuilder {
    private static final int INIT_SIZE = 2;

    /**
     * json 中method的值
     */
    private String methodName;

    /**
     * json 中modules的值
     */
    private String[] moduleArray;

    public WebSocketRegisterBuilder(@NonNull String methodName, @NonNull String[] moduleArray) {
        this.methodName = methodName;
        // The array is cloned, so later changes to the caller's array do not alter the modules
        // that are sent.
        this.moduleArray = moduleArray.clone();
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> requestMap = new HashMap<>(INIT_SIZE);
        requestMap.put("Method", methodName);
        // For example, method m with modules {a, b} gives a map of Method=m and Modules=[a, b].
        requestMap.put("Modules", Arrays.asList(moduleArray));
        return JsonParser.mapToJsonObject(requestMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        return new BaseEntityModel();
    }
}
