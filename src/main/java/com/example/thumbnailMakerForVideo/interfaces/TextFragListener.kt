/*
 * Callback contract passing color and opacity integers and a nullable Typeface.
 */
package com.example.thumbnailMakerForVideo.interfaces

import android.graphics.Typeface

interface TextFragListener {
    fun color(color : Int)
    fun opacity(opacity : Int)
    fun font(typeface: Typeface?)
}
