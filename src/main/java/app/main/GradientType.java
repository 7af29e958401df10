/*
 * Enum of three gradient kinds: sweep, linear and radial.
 */
package app.main;

public enum GradientType {
    Sweep,
    Linear,
    Radial
}
