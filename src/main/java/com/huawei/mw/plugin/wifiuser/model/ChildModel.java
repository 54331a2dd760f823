/*
 * Describes one guarded child: an id, a name, a photo code, an add-child flag, a selection state
 * and a red-flower count. Constants give the photo codes "1" to "6" and the selection states 0, -1
 * and 1. Further constants give flower levels 0 to 9, with paired counts from 10 to 90. Equality
 * and hashing rest only on id, name and photo. So two models for the same child that differ in
 * selection state, flower count or add-child flag are equal and hash alike, which matters in sets
 * and as map keys.
 */
package com.huawei.mw.plugin.wifiuser.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 儿童守护model
 */
public class ChildModel extends BaseEntityModel {
    /**
     * 默认头像
     */
    public static final String PHOTO_DEFAULT = "1";

    /**
     * 选择大姐姐头像
     */
    public static final String PHOTO_ELDER_SISTER = "2";

    /**
     * 选择大哥哥头像
     */
    public static final String PHOTO_BROTHER = "3";

    /**
     * 选择小女孩头像
     */
    public static final String PHOTO_SISTER = "4";

    /**
     * 选择小弟弟头像
     */
    public static final String PHOTO_YOUNGER_BROTHER = "5";

    /**
     * 选择小妹妹头像
     */
    public static final String PHOTO_YOUNGER_SISTER = "6";

    /**
     * 默认选中
     */
    public static final int CHILD_DEFAULT_WARD = 0;

    /**
     * 没有默认选中
     */
    public static final int CHILD_NO_WARD = -1;

    /**
     * 初始化数据
     */
    public static final int CHILD_GET_WARD = 1;

    /**
     * 普通花
     */
    public static final int CHILD_LEVEL_ZERO = 0;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_ONE_COUNT = 10;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_ONE = 1;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_TWO_COUNT = 20;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_TWO = 2;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_THREE_COUNT = 30;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_THREE = 3;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_FOUR_COUNT = 40;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_FOUR = 4;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_FIVE_COUNT = 50;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_FIVE = 5;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_SIX_COUNT = 60;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_SIX = 6;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_SEVEN_COUNT = 70;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_SEVEN = 7;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_EIGHT_COUNT = 80;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_EIGHT = 8;

    /**
     * 红花数量
     */
    public static final int CHILD_LEVEL_NINE_COUNT = 90;

    /**
     * 红花大小
     */
    public static final int CHILD_LEVEL_NINE = 9;

    /**
     * Multiplier for the hashCode fold; it makes the result depend on the order in which id, name
     * and photo are mixed in.
     */
    private static final int PRIME = 31;

    private static final long serialVersionUID = 7439389677563942134L;

    /**
     * 用户ID
     */
    private String id;

    /**
     * 用户名称
     */
    private String name;

    /**
     * 头像ID
     */
    private String photo = PHOTO_DEFAULT;

    /**
     * true 添加守护
     */
    private boolean isAddChild;

    /**
     * 选中状态
     */
    private int ward;

    /**
     * 红花数量
     */
    private int redFlowerCount;

    /**
     * Leaves photo at PHOTO_DEFAULT and every other field at its Java default: id and name are
     * null, the add-child flag is false, ward is 0 (the same value as CHILD_DEFAULT_WARD) and the
     * flower count is 0.
     */
    public ChildModel() {
    }

    /**
     * Sets name and photo but leaves id null; a null photo argument replaces the default rather
     * than falling back to it.
     */
    public ChildModel(String name, String photo) {
        this.name = name;
        this.photo = photo;
    }

    public ChildModel(String id, String name, String photo) {
        this.id = id;
        this.name = name;
        this.photo = photo;
    }

    /**
     * Builds the add-child entry, leaving id and name null and photo at PHOTO_DEFAULT. Because
     * equals ignores isAddChild, every model built here is equal to the others and to one from the
     * empty constructor, whatever flag value was passed.
     */
    public ChildModel(boolean isAddChild) {
        this.isAddChild = isAddChild;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getWard() {
        return ward;
    }

    /**
     * Stores any int without checking it; the constants name 0, -1 and 1 as the known states.
     */
    public void setWard(int ward) {
        this.ward = ward;
    }

    public boolean isAddChild() {
        return isAddChild;
    }

    public void setAddChild(boolean addChild) {
        isAddChild = addChild;
    }

    public int getRedFlowerCount() {
        return redFlowerCount;
    }

    /**
     * Takes the count as given, with no range check. The level constants pair level n with a count
     * of n times 10, for example level 3 with 30.
     */
    public void setRedFlowerCount(int redFlowerCount) {
        this.redFlowerCount = redFlowerCount;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal, which also short-cuts the field checks below.
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a ChildModel, even when
        // their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!(o instanceof ChildModel)) {
            return false;
        }
        ChildModel key = (ChildModel) o;
        // id, name and photo may be null; two null values compare as equal.
        // ward, redFlowerCount and isAddChild are not compared.
        if (id == null ? key.id != null : !id.equals(key.id)) {
            return false;
        }
        if (name == null ? key.name != null : !name.equals(key.name)) {
            return false;
        }
        // Photo is compared last, so a model still holding PHOTO_DEFAULT differs from one whose
        // photo was set to null.
        return photo == null ? key.photo == null : photo.equals(key.photo);
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, counting null as 0, so equal models
        // always hash alike. For example, id null, name null and photo "1" give
        // 31*(31*0+0)+"1".hashCode(), which is 49.
        int result = 0;
        result = PRIME * result + (id == null ? 0 : id.hashCode());
        result = PRIME * result + (name == null ? 0 : name.hashCode());
        result = PRIME * result + (photo == null ? 0 : photo.hashCode());
        return result;
    }
}
