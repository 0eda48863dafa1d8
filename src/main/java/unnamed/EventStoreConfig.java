/*
 * Immutable set of five limits for an event store, with a shared DEFAULT and value-based equals,
 * hashCode and toString over all five fields. The constructor takes its arguments in a different
 * order from the field declarations: storage size, clean-up age, batch size, critical-section
 * timeout, then per-row blob size.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;
    public final int criticalSectionEnterTimeoutMs;

    static {
        // Defaults are 10485760 bytes (10 × 1024 × 1024) of storage, a clean-up age of 604800000,
        // batches of 200, a 10000 ms critical-section timeout and 81920 bytes (80 × 1024) per row
        // blob.
        EventStoreConfig config = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);
        DEFAULT = config;
    }

    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        super();
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof EventStoreConfig)) {
            return false;
        }

        if(this.maxStorageSizeInBytes != ((EventStoreConfig)other).maxStorageSizeInBytes) {
            return false;
        }

        if(this.loadBatchSize != ((EventStoreConfig)other).loadBatchSize) {
            return false;
        }

        if(this.criticalSectionEnterTimeoutMs != ((EventStoreConfig)other).criticalSectionEnterTimeoutMs) {
            return false;
        }

        if(this.eventCleanUpAge != ((EventStoreConfig)other).eventCleanUpAge) {
            return false;
        }

        if(this.maxBlobByteSizePerRow != ((EventStoreConfig)other).maxBlobByteSizePerRow) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each field is mixed in by XOR and then multiplied by 1000003, in the same order equals
        // compares them. Longs are first folded by XORing their high and low 32-bit halves, so
        // equal configs hash equally.
        int hash = (((((int)(storageSize ^ (storageSize >>> 32))) ^ 1_000_003) * 1_000_003 ^ this.loadBatchSize) * 1_000_003 ^ this.criticalSectionEnterTimeoutMs) * 1_000_003;
        long cleanUpAge = this.eventCleanUpAge;
        return (hash ^ ((int)(cleanUpAge >>> 32 ^ cleanUpAge))) * 1_000_003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // toString lists fields in the order equals compares them, not in constructor order.
        builder.append("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        builder.append(this.maxBlobByteSizePerRow);
        builder.append("}");
        return builder.toString();
    }
}
