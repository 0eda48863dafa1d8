/*
 * State that a Scheduler saves in its continuation (ResumeContinuation2.state) between suspensions.
 */
package unnamed;

public interface SchedulerState {
}
