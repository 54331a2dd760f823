package com.huawei.smarthome.hilink.activity;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import cafebabe.BuilderApplyListener;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The router as the MBB screens see it through Entity.initialize: each request's builder gets the
 * answer given for its uri path (or "" as when no sender is set); a request with a body gets "OK"; the last body
 * sent to each uri is kept. reset() also empties the shared entity cache the screens read.
 */
final class FakeRouter implements BuilderApplyListener {
    final Map<String, String> answers = new HashMap<>();

    final Map<String, String> sent = new LinkedHashMap<>();

    static FakeRouter mbb() {
        FakeRouter router = new FakeRouter();
        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
        Entity.initialize(router);
        return router;
    }

    static void reset() {
        EntityCache.clear();
        Entity.initialize(null);
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
    }

    FakeRouter answer(String uri, String xml) {
        answers.put(uri, xml);
        return this;
    }

    @Override
    public void applyFinal(BaseBuilder builder, ResponseCallback3 callback) {
        String body = builder.makeRequestStream();
        String path = builder.uri.split("\\?")[0];
        sent.put(path, body);
        String answer = body.isEmpty() ? answers.get(path) : "<response>OK</response>";
        callback.onResponse(builder.makeResponseEntity(answer == null ? "" : answer));
    }

    @Override
    public void applyPartial(BaseBuilder builder, ResponseCallback3 callback) {
        applyFinal(builder, callback);
    }
}
