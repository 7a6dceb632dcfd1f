/*
 * Wraps two suspending computations behind one function type, picked by the constructor used. The
 * calculator form combines a TimeSpan input with spans derived from it. The repository form
 * ignores the input and runs a UsageQuery built from the two stored Long values through Room on
 * the DAO's database.
 */
package unnamed

import androidx.room.util.performSuspending
import com.synodor.app.internetspeedmonitor.room.AppDatabase_Impl

class UsageDeltaCoroutine private constructor(
    private val variant: Int,
    private val source: Any,
    private val firstValue: Long,
    private val secondValue: Long
) : suspend (Any?) -> Any? {

    constructor(repository: UsageRepository, firstValue: Long, secondValue: Long) :
        this(1, repository, firstValue, secondValue)

    constructor(calculator: SpanCalculator) : this(0, calculator, 0L, 0L)

    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val calculator = source as SpanCalculator
                val start = input as TimeSpan
                val lead = calculator.steps.leading(start)
                val afterLead = start.combine(lead)
                val middle = calculator.middle(afterLead)
                // The lead only feeds the middle and tail inputs; the returned span combines
                // start, middle and tail.
                val tail = calculator.steps.trailing(afterLead.combine(middle), middle)
                start.combine(middle.combine(tail))
            }
            else -> {
                val dao = (source as UsageRepository).dao
                performSuspending(
                    dao.database as AppDatabase_Impl,
                    true,
                    false,
                    UsageQuery(firstValue, secondValue)
                )
            }
        }
    }
}
