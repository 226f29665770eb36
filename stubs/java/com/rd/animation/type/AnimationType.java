// Stand-in for PageIndicatorView's data classes (no registry serves the library): how the selection moves.
package com.rd.animation.type;

public enum AnimationType { NONE, WORM, THIN_WORM, DROP }
