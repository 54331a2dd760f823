/*
 * Serializes HttpRequest objects field by field and rebuilds them from JSON. write emits reference
 * fields only when they are non-null, always emits the three flags and the three int settings, and
 * hands nested values to Gson adapters: the maps, the file list, the MIME type, the OkHttp
 * builders and the thread mode. read creates an empty HttpRequest, asks the JsonIntReader for a
 * code for each key and assigns the matching field. It skips the value for codes its switch does
 * not list. Keys are produced and parsed only by the injected reader and writer, so the codes here
 * only have meaning together with them.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmall.network.ThreadMode;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

// Gson adapter for HttpRequest; field names are written and read as numeric codes.
public final class HttpRequestTypeAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Supplies the adapters for nested values such as the maps, the builders and the enum.
     */
    private Gson gson;
    /**
     * Turns each object key into the integer code that the read switch dispatches on.
     */
    private JsonIntReader fieldNameReader;
    /**
     * Emits the key for an integer code before each field value is written.
     */
    private JsonWriteHandler fieldNameWriter;

    public HttpRequestTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldNameReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null request is written as JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }

        // Any object other than an HttpRequest fails here with ClassCastException.
        HttpRequest other = (HttpRequest) obj;
        Gson gson = this.gson;
        JsonWriteHandler callback = this.fieldNameWriter;

        jsonWriter.beginObject();

        // Each reference field is skipped when null, so its key is absent from the output rather
        // than paired with a JSON null.
        if (other.mUrl != null) {
            callback.writeBody(jsonWriter, 245);
            jsonWriter.value(other.mUrl);
        }
        if (other.mParams != null) {
            callback.writeBody(jsonWriter, 186);
            // A new StringMapToken carries the Map<String, String> type. GsonAdapterUtil receives
            // it together with gson and the value to resolve the adapter.
            GsonAdapterUtil.resolveTypeAdapter(gson, new StringMapToken(), other.mParams).write(jsonWriter, other.mParams);
        }
        if (other.mRequestMimeType != null) {
            callback.writeBody(jsonWriter, 24);
            GsonAdapterUtil.resolveClassAdapter(gson, MimeType.class, other.mRequestMimeType).write(jsonWriter, other.mRequestMimeType);
        }
        if (other.mResDataClass != null) {
            callback.writeBody(jsonWriter, 159);
            // The Class value is written with whatever adapter GsonAdapterUtil resolves for the
            // raw Class type that ClassToken carries.
            GsonAdapterUtil.resolveTypeAdapter(gson, new ClassToken(), other.mResDataClass).write(jsonWriter, other.mResDataClass);
        }

        // The three flags and the three int settings have no null check and are written on every
        // call, so their keys always appear in the output.
        callback.writeBody(jsonWriter, 75);
        jsonWriter.value(other.mIsAccessToken);

        callback.writeBody(jsonWriter, 261);
        jsonWriter.value(other.mIsCsrfTokenRequest);

        callback.writeBody(jsonWriter, 163);
        jsonWriter.value(other.mIsCacheRequest);

        callback.writeBody(jsonWriter, 313);
        // Integer.valueOf boxes the int, so the value(Number) overload writes it as a JSON number,
        // for example 30 rather than "30".
        jsonWriter.value(Integer.valueOf(other.mCacheKeepTime));

        callback.writeBody(jsonWriter, 23);
        jsonWriter.value(Integer.valueOf(other.mConnectTimeout));

        callback.writeBody(jsonWriter, 20);
        jsonWriter.value(Integer.valueOf(other.mPriority));

        // mDownloadFile is written as a plain JSON string, with no adapter.
        if (other.mDownloadFile != null) {
            callback.writeBody(jsonWriter, 314);
            jsonWriter.value(other.mDownloadFile);
        }
        if (other.mUploadFiles != null) {
            callback.writeBody(jsonWriter, 76);
            // The upload list is resolved through FileEntityListToken's List<FileEntity> type
            // rather than through the raw List class.
            GsonAdapterUtil.resolveTypeAdapter(gson, new FileEntityListToken(), other.mUploadFiles).write(jsonWriter, other.mUploadFiles);
        }
        if (other.mExtras != null) {
            callback.writeBody(jsonWriter, 253);
            GsonAdapterUtil.resolveTypeAdapter(gson, new ObjectMapToken(), other.mExtras).write(jsonWriter, other.mExtras);
        }
        if (other.mBuilder != null) {
            callback.writeBody(jsonWriter, 17);
            // Headers.Builder and Request.Builder are OkHttp types. They are written through the
            // adapters resolved for their classes.
            GsonAdapterUtil.resolveClassAdapter(gson, Headers.Builder.class, other.mBuilder).write(jsonWriter, other.mBuilder);
        }
        if (other.mOkBuilder != null) {
            callback.writeBody(jsonWriter, 84);
            GsonAdapterUtil.resolveClassAdapter(gson, Request.Builder.class, other.mOkBuilder).write(jsonWriter, other.mOkBuilder);
        }
        if (other.mThreadMode != null) {
            callback.writeBody(jsonWriter, 21);
            GsonAdapterUtil.resolveClassAdapter(gson, ThreadMode.class, other.mThreadMode).write(jsonWriter, other.mThreadMode);
        }

        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        // peek does not consume the token, so skipValue moves past the null before returning.
        if (jsonToken == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Any field whose key is missing from the JSON keeps the value that new HttpRequest()
        // gives it.
        HttpRequest other = new HttpRequest();

        jsonReader.beginObject();
        // Each pass consumes one key through readCode and exactly one value. A branch that
        // consumed nothing would make the next readCode read a value as a key.
        while (jsonReader.hasNext()) {
            // 获取字段
            int fieldCode = this.fieldNameReader.readCode(jsonReader);

            Gson gson;
            boolean hasNext;

            gson = this.gson;
            jsonToken = jsonReader.peek();
            // Here hasNext means the value token is not NULL; it does not mean that more entries
            // follow.
            hasNext = jsonToken != JsonToken.NULL;
            switch (fieldCode) {
                case 4:
                    if (hasNext) {
                        // Gson caches adapters by type, so a fresh StringMapToken with the same
                        // generic type reuses the cached adapter.
                        other.mParams = gson.getAdapter(new StringMapToken()).read(jsonReader);
                    } else {
                        other.mParams = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 13:
                    if (hasNext) {
                        // Gson's Boolean adapter also accepts a JSON string and parses it with
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false. A JSON
                        // null is only consumed, so the flag keeps its earlier value instead of
                        // being reset, unlike the reference fields.
                        other.mIsAccessToken = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 27:
                    if (hasNext) {
                        other.mOkBuilder = gson.getAdapter(Request.Builder.class).read(jsonReader);
                    } else {
                        other.mOkBuilder = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 38:
                    if (hasNext) {
                        other.mResDataClass = gson.getAdapter(new ClassToken()).read(jsonReader);
                    } else {
                        other.mResDataClass = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 123:
                    if (hasNext) {
                        other.mExtras = gson.getAdapter(new ObjectMapToken()).read(jsonReader);
                    } else {
                        other.mExtras = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 134:
                    if (hasNext) {
                        other.mBuilder = gson.getAdapter(Headers.Builder.class).read(jsonReader);
                    } else {
                        other.mBuilder = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 136:
                    if (hasNext) {
                        try {
                            // nextInt also accepts a numeric string such as "5". A value such as
                            // 1.5, "abc" or 3000000000 raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException so callers see Gson's usual parse
                            // error.
                            other.mPriority = jsonReader.nextInt();
                        } catch (NumberFormatException x) {
                            throw new JsonSyntaxException(x);
                        }
                    } else {
                        // A null priority is only consumed, and the int keeps its earlier value.
                        jsonReader.nextNull();
                    }
                    break;
                case 149:
                    if (hasNext) {
                        // 超时
                        try {
                            // Same parsing as priority: non-integral or out-of-range numbers end
                            // in JsonSyntaxException.
                            other.mConnectTimeout = jsonReader.nextInt();
                        } catch (NumberFormatException x) {
                            throw new JsonSyntaxException(x);
                        }
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 163:
                    if (hasNext) {
                        jsonToken = jsonReader.peek();
                        if (jsonToken != JsonToken.BOOLEAN) {
                            // A boolean becomes "true" or "false", and a number comes back as its
                            // text, so 12 gives "12".
                            other.mDownloadFile = jsonReader.nextString();
                        } else {
                            other.mDownloadFile = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        other.mDownloadFile = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 183:
                    if (hasNext) {
                        // 缓存
                        try {
                            // Same int handling as the other settings: a null is only consumed and
                            // leaves the keep time unchanged.
                            other.mCacheKeepTime = jsonReader.nextInt();
                        } catch (NumberFormatException x) {
                            throw new JsonSyntaxException(x);
                        }
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 213:
                    if (hasNext) {
                        // Same Boolean handling as the other flags: a string is parsed, and a null
                        // leaves the flag as it was.
                        other.mIsCsrfTokenRequest = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 218:
                    if (hasNext) {
                        other.mRequestMimeType = gson.getAdapter(MimeType.class).read(jsonReader);
                    } else {
                        other.mRequestMimeType = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 223:
                    if (hasNext) {
                        // Reads the list through the adapter that gson holds for the
                        // List<FileEntity> type.
                        other.mUploadFiles = gson.getAdapter(new FileEntityListToken()).read(jsonReader);
                    } else {
                        other.mUploadFiles = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 229:
                    // this code maps to no field, so its value is skipped
                    jsonReader.skipValue();
                    break;
                case 230:
                    if (hasNext) {
                        jsonToken = jsonReader.peek();
                        if (jsonToken != JsonToken.BOOLEAN) {
                            // mUrl uses the same text rules: a boolean or a number is stored as
                            // its text form.
                            other.mUrl = jsonReader.nextString();
                        } else {
                            other.mUrl = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        other.mUrl = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 237:
                    if (hasNext) {
                        other.mIsCacheRequest = gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                case 314:
                    if (hasNext) {
                        // The thread mode is read through whatever adapter gson holds for
                        // ThreadMode, which decides how the value is mapped to a constant.
                        other.mThreadMode = gson.getAdapter(ThreadMode.class).read(jsonReader);
                    } else {
                        other.mThreadMode = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // For an unlisted code the whole value is skipped, so the keys after it are
                    // still read.
                    jsonReader.skipValue();
                    break;
            }
        }

        // endObject consumes the closing brace, leaving the reader after this object.
        jsonReader.endObject();
        return other;
    }

    /** Type token of HttpRequest.mParams. */
    private static final class StringMapToken extends TypeToken<Map<String, String>> {
    }

    /** Type token of HttpRequest.mResDataClass. */
    private static final class ClassToken extends TypeToken<Class> {
    }

    /** Type token of HttpRequest.mExtras. */
    private static final class ObjectMapToken extends TypeToken<Map<String, Object>> {
    }
}
