/*
 * Carries the identity and version data reported by one device. The constructor sets the Bluetooth
 * version, device type and ten string fields. The OTA package name is the only field that can
 * change afterwards. Getters exist for only five of the fields. The phone number, Bluetooth MAC,
 * IMEI, open-source version, eMMC id and name can be read only through toString.
 */
package com.huawei.perrier.ota.spp.entity;

/**
 * 设备版本信息
 */
public class DeviceVersion extends BaseModel {

    // 蓝牙版本
    private String bt_version;

    // 设备类型
    private int device_type;

    // 设备版本
    private String device_version;

    // 设备关联的电话号码
    private String device_phone_number;

    // 设备蓝牙mac地址
    private String device_bt_mac;

    // IMEI号码
    private String device_imei;

    // 软件版本号
    private String device_soft_version;

    // 开源软件版本号
    private String device_opensource_version;

    // 设备SN号
    private String device_sn;

    // 设备型号
    private String device_model;

    // emmc_id
    private String device_emmc_id;

    // 设备名称
    private String device_name;

    // ota升级包名
    private String ota_package_name;

    /**
     * The constructor leaves ota_package_name null, so getOta_package_name returns null until
     * setOta_package_name is called. Each argument is stored as passed, with no checks for null or
     * format.
     */
    public DeviceVersion(String bt_version, int device_type, String device_version, String device_phone_number, String device_bt_mac, String device_imei, String device_soft_version, String device_opensource_version, String device_sn, String device_model, String device_emmc_id, String device_name) {
        this.bt_version = bt_version;
        this.device_type = device_type;
        this.device_version = device_version;
        this.device_phone_number = device_phone_number;
        this.device_bt_mac = device_bt_mac;
        this.device_imei = device_imei;
        this.device_soft_version = device_soft_version;
        this.device_opensource_version = device_opensource_version;
        this.device_sn = device_sn;
        this.device_model = device_model;
        this.device_emmc_id = device_emmc_id;
        this.device_name = device_name;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public String getDevice_soft_version() {
        return device_soft_version;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getDevice_version() {
        return device_version;
    }

    /**
     * This is the only field that can change after construction, and its getter returns whatever
     * the last setOta_package_name call stored.
     */
    public String getOta_package_name() {
        return ota_package_name;
    }

    public void setOta_package_name(String ota_package_name) {
        this.ota_package_name = ota_package_name;
    }

    /**
     * The text lists every constructor field, including the phone number, MAC and IMEI, but leaves
     * out ota_package_name.
     */
    @Override
    public String toString() {
        return "DeviceVersion{" +
                "bt_version='" + bt_version + '\'' +
                ", device_type=" + device_type +
                ", device_version='" + device_version + '\'' +
                ", device_phone_number='" + device_phone_number + '\'' +
                ", device_bt_mac='" + device_bt_mac + '\'' +
                ", device_imei='" + device_imei + '\'' +
                ", device_soft_version='" + device_soft_version + '\'' +
                ", device_opensource_version='" + device_opensource_version + '\'' +
                ", device_sn='" + device_sn + '\'' +
                ", device_model='" + device_model + '\'' +
                ", device_emmc_id='" + device_emmc_id + '\'' +
                ", device_name='" + device_name + '\'' +
                '}';
    }
}
