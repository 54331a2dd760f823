/*
 * Converts ResultProduct objects to and from JSON objects for Gson, and names properties by
 * integer codes. write emits eleven properties, each preceded by a code handed to the
 * JsonWriteHandler. read asks the JsonIntReader for the code of every property name and dispatches
 * it through four nested switches to one of eleven fields. Ten fields are strings read leniently,
 * while is_show_resetjoinnet goes through the Boolean adapter of the Gson instance given to the
 * constructor. Properties with unknown codes are skipped, so extra keys in the input do not fail
 * the read.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultProduct;

import java.io.IOException;

public final class ProductTypeAdapter extends TypeAdapter implements ControlMarker {

    private JsonWriteHandler jsonWriteHandler;

    private JsonIntReader jsonIntReader;

    private Gson gson;

    public ProductTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.jsonIntReader = jsonIntReader;
        this.jsonWriteHandler = jsonWriteHandler;
    }

    /**
     * A null product is written as JSON null; otherwise properties go out in a fixed order, from
     * p_img_url through template_type, with is_show_resetjoinnet last.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResultProduct resultProduct = (ResultProduct) obj;
        JsonWriteHandler jsonWriteHandler = this.jsonWriteHandler;
        jsonWriter.beginObject();
        if ((Object) resultProduct != resultProduct.p_img_url) {
            // Every property takes two calls in this order: the handler first receives the code,
            // 167 here, and only then is the value written, so each code sits directly before its
            // value.
            jsonWriteHandler.writeBody(jsonWriter, 167);
            jsonWriter.value(resultProduct.p_img_url);
        }
        if ((Object) resultProduct != resultProduct.product_id) {
            jsonWriteHandler.writeBody(jsonWriter, 122);
            jsonWriter.value(resultProduct.product_id);
        }
        if ((Object) resultProduct != resultProduct.product_name) {
            jsonWriteHandler.writeBody(jsonWriter, 263);
            jsonWriter.value(resultProduct.product_name);
        }
        if ((Object) resultProduct != resultProduct.type_desc) {
            jsonWriteHandler.writeBody(jsonWriter, 95);
            jsonWriter.value(resultProduct.type_desc);
        }
        if ((Object) resultProduct != resultProduct.type_name) {
            jsonWriteHandler.writeBody(jsonWriter, 97);
            jsonWriter.value(resultProduct.type_name);
        }
        if ((Object) resultProduct != resultProduct.share_flag) {
            jsonWriteHandler.writeBody(jsonWriter, 181);
            jsonWriter.value(resultProduct.share_flag);
        }
        if ((Object) resultProduct != resultProduct.config_type) {
            jsonWriteHandler.writeBody(jsonWriter, 187);
            jsonWriter.value(resultProduct.config_type);
        }
        if ((Object) resultProduct != resultProduct.product_uuid) {
            jsonWriteHandler.writeBody(jsonWriter, 96);
            jsonWriter.value(resultProduct.product_uuid);
        }
        if ((Object) resultProduct != resultProduct.protocol_version) {
            jsonWriteHandler.writeBody(jsonWriter, 318);
            jsonWriter.value(resultProduct.protocol_version);
        }
        if ((Object) resultProduct != resultProduct.template_type) {
            jsonWriteHandler.writeBody(jsonWriter, 101);
            jsonWriter.value(resultProduct.template_type);
        }
        // is_show_resetjoinnet has no condition in front of it and is written on every call.
        jsonWriteHandler.writeBody(jsonWriter, 293);
        jsonWriter.value(resultProduct.is_show_resetjoinnet);
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null and otherwise expects an object; beginObject throws
     * IllegalStateException on any other token, such as an array or a bare string.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new ResultProduct is filled on each call; fields whose codes never appear keep what
        // its constructor set.
        ResultProduct resultProduct = new ResultProduct();
        // Gson is held in a local because case 147 needs it for the Boolean adapter.
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.jsonIntReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readCode has to leave the reader on the property's value, because notNull is taken
            // from the very next token before any branch consumes that value.
            int readCode = jsonIntReader.readCode(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            String str = null;
            // Codes are tried in four groups of rising numbers: 0, 9 and 73 here, then 108 to 147,
            // then 191 and 286, then 311 and 318. A handled non-null value ends in continue and
            // skips the nextNull at the bottom. A null value ends in break, which leaves only the
            // innermost switch, but every nested switch is the last statement of its default
            // branch, so control still reaches that nextNull.
            switch (readCode) {
                case 0:
                    if (notNull) {
                        // Worked example for code 0: a value of true stores type_desc "true", 12
                        // stores "12" because nextString returns numbers as text, and null stores
                        // null and breaks out to the shared nextNull. An object or array value
                        // makes nextString throw IllegalStateException.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        resultProduct.type_desc = str;
                        continue;
                    } else {
                        resultProduct.type_desc = null;
                        break;
                    }
                case 9:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        resultProduct.product_name = str;
                        continue;
                    } else {
                        resultProduct.product_name = null;
                        break;
                    }
                case 73:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            str = jsonReader.nextString();
                        } else {
                            str = Boolean.toString(jsonReader.nextBoolean());
                        }
                        resultProduct.p_img_url = str;
                        continue;
                    } else {
                        resultProduct.p_img_url = null;
                        break;
                    }
                default:
                    switch (readCode) {
                        case 108:
                            if (notNull) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                resultProduct.type_name = str;
                                continue;
                            } else {
                                resultProduct.type_name = null;
                                break;
                            }
                        case 115:
                            if (notNull) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                resultProduct.protocol_version = str;
                                continue;
                            } else {
                                resultProduct.protocol_version = null;
                                break;
                            }
                        case 118:
                            if (notNull) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    str = jsonReader.nextString();
                                } else {
                                    str = Boolean.toString(jsonReader.nextBoolean());
                                }
                                resultProduct.product_uuid = str;
                                continue;
                            } else {
                                resultProduct.product_uuid = null;
                                break;
                            }
                        // This case alone leaves its field untouched on null: there is no
                        // assignment before break, so the shared nextNull consumes the value and
                        // is_show_resetjoinnet keeps its earlier value. A non-null value is read
                        // by whatever adapter the Gson instance holds for Boolean; with Gson's
                        // built-in one a string is parsed, so "yes" gives false.
                        case 147:
                            if (notNull) {
                                resultProduct.is_show_resetjoinnet = gson.getAdapter(Boolean.class).read(jsonReader);
                                continue;
                            }
                            break;
                        default:
                            // Third group: 191 fills product_id and 286 fills template_type;
                            // anything else moves on to the last group.
                            switch (readCode) {
                                case 191:
                                    if (notNull) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            str = jsonReader.nextString();
                                        } else {
                                            str = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        resultProduct.product_id = str;
                                        continue;
                                    } else {
                                        resultProduct.product_id = null;
                                        break;
                                    }
                                case 286:
                                    if (notNull) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            str = jsonReader.nextString();
                                        } else {
                                            str = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        resultProduct.template_type = str;
                                        continue;
                                    } else {
                                        resultProduct.template_type = null;
                                        break;
                                    }
                                default:
                                    // Last group, codes 311 for config_type and 318 for
                                    // share_flag.
                                    switch (readCode) {
                                        case 311:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                resultProduct.config_type = str;
                                                continue;
                                            } else {
                                                resultProduct.config_type = null;
                                                break;
                                            }
                                        case 318:
                                            if (notNull) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    str = jsonReader.nextString();
                                                } else {
                                                    str = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                resultProduct.share_flag = str;
                                                continue;
                                            } else {
                                                resultProduct.share_flag = null;
                                                break;
                                            }
                                        default:
                                            // Reached only by codes that none of the four switches
                                            // handle; skipValue discards the whole value, nested
                                            // objects and arrays included, and continue bypasses
                                            // the nextNull below.
                                            jsonReader.skipValue();
                                            continue;
                                    }
                            }
                    }
            }
            // a known property holding JSON null is consumed here
            jsonReader.nextNull();
        }
        // endObject succeeds only when every property has been consumed; each branch above reads,
        // nulls or skips exactly one value, which keeps the reader on the next name or the closing
        // brace.
        jsonReader.endObject();
        return resultProduct;
    }
}
