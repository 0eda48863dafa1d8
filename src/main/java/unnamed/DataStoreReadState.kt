/*
 * Moved out of TransactionResultLambda.kt, whose other helpers are the app's: this is a copy of
 * DataStore's read step (DataStoreImpl reading its state: the stored value wrapped as Data with its
 * hash and version, or a failed read as ReadException with the version, paired with whether the
 * lock was taken). Those classes are internal to androidx.datastore.core and no public API builds
 * them, so this file cannot compile and stays out of the build.
 */
package unnamed

suspend fun loadResult(dataSource: StepDataSource, fallbackCount: Int, refresh: Boolean): Pair<LoadResult, Boolean> {
    // A failed load is not rethrown but becomes a LoadError, so the caller always gets a result
    // paired with the refresh flag.
    val result: LoadResult = try {
        dataSource.load(refresh)
    } catch (e: Throwable) {
        // On a refresh the error carries the current count, otherwise the fallback
        val count = if (refresh) dataSource.stepCounter().readCount() else fallbackCount
        LoadError(count, e)
    }
    return Pair(result, refresh)
}

suspend fun loadCountedItem(dataSource: StepDataSource, fallbackCount: Int, refresh: Boolean): CountedItem {
    val item = dataSource.store.value.query(StoreQuery(3, null))
    val count = if (refresh) dataSource.stepCounter().readCount() else fallbackCount
    // A null item gives a hash of 0 while still carrying the count.
    return CountedItem(item?.hashCode() ?: 0, count, item)
}
