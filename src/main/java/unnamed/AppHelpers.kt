/*
 * Groups static helpers used across the app, exposed through the companion with @JvmStatic and
 * @JvmField so Java code calls them as plain static members. They cover regex and reflection
 * utilities, URI and image-path handling, JSON reading, EditText styling and coroutine support.
 * Apart from the lazily stored AppStore.instance, they share no state and need no call order.
 * Several helpers return a fallback instead of throwing: an empty set, an empty string, a
 * best-effort Uri or null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.EditText
import app.melrivia.App
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Paths
import java.util.Collections
import java.util.regex.Matcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.core.content.FileProvider as FileProviderCompat
import com.bumptech.glide.load.model.GlideUrl as RemoteImageUrl
import com.google.android.gms.common.Feature as TelemetryKey
import java.nio.file.Files as FilesCompat
import java.util.ServiceLoader

abstract class AppHelpers {

    /**
     * Subclasses decide how a key maps the given items to the returned list; nothing in the
     * companion calls it.
     */
    abstract fun resolveItems(key: String, items: List<*>): List<*>

    companion object {
        // A single shared instance built with index 0; @JvmField exposes it as a static field
        // rather than through a getter.
        @JvmField
        val defaultCallback = IndexedCallback(0)

        @JvmField
        val clientTelemetry = TelemetryKey("CLIENT_TELEMETRY", 1L)

        @JvmField
        val clientNotificationTelemetry = TelemetryKey("CLIENT_NOTIFICATION_TELEMETRY", 1L)

        // Companion properties initialise in declaration order, so both keys above already exist
        // when this array is built, in the same order.
        @JvmField
        val telemetryKeys: Array<TelemetryKey> = arrayOf(clientTelemetry, clientNotificationTelemetry)

        @JvmStatic
        fun findNext(matcher: Matcher, from: Int, input: CharSequence): MatchResult? {
            if (!matcher.find(from)) {
                return null
            }
            // kotlin.text's own MatchResult over a Matcher is private; the public one is found
            // again from the same pattern (flags included) at the same start.
            return matcher.pattern().toRegex().find(input, from)
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            return try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                // every entry has to be a code point sequence
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                set
            } catch (e: Throwable) {
                Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun toWrapperClass(classReference: ClassReference): Class<*> {
            val jClass: Class<*> = classReference.jClass

            return if (!jClass.isPrimitive)
                jClass
            else when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun getInstance(): AppStore {
            val app = App.instance
            val existing = AppStore.instance
            if (existing != null) {
                return existing
            }
            val created = AppStore(app)
            AppStore.instance = created
            return created
        }

        @JvmStatic
        fun getFileUri(context: Context, file: File): Uri {
            val authority =
                "${context.packageName}.cropper.fileprovider"
            try {
                return FileProviderCompat.getUriForFile(context, authority, file)
            } catch (error: Exception) {
                return try {
                    Log.e("AIC", error.message.toString())
                    Log.w(
                        "AIC",
                        "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                    )
                    val libCacheFolder =
                        File(context.cacheDir, "CROP_LIB_CACHE")
                    // The copy keeps the original file name; if opening either stream or copying
                    // fails, the inner catch takes over.
                    val libCacheFile = File(libCacheFolder, file.name)
                    var inStream: InputStream? = null
                    var outStream: OutputStream? = null
                    try {
                        inStream = FileInputStream(file)
                        outStream = FileOutputStream(libCacheFile)
                        inStream.copyTo(outStream)
                        FileProviderCompat.getUriForFile(
                            context,
                            authority,
                            libCacheFile
                        )
                    } catch (copyError: Exception) {
                        Log.e("AIC", copyError.message.toString())
                        val newPath =
                            "content://$authority/files/my_images/"
                        // Creates the directories for the built path through FilesCompat on O and
                        // later, and through File.mkdirs on older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            FilesCompat.createDirectories(
                                Paths.get(
                                    newPath
                                )
                            )
                        } else {
                            val folder = File(newPath)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                        }
                        // The result is the built path plus the file name; it is parsed, not
                        // resolved through the provider.
                        Uri.parse(newPath + file.name)
                    } finally {
                        // Runs on every exit from the copy step; either stream is null if it was
                        // never opened.
                        inStream?.close()
                        outStream?.close()
                    }
                } catch (fallbackError: Exception) {
                    Log.e("AIC", fallbackError.message.toString())

                    // otherwise, let's try finding some dir we can use
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Below Q, File(parent, child) joins the two paths, e.g. "/ext/cache" and
                        // "/data/a.jpg" become "/ext/cache/data/a.jpg".
                        val externalCacheDir: File? = context.externalCacheDir
                        if (externalCacheDir != null) {
                            try {
                                return Uri.fromFile(
                                    File(
                                        externalCacheDir.path,
                                        file.absolutePath
                                    )
                                )
                            } catch (cacheError: Exception) {
                                Log.e("AIC", cacheError.message.toString())
                            }
                        }
                    }

                    // last resort, just going with it and hoping
                    Uri.fromFile(file)
                }
            }
        }

        @JvmStatic
        fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
                        // The platform handlers that kotlinx.coroutines finds through the ServiceLoader (on
            // Android its pre-handler), looked up the same public way.
            for (handler in ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerError: Throwable) {
                    // A handler that rethrows the same exception is reported as is; any other
                    // error is wrapped, with the original attached as suppressed.
                    val toReport = if (exception === handlerError) {
                        exception
                    } else {
                        val wrapped = RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            handlerError
                        )
                        wrapped.addSuppressed(exception)
                        wrapped
                    }
                    val thread = Thread.currentThread()
                    try {
                        thread.uncaughtExceptionHandler.uncaughtException(thread, toReport)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // attach the coroutine context for diagnostics
            try {
                // Attaches the coroutine context as a suppressed exception; any failure while
                // attaching is ignored so reporting still proceeds.
                                // (kotlinx's DiagnosticCoroutineContextException is internal: a plain exception
                // carrying the context's description does the same job)
                exception.addSuppressed(RuntimeException(context.toString()))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            try {
                thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun trimImagePath(url: String?): String {
            val withoutQuery = (url ?: "").substringBefore('?')
            val index = withoutQuery.indexOf("/image/")
            return if (index >= 0) withoutQuery.substring(index) else withoutQuery
        }

        @JvmStatic
        fun toImageSource(value: String?): Any? {
            if (value != null && (value.startsWith("https://") || value.startsWith("http://"))) {
                return RemoteImageUrl(value)
            }
            return value
        }

        @JvmStatic
        fun getJsonString(key: String, json: JsonObject): String {
            var element: JsonElement? = json.get(key)
            var value: String? = null
            if (element != null) {
                if (element.isJsonNull) {
                    element = null
                }
                if (element != null) {
                    value = element.asString
                }
            }
            if (value == null) {
                return ""
            }
            return value
        }

        // ValueMapper reads a response's "code" with it: the same lookup as getJsonString.
        @JvmStatic
        fun readField(key: String, json: JsonObject): String = getJsonString(key, json)

        @JvmStatic
        fun applyTextStyle(editText: EditText, verticalPaddingDp: Float, horizontalPaddingDp: Float) {
            // Example with density 2, ascent -22 and descent 6: lineHeight is 43.2 px and
            // extraSpacing 15.2. With 8 dp vertical padding, verticalPadding is 17.46, top padding
            // 25 and bottom 25 on SDK 28 and later (17 below that), and minHeight is 251.
            val density = editText.resources.displayMetrics.density
            // setTextSize(float) uses sp units, so the text size follows the user's font scale
            // while lineHeight follows only density.
            editText.setTextSize(12.0f)
            editText.includeFontPadding = false
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                PlatformJobHelpers.disableFallbackLineSpacing(editText)
            }
            val lineHeight = 21.6f * density
            val fontMetrics = editText.paint.fontMetrics
            // extra spacing so that every line takes exactly lineHeight pixels
            val extraSpacing = lineHeight - (fontMetrics.descent - fontMetrics.ascent)
            editText.setLineSpacing(extraSpacing, 1.0f)
            val verticalPadding = (verticalPaddingDp + 0.73f) * density
            val horizontalPadding = Math.round((horizontalPaddingDp + 0.73f) * density)
            val halfSpacing = extraSpacing / 2.0f
            // On SDK 28 and later the bottom padding works out to verticalPadding plus half the
            // spacing, matching the top; older versions get only verticalPadding at the bottom.
            editText.setPadding(
                horizontalPadding,
                Math.round(verticalPadding + halfSpacing),
                horizontalPadding,
                if (sdk >= 28) Math.round(extraSpacing + verticalPadding - halfSpacing) else Math.round(verticalPadding)
            )
            // room for five lines
            val minHeight = Math.round(2.0f * verticalPadding + 5.0f * lineHeight)
            // TextView's minHeight and View's minimum height are separate constraints, so both are
            // set to the same value.
            editText.setMinHeight(minHeight)
            editText.setMinimumHeight(minHeight)
        }

        @JvmStatic
        suspend fun <T> awaitDelayed(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
            // A non-positive timeout returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            // The timeout coroutine, its timer and the undispatched start are kotlinx internals;
            // the public withTimeoutOrNull does the same: null when this call times out.
            return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
        }

        @JvmStatic
        fun toFirstKind(index: Int): Int {
            // Indices 0 to 4 become 1 to 5, e.g. 2 gives 3; any other index, negative or above 4,
            // gives 0.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }
    }
}
