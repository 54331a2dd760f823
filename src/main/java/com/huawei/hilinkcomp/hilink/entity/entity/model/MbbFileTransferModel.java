/*
 * Carries a file transfer URL, its token and a PC share URL as public strings. All three start
 * empty rather than null, so they stay non-null until something assigns null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * file transfer page entity model
 *
 */
public class MbbFileTransferModel extends BaseEntityModel {
    private static final long serialVersionUID = -8477926913353499887L;

    /**
     * 文件传输URL
     */
    public String url = "";

    /**
     * 文件传输令牌
     */
    public String token = "";

    /**
     * 电脑端分享URL
     */
    public String pcurl = "";
}
