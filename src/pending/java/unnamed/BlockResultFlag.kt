package unnamed

import ads_mobile_sdk.hs3
import java.util.concurrent.atomic.AtomicBoolean

class BlockResultFlag(private val block: suspend (Any?) -> Any?) {
    // Runs the block and marks the returned result as flagged before handing it back.
    suspend fun runAndFlag(value: FlaggedResult): FlaggedResult {
        // Throws ClassCastException if the block returns anything other than a FlaggedResult.
        val result = block(value) as FlaggedResult
        (result.state.flag as AtomicBoolean).set(true)
        return result
    }

    suspend fun runOnScope(scope: Any) {
        block(scope)
    }

    suspend fun runAfterSdkInit(scope: Any) {
        // The block runs only after this call returns.
        hs3.a(hs3.b(), null)
        block(scope)
    }
}
