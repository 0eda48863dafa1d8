/*
 * Keeps one day's walking-credit record in the "walk_tracking_v2" preferences. isValidSession
 * gates every read: the stored day must equal today in Asia/Tehran time and the owner must equal
 * the signed-in user, otherwise steps, confirmed and managed read as defaults. The record tracks
 * counted steps, steps credited locally and server-confirmed steps, which are capped at 5000.
 * Pending and total steps are derived from these three.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.melrivia.App;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class StepCreditTracker {
    public final SharedPreferences prefs;

    public StepCreditTracker(Context context) {
        this.prefs = context.getSharedPreferences("walk_tracking_v2", 0);
        // Freezing the derived credit on first managed use means later reads return the stored
        // credited_local instead of recomputing it.
        if (isManaged() && !this.prefs.contains("credited_local")) {
            this.prefs.edit().putInt("credited_local", getCreditedSteps()).apply();
        }
    }

    public final StepSnapshot getStepSnapshot() {
        if (!isValidSession()) {
            return new StepSnapshot(0, 7);
        }
        SharedPreferences p = this.prefs;
        return new StepSnapshot(p.getInt("steps", 0), p.getLong("raw", -1L), p.getLong("timestamp", 0L));
    }

    // Stored data only counts for today's date (Tehran time) and the signed-in user
    public final boolean isValidSession() {
        SharedPreferences p = this.prefs;
        String storedDay = p.getString("day", "");
        String owner = p.getString("owner", "");
        // The day key has the form yyyy-MM-dd in Tehran time, so the session becomes invalid at
        // Tehran midnight.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        Date now = new Date();
        String day = formatter.format(now);
        day.getClass();
        App app = App.instance;
        AppStore helpers = AppHelpers.getInstance();
        String userId = helpers.getUserId();
        // A missing user becomes an empty string, which fails the isBlank check, so the session is
        // never valid while signed out.
        if (userId == null) {
            userId = "";
        }
        if (!StringsKt.isBlank(userId) && Intrinsics.areEqual(storedDay, day) && Intrinsics.areEqual(owner, userId)) {
            return true;
        }
        return false;
    }

    public final int getCreditedSteps() {
        SharedPreferences p = this.prefs;
        if (p.contains("credited_local")) {
            return p.getInt("credited_local", 0);
        }
        // Credit without a stored value is confirmed minus base, clamped to [0, steps]. For
        // example, confirmed 3000, base 1000 and steps 1500 give 2000, which clamps to 1500.
        return RangesKt.coerceIn(getConfirmedSteps() - p.getInt("base", 0), 0, getStepSnapshot().steps);
    }

    public final int getConfirmedSteps() {
        if (isManaged()) {
            return this.prefs.getInt("confirmed", 0);
        }
        return 0;
    }

    public final boolean isManaged() {
        if (isValidSession()) {
            return this.prefs.getBoolean("managed", false);
        }
        return false;
    }

    public final void setError(String error) {
        this.prefs.edit()
                .putBoolean("active", false)
                .putString("error", error)
                .apply();
    }

    public final int getMaxCredit() {
        // For example, steps 4000, credited 1000 and confirmed 3000 give max(4000, 3000) = 4000.
        return Math.max(getStepSnapshot().steps, getCreditedSteps() + 5000 - getConfirmedSteps());
    }

    public final boolean isActive() {
        return isValidSession() && this.prefs.getBoolean("active", false);
    }

    /**
     * The current credit is written before confirmed changes, so raising confirmed cannot shift
     * the derived credit. Confirmed only rises, to at most 5000.
     */
    public final void setConfirmedSteps(int steps) {
        this.prefs
                .edit()
                .putInt("credited_local", getCreditedSteps())
                .putInt("confirmed",
                        RangesKt.coerceIn(Math.max(getConfirmedSteps(), steps), 0, 5000))
                .apply();
    }

    public final int getPendingSteps() {
        if (isManaged()) {
            // Pending is uncredited steps limited to the room left under 5000. For example,
            // confirmed 4500, steps 2000 and credited 1200 give min(800, 500) = 500.
            int maxPending = 5000 - RangesKt.coerceIn(getConfirmedSteps(), 0, 5000);
            return RangesKt.coerceIn(getStepSnapshot().steps - getCreditedSteps(), 0, maxPending);
        }
        return 0;
    }

    /**
     * Neither confirmed nor credited is ever lowered here. Credited is capped at today's steps,
     * and the upload_* keys are cleared.
     */
    public final void confirmUpload(int confirmedSteps, int creditedSteps) {
        SharedPreferences.Editor editor = this.prefs.edit()
                .putInt("confirmed",
                        RangesKt.coerceIn(Math.max(getConfirmedSteps(), confirmedSteps), 0, 5000));
        int newCredited = Math.max(getCreditedSteps(), creditedSteps);
        int maxSteps = getStepSnapshot().steps;
        if (newCredited > maxSteps) {
            newCredited = maxSteps;
        }
        editor.putInt("credited_local", newCredited)
                .remove("upload_before")
                .remove("upload_count")
                .remove("upload_local")
                .apply();
    }

    public final int getTotalSteps() {
        if (isManaged()) {
            int confirmed = getConfirmedSteps();
            return confirmed + getPendingSteps();
        }
        return 0;
    }

    // An upload record (upload_*) is only worth keeping across a reseed while it belongs to
    // today's session of the signed-in user.
    public final boolean isUploadCurrent() {
        return isValidSession();
    }

    // The steps already credited on this device (credited_local, or derived from confirmed).
    public final int getLocalCredit() {
        return getCreditedSteps();
    }

    // The most steps this session may count: the "limit" the service stored when it started.
    public final int getAllowedCredit() {
        return isValidSession() ? this.prefs.getInt("limit", 5000) : 5000;
    }

    // The walk tab's names for the same record: a session the service manages, one that is
    // running now, and the steps the server has confirmed.
    public final boolean isServiceMode() {
        return isManaged();
    }

    public final boolean isRunning() {
        return isActive();
    }

    public final int getSyncedSteps() {
        return getConfirmedSteps();
    }

    // What the last upload counted as credited on this device.
    public final int getUploadedLocalSteps() {
        return getCreditedSteps();
    }

    // The walk service stores a message under "error" when it had to stop counting; the walk tab
    // shows it once. It belongs to today's session only.
    public final boolean hasError() {
        return isValidSession() && this.prefs.contains("error");
    }

    // The walk tab tells the record what the server has confirmed for today; confirmed only rises.
    public final void syncServerSteps(int serverSteps) {
        if (isManaged()) {
            setConfirmedSteps(serverSteps);
        }
    }
}
