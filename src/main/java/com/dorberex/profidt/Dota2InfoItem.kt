package com.dorberex.profidt

data class Dota2InfoItem(
    val title: String,
    val dota2Desc: String,
    val img: Int,
    val isContentHtml: Boolean = false
)
