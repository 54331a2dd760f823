/*
 * Plain data holder for a Bluetooth device's identity and version details: serial number, software
 * and hardware versions, MAC, IMEI, model, name, phone number, type flags, OTA package name and an
 * error code. Three fields are public; the rest are package-private and set from within the
 * package.
 */
package cafebabe;

public class BtInformation2 {
    public String device_sn;
    public String device_soft_version;
    public String device_version;
    String BT_version;
    String device_bt_mac;
    String device_imei;
    String device_model;
    String device_name;
    String device_opensource_version;
    String device_phone_number;
    int device_type;
    int deviceSupportHealthApp;
    String deviceOtaPackageName;

    int deviceIdToServerType;
    int errorCode;
    String device_emmc_id;

    /**
     * Prints every field on one line with snake_case labels, so deviceSupportHealthApp prints as
     * device_support_healthapp. A null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "BtInformation{BT_version='" + BT_version + '\''
            + ", device_type=" + device_type + ", device_version='" + device_version + '\''
            + ", device_phone_number='" + device_phone_number + '\'' + ", device_bt_mac='"
            + device_bt_mac + '\'' + ", device_imei='" + device_imei + '\''
            + ", device_soft_version='" + device_soft_version + '\''
            + ", device_opensource_version='" + device_opensource_version + '\''
            + ", device_sn='" + device_sn + '\'' + ", device_model='" + device_model + '\''
            + ", device_emmc_id='" + device_emmc_id + '\'' + ", device_name='" + device_name + '\''
            + ", device_support_healthapp=" + deviceSupportHealthApp
            + ", device_id_to_server_type=" + deviceIdToServerType
            + ", errorCode=" + errorCode + ", device_ota_packagename="
            + deviceOtaPackageName + '}';
    }
}
