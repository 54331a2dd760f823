/*
 * Stand-in for the nearby file share description; only its item type is used.
 */
package com.huawei.nearbysdk.DTCP.fileinfo;

public final class FileShareInfo {
    private FileShareInfo() {
    }

    /**
     * One file of a share.
     */
    public static class FileShareInfoItem {
    }
}
