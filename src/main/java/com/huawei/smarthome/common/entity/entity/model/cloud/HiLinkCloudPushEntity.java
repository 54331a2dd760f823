/*
 * Models a cloud push message as an outer object whose single event key holds an EventBean.
 * fastjson fills the bean from the capitalized keys MsgType, BlockMac, Time and HomeDeviceName.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class HiLinkCloudPushEntity {
    /**
     * Null when the push carries no event key, so readers of getEvent must check it before using
     * the bean.
     */
    @JSONField(name = "event")
    private EventBean mEvent;

    @JSONField(name = "event")
    public EventBean getEvent() {
        return mEvent;
    }

    @JSONField(name = "event")
    public void setEvent(EventBean event) {
        mEvent = event;
    }

    /**
     * Static, so it can be instantiated without an enclosing HiLinkCloudPushEntity.
     */
    public static class EventBean {
        /**
         * Message type as a primitive int; a missing MsgType key reads as 0.
         */
        @JSONField(name = "MsgType")
        private int mMsgType;

        /**
         * The field and both accessors share the BlockMac key, so reading and writing use the same
         * name.
         */
        @JSONField(name = "BlockMac")
        private String mBlockMac;

        /**
         * The time stays the string from the Time key; nothing here parses it.
         */
        @JSONField(name = "Time")
        private String mTime;

        @JSONField(name = "HomeDeviceName")
        private String mHomeDeviceName;

        @JSONField(name = "MsgType")
        public int getMsgType() {
            return mMsgType;
        }

        @JSONField(name = "MsgType")
        public void setMsgType(int msgType) {
            mMsgType = msgType;
        }

        @JSONField(name = "BlockMac")
        public String getBlockMac() {
            return mBlockMac;
        }

        @JSONField(name = "BlockMac")
        public void setBlockMac(String blockMac) {
            mBlockMac = blockMac;
        }

        @JSONField(name = "Time")
        public String getTime() {
            return mTime;
        }

        @JSONField(name = "Time")
        public void setTime(String time) {
            mTime = time;
        }

        @JSONField(name = "HomeDeviceName")
        public String getHomeDeviceName() {
            return mHomeDeviceName;
        }

        @JSONField(name = "HomeDeviceName")
        public void setHomeDeviceName(String homeDeviceName) {
            mHomeDeviceName = homeDeviceName;
        }
    }
}
