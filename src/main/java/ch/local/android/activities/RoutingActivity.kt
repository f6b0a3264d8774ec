package ch.local.android.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import binding.ActivityRoutingBinding
import binding.BindingMapperHolder
import ch.local.android.R

/** Opened by the caller notification: hands its link (the caller's page) on to StartActivity. */
class RoutingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingMapperHolder.inflate(R.layout.activity_routing, layoutInflater, null) as ActivityRoutingBinding
        setContentView(binding.root)
        startActivity(Intent(Intent.ACTION_VIEW, intent.data, this, StartActivity::class.java))
        finish()
    }
}
