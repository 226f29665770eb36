// Stand-in for PageIndicatorView's data classes (no registry serves the library): the selected worm's span.
package com.rd.animation.data.type;

import com.rd.animation.data.Value;

public class WormAnimationValue implements Value {
    private int rectStart;
    private int rectEnd;

    public int getRectStart() { return rectStart; }
    public void setRectStart(int rectStart) { this.rectStart = rectStart; }
    public int getRectEnd() { return rectEnd; }
    public void setRectEnd(int rectEnd) { this.rectEnd = rectEnd; }
}
