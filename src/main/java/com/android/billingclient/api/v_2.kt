/*
 * Turns callback-style BillingClient calls into suspend functions. Each wrapper creates a
 * CompletableDeferred, hands the client a listener that completes it, then awaits it, so the
 * coroutine resumes only after the callback has run. Where the callback supplies a billing result
 * plus a second value, both are packed into one result object. No timeout is added here;
 * cancelling the calling coroutine ends the wait.
 */
@file:JvmName("v_2")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.m(params: b_2): a0_2 {
    val deferred = CompletableDeferred<a0_2>()
    // If the listener were invoked again, complete would return false and the first result would
    // stay.
    a(params) { deferred.complete(it) }
    // Suspends without blocking the thread until the listener fires.
    return deferred.await()
}

suspend fun BillingClient.n(params: b0_2): d0_2 {
    val deferred = CompletableDeferred<d0_2>()
    // The two callback values are bundled into one d0_2 because the deferred carries a single
    // value.
    b(params) { billingResult, outToken ->
        deferred.complete(
            d0_2(billingResult, outToken)
        )
    }
    return deferred.await()
}

suspend fun BillingClient.o(): e0_2 {
    val deferred = CompletableDeferred<e0_2>()
    c { billingResult, details ->
        deferred.complete(e0_2(billingResult, details))
    }
    return deferred.await()
}

suspend fun BillingClient.p(): f0_2 {
    val deferred = CompletableDeferred<f0_2>()
    d { billingResult, details ->
        deferred.complete(f0_2(billingResult, details))
    }
    return deferred.await()
}

suspend fun BillingClient.q(): a0_2 {
    val deferred = CompletableDeferred<a0_2>()
    // Same single-value pattern as m, only without request params.
    h { deferred.complete(it) }
    return deferred.await()
}

suspend fun BillingClient.r(): a0_2 {
    val deferred = CompletableDeferred<a0_2>()
    i { deferred.complete(it) }
    return deferred.await()
}

suspend fun BillingClient.s(params: x0_2): r0_2 {
    val deferred = CompletableDeferred<r0_2>()
    n(params) { billingResult, list ->
        deferred.complete(r0_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}

suspend fun BillingClient.t(params: y0_2): t0_2 {
    val deferred = CompletableDeferred<t0_2>()
    o(params) { billingResult, list ->
        deferred.complete(t0_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
suspend fun BillingClient.u(productType: String): t0_2 {
    val deferred = CompletableDeferred<t0_2>()
    // Takes a bare product-type string instead of a params object, yet yields the same t0_2 shape
    // as t.
    p(productType) { billingResult, list ->
        deferred.complete(t0_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}

suspend fun BillingClient.v(params: z0_2): v0_2 {
    val deferred = CompletableDeferred<v0_2>()
    q(params) { billingResult, list ->
        deferred.complete(v0_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
suspend fun BillingClient.w(productType: String): v0_2 {
    val deferred = CompletableDeferred<v0_2>()
    // Like u, a string-keyed variant whose result has the same v0_2 shape as v.
    r(productType) { billingResult, list ->
        deferred.complete(v0_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun BillingClient.x(params: a1): c1_2 {
    val deferred = CompletableDeferred<c1_2>()
    s(params) { billingResult, list ->
        deferred.complete(c1_2(
            billingResult,
            list
        ))
    }
    return deferred.await()
}
