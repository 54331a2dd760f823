/*
 * Holds the list of device setup entries, each parsed from JSON through fastjson, where @JSONField
 * maps a JSON key such as pkg_type, setup_status or custom_name onto a differently named field,
 * while unannotated fields such as mac, position and ssid keep their own names. The outer class
 * only wraps the list, and the inner entry class carries the per-device values with plain getters
 * and setters. String fields start as "" so an entry that was never filled reads as empty text
 * rather than null; only a setter given null changes that. The entry's toString masks mac and
 * hostName before they reach logs and leaves out deviceInformation, iconUrl and shouldCheck.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：设备搜索模型
 *
 */
public class HiLinkSetupInfoEntityModel extends BaseEntityModel {
    /**
     * setup info index list init size
     */
    private static final int SETUP_INFO_INITIAL_CAPACITY = 10;

    private static final long serialVersionUID = 762216994301610597L;

    /**
     * Starts as an empty list rather than null, so getSetupInfoList can be iterated before
     * anything is set; the capacity of 10 is only a starting size and the list grows past it.
     */
    private List<InnerHiLinkSetupInfoEntityModel> setupInfoList = new ArrayList<>(SETUP_INFO_INITIAL_CAPACITY);

    /**
     * 内部类
     */
    public static class InnerHiLinkSetupInfoEntityModel implements Serializable {
        /**
         * Initial size
         */
        private static final int INITIAL_CAPACITY = 256;

        /**
         * Fixes the serialized identity of each entry; changing it makes previously serialized
         * entries fail to deserialize.
         */
        private static final long serialVersionUID = -4404206350808334618L;

        /**
         * 设备mac地址
         */
        private String mac = "";

        /**
         * 扩展设备类型
         */
        @JSONField(name = "pkg_type")
        private int type;

        /**
         * Maps JSON setup_status; as an int it reads 0 when the key is absent from the payload.
         */
        @JSONField(name = "setup_status")
        private int setupStatus;

        /**
         * 设备名称
         */
        @JSONField(name = "custom_name")
        private String customName = "";

        /**
         * 设备位置
         */
        private String position = "";

        /**
         * 连接状态
         * 0：未连接PLC
         * 1：已连接PLC
         */
        @JSONField(name = "link_status")
        private int linkStatus;

        /**
         * PLC链接质量
         */
        @JSONField(name = "link_quality")
        private int linkQuality;

        /**
         * Maps JSON host_name; toString prints it masked, like mac.
         */
        @JSONField(name = "host_name")
        private String hostName = "";

        /**
         * Maps JSON dev_info; it is kept on the entry but not printed by toString.
         */
        @JSONField(name = "dev_info")
        private String deviceInformation = "";

        /**
         * 是否勾选
         */
        @JSONField(name = "mIscheck")
        private boolean shouldCheck;

        /**
         * iconUrl
         */
        private String iconUrl = "";

        /**
         * 重复设备名称索引值
         */
        private int repeatNameIndex;

        /**
         * 重复设备名称
         */
        private String repeatName = "";

        /**
         * ssid
         */
        private String ssid = "";

        /**
         * 获取mac值
         *
         * @return mac <br>
         */
        public String getMac() {
            return mac;
        }

        /**
         * 设置mac值
         *
         * @param mac 值 <br>
         */
        public void setMac(String mac) {
            // Stores the argument as given with no null check, so passing null replaces the ""
            // default and later callers of getMac see null.
            this.mac = mac;
        }

        /**
         * 获取type
         *
         * @return 获取值
         */
        public int getType() {
            return type;
        }

        /**
         * 设置type值
         *
         * @param type 输入值
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * 获取setup status
         *
         * @return 获取setup status
         */
        public int getSetupStatus() {
            return setupStatus;
        }

        /**
         * 设置setup status值
         *
         * @param setupStatus 输入值
         */
        public void setSetupStatus(int setupStatus) {
            this.setupStatus = setupStatus;
        }

        /**
         * 获取设备名称
         *
         * @return 获取设备名称
         */
        public String getCustomName() {
            return customName;
        }

        /**
         * 设置设备名称值
         *
         * @param customName 输入值
         */
        public void setCustomName(String customName) {
            // Like the other setters, keeps the reference as passed; toString prints this value
            // unmasked and without quotes.
            this.customName = customName;
        }

        /**
         * 获取位置
         *
         * @return 获取位置
         */
        public String getPosition() {
            return position;
        }

        /**
         * 设置位置值
         *
         * @param position 输入值
         */
        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * 获取连接状态
         *
         * @return 获取连接状态
         */
        public int getLinkStatus() {
            return linkStatus;
        }

        /**
         * 设置连接状态值
         *
         * @param linkStatus 输入值
         */
        public void setLinkStatus(int linkStatus) {
            this.linkStatus = linkStatus;
        }

        /**
         * 获取连接质量
         *
         * @return 获取连接质量
         */
        public int getLinkQuality() {
            return linkQuality;
        }

        /**
         * 设置连接质量值
         *
         * @param linkQuality 输入值
         */
        public void setLinkQuality(int linkQuality) {
            this.linkQuality = linkQuality;
        }

        /**
         * 获取主机名称
         *
         * @return 获取主机名称
         */
        public String getHostName() {
            return hostName;
        }

        /**
         * 设置主机名称值
         *
         * @param hostName 输入值
         */
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        /**
         * 获取设备信息
         *
         * @return 获取设备信息
         */
        public String getDeviceInformation() {
            return deviceInformation;
        }

        /**
         * 设置设备信息值
         *
         * @param deviceInformation 输入值
         */
        public void setDeviceInformation(String deviceInformation) {
            this.deviceInformation = deviceInformation;
        }

        /**
         * 获取是否勾选
         *
         * @return 是否勾选
         */
        public boolean getShouldCheck() {
            return shouldCheck;
        }

        /**
         * 设置是否勾选
         *
         * @param shouldCheck 输入值
         */
        public void setShouldCheck(boolean shouldCheck) {
            this.shouldCheck = shouldCheck;
        }

        /**
         * 获取iconUrl
         *
         * @return iconUrl
         */
        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * 设置iconUrl
         *
         * @param iconUrl iconUrl
         */
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * 获取重复设备名称索引值
         *
         * @return 返回值
         */
        public int getRepeatNameIndex() {
            return repeatNameIndex;
        }

        /**
         * 设置重复设备名称索引值
         *
         * @param repeatNameIndex repeatName Index
         */
        public void setRepeatNameIndex(int repeatNameIndex) {
            // Stored independently of repeatName; nothing in this class keeps the two in step, so
            // callers set both together.
            this.repeatNameIndex = repeatNameIndex;
        }

        /**
         * 获取重复设备名称
         *
         * @return 返回值
         */
        public String getRepeatName() {
            return repeatName;
        }

        /**
         * 设置重复设备名称
         *
         * @param repeatName repeat name
         */
        public void setRepeatName(String repeatName) {
            this.repeatName = repeatName;
        }

        /**
         * 获取ssid
         *
         * @return ssid
         */
        public String getSsid() {
            return ssid;
        }

        /**
         * 设置ssid
         *
         * @param ssid ssid
         */
        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        @Override
        public String toString() {
            // 256 is only the starting size of the buffer; it grows if the fields are longer.
            StringBuffer buffer = new StringBuffer(INITIAL_CAPACITY);
            // The prefix uses the outer class's name, so an entry prints as
            // HiLinkSetupInfoEntityModel{...}.
            buffer.append("HiLinkSetupInfoEntityModel{");
            // Passes mac through CommonLibUtil.formatStringByStar so the address is not written
            // out in full.
            buffer.append("mac=").append(CommonLibUtil.formatStringByStar(mac));
            buffer.append(", type='").append(type).append('\'');
            buffer.append(", setupStatus='").append(setupStatus).append('\'');
            // Unlike the neighbouring fields, customName is appended without surrounding quotes.
            buffer.append(", customName=").append(customName);
            buffer.append(", position='").append(position).append('\'');
            buffer.append(", linkStatus='").append(linkStatus).append('\'');
            buffer.append(", linkQuality='").append(linkQuality).append('\'');
            buffer.append(", repeatName='").append(repeatName).append('\'');
            buffer.append(", repeatNameIndex='").append(repeatNameIndex).append('\'');
            buffer.append(", ssid='").append(ssid).append('\'');
            // hostName is masked the same way as mac before it is appended.
            buffer.append(", hostName='").append(CommonLibUtil.formatStringByStar(hostName)).append('\'');
            buffer.append('}');
            return buffer.toString();
        }
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    public List<InnerHiLinkSetupInfoEntityModel> getSetupInfoList() {
        // Returns the model's own list, so adding or removing through the result changes this
        // model directly.
        return setupInfoList;
    }

    /**
     * 设置设备信息
     *
     * @param setupInfoList 设置设备信息
     */
    public void setSetupInfoList(List<InnerHiLinkSetupInfoEntityModel> setupInfoList) {
        // Keeps the caller's list reference as is; passing null makes getSetupInfoList return null
        // afterwards.
        this.setupInfoList = setupInfoList;
    }
}
