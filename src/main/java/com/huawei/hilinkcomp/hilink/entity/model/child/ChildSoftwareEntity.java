package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildSoftwareEntity extends BaseEntityModel implements Comparable<ChildSoftwareEntity> {
    private static final long serialVersionUID = 3741603982383516983L;

    private String id;
    private int status;
    private String name;
    private boolean select;
    private int image;
    private int type;
    private String titleType;
    private int showType;

    public ChildSoftwareEntity() {
    }

    /**
     * An app entry: display name, app type, the router's app id and its icon.
     */
    public ChildSoftwareEntity(String name, int type, String id, int image) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.image = image;
    }

    /**
     * A list entry of a given show type, e.g. a group title (titleType "title").
     */
    public ChildSoftwareEntity(String name, int type, int showType, boolean select, String titleType) {
        this.name = name;
        this.type = type;
        this.showType = showType;
        this.select = select;
        this.titleType = titleType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Apps sort by their type, then by name, ignoring case; an app without a name comes first.
     */
    @Override
    public int compareTo(ChildSoftwareEntity other) {
        if (other == null) {
            return 1;
        }
        if (type != other.type) {
            return Integer.compare(type, other.type);
        }
        String thisName = name == null ? "" : name;
        String otherName = other.name == null ? "" : other.name;
        return thisName.compareToIgnoreCase(otherName);
    }
}
