/*
 * Serializes ProductModel to and from JSON by hand, as a Gson TypeAdapter. write emits a fixed
 * sequence of members, calling the JsonWriteHandler with a numeric code before each value. read
 * loops over the object's members, asks the JsonIntReader for a code for each one, and a switch on
 * that code chooses which field to fill. String fields also take numbers and booleans as text,
 * while int fields go through nextInt. The write codes and the read codes are separate numberings,
 * so the same number can mean different fields on each side.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jd.smartcloudmobilesdk.confignet.wifi.ProductModel;

import java.io.IOException;

public final class ProductModelTypeAdapter extends TypeAdapter implements ControlMarker {
    private JsonIntReader fieldIdReader;
    private JsonWriteHandler fieldNameWriter;
    private Gson gson;

    public ProductModelTypeAdapter(Gson gson, JsonIntReader jsonIntReader, JsonWriteHandler jsonWriteHandler) {
        this.gson = gson;
        this.fieldIdReader = jsonIntReader;
        this.fieldNameWriter = jsonWriteHandler;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null ProductModel is written as a JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ProductModel productModel = (ProductModel) obj;
        JsonWriteHandler jsonWriteHandler = this.fieldNameWriter;
        jsonWriter.beginObject();
        // String members are emitted in this fixed order, each after its own writeBody code; read
        // accepts members in any order, so the order only shapes the produced text.
        if ((Object) productModel != productModel.img_url) {
            jsonWriteHandler.writeBody(jsonWriter, 133);
            jsonWriter.value(productModel.img_url);
        }
        if ((Object) productModel != productModel.product_id) {
            jsonWriteHandler.writeBody(jsonWriter, 122);
            jsonWriter.value(productModel.product_id);
        }
        if ((Object) productModel != productModel.config_type) {
            jsonWriteHandler.writeBody(jsonWriter, 187);
            jsonWriter.value(productModel.config_type);
        }
        if ((Object) productModel != productModel.description) {
            jsonWriteHandler.writeBody(jsonWriter, 319);
            jsonWriter.value(productModel.description);
        }
        if ((Object) productModel != productModel.name) {
            jsonWriteHandler.writeBody(jsonWriter, 69);
            jsonWriter.value(productModel.name);
        }
        if ((Object) productModel != productModel.protocol_version) {
            jsonWriteHandler.writeBody(jsonWriter, 318);
            jsonWriter.value(productModel.protocol_version);
        }
        if ((Object) productModel != productModel.product_uuid) {
            jsonWriteHandler.writeBody(jsonWriter, 96);
            jsonWriter.value(productModel.product_uuid);
        }
        if ((Object) productModel != productModel.is_iot_alpha) {
            jsonWriteHandler.writeBody(jsonWriter, 33);
            jsonWriter.value(productModel.is_iot_alpha);
        }
        // Six members are written on every call with no guard: lancon, trantype, is_support,
        // main_sub_type, newdesc and device_activate_type. The int ones are cast to long, so a
        // lancon of 2 is written as 2.
        jsonWriteHandler.writeBody(jsonWriter, 223);
        jsonWriter.value((long) productModel.lancon);
        jsonWriteHandler.writeBody(jsonWriter, 284);
        jsonWriter.value((long) productModel.trantype);
        // is_support is passed to JsonWriter.value without a cast; on the read side it comes back
        // through Gson's Boolean adapter.
        jsonWriteHandler.writeBody(jsonWriter, 285);
        jsonWriter.value(productModel.is_support);
        if ((Object) productModel != productModel.device_type) {
            jsonWriteHandler.writeBody(jsonWriter, 255);
            jsonWriter.value(productModel.device_type);
        }
        // main_sub_type is also unconditional; read picks it up under code 133.
        jsonWriteHandler.writeBody(jsonWriter, 4);
        jsonWriter.value((long) productModel.main_sub_type);
        if ((Object) productModel != productModel.secret_key) {
            jsonWriteHandler.writeBody(jsonWriter, 160);
            jsonWriter.value(productModel.secret_key);
        }
        // newdesc is always written; read fills it from code 94.
        jsonWriteHandler.writeBody(jsonWriter, 73);
        jsonWriter.value((long) productModel.newdesc);
        if ((Object) productModel != productModel.cid) {
            jsonWriteHandler.writeBody(jsonWriter, 226);
            jsonWriter.value(productModel.cid);
        }
        if ((Object) productModel != productModel.version) {
            jsonWriteHandler.writeBody(jsonWriter, 301);
            jsonWriter.value(productModel.version);
        }
        if ((Object) productModel != productModel.challenge_c2d) {
            jsonWriteHandler.writeBody(jsonWriter, 260);
            jsonWriter.value(productModel.challenge_c2d);
        }
        if ((Object) productModel != productModel.soft_apname) {
            jsonWriteHandler.writeBody(jsonWriter, 32);
            jsonWriter.value(productModel.soft_apname);
        }
        if ((Object) productModel != productModel.token) {
            jsonWriteHandler.writeBody(jsonWriter, 104);
            jsonWriter.value(productModel.token);
        }
        if ((Object) productModel != productModel.devicegw_server) {
            jsonWriteHandler.writeBody(jsonWriter, 222);
            jsonWriter.value(productModel.devicegw_server);
        }
        // device_activate_type is the last member before the object is closed, and it is always
        // present.
        jsonWriteHandler.writeBody(jsonWriter, 175);
        jsonWriter.value((long) productModel.device_activate_type);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int i;
        // A top-level JSON null yields a null result after skipValue consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ProductModel productModel = new ProductModel();
        // gson is kept here only for the is_support case, which hands its value to Gson's
        // registered Boolean adapter.
        Gson gson = this.gson;
        JsonIntReader jsonIntReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readCode = jsonIntReader.readCode(jsonReader);
            // i is 1 when the value is not a JSON null, and each case checks it before reading.
            if (jsonReader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // These codes do not match the write codes. Here 133 fills main_sub_type, while write
            // uses 133 before img_url. Here 104 fills name, while write uses 104 before token.
            switch (readCode) {
                case 11:
                    if (i != 0) {
                        // continue skips the trailing nextNull because the value has already been
                        // consumed. A null value assigns null, then breaks out of the switch so
                        // that nextNull consumes it.
                        productModel.device_type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.device_type = null;
                        break;
                    }
                case 18:
                    if (i != 0) {
                        productModel.soft_apname = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.soft_apname = null;
                        break;
                    }
                case 25:
                    if (i != 0) {
                        productModel.challenge_c2d = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.challenge_c2d = null;
                        break;
                    }
                case 29:
                    if (i != 0) {
                        try {
                            // trantype takes an int through nextInt, or a string holding one; a
                            // value such as "1.5" raises a NumberFormatException, which is
                            // rethrown as JsonSyntaxException.
                            productModel.trantype = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // On a JSON null the int field keeps the value it already has, and control
                    // drops to nextNull.
                    break;
                case 72:
                    if (i != 0) {
                        // Gson's Boolean adapter reads the value and also parses a quoted "true"
                        // or "false". A JSON null never reaches the adapter, because the i check
                        // routes it to nextNull.
                        productModel.is_support = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    // A null is_support value leaves the field as the new ProductModel holds it.
                    break;
                case 94:
                    if (i != 0) {
                        try {
                            // newdesc follows the same int path: a non-integer value becomes
                            // JsonSyntaxException, and a null value leaves the field untouched.
                            productModel.newdesc = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    }
                    break;
                case 102:
                    if (i != 0) {
                        productModel.token = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.token = null;
                        break;
                    }
                case 104:
                    if (i != 0) {
                        productModel.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.name = null;
                        break;
                    }
                case 115:
                    if (i != 0) {
                        productModel.protocol_version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.protocol_version = null;
                        break;
                    }
                case 118:
                    if (i != 0) {
                        productModel.product_uuid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.product_uuid = null;
                        break;
                    }
                case 127:
                    if (i != 0) {
                        // is_iot_alpha is read as text, so a JSON true is stored as the string
                        // "true" and a number such as 1 as "1".
                        productModel.is_iot_alpha = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.is_iot_alpha = null;
                        break;
                    }
                case 129:
                    if (i != 0) {
                        productModel.cid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.cid = null;
                        break;
                    }
                case 133:
                    if (i != 0) {
                        try {
                            // main_sub_type is read here under code 133, though write emits it
                            // after code 4.
                            productModel.main_sub_type = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e3) {
                            throw new JsonSyntaxException(e3);
                        }
                    }
                    break;
                case 155:
                    if (i != 0) {
                        productModel.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.description = null;
                        break;
                    }
                case 191:
                    if (i != 0) {
                        productModel.product_id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.product_id = null;
                        break;
                    }
                case 208:
                    if (i != 0) {
                        productModel.version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.version = null;
                        break;
                    }
                case 236:
                    if (i != 0) {
                        try {
                            // lancon accepts an int or a numeric string; a null value leaves it
                            // unchanged.
                            productModel.lancon = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e4) {
                            throw new JsonSyntaxException(e4);
                        }
                    }
                    break;
                case 239:
                    if (i != 0) {
                        productModel.img_url = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.img_url = null;
                        break;
                    }
                case 257:
                    if (i != 0) {
                        productModel.secret_key = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.secret_key = null;
                        break;
                    }
                case 266:
                    if (i != 0) {
                        try {
                            // device_activate_type follows the same int rules; its write code is
                            // 175, not 266.
                            productModel.device_activate_type = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e5) {
                            throw new JsonSyntaxException(e5);
                        }
                    }
                    break;
                case 288:
                    if (i != 0) {
                        productModel.devicegw_server = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.devicegw_server = null;
                        break;
                    }
                case 311:
                    if (i != 0) {
                        productModel.config_type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        productModel.config_type = null;
                        break;
                    }
                default:
                    // A code that matches none of the cases skips the member's entire value, so
                    // extra members in the input do not break parsing.
                    jsonReader.skipValue();
                    continue;
            }
            // The value is a JSON null; consume it
            jsonReader.nextNull();
        }
        // endObject consumes the closing brace once hasNext is false; the filled model is then
        // returned.
        jsonReader.endObject();
        return productModel;
    }
}
