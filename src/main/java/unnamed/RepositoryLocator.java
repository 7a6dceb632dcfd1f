package unnamed;

import android.content.Context;

/** The SDK's repositories of one application that a sender reads: the current connection. */
public final class RepositoryLocator {
    private static volatile RepositoryLocator instance;

    public final Context context;
    private final ConnectionProvider connectionProvider;

    private RepositoryLocator(Context context) {
        this.context = context;
        this.connectionProvider = new ConnectionProvider(context);
    }

    public static RepositoryLocator from(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (RepositoryLocator.class) {
            if (instance == null || instance.context != application) {
                instance = new RepositoryLocator(application);
            }
            return instance;
        }
    }

    public ConnectionProvider getConnectionProvider() {
        return connectionProvider;
    }
}
