/*
 * Holds CAM16 viewing conditions as precomputed floats, and builds one shared DEFAULT_CONDITIONS
 * instance once at class load from the D65 white point, the CAM16 matrix and the luminance of
 * L* 50. The constructor only stores values, so every derived quantity must be computed by the
 * caller, as the static block does.
 */
package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT_CONDITIONS;
    public final float aw;
    public final float[] dRgbWhite;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float surroundFactor;
    public final float z;

    // Precomputed CAM16 viewing conditions for the default environment
    static {
        // D65 white point.
        float[] whitePoint = {95.047f, 100.0f, 108.883f};
        // Adapting luminance derived from the background luminance (200 / pi scale)
        float adaptingLuminance = (float) (((float) ColorUtils.yFromLstar(50.0)) * 63.66197723675813 / 100.0);
        // XYZ to CAM16 RGB matrix.
        float[][] cat16 = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] matrix = cat16[0];
        float rW = matrix[0] * whiteX + matrix[1] * whiteY + matrix[2] * whiteZ;
        float[] matrix2 = cat16[1];
        float gW = matrix2[0] * whiteX + matrix2[1] * whiteY + matrix2[2] * whiteZ;
        float[] matrix3 = cat16[2];
        float bW = whiteX * matrix3[0] + whiteY * matrix3[1] + whiteZ * matrix3[2];
        float stdF = (1.0f - (((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        // The degree of adaptation D is clamped to [0, 1]. Each dRgbWhite entry is D*100/W + 1 -
        // D, so D=1 gives 100/W and D=0 gives 1.
        float stdF2 = ((double) stdF) > 1.0d ? 1.0f : ((double) stdF) < 0.0d ? 0.0f : stdF;
        float stdD = ((100.0f / rW) * stdF2) + 1.0f + (-stdF2);
        float stdD2 = ((100.0f / gW) * stdF2) + 1.0f + (-stdF2);
        float stdD3 = ((100.0f / bW) * stdF2) + 1.0f + (-stdF2);
        float[] dRgbWhite = {stdD, stdD2, stdD3};
        // k = 1/(5*La + 1) feeds the luminance-level adaptation factor fl.
        float stdK = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float stdK4 = stdK * stdK * stdK * stdK;
        float stdK4Inverse = 1.0f - stdK4;
        float stdFl = ((0.1f * stdK4Inverse * stdK4Inverse) * ((float) Math.cbrt(adaptingLuminance * 5.0d)))
                + (stdK4 * adaptingLuminance);
        // n, the ratio of the L* 50 luminance to the white point's Y, drives z, nbb and ncb. nbb and ncb are
        // equal here.
        float yWhiteD65 = ((float) ColorUtils.yFromLstar(50.0)) / whitePoint[1];
        float stdZ = (float) Math.sqrt(yWhiteD65) + 1.48f;
        float stdNbb = 0.725f / ((float) Math.pow(yWhiteD65, 0.2d));
        float stdNcb = stdNbb;
        float[] rgbAF = new float[3];
        rgbAF[0] = (float) Math.pow(((dRgbWhite[0] * stdFl) * rW) / 100.0d, 0.42d);
        rgbAF[1] = (float) Math.pow(((dRgbWhite[1] * stdFl) * gW) / 100.0d, 0.42d);
        rgbAF[2] = (float) Math.pow(((dRgbWhite[2] * stdFl) * bW) / 100.0d, 0.42d);
        // Each adapted white response is 400x/(x+27.13), and aw weights the three responses 2 : 1
        // : 0.05 before scaling by nbb.
        float[] rgbA = {(rgbAF[0] * 400.0f) / (rgbAF[0] + 27.13f), (rgbAF[1] * 400.0f) / (rgbAF[1] + 27.13f), (400.0f * rgbAF[2]) / (rgbAF[2] + 27.13f)};
        float stdAw = (((rgbA[0] * 2.0f) + rgbA[1]) + (rgbA[2] * 0.05f)) * stdNbb;
        // flRoot caches fl^0.25 so it does not have to be recomputed for each color.
        float stdFlRoot = (float) Math.pow(stdFl, 0.25d);
        DEFAULT_CONDITIONS = new ViewingConditions(yWhiteD65, stdAw, stdNbb, stdNcb, 0.69f, 1.0f, dRgbWhite, stdFl, stdFlRoot, stdZ);
    }

    /**
     * The argument order differs from the field order: c is stored as surroundFactor.
     * DEFAULT_CONDITIONS passes 0.69 for c and 1.0 for nc.
     */
    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] dRgbWhite, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = c;
        this.nc = nc;
        this.dRgbWhite = dRgbWhite;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
