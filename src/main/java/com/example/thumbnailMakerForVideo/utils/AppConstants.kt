/*
 * Process-wide singleton of two shared bitmaps, string and size constants, and a file-to-Typeface
 * loader.
 */
package com.example.thumbnailMakerForVideo.utils

import android.graphics.Bitmap
import android.graphics.Typeface

import java.io.File

object AppConstants {
    /**
     * Reading either bitmap before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var savePosterBitmap : Bitmap
    lateinit var selectStickerBitmap : Bitmap

    const val MANUAL = "MANUAL"
    const val AUTO = "AUTO"
    const val DIMENSION_ITEM_SIZE = 17

    fun loadTypeFace(value : File): Typeface {
        return Typeface.createFromFile(value)
    }
}
