package com.huawei.smarthome.common.lib.base;

/**
 * 应用自身的文件共享Provider（authority: 包名 + ".fileProvider"），用于向安装器等外部应用提供文件的content URI
 */
public class FileProvider extends androidx.core.content.FileProvider {
}
