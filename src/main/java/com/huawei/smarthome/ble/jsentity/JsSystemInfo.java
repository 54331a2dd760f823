package com.huawei.smarthome.ble.jsentity;

/**
 * Phone and screen details handed to a web page.
 */
public class JsSystemInfo {
    private String brand;
    private String model;
    private String platform;
    private String system;
    private String version;
    private String pixelRatio;
    private int screenHeight;
    private int screenWidth;
    private int fontSizeSetting;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPixelRatio() {
        return pixelRatio;
    }

    public void setPixelRatio(String pixelRatio) {
        this.pixelRatio = pixelRatio;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getFontSizeSetting() {
        return fontSizeSetting;
    }

    public void setFontSizeSetting(int fontSizeSetting) {
        this.fontSizeSetting = fontSizeSetting;
    }
}
