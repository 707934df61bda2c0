package com.dorberex.profidt

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorberex.profidt.databinding.ActivityDota2MenuBinding

class Dota2MenuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDota2MenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDota2MenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.goBtn.setOnClickListener {
            startActivity(Intent(this, AllAboutDotaActivity::class.java))
        }

    }
}
