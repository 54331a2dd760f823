package com.huawei.hilinkcomp.common.lib.utils;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;

public class LogoDataModel extends DataBaseEntityModel {
    private static final long serialVersionUID = 4267417605511239617L;

    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
