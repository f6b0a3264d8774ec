/*
 * Shows the splash layout edge to edge, then after one second posts an ActivityRunnable holding
 * this activity to the main looper.
 */
package ch.local.android.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import binding.BindingMapperHolder
import ch.local.android.R
import databinding.SplashScreenBinding
import runnables.ActivityRunnable

class SplashScreenActivity : AppCompatActivity() {
    companion object {
        const val requestCode = 0
    }

    lateinit var binding: SplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the window and views are
        // created.
        setTheme(R.style.Theme_Local)
        super.onCreate(savedInstanceState)
        binding = BindingMapperHolder.inflate(R.layout.activity_splash_screen, layoutInflater, null) as SplashScreenBinding
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsInsets(3))
        // The main looper's handler runs the runnable on the UI thread 1000 milliseconds later.
        Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(8, this), 1000)
    }
}
