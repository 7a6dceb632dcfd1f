/*
 * Fixed client settings for two modes, PRIMARY (0) and SECONDARY (1). Only getBufferSize differs
 * between them: mode 0 gives 16384 and every other mode gives -1. Any mode other than 1 takes the
 * default branch in the other getters, so they return the same timeout, retry, size and enabled
 * values for every mode.
 */
package unnamed;

public final class RequestConfig implements ClientConfig {
    public static final RequestConfig PRIMARY = new RequestConfig(0);
    public static final RequestConfig SECONDARY = new RequestConfig(1);
    public final int mode;

    public RequestConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getTimeoutMillis() {
        switch (this.mode) {
            case 1:
                return 5000;
            default:
                return 5000;
        }
    }

    @Override
    public final int getMaxRetries() {
        switch (this.mode) {
            case 1:
                return -1;
            default:
                return -1;
        }
    }

    @Override
    public final int getMaxSize() {
        switch (this.mode) {
            case 1:
                return 10000;
            default:
                return 10000;
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final int getBufferSize() {
        switch (this.mode) {
            case 0:
                return 16384;
            case 1:
                return -1;
            default:
                return -1;
        }
    }
}
