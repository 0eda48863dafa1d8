/*
 * The outcome that the update check's flow delivers: the status the store's update service gave,
 * or status 0 (no update) when that service is not installed.
 */
package unnamed;

public final class UpdateResult {
    public final UpdateStatus status;

    public UpdateResult(UpdateStatus status) {
        this.status = status;
    }
}
