/*
 * Declares how values are bound to numbered statement parameters: long, double, string, blob or
 * null. It also clears all bindings and closes the program.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
	void bindLong(int index, long value);

	void bindBlob(int index, byte[] value);

	void bindNull(int index);

	void clearBindings();

	void bindDouble(int index, double value);

	void bindString(int index, String value);
}
