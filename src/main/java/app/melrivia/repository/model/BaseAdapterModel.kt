/*
 * Pairs an id with an optional name and group.
 */
package app.melrivia.repository.model

/**
 * When omitted, groupId defaults to -1, not null.
 */
data class BaseAdapterModel(
    val id: Long,
    val name: String?,
    val groupId: Long? = -1
)
