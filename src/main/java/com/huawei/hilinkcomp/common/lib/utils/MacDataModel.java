/*
 * Maps rows of table_mac_list to an entity with two string fields, oui and manufactureId, through
 * DataBaseEntityModel. Both fields start as empty strings, not null, and change only through their
 * setters.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import cafebabe.FieldNameAlias;
import cafebabe.NamedType;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;

/**
 * table_mac_list 表映射实体
 *
 */
@NamedType(name = "table_mac_list")
public class MacDataModel extends DataBaseEntityModel {
    @FieldNameAlias(value = "oui")
    private String oui = "";

    private String manufactureId = "";

    public String getOui() {
        return oui;
    }

    public void setOui(String oui) {
        this.oui = oui;
    }

    public String getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(String manufactureId) {
        this.manufactureId = manufactureId;
    }
}
