/*
 * Builds a new intent on each read that opens the system app-details settings screen for one fixed
 * package name.
 */
package com.fenrotra.equiemandroid.extensions

import android.content.Intent
import android.net.Uri
import android.provider.Settings

val applicationSettingsIntent: Intent
  get() = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.parse(
      "package:example.tenant.app",
    ),
  )
