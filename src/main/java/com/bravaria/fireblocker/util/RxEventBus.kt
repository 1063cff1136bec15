/*
 * Process-wide event bus over a PublishSubject: listen filters events by class, and late
 * subscribers miss earlier events.
 */
package com.bravaria.fireblocker.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxEventBus {

    private val publisher: PublishSubject<Any> = PublishSubject.create()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(event: Class<T>): Observable<T> = publisher.ofType(event)
}
