/*
 * Adapts an Android SQLiteProgram to the StatementBinder interface by forwarding each bind, clear
 * and close call to the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements StatementBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindNull(int index) {
        // SQLiteProgram bind indexes start at 1, not 0.
        program.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        // This interface takes the value before the index, so the arguments are swapped here to
        // match SQLiteProgram's order of index then value.
        program.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string throws NullPointerException before binding; null values must go through
        // bindNull.
        value.getClass();
        program.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        program.clearBindings();
    }

    @Override
    public final void close() {
        // Closing releases the wrapped program, so no further binds should be made on this binder.
        program.close();
    }
}
