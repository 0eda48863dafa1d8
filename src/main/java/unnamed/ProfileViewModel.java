/*
 * View model of EditProfileFragment. It keeps no state of its own: the profile load and the save
 * that ClickDispatcher2 starts reach the server through getRepository.
 */
package unnamed;

public final class ProfileViewModel extends ViewModelHolderActivity {
}
