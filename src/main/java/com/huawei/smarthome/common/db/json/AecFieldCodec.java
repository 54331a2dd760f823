/*
 * Fastjson codec that passes String values through AesCryptUtils.aesEncrypt when serializing and
 * through AesCryptUtils.aesDecrypt when deserializing into a String-typed target; any other value
 * is written or returned as parsed.
 */
package com.huawei.smarthome.common.db.json;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.util.TypeUtils;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.lang.reflect.Type;
import java.util.Objects;

public class AecFieldCodec implements ObjectSerializer, ObjectDeserializer {
    @Override
    public void write(JSONSerializer jsonSerializer, Object object, Object fieldName, Type fieldType, int i) {
        // A null serializer or value writes nothing at all, not even a JSON null.
        if (jsonSerializer == null || object == null) {
            return;
        }
        if (object instanceof String) {
            object = AesCryptUtils.aesEncrypt(TypeUtils.castToString(object));
        }
        jsonSerializer.write(object);
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        if (parser == null || clazz == null) {
            return null;
        }
        // The value is parsed before the type check, so a non-String target receives the raw
        // parsed object cast to T.
        Object object = parser.parse();
        if (Objects.equals(clazz, String.class)) {
            object = AesCryptUtils.aesDecrypt(TypeUtils.castToString(object));
        }
        return (T) object;
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
