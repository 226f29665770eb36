// Stand-in for the KBarcode library (no registry serves it): one detected barcode.
package uk.co.brightec.kbarcode;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String displayValue;
    private final int format;

    public Barcode(String displayValue, int format) {
        this.displayValue = displayValue;
        this.format = format;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFormat() {
        return format;
    }
}
