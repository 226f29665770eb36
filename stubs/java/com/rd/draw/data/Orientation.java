// Stand-in for PageIndicatorView's data classes (no registry serves the library): the axis the dots run along.
package com.rd.draw.data;

public enum Orientation { HORIZONTAL, VERTICAL }
