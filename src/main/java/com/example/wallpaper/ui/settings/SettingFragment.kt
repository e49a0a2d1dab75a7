/*
 * Shows the settings screen, where three cards open an external web page or an email draft, and a
 * switch and two seek bars mirror SettingUIState. State comes in through onUIStateChanged, which
 * writes each field into its widget. State goes out in onStop, which hands the current widget
 * values to SettingVM for saving. The binding is assigned in onCreateView, so every later callback
 * relies on it.
 */
package com.example.wallpaper.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.wallpaper.databinding.FragmentSettingBinding
import com.example.wallpaper.ui.main.MainFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MainFragment::class)
class SettingFragment : Hilt_SettingFragment<SettingUIState,SettingVM>() {

    lateinit var binding: FragmentSettingBinding
    override val viewModel: SettingVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardPrivacy.setOnClickListener { openExternalLink("https://www.google.com") }
        binding.cardAgreement.setOnClickListener { openExternalLink("https://www.google.com") }
        binding.cardWrite.setOnClickListener {sendEmail() }
    }

    private fun sendEmail() {
        // Any Throwable is swallowed, such as when no installed app handles the mailto intent, so
        // the tap does nothing instead of crashing.
        tryIgnoringException {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:email_to"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "email_subject")
            intent.putExtra(Intent.EXTRA_TEXT, "email_body")
            startActivity(intent)
        }
    }

    private fun openExternalLink(url: String) {
        tryIgnoringException {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
            )
        }
    }

    fun tryIgnoringException(action: () -> Unit) {
        try {
            action()
        } catch (_: Throwable) {
        }
    }

    override fun onUIStateChanged(uiState: SettingUIState) {
        binding.swDual.isChecked = uiState.dual
        binding.seekBarTime.progress = uiState.parallax
        binding.seekBarAnim.progress = uiState.animation
    }

    /**
     * Reads the widgets before super.onStop and passes them to SettingVM, which saves them later
     * in its own coroutine.
     */
    override fun onStop() {
        viewModel.onStop(
            binding.swDual.isChecked,
            binding.seekBarTime.progress,
            binding.seekBarAnim.progress)
        super.onStop()
    }

}
