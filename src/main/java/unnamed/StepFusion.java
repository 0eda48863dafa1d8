/*
 * The walk service's merge of its step sources for one session. It starts from the saved
 * snapshot and saved sensor source (initial, initialSource), which are also the first best.
 * sources keeps the latest snapshot of each hardware sensor (by its type:name:vendor:wake-up
 * key); best/bestSource is the highest count seen and where it came from; motionSteps is the
 * hybrid mode's parallel accelerometer count, -1 until it is seeded from best.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StepFusion {
    public final StepSnapshot initial;
    public final String initialSource;
    public final LinkedHashMap sources = new LinkedHashMap();
    public StepSnapshot best;
    public String bestSource;
    public int motionSteps = -1;

    public StepFusion(StepSnapshot initial, String initialSource) {
        this.initial = initial;
        this.initialSource = initialSource;
        this.best = initial;
        this.bestSource = initialSource;
    }
}
