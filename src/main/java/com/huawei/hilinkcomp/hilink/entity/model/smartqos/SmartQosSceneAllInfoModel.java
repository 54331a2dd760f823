package com.huawei.hilinkcomp.hilink.entity.model.smartqos;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能QoS所有场景信息
 *
 */

public class SmartQosSceneAllInfoModel extends BaseEntityModel {
    /**
     * 默认每场景内的默认设备/应用列表尺寸
     */
    private static final int DEFAULT_LIST_SIZE = 5;

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1740776972580416524L;

    /**
     * 选中的application id的集合
     */
    @JSONField(name = "scIdList")
    private List<String> selectedAppIdList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Course Scene Info
     */
    @JSONField(name = "course")
    private SmartQosSceneInfoModel courseSceneInfo;

    /**
     * Work Scene Info
     */
    @JSONField(name = "work")
    private SmartQosSceneInfoModel workSceneInfo;

    /**
     * Live Broadcast Scene Info
     */
    @JSONField(name = "liveBroadcast")
    private SmartQosSceneInfoModel liveSceneInfo;

    /**
     * Printer Scene Info
     */
    @JSONField(name = "printer")
    private SmartQosSceneInfoModel printerSceneInfo;

    /**
     * User Define Scene Info
     */
    @JSONField(name = "userDefined")
    private SmartQosSceneInfoModel userDefineSceneInfo;

    /**
     * 获取场景中选中的应用ID列表
     *
     * @return 选中的应用ID列表
     */
    public List<String> getSelectedAppIdList() {
        // Returns the held list itself. It starts empty and non-null, with 5 only as a sizing
        // hint, and becomes null only if the setter is given null.
        return selectedAppIdList;
    }

    /**
     * 设置场景选中的应用列表
     *
     * @param selectedAppIdList 选中的应用列表
     */
    public void setSelectedAppIdList(List<String> selectedAppIdList) {
        // Stores the given reference without copying, so later changes to the caller's list show
        // up here.
        this.selectedAppIdList = selectedAppIdList;
    }

    /**
     * 获取课程场景信息
     *
     * @return 课程场景信息
     */
    public SmartQosSceneInfoModel getCourseSceneInfo() {
        // Each scene object stays null until its JSON key ("course", "work", "liveBroadcast",
        // "printer", "userDefined") is present or its setter is called, so these getters can
        // return null.
        return courseSceneInfo;
    }

    /**
     * 设置课程场景信息
     *
     * @param courseSceneInfo 课程场景信息
     */
    public void setCourseSceneInfo(SmartQosSceneInfoModel courseSceneInfo) {
        this.courseSceneInfo = courseSceneInfo;
    }

    /**
     * Getter for work scene info
     *
     * @return Work scene info
     */
    public SmartQosSceneInfoModel getWorkSceneInfo() {
        return workSceneInfo;
    }

    /**
     * Setter for work scene info
     *
     * @param workSceneInfo Work scene info
     */
    public void setWorkSceneInfo(SmartQosSceneInfoModel workSceneInfo) {
        this.workSceneInfo = workSceneInfo;
    }

    /**
     * 获取直播场景信息
     *
     * @return 直播场景信息
     */
    public SmartQosSceneInfoModel getLiveSceneInfo() {
        return liveSceneInfo;
    }

    /**
     * 设置直播场景信息
     *
     * @param liveSceneInfo 直播场景信息
     */
    public void setLiveSceneInfo(SmartQosSceneInfoModel liveSceneInfo) {
        this.liveSceneInfo = liveSceneInfo;
    }

    /**
     * 获取打印机场景信息
     *
     * @return 打印机场景信息
     */
    public SmartQosSceneInfoModel getPrinterSceneInfo() {
        return printerSceneInfo;
    }

    /**
     * 设置打印机场景信息
     *
     * @param printerSceneInfo 打印机场景信息
     */
    public void setPrinterSceneInfo(SmartQosSceneInfoModel printerSceneInfo) {
        this.printerSceneInfo = printerSceneInfo;
    }

    /**
     * 获取用户自定义场景信息
     *
     * @return 用户自定义场景信息
     */
    public SmartQosSceneInfoModel getUserDefineSceneInfo() {
        return userDefineSceneInfo;
    }

    /**
     * 设置用户自定义场景信息
     *
     * @param userDefineSceneInfo 用户自定义场景信息
     */
    public void setUserDefineSceneInfo(SmartQosSceneInfoModel userDefineSceneInfo) {
        this.userDefineSceneInfo = userDefineSceneInfo;
    }
}
