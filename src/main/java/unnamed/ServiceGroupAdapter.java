/*
 * Shows a list of sections, one row each, holding a title and a nested vertical list of that
 * section's data items. Rows are inflated from center_service_row, and their child views are
 * checked before a holder is built. Binding fills the title and gives the inner list a fresh
 * adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CenterDetailModel;
import app.melrivia.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class ServiceGroupAdapter extends RecyclerView.Adapter {
   public final ArrayList groups;

   public ServiceGroupAdapter(ArrayList groups) {
      this.groups = groups;
   }

   @Override
   public final int getItemCount() {
      return this.groups.size();
   }

   /**
    * Each bind replaces the inner list's layout manager and adapter, so a recycled row never keeps
    * a previous section's items; nested scrolling is turned off for the inner list.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ConstraintViewHolder viewHolder = (ConstraintViewHolder) holder;
      Object item = this.groups.get(position);
      CenterDetailModel.Section section = (CenterDetailModel.Section) item;
      FragmentBinding binding = viewHolder.binding;
      RecyclerView recyclerView = (RecyclerView) binding.thirdView;
      recyclerView.getContext();
      recyclerView.setLayoutManager(new CustomLinearLayoutManager());
      ArrayList<CenterDetailModel.Section.Data> data = section.getData();
      recyclerView.setAdapter(new InsuranceAdapter(data));
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      TextView nameView = (TextView) binding.secondView;
      ViewUtils.styleTitle(nameView);
      nameView.setText(section.getNameGroup());
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.center_service_row, parent, false);
      // missingId always names the view checked next, so a failed lookup reports the first absent
      // child; the barrier and icon are only checked for presence and are not kept in the binding.
      int missingId = R.id.center_group_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.center_group_name);
      if (nameView != null) {
         missingId = R.id.recycler_view;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
         if (recyclerView != null) {
            missingId = R.id.service_group_bottom;
            if ((Barrier) ViewBindings.findChildViewById(view, R.id.service_group_bottom) != null) {
               missingId = R.id.service_group_divider;
               View divider = ViewBindings.findChildViewById(view, R.id.service_group_divider);
               if (divider != null) {
                  missingId = R.id.service_group_icon;
                  if ((ImageView) ViewBindings.findChildViewById(view, R.id.service_group_icon) != null) {
                     ConstraintLayout layout = (ConstraintLayout) view;
                     FragmentBinding binding = new FragmentBinding(layout, nameView, recyclerView, divider);
                     return new ConstraintViewHolder(binding);
                  }
               }
            }
         }
      }

      // Reached when any required child is missing; the message carries the resource name of that
      // ID.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
