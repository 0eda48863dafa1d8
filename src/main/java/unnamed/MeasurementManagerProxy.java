/*
 * Hands an ad-services MeasurementManager to MeasurementFacade and adds no behavior of its own.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerProxy extends MeasurementFacade {
  public MeasurementManagerProxy(MeasurementManager manager) {
    super(manager);
  }
}
