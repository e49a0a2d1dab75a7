/*
 * Supplies MainFragment with a LikedVM and an EmptyUIState, and builds its view by inflating
 * FragmentEmptyBinding without attaching it to the container.
 */
package com.example.wallpaper.ui.liked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.wallpaper.databinding.FragmentEmptyBinding
import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainFragment

class LikedFragment : MainFragment<EmptyUIState, LikedVM> () {
    /**
     * Set in onCreateView; reading it before that throws, because it is lateinit.
     */
    lateinit var binding : FragmentEmptyBinding

    override val viewModel: LikedVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyBinding.inflate(inflater,container,false)

        return binding.root
    }


}
