package com.example.wallpaper.ui.main

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.wallpaper.utils.DefaultNavigate
import com.example.wallpaper.utils.Navigate
import com.example.wallpaper.utils.NavigateBack
import com.example.wallpaper.utils.NavigateBackTo
import com.example.wallpaper.utils.NavigateTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base view model. Subclasses supply the state, and views read it through read-only flows.
 */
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

    private val _navigateToScreen = MutableStateFlow<Navigate>(DefaultNavigate)

    val navigateToScreen: StateFlow<Navigate> = _navigateToScreen.asStateFlow()

    /**
     * With no replay, an alert emitted while nothing is collecting is lost.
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
        // Emit is a suspend call, so it runs in a coroutine.
        viewModelScope.launch {
            _infoAlert.emit(textRes)
        }
    }

    protected fun navigateTo(resIdScreen: Int) {
        _navigateToScreen.value = NavigateTo(resIdScreen)
    }

    protected fun backTo(resIdScreen: Int) {
        _navigateToScreen.value = NavigateBackTo(resIdScreen)
    }

    fun back() {
        _navigateToScreen.value = NavigateBack()
    }

    /**
     * Lazy, so the subclass's state is read only after the subclass has finished initialising.
     */
    val uiStateFlow: StateFlow<T?> by lazy {
        state.asStateFlow()
    }
}
