package com.example.thumbnailMakerForVideo

import android.content.Intent
import android.os.Looper
import com.example.thumbnailMakerForVideo.activities.PosterDesignActivity
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [done] holds (coroutines on Dispatchers.IO and Glide run on their own threads), at most 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Throws IllegalStateException after 10 s; done is tested after each idle, so success on
        // the last pass still returns.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(30)
    }
}

/** The designer as DimensionActivity starts it, with the poster size and its type. */
fun designer(ratio: PosterRatio, type: String): ActivityController<PosterDesignActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, PosterDesignActivity::class.java)
        .putExtra(app.getString(R.string.Poster_object), ratio)
        .putExtra(app.getString(R.string.Poster_type), type)
    // Not yet started, so a test can drive the lifecycle itself; startDesigner runs setup() to
    // resume.
    return Robolectric.buildActivity(PosterDesignActivity::class.java, intent)
}

fun startDesigner(ratio: PosterRatio, type: String): PosterDesignActivity = designer(ratio, type).setup().get()
