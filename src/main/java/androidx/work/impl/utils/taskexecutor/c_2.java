/*
 * Implements b_2 with an executor for a() that posts to the main thread, and a c() that wraps the
 * given background executor in x_2; that wrapper is turned into a dispatcher once, at
 * construction.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.x_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.r1_2;

public class c_2 implements b_2 {
	/**
	 * Bound to the main looper, so every command that d posts runs on the main thread.
	 */
	final Handler c = new Handler(Looper.getMainLooper());
	private final Executor d = new Executor() {
		@Override
		public void execute(Runnable command) {
			c.post(command);
		}
	};
	private final x_2 a;
	private final CoroutineDispatcher b;
	public c_2(Executor backgroundExecutor) {
		a = new x_2(backgroundExecutor);
		// Built once here, so b() returns the same dispatcher on every call instead of building a
		// new one each time through the interface default.
		b = r1_2.c(a);
	}
	@Override
	public Executor a() {
		return d;
	}
	@Override
	public CoroutineDispatcher b() {
		return b;
	}
	@Override
	public x_2 c() {
		return a;
	}
}
