/*
 * Draws map pins, with optional coloured text chips beside them, as images on one MapLibre symbol
 * layer fed by one GeoJSON source. updateMarkers creates the source and layer on first use and
 * rasterises each pin drawable through createIconBitmap. For every marker with both a key and a
 * label it also composes a chip image. It registers these images in the style and replaces the
 * source's features. Each feature names a plain image and a chip image, and buildIconExpression
 * picks between them by zoom and by the shared selectedKey. highlightKey stores the key before
 * rebuilding that expression, because the key is baked into it as a literal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import android.text.TextUtils;
import androidx.core.content.res.ResourcesCompat;

/**
 * Renders markers onto any MapLibreMap instance via a single GeoJson source/layer.
 * Label chips are baked directly into a second bitmap image per marker, which the
 * icon-image expression switches in.
 *
 * Usage
 * ─────
 *  1. Call updateMarkers(map, context, markers) whenever the data changes.
 *  2. Call highlightKey(map, key) when a card / pin is selected; pass null to clear.
 */
public abstract class MapMarkers {

    // ─── Shared state ─────────────────────────────────────────────────────────

    public static String defaultKey;
    /** Currently highlighted marker key; drives icon expression + opacity. null = none. */
    public static String selectedKey;

    // ─── Icon expression ──────────────────────────────────────────────────────

    /**
     * Builds the zoom-responsive icon-image expression used by the markers layer.
     *
     * Behavior:
     *  - At zoom < 13: shows the pre-baked label bitmap for the selected marker and the
     *    plain icon for all others.
     *  - At zoom >= 13: shows every marker's label bitmap (the plain icon where a marker
     *    has no label).
     */
    public static Expression buildIconExpression() {
        // The key is read once and embedded as a literal, so the returned expression is a
        // snapshot. A later change to selectedKey shows only after the expression is rebuilt and
        // set on the layer again, as highlightKey does.
        String sel = selectedKey;
        Expression baseExpr;
        if (sel != null) {
            baseExpr = Expression.switchCase(
                    Expression.eq(Expression.get("key"), Expression.literal(sel)),
                    Expression.get("icon_label"),
                    Expression.get("icon"));
        } else {
            baseExpr = Expression.get("icon");
        }
        // Example with "a" selected: at zoom 12.9 feature "a" shows its chip and the rest show
        // their pins, and at 13.0 every feature shows its chip. Features without a chip carry the
        // pin name in icon_label, so they look the same at every zoom.
        return Expression.step(
                Expression.zoom(),
                baseExpr,
                // From zoom 13 on → always use the label image, regardless of selection.
                Expression.stop(13f, Expression.get("icon_label")));
    }

    // ─── Bitmap helpers ───────────────────────────────────────────────────────

    /**
     * Renders [drawableResId] into a 40dp square bitmap, finds the rows that hold visible
     * content (alpha > 40) and scales the square so that this content is about 25.5dp high.
     */
    public static Bitmap createIconBitmap(Context context, int drawableResId) {
        float targetDp = 40f;

        Drawable drawable = context.getDrawable(drawableResId);
        if (drawable != null) {
            drawable = drawable.mutate();
        }
        // A missing resource throws instead of giving an empty image, and updateMarkers lets the
        // exception propagate.
        if (drawable == null) {
            throw new IllegalStateException("Drawable not found: " + drawableResId);
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Example: density 2.75 gives 110 px. The clamp keeps at least one pixel, since
        // Bitmap.createBitmap rejects a zero size.
        int targetPx = (int) (targetDp * density);
        if (targetPx < 1) {
            targetPx = 1;
        }

        Bitmap sampleBmp = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                sampleBmp = bitmap;
            }
        }

        Bitmap unscaledBmp = Bitmap.createBitmap(targetPx, targetPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(unscaledBmp);

        // A bitmap drawable is stretched from its bitmap to fill the whole square, ignoring aspect
        // ratio. Other drawables, and recycled bitmaps, render into the same bounds instead.
        if (sampleBmp != null) {
            canvas.drawBitmap(sampleBmp, null, new Rect(0, 0, targetPx, targetPx), null);
        } else {
            drawable.setBounds(0, 0, targetPx, targetPx);
            drawable.draw(canvas);
        }

        int minY;
        // Pixels with alpha of 40 or less count as empty, so faint edges do not widen the measured
        // content.
        int maxY = unscaledBmp.getHeight() - 1;

        // First row with visible content (stops at maxY if none is found).
        findContentY:
        for (minY = 0; minY < maxY; minY++) {
            for (int px = 0; px < unscaledBmp.getWidth(); px++) {
                if (Color.alpha(unscaledBmp.getPixel(px, minY)) > 40) {
                    break findContentY;
                }
            }
        }

        // Last row with visible content below minY.
        load:
        for (; maxY > minY; maxY--) {
            for (int px = 0; px < unscaledBmp.getWidth(); px++) {
                if (Color.alpha(unscaledBmp.getPixel(px, maxY)) > 40) {
                    break load;
                }
            }
        }

        float contentH = maxY - minY + 1;
        // Example at density 2: the square is 80 px and content spans rows 10 to 69, so contentH
        // is 60. Then finalPx = 80 * 25.5 * 2 / 60 = 68, and the content fills 60 * 68 / 80 = 51
        // px, which is 25.5dp.
        int finalPx = (int) (unscaledBmp.getWidth() * 25.5f * density / contentH);
        if (finalPx < 1) {
            finalPx = 1;
        }

        // The whole square is scaled, margins included, so the result stays square with the same
        // relative padding.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(unscaledBmp, finalPx, finalPx, true);

        return scaledBitmap;
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    /**
     * Adds the markers source/layer to [map] if they are missing and sets [markers] as features.
     *
     * For every marker with a label and a key, a "label chip" bitmap is pre-rendered and
     * registered in the style image registry, so that buildIconExpression() can switch to it.
     *
     * Safe to call multiple times.
     */
    public static void updateMarkers(MapLibreMap map, Context context, List markers) {
        // With no style loaded the call does nothing and the markers are dropped, so it must be
        // called again once a style exists.
        Style style = map.getStyle();
        if (style == null) {
            return;
        }

        // ── 1. Ensure source + layer exist ────────────────────────────────
        if (style.getSource("melrivia-markers-source") == null) {
            style.addSource(new GeoJsonSource("melrivia-markers-source", FeatureCollection.fromFeatures(new Feature[0])));
        }
        if (style.getLayer("melrivia-markers-layer") == null) {
            // Placement is ignored so every pin stays drawn where pins collide, and the bottom
            // centre of each image sits on its coordinate.
            style.addLayer(new SymbolLayer("melrivia-markers-layer", "melrivia-markers-source").withProperties(
                    PropertyFactory.iconImage(buildIconExpression()),
                    PropertyFactory.iconSize(1.0f),
                    PropertyFactory.iconAllowOverlap(true),
                    PropertyFactory.iconIgnorePlacement(true),
                    PropertyFactory.iconAnchor("bottom")));
        }

        // ── 2. Register base pin image + pre-rendered label images ────────
        List<Feature> features = new ArrayList<>(markers.size());
        // Every element of the raw list must be a MapMarker, or the cast throws
        // ClassCastException.
        for (MapMarker marker : (List<MapMarker>) markers) {
            int drawableResId = marker.drawableResId;
            String key = marker.key;
            String label = marker.label;
            // Pin images are named per drawable resource, so markers sharing a drawable share one
            // registered image.
            String iconName = "marker_" + drawableResId;

            if (style.getImage(iconName) == null) {
                style.addImage(iconName, createIconBitmap(context, drawableResId));
            }

            String labelImageName;
            // Markers without a label or key reuse the pin name as icon_label, so the zoom 13
            // switch leaves them unchanged.
            if (TextUtils.isEmpty(label) || TextUtils.isEmpty(key)) {
                labelImageName = iconName;
            } else {
                // Because the name holds the key, the label's hash, the chip colour and the pin
                // drawable, a change to any of them registers a new image. Images for earlier
                // labels stay in the style.
                String labelName = "label_" + key + "_" + label.hashCode() + "_" + marker.color + "_" + drawableResId;
                if (style.getImage(labelName) == null) {
                    Bitmap pinBitmap = createIconBitmap(context, drawableResId);
                    int chipColor = marker.color;
                    float density = context.getResources().getDisplayMetrics().density;

                    // --- 1. Calculate Visibility Offset ---
                    // Find the rightmost column with visible content
                    float lastPx = 0;
                    // lastPx ends one past the rightmost column with alpha above 40. For example,
                    // content ending at column 49 of a 68 px pin gives 50.
                    for (int x = pinBitmap.getWidth() - 1; x >= 0; x--) {
                        boolean found = false;
                        for (int y = 0; y < pinBitmap.getHeight(); y++) {
                            if (Color.alpha(pinBitmap.getPixel(x, y)) > 40) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            lastPx = x + 1;
                            break;
                        }
                        // This runs only when the last column is checked without finding content.
                        // A fully transparent pin then falls back to 80% of its width, 54.4 for 68
                        // px.
                        if (x == 0) {
                            lastPx = pinBitmap.getWidth() * 0.8f;
                        }
                    }

                    // The gap is subtracted from lastPx, so the chip starts 1dp inside the pin's
                    // right content edge.
                    float gap = 1f * density;
                    float lanePadding = 6f * density;
                    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    tp.setColor(-1);
                    tp.setTextSize(11f * density);
                    Typeface typeface = ResourcesCompat.getFont(context, R.font.iran_sans_regular);
                    tp.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);

                    float textWidth = tp.measureText(label);
                    float bgWidth = textWidth + (lanePadding * 2f);

                    // How far the chip would reach past the right edge of the pin bitmap
                    float needsShiftRight = (lastPx - gap + bgWidth) - pinBitmap.getWidth();
                    float shiftAmount = Math.max(0f, needsShiftRight);

                    float padTop = 4f * density;
                    float bgH = 17f * density;

                    // --- 2. Create Combined Bitmap ---
                    Bitmap combined = Bitmap.createBitmap((int) (shiftAmount * 2f + pinBitmap.getWidth()), pinBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(combined);

                    // Draw pin centred in the widened bitmap
                    canvas.drawBitmap(pinBitmap, shiftAmount, 0f, null);

                    // --- 3. Draw Chip ---
                    float bgLeft = shiftAmount + (lastPx - gap);

                    Paint chipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    chipPaint.setColor(chipColor);
                    chipPaint.setShadowLayer(1.5f * density, 0f, 0.5f * density, 0x40000000);
                    canvas.drawRoundRect(
                            new RectF(bgLeft, padTop, bgLeft + bgWidth, padTop + bgH),
                            padTop, padTop,
                            chipPaint);

                    // --- 4. Draw Text ---
                    float descent = tp.descent();
                    // Ascent is negative, so subtracting half of ascent + descent centres the
                    // glyph box in the chip. Example at density 2 with ascent -22 and descent 6:
                    // 17 + 8 - (-16 / 2) = 33.
                    float startY = bgH / 2f + padTop - (tp.ascent() + descent) / 2f;

                    canvas.drawText(label, bgLeft + lanePadding, startY, tp);

                    style.addImage(labelName, combined);
                }
                labelImageName = labelName;
            }

            // Store the label-chip image name in every feature.
            // buildIconExpression() switches it in for the selected marker, and for
            // all markers from zoom 13 on.
            JsonObject props = new JsonObject();
            props.addProperty("icon", iconName);
            props.addProperty("icon_label", labelImageName);
            props.addProperty("key", key);
            props.addProperty("payload", marker.payload);
            features.add(Feature.fromGeometry(Point.fromLngLat(marker.lng, marker.lat), props));
        }

        Source source = style.getSource("melrivia-markers-source");
        // setGeoJson replaces every feature, so markers left out of this list disappear from the
        // map.
        if (source instanceof GeoJsonSource) {
            ((GeoJsonSource) source).setGeoJson(FeatureCollection.fromFeatures(features));
        }
    }

    /**
     * Promotes the marker identified by [key] to selected state.
     *
     * Pass null to return all markers to default.
     */
    public static void highlightKey(MapLibreMap map, String key) {
        // The key is stored before the style checks. A layer that updateMarkers creates later
        // therefore gets this selection's icons, but not the opacity and sort key set below.
        selectedKey = key;
        Style style = map.getStyle();
        Layer layer = style != null ? style.getLayer("melrivia-markers-layer") : null;
        if (!(layer instanceof SymbolLayer)) {
            return;
        }

        // Apply the same chip-swapping and opacity logic to the Icon Layer
        Expression chipExpr = key != null ? Expression.eq(Expression.get("key"), Expression.literal(key)) : null;

        // The selected marker stays opaque while the others drop to 0.45. Its sort key of 1
        // against 0 orders it after the others, so it is drawn on top where markers overlap.
        layer.setProperties(
                PropertyFactory.iconImage(buildIconExpression()),
                PropertyFactory.iconOpacity(
                        chipExpr != null
                                ? Expression.switchCase(chipExpr, Expression.literal(1.0f), Expression.literal(0.45f))
                                : Expression.literal(1.0f)),
                PropertyFactory.symbolSortKey(
                        chipExpr != null
                                ? Expression.switchCase(chipExpr, Expression.literal(1.0f), Expression.literal(0.0f))
                                : Expression.literal(0.0f)));
    }

}
