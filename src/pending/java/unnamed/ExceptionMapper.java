/*
 * Converts a GoalException into a thrown MappedGoalException carrying its error code, its message
 * and the original as cause, so apply never returns normally.
 */
package unnamed;

public final class ExceptionMapper implements ResultFunction {
    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    @Override
    public final ProvidedResult apply(Object o) {
        GoalException goalNotCompletedException = (GoalException) o;
        throw new MappedGoalException(goalNotCompletedException.details.errorCode, goalNotCompletedException.getMessage(), goalNotCompletedException);
    }
}
