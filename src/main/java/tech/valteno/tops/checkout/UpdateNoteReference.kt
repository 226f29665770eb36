/*
 * Function object forwarding each note string unchanged to updateNote.
 */
package tech.valteno.tops.checkout

class UpdateNoteReference(
    private val viewModel: NewCheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(note: String) {
        viewModel.updateNote(note)
    }
}
