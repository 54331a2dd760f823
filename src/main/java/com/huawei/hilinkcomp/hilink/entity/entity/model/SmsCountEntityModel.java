/*
 * Stores fourteen independent message counters, split into local and SIM groups, each behind a
 * plain getter and setter. No value is derived from another: totals, used counts and maximums are
 * whatever the caller last wrote, so keeping them consistent is entirely the caller's job.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SmsCountEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8359331009706706926L;

    private int localUnread;

    private int localInbox;

    private int localOutbox;

    private int localDraft;

    private int localDeleted;

    private int simUnread;

    private int simInbox;

    private int simOutbox;

    private int simDraft;

    private int localMax;

    private int simMax;

    private int localUsed;

    private int simUsed;

    private int newMsg;

    /**
     * Every counter starts at -1, which cannot be a real count, so a -1 read back shows the field
     * was never filled in unless a caller wrote -1 on purpose.
     */
    public SmsCountEntityModel() {
        localUnread = -1;
        localInbox = -1;
        localOutbox = -1;
        localDraft = -1;
        localDeleted = -1;
        simUnread = -1;
        simInbox = -1;
        simOutbox = -1;
        simDraft = -1;
        localMax = -1;
        simMax = -1;
        localUsed = -1;
        simUsed = -1;
        newMsg = -1;
    }

    public int getLocalUnread() {
        return localUnread;
    }

    /**
     * Setting one counter never updates another; after setLocalUnread(2) the local inbox and used
     * counters keep whatever they held before.
     */
    public void setLocalUnread(int localUnread) {
        this.localUnread = localUnread;
    }

    public int getLocalInbox() {
        return localInbox;
    }

    public void setLocalInbox(int localInbox) {
        this.localInbox = localInbox;
    }

    public int getLocalOutbox() {
        return localOutbox;
    }

    public void setLocalOutbox(int localOutbox) {
        this.localOutbox = localOutbox;
    }

    public int getLocalDraft() {
        return localDraft;
    }

    public void setLocalDraft(int localDraft) {
        this.localDraft = localDraft;
    }

    public int getLocalDeleted() {
        return localDeleted;
    }

    public void setLocalDeleted(int localDeleted) {
        this.localDeleted = localDeleted;
    }

    public int getSimUnread() {
        return simUnread;
    }

    public void setSimUnread(int simUnread) {
        this.simUnread = simUnread;
    }

    public int getSimInbox() {
        return simInbox;
    }

    public void setSimInbox(int simInbox) {
        this.simInbox = simInbox;
    }

    public int getSimOutbox() {
        return simOutbox;
    }

    public void setSimOutbox(int simOutbox) {
        this.simOutbox = simOutbox;
    }

    public int getSimDraft() {
        return simDraft;
    }

    public void setSimDraft(int simDraft) {
        this.simDraft = simDraft;
    }

    public int getLocalMax() {
        return localMax;
    }

    /**
     * Stored independently of localUsed; nothing checks that used stays at or below the maximum,
     * so localUsed 60 with localMax 50 is accepted.
     */
    public void setLocalMax(int localMax) {
        this.localMax = localMax;
    }

    public int getSimMax() {
        return simMax;
    }

    public void setSimMax(int simMax) {
        this.simMax = simMax;
    }

    public int getLocalUsed() {
        return localUsed;
    }

    /**
     * Not computed from the inbox, outbox, draft and deleted counters; a caller setting those to
     * 1, 2, 3 and 0 must still set this one separately if it should read 6.
     */
    public void setLocalUsed(int localUsed) {
        this.localUsed = localUsed;
    }

    public int getSimUsed() {
        return simUsed;
    }

    public void setSimUsed(int simUsed) {
        this.simUsed = simUsed;
    }

    public int getNewMsg() {
        return newMsg;
    }

    /**
     * Any int is stored, including negatives other than the starting -1.
     */
    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }
}
