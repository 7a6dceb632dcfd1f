/*
 * Holds one path command as a char type with float parameters, and appends elliptical arcs to an
 * Android Path as cubic Bezier curves. arcTo maps the ellipse onto a unit circle and finds the
 * centre, start angle and sweep there. It then maps the centre back and emits one cubic per slice
 * of at most π/4 radians.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;
import java.util.Arrays;

public final class PathSegment {
    public char type;
    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathSegment(PathSegment source) {
        this.type = source.type;
        float[] sourceParams = source.params;
        // The copy gets its own params array, so edits to one segment's values do not reach the
        // other.
        this.params = Arrays.copyOf(sourceParams, sourceParams.length);
    }

    // Approximates an elliptical arc with a series of cubic Bezier segments
    public static void arcTo(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double d;
        double d2;
        // x0,y0 is the start point, x1,y1 the end, a and b the radii, and theta the ellipse
        // rotation in degrees.
        double radians = Math.toRadians(theta);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double d3 = x0;
        double d4 = y0;
        // Rotates both endpoints by -theta degrees and divides by the radii, which turns the ellipse
        // into a unit circle.
        double d5 = ((d3 * cos) + (d4 * sin)) / a;
        double d6 = b;
        double d7 = (((-x0) * sin) + (d4 * cos)) / d6;
        double d8 = x1;
        double d9 = y1;
        double d10 = ((d8 * cos) + (d9 * sin)) / a;
        double d11 = (((-x1) * sin) + (d9 * cos)) / d6;
        double d12 = d5 - d10;
        double d13 = d7 - d11;
        double d14 = (d5 + d10) / 2.0d;
        double d15 = (d7 + d11) / 2.0d;
        double d16 = (d12 * d12) + (d13 * d13);
        // A zero chord means the start and end points coincide, so the method logs and draws
        // nothing.
        if (d16 == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // d17 is negative when the unit-space chord is longer than 2, the circle's diameter,
        // because then no unit circle passes through both points.
        double d17 = (1.0d / d16) - 0.25d;
        if (d17 < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + d16);
            // The radii grow by the chord length over 1.99999 and the call recurses. A squared
            // chord of 9 gives a scale of 3/1.99999, about 1.500008, which leaves a chord just
            // under 2.
            float sqrt = (float) (Math.sqrt(d16) / 1.99999d);
            arcTo(path, x0, y0, x1, y1, a * sqrt, b * sqrt, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double sqrt2 = Math.sqrt(d17);
        // sqrt2 times the chord vector turned a right angle is the offset from the chord midpoint
        // to the centre; its length is sqrt(1 - d16/4).
        double d18 = d12 * sqrt2;
        double d19 = sqrt2 * d13;
        // When isMoreThanHalf equals isPositiveArc the centre is taken on one side of the chord,
        // otherwise on the other side.
        if (isMoreThanHalf == isPositiveArc) {
            d = d14 - d19;
            d2 = d15 + d18;
        } else {
            d = d14 + d19;
            d2 = d15 - d18;
        }
        double atan2 = Math.atan2(d7 - d2, d5 - d);
        double atan22 = Math.atan2(d11 - d2, d10 - d) - atan2;
        // Adds or subtracts 2π so the sign of the sweep matches isPositiveArc.
        if (isPositiveArc != (atan22 >= 0.0d)) {
            atan22 = atan22 > 0.0d ? atan22 - 6.283185307179586d : atan22 + 6.283185307179586d;
        }
        // Scaling by the radii and rotating by theta maps the centre back to path coordinates,
        // stored in d22 and d23.
        double d20 = d * a;
        double d21 = d2 * d6;
        double d22 = (d20 * cos) - (d21 * sin);
        double d23 = (d20 * sin) + (d21 * cos);
        // The sweep is split into one cubic per π/4, rounded up. A sweep of π gives 4 segments,
        // and a zero sweep gives none.
        int ceil = (int) Math.ceil(Math.abs((atan22 * 4.0d) / Math.PI));
        double cos2 = Math.cos(radians);
        double sin2 = Math.sin(radians);
        double cos3 = Math.cos(atan2);
        double sin3 = Math.sin(atan2);
        double d24 = -a;
        double d25 = d24 * cos2;
        double d26 = d6 * sin2;
        // d27 and d30 hold the ellipse's derivative at the current angle, which places the first
        // control point. Each pass carries its end derivative forward as the next start.
        double d27 = (d25 * sin3) - (cos3 * d26);
        double d28 = d24 * sin2;
        double d29 = d6 * cos2;
        double d30 = (cos3 * d29) + (sin3 * d28);
        double d31 = atan22 / ceil;
        int i = 0;
        while (i < ceil) {
            double d32 = atan2 + d31;
            double sin4 = Math.sin(d32);
            double cos4 = Math.cos(d32);
            double d33 = a * cos2 * cos4 + d22 - d26 * sin4;
            double d34 = d29 * sin4 + (a * sin2 * cos4 + d23);
            double d35 = (d25 * sin4) - (d26 * cos4);
            double d36 = (cos4 * d29) + (sin4 * d28);
            double d37 = d32 - atan2;
            double tan = Math.tan(d37 / 2.0d);
            double sin5 = Math.sin(d37);
            // d38 is the tangent length factor for a slice of angle d37: each control point sits
            // d38 times the derivative away from its endpoint.
            double d38 = ((Math.sqrt((tan * 3.0d * tan) + 4.0d) - 1.0d) * sin5) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) ((d27 * d38) + d3), (float) ((d30 * d38) + d4), (float) (d33 - (d38 * d35)),
                    (float) (d34 - (d38 * d36)), (float) d33, (float) d34);
            i++;
            d4 = d34;
            atan2 = d32;
            d30 = d36;
            d3 = d33;
            d27 = d35;
        }
    }
}
