/*
 * Represents a named entry with an ID, a status, a device string and a set of integer category
 * values; it is the element type of the models list in ChildSafeMainMessageEntity. The fields are
 * read and written only through plain accessors, and none is derived from another. action and
 * iconResId are kept out of fastjson output, so they are not written when the entry is serialized.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildModelEntity extends BaseEntityModel
{
    private static final long serialVersionUID = 1621236663566675651L;

    private String id;
    private String name;
    /**
     * status and each category int below default to 0 when never set.
     */
    private int status;
    private int puzzle;
    private int amuse;
    private int normal;
    private int little;
    private int live;
    private int pay;
    private int social;
    private int restTime;
    private int study;
    private String device;
    /**
     * Kept out of JSON output, so any value set here is absent from the serialized text.
     */
    @JSONField(serialize = false)
    private String action;
    private String describe;
    /**
     * Also kept out of JSON output; it holds 0 until set.
     */
    @JSONField(serialize = false)
    private int iconResId;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPuzzle() {
        return puzzle;
    }

    public void setPuzzle(int puzzle) {
        this.puzzle = puzzle;
    }

    public int getAmuse() {
        return amuse;
    }

    public void setAmuse(int amuse) {
        this.amuse = amuse;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getLittle() {
        return little;
    }

    public void setLittle(int little) {
        this.little = little;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public int getSocial() {
        return social;
    }

    public void setSocial(int social) {
        this.social = social;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getStudy() {
        return study;
    }

    /**
     * Writes the study field; despite its name, the parameter has nothing to do with the status
     * field.
     */
    public void setStudy(int status) {
        this.study = status;
    }

}
