/*
 * Holds the changer screen's draft options in a state flow and fills that draft from the stored
 * setting when the screen starts. The click handlers then edit the draft, and every edit sets
 * isApplyEnabled, while onStart and onClickApply clear it. onClickApply writes the draft back
 * through settingDao and then schedules or cancels the periodic ChangerWorker job, so edits take
 * effect only after apply.
 */
package com.example.wallpaper.ui.changer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.example.wallpaper.App
import com.example.wallpaper.R
import com.example.wallpaper.repository.local.SettingDao
import com.example.wallpaper.ui.main.MainVM
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Edits the changer options; isApplyEnabled marks edits not yet saved.
 */
@HiltViewModel
class ChangerVM @Inject constructor(
    val app: App,
    val settingDao: SettingDao
) : MainVM<ChangerUIState>() {
    override val state: MutableStateFlow<ChangerUIState> = MutableStateFlow(
        ChangerUIState()
    )

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so unsaved edits are replaced by the stored values when the
        // screen comes back; with no stored setting the draft stays as it was.
        viewModelScope.launch {
            settingDao.getSetting()?.apply {
                updateUIState(state.value.copy(
                    mainEnabled = changerMainEnabled,
                    block = changerBlockingEnabled,
                    changerTime = changerTime,
                    isApplyEnabled = false
                ))
            }
        }
    }


    fun onClickBlocking(){
        state.value.apply {
            // Lock screen only: off becomes on, both-selected becomes lock only, and lock only
            // becomes off, while home is always cleared.
            val blockingEnabled = block && mainEnabled || !block

            updateUIState(copy(mainEnabled = false,
                block = blockingEnabled,
                isApplyEnabled = true))
        }
    }

    fun onClickHome(){
        state.value.apply {
            // Works like onClickBlocking but for the home screen: off becomes on, both-selected
            // becomes home only, and home only becomes off.
            val mainBtnEnabled = block && mainEnabled || !mainEnabled

            updateUIState(copy(mainEnabled = mainBtnEnabled,
                block = false,
                isApplyEnabled = true))
        }
    }

    fun onClickBoth(){
        state.value.apply {
            // Selects both screens unless both are already selected, in which case both are
            // cleared.
            val both = block && mainEnabled
            updateUIState(copy(mainEnabled = !both,
            block = !both, isApplyEnabled = true))
        }
    }

    /**
     * The snapshot is taken before disableApplyBtn runs, so the saved values are the draft exactly
     * as the user left it.
     */
    fun onClickApply(): Job = with(state.value) {
        disableApplyBtn()
        viewModelScope.launch {
            settingDao.getSetting()?.apply {
                changerMainEnabled = mainEnabled
                changerBlockingEnabled = block
                changerTime = this@with.changerTime

                settingDao.updateSetting(this)
            }

            showInfoDialog(R.string.changer_saved)

            // The period is changerTime times 15 minutes, so a value of 2 gives 30 minutes; a
            // value of 0, or no screen selected, cancels the job instead.
            if((mainEnabled || block) && changerTime > 0){
                val request =
                    PeriodicWorkRequest.Builder(
                        ChangerWorker::class.java,
                        (changerTime * 15).toLong(),
                        TimeUnit.MINUTES
                    )
                // REPLACE swaps an already enqueued job for one with the new period.
                WorkManager.getInstance(app.applicationContext)
                    .enqueueUniquePeriodicWork("Changer wallpaper", ExistingPeriodicWorkPolicy.REPLACE, request.build())
            } else {
                // No screen or "never": the changer stops.
                WorkManager.getInstance(app.applicationContext).cancelUniqueWork("Changer wallpaper")
            }
        }
    }

    fun onChangeTime(value : Int) {
        // Picking the value already held leaves the apply flag as it is.
        if(value != state.value.changerTime) updateUIState(state.value.copy(
            changerTime = value,
            isApplyEnabled = true
        ))
    }



   private fun disableApplyBtn(){
        state.value = state.value.copy(isApplyEnabled = false)
    }
}
