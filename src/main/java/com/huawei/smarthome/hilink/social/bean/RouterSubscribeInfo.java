/*
 * Holds the router's social message subscription: a master switch, per-message switches, a
 * subscribe id and a social type. RouterMessageInfo maps each message id from 0 to 3 to a title
 * string, a description string and an icon, with a fallback for other ids. The description for id
 * 1 depends on whether the device reports firewall support. That support is read from the cached
 * device-info model or, failing that, from the global capability provider. Switch values are ints
 * where zero means off.
 */
package com.huawei.smarthome.hilink.social.bean;

import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.List;

public class RouterSubscribeInfo extends BaseEntityModel {
    private static final long serialVersionUID = -7494738292652077035L;

    /**
     * Stored as an int under the JSON key masterSwitch; isEnable treats any non-zero value as on,
     * so 2 reads as enabled.
     */
    @JSONField(name = "masterSwitch")
    private int enable;

    /**
     * Per-message switches under the JSON key msgInfo; this stays null when the model is built
     * with the no-arg constructor.
     */
    @JSONField(name = "msgInfo")
    private List<RouterMessageInfo> infoList;

    private int subscribeId;

    private String socialType;

    /**
     * RouterSubscribeInfo
     */
    public RouterSubscribeInfo() {
        super();
    }

    public RouterSubscribeInfo(int enable, List<RouterMessageInfo> infoList) {
        super();
        this.enable = enable;
        this.infoList = infoList;
    }

    public List<RouterMessageInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<RouterMessageInfo> infoList) {
        this.infoList = infoList;
    }

    public int getEnable() {
        return enable;
    }

    /**
     * getEnable returns the raw value, while this collapses it to a boolean.
     */
    public boolean isEnable() {
        return enable != 0;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    /**
     * 路由器消息info
     */
    public static class RouterMessageInfo implements Serializable {
        private static final long serialVersionUID = -177224334167181676L;

        /**
         * Message ids as carried in msgId; the three lookups below test them in this same order.
         */
        private static final int HUNT_PURE_MSG_ID = 0;
        private static final int AUTHORIZED_MSG_ID = 1;
        private static final int CHILD_PROTECT_MSG_ID = 2;
        private static final int CHILD_PROTECT_PAY_MSG_ID = 3;

        @JSONField(name = "msgId")
        private int id;

        /**
         * Taken from msgSwitch; isCheck reads any non-zero value as checked.
         */
        @JSONField(name = "msgSwitch")
        private int check;

        /**
         * Marked transient, so Java serialization skips it. It is set only through setEnable and
         * is independent of check.
         */
        private transient boolean isEnable;

        public boolean isCheck() {
            return check != 0;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        /**
         * 获取消息标题
         */
        public int getMsgTitle() {
            if (id == HUNT_PURE_MSG_ID) {
                return R.string.msg_hunt_pure_hint;
            }
            if (id == AUTHORIZED_MSG_ID) {
                return R.string.msg_authorized_accept_hint;
            }
            if (id == CHILD_PROTECT_MSG_ID) {
                return R.string.msg_childprotect_hint;
            }
            if (id == CHILD_PROTECT_PAY_MSG_ID) {
                return R.string.msg_childprotect_pay_hint;
            }

            // Ids outside 0 to 3 get the common unknown string.
            return R.string.IDS_common_unknown;
        }

        /**
         * 获取消息描述标题
         */
        public int getMsgDescTitle() {
            if (id == HUNT_PURE_MSG_ID) {
                return R.string.msg_hunt_pure_hint_desc;
            }
            if (id == AUTHORIZED_MSG_ID) {
                // For id 1 firewall support is checked on every call, so the text follows the
                // current device cache.
                if (isSupportFirewall()) {
                    return R.string.msg_authorized_accept_hint_desc;
                } else {
                    return R.string.msg_authorized_accept_hint_desc1;
                }
            }
            if (id == CHILD_PROTECT_MSG_ID) {
                return R.string.msg_childprotect_hint_desc;
            }
            if (id == CHILD_PROTECT_PAY_MSG_ID) {
                return R.string.msg_childprotect_pay_hint_desc;
            }

            return R.string.IDS_common_unknown;
        }

        /**
         * 获取消息icon
         *
         * @return 消息icon
         */
        public int getMsgIconId() {
            if (id == HUNT_PURE_MSG_ID) {
                return R.drawable.img_weixin_tiantianxunbao;
            }
            if (id == AUTHORIZED_MSG_ID) {
                return R.drawable.img_weixin_jierushouquan;
            }
            if (id == CHILD_PROTECT_MSG_ID) {
                return R.drawable.img_weixin_ertongbaohu;
            }
            if (id == CHILD_PROTECT_PAY_MSG_ID) {
                return R.drawable.img_weixin_zhifu;
            }

            // Unknown ids reuse the icon for id 0, unlike the two text lookups, which fall back to
            // an unknown string.
            return R.drawable.img_weixin_tiantianxunbao;
        }

        /**
         * 是否支持防火墙控制
         */
        private boolean isSupportFirewall() {
            // Looks up the cached model under the key device-info; a model of any other type
            // counts as absent.
            BaseEntityModel mode = DeviceCacheUtils.getModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = mode instanceof DeviceInfoEntityModel
                    ? (DeviceInfoEntityModel) mode
                    : null;
            GlobalModuleSwitchIoEntityModel capFromDevice = deviceInfoEntityModel != null
                    ? deviceInfoEntityModel.getCapFromDevice()
                    : null;
            // Falls back to the global device capability when device info is missing or carries no
            // capability.
            if (capFromDevice == null) {
                capFromDevice = GlobalCapabilityProvider.getDeviceCapability();
            }
            if (capFromDevice != null) {
                return capFromDevice.isSupportFirewall();
            }
            // With neither source available, firewall support counts as off, which selects the
            // second description.
            return false;
        }
    }
}
