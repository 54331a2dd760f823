/*
 * Holds a single abfa count as an int that stays zero until the setter stores a value, with no
 * other state or logic.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AbfaCountEntityModel extends BaseEntityModel
{
    private int abfaCount=0;
    private static final long serialVersionUID = 1995040191145109826L;

    public int getAbfaCount()
    {
        return abfaCount;
    }

    public void setAbfaCount(int abfaCount)
    {
        this.abfaCount = abfaCount;
    }
}
