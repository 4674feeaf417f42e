/*
 * Defines a task-executor contract whose defaults run Runnables on c()'s executor and turn that
 * executor into a coroutine dispatcher.
 */
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.r1_2;

public interface b_2 {
	Executor a();

	a_2 c();

	default void d(Runnable runnable) {
		c().execute(runnable);
	}

	default CoroutineDispatcher b() {
		return r1_2.c(c());
	}
}
