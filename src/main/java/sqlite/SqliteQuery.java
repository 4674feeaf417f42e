/*
 * Pairs a SQL string with its argument count and a method that binds those arguments onto a
 * SqliteProgram.
 */
package sqlite;

public interface SqliteQuery {
	String getSql();
	void bindTo(SqliteProgram program);
	int getArgCount();
}
