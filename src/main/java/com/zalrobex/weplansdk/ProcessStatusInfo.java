package com.zalrobex.weplansdk;

import java.util.Collections;

import unnamed.ProcessImportance;

/**
 * The importance of the app's process and of the SDK's process, as ActivityManager reports them
 * (ProcessStatusInfoSerializer).
 */
public interface ProcessStatusInfo {

    ProcessImportance getAppImportance();

    ProcessImportance getSdkImportance();

    boolean isImportant();

    String toJsonString();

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
