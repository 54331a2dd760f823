package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.GsonAdapterUtil;
import cafebabe.JsonIntReader;
import cafebabe.JsonWriteHandler;
import cafebabe.RollingMenuBeanListToken;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 模块菜单.
 *
 */
public class RollingMenuResponse extends BaseResponse {
    /**
     * 菜单数据
     */
    @JSONField(name = "squaredInfos")
    private List<RollingMenuBean> mSquaredInfoLists;

    /**
     * Get 菜单数据
     *
     * @return 菜单数据
     */
    @JSONField(name = "squaredInfos")
    public List<RollingMenuBean> getPageList() {
        // The accessors are named getPageList and setPageList, but the JSON key comes from the
        // annotation, "squaredInfos". Renaming these methods does not change the wire format.
        return mSquaredInfoLists;
    }

    /**
     * Set 菜单数据
     *
     * @param squaredInfoLists 菜单数据
     */
    @JSONField(name = "squaredInfos")
    public void setPageList(List<RollingMenuBean> squaredInfoLists) {
        this.mSquaredInfoLists = squaredInfoLists;
    }

    /**
     * Writes this response as a JSON object, field names given as numeric ids.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonWriteHandler handler) throws IOException {
        writer.beginObject();
        // The menu list is written before the base fields, and both are inside the same object.
        if (this != mSquaredInfoLists) {
            handler.writeBody(writer, 87);
            RollingMenuBeanListToken token = new RollingMenuBeanListToken();
            List<RollingMenuBean> squaredInfoLists = mSquaredInfoLists;
            GsonAdapterUtil.resolveTypeAdapter(gson, token, squaredInfoLists).write(writer, squaredInfoLists);
        }
        writeFields(writer, handler);
        writer.endObject();
    }

    /**
     * Reads this response from a JSON object, field names mapped to numeric ids.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readCode(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Only id 198 is handled here. Every other id goes to readField, and continue
            // skips the list handling for it.
            if (fieldId != 198) {
                readField(gson, reader, fieldId);
                continue;
            }
            if (notNull) {
                mSquaredInfoLists = gson.getAdapter(new RollingMenuBeanListToken()).read(reader);
            } else {
                // A JSON null replaces any previously read menu list with null.
                mSquaredInfoLists = null;
                reader.nextNull();
            }
        }
        reader.endObject();
    }
}
