/*
 * Lazy values the walk service builds once:
 * kind 26: the tracking notification's large icon, the app's launcher icon as a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.melrivia.mobile.R;
import app.melrivia.step.WalkTrackingService;

import kotlin.jvm.functions.Function0;

public final class ServiceLambda implements Function0 {
    public final int kind;
    public final WalkTrackingService service;

    public ServiceLambda(int kind, WalkTrackingService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        if (kind != 26) throw new IllegalArgumentException("kind " + kind);
        Bitmap icon = BitmapFactory.decodeResource(service.getResources(), R.mipmap.ic_launcher);
        return icon;
    }
}
