package com.zalrobex.weplansdk;

import java.util.Collections;

import unnamed.ProcessImportance;

/**
 * The importance of the app's process and of the SDK's process, as ActivityManager reports them
 * (ProcessStatusInfoSerializer).
 */
public interface ProcessStatusInfo {

    Companion Companion = new Companion();

    ProcessImportance getAppImportance();

    ProcessImportance getSdkImportance();

    boolean isImportant();

    String toJsonString();

    /** Neither importance is known. */
    default boolean isUnknown() {
        return getAppImportance() == ProcessImportance.UNKNOWN && getSdkImportance() == ProcessImportance.UNKNOWN;
    }

    final class Companion {
        private Companion() {
        }

        /** The status that the JSON holds (ProcessStatusInfoSerializer). */
        public ProcessStatusInfo fromJson(String json) {
            return (ProcessStatusInfo) GsonFactory.Companion.create(ProcessStatusInfo.class).deserialize(json);
        }
    }

    /** Neither process's importance is known. */
    final class Unknown implements ProcessStatusInfo {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public ProcessImportance getAppImportance() {
            return ProcessImportance.UNKNOWN;
        }

        @Override
        public ProcessImportance getSdkImportance() {
            return ProcessImportance.UNKNOWN;
        }

        @Override
        public boolean isImportant() {
            return DefaultImpls.isImportant(this);
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The app or the SDK runs in the foreground (foreground, foreground service or visible). */
        public static boolean isImportant(ProcessStatusInfo info) {
            return info.getAppImportance().isForeground || info.getSdkImportance().isForeground;
        }

        public static String toJsonString(ProcessStatusInfo info) {
            return GsonFactory.Companion.create(Collections.singletonList(ProcessStatusInfo.class)).toJson(info, ProcessStatusInfo.class);
        }
    }
}
