// Stand-in for the KBarcode library (no registry serves it): one detected barcode.
package uk.co.brightec.kbarcode;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String displayValue;

    public Barcode(String displayValue, int format) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
