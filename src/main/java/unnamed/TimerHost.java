/*
 * Owner of an ElapsedTimer: supplies the time source the timer requires to be present.
 */
package unnamed;

public interface TimerHost {
    Object getTimeSource();
}
