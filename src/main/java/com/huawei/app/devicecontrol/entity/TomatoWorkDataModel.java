/*
 * Wraps one page of tomato-clock records together with a service id. The nested
 * TomatoWorkDataEntity carries the list of TomatoWorkTable rows plus the paging state: a
 * more-available flag, the page size and a cursor. A caller reading page by page would check
 * isHasMore and pass the cursor on for the next page. This class does not compute or check any of
 * these values.
 */
package com.huawei.app.devicecontrol.entity;

import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;

import java.util.ArrayList;

/**
 * Tomato clock data model
 *
 */
public class TomatoWorkDataModel {
    private String mServiceId;
    private TomatoWorkDataEntity mTomatoWorkData;

    public String getSid() {
        return mServiceId;
    }

    public void setSid(String sid) {
        this.mServiceId = sid;
    }

    public TomatoWorkDataEntity getData() {
        return mTomatoWorkData;
    }

    public void setData(TomatoWorkDataEntity data) {
        this.mTomatoWorkData = data;
    }

    /**
     * Tomato Clock Entity
     *
     */
    public static class TomatoWorkDataEntity {
        /**
         * This flag, mPageSize and mCursor are stored as given. Nothing here checks that they
         * agree with the list's size.
         */
        private boolean mHasMore;

        private int mPageSize;

        private int mCursor;

        /**
         * This is the caller's own list instance, not a copy. Changes made through getList are
         * visible to every holder of the entity.
         */
        private ArrayList<TomatoWorkTable> mTomatoWorkList;

        /**
         * Any of the four values may be null or zero. The constructor assigns them without checks.
         */
        public TomatoWorkDataEntity(boolean hasMore, int pageSize, int cursor, ArrayList<TomatoWorkTable> list) {
            mHasMore = hasMore;
            mPageSize = pageSize;
            mCursor = cursor;
            mTomatoWorkList = list;
        }

        public boolean isHasMore() {
            return mHasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.mHasMore = hasMore;
        }

        public int getPageSize() {
            return mPageSize;
        }

        public void setPageSize(int pageSize) {
            this.mPageSize = pageSize;
        }

        public int getCursor() {
            return mCursor;
        }

        public void setCursor(int cursor) {
            this.mCursor = cursor;
        }

        /**
         * Returns the stored reference, which may be null if null was passed in.
         */
        public ArrayList<TomatoWorkTable> getList() {
            return mTomatoWorkList;
        }

        public void setList(ArrayList<TomatoWorkTable> list) {
            this.mTomatoWorkList = list;
        }
    }
}
