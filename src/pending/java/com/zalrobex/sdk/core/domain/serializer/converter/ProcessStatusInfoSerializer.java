package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.ProcessImportance;
import com.zalrobex.weplansdk.ProcessStatusInfo;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Reads and writes ProcessStatusInfo as two numeric importance codes, appImportance and
 * sdkImportance.
 */
public final class ProcessStatusInfoSerializer implements ItemSerializer<ProcessStatusInfo> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    public static final class ProcessStatusInfoData implements ProcessStatusInfo {

        private final ProcessImportance appImportance;
        private final ProcessImportance sdkImportance;

        /**
         * Each importance falls back to ProcessImportance.UNKNOWN when its key is missing or
         * fromValue gives null. Neither getter on this class ever returns null.
         */
        public ProcessStatusInfoData(ry3 jsonObject) {
            super();
            zx3 appImportanceElement = jsonObject.E("appImportance");
            ProcessImportance appValue = null;
            if (appImportanceElement != null) {
                appValue = ProcessImportance.companion.fromValue((int) appImportanceElement.e());
            }

            if (appValue == null) {
                appValue = ProcessImportance.UNKNOWN;
            }
            this.appImportance = appValue;

            zx3 sdkImportanceElement = jsonObject.E("sdkImportance");

            ProcessImportance sdkValue = null;
            if (sdkImportanceElement != null) {
                sdkValue = ProcessImportance.companion.fromValue((int) sdkImportanceElement.e());
            }
            if (sdkValue == null) {
                sdkValue = ProcessImportance.UNKNOWN;
            }
            this.sdkImportance = sdkValue;
        }

        @Override // ProcessStatusInfo
        public boolean isImportant() {
            return ProcessStatusInfo.DefaultImpls.isImportant(this);
        }

        @Override // ProcessStatusInfo
        public ProcessImportance getSdkImportance() {
            return this.sdkImportance;
        }

        @Override // ProcessStatusInfo
        public ProcessImportance getAppImportance() {
            return this.appImportance;
        }

        @Override // ProcessStatusInfo
        public String toJsonString() {
            return ProcessStatusInfo.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public ProcessStatusInfo deserialize(zx3 json, Type type, wx3 context) {
        // A null element gives a null result, and any other element must be an ry3.
        if (json == null) {
            return null;
        }
        return new ProcessStatusInfoData((ry3) json);
    }

    @Override
    public zx3 serialize(ProcessStatusInfo src, Type type, az3 context) {
        // Null in gives null out, matching deserialize.
        if (src == null) {
            return null;
        }
        ry3 jsonObject = new ry3();
        // Both importances are written as their getValue numbers, the form the constructor passes
        // to fromValue. Both must be non-null here.
        jsonObject.y("appImportance", src.getAppImportance().getValue());
        jsonObject.y("sdkImportance", src.getSdkImportance().getValue());
        return jsonObject;
    }
}
