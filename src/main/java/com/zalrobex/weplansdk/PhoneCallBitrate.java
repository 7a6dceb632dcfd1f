package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * Read and written by PhoneCallBitrateInfoSerializer (the members it uses).
 */
public interface PhoneCallBitrate {
    int getSnapshotCount();
    long getDownloadBytes();
    long getUploadBytes();
    List<Long> getDownloadRawByteList();
    List<Long> getUploadRawByteList();
    List<Boolean> getLcfRawAvailableList();
    PhoneCallWindowAnalysis getWindowCall();
    PhoneCallWindowAnalysis getWindowLastNSeconds();
    PhoneCallWindowAnalysis getWindowLCN();
    PhoneCallWindowAnalysis getWindowLCF();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements PhoneCallBitrate {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getSnapshotCount() {
            return 0;
        }

        @Override
        public long getDownloadBytes() {
            return 0L;
        }

        @Override
        public long getUploadBytes() {
            return 0L;
        }

        @Override
        public List<Long> getDownloadRawByteList() {
            return Collections.emptyList();
        }

        @Override
        public List<Long> getUploadRawByteList() {
            return Collections.emptyList();
        }

        @Override
        public List<Boolean> getLcfRawAvailableList() {
            return Collections.emptyList();
        }

        @Override
        public PhoneCallWindowAnalysis getWindowCall() {
            return PhoneCallWindowAnalysis.Empty.INSTANCE;
        }

        @Override
        public PhoneCallWindowAnalysis getWindowLastNSeconds() {
            return PhoneCallWindowAnalysis.Empty.INSTANCE;
        }

        @Override
        public PhoneCallWindowAnalysis getWindowLCN() {
            return PhoneCallWindowAnalysis.Empty.INSTANCE;
        }

        @Override
        public PhoneCallWindowAnalysis getWindowLCF() {
            return PhoneCallWindowAnalysis.Empty.INSTANCE;
        }

        @Override
        public String toJsonString() {
            return JsonSupport.toJson(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class JsonSupport {
        private JsonSupport() {
        }

        public static String toJson(PhoneCallBitrate value) {
            return GsonFactory.Companion.create(Collections.singletonList(PhoneCallBitrate.class)).toJson(value, PhoneCallBitrate.class);
        }
    }
}
