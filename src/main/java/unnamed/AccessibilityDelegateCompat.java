/*
 * Forwards accessibility callbacks for a host view to a platform View.AccessibilityDelegate held
 * in a; the no-argument constructor uses the shared default instance c. b is an
 * AccessibilityDelegateBridge built around this object. Most methods pass their arguments straight
 * through. g performs an action in three stages: custom actions stored in the view's tag, then the
 * wrapped delegate, then clickable spans recorded in another tag, stopping at the first stage that
 * handles it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import app.melrivia.mobile.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * One platform delegate shared by every instance made with the no-argument constructor.
     */
    public static final View.AccessibilityDelegate c = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate a;
    public final AccessibilityDelegateBridge b;

    public AccessibilityDelegateCompat() {
        this(c);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.a = delegate;
        this.b = new AccessibilityDelegateBridge(this);
    }

    public void c(View host, AccessibilityEvent event) {
        this.a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, AccessibilityNodeInfoCompat info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void e(View host, AccessibilityEvent event) {
        this.a.onPopulateAccessibilityEvent(host, event);
    }

    public boolean a(View host, AccessibilityEvent event) {
        return this.a.dispatchPopulateAccessibilityEvent(host, event);
    }

    public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
        return this.a.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * Wraps the delegate's node provider in a TaskDispatcher tagged 2, or returns null when the
     * delegate supplies none.
     */
    public TaskDispatcher b(View host) {
        AccessibilityNodeProvider provider = this.a.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new TaskDispatcher(2, provider);
        }
        return null;
    }

    public void h(View host, int eventType) {
        this.a.sendAccessibilityEvent(host, eventType);
    }

    public void i(View host, AccessibilityEvent event) {
        this.a.sendAccessibilityEventUnchecked(host, event);
    }

    /**
     * Returns true as soon as one stage handles the action, and false when none does.
     */
    public boolean g(View host, int action, Bundle args) {
        // The tag holds this view's custom actions; with no tag the list is empty and the loop
        // ends at once.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.emptyList();
        }
        boolean handled = false;
        int i = 0;
        while (true) {
            if (i >= actions.size()) {
                break;
            }
            AccessibilityActionCompat action2 = (AccessibilityActionCompat) actions.get(i);
            // Only the first entry whose a() equals the requested action is used; the loop breaks
            // after it even when that entry has no command, leaving handled false.
            if (action2.a() != action) {
                i++;
            } else {
                Class clz = action2.c;
                CommandArgument com = action2.d;
                if (com != null) {
                    if (clz != null) {
                        try {
                            Object argument = clz.getDeclaredConstructor().newInstance();
                            // The created argument is never of a usable type, so this always ends in the log below
                            if (argument == null) {
                                throw new NullPointerException();
                            }
                            throw new ClassCastException();
                        } catch (Exception e) {
                            Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: ".concat(clz.getName()), e);
                        }
                    }
                    // The command still runs after the argument step fails or is skipped, and its
                    // result decides whether the platform delegate is tried next.
                    handled = com.perform(host);
                }
                break;
            }
        }
        if (!handled) {
            handled = this.a.performAccessibilityAction(host, action, args);
        }
        // Clickable-span handling runs only for the clickable-span action id, when nothing has
        // handled the action yet and arguments were supplied.
        if (handled || action != R.id.accessibility_action_clickable_span || args == null) {
            return handled;
        }
        // The span id defaults to -1 when it is absent. Spans are held weakly, so a span that has
        // been collected yields null and the action fails.
        int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray<WeakReference<ClickableSpan>> spans = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
        if (spans != null) {
            WeakReference<ClickableSpan> ref = spans.get(spanId);
            ClickableSpan clickableSpan = ref != null ? ref.get() : null;
            if (clickableSpan != null) {
                // The span is clicked only if it still appears in the host's current accessibility
                // text, so a stale id for text that has since changed returns false.
                CharSequence text = host.createAccessibilityNodeInfo().getText();
                ClickableSpan[] spanned = null;
                if (text instanceof Spanned) {
                    spanned = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                }
                for (int j = 0; spanned != null && j < spanned.length; j++) {
                    if (clickableSpan.equals(spanned[j])) {
                        clickableSpan.onClick(host);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
