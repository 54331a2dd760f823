/*
 * Holds one voice recording's duration, file path, upload flag, name and number as a Serializable
 * bean. fastjson keys are fixed by @JSONField on both the fields and the accessors, so the JSON
 * names stay "time", "filePath", "upLoadState", "name" and "recorderNum" whatever the Java names
 * are.
 */
package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 语音实体
 */
public class Recorder implements Serializable {
    /**
     * Fixed stream version id; changing it stops earlier serialized Recorder instances from
     * deserializing.
     */
    private static final long serialVersionUID = -8441788119798953023L;

    /**
     * 录音的时长
     */
    @JSONField(name = "time")
    private float mTime;

    /**
     * 录音的路径
     */
    @JSONField(name = "filePath")
    private String mFilePath;

    /**
     * 是否上传完成
     */
    @JSONField(name = "upLoadState")
    private boolean mIsUploadState;

    /**
     * 名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 编号
     */
    @JSONField(name = "recorderNum")
    private String mRecorderNum;

    @JSONField(name = "time")
    public float getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public Recorder setTime(float time) {
        mTime = time;
        return this;
    }

    @JSONField(name = "filePath")
    public String getFilePath() {
        return mFilePath;
    }

    @JSONField(name = "filePath")
    public Recorder setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    @JSONField(name = "upLoadState")
    public boolean isUploadState() {
        return mIsUploadState;
    }

    @JSONField(name = "upLoadState")
    public Recorder setIsUploadState(boolean isUploadState) {
        mIsUploadState = isUploadState;
        return this;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public Recorder setName(String name) {
        mName = name;
        return this;
    }

    @JSONField(name = "recorderNum")
    public String getRecorderNum() {
        return mRecorderNum;
    }

    @JSONField(name = "recorderNum")
    public Recorder setRecorderNum(String recorderNum) {
        mRecorderNum = recorderNum;
        return this;
    }
}
