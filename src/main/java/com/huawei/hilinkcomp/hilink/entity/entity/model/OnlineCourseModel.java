/*
 * Holds a summary of online classes: a total time, an enabled flag and a list of class records.
 * Each nested Record carries one session's start time, duration, device, provider and course
 * fields. Callers fill both levels through setters. toString prints the outer fields, then each
 * record through the list's own toString, and ends with the errorCode inherited from
 * BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线学习实体类(线上课堂)
 */
public class OnlineCourseModel extends BaseEntityModel {
    /**
     * Sets only the starting capacity of records; the list still grows past ten entries.
     */
    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * Starting StringBuilder capacity for both toString methods; longer output makes the builder
     * grow, so text is never cut off.
     */
    private static final int DEFAULT_STRING_SIZE = 256;

    /**
     * 总时间
     */
    private int totalTime = 0;

    /**
     * 课堂记录
     */
    private List<Record> records = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * 是否开启小课堂
     */
    private boolean isEnable;

    /**
     * totalTime starts at 0 through its field initializer, so a fresh instance reports 0 until
     * setTotalTime runs.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add records through it change
     * this model directly.
     */
    public List<Record> getRecords() {
        return records;
    }

    /**
     * Stores the given reference as is, so later changes made by the caller show through
     * getRecords. records must be non-null whenever toString runs, because toString calls
     * records.toString() without a check.
     */
    public void setRecords(List<Record> records) {
        this.records = records;
    }

    /**
     * The isEnable/setEnable pair follows JavaBean boolean naming, which names the property enable
     * rather than isEnable.
     */
    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /**
     * For the default ArrayList, records prints in bracketed, comma-separated form, for example
     * [Record{...}, Record{...}], with each entry produced by Record.toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(DEFAULT_STRING_SIZE);
        return builder.append("OnlineCourseModel{")
            .append("isEnable=")
            .append(isEnable)
            .append(", totalTime=")
            .append(totalTime)
            .append(", records=")
            .append(records.toString())
            .append(", errorCode=")
            .append(errorCode)
            .toString();
    }

    /**
     * 上课记录模型类
     */
    public static class Record extends BaseEntityModel {
        /**
         * 开课时间
         */
        private String startTime;

        /**
         * 上课时长
         */
        private int duration;

        /**
         * 设备名
         */
        private String devName;

        /**
         * 设备品牌
         */
        private String devBrand;

        /**
         * 提供者
         */
        private String provider;

        /**
         * 上课现象
         */
        private String iconType;

        /**
         * actualType
         */
        private String actualType;

        /**
         * actualBrand
         */
        private String actualBrand;

        /**
         * 上课命中率
         */
        private int connHit;

        /**
         * scId
         */
        private int scId;

        /**
         * 课程名
         */
        private String courseName;

        /**
         * 课程图片
         */
        private int courseImageId;

        public String getActualType() {
            return actualType;
        }

        public void setActualType(String actualType) {
            this.actualType = actualType;
        }

        public String getActualBrand() {
            return actualBrand;
        }

        public void setActualBrand(String actualBrand) {
            this.actualBrand = actualBrand;
        }

        public String getIconType() {
            return iconType;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevBrand() {
            return devBrand;
        }

        public void setDevBrand(String devBrand) {
            this.devBrand = devBrand;
        }

        /**
         * connHit is stored as a plain int with no range check.
         */
        public int getConnHit() {
            return connHit;
        }

        public void setConnHit(int connHit) {
            this.connHit = connHit;
        }

        public int getScId() {
            return scId;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseImageId() {
            return courseImageId;
        }

        public void setCourseImageId(int courseImageId) {
            this.courseImageId = courseImageId;
        }

        /**
         * Reads the outer class's private DEFAULT_STRING_SIZE, which a static nested class can
         * reach directly. Null string fields print as the text null, because StringBuilder.append
         * writes null that way.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(DEFAULT_STRING_SIZE);
            return builder.append("Record{")
                .append("startTime='")
                .append(startTime)
                .append('\'')
                .append("duration=")
                .append(duration)
                .append(", provider='")
                .append(provider)
                .append('\'')
                .append(", devName='")
                .append(devName)
                .append('\'')
                .append(", devBrand='")
                .append(devBrand)
                .append('\'')
                .append(", iconType='")
                .append(iconType)
                .append('\'')
                .append(", actualType='")
                .append(actualType)
                .append('\'')
                .append(", actualBrand='")
                .append(actualBrand)
                .append('\'')
                .append(", connHit=").append(connHit).append('\'')
                .append(", scId=").append(scId).append('\'')
                .append(", courseImageId=").append(courseImageId).append('\'')
                .append(", courseName=").append(courseName).append("}")
                .toString();
        }
    }
}
