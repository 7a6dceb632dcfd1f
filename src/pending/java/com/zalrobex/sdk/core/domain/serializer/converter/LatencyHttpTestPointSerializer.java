package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts LatencyHttpTestPoint through the string keys server and path.
 */
public final class LatencyHttpTestPointSerializer implements ItemSerializer<LatencyHttpTestPoint> {
    public static final Companion Companion = new Companion(null);

    @Override
    public LatencyHttpTestPoint deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        // The element must be an ry3. Any other element kind fails this cast.
        return new TestPoint((ry3) json);
    }

    @Override
    public zx3 serialize(LatencyHttpTestPoint testPoint, Type type, az3 context) {
        if (testPoint == null) {
            return null;
        }
        ry3 json = new ry3();
        json.z("server", testPoint.getServer());
        json.z("path", testPoint.getPath());
        return json;
    }

    public static final class TestPoint implements LatencyHttpTestPoint {
        private final String server;
        private final String path;

        /**
         * server and path each fall back to LatencyHttpTestPoint.Default on their own. For
         * example, an object with only path "/x" keeps that path and takes the default server.
         */
        public TestPoint(ry3 json) {
            zx3 serverElement = json.E("server");
            String server = serverElement == null ? null : serverElement.q();
            this.server = server == null ? LatencyHttpTestPoint.Default.INSTANCE.getServer() : server;
            zx3 pathElement = json.E("path");
            String path = pathElement == null ? null : pathElement.q();
            this.path = path == null ? LatencyHttpTestPoint.Default.INSTANCE.getPath() : path;
        }

        @Override
        public String getServer() {
            return this.server;
        }

        @Override
        public String getPath() {
            return this.path;
        }

        @Override
        public String toJsonString() {
            return LatencyHttpTestPoint.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }
}
