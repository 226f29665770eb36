/*
 * Builds a string from literal segments that alternate with typed placeholders, formatting each
 * placeholder with Locale.US.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Locale;

public final class MessageTemplate {
    public ArrayList argumentKinds;

    public ArrayList segments;
    public ArrayList formats;

    /**
     * segments must hold one more entry than argumentKinds: segment k comes before placeholder k,
     * and the last segment closes the string. Kind 1 inserts str, kind 2 formats j, kind 3 formats
     * i and kind 4 formats j2 with formats[k]; any other kind inserts nothing. E.g. segments
     * ["a","b"], kinds [2], formats ["%d"] and j=7 give "a7b".
     */
    public String format(long j, long j2, int i, String str) {
        StringBuilder sb = new StringBuilder();
        int num = 0;
        while (num < this.argumentKinds.size()) {
            sb.append((String) this.segments.get(num));
            ArrayList arrayList = this.argumentKinds;
            if (((Integer) arrayList.get(num)).intValue() == 1) {
                sb.append(str);
            } else {
                if (((Integer) arrayList.get(num)).intValue() == 2) {
                    sb.append(String.format(Locale.US, (String) this.formats.get(num), new Object[]{Long.valueOf(j)}));
                } else if (((Integer) arrayList.get(num)).intValue() == 3) {
                    sb.append(String.format(Locale.US, (String) this.formats.get(num), new Object[]{Integer.valueOf(i)}));
                } else if (((Integer) arrayList.get(num)).intValue() == 4) {
                    sb.append(String.format(Locale.US, (String) this.formats.get(num), new Object[]{Long.valueOf(j2)}));
                }
            }
            num++;
        }
        // Appends the closing segment; with an empty argumentKinds the result is segments[0]
        // alone, and a segments list with no entry at this index throws IndexOutOfBoundsException.
        sb.append((String) this.segments.get(this.argumentKinds.size()));
        return sb.toString();
    }
}
