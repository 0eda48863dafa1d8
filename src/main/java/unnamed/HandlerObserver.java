/*
 * LiveData observer that hands each value to a result handler (the Observer a Kotlin lambda is
 * turned into). Kind 1: the search screen's plan results, by category and text or by brand and
 * model, go to its SearchResultHandler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class HandlerObserver implements Observer {
    public final Function1 handler;
    public final int kind;

    public HandlerObserver(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The handler does all the work; its result is not needed.
        handler.invoke(value);
    }
}
