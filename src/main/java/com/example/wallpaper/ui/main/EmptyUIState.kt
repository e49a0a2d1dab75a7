/*
 * VMState subclass with no members, usable as a data-free screen state.
 */
package com.example.wallpaper.ui.main

class EmptyUIState : VMState()
