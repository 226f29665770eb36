// Stand-in for PageIndicatorView's data classes (no registry serves the library): one frame of a selection animation.
package com.rd.animation.data;

public interface Value {}
