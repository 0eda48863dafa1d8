/*
 * Activity holder whose constructor creates two AuthNavigator instances without keeping either.
 */
package unnamed;

public final class DualHolder extends ViewModelHolderActivity {
    public DualHolder() {
        new AuthNavigator();
        new AuthNavigator();
    }
}
