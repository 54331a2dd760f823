package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsbDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6910200144816664783L;

    private List<UsbDeviceInfo> usbList = new ArrayList<>();

    public List<UsbDeviceInfo> getUsbList() {
        return usbList;
    }

    public void setUsbList(List<UsbDeviceInfo> usbList) {
        this.usbList = usbList;
    }

    public static class UsbDeviceInfo implements Serializable {
        private static final long serialVersionUID = 3769958330390130563L;

        private String name;
        private String capacity;
        private boolean format;
        private String usedSpace;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public boolean isFormat() {
            return format;
        }

        public void setFormat(boolean format) {
            this.format = format;
        }

        public String getUsedSpace() {
            return usedSpace;
        }

        public void setUsedSpace(String usedSpace) {
            this.usedSpace = usedSpace;
        }
    }
}
