/*
 * Callback contract for a filter file with its position, clearing, and brightness.
 */
package com.example.thumbnailMakerForVideo.interfaces

import java.io.File

interface FilterFragListener {
    fun onSelectFilter(filter: File, position: Int)
    fun onClearFilter()
    fun onbrightnessFilter(brightness: Int)
}
