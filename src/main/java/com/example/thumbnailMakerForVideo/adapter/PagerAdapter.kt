/*
 * Supplies the pages of a ViewPager2 for picking an output size, each page a fragment that shows a
 * grid of preset sizes. ViewPager2 asks getItemCount for the page total and calls createFragment
 * with a position whenever it needs a page. That call fills the two shared fields with that
 * position's list and mode, then passes both, with the activity, to a new DimensionFragment. The
 * fields only carry values from the branch to the constructor within one call, so pages do not
 * depend on the order in which they are built. Page 0 holds aspect ratios tagged AUTO, and every
 * other page holds pixel sizes tagged MANUAL.
 */
package com.example.thumbnailMakerForVideo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.thumbnailMakerForVideo.R
import com.example.thumbnailMakerForVideo.activities.DimensionActivity
import com.example.thumbnailMakerForVideo.fragment.DimensionFragment
import com.example.thumbnailMakerForVideo.modelclass.PosterRatio
import com.example.thumbnailMakerForVideo.utils.AppConstants

/**
 * Builds one DimensionFragment per page, each holding a fixed list of preset sizes; the hosting
 * DimensionActivity, a DimenItemSelection, receives the picks of every page.
 */
class PagerAdapter(fragmentActivity: FragmentActivity, private val dimensionActivity: DimensionActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Every branch assigns a new list here, so a fragment built earlier keeps its own list. Being
     * lateinit, it throws UninitializedPropertyAccessException if read before any branch has run.
     */
    private lateinit var listofposter: ArrayList<PosterRatio>
    /**
     * The mode passed to the fragment with the list: AppConstants.AUTO for position 0,
     * AppConstants.MANUAL for positions 1 to 16.
     */
    private lateinit var type: String

    /**
     * The when below has branches for positions 0 through 16, so this constant should be at most
     * 17. A position with no branch would reuse the list and mode left by the previous call, or
     * throw on the very first call.
     */
    override fun getItemCount(): Int = AppConstants.DIMENSION_ITEM_SIZE

    /**
     * FragmentStateAdapter calls this when ViewPager2 needs a page that has no live fragment, and
     * it can call it again for a position whose fragment was removed. Every call builds a fresh
     * list, so rebuilt pages match the first build.
     */
    override fun createFragment(position: Int): Fragment {
        // Each branch takes the same steps in order: set the mode, replace the list with an empty
        // one, then add the presets in display order.
        when (position) {
            0 -> {
                // Position 0 is the only page tagged AUTO, matching its entries being ratio terms
                // rather than pixel sizes.
                type = AppConstants.AUTO
                // A new list is needed rather than clearing the old one, because the fragment from
                // the previous call still holds that list and adding to it would change the
                // earlier page.
                listofposter = arrayListOf()
                // The two numbers follow the label's order, 1 and 1 for "(1:1)". Here they are
                // ratio terms, so 16 and 9 in the next entry give a shape whose first side is 16/9
                // ≈ 1.78 times the second.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_1, 1, 1, "(1:1)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_2, 16, 9, "(16:9)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_3, 9, 16, "(9:16)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_4, 4, 3, "(4:3)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_5, 3, 4, "(3:4)"
                    )
                )
                // Six entries, so the size check below gives this page three columns.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_6, 2, 3, "(2:3)"
                    )
                )

            }
            1 -> {
                // From here on the numbers are pixel sizes repeated in the label, for example 2560
                // and 1440 with "(2560x1440)".
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_y_dimen_1, 2560, 1440, "(2560x1440)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_y_dimen_2, 1280, 720, "(1280x720)"
                    )
                )
                // 2560x1440 and 1280x720 share the 16:9 shape of page 0 (2560/1440 = 1280/720 ≈
                // 1.78), while 1855x423 is far wider, at about 4.4 to 1.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_y_dimen_3, 1855, 423, "(1855x423)"
                    )
                )
            }
            // Six presets, like page 0, the most of any page, so this page also gets three
            // columns.
            2 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_1, 851, 315, "(851x315)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_2, 940, 788, "(940x788)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_3, 810, 450, "(810x450)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_4, 1200, 627, "(1200x627)"
                    )
                )
                // 720x720 is the only square on this page. The other five are all wider than tall.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_5, 720, 720, "(720x720)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_fa_diem_6, 820, 428, "(820x428)"
                    )
                )

            }
            // All three share a width of 1080. Heights 1080, 1350 and 566 give a square, a 4:5
            // portrait (1080/1350 = 0.8) and about 1.91:1.
            3 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_in_dimen_1, 1080, 1080, "(1080x1080)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_in_dimen_2, 1080, 1350, "(1080x1350)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_in_dimen_3, 1080, 566, "(1080x566)"
                    )
                )
            }

            // 1500x500 is exactly 3:1, 1024x512 exactly 2:1, and 200x200 is square.
            4 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_tw_dimen_1, 1500, 500, "(1500x500)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_tw_dimen_2, 1024, 512, "(1024x512)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_tw_dimen_3, 200, 200, "(200x200)"
                    )
                )
            }
            // Three entries, so three columns. 400x400 is the only square here.
            5 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_ln_dimen_1, 1440, 425, "(1440x425)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_ln_dimen_2, 646, 220, "(646x220)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_ln_dimen_3, 400, 400, "(400x400)"
                    )
                )
            }
            // 1600x1200 reduces to 4:3 (divide both by 400), the same shape as page 0's "(4:3)".
            6 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_twitch_dimen_1, 900, 480, "(900x480)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_twitch_dimen_2, 1206, 708, "(1206x708)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_twitch_dimen_3, 1600, 1200, "(1600x1200)"
                    )
                )
            }
            7 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                // The label holds a line break between the paper name and the size. At 300 DPI,
                // 2480/300 ≈ 8.27 in ≈ 210 mm and 3508/300 ≈ 11.69 in ≈ 297 mm, the A4 sheet. The
                // 72 and 200 DPI rows scale the same sheet.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pa_dimen_1, 595, 842, "A4 (72 DPI) \n (595x842)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pa_dimen_2, 1654, 2339, "A4 (200 DPI) \n (1654x2339)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pa_dimen_3, 2480, 3508, "A4 (300 DPI) \n (2480x3508)"
                    )
                )
            }
            8 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                // US Letter is 8.5 by 11 inches, so each pair is those inches times the label's
                // DPI: 8.5 × 72 = 612 and 11 × 72 = 792, up to 8.5 × 300 = 2550 and 11 × 300 =
                // 3300.
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_le_dimen_1, 612, 792, "Letter (72 DPI) \n (612x792)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_le_dimen_2, 1700, 2200, "Letter (200 DPI) \n (1700x2200)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_le_dimen_3, 2550, 3300, "Letter (300 DPI) \n (2550x3300)"
                    )
                )
            }
            // Only two entries, the same sizes with sides swapped. listofposter.size is 2, so the
            // check below picks two columns.
            9 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_device_dimen_1, 1080, 1920, "Portrait \n (1080x1920)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_device_dimen_2, 1920, 1080, "Landscape \n (1920x1080)"
                    )
                )
            }
            10 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_desktop_dimen_1, 1920, 1080, "(1920x1080)"
                    )
                )
                // 1366x768 is close to 16:9 (≈ 1.78), while 1280x800 is 16:10 (divide both by 80).
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_desktop_dimen_2, 1366, 768, "(1366x768)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_desktop_dimen_3, 1280, 800, "(1280x800)"
                    )
                )
            }
            // Five entries, all square. Since 5 > 2, this page gets three columns.
            11 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_logo_dimen_1, 1080, 1080, "(1080x1080)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_logo_dimen_2, 250, 250, "(250x250)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_logo_dimen_3, 200, 200, "(200x200)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_logo_dimen_4, 400, 400, "(400x400)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_logo_dimen_5, 300, 300, "(300x300)"
                    )
                )
            }
            // 1080x608 and 968x545 both come to about 1.78 to 1, close to 16:9.
            12 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_google_dimen_1, 1080, 608, "(1080x608)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_google_dimen_2, 968, 545, "(968x545)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_google_dimen_3, 250, 250, "(250x250)"
                    )
                )
            }
            // 540x810 and 1280x1920 are both 2:3 (540/810 = 1280/1920 ≈ 0.667), matching page 0's
            // "(2:3)". With only two entries, this page gets two columns.
            13 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_tumbler_dimen_1, 540, 810, "(540x810)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_tumbler_dimen_2, 1280, 1920, "(1280x1920)"
                    )
                )
            }
            14 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_1, 735, 600, "(735x600)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_2, 222, 150, "(222x150)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_3, 400, 400, "(400x400)"
                    )
                )
            }
            // 1024x768 and 720x540 are both 4:3, and 960x540 is 16:9.
            15 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_1, 1024, 768, "(1024x768)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_2, 960, 540, "(960x540)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_pinterest_dimen_3, 720, 540, "(720x540)"
                    )
                )
            }
            // Four entries, all taller than wide. 800x2000 is 2:5, the narrowest shape in the
            // adapter.
            16 -> {
                type = AppConstants.MANUAL
                listofposter = arrayListOf()
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_1, 800, 2000, "(800x2000)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_1, 684, 870, "(684x870)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_1, 663, 800, "(663x800)"
                    )
                )
                listofposter.add(
                    PosterRatio(
                        R.drawable.ic_dimen_1, 598, 800, "(598x800)"
                    )
                )
            }


        }
        // Short lists are shown in two columns, longer ones in three
        if (listofposter.size <= 2) {
            // The fourth argument is the column count, and the same activity goes to every page.
            // Of the 17 pages, only positions 9 and 13 have two entries and reach this line. All
            // others hold 3 to 6 and take the three-column return.
            return DimensionFragment(listofposter, dimensionActivity, type, 2)
        } else
            return DimensionFragment(listofposter, dimensionActivity, type, 3)

    }
}
