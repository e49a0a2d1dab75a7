/*
 * Backs the splash screen. checkDB first makes sure a settings row exists, then refreshes all
 * images from the remote source and reports progress through btnState: LOADING while working, NEXT
 * on success, or RETRY if any Throwable is thrown. onClickStart moves on to the resolution screen.
 */
package com.example.wallpaper.ui.splash

import androidx.lifecycle.viewModelScope
import com.example.wallpaper.R
import com.example.wallpaper.models.local.SettingsEntity
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.repository.SettingsRepository
import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    val imagesRepository: ImagesRepository
) :
    MainVM<EmptyUIState>() {

    override val state: MutableStateFlow<EmptyUIState> = MutableStateFlow(EmptyUIState())

    val btnState = MutableStateFlow(BtnState.LOADING)

    fun checkDB() {
        viewModelScope.launch {
            // This runs in the same coroutine before the image refresh, so default settings are
            // stored even when the refresh later fails.
            if (settingsRepository.getSettings() == null) {
                settingsRepository.updateSettings(SettingsEntity())
            }
            // Reset here so that a retry after a failure shows LOADING again.
            btnState.value = BtnState.LOADING
            try {
                imagesRepository.updateAllImagesRemote()
                btnState.value = BtnState.NEXT

            } catch (e: Throwable) {
                btnState.value = BtnState.RETRY
            }
        }
    }

    fun onClickStart() {
        navigateTo(R.id.action_splashFragment_to_resolutionFragment)
    }

    enum class BtnState {
        LOADING, RETRY, NEXT
    }
}
