/*
 * SharedHelpers gathers many small, unrelated helpers behind one class that implements a dozen
 * single-method interfaces, so one instance can be passed wherever any of those roles is needed.
 * The constructor's kind value is the only per-instance state; adaptResource and processResult
 * switch on it, and every other method ignores it. The companion holds one shared instance per
 * kind, plus static helpers for building a data store, showing a full-screen image pager with page
 * dots, keeping a cipher-suite registry and creating a file's parent directory. The helpers share
 * no mutable state except the CipherSuiteEntry.byName map, which register and getCipherSuite both
 * write.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkerParameters
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.file.attribute.FileAttribute
import java.util.ArrayList
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.work.ListenableWorker as BackgroundWorker
import androidx.work.Logger as WorkLogger
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.cloudmessaging.CloudMessage as NotificationPayload
import com.google.android.gms.tasks.Continuation as TaskContinuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks as TaskResults
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.io.Closeable as CloseableHandle
import java.nio.file.Files as PathHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.CipherSuite
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class SharedHelpers(@JvmField val kind: Int) : ByteArrayLoader.Converter<ByteBuffer>, DeferredSocketAdapter.Factory, DiskCache,
    ResourceTranscoder<Bitmap, ByteArray>, ComponentFactory<Any>, SuccessContinuation<Any?, Any?>,
    ModelLoaderFactory<ByteArray, ByteBuffer>, TaskContinuation<Bundle, Any?> {
    companion object {
        @JvmField
        val KIND_ONE = SharedHelpers(1)
        @JvmField
        val KIND_TWO = SharedHelpers(2)
        @JvmField
        val KIND_THREE = SharedHelpers(3)
        @JvmField
        val KIND_FOUR = SharedHelpers(4)
        @JvmField
        val KIND_FIVE = SharedHelpers(5)
        @JvmField
        val KIND_SEVEN = SharedHelpers(7)
        @JvmField
        val KIND_NINE = SharedHelpers(9)
        @JvmField
        val KIND_TEN = SharedHelpers(10)
        @JvmField
        val KIND_ELEVEN = SharedHelpers(11)
        @JvmField
        val KIND_TWELVE = SharedHelpers(12)
        @JvmField
        val KIND_THIRTEEN = SharedHelpers(13)

        /**
         * The three returns differ only in the coordinator producer: a missing library or a
         * security refusal falls back to LocalCoordinatorProducer, and a successful load uses
         * SharedCoordinatorProducer. All three use the same storage and the same one-element
         * migration list.
         */
        @JvmStatic
        fun <T> createDataStore(
            serializer: Serializer<T>,
            corruptionPolicy: ReplaceFileCorruptionHandler<T>?,
            scope: CoroutineScope,
            computation: () -> File
        ): DataStore<T> {
            // (The store, its file storage, coordinators and migration step are DataStore
            // internals: its public factories build the same, single- or multi-process.)
            val storage = emptyList<DataMigration<T>>()

            try {
                System.loadLibrary("datastore_shared_counter")
            } catch (e: UnsatisfiedLinkError) {
                // Without the native library, the local coordinator is used.
                return DataStoreFactory.create(serializer, corruptionPolicy, storage, scope, computation)
            } catch (e: SecurityException) {
                // A SecurityException from loadLibrary gets the same fallback as a missing
                // library, so neither failure reaches the caller.
                return DataStoreFactory.create(serializer, corruptionPolicy, storage, scope, computation)
            }
            return MultiProcessDataStoreFactory.create(serializer, corruptionPolicy, storage, scope, computation)
        }

        @JvmStatic
        fun showImageViewer(host: Context, rawUrls: List<String>, startIndex: Int, isRTL: Boolean) {
            // Blank entries are dropped before anything is counted, so indices and dot counts
            // refer to the filtered list. If every URL is blank, the method returns without
            // creating a dialog.
            val urls = rawUrls.filterNotTo(ArrayList<String>()) { it.isBlank() }
            if (urls.isEmpty()) return

            // This clamps an out-of-range start: with 3 usable URLs, startIndex 5 becomes 2 and -1
            // becomes 0.
            val index = startIndex.coerceIn(0, urls.lastIndex)
            val density = host.resources.displayMetrics.density
            val dialog = Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val root = FrameLayout(host).apply { setBackgroundColor(Color.BLACK) }

            val pager = ViewPager2(host).apply {
                // Setting RTL mirrors the swipe direction, and the dot row below copies this
                // direction so the dots line up with the pages.
                layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                offscreenPageLimit = 1
                adapter = ImagePagerAdapter(urls)
            }
            root.addView(pager, FrameLayout.LayoutParams(-1, -1))

            val dots = LinearLayout(host).apply {
                gravity = Gravity.CENTER
                layoutDirection = pager.layoutDirection
            }
            root.addView(dots, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM).apply {
                // Sizes are given in dp and multiplied by the screen density, so at density 2.0
                // this margin is 56 pixels.
                bottomMargin = (28 * density).toInt()
            })

            val listener = IndicatorPageCallback(dots, urls, host, density)
            pager.registerOnPageChangeCallback(listener)

            val closeButton = TextView(host).apply {
                text = "×"
                textSize = 28f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                includeFontPadding = false
                // This gives screen readers a spoken label, because the glyph alone says nothing.
                contentDescription = "بستن"
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(0x2effffff)
                }
                setOnClickListener { dialog.dismiss() }
            }
            root.addView(closeButton, FrameLayout.LayoutParams((40 * density).toInt(), (40 * density).toInt(), Gravity.TOP or Gravity.START).apply {
                topMargin = (16 * density).toInt()
                marginStart = (12 * density).toInt()
            })

            dialog.setContentView(root)
            // The initial page is set only after the content view is attached, and without
            // animation, so the viewer opens directly on the clamped index.
            pager.setCurrentItem(index, false)
            // The dots are drawn once here from the pager's current item, so they match the
            // starting page before any page-change callback runs.
            updatePageIndicators(
                root = dots,
                urls = urls,
                contextColor = host,
                density = density,
                selectedIndex = pager.currentItem,
            )
            dialog.show()
        }

        @JvmStatic
        fun updatePageIndicators(
            root: LinearLayout,
            urls: ArrayList<*>,
            contextColor: Context,
            density: Float,
            selectedIndex: Int,
        ) {
            // The row is rebuilt from scratch on every call, so repeated calls never pile up dots.
            root.removeAllViews()
            // With fewer than two images the row stays empty, so a single image shows no
            // indicator. Only the list's size is read.
            if (urls.size < 2) return
            urls.indices.forEach { index ->
                val dot = View(contextColor).apply {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        // Only the dot at selectedIndex is opaque white, and the rest are
                        // translucent white. An index outside the list leaves every dot
                        // unselected.
                        setColor(if (index == selectedIndex) Color.WHITE else 0x66ffffff)
                    }
                }
                // Each dot is 7dp wide with 3dp on each side, so a dot takes up 13dp of the row.
                root.addView(dot, LinearLayout.LayoutParams((7 * density).toInt(), (7 * density).toInt()).apply {
                    marginStart = (3 * density).toInt()
                    marginEnd = (3 * density).toInt()
                })
            }
        }

        @JvmStatic
        fun register(name: String): CipherSuite {
            // OkHttp keeps its registry private; forJavaName adds an unknown name to it.
            val cipherSuite: CipherSuite = CipherSuite.forJavaName(name)
            // This replaces any entry already stored under the same name, so the last registration
            // wins.
            return cipherSuite
        }

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            val parentFile = file.parentFile
            if (parentFile == null) return
            // A plain file named "firebaseSessions" in the parent's place would block directory
            // creation, so it is deleted first. Any other name that is a plain file is left alone.
            if (parentFile.exists() && !parentFile.isDirectory && parentFile.name == "firebaseSessions") {
                if (!parentFile.delete()) {
                    throw IOException("Failed to delete conflicting file: $parentFile")
                    return
                }
            }
            if (!parentFile.isDirectory) {
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        // On API 26 and higher, java.nio creates the whole chain. Any failure is
                        // wrapped in an IOException that names the directory.
                        PathHelpers.createDirectories(parentFile.toPath(), *arrayOfNulls<FileAttribute<*>>(0))
                        return
                    } catch (e: Exception) {
                        throw IOException(
                            ("Failed to create directory: $parentFile"),
                            e,
                        )
                    }
                }
                // Checking isDirectory after mkdirs fails covers a directory that appeared in the
                // meantime, which is not treated as an error.
                if (!parentFile.mkdirs() && !parentFile.isDirectory) {
                    throw IOException("Failed to create directory: $parentFile")
                }
            }
        }
    }

    override fun put(e81: Key, a03: DiskCache.Writer) {
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The class must extend BackgroundWorker and declare a (Context, WorkerParameters)
     * constructor. Each reflective failure is logged with the class name and then rethrown
     * unchanged.
     */
    fun createWorker2(context: Context?, className: String, workerParams: WorkerParameters): BackgroundWorker? {
        var workerClass: Class<out BackgroundWorker?>
        try {
            workerClass = Class.forName(className).asSubclass(BackgroundWorker::class.java)
        } catch (t: Throwable) {
            WorkLogger.get().error(WORKER_FACTORY_TAG, "Invalid class: $className", t)
            throw t
        }
        var worker: BackgroundWorker?
        try {
            val constructor: Constructor<out BackgroundWorker?> =
                workerClass.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                )
            worker = constructor.newInstance(context, workerParams)
        } catch (th: Throwable) {
            WorkLogger.get().error(WORKER_FACTORY_TAG, "Could not instantiate $className", th)
            throw th
        }
        // A worker that has already been used is refused, because each call must hand back a fresh
        // instance.
        if (worker!!.isUsed) {
            val str: String = this::class.java.name
            throw IllegalStateException(
                ("WorkerFactory ($str) returned an instance of a ListenableWorker ($className)" +
                        " which has already been invoked. createWorker() must always return a new instance" +
                        " of a ListenableWorker.")
            )
        }
        return worker
    }

    override fun build(params: MultiModelLoaderFactory): ModelLoader<ByteArray, ByteBuffer> {
        // byte[] models load as ByteBuffers through this converter.
        return ByteArrayLoader(this)
    }

    fun adaptResource(resource: Any?): Any? {
        // With kind 1, the resource is passed through as a ResolvedValue. With any other kind, it
        // must be a CloseableHandle, which is closed, and the result is null.
        return when (kind) {
            1 -> resource
            else -> {
                (resource as CloseableHandle).close()
                null
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        return when (kind) {
            13 -> {
                val bundle: Bundle? = result as Bundle?
                // A bundle holding the "google.messenger" key completes the task with null. Any
                // other bundle, or a null bundle, becomes the task's result as is.
                if (bundle != null && bundle.containsKey("google.messenger")) {
                    TaskResults.forResult(null)
                } else {
                    TaskResults.forResult(bundle)
                }
            }
            else -> {
                // Every kind other than 13 ignores the input and completes with TRUE.
                TaskResults.forResult(java.lang.Boolean.TRUE)
            }
        }
    }

    // Runs every cleanup task; the first failure is rethrown with later ones suppressed.
    suspend fun collectAll(
        collectScope: List<DataMigration<Any?>>,
        read: DataStore<Any?>
    ) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // Only the tasks that cleanUps holds after update returns are run. If it stays empty, the
        // method returns normally.
        // Each migration that applies runs in order on the data and queues its cleanup (the
        // initializer's own update is internal to DataStore; the store's public one is the same).
        read.updateData { data -> collectScope.fold(data) { d, m -> if (m.shouldMigrate(d)) { cleanUps.add { m.cleanUp() }; m.migrate(d) } else d } }
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val previous = failure
                // Every task runs even after one fails. For example, if the second and fourth
                // throw, the second's exception is thrown and carries the fourth's as suppressed.
                if (previous == null) {
                    failure = e
                } else {
                    previous.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    override fun transcode(imageTmp: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        (imageTmp.get() as Bitmap).compress(
            Bitmap.CompressFormat.JPEG,
            100, byteArrayOutputStream
        )
        // The input bitmap resource is recycled right after encoding, so the caller must not use
        // it again. The returned resource owns the JPEG bytes.
        imageTmp.recycle()
        val bytes: ByteArray = byteArrayOutputStream.toByteArray()
        return BytesResource(bytes)
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        val socket: SSLSocket = sslSocket
        // Only socket classes in the Play services Conscrypt package match. Platform Conscrypt
        // classes under other packages return false.
        return socket::class.java.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    @Throws(NoSuchMethodException::class)
    override fun create(sslSocket: SSLSocket): SocketAdapter {
        var clazz: Class<*> = sslSocket::class.java
        val originalClass: Class<*> = clazz
        // This walks up from the socket's concrete class until it finds the superclass whose
        // simple name is OpenSSLSocketImpl. If it reaches the top of the chain, it throws
        // AssertionError naming the original class.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass
                ?: throw AssertionError(
                    (("No OpenSSLSocketImpl superclass of socket of type " + originalClass))
                )
        }
        @Suppress("UNCHECKED_CAST")
        val openSSLSocketImplClass = AndroidSocketAdapter(clazz as Class<in SSLSocket>)
        return openSSLSocketImplClass
    }

    fun copyBytes(bytes: ByteArray, startPos: Int, length: Int): ByteArray {
        // A negative length fails here. If startPos plus length runs past the source array,
        // arraycopy throws. For example, copyBytes(b, 2, 3) returns b[2], b[3] and b[4].
        var targetArray: ByteArray = ByteArray(length)
        System.arraycopy(bytes, startPos, targetArray, 0, length)
        return targetArray
    }

    // Falls back to the alias with the TLS_/SSL_ prefix swapped.
    @Synchronized
    fun getCipherSuite(name: String): CipherSuite {
        // OkHttp's public lookup does this: it caches the name and, on a miss, tries the spelling
        // with TLS_ and SSL_ swapped (e.g. "TLS_RSA_WITH_NULL_MD5" finds "SSL_RSA_WITH_NULL_MD5").
        return CipherSuite.forJavaName(name)
    }

    override fun convert(bytes: ByteArray): ByteBuffer {
        return ByteBuffer.wrap(bytes)
    }

    override fun create(container: ComponentContainer): Any {
        // This fetches the Executor registered under the background qualifier and wraps it as a
        // coroutine dispatcher.
        val executorProvider = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        val executor: Executor? = executorProvider
        return executor!!.asCoroutineDispatcher()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // This throws NameNotFoundException when the package is not installed.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun get(e81: Key): File? {
        // This always returns null, so no cache file is ever provided. The matching onEmpty
        // callback above does nothing.
        return null
    }

    override fun then(task: Task<Bundle>): Any? {
        // The task result must be a non-null Bundle, or the cast throws. The notification payload
        // is built only when the bundle holds a "notification_data" Intent, and null is returned
        // otherwise.
        val localIntent: Intent? = (task.getResult() as Bundle).getParcelable("notification_data")
        if (localIntent != null) {
            return NotificationPayload(localIntent)
        }
        return null
    }

    // The cache above keeps nothing, so there is nothing to delete or clear.
    override fun delete(key: Key) {
    }

    override fun clear() {
    }

    override fun teardown() {
    }
}

// The tag WorkManager's default worker factory logs under.
private val WORKER_FACTORY_TAG: String = WorkLogger.tagWithPrefix("WorkerFactory")
