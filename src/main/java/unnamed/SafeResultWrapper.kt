package unnamed

class SafeResultWrapper(
    private val source: EventSource
) {
    suspend operator fun invoke(): Pair<Any?, Boolean> {
        val result = try {
            source.fetch(true)
        } catch (exception: Throwable) {
            // On failure, wrap the error together with the code reported by the source.
            val codes = source.codeProvider()
            FailureResult2(codes.readCode(), exception)
        }
        return Pair(result, true)
    }
}
