package cafebabe;

import java.util.Comparator;

final class SortComparator implements Comparator {
    final /* synthetic */ SecureChannelManager owner;

    /**
     * Sorts ResponsePacket fragments by ascending packet index; a null on either side counts as equal.
     */
    public final int compare(Object obj, Object obj2) {
        if (!(((ResponsePacket) obj) == null || ((ResponsePacket) obj2) == null)) {
            return ((ResponsePacket) obj).packetIndex - ((ResponsePacket) obj2).packetIndex;
        }
        return 0;
    }

    SortComparator(SecureChannelManager secureChannelManager) {
        this.owner = secureChannelManager;
    }
}
