package app.util2;

/**
 * Enum of the filter types
 */
public enum FilterType {

    /**
     * ordinal() differs from value here: COMPOSITE_FILTER is ordinal 0 but value 1.
     */
    COMPOSITE_FILTER(1), FIELD_FILTER(2), UNARY_FILTER(3), FILTERTYPE_NOT_SET(0);

    private final int value;

    private FilterType(int value) {
        this.value = value;
    }

}
