/*
 * Combines three LiveData sources into one Triple that is emitted again whenever any source
 * changes. The changed source supplies its new value, and the other two supply their current
 * values, which may be null.
 */
package com.app.bambo.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class TripleMediatorLiveData<F, S, T : Any>(
    firstLiveData: LiveData<F>,
    secondLiveData: LiveData<S>,
    thirdLiveData: LiveData<T>
) : MediatorLiveData<Triple<F?, S?, T?>>() {

    init {
        addSource(firstLiveData) { value = Triple(it, secondLiveData.value, thirdLiveData.value) }
        addSource(secondLiveData) { value = Triple(firstLiveData.value, it, thirdLiveData.value) }
        addSource(thirdLiveData) { value = Triple(firstLiveData.value, secondLiveData.value, it) }
    }

}
