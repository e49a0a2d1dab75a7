/*
 * Base view model that holds a screen's state in a StateFlow and sends the screen one-off
 * navigation and alert events. Its lifecycle-observer methods are called by the hosting fragment.
 */
package com.example.wallpaper.ui.main

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.wallpaper.utils.Navigate
import com.example.wallpaper.utils.NavigateBack
import com.example.wallpaper.utils.NavigateBackTo
import com.example.wallpaper.utils.NavigateTo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MainVM<T : VMState> : ViewModel(), DefaultLifecycleObserver {
    fun showLoading() {

    }

    fun showToast() {

    }

    /**
     * Holds the current state; each subclass sets the initial one.
     */
    @get:MainThread
    protected abstract val state: MutableStateFlow<T>

    /**
     * Each navigation event is delivered once: one kept for a paused screen is not replayed when
     * the screen comes back.
     */
    private val _navigateToScreen = Channel<Navigate>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to just one collector, so two collectors would split the
     * events between them rather than both seeing each one.
     */
    val navigateToScreen: Flow<Navigate> = _navigateToScreen.receiveAsFlow()

    /**
     * With no replay and no buffer, emit suspends until the current collectors take the value, and
     * a value emitted while nothing collects is dropped.
     */
    private val _infoAlert = MutableSharedFlow<Int>()
    val infoAlert: SharedFlow<Int> = _infoAlert.asSharedFlow()

    /**
     * applies the new [VMState] for consumption in the view
     */
    @MainThread
    fun updateUIState(value: T) {
        state.value = value
    }

    fun showInfoDialog(@StringRes textRes: Int) {
        viewModelScope.launch {
            _infoAlert.emit(textRes)
        }
    }

    protected fun navigateTo(resIdScreen: Int) {
        // The channel is unlimited, so trySend is not refused for lack of room.
        _navigateToScreen.trySend(NavigateTo(resIdScreen))
    }

    protected fun backTo(resIdScreen: Int) {
        _navigateToScreen.trySend(NavigateBackTo(resIdScreen))
    }

    fun back() {
        _navigateToScreen.trySend(NavigateBack())
    }

    /**
     * lazy delays reading the abstract state until first use, after the subclass has set it; read
     * during base-class construction, it would still be null.
     */
    val uiStateFlow: StateFlow<T?> by lazy {
        state.asStateFlow()
    }
}
