/*
 * Collects the app's service objects for one context into final fields, each resolved once in the
 * constructor through its lookup helper. The user provider alone lives in a static holder, so the
 * first construction creates it and every later construction reuses that same instance, whatever
 * context it is given.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AppComponents {

    public final LinkProvider mFirebaseDynamicLinks;

    public final UserProvider mFirebaseUser;
    public final ProjectTokenManager mProjectTokenManager;
    public final RecommendationSource mRecommendation;
    public final InstallInfoRepository mARInstallInfoRepository;
    public final ScopeSource mMacrobenchmarkScopeSource;

    public AppComponents(Context context) {
        mFirebaseDynamicLinks = LinkProviders.get(context);
        UserProvider userProvider = UserProviderHolder.instance;
        if (userProvider == null) {
            // Shared instance is created lazily from the application context
            userProvider = new UserProvider(Objects.requireNonNull(context.getApplicationContext()));
            UserProviderHolder.instance = userProvider;
        }
        mFirebaseUser = userProvider;
        mProjectTokenManager = ProjectTokenManagers.get(context);
        mRecommendation = RecommendationSources.get(context);
        mARInstallInfoRepository = AppHelper.getInstallInfoRepository(context);
        mMacrobenchmarkScopeSource = ScopeSources.get(context);
    }
}
