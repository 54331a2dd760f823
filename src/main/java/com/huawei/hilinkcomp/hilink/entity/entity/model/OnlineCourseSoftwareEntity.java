package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class OnlineCourseSoftwareEntity extends BaseEntityModel {
    private static final long serialVersionUID = 734226243327876970L;

    private int scId;
    private String courseName;
    private int courseImageId;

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
}
