/*
 * Takes the item id picked at the given position from one or both item lists on the holder, stores
 * it, and submits both ids with the flags.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Any?>.selectCoupon(
    holder: MapFilterViewModel,
    useFirst: Boolean,
    position: Int,
    useSecond: Boolean,
    adapter: AdapterSource,
    includeAll: Boolean
) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    // An id is stored only when its flag is set and the position is inside that list. Otherwise it
    // becomes an empty string.
    holder.firstSelectedId = if (useFirst && position >= 0 && position < holder.firstItems.size) {
        holder.firstItems[position].id.toString()
    } else ""
    holder.secondSelectedId = if (useSecond && position >= 0 && position < holder.secondItems.size) {
        holder.secondItems[position].id.toString()
    } else ""
    val api = holder.repository
    val secondId = holder.secondSelectedId
    val firstId = holder.firstSelectedId
    val result = api.getDataOnMap(adapter, useFirst, useSecond, includeAll, secondId, firstId)
    emit(result)
}
