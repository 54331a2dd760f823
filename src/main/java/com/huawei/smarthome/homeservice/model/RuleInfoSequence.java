/*
 * Holds the sort order for one TAP: its id, its position and a new-TAP flag, which defaults to 0
 * as int fields do.
 */
package com.huawei.smarthome.homeservice.model;

/**
 * TAP排序参数
 *
 */
public class RuleInfoSequence {
    /**
     * TAP id
     */
    private String id;

    /**
     * 卡片位置序
     */
    private int seq;

    /**
     * 是否为新tap，默认0
     */
    private int newscene;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessors named getSequence and setSequence read and write the field seq.
     */
    public int getSequence() {
        return seq;
    }

    public void setSequence(int sequence) {
        this.seq = sequence;
    }

    public int getNewScene() {
        return newscene;
    }

    public void setNewScene(int newScene) {
        this.newscene = newScene;
    }

    /**
     * Prints id, seq and newscene unmasked, in the same bracket form that DeviceCardSeq uses.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("[id=").append(id)
                .append(", seq=").append(seq)
                .append(", newscene=").append(newscene)
                .append("]");
        return str.toString();
    }
}
