/*
 * Converts the Result aggregate to and from JSON for Gson. Nested parts are delegated: write hands
 * device, product, shared_info, streams, h5 and main_device to adapters picked by GsonAdapterUtil,
 * and read asks the Gson instance for the adapter of each nested class or list type. Whatever
 * adapters that Gson holds for those types take part in the same pass. Property names become
 * integer codes through the JsonIntReader when reading and are emitted as codes through the
 * JsonWriteHandler when writing.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultDevice;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultH5;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultProduct;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultShareInfo;

import java.io.IOException;
import java.util.List;

public final class ResultTypeAdapter extends TypeAdapter implements ControlMarker {

    private JsonWriteHandler jsonWriteHandler;

    private JsonIntReader jsonIntReader;

    private Gson gson;

    public ResultTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    /**
     * A null result is written as JSON null; otherwise nested parts go out in the order device,
     * product, shared_info, streams, h5, main_device, and newdesc closes the object under code 73.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Result result = (Result) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) result != result.device) {
            jsonWriteHandler.writeBody(jsonWriter, 304);
            // GsonAdapterUtil is given the declared class and the value itself, so it may choose
            // the adapter from the runtime value; that adapter writes the nested object right
            // after code 304.
            GsonAdapterUtil.resolveClassAdapter(gson, ResultDevice.class, result.device).write(jsonWriter, result.device);
        }
        if ((Object) result != result.product) {
            jsonWriteHandler.writeBody(jsonWriter, 85);
            GsonAdapterUtil.resolveClassAdapter(gson, ResultProduct.class, result.product).write(jsonWriter, result.product);
        }
        if ((Object) result != result.shared_info) {
            jsonWriteHandler.writeBody(jsonWriter, 306);
            GsonAdapterUtil.resolveClassAdapter(gson, ResultShareInfo.class, result.shared_info).write(jsonWriter, result.shared_info);
        }
        if ((Object) result != result.streams) {
            jsonWriteHandler.writeBody(jsonWriter, 250);
            // A new StreamListTypeToken supplies the full List of Stream type, which a plain List
            // class would not carry, so Gson can pick an element adapter for Stream.
            GsonAdapterUtil.resolveTypeAdapter(gson, new StreamListTypeToken(), result.streams).write(jsonWriter, result.streams);
        }
        if ((Object) result != result.h5) {
            jsonWriteHandler.writeBody(jsonWriter, 291);
            GsonAdapterUtil.resolveClassAdapter(gson, ResultH5.class, result.h5).write(jsonWriter, result.h5);
        }
        if ((Object) result != result.main_device) {
            jsonWriteHandler.writeBody(jsonWriter, 197);
            GsonAdapterUtil.resolveTypeAdapter(gson, new MainDeviceListTypeToken(), result.main_device).write(jsonWriter, result.main_device);
        }
        jsonWriteHandler.writeBody(jsonWriter, 73);
        jsonWriter.value(Integer.valueOf(result.newdesc));
        jsonWriter.endObject();
    }

    /**
     * Returns null for JSON null and otherwise requires an object, since beginObject throws
     * IllegalStateException on other tokens.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Result result = new Result();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Read codes: 34 shared_info, 94 newdesc, 114 product, 175 device, 250 h5, 287
            // main_device, 310 streams; 34 is tested first, the rest in nested switches ending in
            // skipValue.
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readCode != 34) {
                switch (readCode) {
                    case 94:
                        // A null newdesc breaks to the shared nextNull and keeps the value set by
                        // Result's constructor; a number that is not an int, such as 3.5, makes
                        // nextInt throw NumberFormatException, which is rethrown as
                        // JsonSyntaxException.
                        if (notNull) {
                            try {
                                result.newdesc = jsonReader.nextInt();
                                continue;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        break;
                    case 114:
                        if (notNull) {
                            result.product = gson.getAdapter(ResultProduct.class).read(jsonReader);
                            continue;
                        } else {
                            result.product = null;
                            break;
                        }
                    default:
                        switch (readCode) {
                            case 175:
                                if (notNull) {
                                    result.device = gson.getAdapter(ResultDevice.class).read(jsonReader);
                                    continue;
                                } else {
                                    result.device = null;
                                    break;
                                }
                            case 250:
                                if (notNull) {
                                    result.h5 = gson.getAdapter(ResultH5.class).read(jsonReader);
                                    continue;
                                } else {
                                    result.h5 = null;
                                    break;
                                }
                            default:
                                switch (readCode) {
                                    case 287:
                                        if (notNull) {
                                            // Gson's list adapter reads a JSON array and builds
                                            // each element with the adapter it holds for Result,
                                            // so nested results can pass through this same read
                                            // method.
                                            result.main_device = (List) gson.getAdapter(new MainDeviceListTypeToken()).read(jsonReader);
                                            continue;
                                        } else {
                                            result.main_device = null;
                                            break;
                                        }
                                    case 310:
                                        if (notNull) {
                                            result.streams = (List) gson.getAdapter(new StreamListTypeToken()).read(jsonReader);
                                            continue;
                                        } else {
                                            result.streams = null;
                                            break;
                                        }
                                    default:
                                        // Unknown codes: skipValue drops the whole value and
                                        // continue bypasses the nextNull.
                                        jsonReader.skipValue();
                                        continue;
                                }
                        }
                }
            } else if (notNull) {
                result.shared_info = gson.getAdapter(ResultShareInfo.class).read(jsonReader);
                continue;
            } else {
                // After storing null the if chain ends, so control reaches the shared nextNull,
                // which consumes the JSON null.
                result.shared_info = null;
            }
            // a known property holding JSON null is consumed here
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return result;
    }
}
