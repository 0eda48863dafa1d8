/*
 * Exposes one View float property to dynamic animations, chosen by the type given at construction:
 * 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other value rotationY. getValue
 * and setValue use the same mapping, so an animation reads and writes the same property.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

// Reads and writes one animatable property of a view, chosen by type.
public final class ViewProperty extends FloatPropertyCompat {
    /**
     * Fixed for the object's life; a value such as 7 or -1 falls through to rotationY.
     */
    public final int type;

    public ViewProperty(int type) {
        // The per-property name was not kept, so one shared name is passed.
        super("viewProperty");
        this.type = type;
    }

    @Override
    public float getValue(Object view) {
        switch(this.type) {
            case 0: {
                return ((View)view).getAlpha();
            }
            case 1: {
                return ((View)view).getScaleX();
            }
            case 2: {
                return ((View)view).getScaleY();
            }
            case 3: {
                return ((View)view).getRotation();
            }
            case 4: {
                return ((View)view).getRotationX();
            }
        }

        // Default case, reached for every type outside 0 to 4.
        return ((View)view).getRotationY();
    }

    @Override
    public void setValue(Object view, float value) {
        switch(this.type) {
            case 0: {
                ((View)view).setAlpha(value);
                return;
            }
            case 1: {
                ((View)view).setScaleX(value);
                return;
            }
            case 2: {
                ((View)view).setScaleY(value);
                return;
            }
            case 3: {
                ((View)view).setRotation(value);
                return;
            }
            case 4: {
                ((View)view).setRotationX(value);
                return;
            }
        }

        ((View)view).setRotationY(value);
    }
}
