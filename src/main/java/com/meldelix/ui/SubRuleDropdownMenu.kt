/*
 * Shows the current sub-rule label in a read-only outlined text field that anchors an exposed
 * dropdown menu. The caller owns the three MutableState holders, and this class only reads and
 * writes them, so any composable observing the same state sees the changes. Content has to run
 * inside an ExposedDropdownMenuBox, because menuAnchor and ExposedDropdownMenu come from that
 * receiver scope.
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
internal class SubRuleDropdownMenu(
    private val subRuleLabel: MutableState<String>,
    private val subRuleExpanded: MutableState<Boolean>,
    private val subRuleCode: MutableState<String>,
) {

    @Composable
    fun ExposedDropdownMenuBoxScope.Content() {
        // The empty onValueChange together with readOnly means the field never edits the label
        // itself; the label changes only through the state handed to SubRuleMenuItems.
        OutlinedTextField(
            value = subRuleLabel.value,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.sub_rule_label)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = subRuleExpanded.value) },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
        )

        // Dismissing the menu only clears the expanded flag, so the chosen label and code stay as
        // they were.
        ExposedDropdownMenu(
            expanded = subRuleExpanded.value,
            onDismissRequest = { subRuleExpanded.value = false }
        ) {
            // The argument order here is label, code, expanded, which differs from
            // TouchRuleMenuItems.
            SubRuleMenuItems(subRuleLabel, subRuleCode, subRuleExpanded)
        }
    }
}
