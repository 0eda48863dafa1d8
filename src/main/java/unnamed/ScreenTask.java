/*
 * The screens' own deferred tasks, posted on a view or run on a thread: (target, kind, argument).
 * They were merged by R8 into DispatchRunnable and DispatchRunnable2 together with copies of
 * package-private library code (firebase-components providers, WorkManager's serial executor, the
 * fragment transition controller...) that can't compile, so the screens post this class instead;
 * the kinds keep DispatchRunnable's numbers.
 * 0: AddWorkPlanFragment2 + PlanModel: prefill the region field and townId from the plan.
 * 4 / 7: BusinessDetailFragment / CenterDetailFragment description (TextView target): show the
 *   expand button only when the text is cut off.
 * 5: ConstraintLayout + GradientDrawable: remove the highlight drawable from the view's overlay.
 * 8: CoinCouponDetailFragment + slide list: jump its pager to the last slide.
 * 9: CoinCouponDetailFragment + TabLayout: pad the tab strip by 2.5dp on each side.
 * 11: ScrollView + LinearLayout: scroll so the layout (just expanded) is in view.
 * 13: ViewPager2 + slide list: jump to the last slide.
 * 20: FirebaseMessaging + TaskCompletionSource: fetch the push token off the main thread and
 *   complete the source with it (or with the failure).
 * 30 (the four-argument form, DispatchRunnable2 kind 0): BusinessUserSubProfileFragment, its
 *   binding and a field container: centre the container in the form's scroll view and draw a
 *   yellow frame on it for 2.5 s.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.melrivia.repository.model.PlanModel;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import kotlin.text.StringsKt;

public final class ScreenTask implements Runnable {
    public static final int HIGHLIGHT = 30;

    public final Object target;
    public final int kind;
    public final Object argument;
    // Only the highlight kind has a third value: the container to frame.
    public final Object extra;

    public ScreenTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
        this.extra = null;
    }

    // DispatchRunnable2's shape (fragment, binding, container, 0); 0 was its only app kind.
    public ScreenTask(Object fragment, Object binding, Object container, int kind) {
        this.target = fragment;
        this.kind = HIGHLIGHT + kind;
        this.argument = binding;
        this.extra = container;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AddWorkPlanFragment2 fragment = (AddWorkPlanFragment2) target;
                PlanModel plan = (PlanModel) argument;
                String regionName = plan.getRegionName();
                // false: setting the text must not open the suggestions.
                fragment.getBinding().regionInput.setText(regionName == null ? "" : regionName, false);
                String regionId = plan.getRegionId();
                Long parsed = regionId != null ? StringsKt.toLongOrNull(regionId) : null;
                fragment.setTownId(parsed != null ? parsed : 0L);
                return;
            }
            case 4:
            case 7: {
                TextView text = (TextView) target;
                BusinessDetailBinding binding = kind == 4 ? ((BusinessDetailFragment) argument).binding
                        : ((CenterDetailFragment) argument).binding;
                // Cut off means an ellipsis on the last line, or more than the 4 collapsed lines.
                Layout layout = text.getLayout();
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                cut = cut || text.getLineCount() > 4;
                // A null binding: the view is gone.
                if (binding != null) {
                    binding.expandButton.setVisibility(cut ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 5:
                ((ConstraintLayout) target).getOverlay().remove((GradientDrawable) argument);
                return;
            case 8: {
                CoinCouponDetailFragment fragment = (CoinCouponDetailFragment) target;
                int last = Math.max(((List) argument).size() - 1, 0);
                fragment.binding.pager.setCurrentItem(last, false);
                return;
            }
            case 9: {
                CoinCouponDetailFragment fragment = (CoinCouponDetailFragment) target;
                int side = (int) (2.5f * fragment.getResources().getDisplayMetrics().density);
                View strip = ((TabLayout) argument).getChildAt(0);
                if (strip != null) {
                    strip.setPadding(side, 0, side, 0);
                }
                return;
            }
            case 11: {
                ScrollView scrollView = (ScrollView) target;
                LinearLayout layout = (LinearLayout) argument;
                scrollView.smoothScrollTo(0, layout.getTop());
                return;
            }
            case 13: {
                ViewPager2 pager = (ViewPager2) target;
                pager.setCurrentItem(((List) argument).size() - 1, false);
                return;
            }
            case 20: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // Runs on its own thread, so waiting for the token here blocks no screen.
                try {
                    source.setResult(Tasks.await(messaging.getToken()));
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            default: {
                BusinessUserSubProfileFragment fragment = (BusinessUserSubProfileFragment) target;
                BusinessUserSubProfileBinding binding = (BusinessUserSubProfileBinding) argument;
                ConstraintLayout container = (ConstraintLayout) extra;
                // The form may have been closed during the delay.
                if (fragment.binding == null) {
                    return;
                }
                NestedScrollView scrollView = binding.scrollView;
                ViewParent parent = container.getParent();
                // Centre the container: its top in the scroll content minus half the free space.
                int y = ((View) parent).getTop() + container.getTop()
                        - (scrollView.getHeight() - container.getHeight()) / 2;
                scrollView.smoothScrollTo(0, Math.max(y, 0));
                float density = fragment.getResources().getDisplayMetrics().density;
                GradientDrawable frame = new GradientDrawable();
                frame.setCornerRadius(8.0f * density);
                frame.setStroke((int) (3.0f * density), Color.parseColor("#F2C94C"));
                // Overlay drawables are not laid out, so they need explicit bounds.
                frame.setBounds(0, 0, container.getWidth(), container.getHeight());
                container.getOverlay().add(frame);
                container.postDelayed(new ScreenTask(container, 5, frame), 2500L);
            }
        }
    }
}
