/*
 * Holds a category tree as fastjson maps it from a response: the top-level list under
 * "categoryInfoList" holds CategoryInfo nodes, and each node may nest more nodes of the same type
 * under "subCategorys", so the tree can go as deep as the JSON does. Each property carries the
 * same JSON key on its field and on its getter and setter, so the key, not the Java name, decides
 * the binding. Besides plain accessors, a node can build an image address from a caller-given
 * prefix plus its own photo path and name.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 分类数据模型
 *
 */
public class CategoryInfoResponse extends BaseResponse {

    /**
     * Top-level nodes; stays null when the JSON has no "categoryInfoList" key, so callers should
     * check before iterating.
     */
    @JSONField(name = "categoryInfoList")
    private List<CategoryInfo> mCategoryInfoList;

    /**
     * One category node; its fields are public, so code may read or write them directly as well as
     * through the accessors, and both routes see the same value.
     */
    public static class CategoryInfo {
        @JSONField(name = "id")
        public int mId;
        @JSONField(name = "name")
        public String mName;
        @JSONField(name = "type")
        public int mType;
        @JSONField(name = "picUrl")
        public String mPicUrl;
        @JSONField(name = "value")
        public String mValue;
        @JSONField(name = "photoName")
        public String mPhotoName;
        @JSONField(name = "photoPath")
        public String mPhotoPath;
        @JSONField(name = "categoryUrl")
        public String mCategoryUrl;
        @JSONField(name = "subCategorys")
        public List<CategoryInfo> mSubCategoryList;
        @JSONField(name = "isEmpty")
        public boolean mIsEmpty;
        @JSONField(name = "index")
        public int mIndex;

        /**
         * No-argument constructor that fastjson can use to create nodes while parsing.
         */
        public CategoryInfo() {
            // do nothing
        }

        /**
         * @param isEmpty 是否为空
         */
        public CategoryInfo(final boolean isEmpty) {
            // Only the empty flag is set; every other field keeps its Java default of 0, false or
            // null.
            this.mIsEmpty = isEmpty;
        }

        @JSONField(name = "name")
        public String getName() {
            return this.mName;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "type")
        public int getType() {
            return this.mType;
        }

        @JSONField(name = "type")
        public void setType(int type) {
            this.mType = type;
        }

        /**
         * 获取完整的图片URL
         *
         * @param photoBaseUrl 图片url前缀
         * @return 完整的图片URL
         */
        public String getCompletePicUrl(String photoBaseUrl) {
            // No separator is added between the three parts, so slashes must already be in them:
            // prefix "img/", path "p/1/" and name "a.png" give "img/p/1/a.png". A null part is
            // appended as the text "null" by Java string concatenation.
            return photoBaseUrl + this.mPhotoPath + this.mPhotoName;
        }

        @JSONField(name = "picUrl")
        public String getPicUrl() {
            return this.mPicUrl;
        }

        @JSONField(name = "picUrl")
        public void setPicUrl(String picUrl) {
            this.mPicUrl = picUrl;
        }

        @JSONField(name = "categoryUrl")
        public String getCategoryUrl() {
            return this.mCategoryUrl;
        }

        @JSONField(name = "categoryUrl")
        public void setCategoryUrl(String categoryUrl) {
            this.mCategoryUrl = categoryUrl;
        }

        @JSONField(name = "subCategorys")
        public List<CategoryInfo> getSubCategories() {
            return this.mSubCategoryList;
        }

        @JSONField(name = "subCategorys")
        public void setSubCategories(List<CategoryInfo> subCategoryList) {
            this.mSubCategoryList = subCategoryList;
        }

        @JSONField(name = "value")
        public String getValue() {
            return this.mValue;
        }

        @JSONField(name = "value")
        public void setValue(String value) {
            this.mValue = value;
        }

        @JSONField(name = "id")
        public int getId() {
            return this.mId;
        }

        @JSONField(name = "id")
        public void setId(int id) {
            this.mId = id;
        }

        @JSONField(name = "photoName")
        public String getPhotoName() {
            return this.mPhotoName;
        }

        @JSONField(name = "photoName")
        public void setPhotoName(final String photoName) {
            this.mPhotoName = photoName;
        }

        @JSONField(name = "photoPath")
        public String getPhotoPath() {
            return this.mPhotoPath;
        }

        @JSONField(name = "photoPath")
        public void setPhotoPath(final String photoPath) {
            this.mPhotoPath = photoPath;
        }

        /**
         * The getter and setter names differ from each other, but both carry the "isEmpty" key, so
         * fastjson reads and writes one property through them.
         */
        @JSONField(name = "isEmpty")
        public boolean getIsEmpty() {
            return this.mIsEmpty;
        }

        @JSONField(name = "isEmpty")
        public void setEmpty(final boolean bEmpty) {
            this.mIsEmpty = bEmpty;
        }

        @JSONField(name = "index")
        public int getIndex() {
            return this.mIndex;
        }

        @JSONField(name = "index")
        public void setIndex(final int index) {
            this.mIndex = index;
        }
    }

    @JSONField(name = "categoryInfoList")
    public List<CategoryInfo> getCategoryInfoList() {
        return this.mCategoryInfoList;
    }

    @JSONField(name = "categoryInfoList")
    public void setCategoryInfoList(final List<CategoryInfo> categoryInfoList) {
        this.mCategoryInfoList = categoryInfoList;
    }
}
