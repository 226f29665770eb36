/*
 * Carries a label and two item lists on top of the parent payload's data and turns them into JSON.
 * toJson extends the parent's JSON object with one nested section: each non-empty list becomes a
 * sub-object filled by its items' writeTo calls, and the label is added beside them. Each JSON
 * key, and the error message, comes from running unscramble over a byte array and interning the
 * UTF-8 result, on every call. unscramble is a loop whose integer state picks the next step and
 * rewrites the data array in place. toJson throws JSONException unless label is set and at least
 * one list has items.
 */
package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import app.arrays.ArrayMath;
import app.bits.BitMixer;
import app.core.MultiAdapter;
import app.indexing.IndexMath;
import app.model.PayloadContext;
import app.support.CoreUtils;
import app.util.IndexUtil;
import app.util.RangeMath;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultPayload extends BasePayload {
    /**
     * Required by toJson; when null, serialization ends in a JSONException.
     */
    public final String label;
    /**
     * Both lists hold raw elements that toJson casts to JsonWritable, so any other element type
     * makes toJson throw ClassCastException.
     */
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    static {
        // Runs four decode-and-intern passes when the class loads; the strings are not stored.
        byte[] first = {};
        unscramble(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        unscramble(third, new byte[]{});
        new String(third, charset).intern();
        byte[] fourth = {};
        unscramble(fourth, new byte[]{});
        new String(fourth, charset).intern();
    }

    /**
     * Keeps the given list references as they are, so later changes by the caller show up in
     * toJson.
     */
    public ResultPayload(CalendarEventData calendarEventData, MultiAdapter multiAdapter, String label, ArrayList primaryItems, ArrayList secondaryItems, PayloadContext context, boolean z) {
        super(calendarEventData, multiAdapter, context, z);
        this.label = label;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    /**
     * Decodes {@code data} in place, using {@code key}.
     */
    public static void unscramble(byte[] data, byte[] key) {
        // Runs as a state machine: each pass mixes state into a selector, the switch runs one step
        // and sets the next state, and only the -1135475043 case leaves the loop.
        byte[] source = data;
        // These stay null until the setup case binds them to key and data; any step that reads
        // them before that would throw NullPointerException.
        byte[] keyBytes = null;
        // offset walks the 4-byte blocks; remainder and tailIndex track the bytes left after the
        // last full block.
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] dataBytes = null;
        while (true) {
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int a1 = CoreUtils.addThenSubtract(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            int i6 = (a1 ^ 0x264c5215) + (a1 & 0x264c5215) * 2;
            int flag = 1;
            // Set before the switch so that a step that breaks out, as the default case does,
            // continues from this same state.
            state = -365117735;
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Index i9 is length + (-tailIndex); 2 * (b1 | b) - (b1 ^ b) equals b1 +
                        // b, so two key bytes are summed into the caller's key array itself.
                        int length = dataBytes.length;
                        int i8 = 0 - tailIndex;
                        int i9 = (length ^ i8) + (length & i8) * 2;
                        byte b = keyBytes[i9];
                        int length1 = dataBytes.length;
                        int i10 = 0 - i8;
                        int i11 = i10 | length1;
                        byte b1 = keyBytes[IndexMath.combine(i10, 2, i11, length1 ^ i10 ^ i11)];
                        keyBytes[i9] = (byte) ((byte) ((byte) 2 * (byte) (b1 | b)) - (byte) (b1 ^ b));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes after the last full block; length 6 gives 2.
                        remainder = dataBytes.length % 4;
                        long l = remainder;
                        long l1 = 1;
                        // The signed compare shifted right by 31 is 1 only when l < l1, so this
                        // branch runs when remainder is 0.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Merges the four bytes at offset onward from both arrays into 32-bit
                        // words; with offset a multiple of 4, offset | 0xfffffffd is -3 and offset
                        // | 0xfffffffe is -2, so i10 is offset + 2 and i13 is offset + 1.
                        int a2 = CoreUtils.addThenSubtract(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte b = (byte) keyBytes[a2];
                        int i8 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i9 = offset - 1;
                        int i10 = i9 - (offset | 0xfffffffd);
                        int i11 = keyBytes[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int a3 = BitMixer.mix(i12, i8, 1, -1 - i12 | -1 - i8);
                        int i13 = i9 - (offset | 0xfffffffe);
                        int i14 = keyBytes[i13] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = i15 - 1 - (~a3 | i15);
                        int i17 = keyBytes[offset] & 0xff;
                        int a4 = BitMixer.mix(i16, i17, 1, -1 - i16 | -1 - i17);
                        byte b1 = (byte) dataBytes[a2];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = dataBytes[i10] & 0xff;
                        int i20 = (i19 * (~i19 & 0x10000) & ~i18) + i18;
                        int i21 = dataBytes[i13] & 0xff;
                        int i22 = i21 * (~i21 & 0x100);
                        int i23 = ~((~i22 | 0x3652d953 | i20) - (i22 & 0x3652d953 | i20));
                        int i24 = dataBytes[offset] & 0xff;
                        int i25 = ~((~i23 | 0x557285b4 | i24) - (i23 & 0x557285b4 | i24));
                        double d = a4;
                        // A comparison with NaN is always false, so the compare yields 1, 1 >>> 31
                        // is 0, and i26 equals a4.
                        int i26 = a4 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i27 = -1254002618 - (i26 & 2 | -1672003491 - i26);
                        int i28 = i27 + i25 - (i27 & i25) * 2;
                        // Writes the result back low byte first: offset, offset + 1, offset + 2,
                        // then index a2 for the top byte.
                        dataBytes[offset] = (byte) i28;
                        dataBytes[i13] = (byte) (i28 >>> 8);
                        dataBytes[i10] = (byte) (i28 >>> 16);
                        dataBytes[a2] = (byte) (i28 >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, moving to the next block; 0 becomes
                        // 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int i29 = 0 - dataBytes.length % 4;
                        long l = offset;
                        long l1 = RangeMath.combine(length & 2 | IndexUtil.combine(i29, length), i29 * 3);
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // Picks the next state by whether offset is still below the bound computed
                        // just above.
                        state = i30 != 0 ? -1605440657 : -365117735;
                        if (i30 != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, here length - length % 4, the
                        // bytes in full blocks; length 6 gives 4 and takes the block path, length
                        // 3 gives 0 and skips it.
                        int length = data.length;
                        int i8 = 0 - data.length % 4;
                        if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Binds the working references only now, with offset at the first block.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBytes.length;
                        int i8 = 0 - tailIndex;
                        int i9 = 0 - i8;
                        int length1 = dataBytes.length;
                        // All three indices reduce to length - tailIndex, and (b1 - b) + 2 * (~b1
                        // & b) equals b1 ^ b, so that data byte is XORed with the key byte at the
                        // same index; length 6 with tailIndex 2 targets index 4.
                        byte b = dataBytes[(length1 | i8) * 2 - (length1 ^ i8)];
                        int length2 = dataBytes.length;
                        byte b1 = keyBytes[(i8 ^ length2) + (length2 & i8) * 2];
                        dataBytes[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) 2 * (byte) (~b1 & b)));
                        remainder = ArrayMath.combine(tailIndex, 3, ~tailIndex * 2);
                        long l = tailIndex;
                        long l1 = 2;
                        // Moves to state -458924450 while tailIndex is below 2, otherwise to the
                        // common state.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = dataBytes.length;
                        int i8 = 0 - remainder;
                        // Comparing with NaN is always false, so flag stays 1 and the next state
                        // is -746753280.
                        double d = (byte) keyBytes[(length | i8) - (0x9dab291 & ~i8 & length) + ((i8 | 0x9dab291) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Hands remainder to the tail steps through tailIndex.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @Override // app.codec.BasePayload
    public final JSONObject toJson() throws JSONException {
        // Builds on the parent's object and returns that same instance with the section added.
        JSONObject json = super.toJson();
        String label = this.label;
        if (label != null) {
            ArrayList secondary = this.secondaryItems;
            ArrayList primary = this.primaryItems;
            // At least one list must have items; otherwise control falls through to the throw at
            // the end.
            if ((primary != null && !primary.isEmpty()) || (secondary != null && !secondary.isEmpty())) {
                JSONObject section = new JSONObject();
                if (primary != null && !primary.isEmpty()) {
                    JSONObject primaryJson = new JSONObject();
                    Iterator it = primary.iterator();
                    while (it.hasNext()) {
                        JsonWritable jsonWritable = (JsonWritable) it.next();
                        // Null entries are skipped; all items of a list write into one shared
                        // sub-object.
                        if (jsonWritable != null) {
                            jsonWritable.writeTo(primaryJson);
                        }
                    }
                    // Keys are decoded afresh on every call rather than cached.
                    byte[] primaryKey = {};
                    unscramble(primaryKey, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    section.put(new String(primaryKey, charset).intern(), primaryJson);
                }
                if (secondary != null && !secondary.isEmpty()) {
                    JSONObject secondaryJson = new JSONObject();
                    Iterator it2 = secondary.iterator();
                    while (it2.hasNext()) {
                        JsonWritable jsonWritable2 = (JsonWritable) it2.next();
                        if (jsonWritable2 != null) {
                            jsonWritable2.writeTo(secondaryJson);
                        }
                    }
                    byte[] secondaryKey = {};
                    unscramble(secondaryKey, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    section.put(new String(secondaryKey, charset).intern(), secondaryJson);
                }
                byte[] labelKey = {};
                unscramble(labelKey, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // The label goes into the section after the list sub-objects, under its own
                // decoded key.
                section.put(new String(labelKey, charset).intern(), label);
                byte[] sectionKey = {};
                unscramble(sectionKey, new byte[]{});
                // Nests the whole section in the parent's JSON under one more decoded key.
                json.put(new String(sectionKey, charset).intern(), section);
                return json;
            }
        }
        // Reached when label is null or both lists are null or empty; the decoded text becomes the
        // exception message.
        byte[] message = {};
        unscramble(message, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset).intern();
        throw new JSONException(text);
    }
}
