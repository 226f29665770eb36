/*
 * Stores, loads and checks one secret key in a KeyStore, and reports through the SecureKeyChecker
 * methods whether that key exists and sits in secure hardware. The constructor accepts only a
 * KeyStore whose provider name equals a string computed at run time. createKey writes a 16-byte
 * key spec under the alias keySpec.fingerprint, using the algorithm, block mode and padding held
 * by keySpec2. isSecureHardware then runs loadSecretKey, getKeyInfo and checkKeyInfo before
 * reading KeyInfo. Key failures surface as CertificateError with a numeric code, and message,
 * provider and algorithm strings come from decodeStringBytes or decipherBytes, which rewrite byte
 * arrays in place.
 */
package app.codec;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import app.arith.ArrayMath;
import app.bitwise.BitOps;
import app.hashing.ClassNameHash;
import app.indexing.IndexMath;
import app.util.IndexUtil;
import app.mixing.Mixer;
import app.util.RangeMath;
import app.shifts.ShiftMath;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements SecureKeyChecker on top of a single alias. keyExists must succeed before any entry is
 * read, so a missing alias fails with a defined code rather than a null entry.
 */
public class KeystoreKeyManager implements SecureKeyChecker {

    /**
     * Assigned only after the provider-name check passes. Every alias lookup and write in this
     * class goes through it.
     */
    public final KeyStore keyStore;
    /**
     * Its fingerprint field is the alias passed to containsAlias, entryInstanceOf, getEntry and
     * setEntry.
     */
    public final app.codec.Fingerprint keySpec;
    /**
     * Holds the same constructor argument as keySpec. Its result field is cast to String and used
     * as the key algorithm in createKey and checkKeyInfo. Its ready and executor fields supply the
     * block mode and the padding.
     */
    public final Fingerprint keySpec2;

    static {
        // Runs once at class load: it decodes a byte array in place and interns the UTF-8 string,
        // keeping no reference. An exception from the decoder here would fail class
        // initialization.
        byte[] _sk = new byte[]{};
        decodeStringBytes(_sk, new byte[]{});
        new String(_sk, StandardCharsets.UTF_8).intern();
    }

    /**
     * keySpec is stored before the check. keyStore and keySpec2 are final and are assigned only on
     * the accepted branch, so a rejected KeyStore leaves no usable object.
     */
    public KeystoreKeyManager(app.codec.Fingerprint keySpec2, KeyStore keyStore) {
        this.keySpec = keySpec2;
        byte[] _sk = new byte[]{};
        decodeStringBytes(_sk, new byte[]{});
        // equals is called on the decoded string, not on the provider name. A mismatch throws
        // IllegalArgumentException with a second decoded message.
        if (!new String(_sk, StandardCharsets.UTF_8).intern().equals(keyStore.getProvider().getName())) {
            byte[] _msg = new byte[]{};
            decodeStringBytes(_msg, new byte[]{});
            String errStr = new String(_msg, StandardCharsets.UTF_8).intern();
            throw new IllegalArgumentException(errStr);
        } else {
            this.keyStore = keyStore;
            this.keySpec2 = keySpec2;
        }
    }

    /**
     * Asks the SecretKeyFactory for the key's own algorithm, from a provider named by a decoded
     * string, for the key's KeyInfo. If the factory cannot produce that spec, wrapInvalidKeySpec
     * maps it to code -7778. A missing algorithm or provider, or a ProviderException, maps to
     * -7773 through wrapException.
     */
    public static KeyInfo getKeyInfo(SecretKey secretKey) throws CertificateError {
        try {
            String algorithm = secretKey.getAlgorithm();
            byte[] _sk = new byte[]{};
            // decipherBytes rewrites _sk in place, so the provider string is built only after it
            // returns.
            decipherBytes(_sk, new byte[]{});
            String provider = new String(_sk, StandardCharsets.UTF_8).intern();
            // getKeySpec is declared to return KeySpec, hence the cast to KeyInfo.
            return (KeyInfo) SecretKeyFactory.getInstance(algorithm, provider).getKeySpec(secretKey, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            throw wrapInvalidKeySpec(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e2) {
            throw wrapException(e2);
        }
    }

    // Decodes the bytes of output in place, using factor as key material.
    public static void decodeStringBytes(byte[] output, byte[] factor) {
        // Every constant below comes from the length of this class's fully qualified name or from
        // ClassNameHash.mix of this class. Renaming or moving the class can therefore change all
        // of them.
        int notLen = ~KeystoreKeyManager.class.getName().length();
        // index starts at a value derived from the name length. It is later reassigned and used
        // both as a byte offset into output and as a schedule slot.
        int index = (~((KeystoreKeyManager.class.getName().length() | 0x42fdd19 | notLen)
                - (notLen | KeystoreKeyManager.class.getName().length() & 0xfbd022e6)) & 0x8a042208)
                + (KeystoreKeyManager.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int hashSeed = ClassNameHash.mix(-1, KeystoreKeyManager.class);
        // limit bounds the block loop tested in case -2143294076. Case 998066383 reassigns it to
        // output.length minus a remainder, so that loop covers only whole blocks.
        int limit = (hashSeed | 0x954fecc5) - ((0x14decc5 | hashSeed) ^ 0x9402a001)
                + ((KeystoreKeyManager.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right hold the two halves of the block in progress. Every store into them goes
        // through a short cast, so they wrap to the signed 16-bit range.
        int left = ((~KeystoreKeyManager.class.getName().length() | 0xdda24923) & 0x10824042)
                + (KeystoreKeyManager.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~KeystoreKeyManager.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (KeystoreKeyManager.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumPart = (~KeystoreKeyManager.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int baseLength = KeystoreKeyManager.class.getName().length();
        // sum is a per-block running value: case -1809249287 resets it and case -2038999444 moves
        // it once per round. It is also narrowed to short on update.
        int sum = 0x9b7d9791 ^ (0x1b101411 & baseLength ^ 0x80400590) + (baseLength & 0x410) + sumPart;
        // round counts the steps applied to the current block. Case 2093236949 compares it with a
        // bound to choose between another round and writing the block back.
        int round = (~KeystoreKeyManager.class.getName().length() | 0xffefbfff) + 689325073
                + (KeystoreKeyManager.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int statePart = (~KeystoreKeyManager.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = KeystoreKeyManager.class.getName().length();
        // state picks the switch case on each pass, and the method returns only when state reaches
        // 1314339506.
        int state = statePart + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Any case that indexes schedule would throw NullPointerException if it were reached
        // before case -1740520186 allocates it.
        short[] schedule = null;
        // Each pass runs one case. Cases that break set nextBase and nextKey, and their XOR
        // becomes the next state. Cases that continue have already assigned state themselves.
        while (true) {
            int nextBase;
            int nextKey;
            int jumpBase;
            int jumpRest;
            int jumpMask;
            int jumpValue;
            int jumpKey;
            switch (state) {
                // Block-loop test. While index is below limit it computes a new state and
                // continues; otherwise it leaves through nextBase and nextKey.
                case -2143294076:
                    {
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        if (index < limit) {
                            int lenBits = KeystoreKeyManager.class.getName().length() & 0x10001102 | 0x11001200;
                            int negPart = -((inverted | 0xa365f19a) - ((0xa365f098 | inverted) ^ 0x20004192));
                            state = 0xa529586b ^ (~negPart & lenBits) * 2 - (negPart ^ lenBits);
                            continue;
                        }
                        nextBase = ((inverted | 0xd3761f18) & 0x91010410)
                                + (KeystoreKeyManager.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One round on the current block. right is updated from left, sum and schedule
                // words, then left from the new right, sum and more schedule words. Finally sum
                // moves by a derived delta and round increases by one.
                case -2038999444:
                    {
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        int shiftPart = (0x9a04001 & (KeystoreKeyManager.class.getName().length() & ~inverted & 0x2f85c3d8)
                                + 797295576 + inverted
                                - ((KeystoreKeyManager.class.getName().length() | inverted) & 0x2f85c3d8))
                                + (KeystoreKeyManager.class.getName().length() & 0x80200029 | 0x800000ac);
                        // In the trailing expression, + binds tighter than ^, so the shifted value
                        // is XORed with left + sum before the short cast.
                        int mixLeft = (short) ((left << BitOps.merge(shiftPart | 0x89a040a9, -1985986391, shiftPart))
                                + schedule[((~KeystoreKeyManager.class.getName().length() | 0xbf452a29) & 0x4045f890)
                                + (KeystoreKeyManager.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2])
                                ^ left + sum;
                        int flipped = ~KeystoreKeyManager.class.getName().length();
                        int shiftedLeft = left >>> ((~((KeystoreKeyManager.class.getName().length() | 0x255d135a | flipped)
                                - (KeystoreKeyManager.class.getName().length() & 0xdaa2eca5 | flipped)) & 0x3910d911)
                                + (KeystoreKeyManager.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = schedule[((~KeystoreKeyManager.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (KeystoreKeyManager.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShift = -shiftedLeft;
                        int orPart = negShift | keyWord;
                        // blend equals keyWord + shiftedLeft, by the identity (a|b) - 2a + (a&b) =
                        // b - a with a = -shiftedLeft. Example: shiftedLeft 3 and keyWord 5 give
                        // orPart -3, so blend is -3 + 6 + 5 = 8.
                        int blend = orPart - negShift * 2 + (negShift ^ keyWord ^ orPart);
                        // Simplifies to -(blend ^ mixLeft). Example: blend 1 and mixLeft 0 give 1
                        // - 0 + 2 - 2 = 1, so mixed is -1.
                        int mixed = -(blend - mixLeft - (blend | ~mixLeft) * 2 - 2);
                        // right is combined with mixed through RangeMath and IndexMath and
                        // narrowed to short before left is updated. Because the left update reads
                        // right, this order matters.
                        right = (short) RangeMath.combine(right, 3, -(IndexMath.combine(right, mixed) | mixed & 2), 1);
                        int shiftBase = (~KeystoreKeyManager.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftBits = KeystoreKeyManager.class.getName().length() & 0x20c60649 | 0x401044a;
                        // The new left subtracts a mix built from the updated right, sum and two
                        // more schedule words. It is narrowed to short twice, once inside and once
                        // on the result.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftBits & shiftBase) + (shiftBase | shiftBits)))
                                + schedule[((~KeystoreKeyManager.class.getName().length() | 0xc40a2f76) & 0x9220045)
                                + (KeystoreKeyManager.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075])
                                ^ (sum | right)
                                - (KeystoreKeyManager.class.getName().length() & ~right & sum)
                                + ((KeystoreKeyManager.class.getName().length() | right) & sum)
                                ^ (right >>> (((~KeystoreKeyManager.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (KeystoreKeyManager.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + schedule[((~KeystoreKeyManager.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (KeystoreKeyManager.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int deltaBase = (~KeystoreKeyManager.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int deltaBits = KeystoreKeyManager.class.getName().length() & 0x1812164e | 0x10024046;
                        int negDelta = -deltaBase;
                        // deltaMix equals deltaBits + deltaBase, because 2*(~a&b) - (a^b) = b - a
                        // with a = -deltaBase.
                        int deltaMix = (~negDelta & deltaBits) * 2 - (negDelta ^ deltaBits);
                        sum = (short) (sum - ((0x64cd3706 & deltaMix) * 2 + (-1691170567 - deltaMix)));
                        round++;
                        nextBase = ((~KeystoreKeyManager.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (KeystoreKeyManager.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Loads one block. Two output bytes at index plus offsets are masked and shifted
                // into left, and two more into right. It then resets sum and round for the block,
                // and jumps without using nextBase and nextKey.
                case -1809249287:
                    {
                        byte firstByte = output[(((~KeystoreKeyManager.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (KeystoreKeyManager.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int lowMask = ((~KeystoreKeyManager.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (KeystoreKeyManager.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int hashedByte = ClassNameHash.mix(firstByte, KeystoreKeyManager.class)
                                + (KeystoreKeyManager.class.getName().length() & lowMask);
                        int lowPart = (KeystoreKeyManager.class.getName().length() | lowMask) - (firstByte | lowMask) + hashedByte;
                        int secondOffset = ((~KeystoreKeyManager.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (KeystoreKeyManager.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index equals secondOffset + index, since (a&b)*2 + (a^b) = a + b.
                        // Example: offset 1 and index 4 give 0 + 5 = 5.
                        byte secondByte = output[(secondOffset & index) * 2 + (secondOffset ^ index)];
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        int hashedMask = ClassNameHash.mix(0x21e66ae5 | inverted, KeystoreKeyManager.class)
                                + (KeystoreKeyManager.class.getName().length() & 0x82840061);
                        left = (short) ((secondByte & (0x8b85418e ^ (KeystoreKeyManager.class.getName().length() | 0x82840061)
                                - (inverted | 0xa3e66ae5) + hashedMask
                                + (KeystoreKeyManager.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~KeystoreKeyManager.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (KeystoreKeyManager.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int flipped = ~KeystoreKeyManager.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~flipped & 0xde072d27) + flipped | 0x797d4fbc) - 2038255548
                                + (KeystoreKeyManager.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orPart = negIndex | thirdOffset;
                        // The index equals thirdOffset + index, by (a|b) - 2a + (a&b) = b - a with
                        // a = -index.
                        byte thirdByte = output[orPart - negIndex * 2 + (thirdOffset ^ negIndex ^ orPart)];
                        int complement = ~KeystoreKeyManager.class.getName().length();
                        int maskBase = (0xf41909d4 | complement) - 1591672428 - (complement | 0xf53909d4);
                        int maskBits = KeystoreKeyManager.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdPart = thirdByte & (0xb1611903 ^ (maskBits | maskBase)
                                - (KeystoreKeyManager.class.getName().length() & ~maskBase & maskBits)
                                + (maskBits & (maskBase | KeystoreKeyManager.class.getName().length())));
                        int fourthBase = (~KeystoreKeyManager.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthBits = KeystoreKeyManager.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthPart = output[(0x20846942 ^ (fourthBits & fourthBase) + (fourthBase | fourthBits)) + index]
                                & (((~KeystoreKeyManager.class.getName().length() | 0x47df7d9) & 0x4a0c04a9)
                                + (KeystoreKeyManager.class.getName().length() & 0x4a801160 | 0xa0801940) ^ 0xea8c1d16);
                        int nameLength = KeystoreKeyManager.class.getName().length();
                        right = (short) (thirdPart | fourthPart << (((0x6a0f8294 | ~nameLength - nameLength + nameLength) & 0x1ab35a6e)
                                + (KeystoreKeyManager.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int onesComplement = ~KeystoreKeyManager.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | onesComplement) + 311432716 - (onesComplement | 0xbff617ec)
                                + (KeystoreKeyManager.class.getName().length() & 0x10500249 | 0xc0400841);
                        int negatedLength = ~KeystoreKeyManager.class.getName().length();
                        int roundBase = 0x540a0512 & (KeystoreKeyManager.class.getName().length() & ~negatedLength & 0x56e9daf)
                                + 91135407 + negatedLength
                                - ((negatedLength | KeystoreKeyManager.class.getName().length()) & 0x56e9daf);
                        int roundBits = KeystoreKeyManager.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundBase;
                        // round restarts at a derived value for each new block, so the round bound
                        // in case 2093236949 applies per block.
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        jumpBase = (~KeystoreKeyManager.class.getName().length() | 0xdfefffff) - -806798471
                                + (KeystoreKeyManager.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpRest = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // Equals jumpBase ^ 1174056570, because jumpMask is the complement of that
                        // constant and 2*(b&~k) + k - b = b ^ k. Example: b 6 and k 3 give 8 + 3 -
                        // 6 = 5 = 6 ^ 3.
                        state = (jumpBase & jumpMask) * 2 + jumpRest;
                        continue;
                    }
                // Allocates the schedule array and resets index to its first slot before the
                // schedule-fill case runs. The next state is jumpKey ^ jumpValue.
                case -1740520186:
                    {
                        schedule = new short[((~KeystoreKeyManager.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (KeystoreKeyManager.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~KeystoreKeyManager.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (KeystoreKeyManager.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int highPart = (~KeystoreKeyManager.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0x10006009;
                        jumpValue = (KeystoreKeyManager.class.getName().length() & ~lenBits & 0x406008) + 4218888 + lenBits
                                - ((lenBits | KeystoreKeyManager.class.getName().length()) & 0x406008) + highPart;
                        jumpKey = 434661073;
                        state = jumpKey ^ jumpValue;
                        continue;
                    }
                // Fills one schedule slot from two factor bytes. lowByte is read at offsetMask *
                // index, because (~i&m)*(~m&i) + (m&i)*(m|i) = m*i; for m 2 and i 3 this gives 0 +
                // 6 = 6. highByte is read at a derived multiple of index plus an offset, so factor
                // must be long enough for every slot.
                case -1489518479:
                    {
                        int nameLength = KeystoreKeyManager.class.getName().length();
                        int offsetMask = (0x85a08468 & 516782023 - nameLength + (-(-1 - nameLength) - 1 | 0xe1328838))
                                + (KeystoreKeyManager.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int lowByte = factor[(~index & offsetMask) * (~offsetMask & index) + (offsetMask & index) * (offsetMask | index)]
                                & (((~KeystoreKeyManager.class.getName().length() | 0x8fb561ca) & 0xd4011a85)
                                + (KeystoreKeyManager.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        int scaleBits = KeystoreKeyManager.class.getName().length() & 0x2203110 | 0x200d300;
                        int negScale = -(0x4622098 & (~inverted & 0x965780aa) + inverted);
                        byte highByte = factor[(0x662f39a ^ (~negScale & scaleBits) * 2 - (negScale ^ scaleBits)) * index
                                + ((ClassNameHash.mix(-1, KeystoreKeyManager.class) | 0xfff7dfff) - -67641369
                                + (KeystoreKeyManager.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int flipped = ~KeystoreKeyManager.class.getName().length();
                        int highPart = (highByte & ((0x279022c0 & flipped + 1314070430 - (flipped & 0x4e531f9e))
                                + (KeystoreKeyManager.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassNameHash.mix(-1, KeystoreKeyManager.class) | 0xfdfffffe) - -1107366402
                                + (KeystoreKeyManager.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so the slot holds the shifted high byte
                        // combined with the masked low byte. Example: 0x300 and 0x41 give 0x341.
                        schedule[index] = (short) ((highPart ^ lowByte) + (lowByte & highPart));
                        index++;
                        nextBase = ((ClassNameHash.mix(-1, KeystoreKeyManager.class) | 0xf60b90ce) & 0x4505ac40)
                                + (KeystoreKeyManager.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // Handles trailing bytes outside whole blocks. It XORs output[length - index] in
                // place with factor[index % K], where K is a derived modulus; the write index
                // simplifies to the same length - index. Example: length 10 and index 2 read and
                // rewrite output[8].
                case -473033593:
                    {
                        int outputLength = output.length;
                        int negIndex = -index;
                        int negLength = -outputLength;
                        int orPart = negLength | negIndex;
                        byte sourceByte = output[output.length - index];
                        int nameLength = KeystoreKeyManager.class.getName().length();
                        output[orPart - negLength * 2 + (negLength ^ negIndex ^ orPart)] = (byte) (sourceByte ^ factor[index
                                % (((0xcb9e47bd | nameLength - 1 - nameLength * 2) & 0x58d38068)
                                + (KeystoreKeyManager.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // index counts down, so successive passes move forward through the tail.
                        // Case 1734050766 stops the walk once index is no longer positive.
                        index--;
                        int hashedPart = (ClassNameHash.mix(-1, KeystoreKeyManager.class) | 0x6d1bd13) & 0x468d5000;
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0x400c4082;
                        nextBase = ArrayMath.combine(lenBits, 0xeffdfb7c | -lenBits - 1, 268567684, hashedPart);
                        nextKey = 836032333;
                        break;
                    }
                // Schedule-fill loop test. Below the derived bound it returns to filling;
                // otherwise it moves on.
                case 766056152:
                    {
                        int highPart = (~KeystoreKeyManager.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLength = KeystoreKeyManager.class.getName().length();
                        int lowPart = nameLength + 84675108 - (nameLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~lowPart & 0x24440d24) + lowPart + highPart)) {
                            int stateBase = (~KeystoreKeyManager.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int stateBits = KeystoreKeyManager.class.getName().length() & 0x10025821 | 0xa1888;
                            nextBase = ShiftMath.combine(stateBase | stateBits, 2, ~stateBase ^ stateBits);
                            nextKey = -717449014;
                            break;
                        }
                        nextBase = ((~KeystoreKeyManager.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (KeystoreKeyManager.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                // index becomes output.length modulo a derived value, which is the count of
                // trailing bytes the XOR case then walks.
                case 974072829:
                    {
                        int outputLength = output.length;
                        int highPart = (~KeystoreKeyManager.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0xf006550 | 0x65003700;
                        int negPart = -highPart;
                        index = outputLength % (0x6f267ff2 ^ (~negPart & lenBits) - (negPart & ~lenBits));
                        nextBase = ((~KeystoreKeyManager.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (KeystoreKeyManager.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                // Resets index and sets limit to output.length minus its remainder by a derived
                // modulus, so no block read runs past the last whole block.
                case 998066383:
                    index = ((ClassNameHash.mix(-1, KeystoreKeyManager.class) | 0x12b95885) & 0x16208a48)
                            + ((KeystoreKeyManager.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = output.length - output.length % (((~KeystoreKeyManager.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (KeystoreKeyManager.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~KeystoreKeyManager.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (KeystoreKeyManager.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                // The only exit; output has been rewritten in place by this point.
                case 1314339506:
                    return;
                // Tail-walk test: a positive index continues the XOR case, while zero or below
                // jumps on through jumpKey ^ jumpValue.
                case 1734050766:
                    {
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        if (index > 0) {
                            int nameLength = KeystoreKeyManager.class.getName().length();
                            nextBase = ((inverted | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLength + 402735200 - (nameLength | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int lenBits = KeystoreKeyManager.class.getName().length() & 0x1120000 | 0x21004004;
                        int negPart = -((inverted | 0x5a0ddfdd) & 0x18120300);
                        jumpValue = (~negPart & lenBits) - (negPart & ~lenBits);
                        jumpKey = 2001041846;
                        state = jumpKey ^ jumpValue;
                        continue;
                    }
                // Writes the block back. Four output bytes at index plus offsets receive masked
                // and shifted pieces of left and right, then index advances by four.
                case 1771480224:
                    {
                        output[(((~KeystoreKeyManager.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (KeystoreKeyManager.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~KeystoreKeyManager.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((KeystoreKeyManager.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~KeystoreKeyManager.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (KeystoreKeyManager.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftBase = (~KeystoreKeyManager.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLength = KeystoreKeyManager.class.getName().length();
                        output[secondIndex] = (byte) (left
                                >> (shiftBase + (nameLength + 558960896 - (nameLength | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~KeystoreKeyManager.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (KeystoreKeyManager.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdBase = ((~KeystoreKeyManager.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (KeystoreKeyManager.class.getName().length() & 0x30024 | 0x801010e0);
                        int maskBase = (~KeystoreKeyManager.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthCopy = KeystoreKeyManager.class.getName().length();
                        int maskBits = ~((0x38b80309 & lengthCopy) + 276825601 - (lengthCopy & 0x10800201));
                        int negMask = -maskBase;
                        // The mask is built through Mixer.combine before being ANDed with right,
                        // so the byte written depends on that helper.
                        output[-2009917962 - thirdBase - (~thirdBase | 0x883315f6) * 2 - 2 + index] = (byte) ((Mixer.combine(~negMask, maskBits, 2,
                                maskBits + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~KeystoreKeyManager.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (KeystoreKeyManager.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        int hashedShift = ClassNameHash.mix(0x4763fdfc | inverted, KeystoreKeyManager.class)
                                + (KeystoreKeyManager.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (KeystoreKeyManager.class.getName().length() | 0x2831c0e0)
                                - (inverted | 0x6f73fdfc)
                                + hashedShift + (KeystoreKeyManager.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteBase = (~KeystoreKeyManager.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteBits = KeystoreKeyManager.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByte = -byteBase;
                        output[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByte & byteBits) - (negByte & ~byteBits)));
                        index += 4;
                        nextBase = ((~KeystoreKeyManager.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (KeystoreKeyManager.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                // Round test. Below the bound, state becomes jumpBase ^ 1287294623 by the same
                // identity as in case -1809249287; otherwise it proceeds to write the block back.
                case 2093236949:
                    {
                        if (round < (((~KeystoreKeyManager.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (KeystoreKeyManager.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~KeystoreKeyManager.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (KeystoreKeyManager.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpRest = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpRest;
                            continue;
                        }
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        nextBase = (0x4411012e & -1207265904 + inverted + (-inverted - 1 | 0x47f56a70))
                                + (KeystoreKeyManager.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Taken for any state not listed, including the starting one. Its next state is
                // computed through RangeMath and IndexMath.
                default:
                    {
                        int inverted = ~KeystoreKeyManager.class.getName().length();
                        int stateBase = (0xed53ecfc | inverted) + 45165696 - (inverted | 0xeff3ecfc);
                        nextBase = RangeMath.combine(stateBase, 3, -IndexMath.combine(stateBase,
                                KeystoreKeyManager.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Reached only by cases that break; cases that continue skip this assignment.
            state = nextBase ^ nextKey;
        }
    }

    /**
     * Builds code -7778 with a decoded message. loadSecretKey and getKeyEntry call it with null,
     * so the cause may be absent.
     */
    public static CertificateError wrapInvalidKeySpec(InvalidKeySpecException invalidKeySpecException) {
        byte[] _sk = new byte[]{};
        decodeStringBytes(_sk, new byte[]{});
        String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
        return new CertificateError(-7778, errStr, invalidKeySpecException);
    }

    /**
     * Initializes a Cipher for encryption with key and then drops it. The only visible effect is
     * whether init throws, which loadSecretKey uses to classify the key.
     */
    public static void initCipher(SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] _sk = new byte[]{};
        decipherBytes(_sk, new byte[]{});
        String algorithm = new String(_sk, StandardCharsets.UTF_8).intern();
        Cipher.getInstance(algorithm).init(Cipher.ENCRYPT_MODE, key);
    }

    // Transforms input in place with key; the key array is modified as well.
    public static void decipherBytes(byte[] input, byte[] key) {
        // source aliases input rather than copying it, so the caller's array is rewritten.
        byte[] source = input;
        byte[] keyBytes = null;
        // Starting state. The dispatch value in the switch is derived from state on each pass, not
        // taken from it directly.
        int state = -1003175592;
        int remaining = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] target = null;
        while (true) {
            // Equals state << 24: the first product keeps bit 24 when it is set, and the second
            // product shifts the remaining bits when it is clear.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMix = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int stateFold = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            // hasBlocks is reset to 1 on every pass; only the setup case clears it.
            int hasBlocks = 1;
            // Preset next state. A case that continues without assigning state runs next with this
            // value, as cases 1429728656 and 1879000533 do on one branch each.
            state = -1216566512;
            switch (0xbdd888e4 ^ ~stateFold + (stateFold | 1) * 2) {
                // Starts tail processing by copying remaining into tailIndex.
                case -1922532006:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) keyBytes[IndexUtil.combine(targetLength & 2
                                | IndexMath.combine(negRemaining, targetLength), negRemaining * 3)];
                        // Every comparison with NaN is false, so the ternary gives 1 for any
                        // probe. The test <= -1 fails and state becomes 935800592, but the
                        // keyBytes read above still runs and can throw if its index is out of
                        // range.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                // Setup. It decides whether any whole four-byte word exists, points keyBytes at
                // key and target at the input, and starts position at 0.
                case -1486048729:
                    {
                        int inputLength = input.length;
                        int tail = 0 - (0 - input.length % 4);
                        // The left side simplifies to inputLength - tail. Length 6 gives 6 - 2 =
                        // 4, so hasBlocks stays 1; length 3 gives 0, so hasBlocks becomes 0.
                        if ((inputLength & ~tail) - (~inputLength & tail) <= 0) {
                            hasBlocks = 0;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        // keyBytes is indexed at the same offsets as target, so key must be at
                        // least as long as the parts of input that are read.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                // Updates one key byte. keyIndex simplifies to target.length - tailIndex, and the
                // new value is current + neighbour modulo 256, because (n ^ ~c) + 2*(n|c) + 1 = n
                // + c.
                case -497756741:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (targetLength | negTail) * 2 - (targetLength ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int lengthCopy = target.length;
                        byte neighbour = keyBytes[(negTail | lengthCopy) - (0x45569591 & ~negTail & lengthCopy)
                                + ((negTail | 0x45569591) & lengthCopy)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (neighbour ^ ~current)
                                + (byte) ((byte) 2 * (byte) (neighbour | current))) + (byte) 1);
                        break;
                    }
                // Transforms one little-endian four-byte word at position, reading key and target
                // bytes at the same four offsets.
                case 256719606:
                    {
                        // For a position that is a multiple of 4, position | 0xfffffffc is -4, so
                        // highIndex is position + 3. Example: position 0 gives 3 and position 4
                        // gives 7. midIndex works out to position + 2 and lowIndex to position +
                        // 1.
                        int highIndex = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // Equals keyHigh << 24 with keyHigh sign-extended, by the same bit-24
                        // split used for stateHigh.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int nextPair = position + 2;
                        int midIndex = nextPair - (position & 2);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        // For a value from 0 to 255, bit 16 of ~keyMid is always set, so
                        // keyMidWord is keyMid << 16. Example: 0x12 becomes 0x120000. keyLowWord
                        // below is likewise keyLow << 8.
                        int keyMidWord = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ArrayMath.combine(keyMidWord, keyHighWord, 1, -1 - keyMidWord | -1 - keyHighWord);
                        int lowIndex = nextPair + (-1 - position | 0xfffffffe);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyLowWord = keyLow * (~keyLow & 0x100);
                        // keyPartial simplifies to keyLowWord | keyUpper, since -(~b | a) = (b &
                        // ~a) + 1.
                        int keyPartial = keyLowWord - 1 - (~keyUpper | keyLowWord);
                        int keyFirst = keyBytes[position] & 0xff;
                        int keyWord = ~((keyFirst | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyFirst));
                        byte targetHigh = (byte) target[highIndex];
                        int targetHighWord = (targetHigh & 0x1000000) * (targetHigh | 0x1000000)
                                + (targetHigh & 0xfeffffff) * (~targetHigh & 0x1000000);
                        int targetMid = target[midIndex] & 0xff;
                        int targetMidWord = targetMid * (~targetMid & 0x10000);
                        int targetLow = target[lowIndex] & 0xff;
                        int targetLowWord = targetLow * (~targetLow & 0x100);
                        int targetFirst = target[position] & 0xff;
                        double keyProbe = keyWord;
                        // Every comparison with NaN is false, so the ternary is 1 and 1 >>> 31 is
                        // 0; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                        // targetHighWord has its low two bits clear, so targetHighWord & 2 is 0
                        // and dataUpper is targetHighWord offset by a fixed constant.
                        int dataUpper = -659933419 - (targetHighWord & 2 | 1983400305 - targetHighWord);
                        // Simplifies to dataUpper + targetMidWord, since ~(m ^ u) + 2*(u|m) + 1 =
                        // u + m.
                        int dataPartial = (~targetMidWord ^ dataUpper) + (dataUpper | targetMidWord) * 2 + 1;
                        // Adds targetFirst by the identity a + b = (a ^ b) + 2*(a & b).
                        int dataMixed = (dataPartial ^ targetFirst) + (dataPartial & targetFirst) * 2;
                        // Adds targetLowWord: the two masked terms cancel except for the shared
                        // bits, leaving (a|b) + (a&b).
                        int dataWord = (dataMixed | targetLowWord) - (0x8249843b & ~targetLowWord & dataMixed)
                                + ((targetLowWord | 0x8249843b) & dataMixed);
                        int result = BitOps.merge(shiftedKey | dataWord, shiftedKey, dataWord);
                        // Writes the result back little-endian, with the low byte at position and
                        // the high byte at position + 3, matching the offsets it was read from.
                        target[position] = (byte) result;
                        target[lowIndex] = (byte) (result >>> 8);
                        target[midIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // Advances position by 4, since (p ^ 4) + 2*(p & 4) = p + 4. Example: 4
                        // gives 0 + 8 = 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int targetLength = target.length;
                        int negTail = 0 - target.length % 4;
                        long nextPosition = position;
                        // blockEnd simplifies to length - length % 4. Example: length 10 gives 8,
                        // so bytes 8 and 9 are left for the tail cases.
                        long blockEnd = (targetLength | negTail) * 2 - (targetLength ^ negTail);
                        // The comparison yields -1 only when nextPosition is below blockEnd; -1
                        // >>> 31 & 1 is 1, so more is 1 exactly then.
                        int more = (nextPosition < blockEnd ? -1 : nextPosition == blockEnd ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                // none is 1 when no tail bytes exist, and that path continues with the preset
                // state from the top of the loop. Otherwise state becomes -1058029970.
                case 1429728656:
                    {
                        remaining = target.length % 4;
                        long remainingWide = remaining;
                        long one = 1;
                        int none = (remainingWide < one ? -1 : remainingWide == one ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Transforms one tail byte in place. All three index expressions reduce to
                // target.length - tailIndex. Since ~k + 2*(k|1) = k ^ 1, the new byte is keyByte ^
                // current. Example: key 5 gives ~5 + 10 = 4, and 4 ^ current ^ 1 = 5 ^ current.
                case 1879000533:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int orPart = tail | targetLength;
                        int lengthCopy = target.length;
                        byte current = target[(tail ^ lengthCopy) - (~lengthCopy & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        target[orPart - tail * 2 + (targetLength ^ tail ^ orPart)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // remaining becomes tailIndex - 1, since ~t + 2t = t - 1. Example: length
                        // 10 with two tail bytes handles byte 8 at tailIndex 2, then byte 9 at
                        // tailIndex 1, after which done is 1.
                        remaining = ~tailIndex + tailIndex * 2;
                        long tailWide = tailIndex;
                        long two = 2;
                        int done = (tailWide < two ? -1 : tailWide == two ? 0 : 1) >>> 31 & 1;
                        if (done == 0) {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached by the key-update case and by unlisted dispatch values.
            state = 935800592;
        }
    }

    /**
     * Builds code -7773 with a decoded message, keeping exc as the cause.
     */
    public static CertificateError wrapException(Exception exc) {
        byte[] _sk = new byte[]{};
        decodeStringBytes(_sk, new byte[]{});
        String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
        return new CertificateError(-7773, errStr, exc);
    }

    /**
     * Order matters: loadSecretKey validates availability first, then getKeyInfo reads the spec,
     * and checkKeyInfo rejects mismatched keys before the hardware flag is trusted.
     */
    @Override
    public boolean isSecureHardware() throws CertificateError {
        SecretKey loadSecretKey = loadSecretKey();
        KeyInfo keyInfo = getKeyInfo(loadSecretKey);
        checkKeyInfo(loadSecretKey, keyInfo);
        return keyInfo.isInsideSecureHardware();
    }

    /**
     * Reports only whether a secret-key entry exists under the alias; it does not load or validate
     * it.
     */
    @Override
    public boolean isKeyAvailable() throws CertificateError {
        return keyExists();
    }

    /**
     * Imports a fixed 16-byte key under the alias. A NoSuchMethodError from the builder becomes
     * -7780, and a KeyStore rejection becomes -7772.
     */
    public final void createKey() throws CertificateError {
        new Date();
        // Sixteen bytes give a 128-bit key, which checkKeyInfo requires as keySize 16 once divided
        // by 8.
        SecretKeySpec secretKeySpec = new SecretKeySpec(new byte[16], (String) this.keySpec2.result);
        KeyStore.SecretKeyEntry keyStore$SecretKeyEntry0 = new KeyStore.SecretKeyEntry(secretKeySpec);
        KeyProtection protectionParams;
        try {
            // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT, matching the exact purposes value that
            // checkKeyInfo demands. Authentication is not required, and a validity duration is
            // still set.
            protectionParams = (new KeyProtection.Builder(1))
                    .setBlockModes((String) this.keySpec2.ready)
                    .setEncryptionPaddings((String) this.keySpec2.executor)
                    .setUserAuthenticationRequired(false)
                    .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE).build();
        }
        catch(NoSuchMethodError noSuchMethodError0) {
            byte[] _sk = new byte[]{};
            decipherBytes(_sk, new byte[]{});
            String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
            // No cause is attached, unlike the other CertificateError codes here.
            throw new CertificateError(-7780, errStr);
        }
        try {
            // KeyStore.setEntry replaces any entry already stored under the alias.
            this.keyStore.setEntry(this.keySpec.fingerprint, keyStore$SecretKeyEntry0, protectionParams);
        }
        catch(KeyStoreException keyStoreException0) {
            byte[] _sk = new byte[]{};
            decodeStringBytes(_sk, new byte[]{});
            String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
            throw new CertificateError(-7772, errStr, keyStoreException0);
        }
    }

    /**
     * Rejects with code -7779 unless purposes is exactly 1, the key size is 16 bytes and the
     * algorithm equals keySpec2.result. Example: 128 bits gives 16 and passes, while 256 bits
     * gives 32 and fails; a key with an extra purpose also fails.
     */
    public final void checkKeyInfo(SecretKey key, KeyInfo keyInfo) throws CertificateError {
        int purposes = keyInfo.getPurposes();
        int keySize = keyInfo.getKeySize() / 8;
        String algorithm = key.getAlgorithm();
        if (purposes != 1 || keySize != 16 || !((String) this.keySpec2.result).equals(algorithm)) {
            throw new CertificateError(-7779, null);
        }
    }

    /**
     * Returns the stored key only after confirming it exists, reading its entry and
     * trial-initializing a cipher with it.
     */
    public final SecretKey loadSecretKey() throws CertificateError {
        SecretKey secretKey;
        if (!keyExists()) {
            throw wrapInvalidKeySpec(null);
        } else {
            KeyStore.Entry entry;
            try {
                entry = getKeyEntry();
            } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | UnsupportedOperationException e) {
                byte[] _sk = new byte[]{};
                decodeStringBytes(_sk, new byte[]{});
                String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
                throw new CertificateError(-7772, errStr, e);
            }
            // keyExists checked entryInstanceOf for SecretKeyEntry before this cast.
            secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            try {
                initCipher(secretKey);
                return secretKey;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw wrapException(e);
            } catch (InvalidKeyException e) {
                // UserNotAuthenticatedException is a subclass of InvalidKeyException. The key is
                // returned anyway, because its lack of authentication limits use, not existence.
                if (e instanceof UserNotAuthenticatedException) {
                    return secretKey;
                }
                // A key the platform has permanently invalidated yields -7779, the same code
                // checkKeyInfo uses for a mismatched key.
                if (e instanceof KeyPermanentlyInvalidatedException) {
                    throw new CertificateError(-7779, null);
                }
                byte[] _sk = new byte[]{};
                decodeStringBytes(_sk, new byte[]{});
                String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
                throw new CertificateError(-7772, errStr, e);
            }
        }
    }

    /**
     * Wraps a KeyStoreException from the alias checks as code -7772; any other result passes
     * straight through.
     */
    public final boolean keyExists() throws CertificateError {
        try {
            return aliasHasSecretKey();
        } catch (KeyStoreException e) {
            byte[] _sk = new byte[]{};
            decodeStringBytes(_sk, new byte[]{});
            String errStr = new String(_sk, StandardCharsets.UTF_8).intern();
            throw new CertificateError(-7772, errStr, e);
        }
    }

    /**
     * Both calls always run, and true needs both: the alias must exist and hold a SecretKeyEntry,
     * so an alias holding a private key or certificate returns false.
     */
    public boolean aliasHasSecretKey() throws KeyStoreException {
        boolean containsAlias = this.keyStore.containsAlias(this.keySpec.fingerprint);
        boolean isSecretKeyEntry = this.keyStore.entryInstanceOf(this.keySpec.fingerprint, KeyStore.SecretKeyEntry.class);
        return containsAlias && isSecretKeyEntry;
    }

    public final KeyStore.Entry getKeyEntry() throws CertificateError, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        // Passes null protection parameters, and a null entry is reported as -7778 like a missing
        // key.
        KeyStore.Entry entry = this.keyStore.getEntry(this.keySpec.fingerprint, null);
        if (entry != null) {
            return entry;
        }
        throw wrapInvalidKeySpec(null);
    }
}
