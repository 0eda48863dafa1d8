/*
 * Computes one of three values for AddWorkPlanFragment2, chosen by the index given at
 * construction. Index 0 yields the plan model, index 1 yields the plan number, and any other index
 * yields a new ChainLambdaStore (the fragment's scheduleStore).
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import app.melrivia.repository.model.PlanModel;

public final class ArgumentSupplier implements Function0 {
    public final int index;
    public final AddWorkPlanFragment2 fragment;

    public ArgumentSupplier(AddWorkPlanFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AddWorkPlanFragment2 fragment = this.fragment;
        switch (i) {
            case 0: {
                Bundle arguments = fragment.requireArguments();
                arguments.getClass();
                String key = fragment.getPlanModelKey();
                // The plan model is first decoded from the string stored under the key plus
                // "#page". A decoded value that is not a PlanModel is treated as absent.
                Object decoded = ArgumentCodec.DEFAULT.decode(arguments.getString(key + "#page"));
                Parcelable parcelable = (PlanModel) (!(decoded instanceof PlanModel) ? null : decoded);
                // fall back to the parcelable stored under the plain key
                return (PlanModel) (parcelable == null ? (Parcelable) BundleCompat.getParcelable(arguments, key, PlanModel.class) : parcelable);
            }
            case 1: {
                int planNumber = fragment.requireArguments().getInt(fragment.getPlanNumberKey(), 1);
                // A missing number defaults to 1, and any stored value below 1 is raised to 1, so
                // a stored 0 or -3 both give 1.
                return planNumber >= 1 ? planNumber : 1;
            }
            default:
                // The fragment's scheduleStore: the multi-select insurance list (see WorkPlanLazyValue).
                return new ChainLambdaStore();
        }
    }
}
