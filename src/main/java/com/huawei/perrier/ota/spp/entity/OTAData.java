/*
 * Bundles one segment of an OTA upgrade file: its offset and length within the file, a pkgBit
 * array and the segment's data bytes. All four values are fixed by the constructor and read
 * through getters.
 */
package com.huawei.perrier.ota.spp.entity;

import java.util.Arrays;

/**
 * OTA升级数据
 */
public class OTAData extends BaseModel {

    // OTA升级文件偏移地址
    private  int fileOffset;

    // OTA升级文件段长度
    private  int fileLength;

    private byte[] pkgBit;

    // OTA升级数据段
    private byte[] appData;

    /**
     * Both arrays are stored by reference, not copied, so the getters return the caller's own
     * arrays and any change to them is visible through this object.
     */
    public OTAData(int fileOffset, int fileLength, byte[] pkgBit, byte[] appData) {
        this.fileOffset = fileOffset;
        this.fileLength = fileLength;
        this.pkgBit = pkgBit;
        this.appData = appData;
    }

    public byte[] getAppData() {
        return appData;
    }

    public int getFileLength() {
        return fileLength;
    }

    public int getFileOffset() {
        return fileOffset;
    }

    public byte[] getPkgBit() {
        return pkgBit;
    }

    /**
     * appData is left out of the text, so logging an instance never prints the segment bytes.
     */
    @Override
    public String toString() {
        return "OTAData{" +
                "fileOffset=" + fileOffset +
                ", fileLength=" + fileLength +
                ", pkgBit=" + Arrays.toString(pkgBit) +
                '}';
    }
}
