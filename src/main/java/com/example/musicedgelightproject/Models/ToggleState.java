/*
 * Mutable pair of an enabled flag and an integer count.
 */
package com.example.musicedgelightproject.Models;

public final class ToggleState {

    public boolean enabled;
    public int count;

}
