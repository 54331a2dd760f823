/*
 * Serializes and deserializes PageInfo for Gson by hand, handling each field explicitly instead of
 * through reflection. Property names go through two injected helpers: JsonWriteHandler receives a
 * numeric code before each value on output, and JsonIntReader turns each incoming name into a
 * numeric code that picks the field on input. Nested regions, the tab type id and the floor list
 * are delegated to adapters obtained from the shared Gson instance. The codes for the same field
 * differ between writing and reading, so the code-to-name mapping in the two helpers has to stay
 * in step with the codes used here.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.PageInfo;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;
import com.huawei.zhixuan.vmalldata.network.response.TopAds;

import java.io.IOException;
import java.util.List;

/**
 * Holds no per-call state. Its three fields are set once in the constructor and only read by write
 * and read.
 */
public final class PageInfoAdapter extends TypeAdapter<PageInfo> implements ControlMarker {

    private Gson gson;
    private JsonWriteHandler fieldIdWriter;
    private JsonIntReader fieldIdReader;

    /**
     * No argument is checked for null. A null helper fails only when write or read first uses it.
     */
    public PageInfoAdapter(Gson gson, JsonIntReader fieldIdReader, JsonWriteHandler fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, PageInfo bean) throws IOException {
        if (bean == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.fieldIdWriter;
        jsonWriter.beginObject();
        // JsonWriter requires a name before every value inside an object, so each writeBody call
        // must emit the property name for the code it is given.
        jsonWriteHandler.writeBody(jsonWriter, 247);
        GsonAdapterUtil.resolveClassAdapter(gson, long.class, bean.mTabTypeId).write(jsonWriter, bean.mTabTypeId);
        // A field never refers to the bean itself, so these checks always hold and null fields are written too.
        if ((Object) bean != bean.mTabName) {
            jsonWriteHandler.writeBody(jsonWriter, 225);
            jsonWriter.value(bean.mTabName);
        }
        jsonWriteHandler.writeBody(jsonWriter, 316);
        // The int fields are boxed and written as JSON numbers. They always appear in the output
        // because a primitive cannot be null.
        jsonWriter.value(Integer.valueOf(bean.mContentType));
        jsonWriteHandler.writeBody(jsonWriter, 124);
        jsonWriter.value(Integer.valueOf(bean.mSalePortal));
        if ((Object) bean != bean.mOuterLink) {
            jsonWriteHandler.writeBody(jsonWriter, 299);
            jsonWriter.value(bean.mOuterLink);
        }
        jsonWriteHandler.writeBody(jsonWriter, 315);
        jsonWriter.value(Integer.valueOf(bean.mIsDefault));
        jsonWriteHandler.writeBody(jsonWriter, 190);
        jsonWriter.value(Integer.valueOf(bean.mOrderNum));
        if ((Object) bean != bean.mTopAdsRegion) {
            jsonWriteHandler.writeBody(jsonWriter, 177);
            GsonAdapterUtil.resolveClassAdapter(gson, TopAds.class, bean.mTopAdsRegion).write(jsonWriter, bean.mTopAdsRegion);
        }
        if ((Object) bean != bean.mEliteProductRegion) {
            jsonWriteHandler.writeBody(jsonWriter, 295);
            GsonAdapterUtil.resolveClassAdapter(gson, EliteProductRegion.class, bean.mEliteProductRegion).write(jsonWriter, bean.mEliteProductRegion);
        }
        if ((Object) bean != bean.mRecommendRegion) {
            jsonWriteHandler.writeBody(jsonWriter, 36);
            GsonAdapterUtil.resolveClassAdapter(gson, RecommendRegion.class, bean.mRecommendRegion).write(jsonWriter, bean.mRecommendRegion);
        }
        if ((Object) bean != bean.mCooperationRegion) {
            jsonWriteHandler.writeBody(jsonWriter, 268);
            GsonAdapterUtil.resolveClassAdapter(gson, CooperationRegion.class, bean.mCooperationRegion).write(jsonWriter, bean.mCooperationRegion);
        }
        if ((Object) bean != bean.mVirtualId) {
            jsonWriteHandler.writeBody(jsonWriter, 93);
            jsonWriter.value(bean.mVirtualId);
        }
        if ((Object) bean != bean.mFloorList) {
            jsonWriteHandler.writeBody(jsonWriter, 121);
            // The floor list is written with the adapter for the floor list token, the same token
            // type that read uses for code 89.
            GsonAdapterUtil.resolveTypeAdapter(gson, new FloorRegionListToken(), bean.mFloorList).write(jsonWriter, bean.mFloorList);
        }
        jsonWriter.endObject();
    }

    @Override
    public final PageInfo read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and gives null, matching write's nullValue for a null bean.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PageInfo pageInfo = new PageInfo();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readCode consumes the property name, which leaves the reader on its value, so peek
            // then tells whether that value is null before the switch.
            int peekCode = jsonIntReader.readCode(jsonReader);
            boolean nextNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (peekCode) {
                case 58:
                    if (nextNotNull) {
                        pageInfo.mCooperationRegion = gson.getAdapter(CooperationRegion.class).read(jsonReader);
                        // continue skips the nextNull after the switch, because the adapter has
                        // already consumed the value.
                        continue;
                    }
                    pageInfo.mCooperationRegion = null;
                    break;
                case 69:
                    if (nextNotNull) {
                        // String fields also accept booleans and numbers. A boolean true is stored
                        // as "true", and nextString returns a number's text, so 12 becomes "12".
                        // An object or array here makes nextString throw IllegalStateException.
                        pageInfo.mVirtualId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    pageInfo.mVirtualId = null;
                    break;
                case 89:
                    if (nextNotNull) {
                        pageInfo.mFloorList = gson.getAdapter(new FloorRegionListToken()).read(jsonReader);
                        continue;
                    }
                    pageInfo.mFloorList = null;
                    break;
                case 97:
                    if (nextNotNull) {
                        // On a null value the primitive keeps its current value, and the null is
                        // consumed after the switch.
                        pageInfo.mTabTypeId = gson.getAdapter(Long.class).read(jsonReader).longValue();
                        continue;
                    }
                    break;
                case 168:
                    if (nextNotNull) {
                        pageInfo.mRecommendRegion = gson.getAdapter(RecommendRegion.class).read(jsonReader);
                        continue;
                    }
                    pageInfo.mRecommendRegion = null;
                    break;
                case 197:
                    if (nextNotNull) {
                        pageInfo.mTabName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    pageInfo.mTabName = null;
                    break;
                case 203:
                    if (nextNotNull) {
                        pageInfo.mOuterLink = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    pageInfo.mOuterLink = null;
                    break;
                case 206:
                    if (nextNotNull) {
                        pageInfo.mEliteProductRegion = gson.getAdapter(EliteProductRegion.class).read(jsonReader);
                        continue;
                    }
                    pageInfo.mEliteProductRegion = null;
                    break;
                case 221:
                    if (nextNotNull) {
                        try {
                            // nextInt also accepts a quoted whole number such as "3", but rejects
                            // "3.5" or text. The NumberFormatException is rethrown as
                            // JsonSyntaxException, so callers see Gson's exception type for
                            // malformed input.
                            pageInfo.mIsDefault = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 238:
                    if (nextNotNull) {
                        try {
                            pageInfo.mContentType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    }
                    break;
                case 253:
                    if (nextNotNull) {
                        pageInfo.mTopAdsRegion = gson.getAdapter(TopAds.class).read(jsonReader);
                        continue;
                    }
                    pageInfo.mTopAdsRegion = null;
                    break;
                case 277:
                    if (nextNotNull) {
                        try {
                            pageInfo.mOrderNum = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e3) {
                            throw new JsonSyntaxException(e3);
                        }
                    }
                    break;
                case 304:
                    if (nextNotNull) {
                        try {
                            pageInfo.mSalePortal = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e4) {
                            throw new JsonSyntaxException(e4);
                        }
                    }
                    break;
                default:
                    // An unknown code skips the whole value, whatever its type and including null,
                    // so unrecognised properties are ignored.
                    jsonReader.skipValue();
                    continue;
            }
            // Only reached when the value is a JSON null that still has to be consumed.
            jsonReader.nextNull();
        }
        // endObject succeeds only when every property has been consumed, and each path through the
        // loop consumes exactly one value per name.
        jsonReader.endObject();
        return pageInfo;
    }
}
