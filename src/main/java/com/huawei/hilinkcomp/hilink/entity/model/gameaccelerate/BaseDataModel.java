package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The envelope a phone reply comes in: the reply's own model inside.
 *
 * @param <T> the model type
 */
public class BaseDataModel<T> extends BaseEntityModel {
    private static final long serialVersionUID = 5049433833393572991L;

    private T model;

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
