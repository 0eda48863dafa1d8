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

public final class WalkViewModel extends ViewModelFactory {
    public final ApiService            apiService;
    public final Context                 context;
    public final String                  todayKey;
    public int                           dailySteps, stepGoal;
    public String                        dateKey = "";

    public final LiveState stepData     = new LiveState();
    public final LiveState coinData     = new LiveState();
    public final LiveState rewardData   = new LiveState();
    public String rewardType = "earned";
    public String pageType   = "walk";

    public String tabType = "steps";

    public final LiveState historyData = new LiveState();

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
            if (!Intrinsics.areEqual(cachedDay, getTodayDate())) {
                cached = null;
            }
        }
        if (cached != null) {
            dailySteps = Math.max(0, parseStepCount(cached));
            dateKey = getTodayDate();
            stepData.setValue(new Resource(Status.SUCCESS, cached, null));
        }

        WalkHistory cachedHistory = (WalkHistory) ModelCache.get(context, "walk_history", WalkHistory.class);
        if (cachedHistory != null) historyData.setValue(cachedHistory);
        loadHistory();
        loadInitialPage();

        LaunchScope scope = ViewModelScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        BuildersKt.launch(scope, CoroutineContexts.Main, CoroutineStart.DEFAULT, new WalkStartupTask(this, null));
    }

    // Converts Persian and Arabic-Indic digits to ASCII and keeps only the digits
    public static int parseStepCount(Step step) {
        String raw = step.getCurrent_step();
        StringBuilder normalized = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            int idxA = StringsKt.indexOf("\u06F0\u06F1\u06F2\u06F3\u06F4\u06F5\u06F6\u06F7\u06F8\u06F9", ch, 0, false);
            int idxB = StringsKt.indexOf("\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669", ch, 0, false);
            if (idxA >= 0) {
                ch = (char) ('0' + idxA);
            } else if (idxB >= 0) {
                ch = (char) ('0' + idxB);
            }
            normalized.append(ch);
        }
        StringBuilder cleaned = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char ch = normalized.charAt(i);
            if (Character.isDigit(ch)) cleaned.append(ch);
        }
        Integer parsed = StringsKt.toIntOrNull(cleaned.toString());
        if (parsed != null) return parsed;
        return MathKt.roundToInt(step.getDaily_coin() * 1000.0f);
    }

    public static String getTodayDate() {
        DateFormat tehranFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        tehranFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return tehranFormat.format(new Date());
    }

    public int remainingCoins    = 0;
    public int earnedCoins       = 0;
    public boolean claimInProgress = false;

    public final void claimCoins(int stepsUsed, String currentDateKey) {
        if (stepsUsed <= 0 || claimInProgress) return;
        if (!currentDateKey.equals(getTodayDate())) {
            remainingCoins = 0;
            return;
        }

        int allowed = Math.min(stepsUsed, remainingCoins);
        if (allowed <= 0) return;

        claimInProgress = true;
        remainingCoins = remainingCoins - allowed;
        if (remainingCoins < 0) remainingCoins = 0;

        earnedCoins += allowed;

        LaunchScope scope = ViewModelScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        BuildersKt.launch(scope, CoroutineContexts.Main, CoroutineStart.DEFAULT, new ClaimCoinsLambda(this, allowed, currentDateKey, null));
    }

    public final void loadHistory() {
        LaunchScope scope = ViewModelScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        BuildersKt.launch(scope, CoroutineContexts.Main, CoroutineStart.DEFAULT, new SharedCoroutineTask(this, null, 28));
    }

    public final void loadInitialPage() {
        if (stepGoal <= 20) {
            fetchPage(true);
        }
    }

    public final void fetchPage(boolean reset) {
        if (!reset && (isLoading || !hasMore)) return;
        final int currentPage = reset ? page + 1 : page;
        final int dynamicLimit = reset ? 0 : stepGoal;
        if (reset) { page = currentPage; }

        isLoading = true;

        LaunchScope scope = ViewModelScopes.getViewModelScope(this);
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        BuildersKt.launch(scope, CoroutineContexts.Main, CoroutineStart.DEFAULT, new TransactionFetchContinuation(this, dynamicLimit, currentPage, reset, null));
    }
}
