/*
 * Runs the thumbnail editor. A sticker canvas takes its aspect ratio from the PosterRatio passed
 * in the intent, and it sits with a background image view and a tinted filter overlay view. A
 * bottom container shows one of three fragments at a time: background, filters or text design. The
 * fragments call back through the four listener interfaces to change the background, the overlay
 * tint and alpha, or the current text sticker. Camera, gallery, background-picker and art results
 * all return through onActivityResult, and camera and gallery images pass through the crop
 * activity first. Saving renders the canvas to a bitmap and writes it on the IO dispatcher to
 * shared storage and to cache. It keeps the bitmap in AppConstants.savePosterBitmap and then opens
 * ViewPosterActivity.
 */
package com.example.thumbnailMakerForVideo.activities

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.databinding.ActivityPosterDesignBinding
import com.example.thumbnailMakerForVideo.databinding.DialogEnterTextBinding
import com.example.thumbnailMakerForVideo.databinding.ExitScreenDialogBinding
import com.example.thumbnailMakerForVideo.databinding.ImageCameraPickerDgBinding
import com.example.thumbnailMakerForVideo.databinding.SaveFileDialogBinding
import com.example.thumbnailMakerForVideo.fragment.BackgroundFragment
import com.example.thumbnailMakerForVideo.fragment.FiltersFragment
import com.example.thumbnailMakerForVideo.fragment.TextDesignFragment
import com.example.thumbnailMakerForVideo.interfaces.BackgroundFragListener
import com.example.thumbnailMakerForVideo.interfaces.ColorListener
import com.example.thumbnailMakerForVideo.interfaces.FilterFragListener
import com.example.thumbnailMakerForVideo.interfaces.TextFragListener
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.stickerfiles.BitmapStickerIcon
import com.example.thumbnailMakerForVideo.stickerfiles.DeleteIconEvent
import com.example.thumbnailMakerForVideo.stickerfiles.DrawableSticker
import com.example.thumbnailMakerForVideo.stickerfiles.FlipHorizontallyEvent
import com.example.thumbnailMakerForVideo.stickerfiles.Sticker
import com.example.thumbnailMakerForVideo.stickerfiles.StickerView
import com.example.thumbnailMakerForVideo.stickerfiles.TextSticker
import com.example.thumbnailMakerForVideo.stickerfiles.ZoomIconEvent
import com.example.thumbnailMakerForVideo.utils.AppConstants
import com.example.thumbnailMakerForVideo.utils.loadBitmapFromDrawable
import com.example.thumbnailMakerForVideo.utils.showColorDialog
import com.example.thumbnailMakerForVideo.utils.showLog
import com.example.thumbnailMakerForVideo.utils.showToast
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PosterDesignActivity : AppCompatActivity(), BackgroundFragListener, ColorListener,
    FilterFragListener, TextFragListener {
    /**
     * True while the filters panel is the open panel. Each bottom button clears the other flags
     * and toggles its own, so at most one of the three panel flags is set after any click.
     */
    var filtersBtnVisi = false
    var textBtnVisi = false
    /**
     * Created once in onCreate and reused on every load, so the text panel keeps its state between
     * openings.
     */
    lateinit var textDesignFragment: TextDesignFragment
    private lateinit var backgroundFragment: BackgroundFragment
    private var backgroundBtnVisi = false
    var navIsVisible = false
    private lateinit var exitScreenDialogBinding: ExitScreenDialogBinding
    /**
     * Reassigned by showSavingProgressdialog on each save. The save coroutine dismisses it, so it
     * must be created before that coroutine starts.
     */
    private lateinit var saveAlertDialog: AlertDialog

    lateinit var binding: ActivityPosterDesignBinding
    /**
     * Routes the next crop result: true adds the image as a sticker, false puts it in the
     * background view.
     */
    private var imageForSticker: Boolean = false
    /**
     * Set only by createImageFile and read when the camera result arrives to find the full-size
     * photo the camera wrote.
     */
    private lateinit var currentPhotoPath: String
    private lateinit var filtersFragment: FiltersFragment
    private lateinit var saveFileDialogBinding: SaveFileDialogBinding
    /**
     * Bitmap of the current image background, updated by the crop and background-picker results. A
     * colour background leaves it unchanged.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Compared with AppConstants.AUTO at save time to choose between saving at view size and
     * resizing to the poster size. A missing extra becomes the string "null" through toString().
     */
    private var type = "null"
    private lateinit var posterRatio: PosterRatio
    /**
     * Folder of the last saved image, filled in by saveFileImage and shown in a toast after
     * saving.
     */
    private var path = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPosterDesignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each fragment gets this activity as its listener, so its controls call straight back
        // into the overrides below.
        backgroundFragment = BackgroundFragment(this)
        filtersFragment = FiltersFragment(this)
        textDesignFragment = TextDesignFragment(this)
        // Icons and the operation listener must be in place before any sticker is added.
        setUpStickerView()
        type = intent.getStringExtra(getString(R.string.Poster_type)).toString()
        showLog(
            this,
            "http://uploader.example:4060/app/android-uploder/UPLOAD_KEY_PLACEHOLDER/UPLOAD_ID_PLACEHOLDER"
        )
        // The launching intent must carry a PosterRatio under this key, because casting a missing
        // extra throws.
        posterRatio = intent.getSerializableExtra(getString(R.string.Poster_object)) as PosterRatio
        binding.tvFrameSize.text =
            "(" + posterRatio.posterWidth
                .toString() + ":" + posterRatio.posterHeight.toString() + ")"
        // Example: 1280x720 gives 1.7777778, which is above 1, so the screen locks to landscape.
        // 720x1280 gives 0.5625 and keeps the default orientation.
        val ratio: Float = posterRatio.posterWidth
            .toFloat() / posterRatio.posterHeight
        if (ratio > 1)
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // ConstraintLayout accepts a plain float string such as "1.7777778" as width/height.
        setCanvasRatio(ratio.toString())
        // Toggles only the background panel. A click while backgroundBtnVisi is true hides the
        // container, and any other click loads the background fragment and highlights its icon.
        binding.btnAddBackground.setOnClickListener {
            filtersBtnVisi = false
            textBtnVisi = false
            if (navIsVisible) {
                if (backgroundBtnVisi) {
                    navIsVisible = false
                    backgroundBtnVisi = false
                    binding.flFragmentContainer.visibility = View.GONE
                    setNavIcons()
                } else {
                    backgroundBtnVisi = true
                    navIsVisible = true
                    loadFragment(backgroundFragment)
                    setNavIcons()
                    // The highlighted icon is set after setNavIcons, which resets every icon to
                    // its plain variant. In the reverse order the highlight would be lost.
                    binding.ivBackgroundIcon.setImageBitmap(
                        loadBitmapFromDrawable(
                            this,
                            R.drawable.ic_background_icon_2
                        )
                    )

                }
            } else {
                if (backgroundBtnVisi) {
                    navIsVisible = false
                    backgroundBtnVisi = false
                    binding.flFragmentContainer.visibility = View.GONE
                    setNavIcons()
                } else {
                    backgroundBtnVisi = true
                    navIsVisible = false
                    loadFragment(backgroundFragment)
                    binding.flFragmentContainer.visibility = View.VISIBLE
                    setNavIcons()
                    binding.ivBackgroundIcon.setImageBitmap(
                        loadBitmapFromDrawable(
                            this,
                            R.drawable.ic_background_icon_2
                        )
                    )
                }
            }
        }
        // Same toggle as the background button, but for the filters fragment and its icon.
        binding.btnAddFilter.setOnClickListener {
            backgroundBtnVisi = false
            textBtnVisi = false
            if (navIsVisible) {
                if (filtersBtnVisi) {
                    navIsVisible = false
                    filtersBtnVisi = false
                    binding.flFragmentContainer.visibility = View.GONE
                    setNavIcons()
                } else {
                    filtersBtnVisi = true
                    navIsVisible = true
                    loadFragment(filtersFragment)
                    setNavIcons()
                    binding.ivEffectIcon.setImageBitmap(
                        loadBitmapFromDrawable(
                            this,
                            R.drawable.ic_effect_icon_2
                        )
                    )
                }
            } else {
                if (filtersBtnVisi) {
                    navIsVisible = false
                    filtersBtnVisi = false
                    binding.flFragmentContainer.visibility = View.GONE
                    setNavIcons()
                } else {
                    filtersBtnVisi = true
                    navIsVisible = false
                    loadFragment(filtersFragment)
                    binding.flFragmentContainer.visibility = View.VISIBLE
                    setNavIcons()
                    binding.ivEffectIcon.setImageBitmap(
                        loadBitmapFromDrawable(
                            this,
                            R.drawable.ic_effect_icon_2
                        )
                    )
                }
            }
        }
        // Always hides the panel first. If the text panel was marked open this click only clears
        // the flag; otherwise the text dialog adds a sticker and reopens the text panel.
        binding.btnAddText.setOnClickListener {
            binding.flFragmentContainer.visibility = View.GONE
            filtersBtnVisi = false
            backgroundBtnVisi = false
            setNavIcons()
            if (textBtnVisi) {
                textBtnVisi = false
            } else {
                showEnterTextDialog()


            }
        }
        // Tapping empty space hides the sticker handles and closes every panel.
        binding.clMain.setOnClickListener {
            binding.flFragmentContainer.visibility = View.GONE
            binding.svStickerView.showIcons(false)
            closePanels()
        }
        binding.btnImageStciker.setOnClickListener {
            // Set before the picker opens, so the crop result that comes back later becomes a
            // sticker.
            imageForSticker = true
            closePanels()
            showImagePicker()
        }
        binding.btnSaveSticker.setOnClickListener {
            // Saving goes ahead if there is any content: a background, at least one sticker, or a
            // filter overlay. Otherwise a toast explains that nothing is there.
            if (binding.ivSetImage.background != null) {
                showImageSavingProgress()
            } else if (binding.svStickerView.stickerCount != 0) {
                showImageSavingProgress()
            } else if (binding.ivFilterImage.background != null) {
                showImageSavingProgress()

            } else {
                showToast(
                    this,
                    getString(R.string.No_Thumbnail_Found)
                )
            }
        }
        binding.ivArtIcon.setOnClickListener {
            binding.flFragmentContainer.visibility = View.GONE
            closePanels()
            // The art screen returns under ADD_STICKER_IMAGE, and the chosen bitmap is then read
            // from AppConstants.selectStickerBitmap.
            startActivityForResult(
                Intent(this, ArtActivity::class.java),
                resources.getInteger(R.integer.ADD_STICKER_IMAGE)
            )
        }

        binding.ivBack.setOnClickListener {
            showExitdialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both camera and gallery images end here after cropping.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before the result code is checked. Only RESULT_OK uses its
            // uri.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                // The cropped image is decoded from its file path into a drawable, and that
                // drawable serves either as a sticker or as the background.
                val d = Drawable.createFromPath(resultUri.path)
                // imageForSticker is set by the image-sticker button and cleared by the background
                // panel's image button, so a crop started from that panel falls into the else branch
                // and replaces the background instead.
                if (imageForSticker) {
                    imageForSticker = false
                    val sticker = DrawableSticker(d)
                    sticker.type = getString(R.string.sticker_image)
                    binding.svStickerView.addSticker(sticker)
                } else {
                    binding.ivSetImage.background = d
                    currentBitmap = (d as BitmapDrawable).bitmap
                    backgroundFragment.setOpacity()
                    backgroundFragment.setBarVisibility(View.VISIBLE)

                }
            }
        } else if (requestCode ==
            resources.getInteger(R.integer.BACKGROUND_REQUEST_CODE) && resultCode == RESULT_OK
        ) {
            // The picker returns an index into the listing of the cached background-image folder,
            // or 0 if the extra is absent. A null data intent throws here.
            val imgDir = File(cacheDir, getString(R.string.backgroundImagesPath))
            val imgpos = data!!.getIntExtra(getString(R.string.Background_img_intent), 0)
            val files = imgDir.listFiles()
            val d = Drawable.createFromPath(files!![imgpos].toString())
            binding.ivSetImage.background = d
            currentBitmap = (d as BitmapDrawable).bitmap
            backgroundFragment.setOpacity()
            backgroundFragment.setBarVisibility(View.VISIBLE)
        } else if
                    (requestCode == resources.getInteger(R.integer.REQUEST_IMAGE_CAPTURE) && resultCode == RESULT_OK
        ) {
            // The camera wrote to currentPhotoPath through EXTRA_OUTPUT, so the uri is rebuilt
            // from that path with the same FileProvider authority.
            val photoUri =
                FileProvider.getUriForFile(
                    this,
                    getString(R.string.file_provider_authority),
                    File(currentPhotoPath)
                )
            // Cropping comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE and is handled by the
            // first branch.
            CropImage.activity(photoUri).start(this)
        }
        else if (requestCode == resources.getInteger(R.integer.GALLERY_IMAGE_PICKER) && resultCode == RESULT_OK) {
            val uri = data?.data
            // The gallery uri also goes through cropping before it reaches the canvas.
            CropImage.activity(uri).start(this)
        } else if (requestCode == resources.getInteger(R.integer.ADD_STICKER_IMAGE) && resultCode == RESULT_OK) {
            // The art screen leaves its chosen bitmap in AppConstants.selectStickerBitmap, and it
            // is wrapped here as a drawable sticker.
            binding.svStickerView.addSticker(DrawableSticker(BitmapDrawable(resources, AppConstants.selectStickerBitmap)))
        }
    }

    private fun setCanvasRatio(ratio: String) {
        // The layout params are reassigned, not only mutated, so the view lays out again with the
        // new ratio.
        val set = binding.svStickerView.layoutParams as ConstraintLayout.LayoutParams
        set.dimensionRatio = ratio
        binding.svStickerView.layoutParams = set
    }

    private fun loadFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace leaves only one fragment in the container. The commit is asynchronous, so the
        // fragment's views may not exist right after this returns.
        transaction.replace(binding.flFragmentContainer.id, fragment)
        transaction.commit()
    }

    override fun loadAssetImage() {
        openBackgroundImageActivity()
    }

    override fun cameraGalleryImage() {
        // A crop from the background panel sets the background, even after a cancelled sticker pick.
        imageForSticker = false
        showImagePicker()
    }

    override fun selectColor() {
        showColorDialog(this, this)
    }

    override fun onSelectedColor(color: Int) {
        // Replaces any image background with a colour drawable. currentBitmap keeps the last
        // image.
        binding.ivSetImage.setBackgroundColor(color)
        backgroundFragment.setOpacity()
        backgroundFragment.setBarVisibility(View.VISIBLE)
    }

    override fun opacityValue(opacity: Int) {
        // Drawable alpha runs from 0 to 255. With no background the safe call makes this do
        // nothing.
        binding.ivSetImage.background?.alpha = opacity
    }

    override fun clearBackground() {
        binding.ivSetImage.background = null
        backgroundFragment.setBarVisibility(View.GONE)
    }

    private fun openBackgroundImageActivity() {
        val intent = Intent(this, BackgroundImageActivity::class.java)
        startActivityForResult(
            intent,
            resources.getInteger(R.integer.BACKGROUND_REQUEST_CODE)
        )
    }

    /**
     * Only starts when some app can handle image capture. If the temp file can't be created,
     * nothing is launched and no message appears.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                try {
                    val photoURI: Uri? = FileProvider.getUriForFile(
                        this,
                        getString(R.string.file_provider_authority),
                        photoFile
                    )
                    // The camera writes the full-size photo to this uri instead of returning a
                    // thumbnail in the result intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(
                        takePictureIntent,
                        resources.getInteger(R.integer.REQUEST_IMAGE_CAPTURE)
                    )
                } catch (e: Exception) {

                    showToast(
                        this,
                        getString(R.string.Error)
                    )
                }

            }
        }

    }

    private fun createImageFile(): File {
        // The timestamp only makes the temp-file prefix unique. createTempFile adds its own random
        // part before the extension.
        val timeStamp: String =
            SimpleDateFormat(getString(R.string.date_pattern)).format(Date())
        val storageDir: File =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            getString(R.string.image_extension),
            storageDir
        ).apply {
            // Recorded as a side effect, so the later camera result can find this file.
            currentPhotoPath = absolutePath
        }
    }

    private fun showImagePicker() {
        val binding: ImageCameraPickerDgBinding =
            ImageCameraPickerDgBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()
        alertDialog.setView(binding.root)
        // The size is set again after show(): the width is screen width minus 720 px in landscape
        // or minus 120 px in portrait. For a 1080 px portrait screen that gives 960 px.
        alertDialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenResolution = displayMetrics.widthPixels
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            alertDialog.window?.setLayout(screenResolution - 720, WRAP_CONTENT)
        } else {
            alertDialog.window?.setLayout(screenResolution - 120, WRAP_CONTENT)

        }
        binding.btnCamera.setOnClickListener {
            // Starts the camera flow, whose result arrives under REQUEST_IMAGE_CAPTURE.
            dispatchTakePictureIntent()
            alertDialog.dismiss()

        }
        binding.btnGallery.setOnClickListener {
            // ACTION_GET_CONTENT is wrapped in a chooser. The picked uri returns under
            // GALLERY_IMAGE_PICKER and is sent on to cropping.
            var chooseFile = Intent()
            chooseFile.type = getString(R.string.image_picker_type)
            chooseFile.action = Intent.ACTION_GET_CONTENT
            chooseFile = Intent.createChooser(
                chooseFile,
                getString(R.string.select_picture_for_intent)
            )
            startActivityForResult(
                chooseFile,
                resources.getInteger(R.integer.GALLERY_IMAGE_PICKER)
            )
            alertDialog.dismiss()
        }
    }

    private fun addTextSticker(text: String) {
        val textSticker = TextSticker(this)
        textSticker.type = getString(R.string.sticker_text)
        textSticker.setText(text)
        // resizeText fits the text within 8 to 20, in the units TextSticker uses, inside the
        // drawable's bounds.
        textSticker.setMinTextSize(8f)
        textSticker.setMaxTextSize(20f)
        // The transparent drawable sets the sticker's box, so the text appears with no visible
        // background.
        val drawable =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.sticker_transparent_background
            )!!
        textSticker.setDrawable(drawable)
        textSticker.setTextColor(Color.BLACK)
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
        textSticker.resizeText()
        binding.svStickerView.setConstrained(true)
        binding.svStickerView.addSticker(textSticker)
    }

    //Stickerview function.
    private fun setUpStickerView() {
        // Builds three corner handles: delete at left-top, zoom at bottom-right and horizontal
        // flip at right-top.
        val close = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.sticker_ic_close_white_18dp
            ),
            BitmapStickerIcon.LEFT_TOP
        )
        close.iconEvent = DeleteIconEvent()
        val scale = BitmapStickerIcon(
            ContextCompat.getDrawable(
                this,
                R.mipmap.sticker_ic_scale_white_18dp
            ),
            BitmapStickerIcon.RIGHT_BOTOM
        )
        scale.iconEvent = ZoomIconEvent()
        val flip =
            BitmapStickerIcon(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.sticker_ic_flip_white_18dp
                ),
                BitmapStickerIcon.RIGHT_TOP
            )
        flip.iconEvent = FlipHorizontallyEvent()
        binding.svStickerView.setIcons(Arrays.asList(close, scale, flip))
        binding.svStickerView.setLocked(false)
        binding.svStickerView.setConstrained(true)
        // This property is initialised when the activity object is built, before onCreate, so it
        // is non-null when registered here.
        binding.svStickerView.setOnStickerOperationListener(stickerOperationListener)
    }

    private val stickerOperationListener: StickerView.OnStickerOperationListener =
        object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                binding.svStickerView.showIcons(true)

            }

            // Clicking a text sticker opens the text-design panel and loads that sticker's opacity
            // into it. Other sticker types only show their handles.
            override fun onStickerClicked(sticker: Sticker) {
                binding.svStickerView.showIcons(true)
                if (sticker.type != null && sticker.type == getString(R.string.sticker_text)) {
                    loadFragment(textDesignFragment)
                    binding.flFragmentContainer.visibility = View.VISIBLE
                    navIsVisible = false
                    backgroundBtnVisi = false
                    filtersBtnVisi = false
                    binding.ivTextIcon.setImageBitmap(loadBitmapFromDrawable(this@PosterDesignActivity, R.drawable.ic_text_icon_2))
                    // Checking the type string first makes this cast safe only for stickers
                    // created by addTextSticker, which set that type.
                    sticker as TextSticker
                    textDesignFragment.setOpacity(sticker.opacity_value)
                }
            }

            // Deleting any sticker closes every panel and resets all the panel flags.
            override fun onStickerDeleted(sticker: Sticker) {
                binding.flFragmentContainer.visibility = View.GONE
                textBtnVisi = false
                filtersBtnVisi = false
                backgroundBtnVisi = false
                navIsVisible = false
                setNavIcons()
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
            }
        }

    override fun onClearFilter() {
        binding.ivFilterImage.background = null
    }

    override fun onSelectFilter(filter: File, position: Int) {
        binding.ivFilterImage.visibility = View.VISIBLE
        // Colours are picked from filter_color_array by position, so position 2 takes the third
        // entry. The overlay then starts at alpha 100 of 255, about 39% opacity.
        binding.ivFilterImage.setBackgroundColor(resources.getIntArray(R.array.filter_color_array)[position])
        binding.ivFilterImage.background?.alpha = 100
    }

    override fun onbrightnessFilter(brightness: Int) {
        // The brightness value becomes the overlay's alpha directly, so 0 hides the tint and 255
        // makes it opaque.
        binding.ivFilterImage.background?.alpha = brightness
    }

    //ADD TEXT DIALOG
    private fun showEnterTextDialog() {
        val binding = DialogEnterTextBinding.inflate(
            layoutInflater
        )
        val builder =
            AlertDialog.Builder(this)
        val alertDialog = builder.create()
        alertDialog.setView(binding.root)
        alertDialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenResolution = displayMetrics.widthPixels
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            alertDialog.window?.setLayout(screenResolution - 720, WRAP_CONTENT)
        } else {
            alertDialog.window?.setLayout(screenResolution - 120, WRAP_CONTENT)
        }

        //Dialog not cancellable
        alertDialog.setCancelable(false)
        binding.btnDone.setOnClickListener {
            if (binding.etTextDesign.length() != 0) {
                navIsVisible = false
                addTextSticker(binding.etTextDesign.text.toString())
                alertDialog.dismiss()
                // The text panel opens right after the sticker is added, so its controls act on
                // the new sticker.
                loadFragment(textDesignFragment)
                this@PosterDesignActivity.binding.flFragmentContainer.visibility = View.VISIBLE
                textBtnVisi = true
                this@PosterDesignActivity.binding.ivTextIcon.setImageBitmap(loadBitmapFromDrawable(this,R.drawable.ic_text_icon_2))
                // After a 200 ms pause the work returns to the UI thread. It reads currentSticker
                // as a TextSticker, so it assumes the new text sticker has become current by then.
                // Any other sticker makes the cast throw.
                CoroutineScope(Dispatchers.IO).launch {

                    delay(200)
                    runOnUiThread {
                        val sticker = this@PosterDesignActivity.binding.svStickerView.currentSticker as TextSticker
                        textDesignFragment.setOpacity(sticker.opacity_value)
                    }
                }
            } else {
                showToast(this, getString(R.string.enter_text_value))
            }
        }
        binding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    override fun color(color: Int) {
        // The text fragment is only opened for text stickers, so this cast expects the current
        // sticker to be one. replace() puts the changed sticker back and redraws it.
        val textSticker: TextSticker = binding.svStickerView.currentSticker as TextSticker
        textSticker.setTextColor(color)
        binding.svStickerView.replace(textSticker)
    }

    override fun font(typeface: Typeface?) {
        val textSticker: TextSticker = binding.svStickerView.currentSticker as TextSticker
        textSticker.setTypeface(typeface)
        // Resizing after the typeface change refits the text to its box.
        textSticker.resizeText()
        binding.svStickerView.replace(textSticker)
    }

    override fun opacity(opacity: Int) {
        val opacitySticker: TextSticker = binding.svStickerView.currentSticker as TextSticker
        // Uses the sticker's own alpha, separate from the background and filter alphas.
        opacitySticker.setAlpha(opacity)
        binding.svStickerView.replace(opacitySticker)
    }

    fun setNavIcons() {
        // Hides the frame-size label on the first panel action, and nothing in this class shows it
        // again. Then every nav icon returns to its plain variant.
        binding.tvFrameSize.visibility = View.GONE
        binding.ivBackgroundIcon.setImageBitmap(
            loadBitmapFromDrawable(
                this,
                R.drawable.ic_background_icon
            )
        )
        binding.ivArtIcon.setImageBitmap(loadBitmapFromDrawable(this, R.drawable.ic_art_icon))
        binding.ivTextIcon.setImageBitmap(loadBitmapFromDrawable(this, R.drawable.ic_text_icon))
        binding.ivEffectIcon.setImageBitmap(loadBitmapFromDrawable(this, R.drawable.ic_effect_icon))
        binding.ivImageIcon.setImageBitmap(loadBitmapFromDrawable(this, R.drawable.ic_image_icon))
    }

    /**
     * Example: a 1080x608 render scaled to 1280x720 uses factors of about 1.185 and 1.184. Any
     * filtering is turned off with false.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP

        val resizedBitmap: Bitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
        // The source bitmap is recycled, so callers must not use bm after this returns.
        bm.recycle()
        return resizedBitmap
    }

    /**
     * Writes a JPEG at quality 100, named by the current milliseconds. From Android 10 it goes
     * through MediaStore into DCIM/<app name>; below that it is a plain file in an app-named
     * folder on external storage.
     */
    private fun saveFileImage(context: Context, imageBitmap: Bitmap) {
        val name = System.currentTimeMillis()

        lateinit var stream:OutputStream
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           val relativeLocation = Environment.DIRECTORY_DCIM + File.separator +
                    context.getString(R.string.app_name)
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name.toString() + ".jpg")
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

            // A null uri from insert makes the !! below throw. When this is called from the save
            // coroutine, its exception handler catches that.
            val imageUri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    .also {
                        path=relativeLocation
                    }
            stream = context.contentResolver.openOutputStream(imageUri!!)!!
        } else {
             val imagesDir = File(
                Environment.getExternalStorageDirectory().toString() + File.separator + context.getString(
                    R.string.app_name
                )
            )
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }
             val image = File(imagesDir, name.toString() + ".jpg")
             path=imagesDir.path
            stream = FileOutputStream(image)
        }
        // The stream is closed only after compress returns. An exception from compress leaves it
        // open.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.close()
    }
    private fun showImageSavingProgress() {
        try {
            showSavingProgressdialog()
            // The canvas is rendered here, before the switch to the IO dispatcher, so the view is
            // read while still on this thread.
            val bmp = binding.svStickerView.createBitmap()
            // A failed write closes the progress dialog and says so instead of crashing.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
                runOnUiThread {
                    saveAlertDialog.dismiss()
                    showToast(this, getString(R.string.Error))
                }
            }) {
                if (type == AppConstants.AUTO) {
                    // AUTO keeps the canvas at the size it was drawn and stores it for the viewer
                    // screen.
                    AppConstants.savePosterBitmap = bmp
                    saveFileImage(this@PosterDesignActivity.applicationContext,AppConstants.savePosterBitmap!!)
                    saveImgToCache(bmp, "Image_${System.currentTimeMillis()}")
                    } else {
                    // Other types are scaled to the exact poster size. getResizedBitmap recycles
                    // bmp, so only the resized copy is used afterwards.
                    AppConstants.savePosterBitmap =
                        getResizedBitmap(bmp, posterRatio.posterWidth, posterRatio.posterHeight)
                    saveFileImage(this@PosterDesignActivity.applicationContext,AppConstants.savePosterBitmap!!)
                    saveImgToCache(AppConstants.savePosterBitmap!!, "Image_${System.currentTimeMillis()}")
                }
                // The viewer opens only after both writes finish. The toast shows the folder
                // saveFileImage recorded.
                runOnUiThread {
                    startActivity(Intent(this@PosterDesignActivity, ViewPosterActivity::class.java))
                    saveAlertDialog.dismiss()
                    Toast.makeText(this@PosterDesignActivity.applicationContext,path,Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            showLog(this, e.message.toString())
        }
    }
    /**
     * Writes into the app cache subfolder named by saveFilesPath, creating it if needed. It
     * returns that folder, not the image file. IOExceptions are logged and the folder is still
     * returned.
     */
    fun saveImgToCache(bitmap: Bitmap, name: String): File {
        val saveImageDir =
            File(applicationContext.cacheDir, getString(R.string.saveFilesPath))
        try {
            if (!saveImageDir.exists()) {
                saveImageDir.mkdirs()
            }
            val imageFile =
                File(saveImageDir.toString() + "/" + name + ".jpg")
            val outStream = FileOutputStream(imageFile)
            // The data is PNG-encoded even though the file name ends in .jpg.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.close()
        } catch (e: IOException) {
            showLog(this, e.message.toString())
        }

        return saveImageDir
    }

    private fun showExitdialog() {
        // Asks for confirmation only when a background, a sticker or a filter overlay exists. An
        // empty canvas closes at once.
        if (binding.ivSetImage.background != null || binding.svStickerView.stickerCount != 0 || binding.ivFilterImage.background != null) {
            exitScreenDialogBinding =
                ExitScreenDialogBinding.inflate(layoutInflater)
            val exitAlertDialog: AlertDialog =
                AlertDialog.Builder(this).create()
            exitScreenDialogBinding.tvExitText.text = getString(R.string.exit_thumbnail_designer)
            exitAlertDialog.setView(exitScreenDialogBinding.root)
            exitAlertDialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
            exitAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            exitAlertDialog.show()
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenResolution = displayMetrics.widthPixels
            exitAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                exitAlertDialog.window?.setLayout(screenResolution - 720, WRAP_CONTENT)
            } else {
                exitAlertDialog.window?.setLayout(screenResolution - 120, WRAP_CONTENT)
            }
            exitScreenDialogBinding.Yes.setOnClickListener {
                finish()
            }
            exitScreenDialogBinding.No.setOnClickListener {
                exitAlertDialog.dismiss()
            }
        } else finish()
    }
    /**
     * A new binding and dialog are built on each save. setCancelable(false) keeps it open until
     * the save coroutine dismisses it.
     */
    private fun showSavingProgressdialog() {
        saveFileDialogBinding =
            SaveFileDialogBinding.inflate(layoutInflater)
        saveAlertDialog =
            AlertDialog.Builder(this).create()
        saveAlertDialog.setCancelable(false)
        saveAlertDialog.setView(saveFileDialogBinding.root)
        saveAlertDialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        saveAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        saveAlertDialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenResolution = displayMetrics.widthPixels
        saveAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            saveAlertDialog.window?.setLayout(screenResolution - 720, WRAP_CONTENT)
        } else {
            saveAlertDialog.window?.setLayout(screenResolution - 120, WRAP_CONTENT)
        }
    }
    override fun onBackPressed() {
        // The back key leads to the same exit check as the on-screen back icon.
        showExitdialog()
    }

    /**
     * Closes the bottom container, clears all four panel flags and resets the nav icons. Callers
     * use it before opening another screen or picker.
     */
    fun closePanels(){
        binding.flFragmentContainer.visibility = View.GONE
        navIsVisible = false
        backgroundBtnVisi = false
        filtersBtnVisi = false
        textBtnVisi = false
        navIsVisible = false
        setNavIcons()

    }
}
