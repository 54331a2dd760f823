package com.huawei.hilink.framework.kit.entity.rule;

import java.io.Serializable;

public class ContentTemplate implements Serializable {
    private static final long serialVersionUID = 4488141300810805698L;

    private String title;
    private String content;
    private String extend;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
