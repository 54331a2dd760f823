/*
 * Reads and writes TopAds by hand through Gson's streaming API: seven scalar fields and a list of
 * AdsContent. The scalars are handled inline, and the ad list goes to Gson's adapter for
 * List<AdsContent>, obtained through AdsContentListToken4. On output the name writer turns numeric
 * codes into member names; on input the field indexer turns member names into codes. The two sides
 * use separate numbers, so 109 names mDisplayName on write but selects mHolderName on read.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.TopAds;

import java.io.IOException;
import java.util.List;

/**
 * TopAds
 *
 */
public final class TopAdsTypeAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexer;
    private JsonWriteHandler nameWriter;

    public TopAdsTypeAdapter(Gson gson, JsonIntReader fieldIndexer, JsonWriteHandler nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null TopAds is written as a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TopAds topAds = (TopAds) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are given as numeric codes
        if ((Object) topAds != topAds.mSeCode) {
            jsonWriteHandler.writeBody(jsonWriter, 147);
            jsonWriter.value(topAds.mSeCode);
        }
        if ((Object) topAds != topAds.mPageHolder) {
            jsonWriteHandler.writeBody(jsonWriter, 65);
            jsonWriter.value(topAds.mPageHolder);
        }
        if ((Object) topAds != topAds.mHolderName) {
            jsonWriteHandler.writeBody(jsonWriter, 79);
            jsonWriter.value(topAds.mHolderName);
        }
        // mHolderType, mDisplayPattern and mOrderNum are primitives, so they are written on every
        // call, as 0 when unset.
        jsonWriteHandler.writeBody(jsonWriter, 288);
        jsonWriter.value(Integer.valueOf(topAds.mHolderType));
        jsonWriteHandler.writeBody(jsonWriter, 105);
        jsonWriter.value(Integer.valueOf(topAds.mDisplayPattern));
        if ((Object) topAds != topAds.mDisplayName) {
            jsonWriteHandler.writeBody(jsonWriter, 109);
            jsonWriter.value(topAds.mDisplayName);
        }
        jsonWriteHandler.writeBody(jsonWriter, 190);
        jsonWriter.value(Integer.valueOf(topAds.mOrderNum));
        if ((Object) topAds != topAds.mAdsList) {
            jsonWriteHandler.writeBody(jsonWriter, 266);
            // A new token captures the List<AdsContent> type; GsonAdapterUtil.resolveTypeAdapter
            // uses it, the Gson instance and the list value to choose the adapter that writes each
            // element.
            AdsContentListToken4 listToken = new AdsContentListToken4();
            List<AdsContent> list = topAds.mAdsList;
            GsonAdapterUtil.resolveTypeAdapter(gson, listToken, list).write(jsonWriter, list);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TopAds topAds = new TopAds();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readCode consumes the member name and returns the code that chooses the branch
            // below.
            int jsonToken = jsonIntReader.readCode(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Code 1 fills mPageHolder, 109 mHolderName, 228 mSeCode, 243 mDisplayPattern, 246
            // mAdsList, 252 mDisplayName, 277 mOrderNum and 316 mHolderType; for any other code
            // the whole value is skipped, nested arrays and objects included.
            if (jsonToken != 1) {
                if (jsonToken != 109) {
                    if (jsonToken != 228) {
                        if (jsonToken != 243) {
                            if (jsonToken != 246) {
                                if (jsonToken != 252) {
                                    if (jsonToken != 277) {
                                        if (jsonToken != 316) {
                                            jsonReader.skipValue();
                                        } else if (hasValue) {
                                            try {
                                                // A value that nextInt rejects becomes a
                                                // JsonSyntaxException and ends the read.
                                                topAds.mHolderType = jsonReader.nextInt();
                                            } catch (NumberFormatException e) {
                                                throw new JsonSyntaxException(e);
                                            }
                                        } else {
                                            // The null is consumed so the reader stays aligned;
                                            // mHolderType keeps its current value, 0 for a new
                                            // object.
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        try {
                                            topAds.mOrderNum = jsonReader.nextInt();
                                        } catch (NumberFormatException e) {
                                            throw new JsonSyntaxException(e);
                                        }
                                    } else {
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    // A boolean is kept as the text "true" or "false".
                                    topAds.mDisplayName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    topAds.mDisplayName = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                // Gson's adapter for List<AdsContent> reads the whole array,
                                // element by element; a JSON null sets mAdsList to null instead.
                                topAds.mAdsList = (List) gson.getAdapter(new AdsContentListToken4()).read(jsonReader);
                            } else {
                                topAds.mAdsList = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            try {
                                topAds.mDisplayPattern = jsonReader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            // A null mDisplayPattern is consumed and the field keeps its default.
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        topAds.mSeCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        topAds.mSeCode = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    topAds.mHolderName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    topAds.mHolderName = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                topAds.mPageHolder = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                topAds.mPageHolder = null;
                jsonReader.nextNull();
            }
        }
        // Reached once hasNext reports no more members; fields that no member matched keep their
        // defaults.
        jsonReader.endObject();
        return topAds;
    }
}
