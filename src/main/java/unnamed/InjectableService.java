/*
 * The injecting base of the walk tracking service (the role a generated Hilt_ service base plays;
 * no annotation processor runs here). onCreate hands the service its ApiService from ApiClient
 * before the service's own onCreate code runs.
 */
package unnamed;

import android.app.Service;

import app.melrivia.step.WalkTrackingService;

public abstract class InjectableService extends Service {
    @Override
    public void onCreate() {
        if (this instanceof WalkTrackingService) {
            WalkTrackingService service = (WalkTrackingService) this;
            if (service.apiService == null) {
                service.apiService = ApiClient.service();
            }
        }
        super.onCreate();
    }
}
