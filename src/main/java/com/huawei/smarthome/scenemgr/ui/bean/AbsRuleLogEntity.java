package com.huawei.smarthome.scenemgr.ui.bean;

/**
 * 规则日志实体类的抽象类
 */
public abstract class AbsRuleLogEntity {
    /**
     * 日期日志，为日志分组的头，显示日志的日期和星期
     */
    public static final int TYPE_DATE = 0;

    /**
     * 规则日志，是日志的标题
     */
    public static final int TYPE_RULE = 1;

    /**
     * 规则执行日志，是日志的内容
     */
    public static final int TYPE_ACTION = 2;

    /**
     * 获取日志的类型
     *
     * @return 日志的类型
     */
    public abstract int getType();
}
