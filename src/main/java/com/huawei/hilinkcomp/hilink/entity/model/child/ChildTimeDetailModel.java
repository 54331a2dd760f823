/*
 * Holds a total and five per-category values as ints; it is the time block of
 * ChildAllNetworkDetailModel. Nothing here adds the categories into total or checks that they
 * agree, so total is whatever value was set.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildTimeDetailModel extends BaseEntityModel
{
    private static final long serialVersionUID = 1621231114559385751L;

    /**
     * All six fields default to 0 when never set.
     */
    private int total;
    private int study;
    private int social;
    private int video;
    private int game;
    private int other;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getStudy() {
        return study;
    }

    public void setStudy(int study) {
        this.study = study;
    }

    public int getSocial() {
        return social;
    }

    public void setSocial(int social) {
        this.social = social;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getGame() {
        return game;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }
}
