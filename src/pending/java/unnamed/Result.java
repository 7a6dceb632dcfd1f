/*
 * Serializable wrapper for an outcome that is either a plain value or a ResultFailure; equality,
 * hashing and text all go through the wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Serializable value;

    public Result(Serializable value) {
        this.value = value;
    }

    /**
     * Static and takes the raw value, not a Result; it returns the exception for a ResultFailure
     * and null for anything else, including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // value must be non-null, or equals and hashCode throw NullPointerException.
        return (obj instanceof Result) && this.value.equals(((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        Serializable serializable = this.value;
        if (serializable instanceof ResultFailure) {
            return ((ResultFailure) serializable).toString();
        }
        // For example, a value of 42 prints as Success(42).
        return "Success(" + this.value + ')';
    }
}
