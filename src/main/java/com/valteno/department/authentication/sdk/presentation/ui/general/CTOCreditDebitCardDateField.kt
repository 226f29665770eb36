/*
 * Shows an expiry-date text field whose action icon opens the platform date picker, preset to
 * today. The picked date goes into remembered state as day/month/year text. A LaunchedEffect keyed
 * on that state passes it to onDateSelected, which also receives the starting date once.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme
import java.util.Calendar
import java.util.Date

@Composable
fun CTOCreditDebitCardDateField(date: String = "",icon: Int? = null, onDateSelected: (String) -> Unit = {},isFromDateDialog: Boolean = false, outlineColor: Color){
    // Without a key, `remember` keeps the first `date`, so a later `date` argument does not reset
    // this state.
    val state = remember {
        mutableStateOf(date)
    }
    val mYear: Int
    val mMonth: Int
    val mDay: Int

    // This runs on every recomposition, so the dialog always opens on the current day, not the
    // last picked date.
    val mCalendar = Calendar.getInstance()
    mCalendar.time = Date()

    mYear = mCalendar[Calendar.YEAR]
    mMonth = mCalendar[Calendar.MONTH]
    mDay = mCalendar[Calendar.DAY_OF_MONTH]

    val mContext = LocalContext.current
    val onDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, _year: Int, _month: Int, _dayOfMonth: Int ->
        state.value = "$_dayOfMonth/${_month+1}/$_year"
    }
    // A new dialog is built on each recomposition; only the icon click shows it.
    val datePickerDialog = DatePickerDialog(
        mContext,
        onDateSetListener, mYear, mMonth, mDay)

    CTOTextField(
        stringResource(R.string.expiry_date),
        defaultInput = date,
        actionIconRes = icon,
        onActionIconClicked = {
            datePickerDialog.show()
        },
        isFromDateDialog = isFromDateDialog,
        colorNormal = outlineColor
    )
    // Called when the shown date changes, starting with the date the field was given, not on
    // every recomposition.
    LaunchedEffect(state.value) { onDateSelected(state.value) }
}

@Preview(showBackground = true)
@Composable
fun PreviewCreditDebitCardDateField(){
    CTOTheme {
        CTOCreditDebitCardDateField(outlineColor = Color(0xFFC1CAD4))
    }
}
