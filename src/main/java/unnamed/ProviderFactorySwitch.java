/*
 * Supplies one of several deferred results from a single no-argument compute call. The int
 * selector is fixed at construction, picks the branch, and decides how owner and input are cast.
 * Most selectors resolve a view-model factory: the store owner read from the input holder is asked
 * first, and the selector-specific owner's own default factory is the fallback. Selector 6 instead
 * removes a list entry from a shared holder under its lock and may fire an empty callback.
 * Selector 12 runs a database transaction keyed by a UUID and then triggers scheduling. All three
 * fields are final and set only by the constructor, so an instance always takes the same branch.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;
import kotlin.Lazy;

/**
 * One class stands in for many small lambdas, and its behaviour comes entirely from the selector,
 * so adding a case means choosing an unused number and passing an owner and input of the types
 * that branch casts to.
 */
public final class ProviderFactorySwitch extends ArityLambda implements ValueProducer {
    /**
     * Cases 0 to 28 are listed explicitly; any other value, including negatives or anything above
     * 28, falls to the default branch, which casts owner to ViewModelHostDefault.
     */
    public final int selector;
    /**
     * Its runtime type must match the selector: selector 7 expects a BaseFragment, 26 an
     * IncomeFragment, 6 an EntryMatcher and 12 a ProfileHolder, and a mismatch throws
     * ClassCastException only when compute runs, not at construction.
     */
    public final Object owner;
    /**
     * For every factory case this must be a LazyHolder whose value is a StoreOwner; selector 6
     * expects a ListEntry and selector 12 a UUID.
     */
    public final Object input;

    /**
     * Stores its arguments without checks, so a null or mistyped owner or input is accepted here
     * and only fails later inside compute; the parameter order is owner, selector, input, unlike
     * the field order.
     */
    public ProviderFactorySwitch(Object owner, int selector, Object input) {
        // Passes 0 to the superclass, matching compute taking no arguments.
        super(0);
        this.selector = selector;
        this.owner = owner;
        this.input = input;
    }

    // The selector decides which owner and action this shared lambda serves.
    @Override
    public final Object compute() {
        // Declared once outside the switch and left null unless the resolved store owner is a
        // DefaultFactoryOwner; each case assigns it at most once and returns before any other case
        // could see it.
        DefaultFactoryOwner typedOwner = null;
        // Reused by every factory case to hold either the store owner's factory or the fallback
        // owner's factory.
        ViewModelFactory defaultViewModelProviderFactory;
        switch (this.selector) {
            case 0: {
                // The holder's value is read on every call, before any fallback decision, so the
                // held store owner is resolved even when its factory ends up unused; a value that
                // is not a StoreOwner makes this cast throw ClassCastException, while null passes
                // the cast.
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                // instanceof is false for null, so a null store owner behaves like one that offers
                // no default factory and goes straight to the fallback.
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                // Two-step preference: the store owner's own default factory wins only when it is
                // non-null, so a DefaultFactoryOwner that returns null still drops through to the
                // owner below.
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Example with selector 0: if the held value is a DefaultFactoryOwner returning a
                // factory F, F was already returned and this line never runs; if it returns null
                // or the value is some other StoreOwner, the ViewModelHostZero owner's factory is
                // returned instead.
                defaultViewModelProviderFactory = ((ViewModelHostZero) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 1: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Whatever the fallback owner returns is passed back as is, including null, since
                // no check follows this call.
                defaultViewModelProviderFactory = ((ViewModelHostOne) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Every factory case from here down repeats case 0 step for step and differs only in
            // the owner type cast on its fallback line, so a change to the lookup order has to be
            // made in each of them.
            case 2: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        // Returning here skips the owner cast below entirely, so a wrongly typed
                        // owner goes unnoticed for as long as the store owner keeps supplying a
                        // non-null factory.
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwo) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 3: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostThree) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 4: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostFour) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 5: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostFive) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Unlike the factory cases, this branch performs an action, and it reads input
            // directly as a ListEntry rather than through a LazyHolder.
            case 6: {
                // The holder is read from the EntryMatcher owner's field at call time, so it
                // reflects whatever holder the owner points to when compute runs.
                ContextHolder holder = ((EntryMatcher) this.owner).holder;
                ListEntry entry = (ListEntry) this.input;
                // The removal, the emptiness test and the callback all run under holder.lock, so
                // no other code that also locks it can add or remove entries between the check and
                // onEmpty.
                synchronized (holder.lock) {
                    // The && short-circuits: onEmpty fires only if this call actually removed the
                    // entry and left the collection empty. Example: with entries holding just e,
                    // the first call removes e, finds it empty and fires; a second call with e
                    // removes nothing and does not fire again. If other entries remain, nothing
                    // fires.
                    if (holder.entries.remove(entry) && holder.entries.isEmpty()) {
                        // Runs with holder.lock still held; Java monitors are reentrant, so
                        // onEmpty may take the same lock again on this thread, while other threads
                        // locking it wait until it returns.
                        holder.onEmpty();
                    }
                }
                // Returns the shared UnitResult instance, since this branch has no value to
                // produce.
                return UnitResult.INSTANCE;
            }
            case 7: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Here the fallback owner is a BaseFragment rather than one of the ViewModelHost
                // types.
                defaultViewModelProviderFactory = ((BaseFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 8: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Example: selector 8 with a held DefaultFactoryOwner whose default factory is
                // null returns the ViewModelHostEight owner's factory, even though the store owner
                // has the right type.
                defaultViewModelProviderFactory = ((ViewModelHostEight) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 9: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostNine) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 10: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 11: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostEleven) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Another action branch: database, context and executor are all read from the same
            // ProfileHolder owner, and input is a UUID.
            case 12: {
                ProfileHolder holder = (ProfileHolder) this.owner;
                WorkDatabase database = holder.database;
                // The cast accepts null, so a null id is handed on to DispatchRunnable.
                UUID id = (UUID) this.input;
                // getClass on the database acts only as a null check: it throws
                // NullPointerException here, before any transaction starts, when the holder has no
                // database.
                database.getClass();
                // The runnable is built from the holder, the constant 6 and the id, and runs
                // inside a single database transaction; runInTransaction does not return until
                // that work has finished or thrown.
                database.runInTransaction(new DispatchRunnable(holder, 6, id));
                // Scheduling comes after the transaction returns, so it sees the committed
                // changes; if the transaction throws, this line is skipped and nothing is
                // scheduled.
                WorkScheduling.schedule(holder.context, holder.database, holder.executor);
                return UnitResult.INSTANCE;
            }
            case 13: {
                // The LazyHolder cast on input is checked each time compute runs, so a factory
                // selector paired with a UUID or ListEntry input, as cases 12 and 6 use, throws
                // ClassCastException here.
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostThirteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 14: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostFourteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 15: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostFifteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 16: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostSixteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 17: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostSeventeen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 18: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostEighteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 19: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostNineteen) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 20: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwenty) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 21: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyOne) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 22: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyTwo) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 23: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyThree) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 24: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyFour) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 25: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyFive) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 26: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Case 26 falls back to an IncomeFragment owner's factory; like case 7, the owner
                // is a fragment class rather than a ViewModelHost type.
                defaultViewModelProviderFactory = ((IncomeFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 27: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentySeven) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            case 28: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((ViewModelHostTwentyEight) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
            // Catches every selector not listed above, so an unexpected number never fails on the
            // switch itself but still needs a ViewModelHostDefault owner and a LazyHolder input.
            default: {
                StoreOwner value = (StoreOwner) ((Lazy) this.input).getValue();
                if (value instanceof DefaultFactoryOwner) {
                    typedOwner = (DefaultFactoryOwner) value;
                }
                if (typedOwner != null) {
                    defaultViewModelProviderFactory = typedOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Since the switch has no code after it, every path through compute ends in one of
                // these returns or in a thrown exception.
                defaultViewModelProviderFactory = ((ViewModelHostDefault) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
    }
}
