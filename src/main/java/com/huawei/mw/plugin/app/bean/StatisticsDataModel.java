/*
 * Database entity for the table named in @NamedType, with one public field per stored value. The
 * constructor sets every String field to "" so none starts null, while the counters, version code
 * and timestamp stay 0 until assigned.
 */
package com.huawei.mw.plugin.app.bean;

import cafebabe.FieldNameAlias;
import cafebabe.NamedType;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;

/**
 * 数据表映射实体
 *
 */
@NamedType(name = "statistics_date_table")
public class StatisticsDataModel extends DataBaseEntityModel {

    /**
     * 序列号
     */
    public String serialNumber;

    public String appId;

    public String name;

    public String packageName;

    /**
     * 打开次数
     */
    public int openCount;

    /**
     * 版本名称
     */
    public String versionName;

    /**
     * 版本号
     */
    public int versionCode;

    /**
     * 当前日期
     */
    public String date;

    /**
     * 当前时间戳
     */
    @FieldNameAlias(value = "currentTimeId")
    public long currentTimeId;

    public StatisticsDataModel () {
        serialNumber = "";
        appId = "";
        name = "";
        packageName = "";
        versionName = "";
        date = "";
    }
}
