// Stand-in for the MapLibre SDK class UiSettings (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

/** Holds the logo and attribution margins (left, top, right, bottom) in pixels. */
public final class UiSettings {
    private final int[] logoMargins = new int[4];
    private final int[] attributionMargins = new int[4];

    UiSettings() {}

    public void setLogoMargins(int left, int top, int right, int bottom) {
        set(logoMargins, left, top, right, bottom);
    }

    public int getLogoMarginLeft() { return logoMargins[0]; }
    public int getLogoMarginTop() { return logoMargins[1]; }
    public int getLogoMarginRight() { return logoMargins[2]; }
    public int getLogoMarginBottom() { return logoMargins[3]; }

    public void setAttributionMargins(int left, int top, int right, int bottom) {
        set(attributionMargins, left, top, right, bottom);
    }

    public int getAttributionMarginLeft() { return attributionMargins[0]; }
    public int getAttributionMarginTop() { return attributionMargins[1]; }
    public int getAttributionMarginRight() { return attributionMargins[2]; }
    public int getAttributionMarginBottom() { return attributionMargins[3]; }

    private static void set(int[] m, int left, int top, int right, int bottom) {
        m[0] = left; m[1] = top; m[2] = right; m[3] = bottom;
    }
}
