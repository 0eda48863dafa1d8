package unnamed;

/** One unit of work handed to an ItemProcessor; only used as a type. */
public interface WorkItem {
}
