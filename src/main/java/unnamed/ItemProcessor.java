package unnamed;

/** Processes one WorkItem; DelegatingRunnable runs it off the calling thread. */
public interface ItemProcessor {
    void process(WorkItem item);
}
