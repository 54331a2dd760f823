/*
 * Builds File objects from path strings or a parent directory. On null or empty input it returns
 * null instead of throwing. Only the two-string variant touches the file system, creating a
 * missing directory before it builds the child file. closeStream shuts any Closeable, logging and
 * swallowing IO errors.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.Logger3;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    private FileUtils() {
    }

    /**
     * 通过文件路径获取file
     *
     * @param pathName 文件路径名称
     * @return 返回file
     */
    public static File getFile(String pathName) {
        // Only null is rejected; an empty string still yields a File.
        if (pathName == null) {
            return null;
        }
        return new File(pathName);
    }

    /**
     * 通过路径和文件名获取file
     *
     * @param directoryName 文件目录名称
     * @param name 文件名称
     * @return 返回file
     */
    public static File getFile(String directoryName, String name) {
        if (TextUtils.isEmpty(directoryName) || TextUtils.isEmpty(name)) {
            return null;
        }
        File directory = new File(directoryName);
        // 路径不存在，创建文件夹失败，直接返回空
        if (!directory.exists() && !directory.isDirectory() && !directory.mkdirs()) {
            Logger3.warn(TAG, "getFile false");
            return null;
        }
        return new File(directory, name);
    }

    /**
     * 通过 directory 和文件名 get file
     *
     * @param directoryFile 目录文件
     * @param name 文件名称
     * @return 返回file
     */
    public static File getFile(File directoryFile, String name) {
        if (directoryFile == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // No directory check or creation here, unlike the string variant; the File is built even
        // if the directory does not exist.
        return new File(directoryFile, name);
    }

    /**
     * 关闭输出输入流
     *
     * @param stream 输入输出流
     */
    public static void closeStream(Closeable stream) {
        // A null stream is ignored, and a close failure is logged, never rethrown.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger3.log(6, TAG, Logger3.joinArgs("Close stream failed, an IO error occur."));
            }
        }
    }
}
