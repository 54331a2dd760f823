/*
 * Holds a picture title and address pair bound from "picture_title" and "picture_url". The keys
 * are repeated on the accessors because getPictureName and getPicturePath do not match them.
 * MyAwardEntity uses its own nested class of the same name with camelCase keys.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class PictureInfoEntity {

    @JSONField(name = "picture_title")
    private String mPictureName;

    @JSONField(name = "picture_url")
    private String mPicturePath;

    @JSONField(name = "picture_title")
    public String getPictureName() {
        return mPictureName;
    }

    @JSONField(name = "picture_title")
    public void setPictureName(String pictureName) {
        mPictureName = pictureName;
    }

    @JSONField(name = "picture_url")
    public String getPicturePath() {
        return mPicturePath;
    }

    @JSONField(name = "picture_url")
    public void setPicturePath(String picturePath) {
        mPicturePath = picturePath;
    }
}
