/*
 * The instalment sale options that a non-medical business's work plan can name
 * (AddWorkPlanFragment2 lists them and preselects the plan's saved installment names): the loaded catalogue's list,
 * which the search filters of a non-medical field also offer as instalment sale. Null until the
 * catalogue is loaded; the form then lists no options.
 */
package unnamed

object AppSession {
    val installmentCatalog: InstallmentCatalog?
        get() = AppData.activityFields?.insurances
            ?.let { list -> InstallmentCatalog(list.map { InstallmentProvider(it.getId(), it.getName()) }) }
}

class InstallmentCatalog(private val items: List<InstallmentProvider>) {
    fun providers(): List<InstallmentProvider> = items
}

class InstallmentProvider(val id: String, val name: String)
