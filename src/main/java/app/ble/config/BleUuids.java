package app.ble.config;

import java.util.UUID;

/**
 * The GATT identifiers of the smart-cloud Bluetooth set-up: the service a device offers, the
 * characteristic commands are written to and the one the device answers on (indications).
 * SERVICE_UUID_DATA is the 16-bit service number as it appears (little-endian) in a type-3
 * advertising record, which is how BleGattManager recognises such devices while scanning.
 *
 * NOTE: the checkout holds no value for these identifiers. The numbers below (service 0xFE70,
 * write 0xFE71, indicate 0xFE72 on the Bluetooth base UUID) are an assumption that must be checked
 * against the device documentation; they are kept in this one place so they can be corrected.
 */
public final class BleUuids {
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /** 16-bit number of the set-up service. */
    public static final int SERVICE_SHORT_UUID = 0xFE70;

    public static final UUID SERVICE_UUID = fromShort(SERVICE_SHORT_UUID);

    public static final UUID WRITE_CHARACTERISTIC_UUID = fromShort(0xFE71);

    public static final UUID INDICATE_CHARACTERISTIC_UUID = fromShort(0xFE72);

    /** The service number as bytes of an advertising record (little-endian). */
    public static final byte[] SERVICE_UUID_DATA = {
        (byte) (SERVICE_SHORT_UUID & 0xff), (byte) ((SERVICE_SHORT_UUID >> 8) & 0xff)
    };

    private BleUuids() {
    }

    private static UUID fromShort(int shortUuid) {
        return UUID.fromString(String.format("%08x", shortUuid) + BASE_UUID_SUFFIX);
    }
}
