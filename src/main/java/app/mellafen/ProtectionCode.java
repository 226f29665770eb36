/*
 * Defines sixteen shared ProtectionCode constants, each built once when the class is initialized
 * and each wrapping one int value through the base class constructor. Callers can read a code by
 * its named constant instead of building a new one. The public constructor still lets other code
 * create instances with any int, and those are separate objects from the constants even when the
 * value is equal.
 */
package app.mellafen;

public final class ProtectionCode extends ProtectionCodeBase {
    public static final ProtectionCode CODE_45291047 = new ProtectionCode(45_291_047);
    public static final ProtectionCode CODE_44506749 = new ProtectionCode(44_506_749);
    public static final ProtectionCode CODE_64690214 = new ProtectionCode(64_690_214);
    public static final ProtectionCode CODE_209533833 = new ProtectionCode(209_533_833);
    public static final ProtectionCode CODE_477190884 = new ProtectionCode(477_190_884);
    public static final ProtectionCode CODE_1268968002 = new ProtectionCode(1_268_968_002);
    public static final ProtectionCode CODE_659382561 = new ProtectionCode(659_382_561);
    public static final ProtectionCode CODE_629780916 = new ProtectionCode(629_780_916);
    public static final ProtectionCode CODE_379769839 = new ProtectionCode(379_769_839);
    public static final ProtectionCode CODE_1115787534 = new ProtectionCode(1_115_787_534);
    public static final ProtectionCode CODE_859307284 = new ProtectionCode(859_307_284);
    public static final ProtectionCode CODE_1001443554 = new ProtectionCode(1_001_443_554);
    public static final ProtectionCode CODE_705651459 = new ProtectionCode(705_651_459);
    public static final ProtectionCode CODE_1564314755 = new ProtectionCode(1_564_314_755);
    public static final ProtectionCode CODE_1806586319 = new ProtectionCode(1_806_586_319);
    public static final ProtectionCode CODE_1293399086 = new ProtectionCode(1_293_399_086);

    /**
     * Passes the value unchanged to ProtectionCodeBase, which stores it in its final value field;
     * no range check is made, so zero, negative and duplicate values are all accepted.
     */
    public ProtectionCode(int value) {
        super(value);
    }

}
