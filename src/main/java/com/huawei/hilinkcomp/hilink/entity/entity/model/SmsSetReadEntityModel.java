package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;

public class SmsSetReadEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8775951697430228743L;

    private ArrayList<Integer> indexes = new ArrayList<>();

    public ArrayList<Integer> getIndexes() {
        return indexes;
    }

    public void setIndexes(ArrayList<Integer> indexes) {
        this.indexes = indexes;
    }
}
