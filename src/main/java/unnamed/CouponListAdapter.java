/*
 * RecyclerView adapter that lists bought coupons grouped under month header rows. displayItems
 * drives the item count, the view types and the binding. Each entry is either a MonthHeader, shown
 * as a row built in code, or a BoughtCouponModel.X, shown with the inflated coupon_row layout.
 * When the RecyclerView uses a grid, onAttachedToRecyclerView installs a HeaderSpanSizeLookup tied
 * to this adapter. Both kinds of row are mirrored horizontally with setScaleX(-1).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BoughtCouponModel;
import app.melrivia.repository.model.CouponModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class CouponListAdapter extends RecyclerView.Adapter {
    public final CallbackAdapter2 host;
    public List items = CollectionsKt.emptyList();
    /**
     * Every entry must be a MonthHeader or a BoughtCouponModel.X, because onBindViewHolder casts
     * anything that is not a header to the coupon type.
     */
    public List displayItems = CollectionsKt.emptyList();
    /**
     * One listener is created with the adapter and shared by every coupon view holder.
     */
    public final CouponRowListener clickHandler;

    public CouponListAdapter(CallbackAdapter2 callbackAdapter2) {
        this.host = callbackAdapter2;
        this.clickHandler = new CouponRowListener(this);
    }

    /**
     * Builds the single-line, 12sp bold label with a fixed text colour that the header row uses
     * three times.
     */
    public static final TextView createLabel(LinearLayout linearLayout) {
        TextView textView = new TextView(linearLayout.getContext());
        textView.setTextSize(12.0f);
        textView.setTextColor(-16756372);
        textView.setIncludeFontPadding(false);
        textView.setMaxLines(1);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.iran_sans_bold));
        return textView;
    }

    @Override
    public final int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is a month header and type 0 a coupon; onCreateViewHolder branches on the same
        // numbers.
        return this.displayItems.get(position) instanceof MonthHeader ? 1 : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers that are not grids are left untouched; a grid has its K field set to a
        // HeaderSpanSizeLookup built with this adapter and the grid.
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, gridLayoutManager, 0));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int topMarginDp;
        Object item = this.displayItems.get(position);
        if (item instanceof MonthHeader) {
            View view = viewHolder.itemView;
            Resources resources = view.getResources();
            float f = resources.getDisplayMetrics().density;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The cast relies on onCreateViewHolder having given header rows RecyclerLayoutParams.
            marginLayoutParams = (RecyclerView.LayoutParams) layoutParams;
            MonthHeader monthHeader = (MonthHeader) item;
            // The first header gets an 8dp top margin and later ones 12dp, each multiplied by the
            // density; at density 2.0 that is 16px or 24px, and the 14dp bottom margin becomes
            // 28px.
            if (monthHeader.first) {
                topMarginDp = 8;
            } else {
                topMarginDp = 12;
            }
            marginLayoutParams.topMargin = (int) (((float) topMarginDp) * f);
            marginLayoutParams.bottomMargin = (int) (f * 14.0f);
            ((TextView) view.findViewById(R.id.month_bar_title)).setText(monthHeader.title);
            TextView textView = (TextView) view.findViewById(R.id.month_bar_total);
            // The total is shown negative with US digit grouping, e.g. 1500000 becomes
            // "-1,500,000".
            StringBuilder sb = new StringBuilder("-");
            NumberFormat integerInstance = NumberFormat.getIntegerInstance(Locale.US);
            sb.append(integerInstance.format(monthHeader.total));
            textView.setText(sb.toString());
            return;
        }
        CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
        BoughtCouponModel.X coupon = (BoughtCouponModel.X) item;
        String moneyCouponId = coupon.getMoneyCouponId();
        String moneyCouponTitle = coupon.getMoneyCouponTitle();
        String owner = coupon.getOwner();
        // A null owner is turned into an empty string before it is passed to qb3.y and trimmed.
        if (owner == null) {
            owner = "";
        }
        String ownerText = StringsKt.trim(TextHelper.orEmpty(owner)).toString();
        String image = coupon.getImage();
        String percent = "";
        // A percent of zero or less leaves the percent text empty.
        if (coupon.getPercent() > 0) {
            percent = String.valueOf(coupon.getPercent());
        }
        String amount = StringsKt.trim(coupon.getAmount()).toString();
        String price = StringsKt.trim(coupon.getPrice()).toString();
        String address = TextHelper.orEmpty(coupon.getAddress());
        String rate = coupon.getRate();
        boolean ownerVerified = coupon.getOwnerVerified();
        boolean premium = coupon.getPremium();
        // Only the values read from the coupon above are passed to CouponModel; every other
        // argument is null, false or 0, apart from the int 268425228, which is passed unchanged.
        couponViewHolder.bindCoupon(new CouponModel(moneyCouponId, moneyCouponTitle, "", null, image, address, ownerText, amount, percent, price, rate, "", false, ownerVerified, 0, 0, null, false, true, "paid", null, "", "", 1, null, null, null, null, premium));
        // A coupon counts as used when it is marked used or has been checked
        int used = 0;
        if (coupon.isUsed()) {
            used = 1;
        } else {
            Integer checked = coupon.getChecked();
            // checked counts only when it is exactly 1; null or any other value leaves the coupon
            // unused.
            if (checked != null && checked.intValue() == 1) {
                used = 1;
            }
        }
        String code = coupon.getCode();
        // Builds four Persian detail lines, for paid amount, remaining amount, purchase and
        // validity; the amount lines end in the toman currency word.
        StringBuilder sb2 = new StringBuilder("پرداخت شده: ");
        String paidAmount = coupon.getPaidAmount();
        // A null amount becomes empty, so the line holds only its label and the currency word.
        if (paidAmount == null) {
            paidAmount = "";
        }
        sb2.append(StringsKt.trim(paidAmount));
        sb2.append(" تومان");
        String paidLine = sb2.toString();
        StringBuilder sb3 = new StringBuilder("باقی\u200cمانده: ");
        String remainingAmount = coupon.getRemainingAmount();
        if (remainingAmount == null) {
            remainingAmount = "";
        }
        sb3.append(StringsKt.trim(remainingAmount));
        sb3.append(" تومان");
        String remainingLine = sb3.toString();
        StringBuilder sb4 = new StringBuilder("خرید: ");
        String buyText = coupon.getBuyText();
        // When buyText is blank, the purchase date is shown instead.
        if (StringsKt.isBlank(buyText)) {
            buyText = coupon.getDateBuy();
        }
        sb4.append(buyText);
        String buyLine = sb4.toString();
        StringBuilder sb5 = new StringBuilder("اعتبار: ");
        sb5.append(coupon.getExpireText());
        List lines = ArraysKt.asList(new String[]{paidLine, remainingLine, buyLine, sb5.toString()});
        String status = "";
        // Used takes priority over expired: a coupon that is both shows only the used status, and
        // one that is neither gets an empty status.
        if (used != 0) {
            status = "استفاده شده";
        } else if (coupon.getExpired() == 1) {
            status = "اتمام اعتبار";
        }
        couponViewHolder.bindDiscountCode(code, status, lines);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header rows are built in code: full width, 29dp tall, 6dp side margins, a background
        // with 8dp rounded corners and 10dp horizontal padding. Gravity 16 centres the children
        // vertically.
        if (viewType == 1) {
            Context context = viewGroup.getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            Resources resources = linearLayout.getResources();
            float f = resources.getDisplayMetrics().density;
            linearLayout.setScaleX(-1.0f);
            linearLayout.setGravity(16);
            int padding = (int) (10.0f * f);
            linearLayout.setPadding(padding, 0, padding, 0);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(-853766);
            gradientDrawable.setCornerRadius(8.0f * f);
            linearLayout.setBackground(gradientDrawable);
            // These must be RecyclerLayoutParams, because onBindViewHolder casts them to set the
            // margins.
            ViewGroup.MarginLayoutParams recyclerLayoutParams = new RecyclerView.LayoutParams(-1, (int) (f * 29.0f));
            int sideMargin = (int) (f * 6.0f);
            recyclerLayoutParams.leftMargin = sideMargin;
            recyclerLayoutParams.rightMargin = sideMargin;
            linearLayout.setLayoutParams(recyclerLayoutParams);
            // Children are added in this order: a fixed currency label, the total with a 4dp start
            // margin, then the title.
            TextView textView = createLabel(linearLayout);
            textView.setText("تومان");
            linearLayout.addView(textView);
            View createLabel = createLabel(linearLayout);
            // The ids let onBindViewHolder find the total and title labels in the row.
            createLabel.setId(R.id.month_bar_total);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMarginStart((int) (f * 4.0f));
            linearLayout.addView(createLabel, layoutParams);
            TextView textView2 = createLabel(linearLayout);
            textView2.setId(R.id.month_bar_title);
            textView2.setGravity(5);
            // Width 0 with weight 1 gives the title all remaining width, and gravity 5 aligns its
            // text right.
            linearLayout.addView(textView2, new LinearLayout.LayoutParams(0, -2, 1.0f));
            return new ContainerViewHolder(linearLayout);
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_row, viewGroup, false);
        inflate.setScaleX(-1.0f);
        return new CouponViewHolder(inflate, this.clickHandler);
    }
}
