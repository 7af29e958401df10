/*
 * Handles a pick in one of two lists of EditWallpaperActivity, delivered through onColorChanged
 * with the picked position; the other two click callbacks do nothing. In mode 0 the position
 * chooses a NotchType, and for the two hole positions a CutoutShape. Every notch, hole and
 * infinity dimension is then reset to fixed starting values, and the notch controls are rebuilt.
 * In any other mode the position indexes the activity's shapeNames list, and the name chooses the
 * border drawable and is stored as the border shape. Both paths write into the activity's
 * edgeModel, call saveModel, and then show statusView and hintView.
 */
package app.edge.listeners;

import android.view.View;

import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import app.listeners.ItemClickListener2;
import app.main.CutoutShape;
import app.main.NotchType;

public
final class EditWallpaperPresetListener
        implements ItemClickListener2 {

    /**
     * 0 selects the notch branch; any other value selects the border shape branch.
     */
    public final int mode;
    /**
     * Supplies edgeModel, shapeNames, saveModel, setupNotchControls and the two views; all must be
     * set up before the first pick.
     */
    public final EditWallpaperActivity activity;

    public EditWallpaperPresetListener(EditWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onColorChanged(View view, int position, int extra) {
        switch (mode) {
            case 0:
                // Position 0, and any position above 5 or below 0, keeps NoNotch.
                NotchType notchType = NotchType.NoNotch;
                switch (position) {
                    case 1: {
                        notchType = NotchType.displayNotch;
                        break;
                    }
                    case 2: {
                        // Positions 2 and 5 both give displayHole and differ only in the
                        // CutoutShape stored on the model; the other positions leave the hole
                        // shape as it was.
                        this.activity.edgeModel.setHole(CutoutShape.Circular);
                        notchType = NotchType.displayHole;
                        break;
                    }
                    case 3: {
                        notchType = NotchType.vShapeNotch;
                        break;
                    }
                    case 4: {
                        notchType = NotchType.uShapeNotch;
                        break;
                    }
                    case 5: {
                        this.activity.edgeModel.setHole(CutoutShape.RoundTopLeftHole);
                        notchType = NotchType.displayHole;
                    }
                }
                // Resets every dimension, not only those of the chosen type, so each switch starts
                // from the same values; e.g. the circle hole goes back to left 60, top 70, radius
                // 20 and the rounded hole to 120 by 60.
                this.activity.edgeModel.setInfinityWidth(50);
                this.activity.edgeModel.setInfinityTopRadius(0);
                this.activity.edgeModel.setInfinityHeight(0);
                this.activity.edgeModel.setNfinityVWidth(40);
                this.activity.edgeModel.setInfinityVHeight(40);
                this.activity.edgeModel.setCircleHoleLeft(60);
                this.activity.edgeModel.setCircleHoleTop(70);
                this.activity.edgeModel.setCircleHoleRadius(20);
                this.activity.edgeModel.setRoundHoleLeft(60);
                this.activity.edgeModel.setRoundHoleTop(70);
                this.activity.edgeModel.setRoundHoleWidth(120);
                this.activity.edgeModel.setRoundHoleHeight(60);
                this.activity.edgeModel.setNotchWidth(120);
                this.activity.edgeModel.setNotchHeight(0);
                // The type is set last, just before saveModel, so the saved model holds both the
                // new type and the reset sizes.
                this.activity.edgeModel.setNOTCH(notchType);
                this.activity.saveModel();
                // Runs after the model holds the new type, so the controls are built for that
                // type.
                this.activity.setupNotchControls();
                this.activity.statusView.setVisibility(android.view.View.VISIBLE);
                this.activity.hintView.setVisibility(android.view.View.VISIBLE);
                return;
            default:
                // A position outside shapeNames throws IndexOutOfBoundsException, and the cast
                // needs the list to hold Strings.
                String shapeName = (String) this.activity.shapeNames.get(position);
                // Maps the chosen shape name to the border drawable it uses
                int shapeIndex = -1;
                switch (shapeName) {
                    case "circle":
                        shapeIndex = 0;
                        break;
                    case "bell":
                        shapeIndex = 1;
                        break;
                    case "desh":
                        shapeIndex = 2;
                        break;
                    case "moon":
                        shapeIndex = 3;
                        break;
                    case "pine":
                        shapeIndex = 4;
                        break;
                    case "star":
                        shapeIndex = 5;
                        break;
                    case "heart":
                        shapeIndex = 6;
                        break;
                    default:
                        shapeIndex = -1;
                        break;
                }
                // A name outside the seven listed gets -1, which leaves the drawable id unchanged,
                // while the name itself is still stored below.
                switch (shapeIndex) {
                    case 0:
                        this.activity.edgeModel.setBORDER_D_ID(2131231115);
                        break;
                    case 1:
                        this.activity.edgeModel.setBORDER_D_ID(2131231301);
                        break;
                    case 2:
                        this.activity.edgeModel.setBORDER_D_ID(2131231301);
                        break;
                    case 3:
                        this.activity.edgeModel.setBORDER_D_ID(2131231301);
                        break;
                    case 4:
                        this.activity.edgeModel.setBORDER_D_ID(2131231301);
                        break;
                    case 5:
                        this.activity.edgeModel.setBORDER_D_ID(2131231115);
                        break;
                    case 6:
                        this.activity.edgeModel.setBORDER_D_ID(2131231115);
                        break;
                    default:
                        break;
                }
                this.activity.edgeModel.setBORDER_SHAPE(shapeName);
                // The save follows both setters, so the stored drawable id and shape name are
                // written together.
                this.activity.saveModel();
                this.activity.statusView.setVisibility(android.view.View.VISIBLE);
                this.activity.hintView.setVisibility(android.view.View.VISIBLE);
                return;
        }
    }

    /**
     * Long clicks are ignored; picks are handled only in onColorChanged.
     */
    @Override
    public final void onItemLongClick(View view, int position) {
    }

    /**
     * Plain clicks are ignored as well.
     */
    @Override
    public final void onItemClick(View view, int position) {
    }
}
