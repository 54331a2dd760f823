/*
 * Holds a delete request as two strings, a current path and a list of files to delete, each passed
 * through its setter unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 删除文件的实体类。
 *
 */
public class SdCardDeleteFileEntityModel extends BaseEntityModel
{
    /**
     * SdCardDeleteFileEntityModel的序列化。
     */
    private static final long serialVersionUID = -8939973417105028017L;

    /**
     * 当前路径。
     */
    private String currentPath;

    /**
     * 需要删除的列表。
     */
    private String deleteFileList;

    /**
     * Both fields start as empty strings, so a request built without calling the setters carries
     * empty values instead of nulls.
     */
    public SdCardDeleteFileEntityModel()
    {
        currentPath = "";
        deleteFileList = "";
    }

    /**
     * 获取当前路径
     *
     * @return currentPath
     */

    public String getCurrentPath()
    {
        return currentPath;
    }

    /**
     * 设置当前路径
     *
     * @param currentPath currentPath
     */
    public void setCurrentPath(String currentPath)
    {
        this.currentPath = currentPath;
    }

    /**
     * 获取需要删除的列表。
     *
     * @return 需要删除的列表。
     */
    public String getDeleteFileList()
    {
        return deleteFileList;
    }

    /**
     * 设置删除列表。
     *
     * @param deleteFileList 删除列表
     */
    public void setDeleteFileList(String deleteFileList)
    {
        // The list is one string, and its format is not checked here.
        this.deleteFileList = deleteFileList;
    }
}
