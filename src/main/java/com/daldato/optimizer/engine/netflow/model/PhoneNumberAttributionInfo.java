/*
 * Plain holder for three int indices (province, provider and brand), each of which stays -1 until
 * set.
 */
package com.daldato.optimizer.engine.netflow.model;

public class PhoneNumberAttributionInfo {
    private int mBrandIndex = -1;
    private int mProviderIndex = -1;
    private int mProvinceIndex = -1;

    public void setProvinceIndex(int index) {
        this.mProvinceIndex = index;
    }

    public int getProvinceIndex() {
        return this.mProvinceIndex;
    }

    public void setProviderIndex(int index) {
        this.mProviderIndex = index;
    }

    public int getProviderIndex() {
        return this.mProviderIndex;
    }

    /**
     * Despite the spelling, this sets the brand index that getBrandIndex returns.
     */
    public void setBandIndex(int index) {
        this.mBrandIndex = index;
    }

    public int getBrandIndex() {
        return this.mBrandIndex;
    }
}
