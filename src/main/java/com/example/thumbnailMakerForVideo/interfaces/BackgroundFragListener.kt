/*
 * Callback contract of five background actions, one carrying an opacity integer.
 */
package com.example.thumbnailMakerForVideo.interfaces

interface BackgroundFragListener {
    fun opacityValue(opacity:Int)
    fun loadAssetImage()
    fun selectColor()
    fun clearBackground()
    fun cameraGalleryImage()
}
