/*
 * Builds typefaces synchronously from font provider results and caches each one under a key in a
 * 16-entry LRU map. The single-thread executor, lock and pending-request map support loads run off
 * the calling thread. loadFontSync checks the cache first, then fetches fonts, turns the results
 * into one status code and builds the typeface. Only successful builds are stored, so a failed key
 * is fetched again on the next call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final LruCacheMap typefaceCache = new LruCacheMap(16);
    /**
     * Core size 0 and at most one thread: tasks wait in the unbounded queue and run one at a time,
     * and the thread exits after 10 seconds idle.
     */
    public static final ThreadPoolExecutor fontExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory(2));

    static {
        fontExecutor.allowCoreThreadTimeOut(true);
    }

    public static final Object fontLock = new Object();
    public static final PendingRequestMap pendingRequests = new PendingRequestMap(0);

    /**
     * Each family contributes its identifier plus the style, joined by ";", e.g. identifiers a and
     * b with style 1 give "a-1;b-1".
     */
    public static String createCacheKey(List<FontQuery> query, int styleFlags) {
        StringBuilder keyBuilder = new StringBuilder();
        for (int i = 0; i < query.size(); i++) {
            FontQuery familyQuery = query.get(i);
            keyBuilder.append(familyQuery.identifier);
            keyBuilder.append("-");
            keyBuilder.append(styleFlags);
            if (i < query.size() - 1) {
                keyBuilder.append(";");
            }
        }
        return keyBuilder.toString();
    }

    /**
     * Returns either a typeface or a status code: -1 when the provider package is not found,
     * otherwise the codes computed below.
     */
    public static TypefaceResult loadFontSync(String cacheKey, Context context, List<FontQuery> queries, int styleFlags) {
        Trace.beginSection(SourceHolder.traceSectionName("getFontSync"));

        Typeface typeface;
        try {
            typeface = (Typeface) typefaceCache.get(cacheKey);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }

            AlertDialogBuilder result;
            try {
                result = FontProviderHelper.fetchFonts(context, queries);
            } catch (PackageManager.NameNotFoundException e) {
                return new TypefaceResult(-1);
            }

            List<FontInfo[]> fonts = (List) result.payload;

            // 0 when every font of the first family loaded, otherwise an error code.
            int fontStatus;
            // Provider status 0 checks the first family: null or empty gives 1, and the first
            // failing font gives its code, or -3 if that code is negative. Provider status 1 gives
            // -2 and any other status -3.
            if (result.statusCode == 0) {
                FontInfo[] firstFamily = fonts.get(0);
                if (firstFamily != null && firstFamily.length != 0) {
                    fontStatus = 0;
                    for (FontInfo font : firstFamily) {
                        int code = font.resultCode;
                        if (code != 0) {
                            fontStatus = code < 0 ? -3 : code;
                            break;
                        }
                    }
                } else {
                    fontStatus = 1;
                }
            } else if (result.statusCode == 1) {
                fontStatus = -2;
            } else {
                fontStatus = -3;
            }

            if (fontStatus != 0) {
                return new TypefaceResult(fontStatus);
            }

            // Multiple families use the fallback chain only on API 29 and up; otherwise only the
            // first family is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(SourceHolder.traceSectionName("TypefaceCompat.createFromFontInfoWithFallback"));

                try {
                    typeface = TypefaceFactory.impl.createFromFontInfoWithFallback(styleFlags, context, fonts);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fontsArray = fonts.get(0);
                Trace.beginSection(SourceHolder.traceSectionName("TypefaceCompat.createFromFontInfo"));

                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fontsArray, styleFlags);
                } finally {
                    Trace.endSection();
                }
            }

            // A null build returns -3 without caching.
            if (typeface != null) {
                typefaceCache.put(cacheKey, typeface);
                return new TypefaceResult(typeface);
            } else {
                return new TypefaceResult(-3);
            }
        } finally {
            // Ends the section begun on entry on every return path; the inner sections end in
            // their own finally blocks.
            Trace.endSection();
        }
    }
}
