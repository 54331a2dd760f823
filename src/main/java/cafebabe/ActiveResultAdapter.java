/*
 * Serialises and deserialises ActiveResult for Gson, naming members by numeric codes. write emits
 * the members in a fixed order: feed_id, access_key and server_time as plain string values, the
 * three list members through adapters resolved from per-member token objects, and c_idt and
 * servers_info through class adapters. read turns each key into a code with jsonIntReader, matches
 * it against eight codes and fills the selected member. String members also accept JSON booleans,
 * and lists and nested objects are read through adapters fetched from gson. Unmatched codes are
 * skipped.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.activate.ActiveResult;
import com.jd.smartcloudmobilesdk.activate.CloudIdt;
import com.jd.smartcloudmobilesdk.activate.ServersInfo;

import java.io.IOException;
import java.util.List;

public final class ActiveResultAdapter extends TypeAdapter implements ControlMarker {

    /**
     * Supplies the adapters for the three list members and for CloudIdt and ServersInfo.
     */
    private Gson gson;

    /**
     * Turns each incoming key into the code that read matches on.
     */
    private JsonIntReader jsonIntReader;

    /**
     * Writes member names from codes. Write and read use different numbers per member: feed_id is
     * written with 81 but recognised on read as 312, and servers_info is written with 126 while
     * read maps 42 to it.
     */
    private JsonWriteHandler jsonWriteHandler;

    public ActiveResultAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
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
        ActiveResult activeResult = (ActiveResult) obj;
        Gson gson = this.gson;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) activeResult != activeResult.feed_id) {
            jsonWriteHandler.writeBody(jsonWriter, 81);
            jsonWriter.value(activeResult.feed_id);
        }
        if ((Object) activeResult != activeResult.access_key) {
            jsonWriteHandler.writeBody(jsonWriter, 148);
            jsonWriter.value(activeResult.access_key);
        }
        if ((Object) activeResult != activeResult.server_time) {
            jsonWriteHandler.writeBody(jsonWriter, 1);
            jsonWriter.value(activeResult.server_time);
        }
        if ((Object) activeResult != activeResult.server_ip) {
            jsonWriteHandler.writeBody(jsonWriter, 139);
            // A fresh token object is created on each write and passed, together with the value,
            // to resolveTypeAdapter to get the adapter for server_ip. read uses the same token
            // class for this member, so the pairing must stay consistent.
            StringListToken6 typeToken = new StringListToken6();
            GsonAdapterUtil.resolveTypeAdapter(gson, typeToken, activeResult.server_ip).write(jsonWriter, activeResult.server_ip);
        }
        if ((Object) activeResult != activeResult.aes_server_ip) {
            jsonWriteHandler.writeBody(jsonWriter, 193);
            StringListToken8 typeToken2 = new StringListToken8();
            GsonAdapterUtil.resolveTypeAdapter(gson, typeToken2, activeResult.aes_server_ip).write(jsonWriter, activeResult.aes_server_ip);
        }
        if ((Object) activeResult != activeResult.joylink_server) {
            jsonWriteHandler.writeBody(jsonWriter, 88);
            StringListToken9 typeToken3 = new StringListToken9();
            GsonAdapterUtil.resolveTypeAdapter(gson, typeToken3, activeResult.joylink_server).write(jsonWriter, activeResult.joylink_server);
        }
        // Nested objects are delegated to adapters resolved for their declared class and current
        // value.
        if ((Object) activeResult != activeResult.c_idt) {
            jsonWriteHandler.writeBody(jsonWriter, 308);
            GsonAdapterUtil.resolveClassAdapter(gson, CloudIdt.class, activeResult.c_idt).write(jsonWriter, activeResult.c_idt);
        }
        if ((Object) activeResult != activeResult.servers_info) {
            jsonWriteHandler.writeBody(jsonWriter, 126);
            GsonAdapterUtil.resolveClassAdapter(gson, ServersInfo.class, activeResult.servers_info).write(jsonWriter, activeResult.servers_info);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any member whose key is missing from the input keeps the value the ActiveResult
        // constructor leaves in it.
        ActiveResult activeResult = new ActiveResult();
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // each key is resolved to a numeric field code
            int readCode = jsonIntReader.readCode(jsonReader);
            // hasValue is read before consuming anything, so a JSON null can be stored as null and
            // stepped over with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested conditions form a dispatch on the code: 6 is c_idt, 21 server_ip, 42
            // servers_info, 145 aes_server_ip, 170 joylink_server, 174 server_time, 296 access_key
            // and 312 feed_id.
            if (readCode != 6) {
                if (readCode != 21) {
                    if (readCode != 42) {
                        if (readCode != 145) {
                            if (readCode != 170) {
                                if (readCode != 174) {
                                    if (readCode != 296) {
                                        if (readCode != 312) {
                                            // Codes outside the eight above skip their entire
                                            // value.
                                            jsonReader.skipValue();
                                        } else if (hasValue) {
                                            // A boolean is stored as its text, so true becomes
                                            // "true". Anything else goes through nextString, which
                                            // in Gson also returns numbers as text but throws on
                                            // an object or array.
                                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                activeResult.feed_id = jsonReader.nextString();
                                            } else {
                                                activeResult.feed_id = Boolean.toString(jsonReader.nextBoolean());
                                            }
                                        } else {
                                            activeResult.feed_id = null;
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            activeResult.access_key = jsonReader.nextString();
                                        } else {
                                            activeResult.access_key = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                    } else {
                                        activeResult.access_key = null;
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                        activeResult.server_time = jsonReader.nextString();
                                    } else {
                                        activeResult.server_time = Boolean.toString(jsonReader.nextBoolean());
                                    }
                                } else {
                                    activeResult.server_time = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                // The list is read through an adapter for the same token class
                                // write uses, then cast to a raw List.
                                activeResult.joylink_server = (List) gson.getAdapter(new StringListToken9()).read(jsonReader);
                            } else {
                                activeResult.joylink_server = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            activeResult.aes_server_ip = (List) gson.getAdapter(new StringListToken8()).read(jsonReader);
                        } else {
                            activeResult.aes_server_ip = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        activeResult.servers_info = gson.getAdapter(ServersInfo.class).read(jsonReader);
                    } else {
                        activeResult.servers_info = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    activeResult.server_ip = (List) gson.getAdapter(new StringListToken6()).read(jsonReader);
                } else {
                    activeResult.server_ip = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                activeResult.c_idt = gson.getAdapter(CloudIdt.class).read(jsonReader);
            } else {
                activeResult.c_idt = null;
                jsonReader.nextNull();
            }
        }
        // Closing the object requires every value in it to have been read or skipped.
        jsonReader.endObject();
        return activeResult;
    }
}
