/*
 * Converts AuthToken to and from JSON as a Gson TypeAdapter. All seven of its fields are handled
 * as strings. write emits each name through the JsonWriteHandler from a numeric code, then writes
 * the string. read asks the JsonIntReader for a code per property and fills the matching field. A
 * field's write code and read code are different numbers.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.authorize.AuthToken;

import java.io.IOException;

public final class AuthTokenAdapter extends TypeAdapter implements ControlMarker {
    private Gson gson;
    private JsonIntReader fieldIndexReader;
    private JsonWriteHandler tokenWriter;

    public AuthTokenAdapter(Gson gson, JsonIntReader fieldIndexReader, JsonWriteHandler tokenWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object cast) throws IOException {
        JsonWriter type = jsonWriter;
        Object obj = cast;
        if (obj == null) {
            type.nullValue();
            return;
        }
        // Any argument that is not an AuthToken fails here with a ClassCastException.
        AuthToken authToken = (AuthToken) obj;
        JsonWriteHandler tokenType = this.tokenWriter;
        type.beginObject();
        if (obj != authToken.uid) {
            tokenType.writeBody(type, 11);
            type.value(authToken.uid);
        }
        if (obj != authToken.avatar) {
            tokenType.writeBody(type, 274);
            type.value(authToken.avatar);
        }
        if (obj != authToken.userNick) {
            tokenType.writeBody(type, 153);
            type.value(authToken.userNick);
        }
        if (obj != authToken.time) {
            tokenType.writeBody(type, 249);
            type.value(authToken.time);
        }
        if (obj != authToken.expiresIn) {
            tokenType.writeBody(type, 31);
            type.value(authToken.expiresIn);
        }
        if (obj != authToken.accessToken) {
            tokenType.writeBody(type, 219);
            type.value(authToken.accessToken);
        }
        if (obj != authToken.refreshToken) {
            tokenType.writeBody(type, 279);
            type.value(authToken.refreshToken);
        }
        type.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AuthToken authToken = new AuthToken();
        JsonIntReader jsonIntReader = this.fieldIndexReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // readCode has to consume the name, so that the peek that follows sees the value.
            int readCode = jsonIntReader.readCode(jsonReader2);
            boolean z = jsonReader2.peek() != JsonToken.NULL;
            switch (readCode) {
                case 32:
                    if (z) {
                        // A boolean is stored as "true" or "false". Other scalars go through
                        // nextString, so a number such as 3600 is stored as "3600".
                        authToken.uid = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.uid = null;
                    }
                    // Null values fall through to the nextNull below the switch, which consumes
                    // them after the field is cleared.
                    break;
                case 36:
                    if (z) {
                        authToken.accessToken = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.accessToken = null;
                        break;
                    }
                case 77:
                    if (z) {
                        authToken.expiresIn = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.expiresIn = null;
                        break;
                    }
                case 132:
                    if (z) {
                        authToken.time = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.time = null;
                        break;
                    }
                case 176:
                    if (z) {
                        authToken.refreshToken = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.refreshToken = null;
                        break;
                    }
                case 241:
                    if (z) {
                        authToken.avatar = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.avatar = null;
                        break;
                    }
                case 292:
                    if (z) {
                        authToken.userNick = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        authToken.userNick = null;
                        break;
                    }
                // Unrecognised codes skip the value, so extra properties do no harm.
                default:
                    jsonReader2.skipValue();
                    continue;
            }
            // Reached only through a break, that is, only for a JSON null.
            jsonReader2.nextNull();
        }
        jsonReader2.endObject();
        return authToken;
    }
}
