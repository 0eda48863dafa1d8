/*
 * Maps view state sets to CornerSize values for a shape. Entries are kept in insertion order in
 * two parallel arrays, and a lookup returns the first entry whose state spec matches. inflate
 * fills the map from the "item" children of an XML element, and create builds a map that holds one
 * value for every state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import app.melrivia.mobile.R;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateValueMap {
    /**
     * The two arrays are parallel: index k of stateSets pairs with index k of values. Only the
     * first size entries are valid.
     */
    public int[][] stateSets;
    public CornerSize[] values;

    public int size;

    /**
     * Returned when no entry matches. It is set to the first value added and replaced by any later
     * entry that has an empty state set.
     */
    public CornerSize defaultValue;

    /**
     * The wildcard entry matches every state, so getValue returns the given value for any input.
     */
    public static StateValueMap create(CornerSize STATE_VALUE) {
        StateValueMap STATE_VALUE_MAP = new StateValueMap();
        STATE_VALUE_MAP.addState(StateSet.WILD_CARD, STATE_VALUE);
        return STATE_VALUE_MAP;
    }

    public StateValueMap() {
        this.stateSets = new int[10][];
        this.values = new CornerSize[10];
    }

    public final void addState(int[] stateSet, CornerSize STATE_VALUE) {
        // For example, adding {pressed} and then {} makes the {} value the default. Adding only
        // {pressed} leaves that first value as the default.
        if (size == 0 || stateSet.length == 0) defaultValue = STATE_VALUE;

        // Capacity grows by 10 at a time. When 10 entries are full, both arrays are copied into
        // arrays of length 20.
        if (size >= stateSets.length) {
            int n = size + 10;

            int[][] is = new int[n][];
            System.arraycopy(stateSets, 0, is, 0, size);
            stateSets = is;

            CornerSize[] hs = new CornerSize[n];
            System.arraycopy(values, 0, hs, 0, size);
            values = hs;
        }

        stateSets[size] = stateSet;
        values[size] = STATE_VALUE;
        size++;
    }

    public final CornerSize getValue(int[] stateSet) {
        int[][] is = stateSets;

        int n = -1;

        int i;
        // Only the first match in insertion order counts, so more specific state sets must be
        // added before broader ones.
        for (i = 0; i < size; ++i) {
            if (StateSet.stateSetMatches(is[i], stateSet)) {
                n = i;
                break;
            }
        }

        // If no entry matches the real state, a second pass matches against the wildcard state set
        // instead.
        if (n == -1) {
            stateSet = StateSet.WILD_CARD;
            is = stateSets;
            i = 0;

            while (i < size) {
                if (StateSet.stateSetMatches(is[i], stateSet)) {
                    n = i;
                    break;
                }
                ++i;
            }
        }

        if (n == -1) return defaultValue;

        return values[n];
    }

    public final void inflate(Context context, XmlResourceParser xml, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // depth1 is the depth of the direct children of the current element. Deeper elements are
        // skipped.
        int depth1 = xml.getDepth() + 1;
        int[] stateSet = null;

        while (true) {
            int type = xml.next();
            // These are XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3 is
            // END_TAG.
            if (type == 1) {
                break;
            }
            int depth2 = xml.getDepth();
            // An end tag above the children's depth means the enclosing element has closed, so
            // parsing stops.
            if (depth2 < depth1 && type == 3) {
                break;
            }
            if (type == 2 && depth2 <= depth1 && xml.getName().equals("item")) {
                // With a theme, attribute references are resolved against it. Without one, the raw
                // resource attributes are read.
                TypedArray a =
                        theme == null
                                ? context.getResources().obtainAttributes(attrs, com.google.android.material.R.styleable.ShapeAppearance)
                                : theme.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.ShapeAppearance, 0, 0);

                // Read at ShapeAppearance styleable index 5, falling back to an absolute corner of
                // 0 when the attribute is absent.
                CornerSize value =
                        ShapeAppearanceModel.getCornerSize(a, 5, new AbsoluteCornerSize(0f));
                a.recycle();

                // Sized for every attribute, but only the first i slots are filled, because the
                // corner size attribute is skipped.
                int[] states = new int[attrs.getAttributeCount()];
                int i = 0;

                // Every attribute except the value itself is a state flag; false states are stored negated
                for (int ii = 0; ii < attrs.getAttributeCount(); ++ii) {
                    int stateResId = attrs.getAttributeNameResource(ii);
                    if (stateResId == R.attr.cornerSize) continue;

                    int n2 = i + 1;

                    // A state attribute whose value is false is stored as its negated ID. An item
                    // with a state whose ID is X set to "false" therefore stores -X, which means
                    // the state must be absent.
                    states[i] = attrs.getAttributeBooleanValue(ii, false) ? stateResId : -stateResId;
                    i = n2;
                }

                // Trimmed to the i entries that were filled. An item with only a corner size gives
                // an empty set, which also becomes the default.
                stateSet = StateSet.trimStateSet(states, i);
                addState(stateSet, value);
            }
        }
    }
}
