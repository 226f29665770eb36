// Stand-in for PageIndicatorView's data classes (no registry serves the library): a worm with its own height.
package com.rd.animation.data.type;

public class ThinWormAnimationValue extends WormAnimationValue {
    private int height;

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
