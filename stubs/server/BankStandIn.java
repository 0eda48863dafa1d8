/*
 * Stand-in for the bank's payment page (billing, which is not rebuilt here): it decides whether a
 * payment the stand-in server started was paid. It answers unpaid; only a test may install a payer
 * that pays.
 */
package server;

import java.util.function.BiPredicate;

public final class BankStandIn {
    /** Decides a payment (its reference and amount); unpaid unless a test installs another. */
    public static volatile BiPredicate<String, Long> payer = (ref, amount) -> false;

    private BankStandIn() {
    }

    static boolean paid(String ref, long amount) {
        return payer.test(ref, amount);
    }
}
