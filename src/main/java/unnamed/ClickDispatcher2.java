/*
 * Runs one of many click actions, chosen by the integer kind fixed at construction, and casts
 * target and argument to the types that action needs. Each case stands alone: it reads or changes
 * fragment, view or dialog state and ends in a reload, a dialog, a dial, an intent, a delayed task
 * or a callback. Whoever builds the listener must pair each kind with matching target and argument
 * types, because a wrong pairing only fails with a ClassCastException when the view is clicked.
 * Any kind above 27 runs the default branch, which expects a TextView and a CoinStepsFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.MutableLiveData;

import app.melrivia.coin_coupon.Slider;
import app.melrivia.mobile.R;
import app.melrivia.repository.model.AuthModel;
import app.melrivia.repository.model.Comment;
import app.melrivia.repository.model.ProfileModel;
import app.melrivia.repository.model.SearchAllModel;
import app.melrivia.ui.MainActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick, and so decides what target and argument must be.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameters come in the order target, kind, argument, which differs from the field order,
     * so callers must not swap kind and target.
     */
    public ClickDispatcher2(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                AddCouponBusinessFragment fragment = (AddCouponBusinessFragment) argument;
                // Dismisses the dialog first, so it is gone before the fragment reloads and the
                // shared selected index is set back to 0.
                dialog.dismiss();
                fragment.navigateUp();
                ((MutableLiveData) fragment.getNavigator().couponSaves.getValue()).setValue(0);
                return;
            }
            case 1: {
                AddCouponFragment fragment = (AddCouponFragment) target;
                // The new filter is stored before reload is called.
                fragment.kindFilter = (String) argument;
                fragment.updateList();
                return;
            }
            case 2: {
                AuthFragment fragment = (AuthFragment) target;
                // String.valueOf turns a null text into the four letters "null" instead of
                // throwing.
                String message = String.valueOf(((AuthModel) argument).getText3());
                String title = fragment.getString(R.string.str_auth);
                ViewUtils.showInfoDialog(fragment, title, message, false, 12);
                return;
            }
            case 3: {
                Activity activity = (MainActivity) target;
                Activity launcher = (Activity) argument;
                // First tries a store URI built from this app's package name, bound to one store
                // package, and checks with resolveActivity that a handler exists before starting
                // it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("bazaar://details?id=" + activity.getPackageName())).setPackage("com.farsitel.bazaar");
                // The activity supplies the package name and package manager, while the launcher
                // activity is the one that starts the intent or shows the toast.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    launcher.startActivity(intent);
                    return;
                }
                // Falls back to a web URL with no package set, so any app that can view it, such
                // as a browser, can handle it.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://cafebazaar.ir/app/" + activity.getPackageName()));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    launcher.startActivity(intent);
                    return;
                } else {
                    // Shown only when neither the store app nor any viewer resolves the intent.
                    Toast.makeText(launcher, "امکان باز کردن بازار وجود ندارد", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case 4:
                ((CouponCallbacks) target).onItemClick(argument);
                return;
            case 5: {
                BoughtCouponFragment fragment = (BoughtCouponFragment) target;
                fragment.filter = (String) argument;
                fragment.refreshList();
                return;
            }
            case 6:
                // The phone string is dialed as given, unlike kind 15, which first strips
                // characters that can't be dialed.
                ViewUtils.dialPhone((BusinessDetailFragment) target, (String) argument);
                return;
            case 7: {
                TextView description = (TextView) target;
                BusinessDetailFragment fragment = (BusinessDetailFragment) argument;
                // Toggles between the collapsed (4 lines) and the fully expanded text
                boolean collapsed = description.getMaxLines() == 4;
                // Integer.MAX_VALUE lifts the line limit. Any maxLines other than 4 counts as
                // expanded, so the next click collapses the text back to 4 lines.
                description.setMaxLines(collapsed ? Integer.MAX_VALUE : 4);
                BusinessDetailBinding binding = fragment.binding;
                // The label is the first string after expanding and the second after collapsing,
                // so it always names the opposite action.
                binding.expandToggle.setText(collapsed ? "\u06a9\u0645\u062a\u0631" : "\u0628\u06cc\u0634\u062a\u0631");
                return;
            }
            case 8:
                ViewUtils.dialPhone((CenterDetailFragment) target, (String) argument);
                return;
            case 9: {
                TextView description = (TextView) target;
                CenterDetailFragment fragment = (CenterDetailFragment) argument;
                // Same toggle as kind 7, applied to a CenterDetailFragment's binding.
                boolean collapsed = description.getMaxLines() == 4;
                description.setMaxLines(collapsed ? Integer.MAX_VALUE : 4);
                BusinessDetailBinding binding = fragment.binding;
                binding.expandToggle.setText(collapsed ? "\u06a9\u0645\u062a\u0631" : "\u0628\u06cc\u0634\u062a\u0631");
                return;
            }
            case 10: {
                CommentAdapter adapter = (CommentAdapter) target;
                Comment comment = (Comment) argument;
                // Hands the clicked comment to the function the adapter holds and does no other
                // work.
                adapter.listener.invoke(comment);
                return;
            }
            case 11: {
                Dialog dialog = (Dialog) target;
                CouponFragment fragment = (CouponFragment) argument;
                // Same pattern as kind 0: the dialog is dismissed before the fragment refreshes.
                dialog.dismiss();
                fragment.loadCoupons(true);
                return;
            }
            case 12: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                ProfileModel model = (ProfileModel) argument;
                CouponFormBinding binding = fragment.binding;
                CharSequence firstNameText = ((EditText) binding.firstNameInput).getText();
                // Only the length is checked, so a name made only of spaces passes. If either
                // field is empty, both nested ifs fall through to the error at the end.
                if (firstNameText.length() != 0) {
                    CharSequence lastNameText = ((EditText) fragment.binding.lastNameInput).getText();
                    if (lastNameText.length() != 0) {
                        ProfileViewModel viewModel = (ProfileViewModel) fragment.viewModel$delegate.getValue();
                        String email = model.getEmail();
                        // The raw spinner position is sent as the type, with no lookup.
                        int typePosition = fragment.binding.typeSpinner.getSelectedItemPosition();
                        String firstName = ((EditText) fragment.binding.firstNameInput).getText().toString();
                        String lastName = ((EditText) fragment.binding.lastNameInput).getText().toString();
                        int regionPosition = ((AppCompatSpinner) fragment.binding.regionSpinner).getSelectedItemPosition();
                        // Position 0 is the placeholder entry, so no region is sent for it
                        String region = "";
                        // With regionPosition 3 the name is regionNames[3]. A null result from the
                        // lookup, as well as the placeholder, sends an empty string.
                        if (regionPosition > 0) {
                            region = (String) CollectionsKt.getOrNull(fragment.educationLevels, regionPosition);
                            if (region == null) {
                                region = "";
                            }
                        }
                        // The update task is wrapped in a LiveData and observed with the view
                        // lifecycle owner, so the observer stops once the fragment's view is
                        // destroyed.
                        CoroutineLiveDataKt.liveData(new UpdateProfileTask(null, viewModel, email, typePosition, firstName, lastName, region))
                                .observe(fragment.getViewLifecycleOwner(), new StateObserver(fragment, 6));
                        return;
                    }
                }
                // Reached only when the first or last name field is empty.
                String error = fragment.getString(R.string.str_please_enter_name_and_family_name);
                fragment.showToast(error);
                return;
            }
            case 13: {
                Dialog dialog = (Dialog) target;
                DeferredAction action = (DeferredAction) argument;
                // Dismisses before performing, so the deferred action runs with the dialog already
                // closed.
                dialog.dismiss();
                action.invoke();
                return;
            }
            case 14:
                ((Function1) target).invoke(((ActivityFieldsResponse.ActivityField) argument).getValue());
                return;
            case 15: {
                MapFragment fragment = (MapFragment) target;
                String phone = (String) argument;
                // Keeps only the characters that can be dialed
                StringBuilder builder = new StringBuilder();
                // Example: "+1 (555) 010-2" becomes "+15550102". Character.isDigit also accepts
                // non-ASCII digits such as Arabic-Indic ones, so those are kept as well.
                int length = phone.length();
                for (int index = 0; index < length; index++) {
                    char c = phone.charAt(index);
                    if (Character.isDigit(c) || c == '+') {
                        builder.append(c);
                    }
                }
                ViewUtils.dialPhone(fragment, builder.toString());
                return;
            }
            case 16: {
                NotificationsFragment fragment = (NotificationsFragment) target;
                NotificationItem item = (NotificationItem) argument;
                // The action depends on the item's type and data. When resolveAction returns null,
                // the click does nothing.
                Function0 action = fragment.resolveClickAction(item.link, item.category);
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 17: {
                NotificationsFragment fragment = (NotificationsFragment) target;
                String filter = (String) argument;
                // areEqual also handles a null filter. Clicking the filter that is already
                // selected skips the reload and the view update.
                if (!Intrinsics.areEqual(fragment.selectedCategory, filter)) {
                    fragment.selectedCategory = filter;
                    fragment.renderCategoryChips();
                    fragment.renderNotificationList();
                }
                return;
            }
            case 18: {
                DateFilterView filterView = (DateFilterView) target;
                String type = (String) argument;
                // quickSelect decides whether a choice applies at once or only opens the picker
                // UI.
                boolean quickSelect = filterView.compact;
                Function3 listener = filterView.listener;
                // Hides the keyboard and clears focus in the whole window before any mode change,
                // so an open text field doesn't keep focus over the date controls.
                View rootView = filterView.container.getRootView();
                if (rootView != null) {
                    Object systemService = filterView.context.getSystemService("input_method");
                    InputMethodManager manager;
                    // The instanceof check leaves manager null when the service is missing or has
                    // another type, and then only the focus is cleared.
                    if (systemService instanceof InputMethodManager) {
                        manager = (InputMethodManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    }
                    View focused = rootView.findFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                }
                // A switch on a String throws a NullPointerException for a null type, so the
                // argument must be non-null.
                switch (type) {
                    case "custom": {
                        // Enters this branch when custom isn't already pending and either another
                        // type is selected or a custom label is set. Example: selectedType "week"
                        // enters it, while selectedType "custom" with a blank label goes to the
                        // branch below.
                        if (!filterView.presetFilter.equals("custom")
                                && (!Intrinsics.areEqual(filterView.filterType, "custom") || !StringsKt.isBlank(filterView.monthValue))) {
                            Pair range = null;
                            ValueSupplier rangeProvider = filterView.presetProvider;
                            if (rangeProvider != null) {
                                range = (Pair) rangeProvider.invoke();
                            }
                            // Quick select applies the provider's range only when both ends parse
                            // as dates. It then clears the pending mode, stores the range and
                            // notifies the listener at once.
                            if (quickSelect && range != null) {
                                String from = (String) range.getFirst();
                                String to = (String) range.getSecond();
                                if (CommonUtils.parseJalaliDate(from) != null && CommonUtils.parseJalaliDate(to) != null) {
                                    filterView.presetFilter = "";
                                    filterView.filterType = "custom";
                                    filterView.startDate = from;
                                    filterView.endDate = to;
                                    filterView.monthValue = "";
                                    filterView.rebuildFilters();
                                    listener.invoke("custom", filterView.startDate, filterView.endDate);
                                    return;
                                }
                            }
                            // With no usable range, custom is only marked pending and the date
                            // fields are prepared, and the listener isn't called.
                            filterView.presetFilter = "custom";
                            filterView.rebuildFilters();
                            TextView fromField = filterView.startDateView;
                            if (fromField != null) {
                                TextView toField = filterView.endDateView;
                                if (toField != null) {
                                    // Posting runs the field setup on a later pass of the message
                                    // loop, after updateViews has applied its changes. Kind 3 here
                                    // and kind 2 below select different setups inside
                                    // RangeFieldsRunnable.
                                    fromField.post(new RangeFieldsRunnable(filterView, fromField, toField, 3));
                                }
                            }
                            return;
                        }
                        // Custom is pending or already selected without a label. The fields are
                        // set up again only when no picker is open.
                        filterView.presetFilter = "custom";
                        if (filterView.popup == null) {
                            filterView.rebuildFilters();
                            TextView fromField = filterView.startDateView;
                            if (fromField != null) {
                                TextView toField = filterView.endDateView;
                                if (toField != null) {
                                    fromField.post(new RangeFieldsRunnable(filterView, fromField, toField, 2));
                                }
                            }
                        }
                        return;
                    }
                    case "jmonth": {
                        // A second click while month mode is pending is ignored.
                        if (filterView.presetFilter.equals("month")) {
                            return;
                        }
                        filterView.presetFilter = "month";
                        if (quickSelect) {
                            // Quick select picks the current year and month right away instead of
                            // only showing the month views.
                            int[] yearMonth = CommonUtils.todayJalali();
                            filterView.setMonthRange(yearMonth[0], yearMonth[1]);
                            return;
                        }
                        filterView.rebuildFilters();
                        return;
                    }
                    case "week":
                    case "month":
                        // Week and month apply at once with empty dates. The listener is told only
                        // when the type changes or a custom label has to be cleared.
                        filterView.presetFilter = "";
                        if (!type.equals(filterView.filterType) || !StringsKt.isBlank(filterView.monthValue)) {
                            filterView.filterType = type;
                            filterView.monthValue = "";
                            filterView.rebuildFilters();
                            listener.invoke(type, "", "");
                        }
                        return;
                    default:
                        // Any other type string is ignored.
                        return;
                }
            }
            case 19: {
                TextView textView = (TextView) target;
                DateFilterView filterView = (DateFilterView) argument;
                // Clears the text and the search flag before telling the optional clear listener.
                textView.setText("");
                filterView.ignoreSelection = false;
                CalendarMonthViewFactory clearListener = filterView.calendarPicker;
                if (clearListener != null) {
                    clearListener.build();
                }
                return;
            }
            case 20: {
                SearchResultsAdapter adapter = (SearchResultsAdapter) target;
                SearchAllModel.Item item = (SearchAllModel.Item) argument;
                adapter.onItemClick.invoke(item);
                return;
            }
            case 21: {
                BannerHolder holder = (BannerHolder) target;
                EditText input = (EditText) argument;
                // Selects item 0 with an empty name only when nothing is selected and the input is
                // null, empty or blank. Otherwise the click has no effect.
                if (holder.selectedItem == null) {
                    Editable text = input.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        holder.selectItem(0L, "");
                    }
                }
                return;
            }
            case 22: {
                SliderPagerAdapter adapter = (SliderPagerAdapter) target;
                ItemViewHolder holder = (ItemViewHolder) argument;
                SliderListener listener = adapter.listener;
                // The position is read when the click happens and is used to index the adapter's
                // slider list.
                int position = holder.getBindingAdapterPosition();
                Slider slider = adapter.getCurrentList().get(position);
                listener.onSliderChanged(slider);
                return;
            }
            case 23:
                ViewUtils.openLink((ActivityHost) target, (String) argument);
                return;
            case 24: {
                WalletFragment fragment = (WalletFragment) target;
                fragment.filter = (String) argument;
                fragment.render();
                return;
            }
            case 25: {
                AutoCompleteTextView input = (AutoCompleteTextView) target;
                Context context = (Context) argument;
                // Requests focus first, so the keyboard has a focused view to attach to. The
                // service is cast without a type check, and then a click on the field is
                // simulated.
                input.requestFocus();
                Object systemService = context.getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(input, 0);
                input.performClick();
                return;
            }
            case 26: {
                CoinStepsFragment fragment = (CoinStepsFragment) target;
                String filter = (String) argument;
                WalkViewModel state = fragment.getViewModel();
                state.lastError = filter;
                // The page is reset to 0 after the filter changes, so the reload starts from the
                // first page.
                fragment.getViewModel().retryCount = 0;
                fragment.renderChart();
                return;
            }
            case 27: {
                ScrollView scrollView = (ScrollView) target;
                LinearLayout layout = (LinearLayout) argument;
                // The ScreenTask of kind 11 runs 250 ms later on the scroll view's thread.
                scrollView.postDelayed(new ScreenTask(scrollView, 11, layout), 250L);
                return;
            }
            default: {
                TextView codeView = (TextView) target;
                CoinStepsFragment fragment = (CoinStepsFragment) argument;
                String code = codeView.getText().toString();
                // Sharing happens only when the code contains no '-'. Otherwise the click does
                // nothing.
                if (!StringsKt.contains(code, '-', false)) {
                    // Opens a chooser for a plain-text SEND intent whose text puts the code
                    // between two fixed strings.
                    fragment.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND")
                                    .setType("text/plain")
                                    .putExtra("android.intent.extra.TEXT",
                                            "\u062f\u0631 \u0646\u0645\u0648\u0646\u0647 \u0628\u0627 \u06a9\u062f \u0645\u0639\u0631\u0641 "
                                                    + code
                                                    + " \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u0646.\nhttps://app.example"),
                            "\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u0627\u0646"));
                }
            }
        }
    }
}
