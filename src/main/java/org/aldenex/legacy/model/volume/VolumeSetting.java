package org.aldenex.legacy.model.volume;

/**
 * Current and maximum music stream volume, as read from the AudioManager.
 */
public class VolumeSetting {

    private int current;
    private int max;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
