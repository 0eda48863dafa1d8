/*
 * Links each throwable to a snapshot of the trace spans active when it is first recorded.
 * loggedThrowables marks every throwable passed in, with true when it or one of its causes had
 * been recorded before. Such throwables stop there. Otherwise, a throwable whose cause chain
 * already has a trace inherits that trace. Failing both, the current span chain is captured into a
 * new ThrowableTrace in throwableSpans. Weak keys let entries disappear once their throwables are
 * collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTraceRecorder {

    public static final WeakHashMap throwableSpans = new WeakHashMap();
    public static final WeakHashMap loggedThrowables = new WeakHashMap();

    public static void recordThrowable(Throwable throwable) {
        WeakHashMap logged = loggedThrowables;
        Throwable loggedCause;
        synchronized (logged) {
            // Walk the cause chain up to a throwable that was already seen.
            loggedCause = throwable;
            // The walk starts at the throwable itself. Recording the same throwable twice
            // therefore finds it, because it was stored on the first call.
            while (loggedCause != null && !logged.containsKey(loggedCause)) {
                loggedCause = loggedCause.getCause();
            }
            logged.put(throwable, Boolean.valueOf(loggedCause != null));
        }
        if (loggedCause == null) {
            TaggedValue inheritedMarker = null;
            WeakHashMap spansMap = throwableSpans;
            Throwable spannedCause;
            synchronized (spansMap) {
                spannedCause = throwable;
                // The nearest throwable in the chain that has a trace donates that same trace to
                // the new one.
                while (spannedCause != null && !spansMap.containsKey(spannedCause)) {
                    spannedCause = spannedCause.getCause();
                }
                if (spannedCause != null) {
                    spansMap.put(throwable, (ThrowableTrace) spansMap.get(spannedCause));
                }
            }
            if (spannedCause != null) {
                // The marker's only use is to be non-null, which skips capturing a new trace.
                inheritedMarker = new TaggedValue(13);
            }
            if (inheritedMarker == null) {
                TraceSpan activeSpan = TraceContext.current().activeSpan;
                // Without an active span nothing is stored, so later causes of this throwable
                // inherit nothing either.
                if (activeSpan == null) {
                    return;
                }
                List<TraceSpan> spanList = new ArrayList<>();
                // Walks from the active span up through its parents, so index 0 is the innermost
                // span and supplies the trace id.
                for (TraceSpan span = activeSpan; span != null; span = span.parent) {
                    spanList.add(span);
                }
                UUID id = spanList.get(0).id;
                spanList.get(0).getClass();
                int expectedCapacity = spanList.size();
                FrozenListIterator emptyIterator = r31.l;
                NumberParser.checkNonNegative(expectedCapacity, "expectedSize");
                NumberParser.checkNonNegative(expectedCapacity, "initialCapacity");
                Object[] spanExtras = new Object[expectedCapacity];
                int nameCapacity = spanList.size();
                NumberParser.checkNonNegative(nameCapacity, "expectedSize");
                NumberParser.checkNonNegative(nameCapacity, "initialCapacity");
                Object[] spanNames = new Object[nameCapacity];
                int extrasSize = 0;
                int namesSize = 0;
                // Names and extras are filled in step, so index i of each array refers to the same
                // span. Both arrays start at the span count, so the growth branches are not
                // reached unless the ordered view yields more spans than the list holds.
                for (TraceSpan span : (List<TraceSpan>) NumberParser.orderedView(spanList)) {
                    String spanName = span.name;
                    if (spanNames.length < namesSize + 1) {
                        spanNames = Arrays.copyOf(spanNames, ArrayCapacity.expand(spanNames.length, namesSize + 1));
                    }
                    int i = namesSize;
                    namesSize++;
                    spanNames[i] = spanName;
                    SpanExtras extras = span.getExtras();
                    extras.getClass();
                    if (spanExtras.length < extrasSize + 1) {
                        spanExtras = Arrays.copyOf(spanExtras, ArrayCapacity.expand(spanExtras.length, extrasSize + 1));
                    }
                    int j = extrasSize;
                    extrasSize++;
                    spanExtras[j] = extras;
                }
                WeakHashMap spans = throwableSpans;
                // Only the first namesSize and extrasSize entries are used, and the store happens
                // under the map's lock.
                synchronized (spans) {
                    FrozenList spanNamesList = r31.h(namesSize, spanNames);
                    Objects.requireNonNull(spanNamesList, "Null spansNames");
                    FrozenList spanExtrasList = r31.h(extrasSize, spanExtras);
                    Objects.requireNonNull(spanExtrasList, "Null extras");
                    spans.put(throwable, new ThrowableTrace(spanNamesList, spanExtrasList, id));
                }
            }
        }
    }
}
