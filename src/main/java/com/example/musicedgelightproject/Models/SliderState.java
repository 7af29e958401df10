/*
 * Mutable pair of an active flag and an integer slider value.
 */
package com.example.musicedgelightproject.Models;

public final class SliderState {

    public boolean active;
    public int value;

}
