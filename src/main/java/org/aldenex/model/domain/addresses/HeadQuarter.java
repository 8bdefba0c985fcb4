package org.aldenex.model.domain.addresses;

/**
 * A row of the church home list: the category name and whether it is shown dimmed.
 */
public class HeadQuarter {

    private String name;
    private boolean alpha;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAlpha() {
        return alpha;
    }

    public void setAlpha(boolean alpha) {
        this.alpha = alpha;
    }
}
