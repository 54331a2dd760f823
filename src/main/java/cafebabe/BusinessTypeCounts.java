/*
 * Holds a private map from CloseRangeBusinessType to Integer, empty at construction.
 */
package cafebabe;

import com.huawei.nearbysdk.closeRange.CloseRangeBusinessType;

import java.util.HashMap;

final class BusinessTypeCounts {
    private HashMap<CloseRangeBusinessType, Integer> counts = new HashMap<>();
}
