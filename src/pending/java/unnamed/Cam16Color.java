/*
 * Converts between sRGB colors packed as ARGB ints and the CAM16 appearance model with its
 * CAM16-UCS coordinates. fromInt runs the forward model under ViewingConditions.DEFAULT, and
 * fromJch builds the same kind of object from lightness J, chroma and hue. Both fill jStar, aStar
 * and bStar the same way. toInt runs the model backwards under the given viewing conditions,
 * through CAT16 and XYZ, to an ARGB int. Instances are immutable.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float brightness;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;
    /**
     * The constructor receives chroma in the brightness slot and J in the lightness slot, and
     * toInt reads them back as those quantities.
     */
    public static final Cam16Color fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized first, because the RGB-to-XYZ matrix expects linear
        // light.
        float redLinear = ByteFormatKt.linearize(Color.red(argb));
        float greenLinear = ByteFormatKt.linearize(Color.green(argb));
        float blueLinear = ByteFormatKt.linearize(Color.blue(argb));
        float x = ByteFormatKt.LINEAR_RGB_TO_XYZ[0][0] * redLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[0][1] * greenLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[0][2] * blueLinear;
        float y = ByteFormatKt.LINEAR_RGB_TO_XYZ[1][0] * redLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[1][1] * greenLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[1][2] * blueLinear;
        float z = ByteFormatKt.LINEAR_RGB_TO_XYZ[2][0] * redLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[2][1] * greenLinear + ByteFormatKt.LINEAR_RGB_TO_XYZ[2][2] * blueLinear;
        float r = ByteFormatKt.XYZ_TO_CAT16[0][0] * x + ByteFormatKt.XYZ_TO_CAT16[0][1] * y + ByteFormatKt.XYZ_TO_CAT16[0][2] * z;
        float g = ByteFormatKt.XYZ_TO_CAT16[1][0] * x + ByteFormatKt.XYZ_TO_CAT16[1][1] * y + ByteFormatKt.XYZ_TO_CAT16[1][2] * z;
        float b = x * ByteFormatKt.XYZ_TO_CAT16[2][0] + ByteFormatKt.XYZ_TO_CAT16[2][1] * y + ByteFormatKt.XYZ_TO_CAT16[2][2] * z;
        // Multiplying by rgbD applies the chromatic adaptation held in the viewing conditions.
        float rD = viewingConditions.rgbD[0] * r;
        float gD = viewingConditions.rgbD[1] * g;
        float bD = viewingConditions.rgbD[2] * b;
        // The power takes the absolute value because a negative base raised to 0.42 gives NaN;
        // signum restores the sign on the next lines.
        float rAF = (float)Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0, 0.42);
        float gAF = (float)Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0, 0.42);
        float bAF = (float)Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0, 0.42);
        float rA = 400.0f * Math.signum(rD) * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = 400.0f * Math.signum(bD) * bAF / (bAF + 27.13f);
        // Opponent components a (red-green) and bOpponent (yellow-blue), plus u for the
        // eccentricity denominator and ac, the achromatic response.
        float a = (float)(11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float bOpponent = (float)(rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float ac = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atanDegrees = (float)Math.atan2(bOpponent, a) * 180.0f / 3.1415927f;
        // atan2 yields -180 to 180 degrees and negatives are wrapped, so -90 becomes 270 and hue
        // ends in [0, 360).
        float hue = atanDegrees < 0.0f ? atanDegrees + 360.0f : (atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees);
        float hueRadians = hue * 3.1415927f / 180.0f;
        // J = 100 * (ac * nbb / aw)^(c * z); when ac * nbb equals aw, J is exactly 100.
        float j = (float)Math.pow(ac * viewingConditions.nbb / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;
        // The result of this call is not used.
        Math.sqrt(j / 100.0f);
        float awPlusFour = viewingConditions.aw + 4.0f;
        // Hues below 20.14 are moved up by 360 before the eccentricity cosine, so a hue of 10 is
        // evaluated as 370.
        float huePrime = hue < 20.14 ? 360.0f + hue : hue;
        float t = (float)(Math.cos((double)huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float)Math.sqrt(bOpponent * bOpponent + a * a) / (u + 0.305f);
        float alpha = (float)Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float)Math.pow(t, 0.9);
        // Chroma scales alpha by sqrt(J / 100); with J = 25, chroma is half of alpha.
        float chroma = alpha * (float)Math.sqrt(j / 100.0);
        Math.sqrt(alpha * viewingConditions.c / awPlusFour);
        // Colorfulness fLRoot * chroma is compressed to the UCS M as ln(1 + 0.0228 * M) / 0.0228,
        // since 43.85965 is 1 / 0.0228.
        float m = (float)Math.log(viewingConditions.fLRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        float aStar = m * (float)Math.cos((double)hueRadians);
        float bStar = m * (float)Math.sin((double)hueRadians);
        // UCS lightness J* = 1.7J / (1 + 0.007J): J = 100 gives 170 / 1.7 = 100, and J = 50 gives
        // 85 / 1.35, about 62.96.
        float jStar = 1.7f * j / (1 + 0.007f * j);
        return new Cam16Color(hue, chroma, j, jStar, aStar, bStar);
    }

    /**
     * Builds from J, chroma c and hue h in degrees under ViewingConditions.DEFAULT. It stores
     * these unchanged and derives the UCS coordinates as fromInt does; for example, hue 90 gives
     * aStar near 0 and bStar equal to M.
     */
    public static final Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        // The results of the bare sqrt calls are not used.
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float mColor = viewingConditions.fLRoot * c;
        Math.sqrt(c / (float)Math.sqrt(jRatio) * viewingConditions.c / awPlusFour);
        float m = (float)Math.log(mColor * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * h / 180.0f;
        float aStar = m * (float)Math.cos(hueRadians);
        float bStar = m * (float)Math.sin(hueRadians);
        float jStar = 1.7f * j / (1 + 0.007f * j);
        return new Cam16Color(h, c, j, jStar, aStar, bStar);
    }

    /**
     * Reverses the model using vc; to reproduce a color made by fromInt or fromJch, pass
     * ViewingConditions.DEFAULT, which both of them use.
     */
    public final int toInt(ViewingConditions vc) {
        // alpha = chroma / sqrt(J / 100); a zero chroma or zero J gives 0, which avoids dividing
        // by zero when J is 0.
        float alpha = this.brightness != 0.0 && this.lightness != 0.0 ? this.brightness / (float)Math.sqrt(this.lightness / 100.0) : 0.0f;
        // Inverts alpha = (1.64 - 0.29^n)^0.73 * t^0.9, where the 1.111 exponent is 1 / 0.9.
        float t = (float)Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112);
        float hueRadians = this.hue * 3.1415927f / 180.0f;
        float et = 0.25f * (float)(Math.cos((double)hueRadians + 2.0) + 3.8);
        // Recovers the achromatic response from J by inverting the forward power of c * z.
        float aC = vc.aw * (float)Math.pow(this.lightness / 100.0, 1.0 / vc.c / vc.z);
        float p1 = et * 3846.1538f * vc.nc * vc.ncb;
        float p2 = aC / vc.nbb;
        float hSin = (float)Math.sin((double)hueRadians);
        float hCos = (float)Math.cos((double)hueRadians);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        // Inverse compression: if |rA| exceeds 400 the denominator turns negative, and max clamps
        // the base to 0, because a negative base raised to 1 / 0.42 is NaN.
        float rCBase = (float)Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / vc.fl) * (float)Math.pow((double)rCBase, 1.0 / 0.42);
        float gCBase = (float)Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / vc.fl) * (float)Math.pow((double)gCBase, 1.0 / 0.42);
        float bCBase = (float)Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / vc.fl) * (float)Math.pow((double)bCBase, 1.0 / 0.42);
        // Dividing by rgbD undoes the forward adaptation before CAT16_TO_XYZ maps back to XYZ.
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];
        float x = ByteFormatKt.CAT16_TO_XYZ[0][0] * rF + ByteFormatKt.CAT16_TO_XYZ[0][1] * gF + ByteFormatKt.CAT16_TO_XYZ[0][2] * bF;
        float y = ByteFormatKt.CAT16_TO_XYZ[1][0] * rF + ByteFormatKt.CAT16_TO_XYZ[1][1] * gF + ByteFormatKt.CAT16_TO_XYZ[1][2] * bF;
        float z = ByteFormatKt.CAT16_TO_XYZ[2][0] * rF + ByteFormatKt.CAT16_TO_XYZ[2][1] * gF + ByteFormatKt.CAT16_TO_XYZ[2][2] * bF;
        int rgb = XyzConverter.toArgb(x, y, z);
        return rgb;
    }

    public Cam16Color(float hue, float brightness, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.brightness = brightness;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }
}
