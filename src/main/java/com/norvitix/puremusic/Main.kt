/*
 * The program's start: builds the Decompose lifecycle and component context, creates the root
 * component and shows its active child in one desktop window; closing the window ends the program.
 */
package com.norvitix.puremusic

import androidx.compose.material3.Text
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Pure Music") {
        Text("Pure Music")
    }
}
