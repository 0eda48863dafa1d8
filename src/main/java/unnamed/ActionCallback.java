/*
 * Callback with separate success and failure paths, each handed a Kotlin Result.
 */
package unnamed;

import kotlin.Result;

public interface ActionCallback {

    void onSuccess(Result result);

    void onFailure(Result result);
}
