// Stand-in for Firebase core's options (not served here): the options a FirebaseApp is set up with
// (nothing here reads the identifiers back). Like the real builder, the application id and the API
// key must not be empty.
package com.google.firebase;

public final class FirebaseOptions {

    private FirebaseOptions() {
    }

    public static final class Builder {

        public Builder setApplicationId(String applicationId) {
            checkNotEmpty(applicationId, "ApplicationId must be set.");
            return this;
        }

        public Builder setApiKey(String apiKey) {
            checkNotEmpty(apiKey, "ApiKey must be set.");
            return this;
        }

        public Builder setStorageBucket(String storageBucket) {
            return this;
        }

        public Builder setProjectId(String projectId) {
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions();
        }

        private static void checkNotEmpty(String value, String message) {
            if (value == null || value.isEmpty()) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
