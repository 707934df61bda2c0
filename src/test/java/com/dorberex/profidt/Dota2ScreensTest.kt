/*
 * Robolectric tests of the Dota 2 menu and the info pages it opens. openPages builds the menu,
 * clicks its go control and checks that the started intent targets AllAboutDotaActivity. It then
 * builds that activity from the same intent, so each page test starts on the first page. The
 * extension properties read the toolbar title, the content text, the navigation buttons and the
 * resource id behind a shown drawable, so tests compare images by R.drawable id.
 */
package com.dorberex.profidt

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Dota2ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the info pages the way the app does: from the menu's go control. */
    private fun openPages(): AllAboutDotaActivity {
        val menu = Robolectric.buildActivity(Dota2MenuActivity::class.java).setup().get()
        menu.requireViewById<View>(R.id.go_btn).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AllAboutDotaActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AllAboutDotaActivity::class.java, intent).setup().get()
    }

    private val AllAboutDotaActivity.next get() = requireViewById<View>(R.id.next_btn)
    private val AllAboutDotaActivity.prev get() = requireViewById<View>(R.id.prev_btn)
    private val AllAboutDotaActivity.pageTitle get() = requireViewById<Toolbar>(R.id.toolbar).title.toString()
    private val AllAboutDotaActivity.text get() = requireViewById<TextView>(R.id.content_text).text
    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from, which lets
     * images be compared by id instead of by pixels.
     */
    private val Drawable.resId get() = shadowOf(this).createdFromResId
    private val AllAboutDotaActivity.imageId get() = requireViewById<ImageView>(R.id.img).drawable.resId

    @Test
    fun menuShowsTitleAndGoControl() {
        val menu = Robolectric.buildActivity(Dota2MenuActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.title), menu.requireViewById<TextView>(R.id.title).text.toString())
        assertTrue(menu.requireViewById<TextView>(R.id.go_btn).text.isNotBlank())
    }

    @Test
    fun pagesShowTitleImageAndTextInListOrder() {
        val pages = openPages()
        val expected = listOf(
            Triple("Dota 2", R.drawable.img_1, "Минимальные требования:\n\t• Операционная система: Windows 7\n"),
            Triple("Гайд для новичков Dota 2 — Разбор всего и обучение", R.drawable.img_2_2, "1. Открыть раздел «Графика»."),
            Triple("Рейтинги команд", R.drawable.img_7, "по версии CQ.ru:\n\t1. PSG.LGD:\n"),
            Triple("Недавно прошедший турнир по Dota 2", R.drawable.img_8, "\tTBD Призовые $1 526 667\n4 место:\n"),
            Triple("Недавно прошедший турнир по Dota 2", R.drawable.img_9, "ESL One Malaysia 2022"),
        )
        // Index 0 checks the page shown on open, and each later index first clicks next once, so
        // the five entries are visited in list order. The text only has to contain the expected
        // fragment, not equal it.
        expected.forEachIndexed { i, (title, image, text) ->
            if (i > 0) pages.next.performClick()
            assertEquals(title, pages.pageTitle)
            assertEquals(image, pages.imageId)
            assertTrue(pages.text.toString(), pages.text.contains(text))
        }
    }

    @Test
    fun nextAndPrevShowAndHide() {
        val pages = openPages()
        assertTrue(pages.next.isShown)
        assertFalse(pages.prev.isShown)
        pages.next.performClick()
        assertTrue(pages.prev.isShown)
        // After the earlier click the second page is shown, and three more clicks reach the fifth
        // and last page listed above, where next should be hidden.
        repeat(3) { pages.next.performClick() }
        assertFalse("next hides on the last page", pages.next.isShown)
        pages.prev.performClick()
        assertTrue(pages.next.isShown)
        // One prev click from the fifth page (img_9) gives the fourth, whose image is img_8.
        assertEquals(R.drawable.img_8, pages.imageId)
        // Three more prev clicks go from the fourth page back to the first.
        repeat(3) { pages.prev.performClick() }
        assertEquals("Dota 2", pages.pageTitle)
        assertFalse("prev hides on the first page", pages.prev.isShown)
    }

    @Test
    fun guidePageShowsItsInlinePictures() {
        val pages = openPages()
        pages.next.performClick()
        // The second page's content is rendered from HTML into a Spanned. No raw img tag may
        // remain, newlines must survive, and each inline picture must become an ImageSpan.
        val text = pages.text as Spanned
        assertFalse(text.contains("<img"))
        assertTrue("line breaks kept", text.startsWith("Настройки клиента для комфортной игры\nПрежде"))
        // Each span's drawable is expected to be a LevelListDrawable whose current drawable is the
        // loaded picture. The ids are compared in the order getSpans returns them, and non-zero
        // bounds show that each picture was given a size.
        val pictures = text.getSpans(0, text.length, ImageSpan::class.java).map { it.drawable as LevelListDrawable }
        assertEquals(
            listOf(R.drawable.img_2, R.drawable.img_3, R.drawable.img_4, R.drawable.img_5, R.drawable.img_6),
            pictures.map { it.current.resId },
        )
        assertTrue(pictures.all { it.bounds.width() > 0 && it.bounds.height() > 0 })
    }

    @Test
    fun footnoteMarksAreStrippedFromPlainPages() {
        val pages = openPages()
        @Suppress("UNCHECKED_CAST")
        val data = AllAboutDotaActivity::class.java.getDeclaredField("data")
            .apply { isAccessible = true }.get(pages) as MutableList<Dota2InfoItem>
        // Sample input: "Текст[1]\n\tпункт[2]" should display as "Текст\n\tпункт", with the
        // bracketed numbers removed and the newline and tab kept.
        data[1] = Dota2InfoItem("Сноски", "Текст[1]\n\tпункт[2]", R.drawable.img_1)
        pages.next.performClick()
        assertEquals("Текст\n\tпункт", pages.text.toString())
    }

    @Test
    fun toolbarArrowClosesThePage() {
        val pages = openPages()
        val toolbar = pages.requireViewById<Toolbar>(R.id.toolbar)
        // single() fails unless the toolbar has exactly one ImageButton child, the navigation
        // arrow.
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        assertEquals(R.drawable.ic_arrow_back, arrow.drawable.resId)
        arrow.performClick()
        assertTrue(pages.isFinishing)
    }
}
