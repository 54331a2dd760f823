package cafebabe;

import java.util.Comparator;

final class SortComparator implements Comparator {
    final /* synthetic */ SecureChannelManager owner;

    /**
     * Sorts ResponsePacket entries by ascending order; a null on either side counts as equal.
     */
    public final int compare(Object obj, Object obj2) {
        if (!(((ResponsePacket) obj) == null || ((ResponsePacket) obj2) == null)) {
            return ((ResponsePacket) obj).order - ((ResponsePacket) obj2).order;
        }
        return 0;
    }

    SortComparator(SecureChannelManager secureChannelManager) {
        this.owner = secureChannelManager;
    }
}
