/*
 * Loads and saves the wallpaper settings through SettingsRepository, converting between stored
 * floats and integer seek bar values. Loading runs in onStart and saving in onStop, each in a
 * viewModelScope coroutine. Both skip their work when getSettings returns null.
 */
package com.example.wallpaper.ui.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.example.wallpaper.repository.SettingsRepository
import com.example.wallpaper.ui.main.MainVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingVM @Inject constructor(
    val settingsRepository: SettingsRepository
): MainVM<SettingUIState>() {

    override val state = MutableStateFlow(SettingUIState())

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            settingsRepository.getSettings()?.let {
                // The arguments fill dual, parallax and animation by position. A stored
                // animationEffect of 0.25 becomes 25, and a parallaxStrength of 2.7 truncates to
                // 2.
                updateUIState(state.value.copy(it.dualMode,
                    it.parallaxStrength.toInt(),
                    (it.animationEffect * 100).toInt()))
            }
        }
    }

    fun onStop(dual: Boolean, parallax: Int, animation: Int) {
        viewModelScope.launch {
            settingsRepository.getSettings()?.let {
                it.dualMode = dual
                it.parallaxStrength = parallax.toFloat()
                it.animationEffect = animation.toFloat()/100
                settingsRepository.updateSettings(it)
            }
        }
    }

}
