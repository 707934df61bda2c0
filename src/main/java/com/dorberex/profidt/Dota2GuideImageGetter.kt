package com.dorberex.profidt

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html

class Dota2GuideImageGetter(private val resources: Resources) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable? {
        val drawable = LevelListDrawable()
        val picture: Drawable? = when (source) {
            "img_2.png" -> resources.getDrawable(R.drawable.img_2)
            "img_3.png" -> resources.getDrawable(R.drawable.img_3)
            "img_4.png" -> resources.getDrawable(R.drawable.img_4)
            "img_5.png" -> resources.getDrawable(R.drawable.img_5)
            "img_6.png" -> resources.getDrawable(R.drawable.img_6)
            else -> null
        }
        drawable.addLevel(0, 0, picture)
        drawable.setBounds(
            0,
            0,
            picture?.intrinsicWidth ?: 0,
            picture?.intrinsicHeight ?: 0
        )
        return drawable
    }
}
