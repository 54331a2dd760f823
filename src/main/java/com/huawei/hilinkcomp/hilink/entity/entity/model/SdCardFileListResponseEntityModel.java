/*
 * Turns a parsed JSON map of a file listing into FileListModel entries. setFileList(Map) looks for
 * the entries under FileList and then File, while setFileListSimple looks directly under FileList.
 * Both accept either a list of entry maps or a single entry map, and each entry map becomes one
 * model built from its Type, Name and Size values, with Name decoded by replaceString. Both
 * methods append to the list already held instead of replacing it, so calling one twice on the
 * same instance adds the entries a second time; setFileList(List) swaps out the whole list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdCardFileListResponseEntityModel extends BaseEntityModel {
    /**
     * 日志_TAG
     */
    private static final String TAG = "SdCardFileListResponseEntityModel";

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 5524530891460249651L;

    /**
     * FileList字符串。
     */
    private static final String FILE_LIST_STR = "FileList";

    /**
     * File字符串。
     */
    private static final String FILE_STR = "File";

    /**
     * TYPE字符串。
     */
    private static final String TYPE_STR = "Type";

    /**
     * NAME字符串。
     */
    private static final String NAME_STR = "Name";

    /**
     * SIZE字符串。
     */
    private static final String SIZE_STR = "Size";

    /**
     * fileList。
     */
    private List<FileListModel> fileList = new ArrayList<FileListModel>();

    /**
     * 获取文件列表。
     *
     * @return 文件列表。
     */
    public List<FileListModel> getFileList() {
        // Returns the live list, so a caller holding it sees later appends from the map-based
        // setters.
        return fileList;
    }

    /**
     * 设置文件列表的models。
     *
     * @param fileList 文件列表。
     */
    public void setFileList(List<FileListModel> fileList) {
        // Replaces the list reference entirely; the map-based setters then append to whatever list
        // was passed here.
        this.fileList = fileList;
    }

    /**
     * 设置文件的列表。
     *
     * @param jsonMap 文件列表json。
     */
    public void setFileList(Map<String, Object> jsonMap) {
        // Only NumberFormatException is caught. If one is thrown, the entries already added stay
        // in the list and the remaining entries are not read.
        try {
            // The expected shape is {FileList: {File: [...]}} or {FileList: {File: {...}}}. A null
            // map, or a FileList value that is not a map, leaves the list untouched and logs
            // nothing.
            if (jsonMap != null && jsonMap.get(FILE_LIST_STR) instanceof Map<?, ?>) {
                Map<?, ?> maps = (Map<?, ?>) jsonMap.get(FILE_LIST_STR);
                if (maps.get(FILE_STR) instanceof List<?>) {
                    // A JSON array under File gives one model per element that is a map; any other
                    // element is skipped without a log.
                    for (Object file : (List<?>) maps.get(FILE_STR)) {
                        if (file instanceof Map<?, ?>) {
                            FileListModel fileItem = getFileListModel((Map<?, ?>) file);
                            fileList.add(fileItem);
                        }
                    }
                } else if (maps.get(FILE_STR) instanceof Map<?, ?>) {
                    // A single object under File is treated as a one-entry listing.
                    FileListModel fileItem = getFileListModel((Map<?, ?>) maps.get(FILE_STR));
                    fileList.add(fileItem);
                } else {
                    // Any other value, including a missing File key, adds nothing and only logs a
                    // warning.
                    FileLogger.logWarn(TAG, "maps.get(FILE_STR) has no matching value");
                }
            }
        } catch (NumberFormatException e) {
            // The exception is logged at WARN and not rethrown, so the caller gets a partly filled
            // list and no signal of the failure.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("SdCardFileListResponseEntityModel, error"));
        }
    }

    /**
     * Builds one model from an entry map. A missing key leaves its field at the default, and a
     * missing Type leaves 0, which equals TYPE_FOLDER. For example, {Type: 1, Name: a%20b.txt,
     * Size: 42} gives the name a b.txt, with type and size parsed from the texts 1 and 42.
     */
    private FileListModel getFileListModel(Map<?, ?> map) {
        FileListModel fileListModel = new FileListModel();
        // The text is built even when Type is missing, since String.valueOf(null) gives the text
        // null, but it is parsed only when the value is non-null.
        String type = String.valueOf(map.get(TYPE_STR));
        if (map.get(TYPE_STR) != null) {
            // Values go through their text form, so a JSON number and a numeric string give the
            // same text to parse.
            fileListModel.setType(CommonExtendUtil.parseInt(type));
        }
        Object name = map.get(NAME_STR);
        if (name != null) {
            fileListModel.setName(replaceString(String.valueOf(name)));
        }
        Object size = map.get(SIZE_STR);
        if (size != null) {
            // Size is parsed as a long, so sizes beyond the int range can be held.
            fileListModel.setSize(CommonExtendUtil.parseLong(String.valueOf(size)));
        }
        return fileListModel;
    }

    /**
     * 设置文件的列表。
     *
     * @param jsonMap 文件列表json。
     */
    public void setFileListSimple(Map<String, Object> jsonMap) {
        // A null map returns silently. This method has no try block, so an exception from parsing
        // reaches the caller.
        if (jsonMap == null) {
            return;
        }
        // The expected shape is {FileList: [...]} or {FileList: {...}}, one level flatter than for
        // setFileList(Map).
        if (jsonMap.get(FILE_LIST_STR) instanceof List<?>) {
            for (Object file : (List<?>) jsonMap.get(FILE_LIST_STR)) {
                if (file instanceof Map<?, ?>) {
                    FileListModel fileItem = getListModel((Map<?, ?>) file);
                    fileList.add(fileItem);
                }
            }
        } else if (jsonMap.get(FILE_LIST_STR) instanceof Map<?, ?>) {
            FileListModel fileItem = getListModel((Map<?, ?>) jsonMap.get(FILE_LIST_STR));
            fileList.add(fileItem);
        } else {
            // A missing FileList key lands here and is logged, while a null map has already
            // returned without a log.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("map.get(FILE_LIST_STR) has no matching value"));
        }
    }

    /**
     * Builds an entry the same way as getFileListModel, with the same defaults for missing keys.
     */
    private FileListModel getListModel(Map<?, ?> map) {
        FileListModel fileListModel = new FileListModel();
        if (map.get(TYPE_STR) != null) {
            String type = String.valueOf(map.get(TYPE_STR));
            fileListModel.setType(CommonExtendUtil.parseInt(type));
        }
        Object object = map.get(NAME_STR);
        if (object != null) {
            fileListModel.setName(replaceString(String.valueOf(object)));
        }
        Object obj = map.get(SIZE_STR);
        if (obj != null) {
            fileListModel.setSize(CommonExtendUtil.parseLong(String.valueOf(obj)));
        }
        return fileListModel;
    }

    /**
     * 转换返回字符串中的转义字符为原来的字符
     *
     * @param message 返回的字符串
     * @return 返回转义后的字符串
     */
    private String replaceString(String message) {
        // Decodes only these seven escapes; others such as %2F stay as they are. Order matters:
        // %25 is decoded last, so an escaped percent is not decoded again: "a%2526b" ends as
        // "a%26b" and "a%2527b" as "a%27b".
        return message.replace("%26", "&").replace("%27", "'").replace("%20", " ")
            .replace("%23", "#").replace("%3B", ";").replace("%26", "&").replace("%25", "%");
    }

    /**
     * 文件相关的传输实体类。
     *
     */
    public static class FileListModel implements Serializable {
        /**
         * 文件类型。
         */
        public static final int TYPE_FILE = 1;

        /**
         * 文件夹类型。
         */
        public static final int TYPE_FOLDER = 0;

        /**
         * 磁盘类型。
         */
        public static final int TYPE_DISK = 2;

        /**
         * 序列化。
         */
        private static final long serialVersionUID = 4326290805460343036L;

        /**
         * 文件名称。
         */
        private String name;

        /**
         * 文件类型
         */
        private int type;

        /**
         * 文件排布位置。
         */
        private int listPositon;

        /**
         * 文件大小。
         */
        private long size;

        /**
         * 文件选择的标志位。
         */
        private boolean isSelect;

        /**
         * 文件当前的绝对路径。
         */
        private String currentFilePath = "/";

        /**
         * model类型
         */
        private int currentType;

        /**
         * model的id
         */
        private long modelId;

        /**
         * 文件名
         *
         * @return 文件名称
         */
        public String getName() {
            return name;
        }

        /**
         * 设置文件名
         *
         * @param name 文件名
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 文件类型
         *
         * @return 文件类型
         */
        public int getType() {
            // The parsers store any parsed value. TYPE_FOLDER 0, TYPE_FILE 1 and TYPE_DISK 2 are
            // the named ones, and a missing Type leaves 0, the folder value.
            return type;
        }

        /**
         * 设置文件类型。
         *
         * @param type 文件类型
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * 获取文件大小。
         *
         * @return 文件大小。
         */
        public long getSize() {
            return size;
        }

        /**
         * 设置文件的大小。
         *
         * @param size 文件的大小。
         */
        public void setSize(long size) {
            this.size = size;
        }

        /**
         * 是否进行了选择。
         *
         * @return 是-true 否-false
         */
        public boolean isSelect() {
            // The parsers never set this, so new entries start unselected.
            return isSelect;
        }

        /**
         * 设置文件的选择状态。
         *
         * @param isSelect 文件的选择状态。
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * 获取list的位置。
         *
         * @return int
         */
        public int getListPosition() {
            // The parsers leave the position at 0; only this pair of methods changes it.
            return listPositon;
        }

        /**
         * 设置list的位置
         *
         * @param listPositon list的位置
         */
        public void setListPosition(int listPositon) {
            this.listPositon = listPositon;
        }

        /**
         * 获取文件当前的绝对路径。
         *
         * @return String
         */
        public String getCurrentFilePath() {
            // Starts as / rather than null, and the parsers in this file never change it.
            return currentFilePath;
        }

        /**
         * 设置文件当前的绝对路径。
         *
         * @param currentFilePath 文件当前的绝对路径。
         */
        public void setCurrentFilePath(String currentFilePath) {
            this.currentFilePath = currentFilePath;
        }

        /**
         * 获取类型。
         *
         * @return 类型
         */
        public int getCurrentType() {
            // currentType is separate from type. The parsers fill neither it nor modelId, so both
            // read 0 until their setters run.
            return currentType;
        }

        /**
         * 设置文件当前文件类型。
         *
         * @param currentType 文件当前文件类型。
         */
        public void setCurrentType(int currentType) {
            this.currentType = currentType;
        }

        /**
         * 获取modelId
         *
         * @return modelId
         */
        public long getModelId() {
            return modelId;
        }

        /**
         * 设置modelId
         *
         * @param modelId modelId
         */
        public void setModelId(long modelId) {
            this.modelId = modelId;
        }
    }
}
