/*
 * Reads a file through a Serializer and opens a fresh stream for each read, which use closes
 * afterwards. Calling close only sets a flag, and any later read then fails.
 */
package unnamed

import androidx.datastore.core.ReadScope
import androidx.datastore.core.Serializer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStreamReader(
    val file: File,
    val reader: Serializer<Any?>,
): ReadScope<Any?> {

    val closed = AtomicBoolean(false)

    override suspend fun readData(): Any? {
        // After close, check throws IllegalStateException with this message.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            FileInputStream(file).use { stream -> reader.readFrom(stream) }
        } catch (e: FileNotFoundException) {
            // Reads once more if the file exists, else falls back to the default value.
            if (file.exists()) {
                // Only FileNotFoundException is caught, so other errors from opening or reading
                // propagate.
                FileInputStream(file).use { stream -> reader.readFrom(stream) }
            } else {
                reader.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
