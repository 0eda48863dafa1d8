/*
 * Runs one of two Firebase Crashlytics background jobs, chosen by kind, as a Callable whose return
 * value goes to whoever submitted it. Kind 0 runs on a worker thread and checks a file named by
 * the container's fileRef: it deletes the file when present and otherwise reports whether a stored
 * name exists and a checker is available. Every other kind runs on a blocking thread, sends a
 * settings request and returns the parsed response, or null if the request fails with an
 * IOException.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class CrashlyticsSettingsTask implements Callable
{
    public final int kind;

    /**
     * Cast to PreferenceHolder for kind 0 and to Interpreter for every other kind; pairing the
     * wrong payload with a kind throws ClassCastException.
     */
    public final Object payload;

    public CrashlyticsSettingsTask(int kind, Object payload) {
        this.kind=kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object output = null;
        Object payload = this.payload;
        switch (kind) {
            case 0 -> {
                PreferenceStore fileContainer = ((PreferenceHolder) payload).container;
                fileContainer.getClass();
                // The thread check comes before any file access, so calling this on the wrong
                // thread fails before touching the disk.
                AnalyzeBinding.assertWorkerThread();
                IntentPair pair = fileContainer.fileRef;
                CouponFragmentBinding directory = (CouponFragmentBinding) pair.directory;
                String fileName = (String) pair.fileName;
                File oldFile = new File((File) directory.dir, fileName);
                boolean found = true;
                // An existing file is deleted and the result stays true.
                if (oldFile.exists()) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    File file1 = new File((File) ((CouponFragmentBinding) pair.directory).dir, fileName);
                    file1.delete();
                } else {
                    NavigableSet names = ((SortedNameStore) fileContainer.nameSource.store).sortedNames();
                    if (!names.isEmpty()) {
                        output = (String) names.first();
                    }
                    // Without the file, the result is true only if at least one sorted name exists
                    // and checker.isAvailable() holds. The first name is used only for this test;
                    // case 0 returns the Boolean, never the name.
                    found = output != null && fileContainer.checker.isAvailable();
                }
                return found;
            }
            default -> {
                SearchFragmentBinding holder = (SearchFragmentBinding) ((Interpreter) payload).holder;
                SettingsFetcher fetcher = (SettingsFetcher) holder.fetcher;
                AppInfo appInfo = (AppInfo) holder.appInfo;
                AnalyzeBinding.assertBlockingThread();
                try {
                    HashMap map = SettingsFetcher.buildParams(appInfo);
                    String url = fetcher.url;
                    AnalyzeBinding request = new AnalyzeBinding(url, map);
                    // Fixed headers are set first, then addHeaders adds the app-specific ones from
                    // appInfo.
                    request.header("User-Agent", "Crashlytics Android SDK/20.0.6");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    SettingsFetcher.addHeaders(request, appInfo);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    map.toString();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    output = fetcher.parseResponse(request.execute());
                } catch (IOException exception) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", exception);
                }
            }
        }
        return output;
    }
}
