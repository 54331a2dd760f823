package com.huawei.smarthome.common.db;

/**
 * DataBaseEntityModel
 */
public abstract class DataBaseEntityModel {}
