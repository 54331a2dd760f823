/*
 * Maps the photo list of a response to TagPhoto entries, each with an id, an owner id, a file name
 * and a path. An entry also builds an image address from a prefix supplied by the caller plus its
 * path and name.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 搜索页专案图响应
 */
public class TagPhotoResponse extends BaseResponse {

    /**
     * Null when photoList is absent from the JSON.
     */
    @JSONField(name = "photoList")
    private List<TagPhoto> mPhotoList;

    @JSONField(name = "photoList")
    public List<TagPhoto> getPhotoList() {
        return mPhotoList;
    }

    @JSONField(name = "photoList")
    public void setPhotoList(List<TagPhoto> mPhotoList) {
        this.mPhotoList = mPhotoList;
    }

    public static class TagPhoto {
        @JSONField(name = "id")
        private String mId;

        @JSONField(name = "id")
        public String getId() {
            return mId;
        }

        @JSONField(name = "id")
        public void setId(String id) {
            this.mId = id;
        }

        @JSONField(name = "ownerId")
        private String mOwnerId;

        @JSONField(name = "ownerId")
        public String getOwnerId() {
            return mOwnerId;
        }

        @JSONField(name = "ownerId")
        public void setOwnerId(String ownerId) {
            this.mOwnerId = ownerId;
        }

        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "name")
        public String getName() {
            return mName;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "path")
        private String mPath;

        @JSONField(name = "path")
        public String getPath() {
            return mPath;
        }

        @JSONField(name = "path")
        public void setPath(String path) {
            this.mPath = path;
        }

        /**
         * Joins the three parts with no separator, so path must end with any separator the address
         * needs: prefix p/, path img/ and name a.png give p/img/a.png. If either path or name is
         * null, only the prefix comes back, for example p/ when name is missing.
         */
        public String getPic(String prefix) {
            if (mPath != null && mName != null) {
                return prefix + mPath + mName;
            }

            return prefix;
        }
    }

}
