/*
 * Handles results and cancellations for the AddEdgeLightning screen, with callbackId choosing
 * which branch runs. Ids 1, 2 and 3 each have their own branch, and every other id falls into a
 * shared branch. Most branches do work only on RESULT_OK. Position and drawable extras are read
 * from the result Intent and used to update MyApplication.defaultModel, EdgePrefs and the
 * selection in the matching RecyclerView adapter. The activity's isUpdated and isDirty flags pick
 * the sub-path in branch 2 and are cleared once it ends.
 */
package app.callbacks

import app.ui.actions.ActionHandler
import app.adapter.AddEdgeAdapter
import app.adapter.PresetAdapter
import app.adapter.WallpaperAdapter
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import com.example.musicedgelightproject.Utils.MyApplication
import com.example.musicedgelightproject.activities.AddEdgeLightning
import app.wallpaper2.AppUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.LazyValueProvider
import app.util.EdgePrefs

/**
 * Activity-result and cancel callbacks for [AddEdgeLightning]; [callbackId] selects the branch.
 */
class EdgeLightningResultHandler(
    val activity: AddEdgeLightning,
    val  callbackId: Int
) : ActionHandler, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val d = result
        when (callbackId) {
            1 -> {
                // Only RESULT_OK commits the model; any other code just shows a toast.
                if (d.resultCode == android.app.Activity.RESULT_OK) {
                    activity.controlsHidden = true
                    activity.binding.startCloseTrans.visibility = View.GONE
                    activity.binding.txtStartClose.visibility = View.GONE
                    // Marks the activity's own result as OK, so the screen that launched it sees
                    // success.
                    activity.setResult(android.app.Activity.RESULT_OK)
                    EdgePrefs.setPresetWallEnabled(activity, false)
                    // Reads the stored list, appends defaultModel and writes it back, so each
                    // successful result adds one more entry.
                    val list = EdgePrefs.getEdgeModelList(activity)
                    list.add(MyApplication.defaultModel)
                    EdgePrefs.saveEdgeModelList(activity, list)
                    EdgePrefs.saveMainAddEdgeModel(activity, MyApplication.defaultModel)
                    EdgePrefs.saveTempModel(
                        activity,
                        MyApplication.presetList
                    )
                    // The stored type is fixed at 1 on this path.
                    EdgePrefs.saveMainAddEdgeModelType(activity, 1)
                    // Services start and the load task runs only when overdraw is enabled;
                    // otherwise the settings dialog is shown instead and nothing is started.
                    if (EdgePrefs.isAppOverdrawEnabled(activity)) {
                        AppUtils.startServices(activity.application) { LazyValueProvider.emptyProvider() }
                        activity.runLoadTask(activity.getString(2131886653))
                    } else {
                        activity.showSettingsDialog()
                    }
                } else {
                    Toast.makeText(activity, activity.getString(2131886655), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                if (d.resultCode == android.app.Activity.RESULT_OK) {
                    // isUpdated is checked before isDirty, so when both are set only the permission
                    // path runs.
                    if (activity.isUpdated) {
                        // With no result Intent nothing is applied here, but both flags are still
                        // cleared at the end of the branch.
                        d.data?.let { data ->
                            val position = data.getIntExtra(POSITION, 0)
                            // The SDK level decides which permission flow applies the chosen
                            // position.
                            if (Build.VERSION.SDK_INT >= 0x21) {
                                activity.applyWithMediaPermission(position)
                            } else {
                                activity.applyWithStoragePermission(position)
                            }
                        }
                    } else if (activity.isDirty) {
                        d.data?.let { data ->
                            val position = data.getIntExtra(POSITION, 0)
                            val drawable = data.getIntExtra(DRAWABLE, 0)
                            // Only position 0 on the older SDK uses the fixed resource; every
                            // other case uses the drawable extra, which is 0 if missing. For
                            // example, position 2 with a drawable extra of 5 calls
                            // setWallpaperImage(5).
                            if (Build.VERSION.SDK_INT < 0x21 && position == 0) {
                                // Below Android 13 the first entry uses the built-in default wallpaper
                                MyApplication.defaultModel.setWallpaperImage(2131231275)
                                activity.saveAndRefresh()
                            } else {
                                MyApplication.defaultModel.setWallpaperImage(drawable)
                                activity.saveAndRefresh()
                            }
                            activity.controlsHidden = false
                            activity.binding.startCloseTrans.visibility = View.VISIBLE
                            activity.binding.txtStartClose.visibility = View.VISIBLE
                            // Resets the default-drawable value after a wallpaper has been chosen.
                            MyApplication.defaultModel.setIntdefaultdrawable(0)
                            // Skips the highlight when the list has no adapter yet.
                            if (activity.binding.rvWallpaper.adapter != null) {
                                val ra = activity.binding.rvWallpaper.adapter
                                (ra as WallpaperAdapter).setSelectedPosition(position)
                            }
                        }
                    } else {
                        d.data?.let { data ->
                            val position = data.getIntExtra(POSITION, 0)
                            // Positions 0 to 3 each set a fixed gradient of two or five colors.
                            // Any other position leaves the colors as they were, but still sets
                            // the DRAWABLE_COLOR flag and saves below. For example, position 7
                            // changes only the flag.
                            when (position) {
                                0 -> MyApplication.defaultModel.setColorsList(intArrayOf(
                                    Color.parseColor("#da1467"),
                                    Color.parseColor("#ff992e")
                                ))
                                COLOR_PREVIEW -> MyApplication.defaultModel.setColorsList(intArrayOf(
                                    Color.parseColor("#37c530"),
                                    Color.parseColor("#dd1d1e"),
                                    Color.parseColor("#11b8cd"),
                                    Color.parseColor("#7a0b8b"),
                                    Color.parseColor("#24214a")
                                ))
                                2 -> MyApplication.defaultModel.setColorsList(intArrayOf(
                                    Color.parseColor("#3199bc"),
                                    Color.parseColor("#89cef9")
                                ))
                                3 -> MyApplication.defaultModel.setColorsList(intArrayOf(
                                    Color.parseColor("#f20baf"),
                                    Color.parseColor("#039bca")
                                ))
                                else -> Unit
                            }
                            MyApplication.defaultModel.setDRAWABLE_COLOR(true)
                            activity.saveAndRefresh()
                            activity.controlsHidden = false
                            activity.binding.startCloseTrans.visibility = View.VISIBLE
                            activity.binding.txtStartClose.visibility = View.VISIBLE
                            if (activity.binding.rvEdgeList.adapter != null) {
                                val ra = activity.binding.rvEdgeList.adapter
                                (ra as PresetAdapter).setSelectedPosition(position)
                            }
                        }
                    }
                }
                // Clears both flags whatever the result code or data, so the next result starts
                // with neither path selected.
                activity.isUpdated = false
                activity.isDirty = false
            }
            3 -> {
                if (d.resultCode == android.app.Activity.RESULT_OK) {
                    // Controls are shown even when the result carries no data.
                    activity.showControls()
                    d.data?.let { data ->
                        try {
                            // Without a position extra no item is highlighted, instead of
                            // defaulting to position 0.
                            if (data.hasExtra(POSITION)) {
                                val position = data.getIntExtra(POSITION, 0)
                                if (activity.binding.rvGrid.adapter != null) {
                                    val ra = activity.binding.rvGrid.adapter
                                    (ra as PresetAdapter).setSelectedPosition(position)
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // Every id other than 1, 2 and 3, including 0, lands here. RESULT_OK resets the
                // clock settings on both presetList and defaultModel to position -1, Analog type
                // and font -1.
                if (d.resultCode == android.app.Activity.RESULT_OK) {
                    val settings = MyApplication.presetList
                    settings.clockPosition = -1
                    settings.clockType = "Analog"
                    settings.fontId = -1
                    MyApplication.defaultModel.setClockPosition(-1)
                }
                // This check is separate from the RESULT_OK check above. Only a result with this
                // exact code refreshes item 3 of the icon-edge list.
                if (d.resultCode == 0x3E9) {
                    (activity.binding.rvIconEdge.adapter as AddEdgeAdapter).notifyItemChanged(3)
                }
            }
        }
    }

    override fun onCancel() {
        when (callbackId) {
            // Only id 0 clears isBusy. Every other id clears hasChanges.
            0 -> activity.isBusy = false
            else -> activity.hasChanges = false
        }
    }

    /**
     * POSITION and DRAWABLE are the Intent extra keys read from result data; getIntExtra returns 0
     * when either is absent. COLOR_PREVIEW equals 1, so it matches the second preset position in
     * the color table.
     */
    private companion object {
        const val POSITION: String = "position"
        const val DRAWABLE: String = "drawable"
        const val COLOR_PREVIEW: Int = 1
    }
}
