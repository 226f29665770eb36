package app.caselist.ui;

import O8.d_2;

/**
 * Presenter contract for the case list MVP pattern.
 */
public interface CaseListContract extends d_2 {
}
