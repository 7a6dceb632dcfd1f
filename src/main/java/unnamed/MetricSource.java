/*
 * Reports a depth, a row count and a column count; implementers supply all three.
 */
package unnamed;

public interface MetricSource {
    int getDepth();

    int getRowCount();

    int getColumnCount();
}
