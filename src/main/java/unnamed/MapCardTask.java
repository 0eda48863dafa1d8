/*
 * The map screen's business card (DispatchRunnable kind 25, moved out of that merged class as the
 * other app kinds were): posted with the JSON payload of a tapped marker, it highlights the marker
 * and fills the card with the place's name (with the verified mark and premium badge), expertise,
 * address and one dial icon per phone number of four digits or more, then shows it. The
 * directions icon opens the place in a maps app (BusinessClickListener 0) and the card's lower
 * part opens its detail screen (BusinessClickListener 1).
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.DataOnMapModel;

import com.google.gson.Gson;

import java.util.Objects;

public final class MapCardTask implements Runnable {
    public final MapFragment mapFragment;
    public final String propertiesJson;

    public MapCardTask(MapFragment mapFragment, String propertiesJson) {
        this.mapFragment = mapFragment;
        this.propertiesJson = propertiesJson;
    }

    @Override
    public void run() {
        MapFragmentBinding binding = mapFragment.binding;
        if (binding == null || !mapFragment.isAdded()) return;
        DataOnMapModel.List.Business business = new Gson().fromJson(propertiesJson, DataOnMapModel.List.Business.class);
        // MapMarkers.defaultKey wins when set; otherwise the marker's key is type:id.
        String key = MapMarkers.defaultKey != null ? MapMarkers.defaultKey : business.getType() + ":" + business.getId();
        MapMarkers.highlightKey(mapFragment.getMap(), key);
        mapFragment.businessId = business.getId();

        float density = mapFragment.getResources().getDisplayMetrics().density;
        SpannableStringBuilder name = new SpannableStringBuilder(MapFragment.normalizeWhitespace(business.getName()));
        if (business.isAuthenticated()) {
            Drawable verified = Objects.requireNonNull(mapFragment.requireContext().getDrawable(R.drawable.ic_verified));
            Drawable inset = new InsetDrawable(verified, 0, 0, (int) (density * 4), 0);
            inset.setBounds(0, 0, (int) (density * 20), (int) (density * 16));
            name.append(" ", new VerifiedBadgeSpan(inset), 33);
        }
        if (business.getPremium()) {
            name.append(" ", new PremiumBadgeSpan(mapFragment.requireContext()), 33);
        }
        binding.nameText.setText(name);

        // Both a null and an empty expertise hide the text and its icon together.
        String expertise = business.getExpertise();
        if (expertise != null && expertise.length() > 0) {
            binding.expertiseText.setText(MapFragment.normalizeWhitespace(expertise));
            ViewUtils.show(binding.expertiseText);
            binding.expertiseIcon.setImageResource(AppData.themeMode == 1 ? R.drawable.business_black : R.drawable.ic_briefcase);
            binding.expertiseIcon.setColorFilter(Color.parseColor("#00516C"));
            ViewUtils.show(binding.expertiseIcon);
        } else {
            ViewUtils.hide(binding.expertiseText);
            ViewUtils.hide(binding.expertiseIcon);
        }
        binding.addressText.setText(MapFragment.normalizeWhitespace(business.getAddress()));
        binding.cardIcon.setBackground(MapFragment.createBorderDrawable(density));

        // Icons of an earlier card go; the row's first child (its label) stays.
        LinearLayout phones = binding.root.findViewById(R.id.card_phones);
        while (phones.getChildCount() > 1) phones.removeViewAt(1);
        String telephone = business.getTelephone() == null ? "" : business.getTelephone();
        // Numbers may be separated by whitespace, commas, Arabic commas or slashes.
        for (String phone : telephone.split("[\\s,\u060c/]+")) {
            int digits = 0;
            for (int i = 0; i < phone.length(); i++) if (Character.isDigit(phone.charAt(i))) digits++;
            if (digits < 4) continue;
            Context context = mapFragment.requireContext();
            AppCompatImageView dial = new AppCompatImageView(context, null);
            dial.setImageResource(R.drawable.phone);
            dial.setColorFilter(context.getColor(R.color.colorPrimary));
            dial.setBackground(MapFragment.createBorderDrawable(density));
            int pad = (int) (5.2f * density);
            dial.setPadding(pad, pad, pad, pad);
            dial.setContentDescription("\u062a\u0645\u0627\u0633 " + phones.getChildCount());
            dial.setOnClickListener(new ClickDispatcher2(mapFragment, 15, phone));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
            params.leftMargin = (int) (4 * density);
            phones.addView(dial, params);
        }

        binding.cardIcon.setOnClickListener(new BusinessClickListener(mapFragment, business));
        binding.callLayout.setOnClickListener(new BusinessClickListener(business, mapFragment));
        ViewUtils.show(binding.callLayout);
        binding.containerDetail.setVisibility(View.VISIBLE);
    }
}
