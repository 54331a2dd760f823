/*
 * Parses a loosely typed map of attack records into AttackInfoEntityModel objects, each holding a
 * MAC, a time string and a block code. setAttackListInfo reads the "attack_dev" value, which may
 * be one map or a list of maps, and turns each map into a record with setAttackItemInfo. Enable
 * and count are plain fields that are set separately.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MbbCrackDefenseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 12932432084248108L;

    private static final String DEVICE = "attack_dev";

    private static final String BLOCK = "block";

    private static final String MAC = "mac";

    private static final String TIME = "time";

    /**
     * Null until setAttackListInfo or setAttackList runs, so getAttackList can return null.
     */
    private List<AttackInfoEntityModel> mAttackInfoList;

    private int mEnable;

    private int mCount = -1;

    public List<AttackInfoEntityModel> getAttackList() {
        return this.mAttackInfoList;
    }

    public void setAttackList(List<AttackInfoEntityModel> resultInfoList) {
        this.mAttackInfoList = resultInfoList;
    }

    public int getEnable() {
        return this.mEnable;
    }

    public void setEnable(int enable) {
        this.mEnable = enable;
    }

    public int getCount() {
        return this.mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    /**
     * setAttackListInfo
     *
     * @param attackListInfo attackListInfo
     */
    public void setAttackListInfo(Map<?, ?> attackListInfo) {
        if (attackListInfo == null) {
            return;
        }
        // A null argument keeps the old list. Otherwise a new list replaces it, so records from an
        // earlier call are dropped.
        this.mAttackInfoList = new ArrayList<>();
        if (attackListInfo.get(DEVICE) instanceof Map) {
            AttackInfoEntityModel attackInfo =
                setAttackItemInfo((Map<?, ?>) attackListInfo.get(DEVICE));
            this.mAttackInfoList.add(attackInfo);
        }
        if (attackListInfo.get(DEVICE) instanceof List) {
            List<?> appInfoList = (List<?>) attackListInfo.get(DEVICE);
            // Items that are not maps are skipped. Example: [map, 5, map] gives two records.
            for (int index = 0; index < appInfoList.size(); index++) {
                if (appInfoList.get(index) instanceof Map) {
                    AttackInfoEntityModel attackInfo =
                        setAttackItemInfo((Map<?, ?>) appInfoList.get(index));
                    this.mAttackInfoList.add(attackInfo);
                }
            }
        }
    }

    private AttackInfoEntityModel setAttackItemInfo(Map<?, ?> attackItemInfo) {
        AttackInfoEntityModel attackInfo = new AttackInfoEntityModel();
        Object block = attackItemInfo.get(BLOCK);
        // A missing block becomes -1; any other value is turned into text and handed to
        // NumberParser2.parseStringNum. Missing time or mac values become empty strings.
        attackInfo.setBlock(block == null ? -1 : NumberParser2.parseStringNum(block.toString()));
        attackInfo.setTime(attackItemInfo.get(TIME) == null ? "" : attackItemInfo.get(TIME)
            .toString());
        attackInfo.setMac(attackItemInfo.get(MAC) == null ? "" : attackItemInfo.get(MAC)
            .toString());
        return attackInfo;
    }

    /**
     * Not static, so each record is tied to the enclosing model instance. Code outside this class
     * needs such an instance to construct one.
     */
    public class AttackInfoEntityModel {
        private static final int DEFAULT_BLOCK_VALUE = -1;

        private String mMac;

        private String mTime;

        /**
         * Starts at -1, the same value setAttackItemInfo uses when the block key is absent.
         */
        private int mBlock = DEFAULT_BLOCK_VALUE;

        public String getMac() {
            return this.mMac;
        }

        public void setMac(String mac) {
            this.mMac = mac;
        }

        public String getTime() {
            return this.mTime;
        }

        public void setTime(String time) {
            this.mTime = time;
        }

        public int getBlock() {
            return this.mBlock;
        }

        public void setBlock(int block) {
            this.mBlock = block;
        }
    }
}
