/*
 * Holds one device record as public fields with matching getters and setters, and implements
 * Serializable so the whole record can be passed as one object. No method checks, converts or
 * copies a value: getters return the stored reference, and setters replace it.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {
    public ResultDevice device;
    public ResultProduct product;
    public ResultShareInfo shared_info;
    public List<Stream> streams;
    public ResultH5 h5;
    /**
     * Each entry is itself a Result, so records can nest to any depth.
     */
    public List<Result> main_device;
    /**
     * Stays 0 when never set.
     */
    public int newdesc;

    public ResultDevice getDevice() {
        return device;
    }

    public ResultProduct getProduct() {
        return product;
    }

    public ResultShareInfo getShared_info() {
        return shared_info;
    }

    public List<Stream> getStreams() {
        return streams;
    }

    public ResultH5 getH5() {
        return h5;
    }

    public List<Result> getMain_device() {
        return main_device;
    }

    public int getNewdesc() {
        return newdesc;
    }

    public void setDevice(ResultDevice device) {
        this.device = device;
    }

    public void setProduct(ResultProduct product) {
        this.product = product;
    }

    /**
     * The parameter is named share_info but fills shared_info, which is the field that toString
     * prints.
     */
    public void setShared_info(ResultShareInfo share_info) {
        this.shared_info = share_info;
    }

    public void setStreams(List<Stream> streams) {
        this.streams = streams;
    }

    public void setH5(ResultH5 h5) {
        this.h5 = h5;
    }

    public void setMain_device(List<Result> main_device) {
        this.main_device = main_device;
    }

    public void setNewdesc(int newdesc) {
        this.newdesc = newdesc;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on every nested object and list, so main_device prints
        // every nested Result in turn, and null fields print as null.
        return "Result{" +
                "device=" + device +
                ", product=" + product +
                ", shared_info=" + shared_info +
                ", streams=" + streams +
                ", h5=" + h5 +
                ", main_device=" + main_device +
                ", newdesc=" + newdesc +
                '}';
    }
}
