/*
 * Carries a command string and a MAC list for fastjson binding, with both fields defaulting to ""
 * rather than null.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * HiLink模式赋能下，查询对端MPS位置(本端能力)
 */

public class HiLinkMpsPositionEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -4052277549036189975L;

    /**
     * 异步命令字
     */
    private String command = "";

    /**
     * 对端Mac列表
     */
    @JSONField(name="macList")
    private String macString = "";

    public HiLinkMpsPositionEntityModel() {

    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Bound to the key macList, yet held as one String rather than a list; any splitting is left
     * to callers.
     */
    public String getMacString() {
        return macString;
    }

    public void setMacString(String macString) {
        this.macString = macString;
    }
}
