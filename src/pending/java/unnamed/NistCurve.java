/*
 * Pairs a display name with elliptic-curve parameters and exposes three shared instances; toString
 * returns the name.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class NistCurve {
    /**
     * The parameters come from CurveParams2. equals is not overridden, so two instances are equal
     * only if they are the same object.
     */
    public static final NistCurve P256 = new NistCurve("NIST_P256", CurveParams2.P256_PARAMS);
    public static final NistCurve P384 = new NistCurve("NIST_P384", CurveParams2.P384_PARAMS);
    public static final NistCurve P521 = new NistCurve("NIST_P521", CurveParams2.P521_PARAMS);
    public final String name;
    public final ECParameterSpec curveParams;

    public NistCurve(String str, ECParameterSpec eCParameterSpec) {
        this.name = str;
        this.curveParams = eCParameterSpec;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
