/*
 * View model of BusinessDetailFragment. It keeps no state of its own: ResponseLoader loads the
 * business through getRepository, and the report dialog sends its text the same way.
 */
package unnamed;

public final class BusinessDetailViewModel extends ViewModelHolderActivity {
}
