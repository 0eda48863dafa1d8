/*
 * Clicks on the items of the home menu (BaseFragment.bindViews). Screens open the way the other
 * fragments ask for them: the fragment's tag is posted on the navigator stream whose observer in
 * MainActivity opens that screen. Kinds:
 * 0 notifications, 1 about and 11 privacy (the rules screen), 4 history (income history),
 * 5 settings, 6 profile (the editor that fits the account), 9 logout;
 * 2 login opens the phone-number screen over the fragment; 7 share sends the app's store link
 * through a chooser; 8 rate opens the app's store page (ClickDispatcher2's rate action);
 * 3 referral and 10 contact: the referral item is always hidden and no contact screen or number
 * exists in the app, so they post nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.ui.MainActivity;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    public final String tag;

    public TaggedClickListener(int kind, BaseFragment fragment, String tag) {
        this.kind = kind;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        MainViewModel navigator = fragment.getNavigator();
        switch (kind) {
            case 0 -> post(navigator.notificationRequests.getValue());
            case 1, 11 -> post(navigator.rulesRequests.getValue());
            case 2 -> ViewUtils.openFragment(fragment, new PhoneNumberFragment(), 41);
            case 4 -> post(navigator.incomeHistoryRequests.getValue());
            case 5 -> post(navigator.settingsRequests.getValue());
            case 6 -> post(navigator.profileRequests.getValue());
            case 7 -> {
                String link = "https://cafebazaar.ir/app/" + fragment.requireContext().getPackageName();
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, link);
                fragment.startActivity(Intent.createChooser(send, null));
            }
            case 8 -> {
                MainActivity activity = (MainActivity) fragment.requireActivity();
                new ClickDispatcher2(activity, 3, activity).onClick(v);
            }
            case 9 -> post(navigator.logoutRequests.getValue());
            default -> { }
        }
    }

    private void post(Object stream) {
        ((MutableLiveData) stream).setValue(tag);
    }
}
