package unnamed;

/** The SDK's type, as its device properties report it; this build is a normal SDK. */
public class SdkType {
    public static final SdkType Normal = new SdkType();

    protected SdkType() {
    }
}
