/*
 * Callback receiving a PosterRatio together with a type string.
 */
package com.example.thumbnailMakerForVideo.interfaces

import com.example.thumbnailMakerForVideo.modelclass.PosterRatio

interface DimenItemSelection {
    fun dimenItem(posterRatio: PosterRatio, type: String)
}
