/*
 * Handles URI-scheme launches by passing the intent to OpenInstallStore and then finishing at
 * once. If MainActivity is not in the activity stack, the launch is marked as a cold start and
 * PrivacyDialogActivity is opened first. onNewIntent follows the same branches for intents
 * delivered to an existing instance.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.OpenInstallStore

/**
 * uri scheme跳转
 */
class OpenInstallSehemeActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checks whether MainActivity is in the stack. With no MainActivity, markColdStart runs
        // before handleIntent, and PrivacyDialogActivity opens before this activity closes.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            OpenInstallStore.markColdStart()
            OpenInstallStore.handleIntent(intent)
            startActivity(Intent(this, PrivacyDialogActivity::class.java))
            finish()
        } else {
            OpenInstallStore.handleIntent(intent)
            finish()
        }

    }

    /**
     * Hands the new intent to OpenInstallStore before the branch, and again inside whichever
     * branch runs. Each branch then finishes this activity.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        OpenInstallStore.handleIntent(intent)

        if (!com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            OpenInstallStore.markColdStart()
            OpenInstallStore.handleIntent(intent)

            startActivity(Intent(this, PrivacyDialogActivity::class.java))
            finish()
        } else {
            OpenInstallStore.handleIntent(intent)

            finish()
        }

    }
}
