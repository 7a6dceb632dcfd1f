package unnamed;

/** An SDK type that runs no background work (HostProvider.isBackgroundAllowed). */
public final class ExcludedSdkType extends SdkType {
}
