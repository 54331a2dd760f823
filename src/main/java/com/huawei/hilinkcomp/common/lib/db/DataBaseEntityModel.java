package com.huawei.hilinkcomp.common.lib.db;

/**
 * 数据库表映射实体类
 */
public abstract class DataBaseEntityModel {}
