package ch.local.android.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import bindings.BindingMapperHolder
import ch.local.android.R
import compat.CompatActivity
import databinding.SplashScreenBinding
import handlers.HttpLogger
import tasks.ActivityRunnable
import ui.ThrowableUtils
import views.ViewSupport

class SplashScreenActivity : CompatActivity() {
    companion object {
        const val requestCode = 0
    }

    lateinit var binding: SplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.Theme_Local)
        super.onCreate(savedInstanceState)
        binding = BindingMapperHolder.inflate(2131492894, layoutInflater, null) as SplashScreenBinding
        ThrowableUtils.configureWindow(window, false)
        setContentView(2131492894)
        ViewSupport.setOnApplyWindowInsetsListener(binding.root, HttpLogger(3))
        // Runs once after 1000 ms on the main looper. The runnable keeps a reference to this
        // activity until then.
        Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(8, this), 1000)
    }
}
