package c.b1.ui

import android.os.Bundle
import app.R

/** The single activity: hosts the nav graph, whose start destination is the splash screen. */
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
