/*
 * Value object that describes the running app: package, version name, build version, the current
 * process and a list of the app's processes. The device manufacturer is not stored. equals,
 * hashCode and toString read it from Build.MANUFACTURER each time they run. packageName must not
 * be null, because equals and hashCode call methods on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.util.ArrayList;

public final class AndroidAppInfo {

    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    public final ArrayList appProcessDetails;

    public AndroidAppInfo(final String packageName, final String versionName, final String appBuildVersion, final ProcessDetails currentProcessDetails, final ArrayList appProcessDetails) {
        String deviceManufacturer = Build.MANUFACTURER;

        // Each getClass() call throws NullPointerException on a null value, so versionName and
        // appBuildVersion are rejected at construction, and so is a null Build.MANUFACTURER.
        versionName.getClass();
        appBuildVersion.getClass();
        deviceManufacturer.getClass();

        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof AndroidAppInfo) {
                var other = (AndroidAppInfo) obj;
                if (this.packageName.equals(other.packageName) && Intrinsics.areEqual(this.versionName, other.versionName) && Intrinsics.areEqual(this.appBuildVersion, other.appBuildVersion)) {
                    String deviceManufacturer = Build.MANUFACTURER;
                    if (Intrinsics.areEqual(deviceManufacturer, deviceManufacturer)) {
                        // The process details are compared last, using equals on both the single
                        // entry and the list.
                        return this.currentProcessDetails.equals(other.currentProcessDetails) && this.appProcessDetails.equals(other.appProcessDetails);
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from packageName.hashCode()*31 and nests Hashing.addHash over versionName,
        // appBuildVersion and the manufacturer to get a value H. The result is appProcessDetails'
        // hash plus (currentProcessDetails' hash + H)*31. For example, H=10, current=2 and list=3
        // give 3+(12*31)=375.
        return this.appProcessDetails.hashCode() + (this.currentProcessDetails.hashCode() + Hashing.addHash(Hashing.addHash(Hashing.addHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31;
    }

    public String toString() {
        String packageName = this.packageName;
        String versionName = this.versionName;
        String appBuildVersion = this.appBuildVersion;
        String deviceManufacturer = Build.MANUFACTURER;
        ProcessDetails currentProcessDetails = this.currentProcessDetails;
        // The manufacturer shown is the live Build value, not a stored field.
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName + ", appBuildVersion=" + appBuildVersion + ", deviceManufacturer=" + deviceManufacturer + ", currentProcessDetails=" + currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }
}
