/*
 * Status code of an update check, wrapped in an UpdateResult. MainActivity delivers status 0
 * ("no update") at once when the store's update service is not installed.
 */
package unnamed;

public final class UpdateStatus {
    public final int code;

    public UpdateStatus(int code) {
        this.code = code;
    }

    /** Status 0 means the installed version is current, so no update is offered. */
    public boolean isUpdateAvailable() {
        return this.code != 0;
    }

    @Override
    public String toString() {
        return "UpdateStatus(" + this.code + ")";
    }
}
