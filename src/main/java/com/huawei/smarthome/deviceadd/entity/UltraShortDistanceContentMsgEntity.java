package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距内容封装 Message
 */
public class UltraShortDistanceContentMsgEntity {
    /**
     * 总长
     */
    @JSONField(name = "total")
    private int mTotal;

    /**
     * 偏移量
     */
    @JSONField(name = "offset")
    private int mOffset;

    /**
     * IV
     */
    @JSONField(name = "iv")
    private String mIv;

    /**
     * 内容
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 获取总长
     *
     * @return 总长
     */
    @JSONField(name = "total")
    public int getTotal() {
        // Total and offset are primitive ints, so each reads 0 when its key is absent.
        return mTotal;
    }

    /**
     * 设置总长
     *
     * @param total 总长
     */
    @JSONField(name = "total")
    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * 获取偏移量
     *
     * @return 偏移量
     */
    @JSONField(name = "offset")
    public int getOffset() {
        return mOffset;
    }

    /**
     * 设置偏移量
     *
     * @param offset 偏移量
     */
    @JSONField(name = "offset")
    public void setOffset(int offset) {
        // The offset is stored unchecked. Range checks are not done in this entity.
        mOffset = offset;
    }

    /**
     * 获取 IV
     *
     * @return IV
     */
    @JSONField(name = "iv")
    public String getIv() {
        // The IV and content are kept exactly as their JSON strings. Nothing in this class decodes
        // them.
        return mIv;
    }

    /**
     * 设置 IV
     *
     * @param iv IV
     */
    @JSONField(name = "iv")
    public void setIv(String iv) {
        mIv = iv;
    }

    /**
     * 获取内容
     *
     * @return 内容
     */
    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }
}
