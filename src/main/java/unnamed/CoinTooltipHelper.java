/*
 * State of the coin screen's "+N coins" tooltip over the balance: the stored last-seen balance per
 * owner (prefs), whether a just-resumed screen may show a small gain (armed, armedAt), the gains
 * shown since the tooltip last hid (total) and its pending hide task. The screen builds one per
 * view and releases its SoundPool when the view goes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.math.BigDecimal;
import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;

public final class CoinTooltipHelper {
    /** The smallest gain that shows the tooltip while armed (ten steps at 0.001 coin each). */
    public static final BigDecimal MIN_GAIN = new BigDecimal("0.01");
    /** A gain this large shows the tooltip even when not armed. */
    public static final BigDecimal LARGE_GAIN = new BigDecimal("0.1");

    public final SharedPreferences prefs;
    /** The owner (user) id, read lazily because the session may change while the screen lives. */
    public final Supplier ownerSupplier;
    /** Called when a gain is shown; the screen passes what it does then. */
    public final Function0 onGain;
    public final SoundPool soundPool;
    public boolean armed = true;
    public long armedAt;
    public BigDecimal total = BigDecimal.ZERO;
    public TooltipHideTask hideTask;

    public CoinTooltipHelper(Context context, Function0 owner, Function0 onGain) {
        this.prefs = context.getSharedPreferences("coin_tooltip", Context.MODE_PRIVATE);
        this.ownerSupplier = owner::invoke;
        this.onGain = onGain;
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
    }
}
