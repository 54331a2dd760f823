/*
 * Turns a loosely typed map into a list of per-link WAN rate items. setWanRateList looks up the
 * wanrate key, accepting either one map or a list of maps, and hands each map to setWanRate.
 * setWanRate reads wantype, realupbandwidth and realdownbandwidth and turns each into an int
 * through NumberParser2. Items are appended to one list that is returned by reference.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 返回WAN型上下行量数据
 *
 */
public class WanRateEntityModel extends BaseEntityModel {
    /**
     * Initial capacity only; the list grows past ten items as needed.
     */
    private static final int INIT_SIZE = 10;
    private static final long serialVersionUID = 3328221696392767993L;

    /**
     * WAN型链路类型
     */
    private static final String WAN_TYPE = "wantype";
    /**
     * 上行量数据
     */
    private static final String REAL_UP_BAND_WIDTH = "realupbandwidth";
    /**
     * 下行量数据
     */
    private static final String REAL_DOWN_BAND_WIDTH = "realdownbandwidth";
    /**
     * 链路wan连接状态
     */
    private static final String WAN_RATE = "wanrate";

    /**
     * wantype对应的MODEL
     */
    private List<WanRateItemModel> wanRateModelItemList = new ArrayList<WanRateItemModel>(INIT_SIZE);

    /**
     * 获取链路状态数据
     *
     * @param map map
     */
    public void setWanRateList(Map<?, ?> map) {
        // A null map adds nothing. Items are never cleared, so a second call appends to the items
        // from the first.
        if (map == null) {
            return;
        }
        // A single map under wanrate gives exactly one item. A missing key, or a value that is
        // neither a Map nor a List, adds nothing.
        if (map.get(WAN_RATE) instanceof Map) {
            Map linkStatusList = (Map) map.get(WAN_RATE);
            WanRateItemModel linkStatusItemModel = setWanRate(linkStatusList);
            wanRateModelItemList.add(linkStatusItemModel);
        }
        if (map.get(WAN_RATE) instanceof List) {
            List linkList = (List) map.get(WAN_RATE);
            for (Object anList : linkList) {
                // Non-map entries are skipped, so a list holding one map and the string x yields
                // one item.
                if (anList instanceof Map) {
                    Map linkStatusList = (Map) anList;
                    WanRateItemModel wanRateItemModel = setWanRate(linkStatusList);
                    wanRateModelItemList.add(wanRateItemModel);
                }
            }
        }
    }

    /**
     * 获取链路状态数据
     *
     * @param anList 链路map
     * @return WanRateItemModel
     */
    private WanRateItemModel setWanRate(Map<?, ?> anList) {
        WanRateItemModel wanRateModelItem = new WanRateItemModel();
        // A null map still gives an item, with all three ints at their default of 0.
        if (anList == null) {
            return wanRateModelItem;
        }
        Object wanType = anList.get(WAN_TYPE);
        // Each key is read on its own. A missing key leaves that field at 0, and a present value
        // is converted from its toString text.
        if (wanType != null) {
            wanRateModelItem.setWanType(NumberParser2.parseStringNum(wanType.toString()));
        }
        Object upBandWidth = anList.get(REAL_UP_BAND_WIDTH);
        if (upBandWidth != null) {
            wanRateModelItem.setRealUpBandWidth(NumberParser2.parseStringNum(upBandWidth.toString()));
        }
        Object downBandWidth = anList.get(REAL_DOWN_BAND_WIDTH);
        if (downBandWidth != null) {
            wanRateModelItem.setRealDownBandWidth(NumberParser2.parseStringNum(downBandWidth.toString()));
        }
        return wanRateModelItem;
    }

    /**
     * 获取链路list
     *
     * @return WanRateModelItem
     */
    public List<WanRateItemModel> getWanRateModelItemList() {
        // Returns the field itself, so changes a caller makes to the list show up in this object.
        return wanRateModelItemList;
    }

    /**
     * 链路wantype类型状态model
     *
     */
    public static class WanRateItemModel {
        private int wanType;
        private int realUpBandWidth;
        private int realDownBandWidth;


        /**
         * 获取链路wanType
         *
         * @return WAN型链路类型
         */
        public int getWanType() {
            return wanType;
        }

        /**
         * 设置链路wantype方法
         *
         * @param wanType wantype类型
         */
        public void setWanType(int wanType) {
            this.wanType = wanType;
        }

        /**
         * 获取WAN上行数据数值
         *
         * @return 上行带宽数据
         */
        public int getRealUpBandWidth() {
            return realUpBandWidth;
        }

        /**
         * 设置WAN上行数据数值
         *
         * @param realUpBandWidth 上行带宽数据
         */
        public void setRealUpBandWidth(int realUpBandWidth) {
            this.realUpBandWidth = realUpBandWidth;
        }

        /**
         * 获取WAN下行数据数值
         *
         * @return 下行带宽数据
         */
        public int getRealDownBandWidth() {
            return realDownBandWidth;
        }

        /**
         * 设置WAN下行数据数值
         *
         * @param realDownBandWidth 下行带宽数据
         */
        public void setRealDownBandWidth(int realDownBandWidth) {
            this.realDownBandWidth = realDownBandWidth;
        }
    }
}
