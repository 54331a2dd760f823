/*
 * Converts AuthModel to and from JSON for Gson, with member names expressed as numeric codes.
 * write emits access_token, refresh_token, expire_in and token_type in that order. expire_in is a
 * primitive long and is written on every call through the adapter resolved for Long.TYPE. read
 * maps each key to a code through jsonIntReader and sets the member that code selects, accepting
 * booleans as text for the three string members.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.AuthModel;

import java.io.IOException;

public final class AuthModelAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Used only to obtain the long adapter for expire_in.
     */
    private Gson gson;

    /**
     * Turns each incoming key into the code the read dispatch uses.
     */
    private JsonIntReader jsonIntReader;

    /**
     * Writes a member name for each code; for example access_token is written with 305 but
     * recognised on read as 258.
     */
    private JsonWriteHandler jsonWriteHandler;

    public AuthModelAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AuthModel authModel = (AuthModel) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) authModel != authModel.access_token) {
            jsonWriteHandler.writeBody(jsonWriter, 305);
            jsonWriter.value(authModel.access_token);
        }
        if ((Object) authModel != authModel.refresh_token) {
            jsonWriteHandler.writeBody(jsonWriter, 19);
            jsonWriter.value(authModel.refresh_token);
        }
        // expire_in is written without a condition because a primitive long always has a value; it
        // is boxed with Long.valueOf for the adapter.
        jsonWriteHandler.writeBody(jsonWriter, 59);
        GsonAdapterUtil.resolveClassAdapter(gson, Long.TYPE, Long.valueOf(authModel.expire_in)).write(jsonWriter, Long.valueOf(authModel.expire_in));
        if ((Object) authModel != authModel.token_type) {
            jsonWriteHandler.writeBody(jsonWriter, 103);
            jsonWriter.value(authModel.token_type);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Members whose keys are absent keep the constructor's values.
        AuthModel authModel = new AuthModel();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // each key is resolved to a numeric field code
            int readCode = jsonIntReader.readCode(jsonReader);
            // Checked before consuming, so null values can be handled separately from real ones.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Dispatch on the code: 87 is expire_in, 258 access_token, 269 token_type and 308
            // refresh_token; any other code is skipped.
            if (readCode != 87) {
                if (readCode != 258) {
                    if (readCode != 269) {
                        if (readCode != 308) {
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            // A boolean is kept as its text. Otherwise nextString is used, which
                            // also accepts numbers and returns them as text.
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                authModel.refresh_token = jsonReader.nextString();
                            } else {
                                authModel.refresh_token = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            authModel.refresh_token = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            authModel.token_type = jsonReader.nextString();
                        } else {
                            authModel.token_type = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        authModel.token_type = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        authModel.access_token = jsonReader.nextString();
                    } else {
                        authModel.access_token = Boolean.toString(jsonReader.nextBoolean());
                    }
                } else {
                    authModel.access_token = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // Gson's Long adapter reads the number, which is then unboxed into the primitive
                // field.
                authModel.expire_in = gson.getAdapter(Long.class).read(jsonReader).longValue();
            } else {
                // A long cannot hold null, so the null is only consumed. The field keeps its
                // earlier value: the constructor's default, or one set by an earlier expire_in
                // key.
                jsonReader.nextNull();
            }
        }
        // Succeeds only after every value in the object has been read or skipped.
        jsonReader.endObject();
        return authModel;
    }
}
