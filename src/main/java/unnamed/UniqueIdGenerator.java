/*
 * Builds a per-instance identifier from the current time, a process-wide counter and the process
 * id. These are packed into ten bytes and turned into 20 hex digits, then combined with a hex
 * SHA-1 seed computed once per class load from a random UUID and the clock.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okio.ByteString;

public final class UniqueIdGenerator {
    /**
     * Shared by all instances: incrementAndGet gives each construction in the process a distinct
     * count, but only its low 16 bits are kept.
     */
    public static final AtomicLong counter;
    public static final String seed;
    public final String uniqueId;

    public UniqueIdGenerator() {
        long now = new Date().getTime();
        long seconds = now / 1000;
        long milliseconds = now % 1000;

        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The cast to int keeps the low 32 bits of the seconds.
        buffer.putInt(((int)seconds));
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] secondsBytes = buffer.array();

        byte[] millisecondsBytes = toShortBytes(milliseconds);
        byte[] counterBytes = toShortBytes(UniqueIdGenerator.counter.incrementAndGet());
        byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        // The layout is 4 bytes of seconds, 2 of milliseconds, 2 of counter and 2 of pid, which
        // gives 20 hex characters that are split below as 12, 4 and 4.
        byte[] idBytes = new byte[]{secondsBytes[0], secondsBytes[1], secondsBytes[2], secondsBytes[3], millisecondsBytes[0], millisecondsBytes[1], counterBytes[0], counterBytes[1], pidBytes[0], pidBytes[1]};
        String uniqueId = ByteString.of(idBytes).hex();

        Object[] arguments = new Object[4];
        Locale locale = Locale.US;
        arguments[0] = uniqueId.substring(0, 12);
        arguments[1] = uniqueId.substring(12, 16);
        arguments[2] = uniqueId.subSequence(16, 20);
        // Only the first 12 of the seed's 40 hex characters are used.
        arguments[3] = seed.substring(0, 12);

        this.uniqueId = String.format(locale, "", arguments).toUpperCase(locale);
    }

    public static byte[] toShortBytes(long value) {
        ByteBuffer shortBuffer = ByteBuffer.allocate(2);
        // Keeps the low 16 bits in big-endian order; for example, 70000 is 0x11170, so it becomes
        // the bytes 0x11 and 0x70.
        shortBuffer.putShort(((short)((int)value)));
        shortBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) shortBuffer).position(0);
        return shortBuffer.array();
    }

    @Override
    public String toString() {
        return this.uniqueId;
    }

    static {
        counter = new AtomicLong(0);
        seed = ByteString.encodeUtf8(UUID.randomUUID().toString() + System.currentTimeMillis()).sha1().hex();
    }

}
