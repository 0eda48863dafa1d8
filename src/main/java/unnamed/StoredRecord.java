package unnamed;

/** Base of stored records such as TimedRecord; holds no state of its own. */
public class StoredRecord {
}
