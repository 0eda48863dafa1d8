/*
 * Activity-scoped view model that MainActivity creates next to MainViewModel. It has no state or
 * members of its own; MainActivity only asks its store for it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ActivityViewModel extends ViewModel {
}
