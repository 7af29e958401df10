/*
 * Enum of five notch variants; NoNotch is the first constant.
 */
package app.main;

public enum NotchType {
    NoNotch,
    uShapeNotch,
    vShapeNotch,
    displayHole,
    displayNotch
}
