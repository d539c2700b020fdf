/*
 * Top-level helpers shared by activities and fragments. Two overloads open a modal color picker
 * that lists the themeColors array, reports the tapped color through ColorListener and then closes
 * itself. The remaining functions turn a drawable resource into a Bitmap, show a short toast,
 * write an error-level log line, and build or restyle a TabLayout tab's custom text view.
 * setTabTextFont needs a tab whose custom view holds the customTabViewText TextView, as
 * createCustomTabView produces.
 */
package com.example.thumbnailMakerForVideo.utils

import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment

import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.adapter.ColorsAdapter
import com.example.thumbnailMakerForVideo.databinding.ColorDialogBoxBinding
import com.example.thumbnailMakerForVideo.interfaces.ColorListener
import com.google.android.material.tabs.TabLayout

fun showColorDialog(activity: AppCompatActivity, colorListener: ColorListener) = with(activity) {
    val binding = ColorDialogBoxBinding.inflate(layoutInflater)

    val colorAlertDialog = AlertDialog.Builder(this).create()
    // Back press and outside taps do not close the dialog, so a color tap or the cancel button are
    // the only ways out.
    colorAlertDialog.setCancelable(false)
    colorAlertDialog.setView(binding.root)

    val colorsArray: IntArray = resources.getIntArray(R.array.themeColors)
    val colorsAdapter = ColorsAdapter(colorsArray, this)
    binding.rvColors.adapter = colorsAdapter

    // The caller's listener gets the color first, and only then is the dialog dismissed.
    colorsAdapter.setColorListner(object : ColorsAdapter.colorSelection {
        override fun onSelectcolor(color: Int) {
            colorListener.onSelectedColor(color)
            colorAlertDialog.dismiss()
        }
    })

    binding.btnColorCancel.setOnClickListener {
        colorAlertDialog.dismiss()
    }

    colorAlertDialog.window?.setLayout(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    colorAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The WRAP_CONTENT width set above is replaced after show() by the screen-based width computed
    // below.
    colorAlertDialog.show()

    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // This is the display width in pixels, for example 1080 on a 1080-pixel-wide portrait screen.
    val width = displayMetrics.widthPixels

    colorAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // Landscape subtracts 720 px and portrait subtracts 120 px, so width 2340 in landscape gives
    // 1620, and width 1080 in portrait gives 960.
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        colorAlertDialog.window?.setLayout((width - 720), WindowManager.LayoutParams.WRAP_CONTENT)
    } else {
        colorAlertDialog.window?.setLayout((width - 120), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}


/**
 * This overload follows the same flow as the activity version, but requireContext() and
 * requireActivity() throw if the fragment is not attached.
 */
fun showColorDialog(fragment: Fragment, colorListener: ColorListener) = with(fragment) {
    val binding = ColorDialogBoxBinding.inflate(layoutInflater)

    val colorAlertDialog = AlertDialog.Builder(requireContext()).create()
    colorAlertDialog.setCancelable(false)
    colorAlertDialog.setView(binding.root)

    val colorsArray: IntArray = resources.getIntArray(R.array.themeColors)
    val colorsAdapter = ColorsAdapter(colorsArray, requireContext())
    binding.rvColors.adapter = colorsAdapter

    colorsAdapter.setColorListner(object : ColorsAdapter.colorSelection {
        override fun onSelectcolor(color: Int) {
            colorListener.onSelectedColor(color)
            colorAlertDialog.dismiss()
        }
    })

    binding.btnColorCancel.setOnClickListener {
        colorAlertDialog.dismiss()
    }

    colorAlertDialog.window?.setLayout(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    colorAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    colorAlertDialog.show()

    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels

    colorAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        colorAlertDialog.window?.setLayout((width - 720), WindowManager.LayoutParams.WRAP_CONTENT)
    } else {
        colorAlertDialog.window?.setLayout((width - 120), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}


fun loadBitmapFromDrawable(activity: AppCompatActivity, id : Int): Bitmap {
    // The drawable is resolved with the activity's theme, then rasterized by toBitmap at its
    // intrinsic size.
    return activity.resources.getDrawable(id, activity.theme).toBitmap()
}

fun showToast(activity: AppCompatActivity, text : String){
    // The application context keeps the toast independent of this activity's window.
    Toast.makeText(activity.applicationContext, text, Toast.LENGTH_SHORT).show()
}

fun showLog(activity: AppCompatActivity, text : String) : Int{
    // Logs at error level under the tag from R.string.Application_Log and returns Log.e's result,
    // the number of bytes written.
    return Log.e(activity.getString(R.string.Application_Log), text)
}

fun createCustomTabView(activity: AppCompatActivity, tabText: String, tabFont: Int): View {
    // With a null parent, layout params on the layout's root element are not applied to the
    // returned view.
    val customView = activity.layoutInflater.inflate(R.layout.custom_tab_view, null)

    val textView = customView.findViewById<TextView>(R.id.customTabViewText)
    textView.text = tabText
    // tabFont must be a font resource id, since ResourcesCompat.getFont resolves it as one.
    textView.typeface = ResourcesCompat.getFont(activity, tabFont)

    return customView
}

fun setTabTextFont(activity: AppCompatActivity, tab: TabLayout.Tab, fontId: Int) {
    val customView = tab.customView
    // The !! throws NullPointerException when the tab has no custom view.
    val textView = customView!!.findViewById<TextView>(R.id.customTabViewText)
    textView.typeface = ResourcesCompat.getFont(activity, fontId)
}
