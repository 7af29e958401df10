/*
 * Serializable record for one edge-light effect, holding a display name and either an EdgeModel or
 * a GradientConfig. Other listeners copy instances into MyApplication.appData and edit that copy
 * in place.
 */
package app.notification.listeners;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;

import java.io.Serializable;

public final class EdgeEffectData implements Serializable {

    /**
     * Set to the empty string by the GradientConfig constructors and left null by the no-argument
     * constructor.
     */
    public String name;

    /**
     * Filled only by the (EdgeModel, String) constructor. The seek-bar and preset code reads it
     * through MyApplication.appData.
     */
    public EdgeModel edgeModel;
    /**
     * Filled only by the GradientConfig constructors. NotifyMusicClickListener writes its
     * gradientType.
     */
    public GradientConfig templateModel;

    public EdgeEffectData(EdgeModel edgeModel, String name) {
        this.edgeModel = edgeModel;
        this.name = name;
    }

    public EdgeEffectData(GradientConfig templateModel) {
        this.templateModel = templateModel;
        this.name = "";
    }

    public EdgeEffectData(String str) {
        this.name = str;
    }

    public EdgeEffectData() {}

    public EdgeEffectData(GradientConfig templateModel, int i) {

        this.templateModel = templateModel;
        this.name = "";
    }

    public EdgeEffectData(String str, int i) {
        this.name = str;
    }
}
