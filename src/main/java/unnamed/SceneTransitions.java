/*
 * Starts delayed transitions on view-group scene roots. beginDelayedTransition ignores a root that
 * is already pending or not yet laid out. Otherwise it records the root and clones the given or
 * default transition. playTransition then calls B on transitions already running on that root, and
 * a listener object is hooked to the root's attach state and pre-draw pass. Running transitions
 * are looked up in a per-thread, weakly held map.
 */
package unnamed;

import android.view.ViewGroup;

import app.melrivia.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
    /**
     * Built once with three transitions added in a fixed order; in this code it is passed on only
     * as a clone.
     */
    public static final ag DEFAULT_TRANSITION;

    public static final ThreadLocal runningTransitionsByThread;

    public static final ArrayList pendingSceneRoots;

    static {
        ag transitionSet = new ag();
        transitionSet.P = false;
        qn0 fade = new qn0(2);
        transitionSet.Q(fade);
        ds changeBounds = new ds();
        transitionSet.Q(changeBounds);
        qn0 fade1 = new qn0(1);
        transitionSet.Q(fade1);
        DEFAULT_TRANSITION = transitionSet;
        runningTransitionsByThread = new ThreadLocal<>();
        pendingSceneRoots = new ArrayList<>();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, kn2 transition) {
        ArrayList arrayList = pendingSceneRoots;
        // A root already in pendingSceneRoots is skipped, so repeated calls on the same root do
        // not stack transitions.
        if (!arrayList.contains(sceneRoot)) {
            // A root that has not been laid out yet gets no transition.
            boolean laidOut = sceneRoot.isLaidOut();
            if (laidOut) {
                arrayList.add(sceneRoot);
                if (transition == null) {
                    transition = DEFAULT_TRANSITION;
                }
                // Cloning gives each call its own instance, so the shared default is not modified.
                kn2 clonedTransition = transition.clone();
                playTransition(sceneRoot, clonedTransition);
                // Clears the current-scene tag only after playTransition has read it.
                sceneRoot.setTag(R.id.transition_current_scene, null);
                nn2 l = new nn2();
                l.k = clonedTransition;
                l.l = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(l);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(l);
            }
        }
    }

    /**
     * The map is weakly referenced and rebuilt empty once collected, so its entries are not
     * guaranteed to persist between calls.
     */
    public static xc getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitionsByThread;
        WeakReference weak = (WeakReference) threadLocal.get();
        if (weak != null) {
            xc arrayMap = (xc) weak.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        xc arrayMap2 = new xc(0);
        threadLocal.set(new WeakReference<>(arrayMap2));
        return arrayMap2;
    }

    public static void playTransition(ViewGroup sceneRoot, kn2 transition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (arrayList != null) {
            int i = arrayList.size();
            for (int j = 0; j < i; j++) {
                ((kn2) arrayList.get(j)).B(sceneRoot);
            }
        }

        if (transition != null) {
            transition.k(sceneRoot, true);
        }

        Object currentScene = sceneRoot.getTag(R.id.transition_current_scene);
        if (currentScene == null) {
            return;
        }

        Assertions.a();
        return;
    }
}
