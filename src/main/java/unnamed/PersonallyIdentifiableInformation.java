/*
 * Holds advertising and per-app identifiers, their scopes, creation times and tracking-limit flags
 * as a Gson-mapped record whose Java field names differ from the JSON keys given by
 * @SerializedName. Every one of the fifteen fields is a nullable boxed or String value that starts
 * as null, so an absent key and an unset field look the same. With Gson's default settings, null
 * fields are left out when serializing. equals, hashCode and toString each cover all fifteen
 * fields in the same order, so equal objects hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PersonallyIdentifiableInformation {

    @SerializedName("pvid")
    public String appSetId = null;

    @SerializedName("pvid_s")
    public Integer appSetIdScope = null;

    @SerializedName("paidv1_id_android")
    public String perAppIdV1 = null;

    /**
     * The V1 creation time has a millisecond key and a seconds key. The class never converts one
     * into the other, so callers must fill each field they need, and equals treats the two as
     * unrelated.
     */
    @SerializedName("paidv1_creation_time_android")
    public Long paidV1CreationTimeMilliseconds = null;

    @SerializedName("paidv1_creation_time_android_seconds")
    public Long paidV1CreationTimeSeconds = null;

    @SerializedName("paidv2_id_android")
    public String perAppIdV2 = null;

    @SerializedName("paidv2_creation_time_android")
    public Long paidV2CreationTimeMilliseconds = null;

    @SerializedName("paidv2_user_option_android")
    public Boolean paidV2UserOption = null;

    @SerializedName("paidv2_pub_option_android")
    public Boolean paidV2PubOption = null;

    @SerializedName("rdid")
    public String adId = null;

    @SerializedName("is_lat")
    public Boolean isLimitedAdTracking = null;

    @SerializedName("idtype")
    public String idTypeParameter = null;

    @SerializedName("adsid")
    public String adsId = null;

    @SerializedName("afai")
    public String amazonFireAdId = null;

    @SerializedName("is_afai_lat")
    public Boolean isAmazonFireAdIdLimitAdTracking = null;

    /**
     * The int argument is ignored. Both constructors leave every field null, and the no-argument
     * form is the one Gson can call when it builds an instance.
     */
    public PersonallyIdentifiableInformation(int unused) {
    }

    public PersonallyIdentifiableInformation() {
        this(0);
    }

    /**
     * Two objects are considered equal if all their fields share equal values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof PersonallyIdentifiableInformation)) {
            return false;
        }

        PersonallyIdentifiableInformation that = (PersonallyIdentifiableInformation) other;

        // Intrinsics.areEqual is null-safe: two nulls match, a null and a value do not, and
        // otherwise equals on the boxed or String values decides. Comparison stops at the first
        // differing field.
        if (!Intrinsics.areEqual(this.appSetId, that.appSetId)) return false;

        if (!Intrinsics.areEqual(this.appSetIdScope, that.appSetIdScope)) return false;

        if (!Intrinsics.areEqual(this.perAppIdV1, that.perAppIdV1)) return false;

        if (!Intrinsics.areEqual(this.paidV1CreationTimeMilliseconds, that.paidV1CreationTimeMilliseconds)) return false;

        if (!Intrinsics.areEqual(this.paidV1CreationTimeSeconds, that.paidV1CreationTimeSeconds)) return false;

        if (!Intrinsics.areEqual(this.perAppIdV2, that.perAppIdV2)) return false;

        if (!Intrinsics.areEqual(this.paidV2CreationTimeMilliseconds, that.paidV2CreationTimeMilliseconds)) return false;

        if (!Intrinsics.areEqual(this.paidV2UserOption, that.paidV2UserOption)) return false;

        if (!Intrinsics.areEqual(this.paidV2PubOption, that.paidV2PubOption)) return false;

        if (!Intrinsics.areEqual(this.adId, that.adId)) return false;

        if (!Intrinsics.areEqual(this.isLimitedAdTracking, that.isLimitedAdTracking)) return false;

        if (!Intrinsics.areEqual(this.idTypeParameter, that.idTypeParameter)) return false;

        if (!Intrinsics.areEqual(this.adsId, that.adsId)) return false;

        if (!Intrinsics.areEqual(this.amazonFireAdId, that.amazonFireAdId)) return false;

        if (!Intrinsics.areEqual(this.isAmazonFireAdIdLimitAdTracking, that.isAmazonFireAdIdLimitAdTracking))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31-multiplier scheme, counting null
        // as 0 and letting int arithmetic wrap. With all fields null the result is 0. With only
        // appSetIdScope set to 1, the second step gives 1, and each of the thirteen later steps
        // multiplies it by 31.
        int hashResult = 0;

        hashResult = 31 * hashResult + (appSetId == null ? 0 : appSetId.hashCode());

        hashResult = 31 * hashResult + (appSetIdScope == null ? 0 : appSetIdScope.hashCode());

        hashResult = 31 * hashResult + (perAppIdV1 == null ? 0 : perAppIdV1.hashCode());

        hashResult = 31 * hashResult + (paidV1CreationTimeMilliseconds == null ? 0 : paidV1CreationTimeMilliseconds.hashCode());

        hashResult = 31 * hashResult + (paidV1CreationTimeSeconds == null ? 0 : paidV1CreationTimeSeconds.hashCode());

        hashResult = 31 * hashResult + (perAppIdV2 == null ? 0 : perAppIdV2.hashCode());

        hashResult = 31 * hashResult + (paidV2CreationTimeMilliseconds == null ? 0 : paidV2CreationTimeMilliseconds.hashCode());

        hashResult = 31 * hashResult + (paidV2UserOption == null ? 0 : paidV2UserOption.hashCode());

        hashResult = 31 * hashResult + (paidV2PubOption == null ? 0 : paidV2PubOption.hashCode());

        hashResult = 31 * hashResult + (adId == null ? 0 : adId.hashCode());

        hashResult = 31 * hashResult + (isLimitedAdTracking == null ? 0 : isLimitedAdTracking.hashCode());

        hashResult = 31 * hashResult + (idTypeParameter == null ? 0 : idTypeParameter.hashCode());

        hashResult = 31 * hashResult + (adsId == null ? 0 : adsId.hashCode());

        hashResult = 31 * hashResult + (amazonFireAdId == null ? 0 : amazonFireAdId.hashCode());

        hashResult = 31 * hashResult + (isAmazonFireAdIdLimitAdTracking == null ? 0 : isAmazonFireAdIdLimitAdTracking.hashCode());

        return hashResult;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, since string concatenation renders a null reference
        // that way.
        return "PersonallyIdentifiableInformation(appSetId=" + appSetId + ", appSetIdScope=" + appSetIdScope + ", perAppIdV1=" + perAppIdV1 + ", paidV1CreationTimeMilliseconds=" + paidV1CreationTimeMilliseconds + ", paidV1CreationTimeSeconds=" + paidV1CreationTimeSeconds + ", perAppIdV2=" + perAppIdV2 + ", paidV2CreationTimeMilliseconds=" + paidV2CreationTimeMilliseconds + ", paidV2UserOption=" + paidV2UserOption + ", paidV2PubOption=" + paidV2PubOption + ", adId=" + adId + ", isLimitedAdTracking=" + isLimitedAdTracking + ", idTypeParameter=" + idTypeParameter + ", adsId=" + adsId + ", amazonFireAdId=" + amazonFireAdId + ", isAmazonFireAdIdLimitAdTracking=" + isAmazonFireAdIdLimitAdTracking + ")";
    }
}
