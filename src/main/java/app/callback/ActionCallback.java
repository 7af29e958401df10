package app.callback;

/** A `() -> Unit` callback handed to AppUtils.startServices/stopServices (implemented by ActivityInitCallback, ViewActionCallback). */
public interface ActionCallback extends kotlin.jvm.functions.Function0 {
}
