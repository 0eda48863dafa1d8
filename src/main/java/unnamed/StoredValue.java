package unnamed;

/** A value kept by ValueHolder2; only used as a type. */
public interface StoredValue {
}
