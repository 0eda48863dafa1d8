/*
 * Runs one of many small deferred tasks, picked by the mode number stored at construction, against
 * a target object and an argument object. The tasks include UI updates on fragments and views,
 * completing pending results or task sources, forwarding callbacks for maps, snapshots and jobs,
 * and filling the business card on the map. run() casts target and argument to the types the
 * chosen mode expects, so each constructor call must pair a mode with matching objects or run()
 * fails with a ClassCastException. All three fields are final and set once, so the same instance
 * can be posted and run repeatedly with identical effect.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.StrictMode;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.DataOnMapModel;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.ui.MainActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own cases, and any other value falls to
     * the default case, which forwards an offline merge error.
     */
    public final int mode;
    /**
     * The second operand of the chosen case, such as a plan, a view, a list, a string or a result.
     * Its type depends entirely on mode.
     */
    public final java.lang.Object argument;
    /**
     * The object the chosen case acts on, usually a fragment, view, provider or service. Like
     * argument, it is cast to the type the mode expects.
     */
    public final Object target;

    @Override
    public final void run() {
        // index and i are used only by case 17: index walks the transition list and i is its step
        // of one.
        int index = 0;
        int i = 1;
        switch (this.mode) {
            // Fills the region field from the plan and records the plan's region id as townId.
            case 0: {
                AddWorkPlanFragment2 fragment2 = (AddWorkPlanFragment2) this.target;
                PlanModel plan = (PlanModel) this.argument;

                FilterSpinners filterSpinners = fragment2.binding;
                filterSpinners.getClass();
                AutoCompleteTextView autoCompleteTextView = filterSpinners.regionInput;
                String regionName = plan.getRegionName();
                // A missing region name becomes empty text rather than leaving the field's
                // previous text or showing "null".
                if (regionName == null) regionName = "";
                // The false argument is AutoCompleteTextView's filter flag, so setting the text
                // does not start filtering the dropdown.
                autoCompleteTextView.setText(regionName, false);

                String regionId1 = plan.getRegionId();
                // townId falls back to 0 both when the plan has no region id and when parsing it
                // yields null, so it never stays unset.
                Long longTryParse = (regionId1 != null ? StringsKt.toLongOrNull(regionId1) : null);
                fragment2.townId = longTryParse != null ? longTryParse : 0L;
                return;
            }
            // Scrolls the form so the given view sits about 60 dp below the top of the scroll
            // view.
            case 1: {

                View currentView = (View) this.argument;
                AddWorkPlanFragment2 fragment = (AddWorkPlanFragment2) this.target;
                int totalOffset = 0;

                // Adds up the top offsets of the view and its ancestors until reaching the direct
                // child of scrollView. The last child's own top is added after the loop. If no
                // ancestor is the scroll view, the walk stops at the root.
                while (currentView.getParent() != null) {
                    ViewParent parent = currentView.getParent();
                    FilterSpinners filterSpinners2 = fragment.binding;
                    filterSpinners2.getClass();
                    if (parent == filterSpinners2.scrollView) break;

                    totalOffset += currentView.getTop();
                    Object parent2 = currentView.getParent();
                    parent2.getClass();
                    currentView = (View) parent2;
                }

                FilterSpinners filterSpinners3 = fragment.binding;
                filterSpinners3.getClass();
                NestedScrollView scrollView = filterSpinners3.scrollView;

                float heightOffset = 60.0f;
                float density = fragment.getResources().getDisplayMetrics().density;
                // Worked example: a view 40 px from the top of a 300 px-high child of the scroll
                // view, at density 2, gives 40 + 300 - 60 * 2 = 220.
                int adjustedOffset = (int) (((float) totalOffset + currentView.getTop()) - heightOffset * density);

                NestedScrollView scrollView3 = scrollView;
                // Views already near the top would give a negative result, so the offset is
                // clamped to 0.
                if (adjustedOffset < 0) {
                    adjustedOffset = 0;
                }

                scrollView3.v(adjustedOffset);
                return;
            }
            // onTaskFinished runs even if the runnable throws. The exception still propagates
            // after the finally block.
            case 2: {

                ActionRunner actionRunner = (ActionRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    actionRunner.onTaskFinished();
                }
                return;
            }
            case 3:

                ((BaseFragment) this.target).showToast((String) this.argument);
                return;
            // Shows the expand button only when the description is cut off.
            case 4: {

                TextView textView = (TextView) this.target;
                BusinessDetailFragment businessDetailFragment = (BusinessDetailFragment) this.argument;

                boolean isEllipsized = false;
                Layout layout = textView.getLayout();

                // Layout is null before the text is laid out, so in that case only the line-count
                // test below can turn the button on.
                if (layout != null && layout.getLineCount() > 0) {
                    int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);
                    if (ellipsisCount > 0) isEllipsized = true;
                }

                if (!isEllipsized) {
                    int lineCount = textView.getLineCount();
                    // More than four lines also counts as overflowing. For example, 5 lines with
                    // no ellipsis still shows the button.
                    if (lineCount > 4) isEllipsized = true;
                }

                BusinessDetailBinding business = businessDetailFragment.binding;
                // The binding is null once the fragment's view is gone, and then nothing is
                // changed.
                if (business != null) {
                    business.expandButton.setVisibility(isEllipsized ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 5: {
                ConstraintLayout view = (ConstraintLayout) this.target;
                GradientDrawable gradientDrawable = (GradientDrawable) this.argument;
                // Removes a drawable that was added to the view's overlay, identified by the same
                // instance.
                view.getOverlay().remove(gradientDrawable);
                return;
            }
            case 6: {

                ProfileHolder profileHolder = (ProfileHolder) this.target;

                UUID playerId = (UUID) this.argument;
                String playerId2 = playerId.toString();
                playerId2.getClass();
                // The UUID is passed on in its string form, together with the holder.
                ColorCompat.assignId(profileHolder, playerId2);
                return;
            }
            // Same overflow test as case 4, applied to the center detail fragment's text and its
            // expand button.
            case 7: {

                TextView detailTextView = (TextView) this.target;
                CenterDetailFragment centerDetailFragment = (CenterDetailFragment) this.argument;

                boolean isEllipsizedDetail = false;
                Layout layout2 = detailTextView.getLayout();

                if (layout2 != null && layout2.getLineCount() > 0) {
                    int ellipsisCount = layout2.getEllipsisCount(layout2.getLineCount() - 1);
                    if (ellipsisCount > 0) isEllipsizedDetail = true;
                }

                if (!isEllipsizedDetail) {
                    int lineCount = detailTextView.getLineCount();
                    if (lineCount > 4) isEllipsizedDetail = true;
                }

                BusinessDetailBinding businessDetail = centerDetailFragment.binding;
                if (businessDetail != null) {
                    businessDetail.expandButton.setVisibility(isEllipsizedDetail ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 8: {

                CoinCouponDetailFragment coinCouponDetailFragment = (CoinCouponDetailFragment) this.target;
                List items = (List) this.argument;
                PagerBinding binding = coinCouponDetailFragment.binding;
                binding.getClass();

                ViewPager2 viewPager2 = (ViewPager2) binding.pager;
                // The last index is clamped to 0, so an empty list passes 0. For example, 3 items
                // pass 2.
                int lastIndex = items.size() - 1;
                if (lastIndex < 0) lastIndex = 0;

                viewPager2.c(lastIndex, false);
                return;
            }
            case 9: {

                CoinCouponDetailFragment fragment3 = (CoinCouponDetailFragment) this.target;
                TabLayout tabLayout = (TabLayout) this.argument;

                float density2 = fragment3.getResources().getDisplayMetrics().density;
                // Adds 2.5 dp of horizontal padding to the tab layout's first child. At density 3
                // this is 7.5, truncated to 7 px.
                int sidePadding = (int) (2.5f * density2);

                View tabToPad = tabLayout.getChildAt(0);

                if (tabToPad != null) {
                    tabToPad.setPadding(sidePadding, 0, sidePadding, 0);
                }
                return;
            }
            // Delivers a result at most once. The first call swaps in the result and takes the
            // pending handler under the provider's lock, then calls the handler outside the lock.
            // Any later call finds delegate no longer EMPTY and reports the failure instead.
            case 10: {

                SingleProvider provider = (SingleProvider) this.target;
                ResultValue result = (ResultValue) this.argument;

                if (provider.delegate == SingleProvider.EMPTY) {
                    ProviderCallback callbacks;
                    synchronized (provider) {
                        callbacks = provider.handler;
                        // Clearing handler inside the lock means a given handler is taken by only
                        // one delivery.
                        provider.handler = null;
                        provider.delegate = result;
                    }
                    callbacks.onProvided(result);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 11: {

                MultiProvider multiProvider = (MultiProvider) this.target;
                ResultValue provideValue = (ResultValue) this.argument;
                synchronized (multiProvider) {
                    // While values is null, the ResultValue itself is queued in providers. After
                    // values exists, the value it yields is added directly.
                    if (multiProvider.values == null) {
                        multiProvider.providers.add(provideValue);
                    } else {
                        multiProvider.values.add(provideValue.get());
                    }
                }
                return;
            }
            case 12: {

                // Every entry's consumer receives exactly one item: a PresentMatch carrying
                // matcher.result() when the context value matches, otherwise the shared
                // AbsentMatch instance.
                List entries = (List) this.target;
                ContextHolder participantDisambiguator = (ContextHolder) this.argument;

                for (Object obj : entries) {
                    ListEntry entry = (ListEntry) obj;
                    Object facadeObject = participantDisambiguator.value;
                    EntryMatcher matcher = entry.matcher;

                    Item item = matcher.matches(facadeObject)
                            ? new PresentMatch(matcher.result())
                            : AbsentMatch.INSTANCE;

                    ResultConsumer disambiguator = entry.consumer;
                    disambiguator.getClass();
                    disambiguator.accept(item);
                }
                return;
            }
            case 13: {

                ViewPager2 pager2 = (ViewPager2) this.target;
                // Moves the pager using the list's last index, which is size minus one.
                int lastIndex2 = ((ArrayList) this.argument).size() - 1;
                pager2.c(lastIndex2, false);
                return;
            }
            case 14: {

                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                String argument = (String) this.argument;
                // Stores Boolean.FALSE under the key given as argument.
                preferenceStore.put(argument, Boolean.FALSE);
                return;
            }
            case 15: {

                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable compatRunnable = (Runnable) this.argument;

                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so the runnable runs under them. A null
                // policy leaves the thread's policy unchanged.
                android.os.Process.setThreadPriority(threadConfig.priority);

                StrictMode.ThreadPolicy strictPolicy = threadConfig.threadPolicy;
                if (strictPolicy != null) {
                    StrictMode.setThreadPolicy(strictPolicy);
                }

                compatRunnable.run();
                return;
            }
            case 16: {

                View updateView = (View) this.target;
                ViewRectHelper.applyRect((Rect) this.argument, updateView);
                return;
            }
            case 17: {

                androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                container.getClass();

                // For each pending transition holder whose fragment still has a view, applies the
                // operation's state to that view inside the container. Fragments without a view
                // are skipped.
                ArrayList entryList = controller.c;
                int size = entryList.size();
                while (index < size) {
                    Object obj = entryList.get(index);
                    index += i;
                    FragmentTransitionHolder holder = (FragmentTransitionHolder) obj;
                    androidx.fragment.app.b0 operation = holder.operation;
                    Fragment fragment1 = operation.c;
                    View fragmentView = fragment1.getView();
                    if (fragmentView != null) {
                        HashCodeHelper.applyState(operation.a, fragmentView, container);
                    }
                }
                return;
            }
            case 18: {

                final Callable callable = (Callable) this.target;
                // The argument wraps the result holder in its value field.
                final ResultHolder taskCompletionSource = (ResultHolder) ((TaggedDelegate) this.argument).value;
                // Completes the holder with the callable's result, or with the Exception it
                // throws, so a failure does not escape run(). Errors are not caught.
                try {
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            }
            case 19: {

                IntentHandler intentHandler = (IntentHandler) this.target;
                Intent currentIntent = (Intent) this.argument;
                intentHandler.handle(currentIntent);
                return;
            }
            case 20: {

                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                dk2 source = (dk2) this.argument;
                try {
                    // A token obtained through a() is passed to b(). Any Exception goes to a() on
                    // the same source, so the source is completed on both paths.
                    String token = firebaseMessaging.a();
                    source.b(token);
                    return;
                } catch (Exception e) {
                    source.a(e);
                    return;
                }
            }
            case 21: {

                MainPresenter mainPresenter = (MainPresenter) this.target;
                PlanRequest planRequest = (PlanRequest) this.argument;
                mainPresenter.process(planRequest);
                return;
            }
            case 22: {

                ListPresenter listPresenter = (ListPresenter) this.target;
                dk2 taskSource = (dk2) this.argument;
                try {
                    // Same completion pattern as case 20, using the presenter's load() result.
                    Object result2 = listPresenter.load();
                    taskSource.b(result2);
                    return;
                } catch (Exception e3) {
                    taskSource.a(e3);
                    return;
                }
            }
            case 23: {

                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParams = (JobParameters) this.argument;
                int jobId = JobInfoSchedulerService.k;
                // Passing false to jobFinished tells the job scheduler that the job does not need
                // to be rescheduled.
                jobService.jobFinished(jobParams, false);
                return;
            }
            case 24: {

                MainActivity mainActivity = (MainActivity) this.target;
                Function0 callbackTask = (Function0) this.argument;
                // Switches to tab 4 only if it is not already current, updating the offscreen
                // limit first. The callback is invoked in every case.
                if (mainActivity.currentTab != 4) {
                    mainActivity.updateOffscreenLimit();
                    mainActivity.selectTab(4);
                }
                callbackTask.invoke();
                return;
            }
            // Fills the business card on the map from a JSON properties string. It does nothing if
            // the binding is gone or the fragment is not added.
            case 25: {

                MapFragment mapFragment = (MapFragment) this.target;
                String propertiesJson = (String) this.argument;
                int i3 = MapFragment.COLOR_BLUE;
                PagerBinding binding2 = mapFragment.binding;

                if (binding2 != null) {
                    AppCompatImageView card = (AppCompatImageView) binding2.cardIcon;
                    LinearLayout phones = (LinearLayout) binding2.phonesLayout;
                    TextView expertise = binding2.expertiseText;
                    AppCompatImageView briefcase = (AppCompatImageView) binding2.expertiseIcon;

                    if (mapFragment.isAdded()) {
                        fz0 parser = new fz0();
                        // The JSON is parsed into a Business through fz0's a method.
                        Object adapter = parser.a(DataOnMapModel.List.Business.class, propertiesJson);
                        DataOnMapModel.List.Business business = (DataOnMapModel.List.Business) adapter;

                        MapLibreMap map = mapFragment.getMap();
                        String selectedId = MapMarkers.defaultKey;

                        // MapMarkers.defaultKey wins when set. Otherwise the key is built as
                        // type:id, for example type "shop" with id 42 gives "shop:42".
                        String typeColonId = selectedId;
                        if (selectedId == null) {
                            typeColonId = business.getType() + ":" + business.getId();
                        }
                        MapMarkers.highlightKey(map, typeColonId);

                        String businessName = business.getName();
                        CharSequence normalizedName = MapFragment.normalizeSpaces(businessName);
                        SpannableStringBuilder nameBuilder = new SpannableStringBuilder(normalizedName);

                        // Verified businesses get an icon appended after a space as a span. The
                        // icon has 4 dp of right inset and 20 by 16 dp bounds, so at density 2 the
                        // bounds are 40 by 32 px with an 8 px inset.
                        if (business.isAuthenticated()) {
                            float density = mapFragment.getResources().getDisplayMetrics().density;

                            Drawable verifiedIcon = mapFragment.requireContext().getDrawable(R.drawable.ic_verified);
                            Objects.requireNonNull(verifiedIcon);
                            Drawable insetDrawable = new InsetDrawable(verifiedIcon, 0, 0, (int) (density * 4), 0);
                            int drawX = (int) (density * 20);
                            insetDrawable.setBounds(0, 0, drawX, (int) (16 * density));

                            nameBuilder.append(" ", new VerifiedBadgeSpan(insetDrawable), 33);
                        }

                        // Premium businesses get a badge span appended after the name, and after
                        // any verified icon.
                        if (business.getPremium()) {
                            Context requireContext = mapFragment.requireContext();
                            Objects.requireNonNull(requireContext);
                            PremiumBadgeSpan badgeSpan = new PremiumBadgeSpan(requireContext);
                            nameBuilder.append(" ", badgeSpan, 33);
                        }

                        TextView businessName2 = binding2.nameText;
                        businessName2.setText(nameBuilder);

                        String expProp = business.getExpertise();
                        boolean hasExpertise = false;
                        // Both null and empty expertise hide the text and its icon together.
                        if (expProp != null && expProp.length() > 0) {
                            hasExpertise = true;
                        }

                        if (hasExpertise) {
                            String cleanExp = business.getExpertise();
                            CharSequence cleanSeq = MapFragment.normalizeSpaces(cleanExp);
                            expertise.setText(cleanSeq);
                            ViewUtils.show(expertise);

                            // The icon resource depends on whether AppData.themeMode is 1. The
                            // tint is a fixed colour in both cases.
                            int briefcaseRes = (AppData.themeMode == 1 ? R.drawable.business_black : R.drawable.ic_briefcase);
                            briefcase.setImageResource(briefcaseRes);

                            String colorHex = "#00516C";
                            int parsedColor = Color.parseColor(colorHex);
                            briefcase.setColorFilter(parsedColor);
                            ViewUtils.show(briefcase);
                        } else {
                            ViewUtils.hide(expertise);
                            ViewUtils.hide(briefcase);
                        }

                        String addressStr = business.getAddress();
                        CharSequence normalizedAddr = MapFragment.normalizeSpaces(addressStr);
                        binding2.addressText.setText(normalizedAddr);

                        float density2 = mapFragment.getResources().getDisplayMetrics().density;

                        Drawable rounded = MapFragment.makeRoundedBackground(density2);
                        card.setBackground(rounded);

                        // Removes every phone icon added by an earlier run and keeps only the
                        // first child, so icons do not pile up when the card is refilled.
                        while (phones.getChildCount() > 1) {
                            phones.removeViewAt(1);
                        }

                        String phoneListStr = business.getTelephone();
                        if (phoneListStr == null) phoneListStr = "";

                        // Phone numbers may be separated by whitespace, commas, Arabic commas or slashes
                        Pattern phoneSplitter = Pattern.compile("[\\s,\u060c/]+");
                        Iterable splitPhones;

                        Matcher matcher2 = phoneSplitter.matcher(phoneListStr);
                        boolean hasMatch = matcher2.find();

                        // Splits by hand: each piece is the text before a separator run, and the
                        // text after the last run is added at the end. A leading separator
                        // therefore yields an empty first piece. With no separator at all, the
                        // whole string goes to yn.n.
                        if (hasMatch) {
                            int lastEnd = 0;
                            ArrayList splitList = new ArrayList(10);

                            do {
                                int startIndex = matcher2.start();
                                CharSequence subStr = phoneListStr.subSequence(lastEnd, startIndex);
                                String subStrStr = subStr.toString();
                                splitList.add(subStrStr);

                                lastEnd = matcher2.end();
                            } while (matcher2.find());

                            CharSequence trailing = phoneListStr.subSequence(lastEnd, phoneListStr.length());
                            String trailingStr = trailing.toString();
                            splitList.add(trailingStr);

                            splitPhones = (Iterable) splitList;
                        } else {
                            splitPhones = yn.n(phoneListStr.toString());
                        }

                        ArrayList finalPhones = new ArrayList();
                        Iterator phoneIter = splitPhones.iterator();

                        while (true) {
                            if (!phoneIter.hasNext()) break;

                            Object rawPhone = phoneIter.next();
                            Object cleanPhone = rawPhone;
                            String phoneStr = (String) cleanPhone;
                            boolean isValid = false;
                            int digitCount = 0;

                            for (int charIndex = 0; charIndex < phoneStr.length(); charIndex++) {
                                char c = phoneStr.charAt(charIndex);
                                boolean isDigit = Character.isDigit(c);
                                if (isDigit) digitCount++;
                            }

                            // Keeps only pieces with at least four digits. For example, "0912
                            // 12345,021/8888" splits into 0912, 12345, 021 and 8888, and 021 is
                            // dropped. Empty pieces never pass.
                            if (digitCount >= 4) {
                                isValid = true;
                            }

                            if (isValid) finalPhones.add(rawPhone);
                        }

                        Iterator iterator = (Iterator) finalPhones.iterator();
                        int phoneIndex = 0;

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int idx = phoneIndex + 1;
                            if (phoneIndex < 0) {
                                ow.y();
                                throw null;
                            }

                            String cleanPhone = (String) element;
                            Context custContext = mapFragment.requireContext();
                            // Each kept number becomes a 24 dp icon tinted with colorPrimary, with
                            // 5.2 dp padding and a 4 dp left margin. At density 2 that is 48 px,
                            // 10 px and 8 px.
                            AppCompatImageView dotView = new AppCompatImageView(custContext, null);

                            dotView.setImageResource(R.drawable.phone);
                            int colorPrimary = R.color.colorPrimary;
                            int ctx = mapFragment.requireContext().getColor(colorPrimary);
                            dotView.setColorFilter(ctx);

                            Drawable bkg = MapFragment.makeRoundedBackground(density2);
                            dotView.setBackground(bkg);

                            int pad = (int) (5.2f * density2);
                            dotView.setPadding(pad, pad, pad, pad);

                            int displayIndex = idx;
                            // The content description is a fixed prefix followed by the number's
                            // 1-based position, matching idx.
                            dotView.setContentDescription("تماس " + displayIndex);

                            // The tapped number is handed to the fragment through ClickDispatcher2
                            // with mode 15.
                            dotView.setOnClickListener(new ClickDispatcher2(mapFragment, 15, cleanPhone));

                            int size2 = (int) (24.0f * density2);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size2, size2);
                            float margin = 4.0f;
                            layoutParams.leftMargin = (int) (margin * density2);

                            phones.addView(dotView, layoutParams);
                            phoneIndex = idx;
                        }

                        // The card and the call layout get separate listeners, built with the
                        // fragment and the business passed in opposite orders.
                        final BusinessClickListener openMaps = new BusinessClickListener(mapFragment, business);
                        card.setOnClickListener(openMaps);

                        ConstraintLayout openCallLayout = (ConstraintLayout) binding2.callLayout;
                        final BusinessClickListener openCallListener = new BusinessClickListener(business, mapFragment);
                        openCallLayout.setOnClickListener(openCallListener);

                        ViewUtils.show(openCallLayout);
                    }
                    return;
                }
                return;
            }
            case 26: {

                MapSnapshotter mapSnapshotter = (MapSnapshotter) this.target;
                MapSnapshot mapSnapshot = (MapSnapshot) this.argument;
                // Hands the finished snapshot to MapSnapshotter's static b method along with the
                // snapshotter.
                MapSnapshotter.b(mapSnapshotter, mapSnapshot);
                return;
            }
            case 27: {

                MapSnapshotter mapSnapshotter2 = (MapSnapshotter) this.target;
                String errorMsg = (String) this.argument;
                // Passes the snapshot error message to MapSnapshotter's static a method.
                MapSnapshotter.a(mapSnapshotter2, errorMsg);
                return;
            }
            case 28: {

                MaterialButton materialButton = (MaterialButton) this.target;
                Runnable offsetCallback = (Runnable) this.argument;
                int[] buttonStyles = MaterialButton.a0;
                // The callback runs first. Saved layout params in M are then applied once and
                // cleared together with a reset of J. A layout pass is requested whether or not
                // params were saved.
                offsetCallback.run();
                LinearLayout.LayoutParams savedParams = materialButton.M;
                if (savedParams != null) {
                    materialButton.setLayoutParams(savedParams);
                    materialButton.M = null;
                    materialButton.J = -2.14748365E9f;
                }
                materialButton.requestLayout();
                return;
            }
            default: {
                OfflineManager.MergeOfflineRegionsCallback mergeCallback = (OfflineManager.MergeOfflineRegionsCallback) this.target;
                String errorMessage = (String) this.argument;
                // Forwards the merge error message, together with its callback, to
                // OfflineManager's static b method.
                OfflineManager.b(mergeCallback, errorMessage);
                return;
            }
        }
    }

    /**
     * Fixes mode 16, so run() applies the rect to the view.
     */
    public DispatchRunnable(ViewRectHelper viewRectHelper, View view, Rect rect) {
        this.mode = 16;
        this.target = view;
        this.argument = rect;
    }

    /**
     * Fixes mode 1, so run() scrolls the fragment's form to the given view.
     */
    public DispatchRunnable(View view, AddWorkPlanFragment2 fragment) {
        this.mode = 1;
        this.argument = view;
        this.target = fragment;
    }

    /**
     * General form: the caller must supply target and argument types that match the chosen mode's
     * case in run().
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
