/*
 * Builds once at class load an array indexed by ReportType ordinal that gives Analysis through
 * ThreadCheck the case numbers 1 to 5, so code can switch on a ReportType.
 */
package brinolin;

public abstract class CrashReportTypeMap {
    public static final int[] $SwitchMap$brinolin$ReportType;

    static {
        int[] iArr = new int[ReportType.values().length];
        // Each store has its own try, so a constant missing from ReportType at run time leaves its
        // slot 0 instead of failing class initialization.
        try {
            iArr[ReportType.Analysis.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReportType.AnrReport.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReportType.CrashReport.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReportType.CrashShield.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReportType.ThreadCheck.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$brinolin$ReportType = iArr;
    }
}
