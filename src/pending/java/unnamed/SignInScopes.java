/*
 * Creates the shared defaultSignInOptions once, at class load. The two Scope objects built
 * alongside it, for "profile" and "email", are not kept in any field.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final AppHelpers defaultSignInOptions;

    static {
        defaultSignInOptions = new AppHelpers(0);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
