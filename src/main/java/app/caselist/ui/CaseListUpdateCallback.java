/*
 * A single callback type with two modes chosen at construction. In mode 0 it holds a CaseListView:
 * when b or d is called with 0 as the first argument, it calls n0(0) on that list's layout
 * manager. In mode 1 it holds a RecyclerView: calls to c, d, f and e queue entries built by j on
 * the view's d helper, tagged 4, 1, 2 and 8 in that order, and OR the same value into the helper's
 * a bit mask. Only an entry that makes the queue size 1 calls dispatchChanges, so later calls
 * while entries are still queued add no dispatch of their own.
 */
package app.caselist.ui;

import B1.v_2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import x2.O_2;

import y0.Q_2;

public final class CaseListUpdateCallback extends O_2 {
  public final int mode;
  public final ViewGroup target;

    @Override
    public void a() {
        // Only mode 1 acts here; it requests a layout only when d.i() returns false, and other
        // modes return without doing anything.
        switch (this.mode) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.h(null);
                recyclerView.U0.f = true;
                recyclerView.U(true);
                if (!recyclerView.d.i()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void b(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 acts only when the argument is 0, calling n0(0) on the list's layout
                // manager; any other value is ignored.
                if (i == 0) {
                    ((CaseListView) this.target).A.getLayoutManager().n0(0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void c(int i, int i2, Object obj) {
        switch (this.mode) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.h(null);
                v_2 adapterHelper = recyclerView.d;
                // Counts below 1 queue nothing; getClass() here only checks the helper for null.
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                }
                ((ArrayList) adapterHelper.c).add(adapterHelper.j(obj, 4, i, i2));
                adapterHelper.a |= 4;
                // Only the call that makes this the first queued entry dispatches. E.g. if c is
                // called twice before the queue changes, the second call finds size 2 and returns.
                if (((ArrayList) adapterHelper.c).size() == 1) {
                    dispatchChanges();
                    return;
                }
                return;
            default:
                // Modes other than 1 hand the call to the base class.
                super.c(i, i2, obj);
                return;
        }
    }

    @Override
    public final void d(int i, int i2) {
        // Unlike the other methods, d treats every mode except 0 the way mode 1 is treated.
        int i3 = this.mode;
        switch (i3) {
            case 0:
                if (i == 0) {
                    ((CaseListView) this.target).A.getLayoutManager().n0(0);
                    return;
                }
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.h(null);
                v_2 adapterHelper = recyclerView.d;
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                }
                ((ArrayList) adapterHelper.c).add(adapterHelper.j(null, 1, i, i2));
                adapterHelper.a |= 1;
                if (((ArrayList) adapterHelper.c).size() == 1) {
                    dispatchChanges();
                    return;
                }
                return;
        }
    }

    @Override
    public void e(int i, int i2) {
        switch (this.mode) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.h(null);
                v_2 adapterHelper = recyclerView.d;
                adapterHelper.getClass();
                // Equal positions queue nothing; otherwise an entry of type 8 with both positions
                // is queued.
                if (i != i2) {
                    ((ArrayList) adapterHelper.c).add(adapterHelper.j(null, 8, i, i2));
                    adapterHelper.a |= 8;
                    if (((ArrayList) adapterHelper.c).size() == 1) {
                        dispatchChanges();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void f(int i, int i2) {
        switch (this.mode) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.h(null);
                v_2 adapterHelper = recyclerView.d;
                if (i2 < 1) {
                    adapterHelper.getClass();
                    return;
                }
                ((ArrayList) adapterHelper.c).add(adapterHelper.j(null, 2, i, i2));
                adapterHelper.a |= 2;
                if (((ArrayList) adapterHelper.c).size() == 1) {
                    dispatchChanges();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void g() {
        switch (this.mode) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Mode 1 requests a layout only when c is non-null and the adapter exists and
                // reports canRestoreState().
                if (recyclerView.c != null) {
                    RecyclerView.Adapter adapter = recyclerView.l;
                    if (adapter != null && adapter.canRestoreState()) {
                        recyclerView.requestLayout();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * When s or r is false, z is set and a plain layout is requested; only when both are true is h
     * posted to run on the next animation frame.
     */
    public void dispatchChanges() {
        int[] iArr = RecyclerView.n1;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (!recyclerView.s || !recyclerView.r) {
            recyclerView.z = true;
            recyclerView.requestLayout();
            return;
        }
        WeakHashMap weakHashMap = Q_2.a;
        recyclerView.postOnAnimation(recyclerView.h);
    }

    /**
     * mode fixes the type target must have: a CaseListView for mode 0 and a RecyclerView for mode
     * 1 and for dispatchChanges; a mismatch throws ClassCastException at the casts.
     */
    public CaseListUpdateCallback(ViewGroup viewGroup, int i) {
        super();
        this.mode = i;
        this.target = viewGroup;
    }
}
