/*
 * Enum naming three cutout shapes.
 */
package app.main;

public enum CutoutShape {
    Circular,
    RoundTopLeftHole,
    RoundWidthHeight
}
