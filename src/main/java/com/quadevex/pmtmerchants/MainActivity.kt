/*
 * Declares an activity whose onCreate only runs the superclass setup and sets no content.
 */
package com.quadevex.pmtmerchants

import android.os.Bundle
import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
