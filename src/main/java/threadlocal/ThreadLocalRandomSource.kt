/*
 * Adapts ThreadLocalRandom to Kotlin's Random, fetching the calling thread's generator on every
 * call so one instance can serve any thread; the suppression grants access to the internal
 * AbstractPlatformRandom base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package threadlocal

import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : kotlin.random.AbstractPlatformRandom() {
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
