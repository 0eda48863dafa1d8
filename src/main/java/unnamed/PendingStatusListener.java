package unnamed;

/** A listener tied to a pending Play services result (ResultRelay); declares no members of its own. */
public interface PendingStatusListener {
}
