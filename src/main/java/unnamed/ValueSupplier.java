/*
 * Supplies one of two values for an AnalyzeFragment, chosen by variant. Variant 0 gives the screen
 * density. Any other gives a from/to pair, taking each custom value when set and otherwise the one
 * stored under "d1" or "d2" in the "analyze" shared preferences.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ValueSupplier implements Function0 {
    public final int variant;
    public final AnalyzeFragment fragment;

    public ValueSupplier(AnalyzeFragment analyzeFragment, int i) {
        this.variant = i;
        this.fragment = analyzeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        AnalyzeFragment analyzeFragment = this.fragment;
        switch (i) {
            case 0:
                return Float.valueOf(analyzeFragment.getResources().getDisplayMetrics().density);
            default:
                String str = analyzeFragment.customFrom;
                if (StringsKt.isBlank(str)) {
                    str = analyzeFragment.requireContext().getSharedPreferences("analyze", 0).getString("d1", "");
                    if (str == null) {
                        str = "";
                    }
                }
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                // No pair is returned without a start value; the end value may still be empty.
                if (str == null) {
                    return null;
                }
                String str2 = analyzeFragment.customTo;
                if (StringsKt.isBlank(str2)) {
                    String string = analyzeFragment.requireContext().getSharedPreferences("analyze", 0).getString("d2", "");
                    str2 = string != null ? string : "";
                }
                return new Pair(str, str2);
        }
    }
}
