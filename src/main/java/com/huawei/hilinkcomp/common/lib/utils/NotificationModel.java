package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    private static final long serialVersionUID = 8003166252872187431L;

    private Context context;
    private Class<?> targetClass;
    private String scrollText;
    private String title;
    private String message;
    private int which;
    private String deviceId;
    private String mac;
    private Class<?> noneClass;
    private String url;
    private int notificationId;
    private Intent intent;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public String getScrollText() {
        return scrollText;
    }

    public void setScrollText(String scrollText) {
        this.scrollText = scrollText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getWhich() {
        return which;
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Class<?> getNoneClass() {
        return noneClass;
    }

    public void setNoneClass(Class<?> noneClass) {
        this.noneClass = noneClass;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
