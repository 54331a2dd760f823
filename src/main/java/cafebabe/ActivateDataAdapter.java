/*
 * Converts ActivateData to and from JSON as a Gson streaming TypeAdapter. Property names never
 * appear here. On write, the JsonWriteHandler emits each name from a numeric code before its
 * value. On read, the JsonIntReader turns each incoming name into a code, and the switch uses that
 * code to choose the field to fill. String lists go through Gson adapters looked up with the
 * StringListToken subclasses, and expire_in goes through a long adapter. A field's write code and
 * read code are separate numbers, so each side must stay matched to its own helper.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.ActivateData;

import java.io.IOException;
import java.util.List;

public final class ActivateDataAdapter extends TypeAdapter implements ControlMarker {
    /**
     * Looked up on every call for the adapters that handle the six string-list fields and
     * expire_in.
     */
    private Gson gson;
    /**
     * Maps each property name met in read to the int code that the switch dispatches on.
     */
    private JsonIntReader fieldIndexReader;
    /**
     * Emits the property name for a numeric code; write calls it right before each value.
     */
    private JsonWriteHandler tokenWriter;

    /**
     * Only stores the collaborators, without checking them, so a null one fails on the first write
     * or read instead of here.
     */
    public ActivateDataAdapter(Gson gson, JsonIntReader fieldIndexReader, JsonWriteHandler tokenWriter) {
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
        // Any argument that is not an ActivateData fails here with a ClassCastException.
        ActivateData activateData = (ActivateData) obj;
        Gson gson = this.gson;
        JsonWriteHandler tokenType = this.tokenWriter;
        type.beginObject();
        // lancon is a primitive and is written on every call, boxed to an Integer for
        // JsonWriter.value.
        tokenType.writeBody(type, 223);
        type.value(Integer.valueOf(activateData.lancon));
        if (obj != activateData.mac) {
            tokenType.writeBody(type, 111);
            type.value(activateData.mac);
        }
        if (obj != activateData.opt) {
            tokenType.writeBody(type, 280);
            type.value(activateData.opt);
        }
        if (obj != activateData.feedid) {
            tokenType.writeBody(type, 108);
            type.value(activateData.feedid);
        }
        if (obj != activateData.accesskey) {
            tokenType.writeBody(type, 242);
            type.value(activateData.accesskey);
        }
        if (obj != activateData.localkey) {
            tokenType.writeBody(type, 86);
            type.value(activateData.localkey);
        }
        if (obj != activateData.productuuid) {
            tokenType.writeBody(type, 118);
            type.value(activateData.productuuid);
        }
        if (obj != activateData.server) {
            tokenType.writeBody(type, 78);
            // Each call builds a fresh token instance. The adapter that GsonAdapterUtil picks for
            // that type and this list writes the value of the name just emitted.
            StringListToken7 strings = new StringListToken7();
            List<String> list = activateData.server;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.tcpaes) {
            tokenType.writeBody(type, 37);
            StringListToken5 strings = new StringListToken5();
            List<String> list = activateData.tcpaes;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.joylink_server) {
            tokenType.writeBody(type, 88);
            StringListToken4 strings = new StringListToken4();
            List<String> list = activateData.joylink_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.javs_server) {
            tokenType.writeBody(type, 119);
            StringListToken3 strings = new StringListToken3();
            List<String> list = activateData.javs_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.opengw_server) {
            tokenType.writeBody(type, 302);
            StringListToken2 strings = new StringListToken2();
            List<String> list = activateData.opengw_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.router_server) {
            tokenType.writeBody(type, 243);
            StringListToken1 strings = new StringListToken1();
            List<String> list = activateData.router_server;
            GsonAdapterUtil.resolveTypeAdapter(gson, strings, list).write(type, list);
        }
        if (obj != activateData.token_type) {
            tokenType.writeBody(type, 103);
            type.value(activateData.token_type);
        }
        if (obj != activateData.refresh_token) {
            tokenType.writeBody(type, 19);
            type.value(activateData.refresh_token);
        }
        if (obj != activateData.access_token) {
            tokenType.writeBody(type, 305);
            type.value(activateData.access_token);
        }
        // expire_in has no guard, so its name and value are written for every object.
        tokenType.writeBody(type, 59);
        Class<Long> cls = long.class;
        Long l = activateData.expire_in;
        // The adapter is resolved with the primitive long class, and the boxed field value is
        // passed in.
        GsonAdapterUtil.resolveClassAdapter(gson, cls, l).write(type, l);
        type.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ActivateData activateData = new ActivateData();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIndexReader;
        JsonReader jsonReader2 = jsonReader;
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // readCode must consume the property name, because the next peek has to see that
            // property's value.
            int readCode = jsonIntReader.readCode(jsonReader2);
            // False only for a JSON null. The null branches leave that token for the nextNull
            // after the switch.
            boolean z = jsonReader2.peek() != JsonToken.NULL;
            switch (readCode) {
                case 49:
                    if (z) {
                        // A JSON boolean is stored as its text and other scalars are read with
                        // nextString. For example, true becomes "true" and 42 becomes "42".
                        activateData.localkey = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        // continue skips the nextNull after the switch, because the value has
                        // already been consumed.
                        continue;
                    } else {
                        activateData.localkey = null;
                    }
                    // break reaches the nextNull after the switch, which consumes the JSON null
                    // the field was set from.
                    break;
                case 84:
                    if (z) {
                        activateData.mac = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.mac = null;
                    }
                    break;
                case 87:
                    // A null expire_in is only consumed. The field is not reset, so it keeps its
                    // default.
                    if (!z) {
                        break;
                    }
                    // The value is read through Gson's Long adapter and unboxed into the primitive
                    // field.
                    activateData.expire_in = gson.getAdapter(Long.class).read(jsonReader2).longValue();
                    continue;
                case 113:
                    if (z) {
                        activateData.javs_server = (List) gson.getAdapter(new StringListToken3()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.javs_server = null;
                        break;
                    }
                case 119:
                    if (z) {
                        activateData.feedid = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.feedid = null;
                    }
                    break;
                case 121:
                    if (z) {
                        activateData.accesskey = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.accesskey = null;
                    }
                    break;
                case 125:
                    if (z) {
                        activateData.router_server = (List) gson.getAdapter(new StringListToken1()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.router_server = null;
                        break;
                    }
                case 140:
                    if (z) {
                        activateData.productuuid = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.productuuid = null;
                    }
                    break;
                case 151:
                    if (z) {
                        activateData.opengw_server = (List) gson.getAdapter(new StringListToken2()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.opengw_server = null;
                        break;
                    }
                case 153:
                    if (z) {
                        activateData.tcpaes = (List) gson.getAdapter(new StringListToken5()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.tcpaes = null;
                        break;
                    }
                case 166:
                    if (z) {
                        activateData.opt = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.opt = null;
                    }
                    break;
                case 170:
                    if (z) {
                        activateData.joylink_server = (List) gson.getAdapter(new StringListToken4()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.joylink_server = null;
                        break;
                    }
                case 236:
                    if (z) {
                        try {
                            // nextInt accepts a number or a numeric string. Text such as "abc" or
                            // a fraction such as 1.5 gives NumberFormatException, which is
                            // rethrown as Gson's JsonSyntaxException. A null lancon falls to break
                            // and leaves the field unchanged.
                            activateData.lancon = jsonReader2.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 258:
                    if (z) {
                        activateData.access_token = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.access_token = null;
                    }
                    break;
                case 269:
                    if (z) {
                        activateData.token_type = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.token_type = null;
                        break;
                    }
                case 294:
                    if (z) {
                        activateData.server = (List) gson.getAdapter(new StringListToken7()).read(jsonReader2);
                        continue;
                    } else {
                        activateData.server = null;
                        break;
                    }
                case 308:
                    if (z) {
                        activateData.refresh_token = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    } else {
                        activateData.refresh_token = null;
                    }
                    break;
                // Codes with no case skip the whole value, nested arrays or objects included, so
                // unknown properties are ignored.
                default:
                    jsonReader2.skipValue();
                    continue;
            }
            // Reached only through a break, which every case takes when the value is a JSON null.
            jsonReader2.nextNull();
        }
        // Runs once hasNext reports no more properties, closing the object opened before the loop.
        jsonReader2.endObject();
        return activateData;
    }
}
