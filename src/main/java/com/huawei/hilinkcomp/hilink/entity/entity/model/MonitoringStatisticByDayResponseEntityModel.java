package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represent information about monitoring statistic by day response.
 *
 */
public class MonitoringStatisticByDayResponseEntityModel extends BaseEntityModel {
    /**
     * Version for Java serialization; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 2892673390152109273L;

    /**
     * Key read from the map passed to setDays.
     */
    private static final String DAY = "day";

    /**
     * Record current count.
     */
    private int count = -1;

    /**
     * Record day list.
     */
    private transient List<Day> dayList = null;

    /**
     * Obtains the number of records.
     *
     * @return count
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the number of records.
     *
     * @param count count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Gets the list of transfer volumes on each day (each entry is a Day node).
     *
     * @return day
     */
    public List<Day> getDayList() {
        // Null until setDays or setDayList runs. Because the field is transient, it is also null
        // on a deserialized instance.
        return dayList;
    }

    /**
     * Sets the list of transfer volumes on each day (each entry is a Day node).
     *
     * @param day day
     */
    public void setDayList(List<Day> day) {
        // Keeps the caller's list reference, so later changes to that list show here.
        this.dayList = day;
    }

    /**
     * Sets daily data usage.
     *
     * @param map This parameter is day.
     */
    public void setDays(Map<?, ?> map) {
        // A null map leaves the current list unchanged.
        if (map == null) {
            return;
        }
        Map<?, ?> map2;
        // Any earlier list is replaced on every non-null call. If the key is missing or holds
        // another type, the result is an empty list, not null.
        dayList = new ArrayList<>();
        // The value may be a list of entries, and elements that are not maps are skipped.
        if (map.get(DAY) instanceof List) {
            List<?> mapList = (List<?>) map.get(DAY);
            for (Object mapObj : mapList) {
                if (mapObj instanceof Map) {
                    map2 = (Map<?, ?>) mapObj;
                    dayList.add(setDay(map2));
                }
            }
        }
        // A single map instead yields a one-entry list.
        if (map.get(DAY) instanceof Map) {
            map2 = (Map<?, ?>) map.get(DAY);
            dayList.add(setDay(map2));
        }
    }

    private Day setDay(Map<?, ?> map) {
        Day day = newInstance();
        // A missing date becomes an empty string.
        day.date = map.get("date") != null ? map.get("date").toString() : "";
        day.ul = NumberParser2.parseLongOr(map.get("ul") != null ? map.get("ul").toString() : "", -1L);
        day.dl = NumberParser2.parseLongOr(map.get("dl") != null ? map.get("dl").toString() : "", -1L);
        return day;
    }

    private Day newInstance() {
        return new Day();
    }

    /**
     * Represent day information.
     */
    public static class Day {
        private String date = "";

        private long ul = -1;

        private long dl = -1;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getUl() {
            return ul;
        }

        public void setUl(long ul) {
            this.ul = ul;
        }

        public long getDl() {
            return dl;
        }

        public void setDl(long dl) {
            this.dl = dl;
        }
    }
}
