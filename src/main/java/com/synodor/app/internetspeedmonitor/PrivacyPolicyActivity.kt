/*
 * Shows a privacy policy screen: onCreate sets the layout and title, then loads a locale-chosen
 * Markdown asset into the MarkdownView; launch opens it from any Context.
 */
package com.synodor.app.internetspeedmonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import util.LocaleHelper
import us.feras.mdv.MarkdownView

class PrivacyPolicyActivity : AppCompatActivity() {

  private fun loadPolicy() {
    val view = findViewById<MarkdownView>(R.id.markdownView)
    // Japanese locales get the Japanese asset; every other locale falls back to English.
    val url = if (LocaleHelper.isJapanese()) {
      "file:///android_asset/privacy_policy_ja.md"
    } else {
      "file:///android_asset/privacy_policy_en.md"
    }
    // The !! throws if the layout lacks this view id.
    view!!.loadMarkdownFile(url)
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_privacy_policy)
    setTitle(R.string.privacy_policy_title)
    // Must follow setContentView, because loadPolicy finds its view in that layout.
    loadPolicy()
  }

  companion object {
    fun launch(context: Context) {
      val intent = Intent(context, PrivacyPolicyActivity::class.java)
      context.startActivity(intent)
    }
  }
}
