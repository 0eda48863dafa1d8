package unnamed

class LifecycleObserverCollector(
    private val firstSource: Transformer?,
    private val fragment: AddWorkPlanFragment2,
    private val secondSource: DataProvider,
    private val thirdSource: Transformer?
) {
    suspend fun run() {
        if (firstSource != null) {
            // A null source or a null transform result is skipped without observing.
            val first = firstSource.transform()
            first?.observe(fragment.viewLifecycleOwner, ObserverWrapper(fragment, 0))
        }
        val second = secondSource.load()
        // The second source is always loaded and observed.
        second.observe(fragment.viewLifecycleOwner, ObserverWrapper(fragment, 1))
        if (thirdSource != null) {
            val third = thirdSource.transform()
            third?.observe(fragment.viewLifecycleOwner, CallbackObserver(FragmentCallback(fragment, 0), 1))
        }
    }
}
