package unnamed;

import com.amazonaws.auth.AWSCredentials;

/**
 * Merged lambda: kind picks where the AWS credentials come from, payload is its captured value.
 * Kind 6: the access key of the Firehose settings.
 */
public final class AwsCredentialsHolder implements AWSCredentials {
    public final int kind;
    public final Object payload;

    public AwsCredentialsHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public String getAWSAccessKeyId() {
        switch (kind) {
            default:
                return ((FirehoseSettings) payload).getAccessKey();
        }
    }

    @Override
    public String getAWSSecretKey() {
        switch (kind) {
            default:
                return ((FirehoseSettings) payload).getSecretKey();
        }
    }
}
