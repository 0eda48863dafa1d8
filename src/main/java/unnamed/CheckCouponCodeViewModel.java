/*
 * View model of CheckCouponCodeFragment. It keeps no state of its own: the code check and the panel
 * password requests reach the server through getRepository.
 */
package unnamed;

public final class CheckCouponCodeViewModel extends ViewModelHolderActivity {
}
