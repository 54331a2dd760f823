/*
 * Models a device's port list, read from the JSON key ethintflist into NetPortItem entries, and
 * turns each item's raw fields into display text. getPortName adds a localized prefix to names
 * that start with neither WAN nor LAN. getSpeed turns the numeric speed and the status into a Mbps
 * or Gbps label, or into a disconnected message taken from app resources.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.entity.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class NetPortDetailModel extends BaseEntityModel {
    private static final int ONE_G = 1000;

    private static final float M_TO_G = 1000.0f;

    private static final int INIT_SIZE = 4;

    private static final String SPEED_UNIT = "Mbps";

    private static final String SPEED_G_UNIT = "Gbps";

    private static final String SPEED_BIG_G_UNIT = "%.1fGbps";

    private static final String STATUS_DOWN = "1";

    public static final String NET_PORT_FIRST_NAME = "WAN";

    public static final String NET_PORT_PREFIX = "LAN";

    @JSONField(name = "ethintflist")
    public List<NetPortItem> ethintfList = new ArrayList<>(INIT_SIZE);

    public static class NetPortItem extends BaseEntityModel {
        @JSONField(name = "PortName")
        public String portName;

        @JSONField(name = "Speed")
        public int speed;

        @JSONField(name = "Status")
        public String status;

        /**
         * obtain netPort name.
         *
         * @return String netPort name.
         */
        public String getPortName() {
            // A null name, or a name that already starts with WAN or LAN, is returned unchanged.
            // Any other name is inserted into the net_port_prefix format string.
            if (this.portName != null
                && (!this.portName.startsWith(NET_PORT_FIRST_NAME) && !this.portName.startsWith(NET_PORT_PREFIX))) {
                return String.format(App.getAppContext().getString(R.string.net_port_prefix), this.portName);
            }
            return this.portName;
        }

        /**
         * obtain speed.
         *
         * @return String speed.
         */
        public String getSpeed() {
            // A speed is shown only for status "1". Any other status, including null, returns the
            // disconnected text, and so does a speed of 0.
            if (!STATUS_DOWN.equals(this.status)) {
                return App.getAppContext().getString(R.string.edit_network_disconnected);
            }
            if (this.speed == 0) {
                return App.getAppContext().getString(R.string.edit_network_disconnected);
            }
            // Exactly 1000 gives "1Gbps". Above 1000 one decimal is used, so 2500 gives "2.5Gbps",
            // with the decimal separator taken from the default locale. Anything else, such as
            // 100, gives "100Mbps".
            if (this.speed == ONE_G) {
                return (this.speed / ONE_G) + SPEED_G_UNIT;
            }
            if (this.speed > M_TO_G) {
                return String.format(SPEED_BIG_G_UNIT, (float) this.speed / M_TO_G);
            }
            return this.speed + SPEED_UNIT;
        }
    }
}
