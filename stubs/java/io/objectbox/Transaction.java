// Stand-in for ObjectBox's Transaction (no registry serves ObjectBox's native library for Arm): only the type the generated cursors name; the stand-in's Box needs no transactions.
package io.objectbox;

public class Transaction {
    private Transaction() {
    }
}
