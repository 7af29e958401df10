/*
 * Handles results sent back to a feedback screen, choosing the reading of data by kind. Kind 0
 * treats it as an activity result from a content pick and fills the owner's attachment list,
 * capped at five, then pushes that list to the image list's adapter; kind 1 passes a single
 * permission grant to the owner; any other kind passes whether any permission in a map was
 * granted. The kind must match the contract the handler is registered with, or the casts throw.
 */
package app.feedback

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity

class FeedbackResultHandler(
    val owner: SuggestionOrFeedbackActivity,
    val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(data: Any?) {
        when (kind) {
            0 -> {
                val activityResult = data as ActivityResult

                val intent = activityResult.data
                if (intent != null) {
                    val clipData = intent.clipData
                    val list = owner.attachments
                    if (clipData != null) {
                        // A multi-item pick replaces earlier attachments, while a single pick
                        // below appends to them.
                        list.clear()
                        val count = intent.clipData?.itemCount ?: 0
                        // With 7 items picked, the toast shows once and the loop keeps only the
                        // first five.
                        if (count > 5) {
                            Toast.makeText(
                                owner,
                                owner.getString(2131886414),
                                0
                            ).show()
                        }

                        // Keep at most five attachments
                        for (i in 0 until count) {
                            val uri = intent.clipData!!.getItemAt(i).uri
                            if (list.size < 5) {
                                list.add(uri)
                            }
                        }
                        val imageUriAdapter =
                            owner.binding().imageList.adapter as ImageUriAdapter
                        // The adapter gets the owner's own list, not a copy, so later edits to
                        // attachments show after the next refresh.
                        imageUriAdapter.uris = list
                        imageUriAdapter.notifyDataSetChanged()
                    } else {
                        val data = intent.data
                        if (list.size < 5) {
                            if (data != null) {
                                list.add(data)
                            }
                        } else {
                            Toast.makeText(
                                owner,
                                owner.getString(2131886414),
                                0
                            ).show()
                        }
                        val imageUriAdapter =
                            owner.binding().imageList.adapter as ImageUriAdapter
                        imageUriAdapter.uris = list
                        imageUriAdapter.notifyDataSetChanged()
                    }
                }
                return
            }
            1 -> {
                val isGranted = data as Boolean
                owner.handlePermissionResult(isGranted)
                return
            }
            else -> {
                // A map such as {A=false, B=true} gives true, and an empty map gives false.
                val isAnyGranted: Boolean = (data as Map<*, *>).values.any { it == true }
                owner.handlePermissionResult(isAnyGranted)
                return
            }
        }
    }
}
