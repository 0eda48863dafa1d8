/*
 * Lets dynamic animations drive a FloatValueHolder: both accessors ignore the target object passed
 * in and read or write the holder's value instead.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

/**
 * Exposes the value of a {@link FloatValueHolder} as a float property.
 */
public final class FloatPropertyAdapter extends FloatPropertyCompat {
  public final FloatValueHolder holder;

  public FloatPropertyAdapter(FloatValueHolder holder) {
    super("FloatValueHolder");
    this.holder = holder;
  }

  @Override
  public final float getValue(Object object) {
    // Because the object argument is unused, one adapter can serve any animation target while all
    // of them share the same holder.
    return holder.getValue();
  }

  @Override
  public final void setValue(Object object, float value) {
    holder.setValue(value);
  }
}
