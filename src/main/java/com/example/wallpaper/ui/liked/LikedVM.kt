/*
 * Gives MainVM a state flow that starts from a default EmptyUIState, and adds no other behaviour.
 */
package com.example.wallpaper.ui.liked

import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainVM
import kotlinx.coroutines.flow.MutableStateFlow

class LikedVM : MainVM<EmptyUIState> (){
    override val state : MutableStateFlow<EmptyUIState> = MutableStateFlow(EmptyUIState())
}
