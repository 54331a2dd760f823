package com.huawei.mw.plugin.inspection.model;

/**
 * FireWallItemModel
 */
public class FireWallItemModel {
    /**
     * All fields start at Java defaults: isEnable false, imageResource 0, and the strings and
     * class null.
     */
    private boolean isEnable;

    private int imageResource;

    private String functionName;

    private String functionMessage;

    /**
     * No default is set here, so getStatus returns null until setStatus is called. Readers must
     * handle that case.
     */
    private Status status;

    /**
     * This is a raw Class with no default. It stays null until setTargetClass is called.
     */
    private Class targetClass;

    /**
     * 保护状态
     */
    public enum Status {
        // 保护中
        PROTECTED,

        // 未保护
        UNPROTECTED,

        // 正在加载
        LOADING,

        // 加载失败
        FAILED,
    }

    /**
     * 是否启用
     *
     * @return boolean
     */
    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 设置是否启用
     *
     * @param enable 是否启用
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * 获取图片资源
     *
     * @return int
     */
    public int getImageResource() {
        return imageResource;
    }

    /**
     * 设置图片资源
     *
     * @param imageResource 图片资源
     */
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * 获取防护功能的名字
     *
     * @return String
     */
    public String getFunctionName() {
        return functionName;
    }

    /**
     * 设置防护功能的名字
     *
     * @param functionName 防护功能的名字
     */
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * 获取功能相关描述
     *
     * @return String
     */
    public String getFunctionMessage() {
        return functionMessage;
    }

    /**
     * 设置功能描述
     *
     * @param functionMessage 功能描述
     */
    public void setFunctionMessage(String functionMessage) {
        this.functionMessage = functionMessage;
    }

    /**
     * 获取保护状态
     *
     * @return Status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 设置保护状态
     *
     * @param status 保护状态
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 获取目标类
     *
     * @return Class
     */
    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * 设置目标类
     *
     * @param targetClass 目标类
     */
    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }
}
