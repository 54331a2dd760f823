/*
 * Runnable that routes one incoming push event by its type string. Profile updates are consumed
 * with no action and help-content changes refresh the config. The "Security_SyncHiLinkIdSuccess"
 * event starts a one-time cloud pin refresh, and device deletions go onto the event bus. Every
 * other type is handed with its raw payload to RemoteService.handleMqttMessage. The three fields
 * are set once in the constructor and only read in run, so a task can be queued to any executor.
 */
package com.huawei.smarthome.homeservice;

import cafebabe.DevicePinManager;
import cafebabe.DeviceConfigManager;
import cafebabe.EventBus;
import cafebabe.Logger;

/**
 * Mqtt消息处理任务
 *
 */
public final class RemoteEventTask implements Runnable {
    // 远控服务
    final RemoteService service;
    // 消息类型
    final String eventType;
    // 原始负载消息
    final String payload;

    /**
     * 构造
     *
     * @param service  service
     * @param eventType eventType
     * @param payload payload
     */
    public RemoteEventTask(RemoteService service, String eventType, String payload) {
        this.service = service;
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public void run() {
        // eventType must not be null, because a switch on a String dereferences it and would throw
        // NullPointerException.
        switch (eventType) {
            case "deviceProfileUpdate":
                // Having its own empty case keeps deviceProfileUpdate out of the default branch,
                // so it never reaches the generic MQTT handling.
                break;
            case "mainHelpUpdate":
                DeviceConfigManager.updateMainHelpOnChange();
                break;
            case "Security_SyncHiLinkIdSuccess":
                DevicePinManager pinManager = DevicePinManager.getInstance();
                Object[] startLog = {"updateDevicePinFromCloud"};
                Logger.writeToFile(DevicePinManager.TAG, Logger.joinArgs(startLog, "|"));
                Logger.printInfo(DevicePinManager.TAG, startLog);
                // 避免重复执行
                synchronized (pinManager.mFlagLock) {
                    // mLoaded is read and set under mFlagLock, so if several sync events race,
                    // only the first sets it and goes on to the cloud fetch; later ones log and
                    // return.
                    if (pinManager.mLoaded) {
                        Object[] repeatLog = {"updateDevicePinFromCloud already execute"};
                        Logger.writeToFile(DevicePinManager.TAG, Logger.joinArgs(repeatLog, "|"));
                        Logger.printInfo(DevicePinManager.TAG, repeatLog);
                        return;
                    }
                    pinManager.mLoaded = true;
                }
                // The fetch runs outside the lock with a retry count of 3, so a slow cloud call
                // does not block other threads that are checking the flag.
                pinManager.updateDevicePinFromCloudRetry(3);
                break;
            case "Security_DeleteDevices":
                EventBus.post(new EventBus.Event2("Security_DeleteDevices", payload));
                break;
            default:
                // Passing false for thisDev means matching device data from here is broadcast as
                // "remote_mqtt_msg", never as "remote_device_msg".
                service.handleMqttMessage(payload, false);
                break;
        }
    }
}
