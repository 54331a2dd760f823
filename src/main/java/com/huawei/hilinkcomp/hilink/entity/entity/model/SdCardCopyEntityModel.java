/*
 * Collects the arguments of an SD card copy request: the source list as one string, an integer
 * copy type and a destination path. All of them are passed through the setters without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SD卡复制实体。
 *
 */
public class SdCardCopyEntityModel extends BaseEntityModel
{
    /**
     * sdCard复制的Entity实体类。序列化版本号。
     */
    private static final long serialVersionUID = -5735884892639049079L;

    /**
     * sourceList
     */
    private String sourceList;

    /**
     * 复制类型。
     */
    private int type;

    /**
     * 目的路径
     */
    private String destinationPath;

    /**
     * Starts from empty strings and a type of -1 rather than null and 0, so an unset type can be
     * told apart from 0, and the string fields stay non-null until a setter stores null.
     */
    public SdCardCopyEntityModel()
    {
        sourceList = "";
        type = -1;
        destinationPath = "";
    }

    /**
     * 获取sourceList
     *
     * @return sourceList
     */
    public String getSourceList()
    {
        return sourceList;
    }

    /**
     * 设置sourceList
     *
     * @param sourceList sourceList
     */
    public void setSourceList(String sourceList)
    {
        // sourceList is a single string; any splitting into entries happens outside this class.
        this.sourceList = sourceList;
    }

    /**
     * 获取复制类型。
     *
     * @return 复制类型。
     */
    public int getType()
    {
        return type;
    }

    /**
     * 设置复制类型。
     *
     * @param type 复制类型。
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * 获取目的路径
     *
     * @return 目的路径
     */
    public String getDestinationPath()
    {
        return destinationPath;
    }

    /**
     * 设置目的路径
     *
     * @param destinationPath 目的路径
     */
    public void setDestinationPath(String destinationPath)
    {
        this.destinationPath = destinationPath;
    }
}
