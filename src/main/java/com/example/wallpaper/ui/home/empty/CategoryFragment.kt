/*
 * Shows a two-column grid of wallpapers for the category named by the "CATEGORY" argument and lets
 * the user like one or set it as the live wallpaper. Data is requested from CategoryVM in
 * onViewCreated and again in onResume, and its images stream is pushed into the adapter while the
 * view is started. Adapter clicks either forward a like to the view model or open the system
 * live-wallpaper picker, and a confirmed pick restarts the host activity's task.
 */
package com.example.wallpaper.ui.home.empty

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.wallpaper.databinding.FragmentEmptyBinding
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.wallpaper_manager.live.service.LiveWallpaperService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CategoryFragment : Hilt_CategoryFragment() {

    val viewModel by viewModels<CategoryVM>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        binding = FragmentEmptyBinding.inflate(inflater, container, false)

        // The adapter is a field built once per fragment instance, so a recreated view reuses it
        // and its current list.
        binding.rvCategory.adapter = adapter
        binding.rvCategory.layoutManager = GridLayoutManager(context, 2)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or bundle falls back to an empty category string.
        val category = arguments?.getString("CATEGORY", "") ?: ""
        viewModel.loadData(category)

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so lists
            // are only submitted while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.images.collect {
                    adapter.submitList(it)
                }
            }
        }
    }

    /**
     * The first lambda takes the item id; the trailing one ignores which item was clicked.
     */
    internal val adapter = WallpapersAdapter({ id ->
        viewModel.onClickLike(id)
    }) {
        askChangeWallpaper(requireContext())
    }

    lateinit var binding: FragmentEmptyBinding

    // Restarts the host activity's task once the live wallpaper has been applied
    private val changeWallpaperResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The restart clears the task and relaunches the host activity's own component.
                val intent =
                    Intent.makeRestartActivityTask(requireActivity().intent.component)
                intent.putExtra("success", true)
                startActivity(intent)
            }
        }

    private fun askChangeWallpaper(context: Context) {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        // The picker is preselected to this app's LiveWallpaperService.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, LiveWallpaperService::class.java))
        changeWallpaperResult.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs right after onViewCreated, so loadData is called twice with
        // the same category.
        val category = arguments?.getString("CATEGORY", "") ?: ""
        viewModel.loadData(category)
        (requireActivity() as HomeDrawerActivity).changeVisibleActionBar(true)

    }
}
