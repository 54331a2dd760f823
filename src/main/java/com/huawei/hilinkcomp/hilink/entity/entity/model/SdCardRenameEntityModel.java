/*
 * Carries an SD card rename request as an original name and a new name, both strings that start
 * empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Sd卡的重命名的实体类。
 *
 */
public class SdCardRenameEntityModel extends BaseEntityModel
{
    private static final long serialVersionUID = 1962936007654093386L;
    private String fileOrginName;
    private String fileNewName;

    /**
     * Both names start as empty strings, not null, so reads made before the setters run return an
     * empty value.
     */
    public SdCardRenameEntityModel()
    {
        fileOrginName = "";
        fileNewName = "";
    }

    /**
     * 文件原始名称。
     *
     * @return 文件原始名称。
     */
    public String getFileOriginName()
    {
        return fileOrginName;
    }

    /**
     * 设置文件原始名称。
     *
     * @param fileOrginName 原始名称
     */
    public void setFileOriginName(String fileOrginName)
    {
        // Stores the given name with no check that it differs from the new name.
        this.fileOrginName = fileOrginName;
    }

    /**
     * 获取文件新的名称。
     *
     * @return 文件新的名称。
     */
    public String getFileNewName()
    {
        return fileNewName;
    }

    /**
     * 设置文件新的名称。
     *
     * @param fileNewName 新的名称
     */
    public void setFileNewName(String fileNewName)
    {
        this.fileNewName = fileNewName;
    }
}
