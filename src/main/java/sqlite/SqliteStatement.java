package sqlite;

/**
 * Adds execution to a bindable program: plain run, changed-row count, insert id, or a single long
 * or string result.
 */
public interface SqliteStatement extends SqliteProgram {
	void execute();

	int executeUpdateDelete();

	long executeInsert();

	long simpleQueryForLong();

	String simpleQueryForString();
}
