/*
 * Reassembles one large payload from fragments that may arrive in any order. The constructor
 * allocates the whole buffer and records one missing range covering it. Each put() copies a
 * fragment into the buffer and splits the missing range that holds it into the uncovered parts
 * before and after it. The packet is complete once no missing range remains, and it expires 10
 * seconds after construction.
 */
package com.huawei.smarthome.deviceadd.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 超近距大包体
 */
public class UltraShortDistanceBigPacketEntity {
    private static final String TAG = UltraShortDistanceBigPacketEntity.class.getSimpleName();

    // 大包存活时间
    private static final int PACKET_EXIST_TIME = 10000;

    private static final int FRAGMENT_SIZE = 2;

    // 小包中每块的起始结束下标
    private static final int FRAGMENT_START = 0;

    // 小包中每块的起始结束下标
    private static final int FRAGMENT_TOTAL = 1;

    private byte[] mTotalBuffer;

    private long mTimeStamp;

    private int mTotalLen;

    // 下标列表
    private List<int[]> mFragmentList = new ArrayList<>();

    /**
     * constructor
     *
     * @param totalLen totalLen
     */
    public UltraShortDistanceBigPacketEntity(int totalLen) {
        // A total length of 0 or less leaves the buffer null, so put() accepts no fragment and
        // isPacketComplete() stays false.
        if (totalLen > 0) {
            mTotalBuffer = new byte[totalLen];
        }
        mTimeStamp = System.currentTimeMillis();
        mTotalLen = totalLen;
        mFragmentList.add(new int[] {FRAGMENT_START, totalLen});
    }

    /**
     * 构造指定的数据
     *
     * @param fragment fragment
     * @param offset offset
     */
    public void put(byte[] fragment, int offset) {
        // Empty fragments and fragments that run past the end are rejected here. A negative offset
        // gets past this check but matches no range below, because every range starts at 0 or
        // later.
        if (fragment == null || fragment.length == 0 || fragment.length + offset > mTotalLen) {
            return;
        }
        int srcStart = offset;
        int srcEnd = srcStart + fragment.length;
        int[] frag = null;
        for (int[] range : mFragmentList) {
            if (range == null || range.length < FRAGMENT_SIZE) {
                continue;
            }
            // A fragment is used only if it lies wholly inside one missing range. A fragment that
            // overlaps bytes already filled, or that spans two ranges, is dropped, which also
            // makes duplicates harmless.
            if (srcStart >= range[FRAGMENT_START] && srcEnd <= range[FRAGMENT_TOTAL]) {
                frag = range;
                break;
            }
        }
        if (frag == null) {
            return;
        }
        // Example with a total length of 100: 20 bytes at offset 30 replace [0,100] with [0,30]
        // and [50,100]. Then 50 bytes at offset 50 remove [50,100] and add nothing, because both
        // leftover parts have length 0.
        mFragmentList.remove(frag);
        int subDstStart = frag[FRAGMENT_START];
        int subDstEnd = srcStart;
        if (subDstEnd - subDstStart > 0) {
            mFragmentList.add(new int[] {subDstStart, subDstEnd});
        }
        subDstStart = srcEnd;
        subDstEnd = frag[FRAGMENT_TOTAL];
        if (subDstEnd - subDstStart > 0) {
            mFragmentList.add(new int[] {subDstStart, subDstEnd});
        }
        System.arraycopy(fragment, 0, mTotalBuffer, offset, fragment.length);
    }

    /**
     * 判断大包是否构造完成
     *
     * @return 构造结果
     */
    public boolean isPacketComplete() {
        return mFragmentList.isEmpty();
    }

    /**
     * 判断大包过期
     *
     * @param currentTimeMillis currentTimeMillis
     * @return 过期结果
     */
    public boolean isTimeoutPacket(long currentTimeMillis) {
        long timeDiff = currentTimeMillis - mTimeStamp;
        // The timeout is strictly more than 10000 ms after construction. put() never refreshes the
        // timestamp, so a packet expires even while fragments are still arriving.
        return timeDiff > PACKET_EXIST_TIME;
    }

    /**
     * 获取大包
     *
     * @return 大包
     */
    public byte[] getTotalBuffer() {
        // Returns a copy, whether or not the packet is complete, so any position not yet filled
        // reads as zero. An unallocated buffer yields an empty array.
        if (mTotalBuffer != null) {
            return mTotalBuffer.clone();
        } else {
            return new byte[0];
        }
    }
}
