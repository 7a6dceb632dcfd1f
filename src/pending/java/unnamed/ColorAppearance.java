/*
 * Converts colours between sRGB integers and appearance coordinates, following the CAM16 model
 * named by its Cat16 matrices. fromArgb runs the forward chain under the fixed standard
 * environment: it linearizes the channels, projects them to XYZ and then to cone space, applies
 * discounting and nonlinear compression, and derives hue, chroma and lightness. fromJch fills the
 * same six fields directly from lightness, chroma and hue. toXyz reverses the forward chain step
 * by step under a given environment and returns the int that ArgbConverter.fromXyz produces.
 */
package unnamed;

import android.graphics.Color;

public final class ColorAppearance {
   /**
    * Hue is in degrees, and fromArgb keeps it in [0, 360). opponentA and opponentB are the
    * log-compressed colorfulness projected onto the hue's cosine and sine.
    */
   public final float hue;
   public final float chroma;
   public final float lightness;
   public final float brightness;
   public final float opponentA;
   public final float opponentB;

   public ColorAppearance(float hue, float chroma, float lightness, float brightness, float opponentA, float opponentB) {

      this.hue = hue;
      this.chroma = chroma;
      this.lightness = lightness;
      this.brightness = brightness;
      this.opponentA = opponentA;
      this.opponentB = opponentB;
   }

   public static ColorAppearance fromArgb(int argb) {
        ColorViewingEnvironment env = ColorViewingEnvironment.standard;
        // Each 0–255 channel is linearized before the matrix products, because the matrices
        // operate on linear light.
        float red = ColorMath.linearized(Color.red(argb));
        float green = ColorMath.linearized(Color.green(argb));
        float blue = ColorMath.linearized(Color.blue(argb));

        // Convert linear RGB to XYZ
        float[][] xyzM = ColorMath.srgbToXyz;
        float x = xyzM[0][0] * red + xyzM[0][1] * green + xyzM[0][2] * blue;
        float y = xyzM[1][0] * red + xyzM[1][1] * green + xyzM[1][2] * blue;
        float z = xyzM[2][0] * red + xyzM[2][1] * green + xyzM[2][2] * blue;

        // Convert XYZ to cone responses
        float[][] lmsM = ColorMath.xyzToCat16;
        float l = lmsM[0][0] * x + lmsM[0][1] * y + lmsM[0][2] * z;
        float m = lmsM[1][0] * x + lmsM[1][1] * y + lmsM[1][2] * z;
        float s = lmsM[2][0] * x + lmsM[2][1] * y + lmsM[2][2] * z;

        // Apply color adaptation to cone responses
        float[] discount = env.discountFactors;
        float flRoot = env.luminanceAdaptationRoot;
        float c = env.surroundExponent;
        float aw = env.whiteResponse;
        // The environment's per-channel discount factors scale each cone response before
        // compression; toXyz later divides by the same factors.
        float lD = discount[0] * l;
        float mD = discount[1] * m;
        float sD = discount[2] * s;

        // Nonlinear response compression
        float fl = env.luminanceAdaptation;
        // Compression works on magnitudes, and the sign is restored in the next step, so negative
        // cone responses map symmetrically. The output magnitude stays below 400 because
        // f/(f+27.13) is always below 1 for non-negative f.
        float lFactor = (float)Math.pow(Math.abs(lD) * fl / 100.0, 0.42);
        float mFactor = (float)Math.pow(Math.abs(mD) * fl / 100.0, 0.42);
        float sFactor = (float)Math.pow(Math.abs(sD) * fl / 100.0, 0.42);

        float lA = Math.signum(lD) * 400.0f * lFactor / (lFactor + 27.13f);
        float mA = Math.signum(mD) * 400.0f * mFactor / (mFactor + 27.13f);
        float sA = Math.signum(sD) * 400.0f * sFactor / (sFactor + 27.13f);

        // Calculate opponent dimensions
        double sADouble = sA;
        // a and b_ are the two opponent axes. t and p2 below are reused later for chroma and
        // lightness.
        float a = (float) (mA * -12.0 + lA * 11.0 + sADouble) / 11.0f;
        float b_ = (float) (lA + mA - sADouble * 2.0) / 9.0f;

        // Calculate appearance correlates
        float m20 = mA * 20.0f;
        float t = (21.0f * sA + (lA * 20.0f + m20)) / 20.0f;
        float p2 = (lA * 40.0f + m20 + sA) / 20.0f;

        float hue = (float)Math.atan2(b_, a) * 180.0f / (float)Math.PI;
        // atan2 gives degrees in (-180, 180], so a negative angle is shifted up; for example, -90
        // becomes 270.
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = hue * (float)Math.PI / 180.0f;

        // Lightness (J)
        float j = 100.0f * (float)Math.pow(p2 * env.backgroundInduction / aw, env.baseExponent * c);

        Math.sqrt(j / 100.0f);
        float awPlus4 = aw + 4.0f;

        // Chroma
        float eccentricity = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * env.surroundFactor * env.chromaticInduction * (float) Math.sqrt(b_ * b_ + a * a) / (t + 0.305f);
        // alpha depends on the environment's background ratio. Chroma is then alpha times
        // sqrt(J/100), so J = 0 forces chroma to 0.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, env.backgroundRatio), 0.73) * (float) Math.pow(eccentricity, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);

        Math.sqrt(alpha * c / awPlus4);

        // Logarithmic transformation of colorfulness
        float s2 = (float) Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;

        // Calculate final opponent dimensions
        double hueRad = hueRadians;
        float opponentA = s2 * (float)Math.cos(hueRad);
        float opponentB = s2 * (float)Math.sin(hueRad);

        // The fourth field is 1.7·J/(0.007·J + 1): J = 0 gives 0, and J = 100 gives 170/1.7 = 100.
        return new ColorAppearance(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), opponentA, opponentB);
    }
    /**
     * Takes hue in degrees as given, without wrapping it into [0, 360), and reuses fromArgb's
     * colorfulness and opponent formulas. For hue 90, opponentA is about 0 and opponentB equals
     * the log term.
     */
    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        ColorViewingEnvironment env = ColorViewingEnvironment.standard;

        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = env.whiteResponse + 4.0f;
        float colorfulness = env.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * env.surroundExponent / awPlus4);

        float s2 = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;

        double hueRadians = 3.1415927f * hue / 180.0f;

        // Calculate opponent dimensions
        float opponentA = s2 * (float)Math.cos(hueRadians);
        float opponentB = s2 * (float)Math.sin(hueRadians);

        return new ColorAppearance(
                hue,
                chroma,
                j,
                1.7f * j / (0.007f * j + 1.0f),
                opponentA,
                opponentB
        );
    }

    public final int toXyz(ColorViewingEnvironment env) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float a;
        // The guard avoids dividing by sqrt(0) when lightness is 0. Either zero case yields a = 0,
        // which makes the opponent magnitude below come out as 0.
        if (chroma != 0.0 && lightness != 0.0) {
            a = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            a = 0.0f;
        }
        double a3 = a;
        float n0 = env.backgroundRatio;
        float n = env.luminanceAdaptation;
        // Inverts fromArgb's alpha formula: it divides out the background term and raises the
        // result to 1/0.9, recovering the eccentricity-scaled magnitude.
        float coerceAtLeast = (float) Math.pow(a3 / Math.pow(1.64 - Math.pow(0.29, n0), 0.73), 1.1111111111111112);
        double n3 = this.hue * 3.1415927f / 180.0f;
        float n4 = (float) (Math.cos(2.0 + n3) + 3.8) * 0.25f;
        // Inverts the lightness formula: raising J/100 to 1/(c·z) and multiplying by the white
        // response recovers the achromatic response, which n11 then divides by the background
        // induction.
        float n8 = env.whiteResponse * (float) Math.pow(lightness / 100.0, 1.0 / env.surroundExponent / env.baseExponent);
        float n9 = n4 * 3846.1538f * env.surroundFactor * env.chromaticInduction;
        float n11 = n8 / env.backgroundInduction;
        float sin = (float) Math.sin(n3);
        float cos = (float) Math.cos(n3);
        // Solves for the opponent magnitude from the eccentricity and the achromatic response. n13
        // and n14 project it onto the hue's cosine and sine to give a and b.
        float pow2 = (0.305f + n11) * 23.0f * coerceAtLeast / (coerceAtLeast * 108.0f * sin + (11.0f * coerceAtLeast * cos + n9 * 23.0f));
        float n13 = cos * pow2;
        float n14 = pow2 * sin;
        float n12 = n11 * 460.0f;
        // The three linear combinations over 1403 turn the achromatic response and the a, b pair
        // back into compressed cone responses.
        float a8 = (288.0f * n14 + (451.0f * n13 + n12)) / 1403.0f;
        float a9 = (n12 - 891.0f * n13 - 261.0f * n14) / 1403.0f;
        float n15 = (n12 - n13 * 220.0f - n14 * 6300.0f) / 1403.0f;
        // Inverts the compression f ↦ 400·f/(f + 27.13) using f = 27.13·|x|/(400 − |x|). For |x|
        // above 400 the quotient turns negative and is clamped to 0.
        float coerceAtLeast2 = (float) Math.max(0.0, Math.abs(a8) * 27.13 / (400.0 - Math.abs(a8)));
        float signum = Math.signum(a8);
        float flScale = 100.0f / n;
        // Raising to 1/0.42 and scaling by 100/F_L undoes the power law, and the sign is restored
        // from the compressed value.
        float pow3 = signum * flScale * (float) Math.pow(coerceAtLeast2, 2.380952380952381);
        float coerceAtLeast3 = (float) Math.max(0.0, Math.abs(a9) * 27.13 / (400.0 - Math.abs(a9)));
        float pow4 = Math.signum(a9) * flScale * (float) Math.pow(coerceAtLeast3, 2.380952380952381);
        float coerceAtLeast4 = (float) Math.max(0.0, Math.abs(n15) * 27.13 / (400.0 - Math.abs(n15)));
        float pow5 = Math.signum(n15) * flScale * (float) Math.pow(coerceAtLeast4, 2.380952380952381);
        float[] discount = env.discountFactors;
        // Dividing by the discount factors undoes their multiplication in fromArgb before the
        // values are mapped back to XYZ.
        float n16 = pow3 / discount[0];
        float n17 = pow4 / discount[1];
        float n18 = pow5 / discount[2];
        float[][] xyzM = ColorMath.cat16ToXyz;
        float a10 = xyzM[0][0] * n16 + xyzM[0][1] * n17 + xyzM[0][2] * n18;
        float a11 = xyzM[1][0] * n16 + xyzM[1][1] * n17 + xyzM[1][2] * n18;
        float a12 = xyzM[2][0] * n16 + xyzM[2][1] * n17 + xyzM[2][2] * n18;
        return ArgbConverter.fromXyz(a10, a11, a12);
    }
}
