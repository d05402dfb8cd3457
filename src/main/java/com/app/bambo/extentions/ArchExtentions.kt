package com.app.bambo.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.bambo.utils.Event
import com.app.bambo.utils.EventObserver
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KFunction0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Bound to viewLifecycleOwner, so no callbacks arrive after the view is destroyed; null values are
 * skipped.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { it?.let { t -> action(t) } })
}

/**
 * Same as the overload above, but the value is dropped and only its arrival is signalled. It takes
 * function references only, so a lambda always picks the overload above.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, action: KFunction0<*>) {
    liveData.observe(viewLifecycleOwner, Observer { it?.let { action() } })
}


/**
 * Null contents are dropped before action is called.
 */
fun <T> Fragment.eventObserver(liveData: LiveData<Event<T>>, action: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, EventObserver { it?.let { t -> action(t) } })
}

/**
 * Null contents are skipped and action receives no value; function references only, as above.
 */
fun <T> Fragment.eventObserver(liveData: LiveData<Event<T>>, action: KFunction0<*>) {
    liveData.observe(viewLifecycleOwner, EventObserver { it?.let { action() } })
}


/**
 * Suspends until the next value and returns it; when a value is already set, observeForever
 * delivers it at once.
 */
suspend fun <T> LiveData<T>.await(): T {
    // LiveData observers must be added and removed on the main thread; immediate avoids a
    // re-dispatch when already there.
    return withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<T> {
                override fun onChanged(value: T) {
                    // Removes itself first so the continuation resumes only once.
                    removeObserver(this)
                    continuation.resume(value)
                }
            }

            observeForever(observer)

            // Removes the observer on the main thread on cancellation so it does not outlive the
            // coroutine.
            continuation.invokeOnCancellation {
                Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { removeObserver(observer) })
            }
        }
    }
}
