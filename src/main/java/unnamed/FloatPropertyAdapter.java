package unnamed;

/**
 * Exposes the value of a {@link FloatHolder} as a float property.
 */
public final class FloatPropertyAdapter extends FloatValueProperty {
  public final FloatHolder holder;

  public FloatPropertyAdapter(FloatHolder holder) {
    this.holder = holder;
  }

  @Override
  public final float get(Object object) {
    return holder.value;
  }

  @Override
  public final void set(Object object, float value) {
    holder.value = value;
  }
}
