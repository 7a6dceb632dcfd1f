/*
 * Supplies a result chosen by kind. Kind 0 looks up the ApplicationInfo of the
 * com.google.android.gms package and wraps it in PackageFound, or returns PackageMissing when the
 * package manager reports it as unknown. Any other kind wraps the owner's supplier in a
 * DailyTaskScheduler inside PackageFound.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsPackageProvider implements TypedSupplier {
    public final int kind;
    public final ServiceOwner owner;

    public GmsPackageProvider(ServiceOwner service, int type) {
        this.kind = type;
        this.owner = service;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ServiceOwner owner = this.owner;

        if (kind != 0) {
            return new PackageFound(new DailyTaskScheduler((TypedSupplier) owner.supplier));
        } else {
            Context context = (Context) owner.appContext;
            Object lock = GmsState.lock;
            PackageResult result;
            try {
                // Flags 0 asks for no optional metadata.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                Objects.requireNonNull(info);
                result = new PackageFound(info);
            } catch (PackageManager.NameNotFoundException e) {
                // Only NameNotFoundException is caught; any other exception propagates to the
                // caller.
                result = PackageMissing.INSTANCE;
            }
            return result;
        }
    }
}
