/*
 * Serializable holder for four long counters from a net-flow query: total, left, beyond and used.
 * Each counter holds -1 until its setter is called.
 */
package com.daldato.optimizer.engine.netflow.model;

import java.io.Serializable;

public class NetFlowQueryInfo implements Serializable {
    private static final int DEFAULT_LIST_SIZE = 32;
    /**
     * Since every counter starts at -1, a getter returning -1 means that value was never set.
     */
    private static final long DEFAULT_NET_FLOW_INFO = -1;
    private static final long serialVersionUID = 4537819820672092206L;
    private long mBeyond = DEFAULT_NET_FLOW_INFO;
    private long mLeft = DEFAULT_NET_FLOW_INFO;
    private long mTotal = DEFAULT_NET_FLOW_INFO;
    private long mUsed = DEFAULT_NET_FLOW_INFO;

    public void setTotal(long total) {
        this.mTotal = total;
    }

    public long getTotal() {
        return this.mTotal;
    }

    public void setLeft(long left) {
        this.mLeft = left;
    }

    public long getLeft() {
        return this.mLeft;
    }

    public void setBeyond(long beyond) {
        this.mBeyond = beyond;
    }

    public long getBeyond() {
        return this.mBeyond;
    }

    public void setUsed(long used) {
        this.mUsed = used;
    }

    public long getUsed() {
        return this.mUsed;
    }

    @Override
    public String toString() {
        // The text omits the total and lists only left, beyond and used. The 32 is just the
        // StringBuilder's starting capacity, which grows as needed.
        return new StringBuilder(32).append("NetFlowQueryInfo [left=").append(getLeft()).append(", beyond=").append(getBeyond()).append(", used=").append(getUsed()).append("]").toString();
    }
}
