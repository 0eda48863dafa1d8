package unnamed;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import app.melrivia.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
    public static final TransitionSet DEFAULT_TRANSITION;

    public static final ThreadLocal runningTransitionsByThread;

    public static final ArrayList pendingSceneRoots;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        Fade fade = new Fade(Fade.OUT);
        transitionSet.addTransition(fade);
        ChangeBounds changeBounds = new ChangeBounds();
        transitionSet.addTransition(changeBounds);
        Fade fade1 = new Fade(Fade.IN);
        transitionSet.addTransition(fade1);
        DEFAULT_TRANSITION = transitionSet;
        runningTransitionsByThread = new ThreadLocal<>();
        pendingSceneRoots = new ArrayList<>();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList arrayList = pendingSceneRoots;
        if (!arrayList.contains(sceneRoot)) {
            boolean laidOut = sceneRoot.isLaidOut();
            if (laidOut) {
                arrayList.add(sceneRoot);
                if (transition == null) {
                    transition = DEFAULT_TRANSITION;
                }
                Transition clonedTransition = transition.clone();
                playTransition(sceneRoot, clonedTransition);
                sceneRoot.setTag(R.id.transition_current_scene, null);
                nn2 l = new nn2();
                l.k = clonedTransition;
                l.l = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(l);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(l);
            }
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitionsByThread;
        WeakReference weak = (WeakReference) threadLocal.get();
        if (weak != null) {
            ArrayMap arrayMap = (ArrayMap) weak.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap arrayMap2 = new ArrayMap(0);
        threadLocal.set(new WeakReference<>(arrayMap2));
        return arrayMap2;
    }

    public static void playTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (arrayList != null) {
            int i = arrayList.size();
            for (int j = 0; j < i; j++) {
                ((Transition) arrayList.get(j)).pause(sceneRoot);
            }
        }

        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        Object currentScene = sceneRoot.getTag(R.id.transition_current_scene);
        if (currentScene == null) {
            return;
        }

        ((Scene) currentScene).exit();
    }
}
