/*
 * Precomputes constants and point tables for the twisted Edwards curve modulo p = 2^255 − 19 with
 * d = −121665/121666, using BigInteger arithmetic once at class load. The static block recovers
 * the point P with y = 4/5 and even x, then fills the tables with multiples of P through
 * addPoints. Every stored value is reduced mod p and converted by toLittleEndian32 before
 * FieldLimbs.fromBytes.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Curve25519Tables {
    public static final long[] BASE_X_TABLE;
    public static final CachedPoint[] BASE_PRECOMP;
    public static final long[] BASE_Y_TABLE;
    public static final BigInteger FIELD_PRIME = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    public static final BigInteger CURVE_D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
    public static final BigInteger CURVE_2D = BigInteger.valueOf(2).multiply(CURVE_D).mod(FIELD_PRIME);
    public static final CachedPoint[][] PRECOMP_TABLE = new CachedPoint[32][8];
    /**
     * 2^((p − 1)/4) squares to −1 mod p, because 2 is a non-residue modulo this prime.
     */
    public static final long[] SQRT_MINUS_ONE_BYTES = FieldLimbs.fromBytes(toLittleEndian32(BigInteger.valueOf(2).modPow(FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), FIELD_PRIME)));

    static {
        // Here first holds a point's x and second its y; P gets y = 4 · 5^−1 mod p.
        MapBuilder mapBuilder = new MapBuilder(12);
        BigInteger bigIntegerMultiply = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        mapBuilder.second = bigIntegerMultiply;
        // Solves the curve equation for x^2 = (y^2 − 1)/(d·y^2 + 1); raising it to (p + 3)/8 gives
        // a candidate root, which is multiplied by the square root of −1 when its square misses
        // x^2.
        BigInteger bigIntegerPow = bigIntegerMultiply.pow(2).subtract(BigInteger.ONE).multiply(CURVE_D.multiply(bigIntegerMultiply.pow(2)).add(BigInteger.ONE).modInverse(FIELD_PRIME));
        BigInteger bigIntegerModPow = bigIntegerPow.modPow(FIELD_PRIME.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), FIELD_PRIME);
        if (!bigIntegerModPow.pow(2).subtract(bigIntegerPow).mod(FIELD_PRIME).equals(BigInteger.ZERO)) {
            bigIntegerModPow = bigIntegerModPow.multiply(BigInteger.valueOf(2).modPow(FIELD_PRIME.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), FIELD_PRIME)).mod(FIELD_PRIME);
        }
        // Of the two roots x and p − x, the one with a clear low bit is kept.
        mapBuilder.first = bigIntegerModPow.testBit(0) ? FIELD_PRIME.subtract(bigIntegerModPow) : bigIntegerModPow;
        // Holds the limbs of d; the next table holds those of 2d.
        BASE_X_TABLE = FieldLimbs.fromBytes(toLittleEndian32(CURVE_D));
        BASE_Y_TABLE = FieldLimbs.fromBytes(toLittleEndian32(CURVE_2D));
        MapBuilder mapBuilder2 = mapBuilder;
        // Column j of row i holds (j + 1)·256^i·P: the inner loop adds the row base once per
        // column, then eight doublings multiply the base by 256, so row 0 holds P to 8P and row 1
        // starts at 256P. addPoints returns new objects, so mapBuilder still holds P afterwards.
        for (int i = 0; i < 32; i++) {
            MapBuilder mapBuilder3 = mapBuilder2;
            for (int i2 = 0; i2 < 8; i2++) {
                PRECOMP_TABLE[i][i2] = toPrecomp(mapBuilder3);
                mapBuilder3 = addPoints(mapBuilder3, mapBuilder2);
            }
            for (int i3 = 0; i3 < 8; i3++) {
                mapBuilder2 = addPoints(mapBuilder2, mapBuilder2);
            }
        }
        // Entries are the odd multiples P, 3P, up to 15P, each step adding 2P.
        MapBuilder mapBuilderAddPoints = addPoints(mapBuilder, mapBuilder);
        BASE_PRECOMP = new CachedPoint[8];
        for (int i4 = 0; i4 < 8; i4++) {
            BASE_PRECOMP[i4] = toPrecomp(mapBuilder);
            mapBuilder = addPoints(mapBuilder, mapBuilderAddPoints);
        }
    }

    /**
     * Applies the addition law x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2) and y3 = (y1y2 + x1x2)/(1 −
     * d·x1x2y1y2) mod p, dividing through modInverse; passing the same point twice doubles it.
     */
    public static MapBuilder addPoints(MapBuilder point1, MapBuilder point2) {
        MapBuilder mapBuilder = new MapBuilder(12);
        BigInteger bigIntegerMultiply = ((BigInteger) point1.first).multiply((BigInteger) point2.first).multiply((BigInteger) point1.second).multiply((BigInteger) point2.second);
        BigInteger bigIntegerMultiply2 = CURVE_D.multiply(bigIntegerMultiply);
        BigInteger bigIntegerMod = bigIntegerMultiply2.mod(FIELD_PRIME);
        BigInteger bigIntegerMultiply3 = ((BigInteger) point1.first).multiply((BigInteger) point2.second).add(((BigInteger) point2.first).multiply((BigInteger) point1.second));
        BigInteger bigIntegerAdd = BigInteger.ONE.add(bigIntegerMod);
        mapBuilder.first = bigIntegerMultiply3.multiply(bigIntegerAdd.modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        mapBuilder.second = ((BigInteger) point1.second).multiply((BigInteger) point2.second).add(((BigInteger) point1.first).multiply((BigInteger) point2.first)).multiply(BigInteger.ONE.subtract(bigIntegerMod).modInverse(FIELD_PRIME)).mod(FIELD_PRIME);
        return mapBuilder;
    }

    public static CachedPoint toPrecomp(MapBuilder point) {
        // Stores the cached form (y + x, y − x, 2d·x·y); mod keeps y − x non-negative.
        return new CachedPoint(FieldLimbs.fromBytes(toLittleEndian32(((BigInteger) point.second).add((BigInteger) point.first).mod(FIELD_PRIME))), FieldLimbs.fromBytes(toLittleEndian32(((BigInteger) point.second).subtract((BigInteger) point.first).mod(FIELD_PRIME))), FieldLimbs.fromBytes(toLittleEndian32(CURVE_2D.multiply((BigInteger) point.first).multiply((BigInteger) point.second).mod(FIELD_PRIME))));
    }

    /**
     * toByteArray is big-endian, so the bytes are right-aligned in 32 and then reversed; values
     * must lie below 2^255, since more than 32 bytes makes arraycopy throw.
     */
    public static byte[] toLittleEndian32(BigInteger value) {
        byte[] bArr = new byte[32];
        byte[] byteArray = value.toByteArray();
        System.arraycopy(byteArray, 0, bArr, 32 - byteArray.length, byteArray.length);
        for (int i = 0; i < 16; i++) {
            byte b = bArr[i];
            int i2 = 31 - i;
            bArr[i] = bArr[i2];
            bArr[i2] = b;
        }
        return bArr;
    }
}
