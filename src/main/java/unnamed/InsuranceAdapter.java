/*
 * Binds each item of a list of center sections to a two-line row. The first line is a fixed
 * prefix, then the section name in bold, then a colon; the second line is the section's insurance
 * text. Rows come from the recycler_item_insurance layout, and both text views must exist in it.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CenterDetailModel;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

public final class InsuranceAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    /**
     * getClass throws NullPointerException on a null list, so the adapter always has a list to
     * size and index.
     */
    public InsuranceAdapter(ArrayList arrayList) {
        arrayList.getClass();
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        InsuranceViewHolder holder = (InsuranceViewHolder) itemHolder;
        Object obj = this.items.get(i);
        obj.getClass();
        CenterDetailModel.Section.Data data = (CenterDetailModel.Section.Data) obj;
        InsuranceItemBinding binding = holder.binding;
        TextView title = binding.title;
        SpannableStringBuilder builder = new SpannableStringBuilder().append("بیمه ها، بانک ها و سازمان های طرف قرارداد برای خدمات ");
        builder.getClass();
        // the center name is shown in bold
        StyleSpan span = new StyleSpan(1);
        // The start is taken before the name is added, so the span covers exactly the name. For a
        // prefix of length n and a four-letter name it spans n to n+4.
        int start = builder.length();
        builder.append(data.getName());
        builder.setSpan(span, start, builder.length(), 17);
        title.setText(builder.append(":"));
        binding.insurances.setText(data.getInsurance());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, because the RecyclerView attaches rows
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_insurance, viewGroup, false);
        // This tracks the id being checked, so the error message names the first view that is
        // missing.
        int i2 = R.id.center_insurance_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.center_insurance_title);
        if (textView != null) {
            i2 = R.id.center_insurances;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.center_insurances);
            if (textView2 != null) {
                return new InsuranceViewHolder(new InsuranceItemBinding((LinearLayout) inflate, textView, textView2));
            }
        }
        // A missing view is reported by resource name, and the method then returns null instead of
        // a holder.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
