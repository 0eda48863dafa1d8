/*
 * The settings screen that the home menu's settings item opens (TaggedClickListener kind 5 ->
 * MainViewModel.settingsRequests -> MainActionHandler kind 7). Nothing in the first commit says
 * what it lists beyond what its callers show: a back button (SwitchClickListener kind 13) and a
 * list that CallbackAdapter2 kind 13 fills through ItemsAdapter. So this is the plainest screen
 * that does that. Its rows: the screens that nothing else opens (the home menu shows
 * settings to business accounts only), each titled as its screen and posting the navigator stream
 * MainActivity opens it on (the coupon-code check, checkCouponRequests; the income screen's
 * withdrawal form, incomeRequests; the bookmarks, homeRequests); then the app's version.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.mobile.R;

import java.util.ArrayList;

import kotlin.Lazy;

public final class SettingsFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /** Set in onViewCreated, cleared in onDestroyView. */
    public SettingsBinding binding;

    /** The views of fragment_settings. */
    public static final class SettingsBinding {
        public final View root;
        public final ImageView backButton;
        public final ListView listView;

        public SettingsBinding(View root, ImageView backButton, ListView listView) {
            this.root = root;
            this.backButton = backButton;
            this.listView = listView;
        }
    }

    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = new SettingsBinding(view, (ImageView) view.findViewById(R.id.settings_back),
                (ListView) view.findViewById(R.id.settings_list));
        binding.backButton.setOnClickListener(new SwitchClickListener(13, this));
        ArrayList items = new ArrayList();
        items.add(getString(R.string.str_check_coupon_title));
        items.add(getString(R.string.str_income_title));
        items.add(getString(R.string.str_bookmarks_title));
        try {
            String version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            items.add(getString(R.string.settings_version, String.valueOf(version)));
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; nothing to list otherwise.
        }
        new CallbackAdapter2(13, this).invoke(items);
        binding.listView.setOnItemClickListener(this);
    }

    @Override
    public final void onItemClick(AdapterView parent, View row, int position, long id) {
        // The version row (the last) opens nothing.
        Lazy stream = position == 0 ? getNavigator().checkCouponRequests
                : position == 1 ? getNavigator().incomeRequests
                : position == 2 ? getNavigator().homeRequests : null;
        if (stream != null) {
            ((MutableLiveData) stream.getValue()).setValue(tag);
        }
    }

    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
