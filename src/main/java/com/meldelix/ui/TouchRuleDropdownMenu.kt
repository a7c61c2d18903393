/*
 * Renders the touch-rule picker: a read-only outlined text field that shows touchRuleLabel and
 * anchors an exposed dropdown menu, which opens and closes with touchRuleExpanded. The state
 * holders are shared with the caller, so picks made inside the menu items reach whoever created
 * them. Call Content from an ExposedDropdownMenuBox scope, which supplies menuAnchor and
 * ExposedDropdownMenu.
 */
package com.meldelix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.meldelix.R

@OptIn(ExperimentalMaterial3Api::class)
internal class TouchRuleDropdownMenu(
    private val touchRuleLabel: MutableState<String>,
    private val touchRuleExpanded: MutableState<Boolean>,
    private val touchRuleCode: MutableState<String>,
) {

    @Composable
    fun ExposedDropdownMenuBoxScope.Content() {
        // Because the field is read-only and onValueChange ignores input, the shown text can
        // change only through touchRuleLabel.
        OutlinedTextField(
            value = touchRuleLabel.value,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.touch_rule_label)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = touchRuleExpanded.value) },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
        )

        // A dismiss request, such as a tap outside the menu, sets the expanded flag to false and
        // leaves the current code and label untouched.
        ExposedDropdownMenu(
            expanded = touchRuleExpanded.value,
            onDismissRequest = { touchRuleExpanded.value = false }
        ) {
            // The code state comes before the label state here, which is the reverse of the order
            // SubRuleMenuItems takes.
            TouchRuleMenuItems(touchRuleCode, touchRuleLabel, touchRuleExpanded)
        }
    }
}
