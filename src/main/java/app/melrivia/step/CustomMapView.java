/*
 * A MapView that asks its parent not to intercept on every touch event, so drags on the map pan
 * the map rather than scroll an enclosing container.
 */
package app.melrivia.step;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.maplibre.android.maps.MapView;

public class CustomMapView extends MapView {
    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
