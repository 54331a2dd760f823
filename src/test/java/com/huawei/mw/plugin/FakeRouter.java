package com.huawei.mw.plugin;

import cafebabe.BuilderApplyListener;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * Test stand-in for the router API at the app's own dispatch level (Entity.initialize): each builder's
 * reply is the canned body for its uri (or ""), parsed by the builder itself; sent uris and bodies are kept.
 */
public class FakeRouter implements BuilderApplyListener {
    public final Map<String, String> replies = new HashMap<>();
    public final List<String> uris = new ArrayList<>();
    public final List<String> bodies = new ArrayList<>();

    /** Sets up the app context, a logged-in router of the given type, and this stand-in. */
    public static FakeRouter install(Entity.DEVICE_TYPE type) {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        EntityCache.clear();
        EntityCache.put("login-status", "0");
        Entity.setDeviceType(type);
        CommonLibUtils.setHiLinkIsAlive("true");
        FakeRouter router = new FakeRouter();
        Entity.initialize(router);
        return router;
    }

    public FakeRouter reply(String uri, String body) {
        replies.put(uri, body);
        return this;
    }

    @Override
    public void applyFinal(BaseBuilder builder, ResponseCallback3 callback) {
        uris.add(builder.uri);
        String body = null;
        try {
            body = builder.makeRequestStream();
        } catch (RuntimeException e) {
            body = "!" + e;
        }
        bodies.add(body);
        String reply = replies.get(builder.uri);
        callback.onResponse(builder.makeResponseEntity(reply == null ? "" : reply));
    }

    @Override
    public void applyPartial(BaseBuilder builder, ResponseCallback3 callback) {
        applyFinal(builder, callback);
    }

    /** The request body last sent to the given uri, or null. */
    public String lastBody(String uri) {
        for (int i = uris.size() - 1; i >= 0; i--) {
            if (uri.equals(uris.get(i))) {
                return bodies.get(i);
            }
        }
        return null;
    }
}
