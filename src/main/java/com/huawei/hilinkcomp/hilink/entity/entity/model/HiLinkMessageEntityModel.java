/*
 * Holds HiLink messages as a list of HiLinkMessage entries, each wrapping one message string,
 * together with an untyped messageInfo value. The list starts empty and messageInfo starts null.
 * Both are stored and returned by reference, with no copying and no checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HiLinkMessageEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8443297780104050505L;

    /**
     * Typed as Object, so any value is accepted and readers must check its runtime type before
     * casting.
     */
    private Object messageInfo = null;

    private List<HiLinkMessage> hiLinkMessage = new ArrayList<HiLinkMessage>();

    public Object getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(Object messageInfo) {
        this.messageInfo = messageInfo;
    }

    public List<HiLinkMessage> getHiLinkMessage() {
        return hiLinkMessage;
    }

    public void setHiLinkMessage(List<HiLinkMessage> hiLinkMessage) {
        this.hiLinkMessage = hiLinkMessage;
    }

    /**
     * 消息类
     */
    public static class HiLinkMessage implements Serializable {
        private static final long serialVersionUID = -4612374629782269269L;

        /**
         * 消息内容
         */
        private String message = "";

        /**
         * 获取消息内容
         *
         * @return 消息内容
         */
        public String getMessage() {
            return message;
        }
    
        /**
         * Accepts null; only the initial value is "".
         */
        public void setMessage(String message) {
            this.message = message;
        }
    }
}
