/*
 * Converts ProductPosition objects to and from JSON for Gson, with property keys handled as
 * integer codes through the injected fieldIdWriter and fieldIdReader. Writing emits every field in
 * a fixed order. String and int fields go straight to the JsonWriter, while the double and long
 * fields go through adapters chosen by GsonAdapterUtil. Reading accepts members in any order,
 * turns each key into a code and dispatches on it, and unknown keys are skipped so extra
 * properties in the input are tolerated. The Gson instance is used only to obtain adapters for
 * boxed values.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.io.IOException;

/**
 * Keeps no per-call state beyond the three collaborators set in the constructor, and neither write
 * nor read changes them.
 */
public final class ProductPositionAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;

    /**
     * Turns each incoming property name into an int code, and the switch in read depends on these
     * codes matching its case labels.
     */
    private JsonIntReader fieldIdReader;

    /**
     * Writes the property key for a given int code, and write calls it immediately before each
     * value.
     */
    private JsonWriteHandler fieldIdWriter;

    public ProductPositionAdapter(Gson gson, JsonIntReader fieldIdReader, JsonWriteHandler fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null bean becomes JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            ProductPosition bean = (ProductPosition) value;

            Gson gson = this.gson;

            JsonWriteHandler fieldIdWriter = this.fieldIdWriter;
            // Inside an object JsonWriter expects a name before every value, so each writeBody
            // call has to come directly before the value it labels.
            writer.beginObject();
            // These checks are always true, so every string field is written, null or not
            if ((Object) bean != bean.mContentName) {
                fieldIdWriter.writeBody(writer, 259);
                writer.value(bean.mContentName);
            } 
            if ((Object) bean != bean.mSkuCode) {
                fieldIdWriter.writeBody(writer, 221);
                writer.value(bean.mSkuCode);
            } 
            if ((Object) bean != bean.mSkuName) {
                fieldIdWriter.writeBody(writer, 183);
                writer.value(bean.mSkuName);
            } 
            fieldIdWriter.writeBody(writer, 60);
            // Int fields are boxed and written as JSON numbers, and since an int has no null case,
            // their keys are emitted unconditionally.
            writer.value(Integer.valueOf(bean.mIsCustomImage));
            
            fieldIdWriter.writeBody(writer, 215);
            writer.value(Integer.valueOf(bean.mIsShowPrice));
            
            fieldIdWriter.writeBody(writer, 206);
            Class<Double> eomsDefPriceClass = double.class;
            Double eomsDefPrice = bean.mEomsDefPrice;
            // The double is boxed and handed to whatever adapter GsonAdapterUtil resolves for
            // double.class and this value, so its JSON form follows that adapter rather than
            // writer.value.
            TypeAdapter eomsDefPriceAdapter = GsonAdapterUtil.resolveClassAdapter(gson, eomsDefPriceClass, eomsDefPrice);
            
            eomsDefPriceAdapter.write(writer, eomsDefPrice);
            fieldIdWriter.writeBody(writer, 209);
            Class<Long> productIdClass = long.class;
            // Handled the same way as the doubles, with the adapter resolved for long.class.
            Long productId = bean.mProductId;
            TypeAdapter productIdAdapter = GsonAdapterUtil.resolveClassAdapter(gson, productIdClass, productId);
            
            productIdAdapter.write(writer, productId);
            if ((Object) bean != bean.mDisplayMicroPromWord) {
                fieldIdWriter.writeBody(writer, 283);
                writer.value(bean.mDisplayMicroPromWord);
            } 
            if ((Object) bean != bean.mDisplayPromWord) {
                fieldIdWriter.writeBody(writer, 106);
                writer.value(bean.mDisplayPromWord);
            } 
            if ((Object) bean != bean.mDisplayPhotoPath) {
                fieldIdWriter.writeBody(writer, 212);
                writer.value(bean.mDisplayPhotoPath);
            } 
            if ((Object) bean != bean.mDisplayPhotoName) {
                fieldIdWriter.writeBody(writer, 125);
                writer.value(bean.mDisplayPhotoName);
            } 
            fieldIdWriter.writeBody(writer, 298);
            Class<Double> unitPriceClass = double.class;
            Double unitPrice = bean.mUnitPrice;
            TypeAdapter unitPriceAdapter = GsonAdapterUtil.resolveClassAdapter(gson, unitPriceClass, unitPrice);
            
            unitPriceAdapter.write(writer, unitPrice);
            fieldIdWriter.writeBody(writer, 220);
            Class<Double> originPriceClass = double.class;
            Double originPrice = bean.mOriginPrice;
            TypeAdapter originPriceAdapter = GsonAdapterUtil.resolveClassAdapter(gson, originPriceClass, originPrice);
            
            originPriceAdapter.write(writer, originPrice);
            fieldIdWriter.writeBody(writer, 190);
            writer.value(Integer.valueOf(bean.mOrderNum));
            if ((Object) bean != bean.mPriceMode) {
                fieldIdWriter.writeBody(writer, 18);
                writer.value(bean.mPriceMode);
            } 
            if ((Object) bean != bean.mTag) {
                fieldIdWriter.writeBody(writer, 12);
                writer.value(bean.mTag);
            } 
            if ((Object) bean != bean.mTimerPromWord) {
                fieldIdWriter.writeBody(writer, 246);
                writer.value(bean.mTimerPromWord);
            } 
            fieldIdWriter.writeBody(writer, 202);
            // Passed straight to writer.value with no check, like the int fields.
            writer.value(bean.mIsSupportTimerProm);
            
            fieldIdWriter.writeBody(writer, 91);
            Class<Long> beginDateClass = long.class;
            Long beginDate = bean.mBeginDate;
            TypeAdapter beginDateAdapter = GsonAdapterUtil.resolveClassAdapter(gson, beginDateClass, beginDate);
            
            beginDateAdapter.write(writer, beginDate);
            fieldIdWriter.writeBody(writer, 2);
            Class<Long> endDateClass = long.class;
            Long endDate = bean.mEndDate;
            TypeAdapter endDateAdapter = GsonAdapterUtil.resolveClassAdapter(gson, endDateClass, endDate);
            
            endDateAdapter.write(writer, endDate);
            // Closes the object opened above, after every key has been paired with its value.
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null input yields a null result, and skipValue consumes the token so the reader
        // moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } 
        // Fields absent from the input keep whatever values the ProductPosition constructor gives
        // them.
        ProductPosition bean = new ProductPosition();

        Gson gson = this.gson;

        JsonIntReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass reads one property name as an int code and then consumes exactly one
            // value, either inside a case, by skipValue, or by the nextNull after the switch.
            int ordinal = fieldIdReader.readCode(reader);
            // False exactly when the value is JSON null, and every known case tests it before
            // reading anything.
            boolean isFormatted = (reader.peek() != JsonToken.NULL);
            switch (ordinal) {
                case 39:
                    if (isFormatted) {
                        // String fields also accept a JSON boolean, stored as "true" or "false",
                        // and a JSON number, which nextString returns as its text.
                        bean.mTag = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        // continue skips the nextNull after the switch, which must run only for
                        // values that were JSON null.
                        continue;
                    } 
                    // A JSON null clears this string field explicitly, and break then falls
                    // through to nextNull to consume the token.
                    bean.mTag = null;
                    break;
                case 277:
                    if (isFormatted) {
                        try {
                            // nextInt also accepts a quoted integer such as "3". A fraction like
                            // 2.5 or text like "x" raises NumberFormatException, which is rethrown
                            // as JsonSyntaxException.
                            bean.mOrderNum = reader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } 
                    // For an int field, JSON null leaves the current value unchanged, and nextNull
                    // then consumes the token.
                    break;
                case 196:
                    if (isFormatted) {
                        // Gson's Boolean adapter reads the value and also accepts a string such as
                        // "true".
                        bean.mIsSupportTimerProm = gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    } 
                    break;
                case 242:
                    if (isFormatted) {
                        bean.mTimerPromWord = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mTimerPromWord = null;
                    break;
                case 98:
                    if (isFormatted) {
                        try {
                            bean.mIsCustomImage = reader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } 
                    break;
                case 280:
                    if (isFormatted) {
                        bean.mDisplayPhotoName = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mDisplayPhotoName = null;
                    break;
                case 2:
                    if (isFormatted) {
                        bean.mSkuName = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mSkuName = null;
                    break;
                case 256:
                    if (isFormatted) {
                        bean.mContentName = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mContentName = null;
                    break;
                case 200:
                    if (isFormatted) {
                        try {
                            bean.mIsShowPrice = reader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } 
                    break;
                case 232:
                    if (isFormatted) {
                        // The Double from Gson's adapter is unboxed here, and this branch runs
                        // only for non-null tokens, so the adapter hands back a value rather than
                        // null.
                        bean.mEomsDefPrice = gson.getAdapter(Double.class).read(reader).doubleValue();
                        continue;
                    } 
                    break;
                case 276:
                    if (isFormatted) {
                        bean.mSkuCode = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mSkuCode = null;
                    break;
                case 297:
                    if (isFormatted) {
                        bean.mPriceMode = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mPriceMode = null;
                    break;
                case 51:
                    if (isFormatted) {
                        bean.mOriginPrice = gson.getAdapter(Double.class).read(reader).doubleValue();
                        continue;
                    } 
                    break;
                case 220:
                    if (isFormatted) {
                        // Long fields come through Gson's Long adapter and are unboxed the same
                        // way as the doubles.
                        bean.mBeginDate = gson.getAdapter(Long.class).read(reader).longValue();
                        continue;
                    } 
                    break;
                case 8:
                    if (isFormatted) {
                        bean.mDisplayPhotoPath = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mDisplayPhotoPath = null;
                    break;
                case 164:
                    if (isFormatted) {
                        bean.mDisplayPromWord = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mDisplayPromWord = null;
                    break;
                case 302:
                    if (isFormatted) {
                        bean.mProductId = gson.getAdapter(Long.class).read(reader).longValue();
                        continue;
                    } 
                    break;
                case 64:
                    if (isFormatted) {
                        bean.mEndDate = gson.getAdapter(Long.class).read(reader).longValue();
                        continue;
                    } 
                    break;
                case 26:
                    if (isFormatted) {
                        bean.mUnitPrice = gson.getAdapter(Double.class).read(reader).doubleValue();
                        continue;
                    } 
                    break;
                case 56:
                    if (isFormatted) {
                        bean.mDisplayMicroPromWord = (reader.peek() != JsonToken.BOOLEAN)
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean()); 
                        continue;
                    } 
                    bean.mDisplayMicroPromWord = null;
                    break;
                default:
                    // An unknown code skips the whole value, including any nested object or array,
                    // and continue keeps nextNull from running.
                    reader.skipValue();
                    continue;
            } 
            // A known field holding JSON null: consume it
            reader.nextNull();
        } 
        // The loop ends when hasNext finds no more members, and this consumes the closing brace.
        reader.endObject();
        return bean;
    }
}
