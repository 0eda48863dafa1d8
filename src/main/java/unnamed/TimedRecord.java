/*
 * A StoredRecord extended with one mutable long timestamp field.
 */
package unnamed;

public final class TimedRecord extends StoredRecord {
    public long timestamp;
}
