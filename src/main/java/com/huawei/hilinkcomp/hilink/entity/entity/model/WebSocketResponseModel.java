/*
 * Models one message received over a WebSocket: header strings for method, module, event type and
 * timestamp, plus payloads for new devices, device versions, a plugin update, Wi-Fi data and
 * device plugin info. Each field is reached only through its own getter and setter, with no logic
 * between them. The two lists and the plugin update message start as empty objects. The header
 * strings and the last two payloads read as null until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * WebSocket返回数据MODEL
 *
 */
public class WebSocketResponseModel extends BaseEntityModel {
    private static final long serialVersionUID = -4369821425000695411L;

    /**
     * method：-1表示是push，0表示是get,1表示是set,2表示是action)，不同的method，表示时间主体会发生变化，
     */
    private String method;

    /**
     * 指定了module类型，就对应了指定的Entity Model,同一个模块下，功能也是有相应回包
     */
    private String module;

    /**
     * 是符合模块固定的请求和响应流程定义事件
     */
    private String eventType;

    /**
     * 时间戳
     */
    private String timestamp;

    /**
     * 新设备列表
     */
    private List<WebSocketNewDeviceEntityModel> newDeviceList = new ArrayList<WebSocketNewDeviceEntityModel>();

    /**
     * 新设备版本号更新
     */
    private List<WebSocketDeviceNewVersionModel> newDeviceVersionList = new ArrayList<WebSocketDeviceNewVersionModel>();

    /**
     * 新插件更新通知message
     */
    private PluginWebSocketUpdateIoEntityModel pluginUpdateMessage = new PluginWebSocketUpdateIoEntityModel();

    /**
     * WebSocket WiFi消息实体类
     */
    private WebSocketWifiAbfaEntityModel webSocketWifiAbfaoEntityModel;

    /**
     * Has no initializer, so getDevicePluginInfo returns null until its setter is called.
     */
    private DevicePluginInfo devicePluginInfo;

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public String getMethod() {
        // method is kept as a String, so the codes in its field comment come back as text such as
        // "-1" and must be compared as strings.
        return method;
    }
    /**
     * 设置方法参数
     *
     * @param method  方法参数
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public String getModule() {
        return module;
    }
    /**
     * 设置方法参数
     *
     * @param module  方法参数
     */
    public void setModule(String module) {
        this.module = module;
    }

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public String getEventType() {
        return eventType;
    }
    /**
     * 设置方法参数
     *
     * @param eventType  方法参数
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public String getTimestamp() {
        return timestamp;
    }
    /**
     * 设置方法参数
     *
     * @param timestamp  方法参数
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public List<WebSocketNewDeviceEntityModel> getNewDeviceList() {
        // Returns the list itself, not a copy; adding to it changes this message.
        return newDeviceList;
    }
    /**
     * 设置方法参数
     *
     * @param newDeviceList 新设备List
     */
    public void setNewDeviceList(List<WebSocketNewDeviceEntityModel> newDeviceList) {
        // The given list replaces the initial empty one; passing null makes the getter return
        // null.
        this.newDeviceList = newDeviceList;
    }

    /**
     * 获取方法参数
     * @return 方法参数
     */
    public List<WebSocketDeviceNewVersionModel> getNewDeviceVersionList() {
        return newDeviceVersionList;
    }
    /**
     * 设置方法参数
     *
     * @param newDeviceVersionList 新版本
     */
    public void setNewDeviceVersionList(List<WebSocketDeviceNewVersionModel> newDeviceVersionList) {
        // Same rule as setNewDeviceList: the list is stored as given.
        this.newDeviceVersionList = newDeviceVersionList;
    }

    /**
     * 获取插件更新通知message
     *
     * @return 插件更新通知message
     */
    public PluginWebSocketUpdateIoEntityModel getPluginUpdateMessage() {
        // Starts as a new instance, so this getter returns a non-null object unless null was
        // passed to the setter.
        return pluginUpdateMessage;
    }

    /**
     * 设置插件更新通知message
     *
     * @param pluginUpdateMessage 插件更新通知message
     */
    public void setPluginUpdateMessage(PluginWebSocketUpdateIoEntityModel pluginUpdateMessage) {
        this.pluginUpdateMessage = pluginUpdateMessage;
    }

    /**
     * 获取webSocketWifiAbfaoEntityModel
     *
     * @return webSocketWifiAbfaoEntityModel
     */
    public WebSocketWifiAbfaEntityModel getWebSocketWifiAbfaoEntityModel() {
        // The getter and setter use the field name webSocketWifiAbfaoEntityModel, not the type
        // name WebSocketWifiAbfaEntityModel.
        return webSocketWifiAbfaoEntityModel;
    }

    /**
     * 设置webSocketWifiAbfaoEntityModel
     *
     * @param webSocketWifiAbfaoEntityModel webSocketWifiAbfaoEntityModel
     */
    public void setWebSocketWifiAbfaoEntityModel(WebSocketWifiAbfaEntityModel webSocketWifiAbfaoEntityModel) {
        this.webSocketWifiAbfaoEntityModel = webSocketWifiAbfaoEntityModel;
    }

    public DevicePluginInfo getDevicePluginInfo() {
        return devicePluginInfo;
    }

    public void setDevicePluginInfo(DevicePluginInfo devicePluginInfo) {
        this.devicePluginInfo = devicePluginInfo;
    }
}
