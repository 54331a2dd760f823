/*
 * Turns a device reply, already parsed into nested maps, into three lists: access entries as
 * strings, and LTE band and band entries as name/value pairs. setModeList is the entry point. It
 * checks the LTEBandList, BandList and AccessList sections, and only when a section is a map does
 * it replace the matching list with a fresh one and hand the reply to a helper that fills it.
 * Sections that are absent or not maps leave their list as it was, which is null until first set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetModeListEntityModel extends BaseEntityModel {
    private static final String LTE_BAND = "LTEBand";

    private static final String BAND = "Band";

    private static final String NAME = "Name";

    private static final String VALUE = "Value";

    private static final String ACCESS = "Access";

    private static final long serialVersionUID = 790223520860099038L;

    private List<String> accessList = null;

    private List<BandList> bandList = null;

    private List<LteBandList> lteBandList = null;

    public List<String> getAccessList() {
        return this.accessList;
    }

    public void setAccessList(final List<String> accessList) {
        this.accessList = accessList;
    }

    public List<BandList> getBandList() {
        return this.bandList;
    }

    public void setBandList(final List<BandList> bandList) {
        this.bandList = bandList;
    }

    public List<LteBandList> getLteBandList() {
        return this.lteBandList;
    }

    public void setLteBandList(final List<LteBandList> lteBandList) {
        this.lteBandList = lteBandList;
    }

    private LteBandList newInstanceLteBandList() {
        return new LteBandList();
    }

    private BandList newInstanceBandList() {
        return new BandList();
    }

    /**
     * 设备回复的频段列表.
     *
     * @param map
     */
    public void setModeList(final Map<String, Object> map) {
        // A null reply changes nothing, and previously parsed lists are kept.
        if (map == null) {
            return;
        }

        if (map.get("LTEBandList") instanceof Map) {
            // The list is replaced before filling, so each call drops earlier LTE entries instead
            // of appending to them.
            this.lteBandList = new ArrayList<LteBandList>();
            letBandAssignment(map);
        }

        if (map.get("BandList") instanceof Map) {
            this.bandList = new ArrayList<BandList>();
            bandAssignment(map);
        }

        if (map.get("AccessList") instanceof Map) {
            this.accessList = new ArrayList<String>();
            accessAssignment(map);
        }
    }

    /**
     * Fills lteBandList from LTEBandList.LTEBand, which may hold either a list of entries or one
     * entry given directly as a map. Both shapes are handled, so a reply with a single band still
     * yields one element. Name and Value are converted with toString, and a missing key becomes an
     * empty string.
     */
    private void letBandAssignment(final Map<String, Object> map) {
        Map<?, ?> lteBandListMap = (Map<?, ?>) map.get("LTEBandList");

        if (lteBandListMap.get("LTEBand") instanceof List) {
            for (Object obj : (List<?>) lteBandListMap.get("LTEBand")) {
                // List items that are not maps are skipped. Example: [{Name:"B1",Value:"1"}, "x"]
                // yields one entry with name "B1" and value "1".
                if (obj instanceof Map) {
                    Map<?, ?> optionMap = (Map<?, ?>) obj;
                    LteBandList lteBand = newInstanceLteBandList();
                    lteBand.name = optionMap.get("Name") != null ? optionMap.get("Name").toString() : "";
                    lteBand.value = optionMap.get("Value") != null ? optionMap.get("Value").toString() : "";
                    this.lteBandList.add(lteBand);
                }
            }
        }

        if (lteBandListMap.get("LTEBand") instanceof Map) {
            Map<?, ?> optionMap = (Map<?, ?>) lteBandListMap.get("LTEBand");
            LteBandList lteBand = newInstanceLteBandList();
            lteBand.name = optionMap.get("Name") != null ? optionMap.get("Name").toString() : "";
            lteBand.value = optionMap.get("Value") != null ? optionMap.get("Value").toString() : "";
            this.lteBandList.add(lteBand);
        }
    }

    /**
     * Takes the same two shapes as the LTE helper, read from BandList.Band through the NAME and
     * VALUE constants. An entry {Name:"X"} with no Value gives name "X" and value "".
     */
    private void bandAssignment(final Map<String, Object> map) {
        Map<?, ?> bandListMap = (Map<?, ?>) map.get("BandList");
        if (bandListMap.get(BAND) instanceof List) {
            for (Object obj : (List<?>) bandListMap.get(BAND)) {
                if (obj instanceof Map) {
                    Map<?, ?> optionMap = (Map<?, ?>) obj;
                    BandList band = newInstanceBandList();
                    band.name = optionMap.get(NAME) != null ? optionMap.get(NAME).toString() : "";
                    band.value = optionMap.get(VALUE) != null ? optionMap.get(VALUE).toString() : "";
                    this.bandList.add(band);
                }
            }
        }

        if (bandListMap.get(BAND) instanceof Map) {
            Map<?, ?> optionMap = (Map<?, ?>) bandListMap.get(BAND);
            BandList band = newInstanceBandList();
            band.name = optionMap.get(NAME) != null ? optionMap.get(NAME).toString() : "";
            band.value = optionMap.get(VALUE) != null ? optionMap.get(VALUE).toString() : "";
            this.bandList.add(band);
        }
    }

    /**
     * Reads AccessList.Access. A list adds the string form of each non-null element, in order. Any
     * other value is cast to String and added as is, so a missing Access key adds a null element
     * and a value of another type throws ClassCastException.
     */
    private void accessAssignment(final Map<String, Object> map) {
        Map<?, ?> accessListMap = (Map<?, ?>) map.get("AccessList");
        if (accessListMap.get(ACCESS) instanceof List) {
            for (Object obj : (List<?>) accessListMap.get(ACCESS)) {
                if (obj != null) {
                    this.accessList.add(obj.toString());
                }
            }
        } else {
            this.accessList.add((String) accessListMap.get(ACCESS));
        }
    }

    /**
     * Name/value pair for one band entry. Both fields default to the empty string and are written
     * directly by the outer class's parser.
     */
    public static class LteBandList implements Serializable {
        private static final long serialVersionUID = -3609976998277257841L;

        String name = "";

        String value = "";
    }

    public static class BandList implements Serializable {
        private static final long serialVersionUID = 3156002848866313207L;

        String name = "";

        String value = "";
    }
}
