/*
 * An activity-result contract for picking a gallery image. createIntent launches ACTION_PICK over
 * external images, and parseResult wraps the chosen image's Uri in a PictureResult.
 */
package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import unnamed.PictureResult

/** Lets the person pick one image from the gallery. */
class SelectPicture : ActivityResultContract<Void?, PictureResult>() {
    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    /**
     * Any result other than RESULT_OK, such as a cancel, yields a PictureResult holding null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PictureResult =
        PictureResult(if (resultCode == Activity.RESULT_OK) intent?.data else null)
}
