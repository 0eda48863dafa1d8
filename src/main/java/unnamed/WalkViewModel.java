/*
 * The state and loading logic behind the walk page. The constructor restores a cached step summary
 * only when it was cached on today's date, restores the cached history, and then starts the
 * history load, the first transaction page and the startup task. Each load runs as a coroutine on
 * the main dispatcher in the view model's scope. Paging fields and coin counters live here and are
 * passed into those tasks. Claims are gated by claimInProgress and by a date key, which must equal
 * today's Asia/Tehran date.
 */
package unnamed;

import android.content.Context;

import app.melrivia.App;
import app.melrivia.repository.ApiService;
import app.melrivia.repository.model.Step;
import app.melrivia.repository.model.WalkHistory;
import app.melrivia.step.Status;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.math.MathKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class WalkViewModel extends ViewModel {
    public final ApiService            apiService;
    public final Context                 context;
    public final String                  todayKey;
    /**
     * stepGoal also sets the page limit in fetchPage and the threshold in loadInitialPage. It
     * starts at 0.
     */
    public int                           dailySteps, stepGoal;
    public String                        dateKey = "";

    public final MutableLiveData stepData     = new MutableLiveData();
    public final MutableLiveData coinData     = new MutableLiveData();
    public final MutableLiveData rewardData   = new MutableLiveData();
    public String rewardType = "earned";
    public String pageType   = "walk";

    public String tabType = "steps";

    public final MutableLiveData historyData = new MutableLiveData();

    /**
     * page is the last page number requested with reset. fetchPage sets isLoading but never clears
     * it itself.
     */
    public int     page           = 0;
    public int     total          = 0;
    public boolean isLoading      = false;
    public boolean hasMore        = false;
    public boolean refreshing     = false;
    public boolean firstLoad      = true;
    public boolean autoLoad       = false;
    public String lastError   = "";
    public String lastMessage;

    public WalkViewModel(ApiService apiService, Context context) {
        this.apiService = apiService;
        this.context    = context;
        App app = App.instance;
        this.todayKey   = AppHelpers.getInstance().getKey();

        // A cached step summary is only shown when it belongs to today
        Step cached = (Step) ModelCache.get(context, "walk_page", Step.class);
        if (cached != null) {
            Object cachedDay = ModelCache.get(context, "walk_page_day", String.class);
            // A missing day, or a day that is not today's yyyy-MM-dd string, discards the cached
            // summary.
            if (!Intrinsics.areEqual(cachedDay, getTodayDate())) {
                cached = null;
            }
        }
        if (cached != null) {
            // A negative parse result is clamped to 0 steps.
            dailySteps = Math.max(0, parseStepCount(cached));
            dateKey = getTodayDate();
            stepData.setValue(new TaskResult(cached, Status.SUCCESS, null, 0));
        }

        WalkHistory cachedHistory = (WalkHistory) ModelCache.get(context, "walk_history", WalkHistory.class);
        if (cachedHistory != null) historyData.setValue(cachedHistory);
        // Both loads start after the cached values have been published, so the cached data is
        // shown first.
        loadHistory();
        loadInitialPage();

        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new WalkStartupTask(this, null));
    }

    // Converts Persian and Arabic-Indic digits to ASCII and keeps only the digits
    public static int parseStepCount(Step step) {
        // The step string must be non-null, because its length is read at once.
        String raw = step.getCurrent_step();
        StringBuilder normalized = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            // A character's position in either ten-character table becomes its ASCII digit. The
            // first table is checked first, and any other character passes through unchanged.
            int idxA = StringsKt.indexOf("\u06F0\u06F1\u06F2\u06F3\u06F4\u06F5\u06F6\u06F7\u06F8\u06F9", ch, 0, false);
            int idxB = StringsKt.indexOf("\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669", ch, 0, false);
            if (idxA >= 0) {
                ch = (char) ('0' + idxA);
            } else if (idxB >= 0) {
                ch = (char) ('0' + idxB);
            }
            normalized.append(ch);
        }
        // The second pass drops every non-digit, so a value such as "1,234 steps" becomes "1234",
        // which parses to 1234.
        StringBuilder cleaned = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char ch = normalized.charAt(i);
            if (Character.isDigit(ch)) cleaned.append(ch);
        }
        // Null when nothing is left, or when the digits exceed the int range. The fallback is
        // daily_coin times 1000, rounded, so 1.25 gives 1250.
        Integer parsed = StringsKt.toIntOrNull(cleaned.toString());
        if (parsed != null) return parsed;
        return MathKt.roundToInt(step.getDaily_coin() * 1000.0f);
    }

    public static String getTodayDate() {
        // A new formatter is built on every call. Locale.US keeps the digits ASCII, so the result
        // can be compared with the stored keys.
        DateFormat tehranFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        tehranFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return tehranFormat.format(new Date());
    }

    public int remainingCoins    = 0;
    public int earnedCoins       = 0;
    public boolean claimInProgress = false;

    public final void claimCoins(int stepsUsed, String currentDateKey) {
        // Non-positive amounts, and any claim made while another one is in progress, are ignored.
        if (stepsUsed <= 0 || claimInProgress) return;
        // A date key from another day zeroes remainingCoins and claims nothing.
        if (!currentDateKey.equals(getTodayDate())) {
            remainingCoins = 0;
            return;
        }

        // Capped by remainingCoins. With 500 steps used and 300 remaining, 300 is claimed, 0
        // remains, and earnedCoins rises by 300.
        int allowed = Math.min(stepsUsed, remainingCoins);
        if (allowed <= 0) return;

        // The flag and the counters change before the coroutine starts, so a second call made
        // right after this one is refused.
        claimInProgress = true;
        remainingCoins = remainingCoins - allowed;
        if (remainingCoins < 0) remainingCoins = 0;

        earnedCoins += allowed;

        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClaimCoinsLambda(this, allowed, currentDateKey, null));
    }

    public final void loadHistory() {
        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SharedCoroutineTask(this, null, 28));
    }

    public final void loadInitialPage() {
        // stepGoal is still 0 at construction time, so the constructor's call always fetches the
        // first page.
        if (stepGoal <= 20) {
            fetchPage(true);
        }
    }

    public final void fetchPage(boolean reset) {
        // A non-reset fetch is skipped while a load is running or when there are no more pages. A
        // reset always proceeds.
        if (!reset && (isLoading || !hasMore)) return;
        // A reset moves to the next page number and stores it. With page 0, it requests page 1
        // with limit 0. A non-reset fetch requests the stored page, limited by stepGoal.
        final int currentPage = reset ? page + 1 : page;
        final int dynamicLimit = reset ? 0 : stepGoal;
        if (reset) { page = currentPage; }

        isLoading = true;

        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TransactionFetchContinuation(this, dynamicLimit, currentPage, reset, null));
    }

    // How many weeks (or months) back the step chart shows; 0 is the current period.
    public int retryCount;
    // The walk tab's near-me switch: the walk page's coupons then come from around the last fix.
    public boolean rewardPending;
    // The transaction list's filter as the tab sets it; loadTransactions hands it to the request.
    public String transactionKind = rewardType;
    /**
     * Field initializers run in textual order, so these start as "earned" and "walk", copied from
     * rewardType and pageType.
     */
    public String transactionTitle = pageType;

    // Reloads the walk page (step count, chart and the default coin coupon list).
    public final void refreshCoupons() {
        // Launches the same startup task as the constructor.
        BuildersKt.launch(ViewModelScopes.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new WalkStartupTask(this, null));
    }

    // The near-me switch got a fix: the walk page is asked for again around it.
    public final void loadSteps() {
        refreshCoupons();
    }

    // First page of the transactions again (after steps were synced or a claim went through).
    public final void refreshTransactions() {
        fetchPage(true);
    }

    public final void loadTransactions(boolean reset) {
        // The tab's filter is copied into rewardType and pageType before fetchPage, so the fetch
        // that starts next sees it.
        rewardType = transactionKind;
        pageType = transactionTitle;
        fetchPage(reset);
    }

    // The walk tab's claim of stored steps is the same claim as claimCoins.
    public final void submitSteps(int steps, String dateKey) {
        // The same guards apply as in claimCoins: in-flight claims, non-positive steps and stale
        // dates.
        claimCoins(steps, dateKey);
    }
}
