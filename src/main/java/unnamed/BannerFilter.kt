/*
 * Which VIP banners a screen shows: the banners of one activity field, narrowed by expertise group
 * (eg), center group or business sub-field (category), expertise (ex), by coupon category and
 * sub-category tokens such as "2:15" or "2:e15", and, for a search text of two letters or more, by
 * the banner ids the server matches to it. A zero or empty value does not narrow.
 */
package unnamed

class BannerFilter(
    customerType: Int = 0,
    customerID: Int = 0,
    mapFilter: Int = 0,
    expertise: Int = 0,
    tokenPattern: String? = "",
    tokenPattern2: String? = "",
    query: String? = "",
) {
    val field: Int = customerType
    val eg: Int = customerID
    val category: Int = mapFilter
    val ex: Int = expertise
    val tokenPattern: String = tokenPattern ?: ""
    val tokenPattern2: String = tokenPattern2 ?: ""
    val query: String = query ?: ""

    /**
     * For Java callers: bit i of defaults (from bit 1 up) puts the default in place of the
     * argument after field at that position, as Kotlin's default arguments would.
     */
    constructor(
        field: Int, eg: Int, category: Int, ex: Int,
        tokenPattern: String?, tokenPattern2: String?, query: String?, defaults: Int,
    ) : this(
        field,
        if (defaults and 2 != 0) 0 else eg,
        if (defaults and 4 != 0) 0 else category,
        if (defaults and 8 != 0) 0 else ex,
        if (defaults and 16 != 0) "" else tokenPattern,
        if (defaults and 32 != 0) "" else tokenPattern2,
        if (defaults and 64 != 0) "" else query,
    )
}
