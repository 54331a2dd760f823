/*
 * Wraps a list of WlanFilterResponseEntityModel entries as one entity model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * wlan filter
 *
 */
public class WlanFilterModel extends BaseEntityModel {

    private static final long serialVersionUID = -9028297653618292736L;

    /**
     * No initializer, so getEntityModels returns null until setEntityModels is called.
     */
    private List<WlanFilterResponseEntityModel> entityModels;

    public List<WlanFilterResponseEntityModel> getEntityModels() {
        return entityModels;
    }

    public void setEntityModels(List<WlanFilterResponseEntityModel> entityModels) {
        this.entityModels = entityModels;
    }
}
