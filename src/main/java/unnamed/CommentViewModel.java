/*
 * View model of CommentFragment. It keeps no state of its own: the comment requests that
 * DialogClickListener starts reach the server through getRepository.
 */
package unnamed;

public final class CommentViewModel extends ViewModelHolderActivity {
}
