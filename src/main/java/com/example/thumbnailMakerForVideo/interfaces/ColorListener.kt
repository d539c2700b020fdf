/*
 * Single callback receiving the color integer that showColorDialog reports on a tap.
 */
package com.example.thumbnailMakerForVideo.interfaces

interface ColorListener {
    fun onSelectedColor(color : Int)
}
