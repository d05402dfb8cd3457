package com.app.bambo.ui.launcher

import android.content.Intent
import android.os.Bundle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.app.bambo.R
import com.app.bambo.databinding.ActivityLauncherBinding
import com.app.bambo.ui.main.MainActivity

class LauncherActivity : LocalizationActivity() {
    lateinit var binding: ActivityLauncherBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the home fragment when the caller passes no "fromFragment" extra, so
        // MainActivity always receives a destination id.
        val fragmentToReOpen = intent.getIntExtra("fromFragment", R.id.homeFragment)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        // The chosen fragment id and its arguments are forwarded unchanged; finish() then removes
        // this screen from the back stack.
        startActivity(Intent(this, MainActivity::class.java).putExtra("fromFragment", fragmentToReOpen)
            .putExtra("arguments", intent.getBundleExtra("arguments")))
        finish()
    }
}
