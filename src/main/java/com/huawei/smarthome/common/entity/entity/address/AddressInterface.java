package com.huawei.smarthome.common.entity.entity.address;

/**
 * An entry of the address picker (province, city or area) that can name itself.
 */
public interface AddressInterface {
    /**
     * Name shown for the entry.
     *
     * @return name
     */
    String getCityName();
}
