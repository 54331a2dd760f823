/*
 * Parses an SD capacity response map into a list of capacity entries, each a new instance of this
 * same class holding an available and a total size. setSdCardCapacity stores the error code in the
 * inherited errorCode field. It accepts the capacity value as either one map or a list of maps and
 * passes each map to setSdCapacity. Sizes default to -1, so an entry that was never filled can be
 * told apart from a real zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdCardSdCapacityEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5948421726980143137L;

    private static final String TAG = "SdCardSdCapacityEntityModel";

    private static final String SD_CAPACITY = "sdcapacity";

    private double availableSize = -1;

    private double totalSize = -1;

    private List<SdCardSdCapacityEntityModel> sdCapacityList;

    public void setAvailableSize(double availableSize) {
        this.availableSize = availableSize;
    }

    public double getAvailableSize() {
        return availableSize;
    }

    public void setTotalSize(double totalSize) {
        this.totalSize = totalSize;
    }

    public double getTotalSize() {
        return totalSize;
    }

    public void setSdCapacityList(List<SdCardSdCapacityEntityModel> sdCapacityList) {
        this.sdCapacityList = sdCapacityList;
    }

    public List<SdCardSdCapacityEntityModel> getSdCapacityList() {
        return sdCapacityList;
    }

    public void setSdCardCapacity(Map<String, Object> content) {
        if (content == null) {
            return;
        }
        // The list is replaced on every non-null call, so earlier entries are dropped, and an
        // unrecognised capacity shape leaves an empty list rather than null. A null map returns
        // above and keeps the previous list.
        sdCapacityList = new ArrayList<>();

        Object errCode = content.get("errorCode");
        // A missing error code is stored as -1.
        errorCode = (errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString()));

        // The capacity entry is either a single map or a list of maps
        Object capacity = content.get(SD_CAPACITY);
        if (capacity instanceof Map) {
            Map<?, ?> sdLittleCapacityMap = (Map<?, ?>) capacity;
            sdCapacityList.add(setSdCapacity(sdLittleCapacityMap));
        } else if (capacity instanceof List) {
            List<?> capacityList = (List<?>) capacity;
            // Elements that are not maps are skipped silently, so the result can be shorter than
            // the input list.
            for (int index = 0; index < capacityList.size(); index++) {
                if (capacityList.get(index) instanceof Map) {
                    Map<?, ?> sdLittleCapacityMap = (Map<?, ?>) capacityList.get(index);
                    sdCapacityList.add(setSdCapacity(sdLittleCapacityMap));
                }
            }

        } else {
            FileLogger.logError(TAG, "setSdCardCapacity error");
        }
    }

    /**
     * Builds one child entry. Both keys are read with toString, so each entry must carry
     * AvailableSize and TotalSize, and -1 is passed as the fallback for a value that does not
     * parse.
     */
    private SdCardSdCapacityEntityModel setSdCapacity(Map<?, ?> sdLittleCapacityMap) {
        SdCardSdCapacityEntityModel sdCapacity = new SdCardSdCapacityEntityModel();
        sdCapacity.setAvailableSize(NumberParser2.parseDoubleOr(
                sdLittleCapacityMap.get("AvailableSize").toString(), -1));
        sdCapacity.setTotalSize(NumberParser2.parseDoubleOr(
                sdLittleCapacityMap.get("TotalSize").toString(), -1));
        return sdCapacity;
    }
}
