/*
 * Converts Stream objects, with ten string properties, to and from JSON objects for Gson, and
 * names properties by integer codes. write hands each property's code to the JsonWriteHandler and
 * then writes the string, in the order current_value, master_flag, stream_id, stream_name,
 * stream_type, units, at, value_des, ptype, tag_id. read turns every property name into a code
 * with the JsonIntReader and sends it through four nested switches, one field per code. All fields
 * use the same lenient rule, where booleans and numbers are kept as text.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Stream;

import java.io.IOException;

public final class StreamTypeAdapter extends TypeAdapter implements ControlMarker {

    private JsonWriteHandler jsonWriteHandler;

    private JsonIntReader jsonIntReader;

    private Gson gson;

    public StreamTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    /**
     * A null stream becomes JSON null; otherwise an object is opened and its properties are
     * written in a fixed order.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Stream stream = (Stream) obj;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) stream != stream.current_value) {
            // Each property is the same two calls, code first and value second: 67 for
            // current_value, then 99, 40, 142, 9, 174, 0, 55, 42 and finally 169 for tag_id. The
            // String overload of value writes a null string as JSON null.
            jsonWriteHandler.writeBody(jsonWriter, 67);
            jsonWriter.value(stream.current_value);
        }
        if ((Object) stream != stream.master_flag) {
            jsonWriteHandler.writeBody(jsonWriter, 99);
            jsonWriter.value(stream.master_flag);
        }
        if ((Object) stream != stream.stream_id) {
            jsonWriteHandler.writeBody(jsonWriter, 40);
            jsonWriter.value(stream.stream_id);
        }
        if ((Object) stream != stream.stream_name) {
            jsonWriteHandler.writeBody(jsonWriter, 142);
            jsonWriter.value(stream.stream_name);
        }
        if ((Object) stream != stream.stream_type) {
            jsonWriteHandler.writeBody(jsonWriter, 9);
            jsonWriter.value(stream.stream_type);
        }
        if ((Object) stream != stream.units) {
            jsonWriteHandler.writeBody(jsonWriter, 174);
            jsonWriter.value(stream.units);
        }
        if ((Object) stream != stream.at) {
            jsonWriteHandler.writeBody(jsonWriter, 0);
            jsonWriter.value(stream.at);
        }
        if ((Object) stream != stream.value_des) {
            jsonWriteHandler.writeBody(jsonWriter, 55);
            jsonWriter.value(stream.value_des);
        }
        if ((Object) stream != stream.ptype) {
            jsonWriteHandler.writeBody(jsonWriter, 42);
            jsonWriter.value(stream.ptype);
        }
        if ((Object) stream != stream.tag_id) {
            jsonWriteHandler.writeBody(jsonWriter, 169);
            jsonWriter.value(stream.tag_id);
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for JSON null; any other non-object token makes beginObject throw
     * IllegalStateException, so a Stream must arrive as a JSON object.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new Stream is made on each call; fields whose codes never appear keep what Stream's
        // constructor set.
        Stream stream = new Stream();
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // notNull is recorded once, right after readCode has left the reader on the value,
            // because the branches below consume that value and a later peek would see the next
            // name.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            String str = null;
            // Codes go through four groups: 28 and 57 here, then 100 and 103, then 137 and 156,
            // then 214, 249, 275 and 298. A stored non-null value ends with continue and skips the
            // shared nextNull. A null value ends with break, which exits only its own switch, but
            // every inner switch is the last statement of its default branch, so control falls to
            // that nextNull.
            switch (readCode) {
                // Worked example for code 28: value false stores tag_id "false", 42 stores "42"
                // since nextString returns numbers as text, and null stores null and leaves the
                // null for the nextNull below. An object or array here makes nextString throw
                // IllegalStateException.
                case 28:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        stream.tag_id = str;
                        continue;
                    } else {
                        // Nulls are assigned explicitly, so if a code repeats, a later null or
                        // value overwrites the earlier one and the last occurrence wins.
                        stream.tag_id = null;
                        break;
                    }
                case 57:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        stream.master_flag = str;
                        continue;
                    } else {
                        stream.master_flag = null;
                        break;
                    }
                default:
                    // Second group: 100 fills stream_id and 103 fills current_value.
                    switch (readCode) {
                        case 100:
                            if (notNull) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                stream.stream_id = str;
                                continue;
                            } else {
                                stream.stream_id = null;
                                break;
                            }
                        case 103:
                            if (notNull) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                stream.current_value = str;
                                continue;
                            } else {
                                stream.current_value = null;
                                break;
                            }
                        default:
                            // Third group: 137 fills ptype and 156 fills units.
                            switch (readCode) {
                                case 137:
                                    if (notNull) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            str = jsonReader.nextString();
                                        } else {
                                            str = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        stream.ptype = str;
                                        continue;
                                    } else {
                                        stream.ptype = null;
                                        break;
                                    }
                                case 156:
                                    if (notNull) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            str = jsonReader.nextString();
                                        } else {
                                            str = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        stream.units = str;
                                        continue;
                                    } else {
                                        stream.units = null;
                                        break;
                                    }
                                default:
                                    // Last group: 214 for at, 249 for stream_name, 275 for
                                    // stream_type and 298 for value_des.
                                    switch (readCode) {
                                        case 214:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                stream.at = str;
                                                continue;
                                            } else {
                                                stream.at = null;
                                                break;
                                            }
                                        case 249:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                stream.stream_name = str;
                                                continue;
                                            } else {
                                                stream.stream_name = null;
                                                break;
                                            }
                                        case 275:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                stream.stream_type = str;
                                                continue;
                                            } else {
                                                stream.stream_type = null;
                                                break;
                                            }
                                        case 298:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                stream.value_des = str;
                                                continue;
                                            } else {
                                                stream.value_des = null;
                                                break;
                                            }
                                        default:
                                            // Any code not matched by the four groups lands here;
                                            // skipValue drops the value with all its nested
                                            // content, and continue skips the nextNull.
                                            jsonReader.skipValue();
                                            continue;
                                    }
                            }
                    }
            }
            // a known property holding JSON null is consumed here
            jsonReader.nextNull();
        }
        // endObject needs the reader at the closing brace, which holds because every branch above
        // consumes exactly one value per property.
        jsonReader.endObject();
        return stream;
    }
}
