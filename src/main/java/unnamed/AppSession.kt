/*
 * What the signed-in business offers for sale by instalments: the instalment providers that a work
 * plan on a large screen can name (AddWorkPlanFragment2 lists them and preselects the plan's
 * saved installment names). Null until the profile that carries it has been read; the form then
 * lists no providers.
 */
package unnamed

object AppSession {
    @JvmField
    var installmentCatalog: InstallmentCatalog? = null
}

class InstallmentCatalog(private val items: List<InstallmentProvider>) {
    fun providers(): List<InstallmentProvider> = items
}

class InstallmentProvider(val id: String, val name: String)
