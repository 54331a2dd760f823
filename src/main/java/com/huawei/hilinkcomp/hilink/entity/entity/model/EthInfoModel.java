package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 网络信息Model
 *
 */
public class EthInfoModel extends BaseEntityModel {
    /**
     * index, type and wanLine default to 0, and status and wanType to null, until their setters
     * run.
     */
    private static final long serialVersionUID = -4742914105743819297L;
    /**
     * index
     */
    private int index;

    /**
     * status
     */
    private String status;

    /**
     * type
     */
    private int type;

    /**
     * wanType
     */
    private String wanType;

    /**
     * wanLine
     */
    private int wanLine;

    /**
     * 获取index
     *
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * 设置index
     *
     * @param index index
     */
    public void setIndex(Integer index) {
        // The Integer setters unbox their argument, so passing null throws NullPointerException
        // here and in setType and setWanLine.
        this.index = index.intValue();
    }

    /**
     * 获取status
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 设置status
     *
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 获取type
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * 设置type
     *
     * @param type type
     */
    public void setType(Integer type) {
        this.type = type.intValue();
    }

    /**
     * 获取wanType
     *
     * @return wanType
     */
    public String getWanType() {
        return wanType;
    }

    /**
     * 设置wanType
     *
     * @param wanType wanType
     */
    public void setWanType(String wanType) {
        this.wanType = wanType;
    }

    /**
     * 获取wanLine
     *
     * @return wanLine
     */
    public int getWanLine() {
        return wanLine;
    }

    /**
     * 设置多wan口接口
     *
     * @param wanLine 多wan口接口
     */
    public void setWanLine(Integer wanLine) {
        this.wanLine = wanLine.intValue();
    }
}
