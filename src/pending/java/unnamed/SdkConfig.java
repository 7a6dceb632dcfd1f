/*
 * Reads the SDK client id, client secret and start-on-app-update flag from app resources, looked
 * up by name in the context's package. Each lookup is independent. Any exception falls back to an
 * empty string for the id and secret, and to false for the flag.
 */
package unnamed;

import android.content.Context;

public final class SdkConfig {
  public final String clientId;
  public final String clientSecret;
  public final boolean startOnAppUpdate;

  public SdkConfig(final ResourceHandle resourceHandle) {
    // The handle's b field must hold a Context; otherwise the cast throws before any lookup
    // happens.
    final Context context = (Context) resourceHandle.b;
    String clientId = "";
    try {
      // getIdentifier returns 0 for a missing resource, and reading id 0 throws
      // Resources.NotFoundException, which the catch turns into the default.
      final int idResId = context.getResources().getIdentifier(
          "WEPLAN_SDK_CLIENT_ID", "string", context.getPackageName());
      final String idValue = context.getResources().getString(idResId);
      if (idValue != null) {
        clientId = idValue;
      }
    } catch (Exception ignored) {
      // Setting empty
    }
    this.clientId = clientId;

    String clientSecret = "";
    try {
      final int secretResId = context.getResources().getIdentifier(
          "WEPLAN_SDK_CLIENT_SECRET", "string", context.getPackageName());
      final String secretValue = context.getResources().getString(secretResId);
      if (secretValue != null) {
        clientSecret = secretValue;
      }
    } catch (Exception ignored) {
      // Setting empty
    }
    this.clientSecret = clientSecret;

    boolean startOnAppUpdate = false;
    try {
      // A missing or non-boolean resource leaves the flag false.
      final int startOnAppUpdateResId = context.getResources().getIdentifier(
          "WEPLAN_SDK_START_ON_APP_UPDATE", "bool", context.getPackageName());
      startOnAppUpdate = context.getResources().getBoolean(startOnAppUpdateResId);
    } catch (Exception ignored) {
      // Setting default (false)
    }
    this.startOnAppUpdate = startOnAppUpdate;
  }

  public final String getClientId() {
    return clientId;
  }

  public final String getClientSecret() {
    return clientSecret;
  }

  public final boolean isStartOnAppUpdate() {
    return startOnAppUpdate;
  }
}
