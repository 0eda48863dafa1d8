/*
 * The buyers report's factory in the default-argument form that its callers were compiled
 * against: create(range, mask, from, to, id, kind), where each set bit of mask (bit 0 range, 1 from,
 * 2 to, 3 id, 4 kind) takes that argument's default: "" for the strings, "paid" for the kind, as
 * the report itself falls back to. It builds the report through AppUtils.createDialogFragment.
 */
package unnamed;

public final class Results {
    private Results() {
    }

    public static WalletFragment create(String range, int mask, String from, String to, String id, String kind) {
        return AppUtils.createDialogFragment(
                (mask & 16) != 0 ? "paid" : kind,
                (mask & 8) != 0 ? "" : id,
                (mask & 1) != 0 ? "" : range,
                (mask & 2) != 0 ? "" : from,
                (mask & 4) != 0 ? "" : to);
    }
}
