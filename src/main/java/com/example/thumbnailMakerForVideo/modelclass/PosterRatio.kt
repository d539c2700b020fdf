/*
 * Serializable holder of an image integer, width, height and a dimension string.
 */
package com.example.thumbnailMakerForVideo.modelclass

import java.io.Serializable

data class PosterRatio(
    val posterImage: Int,
    val posterWidth: Int,
    val posterHeight: Int,
    val posterdimension: String
) : Serializable
