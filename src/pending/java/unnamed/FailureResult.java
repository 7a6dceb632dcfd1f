/*
 * Worker result for failure whose output data is always OutputData.DEFAULT; equality requires the
 * exact same class and equal output data.
 */
package unnamed;

public final class FailureResult extends WorkerResult {

    public final OutputData outputData;

    public FailureResult() {
        super();
        this.outputData = OutputData.DEFAULT;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FailureResult.class != other.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) other).outputData);
    }

    public final int hashCode() {
        // The class name's hash is mixed in, so results of other classes holding equal output data
        // tend to hash differently.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
