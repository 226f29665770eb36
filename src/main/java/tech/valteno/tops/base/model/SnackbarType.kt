/*
 * Marks a snackbar message as either success or alert, each carrying its text.
 */
package tech.valteno.tops.base.model

sealed class SnackbarType {
    class Success(val message: String) : SnackbarType()

    class Alert(val message: String) : SnackbarType()
}
