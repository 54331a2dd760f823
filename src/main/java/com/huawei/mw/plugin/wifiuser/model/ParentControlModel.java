package com.huawei.mw.plugin.wifiuser.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One parent control rule: its id, repeat time and days, whether it is on, and the devices it covers.
 */
public class ParentControlModel {
    private List<InnelParentControlModel> innelModels = new ArrayList<>();

    private String id;

    private String repeatTime;

    private String repeatDay;

    private boolean enable;

    private boolean supportParentControl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(String repeatTime) {
        this.repeatTime = repeatTime;
    }

    public String getRepeatDay() {
        return repeatDay;
    }

    public void setRepeatDay(String repeatDay) {
        this.repeatDay = repeatDay;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSupportParentControl() {
        return supportParentControl;
    }

    public void setSupportParentControl(boolean supportParentControl) {
        this.supportParentControl = supportParentControl;
    }

    public List<InnelParentControlModel> getInnelModels() {
        return innelModels;
    }

    /**
     * One device of a rule: its name, icon, icon URL, brand and type.
     */
    public static class InnelParentControlModel {
        private String deviceName;

        private Drawable iconDrawable;

        private String imageUrl;

        private String brand;

        private String type;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public Drawable getIconDrawable() {
            return iconDrawable;
        }

        public void setIconDrawable(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
