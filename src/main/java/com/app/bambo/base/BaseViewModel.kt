/*
 * Keeps the loading and message state that BaseFragment observes. Each value is a private
 * MutableLiveData published through a read-only LiveData, and only the open show methods write
 * them, so a subclass changes state by calling or overriding those setters. Progress and skeleton
 * visibility are plain booleans, while toasts and snackbars use Event wrappers with separate Int
 * and String streams.
 */
package com.app.bambo.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.bambo.utils.Event

abstract class BaseViewModel : ViewModel() {

    private val _progressBar = MutableLiveData<Boolean>()
    open val progressBar: LiveData<Boolean> = _progressBar

    private val _skeleton = MutableLiveData<Boolean>()
    open val skeleton: LiveData<Boolean> = _skeleton

    private val _recyclerSkeleton = MutableLiveData<Boolean>()
    open val recyclerSkeleton: LiveData<Boolean> = _recyclerSkeleton

    private val _showToast = MutableLiveData<Event<Int>>()
    open val showToast: LiveData<Event<Int>> = _showToast

    private val _showToastString = MutableLiveData<Event<String>>()
    open val showToastString: LiveData<Event<String>> = _showToastString

    private val _showSnackBar = MutableLiveData<Event<Int>>()
    open val showSnackBar: LiveData<Event<Int>> = _showSnackBar

    private val _showSnackBarString = MutableLiveData<Event<String>>()
    open val showSnackBarString: LiveData<Event<String>> = _showSnackBarString


    /**
     * Assigning value is synchronous and must happen on the main thread, because LiveData throws
     * when value is set from a background thread.
     */
    open fun showSkeleton(show: Boolean) {
        _skeleton.value = show
    }

    open fun showRecyclerSkeleton(show: Boolean) {
        _recyclerSkeleton.value = show
    }

    open fun showProgressbar(show: Boolean) {
        _progressBar.value = show
    }

    open fun showToastMessage(message:Int){
        _showToast.value = Event(message)
    }

    open fun showToastMessage(message:String?){
        // A null message is replaced with the fixed fallback text, so observers of the String
        // streams never receive null.
        _showToastString.value = Event(message?:"Something went wrong")
    }

    open fun showSnackBarMessage(message:Int){
        _showSnackBar.value = Event(message)
    }

    open fun showSnackBarMessage(message:String?){
        _showSnackBarString.value = Event(message?:"Something went wrong")
    }


}
