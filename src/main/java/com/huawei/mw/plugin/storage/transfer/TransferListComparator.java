/*
 * Orders transfer items by transferStatus ascending and, within one status, by transferTime
 * descending so the latest transfer comes first; null items sort ahead of any item. One shared
 * instance is created lazily by getInstance, with double-checked locking on a private lock object.
 */
package com.huawei.mw.plugin.storage.transfer;

import cafebabe.FileTransferItem;

import java.io.Serializable;
import java.util.Comparator;

/**
 * TransferListComparator
 */
public class TransferListComparator implements Comparator<FileTransferItem>, Serializable {

    private static final long serialVersionUID = -1682336281793373747L;

    /**
     * volatile so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile TransferListComparator comparator;
    private static final byte[] lock = new byte[0];

    private static final int WEAKEN = -1;
    private static final int EQUAL = 0;
    private static final int STRONG = 1;

    public static TransferListComparator getInstance() {
        if (comparator == null) {
            synchronized (lock) {
                if (comparator == null) {
                    comparator = new TransferListComparator();
                }
            }
        }
        return comparator;
    }

    @Override
    public int compare(FileTransferItem left, FileTransferItem right) {
        if (left == null && right == null) {
            return EQUAL;
        }
        if (right == null) {
            return STRONG;
        }
        if (left == null) {
            return WEAKEN;
        }
        if (left.transferStatus == right.transferStatus) {
            long leftTransferTime = left.transferTime;
            long rightTransferTime = right.transferTime;
            // An earlier left time returns positive, placing left after right: items with times
            // 100 and 200 end up in the order 200, then 100.
            if (leftTransferTime < rightTransferTime) {
                return STRONG;
            } else if (leftTransferTime == rightTransferTime) {
                return EQUAL;
            } else {
                return WEAKEN;
            }
        } else if (left.transferStatus < right.transferStatus) {
            return WEAKEN;
        } else {
            return STRONG;
        }


    }
}
