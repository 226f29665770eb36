/*
 * Scroll listener whose mode 0 ignores scrolls; any other mode updates an r_2 owner from the
 * RecyclerView's scroll offsets and the owner's view ranges.
 */
package app.caselist.ui;

import androidx.recyclerview.widget.RecyclerView;

import x2.a0_2;
import x2.r_2;

public final class CaseScrollListener extends a0_2 {
    public final int mode;
    public final Object owner;

    @Override
    public final void a(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // In these modes the owner must be an r_2, or this cast throws ClassCastException.
                r_2 scroller = (r_2) this.owner;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int i2 = scroller.r;
                boolean z = true;
                int i3 = scroller.a;
                // t is true only when the vertical range exceeds r and r is at least a; u below
                // applies the same test horizontally with q and the horizontal range.
                scroller.t = computeVerticalScrollRange - i2 > 0 && i2 >= i3;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int i4 = scroller.q;
                if (!(computeHorizontalScrollRange - i4 > 0 && i4 >= i3)) {
                    z = false;
                }
                scroller.u = z;
                // When neither axis passes, g(0) is called unless v is already 0, and none of the
                // values below are computed.
                if (!scroller.t && !z) {
                    if (scroller.v != 0) {
                        scroller.g(0);
                    }
                    return;
                }
                float f;
                if (scroller.t) {
                    f = (float) i2;
                    // l is the offset plus half of r, scaled by r/range, and k is r*r/range capped
                    // at r. E.g. r=1000, range=4000, offset=1000 give l=(1000+500)*1000/4000=375
                    // and k=min(1000, 250)=250.
                    scroller.l = (int) ((((float) computeVerticalScrollOffset) + (f / 2.0f)) * f / computeVerticalScrollRange);
                    scroller.k = Math.min(i2, i2 * i2 / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    f = (float) i4;
                    scroller.o = (int) ((((float) computeHorizontalScrollOffset) + (f / 2.0f)) * f / computeHorizontalScrollRange);
                    // n uses integer division, so a range larger than q*q gives 0.
                    scroller.n = Math.min(i4, (i4 * i4) / computeHorizontalScrollRange);
                }
                // The offset variable is reused to hold v; g(1) runs only when v is 0 or 1.
                computeHorizontalScrollOffset = scroller.v;
                if (computeHorizontalScrollOffset == 0 || computeHorizontalScrollOffset == 1) {
                    scroller.g(1);
                    return;
                }
                return;
        }
    }

    public CaseScrollListener(Object obj, int i) {
        super();
        this.mode = i;
        this.owner = obj;
    }
}
