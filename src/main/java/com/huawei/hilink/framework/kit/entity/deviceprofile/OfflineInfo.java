package com.huawei.hilink.framework.kit.entity.deviceprofile;

import java.io.Serializable;

public class OfflineInfo implements Serializable {
    private static final long serialVersionUID = 1817149171254855763L;

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
