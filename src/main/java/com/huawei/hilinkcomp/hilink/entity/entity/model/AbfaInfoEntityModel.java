/*
 * Wraps a list of abfa entries, each with a Mac, a Time and a Block value that fastjson maps to
 * and from those capitalised JSON keys. The outer model only exposes the list, and all per-entry
 * data lives in the nested item type.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbfaInfoEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -5453029869368620654L;

    /**
     * Starts as an empty list, so a fresh model's getter returns an empty list rather than null;
     * the setter replaces the reference with whatever is passed, including null.
     */
    private List<AbfaInfoItem> abfaInfoList = new ArrayList<AbfaInfoItem>();

    public List<AbfaInfoItem> getAbfaInfoList() {
        return abfaInfoList;
    }

    public void setAbfaInfoList(List<AbfaInfoItem> abfaInfoList) {
        this.abfaInfoList = abfaInfoList;
    }

    /**
     * Implements Serializable itself, which Java serialization requires of every element held in
     * the list.
     */
    public static class AbfaInfoItem implements Serializable {

        private static final long serialVersionUID = 5358111897105261962L;
        /**
         * The same key is declared on the field and on its getter and setter; keep all three
         * identical when editing one of them.
         */
        @JSONField(name = "Mac")
        private String mac;
        @JSONField(name = "Time")
        private String time;
        /**
         * Defaults to 0 when the JSON has no Block key.
         */
        @JSONField(name = "Block")
        private int block = 0;

        @JSONField(name = "Mac")
        public String getMac() {
            return mac;
        }

        @JSONField(name = "Mac")
        public void setMac(String mac) {
            this.mac = mac;
        }

        @JSONField(name = "Time")
        public String getTime() {
            return time;
        }

        @JSONField(name = "Time")
        public void setTime(String time) {
            this.time = time;
        }

        @JSONField(name = "Block")
        public int getBlock() {
            return block;
        }

        @JSONField(name = "Block")
        public void setBlock(int block) {
            this.block = block;
        }
    }

}
