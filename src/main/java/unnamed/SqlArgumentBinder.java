/*
 * Binds typed arguments into a compiled SQL program by index, and clears the bindings. close
 * throws no checked exception.
 */
package unnamed;

import java.io.Closeable;

/** Binds arguments of a compiled program (androidx.sqlite.db.SupportSQLiteProgram). */
public interface SqlArgumentBinder extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    @Override
    void close();

    void bindLong(int index, long value);

    void clearBindings();

    void bindString(int index, String value);

    /**
     * Unlike the other binders, this one takes the value before the index.
     */
    void bindDouble(double value, int index);
}
